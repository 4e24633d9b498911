/*
 * Stores a notification that fires when an access entry is created or deleted, either for one item
 * or, when no item is set, for every item. The static finders choose between item-bound rows and
 * generic rows. A caller calls triggers first, which records the item id and access control in
 * transient fields and checks the trigger. getValues then reads those fields, so its item and
 * access keys reflect the last triggers call on this instance.
 */
package com.velsanix.notifications;

import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.NotificationAccessTriggerType;
import com.velsanix.generated.NotificationTriggerType;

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
@DiscriminatorValue("access")
@NamedQueries({
	@NamedQuery(name = "AccessNotification.findByItem", query = "SELECT n FROM AccessNotification n WHERE n.item = :item"),
	@NamedQuery(name = "AccessNotification.findByItemOrGeneric", query = "SELECT n FROM AccessNotification n WHERE n.item = :item OR n.item is NULL"),
	@NamedQuery(name = "AccessNotification.findGeneric", query = "SELECT n FROM AccessNotification n WHERE n.item is NULL")
})
public class AccessNotification extends Notification {
	public enum AccessTrigger {CREATE, DELETE}
	@ManyToOne
	private Item item;
	@Column(name = "c_trigger")
	@Enumerated(EnumType.STRING)
	private AccessTrigger trigger;
	
	@Transient
	private AccessControlType accessControl;
	@Transient
	private SiteId itemId;
	
	// Returns only notifications bound to the given item, or only generic ones when item is null.
	// Null gets its own query because comparing a column to a null parameter with = matches no row
	// in SQL.
	public static List<AccessNotification> findNotificationsByItem(EntityManager em, Item item) {
		Query query;
		if (item != null) {
			query = em.createNamedQuery("AccessNotification.findByItem");
			query.setParameter("item", item);
		} else {
			query = em.createNamedQuery("AccessNotification.findGeneric");
		}
		@SuppressWarnings("unchecked")
		List<AccessNotification> list = query.getResultList();
		return list;
	}
	
	// With an item, returns its own notifications plus all generic ones; a null item falls back to
	// generic ones only.
	public static List<AccessNotification> findNotificationsByItemOrGeneric(EntityManager em, Item item) {
		Query query;
		if (item != null) {
			query = em.createNamedQuery("AccessNotification.findByItemOrGeneric");
			query.setParameter("item", item);
		} else {
			query = em.createNamedQuery("AccessNotification.findGeneric");
		}
		@SuppressWarnings("unchecked")
		List<AccessNotification> list = query.getResultList();
		return list;
	}

	protected AccessNotification() {
		
	}
	
	public AccessNotification(EntityManager em, 
			NotificationAction action, NotificationTriggerType triggerDocument,
			AccessTrigger trigger) {
		super(em, action, NotificationType.ITEM, triggerDocument);
		this.trigger = trigger;
	}

	
	// The item id and access control are stored before the trigger is compared, so even a call
	// that returns false replaces the values a later getValues reports.
	public boolean triggers(AccessTrigger trigger, 
			SiteId itemId, AccessControlType accessControl) {
		this.accessControl = accessControl;
		this.itemId = itemId;
		return this.trigger.equals(trigger);
	}

	@Override
	public com.velsanix.generated.NotificationType makeNotificationDocument() {
		com.velsanix.generated.NotificationType document = new com.velsanix.generated.NotificationType();
		com.velsanix.generated.NotificationType.Trigger triggerType = new com.velsanix.generated.NotificationType.Trigger();
		document.setTrigger(triggerType);
		document.setAction(getNotificationAction().makeDocument());
		NotificationAccessTriggerType accessTrigger = new NotificationAccessTriggerType();
		// Exactly one of the two fields gets the empty-string marker for the stored trigger; the
		// other is set to null.
		accessTrigger.setDelete(trigger.equals(AccessTrigger.DELETE) ? "" : null);
		accessTrigger.setCreate(trigger.equals(AccessTrigger.CREATE) ? "" : null);
		triggerType.setAccess(accessTrigger);
		return document;
	}

	@Override
	public Map<String, List<String>> getValues() {
		Map<String, List<String>> map = new HashMap<String, List<String>>();
		insertValue(map, "notificationId", getId() + "");
		insertValue(map, "notificationType", "access");
		insertValue(map, "notificationTrigger", trigger.name());
		// String concatenation turns a null itemId into the text "null" rather than leaving the
		// key out.
		insertValue(map, "itemId", itemId + "");
		// Access keys are added only when triggers received an access control; grantor, user and
		// group are each added only when set on it.
		if (accessControl != null) {
			insertValue(map, "accessId", accessControl.getId());
			insertValue(map, "permission", accessControl.getPermission());
			if (accessControl.isSetGrantor())
				insertValue(map, "grantor", accessControl.getGrantor());
			if (accessControl.isSetUser())
				insertValue(map, "user", accessControl.getUser());
			if (accessControl.isSetGroup())
				insertValue(map, "group", accessControl.getGroup());
		}
		return map;
	}

	@Override
	public String getConcernedId() {
		// Generic notifications have no item and so report a null concerned id.
		return item != null ? item.getItemId().toString() : null;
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
