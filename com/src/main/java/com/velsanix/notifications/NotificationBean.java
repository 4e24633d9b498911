/*
 * Stores notification subscriptions and fires them when events occur. An incoming XML notification
 * document is split into an action (EJB, HTTP or JMS) and a trigger, which together become a
 * Notification entity of the trigger's subclass. That entity is then linked to the entity it
 * concerns (item, job, collection, storage, file, group or quota rule), or left generic, and
 * persisted through the injected EntityManager. Each notify* method loads the candidate
 * notifications for an event, lets each one test the event, and hands matches to notify, which
 * runs synchronous actions inline and puts asynchronous ones on a JMS queue. Shape events can also
 * be written to a buffer table and turned into notifications later, in time-bounded batches, by
 * processNotificationBuffer.
 */
package com.velsanix.notifications;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.JobBeanRemote;
import com.velsanix.beans.QuotaBeanLocal;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Collection;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.Library;
import com.velsanix.db.NotificationBufferEntry;
import com.velsanix.db.QuotaRule;
import com.velsanix.db.SiteId;
import com.velsanix.db.SiteId.SiteIdParseException;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.NotYetImplemented;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.EntityFinder;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.NotificationAccessTriggerType;
import com.velsanix.generated.NotificationCollectionTriggerType;
import com.velsanix.generated.NotificationEjbActionType;
import com.velsanix.generated.NotificationFileTriggerType;
import com.velsanix.generated.NotificationGroupTriggerType;
import com.velsanix.generated.NotificationHttpActionType;
import com.velsanix.generated.NotificationItemTriggerType;
import com.velsanix.generated.NotificationJmsActionType;
import com.velsanix.generated.NotificationJobTriggerType;
import com.velsanix.generated.NotificationMetadataTriggerType;
import com.velsanix.generated.NotificationQuotaTriggerType;
import com.velsanix.generated.NotificationShapeTriggerType;
import com.velsanix.generated.NotificationStorageTriggerType;
import com.velsanix.generated.NotificationType;
import com.velsanix.generated.NotificationType.Action;
import com.velsanix.generated.NotificationType.Trigger;
import com.velsanix.generated.ShapeType;
import com.velsanix.notifications.AccessNotification.AccessTrigger;
import com.velsanix.notifications.CollectionNotification.CollectionTrigger;
import com.velsanix.notifications.FileNotification.FileTrigger;
import com.velsanix.notifications.GroupNotification.GroupTrigger;
import com.velsanix.notifications.ItemNotification.ItemTrigger;
import com.velsanix.notifications.JobNotification.JobTrigger;
import com.velsanix.notifications.MetadataNotification.MetadataTrigger;
import com.velsanix.notifications.QuotaNotification.QuotaTrigger;
import com.velsanix.notifications.ShapeNotification.ShapeTrigger;
import com.velsanix.notifications.StorageNotification.StorageTrigger;
import com.velsanix.security.Group;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.HttpMethod;
import com.velsanix.tools.JmsPackage;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.VidiLogger;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.hibernate.Session;
import org.hibernate.jdbc.Work;

/**
 * Stateless session bean exposed through both the remote and the local interface. Its only fields
 * are container-injected collaborators, so no call leaves state behind for the next call.
 */
@Stateless
public class NotificationBean implements NotificationBeanRemote, NotificationBeanLocal
{

	/**
	 * These beans resolve ids into Job, Item, Collection, Storage, Group and QuotaRule entities,
	 * both before a notification is attached and before triggers are evaluated.
	 */
	@EJB
	private JobBeanLocal jobBean;
	@EJB
	private JobBeanRemote jobBeanRemote;
	@EJB
	private ItemBeanLocal itemBean;
	@EJB
	private ShapeBeanLocal shapeBean;
	@EJB
	private CollectionBeanLocal collectionBean;
	@EJB
	private StorageBeanLocal storageBean;
	@EJB
	private SecurityBeanLocal securityBean;
	@EJB
	private QuotaBeanLocal quotaBean;
	/**
	 * Every post, lookup, delete and notify method shares this persistence context. Entities
	 * persisted here are written as part of the surrounding container transaction.
	 */
	@PersistenceContext
	private EntityManager em;
	/**
	 * Only notify uses these two resources, to send asynchronous actions as JMS object messages.
	 */
	@Resource(mappedName="QueueConnectionFactory")
	private QueueConnectionFactory connectionFactory;
	@Resource(mappedName="NotificationQueue")
	private Queue notificationQueue;
	
	/**
	 * Static accessor for callers that are not injected by the container. It delegates the lookup
	 * of the remote interface to ClassToXML.getBean and casts the result.
	 */
	public static NotificationBeanRemote getBean()
	{
		return (NotificationBeanRemote)ClassToXML.getBean(NotificationBeanRemote.class);
	}
	/**
	 * Resolves the notification through getNotification, so it throws NotFoundException unless
	 * both the concerned entity id and the type match. The notification's external ids are cleared
	 * through the EntityManager before the entity itself is removed.
	 */
	@Override
	public void deleteNotification(String entityId, Identifier notificationId, Notification.NotificationType type) throws RequestException 
	{
		Notification notification = getNotification(entityId, notificationId, type);
		notification.clearExternalIds(em);
		em.remove(notification);
	}
	/**
	 * Returns one SiteId for each notification created. When the id names a library, the document
	 * is parsed once per item, so a library of three items yields three ids and an empty library
	 * yields an empty array. Any other id, including null or an unparsable string, goes to the
	 * single-entity branch, and the private overload decides whether it is acceptable.
	 */
	@Override
	public SiteId[] postNotification(String entityId, NotificationType document) throws RequestException 
	{
		List<SiteId> result = new ArrayList<SiteId>();
		SiteId libraryId = null;
		// A parse failure is swallowed and leaves libraryId null. Group notifications are
		// addressed by a group name rather than a SiteId, so a failed parse must not abort the
		// request here.
		try
		{
			libraryId = entityId == null ? null : new SiteId(entityId);
		}
		catch (SiteIdParseException ex)
		{
		}
		if (libraryId != null && libraryId.identifiesLibrary()) // Apply the notification to each item in the library
		{
			Library library = em.find(Library.class, libraryId);
			if (library == null)
				throw new NotFoundException("library", libraryId);
			for (Item item : library.getItems(false))
			{
				// A fresh entity is parsed for every item, because persisting the same instance a
				// second time would not create a second notification.
				Notification notification = parseNotificationDocument(document);
				SiteId notificationId = postNotification(item.getId().toString(), notification);
				result.add(notificationId);
			}
		}
		else // Apply the notification to a single entity
		{
			Notification notification = parseNotificationDocument(document);
			result.add(postNotification(entityId, notification));
		}
		return result.toArray(new SiteId[result.size()]);
	}
	/**
	 * Dispatches on the concrete Notification subclass that parseNotificationTrigger produced and
	 * calls the matching post helper. A null entity id is allowed and yields a notification bound
	 * to no entity. A subclass without a branch raises NotYetImplemented.
	 */
	private SiteId postNotification(String entityIdString, Notification notification) throws RequestException
	{
		SiteId id = null;
		SiteId entityId = null;
		try
		{
			entityId = entityIdString == null ? null : new SiteId(entityIdString);
		}
		catch (SiteIdParseException ex)
		{
			// The parse error is tolerated only for group notifications. The group branch below
			// receives the raw string instead of the parsed SiteId.
			if (!(notification instanceof GroupNotification))
				throw new InvalidInputException("notification", entityIdString, "The entity id is malformed.", null);
		}
		if (notification instanceof JobNotification)
		{
			id = postJobNotification((JobNotification)notification, entityId);
		}
		else if (notification instanceof MetadataNotification)
		{
			id = postMetadataNotification((MetadataNotification)notification, entityId);
		}
		else if (notification instanceof ItemNotification)
		{
			id = postItemNotification((ItemNotification)notification, entityId);
		}
		else if (notification instanceof CollectionNotification)
		{
			id = postCollectionNotification((CollectionNotification)notification, entityId);
		}
		else if (notification instanceof StorageNotification)
		{
			id = postStorageNotification((StorageNotification)notification, entityId);
		}
		else if (notification instanceof FileNotification)
		{
			id = postFileNotification((FileNotification)notification, entityId);
		}
		else if (notification instanceof GroupNotification)
		{
			id = postGroupNotification((GroupNotification)notification, entityIdString);
		}
		else if (notification instanceof AccessNotification)
		{
			id = postAccessNotification((AccessNotification)notification, entityId);
		}
		else if (notification instanceof ShapeNotification)
		{
			id = postShapeNotification((ShapeNotification)notification, entityId);
		}
		else if (notification instanceof QuotaNotification)
		{
			id = postQuotaNotification((QuotaNotification)notification, entityId);
		}
		else
		{
			throw new NotYetImplemented();
		}
		return id;
	}
	/**
	 * Finds the notification by its external identifier and then checks ownership and type. A
	 * generic notification, one with no concerned id, matches only a null entityId. A bound
	 * notification matches only an equal id string. Both cases also require equal types.
	 */
	private Notification getNotification(String entityId, Identifier notificationId, Notification.NotificationType type) throws RequestException 
	{
		Notification notification = EntityFinder.find(em, Notification.class, notificationId); 
		// Every mismatch is reported as NotFoundException, so a caller cannot tell a wrong type or
		// wrong owner apart from an unknown id.
		if (notification.getConcernedId() == null && entityId == null  && (notification.getType().equals(type)))
			return notification;
		else if (notification.getConcernedId() != null && notification.getConcernedId().equals(entityId) && (notification.getType().equals(type)))
			return notification;
		else
			throw new NotFoundException("notification", notificationId+"");
	}
	/**
	 * Returns the XML binding form of a stored notification, after the same ownership and type
	 * check that deletion uses.
	 */
	@Override
	public NotificationType getNotificationXML(String entityId, Identifier notificationId, Notification.NotificationType type) throws RequestException 
	{
		Notification notification = getNotification(entityId, notificationId, type);
		VidiLogger.log(this, entityId + " " + notificationId + " " + type);
		return notification.makeNotificationDocument();
	}
	/**
	 * Removes each notification that getNotifications returns for this entity and type. External
	 * ids are cleared before each removal, as in deleteNotification.
	 */
	public void deleteAllNotifications(String entityId,	Notification.NotificationType type) throws RequestException
	{
		List<Notification> notifications = getNotifications(entityId, type);
		for (Notification notification : notifications)
		{
			notification.clearExternalIds(em);
			em.remove(notification);
		}
	}
	/**
	 * Resolves the entity that the type calls for and gathers its notifications. A null entity
	 * selects the type-wide query, and an entity selects the per-entity query.
	 */
	private List<Notification> getNotifications(String entityIdString, Notification.NotificationType type) throws RequestException
	{
		List<Notification> result = null;
		Query query = null;
		SiteId entityId = null;
		try
		{
			// Parse failures are swallowed, which leaves entityId null. Only GROUP tests the raw
			// string, because groups are looked up by name.
			entityId = entityIdString == null ? null : new SiteId(entityIdString);
		}
		catch (SiteIdParseException ex)
		{
		}
		
		// An item's notifications span four classes: item, metadata, access and shape. The addAll
		// calls modify the list that ItemNotification returns, so that helper must return a
		// modifiable list.
		if (type.equals(Notification.NotificationType.ITEM))
		{
			if (entityId == null)
			{
				result = ItemNotification.getNotifications(em);
				result.addAll(MetadataNotification.getNotifications(em));
				result.addAll(AccessNotification.findNotificationsByItem(em, null));
				result.addAll(ShapeNotification.findNotificationsByItem(em,  null));
			}
			else
			{
				Item item = itemBean.getItem(entityId);
				result = ItemNotification.getNotifications(em, item);
				result.addAll(MetadataNotification.getNotifications(em, item));
				result.addAll(AccessNotification.findNotificationsByItem(em, item));
				result.addAll(ShapeNotification.findNotificationsByItem(em, item));
			}
		}
		else if (type.equals(Notification.NotificationType.JOB))
		{
			if (entityId == null)
			{
				// Named queries on JobNotification. The per-job form binds the resolved job's id
				// as the jobId parameter.
				query = em.createNamedQuery("JobNotification.getAllNotifications");
				result = query.getResultList();
			}
			else
			{
				Job job = jobBean.getJob(entityId);
				query = em.createNamedQuery("JobNotification.getNotifications");
				query.setParameter("jobId", job.getId());
				result = query.getResultList();
			}
		}
		else if (type.equals(Notification.NotificationType.COLLECTION))
		{
			if (entityId == null)
			{
				result = CollectionNotification.getAllNotifications(em);
			}
			else
			{
				Collection collection = collectionBean.getCollection(entityId);
				result = CollectionNotification.getSpecificNotification(em, collection);
			}
		}
		else if (type.equals(Notification.NotificationType.STORAGE))
		{
			if (entityId == null)
			{
				result = StorageNotification.getAllStorageNotifications(em);
			}
			else
			{
				Storage storage = storageBean.getStorage(entityId);
				result = StorageNotification.getStorageNotifications(em, storage);
			}
		}
		else if (type.equals(Notification.NotificationType.GROUP))
		{
			// Tests the unparsed string, because findGroup takes a group name and not a SiteId.
			if (entityIdString == null)
			{
				result = GroupNotification.getNotifications(em);
			}
			else
			{
				Group group = securityBean.findGroup(entityIdString);
				result = GroupNotification.getNotifications(em, group);
			}
		}
		else if (type.equals(Notification.NotificationType.FILE))
		{
			if (entityId == null)
			{
				result = FileNotification.getNotifications(em);
			}
			else
				throw new NotYetImplemented();
		}
		else if (type.equals(Notification.NotificationType.QUOTA))
		{
			if (entityId == null)
			{
				result = QuotaNotification.getNotifications(em);
			}
			else
			{
				QuotaRule rule = quotaBean.getRule(entityId);
				result = QuotaNotification.getNotifications(em, rule);
			}
		}
		else
			throw new NotYetImplemented();
		return result;
	}
	/**
	 * Maps each notification's id to the id string of the entity it concerns. Generic
	 * notifications map to null. If the list holds the same id twice, the map keeps a single
	 * entry.
	 */
	@Override
	public Map<SiteId, String> getNotificationIds(String entityId, Notification.NotificationType type)	throws RequestException
	{
		List<Notification> notifications = getNotifications(entityId, type);
		
		Map<SiteId, String> map = new HashMap<SiteId, String>();
		for (Notification notification : notifications)
		{
			map.put(notification.getId(), notification.getConcernedId());
		}
		return map;
	}
	
	// ---- POST METHODS ----
	private SiteId postAccessNotification(AccessNotification notification, SiteId itemId) throws RequestException 
	{
		if (itemId != null)
		{
			Item item = itemBean.getItem(itemId);
			item.addAccessNotification(notification);
		}
		em.persist(notification);
		return notification.getId();
	}
	/**
	 * Same pattern, linking a shape notification to an item through itemBean.
	 */
	private SiteId postShapeNotification(ShapeNotification notification, SiteId itemId) throws RequestException
	{
		if (itemId != null)
		{
			Item item = itemBean.getItem(itemId);
			item.addShapeNotification(notification);
		}
		em.persist(notification);
		return notification.getId();
	}
	/**
	 * Same pattern, with the target quota rule resolved through quotaBean.
	 */
	private SiteId postQuotaNotification(QuotaNotification notification, SiteId ruleId) throws RequestException
	{
		if (ruleId != null)
		{
			QuotaRule rule = quotaBean.getRule(ruleId);
			rule.addQuotaNotification(notification);
		}
		em.persist(notification);
		return notification.getId();
	}
	/**
	 * Same pattern for plain item notifications.
	 */
	private SiteId postItemNotification(ItemNotification notification, SiteId itemId) throws RequestException
	{
		if (!(notification instanceof ItemNotification))
			throw new InvalidInputException("notification", itemId, "The notification did not specify an item notification", null);


		if (itemId != null)
		{	
			Item item = itemBean.getItem(itemId);
			item.addItemNotification(notification);
		}
		em.persist(notification);
		return notification.getId();
	}
	/**
	 * The file is found directly with em.find instead of through a bean, and is then linked
	 * through its own add method.
	 */
	private SiteId postFileNotification(FileNotification notification, SiteId fileId) throws RequestException
	{
		if (!(notification instanceof FileNotification))
			throw new InvalidInputException("notification", fileId, "The notification did not specify an item notification", null);

		if (fileId != null)
		{	
			com.velsanix.db.File file = em.find(File.class, fileId);
			file.addFileNotification(notification);
		}
		em.persist(notification);
		return notification.getId();
	}
	/**
	 * Unlike the helpers that call a target's add method, this one sets both sides of the relation
	 * itself. The group's collection receives the notification and the notification receives the
	 * group before persist.
	 */
	private SiteId postGroupNotification(GroupNotification notification, String groupName) throws RequestException
	{
		if (!(notification instanceof GroupNotification))
			throw new InvalidInputException("notification", groupName, "The notification did not specify a gorup notification", null);


		if (groupName != null)
		{	
			Group group = securityBean.findGroup(groupName);
			group.getGroupNotifications().add(notification);
			notification.setGroup(group);
		}
		em.persist(notification);
		return notification.getId();
	}
	/**
	 * Job links are not stored on the notification. Each link is a separate JobNotificationToJob
	 * row, the same kind of row that addJob writes later for placeholders. A job id that getJob
	 * resolves to null raises NotFoundException.
	 */
	private SiteId postJobNotification(JobNotification notification, SiteId jobId) throws RequestException 
	{
		if (jobId != null)
		{	
			Job job = jobBean.getJob(jobId);
			if (job == null)
				throw new NotFoundException("job", jobId);
			JobNotificationToJob relation = new JobNotificationToJob(notification.getId(), jobId);
			em.persist(relation);
		}
		em.persist(notification);		
		return notification.getId();
	}
	/**
	 * Same pattern, linking a metadata notification to an item.
	 */
	private SiteId postMetadataNotification(MetadataNotification notification, SiteId itemId) throws RequestException
	{
		if (itemId != null)
		{	
			Item item = itemBean.getItem(itemId);
			item.addMetadataNotification(notification);
		}
		em.persist(notification);
		return notification.getId();
	}
	/**
	 * Sets both sides of the collection relation, as the group helper does, and then persists.
	 */
	private SiteId postCollectionNotification(CollectionNotification collectionNotification, SiteId entityId) throws RequestException
	{
		if (entityId != null)
		{
			Collection collection = collectionBean.getCollection(entityId);
			collection.getNotifications().add(collectionNotification);
			collectionNotification.setCollection(collection);
		}
		em.persist(collectionNotification);

		
		return collectionNotification.getId();
	}
	
	/**
	 * A notification document specifies a notification trigger and
	 * a notification action. The notification object contains both
	 * as binding classes to interact with a notification implementation.
	 * @param notificationDocument  The notification document object parsed from XML.
	 * @return	The notification object.
	 * @throws RequestException 
	 */	
	private Notification parseNotificationDocument(NotificationType notificationDocument) throws RequestException
	{
		// The action is parsed first, so a missing or malformed action is rejected before any
		// trigger entity is built. The trigger parser then receives the finished action to store
		// on the notification.
		NotificationAction  action =  parseNotificationAction(notificationDocument.getAction());
		
		Notification notification = parseNotificationTrigger(notificationDocument.getTrigger(), action);
		return notification;
	}

	/**
	 * Resolves the job and throws NotFoundException if getJob returns null, before delegating to
	 * the Job overload.
	 */
	public void notifyJob(SiteId jobId, JobTrigger trigger, JobType jobDocument) throws NotFoundException, NotificationException
	{
		Job job = jobBean.getJob(jobId);
		if (job == null)
			throw new NotFoundException("job", jobId);
		
		notifyJob(job, trigger, jobDocument);
	}
	
	/*
	 * The jobDocument may be null.
	 */
	public void notifyJob(Job job, JobTrigger trigger, JobType jobDocument) throws NotificationException 
	{
		// The flush mode is set to COMMIT for this lookup so that the query does not first flush
		// the transaction's pending changes. The mode is restored to AUTO right after the results
		// are read.
		em.setFlushMode(FlushModeType.COMMIT);
		Query query = em.createNamedQuery("JobNotification.getNotificationByJob");
		query.setParameter("jobId", job.getId());
		query.setParameter("trigger", trigger);
		
		// Only notifications linked to this job and registered for this trigger are returned, as
		// selected by the named query's jobId and trigger parameters.
		List<JobNotification> notifications =  query.getResultList();

		em.setFlushMode(FlushModeType.AUTO);
		
VidiLogger.log(this, "Job notifications retrieved: " + notifications.size());

            // With no candidates the method returns before makeNotificationJobDoc, so the full job
            // document is built only when something may fire.
            if(notifications.isEmpty()){
			return;
		}
		// Any document the caller passed is replaced by the one jobBean builds, so every trigger
		// test sees the complete job data.
		jobDocument = jobBean.makeNotificationJobDoc(job); // Include all of the data
		for (JobNotification notification : notifications)
		{
			// A NotificationException from one notification is logged and the loop moves on, so
			// one failing action does not keep the remaining notifications from firing.
			try
			{
				if (notification.triggers(trigger, job, jobDocument))
				{
					VidiLogger.log(this, "Notification "+notification.getId()+" triggered");
					notify(notification);
				}
				else
				{
					VidiLogger.log(this, "Notification "+notification.getId()+" triggered not");
				}
			}
			catch (NotificationException ex) 
			{
				VidiLogger.log(this, "Notification failed, continuing anyway: "+ex.toString());				
			}
		}
	}
	/**
	 * Resolves the storage and the component (em.find), then uses the component-based overload and
	 * returns its result.
	 */
	public String notifyStorage(SiteId storageId, StorageTrigger trigger, SiteId fileId,
			SiteId componentId, String username) throws RequestException, NotificationException 
	{
		Storage storage = storageBean.getStorage(storageId);
		return notifyStorage(storage, trigger, fileId, em.find(Component.class, componentId), username);
	}
	/**
	 * Variant for events described by an item id and shape tags. The result is the trimmed
	 * response of the last triggered notification whose response is longer than one character.
	 * Otherwise it is empty, which is also what asynchronous actions return.
	 */
	public String notifyStorage(Storage storage, StorageTrigger trigger,
			SiteId fileId, SiteId itemId, String username, java.util.Collection<ShapeTag> tags) throws NotificationException
	{
		String result = "";
		List<StorageNotification> notifications = StorageNotification.getStorageNotifications(em, trigger);
		for (StorageNotification notification : notifications)
		{
			if (notification.triggers(storage, trigger, fileId, itemId, username, tags))
			{
			   String returnValue = notify(notification).trim();
			   // Example: responses "ok", "" and " x ", in that order, leave the result "ok".
			   // After trimming, "x" has length 1, which is not greater than 1.
			   if (returnValue.length() > 1) {result = returnValue;}
				
			}
		}
		return result;
	}
	/**
	 * Same result rule as the tag-based overload, but the trigger test receives the EntityManager
	 * and the component instead of an item id and tags.
	 */
	public String notifyStorage(Storage storage, StorageTrigger trigger,
			SiteId fileId, Component component, String username) throws NotificationException
	{
		String result = "";
		List<StorageNotification> notifications =  StorageNotification.getStorageNotifications(em, trigger);
		for (StorageNotification notification : notifications)
		{
			if (notification.triggers(em, storage, trigger, fileId, component, username)) {
                            String returnValue = notify(notification).trim();
			   if (returnValue.length() > 1) {result = returnValue;}
                        }
		}
		return result;
	}
	/**
	 * Loads quota notifications for the trigger and fires those whose test accepts the rule.
	 * Nothing is caught here, so a NotificationException from notify ends the loop and propagates.
	 */
	public void notifyQuota(QuotaRule rule, QuotaTrigger trigger) throws NotificationException {
		List<QuotaNotification> notifications = QuotaNotification.getNotifications(em, trigger);
		for (QuotaNotification notification : notifications)
		{
			if (notification.triggers(trigger, rule))
				notify(notification);
		}
		
	}
	
	/**
	 * Returns the response of the last triggered notification, empty strings from asynchronous
	 * actions included. If none triggers, the result stays empty.
	 */
	public String notifyGroup(Group group, GroupTrigger trigger, String username, boolean added, boolean isGroup, String affectedId) throws NotificationException 
	{
		String result = "";
		List<GroupNotification> notifications = GroupNotification.getNotifications(em, trigger);
		for (GroupNotification notification : notifications)
		{
			// affectedId goes into the group slot when isGroup is true and into the following slot
			// otherwise, so at most one of the two arguments is non-null.
			if (notification.triggers(trigger, group, username, added, isGroup ? affectedId : null, !isGroup ? affectedId : null))
			{
				String returnValue = notify(notification);
                                result = returnValue != null ? returnValue : null;
			}
		}
		return result;
	}
	
	/**
	 * Resolves the item through itemBean before delegating to the Item overload.
	 */
	public void notifyItem(SiteId itemId, ItemTrigger trigger) throws RequestException, NotificationException 
	{
VidiLogger.log(this,"Called notifiyItem #1");
		Item item = itemBean.getItem(itemId);
		notifyItem(item, trigger);
	}
	/**
	 * Loads every item notification and lets each decide from the trigger and the item id.
	 * Collection notifications are handled afterwards.
	 */
	public void notifyItem(Item item, ItemTrigger trigger) throws NotificationException 
	{
VidiLogger.log(this,"Called notifiyItem #2");

		Query query = em.createNamedQuery("ItemNotification.getAllNotifications");
		List<ItemNotification> notifications = query.getResultList();
		
		for (ItemNotification notification : notifications)
		{
			if (notification.triggers(trigger,item.getId()))
			{	
				
				notify(notification);
			}
		}
                
                // FOR COLLECTION-ITEM NOTIFICATIONS
				List<CollectionNotification> collectionNotification = CollectionNotification.findNotifications(em, item, CollectionTrigger.ITEM, trigger);

				// These collection notifications come from findNotifications, given the item,
				// CollectionTrigger.ITEM and the item trigger. They are fired without a further
				// triggers check, so that query alone decides.
				for (CollectionNotification notification : collectionNotification){
					notify(notification);
                
				}

	}

	/**
	 * When invoked through the container, REQUIRES_NEW runs the lookup and dispatch in their own
	 * transaction, independent of the caller's. accessControl must be non-null, because its id is
	 * read for the log line before anything else happens.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	public void notifyAccess(SiteId itemId, AccessTrigger trigger, AccessControlType accessControl) throws RequestException, NotificationException 
	{
		VidiLogger.log(this, "NotifyAccess called: itemId="+itemId+" trigger="+trigger+" accessControl="+accessControl.getId());
		Item item = itemBean.getItem(itemId);
		notifyAccess(item, trigger, accessControl);
	}

	/**
	 * Entry point for callers that already hold a shape document, also marked REQUIRES_NEW.
	 * processShapeNotification uses it for buffered shape events.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	public void notifyShape(SiteId itemId, ShapeType shapeDocument, ShapeTrigger trigger) throws RequestException, NotificationException {
		Item item = itemBean.getItem(itemId);
		notifyShape(item, trigger, null, shapeDocument);
	}
	/**
	 * Candidates are this item's access notifications plus generic ones. Each fires when its test
	 * accepts the trigger, the item id and the access control.
	 */
	public void notifyAccess(Item item, AccessTrigger trigger, AccessControlType accessControl) throws NotificationException 
	{
		List<AccessNotification> notifications = AccessNotification.findNotificationsByItemOrGeneric(em, item);
		VidiLogger.log(this, "Found notifications: " + notifications.size());

		for (AccessNotification notification : notifications)
		{
			if (notification.triggers(trigger, item.getId(), accessControl))
			{
				notify(notification);
			}
		}
	}
	/**
	 * Overload for callers that hold a MediaShape. The private overload builds the shape's
	 * document only when at least one candidate notification exists.
	 */
	public void notifyShape(Item item, ShapeTrigger trigger, MediaShape shape) throws NotificationException
	{
		notifyShape(item, trigger, shape, null);
	}
	/**
	 * Either a shape or a document is required; otherwise an unchecked IllegalArgumentException is
	 * thrown. Candidates are the item's shape notifications plus generic ones.
	 */
	private void notifyShape(Item item, ShapeTrigger trigger, MediaShape shape, ShapeType shapeDocument) throws NotificationException
	{
		if (shape == null && shapeDocument == null)
			throw new IllegalArgumentException("A shape or shape document is required");
		List<ShapeNotification> notifications = ShapeNotification.findNotificationsByItemOrGeneric(em, item);
		
		for (ShapeNotification notification : notifications)
		{
			// The document is taken from the shape on the first pass and reused for every later
			// notification, so an empty candidate list never calls getShapeDocument.
			if (shapeDocument == null)
				shapeDocument = shape.getShapeDocument();
			if (notification.triggers(trigger, item.getId(), shapeDocument))
			{
				notify(notification);
			}
		}
	}
	/**
	 * Tests every file notification against every file, so one notification can fire once for each
	 * matching file. N notifications and M files mean N×M trigger tests.
	 */
	public void notifyFile(Set<File> files, FileTrigger trigger)
			throws NotificationException {
		Query query = em.createNamedQuery("FileNotification.getAllNotifications");
		List<FileNotification> notifications = query.getResultList();
		
		for (FileNotification notification : notifications)
		{
			for (File file : files)
			{
				if (notification.triggers(trigger, file.getComponents(), file))
				{	
					notify(notification);
				}
			}
		}
		
	}
	/**
	 * A null file is logged and ignored. The trigger test receives the component collection
	 * supplied by the caller, not the file's own components.
	 */
	public void notifyFile(File file, java.util.Collection<Component> components, FileTrigger trigger) throws NotificationException
	{
VidiLogger.log(this, "Called notifyFile #1");
		if (file == null)
		{
VidiLogger.log(this, "File is null");
			return;
		}
		Query query = em.createNamedQuery("FileNotification.getAllNotifications");
		List<FileNotification> notifications = query.getResultList();
		
		for (FileNotification notification : notifications)
		{
			if (notification.triggers(trigger, components, file))
			{	
				notify(notification);
			}
		}
	}
	/**
	 * A file id that is not found gives a null file and null components. The overload above then
	 * logs and returns instead of throwing.
	 */
	public void notifyFile(SiteId fileId, FileTrigger trigger) throws NotificationException
	{
VidiLogger.log(this, "Called notifyFile #2");
		File f = em.find(File.class, fileId);
		// The components are read from the file only when it exists, which keeps this call from
		// dereferencing null.
		notifyFile(f, f != null ? f.getComponents() : null, trigger);
	}
	public void notifyCollection(SiteId collectionId, CollectionTrigger trigger, CollectionNotificationPackage collectionPackage) throws RequestException, NotificationException {
		Collection collection = collectionBean.getCollection(collectionId);
		notifyCollection(collection, trigger, collectionPackage);
	}
	/**
	 * findNotifications is called with a null item. Each candidate then checks the trigger, the
	 * collection id and the package itself before it is notified.
	 */
	public void notifyCollection(Collection collection,CollectionTrigger trigger, CollectionNotificationPackage collectionPackage) throws NotificationException
	{
		List<CollectionNotification> collectionNotifications = CollectionNotification.findNotifications(em,null, trigger);
		
		for(CollectionNotification collectionNotication: collectionNotifications){
			if(collectionNotication.triggers(trigger, collection.getId(), collectionPackage ))
				notify(collectionNotication);
		}
	}
	public void notifyMetadata(SiteId itemId, MetadataTrigger trigger, MetadataType changes) throws NotificationException, RequestException {
		Item item = itemBean.getItem(itemId);
		notifyMetadata(item, trigger, changes);
	}
	/**
	 * Checks every metadata notification against the trigger, the change set and the item id.
	 * Collection notifications are handled afterwards.
	 */
	public void notifyMetadata(Item item, MetadataTrigger trigger, MetadataType changes) throws NotificationException {

		VidiLogger.log(this, "Notifying metadata: "+item.getId().toString() + ", trigger: " + trigger.name());
		
		Query query = em.createNamedQuery("MetadataNotification.getAllNotifications");
		List<MetadataNotification> notifications = query.getResultList();
		VidiLogger.log(this, "There were notifications: " + notifications.size());
		
		for (MetadataNotification notification : notifications)
		{
			if (notification.triggers(em, trigger, changes, item.getId()))
			{	
VidiLogger.log(this, "Found a trigger");				
				notify(notification);
			}
		}
                
                
                // FOR COLLECTION-METADATA NOTIFICATIONS
				List<CollectionNotification> collectionNotification = CollectionNotification.findNotifications(em,item, CollectionTrigger.METADATA, trigger, changes);
				// These collection notifications are selected by findNotifications from the item,
				// CollectionTrigger.METADATA, the metadata trigger and the changes. They fire with
				// no further triggers check.
				for (CollectionNotification notification : collectionNotification){
					notify(notification);
                
				}

	}

	/**
	 * Central dispatch for a triggered notification. A null notification or a null action returns
	 * an empty string after logging. A synchronous action runs inline and its response is
	 * returned.
	 */
	private String notify(Notification notification) throws NotificationException
	{

	   if(notification == null){
                VidiLogger.log(this, "Notification is null? " +(notification==null));
		return "";
	   }

            if(notification.getNotificationAction() == null){
                VidiLogger.log(this, "Action is null? " + (notification.getNotificationAction()==null));
		return "";
	    }

	   if (notification.getNotificationAction().isSynchronous()) {
		 String response = notification.getNotificationAction().send();
		 return response;
	    }

		// An asynchronous action is wrapped in a JMS ObjectMessage, so the action object must be
		// Serializable, and is sent to the notification queue. The result is then always empty.
		JmsPackage jmsPackage = null;
		try
		{
			jmsPackage = new JmsPackage(connectionFactory, notificationQueue, true);
			ObjectMessage message = jmsPackage.getSession().createObjectMessage();
			message.setObject(notification.getNotificationAction());
			jmsPackage.getProducer().send(message);
			jmsPackage.close();
		} 
		catch (JMSException ex)
		{
			// A JMSException is logged and swallowed, so a send failure does not reach the caller.
			// The package is closed here only if its constructor succeeded; on success it is
			// closed inside the try.
			VidiLogger.log(this, ex);
			if (jmsPackage != null)
				jmsPackage.close();
		}
		return "";
	}
	/**
	 * Picks the first trigger kind that is set, in the fixed order job, metadata, item,
	 * collection, storage, file, group, access, shape, quota, and builds the matching Notification
	 * subclass. Any other kinds set in the same document are ignored. A null trigger, or one with
	 * no kind set, gives InvalidInputException.
	 */
	private Notification parseNotificationTrigger(Trigger trigger, NotificationAction action) throws InvalidInputException{
		if (trigger == null)
			throw new InvalidInputException("Notification", (String)null, "The notification contains no trigger.", null);
		Notification notification = null;
		if (trigger.isSetJob()){
			NotificationJobTriggerType jobTrigger = trigger.getJob();
			notification = parseJobNotificationTrigger(jobTrigger, action);
		}else if(trigger.isSetMetadata()){
			notification = parseMetadataNotificationTrigger(trigger.getMetadata(), action);
		}
		else if(trigger.isSetItem()){
			notification = parseItemNotificationTrigger(trigger.getItem(), action);
		}
		else if(trigger.isSetCollection()){
			notification = parseCollectionNotificationTrigger(trigger.getCollection(),action);
		}
		else if(trigger.isSetStorage()){
			notification = parseStorageNotificationTrigger(trigger.getStorage(),action);
		}
		else if (trigger.isSetFile()){
			notification = parseFileNotificationTrigger(trigger.getFile(), action);
		}
		else if (trigger.isSetGroup())
		{
			notification = parseGroupNotificationTrigger(trigger.getGroup(), action);
		}
		else if (trigger.isSetAccess())
		{
			notification = parseAccessNotificationTrigger(trigger.getAccess(), action);
		}
		else if (trigger.isSetShape())
		{
			notification = parseShapeNotificationTrigger(trigger.getShape(), action); 
		}
		else if (trigger.isSetQuota())
		{
			notification = parseQuotaNotificationTrigger(trigger.getQuota(), action);
		}
		else
			throw new InvalidInputException("Notification", (String)null, "The notification contains no trigger.", null);
		return notification;
	}
	/**
	 * Create takes precedence over delete when both flags are set. If neither flag is set, the
	 * input is invalid.
	 */
	private Notification parseAccessNotificationTrigger(
			NotificationAccessTriggerType accessTrigger, NotificationAction action) throws InvalidInputException
	{
		AccessTrigger trigger = null;
		if (accessTrigger.isSetCreate())
			trigger = AccessTrigger.CREATE;
		else if (accessTrigger.isSetDelete())
			trigger = AccessTrigger.DELETE;
		else
			throw new InvalidInputException("notification", "The notification contains no trigger.");
		return new AccessNotification(em, action, accessTrigger, trigger);
	}
	/**
	 * Flags are checked in the order create, delete, modify. If none is set, the input is invalid.
	 */
	private Notification parseShapeNotificationTrigger(NotificationShapeTriggerType shapeTrigger, NotificationAction action) throws InvalidInputException
	{
		ShapeTrigger trigger = null;
		if (shapeTrigger.isSetCreate()) {
			trigger = ShapeTrigger.CREATE;
		}
		else if (shapeTrigger.isSetDelete())
		{
			trigger = ShapeTrigger.DELETE;
		}
		else if (shapeTrigger.isSetModify()) 
		{
			trigger = ShapeTrigger.MODIFY;
		}
		else
		{
			throw new InvalidInputException("notification", "The notification contains no trigger.");
		}
		return new ShapeNotification(em, action, shapeTrigger, trigger);
	}
	/**
	 * Flags are checked in the order create, delete, warning. If none is set, the input is
	 * invalid.
	 */
	private Notification parseQuotaNotificationTrigger(NotificationQuotaTriggerType quotaTrigger, NotificationAction action) throws InvalidInputException
	{
		QuotaTrigger trigger = null;
		if (quotaTrigger.isSetCreate())
			trigger = QuotaTrigger.CREATE;
		else if (quotaTrigger.isSetDelete())
			trigger = QuotaTrigger.DELETE;
		else if (quotaTrigger.isSetWarning())
			trigger = QuotaTrigger.WARNING;
		else
			throw new InvalidInputException("notification", "The notification contains no trigger.");
		return new QuotaNotification(em, action, quotaTrigger, trigger);
	}
	/**
	 * Only modify is supported. Its field, language, track and interval are copied as filters,
	 * each of which may be null. They are passed to the constructor in the order field, interval,
	 * track, language.
	 */
	private Notification parseMetadataNotificationTrigger(NotificationMetadataTriggerType metadataTrigger, NotificationAction action) throws InvalidInputException{
		MetadataTrigger trigger = null;
		String field = null;
		String language = null;
		String track = null;
		String interval = null;
		if(metadataTrigger.isSetModify()){
			trigger = MetadataTrigger.MODIFY;
			field = metadataTrigger.getModify().getField();
			language = metadataTrigger.getModify().getLanguage();
			track = metadataTrigger.getModify().getTrack();
			interval = metadataTrigger.getModify().getInterval();
		}else{
			throw new InvalidInputException("Notification", (String)null, "The notification contains no trigger.", null);
		}
		return new MetadataNotification(em, action, metadataTrigger, field, interval, track, language, trigger);
	}
	private Notification parseJobNotificationTrigger(NotificationJobTriggerType jobTrigger, NotificationAction action) throws InvalidInputException{
		JobTrigger triggerType = null;
		if (jobTrigger.isSetStop()){
			triggerType = JobTrigger.STOP;
		}else if(jobTrigger.isSetUpdate()){
			triggerType = JobTrigger.UPDATE;
		}else if(jobTrigger.isSetCreate()){
			triggerType = JobTrigger.CREATE;
		}else if(jobTrigger.isSetFinished()){
			triggerType = JobTrigger.STOP;
		}
		else
			throw new InvalidInputException("Notification", (String)null, "The notification contains no trigger.", null);
		
		// The placeholder flag counts only when it is both present and true. Placeholder job
		// notifications can later be attached to jobs through addJob.
		return new JobNotification(em, action, jobTrigger, triggerType, jobTrigger.isSetPlaceholder() && jobTrigger.isPlaceholder());
	}
	/**
	 * Builds one action from the first kind that is set, in the order EJB, HTTP, JMS. EJB actions
	 * need a bean, a method and an explicit synchronous flag. JMS actions need a queue, a factory
	 * and a synchronous flag. HTTP actions need a method, a retry count, a timeout and a URL.
	 */
	private NotificationAction parseNotificationAction(Action action) throws RequestException{

		NotificationAction result = null;
		if (action == null)
			throw new InvalidInputException("Notification", (String)null, "The notification contains no action", null);
		if (action.isSetEjb()){
			NotificationEjbActionType ejbAction = action.getEjb();
			if (!ejbAction.isSetBean())
				throw new InvalidInputException("notification", (String)null, "No bean specified.", null);
			if (!ejbAction.isSetMethod())
				throw new InvalidInputException("notification", (String)null, "No method specified.", null);
			if (!ejbAction.isSetSynchronous())
				throw new InvalidInputException("notification", (String)null, "No synchrnous value specified.", null);
			result = new NotificationEjbAction(ejbAction.getBean(), ejbAction.getMethod(), ejbAction.isSynchronous());
		}else if(action.isSetHttp()){
			NotificationHttpActionType httpAction = action.getHttp();
			try{
				if(!httpAction.isSetMethod() || !httpAction.isSetRetry() || !httpAction.isSetTimeout() || !httpAction.isSetUrl())
					throw new InvalidInputException("Notification", (String)null, "Not all values for the notification are set.", null);
				// A timeout of "none" maps to 0. Any other value must parse as an int: "30" gives
				// 30, while "30s" ends in the timeout InvalidInputException below.
				int timeout=0;
				if (httpAction.getTimeout().equals("none"))
				{
					timeout = 0;
				}
				else
				{
					timeout = Integer.parseInt(httpAction.getTimeout());
				}
				int retryCount = httpAction.getRetry().intValue();
				URL url = new URL(httpAction.getUrl());
				// valueOf throws IllegalArgumentException for an unknown method name, which the
				// last catch turns into the POST/PUT message. Names that exist but are neither
				// POST nor PUT are rejected explicitly on the next line.
				HttpMethod method = HttpMethod.valueOf(httpAction.getMethod());
				if (!method.equals(HttpMethod.POST) && !method.equals(HttpMethod.PUT))
					throw new InvalidInputException("notification", (String)null, "Valid HTTP methods are POST and PUT", method.name());

				// The content type is optional. When present it is validated first. It is passed
				// to the action as given, possibly null.
				if (httpAction.isSetContentType())
					NotificationHttpAction.validateMimeType(httpAction.getContentType());
					
				result = new NotificationHttpAction(url, timeout, method, retryCount, httpAction.isSynchronous(), httpAction.getContentType());
			}
			catch (MalformedURLException ex)
			{
				throw new InvalidInputException("Notification", (String)null, "The URL is malformed.", httpAction.getUrl());
			}
			catch (NumberFormatException ex)
			{
				// NumberFormatException extends IllegalArgumentException, so this handler must
				// stay above the IllegalArgumentException handler. In the reverse order the code
				// would not compile.
				throw new InvalidInputException("Notification", (String)null, "The timeout must be an integer or the string \"none\"", null);
			}
			catch (IllegalArgumentException ex)
			{
				throw new InvalidInputException("Notification", (String)null, "Valid HTTP methods are POST and PUT", httpAction.getMethod());
			}
		}
		else if (action.isSetJms())
		{
			NotificationJmsActionType jmsAction = action.getJms();
			
			if (!jmsAction.isSetQueue())
				throw new InvalidInputException("notification", (String)null, "No queue specified.", null);
			if (!jmsAction.isSetQueueFactory())
				throw new InvalidInputException("notification", (String)null, "No factory specified.", null);
			if (!jmsAction.isSetSynchronous())
				throw new InvalidInputException("notification", (String)null, "No synchrnous value specified.", null);

			// The username and password are optional and passed through exactly as read. Only the
			// queue, the factory and the synchronous flag were required above.
			result = new NotificationJmsAction(jmsAction.getUsername(), jmsAction.getPassword(), jmsAction.getQueueFactory(), jmsAction.getQueue(), jmsAction.isSynchronous());
		}
		else
		{
			throw new InvalidInputException("Notification", (String)null, "The notification contains no action.", null);
		}
		return result;
	}
	/**
	 * Links one more job to an existing placeholder job notification by persisting another
	 * JobNotificationToJob row. A notification that is not a job notification, or is not a
	 * placeholder, gives InvalidInputException.
	 */
	public void addJob(Identifier notificationId, Job job) throws RequestException
	{
		JobNotification notification = null;
		Notification n = EntityFinder.find(em, Notification.class, notificationId);
		if (!(n instanceof JobNotification))
			throw new InvalidInputException("notification", notificationId.getValue().toString(), "The specified notification is not a job notification.", notificationId.getValue().toString());
		notification = (JobNotification)n;
		if (notification == null)
			throw new NotFoundException("notification", notificationId + "");
		if (!notification.isPlaceholder())
			throw new InvalidInputException("notification", notificationId + "", "The notification is not a placeholder.", null);
		JobNotificationToJob relation = new JobNotificationToJob(notification.getId(), job.getId());
		em.persist(relation);
	}

	/**
	 * Create takes precedence over delete. The action is null when this parses the nested trigger
	 * of a collection notification.
	 */
	private Notification parseItemNotificationTrigger(NotificationItemTriggerType item, NotificationAction action) throws InvalidInputException
	{
		ItemTrigger triggerType;
		
		if (item.isSetCreate())
		{
			triggerType = ItemTrigger.CREATE;
		}
		else if (item.isSetDelete())
		{
			triggerType = ItemTrigger.DELETE;
		}
		else
		{
			throw new InvalidInputException("notification", (String)null, "The notification contains no trigger", null);
		}
		
		Notification notification = new ItemNotification(em, action, item, triggerType);
				
		return notification;
	}
	/**
	 * Flags are checked in the order new, delete, change, close.
	 */
	private Notification parseFileNotificationTrigger(NotificationFileTriggerType file, NotificationAction action) throws InvalidInputException
	{
		FileTrigger triggerType;
		
		if(file.isSetNew())
		{
			triggerType = FileTrigger.NEW;
		}
		else if (file.isSetDelete())
		{
			triggerType = FileTrigger.DELETE;
		}
		else if (file.isSetChange())
		{
			triggerType = FileTrigger.CHANGE;
		}
		else if (file.isSetClose())
		{
			triggerType = FileTrigger.CLOSE;
		}
		else
		{
			throw new InvalidInputException("notification", (String)null, "The notification contains no trigger", null);
		}
		
		try {
			// The optional storage id is parsed into a SiteId for the notification. A malformed
			// value is reported as InvalidInputException carrying the raw storage string.
			Notification notification = new FileNotification(em, action, file, triggerType, file.getStorage() == null ? null : new SiteId(file.getStorage())); 
			return notification;
		} catch (SiteIdParseException ex) {
			throw new InvalidInputException("notification", "file", "storage", file.getStorage());
		}
	}
	/**
	 * Flags are checked in the order create, delete, modify.
	 */
	private Notification parseGroupNotificationTrigger(NotificationGroupTriggerType group, NotificationAction action) throws InvalidInputException
	{
		GroupTrigger trigger = null;
		if (group.isSetCreate())
			trigger = GroupTrigger.CREATE;
		else if (group.isSetDelete())
			trigger = GroupTrigger.DELETE;
		else if (group.isSetModify())
			trigger = GroupTrigger.MODIFY;
		
		Notification notification = new GroupNotification(em, action, group, trigger);
		
		return notification;
	}
	/**
	 * For ITEM and METADATA triggers, the nested item or metadata trigger is parsed without an
	 * action into an underlying notification, which the collection notification keeps. For create,
	 * delete and modify the underlying notification stays null.
	 */
	private Notification parseCollectionNotificationTrigger(NotificationCollectionTriggerType collection, NotificationAction action) throws InvalidInputException
	{
		CollectionTrigger trigger = null;
		Notification underlying = null;
		if (collection.isSetCreate())
		{
			trigger = CollectionTrigger.CREATE;
		}
		else if (collection.isSetDelete())
		{
			trigger = CollectionTrigger.DELETE;
		}
		else if(collection.isSetModify()){
			trigger = CollectionTrigger.MODIFY;
		}
		else if (collection.isSetItem())
		{
			trigger = CollectionTrigger.ITEM;
			underlying = parseItemNotificationTrigger(collection.getItem(), null);
		}
		else if (collection.isSetMetadata())
		{
			trigger = CollectionTrigger.METADATA;
			underlying = parseMetadataNotificationTrigger(collection.getMetadata(), null);
		}
		else
		{
			throw new InvalidInputException("notification", (String)null, "The notification contains no trigger", null);
		}
		
				
		// The action belongs to the collection notification itself. Only the underlying
		// notification was built with a null action.
		CollectionNotification notification = new CollectionNotification(em, action, collection, trigger);	
		notification.setUnderlyingNotification(underlying);
		return notification;
	}
	/**
	 * Create is checked before delete. A set filename flag then overrides either one, so a trigger
	 * with both create and filename becomes FILENAME.
	 */
	private Notification parseStorageNotificationTrigger(NotificationStorageTriggerType storage, NotificationAction action) 
	{
		StorageTrigger storageTrigger = null;
		if (storage.isSetCreate())
		{
			storageTrigger = StorageTrigger.CREATE;
		}
		else if(storage.isSetDelete())
		{
			storageTrigger = StorageTrigger.DELETE;
		}

		if (storage.isSetFilename()) {
			storageTrigger = StorageTrigger.FILENAME;
		} 

		StorageNotification notification = new StorageNotification(em, action, storage, storageTrigger);
		
		return notification;
	}
	/**
	 * Finds the storage directly and reports a missing one as NotFoundException. Both sides of the
	 * relation are set before persist.
	 */
	private SiteId postStorageNotification(
			StorageNotification storageNotification, SiteId entityId) throws NotFoundException 
	{
		if (entityId != null)
		{
			Storage storage = em.find(Storage.class, entityId);
			if (storage== null)
				throw new NotFoundException("storage", entityId);
			storageNotification.setStorage(storage);
			storage.getNotifications().add(storageNotification);
		}
		em.persist(storageNotification);
		return storageNotification.getId();
	}
	
	/**
	 * Records an event in the notification buffer through a raw JDBC connection instead of
	 * em.persist. The connection comes from the Hibernate session that PessimisticLocker exposes
	 * for the EntityManager.
	 */
	public void addNotificationToBuffer(Class clazz, final SiteId entityId, String triggerType, String extraInfo)
	{
		VidiLogger.log(this, "adding " + clazz.getSimpleName() + ", " + entityId + ", " + triggerType + " to buffer");
		Session session = new PessimisticLocker(em).getSession();
		session.doWork(new Work()
		{
			@Override
			public void execute(Connection connection) throws SQLException
			{
				// The row is created with the entity id, the class, the trigger name and the extra
				// info. processNotificationBuffer later matches the stored entity type against
				// MediaShape's simple name, and ShapeTrigger.valueOf parses the stored trigger
				// name.
				NotificationBufferEntry.create(connection, entityId, clazz, triggerType, extraInfo);
			}
		});
	}

	/**
	 * Drains at most 1000 entries per call, as selected by the named query. Each fetched entry is
	 * removed whether or not its processing succeeded, so a failing event is logged and dropped,
	 * not retried. Entries of any entity type other than MediaShape are removed without sending
	 * anything.
	 */
	public void processNotificationBuffer()
	{
		List<NotificationBufferEntry> notificationList = em.createNamedQuery("NotificationBufferEntry.findEntries").setMaxResults(1000).getResultList();
		Set<NotificationBufferEntry> processed = new HashSet<NotificationBufferEntry>();
		
		long start = System.currentTimeMillis();
		for (NotificationBufferEntry nbe : notificationList)
		{
			VidiLogger.log(this, "removing " + nbe + " from buffer");
			// An entry equal to one already seen in this batch is removed without being processed
			// again.
			if (processed.add(nbe))
			{
				try
				{
					if (MediaShape.class.getSimpleName().equals(nbe.getEntityType()))
					{
						processShapeNotification(nbe);
					}
				}
				catch (Exception ex)
				{
					VidiLogger.log(this, ex);
				}
			}
			em.remove(nbe);
			// Checked after each removal. With the loop starting at time t, the first entry that
			// finishes after t+15000 ms is still removed, and the loop then breaks. Entries not
			// reached stay in the buffer for a later call.
			if (System.currentTimeMillis() > start + 15 * 1000L)
			{
				break; // Interrupt processing if it has run too long
			}
		}
	}
	
	/**
	 * Turns one buffered shape event into notifications. If the shape no longer exists or has no
	 * item, the event is logged and skipped.
	 */
	private void processShapeNotification(NotificationBufferEntry nbe) throws RequestException, NotificationException
	{
		// An unknown trigger name makes valueOf throw IllegalArgumentException, which the buffer
		// loop catches and logs.
		ShapeTrigger triggerType = ShapeTrigger.valueOf(nbe.getTriggerType());
		MediaShape ms = em.find(MediaShape.class, nbe.getEntityId());
		if (ms == null)
		{
			VidiLogger.log(this, "MediaShape with id " + nbe.getEntityId() + " not found");
			return;
		}
		if (ms.getItem() == null)
		{
			VidiLogger.log(this, "MediaShape with id " + nbe.getEntityId() + ", no item");
			return;
		}
			
		// The shape's current document is used, not one captured when the event was buffered.
		notifyShape(ms.getItem().getId(), ms.getShapeDocument(), triggerType);
	}
	
}
