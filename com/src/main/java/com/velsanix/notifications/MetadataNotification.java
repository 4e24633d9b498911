/*
 * Defines a stored notification that fires when an item's metadata is modified, with text filters
 * for field, interval, track and language kept as columns. triggers() passes the value returned by
 * ClassToXML.clone through Metadata.fixNames() and then through the MetadataHelper selections. It
 * fires only if at least one timespan remains, and keeps the narrowed document and the item id in
 * transient fields. getValues() turns those fields into lists of values keyed by name, so it
 * reports data only after a successful triggers() call. The finders leave out rows that have a
 * CollectionNotification attached.
 */
package com.velsanix.notifications;

import com.velsanix.db.Item;
import com.velsanix.db.Metadata;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.NotificationMetadataTriggerType;
import com.velsanix.generated.NotificationTriggerType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataHelper;
import com.velsanix.tools.VidiLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Query;
import javax.persistence.Transient;

@NamedQueries( {
    // The first query selects the notifications bound to one item. The second returns every row of
    // this subtype.
    @NamedQuery( name="MetadataNotification.getNotifications",
        query="SELECT n FROM MetadataNotification n " +
        "WHERE n.item = :item"),
    @NamedQuery( name="MetadataNotification.getAllNotifications",
        query="SELECT n FROM MetadataNotification n")
})
@Entity
@DiscriminatorValue("metadata")
public class MetadataNotification extends Notification {
    // MODIFY is the only kind. It is stored by name in c_metadatatrigger.
    static public enum MetadataTrigger {
        MODIFY
    }
    // When this is null the notification is generic and accepts metadata changes on any item.
    @ManyToOne(cascade=CascadeType.PERSIST)
    private Item item;
    @Enumerated(EnumType.STRING)
    @Column(name="c_metadatatrigger")
    private MetadataTrigger metadataTrigger;
    // These four strings are passed unchanged to MetadataHelper for selection and copied into the
    // generated document, so those helpers define their syntax.
    @Column(name="c_field")
    private String fieldString;
    @Column(name="c_interval")
    private String intervalString;
    @Column(name="c_track")
    private String trackString;
    @Column(name="c_language")
    private String languageString;
    // The CollectionNotification's notification field owns this relation. A non-null value makes
    // both finders leave this row out.
    @OneToOne(mappedBy="notification", cascade= CascadeType.ALL)
    private CollectionNotification collectionNotification;
    
    // Holds the narrowed metadata from the last matching triggers() call.
    @Transient
    private MetadataType change;
    @Transient
    private SiteId itemId;

    // Removing during an index loop shifts the next element into slot i, so i is stepped back to
    // check that slot again.
    static public List<Notification> getNotifications(EntityManager em, Item item) {
        Query query = em.createNamedQuery("MetadataNotification.getNotifications");
        query.setParameter("item", item);
        List<Notification> notifications = query.getResultList();
        for ( int i=0; i<notifications.size(); i++) {
            final MetadataNotification notification = (MetadataNotification) notifications.get(i);
            if (notification.getCollectionNotification()!=null) {
                notifications.remove(i);
                i--;
            }
        }
        return notifications;
    }

    static public List<Notification> getNotifications(EntityManager em) {
        Query query = em.createNamedQuery("MetadataNotification.getAllNotifications");
        List<Notification> notifications = query.getResultList();
        for ( int i=0; i<notifications.size(); i++) {
            final MetadataNotification notification = (MetadataNotification) notifications.get(i);
            if (notification.getCollectionNotification()!=null) {
                notifications.remove(i);
                i--;
            }
        }
        return notifications;
    }
    
    protected MetadataNotification() {
    }

    public MetadataNotification(EntityManager em, NotificationAction action,
            NotificationTriggerType triggerDocument, String fieldString, String intervalString, String trackString, String languageString,
            MetadataTrigger trigger) {
        super(em, action, NotificationType.ITEM,
                triggerDocument);
        this.fieldString = fieldString;
        this.intervalString = intervalString;
        this.trackString = trackString;
        this.languageString = languageString;
        this.metadataTrigger = trigger;
    }
    
    // Returns false if the trigger kind differs or the bound item's id is not itemId. The fields
    // change and itemId are updated only when the result is true.
    public boolean triggers(EntityManager em, MetadataTrigger trigger, MetadataType metadataDocument, SiteId itemId) {
        VidiLogger.log(this, "In the metadata notification triggers method");
        if (trigger.equals(this.metadataTrigger)) {
            if (this.item!=null) {
                if (!this.item.getId().equals(itemId)) {
                    return false;
                }
            }
            /* filter a copy of the document by field, interval, language and track */
            MetadataType copy = (MetadataType) ClassToXML.clone(MetadataType.class, metadataDocument);
            try {
                // A RequestException while names are being fixed ends the call with false, and the
                // exception is not logged.
                Metadata.fixNames(em, copy);
            } catch (RequestException ex) {
                return false;
            }
            VidiLogger.log(this, "Size #1: "+copy.getTimespan().size());
            // Each selection narrows the same document in turn: field, interval, language, then
            // track.
            MetadataHelper.selectField(copy, this.fieldString);
            VidiLogger.log(this, "Size #2: "+copy.getTimespan().size());
            MetadataHelper.selectInterval(copy, this.intervalString);
            MetadataHelper.selectLanguage(copy, languageString);
            MetadataHelper.selectTrack(copy, this.trackString);
            // The notification fires only if at least one timespan survives all four selections.
            if (copy.getTimespan().size()>0) {
                this.change = copy;
                this.itemId = itemId;
                return true;            
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }
    
    public MetadataTrigger getMetadataTrigger() {
        return this.metadataTrigger;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    @Override
    public Map<String,List<String>> getValues()
    {
        final Map<String,List<String>> values = new HashMap<String, List<String>>();
        if (itemId!=null) {
            insertValue(values, "itemId", itemId.toString());
        }
        // Each value of each field in each remaining timespan is passed to insertValue() under the
        // field's name.
        if (this.metadataTrigger.equals(MetadataTrigger.MODIFY)) {
            if (change!=null) {
                for (MetadataType.Timespan timespan: change.getTimespan()) {
                    for (MetadataFieldValueType field: timespan.getField()) {
                        for (MetadataValueType value: field.getValue()) {
                            insertValue(values, field.getName(), value.getValue());
                        }
                    }
                }
            }
        }
        return values;
    }
    
    @Override
    public String getConcernedId()
    {
        // Reports the bound item's id as text, or null for a generic notification.
        return (this.item!=null)?this.item.getId().toString():null;
    }

    @Override
    public com.velsanix.generated.NotificationType makeNotificationDocument()
    {
        ObjectFactory objectFactory = new ObjectFactory();
        final com.velsanix.generated.NotificationType document = objectFactory.createNotificationType();
        final com.velsanix.generated.NotificationType.Trigger triggerType = objectFactory.createNotificationTypeTrigger();
        document.setAction(this.getNotificationAction().makeDocument());
        final NotificationMetadataTriggerType trigger = objectFactory.createNotificationMetadataTriggerType();
        // The document always describes a modify trigger, since MODIFY is the only kind.
        final NotificationMetadataTriggerType.Modify modifyTrigger = objectFactory.createNotificationMetadataTriggerTypeModify();
        modifyTrigger.setField(this.fieldString);
        modifyTrigger.setInterval(this.intervalString);
        modifyTrigger.setLanguage(this.languageString);
        modifyTrigger.setTrack(this.trackString);
        trigger.setModify(modifyTrigger);
        triggerType.setMetadata(trigger);
        document.setTrigger(triggerType);
        return document;
    }

    @Override
    public boolean isGeneric() {
        // Generic means that no specific item is bound.
        return this.item==null;
    }

    public CollectionNotification getCollectionNotification() {
        return collectionNotification;
    }

    public void setCollectionNotification(CollectionNotification collectionNotification) {
        this.collectionNotification = collectionNotification;
    }
    
}
