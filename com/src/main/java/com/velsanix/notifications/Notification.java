/*
 * Persists a notification made of an identifier, the action that delivers it, its kind and an
 * optional trigger document kept as XML text. All subclasses share one table and are told apart by
 * the c_type column. Subclasses supply the payload through the abstract value, document and
 * concerned-id methods, and build their value maps with insertValue, which stamps each new map
 * with the next number from the counter held on this entity. The trigger document is written in
 * the constructor, read back by getTriggerDocument and flagged for deletion just before the entity
 * is removed.
 */
package com.velsanix.notifications;

import com.velsanix.db.BigText;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;
import com.velsanix.externalid.ExternalIdEntry;
import com.velsanix.externalid.ExternallyIdentifiable;
import com.velsanix.generated.NotificationTriggerType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.hibernate.annotations.IdentifiedBy;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.annotations.DiscriminatorOptions;

/**
 * With force = true, Hibernate adds the allowed discriminator values to queries, including queries
 * on this base class, so only rows of known subclasses are loaded from the shared table.
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "c_type")
@DiscriminatorOptions(force = true)
@Table(name = "t_notification")
@IdentifiedBy(names = "NOTIFICATION")
public abstract class Notification implements Serializable, ExternallyIdentifiable<SiteId> {

    @EmbeddedId
    private SiteId id;

    /**
     * This is the owning side of the link, because NotificationAction maps it back with mappedBy =
     * "action". CascadeType.ALL persists, merges and removes the action together with this
     * notification.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private NotificationAction action;

    public static enum NotificationType {

        /**
         * The kind is stored by ordinal (JOB = 0 through GROUP = 6), so reordering or inserting
         * constants changes the meaning of rows already saved.
         */
        JOB, ITEM, FILE, COLLECTION, STORAGE, QUOTA, GROUP
    }
    /**
     * The counter used by nextSequenceNumber starts at 0 for new entities. A null read back from
     * the column is reset to 0 on first use.
     */
    @Column(name = "c_sequenceNumber")
    private Integer sequenceNumber = 0;
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "c_notificationtype")
    private NotificationType notificationType;
    /**
     * This field is fetched eagerly but cascaded on persist only, so its removal is handled in
     * preRemove.
     */
    @JoinColumn(name = "c_triggerdocument", nullable = true)
    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.PERSIST)
    private BigText triggerDocument;

    /**
     * JPA optimistic-lock version column.
     */
    @Version
    protected int v;

    protected Notification() {
    }

    protected Notification(
            EntityManager em,
            NotificationAction action,
            NotificationType notificationType,
            NotificationTriggerType triggerDocument) {
        id = SequenceTable.getValueSiteId(em, getClass(), "Notification");
        this.action = action;
        this.notificationType = notificationType;

        setTriggerDocument(triggerDocument);
    }

    /**
     * Only the constructor calls this, while triggerDocument is still null, so a non-null document
     * takes the new-BigText branch. The setText branch would reuse an existing row. A null
     * document leaves no trigger stored.
     */
    private void setTriggerDocument(NotificationTriggerType docObject) {
        if (docObject != null) {
            if (triggerDocument != null) {
                triggerDocument.setText(ClassToXML
                        .classToXml(new ObjectFactory()
                        .createNotificationTriggerDocument(docObject)));
            } else {
                triggerDocument = new BigText(this, "triggerDocument",
                        ClassToXML
                        .classToXml(new ObjectFactory()
                        .createNotificationTriggerDocument(docObject)));
            }
        } else {
            triggerDocument = null;
        }
    }

    /**
     * This never returns null: with no stored document it returns a new empty trigger object, so
     * callers can read fields without a null check. Otherwise the stored XML is parsed into a
     * fresh object on each call, so changes made to that object are not written back.
     */
    protected NotificationTriggerType getTriggerDocument() {
        if (triggerDocument == null) {
            return new ObjectFactory().createNotificationTriggerType();
        }
        return (NotificationTriggerType) ClassToXML.xmlToClass(NotificationTriggerType.class, triggerDocument.getText());
    }

    /**
     * Null values are dropped before anything is inserted, so they neither add a key nor consume a
     * sequence number. Other values are stored as their toString.
     */
    protected void insertValue(Map<String, List<String>> values, String key, Object value) {
        if (value != null) {
            insertValue(values, key, value.toString());
        }
    }

    /**
     * The first insert into a given map also adds a "sequenceNumber" entry, which uses one number
     * per map. Example: with the counter at 4, inserting ("id", "x") into an empty map gives
     * {sequenceNumber=[4], id=[x]} and leaves the counter at 5. A later insert of ("id", "y")
     * gives id=[x, y] and takes no new number.
     */
    protected void insertValue(Map<String, List<String>> values, String key, String value) {
        if (!values.containsKey("sequenceNumber")) {
            List<String> seqNumberList = new ArrayList<String>();
            seqNumberList.add("" + nextSequenceNumber());
            values.put("sequenceNumber", seqNumberList);
        }
        if (values.containsKey(key)) {
            values.get(key).add(value);
        } else {
            List<String> list = new ArrayList<String>();
            list.add(value);
            values.put(key, list);
        }
    }

    /**
     * This returns the current value and then increments it, so the first call on a new entity
     * gives 0.
     */
    public int nextSequenceNumber() {
        if (sequenceNumber == null) {
            sequenceNumber = 0;
        }
        return sequenceNumber++;
    }

    public abstract com.velsanix.generated.NotificationType makeNotificationDocument();

    public abstract Map<String, List<String>> getValues();

    public NotificationType getType() {
        return notificationType;
    }

    public abstract String getConcernedId();

    public SiteId getId() {
        return id;
    }

    public NotificationAction getNotificationAction() {
        return this.action;
    }

    public abstract boolean isGeneric();

    /**
     * Identity rests on the SiteId alone, whatever the subclass, in line with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Notification) {
            Notification not = (Notification) obj;
            return this.id.equals(not.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // With the seed 7, the result is 119 plus the id's hash, or 119 when id is null.
        hash = 17 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    @Override
    public SiteId getNativeIdentifier() {
        return id;
    }

    @Override
    public void clearExternalIds(EntityManager em) {
        // Entries are cleared under Notification.class rather than the runtime subclass, so every
        // kind of notification is keyed by the base class.
        ExternalIdEntry.clearExternalIds(em, Notification.class, this.id);
    }

    /**
     * This runs before the entity is deleted. Because triggerDocument cascades on persist only,
     * this is where its BigText is flagged for deletion.
     */
    @PreRemove
    private void preRemove() {
        if (triggerDocument != null) {
            triggerDocument.markForDeletion();
        }
    }
}
