/*
 * Represents a buffered notification about an entity: the entity's simple class name, its site id,
 * a trigger type and optional extra text, all under a timestamp-plus-random key. create writes
 * rows with a plain JDBC insert on a connection supplied by the caller, and the findEntries named
 * query reads them back in creation-time order. The JPA constructor builds the same values in
 * memory, and equality ignores the key and the extra text.
 */
package com.velsanix.db;

import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name="t_notificationbuffer")
@NamedQueries({
    // Rows are ordered by the key's timestamp only, so entries with equal timestamps have no
    // defined order between them.
    @NamedQuery(name=NotificationBufferEntry.findEntries, query="SELECT e FROM NotificationBufferEntry e ORDER BY e.id.timestamp")
})
public class NotificationBufferEntry implements Serializable {
    public static final String findEntries = "NotificationBufferEntry.findEntries";

    // The key's timestamp is stored in c_created. The insert in create writes the random part to
    // c_random.
    @Id
    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name="timestamp", column=
            @Column(name="c_created")
        )
    })
    private TimestampRandomIndex id;

    // Only the simple class name is kept, so the package is lost. Column limits are 20 characters
    // for the type, 40 for the trigger and 1000 for the extra text.
    @Column(name="c_entity_type", length=20)
    private String entityType;
    @Column(name="c_trigger_type", length=40)
    private String triggerType;
    @Column(name="c_extra_info", length=1000)
    private String extraInfo;
    // The embedded SiteId is stored in c_entity_id and c_entity_site, with the site limited to 10
    // characters.
    @AttributeOverrides(
        {
            @AttributeOverride(name="id", column=@Column(name="c_entity_id")),
            @AttributeOverride(name="site", column=@Column(name="c_entity_site", length=10))
        }
    )
    private SiteId entityId;

    // The argument order differs from create: here the class comes before the entity id.
    public NotificationBufferEntry(Class entityType, SiteId entityId, String triggerType, String extraInfo) {
        this.id = new TimestampRandomIndex();
        this.entityType = entityType.getSimpleName();
        this.triggerType = triggerType;
        this.entityId = entityId;
        this.extraInfo = extraInfo;
    }

    protected NotificationBufferEntry() {
    }

    // SQLExceptions from the insert or from close are logged and not rethrown, so the caller does
    // not learn of a failed insert. The method never commits and never closes the connection.
    public static void create(Connection connection, SiteId entityId, Class<?> entityType, String triggerType, String extraInfo) {
        
        // Entries are inserted with plain JDBC rather than through JPA.
        
        PreparedStatement statement = null;
        try {
            String sql = "INSERT INTO t_notificationbuffer " +
                    "(c_created, c_random, c_entity_id, c_entity_site, c_entity_type, " +
                    "c_trigger_type, c_extra_info) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?)";
            // A fresh key supplies both the creation timestamp and the random part of the row.
            TimestampRandomIndex index = new TimestampRandomIndex();
            String type = NotificationBufferEntry.getEntityName(entityType);
            statement = connection.prepareStatement(sql);
            statement.setTimestamp(1, index.getTimestamp());
            statement.setLong(2, index.getRandom());
            statement.setLong(3, entityId.getId());
            statement.setString(4, entityId.getSite());
            statement.setString(5, type);
            statement.setString(6, triggerType);
            statement.setString(7, extraInfo);
            statement.execute();
        }
        catch (SQLException ex) {
            VidiLogger.log(NotificationBufferEntry.class, ex);
        }
        finally {
            if (statement != null) {
                try {
                    statement.close();
                }
                catch (SQLException ex) {
                    VidiLogger.log(NotificationBufferEntry.class, ex);
                }
            }
        }
    }

    private static String getEntityName(Class<?> type) {
        return type.getSimpleName();
    }

    public String getEntityType() {
        return entityType;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public SiteId getEntityId() {
        return entityId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    @Override
    public String toString() {
        return "NotificationBufferEntry{" + "id=" + id + ", entityType=" + entityType + ", triggerType=" + triggerType + ", entityId=" + entityId + '}';
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields that equals compares, which keeps the two
        // consistent.
        int hash = 7;
        hash = 89 * hash + (this.entityType != null ? this.entityType.hashCode() : 0);
        hash = 89 * hash + (this.triggerType != null ? this.triggerType.hashCode() : 0);
        hash = 89 * hash + (this.entityId != null ? this.entityId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Entries are equal when entity type, trigger type and entity id all match. The key and
        // the extra text are not compared, so two buffered events for the same entity and trigger
        // count as equal.
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final NotificationBufferEntry other = (NotificationBufferEntry) obj;
        if ((this.entityType == null) ? (other.entityType != null) : !this.entityType.equals(other.entityType)) {
            return false;
        }
        if ((this.triggerType == null) ? (other.triggerType != null) : !this.triggerType.equals(other.triggerType)) {
            return false;
        }
        if (this.entityId != other.entityId && (this.entityId == null || !this.entityId.equals(other.entityId))) {
            return false;
        }
        return true;
    }
}
