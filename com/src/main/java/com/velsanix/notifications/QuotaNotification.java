/*
 * Persistent notification fired by quota events: each row stores one QuotaTrigger and optionally a
 * QuotaRule, and a null rule means it applies to every rule. Static finders load rows through the
 * named queries. triggers decides whether a row matches an event and remembers the event's rule
 * and quota, and getValues then turns that remembered state into the key/value map sent by the
 * action. makeNotificationDocument rebuilds the XML form of the stored trigger and action.
 */
package com.velsanix.notifications;

import com.velsanix.db.Quota;
import com.velsanix.db.QuotaRule;
import com.velsanix.generated.NotificationQuotaTriggerType;
import com.velsanix.generated.ObjectFactory;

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
@DiscriminatorValue("quota") 
@NamedQueries({
    @NamedQuery(name = "QuotaNotification.getNotifications",
        query = "SELECT n FROM QuotaNotification n"),
    @NamedQuery(name = "QuotaNotification.getNotificationsForRule",
        query = "SELECT n FROM QuotaNotification n WHERE n.rule = :rule"),
    @NamedQuery(name = "QuotaNotification.getNotificationsForTrigger",
        query = "SELECT n FROM QuotaNotification n WHERE n.trigger = :trigger")
})
public class QuotaNotification extends Notification {
    public static enum QuotaTrigger {
        CREATE, DELETE, WARNING;
    };

    @Column(name = "c_trigger")
    @Enumerated(EnumType.STRING)
    private QuotaTrigger trigger;

    // Null for generic rows; getConcernedId and isGeneric both depend on it.
    @ManyToOne
    private QuotaRule rule;

    // Set only by triggers and not persisted; read by getValues.
    @Transient
    private QuotaRule triggeringRule;

    @Transient
    private Quota quota;

    public QuotaNotification(EntityManager em, NotificationAction action, NotificationQuotaTriggerType triggerDocument, QuotaTrigger trigger) {
        super(em, action, Notification.NotificationType.QUOTA, triggerDocument);
        this.trigger = trigger;
    }

    protected QuotaNotification() {}

    public static List<Notification> getNotifications(EntityManager em) {
        Query query = em.createNamedQuery("QuotaNotification.getNotifications");
        return query.getResultList();
    }

    // Returns only rows bound to this rule; generic rows with a null rule are not included.
    public static List<Notification> getNotifications(EntityManager em, QuotaRule rule) {
        Query query = em.createNamedQuery("QuotaNotification.getNotificationsForRule");
        query.setParameter("rule", rule);
        return query.getResultList();
    }

    public static List<QuotaNotification> getNotifications(EntityManager em, QuotaTrigger trigger) {
        Query query = em.createNamedQuery("QuotaNotification.getNotificationsForTrigger");
        query.setParameter("trigger", trigger);
        return query.getResultList();
    }

    public void setRule(QuotaRule rule) {
        this.rule = rule;
    }

    // Returns false when the event's trigger differs or when this row is bound to another rule.
    // Otherwise it stores the rule and its quota for a later getValues call and returns true. For
    // example, a generic WARNING row matches a WARNING event for any rule.
    public boolean triggers(QuotaTrigger trigger, QuotaRule rule) {
        if (!trigger.equals(this.trigger))
            return false;

        if (this.rule != null && !this.rule.equals(rule))
            return false;

        triggeringRule = rule;
        quota = rule.getQuota();

        return true;
    }

    @Override
    public com.velsanix.generated.NotificationType makeNotificationDocument() {
        ObjectFactory factory = new ObjectFactory();
        com.velsanix.generated.NotificationType notification;
        com.velsanix.generated.NotificationType.Trigger triggerType;

        notification = factory.createNotificationType();
        triggerType = factory.createNotificationTypeTrigger();

        notification.setAction(getNotificationAction().makeDocument());
        notification.setTrigger(triggerType);

        NotificationQuotaTriggerType quotaTrigger = new NotificationQuotaTriggerType();
        // Only the field naming the stored trigger receives an empty string; the other two stay
        // null.
        quotaTrigger.setCreate(QuotaTrigger.CREATE.equals(trigger) ? "" : null);
        quotaTrigger.setDelete(QuotaTrigger.DELETE.equals(trigger) ? "" : null);
        quotaTrigger.setWarning(QuotaTrigger.WARNING.equals(trigger) ? "" : null);
        triggerType.setQuota(quotaTrigger);

        return notification;
    }

    @Override
    public Map<String, List<String>> getValues() {
        Map<String,List<String>> values = new HashMap<String,List<String>>();
        insertValue(values, "notificationId", getId());
        insertValue(values, "notificationType", "quota");
        insertValue(values, "notificationTrigger", trigger.name());
        
        if (triggeringRule != null) {
            insertValue(values, "ruleId", triggeringRule.getId());
            insertValue(values, "itemLimit", triggeringRule.getItemLimit());
            insertValue(values, "storageLimit", triggeringRule.getStorageLimit());

            if (quota != null) {
                insertValue(values, "itemUsage", quota.getItemUsage());
                insertValue(values, "storageUsage", quota.getStorageUsage());
            }
        }

        return values;
    }

    @Override
    public String getConcernedId() {
        // Generic rows have no concerned id.
        return rule != null ? rule.getId().toString() : null;
    }

    @Override
    public boolean isGeneric() {
        return rule == null;
    }
}
