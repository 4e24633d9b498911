/*
 * Defines a stored notification that fires when an item is created or deleted, either for one
 * bound item or, when no item is set, for any item. The static finders load these rows through
 * named queries and remove in place every row that has a CollectionNotification attached. This
 * means only standalone notifications are returned. triggers() compares an incoming event with the
 * stored trigger and item, and on a match records the event's item id in a transient field.
 * getValues() then reports that id, so it has to run after a successful triggers() call.
 * makeNotificationDocument() turns the stored trigger back into a generated document.
 */
package com.velsanix.notifications;

import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.generated.NotificationItemTriggerType;
import com.velsanix.generated.NotificationTriggerType;
import com.velsanix.generated.ObjectFactory;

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

/**
 * Notification triggered by items
 *
 */
@NamedQueries( {
    // The first query selects the notifications bound to one item by entity equality. The second
    // returns every row of this subtype.
    @NamedQuery( name="ItemNotification.getNotifications",
        query="SELECT n FROM ItemNotification n " +
        "WHERE n.item = :item"),
    @NamedQuery( name="ItemNotification.getAllNotifications",
        query="SELECT n FROM ItemNotification n")
})
@Entity
@DiscriminatorValue("items")
public class ItemNotification extends Notification {
    // The constant is stored by name in c_trigger, so renaming a constant leaves existing rows
    // unreadable.
    static public enum ItemTrigger {
        CREATE,
        DELETE
    }
    @Column(name="c_trigger")
    @Enumerated(EnumType.STRING)
    private ItemTrigger itemTrigger;
    // When this is null the notification is generic and matches events for any item. Because of
    // the PERSIST cascade, persisting this notification also persists an Item that is not yet
    // stored.
    @ManyToOne(cascade=CascadeType.PERSIST)
    private Item item;
    // The CollectionNotification's notification field owns this relation. A non-null value makes
    // both finders leave this row out.
    @OneToOne(mappedBy="notification", cascade= CascadeType.ALL)
    private CollectionNotification collectionNotification;
    // This field is not persisted. It is written only by a matching triggers() call and is
    // overwritten by each later match.
    @Transient
    private SiteId itemId;
    
    // Removing during an index loop shifts the next element into slot i, so i is stepped back to
    // check that slot again. Example: in [a(with collection), b], removing a makes i -1, the loop
    // raises it to 0, and b is then checked.
    static public List<Notification> getNotifications(EntityManager em, Item item) {
        Query query = em.createNamedQuery("ItemNotification.getNotifications");
        query.setParameter("item", item);
        List<Notification> notifications = query.getResultList();
        for ( int i=0; i<notifications.size(); i++) {
            final ItemNotification notification = (ItemNotification) notifications.get(i);
            if (notification.getCollectionNotification()!=null) {
                notifications.remove(i);
                i--;
            }
        }
        return notifications;
    }

    // Filters all rows the same way the item-specific finder does.
    static public List<Notification> getNotifications(EntityManager em) {
        Query query = em.createNamedQuery("ItemNotification.getAllNotifications");
        List<Notification> notifications = query.getResultList();
        for ( int i=0; i<notifications.size(); i++) {
            final ItemNotification notification = (ItemNotification) notifications.get(i);
            if (notification.getCollectionNotification()!=null) {
                notifications.remove(i);
                i--;
            }
        }
        return notifications;
    }
    
    // Needed by JPA to build instances when it loads rows.
    protected ItemNotification() {
    }

    public ItemNotification(EntityManager em, NotificationAction action,
            NotificationTriggerType triggerDocument,
            ItemTrigger trigger) {
        super(em, action, NotificationType.ITEM,
                triggerDocument);
        this.itemTrigger = trigger;
    }

    // Returns false if the event kind differs, or if an item is bound and its id is not equal to
    // itemId. A generic notification accepts any id.
    public boolean triggers(ItemTrigger trigger, SiteId itemId) {
        if (trigger.equals(this.itemTrigger)) {
            if (this.item!=null) {
                if (!this.item.getId().equals(itemId)) {
                    return false;
                }
            }
            this.itemId = itemId;
            return true;
        }
        return false;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    @Override
    public com.velsanix.generated.NotificationType makeNotificationDocument()
    {
        ObjectFactory objectFactory = new ObjectFactory();
        final com.velsanix.generated.NotificationType document = objectFactory.createNotificationType();
        document.setAction(this.getNotificationAction().makeDocument());
        final com.velsanix.generated.NotificationType.Trigger trigger = objectFactory.createNotificationTypeTrigger();
        document.setTrigger(trigger);
        final NotificationItemTriggerType itemTrigger = objectFactory.createNotificationItemTriggerType();
        // The kind of trigger is expressed by which child is set, with an empty string as its
        // content.
        if (this.itemTrigger.equals(ItemTrigger.CREATE)) {
            itemTrigger.setCreate("");
        }
        else if (this.itemTrigger.equals(ItemTrigger.DELETE)) {
            itemTrigger.setDelete("");
        }
        trigger.setItem(itemTrigger);
        return document;
    }

    @Override
    public Map<String,List<String>> getValues()
    {
        final Map<String,List<String>> map = new HashMap<String, List<String>>();
        // This value exists only after a successful triggers() call, so before that the map holds
        // only the action.
        if (this.itemId!=null) {
            insertValue(map, "itemId", this.itemId.toString());
        }
        // The value is the enum name, for example "CREATE".
        insertValue(map, "action", this.itemTrigger.name());
        return map;
    }

    @Override
    public String getConcernedId()
    {
        return null;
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
