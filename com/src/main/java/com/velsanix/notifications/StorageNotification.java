/*
 * Persistent notification fired by storage events: each row stores one StorageTrigger and
 * optionally a Storage, and a null storage means it applies to all storages. Static finders load
 * rows by storage, by trigger, or all of them. A triggers overload checks the storage and copies
 * the event's context (file, item, shape, component, user, tags, metadata) into transient fields,
 * which getValues then writes into the map sent by the action. makeNotificationDocument rebuilds
 * the XML form of the stored trigger and action. The transient fields keep their values between
 * calls on the same instance unless a later call overwrites them.
 */
package com.velsanix.notifications;

import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.NotificationStorageTriggerType;
import com.velsanix.generated.NotificationTriggerType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Transient;

@NamedQueries({
    @NamedQuery(name="StorageNotification.getNotifications",
                query="SELECT n FROM StorageNotification n WHERE n.storage = :storage"),
    @NamedQuery(name="StorageNotification.getAllNotifications",
                query="SELECT n FROM StorageNotification n"),
    @NamedQuery(name="StorageNotification.getNotificationsByTrigger",
                query="SELECT n FROM StorageNotification n WHERE n.storageTrigger = :storageTrigger")
})
@Entity
@DiscriminatorValue("storage")
public class StorageNotification extends Notification {
    /** The storage related to the notification */
    @ManyToOne
    private Storage storage;

    public static enum StorageTrigger {
        FILENAME, CREATE, DELETE
    };
    // Stored by constant name, so renaming a constant no longer matches rows already written.
    @Column(name = "c_trigger")
    @Enumerated(EnumType.STRING)
    private StorageTrigger storageTrigger;

    // Transient event context: set by the triggers overloads and read by getValues; none of it is
    // stored in the database.
    @Transient
    private SiteId itemId;

    @Transient
    private SiteId shapeId;

    @Transient
    private SiteId componentId;

    @Transient
    private SiteId fileId;

    @Transient
    private SiteId storageId;

    @Transient
    private String username;

    @Transient
    private Collection<ShapeTag> tags;

    @Transient
    private MetadataType metadata;

    /**
     * Static query to get all StorageNotifications related to one Storage.
     */
    public static List<Notification> getStorageNotifications(EntityManager em, Storage storage) {
        // Returns only rows bound to this storage; generic rows with a null storage are not
        // included.
        Query query = em.createNamedQuery("StorageNotification.getNotifications");
        query.setParameter("storage", storage);
        return query.getResultList();
    }

    /**
     * Static query to get all StorageNotifications related to a trigger type.
     */
    public static List<StorageNotification> getStorageNotifications(EntityManager em, StorageTrigger strgTrig) {
        // Matches on the stored trigger alone, so rows for every storage, generic ones included,
        // are returned.
        Query query = em.createNamedQuery("StorageNotification.getNotificationsByTrigger");
        query.setParameter("storageTrigger", strgTrig);
        return query.getResultList();
    }

    public static List<Notification> getAllStorageNotifications(EntityManager em) {
        // Returns generic and storage-bound rows alike.
        Query query = em.createNamedQuery("StorageNotification.getAllNotifications");
        return query.getResultList();
    }

    protected StorageNotification() {
    }

    public StorageNotification(EntityManager em, NotificationAction notificationAction, NotificationTriggerType triggerDocument, StorageTrigger trigger) {
        super(em, notificationAction, Notification.NotificationType.STORAGE, triggerDocument);
        this.storageTrigger = trigger;
    }

    // Returns false only when this row is bound to a different storage. Otherwise it records the
    // event's storage id, file id, item id, user and tags, overwriting earlier values even with
    // nulls, and returns true. The storage must not be null because its id is read.
    public boolean triggers(Storage storage, StorageTrigger trigger, SiteId fileId, SiteId itemId, String username, Collection<ShapeTag> tags) {
        if (this.storage != null && !storage.equals(this.storage)) {
            return false;
        }

        this.storageId = storage.getId();
        this.fileId = fileId;
        this.itemId = itemId;
        this.username = username;
        this.tags = tags;

        return true;
    }

    // Resolves the context from the component: the shape gives its id and tags, and the shape's
    // item gives its id and a metadata document built for uname. componentId and username are set
    // only when a component is given, and fileId only when it is non-null; otherwise the values
    // from an earlier call on this instance remain.
    public boolean triggers(EntityManager em, Storage storage, StorageTrigger trigger, SiteId fileId, Component component, String uname) {
        if (this.storage != null && !storage.equals(this.storage))
            return false;

        // Unlike the other fields, the storage id is always refreshed, so getValues reports the
        // storage of the latest event.
        this.storageId = storage.getId();
        if (component != null) {
            Shape shape = component.getShape();
            if (shape != null) {
                this.shapeId = shape.getId();
                this.tags = shape.getTags();

                Item item = shape.getItem();
                if (item != null) {
                    this.itemId = item.getId();
                    this.metadata = item.getMetadata().getDocument(em, uname, null, true);
                }
            }
            this.componentId = component.getId();
            this.username = uname;
        }
        if(fileId != null){
            this.fileId = fileId;
        }
        if(trigger.equals(this.storageTrigger)){
            return true;
        }
        // all good let's trigger the notification
        return true;
    }

    @Override
    public com.velsanix.generated.NotificationType makeNotificationDocument() {
        ObjectFactory factory = new ObjectFactory();
        com.velsanix.generated.NotificationType document = factory.createNotificationType();
        com.velsanix.generated.NotificationType.Trigger trigger = factory.createNotificationTypeTrigger();

        document.setAction(getNotificationAction().makeDocument());
        document.setTrigger(trigger);

        NotificationStorageTriggerType triggerType = factory.createNotificationStorageTriggerType();

        // Only the branch matching the stored trigger sets its element to an empty string; the
        // other elements are left unset.
        if (storageTrigger.equals(StorageTrigger.CREATE)) {
            triggerType.setCreate("");
        } else if (storageTrigger.equals(StorageTrigger.DELETE)) {
            triggerType.setDelete("");
        } else if (storageTrigger.equals(StorageTrigger.FILENAME)) {
            triggerType.setFilename("");
        }
        trigger.setStorage(triggerType);

        return document;
    }

    @Override
    public Map<String, List<String>> getValues() {
        Map<String,List<String>> map = new HashMap<String,List<String>>();
        // The action entry, and the storage id once triggers has run, are added for every trigger;
        // the detailed fields below are added only for FILENAME notifications.
        insertValue(map, "action", storageTrigger.name());
        if (storageId != null) {
            insertValue(map, "storageId", storageId.toString());
        }
        if (storageTrigger.equals(StorageTrigger.FILENAME)) {
            if (itemId != null) {
                insertValue(map, "itemId", itemId.toString());
            }
            if (shapeId != null) {
                insertValue(map, "shapeId", shapeId.toString());
            }
            if (componentId != null) {
                insertValue(map, "componentId", componentId.toString());
            }
            if (fileId != null) {
                insertValue(map, "fileId", fileId.toString());
            }
            if (username != null) {
                insertValue(map, "username", username);
            }
            if(metadata != null){
                // The metadata is wrapped in its generated root element and serialized to an XML
                // string, so it fits the string-valued map.
                insertValue(map, "metadata", ClassToXML.classToXml(new ObjectFactory().createMetadataDocument(metadata)));
            }
            if (tags != null) {
                // One shapeTag entry is added per tag, using each tag's text.
                for(ShapeTag tag : tags){
                    insertValue(map, "shapeTag", tag.getTag());
                }
            }
        }
        return map;
    }

    /**
     * Sets the notification storage
     *
     * @param storage the notification storage
     */
    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    @Override
    public String getConcernedId() {
        // Generic rows have no concerned id.
        return storage == null ? null : storage.getId().toString();
    }

    @Override
    public boolean isGeneric() {
        return storage == null;
    }
}
