package com.velsanix.beans;

import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.MetadataField;
import com.velsanix.db.MetadataFieldGroup;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AccessControlMergedType;
import com.velsanix.security.FieldAccessControl;
import com.velsanix.security.MetadataAccessControllable;
import com.velsanix.tools.MetadataFieldGroupLookup;

import java.util.List;

import javax.ejb.Local;

@Local
public interface MetadataFieldBeanLocal {
	/**
	 * Get all MetadataFields in the system.
	 * 
	 * @return
	 */
	List<MetadataField> getMetadataFields();
	
	/**
	 * Get a MetadataFieldGroup by groupName.
	 * @param groupName
	 * @return
	 * @throws RequestException If groupName was not found.
	 */
	MetadataFieldGroup getMetadataFieldGroup(String groupName) throws RequestException;
	/**
	 * Returns the group's lookup entry rather than the persisted MetadataFieldGroup, using the
	 * cached lookup.
	 */
	MetadataFieldGroupLookup.FieldEntry getMetadataFieldGroupCached(String groupName)
			throws RequestException;
	/**
	 * Get a MetadataField by MetadataField.name.
	 * @param metadataFieldName
	 * @return
	 * @throws RequestException If metadataFieldName was not found.
	 */
	MetadataField getMetadataField(String metadataFieldName) throws RequestException;
	
	/**
	 * Attaches the named group to an item that has already been loaded.
	 */
	void addItemFieldGroup(Item i, String groupName) throws RequestException;

	/**
	 * Checks if a block of metadata has the given access.
	 * 
	 * @param clazz The kind of entity the metadata belongs to.
	 * @param groupName The group name (as declared in MetadataFieldGroup.name)
	 * @param fieldName The MetadataField (that is a member of the group) to check. If this is null access to entire group is checked.
	 * @param mode The permission to check.
	 * @return
	 * @throws RequestException 
	 */
	<T extends MetadataAccessControllable> boolean hasFieldAccess(Class<T> clazz, String groupName, String fieldName, FieldAccessControl.Permission mode) throws RequestException;

	/**
	 * Adds group access data for the named user to the merged access control of an item.
	 */
	void addGroupAccess(AccessControlMergedType accessControl, Item item, String forUserName) throws RequestException;

	/**
	 * Collection overload of the item version above.
	 */
	void addGroupAccess(AccessControlMergedType accessControl, Collection collection, String forUserName) throws RequestException;

}
