/*
 * Stores a notification for file events (NEW, CHANGE, CLOSE, DELETE), optionally limited to one
 * file and to one storage. triggers compares the event with these limits and, only on a match,
 * copies the file's id, storage id, state and path into transient fields. It also copies the item
 * and shape id from the first component that has a shape. getValues reads those fields, so it
 * needs a successful triggers call on the same instance first. makeNotificationDocument rebuilds
 * the trigger description, including the storage limit.
 */
package com.velsanix.notifications;

import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.Shape;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.generated.NotificationFileTriggerType;
import com.velsanix.generated.NotificationTriggerType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.types.FileStateType;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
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
import javax.persistence.Query;
import javax.persistence.Transient;

@NamedQueries({
	@NamedQuery(name = "FileNotification.getNotifications", query = "SELECT n FROM FileNotification n WHERE n.file = :file"),
	@NamedQuery(name = "FileNotification.getAllNotifications", query = "SELECT n FROM FileNotification n"),
	@NamedQuery(name = "FileNotification.getNotificationsByTrigger", query = "SELECT n FROM FileNotification n WHERE n.fileTrigger = :fileTrigger")
})
@Entity
@DiscriminatorValue("file")
public class FileNotification extends Notification {
	@EJB
	@Transient
	transient StorageBeanRemote storageBean;
	public static enum FileTrigger {NEW,CHANGE,CLOSE,DELETE};
	@Column(name="c_trigger")
	@ Enumerated(EnumType.STRING)
	private FileTrigger fileTrigger;
	@ManyToOne(cascade = {CascadeType.PERSIST})
	private File file;
	private String storage;
	@Transient
	private SiteId fileId;
	@Transient
	private SiteId itemId;
	@Transient
	private SiteId shapeId;
	@Transient
	private SiteId storageId;
	@Transient
	private FileStateType state;
	@Transient
	private String path;

	protected FileNotification() {
		
	}

	
	public FileNotification(EntityManager em, 
			NotificationAction action,
			NotificationTriggerType triggerDocument,
			FileTrigger fileTrigger, SiteId storage) {
		super(em, action, NotificationType.FILE, triggerDocument);
		this.fileTrigger = fileTrigger;
		// The storage id is kept as a string so triggers can compare it with the file's storage id
		// text.
		this.storage = storage == null ? null : storage.toString();
	}

	// Returns all file notifications, with no filtering by file or trigger.
	public static List<Notification> getNotifications(EntityManager em) {
		Query q = em.createNamedQuery("FileNotification.getAllNotifications");
		@SuppressWarnings("unchecked")
		List<Notification> notifications = q.getResultList();
		return notifications;
	}

	// Returns null for every file notification, including one bound to a file.
	@Override
	public String getConcernedId() {
		return null;
	}

	public FileTrigger getJobTrigger() {
		return fileTrigger;
	}

	public boolean triggers(FileTrigger trigger, Collection<Component> components, File file) {
		if (trigger.equals(fileTrigger)) {
			// Because && binds tighter than ||, the match is rejected when bound to a different
			// file, or when limited to a different storage. For example, storage "S1" with a file
			// on storage "S2" returns false, while a notification with neither limit passes.
			if (this.file != null && !this.file.getId().equals(file.getId()) || 
					storage != null && !storage.equals(file.getStorage().getId().toString()))
				return false;
			// These fields are written only after the limits pass, so a rejected event leaves
			// earlier values in place.
			fileId = file.getId();
			storageId = file.getStorage().getId();
			state = file.getState();
			path = file.getPath();
			if (components != null) {
				// Only the first component with a shape supplies itemId and shapeId; the loop
				// stops there.
				for (Component component : components) {
					Shape s = component.getShape();
					if (s != null) {
						itemId = s.getItemId();
						shapeId = s.getId();
						break;
					}
				}
			}
			return true;
		}
		return false;
	}

	
	@Override
	public Map<String, List<String>> getValues() {
		Map<String, List<String>> map = new HashMap<String, List<String>>();
		// fileId, storageId and state are read without null checks, so they must already be set by
		// a matching triggers call; itemId and shapeId are optional.
		insertValue(map, "action", fileTrigger.name());
		insertValue(map, "fileId", fileId.toString());
		insertValue(map, "storageId", storageId.toString());
		insertValue(map, "state", state.toString());
		insertValue(map, "path", path);
			
		if (itemId != null)
			insertValue(map, "itemId", itemId.toString());
		if (shapeId != null)
			insertValue(map, "shapeId", shapeId.toString());
		return map;
	}

	public void setFile(File file) {
		this.file = file;
	}
	@Override
	public com.velsanix.generated.NotificationType makeNotificationDocument() {
		ObjectFactory objectFactory = new ObjectFactory();
		com.velsanix.generated.NotificationType document = objectFactory.createNotificationType();
		com.velsanix.generated.NotificationType.Trigger trigger = objectFactory.createNotificationTypeTrigger();
		document.setAction(getNotificationAction().makeDocument());
		document.setTrigger(trigger);
		NotificationFileTriggerType triggerType = objectFactory.createNotificationFileTriggerType();
		if (storage != null)
			triggerType.setStorage(storage.toString());
		// The stored trigger is written as an empty-string marker on the matching field.
		if (fileTrigger.equals(FileTrigger.DELETE))
			triggerType.setDelete("");
		else if (fileTrigger.equals(FileTrigger.NEW))
			triggerType.setNew("");
		else if (fileTrigger.equals(FileTrigger.CHANGE))
			triggerType.setChange("");
		else if (fileTrigger.equals(FileTrigger.CLOSE))
			triggerType.setClose("");
		trigger.setFile(triggerType);
		return document;
	}

	@Override
	public boolean isGeneric() {
		// Only the file binding counts here; a storage limit alone still leaves the notification
		// generic.
		return file == null;
	}


}
