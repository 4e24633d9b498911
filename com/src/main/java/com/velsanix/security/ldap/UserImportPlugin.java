package com.velsanix.security.ldap;

import com.unboundid.ldap.sdk.SearchResultEntry;
import com.velsanix.exceptions.RequestException;

import java.util.Collection;
import java.util.Properties;

import javax.ejb.Remote;

/**
 * A plugin where you can implement a plugin that is called after users have been imported from the directory service, allowing additional information to be retrieved from the directory and applied to the velsanix users.
 * 
 * You configure which plugin to use in at the place where &lt;physicalResourceType>ldap&lt;/physicalResourceType> is set, by setting it as the EJB name in the &lt;plugin&gt; element.
 * 
 * The import will call methods on this interface in the following order:
 * 
 * <ol>
 * <li>{@link #init(Properties)}</li>
 * <li>{@link #getUserSearchAttributes()}</li>
 * <li>For each user: {@link #userImported(SearchResultEntry, String)}</li>
 * <li>{@link #getGroupSearchAttributes()}</li>
 * <li>For each group:
 *   <ol>
 *   <li>{@link #importingGroup(SearchResultEntry, String)}</li>
 *   <li>{@link #groupImported(SearchResultEntry, String)}</li>
 *   </ol>
 * </li>
 * <li>{@link #importCompleted()}</li>
 * </ol>
 */
@Remote
public interface UserImportPlugin {
	/**
	 * Gets init parameters from the &lt;pluginParameters&gt; element in ldap resource configuration.
	 * @param props
	 */
	void init(Properties props);
	
	/**
	 * Return a list of additional attributes that need to be retrieved in order to be passed into {@link #userImported(SearchResultEntry, String)}
	 * @return A collection of attribute names to search for.
	 */
	Collection<String> getUserSearchAttributes();

	/**
	 * Return a list of additional attributes that need to be retrieved in order to be passed into {@link #groupImported(SearchResultEntry, String)}
	 * @return A collection of attribute names to search for.
	 */
	Collection<String> getGroupSearchAttributes();

	/**
	 * Indicate whether to import information about the group.
	 * @param entry A result for a search for groups using the filter of the resource definition
	 * @param groupName the group name as would be found by {@link UserDirectory#getGroupName(SearchResultEntry)}
	 * @return Whether to import the group
	 */
	boolean importingGroup(SearchResultEntry entry, String groupName);

	/**
	 * Update information about the user imported from the directory service
	 * @param entry A result for a search for users using the filter of the resource definition
	 * @param username the user name as retrieved by {@link UserDirectory#getUsername(SearchResultEntry)}
	 * @throws RequestException
	 */
	void userImported(SearchResultEntry entry, String username) throws RequestException;
	
	/**
	 * Update information about the group imported from the directory service
	 * @param entry A result for a search for groups using the filter of the resource definition
	 * @param groupName The group name as provided by a previous call to {@link #importingGroup(SearchResultEntry, String)}
	 * @throws RequestException
	 */
	void groupImported(SearchResultEntry entry, String groupName) throws RequestException;
	
	/**
	 * Called when the import has completed.
	 */
	void importCompleted() throws RequestException;
}
