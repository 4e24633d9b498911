/*
 * Keeps the local user and group store in step with an LDAP directory, and checks login
 * credentials against it. importUsersAndGroups runs one full sync: plugins are set up, directory
 * users are added or re-enabled, and imported users no longer found are deleted. Group membership
 * is then rebuilt from each group's member attribute, and organizational units can optionally
 * become nested groups. Changes go through the ...NoUpdate security calls, and role bindings are
 * recomputed once at the end. authenticateAndAdd binds as the user, then creates or refreshes that
 * user locally with a cached password that expires.
 */
package com.velsanix.security.ldap;

import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPSearchException;
import com.unboundid.ldap.sdk.RDN;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.configuration.ConfigurationBeanRemote;
import com.velsanix.db.Resource;
import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.GroupListType;
import com.velsanix.generated.GroupType;
import com.velsanix.generated.LDAPResourceType;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.generated.UserListType;
import com.velsanix.generated.UserType;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Queue;
import java.util.Set;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;

@Stateless
public class UserImportBean implements UserImportBeanLocal, UserImportBeanRemote {
	
	/**
	 * Used as the acting user for every security-bean change, and never imported or deleted, so
	 * directory data cannot replace or remove this account.
	 */
	public static final String CALLING_USER = "admin";
	
	/**
	 * 30 * 60 * 1000 = 1,800,000 ms, i.e. 30 minutes; it is added to Date.getTime(), so a
	 * configured cacheLifetime is read in milliseconds too.
	 */
	private static final long DEFAULT_CACHE_LIFETIME = 30 * 60 * 1000;
	/**
	 * Also 1,800,000; returned by getImportInterval when there is no LDAP resource or its import
	 * section is not set.
	 */
	private static final long DEFAULT_IMPORT_INTERVAL = 30 * 60 * 1000;
	
	@EJB
	private SecurityBeanRemote securityBean;
	@EJB
	private SecurityBeanLocal securityBeanLocal;
	@EJB
	private ConfigurationBeanRemote configBean;
	@EJB
	private ResourceBeanRemote resourceBean;
	
	/**
	 * Uses only the first resource of type "ldap": the loop returns on its first pass, and an
	 * empty array gives null, which callers treat as LDAP not configured.
	 */
	private LDAPResourceType getLDAPResource() {
		Resource[] resources = resourceBean.getResources("ldap");
		for(Resource resource  : resources ) {
			return resource.getDefinitionDoc().getLdap();
		}
		return null;
	}
	
	/**
	 * Called once in a while to resynchronize LDAP users and groups
	 */
	public void importUsersAndGroups()  throws RequestException {
		// No LDAP resource or no import section makes the sync a silent no-op rather than an
		// error.
		LDAPResourceType ldapResource = getLDAPResource();
		if(ldapResource==null) {
			return;
		}
		if(!ldapResource.isSetImport()) {
			return;
		}
		
		boolean importOrganizationalUnits = ldapResource.getImport().isImportOrganizationalUnits();
		String pluginString = ldapResource.getImport().getPlugin();
		UserImportPlugin plugin = getImportPlugin(pluginString);
		Properties pluginProperties = getPluginProperties(ldapResource);

		UserDirectory directory = null;
		try {
			VidiLogger.log(this, Level.INFO, "Importing users and groups from LDAP");
			directory = getUserDirectory(ldapResource);

			// The plugin must be initialised before addUsersFromDirectory, because that method
			// asks it for extra search attributes and calls userImported for each entry.
			plugin.init(pluginProperties);
			// Maps entry DN to local username, so the deletion loop below checks values
			// (usernames) while group linking checks keys (member DNs).
			Map<String,String> users = addUsersFromDirectory(directory, plugin);
			for(String username : securityBeanLocal.getAllUserNames()) {
				if(username.equals(CALLING_USER)) {
					continue;
				}
				if(users.containsValue(username)) {
					continue;
				}
				// Only users the directory reports as imported are deleted, so local accounts that
				// were never imported stay even when absent from LDAP.
				if(directory.isImportedUser(username)) {
					securityBean.deleteUser(username);
				}
			}
			// Groups come after users because member DNs are resolved through the users map; a
			// member DN not in that map or in the group map is skipped.
			Map<String,String> groups = addGroupsFromDirectory(directory, plugin, users);
			if(importOrganizationalUnits) {
				createOrganizationalUnitsAsGroups(users, groups);
			}
			plugin.importCompleted();
			// All membership edits above skip the role update, so this single call makes them take
			// effect; if anything earlier throws, it is not reached.
			securityBean.updateUserToRoleBindings();
		} catch(Exception ex) {
			// Every failure, including plugin and LDAP errors, reaches the caller as
			// InternalServerErrorException; the finally block still closes the directory.
			throw new InternalServerErrorException(ex);
		} finally {
			if(directory!=null) {
				directory.close();
			}
		}
	}
	
	private Pair<UserDirectory,SearchResultEntry> authenticate(String username, String password) {
		LDAPResourceType ldapResource = getLDAPResource();
		if(ldapResource==null) {
			VidiLogger.log(this, Level.FINEST, "No LDAP resource configured");
			return null;
			
		}
		if(VidiLogger.isLoggable(this, Level.FINEST)) {
			VidiLogger.log(this, Level.FINEST, "Authenticating against LDAP servers at "+ldapResource.getUrl());
		}
		UserDirectory directory = null;
		try {
			directory = getUserDirectory(ldapResource);
			SearchResultEntry userEntry = directory.findUser(username);
			if(userEntry!=null) {
				if(VidiLogger.isLoggable(this, Level.FINEST)) {
					VidiLogger.log(this, Level.FINEST, "Found entry "+userEntry.getDN()+" for user "+username);
				}
				String foundUsername = directory.getUsername(userEntry);
				// The comparison is case-sensitive: a login as "Alice" when the directory holds
				// "alice" is rejected, so each user maps to one exact local name.
				if(!username.equals(foundUsername)) {
					if(VidiLogger.isLoggable(this, Level.FINEST)) {
						VidiLogger.log(this, Level.FINEST, "Username case mismatch, found '"+foundUsername+"', expected '"+username+"'. Rejecting request");
					}
					return null;
				}
				VidiLogger.log(this, Level.FINEST, "Authenticating user");
				
				try {
					// Binding with the entry's DN and the given password is the actual credential
					// check; a rejected bind gives null rather than an exception.
					directory.bind(userEntry.getDN(), password);
				} catch(LDAPException ex) {
					VidiLogger.log(this, Level.FINEST, "Bind rejected", ex);
					return null;
				}
				VidiLogger.log(this, Level.FINEST, "Authenticated");
			
				return Pair.of(directory,userEntry);
			} else {
				VidiLogger.log(this, Level.FINEST, "Found no user with username "+username);
				return null;
			}
		} catch(InternalServerErrorException ex) {
			VidiLogger.log(this, ex);
			return null;
		} catch(LDAPException ex) {
			VidiLogger.log(this, ex);
			return null;
		} finally {
			if(directory!=null) {
				directory.close();
			}
		}
	}
	
	private Date getPasswordExpiry() {
		LDAPResourceType ldapResource = getLDAPResource();
		long cacheLifetime = DEFAULT_CACHE_LIFETIME;
		if(ldapResource!=null && ldapResource.isSetCacheLifetime()) {
			cacheLifetime = ldapResource.getCacheLifetime();
		}
		// Example: with no cacheLifetime set, a login at time T gets expiry T + 1,800,000 ms,
		// thirty minutes later.
		long now = new Date().getTime();
		return new Date(now+cacheLifetime);
	}

	public boolean authenticateAndAdd(String username, String password) {
		Pair<UserDirectory,SearchResultEntry> userPair = authenticate(username, password);
		if(userPair==null) {
			return false;
		}
		
		try {
			// Passing true also syncs this user's group memberships, since a single login does not
			// run the full group import.
			addUser(userPair.getFirst(), userPair.getSecond(), true);

			// The password is stored locally together with an expiry date from getPasswordExpiry,
			// so the cached credential is only valid for the cache lifetime.
			securityBean.setPassword(username, password, "raw");
			securityBean.setPasswordExpiryDate(username, getPasswordExpiry());
		} catch (RequestException ex) {
			VidiLogger.log(this, ex);
		}
		
		return true;
	}

	/**
	 * Runs the same lookup and bind as authenticateAndAdd but changes nothing locally.
	 */
	public boolean tryAuthenticate(String username, String password) {
		return authenticate(username, password)!=null;
	}
	
	private Map<String,String> addUsersFromDirectory(UserDirectory directory, UserImportPlugin plugin) throws LDAPException, RequestException {
		// Matches any entry with an objectClass, so no extra condition is added to what
		// searchForUsers returns.
		Filter trueFilter = Filter.create("(objectClass=*)");

		/* import users
		 * just loop through all users from the query and import them into the database table
		 */
		Map<String,String> users = new HashMap<String,String>();
		Set<String> attributes = new HashSet<String>();
		attributes.addAll(plugin.getUserSearchAttributes());
		Iterable<SearchResultEntry> result = directory.searchForUsers(trueFilter, attributes);
		for(SearchResultEntry entry : result) {
			// false skips per-user group lookup here, because addGroupsFromDirectory rebuilds all
			// memberships afterwards.
			String username = addUser(directory, entry, false);
			// Entries with no username, or for CALLING_USER, are left out of the map and are not
			// passed to the plugin.
			if(username==null) {
				continue;
			}
			plugin.userImported(entry, username);
			// Keyed by the entry DN string exactly as returned, which is what group member values
			// are matched against later.
			users.put(entry.getDN(), username);
		}
		
		return users;
	}
	
	private String addUser(UserDirectory directory, SearchResultEntry entry, boolean addGroups) throws RequestException {
		String username = directory.getUsername(entry);
		String realName = directory.getUserRealName(entry);

		if(username==null) {
			VidiLogger.log(this, Level.FINE, "Not importing user "+entry.getDN()+" as username is null.");
			return null;
		}

		if(username.equals(CALLING_USER)) {
			return null;
		}

		if(realName==null) {
			realName = "";
		}

		// A ConflictException means the user already exists; the user is re-enabled instead, and
		// the "_user" membership step is skipped for that user.
		try {
			securityBean.addUser(username, true);
			securityBean.addUserToGroupNoUpdate(CALLING_USER, "_user", username);
		} catch(ConflictException ex) {
			try {
				securityBean.enableUser(username);
			} catch(InvalidInputException ex2) {
				;
			}
		}

		try {
			// The real name is set for both new and existing users, so directory changes to it are
			// applied on every import or login; null becomes "".
			securityBean.setRealName(username, realName);
		} catch(IllegalArgumentException ex) {
			;
		}
		if(addGroups) {
			try {
				addUserToExistingGroups(username,entry.getDN());
			} catch (InternalServerErrorException ex) {
				VidiLogger.log(this, ex);
			} catch (LDAPException ex) {
				VidiLogger.log(this, ex);
			}
		}
		return username;
	}
	
	private void addUserToExistingGroups(String username, String userDN) throws InternalServerErrorException, LDAPException {
		LDAPResourceType ldapResource = getLDAPResource();
		if(ldapResource==null) {
			return;
		}

		boolean added = false;
		Set<String> groups = findGroupsWithUser(ldapResource, userDN);
		
		for( String groupname : groups) {
			try {
				// The call is written before "|| added" so that it runs for every group; with the
				// operands swapped, short-circuiting would skip every add after the first success.
				added = securityBean.addUserToGroupNoUpdate(CALLING_USER, groupname, username) || added;
			} catch (RequestException ex) {
				;
			}
		}
		
		// Role bindings are recomputed only if at least one membership was actually added.
		if(added) {
			securityBean.updateUserToRoleBindings();
		}
	}
	
	private Set<String> findGroupsWithUser(LDAPResourceType ldapResource, String userDN) throws LDAPSearchException, LDAPException, InternalServerErrorException {
		UserDirectory directory = UserDirectory.create(ldapResource);
		Iterable<SearchResultEntry> result = directory.findGroups();
		Set<String> groups = new HashSet<String>();
		
		for(SearchResultEntry entry : result) {
			String groupname = directory.getGroupName(entry);
			Attribute memberAttr = entry.getAttribute("member");
			if(memberAttr!=null) {
				for(String memberDN : memberAttr.getValues()) {
					// Plain string equality on DNs, so the member value must match the user's DN
					// exactly, spacing and case included.
					if(memberDN.equals(userDN)) {
						groups.add(groupname);
					}
				}
			}
		}
		
		directory.close();
		
		return groups;
	}
	
	private Map<String,String> addGroupsFromDirectory(UserDirectory directory, UserImportPlugin plugin, Map<String,String> users) throws LDAPException, RequestException {
		// Matches any entry with an objectClass, so group selection is left to searchForGroups.
		Filter trueFilter = Filter.create("(objectClass=*)");

		Map<String,String> groups = new HashMap<String,String>();

		// import groups, including children & users 
		Set<String> attributes = new HashSet<String>();
		// "member" is always requested because the linking pass reads it, whatever attributes the
		// plugin asks for.
		attributes.add("member");
		attributes.addAll(plugin.getGroupSearchAttributes());
		Iterable<SearchResultEntry> groupResult = directory.searchForGroups(trueFilter, attributes);
		List<SearchResultEntry> foundEntries = new ArrayList<SearchResultEntry>();
		
		// find all groups first, so that they can be linked together later on. 
		for(SearchResultEntry entry : groupResult) {
			String groupName = directory.getGroupName(entry);
			
			if(groupName==null) {
				VidiLogger.log(this, Level.FINE, "Not importing group "+entry.getDN()+" as group name is null.");
				continue;
			}

			boolean importGroup = plugin.importingGroup(entry, groupName);
			
			if(!importGroup) {
				VidiLogger.log(this, Level.FINE, "Not importing group "+entry.getDN()+" as this was requested by a plugin.");
				continue;
			}
			
			try {
				// A ConflictException means the group already exists, which is fine during a
				// resync.
				securityBean.addGroup(CALLING_USER, groupName);
			} catch(ConflictException ex) {
				;
			}
			
			groups.put(entry.getDN(), groupName);
			foundEntries.add(entry);
		}

		// link together groups and users
		for(SearchResultEntry entry: foundEntries) {
			String groupName = directory.getGroupName(entry);

			// start by making a list of all current users and groups
			List<String> usersToRemove = new ArrayList<String>();
			List<String> groupsToRemove = new ArrayList<String>();			

			UserListType existingMembers = securityBean.getGroupUserList(groupName, false);
						
			for (UserType existingMember : existingMembers.getUser()) {
				String username = existingMember.getUserName();

				// Only imported users are candidates for removal, so local users added to the
				// group by hand stay.
				if (directory.isImportedUser(username)){
					usersToRemove.add(username);
				}
			}
			
			GroupListType existingChildren = securityBean.getChildGroupList(groupName, false, null);

			for (GroupType existingMember : existingChildren.getGroup()) {
				String childGroupName = existingMember.getGroupName();
				// Unlike users, every current child group is a candidate, so a child group not
				// listed in the LDAP entry is removed from this group.
				groupsToRemove.add(childGroupName);
			}			

			// then loop through all found members in this group entry and add them
			Attribute memberAttr = entry.getAttribute("member");
			if(memberAttr!=null) {
				for(String memberDN : memberAttr.getValues()) {
					if(users.containsKey(memberDN)) {
						String username = users.get(memberDN);

						securityBean.addUserToGroupNoUpdate(CALLING_USER, groupName, username);

						// do not delete this user as it remains as group member
						usersToRemove.remove(username);
						
					} else if(groups.containsKey(memberDN)) {
						String childGroupName = groups.get(memberDN);
						
						try {
							// Argument order is child first, then parent: childGroupName becomes a
							// member of groupName.
							securityBean.addGroupToGroupNoUpdate(CALLING_USER, childGroupName, groupName);
						} catch (InvalidInputException ex) {
							;
						}

						// do not delete this group as it remains as group member
						groupsToRemove.remove(childGroupName);
					}
				}
			}
			

			for (String username : usersToRemove) {
				try {
					securityBean.removeUserFromGroupNoUpdate(CALLING_USER, groupName, username);
				} catch (InvalidInputException ex) {
					;
				}
			}

			for (String childGroupName : groupsToRemove) {
				try {
					securityBean.removeGroupFromGroupNoUpdate(CALLING_USER, childGroupName, groupName);
				} catch (InvalidInputException ex) {
					;
				}
			}
			plugin.groupImported(entry, groupName);
		}
		return groups;
	}
	
	private UserDirectory getUserDirectory(LDAPResourceType ldapResource) throws InternalServerErrorException, LDAPException {
		return UserDirectory.create(ldapResource);
	}

	private Properties getPluginProperties(LDAPResourceType ldapResource) {
		Properties props = new Properties();
		// Both checks are needed: with no import section or no parameters the properties stay
		// empty.
		if(ldapResource.isSetImport() && ldapResource.getImport().isSetPluginParameters()) {
			SimpleMetadataType parameters = ldapResource.getImport().getPluginParameters();
			for(SimpleMetadataType.Field field : parameters.getField()) {
				// Entries with a null key or value are skipped, since Properties, being a
				// Hashtable, throws on nulls.
				if(field.getKey()==null || field.getValue()==null) {
					continue;
				}
				props.put(field.getKey(), field.getValue());
			}
			return props;
		} else {
			return props;
		}
	}
	
	
	private void createOrganizationalUnitsAsGroups(Map<String,String> users, Map<String,String> groups) throws LDAPException, RequestException {
		Map<DN,String> unitNames = new HashMap<DN,String>();
		for(String userDN : users.keySet()) {
			String username = users.get(userDN);
			// Each user joins the group named by the "ou" value of its parent DN; for
			// "uid=a,ou=eng,dc=x,dc=com" that is group "eng".
			String unitName = getOrCreateGroupForUnit(unitNames, new DN(userDN).getParent());
			if(unitName!=null) {
				securityBean.addUserToGroupNoUpdate(CALLING_USER, unitName, username);
			}
		}
		for(String groupDN : groups.keySet()) {
			String groupName = groups.get(groupDN);
			String unitName = getOrCreateGroupForUnit(unitNames, new DN(groupDN).getParent());
			if(unitName!=null) {
				securityBean.addGroupToGroupNoUpdate(CALLING_USER, groupName, unitName);
			}
		}
		
		// Walks upward from every unit found: each unit group is nested in its parent unit's
		// group, and that parent is queued in turn.
		Queue<DN> ous = new LinkedList<DN>();
		
		ous.addAll(unitNames.keySet());
		
		while(!ous.isEmpty()) {
			DN unitDN = ous.poll();
			String unitName = unitNames.get(unitDN);
			// A null name means the DN's RDN has no "ou", e.g. "dc=x,dc=com"; such DNs get no
			// group and stop the upward walk.
			if(unitName==null) {
				continue;
			}
			DN parentDN = unitDN.getParent();
			String parentName = getOrCreateGroupForUnit(unitNames, parentDN);
			if(parentName!=null) {
				securityBean.addGroupToGroupNoUpdate(CALLING_USER, unitName, parentName);
				// The contains check only looks at DNs still waiting in the queue; the walk ends
				// because each step moves to a shorter parent DN until one without a group or with
				// no parent.
				if(!ous.contains(parentDN)) {
					ous.add(parentDN);
				}
			}
		}
	}
	
	/**
	 * Caches each DN's result, including null, so each unit is looked up, and its group created,
	 * at most once per import.
	 */
	private String getOrCreateGroupForUnit(Map<DN,String> unitNames, DN unitDN) throws RequestException, LDAPException {
		if(unitDN==null) {
			return null;
		}
		String unitName = null;
		if(unitNames.containsKey(unitDN)) {
			unitName = unitNames.get(unitDN);
		} else {
			unitName = getGroupForUnit(unitDN);
			unitNames.put(unitDN, unitName);
		}
		return unitName;
	}

	private String getGroupForUnit(DN unitDN) throws RequestException, LDAPException {
		// group names should not have comma separated list of sub-organizational units in them
		RDN rdn = unitDN.getRDN();
		// Names and values of a multi-valued RDN are parallel arrays, so index i in one gives the
		// matching value in the other.
		String[] attributeNames = rdn.getAttributeNames();

		for(int i=0;i<attributeNames.length;i++) {
			if(attributeNames[i].equalsIgnoreCase("ou")) {
				String unitName = rdn.getAttributeValues()[i];
				try {
					securityBean.addGroup(CALLING_USER, unitName);
				} catch(ConflictException ex) {
					;
				}
				// Only the first "ou" in the RDN is used; "cn=..." or "dc=..." alone gives null.
				return unitName;
			}
		}
		return null;
	}
	
	private UserImportPlugin getImportPlugin(String pluginString) throws RequestException {
		final List<UserImportPlugin> plugins = new ArrayList<UserImportPlugin>();
		if(pluginString!=null && !pluginString.isEmpty()) {
			try {
				InitialContext ctx = new InitialContext();
				// Several plugins can be configured as JNDI names separated by ":"; an object of
				// the wrong type stops the import with an error.
				for(String pluginName : pluginString.split(":")) {
					Object obj = ctx.lookup(pluginName);
					if(!(obj instanceof UserImportPlugin)) {
						throw new InternalServerErrorException("The plugin "+pluginName+" is not a valid user import plugin.");
					} else {
						plugins.add((UserImportPlugin)obj);
					}
				}
			} catch (NamingException ex) {
				VidiLogger.log(this, Level.WARNING, "Unable to locate plugin bean(s): "+pluginString,ex);
				throw new InternalServerErrorException(ex);
			}
		}
		// A single plugin is used directly; with none or several, the composite below is used, and
		// with none it does nothing, adds no attributes and accepts every group.
		if(plugins.size()==1) {
			return plugins.get(0);
		}
		return new UserImportPlugin() {
			@Override
			public void init(Properties props) {
				for(UserImportPlugin plugin: plugins) {
					plugin.init(props);
				}
			}

			@Override
			public Collection<String> getUserSearchAttributes() {
				Set<String> attrs = new HashSet<String>();
				for(UserImportPlugin plugin: plugins) {
					attrs.addAll(plugin.getUserSearchAttributes());
				}
				return attrs;
			}

			@Override
			public Collection<String> getGroupSearchAttributes() {
				Set<String> attrs = new HashSet<String>();
				for(UserImportPlugin plugin: plugins) {
					attrs.addAll(plugin.getGroupSearchAttributes());
				}
				return attrs;
			}

			@Override
			public void userImported(SearchResultEntry entry, String username) throws RequestException {
				for(UserImportPlugin plugin: plugins) {
					plugin.userImported(entry, username);
				}
			}

			@Override
			public boolean importingGroup(SearchResultEntry entry, String groupName) {
				for(UserImportPlugin plugin: plugins) {
					// Any plugin can veto a group; once one returns false the rest are not asked.
					if(!plugin.importingGroup(entry, groupName)) {
						return false;
					}
				}
				return true;
			}

			@Override
			public void groupImported(SearchResultEntry entry, String groupName) throws RequestException {
				for(UserImportPlugin plugin: plugins) {
					plugin.groupImported(entry, groupName);
				}
			}

			@Override
			public void importCompleted() throws RequestException {
				for(UserImportPlugin plugin: plugins) {
					plugin.importCompleted();
				}
			}
			
		};
		
	}

	public boolean isImportEnabled() {
		LDAPResourceType ldapResource = getLDAPResource();
		if(ldapResource==null) {
			return false;
		}
		
		return ldapResource.isSetImport();
	}
	
	public long getImportInterval() {
		LDAPResourceType ldapResource = getLDAPResource();
		if(ldapResource==null) {
			return DEFAULT_IMPORT_INTERVAL;
		}
		
		// With an import section the configured interval is returned as it is; otherwise the
		// 30-minute default applies.
		return ldapResource.isSetImport()
				? ldapResource.getImport().getInterval()
				: DEFAULT_IMPORT_INTERVAL;
	}
}
