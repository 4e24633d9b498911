/*
 * Persists one access grant: a permission of a given type, given by a grantor to a user or a group
 * on an item, collection or library. Concrete subclasses share one table and are told apart by
 * c_class. The static getPermission overloads load the grants for a target whose type is either
 * the requested one or GENERIC, sort them with the subclass-defined compareTo, and let the list
 * variant pick the winning entry. Instances are also change-log entities. JPA lifecycle callbacks
 * send access notifications when an item-bound grant is created or removed, and prepareForRemoval
 * must run first so that the item id is kept for the delete notice.
 */
package com.velsanix.security;

import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifiable;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.hibernate.annotations.IdentifiedBy;
import com.velsanix.notifications.AccessNotification;
import com.velsanix.notifications.NotificationBeanRemote;
import com.velsanix.notifications.NotificationException;
import com.velsanix.site.ChangeLogListener;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PostPersist;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.Index;

/**
 * The extra Hibernate index covers item_c_id and item_c_site, the item columns that the item-based
 * named queries filter on.
 */
@Entity
@Table(name = "t_accesscontrol")
@IdentifiedBy(names = {"ACCESS"})
@org.hibernate.annotations.Table(appliesTo = "t_accesscontrol",
        indexes = {@Index(name = "accesscontrol_id_site_idx", columnNames = {"item_c_id", "item_c_site"})})
@EntityListeners({AccessControlCacheListener.class, ChangeLogListener.class})
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "c_class")
@NamedQueries({
        // The find queries accept the requested type plus GENERIC, and the AndType queries accept
        // only the exact type. removeAll deletes only item-bound entries, so entries on
        // collections and libraries survive deleteAll.
        @NamedQuery(name = "AccessControl.findByItem", query = "SELECT ac FROM AccessControl ac WHERE ac.item = :item AND (ac.type = :type OR ac.type = :genericType)"),
        @NamedQuery(name = "AccessControl.findByCollection", query = "SELECT ac FROM AccessControl ac WHERE ac.collection = :collection AND (ac.type = :type OR ac.type = :genericType)"),
        @NamedQuery(name = "AccessControl.findByLibrary", query = "SELECT ac FROM AccessControl ac WHERE ac.library = :library AND (ac.type = :type OR ac.type = :genericType)"),

        @NamedQuery(name = "AccessControl.getAllByItem", query = "SELECT ac FROM AccessControl ac WHERE ac.item = :item"),
        @NamedQuery(name = "AccessControl.getAllByCollection", query ="SELECT ac FROM AccessControl ac WHERE ac.collection = :collection"),
        @NamedQuery(name = "AccessControl.getAllByLibrary", query ="SELECT ac FROM AccessControl ac WHERE ac.library = :library"),

        @NamedQuery(name = "AccessControl.getAllByItemAndType", query ="SELECT ac FROM AccessControl ac WHERE ac.item = :item AND ac.type = :type"),
        @NamedQuery(name = "AccessControl.getAllByCollectionAndType", query ="SELECT ac FROM AccessControl ac WHERE ac.collection = :collection AND ac.type = :type"),
        @NamedQuery(name = "AccessControl.getAllByLibraryAndType", query ="SELECT ac FROM AccessControl ac WHERE ac.library = :library AND ac.type = :type"),

        @NamedQuery(name = "AccessControl.getAll", query = "SELECT ac FROM AccessControl ac ORDER BY ac.id"),
        @NamedQuery(name = "AccessControl.removeAll", query = "DELETE AccessControl ac WHERE ac.item IS NOT NULL"),
        @NamedQuery(name = "AccessControl.removeItemAccessControls", query = "DELETE FROM AccessControl ac WHERE ac.item = :item")
})
public abstract class AccessControl extends ChangeLoggable implements Serializable, Comparable<AccessControl>, Identifiable<SiteId> {

    // Stored by ordinal in c_permission, so reordering or inserting constants changes the meaning
    // of rows already saved.
    public static enum Permission {

        NONE, READ, WRITE, ALL, OWNER;
    }

    // Also stored by ordinal, in c_type. The getPermission overloads bind GENERIC as the second
    // accepted type next to the requested one.
    public static enum Type {

        GENERIC, METADATA, ID, URI
    }
    // A composite key, drawn per site from SequenceTable unless the caller supplies one. equals
    // and hashCode depend on it alone.
    @EmbeddedId
    protected SiteId id;
    // Joined on the referenced User's c_username column through c_grantor.
    @ManyToOne
    @JoinColumns({@JoinColumn(name = "c_grantor", referencedColumnName = "c_username")})
    protected User grantor;
    // Target of the grant. setItem and setCollection clear each other, while setLibrary changes
    // only library.
    @ManyToOne
    protected Item item;
    @ManyToOne
    protected Collection collection;
    // Grantee: hasUser checks user first and falls back to group only when user is null.
    @ManyToOne
    protected User user;
    @ManyToOne
    protected Group group;
    @ManyToOne
    protected Library library;
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "c_permission")
    protected Permission permission;
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "c_type")
    protected Type type;
    // Raw column value, exposed to subclasses through getExtradata and printed by toString.
    @Column(name = "c_extradata")
    protected String extradata;
    // May be null; isRecursive treats null as true.
    @Column(name = "c_recursive")
    protected Boolean recursive;
    // May be null and is copied unchanged into the generated document.
    @Column(name = "c_priority")
    protected Integer priority;

    // item and user must not be null: both are dereferenced to build the log message before the
    // list is checked.
    public static Permission getPermission(EntityManager em, User user, Item item, Type type, Permission defaultPermission, Object extradata) {
        Query q = em.createNamedQuery("AccessControl.findByItem");
        q.setParameter("type", type);
        q.setParameter("item", item);
        q.setParameter("genericType", Type.GENERIC);
        // Sorted in place with compareTo, so the list variant's backward scan reaches the
        // highest-ordered entry first.
        List<AccessControl> list = q.getResultList();
        Collections.sort(list);
        VidiLogger.log(AccessControl.class, Level.FINE,
                "The permissions for " + item.getId() + " by " + user.getUsername() + " are " + list);
        return getPermission(list, user, type, defaultPermission, extradata);
    }

    public static Permission getPermission(EntityManager em, User user, Library library, Type type, Permission defaultPermission, Object extradata) {
        Query q = em.createNamedQuery("AccessControl.findByLibrary");
        q.setParameter("type", type);
        q.setParameter("library", library);
        q.setParameter("genericType", Type.GENERIC);
        List<AccessControl> list = q.getResultList();
        Collections.sort(list);
        return getPermission(list, user, type, defaultPermission, extradata);
    }

    public static Permission getPermission(EntityManager em, User user, Collection collection, Type type, Permission defaultPermission, Object extradata) {
        Query q = em.createNamedQuery("AccessControl.findByCollection");
        q.setParameter("type", type);
        q.setParameter("collection", collection);
        q.setParameter("genericType", Type.GENERIC);
        List<AccessControl> list = q.getResultList();
        Collections.sort(list);
        return getPermission(list, user, type, defaultPermission, extradata);
    }

    // Walks backward through an ascending list and returns the permission of the first entry whose
    // grantee includes the user and whose matches accepts the given permission, type and
    // extradata. Null means that no entry applied; defaultPermission is only passed to matches and
    // is never returned as a fallback. For a sorted list A, B, C where A and B both match, C is
    // tried first and fails, so B's permission is returned.
    public static Permission getPermission(List<AccessControl> list, User user, Type type, Permission defaultPermission, Object extradata) {
        boolean found = false;
        Permission perm = null;
        for (int i = list.size() - 1; i >= 0; --i) {
            AccessControl ac = list.get(i);
            // The log message calls hasUser, and matches when hasUser holds, in addition to the
            // check below, so group lookups run twice for each entry examined.
            VidiLogger.log(AccessControlBean.class, Level.FINE,
                    "AC: " + ac + ", user(" + user.getUsername() + "):" + ac.hasUser(user)
                    + ", matches(" + defaultPermission + "," + type + "," + extradata + "): " + ac.matches(defaultPermission, type, extradata));
            if (ac.hasUser(user) && ac.matches(defaultPermission, type, extradata)) {
                found = true;
                perm = ac.getPermission();
                break;
            }
        }

        return found ? perm : null;
    }

    // Pages through all entries ordered by id; first is the zero-based offset and max is the page
    // size.
    protected static List<AccessControl> findAll(EntityManager em, int first, int max) {
        Query q = em.createNamedQuery("AccessControl.getAll");
        q.setFirstResult(first);
        q.setMaxResults(max);
        return q.getResultList();
    }

    // A bulk JPQL delete skips entity callbacks, so no delete notification is sent and the access
    // lists already loaded on parents are not updated.
    public static void deleteAll(EntityManager em) {
        Query q = em.createNamedQuery("AccessControl.removeAll");
        int count = q.executeUpdate();
        VidiLogger.log(AccessControl.class, "Cleared access control entries: " + count);
    }

    // No-argument constructor that JPA needs to build entities loaded from the table.
    protected AccessControl() {
    }

    // Draws a fresh id from SequenceTable for the site, then records the user as grantee and
    // leaves group null.
    protected AccessControl(EntityManager em, String site, User grantor, Type type, Permission permission, User user) {
        initialize(em, site, grantor, type, permission);
        this.user = user;
    }

    protected AccessControl(EntityManager em, String site, User grantor, Type type, Permission permission, Group group) {
        initialize(em, site, grantor, type, permission);
        this.group = group;
    }

    // Uses the supplied id instead of drawing a new one from SequenceTable.
    protected AccessControl(EntityManager em, String site, User grantor, Type type, Permission permission, Group group, SiteId id) {
        initialize(em, site, grantor, type, permission, id);
        this.group = group;
    }

    protected AccessControl(EntityManager em, String site, User grantor, Type type, Permission permission, User user, SiteId id) {
        initialize(em, site, grantor, type, permission, id);
        this.user = user;
    }

    private void initialize(EntityManager em, String site, User grantor, Type type, Permission permission) {
        // The sequence value is requested with the runtime subclass and the shared name
        // AccessControl.
        this.id = SequenceTable.getValueSiteId(em, getClass(), site, "AccessControl");
        this.type = type;
        this.permission = permission;
        this.grantor = grantor;
    }

    private void initialize(EntityManager em, String site, User grantor, Type type, Permission permission, SiteId id) {
        this.id = id;
        this.type = type;
        this.permission = permission;
        this.grantor = grantor;
    }

    // Each subclass decides whether this entry applies to the requested permission, type and extra
    // data; getPermission consults it only after hasUser.
    public abstract boolean matches(Permission permission, Type type, Object extradata);

    // A user-bound entry matches only an equal user, a group-bound entry delegates to
    // Group.hasUserTraverse, and an entry with neither matches no one.
    protected boolean hasUser(User user) {
        if (this.user != null) {
            return this.user.equals(user);
        } else if (group != null) {
            return group.hasUserTraverse(user);
        } else {
            return false;
        }
    }

    public User getGrantor() {
        return grantor;
    }

    public void setGrantor(User grantor) {
        this.grantor = grantor;
    }

    // Binding to a collection clears any item binding, and setItem does the reverse, so these
    // setters leave at most one of the two set.
    public void setCollection(Collection collection) {
        this.collection = collection;
        this.item = null;
    }

    public void setItem(Item item) {
        this.item = item;
        this.collection = null;
    }

    public Type getType() {
        return type;
    }

    @Override
    public Collection getCollection() {
        return collection;
    }

    @Override
    public SiteId getCollectionId() {
        return collection == null ? null : collection.getId();
    }

    public Permission getPermission() {
        return permission;
    }

    public User getUser() {
        return user;
    }

    public Group getGroup() {
        return group;
    }

    @Override
    public Item getItem() {
        return item;
    }

    public SiteId getId() {
        return id;
    }

    protected String getExtradata() {
        return extradata;
    }

    @Override
    public Library getLibrary() {
        return library;
    }

    @Override
    public SiteId getLibraryId() {
        return library == null ? null : library.getId();
    }

    public void setLibrary(Library library) {
        this.library = library;
    }

    // Defines the ascending order that getPermission relies on, in which later entries take
    // precedence.
    public abstract int compareTo(AccessControl ac);

    // Needs group to be set whenever user is null, and id and permission to be non-null; an unset
    // recursive flag is reported as true.
    public AccessControlType generateDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        AccessControlType document = objectFactory.createAccessControlType();
        if (user != null) {
            document.setUser(user.getUsername());
        } else {
            document.setGroup(group.getGroupname());
        }
        if (grantor != null) {
            document.setGrantor(grantor.getUsername());
        }
        document.setId(id.toString());
        document.setPermission(permission.name());
        document.setRecursive(isRecursive());
        document.setPriority(priority);
        document.setOperation(generateOperationDocument());
        return document;
    }

    protected abstract AccessControlType.Operation generateOperationDocument();

    // Identity is the id alone, so two instances with equal ids are equal whatever else differs;
    // the receiver's id must not be null.
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AccessControl) {
            AccessControl other = (AccessControl) obj;
            return getId().equals(other.getId());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // With no id the hash is 71 * 7 = 497; otherwise it is 497 plus the id's hash.
        int hash = 7;
        hash = 71 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    @Override
    public String getEntityId() {
        return id.toString();
    }

    @Override
    public SiteId getItemId() {
        return item == null ? null : item.getId();
    }

    @Override
    public ChangeLoggable.Type getEntityType() {
        return ChangeLoggable.Type.ACCESS_CONTROL;
    }
    // JPA optimistic-lock version: it goes up on each update, and a flush that carries a stale
    // value fails.
    @Version
    private int v;

    @Override
    public int getVersion() {
        return v;
    }
    // Not persisted. It holds the item id for notify, set on creation or by prepareForRemoval,
    // because item is nulled before removal. On an instance freshly loaded from the database it
    // starts null, so no delete notice goes out unless prepareForRemoval ran first.
    @Transient
    private SiteId notificationItemId;

    // Removes this entry from each parent's access list and nulls the references, keeping the item
    // id for the delete notice; call it before the entity is removed. The two item log lines show
    // the list size and membership before and after the removal.
    public void prepareForRemoval() {
        if (item != null) {
            notificationItemId = item.getId();
            VidiLogger.log(this,"item=" + item.getId() + " " + item.getAccessControlList().size() + " " + item.getAccessControlList().contains(this));
            item.getAccessControlList().remove(this);
            VidiLogger.log(this,"item=" + item.getId() + " " + item.getAccessControlList().size() + " " + item.getAccessControlList().contains(this));
            item = null;
        } else {
            VidiLogger.log(this,"item=null");
        }
        if (collection != null) {
            collection.getAccessControlList().remove(this);
            collection = null;
        }
        if (library != null) {
            library.getAccessControls().remove(this);
            library = null;
        }
    }

    // Runs after the insert. An id is recorded only when item is set, so grants on a collection or
    // library alone send no create notice.
    @PostPersist
    private void created() {
        if (item != null) {
            notificationItemId = item.getId();
        }
        notify(AccessNotification.AccessTrigger.CREATE);
    }

    @PreRemove
    private void removed() {
        notify(AccessNotification.AccessTrigger.DELETE);
    }

    // Entries with no recorded item id are skipped. RequestException and NotificationException are
    // logged and swallowed, so a failed notification does not abort the persist or remove.
    private void notify(AccessNotification.AccessTrigger trigger) {
        if (notificationItemId == null) {
            return;
        }
        try {
            BeanProxy.generateProxy(NotificationBeanRemote.class).notifyAccess(notificationItemId, trigger, generateDocument());
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        } catch (NotificationException ex) {
            VidiLogger.log(this, ex);
        }
    }

    // Null, meaning never set, counts as recursive.
    public boolean isRecursive() {
        return recursive == null ? true : recursive;
    }

    // A null argument is ignored, so this setter cannot clear the flag back to null once it is
    // set.
    public void setRecursive(Boolean recursive) {
        if (recursive == null) {
            return;
        }
        this.recursive = recursive;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "AccessControl{" + "id=" + id + ", item=" + (item == null ? null : item.getId()) + ", collection=" + (collection == null ? null : collection.getId()) + ", user=" + (user == null ? null : user.getUsername()) + ", group=" + (group == null ? null : group.getGroupname()) + ", library=" + (library == null ? null : library.getId()) + ", permission=" + permission + ", type=" + type + ", extradata=" + extradata + ", recursive=" + recursive + '}';
    }
}
