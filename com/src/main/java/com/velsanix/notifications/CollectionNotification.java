/*
 * Stores a notification that fires on events for one collection, or for every collection when none
 * is set. It can wrap an underlying notification, which ITEM and METADATA triggers rely on for
 * their filtering and document content. The base findNotifications loads rows by trigger and drops
 * those whose collection tree lacks the item. The other two overloads then ask the wrapped item or
 * metadata notification to decide. triggers stores the event package and collection id for
 * getValues, which merges the wrapped notification's values into its own.
 */
package com.velsanix.notifications;

import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.NotificationCollectionTriggerType;
import com.velsanix.generated.NotificationTriggerType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.VidiLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

@Entity
@DiscriminatorValue("collection")
@NamedQueries({
	@NamedQuery(name = "CollectionNotification.findNotifications", query = "SELECT n FROM CollectionNotification n WHERE n.trigger = :trigger"),
	@NamedQuery(name = "CollectionNotification.getAllNotifications", query = "SELECT n FROM CollectionNotification n"),
	@NamedQuery(name = "CollectionNotification.getSpecificNotifications", query = "SELECT n FROM CollectionNotification n WHERE n.collection = :collection")
})
public class CollectionNotification extends Notification {
	public static enum CollectionTrigger {CREATE, DELETE, MODIFY, ITEM, METADATA};
	@OneToOne(cascade = {CascadeType.ALL})
	private Notification notification;
	@Column(name="c_trigger")
	@Enumerated(EnumType.STRING)
	private CollectionTrigger trigger;
	@ManyToOne
	private Collection collection;
	@Transient
	private CollectionNotificationPackage collectionPackage;
	@Transient
	private SiteId collectionId;
	
	protected CollectionNotification() {
		
	}

	public CollectionNotification(EntityManager em, 
			NotificationAction action,
			NotificationTriggerType triggerDocument,
			CollectionTrigger trigger) {
		super(em, action, NotificationType.COLLECTION, triggerDocument);
		this.trigger = trigger;
	}
		
	// Loads every notification for the trigger, then keeps only those whose collection tree
	// contains the item. A notification with no collection covers every collection, so it is
	// always kept. A null item keeps all of them.
	public static List<CollectionNotification> 
	findNotifications(EntityManager em, Item item, CollectionTrigger trigger) {
		@SuppressWarnings("unchecked")
		Query query = em.createNamedQuery("CollectionNotification.findNotifications");
		query.setParameter("trigger", trigger);
		List<CollectionNotification> notifications = query.getResultList();
		// Removing in place shifts later entries down, so i is decremented to read the new entry
		// at the same index. For example, with [A, B, C], removing A at i=0 sets i to -1, and the
		// loop's increment then reads B at index 0.
		for (int i = 0; i < notifications.size(); i++) {
			CollectionNotification notification = notifications.get(i);
			// Each notification gets a fresh set, so items found under one collection never count
			// for another.
			Set<Item> items = new HashSet<Item>();
			if (notification.collection != null)
				notification.collection.getAllItemChildren(items);
			if (item != null && notification.collection != null && ! items.contains(item)) {
				notifications.remove(i);
				i--;
			}
		}
		return notifications;
	}
	
	// Every notification found must wrap an ItemNotification, or the cast fails. Item must not be
	// null, since its id is passed on. The wrapped triggers call also records its own state, which
	// getValues merges later.
	public static List<CollectionNotification> 
	findNotifications(EntityManager em, Item item, CollectionTrigger trigger, 
			ItemNotification.ItemTrigger itemTrigger) {
		List<CollectionNotification> notifications = findNotifications(em, item, trigger);
		for (int i = 0; i < notifications.size(); i++) {
			CollectionNotification notification = notifications.get(i);
			ItemNotification itemNotification = (ItemNotification) notification.getUnderlyingNotification();
			if (! itemNotification.triggers(itemTrigger, item.getId())) {
				notifications.remove(i);
				i--;
			}
		}
		return notifications;
	}
	
	// Same filtering as the item overload, but each notification must wrap a MetadataNotification.
	// The entity manager and metadata are passed through to that notification's triggers.
	public static List<CollectionNotification> 
	findNotifications(EntityManager em, Item item, CollectionTrigger trigger, 
			MetadataNotification.MetadataTrigger metadataTrigger, MetadataType metadata) {
		List<CollectionNotification> notifications = findNotifications(em, item, trigger);
		for (int i = 0; i < notifications.size(); i++) {
			CollectionNotification notification = notifications.get(i);
			MetadataNotification metadataNotification = (MetadataNotification) notification.getUnderlyingNotification();
			if (! metadataNotification.triggers(em, metadataTrigger, metadata, item.getId())) {
				notifications.remove(i);
				i--;
			}
		}
		return notifications;
	}
	
	// Returns every collection notification regardless of trigger or collection.
	public static List<Notification> getAllNotifications(EntityManager em) {
		@SuppressWarnings("unchecked")
		Query query = em.createNamedQuery("CollectionNotification.getAllNotifications");
		return query.getResultList();
	}
	
	// Returns only notifications bound to this collection; generic ones are not included.
	public static List<Notification> getSpecificNotification(EntityManager em, Collection collection) {
		@SuppressWarnings("unchecked")
		Query query = em.createNamedQuery("CollectionNotification.getSpecificNotifications");
		query.setParameter("collection", collection);
		return query.getResultList();
	}
	
	// The package and id are stored before any check, so a non-matching call still overwrites what
	// getValues reports. A match needs an equal trigger and either no bound collection or a bound
	// collection whose id equals collectionId.
	public boolean triggers(CollectionTrigger trigger, SiteId collectionId, 
			CollectionNotificationPackage collectionPackage) {
		this.collectionPackage = collectionPackage;
		this.collectionId = collectionId;
		if (! this.trigger.equals(trigger))
			return false;
		if (collection == null)
			return true;
		if (collection.getId().equals(collectionId))
			return true;
		return false;
	}
	
	public Notification getUnderlyingNotification() {
		return notification;
	}
	
	public void setUnderlyingNotification(Notification notification) {
		this.notification = notification;
	}
	
	public void setCollection(Collection collection) {
		this.collection = collection;
	}
	
	public Collection getCollection() {
		return collection;
	}

	@Override
	public com.velsanix.generated.NotificationType makeNotificationDocument() {
		ObjectFactory objectFactory = new ObjectFactory();
		com.velsanix.generated.NotificationType document = objectFactory.createNotificationType();
		com.velsanix.generated.NotificationType.Trigger triggerType = objectFactory.createNotificationTypeTrigger();
		document.setTrigger(triggerType);
		document.setAction(getNotificationAction().makeDocument());
		NotificationCollectionTriggerType collectionTrigger = objectFactory.createNotificationCollectionTriggerType();
		triggerType.setCollection(collectionTrigger);
		
		// CREATE, DELETE and MODIFY set an empty-string marker. METADATA and ITEM instead copy the
		// matching trigger element from the wrapped notification's own document, so those two need
		// a non-null underlying notification.
		if (trigger.equals(CollectionTrigger.CREATE))
			collectionTrigger.setCreate("");
		else if (trigger.equals(CollectionTrigger.DELETE))
			collectionTrigger.setDelete("");
		else if (trigger.equals(CollectionTrigger.MODIFY))
			collectionTrigger.setModify("");
		else if (trigger.equals(CollectionTrigger.METADATA))
			collectionTrigger.setMetadata(notification.makeNotificationDocument().getTrigger().getMetadata());
		else if (trigger.equals(CollectionTrigger.ITEM))
			collectionTrigger.setItem(notification.makeNotificationDocument().getTrigger().getItem());
		return document;
	}

	@Override
	public Map<String, List<String>> getValues() {
		VidiLogger.log(this, "collectionnotification.getValues()");
		Map<String, List<String>> map = new HashMap<String, List<String>>();
		insertValue(map, "collectionAction", trigger.name());
		insertValue(map, "notificationId", getId().toString());
		// Package keys appear only after triggers received a package. entityId is optional, but
		// operation and type are read without a null check.
		if (collectionPackage != null) {
			if (collectionPackage.entityId != null)
				insertValue(map, "entityId", collectionPackage.entityId.toString());
			insertValue(map, "operation", collectionPackage.operation.name());
			insertValue(map, "type", collectionPackage.type.name());
		}
		if (collectionId != null)
			insertValue(map, "collectionId", collectionId.toString());
		// putAll runs last, so any key the wrapped notification also writes replaces this
		// notification's value for it.
		if (notification != null) {
			Map<String, List<String>> otherMap = notification.getValues();
			map.putAll(otherMap);
		}
		return map;
	}

	@Override
	public String getConcernedId() {
		return collection == null ? null : collection.getId().toString();
	}

	@Override
	public boolean isGeneric() {
		return collection == null;
	}


}
