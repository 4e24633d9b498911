package com.velsanix.site;

import com.velsanix.db.SiteId;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.Index;

/**
 *
 * Entity for storing local site changes
 */
@Entity
@Table(name = "t_changelog")
@org.hibernate.annotations.Table(appliesTo = "t_changelog",
        indexes =
        {
            @Index(name = "t_changelog_c_gn_idx", columnNames =
        { "c_groupname"
            }),
            @Index(name = "t_changelog_c_item_idx", columnNames =
        { "c_item_id", "c_item_site"
            }),
            @Index(name = "t_changelog_c_processed_idx", columnNames =
        { "c_processed"
            }),
            @Index(name = "t_changelog_c_timestamp_idx", columnNames =
        { "c_timestamp"
            }),
            @Index(name = "t_changelog_c_un_idx", columnNames =
        { "c_username"
            }),
            @Index(name = "t_changelog_c_childid_idx", columnNames =
        { "c_childid"
            }),
            @Index(name = "t_changelog_c_entitytype_idx", columnNames =
        { "c_entitytype"
            }),
            @Index(name = "t_changelog_c_parentid_idx", columnNames =
        { "c_parentid"
            }),
            @Index(name = "t_changelog_c_collection_idx", columnNames =
        { "c_collection_id", "c_collection_site"
            }),
            @Index(name = "t_changelog_c_library_idx", columnNames =
        { "c_library_id", "c_library_site"
            })
        })
@NamedQueries(
{
    // Every query uses a strict timestamp > start, so an entry exactly at start is left out;
    // results come oldest first. The getChanged queries return only rows not yet processed, while
    // the getChangeLogBy queries return processed ones too.
    @NamedQuery(
            name = "ChangeLog.getChangeLogByItem",
            query = "SELECT c FROM ChangeLog c WHERE c.itemId = :itemId AND c.timestamp > :start ORDER BY c.timestamp ASC"),
    @NamedQuery(
            name = "ChangeLog.getChangedItems",
            query = "SELECT c FROM ChangeLog c WHERE c.itemId IS NOT NULL AND c.timestamp > :start AND c.processed = FALSE ORDER BY c.timestamp ASC"),
    @NamedQuery(
            name = "ChangeLog.getChangedCollections",
            query = "SELECT c FROM ChangeLog c WHERE c.collectionId IS NOT NULL AND c.timestamp > :start AND c.processed = FALSE ORDER BY c.timestamp ASC"),
    @NamedQuery(
            name = "ChangeLog.getChangedUsers",
            query = "SELECT c FROM ChangeLog c WHERE c.username IS NOT NULL AND c.timestamp > :start AND c.processed = FALSE ORDER BY c.timestamp ASC"),
    @NamedQuery(
            name = "ChangeLog.getChangedGroups",
            query = "SELECT c FROM ChangeLog c WHERE c.groupname IS NOT NULL AND c.timestamp > :start AND c.processed = FALSE ORDER BY c.timestamp ASC"),
    @NamedQuery(
            name = "ChangeLog.getChangedLibraries",
            query = "SELECT c FROM ChangeLog c WHERE c.libraryId IS NOT NULL AND c.timestamp > :start AND c.processed = FALSE ORDER BY c.timestamp ASC"),
    @NamedQuery(
            name = "ChangeLog.getChangedRelationships",
            query = "SELECT c FROM ChangeLog c WHERE c.childId IS NOT NULL AND c.parentId IS NOT NULL AND c.entityType = :type AND c.timestamp > :start AND c.processed = FALSE ORDER BY c.timestamp ASC"),
    @NamedQuery(
            name = "ChangeLog.getChangeLogByCollection",
            query = "SELECT c FROM ChangeLog c WHERE c.collectionId = :collectionId AND c.timestamp > :start ORDER BY c.timestamp ASC"),
    @NamedQuery(
            name = "ChangeLog.getChangeLogByLibrary",
            query = "SELECT c FROM ChangeLog c WHERE c.libraryId = :libraryId AND c.timestamp > :start ORDER BY c.timestamp ASC"),
    @NamedQuery(
            name = "ChangeLog.getChangeLogByEntityId",
            query = "SELECT c FROM ChangeLog c WHERE c.entityId = :id AND c.timestamp > :start ORDER BY c.timestamp ASC"),
    @NamedQuery(
            name = "ChangeLog.getChangeLogByUsername",
            query = "SELECT c FROM ChangeLog c WHERE c.username = :username AND c.timestamp > :start ORDER BY c.timestamp ASC"),
    @NamedQuery(
            name = "ChangeLog.getChangeLogByGroupname",
            query = "SELECT c FROM ChangeLog c WHERE c.groupname = :groupname AND c.timestamp > :start ORDER BY c.timestamp ASC")
})
public class ChangeLog implements Serializable
{

    // Generated primary key, zero until the entity has been persisted.
    @Id
    @GeneratedValue
    @Column(name = "c_id")
    private long id;
    @Column(name = "c_timestamp")
    @Temporal(TemporalType.TIMESTAMP)
    private Date timestamp;
    // Each SiteId is stored as an id column plus a site column of at most 10 characters; the named
    // queries compare the whole SiteId.
    @AttributeOverrides(
    {
        @AttributeOverride(column = @Column(name = "c_item_id"), name = "id"),
        @AttributeOverride(column = @Column(name = "c_item_site", length = 10), name = "site")
    })
    private SiteId itemId;
    @AttributeOverrides(
    {
        @AttributeOverride(column = @Column(name = "c_collection_id"), name = "id"),
        @AttributeOverride(column = @Column(name = "c_collection_site", length = 10), name = "site")
    })
    private SiteId collectionId;
    @AttributeOverrides(
    {
        @AttributeOverride(column = @Column(name = "c_library_id"), name = "id"),
        @AttributeOverride(column = @Column(name = "c_library_site", length = 10), name = "site")
    })
    private SiteId libraryId;
    // Filled only for user level changes; getChangedUsers relies on it being non-null.
    @Column(name = "c_username")
    private String username;
    @Column(name = "c_groupname")
    private String groupname;
    @Column(name = "c_parentid")
    private String parentId;
    @Column(name = "c_childid")
    private String childId;
    // Boolean object so a column holding null can load; every constructor sets false, and
    // getChanged queries match only FALSE, so null rows never show up there.
    @Column(name = "c_processed")
    private Boolean processed;
    @Column(name = "c_entityid")
    private String entityId;
    // Enum names are stored as text with a 20-character limit, so longer Type or Action names
    // would not fit.
    @Column(name = "c_entitytype", length = 20)
    @Enumerated(EnumType.STRING)
    private ChangeLoggable.Type entityType;
    @Column(name = "c_entityaction", length = 20)
    @Enumerated(EnumType.STRING)
    private ChangeLoggable.Action entityAction;
    // Optimistic locking version; concurrent updates of the same row, such as marking it
    // processed, fail instead of overwriting.
    @Version
    private int v;


    /**
     * Get ChangeLog entries for specific item since start date
     *
     * @param em EntityManager
     * @param itemId SiteId
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangeLogByItem(EntityManager em, SiteId itemId, Date start)
    {
        Query query = em.createNamedQuery("ChangeLog.getChangeLogByItem");
        query.setParameter("itemId", itemId);
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Get ChangeLog entries for changed items since start date
     *
     * @param em EntityManager
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangedItems(EntityManager em, Date start)
    {
        Query query = em.createNamedQuery("ChangeLog.getChangedItems");
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Get ChangeLog entries for changed relationships since start date
     *
     * @param em EntityManager
     * @param type ChangeLoggable.Type
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangedRelationships(EntityManager em, ChangeLoggable.Type type, Date start)
    {
        // Matches only rows that have both parentId and childId and the given entity type, as
        // built by the relationship constructor.
        Query query = em.createNamedQuery("ChangeLog.getChangedRelationships");
        query.setParameter("type", type);
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Get ChangeLog entries for changed collections since start date
     *
     * @param em EntityManager
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangedCollections(EntityManager em, Date start)
    {
        Query query = em.createNamedQuery("ChangeLog.getChangedCollections");
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Get ChangeLog entries for changed libraries since start date
     *
     * @param em EntityManager
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangedLibraries(EntityManager em, Date start)
    {
        Query query = em.createNamedQuery("ChangeLog.getChangedLibraries");
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Get ChangeLog entries for changed users since start date
     *
     * @param em EntityManager
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangedUsers(EntityManager em, Date start)
    {
        Query query = em.createNamedQuery("ChangeLog.getChangedUsers");
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Get ChangeLog entries for changed groups since start date
     *
     * @param em EntityManager
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangedGroups(EntityManager em, Date start)
    {
        Query query = em.createNamedQuery("ChangeLog.getChangedGroups");
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Get ChangeLog entries for specific collection since start date
     *
     * @param em EntityManager
     * @param collectionId SiteId
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangeLogByCollection(EntityManager em, SiteId collectionId, Date start)
    {
        Query query = em.createNamedQuery("ChangeLog.getChangeLogByCollection");
        query.setParameter("collectionId", collectionId);
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Get ChangeLog entries for specific library since start date
     *
     * @param em EntityManager
     * @param libraryId SiteId
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangeLogByLibrary(EntityManager em, SiteId libraryId, Date start)
    {
        Query query = em.createNamedQuery("ChangeLog.getChangeLogByLibrary");
        query.setParameter("libraryId", libraryId);
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Get ChangeLog entries for specific user since start date
     *
     * @param em EntityManager
     * @param username String
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangeLogByUser(EntityManager em, String username, Date start)
    {
        Query query = em.createNamedQuery("ChangeLog.getChangeLogByUsername");
        query.setParameter("username", username);
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Get ChangeLog entries for specific group since start date
     *
     * @param em EntityManager
     * @param groupname String
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangeLogByGroup(EntityManager em, String groupname, Date start)
    {
        Query query = em.createNamedQuery("ChangeLog.getChangeLogByGroupname");
        query.setParameter("groupname", groupname);
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Get ChangeLog entries for specific entity id since start date
     *
     * @param em EntityManager
     * @param id String
     * @param start Date start date
     * @return List<ChangeLog>
     */
    public static List<ChangeLog> getChangeLog(EntityManager em, String id, Date start)
    {
        Query query = em.createNamedQuery("ChangeLog.getChangeLogByEntityId");
        query.setParameter("id", id);
        query.setParameter("start", start);
        return (List<ChangeLog>) query.getResultList();
    }

    /**
     * Protected empty constructor for ChangeLog entity
     */
    protected ChangeLog()
    {
    }

    /**
     * Constructs new ChangeLog with specific item data
     *
     * @param item SiteId
     * @param entityId String
     * @param entityType ChangeLoggable.Type
     * @param entityAction ChangeLoggable.Action
     */
    public ChangeLog(SiteId item, String entityId, ChangeLoggable.Type entityType, ChangeLoggable.Action entityAction)
    {
        // Time of creation, not of persistence; every query filters and sorts on it.
        timestamp = new Date(System.currentTimeMillis());
        this.itemId = item;
        this.entityId = entityId;
        this.entityType = entityType;
        this.entityAction = entityAction;
        this.processed = false;
    }

    /**
     * Constructs new ChangeLog with specific data for item/collection/library/user/group level changes
     *
     * @param affectedType String
     * @param id SiteId
     * @param entityId String
     * @param entityType ChangeLoggable.Type
     * @param entityAction ChangeLoggable.Action
     */
    public ChangeLog(String affectedType, SiteId id, String entityId, ChangeLoggable.Type entityType, ChangeLoggable.Action entityAction)
    {
        timestamp = new Date(System.currentTimeMillis());
        if ("item".equals(affectedType))
        {
            itemId = id;
        }
        else if ("collection".equals(affectedType))
        {
            collectionId = id;
        }
        else if ("library".equals(affectedType))
        {
            libraryId = id;
        }
        else if ("user".equals(affectedType))
        {
            username = entityId;
        }
        else if ("group".equals(affectedType))
        {
            groupname = entityId;
        }
        this.entityId = entityId;
        this.entityType = entityType;
        this.entityAction = entityAction;
        this.processed = false;
    }

    /**
     * Constructs new ChangeLog with specific data for a parent/child relationship change
     *
     * @param entityId String
     * @param parentId String
     * @param childId String
     * @param entityType ChangeLoggable.Type
     * @param entityAction ChangeLoggable.Action
     */
    public ChangeLog(String entityId, String parentId, String childId, ChangeLoggable.Type entityType, ChangeLoggable.Action entityAction)
    {
        // Parent and child are stored as plain strings, with no site part unlike item, collection
        // and library.
        timestamp = new Date(System.currentTimeMillis());
        this.parentId = parentId;
        this.childId = childId;
        this.entityId = entityId;
        this.entityType = entityType;
        this.entityAction = entityAction;
        this.processed = false;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();

        // Tab-separated line of timestamp, item, entity id, type and action; collection, library,
        // user, group and relationship fields are not shown, and a null type or action fails here.
        builder.append(ClassToXML.xmlDate(timestamp).toXMLFormat());
        builder.append("\t");
        builder.append(itemId);
        builder.append("\t");
        builder.append(entityId);
        builder.append("\t");
        builder.append(entityType.name());
        builder.append("\t");
        builder.append(entityAction.name());

        return builder.toString();
    }

    /**
     * Get change timestamp
     *
     * @return Date change timestamp
     */
    public Date getTimestamp()
    {
        return timestamp;
    }

    public long getId()
    {
        return id;
    }

    public SiteId getItemId()
    {
        return itemId;
    }

    public SiteId getCollectionId()
    {
        return collectionId;
    }

    public SiteId getLibraryId()
    {
        return libraryId;
    }

    public String getEntityId()
    {
        return entityId;
    }

    public String getGroupname()
    {
        return groupname;
    }

    public void setGroupname(String groupname)
    {
        this.groupname = groupname;
    }

    public Boolean getProcessed()
    {
        return processed;
    }

    // Setting true hides the entry from every getChanged query.
    public void setProcessed(Boolean processed)
    {
        this.processed = processed;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getChildId()
    {
        return childId;
    }

    public void setChildId(String childId)
    {
        this.childId = childId;
    }

    public String getParentId()
    {
        return parentId;
    }

    public void setParentId(String parentId)
    {
        this.parentId = parentId;
    }

    public ChangeLoggable.Type getEntityType()
    {
        return entityType;
    }

    public ChangeLoggable.Action getEntityAction()
    {
        return entityAction;
    }
}
