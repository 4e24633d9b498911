package com.velsanix.notifications;

import com.velsanix.datamodel.Component;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.NotificationType;
import com.velsanix.generated.ShapeType;

import java.util.Collection;
import java.util.Map;

import javax.ejb.Remote;

/**
 * Remote entry points that mostly take ids instead of entities, so the bean resolves the objects
 * itself.
 */
@Remote
public interface NotificationBeanRemote {

    /**
     * @throws RequestException if the caller requested the notification to be
     * sent synchronously and it did not succeed
     */
    public void notifyItem(SiteId itemId, ItemNotification.ItemTrigger trigger)
            throws RequestException, NotificationException;

    /**
     * @throws RequestException if the caller requested the notification to be
     * sent synchronously and it did not succeed
     */
    public void notifyFile(SiteId fileId, FileNotification.FileTrigger trigger) throws RequestException,
            NotificationException;

    /**
     * Unlike the id-based overload, this one takes the file and its components directly.
     */
    public void notifyFile(File file, Collection<Component> components, FileNotification.FileTrigger trigger) throws NotificationException;

    /**
     * @throws NotFoundException if the referenced job could not be found
     */
    public void notifyJob(SiteId jobId, JobNotification.JobTrigger trigger, JobType documentType)
            throws NotFoundException, NotificationException;

    /**
     * @throws RequestException if the caller requested the notification to be
     * sent synchronously and it did not succeed
     */
    public void notifyMetadata(SiteId id, MetadataNotification.MetadataTrigger trigger, MetadataType documentType) throws NotificationException, RequestException;

    /**
     * Returns the notification ids of one type for the user, each mapped to a string.
     */
    public Map<SiteId, String> getNotificationIds(String username,
            Notification.NotificationType notificationType)
            throws RequestException;

    public NotificationType getNotificationXML(String username,
            Identifier id, Notification.NotificationType notificationType)
            throws RequestException;

    public void deleteAllNotifications(String username, Notification.NotificationType notificationType)
            throws RequestException;

    public void deleteNotification(String username, Identifier id,
            Notification.NotificationType notificationType) throws
            RequestException;

    /**
     * Creates notifications from one document and returns the ids that were created.
     */
    public SiteId[] postNotification(String username, NotificationType notificationTypeDocument) 
            throws RequestException;

    /**
     * @return the identifier of the object that was concerned.
     */
    public String notifyStorage(SiteId storageId,
            StorageNotification.StorageTrigger trigger, SiteId fileId, SiteId sourceStorageId,
            String vstorageId)
            throws RequestException, NotificationException;

    public void notifyCollection(SiteId collectionId,
            CollectionNotification.CollectionTrigger trigger, CollectionNotificationPackage c)
            throws RequestException, NotificationException;

    public void notifyAccess(SiteId itemId, AccessNotification.AccessTrigger trigger,
            AccessControlType accessControlType) throws RequestException, NotificationException;

    public void notifyShape(SiteId itemId, ShapeType shapeType,
            ShapeNotification.ShapeTrigger trigger) throws RequestException, NotificationException;

    /**
     * Sends the notifications that were queued through addNotificationToBuffer.
     */
    public void processNotificationBuffer();
    
    /**
     * Queues a notification to be sent later; both documents are passed as strings.
     */
    public void addNotificationToBuffer(Class entityType, SiteId id, String notificationTypeDocument, String triggerDocument);
}
