/*
 * Manages users, groups and their membership and nesting through JPA entities and native SQL, as a
 * stateless session bean. Every mutation that changes membership or nesting has a NoUpdate variant
 * that only edits the entities, and a public variant that then calls updateUserToRoleBindings.
 * That method flushes, reads the join tables, computes transitive role-to-user and
 * user-to-ancestor-group pairs, and rewrites t_rolegroup_user and t_usergroupcache by diffing
 * them. It then publishes a message on the access-control topic. Read paths build generated list
 * documents, search with dynamically assembled native SQL, and validate passwords locally or
 * through LDAP import.
 */
package com.velsanix.beans;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.GroupListType;
import com.velsanix.generated.GroupType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SimpleSearchFieldType;
import com.velsanix.generated.SimpleSearchOperatorType;
import com.velsanix.generated.SimpleSearchType;
import com.velsanix.generated.UserListType;
import com.velsanix.generated.UserType;
import com.velsanix.notifications.GroupNotification;
import com.velsanix.notifications.NotificationBeanLocal;
import com.velsanix.notifications.NotificationException;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.Group;
import com.velsanix.security.PasswordHasher;
import com.velsanix.security.User;
import com.velsanix.security.UserGroupCache;
import com.velsanix.security.UserImportRule;
import com.velsanix.security.ldap.UserImportBeanLocal;
import com.velsanix.simplemetadata.SimpleMetadataBeanRemote;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.JmsHelper;
import com.velsanix.tools.Pair;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.VidiLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.logging.Level;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.jms.Topic;
import javax.jms.TopicConnectionFactory;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.hibernate.LockMode;
import org.hibernate.Session;

/**
 * Stateless Session Bean Facade class for user and group management.
 */
@Stateless()
public class SecurityBean implements SecurityBeanRemote, SecurityBeanLocal {

  /**
   * Injected persistence context. updateUserToRoleBindings clears it, so entities loaded before
   * that call are detached afterwards.
   */
  @PersistenceContext
  private EntityManager em;
  @EJB
  private SimpleMetadataBeanRemote simpleMetadataBean;
  @EJB
  private NotificationBeanLocal notificationBean;
  @EJB
  private UserImportBeanLocal userImportBean;
  @EJB
  private LicenseBeanRemote licenseBean;
  @EJB
  private AccessControlBeanLocal accessControlBean;
  /**
   * Used only by the document-driven addGroup, which marks the transaction for rollback when any
   * RequestException escapes.
   */
  @Resource
  private SessionContext sessionContext;
  /**
   * This factory and the topic below are used only by notifyListeners, which publishes after each
   * role-binding recomputation.
   */
  @Resource(mappedName = "TopicConnectionFactory")
  private TopicConnectionFactory topicConnectionFactory;
  @Resource(mappedName = "AccessControlTopic")
  private Topic accessControlTopic;

/**
 * Resolves the remote interface through ClassToXML.getBean and casts the result.
 */
public static SecurityBeanRemote getBean() {
    return (SecurityBeanRemote)ClassToXML.getBean(SecurityBeanRemote.class);
  }

  /**
   * Create a new local user
   *
   * @param username name of user to create
   */
  @Override
  public void addUser(String username) throws ConflictException, InvalidInputException, LicenseException {
    // Null and the empty string are both rejected here, but the two-argument addUser below
    // performs no such check.
    if (username == null || "".equals(username)) {
      throw new InvalidInputException("addUser", "No username given");
    }
    addUser(username, false);
  }

  /**
   * Create a new external user
   *
   * @param username name of user to create
   * @param isExternal true if user is created by external service and should
   * not be re-created after deletion
   */
  @Override
  public void addUser(String username, boolean isExternal) throws ConflictException, LicenseException {
    // Delegates to createUser and discards the returned entity.
    createUser(username, isExternal);
  }

  /**
   * Checks the license, then creates and persists a new User with the external flag. An existing
   * name raises ConflictException instead of overwriting.
   */
  private User createUser(String username, boolean isExternal) throws ConflictException, LicenseException {
    // The license check runs before the existence lookup, so a failed license raises
    // LicenseException even for a name that already exists.
    if (licenseBean.validateUsers() == false) {
      VidiLogger.log(this, Level.SEVERE, "Your license did not validate. Please check /API/version for more information");
      throw new LicenseException();
    }
    
    User user = em.find(User.class, username);
    if (user == null) {
      user = new User(username);
      user.setExternal(isExternal);
      em.persist(user);
      // Flushing forces the INSERT now, so database errors surface inside createUser and later
      // native queries in the same transaction see the row.
      em.flush();
    } else {
      throw new ConflictException("User", (String) null, "user already exists", username);
    }
    return user;
  }

  /**
   * Set a users password
   *
   * @param username user to set password on
   * @param password password to set
   * @param type 'raw' if a hash of the password should be created and stored,
   * otherwise the password is stored as-is
   */
  @Override
  public void setPassword(String username, String password, String type) throws RequestException {
    // A missing user raises NotFoundException. With type "raw" a fresh salt is generated on every
    // call and the plaintext is hashed with it. Any other type, including null, stores the given
    // string unchanged.
    User user = getUserByName(username);
    if (type != null && type.equalsIgnoreCase("raw")) {
      // The salt must be regenerated before hashing, because validate later hashes with
      // user.getSalt().
      byte[] salt = user.generateSalt();
      String hash = PasswordHasher.fromPlaintextPassword(salt, password);
      user.setPassword(hash);
    } else {
      user.setPassword(password);
    }
  }

  /**
   * Stores the expiry date as given; null is passed straight to the entity.
   */
  public void setPasswordExpiryDate(String username, Date expiryDate) throws RequestException {
    User user = getUserByName(username);
    user.setPasswordExpiry(expiryDate);
  }

  /**
   * Set mutable "real name"-attribute of a user
   *
   * @param username user to update
   * @param realName the real name to set
   */
  @Override
  public void setRealName(String username, String realName) throws RequestException {
    User user = getUserByName(username);
    user.setRealName(realName);
  }

  @Override
  public void addGroup(String callingUser, String groupname) throws RequestException {
    createGroup(callingUser, groupname);
  }

  /**
   * Rejects an existing name with ConflictException, sends a CREATE notification, then persists
   * the new group. The notification is sent before persist, so listeners see a group that is not
   * yet stored.
   */
  private Group createGroup(String callingUser, String groupname) throws RequestException {
    Group group = em.find(Group.class, groupname);
    if (group != null) {
      throw new ConflictException("Group", (String) null, "group already exists", groupname);
    }
    group = new Group(groupname);
    try {
      notificationBean.notifyGroup(group, GroupNotification.GroupTrigger.CREATE, callingUser, false, false, null);
    } catch (NotificationException ex) {
      ex.toRequestException("group");
    }
    em.persist(group);
    return group;
  }

  /**
   * Finds or creates the group, optionally wipes its links, then applies the document's child,
   * parent, description, user and metadata sections in that order. It uses NoUpdate helpers so the
   * role bindings are recomputed only once at the end. Each list entry with remove set to true is
   * removed; every other entry is added.
   */
  @Override
  public void addGroup(String callingUser, String groupname, GroupType document, boolean clearFirst) throws RequestException {
    try {
      Group group = null;
      try {
        // A missing group raises NotFoundException, which is caught and turned into a creation.
        group = this.findGroup(groupname);
      } catch (NotFoundException ex) {
        group = createGroup(callingUser, groupname);
      }
      // clearFirst detaches the group from every child and parent on both sides of each link
      // before the document's lists are applied. The lists then rebuild the hierarchy from
      // scratch.
      if (clearFirst) {
        List<Group> childGroups = group.getChildGroups();
        for (Group g : childGroups) {
          g.getParentGroups().remove(group);
        }
        childGroups.clear();

        List<Group> parentGroups = group.getParentGroups();
        for (Group g : parentGroups) {
          g.getChildGroups().remove(group);
        }
        parentGroups.clear();
      }
      // For child entries the listed group is the child and this group is the parent. For parent
      // entries further down, the roles are swapped.
      if (document.isSetChildGroupList()) {
        for (GroupType childGroup : document.getChildGroupList().getGroup()) {
          if (childGroup.isSetRemove() && childGroup.isRemove()) {
            removeGroupFromGroupNoUpdate(callingUser, childGroup.getGroupName(), groupname);
          } else {
            addGroupToGroupNoUpdate(callingUser, childGroup.getGroupName(), groupname);
          }
        }
      }
      if (document.isSetParentGroupList()) {
        for (GroupType parentGroup : document.getParentGroupList().getGroup()) {
          if (parentGroup.isSetRemove() && parentGroup.isRemove()) {
            removeGroupFromGroupNoUpdate(callingUser, groupname, parentGroup.getGroupName());
          } else {
            addGroupToGroupNoUpdate(callingUser, groupname, parentGroup.getGroupName());
          }
        }
      }
      if (document.isSetDescription()) {
        group.setDescription(document.getDescription());
      }
      if (document.isSetUserList()) {
        // Existing users are cleared only when the document carries a user list. With clearFirst
        // but no user list, memberships stay untouched.
        if (clearFirst) {
          Set<User> users = group.getUsers();
          for (User u : users) {
            u.getGroups().remove(group);
          }
          users.clear();
        }
        for (UserType user : document.getUserList().getUser()) {
          if (user.isSetRemove() && user.isRemove()) {
            removeUserFromGroupNoUpdate(callingUser, groupname, user.getUserName());
          } else {
            addUserToGroupNoUpdate(callingUser, groupname, user.getUserName());
          }
        }
      }
      if (document.isSetMetadata()) {
        simpleMetadataBean.setData(Group.class, groupname, document.getMetadata());
      }
      // One recomputation after all edits; it flushes the pending entity changes before reading
      // the join tables.
      updateUserToRoleBindings();
    } catch (RequestException ex) {
      // Marking rollback undoes everything already applied above, including a group created by
      // this call, before the exception propagates.
      sessionContext.setRollbackOnly();
      throw ex;
    }
  }

  /**
   * Package-private lookup that turns a missing row into NotFoundException("group", name) instead
   * of returning null.
   */
  Group getGroupByName(String groupName) throws NotFoundException {
    Group group = em.find(Group.class, groupName);
    if (group == null) {
      throw new NotFoundException("group", groupName);
    }
    return group;
  }
  
  /**
   * Same contract as getGroupByName, for users.
   */
  User getUserByName(String userName) throws NotFoundException {
    User user = em.find(User.class, userName);
    if (user == null) {
      throw new NotFoundException("user", userName);
    }
    return user;
  }

  /**
   * Add a user to a group
   *
   * @param groupName group name
   * @param userName user name
   */
  @Override
  public void addUserToGroup(String callingUser, String groupName, String userName) throws RequestException {
    addUserToGroupNoUpdate(callingUser, groupName, userName);
    // The membership change is applied first and only then propagated to the role and group-cache
    // tables.
    updateUserToRoleBindings();
  }

  /**
   * Add a user to a group
   *
   * @param groupName group name
   * @param userName user name
   */
  @Override
  public boolean addUserToGroupNoUpdate(String callingUser, String groupName, String userName) throws RequestException {
    // Returns false without notifying when the user is already a member, and true after adding.
    // Both sides of the association are updated so the in-memory entities agree.
    if (groupName == null) {
      throw new InvalidInputException("group", "The name of the group must be specified");
    }
    if (userName == null) {
      throw new InvalidInputException("user", "The name of the user must be specified");
    }

    Group group = getGroupByName(groupName);
    User user = getUserByName(userName);
    // Membership is tested with a native query on t_group_user rather than the entity collection.
    if (groupHasUser(groupName, userName)) {
      return false;
    }
    try {
      notificationBean.notifyGroup(group, GroupNotification.GroupTrigger.MODIFY, callingUser, true, false, userName);
    } catch (NotificationException ex) {
      ex.toRequestException("group");
    }
    group.addUser(user);
    user.getGroups().add(group);

    return true;
  }

  /**
   * Add a user to groups
   *
   * @param username user name
   * @param groupList groups to add user to
   * @param move remove user from current groups
   */
  @Override
  public void addUserToGroup(String callingUser, String username, GroupListType groupList, boolean move) throws RequestException {
    User user = getUserByName(username);
    // With move, every current group gets a MODIFY notification with the add flag false, and loses
    // the user, before the new groups are added.
    if (move) {
      for (Group group : user.getGroups()) {
        try {
          notificationBean.notifyGroup(group, GroupNotification.GroupTrigger.MODIFY, callingUser, false, false, username);
        } catch (NotificationException ex) {
          ex.toRequestException("group");
        }        
        group.removeUser(user);
      }
      user.getGroups().clear();
    }
    // Each listed group is looked up, notified and linked on both sides. Names are not checked for
    // existing membership here.
    for (GroupType groupType : groupList.getGroup()) {
      Group group = null;
      try {
        group = getGroupByName(groupType.getGroupName());
        try {
          notificationBean.notifyGroup(group, GroupNotification.GroupTrigger.MODIFY, callingUser, true, false, username);
        } catch (NotificationException ex) {
          ex.toRequestException("group");
        }          
        group.addUser(user);
        user.getGroups().add(group);
      } catch (RequestException ex) {
        // Clearing the context on failure discards the unflushed association changes made so far
        // before the exception is rethrown.
        em.clear();
        throw ex;
      }
    }
    updateUserToRoleBindings();
  }

  /**
   * Delete a user
   *
   * @param userName user name
   */
  @Override
  public void deleteUser(String userName) throws RequestException {
    // Looks the user up and calls disableUser on it; no em.remove is issued, so the user row stays
    // in the table.
    User user = findUser(userName);
    user.disableUser();
  }

  /**
   * Remove a user from a group
   *
   * @param groupName group name
   * @param userName user name
   */
  @Override
  public void removeUserFromGroup(String callingUser, String groupName, String userName) throws RequestException {
    removeUserFromGroupNoUpdate(callingUser, groupName, userName);
    updateUserToRoleBindings();
  }

  /**
   * Remove a user from a group
   *
   * @param groupName group name
   * @param userName user name
   */
  @Override
  public void removeUserFromGroupNoUpdate(String callingUser, String groupName, String userName) throws RequestException {
    // Throws InvalidInputException when the user is not a direct member. Otherwise sends a MODIFY
    // notification with the add flag false, then removes the user through the group entity.
    Group group = getGroupByName(groupName);
    User user = getUserByName(userName);
    if (!group.getUsers().contains(user)) {
      throw new InvalidInputException("group", groupName, userName + " is not part of " + groupName, null);
    }
    try {
      notificationBean.notifyGroup(group, GroupNotification.GroupTrigger.MODIFY, callingUser, false, false, userName);
    } catch (NotificationException ex) {
      ex.toRequestException("group");
    }
    group.removeUser(user);
  }

  /**
   * Add a group to another group
   *
   * @param childGroupName group to become child group
   * @param parentGroupName parent group name
   */
  @Override
  public void addGroupToGroupNoUpdate(String callingUser, String childGroupName, String parentGroupName) throws RequestException {
    // Both names are required. The cycle check runs before the already-linked check, so adding a
    // group to itself fails as a cycle.
    if (childGroupName == null || parentGroupName == null) {
      throw new InvalidInputException("group", "Both group names must be specified.");
    }

    Group parentGroup = getGroupByName(parentGroupName);
    Group childGroup = getGroupByName(childGroupName);

    // getChildGroups includes the start group. For child B and parent A, the call fails if A is B
    // itself or any descendant of B. Example: with A above B, adding A under B finds A in B's set,
    // empty here, so A-B-A would loop; the check catches the reverse case, adding A as child of C
    // when C is already below A.
    if (getChildGroups(childGroup).contains(parentGroup)) {
      throw new InvalidInputException("group", parentGroupName, "Cannot add " + childGroupName + " to " + parentGroupName + ", as it will introduce a cycle.", null);
    }
    // An existing direct link is a silent no-op: no notification is sent and no exception is
    // raised.
    if (parentGroup.isChild(childGroup)) {
      return;
    }
    try {
      // The last two flags mark this as an add of a child group named childGroupName, in contrast
      // to the user notifications, which pass false for the group flag.
      notificationBean.notifyGroup(parentGroup, GroupNotification.GroupTrigger.MODIFY, callingUser, true, true, childGroupName);
    } catch (NotificationException ex) {
      ex.toRequestException("group");
    }
    parentGroup.addChildGroup(childGroup);
  }

  /**
   * Add a group to another group, forming a parent-child relationship.
   */
  @Override
  public void addGroupToGroup(String callingUser, String childGroupName, String parentGroupName) throws RequestException {
    addGroupToGroupNoUpdate(callingUser, childGroupName, parentGroupName);
    updateUserToRoleBindings();
  }

  /**
   * Remove group
   *
   * @param groupName group name
   */
  @Override
  public void deleteGroup(String callingUser, String groupName) throws RequestException {
    Group group = getGroupByName(groupName);
    // System role groups cannot be deleted; the check happens before any notification is sent.
    if (group.isRole()) {
      throw new InvalidInputException("group", groupName, "Cannot delete " + groupName + " since it is a system role", null);
    }
    try {
      notificationBean.notifyGroup(group, GroupNotification.GroupTrigger.DELETE, callingUser, false, false, null);
    } catch (NotificationException ex) {
      ex.toRequestException("group");
    }
    // Each member user drops the group from its own set; the hierarchy links are then cut on both
    // sides, like the clearFirst path of addGroup.
    Set<User> users = group.getUsers();
    for (User u : users) {
      u.getGroups().remove(group);
    }
    List<Group> childGroups = group.getChildGroups();
    for (Group g : childGroups) {
      g.getParentGroups().remove(group);
    }
    childGroups.clear();

    List<Group> parentGroups = group.getParentGroups();
    for (Group g : parentGroups) {
      g.getChildGroups().remove(group);
    }
    parentGroups.clear();
    // The recomputation flushes and then clears the persistence context, which detaches the group
    // entity held in the local variable.
    updateUserToRoleBindings();
    // merge re-attaches the group so its import rules and access controls can be loaded and
    // removed within the current context.
    group = em.merge(group);
    // Each rule is also removed from its owner's list before em.remove, so the owner's collection
    // does not keep a deleted entity.
    for(UserImportRule rule: group.getUserImportRules()) {
      rule.getOwner().getUserImportRules().remove(rule);
      em.remove(rule);
    }
    // prepareForRemoval runs on the access-control bean before each entity is removed; the group
    // itself is removed last, after all dependents.
    for(AccessControl accessControl: group.getAccessControls()) {
      accessControlBean.prepareForRemoval(accessControl);
      em.remove(accessControl);
    }
    em.remove(group);
  }

  /**
   * Remove a group from another group
   *
   * @param parentGroupName parent group name
   * @param childGroupName child group to remove
   */
  @Override
  public void removeGroupFromGroup(String callingUser, String childGroupName, String parentGroupName) throws RequestException {
    this.removeGroupFromGroupNoUpdate(callingUser, childGroupName, parentGroupName);
    updateUserToRoleBindings();
  }
  
  /**
   * Remove a group from another group
   *
   * @param parentGroupName parent group name
   * @param childGroupName child group to remove
   */
  @Override
  public void removeGroupFromGroupNoUpdate(String callingUser, String childGroupName, String parentGroupName) throws RequestException {
    // The mirror of addGroupToGroupNoUpdate, but a missing direct link raises
    // InvalidInputException instead of being ignored.
    Group parentGroup = getGroupByName(parentGroupName);
    Group childGroup = getGroupByName(childGroupName);
    if (!parentGroup.getChildGroups().contains(childGroup)) {
      throw new InvalidInputException("group", parentGroupName, childGroupName + " is not part of " + parentGroupName, null);
    }
    try {
      notificationBean.notifyGroup(parentGroup, GroupNotification.GroupTrigger.MODIFY, callingUser, false, true, childGroupName);
    } catch (NotificationException ex) {
      ex.toRequestException("group");
    }    
    parentGroup.removeChildGroup(childGroup);
  }
  
  /**
   * Breadth-first walk over child or parent links that returns the start group plus every group
   * reachable from it, in no particular order. The visited set stops the walk on cycles and keeps
   * each group once. Example: A with child B and B with child C yields {A, B, C} for child=true,
   * and {A} alone for child=false.
   */
  List<Group> getExpandedGroups(Group rg, boolean child) {
    Set<Group> iteratedGroups = new HashSet<>();
    Queue<Group> groupList = new LinkedList<>();
    groupList.add(rg);
    while(!groupList.isEmpty()) {
      Group g = groupList.poll();
      // A group already visited is skipped, so each group's links are expanded once even when
      // several paths reach it.
      if(!iteratedGroups.add(g)) {
        continue;
      }
      groupList.addAll(child ? g.getChildGroups() : g.getParentGroups());
    }
    return new ArrayList<>(iteratedGroups);
  }
  
  /**
   * Descendants, including rg itself.
   */
  List<Group> getChildGroups(Group rg) {
    return getExpandedGroups(rg, true);
  }

  /**
   * Ancestors, including rg itself.
   */
  List<Group> getParentGroups(Group rg) {
    return getExpandedGroups(rg, false);
  }

  /**
   * Get password salt for a user.
   *
   * @param username name of user to retrieve the salt for
   * @return a representation of the salt as a byte array
   */
  @Override
  public byte[] getSalt(String username) throws RequestException {
    // Returns the stored salt without generating one; its value depends on earlier setPassword or
    // generateSalt calls.
    User user = getUserByName(username);
    return user.getSalt();
  }

  /**
   * Generates a new salt, stores it on the user entity and returns it
   *
   * @param username name of user to generate the salt for
   * @return the generated salt in byte array form
   */
  @Override
  public byte[] generateSalt(String username) throws RequestException {
    // Replaces the stored salt. Any hash made with the old salt no longer matches when validate
    // rehashes with the new one.
    User user = getUserByName(username);
    return user.generateSalt();
  }

  /**
   * Update a user, creating it as an external user if it does not exist
   *
   * @param username user name
   */
  @Override
  public void updateUser(String username, String password, String realName, Date passwordExpirationDate) throws RequestException {
    // A missing user is created as external. The password is always hashed with a new salt, so
    // password must be plaintext here. A null realName leaves the name unchanged, while the expiry
    // is always overwritten, even with null.
    User user = em.find(User.class, username);
    if (user == null) {
      user = createUser(username, true);
    }
    setPassword(username, password, "raw");
    if (realName != null) {
      user.setRealName(realName);
    }
    user.setPasswordExpiry(passwordExpirationDate);
  }

  public boolean groupHasUser(String groupName, String userName) {
    // Returns true if at least one row links the user to the group; both values are bound as
    // positional parameters.
    String sql = "select * from t_group_user gu where gu.c_username = ? and gu.c_groupname = ?";
    Query q = em.createNativeQuery(sql);
    q.setParameter(1, userName);
    q.setParameter(2, groupName);
    List result = q.getResultList();
    if (result.isEmpty()) {
      return false;
    }
    return true;
  }

  /**
   * Many-to-many relation between strings kept as two adjacent-set maps, so either side can be
   * looked up or traversed. a2b and b2a always hold mirrored pairs when they are filled only
   * through add.
   */
  static class BidirectionalMap {
    Map<String, Set<String>> a2b = new HashMap<>();
    Map<String, Set<String>> b2a = new HashMap<>();
    /**
     * Records a→b and b→a together; duplicates are absorbed by the sets.
     */
    void add(String a, String b) {
      getA(a).add(b);
      getB(b).add(a);
    }
    /**
     * Lookup that inserts an empty set for a missing key. Reads through getA, getB or traverse
     * therefore add keys to the map, but never add pairs.
     */
    private Set<String> get(String s, Map<String, Set<String>> map) {
      Set<String> set = map.get(s);
      if(set == null) {
        map.put(s, set = new HashSet<>());
      }
      return set;
    }
    Set<String> getA(String a) {
      return get(a, a2b);
    }
    Set<String> getB(String b) {
      return get(b, b2a);
    }
    /**
     * Breadth-first closure from s that includes s itself, with a visited set guarding against
     * cycles. Example: with a2b {r→[g1], g1→[g2]}, traverseA("r") gives {r, g1, g2}.
     */
    private Set<String> traverse(String s, Map<String, Set<String>> map) {
      Set<String> visited = new HashSet<>();
      List<String> queue = new LinkedList<>();
      queue.add(s);
      while(!queue.isEmpty()) {
        s = queue.remove(0);
        if(!visited.add(s)) {
          continue;
        }
        queue.addAll(get(s, map));
      }
      return visited;
    }
    Set<String> traverseA(String a) {
      return traverse(a, a2b);
    }
    Set<String> traverseB(String b) {
      return traverse(b, b2a);
    }
    /**
     * Each row must be an Object[] whose first two elements are Strings, as returned by a
     * two-column native query. Extra columns are ignored and a null cell is stored as a null key.
     */
    BidirectionalMap populate(List l) {
      for(Object o: l) {
        Object[] oo = (Object[])o;
        String a = (String)oo[0], b = (String)oo[1];
        add(a, b);
      }
      return this;
    }
    /**
     * Flattens a2b into (a, b) pairs; b2a is not read, so only pairs added through add appear
     * here.
     */
    Set<Pair<String, String>> getPairs() {
      Set<Pair<String,String>> rc = new HashSet<>();
      for(Map.Entry<String, Set<String>> e: a2b.entrySet()) {
        for(String b: e.getValue()) {
          rc.add(new Pair(e.getKey(), b));
        }
      }
      return rc;
    }
  }
  
  /**
   * Makes the table's (colA, colB) rows equal the pairs in bm. It deletes only stale rows and
   * inserts only missing ones, so unchanged rows are never touched. table and colA/colB are
   * concatenated into the SQL, while the values are bound as parameters.
   */
  private void updateList(String table, String colA, String colB, BidirectionalMap bm) {
    // now when we have a complete map, update!
    Set<Pair<String,String>> newMappingsSet = bm.getPairs();      

    // Current rows are read into a throwaway map purely to reuse its pair conversion.
    Set<Pair<String,String>> oldMappingsSet = new BidirectionalMap()
            .populate(em.createNativeQuery("SELECT " + colA + "," + colB + " FROM " + table).getResultList()).getPairs();

    // compare the old mappings with the new mappings, so we only delete what we have to.
    Set<Pair<String, String>> toBeDeletedSet = new HashSet<>(oldMappingsSet);
    // Removing the desired pairs from the current ones leaves only the rows that must be deleted.
    toBeDeletedSet.removeAll(newMappingsSet); // old remove new.
    // batch delete updates! up to 10.000 pairs at a time.
    for(List<Pair<String,String>> toBeDeleted = new ArrayList<>(toBeDeletedSet); !toBeDeleted.isEmpty(); ) {
      // Deletes go out in chunks of at most 10,000 pairs, two parameters each. Example: 25,000
      // stale pairs give three DELETE statements of 10,000, 10,000 and 5,000 OR-ed conditions.
      List<Pair<String,String>> updateList = toBeDeleted.subList(0, Math.min(10000, toBeDeleted.size()));
      int n = updateList.size();
      // The condition list has exactly n (colA=? AND colB=?) groups, matching the 2n parameters
      // bound positionally below in the same order.
      StringBuilder sb = new StringBuilder("DELETE FROM " + table + " WHERE ");
      for(int i = 0; i < n; i++) {        
        if(i > 0) {
          sb.append(" OR ");
        }
        sb.append("(").append(colA).append("=? AND ").append(colB).append("=?)");
      }
      Query q = em.createNativeQuery(sb.toString());
      int pos = 1;
      for(Pair<String,String> value: updateList) {
        q.setParameter(pos++, value.getFirst());
        q.setParameter(pos++, value.getSecond());
      }
      q.executeUpdate(); // this will actually delete entries in one big delete statement with a ton of OR's.
      // The loop variable becomes a subList view of the remainder, and the loop ends when that
      // view is empty.
      toBeDeleted =  toBeDeleted.subList(n, toBeDeleted.size());
    }
    // delete _existing_ pairs from newMappingSet, it will leave us with only what we have to update in the database.
    newMappingsSet.removeAll(oldMappingsSet);
    // Inserts use the same 10,000-pair chunking, but each pair is still a separate single-row
    // INSERT statement.
    for(List<Pair<String,String>> newMappings = new ArrayList<>(newMappingsSet); !newMappings.isEmpty(); ) {
      List<Pair<String,String>> updateList = newMappings.subList(0, Math.min(10000, newMappings.size()));
      int n = updateList.size();
      for(Pair<String,String> value: updateList) {
        Query q = em.createNativeQuery("INSERT INTO " + table + " (" + colA + "," + colB + ") VALUES (:colA, :colB)");
        q.setParameter("colA", value.getFirst());
        q.setParameter("colB", value.getSecond());
        q.executeUpdate();
      }
      newMappings =  newMappings.subList(n, newMappings.size());
    }      
  }  
  
  /**
   * Rebuilds both derived tables from t_group_group and t_group_user, then notifies listeners.
   * Every public mutation that changes membership or nesting ends with this call.
   */
  @Override
  public void updateUserToRoleBindings() {
    // Flushing first makes the native queries below see pending entity changes. Clearing then
    // drops all managed entities, so callers must re-attach anything they keep using.
    em.flush();
    em.clear();
    // The role groups are loaded with a pessimistic write lock, which makes concurrent
    // recomputations in other transactions wait on these rows.
    Session session = new PessimisticLocker(em).getSession();
    org.hibernate.Query roleQuery = session.getNamedQuery("Group.getRoleGroups");
    roleQuery.setLockMode("g", LockMode.PESSIMISTIC_WRITE);
    List<Group> roleGroup = roleQuery.list();
    
    BidirectionalMap group2group = new BidirectionalMap();
    // In group2group, a is the parent and b is the child, so traverseA walks down and traverseB
    // walks up.
    group2group.populate(em.createNativeQuery("SELECT c_parent_groupname, c_child_groupname FROM t_group_group").getResultList());
        
    BidirectionalMap group2user = new BidirectionalMap();
    group2user.populate(em.createNativeQuery("SELECT c_groupname, c_username FROM t_group_user").getResultList());
    
    BidirectionalMap role2user = new BidirectionalMap();
    // A role's users are the direct members of the role and of every descendant group. Example:
    // role R contains group G, G contains user u, so R→u is stored.
    for (Group g : roleGroup) {
      String role = g.getGroupname();
      for(String childGroup: group2group.traverseA(role)) {
        for(String user: group2user.getA(childGroup)) {
          role2user.add(role, user);
        }
      }
    }
    // Computes the diff against t_rolegroup_user, keyed by group name then user name.
    updateList("t_rolegroup_user", "c_groupname", "c_username", role2user);
    
    // the above method will just work for this list. We just have to flip it around.
    BidirectionalMap user2group = new BidirectionalMap();
    // Only users with at least one direct membership appear, because the iteration is over b2a
    // keys of group2user.
    for(Map.Entry<String, Set<String>> userMap: group2user.b2a.entrySet()) {
      String user = userMap.getKey();
      for(String group: userMap.getValue()) {
        // Each direct group is expanded to itself plus all its ancestors. Example: u in G, G under
        // P, gives u→G and u→P.
        for(String parentGroup: group2group.traverseB(group)) {
          user2group.add(user, parentGroup);
        }
      }
    }
    updateList("t_usergroupcache", "c_username", "c_groupname", user2group);
          
    // Publishes once after both tables are written, so listeners only see the finished state.
    notifyListeners();
  }

  /**
   * returns users document
   *
   * @return users document
   */
  @Override
  public UserListType getUsersDocument(Integer first, Integer number) {
    return getUsersDocument(null, first, number);
  }

  /**
   * A non-empty name list switches to the name-filtered query; null or empty returns all users.
   */
  @Override
  public UserListType getUsersDocument(List<String> usernames, Integer first, Integer number) {
    Query getUsers = em.createNamedQuery("User.getUsers");
    if (usernames != null && !usernames.isEmpty()) {
      getUsers = em.createNamedQuery("User.getUsersByName");
      getUsers.setParameter("usernames", usernames);
    }
    // first is 1-based: first=11 with number=10 returns rows 11 to 20. A first of 0 would yield
    // offset -1.
    if (first != null) {
      getUsers.setFirstResult(first - 1);
    }
    if (number != null) {
      getUsers.setMaxResults(number);
    }
    List<User> users = getUsers.getResultList();
    UserListType doc = new ObjectFactory().createUserListType();
    for (User user : users) {
      doc.getUser().add(user.getUserType(1));
    }
    return doc;
  }

  /**
   * returns groups document
   *
   * @return groups document
   */
  @Override
  public GroupListType getGroupsDocument(Integer first, Integer number) {
    Query getGroups = em.createNamedQuery("Group.getGroups");
    if (first != null) {
      getGroups.setFirstResult(first - 1);
    }
    if (number != null) {
      getGroups.setMaxResults(number);
    }
    List<Group> groups = getGroups.getResultList();
    GroupListType doc = new ObjectFactory().createGroupListType();
    for (Group group : groups) {
      doc.getGroup().add(group.getGroupType(1, null));
    }
    return doc;
  }

  /**
   * returns the document with the users found
   *
   * @param query search query
   * @param number maximum number of users
   * @return UserListType
   */
  @Override
  public UserListType searchUsers(SimpleSearchType query, int number) {
    // Builds an inner select of each user row joined with its metadata rows, counts the joined
    // rows per user as c, and wraps it as sub. Every search value is bound as a positional
    // parameter.
    String sql = "select * from (" + "select u.c_username, u.c_disabled, u.c_disabled_password, u.c_external, u.c_origin, u.c_password, u.c_password_expiry, u.c_realname, u.c_salt, u.v, count(*) "
            + "as c from t_user u left join t_userdata ud on u.c_username = ud.c_user_id ";
    // WHERE is emitted when there are plain fields or an operator; the two parts are then joined
    // with AND.
    if (query.getOperator() != null || !query.getField().isEmpty()) {
      sql += "where ";
    }
    List<SimpleSearchFieldType> fields = query.getField();
    if (!fields.isEmpty()) {
      // Top-level fields are always AND-ed; fields inside the operator are always OR-ed, whatever
      // its operation is.
      sql += parseUserFields(fields, "AND");
      if (query.getOperator() != null) {
        sql += " AND ";
      }
    }
    SimpleSearchOperatorType opreator = query.getOperator();
    if (opreator != null) {
      sql += parseUserOperator(opreator);
    }
    sql += " group by u.c_username, u.c_disabled, u.c_disabled_password, u.c_external, u.c_origin, u.c_password, u.c_password_expiry, u.c_realname, u.c_salt, u.v"
            + ") as sub ";
    // For an AND operator, only users whose matched row count equals the number of operator fields
    // are kept. Example: two metadata criteria OR-ed in the WHERE clause, then c=2 requires two
    // matching joined rows.
    if (opreator != null && "AND".equals(opreator.getOperation().value())) {
      sql += "where sub.c =" + opreator.getField().size();
    }
    if (VidiLogger.isLoggable(this, Level.SEVERE)) {
      VidiLogger.log(this, "searchUsers sql: " + sql);
    }
    // Parameters are appended in the same order as the placeholders: top-level fields first, then
    // operator fields, with a key parameter before the value only for metadata names.
    List<String> params = new ArrayList<>();
    addSearchParameters(fields, "username", "realname", params);
    if (opreator != null) {
      addSearchParameters(opreator.getField(), "username", "realname", params);
    }
    // The result is mapped to User entities, so the outer select * must supply the entity's
    // columns; the extra c column comes along with them.
    Query q = em.createNativeQuery(sql, User.class);
    for (int i = 0; i < params.size(); i++) {
      q.setParameter(i + 1, params.get(i));
    }
    // number caps the rows after the SQL filtering and the count check.
    q.setMaxResults(number);
    List<User> users = q.getResultList();
    UserListType doc = new ObjectFactory().createUserListType();
    for (User u : users) {
      doc.getUser().add(u.getUserType(1));
    }

    return doc;
  }

  /**
   * returns the document with the groups found
   *
   * @param query search query
   * @param number maximum number of groups
   * @return GroupListType
   */
  @Override
  public GroupListType searchGroups(SimpleSearchType query, int number) {
    // Same construction as searchUsers, over t_group and t_groupdata, with groupname and
    // description as the direct columns.
    String sql = "select * from (" + "select g.c_groupname, g.c_description, g.c_origin, g.c_role, g.v, count(*) "
            + "as c from t_group g left join t_groupdata gd on g.c_groupname = gd.c_group_id ";
    if (query.getOperator() != null || !query.getField().isEmpty()) {
      sql += "where ";
    }
    List<SimpleSearchFieldType> fields = query.getField();
    if (!fields.isEmpty()) {
      sql += parseGroupFields(fields, "AND");
      if (query.getOperator() != null) {
        sql += " AND ";
      }
    }
    SimpleSearchOperatorType opreator = query.getOperator();
    if (opreator != null) {
      sql += parseGroupOperator(opreator);
    }
    sql += " group by g.c_groupname, g.c_description, g.c_origin, g.c_role, g.v) as sub ";
    if (opreator != null && "AND".equals(opreator.getOperation().value())) {
      sql += "where sub.c =" + opreator.getField().size();
    }
    if (VidiLogger.isLoggable(this, Level.SEVERE)) {
      VidiLogger.log(this, "searchGroups sql: " + sql);
    }
    List<String> params = new ArrayList<>();
    addSearchParameters(fields, "groupname", "description", params);
    if (opreator != null) {
      addSearchParameters(opreator.getField(), "groupname", "description", params);
    }
    Query q = em.createNativeQuery(sql, Group.class);
    for (int i = 0; i < params.size(); i++) {
      q.setParameter(i + 1, params.get(i));
    }
    q.setMaxResults(number);
    List<Group> groups = q.getResultList();
    GroupListType doc = new ObjectFactory().createGroupListType();
    for (Group group : groups) {
      doc.getGroup().add(group.getGroupType(1, null));
    }
    return doc;
  }

  /**
   * Wraps the operator's fields OR-ed in parentheses. An empty field list yields "()".
   */
  private String parseGroupOperator(SimpleSearchOperatorType operator) {
    String result = "(";
    List<SimpleSearchFieldType> fields = operator.getField();
    operator.getOperation();
    if (!fields.isEmpty()) {
      result += parseGroupFields(fields, "OR");
    }

    result += ")";
    return result;
  }

  private String parseUserOperator(SimpleSearchOperatorType operator) {
    String result = "(";
    List<SimpleSearchFieldType> fields = operator.getField();
    operator.getOperation();
    if (!fields.isEmpty()) {
      result += parseUserFields(fields, "OR");
    }

    result += ")";
    return result;
  }

  /**
   * Turns each field with both a name and a value into a condition: a direct column for the known
   * names, otherwise a metadata key/value pair. The conditions are joined by op.
   */
  private String parseGroupFields(List<SimpleSearchFieldType> fields, String op) {
    String result = "(";
    Iterator it = fields.iterator();
    while (it.hasNext()) {
      SimpleSearchFieldType field = (SimpleSearchFieldType) it.next();
      String name = field.getName();
      String value = field.getValue();
      // The skipping rule here must match addSearchParameters exactly, or the placeholders and
      // bound parameters fall out of step.
      if (name != null && value != null) {
        String str = parseGroupConditons(name, value);
        if (str != null) {
          result += str;
        } else {
          result += parseGroupMetadataConditons(name, value);
        }
        // The separator depends on whether the iterator has more elements, not on whether the next
        // one is kept.
        if (it.hasNext()) {
          result += parseOp(op);
        }
      }
    }
    result += ")";
    return result;
  }

  private String parseUserFields(List<SimpleSearchFieldType> fields, String op) {
    String result = "(";
    Iterator it = fields.iterator();
    while (it.hasNext()) {
      SimpleSearchFieldType field = (SimpleSearchFieldType) it.next();
      String name = field.getName();
      String value = field.getValue();
      if (name != null && value != null) {
        String str = parseUserConditons(name, value);
        if (str != null) {
          result += str;
        } else {
          result += parseUserMetadataConditons(name, value);
        }
        if (it.hasNext()) {
          result += parseOp(op);
        }
      }
    }
    result += ")";
    return result;
  }

  /**
   * Pads the operator with spaces so it can be concatenated between conditions.
   */
  public static String parseOp(String op) {
    String str = " " + op + " ";
    return str;
  }

  /**
   * Adds one or two parameters per usable field: the metadata key when the name is not one of the
   * two direct columns, then the value. The value is escaped for LIKE with '!' and wrapped in '%'
   * for a contains match.
   */
  private static void addSearchParameters(List<SimpleSearchFieldType> fields, String column1, String column2, List<String> params) {
    for (SimpleSearchFieldType field : fields) {
      String name = field.getName();
      String value = field.getValue();
      if (name != null && value != null) {
        if (!column1.equals(name) && !column2.equals(name)) {
          params.add(name);
        }
        // '!' is escaped first so the escape characters added afterwards are not doubled. Example:
        // 5%_a! becomes %5!%!_a!!%.
        params.add("%" + value.replace("!", "!!").replace("%", "!%").replace("_", "!_") + "%");
      }
    }
  }

  /**
   * Contributes two placeholders, the key and then the LIKE value. name and value are not used in
   * the text.
   */
  private String parseGroupMetadataConditons(String name, String value) {
    // name and value are bound as query parameters
    String str = "(gd.c_key=? and gd.c_value LIKE ? ESCAPE '!')";
    return str;
  }

  /**
   * Returns null for names other than username and realname; the caller then falls back to the
   * metadata condition.
   */
  private String parseUserConditons(String name, String value) {
    String str = null;
    if ("username".equals(name)) {
      str = "(u.c_username LIKE ? ESCAPE '!') ";
    } else if ("realname".equals(name)) {
      str = "(u.c_realname LIKE ? ESCAPE '!') ";
    }
    return str;
  }

  private String parseUserMetadataConditons(String name, String value) {
    // name and value are bound as query parameters
    String str = "(ud.c_key=? and ud.c_value LIKE ? ESCAPE '!')";
    return str;
  }

  /**
   * Returns null for names other than groupname and description, which sends the field to the
   * metadata condition.
   */
  private String parseGroupConditons(String name, String value) {
    String str = null;
    if ("groupname".equals(name)) {
      str = "(g.c_groupname LIKE ? ESCAPE '!') ";
    } else if ("description".equals(name)) {
      str = "(g.c_description LIKE ? ESCAPE '!') ";
    }
    return str;
  }

  /**
   * Get a hierarchical view of groups containing user
   *
   * @param user user
   * @return list view of groups
   */
  @Override
  public GroupListType getHierarchicalGroupsDocument(String user) throws RequestException {
    // Each direct group of the user is rendered at depth 0 and given its full ancestor list. A
    // null calling user means getPCGroupList applies no visibility filter.
    Set<Group> groups = findUser(user).getGroups();
    GroupListType doc = new ObjectFactory().createGroupListType();
    for (Group group : groups) {
      GroupType g = group.getGroupType(0, null);
      GroupListType parentGroups = getPCGroupList(g.getGroupName(), true, false, null);
      g.setParentGroupList(parentGroups);
      doc.getGroup().add(g);
    }

    return doc;
  }

  /**
   * Delegates to UserGroupCache using this bean's entity manager.
   */
  @Override
  public boolean isSuperUser(String username) throws NotFoundException {
    return UserGroupCache.isUserSuperUser(em, username);
  }

  /**
   * Copies the super-user names into a new HashSet.
   */
  @Override
  public Set<String> getSuperUsers() {
    Set<String> superUsers = new HashSet<>();
    superUsers.addAll(UserGroupCache.findSuperUsers(em));
    return superUsers;
  }

  /**
   * Public counterpart of getUserByName with the same NotFoundException contract.
   */
  @Override
  public User findUser(String username) throws NotFoundException {
    User user = em.find(User.class, username);
    if (user == null) {
      throw new NotFoundException("user", username);
    }
    return user;
  }

  @Override
  public Group findGroup(String groupname) throws NotFoundException {
    Group group = em.find(Group.class, groupname);
    if (group == null) {
      throw new NotFoundException("group", groupname);
    }
    return group;
  }

  /**
   * returns the document with a user
   *
   * @param username
   * @return userType
   */
  @Override
  public UserType getUser(String username) throws RequestException {
    return getUserByName(username).getUserDocument(1);
  }

  /**
   * Always returns a new set; a null result from the cache yields an empty set.
   */
  @Override
  public Set<String> getUserGroups(String username) {
    Set<String> groups = new HashSet<>();
    List<String> groupnames = UserGroupCache.findGroupsByUser(em, username);
    if (groupnames != null) {
      groups.addAll(groupnames);
    }
    return groups;
  }

  /**
   * returns GroupType document
   *
   * @param groupname Group name
   * @param username calling user, or null
   * @return groupType
   */
  @Override
  public GroupType getGroup(String groupname, String username) throws RequestException {
    // The optional calling user is passed to getGroupType; an unknown caller name raises
    // NotFoundException before the group is read.
    User user = username == null ? null : findUser(username);
    return getGroupByName(groupname).getGroupType(1, user);
  }

  /**
   * Get user's groups and the parents of these groups
   *
   * @param username user name
   * @return group document
   */
  @Override
  public GroupListType getUserGroupList(String username) throws RequestException {
    // Collects each direct group plus all its ancestors; the set removes duplicates reached
    // through several paths.
    User user = getUserByName(username);
    Set<Group> groupSet = new HashSet<>();
    for (Group g : user.getGroups()) {
      groupSet.addAll(this.getParentGroups(g));
    }
    GroupListType doc = new ObjectFactory().createGroupListType();
    for (Group g : groupSet) {
      doc.getGroup().add(g.getGroupType(0, null));
    }
    return doc;
  }

  /**
   * Get all users in a group
   *
   * @param groupname name of group
   * @param traverse put a traversal of the group hierarchical below this group
   * and include these users as well
   * @return user document
   */
  @Override
  public UserListType getGroupUserList(String groupname, boolean traverse) throws RequestException {
    // Starts from direct members. With traverse, it adds members of every descendant group,
    // gathered into a set so each user appears once.
    Group group = getGroupByName(groupname);
    Set<User> userSet = new HashSet<>(group.getUsers());
    if (traverse) {
      for (Group g : getChildGroups(group)) {
        userSet.addAll(g.getUsers());
      }
    }

    UserListType doc = new ObjectFactory().createUserListType();
    for (User u : userSet) {
      doc.getUser().add(u.getUserType(0));
    }
    return doc;
  }

  /**
   * True when the named query returns any row for the role and user.
   */
  @Override
  public boolean isUserInRole(String username, String role) {
    return !em.createNamedQuery("Group.getRoleAndUser").setParameter("role", role).setParameter("username", username).getResultList().isEmpty();
  }

  /**
   * Builds the direct child or parent list of a group, expanded transitively when traverse is set.
   * With a calling user, it returns null when that user is not in the group's subtree, or, for
   * children, not a direct member. Because the expansion includes its start, a traversed list also
   * contains the queried group itself.
   */
  GroupListType getPCGroupList(String groupname, boolean traverse, boolean children, String callingUser) throws RequestException {
    Group group = getGroupByName(groupname);

    User user = callingUser == null ? null : findUser(callingUser);

    // With no calling user, member is true, so neither null check below can trigger and nothing is
    // filtered.
    boolean member = callingUser == null || group.isChild(user);

    if (user != null && !group.isGrandChild(user)) {
      // callingUser is not a part or parts of parent's child_groups
      return null;
    }
    if (children && !member) {
      // callingUser is not a part of group
      return null;
    }

    // The set removes duplicates between the direct links and the transitive expansion added next.
    Set<Group> groupSet = new HashSet<>(children ? group.getChildGroups() : group.getParentGroups());
    if (traverse) {
      groupSet.addAll(children ? getChildGroups(group) : getParentGroups(group));
    }
    GroupListType doc = new ObjectFactory().createGroupListType();
    for (Group g : groupSet) {
      if (children && !member && !g.isChild(user)) {
        continue;
      }
      // getGroupType receives the caller and may return null; such groups are left out of the
      // document.
      GroupType gt = g.getGroupType(0, user);
      if (gt != null) {
        doc.getGroup().add(gt);
      }
    }
    return doc;
  }

  /**
   * Get all groups below a group
   *
   * @param groupname name of group
   * @param traverse put a traversal of the group hierarchical below this group
   * and include these groups as well
   * @return group document
   */
  @Override
  public GroupListType getChildGroupList(String groupname, boolean traverse, String callingUser) throws RequestException {
    return getPCGroupList(groupname, traverse, true, callingUser);
  }

  /**
   * Get all groups above a group
   *
   * @param groupname name of group
   * @param traverse put a traversal of the group hierarchical above this group
   * and include these groups as well
   * @return group document
   */
  @Override
  public GroupListType getParentGroupList(String groupname, boolean traverse, String callingUser) throws RequestException {
    return getPCGroupList(groupname, traverse, false, callingUser);
  }

  /**
   * Throws NotFoundException or ForbiddenException on failure and returns normally on success. An
   * unknown user passes only with a raw password, LDAP enabled, and a successful LDAP
   * authenticate-and-add.
   */
  @Override
  public void validate(String username, String password, String type) throws RequestException {
    User user = em.find(User.class, username);
    if (user == null) {
      if (!("raw".equalsIgnoreCase(type) && this.ldapAuthEnabled() && this.userImportBean.authenticateAndAdd(username, password))) {
        throw new NotFoundException("user", username);
      }
    } else {
      String rawPassword = null;
      // For raw input, the plaintext is kept for LDAP while the local check uses its hash under
      // the stored salt.
      if (type != null && type.equalsIgnoreCase("raw")) {
        rawPassword = password;
        password = PasswordHasher.fromPlaintextPassword(user.getSalt(), password);
      }
      // LDAP is tried only when the user has no usable local password, the input is raw, and LDAP
      // is enabled; a successful LDAP call skips the local check. Example: an expired local
      // password with raw input and LDAP on goes to LDAP first, and falls back to the local hash
      // only if LDAP fails.
      if (user.hasPassword() && !user.hasExpiredPassword() || rawPassword == null || !this.ldapAuthEnabled() || !this.userImportBean.authenticateAndAdd(username, rawPassword)) {
        if (!user.validate(password)) {
          throw new ForbiddenException("user", "Invalid password");
        }
      }
    }
  }

  @Override
  public void setGroupDescription(String groupname, String description) throws RequestException {
    getGroupByName(groupname).setDescription(description);
  }

  /**
   * Raises InvalidInputException when the user is not disabled, so enabling twice fails the second
   * time.
   */
  @Override
  public void enableUser(String username) throws RequestException {
    User user = findUser(username);
    if (!user.isDisabled()) {
      throw new InvalidInputException("user", username, "The user is already enabled", null);
    }
    user.enableUser();
  }

  /**
   * Publishes a message with a null object payload; the message itself is the signal.
   */
  private void notifyListeners() {
    JmsHelper.publishObjectMessage(topicConnectionFactory, accessControlTopic, null);
  }

  /**
   * Casts the count returned by User.countUsers to int.
   */
  public int getNumberOfUsers() {
    return (int) User.countUsers(em);
  }
  
  @Override
  public List<Group> getAllGroups(boolean includeRoles) {
    if (includeRoles) {
      return em.createNamedQuery("Group.getGroups").getResultList();
    } else {
      return em.createNamedQuery("Group.getGroupsNoRoles").getResultList();
    }
  }

  @Override
  public List<User> getAllUsers() {
    return em.createNamedQuery("User.getUsers").getResultList();
  }

  @Override
  public List<String> getAllUserNames() {
    return em.createNamedQuery("User.getUserNames").getResultList();
  }

  /**
   * Unknown names count as not a role instead of raising NotFoundException.
   */
  @Override
  public boolean isGroupRole(String groupname) {
    try {
      Group group = findGroup(groupname);
      return group.isRole();
    } catch (NotFoundException ex) {
      return false;
    }
  }

  /**
   * Reads the LDAP flag with a default of false; a lookup failure is logged and also treated as
   * false.
   */
  private boolean ldapAuthEnabled() {
    boolean ldapAuth = false;
    try {
      ldapAuth = PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.LDAP_AUTHENTICATION, false);
    } catch (RequestException ex) {
      VidiLogger.log(this, ex);
    }
    return ldapAuth;
  }
}
