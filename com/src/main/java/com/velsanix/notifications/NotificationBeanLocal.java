package com.velsanix.notifications;

import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Collection;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.QuotaRule;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.MetadataType;
import com.velsanix.security.Group;

import java.util.Set;

import javax.ejb.Local;

/**
 * Local entry points that take already loaded entities; each throws NotificationException when a
 * notification could not be sent.
 */
@Local
public interface NotificationBeanLocal {

    /**
     * @throws NotificationException if there was a failure preventing a
     * notification from being sent.
     */
    public void notifyCollection(Collection collection, CollectionNotification.CollectionTrigger trigger, CollectionNotificationPackage notificationPackage) throws NotificationException;

    /**
     * @throws NotificationException if there was a failure preventing a
     * notification from being sent.
     */
    public void notifyItem(Item item, ItemNotification.ItemTrigger trigger) throws NotificationException;

    /**
     * @throws NotificationException if there was a failure preventing a
     * notification from being sent.
     */
    public void notifyFile(File file, java.util.Collection<Component> components, FileNotification.FileTrigger trigger) throws NotificationException;

    /**
     * @throws NotificationException if there was a failure preventing a
     * notification from being sent.
     */
    public void notifyFile(Set<File> files, FileNotification.FileTrigger trigger) throws NotificationException;

    /**
     * @throws NotificationException if there was a failure preventing a
     * notification from being sent.
     */
    public void notifyAccess(Item item, AccessNotification.AccessTrigger trigger, AccessControlType accessControlType) throws NotificationException;

    /**
     * @throws NotificationException if there was a failure preventing a
     * notification from being sent.
     */
    public void notifyShape(Item item, ShapeNotification.ShapeTrigger trigger, MediaShape mediaShape) throws NotificationException;

    /**
     * @throws NotificationException if there was a failure preventing a
     * notification from being sent.
     */
    public void notifyMetadata(Item item, MetadataNotification.MetadataTrigger trigger, MetadataType metadataType) throws NotificationException;

    /**
     * @return the identifier of the object that was concerned.
     * @throws NotificationException if there was a failure preventing a
     * notification from being sent.
     */
    public String notifyGroup(Group group, GroupNotification.GroupTrigger trigger, String element, boolean withPermission, boolean reassigned, String oldName) throws NotificationException;

    /**
     * @throws NotificationException if there was a failure preventing a
     * notification from being sent.
     */
    public void notifyJob(Job job, JobNotification.JobTrigger trigger, JobType documentType) throws NotificationException;

    /**
     * @return the identifier of the object that was concerned.
     * @throws NotificationException if there was a failure preventing a
     * notification from being sent.
     */
    public String notifyStorage(Storage storage, StorageNotification.StorageTrigger trigger, SiteId fileId, Component component, String vstorageId)
            throws NotificationException;

    /**
     * @return the identifier of the object that was concerned.
     * @throws NotificationException if there was a failure preventing a
     * notification from being sent.
     */
    public String notifyStorage(Storage storage, StorageNotification.StorageTrigger trigger, SiteId fileId, SiteId sourceStorageId,
            String filePath, java.util.Collection<ShapeTag> shapeTags) throws NotificationException;

    /**
     * Quota notifications report failure through NotificationException, like the other triggers.
     */
    public void notifyQuota(QuotaRule quotaRule, QuotaNotification.QuotaTrigger trigger)
            throws NotificationException;

    /**
     * Associates a job with the given client identifier; a rejected request surfaces as
     * RequestException.
     */
    public void addJob(Identifier client, Job job) throws RequestException;
}
