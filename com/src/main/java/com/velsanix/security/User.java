/*
 * Persists one user account, keyed by username, with a stored password string, an optional salt, a
 * real name, group memberships, a disabled flag and a free-form key/value metadata map. Disabling
 * and enabling move the password to and from disabledPassword, and validate compares against
 * whatever password is currently stored. fill renders the user as a UserType document, recursing
 * into groups to a chosen depth. The two synchronization methods turn the user into an
 * EntitySynchronizeType document and apply such a document back, using a proxied
 * SecurityBeanRemote for group membership changes.
 */
package com.velsanix.security;

import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.Library;
import com.velsanix.db.Lock;
import com.velsanix.db.QuotaRule;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.generated.GroupListType;
import com.velsanix.generated.GroupType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.generated.UserSynchronizeType;
import com.velsanix.generated.UserType;
import com.velsanix.simplemetadata.SimpleMetadata;
import com.velsanix.simplemetadata.SimpleMetadataTool;
import com.velsanix.site.ChangeLogListener;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.site.SiteBean;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.Date;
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
import javax.persistence.ManyToMany;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "t_user")
@NamedQueries({
    // User.count counts only users whose disabled flag is null or false, while getUsers and
    // getUserNames return every user, disabled ones included.
    @NamedQuery(name = "User.getUsers", query = "SELECT u FROM User u ORDER by c_username"),
    @NamedQuery(name = "User.getUserNames", query = "SELECT u.username FROM User u ORDER by username"),
    @NamedQuery(name = "User.getUsersByName", query = "SELECT u FROM User u WHERE u.username IN (:usernames) ORDER by c_username"),
    @NamedQuery(name = "User.count", query = "SELECT COUNT(*) FROM User u WHERE u.disabled IS NULL OR u.disabled = FALSE")})
@EntityListeners(ChangeLogListener.class)
public class User extends ChangeLoggable implements Serializable, SimpleMetadata {

    public static final long serialVersionUID = 8537100L;
    @Id
    @Column(name = "c_username", length = 100)
    private String username;
    @Column(name = "c_password")
    private String password;
    @Column(name = "c_realname")
    private String realName;
    // Both group collections are the inverse side (mappedBy) of fields in Group, so JPA writes
    // membership from the Group side; here it is only read.
    @ManyToMany(mappedBy = "users")
    private Set<Group> groups;
    @ManyToMany(mappedBy = "roleusers")
    private List<Group> rolegroups;
    @OneToMany(mappedBy="user")
    private Set<Job> jobs;
    @OneToMany(mappedBy = "owner")
    private Set<UserImportRule> userImportRules = new HashSet<UserImportRule>();
    @OneToMany(mappedBy = "user")
    private Set<Lock> locks = new HashSet<Lock>();
    @OneToMany(mappedBy = "user")
    private Set<FieldAccessControl> fieldAccessControls = new HashSet<FieldAccessControl>();
    @OneToMany(mappedBy = "user")
    private Set<FieldGroupAccessControl> groupAccessControls = new HashSet<FieldGroupAccessControl>();
    // CascadeType.ALL means persisting or removing the user cascades to its quota rules.
    @OneToMany(mappedBy = "user", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<QuotaRule> quotaRules = new HashSet<QuotaRule>();
    // Backs the simple metadata of getSimpleMetadataData: rows in t_userdata joined on c_username,
    // with keys up to 100 characters and non-null values.
    @ElementCollection
    @CollectionTable(name = "t_userdata", joinColumns = @JoinColumn(name = "c_user_id", referencedColumnName = "c_username"))
    @Column(name = "c_value", nullable = false)
    @MapKeyColumn(name = "c_key", nullable = false, length = 100)
    private Map<String, String> data = new HashMap<String, String>();
    @Column(name = "c_disabled")
    private Boolean disabled;

    /** This temporarily holds the password of a disabled user.
     * The actual password is set to null to stop the user from
     * being able to log in */
    @Column(name = "c_disabled_password")
    private String disabledPassword;

    /** If not null, this gives the time after which the password is no
     * longer valid. This is an optional setting.
     */
    @Column(name = "c_password_expiry")
    private Timestamp passwordExpiry;

    /** True iff the user is external.
     */
    @Column(name = "c_external")
    private Boolean external;

    @Column(name = "c_origin")
    private String origin;

    // Its length of 64 matches the 64 random bytes that generateSalt produces.
    @Column(name = "c_salt", length = 64, nullable = true)
    private byte[] salt;

    /**
     * The version number. Set by JPA.
     */
    @Version()
    private int v;

    public static List<User> getAllUsers(EntityManager em) {
        Query query = em.createNamedQuery("User.getUsers");
        return query.getResultList();
    }

    public User() {
    }

    // The regex rejects a name with any whitespace anywhere, so "a b" throws. The password "none"
    // is the marker that hasPassword treats as no password.
    public User(String username) {
        if (username.matches(".*\\s.*")) {
            throw new IllegalArgumentException("Username cannot contain "
                    + "whitespace: " + username);
        }
        this.username = username;
        this.password = "none";
        this.groups = new HashSet<Group>();
        this.rolegroups = new LinkedList<Group>();
    }
    
    // Replaces any earlier salt with 64 new bytes from SecureRandom and returns that same array. A
    // stored password derived from the previous salt no longer corresponds to the stored salt.
    public byte[] generateSalt() {
        SecureRandom random = new SecureRandom();
        salt = new byte[64];
        random.nextBytes(salt);
        return salt;
    }

    public byte[] getSalt() {
        return salt;
    }
    
    @Override
    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** True iff this user has a password, that is, it is not set to
     * "none" or to null.
     */
    public boolean hasPassword() {
        return password != null && !password.equals("none");
    }

    // The caller passes an already derived value, not plain text; it is compared ignoring case, so
    // hex "AB12" matches "ab12". A disabled user has a null stored password, and
    // equalsIgnoreCase(null) is false, so validation fails for them.
    public boolean validate(String password) {
        // hashes are compared case-insensitively
        if (password != null && password.equalsIgnoreCase(this.password)) {
            return true;
        }
        return false;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        // Only tab, newline, vertical tab, form feed and carriage return are rejected. Ordinary
        // spaces are allowed, so "Ann Lee" passes.
        if (realName.matches(".*[\\t\\n\\x0B\\f\\r].*")) {
            throw new IllegalArgumentException("User real name cannot contain "
                    + "strange whitespace: " + realName);
        }
        this.realName = realName;
    }

    public Set<Group> getGroups() {
        // The framework constructor leaves groups null, so the set is created on first access
        // instead of returning null.
        if (groups == null) {
            groups = new HashSet<Group>();
        }
        return groups;
    }

    public List<Group> getRoleGroups() {
        return rolegroups;
    }

    public boolean isExternal() {
        // A null stored flag reads as not external.
        return external != null ? external : false;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    // The level limits recursion. At level 0 no group list is set; at level 1 each group is
    // rendered with level 0. A null origin is written as the current site.
    private <T extends UserType> T fill(T rc, int level) {
        rc.setUserName(username);
        rc.setRealName(realName);
        rc.setDisabled(isDisabled());

        if (level > 0) {
            GroupListType lg = new ObjectFactory().createGroupListType();
            rc.setGroupList(lg);
            for (Group g : getGroups()) {
                lg.getGroup().add(g.getGroupType(level - 1, null));
            }
        }
        rc.setOrigin(origin != null ? origin : SiteBean.getCurrentSite());
        rc.setMetadata(SimpleMetadataTool.generateDocument(this));
        return rc;
    }

    public UserType getUserType(int depth) {
        return fill(new ObjectFactory().createUserType(), depth);
    }

    // It builds exactly the same document as getUserType.
    public UserType getUserDocument(int depth) {
        return fill(new ObjectFactory().createUserType(), depth);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof User) {
            User other = (User) object;
            return this.username.equals(other.getUsername());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 31 * hash + (this.username != null ? this.username.hashCode() : 0);
        return hash;
    }

    public Set<UserImportRule> getUserImportRules() {
        return this.userImportRules;
    }

    public Set<Lock> getLocks() {
        return this.locks;
    }

    public Set<FieldAccessControl> getFieldAccessControls() {
        return fieldAccessControls;
    }

    /** Enable this user, that is, the user is marked enabled unless
     * they are already enabled and the password is restored.
     */
    public void enableUser() {
        // The early return keeps an enabled user's password from being overwritten by the null
        // disabledPassword.
        if (!isDisabled()) {
            return;
        }
        disabled = false;
        password = disabledPassword;
        disabledPassword = null;
    }

    /** Disable this user by setting the password to null and
     * storing their real password for when they are enabled
     * again.
     */
    public void disableUser() {
        // Nulling the password makes hasPassword false and validate fail until enableUser restores
        // it.
        disabled = true;
        this.disabledPassword = password;
        password = null;
    }

    public boolean isDisabled() {
        return disabled != null && disabled;
    }

    /** Check if password is expired.
     *
     * @return true iff the password is expired
     */
    public boolean hasExpiredPassword() {
        // A null expiry means the password never expires.
        if (passwordExpiry == null) {
            return false;
        }

        // It is expired only when the expiry time lies strictly before the current time.
        return passwordExpiry.before(ClassToXML.dateToTimestamp(new Date()));
    }

    /** Set the password expiry.
     *
     * @param d the expiry time
     */
    public void setPasswordExpiry(Date d) {
        passwordExpiry = ClassToXML.dateToTimestamp(d);
    }

    public Set<FieldGroupAccessControl> getFieldGroupAccessControls() {
        return groupAccessControls;
    }

    public Map<String, String> getSimpleMetadataData() {
        return data;
    }

    /** Create the user in the database or return it
     * if it already exists. This must be run in
     * a transaction.
     *
     * @param em the entity manager
     * @param username the username to search for
     * @return the newly created or just found user
     */
    public static User createUser(EntityManager em,
            String username) {
        // A newly created user comes from the no-arg constructor, so its password, realName and
        // groups stay null until set.
        User user = em.find(User.class, username);
        if (user == null) {
            user = new User();
            user.username = username;
            em.persist(user);
        }
        return user;
    }

    /** Get all the ancestor groups, that is, all the groups
     * this user belongs to and recurse all the way up
     *
     * @return the set of ancestor groups
     */
    public Set<Group> getAncestorGroups() {
        // The HashSet removes duplicates, so an ancestor reached through several direct groups
        // appears once.
        Set<Group> result = new HashSet<Group>();
        for (Group group : getGroups()) {
            result.add(group);
            result.addAll(group.getAncestorGroups());
        }
        return result;
    }

    @Override
    public String getEntityId() {
        return username;
    }

    @Override
    public SiteId getItemId() {
        return null;
    }

    @Override
    public Item getItem() {
        return null;
    }

    @Override
    public SiteId getCollectionId() {
        return null;
    }

    @Override
    public Collection getCollection() {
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

    @Override
    public Type getEntityType() {
        return Type.USER;
    }

    @Override
    public int getVersion() {
        return v;
    }

    public String getOrigin() {
        // A null origin means the user belongs to the site this code is running on.
        if (origin == null) {
            return SiteBean.getCurrentSite();
        }
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    // Applies a remote user's state. A delete request removes the local user; otherwise the user
    // is updated, or created when the create flag is set. It returns the resulting user, or null
    // after a delete or when there was nothing to delete.
    public static User parseSynchronizationDocument(
            EntityManager em, EntitySynchronizeType document)
            throws RequestException {
        UserType ud = document.getUser().getUser();
        User user = em.find(User.class, ud.getUserName());
        
        SecurityBeanRemote securityBean = BeanProxy.generateProxy(SecurityBeanRemote.class);
        // On delete, each group membership goes through the security bean and the group is flagged
        // as externally changed. Each import rule is taken out of its group's rule set before
        // removal, so the group does not keep a removed entity.
        if (document.getUser().isDelete()) {
            if (user == null) {
                return null;
            }
            for (Group g : user.groups) {
                securityBean.removeUserFromGroupNoUpdate(null, g.getGroupname(), user.getUsername());
                g.setLastChangeExternal(true);
            }
            for (UserImportRule rule : user.getUserImportRules()) {
                rule.getGroup().getUserImportRules().remove(rule);
                em.remove(rule);
            }
            user.setLastChangeExternal(true);
            em.remove(user);
            return null;
        }
        if (user == null) {
            // A user missing locally is created only when the document asks for creation;
            // otherwise it throws NotFoundException.
            if (!document.getUser().isCreate()) {
                throw new NotFoundException("user", ud.getUserName() + "");
            }
            user = new User();
        }
        else if (!user.getOrigin().equals(document.getUser().getUser().getOrigin())) {
            throw new InvalidInputException("origin", "Origin of local user doesn't match with remote user.");
        }
        user.setLastChangeExternal(true);
        // Every scalar field is overwritten directly, including the password. Setting disabled
        // here does not move the password into disabledPassword as disableUser does.
        user.username = ud.getUserName();
        user.password = ud.getPassword();
        user.realName = ud.getRealName();
        user.disabled = ud.isDisabled();
        user.origin = ud.getOrigin();

        // Groups are only added, never removed. A group name unknown locally is skipped, and a
        // group that already holds the user is not touched.
        if (ud.isSetGroupList()) {
            for (GroupType group : ud.getGroupList().getGroup()) {
                Group g = em.find(Group.class, group.getGroupName());
                if (g != null && !user.getGroups().contains(g)) {
                    securityBean.addUserToGroupNoUpdate(null, g.getGroupname(), user.getUsername());
                    g.setLastChangeExternal(true);
                }

                try {
                    Thread.sleep(0);
                } catch (InterruptedException ex) {
                    VidiLogger.log(User.class, ex.getMessage());
                }
            }
        }

        // When metadata is present it replaces the whole map; when absent the existing entries
        // stay.
        if (ud.isSetMetadata()) {
            user.data.clear();
            for (SimpleMetadataType.Field field : ud.getMetadata().getField()) {
                user.data.put(field.getKey(), field.getValue());
            }
        }

        em.persist(user);
        // Role bindings are refreshed after persisting, so group changes made above take part in
        // them.
        securityBean.updateUserToRoleBindings();
        return user;
    }

    public EntitySynchronizeType generateSynchronizationDocument(
            EntityManager em, Set<String> groups, boolean complete)
            throws RequestException {
        ObjectFactory objectFactory = new ObjectFactory();
        EntitySynchronizeType document = objectFactory.createEntitySynchronizeType();
        document.setType("user");
        UserSynchronizeType user = objectFactory.createUserSynchronizeType();
        document.setUser(user);
        
        // Partial mode keeps only the groups whose names are in the given set. For example, groups
        // {a, b} with the set {b} send only b. A complete document, or a null set, sends every
        // group at depth 1.
        if (!complete && groups != null) {
            UserType ut = this.getUserType(1);
            GroupListType groupList = ut.getGroupList();
            for (Iterator<GroupType> iterator = groupList.getGroup().iterator() ; iterator.hasNext() ; ) {
                if (!groups.contains(iterator.next().getGroupName())) {
                    iterator.remove();
                }
            }
            ut.setOrigin(origin != null ? origin : SiteBean.getCurrentSite());
            // The password is added after building the document because fill never writes it.
            ut.setPassword(password);
            user.setUser(ut);
        } else {
            user.setUser(this.getUserDocument(1));
            user.getUser().setPassword(password);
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

    public static long countUsers(EntityManager em) {
        // JPQL COUNT yields a Long, hence the cast.
        Query query = em.createNamedQuery("User.count");
        return (Long)query.getSingleResult();
    }
}
