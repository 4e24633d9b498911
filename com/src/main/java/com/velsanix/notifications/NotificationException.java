package com.velsanix.notifications;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;

/**
 * Exception thrown when a notification action failed to be sent
 */
public class NotificationException extends Exception {

    /**
     * Types of reasons for failed notifications
     */
    public static enum FailureType {

        NETWORK_FAILURE, UNEXPECTED_RESPONSE, NOT_APPROVED, BAD_URL, NO_SUCH_BEAN, NO_SUCH_METHOD, EJB_EXCEPTION,
        NO_SUCH_QUEUE, JMS_ERROR
    }
    private boolean synchronous;
    private SiteId notificationId;
    private String entityId;
    private FailureType type;

    /**
     *
     * @param notification the failed notification action
     * @param type the reason for the failure
     */
    public NotificationException(Notification notification, FailureType type) {
        // Fails if the notification has no action, since the synchronous flag is read from it.
        synchronous = notification.getNotificationAction().isSynchronous();
        notificationId = notification.getId();
        this.type = type;
        this.entityId = notification.getConcernedId() == null ? "null" : notification.getConcernedId().toString();
    }

    @Override
    public String toString() {
        return "Notification failed for entity " + entityId + " that is " + (synchronous ? "synchronous" : "asynchronous") + " with the reason " + type;
    }

    /**
     * Converts this exception to an Invalid Input exception if the notification
     * that failed was synchronous
     *
     * @param errorSource the error source of the exception
     * @throws InvalidInputException unless the notification was asynchronous
     */
    public void toRequestException(String errorSource) throws InvalidInputException {
        // Asynchronous failures are swallowed here; only synchronous ones propagate to the caller.
        if (synchronous) {
            throw new InvalidInputException(errorSource, entityId, "The notification failed due to: " + type, "Notification id: " + notificationId);
        }
    }
}
