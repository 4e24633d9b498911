/*
 * Stores a notification for group MODIFY, CREATE or DELETE events, bound to one group or, when
 * none is set, to every group. The getNotifications overloads load rows by group, all rows, or
 * rows by trigger. triggers checks the trigger and group and, on a match, records the event group,
 * acting user, add/remove flag and affected group or user in transient fields. getValues builds
 * its key/value map from those fields, so it depends on a prior matching triggers call.
 */
package com.velsanix.notifications;

import com.velsanix.generated.NotificationGroupTriggerType;
import com.velsanix.generated.NotificationTriggerType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.security.Group;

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
@DiscriminatorValue("group")
@NamedQueries({
	@NamedQuery(name = "GroupNotification.getNotifications", query = "SELECT n FROM GroupNotification n WHERE n.group = :group"),
	@NamedQuery(name = "GroupNotification.getAllNotifications", query = "SELECT n FROM GroupNotification n"),
	@NamedQuery(name = "GroupNotification.getNotificationsByTrigger", query = "SELECT n FROM GroupNotification n WHERE n.groupTrigger = :groupTrigger")
})
public class GroupNotification extends Notification {
	public static enum GroupTrigger {MODIFY, CREATE, DELETE};
	@Column(name = "c_trigger")
	@Enumerated(EnumType.STRING)
	private GroupTrigger groupTrigger;
	@ManyToOne
	private Group group;
	@Transient
	private String username;
	@Transient
	private Group notifiedGroup;
	@Transient
	private String affectedGroup;
	@Transient
	private String affectedUser;
	@Transient
	private boolean added;
	
	

	protected GroupNotification() {
		
	}

	// Returns only notifications bound to this group; generic ones are not included.
	public static List<Notification> getNotifications(EntityManager em, Group group) {
        Query query = em.createNamedQuery("GroupNotification.getNotifications");
        query.setParameter("group", group);
		@SuppressWarnings("unchecked")
		List<Notification> notifications = query.getResultList();
		return notifications;
	}
	
	public static List<Notification> getNotifications(EntityManager em) {
        Query query = em.createNamedQuery("GroupNotification.getAllNotifications");
		@SuppressWarnings("unchecked")
		List<Notification> notifications = query.getResultList();
		return notifications;
	}
	
	// Filters by trigger alone, so both group-bound and generic notifications for that trigger are
	// returned.
	public static List<GroupNotification> getNotifications(EntityManager em, GroupTrigger trigger) {
       Query query = em.createNamedQuery("GroupNotification.getNotificationsByTrigger");
        query.setParameter("groupTrigger", trigger);
        @SuppressWarnings("unchecked")
		List<GroupNotification> notifications = query.getResultList();
        return notifications;
	}
	
	public GroupNotification(EntityManager em, 
			NotificationAction action, 
			NotificationTriggerType triggerDocument,
			GroupTrigger groupTrigger) {
		super(em, action, NotificationType.GROUP, triggerDocument);
		this.groupTrigger = groupTrigger;
	}

	@Override
	public com.velsanix.generated.NotificationType makeNotificationDocument() {
		ObjectFactory objectFactory = new ObjectFactory();
		com.velsanix.generated.NotificationType document = objectFactory.createNotificationType();
		com.velsanix.generated.NotificationType.Trigger trigger = objectFactory.createNotificationTypeTrigger();
		document.setAction(getNotificationAction().makeDocument());
		document.setTrigger(trigger);
		NotificationGroupTriggerType triggerType = objectFactory.createNotificationGroupTriggerType();
		if (groupTrigger.equals(GroupTrigger.DELETE))
			triggerType.setDelete("");
		else if (groupTrigger.equals(GroupTrigger.CREATE))
			triggerType.setCreate("");
		else if (groupTrigger.equals(GroupTrigger.MODIFY))
			triggerType.setModify("");
		trigger.setGroup(triggerType);
		return document;
	}
	
	// Matches when the trigger is equal and the notification is generic or bound to an equal
	// group. Event details are recorded only on a match.
	public boolean triggers(GroupTrigger trigger, Group group, String username, boolean added,
			String affectedGroup, String affectedUser) {
		if (trigger.equals(groupTrigger) && 
				(this.group == null || this.group.equals(group))) {
			// The event's group is recorded rather than the bound one, so a generic notification
			// still reports the group the event concerned.
			notifiedGroup = group;
			this.username = username;
			this.added = added;
			this.affectedGroup = affectedGroup;
			this.affectedUser = affectedUser;
			return true;
		}
		return false;
	}

	@Override
	public Map<String, List<String>> getValues() {
		Map<String, List<String>> result = new HashMap<String, List<String>>();
		insertValue(result, "action", groupTrigger.name());
		// notifiedGroup is set only by a matching triggers call, so this line needs one first.
		insertValue(result, "group", notifiedGroup.getGroupname());
		insertValue(result, "username", username);
		// The added flag is reported only for MODIFY, as "ADD" when true and "REMOVE" when false.
		if (groupTrigger.equals(GroupTrigger.MODIFY)) {
			insertValue(result, "mode",  added ? "ADD" : "REMOVE");
		}
		// The affected group and affected user keys are left out when triggers received null for
		// them.
		if (affectedGroup != null) {
			insertValue(result, "affectedGroup", affectedGroup);
		}
		if (affectedUser != null) {
			insertValue(result, "affectedUser", affectedUser);
		}
		return result;
	}

	@Override
	public String getConcernedId() {
		// The group name serves as the concerned id; generic notifications report null.
		return group == null ? null : group.getGroupname();
	}

	@Override
	public boolean isGeneric() {
		return group == null;
	}

	public void setGroup(Group group) {
		this.group = group;
	}
}
