/*
 * Persistent notification fired by shape events on items: each row stores one ShapeTrigger and
 * optionally an Item, and a null item makes the row generic. Static finders select rows for an
 * item, with or without the generic ones. triggers records the event's item id and shape so that
 * getValues can report them. makeNotificationDocument rebuilds the XML form of the stored trigger
 * and action.
 */
package com.velsanix.notifications;

import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.generated.NotificationShapeTriggerType;
import com.velsanix.generated.NotificationTriggerType;
import com.velsanix.generated.ShapeType;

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

@Entity
@DiscriminatorValue("shape")
@NamedQueries({
    @NamedQuery(name = "ShapeNotification.findByItem",
        query = "SELECT n FROM ShapeNotification n WHERE n.item = :item"),
    @NamedQuery(name = "ShapeNotification.findByItemOrGeneric",
        query = "SELECT n FROM ShapeNotification n WHERE n.item = :item OR n.item IS NULL"),
    @NamedQuery(name = "ShapeNotification.findGeneric",
            query = "SELECT n FROM ShapeNotification n WHERE n.item IS NULL")
})
public class ShapeNotification extends Notification {
    // A null item selects only the generic rows; otherwise it selects only rows bound to that
    // item, without the generic ones.
    public static List<ShapeNotification> findNotificationsByItem(EntityManager em, Item item) {
        Query query;

        if (item != null) {
            query = em.createNamedQuery("ShapeNotification.findByItem");
            query.setParameter("item", item);
        } else {
            query = em.createNamedQuery("ShapeNotification.findGeneric");
        }

        return (List<ShapeNotification>) query.getResultList();
    }

    // Unlike findNotificationsByItem, a non-null item also returns the generic rows; a null item
    // still returns the generic rows only.
    public static List<ShapeNotification> findNotificationsByItemOrGeneric(EntityManager em, Item item) {
        Query query;

        if (item != null) {
            query = em.createNamedQuery("ShapeNotification.findByItemOrGeneric");
            query.setParameter("item", item);
        } else {
            query = em.createNamedQuery("ShapeNotification.findGeneric");
        }

        return (List<ShapeNotification>) query.getResultList();
    }

    public static enum ShapeTrigger {
        MODIFY, CREATE, DELETE;
    };

    // Stored by constant name, so renaming a constant no longer matches rows already written.
    @Column(name = "c_trigger")
    @Enumerated(EnumType.STRING)
    private ShapeTrigger trigger;
    
    @ManyToOne
    private Item item;
    
    // Event data recorded by triggers and read by getValues; never persisted.
    @Transient
    private ShapeType shape;

    @Transient
    private SiteId itemId;

    protected ShapeNotification() {}

    public ShapeNotification(EntityManager em, NotificationAction action, NotificationTriggerType triggerDocument, ShapeTrigger trigger) {
        super(em, action, Notification.NotificationType.ITEM, triggerDocument);
        this.trigger = trigger;
    }

    // The shape and item id are stored before the trigger comparison, so they are replaced on
    // every call, including calls that return false.
    public boolean triggers(ShapeTrigger trigger, SiteId itemId, ShapeType shape) {
        this.shape = shape;
        this.itemId = itemId;

        return this.trigger.equals(trigger);
    }

    @Override
    public com.velsanix.generated.NotificationType makeNotificationDocument() {
        com.velsanix.generated.NotificationType notification;
        com.velsanix.generated.NotificationType.Trigger triggerType;
        
        notification = new com.velsanix.generated.NotificationType();
        triggerType = new com.velsanix.generated.NotificationType.Trigger();

        notification.setAction(getNotificationAction().makeDocument());
        notification.setTrigger(triggerType);

        NotificationShapeTriggerType shapeTrigger = new NotificationShapeTriggerType();
        // The element naming the stored trigger gets an empty string, and the other two stay null.
        shapeTrigger.setModify(ShapeTrigger.MODIFY.equals(trigger) ? "" : null);
        shapeTrigger.setCreate(ShapeTrigger.CREATE.equals(trigger) ? "" : null);
        shapeTrigger.setDelete(ShapeTrigger.DELETE.equals(trigger) ? "" : null);
        triggerType.setShape(shapeTrigger);

        return notification;
    }

    @Override
    public Map<String, List<String>> getValues() {
        Map<String,List<String>> values = new HashMap<String,List<String>>();
        // Concatenating with an empty string turns the id into text; a null itemId below likewise
        // becomes the text "null" rather than being left out.
        insertValue(values, "notificationId", getId() + "");
        insertValue(values, "notificationType", "shape");
        insertValue(values, "notificationTrigger", trigger.name());

        insertValue(values, "itemId", itemId + "");

        // The shape id and tags are added only when the last triggers call supplied a shape.
        if (shape != null) {
            insertValue(values, "shapeId", shape.getId());
            // One shapeTag entry is inserted per tag of the shape, in the order getTag returns
            // them.
            for (String tag : shape.getTag()) {
                insertValue(values, "shapeTag", tag);
            }
        }
        return values;
    }

    @Override
    public String getConcernedId() {
        // Generic rows have no concerned id.
        return item != null ? item.getId().toString() : null;
    }

    @Override
    public boolean isGeneric() {
        return item == null;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}
