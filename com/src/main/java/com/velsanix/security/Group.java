/*
 * A persistent group entity stored in t_group, with a role flag, direct user members, a separate
 * list of role users, parent and child group links, cascaded access-control, import-rule,
 * notification and quota collections, and a key-value metadata map. addUser, removeUser,
 * addChildGroup and removeChildGroup record relationship changes through a lazily created site
 * bean proxy, unless the inherited lastChangeExternal flag is true. Recursive helpers walk
 * childGroups downward or parentGroups upward. getGroupType turns the group into a generated XML
 * type tree, limited by depth and by what a calling user may see, and
 * generateSynchronizationDocument wraps that tree. parseSynchronizationDocument applies an
 * incoming document (delete, create, link, unlink, metadata) through SecurityBeanRemote and flags
 * every entity it touches as externally changed, which turns off the logging in those mutators.
 */
package com.velsanix.security;

import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.QuotaRule;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.generated.GroupSynchronizeType;
import com.velsanix.generated.GroupType;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.generated.UserType;
import com.velsanix.notifications.GroupNotification;
import com.velsanix.simplemetadata.SimpleMetadata;
import com.velsanix.simplemetadata.SimpleMetadataTool;
import com.velsanix.site.ChangeLogListener;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.site.SiteBean;
import com.velsanix.site.SiteBeanRemote;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.annotations.Index;

@Entity
@Table(name="t_group")
@EntityListeners({ChangeLogListener.class})
@NamedQueries ({
    // Role groups are rows whose c_role is true. getRoleAndUser finds a role by name only when the
    // given username is among its role users, so an empty result means that user does not hold the
    // role.
    @NamedQuery(name="Group.getRoleGroups",query="SELECT g FROM Group g WHERE g.role = TRUE"),
    @NamedQuery(name="Group.getGroups",query="SELECT g FROM Group g ORDER by c_groupname"),
    @NamedQuery(name="Group.getGroupsNoRoles",query="SELECT g FROM Group g WHERE g.role = FALSE ORDER by c_groupname"),
    @NamedQuery(name="Group.getRoleAndUser", query="SELECT g FROM Group g JOIN g.roleusers u WHERE g.role = TRUE AND g.groupname = :role AND u.username = :username")
})
public class Group extends ChangeLoggable implements Serializable, SimpleMetadata {
    public static final long serialVersionUID = 97099100L;    
    // Shared by all instances and created on the first call to getSiteBean, not when the class
    // loads.
    private static SiteBeanRemote siteBean;

    // Hands out the cached proxy, generating it through BeanProxy the first time and returning the
    // same object afterwards.
    private static SiteBeanRemote getSiteBean() {
        if (siteBean == null) {
            siteBean = BeanProxy.generateProxy(SiteBeanRemote.class);
        }
        return siteBean;
    }

   
    // The group name is both the primary key and the only field that equals and hashCode use.
    @Id
    @Column(name="c_groupname",length=100)
    private String groupname;
    
    @Column(name="c_role")
    @Index(name="t_group_role_idx")
    private boolean role;
    
    @Column(name="c_description")
    private String description;
    
    // Direct user members, stored as name pairs in t_group_user. It is a set, so adding the same
    // user twice has no effect.
    @ManyToMany
    @JoinTable(name="t_group_user", 
            joinColumns={@JoinColumn(name = "c_groupname", referencedColumnName = "c_groupname")}, 
            inverseJoinColumns={@JoinColumn(name="c_username",referencedColumnName = "c_username")})
    private Set<User> users; 
    
    // Role membership lives in its own table, t_rolegroup_user. Because this is a List,
    // addRoleUser checks contains first to keep duplicates out.
    @ManyToMany
    @JoinTable(name="t_rolegroup_user", 
            joinColumns={@JoinColumn(name = "c_groupname", referencedColumnName = "c_groupname")}, 
            inverseJoinColumns={@JoinColumn(name="c_username",referencedColumnName = "c_username")})
    private List<User> roleusers;
    
    // Owning side of the hierarchy: each t_group_group row pairs a parent name with a child name,
    // and only changes to this list are written to the table.
    @ManyToMany
    @JoinTable(name="t_group_group", 
                joinColumns={@JoinColumn( name = "c_parent_groupname",  referencedColumnName="c_groupname")}, 
                inverseJoinColumns = { @JoinColumn (name="c_child_groupname", referencedColumnName = "c_groupname") }
    )
    private List<Group> childGroups;

    // Inverse side, mapped by childGroups. Changing only this list does not change stored links,
    // so addChildGroup updates both sides to keep the in-memory graph consistent.
    @ManyToMany(mappedBy="childGroups")
    private List<Group> parentGroups;
    
    // With CascadeType.ALL, persisting, merging or removing the group does the same to every entry
    // in this and the following cascaded sets.
    @OneToMany(mappedBy="group", cascade=CascadeType.ALL)
    private Set<AccessControl> accessControlList;

    @OneToMany(mappedBy="group", cascade=CascadeType.ALL)
    private Set<FieldAccessControl> fieldAccessControls=new HashSet<FieldAccessControl>();

    @OneToMany(mappedBy="group", cascade=CascadeType.ALL)
    private Set<FieldGroupAccessControl> fieldGroupAccessControls=new HashSet<FieldGroupAccessControl>();    
    
    @OneToMany(mappedBy="group", cascade=CascadeType.ALL)
    private Set<UserImportRule> userImportRules=new HashSet<UserImportRule>();
    
    @OneToMany(mappedBy="group", cascade=CascadeType.ALL)
    private Set<GroupNotification> groupNotifications=new HashSet<GroupNotification>();
    
    @OneToMany(mappedBy="group", cascade=CascadeType.ALL, fetch=FetchType.LAZY)
    private Set<QuotaRule> quotaRules=new HashSet<QuotaRule>();

    // Metadata rows in t_groupdata, keyed by c_key and tied to the group name.
    // parseSynchronizationDocument replaces the whole map when the document carries metadata.
    @ElementCollection
    @CollectionTable(name="t_groupdata",
            joinColumns={@JoinColumn(name="c_group_id",referencedColumnName="c_groupname")})
    @Column(name="c_value",nullable=false)
    @MapKeyColumn(name="c_key",nullable=false,length=100)
    private Map<String, String> data = new HashMap<String,String>();
    
    // Site the group came from. getOrigin and getGroupType substitute the current site while this
    // is null.
    @Column(name="c_origin")
    private String origin;

    // maintained by the Java Persistence API
    @Version
    private int v;

    // No-argument constructor used by JPA. It leaves the relationship collections unset, which is
    // why getChildGroups, getParentGroups and addChildGroup create lists on demand.
    public Group() {
    }
         
    // Starts a new group with all four relationship collections empty, so the recursive walks can
    // run on it before it is persisted.
    public Group(String groupname) {
        this.groupname = groupname;
        this.users = new HashSet<User>();
        this.roleusers = new LinkedList<User>();
        this.childGroups = new LinkedList<Group>();
        this.parentGroups = new LinkedList<Group>();

    }
   
    
    // Looks only at direct members and ignores child groups.
    @Deprecated
    public boolean hasUser(User user) {
        return users.contains(user);
    }
    
    // traverses child groups
    public boolean hasUserTraverse(User user) {
        // A direct member ends the check early. Otherwise the full descendant user set is built,
        // which includes the direct members again.
        if (users.contains(user)) {
            return true;
        }
        return getAllUsers().contains(user);
    }
    
    public Set<User> getUsers() {
        return users;
    }
    
    public static List<Group> getAllGroups(EntityManager em) {
        // Returns role groups as well as plain groups, ordered by name.
        Query query = em.createNamedQuery("Group.getGroups");
        return query.getResultList();
    }
        
    // Collects the users of this group and of every descendant. The HashSet reports a user found
    // in several groups only once.
    public Set<User> getAllUsers() {
        Set<User> result = new HashSet<User>();
        getAllUsers(result);
        return result;
    }

    
    // Adds this group's direct users to the shared result set, then recurses into each child.
    private void getAllUsers(Set<User> result) {
        result.addAll(users);
        for (Group group : childGroups) {
            group.getAllUsers(result);
        }
    }
    
    public List<User> getRoleUsers() {
        return roleusers;
    }
    
    
    @Override
    public String getGroupname() {
        return groupname;
    }
    
    public void addUser(User user) {
        // The change is logged before the set is modified, naming the group as owner and the
        // username as target. Externally flagged changes are applied without a log entry.
        if (lastChangeExternal == null || !lastChangeExternal) {
            getSiteBean().logRelationshipChange(groupname, groupname, user.getUsername(), Type.GROUP_TO_USER, Action.CREATE);
        }
        this.users.add(user);
    }

    public void removeUser(User user) {
        // Logs the deletion whether or not the user is currently a member.
        if (lastChangeExternal == null || !lastChangeExternal) {
            getSiteBean().logRelationshipChange(groupname, groupname, user.getUsername(), Type.GROUP_TO_USER, Action.DELETE);
        }
        this.users.remove(user);
    }

    public Set<AccessControl> getAccessControls() {
        return accessControlList;
    }

    // Role users are added without any change log entry, and a user already present is skipped.
    public void addRoleUser(User user) {
        if (!roleusers.contains(user)) {
            this.roleusers.add(user);
        }
    }

    public void removeRoleUser(User user) {
        this.roleusers.remove(user);
    }

    public void addChildGroup(Group group) {
        // Groups built by the no-argument constructor may have no lists yet, so both sides are
        // created here before use.
        if (childGroups == null) {
            childGroups = new ArrayList<Group>();
        }
        if (group.parentGroups == null) {
            group.parentGroups = new ArrayList<Group>();
        }
        // This check only runs when the JVM has assertions enabled.
        assert (!group.isRole());
        
        // The log entry and the owning-side add happen only when the child is new. The back
        // reference is checked separately, so a link present on only one side gets its missing
        // half added.
        if (!childGroups.contains(group)) {
            if (lastChangeExternal == null || !lastChangeExternal) {
                getSiteBean().logRelationshipChange(groupname, groupname, group.getGroupname(), Type.GROUP_TO_GROUP, Action.CREATE);
            }                    
            childGroups.add(group);
        }
        if (!group.parentGroups.contains(this)) {
            group.parentGroups.add(this);
        }                        
    }

    public void removeChildGroup(Group group) {
        // The logged relationship type depends on this group: a role records ROLE_TO_GROUP and a
        // plain group records GROUP_TO_GROUP.
        if (role) {
            if (lastChangeExternal == null || !lastChangeExternal) {
                getSiteBean().logRelationshipChange(groupname, groupname, group.getGroupname(), Type.ROLE_TO_GROUP, Action.DELETE);
            }
        } else {
            if (lastChangeExternal == null || !lastChangeExternal) {
                getSiteBean().logRelationshipChange(groupname, groupname, group.getGroupname(), Type.GROUP_TO_GROUP, Action.DELETE);
            }
        }
        // Only the owning list changes. That is enough for the stored link, but the child's
        // parentGroups list in memory still holds this group.
        childGroups.remove(group);
    }
    
    // Includes this group itself. For example, with A having child B and B having child C, A
    // returns {A, B, C}.
    public Set<Group> getAllChildGroups() {
        Set<Group> result = new HashSet<Group>();
        getAllChildGroups(result);
        return result;
    }

    private void getAllChildGroups(Set<Group> result) {
        result.add(this);
        for (Group group : childGroups) {
            group.getAllChildGroups(result);
        }
    }

    
    @Override
    public String toString() {
        return groupname;
    }
        
    public List<Group> getChildGroups() {
        // Replaces a missing list with an empty one that is kept, so callers can add to the
        // returned list.
        if (childGroups == null) {
            childGroups = new ArrayList<Group>();
        }
        return childGroups;
    }

    public List<Group> getParentGroups() {
        if (parentGroups == null) {
            parentGroups = new ArrayList<Group>();
        }
        return parentGroups;
    }

    
    public boolean isRole() {
        return role;
    }

    public void setRole(boolean role) {
        this.role = role;
    }

    public String getDescription() {
        return description;
    }

    // Unlike getAllChildGroups, this excludes the group itself. If A's parent is P and P's parent
    // is R, A returns {P, R}.
    public Set<Group> getAncestorGroups() {
        Set<Group> result = new HashSet<Group>();
        getAncestorGroups(result);
        return result;
    }

    private void getAncestorGroups(Set<Group> groups) {
        // Each parent is added before its own parents are visited, so the result covers every
        // level above.
        for (Group parent : parentGroups) {
            groups.add(parent);
            parent.getAncestorGroups(groups);
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Two groups are equal when their classes match exactly and their names are equal, or both
    // names are null. Other fields are ignored.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Group other = (Group) obj;
        if ((this.groupname == null) ? (other.getGroupname() != null) : !this.groupname.equals(other.getGroupname())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built only from the name, matching equals. A null name hashes to 29 * 3 = 87.
        int hash = 3;
        hash = 29 * hash + (this.groupname != null ? this.groupname.hashCode() : 0);
        return hash;
    }

    public boolean isChild(Group group) {
        // Goes through getChildGroups, so an unset list counts as empty.
        return getChildGroups().contains(group);
    }
    
    public boolean isChild(User user) {
        return users.contains(user);
    }
    
    // True when the user belongs to this group directly or to any group below it.
    public boolean isGrandChild(User user) {
        if (isChild(user)) {
            return true;
        }
        for (Group child : childGroups) {
            if (child.isGrandChild(user)) {
                return true;
            }
        }
        return false;
    }
    
    public com.velsanix.generated.GroupType getGroupType(int level, User callingUser) {
        boolean member=true;
        // With no calling user everything is visible and member stays true. With a calling user,
        // member means direct membership, and the group is hidden (null) unless the user is a
        // direct or indirect member.
        if (callingUser!=null) {
            // distinguish between direct and indirect child
            member=isChild(callingUser);
            
            if (!isGrandChild(callingUser)) return null;
        }
        com.velsanix.generated.GroupType rc = new com.velsanix.generated.ObjectFactory().createGroupType();
        rc.setGroupName(groupname);
        rc.setDescription(description);
        rc.setRole(role);
        // At level 0 only name, description, role, origin and metadata are filled in. No child,
        // parent or user lists are attached.
        if (level > 0) {
            com.velsanix.generated.GroupListType lg = new com.velsanix.generated.ObjectFactory().createGroupListType();
            com.velsanix.generated.UserListType lu = new com.velsanix.generated.ObjectFactory().createUserListType();
            
            rc.setChildGroupList(lg);
            for (Group g : childGroups) {
                com.velsanix.generated.GroupType group =null;
                // if callingUser is a direct member, list child groups without further levels, else recurse
                if (member && callingUser!=null) {
                    group=g.getGroupType(0,null);
                } else {
                    group=g.getGroupType(level - 1,callingUser);
                }
                if (group != null) {
                    lg.getGroup().add(group);
                }
            }

            lg = new com.velsanix.generated.ObjectFactory().createGroupListType();
            rc.setParentGroupList(lg);
            // Parents are always expanded one level lower with the same calling user, so hidden
            // parents are dropped.
            for (Group g : parentGroups) {
                com.velsanix.generated.GroupType group = g.getGroupType(level - 1,callingUser);
                if (group != null) {
                    lg.getGroup().add(group);
                }
            }

            // Users are listed only when member is true, which is always the case without a
            // calling user. For example, level 1 with no caller yields each user's type at level
            // 0.
            if (member) {
                rc.setUserList(lu);
                for (User u : users) {
                    lu.getUser().add(u.getUserType(level - 1));
                }
            }
        }
        // The same fallback as getOrigin: a group with no stored origin reports the current site.
        rc.setOrigin(origin != null ? origin : SiteBean.getCurrentSite());
        // Metadata is generated from this entity, which implements SimpleMetadata and exposes its
        // data map through getSimpleMetadataData.
        rc.setMetadata(SimpleMetadataTool.generateDocument(this));
        return rc;
    }
    
    // The group name serves as the entity id. Item, collection, library, parent and child ids are
    // all null for groups.
    @Override
    public String getEntityId() {
        return groupname;
    }

    @Override
    public SiteId getItemId() {
        return null;
    }

    @Override
    public Type getEntityType() {
        return Type.GROUP;
    }    

    @Override
    public int getVersion() {
        return v;
    }

    @Override
    public Item getItem() {
        return null;
    }

    public Set<UserImportRule> getUserImportRules() {
        return userImportRules;
    }

    public Set<FieldAccessControl> getFieldAccessControls() {
        return fieldAccessControls;
    }
    
    public Set<GroupNotification> getGroupNotifications() {
        return groupNotifications;
    }

    public Set<FieldGroupAccessControl> getFieldGroupAccessControls() {
        return fieldGroupAccessControls;
    }
    
    public Map<String,String> getSimpleMetadataData() {
        return data;
    }
    
    @Override
    public SiteId getCollectionId() {
        return null;
    }

    @Override
    public com.velsanix.db.Collection getCollection() {
        return null;
    }

    @Override
    public SiteId getLibraryId() {
        return null;
    }

    @Override
    public Library getLibrary() {
        return null;
    }

    public String getOrigin() {
        if (origin == null) {
            return SiteBean.getCurrentSite();
        } else {
            return origin;
        }
    }
    
    public void setOrigin(String origin) {
        this.origin = origin;
    }
    
    // Applies a remote group document. The security bean calls take the child name second and the
    // parent name third. Each call passes null as the first argument and uses the NoUpdate
    // variant, and user-to-role bindings are refreshed once at the end.
    public static Group parseSynchronizationDocument(EntityManager em, EntitySynchronizeType document) throws RequestException {
        GroupType gd = document.getGroup().getGroup();
        Group group = em.find(Group.class, gd.getGroupName());
        
        SecurityBeanRemote securityBean = BeanProxy.generateProxy(SecurityBeanRemote.class);
        
        // For a delete, a group that is not found is ignored. Otherwise every user, child and
        // parent link is removed through the security bean, each touched entity is flagged
        // external, and the local lists are cleared.
        if (document.getGroup().isDelete()) {
            if (group == null) {
                return null;
            }
            Set<User> users = group.getUsers();
            for (User u : users) {
                securityBean.removeUserFromGroupNoUpdate(null, group.getGroupname(), u.getUsername());
                u.setLastChangeExternal(Boolean.TRUE);
            }
            
            List<Group> childGroups = group.getChildGroups();
            for (Group g : childGroups) {
                securityBean.removeGroupFromGroupNoUpdate(null, g.getGroupname(), group.getGroupname());
                g.setLastChangeExternal(Boolean.TRUE);
            }
            childGroups.clear();
            
            List<Group> parentGroups = group.getParentGroups();
            for (Group g : parentGroups) {
                securityBean.removeGroupFromGroupNoUpdate(null, group.getGroupname(), g.getGroupname());
                g.setLastChangeExternal(Boolean.TRUE);
            }
            parentGroups.clear();
            
            group.setLastChangeExternal(Boolean.TRUE);
            // After the merge, each user import rule is detached from its owner's set and removed
            // before the group itself is removed. The method returns null for deletions.
            group = em.merge(group);
            for (UserImportRule rule : group.getUserImportRules()) {
                rule.getOwner().getUserImportRules().remove(rule);
                em.remove(rule);
            }            
            em.remove(group);
            return null;
        }
        
        if (group == null) {
            // A missing group is created only when the document sets the create flag. Otherwise
            // the request fails with NotFoundException.
            if (!document.getGroup().isCreate()) {
                throw new NotFoundException("group", gd.getGroupName() + "");
            }
            group = Group.createGroup(em, gd.getGroupName());
            group.setLastChangeExternal(Boolean.TRUE);            
            em.persist(group);
        } else {
            // reject non-role groups whose origin differs from the remote one
            if (!group.getOrigin().equals(document.getGroup().getGroup().getOrigin()) && !group.isRole()) {
                throw new InvalidInputException("origin", "Origin of local user group doesn't match with remote group.");
            }
        }
                
        if (gd.isSetParentGroupList()) {
            // Only parents that already exist locally are linked. Unknown parent names are
            // ignored, and links that already exist are left alone.
            for (GroupType groupType : gd.getParentGroupList().getGroup()) {
                Group g = em.find(Group.class, groupType.getGroupName());
                if (g != null && !g.getChildGroups().contains(group)) {
                    securityBean.addGroupToGroupNoUpdate(null, group.getGroupname(), g.getGroupname());
                    g.setLastChangeExternal(Boolean.TRUE);

                }
                try {
                    Thread.sleep(0);
                } catch (InterruptedException ex) {
                    VidiLogger.log(Group.class, ex.getMessage());
                }
            }
        }
        if (gd.isSetChildGroupList()) {
            for (GroupType groupType : gd.getChildGroupList().getGroup()) {
                // Unlike parents, a missing child group is created with the remote group's origin
                // before it is linked.
                Group g = em.find(Group.class, groupType.getGroupName());
                if (g == null) {
                    g = Group.createGroup(em,groupType.getGroupName());
                    g.setOrigin(gd.getOrigin());
                    g.setLastChangeExternal(Boolean.TRUE);
                    em.persist(g);
                }
                if (!group.getChildGroups().contains(g)) {
                    securityBean.addGroupToGroupNoUpdate(null, g.getGroupname(), group.getGroupname());
                    g.setLastChangeExternal(Boolean.TRUE);
                }
                try {
                    Thread.sleep(0);
                } catch (InterruptedException ex) {
                    VidiLogger.log(Group.class, ex.getMessage());
                }
            }
        }
        if (gd.isSetUserList()) {
            for (UserType userType : gd.getUserList().getUser()) {
                // Unknown users are created with the remote group's origin. An existing user whose
                // origin differs from the remote user's origin is logged and skipped.
                User user = em.find(User.class,userType.getUserName());
                if (user == null) {
                    user = new User(userType.getUserName());
                    user.setOrigin(gd.getOrigin());
                    user.setLastChangeExternal(Boolean.TRUE);
                    em.persist(user);
                } else if (!user.getOrigin().equals(userType.getOrigin())) {
                    VidiLogger.log(User.class, "Origin of local user " + userType.getUserName() + " doesn't match with remote user.");
                    continue;
                }
                // mark the user as changed externally
                user.setLastChangeExternal(Boolean.TRUE);
                if (group.getUsers()==null) {
                    group.users=new HashSet<User>();
                }

                // Called for every accepted user, whether or not the user is already a member.
                securityBean.addUserToGroupNoUpdate(null, group.getGroupname(), user.getUsername());
                try {
                    Thread.sleep(0);
                } catch (InterruptedException ex) {
                    VidiLogger.log(Group.class, ex.getMessage());
                }
            }
        }
        
        // Now handle removed groups, roles and user
        for(String removedGroup : document.getGroup().getRemovedGroup()) {
            // Removals apply only when the link exists: a removed group must be a current child,
            // and a removed role must be a current parent that is a role.
            Group g = em.find(Group.class, removedGroup);
            if (g != null && group.childGroups.contains(g)) {
                g.setLastChangeExternal(Boolean.TRUE);
                group.setLastChangeExternal(Boolean.TRUE);
                securityBean.removeGroupFromGroupNoUpdate(null, g.getGroupname(), group.getGroupname());
            }            
        }
        
        for(String removedUser : document.getGroup().getRemovedUser()) {
            User u = em.find(User.class, removedUser);
            if (u != null && group.users.contains(u)) {
                u.setLastChangeExternal(Boolean.TRUE);
                group.setLastChangeExternal(Boolean.TRUE);
                securityBean.removeUserFromGroupNoUpdate(null, group.getGroupname(), u.getUsername());
            }            
        }
        
        for(String removedRole : document.getGroup().getRemovedRole()) {
            Group g = em.find(Group.class, removedRole);
            if (g != null && group.parentGroups.contains(g) && g.isRole()) {
                g.setLastChangeExternal(Boolean.TRUE);
                group.setLastChangeExternal(Boolean.TRUE);
                securityBean.removeGroupFromGroupNoUpdate(null, group.getGroupname(), g.getGroupname());
            }            
        }
        
        // Metadata is replaced only when the document carries it. Without it the existing map
        // stays as it is.
        if (gd.isSetMetadata()) {
            group.data.clear();
            for (SimpleMetadataType.Field field : gd.getMetadata().getField()) {
                group.data.put(field.getKey(), field.getValue());
            }
        }
        // The local origin is overwritten with the remote one, and the group is flagged external
        // as the last step before the role bindings refresh.
        group.setOrigin(gd.getOrigin());
        group.setLastChangeExternal(Boolean.TRUE);
        securityBean.updateUserToRoleBindings();
        
        return group;
    }
    
    // Returns the stored group when the name exists. Otherwise it returns a new, unpersisted
    // instance, which the caller must persist.
    public static Group createGroup(EntityManager em, String groupname) {
        Group group = em.find(Group.class, groupname);
        if (group == null) {
            group = new Group(groupname);
        }
        return group;
    }

    /**
     * @param groups names of the parent groups to keep in the document; null keeps all of them.
     * @param complete if true, keep all parent groups regardless of {@code groups}.
     * @return the synchronization document for this group.
     */
    public EntitySynchronizeType generateSynchronizationDocument(EntityManager em, Set<String> groups, boolean complete) throws RequestException {
        com.velsanix.generated.ObjectFactory objectFactory = new com.velsanix.generated.ObjectFactory();
        EntitySynchronizeType document = objectFactory.createEntitySynchronizeType();

        document.setType("group");
        GroupSynchronizeType group = objectFactory.createGroupSynchronizeType();

        document.setGroup(group);

        // With complete set or no filter, the full level-1 tree is used. Otherwise only parent
        // entries whose names appear in groups are kept, and child groups and users are left as
        // they are. For example, parents {A, B} with groups {"A"} keeps only A.
        if (complete || groups == null) {
            group.setGroup(getGroupType(1, null));
        } else {
            com.velsanix.generated.GroupType gt = getGroupType(1, null);
            com.velsanix.generated.GroupListType gl = gt.getParentGroupList();
            for (Iterator<GroupType> gti=gl.getGroup().iterator(); gti.hasNext();) {
                if (!groups.contains(gti.next().getGroupName())) gti.remove();
            }
            gt.setOrigin(origin != null ? origin : SiteBean.getCurrentSite());
            group.setGroup(gt);
        }

        return document;
    }
    
    @Override
    public SiteId getParentId() {
        return null;
    }

    @Override
    public SiteId getChildId() {
        return null;
    }

}
