/*
 * Creates, schedules and advances background jobs stored as Job rows with key/value initial data
 * that later task steps read. Each new*Job method validates its input, builds a job through the
 * createJob chain (license check, user, notification links, persist, package metadata), writes its
 * typed initial data, announces the job on the JMS topic and usually returns a generated JobType
 * document from makeDoc. A poller calls getJobsToStart to pick ready jobs within the concurrency
 * limit. executeJobStep then runs one step in its own transaction, records step states through
 * setJobStepState and recomputes the job state with updateJob from task-definition dependencies.
 * The remaining methods build list and detail documents, restart or abort jobs, and fail step
 * results whose deadline has passed.
 */
package com.velsanix.beans;

import com.velsanix.common.xml.fabric.FabricXML;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.AutoImportRule;
import com.velsanix.db.Collection;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.JobLogEntry;
import com.velsanix.db.JobStepResult;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.db.SiteIdShortShortIndex;
import com.velsanix.db.StepDependency;
import com.velsanix.db.Storage;
import com.velsanix.db.TaskDefinition;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.NotYetImplemented;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.EntityFinder;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AnalyzeJobType;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.ConformType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.ItemSearchValueType;
import com.velsanix.generated.JobListType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.PlaceholderImportRequestType;
import com.velsanix.generated.SearchFieldType;
import com.velsanix.generated.SequenceType;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.job.ExportTaskBean;
import com.velsanix.job.JobHelper;
import com.velsanix.job.JobPackage;
import com.velsanix.job.JobTaskBeanLocal;
import com.velsanix.job.ReplaceOriginalTaskBean;
import com.velsanix.job.problem.JobProblemToJob;
import com.velsanix.job.scheduling.ResourceId;
import com.velsanix.job.scheduling.UsedResource;
import com.velsanix.notifications.JobNotification;
import com.velsanix.notifications.JobNotificationToJob;
import com.velsanix.notifications.NotificationBeanLocal;
import com.velsanix.notifications.NotificationException;
import com.velsanix.project.SequenceBeanLocal;
import com.velsanix.security.User;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FastStartPackage;
import com.velsanix.tools.JmsHelper;
import com.velsanix.tools.ListSplitter;
import com.velsanix.tools.MD5CheckSum;
import com.velsanix.tools.Pair;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.AsynchronousTask;
import com.velsanix.types.FileStateType;
import com.velsanix.types.JobStateType;
import com.velsanix.types.Key;
import com.velsanix.types.StepResult;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;
import com.velsanix.types.TaskReturnValueWithAsynchronousTask;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.jms.ConnectionFactory;
import javax.jms.Topic;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;

import org.jboss.ejb3.annotation.IgnoreDependency;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

/**
 * Several transaction-sensitive methods are reached through jobBeanLocal or the getJobBean proxy
 * rather than through this, so the container applies their REQUIRES_NEW, REQUIRED or NEVER
 * attributes; a direct call on this would run inside the caller's transaction instead.
 */
@Stateless
public class JobBean implements JobBeanRemote, JobBeanLocal
{

    /**
     * Shared persistence context; every setInitialData and setData call receives it, so job data
     * is written within whatever transaction the calling method runs in.
     */
    @PersistenceContext
    EntityManager em;
    @EJB
    @IgnoreDependency
    ItemBeanLocal ib;
    @EJB
    @IgnoreDependency
    StorageBeanLocal sb;
    @EJB
    @IgnoreDependency
    private NotificationBeanLocal notificationBean;
    @EJB
    @IgnoreDependency
    private ItemBeanLocal itemBean;
    @EJB
    @IgnoreDependency
    private SecurityBeanLocal securityBean;
    @EJB
    @IgnoreDependency
    private ShapeBeanLocal shapeBean;
    @EJB
    @IgnoreDependency
    private ShapeTagBeanLocal shapeTagBean;
    /**
     * Reference to this same bean obtained through the container, used for executeStep,
     * executeJobStepInNewTransaction and runCleanupStep so that their transaction attributes take
     * effect.
     */
    @EJB
    @IgnoreDependency
    private JobBeanLocal jobBeanLocal;
    @EJB
    @IgnoreDependency
    private JobTaskBeanLocal jobTaskBean;
    @EJB
    @IgnoreDependency
    private CollectionBeanLocal collectionBean;
    @EJB
    private MetadataBeanLocal metadataBean;
    @EJB
    private ProjectionBeanRemote projectionBean;
    @EJB
    private StorageBeanRemote storageBean;
    @EJB
    private SequenceBeanLocal sequenceBean;
    @EJB
    private LicenseBeanRemote licenseBean;

    /**
     * Together with topic, used by both sendNewJobsAvailable overloads to publish a plain "new
     * job!" text message that wakes the job scheduler.
     */
    @Resource(mappedName = "ConnectionFactory")
    private ConnectionFactory connectionFactory;
    @Resource(mappedName = "JobTopic")
    private Topic topic;
    /**
     * Filled lazily by getJobBean with a proxy; setJobStepState and updateJob are called through
     * it so each commits in its own REQUIRES_NEW transaction.
     */
    private JobBeanRemote jobBean;
    /**
     * JAXB factory shared by the methods that wrap generated types into documents before
     * ClassToXML serialises them.
     */
    private ObjectFactory of = new ObjectFactory();
    /**
     * Used only by executeJobStepInNewTransaction to mark its transaction for rollback when a step
     * fails.
     */
    @Resource
    private SessionContext sessionContext;
    
    /**
     * Static lookup for callers that cannot have the bean injected; it returns the remote view
     * found by ClassToXML.getBean.
     */
    public static JobBeanRemote getBean()
    {
        return (JobBeanRemote) ClassToXML.getBean(JobBeanRemote.class);
    }

    /**
     * Resolves the job before looking at the priority, so an unknown job id is reported even when
     * the priority is also missing.
     */
    @Override
    public void setJobPriority(Identifier jobId, String priorityString) throws RequestException
    {
        Job job = EntityFinder.find(em, Job.class, jobId);
        // The null check has to come first because Enum.valueOf throws NullPointerException for a
        // null name, which the IllegalArgumentException handler below would not catch.
        if (priorityString == null)
        {
            throw new InvalidInputException("job", jobId, "A priority must be specified.", null);
        }
        else
        {
            try
            {
                // The string must equal a Job.Priority constant name exactly, including case;
                // anything else becomes an InvalidInputException that carries the rejected text.
                Job.Priority priority = Job.Priority.valueOf(priorityString);
                job.setPriority(priority);
            }
            catch (IllegalArgumentException ex)
            {
                throw new InvalidInputException("job", jobId, "The given priority level does not exist.", priorityString);
            }
        }
    }
    
    /**
     * Resolves the shape first, so an unknown item or shape fails before any job row is created,
     * then stores the item and shape ids as strings and the serialised analysis document as the
     * job document.
     */
    @Override
    public JobType newAnalyzeJob(JobPackage jobPackage, Identifier itemId, SiteId shapeId, AnalyzeJobType analyzeJob) throws RequestException
    {
        Job job = createJob(com.velsanix.types.JobType.ANALYZE, jobPackage);
        Shape shape = shapeBean.getShape(itemId, shapeId);
        job.setInitialData(em, TaskData.ITEM_ID, shape.getItem().getId() + "");
        job.setInitialData(em, TaskData.ORIGINAL_SHAPE_ID, shape.getId() + "");
        // The generated type is wrapped as a document element before serialisation so the stored
        // XML has a root element.
        JAXBElement<AnalyzeJobType> analysisDocument = of.createAnalyzeJobDocument(analyzeJob);
        job.setInitialData(em, TaskData.JOB_DOCUMENT, ClassToXML.classToXml(analysisDocument));
        // This overload both publishes the topic message and sends the CREATE notification for the
        // job.
        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }

    /**
     * Remote entry point: looks up the file through storageBean and the storage through
     * EntityFinder, then hands over to the entity overload and converts the resulting job into a
     * document without step details.
     */
    @Override
    public JobType newCopyFileJob(SiteId id, String storageId, String filename, boolean move, Integer timeRequirement, JobPackage jobPackage) throws RequestException
    {
        File file = storageBean.getFile(id);
        Storage storage = EntityFinder.find(em, Storage.class, Identifier.valueOf(storageId));
        Job job = newCopyFileJob(file, storage, filename, move, timeRequirement, jobPackage);
        return makeDoc(job, false, false);
    }

    @Override
    public Job newCopyFileJob(File file, Storage storage, String filename,
            boolean move, Integer timeRequirement, JobPackage jobPackage)
            throws RequestException
    {
        // Only LOCAL and ARCHIVE storages are accepted as destinations; the check runs before
        // createJob, so a rejected request leaves no job behind.
        if (!storage.getType().equals(Storage.Type.LOCAL)
                && !storage.getType().equals(Storage.Type.ARCHIVE))
        {
            throw new InvalidInputException("storage",
                    storage.getId().toString(),
                    "It is only allowed to copy files to"
                    + " a LOCAL or ARCHIVE storage.",
                    storage.getType().name());
        }
        
        // The move flag chooses between the MOVE_FILE and COPY_FILE job types and is also stored
        // as MOVE_FILE data for the task steps.
        Job job = createJob(move
                ? com.velsanix.types.JobType.MOVE_FILE
                : com.velsanix.types.JobType.COPY_FILE,
                jobPackage);

        job.setInitialData(em, TaskData.FILE_ID, 
                file.getId().toString());

        job.setInitialData(em, TaskData.DESTINATION_STORAGE_ID,
                storage.getId().toString());
        job.setInitialData(em, TaskData.MOVE_FILE, move);

        // Optional values are written only when given, so a task sees the key as absent instead of
        // holding a null value.
        if (filename != null)
        {
            job.setInitialData(em, TaskData.DESTINATION_FILE_NAME, filename);
        }
        if (timeRequirement != null)
        {
            job.setInitialData(em, TaskData.FILE_TIME_DEPENDENCY,
                    timeRequirement);
        }

        sendNewJobsAvailable(job);
        return job;
    }

    /**
     * File-to-file variant: the destination is an existing file id rather than a storage, and no
     * storage-type check is made.
     */
    @Override
    public Job newCopyFileJob(File source, File destination, boolean move, JobPackage jobPackage) throws RequestException
    {        
        Job job = createJob(move
                ? com.velsanix.types.JobType.MOVE_FILE
                : com.velsanix.types.JobType.COPY_FILE,
                jobPackage);

        job.setInitialData(em, TaskData.FILE_ID, source.getId().toString());
        job.setInitialData(em, TaskData.DESTINATION_FILE_ID, destination.getId().toString());
        job.setInitialData(em, TaskData.MOVE_FILE, move);

        sendNewJobsAvailable(job);
        return job;
    }

    /**
     * Remote variant that always passes false for verifyReplicatedFiles.
     */
    @Override
    public JobType newDeleteFileJob(SiteId fileId, JobPackage jobPackage) throws RequestException
    {
        File file = (File) em.find(File.class, fileId);

        Job job = newDeleteFileJob(file, false, jobPackage);
        return makeDoc(job, false, false);
    }
    
    /**
     * Stores the file id and the CHECK_REPLICATED_FILES flag, then announces the job and sends its
     * CREATE notification.
     */
    @Override
    public Job newDeleteFileJob(File file, boolean verifyReplicatedFiles, JobPackage jobPackage) throws RequestException
    {
        Job job = createJob(com.velsanix.types.JobType.DELETE_FILE,
                jobPackage);
        
        job.setInitialData(em, TaskData.FILE_ID, 
                file.getId().toString());
        job.setInitialData(em, TaskData.CHECK_REPLICATED_FILES, verifyReplicatedFiles);

        sendNewJobsAvailable(job);
        return job;
    }

    /**
     * Builds one AUTO_IMPORT job for a whole batch of files with no job package, so the job has no
     * user and no base URI; the rule supplies the import settings id, the job metadata, the
     * default metadata and the source storage.
     */
    @Override
    public SiteId newAutoImportJob(List<SiteId> ids, AutoImportRule rule, String metadata)
            throws RequestException
    {
        Job job = null;
        List<String> nameList = new ArrayList<String>();
        List<String> idList = new ArrayList<String>();
        List<Component.Type> componentTypes = new ArrayList<Component.Type>();

        try
        {
            SiteId settingsId = rule.getSettingsId();
            // The cast to SiteId selects the overload taking a single Identifier rather than the
            // one taking a collection; that overload wraps the null in a one-element list and the
            // null entry is then skipped when notifications are linked.
            job = createJob(com.velsanix.types.JobType.AUTO_IMPORT,
                    null, (SiteId) null, null, settingsId);
        }
        catch (NotificationException ex)
        {
            ex.toRequestException("job");
        }

        // Rule job metadata is flattened into "key=value" strings for Key.convertMap; a conversion
        // error is reported as invalid metadata input.
        List<String> jobMetadata = new ArrayList<String>();
        if (rule.getJobMetadata() != null)
        {
            for (SimpleMetadataType.Field f : rule.getJobMetadata().getField())
            {
                jobMetadata.add(f.getKey() + "=" + f.getValue());
            }
        }

        try
        {
            job.setInitialData(em, Key.convertMap(jobMetadata));
        }
        catch (IllegalArgumentException ex)
        {
            throw new InvalidInputException("metadata", ex.getMessage());
        }
        
        // The base name is the text after the last slash, for example "in/clips/a.mov" gives
        // "a.mov"; a path without a slash is used whole.
        for (SiteId id: ids)
        {
            String file = ((File) em.find(File.class, id)).getPath();
            String filename = file;
            if (filename.contains("/"))
                filename = filename.substring(filename.lastIndexOf("/") + 1);
            nameList.add(filename);
        }

        String[] nameArray = new String[nameList.size()];
        nameArray = nameList.toArray(nameArray);
        
        // One VIDEO_COMPONENT entry per file, index-aligned with idArray, so three files give
        // three component types and three ids in the same order.
        for (SiteId id: ids)
        {
            componentTypes.add(Component.Type.VIDEO_COMPONENT);
            idList.add(id.toString());   
        }
        
        String[] idArray = new String[idList.size()];
        idArray = idList.toArray(idArray);
        
        // The rule's default metadata is serialised here; when the metadata argument is non-null,
        // METADATA_DOCUMENT is written a second time below with the caller's document.
        job.setInitialData(em, TaskData.METADATA_DOCUMENT,
                ClassToXML.classToXml(of.createMetadataDocument(rule
                .getDefaultMetadata())));
        job.setInitialData(em,
                TaskData.SOURCE_STORAGE_ID,
                rule.getStorage().getId().toString());

        job.setInitialData(em, TaskData.SOURCE_FILE_IDS, idArray);
        job.setInitialData(em, TaskData.CREATE_THUMBNAILS, true);
        job.setInitialData(em, TaskData.COMPONENT_TYPES,
                JobHelper.toStringArrayEnum(componentTypes));

        if (metadata != null)
        {
            job.setInitialData(em, TaskData.METADATA_DOCUMENT,
                    metadata);
        }
        
        // Only the CREATE notification is sent here; this overload does not publish the topic
        // message.
        try
        {
            notificationBean.notifyJob(job, JobNotification.JobTrigger.CREATE, null);
        }
        catch (NotificationException ex)
        {
            ex.toRequestException("job");
        }

        return job.getId();
    }
    
    /**
     * Single-file AUTO_IMPORT job; the send flag decides whether the topic message is published,
     * while the CREATE notification is always sent.
     */
    @Override
    public SiteId newAutoImportJob(SiteId fileId, AutoImportRule rule,
            boolean send) throws RequestException
    {
        Job job = null;

        try
        {
            SiteId settingsId = rule.getSettingsId();
            job = createJob(com.velsanix.types.JobType.AUTO_IMPORT,
                    null, (SiteId) null, null, settingsId);
        }
        catch (NotificationException ex)
        {
            ex.toRequestException("job");
        }

        List<String> jobMetadata = new ArrayList<String>();
        if (rule.getJobMetadata() != null)
        {
            for (SimpleMetadataType.Field f : rule.getJobMetadata().getField())
            {
                jobMetadata.add(f.getKey() + "=" + f.getValue());
            }
        }

        try
        {
            job.setInitialData(em, Key.convertMap(jobMetadata));
        }
        catch (IllegalArgumentException ex)
        {
            throw new InvalidInputException("metadata", ex.getMessage());
        }

        // The full path is kept in file for the collection lookup below, while filename receives
        // just the last path segment.
        String file = ((File) em.find(File.class, fileId)).getPath();
        String filename = file;
        if (filename.contains("/"))
            filename = filename.substring(filename.lastIndexOf("/") + 1);
        
        String collectionName = null;
        // With FOLDERS_AS_COLLECTIONS set to "true", the first path segment names the collection,
        // e.g. "shows/a.mov" gives "shows". If that segment is "result", two segments are skipped
        // and the third is used: "result/x/shows/a.mov" becomes "x/shows/a.mov", then
        // "shows/a.mov", giving "shows".
        String folderAsCollectionProperty = PropertyLookup.getValue(
                String.class, PropertyLookup.PropertyKey.FOLDERS_AS_COLLECTIONS, "false");
        if (folderAsCollectionProperty.equals("true") && file.contains("/"))
        {
            collectionName = file.substring(0, file.indexOf("/"));
            if (collectionName.equals("result"))
            {
                file = file.substring(file.indexOf("/") + 1);
                file = file.substring(file.indexOf("/") + 1);
                collectionName = file.substring(0, file.indexOf("/"));
            }
        }
        // An empty first segment, as in "/a.mov", yields "" and no collection name is stored.
        if (collectionName != null && !collectionName.equals(""))
        {
            job.setInitialData(em, TaskData.COLLECTION_NAME, collectionName);
        }

        job.setInitialData(em, TaskData.ORIGINAL_FILENAME, filename);
        job.setInitialData(em, TaskData.METADATA_DOCUMENT,
                ClassToXML.classToXml(of.createMetadataDocument(rule
                .getDefaultMetadata())));
        // The source storage is taken from the file's own storage, not from the rule as in the
        // batch overload.
        job.setInitialData(em,
                TaskData.SOURCE_STORAGE_ID,
                ((File) em.find(File.class, fileId)).getStorage().getId()
                .toString());

        // The same id is stored both as the source file and as the original file.
        job.setInitialData(em, TaskData.SOURCE_FILE_ID, fileId.toString());
        job.setInitialData(em, TaskData.ORIGINAL_FILE_ID, fileId.toString());
        job.setInitialData(em, TaskData.CREATE_THUMBNAILS, true);
        if (send)
        {
            sendNewJobsAvailable();
        }
        try
        {
            notificationBean.notifyJob(job, JobNotification.JobTrigger.CREATE, null);
        }
        catch (NotificationException ex)
        {
            ex.toRequestException("job");
        }
        return job.getId();
    }

    /**
     * Stores the serialised sequence document as the only type-specific data of a TIMELINE job.
     */
    @Override
    public JobType newTimelineJob(JobPackage jobPackage, SequenceType sequence) throws RequestException
    {
        Job job = createJob(com.velsanix.types.JobType.TIMELINE, jobPackage);
        JAXBElement<SequenceType> element = of.createSequenceDocument(sequence);
        job.setInitialData(em, TaskData.SEQUENCE_DOCUMENT, ClassToXML.classToXml(element));
        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }

    /**
     * Keeps list order; an empty list gives an empty array, which is still written as SHAPE_TAGS
     * by callers.
     */
    private String[] tagsToArray(List<ShapeTag> tags)
    {
        String[] tagArray = new String[tags.size()];
        for (int i = 0; i < tagArray.length; i++)
        {
            tagArray[i] = tags.get(i).getTag();
        }
        return tagArray;
    }

    /**
     * The displayed file name comes from the last path segment of sourceUri when one is given,
     * otherwise from the storage file name; FILE_ID and SOURCE_URI are both written, each possibly
     * null.
     */
    @Override
    public JobType newShapeImportJob(JobPackage jobPackage, Identifier itemId, String shapeTagString, URI sourceUri, SiteId fileId, boolean deleteFileOnFailure) throws RequestException
    {
        Job job = createJob(com.velsanix.types.JobType.SHAPE_IMPORT, jobPackage);
        List<ShapeTag> tags = jobTaskBean.parseShapeTags(shapeTagString);
        Item item = itemBean.getItem(itemId);
        String filename;
        if (sourceUri != null)
        {
            filename = uriToFilename(sourceUri.toString());
        }
        else
        {
            filename = storageBean.getFileName(fileId);
            if (filename.contains("/"))
            {
                filename = filename.substring(filename.lastIndexOf("/") + 1);
            }
        }
        job.setInitialData(em, TaskData.ORIGINAL_FILENAME, filename);
        job.setInitialData(em, TaskData.FILE_ID, fileId == null ? null : fileId.toString());
        job.setInitialData(em, TaskData.SOURCE_URI, sourceUri);
        job.setInitialData(em, TaskData.ITEM_ID, item.getId().toString());
        job.setInitialData(em, TaskData.SHAPE_TAGS, tagsToArray(tags));
        job.setInitialData(em, TaskData.DELETE_FILE_ON_FAILURE, deleteFileOnFailure);

        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }

    /**
     * Only media shapes can be updated; the type check runs before createJob, so other shapes
     * produce NotYetImplemented without creating a job.
     */
    @Override
    public JobType newShapeUpdateJob(JobPackage jobPackage, Identifier itemId, SiteId shapeId) throws RequestException
    {
        Shape shape = shapeBean.getShape(itemId, shapeId);
        if (!(shape instanceof MediaShape))
        {
            throw new NotYetImplemented();
        }
        Job job = createJob(com.velsanix.types.JobType.SHAPE_UPDATE, jobPackage);

        job.setInitialData(em, TaskData.ITEM_ID,
                shape.getItem().getId().toString());
        job.setInitialData(em, TaskData.SHAPE_ID,
                shape.getId().toString());

        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }

    /**
     * Exactly one of fileId and sourceUri must be given. For a file, its absolute transcode path
     * is turned into a URI only to derive the displayed file name; SOURCE_URI itself is stored
     * only when no file id was given.
     */
    @Override
    public JobType newEssenceVersionImportJob(JobPackage jobPackage, Identifier itemId, String shapeTagString, URI sourceUri, SiteId fileId, boolean deleteFileOnFailure) throws RequestException
    {
        Job job = createJob(com.velsanix.types.JobType.ESSENCE_VERSION, jobPackage);
        List<ShapeTag> tags = jobTaskBean.parseShapeTags(shapeTagString);
        Item item = itemBean.getItem(itemId);
        if (fileId != null && sourceUri != null)
        {
            throw new InvalidInputException("import", "Supply either a file ID or a source URI, not both.");
        }
        if (sourceUri == null)
        {
            if (fileId == null)
            {
                throw new InvalidInputException("import", "Need to supply a file ID or a source URI.");
            }
            else
            {
                File file = (File) em.find(File.class, fileId);
                // em.find returns null for an unknown id, which is reported as a missing file
                // rather than failing later.
                if (file == null)
                {
                    throw new NotFoundException("file", fileId, "File " + fileId + " not found.");
                }
                // A FileAvailabilityException becomes the matching request exception; a path that
                // is not a valid URI is treated as an internal server error.
                try
                {
                    sourceUri = new URI(file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE));
                }
                catch (FileAvailabilityException ex)
                {
                    throw ex.toRequestException();
                }
                catch (URISyntaxException ex)
                {
                    throw new InternalServerErrorException(ex);
                }
            }
        }

        String filename = uriToFilename(sourceUri.toString());

        job.setInitialData(em, TaskData.ORIGINAL_FILENAME, filename);
        job.setInitialData(em, TaskData.FILE_ID, fileId == null ? null : fileId.toString());
        if (fileId == null)
        {
            job.setInitialData(em, TaskData.SOURCE_URI, sourceUri);
        }
        job.setInitialData(em, TaskData.ITEM_ID, item.getId().toString());
        job.setInitialData(em, TaskData.CREATE_THUMBNAILS, true);
        // Unlike the shape import, SHAPE_TAGS is written only when at least one tag was parsed.
        if (!tags.isEmpty())
        {
            job.setInitialData(em, TaskData.SHAPE_TAGS, tagsToArray(tags));
        }
        job.setInitialData(em, TaskData.DELETE_FILE_ON_FAILURE, deleteFileOnFailure);

        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }


    
    /**
     * The output format must be exactly "xml" or "csv", checked case-sensitively and before any
     * job exists; null fields become an empty METADATA_FIELDS array.
     */
    @Override
    public JobType newListItemsJob(JobPackage jobPackage, List<String> fields, URI destinationUri, String groupname, String outputFormat, String xslt, String extradata)
            throws RequestException
    {
        if (outputFormat == null || !(outputFormat.equals("xml") || outputFormat.equals("csv")))
        {
            throw new InvalidInputException("job", "Illegal output format, supported types are csv and xml: " + outputFormat);
        }
        Job job = createJob(com.velsanix.types.JobType.LIST_ITEMS, jobPackage);
        job.setInitialData(em, TaskData.DESTINATION_URI, destinationUri);

        String[] f = null;
        if (fields == null)
        {
            f = new String[0];
        }
        else
        {
            f = fields.toArray(new String[0]);
        }
        job.setInitialData(em, TaskData.METADATA_FIELDS, f);

        // These options are stored under plain string keys rather than TaskData keys; xslt is only
        // written when given.
        job.setInitialData(em, "groupname", groupname);
        job.setInitialData(em, "outputFormat", outputFormat);
        job.setInitialData(em, "extradata", extradata);
        if (xslt != null)
        {
            job.setInitialData(em, "xslt", xslt);
        }

        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }

    /**
     * Creates a RAW_IMPORT job for a file that has not been imported yet, filling in file name,
     * metadata, collection, tags and poster time codes from both the arguments and the file.
     */
    @Override
    public JobType newRawImportJob(JobPackage jobPackage, Identifier itemId, SiteId fileId, String shapeTagString, String externalIdString, boolean createThumbnails, String posterTimeCodes, MetadataType metadata, boolean useProxy, SiteId uuid, FastStartPackage fastStartPackage, JobStateType initialState, String filename, String originalTagString) throws RequestException
    {
        // The file must exist; a lookup miss stops the request before anything is written.
        File file = (File) em.find(File.class, fileId);
        if (file == null)
        {
            throw new NotFoundException("fileId", fileId);
        }

        boolean keepOriginal = false;
        // A file name is derived only when the caller gave none, and then KEEP_ORIGINAL_FILE is
        // set too; "in/a.mov" gives "a.mov".
        if (filename == null && fileId != null)
        {
            keepOriginal = true;

            String path = storageBean.getFileName(fileId);
            if (path.contains("/"))
            {
                filename = path.substring(path.lastIndexOf("/") + 1);
            }
            else
            {
                filename = path;
            }
        }
        
        // A caller's true is kept; otherwise the proxy is used when the file is still OPEN.
        if (!useProxy)
        {
            useProxy = file.getState().equals(FileStateType.OPEN);
        }

        // Any component already on the file means it was imported before, and the request is
        // rejected.
        if (file.getComponents().size() > 0)
        {
            throw new InvalidInputException(
                    "file", fileId, "That file has already been imported", null);
        }
        
        // Metadata stored on the importable file is used only when the caller's metadata is
        // missing or has no timespans; caller metadata that has timespans is kept.
        if (file.getImportableFile() != null)
        {
            if (file.getImportableFile().getMetadata() != null)
            {
                if (metadata == null || metadata.getTimespan() == null || metadata.getTimespan().isEmpty())
                {
                    metadata = (MetadataType) ClassToXML.xmlToClass(
                            MetadataType.class, file.getImportableFile().getMetadata());
                }
            }
        }


        // With FOLDERS_AS_COLLECTIONS set to "true", the first path segment becomes the collection
        // name, e.g. "shows/a.mov" gives "shows"; unlike the auto import, no "result" prefix is
        // skipped.
        String folderAsCollectionProperty = PropertyLookup.getValue(
                String.class, PropertyLookup.PropertyKey.FOLDERS_AS_COLLECTIONS, "false");
        String collectionName = null;
        if (folderAsCollectionProperty.equals("true"))
        {
            String path = file.getPath();
            if(path.contains("/"))
            {
                path = path.substring(0, path.indexOf("/"));
                collectionName = path;
            }
        }

        // A missing metadata document becomes an empty one, so METADATA_DOCUMENT is always
        // written.
        metadata = (metadata == null ? new MetadataType() : metadata);
        List<ShapeTag> tags = jobTaskBean.parseShapeTags(shapeTagString);
        // A replacement original tag must be one of the tags being created; the membership test
        // relies on ShapeTag equality.
        if (originalTagString != null)
        {
            ShapeTag originalTag = shapeTagBean.getTag(originalTagString);
            if (!tags.contains(originalTag))
            {
                throw new InvalidInputException("job", "The new original tag must be in the set of tags to transcode");
            }
        }
        // Poster time codes are parsed and normalised to time-instant strings before createJob, so
        // the stored values are the normalised form, not the caller's text.
        TimeCode[] timeCodes = jobTaskBean.parseTimeCodes(posterTimeCodes);
        String[] timeCodeStrings = new String[timeCodes.length];
        for (int i = 0; i < timeCodes.length; i++)
        {
            timeCodeStrings[i] = timeCodes[i].toTimeInstant();
        }
        Job job = createJob(com.velsanix.types.JobType.RAW_IMPORT, jobPackage);
        // The file records the new job as a dependency right after creation.
        file.addJobDependency(job);

        if (itemId != null)
        {
            Item item = itemBean.getItem(itemId);
            job.setInitialData(em, TaskData.ITEM_ID, item.getId().toString());
        }
        if (keepOriginal)
        {
            job.setInitialData(em,
                    TaskData.KEEP_ORIGINAL_FILE, Boolean.TRUE);
        }
        if (filename != null)
        {
            job.setInitialData(em,
                    TaskData.ORIGINAL_FILENAME, filename);
        }
        job.setInitialData(em, TaskData.SOURCE_FILE_ID, fileId.toString());
        job.setInitialData(em, TaskData.FILE_ID, fileId.toString());
        job.setInitialData(em, TaskData.SHAPE_TAGS, tagsToArray(tags));
        if(originalTagString != null)
            job.setInitialData(em, ReplaceOriginalTaskBean.NEW_ORIGINAL_TAG, originalTagString);
        // External ids are split on commas, so "a,b" is stored as two entries; a null string
        // stores null.
        job.setInitialData(em, TaskData.EXTERNAL_IDS, externalIdString == null ? null : externalIdString.split(","));
        if (collectionName != null && !collectionName.equals(""))
        {
            job.setInitialData(em, TaskData.COLLECTION_NAME, collectionName);
        }
        
        job.setInitialData(em, TaskData.POSTER_TIME_CODES, timeCodeStrings);
        job.setInitialData(em, TaskData.CREATE_THUMBNAILS, createThumbnails);
        job.setInitialData(em, TaskData.METADATA_DOCUMENT,
                ClassToXML.classToXml(of.createMetadataDocument(metadata)));
        if (fastStartPackage != null)
        {
            fastStartPackage.writeInitialTaskData(em, job);
        }

        job.setInitialData(em, TaskData.USE_PROXY, useProxy);
        if (uuid != null)
        {
            job.setInitialData(em, TaskData.UUID, uuid.toString());
        }
        // BYTES_WRITTEN starts at zero; the transcode, conform, placeholder and range jobs do the
        // same.
        job.setInitialData(em, TaskData.BYTES_WRITTEN, 0L);
        
        // A caller-supplied state replaces whatever state Job.generate gave the job.
        if (initialState != null) {
            job.setState(initialState);
        }

        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }



    /**
     * Shape-less variant: with a null shape, ORIGINAL_SHAPE_ID and MIME_TYPE are not written.
     */
    @Override
    public JobType newTranscodeJob(Identifier itemId, JobPackage jobPackage, String shapeTagString, boolean createThumbnails, String posterTimeCodes, boolean useProxy, boolean renameFile, FastStartPackage fastStartPackage, boolean forceStart, String originalFilename) throws RequestException
    {
        return newTranscodeJob(itemId, jobPackage, (MediaShape) null, shapeTagString, createThumbnails, posterTimeCodes, useProxy, renameFile, fastStartPackage, forceStart, originalFilename);
    }
    
    /**
     * Creates a CONFORM job that renders the item into the target tags from the source tags, with
     * an optional conform or FolderItem document.
     */
    @Override
    public JobType newConformJob(Identifier itemId, JobPackage jobPackage, String shapeTagString, String sourceShapeTagString, boolean createThumbnails, String posterTimeCodes, boolean useProxy, boolean renameFile, FastStartPackage fastStartPackage, String originalTagString, ConformType conformDocument, FolderItemElement fabricDocument) throws RequestException
    {
        /* Called only for its checks; the returned shape is not used. */
        jobTaskBean.getTranscodeShape(itemBean.getItem(itemId));
        // At least one target tag is required.
        List<ShapeTag> tags = jobTaskBean.parseShapeTags(shapeTagString);
        if (tags.isEmpty())
        {
            throw new InvalidInputException("job", (String) null, "No shape tags specified", null);
        }

        // The source tags default to "original" when none are given.
        List<ShapeTag> sourceTags = jobTaskBean.parseShapeTags(sourceShapeTagString == null ? "original" : sourceShapeTagString);
        if (sourceTags.isEmpty())
        {
            throw new InvalidInputException("job", (String) null, "Invalid source shape tags", null);
        }

        // Poster time codes are normalised to time-instant strings before the job is created.
        TimeCode[] timeCodes = jobTaskBean.parseTimeCodes(posterTimeCodes);
        String[] timeCodeStrings = new String[timeCodes.length];
        for (int i = 0; i < timeCodes.length; i++)
        {
            timeCodeStrings[i] = timeCodes[i].toTimeInstant();
        }

        Job job = createJob(com.velsanix.types.JobType.CONFORM, jobPackage);
        Item item = itemBean.getItem(itemId);

        job.setInitialData(em, TaskData.SHAPE_TAGS, tagsToArray(tags));
        job.setInitialData(em, TaskData.SOURCE_SHAPE_TAGS, tagsToArray(sourceTags));
        job.setInitialData(em, TaskData.ITEM_ID, item.getId().toString());
        job.setInitialData(em, TaskData.CREATE_THUMBNAILS, createThumbnails);
        job.setInitialData(em, TaskData.POSTER_TIME_CODES, timeCodeStrings);
        
        // A conform document takes precedence; the FolderItem XML is stored only when no conform
        // document was given, so at most one of the two is written.
        if (conformDocument != null)
        {
            JAXBElement<ConformType> di = of.createConformDocument(conformDocument);
            String conformXML = ClassToXML.classToXml(di);
            job.setInitialData(em, TaskData.CONFORM_XML, conformXML);
        }
        else if (fabricDocument != null)
        {
            String fabricXML = FabricXML.folderItemToXml(fabricDocument);
            job.setInitialData(em, TaskData.FABRIC_XML, fabricXML);
        }
        if (useProxy)
        {
            job.setInitialData(em, TaskData.USE_PROXY, true);
        }
        if (renameFile)
        {
            job.setInitialData(em, TaskData.RENAME_FILE, true);
        }
        if (fastStartPackage != null)
        {
            fastStartPackage.writeInitialTaskData(em, job);
        }
        // Setting a new original tag also sets PLACEHOLDER_RAW_ORIGINAL for the replace-original
        // task.
        if (originalTagString != null)
        {
            job.setInitialData(em, ReplaceOriginalTaskBean.NEW_ORIGINAL_TAG, originalTagString);
            job.setInitialData(em, ReplaceOriginalTaskBean.PLACEHOLDER_RAW_ORIGINAL, true);
        }

        job.setInitialData(em, TaskData.BYTES_WRITTEN, 0L);

        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }

    /**
     * Exactly one tag is allowed, and sequenceBean must accept it for rendering; the call then
     * becomes a conform job without thumbnails, poster codes, fast start or conform document.
     */
    @Override
    public JobType newRenderJob(Identifier itemId, JobPackage jobPackage, String shapeTagString, boolean useProxy, boolean renameFile, String originalTagString, FolderItemElement fabricDocument)
            throws RequestException
    {
        List<ShapeTag> tags = jobTaskBean.parseShapeTags(shapeTagString);
        if (tags.size() != 1)
        {
            throw new InvalidInputException("tag", "Can currently only render a single tag per job");
        }
        sequenceBean.validateTagForRendering(tags.get(0));
        return newConformJob(itemId, jobPackage, shapeTagString, null, false, null, useProxy, renameFile, null, originalTagString, null, fabricDocument);
    }

    /**
     * Gathers items from a collection, an item or a library into a HashSet, so an item reached
     * twice is exported once; singleItem is true for zero or one item.
     */
    @Override
    public JobType newExportJob(JobPackage jobPackage, SiteId entityId, Class entityClass, String shapeTagString, URI destinationUri, boolean includeMetadata, String projection, boolean includeAll, boolean useOriginalFilename, TimeCode start, TimeCode end) throws RequestException
    {
        HashSet<Item> items = new HashSet<Item>();
        if (entityClass.equals(Collection.class))
        {
            Collection collection = collectionBean.getCollection(entityId);
            collection.getAllItemChildren(items, true);
            // The collection id is appended to the package's job metadata before createJob runs,
            // so it is stored together with the other job metadata.
            jobPackage.jobMetadata.add("collectionId=" + collection.getId());
        }
        else if (entityClass.equals(Item.class))
        {
            Item item = itemBean.getItem(entityId);
            items.add(item);
        }
        else if (entityClass.equals(Library.class))
        {
            Library library = (Library) em.find(Library.class, entityId);
            if (library == null)
            {
                throw new NotFoundException("library", entityId);
            }
            items.addAll(library.getItems(true));
        }
        else
        {
            throw new InternalServerErrorException("Unsupported entity type.");
        }
        return newExportJob(jobPackage, items, shapeTagString, destinationUri, includeMetadata, projection, items.size() < 2, includeAll, useOriginalFilename, start, end);
    }

    /**
     * Builds an EXPORT job whose FILE_ID holds a comma-joined list of file ids and whose ITEM_ID
     * holds every item id, followed by MISSING_SHAPES entries for items lacking requested tags.
     */
    private JobType newExportJob(JobPackage jobPackage, Set<Item> items, String shapeTagString, URI destinationUri, boolean includeMetadata, String projection, boolean singleItem, boolean includeAll, boolean useOriginalFilename, TimeCode start, TimeCode end) throws RequestException
    {
        List<ShapeTag> tags = new ArrayList<ShapeTag>();
        if (shapeTagString != null)
        {
            // Tags are split on commas without trimming, so "a, b" looks up "a" and " b".
            for (String t : shapeTagString.split(","))
            {
                tags.add(shapeTagBean.getTag(t));
            }
        }

        Map<SiteId, List<String>> missingShapes = new HashMap<SiteId, List<String>>();
        List<String> notAdded = new ArrayList<String>();
        List<String> added = new ArrayList<String>();
        List<SiteId> fileIds = new ArrayList<SiteId>();
        int numMissingShapes = 0;

        // For each item and each requested tag, the first media shape of the item's current
        // essence version that carries the tag and has a container component adds its single file.
        // An item with two found tags lands in added twice; one found and one missing puts it in
        // both lists.
        for (Item item : items)
        {
            List<String> missingItemShapes = new ArrayList<String>();
            try
            {
                if(!tags.isEmpty())
                {
                    for (ShapeTag tag : tags)
                    {
                        VidiLogger.log(this, "Looking for tag " + tag.getTag() + " in item " + item.getEntityId());
                        boolean found = false;
                        if (tag != null)
                        {
                            Set<MediaShape> shapes = item.getMediaShapes();
                            for (MediaShape shape : shapes)
                            {
                                /* Only shapes of the item's current essence version are exported. */
                                if (shape.getEssenceVersion() == shape.getItem().getEssenceVersion())
                                {
                                    if (shape.getTags().contains(tag)
                                            && shape.getContainerComponent() != null)
                                    {
                                        VidiLogger.log(this, "Found file: " + shape.getContainerComponent().getSingleFile().getId());
                                        fileIds.add(shape.getContainerComponent().getSingleFile().getId());
                                        found = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if( !found )
                        {
                            numMissingShapes++;
                            missingItemShapes.add(tag.getTag());
                            notAdded.add(item.getId().toString());
                        }
                        else
                        {
                            added.add(item.getId().toString());
                        }
                    }
                }
                else
                {
                    // With no tags requested, the original shape's file is used, and the item
                    // counts as added even when no file could be taken from it.
                    MediaShape shape = jobTaskBean.findOriginalShape(item);
                    added.add(item.getId().toString());
                    if (shape != null && shape.getContainerComponent() != null)
                    {
                        fileIds.add(shape.getContainerComponent().getSingleFile().getId());
                    }
                }
            }
            catch (RequestException ex)
            {
                notAdded.add(item.getId().toString());
                VidiLogger.log(this, "Item " + item.getId() + " not added: " + ex);
            }
            // Every item gets an entry, even an empty one; empty entries are skipped when the
            // array is filled below.
            missingShapes.put(item.getId(), missingItemShapes);
        }
        // File ids joined with commas, e.g. three files give "f1,f2,f3".
        StringBuilder fileIdString = new StringBuilder();
        boolean first = true;
        for (SiteId fileId : fileIds)
        {
            if (first)
            {
                first = false;
            }
            else
            {
                fileIdString.append(",");
            }
            fileIdString.append(fileId.toString());
        }
        // Added ids come first and not-added ids after, all in one comma list, so ITEM_ID also
        // names items for which no file was found.
        StringBuilder itemIdString = new StringBuilder();
        for (String itemId : added)
        {
            if (itemIdString.length() > 0)
            {
                itemIdString.append(",");
            }
            itemIdString.append(itemId);
        }
        for (String itemId : notAdded)
        {
            if (itemIdString.length() > 0)
            {
                itemIdString.append (",");
            }
            itemIdString.append(itemId);
        }

        Job job = createJob(com.velsanix.types.JobType.EXPORT, jobPackage);
        // The array has one slot per item but only items with missing tags are filled, from index
        // 0; later slots stay null. An item with id X missing tags "a" and "b" becomes "X:a#b",
        // the last '#' having been trimmed.
        String[] missingShapeString = new String[missingShapes.size()];
        int i = 0;
        for(Map.Entry<SiteId, List<String>> entry : missingShapes.entrySet())
        {
            if (entry.getValue().isEmpty())
            {
                continue;
            }
            String s = entry.getKey().toString() + ":";
            for (String shape : entry.getValue())
            {
                s += shape + "#";
            }
            s = s.substring(0, s.length() - 1);

            missingShapeString[i] = s;
            i++;
        }
        job.setInitialData(em, TaskData.SHAPE_TAGS, tagsToArray(tags));
        job.setInitialData(em, TaskData.FILE_ID, fileIdString.toString());

        job.setInitialData(em, TaskData.ITEM_ID, itemIdString.toString());
        job.setInitialData(em, TaskData.DESTINATION_URI, destinationUri);
        job.setInitialData(em, TaskData.INCLUDE_METADATA, includeMetadata);
        job.setInitialData(em, TaskData.USE_ORIGINAL_FILENAME, useOriginalFilename);
        // MISSING_SHAPES is written only when at least one tag was missing on some item.
        if (numMissingShapes > 0)
        {
            job.setInitialData(em, TaskData.MISSING_SHAPES, missingShapeString);
        }
        if (projection != null)
        {
            job.setInitialData(em, TaskData.PROJECTION, projection);
        }
        // SINGLE_ITEM is set only for at most one item and when the second part returned by
        // URIHelper.uriSplit for the destination is non-empty.
        if (destinationUri != null && singleItem && URIHelper.uriSplit(destinationUri).getSecond().length() > 0)
        {
            job.setInitialData(em, TaskData.SINGLE_ITEM, true);
        }
        // The time range is stored only when both ends are given.
        if (start != null && end != null)
        {
            job.setInitialData(em, ExportTaskBean.START, start);
            job.setInitialData(em, ExportTaskBean.END, end);
        }
        
        // Each outcome is written to the job log in the current transaction, one entry per element
        // of added and notAdded.
        for (String item : added)
        {
            logJob(job.getId(), "Included item " + item);
        }   
        for (String item : notAdded)
        {
            logJob(job.getId(), "Couldn't find a file for " + item);
        }

        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }

    /**
     * Resolves the shape and rejects non-media shapes before passing it on as the source for the
     * transcode.
     */
    @Override
    public JobType newTranscodeJob(Identifier itemId, JobPackage jobPackage, SiteId shapeId, String shapeTagString, boolean createThumbnails, String posterTimeCodes, boolean useProxy, boolean renameFile, FastStartPackage fastStartPackage, boolean forceStart, String originalFilename) throws RequestException
    {
        Shape shape = shapeBean.getShape(itemId, shapeId);
        if (!(shape instanceof MediaShape))
        {
            throw new InvalidInputException("shape", shapeId, "Only media shapes can be transcoded", null);
        }

        return newTranscodeJob(itemId, jobPackage, (MediaShape) shape, shapeTagString, createThumbnails, posterTimeCodes, useProxy, renameFile, fastStartPackage, forceStart, originalFilename);
    }

    /**
     * Shared transcode builder: tags are required unless forceStart is set, and poster time codes
     * are normalised before createJob.
     */
    private JobType newTranscodeJob(Identifier itemId, JobPackage jobPackage, MediaShape shape, String shapeTagString, boolean createThumbnails, String posterTimeCodes, boolean useProxy, boolean renameFile, FastStartPackage fastStartPackage, boolean forceStart, String originalFilename) throws RequestException
    {
        Item item = itemBean.getItem(itemId);
        List<ShapeTag> tags = jobTaskBean.parseShapeTags(shapeTagString);
        if (tags.isEmpty() && !forceStart)
        {
            throw new InvalidInputException("job", (String) null, "No shape tags specified", null);
        }
        TimeCode[] timeCodes = jobTaskBean.parseTimeCodes(posterTimeCodes);
        String[] timeCodeStrings = new String[timeCodes.length];
        for (int i = 0; i < timeCodes.length; i++)
        {
            timeCodeStrings[i] = timeCodes[i].toTimeInstant();
        }
        Job job = createJob(com.velsanix.types.JobType.TRANSCODE, jobPackage);

        job.setInitialData(em, TaskData.SHAPE_TAGS, tagsToArray(tags));
        job.setInitialData(em, TaskData.ITEM_ID, item.getId().toString());
        job.setInitialData(em, TaskData.CREATE_THUMBNAILS, createThumbnails);
        job.setInitialData(em, TaskData.POSTER_TIME_CODES, timeCodeStrings);
        // With a source shape, its id is stored and the MIME type is taken from the first file the
        // shape's file collection yields; a shape without files stores no MIME type.
        if (shape != null)
        {
            job.setInitialData(em, TaskData.ORIGINAL_SHAPE_ID, shape.getId().toString());
            if (!shape.getFiles().isEmpty())
            {
                job.setInitialData(em, TaskData.MIME_TYPE, jobTaskBean.getMimeType(shape, shape.getFiles().iterator().next()));
            }
        }
        if (originalFilename != null)
        {
            job.setInitialData(em, TaskData.ORIGINAL_FILENAME, originalFilename);
        }
        // These flags are written only when true, so tasks see them absent rather than false.
        if (useProxy)
        {
            job.setInitialData(em, TaskData.USE_PROXY, true);
        }
        if (renameFile)
        {
            job.setInitialData(em, TaskData.RENAME_FILE, true);
        }
        if (fastStartPackage != null)
        {
            fastStartPackage.writeInitialTaskData(em, job);
        }

        job.setInitialData(em, TaskData.BYTES_WRITTEN, 0L);

        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }

    /**
     * File or URI variant of the placeholder import, always with thumbnails; the destination
     * storage is added after the shared builder returns, then the job is announced.
     */
    @Override
    public JobType newPlaceholderImportJob(JobPackage jobPackage, Identifier itemId, SiteId fileId, String componentTypeString, Integer componentIndex, String uriString, String tagString, FastStartPackage fastStartPackage, SiteId storageId, String originalTagString, boolean growing) throws RequestException
    {
        Job job = createPlaceholderImportJob(jobPackage, itemId, fileId, componentTypeString, componentIndex, uriString, tagString, true, null, null, null, fastStartPackage, originalTagString, null, growing);
        if (storageId != null)
        {
            job.setInitialData(em, TaskData.DESTINATION_STORAGE_ID, storageId + "");
        }
        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }
    
    /**
     * Request-document variant: component URIs come from the request, and the component type
     * string and URI string are passed as null.
     */
    @Override
    public JobType newPlaceholderImportJob(JobPackage jobPackage, PlaceholderImportRequestType request, Identifier itemId,
            Integer componentIndex, String tagString, FastStartPackage fastStartPackage, SiteId storageId,
            String originalTagString, boolean growing) throws RequestException
    {
        Job job = createPlaceholderImportJob(jobPackage, itemId, null, null, componentIndex, null, tagString, true, null, null, null, fastStartPackage, originalTagString, request, growing);
        if (storageId != null)
        {
            job.setInitialData(em, TaskData.DESTINATION_STORAGE_ID, storageId + "");
        }
        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }

    /**
     * Searches for items whose "fcsvs_server" field matches the group and stores their ids and the
     * group on an FCS_RESTORE job; no topic message is published.
     */
    @Override
    public JobType newFCSRestoreJob(String fcsGroup, String username, Job.Priority priority, Identifier notificationId, String notificationExtraData) throws RequestException
    {
        ItemSearchType ist = of.createItemSearchType();
        SearchFieldType f = of.createSearchFieldType();
        f.setName("fcsvs_server");
        ItemSearchValueType v = of.createItemSearchValueType();
        v.setValue(fcsGroup);
        f.getValue().add(v);
        ist.getField().add(f);
        // At most 1000 matching items are restored. The trailing comma is stripped below when
        // there is at least one hit.
        List<String> itemIdList = metadataBean.searchPlain(ist, 0, 1000, null, "list", username, null, null, false, null);
        // Ids are joined with commas, e.g. hits "a","b" give "a,b"; no hits give "".
        String itemIds = "";
        for(String itemId : itemIdList)
        {
            itemIds +=itemId+",";
        }
        if (itemIds.length() > 0)
        {
            itemIds = itemIds.substring(0, itemIds.length()-1);
        }
        Job job = null;
        try
        {
            job = createJob(com.velsanix.types.JobType.FCS_RESTORE,
                username, notificationId, notificationExtraData, null);

            job.setInitialData(em, "items", itemIds);
            job.setInitialData(em, "tag", fcsGroup);
            if (priority != null)
            {
                job.setPriority(priority);
            }
        }
        catch (NotificationException ex)
        {
            Logger.getLogger(JobBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        return makeDoc(job, false, false);
    }

    /**
     * Builds a THUMBNAIL job from the item's original shape, storing time codes as the raw
     * comma-split strings rather than normalised instants.
     */
    @Override
    public JobType newThumbnailJob(Identifier itemId, JobPackage jobPackage, boolean createThumbnails, String thumbnailTimeCodes, String posterTimeCodes, Integer thumbnailWidth, Integer thumbnailHeight, Integer posterWidth, Integer posterHeight, SiteId thumbnailService, boolean renameFile) throws RequestException
    {
        Item item = itemBean.getItem(itemId);
        MediaShape shape = jobTaskBean.findOriginalShape(item);

        Job job = createJob(com.velsanix.types.JobType.THUMBNAIL, jobPackage);

        job.setInitialData(em, TaskData.ITEM_ID, item.getId().toString());
        job.setInitialData(em, TaskData.ORIGINAL_SHAPE_ID, shape.getId().toString());
        job.setInitialData(em, TaskData.CREATE_THUMBNAILS, createThumbnails);
        job.setInitialData(em, TaskData.POSTER_TIME_CODES, posterTimeCodes != null ? posterTimeCodes.split(",") : null);
        job.setInitialData(em, TaskData.THUMBNAIL_TIME_CODES, thumbnailTimeCodes != null ? thumbnailTimeCodes.split(",") : null);
        job.setInitialData(em, TaskData.THUMBNAIL_SERVICE, thumbnailService != null ? thumbnailService.toString() : null);
        // Sizes are stored only when both width and height are given; a lone width or height is
        // ignored.
        if (thumbnailHeight != null && thumbnailWidth != null)
        {
            job.setInitialData(em, TaskData.THUMBNAIL_WIDTH, thumbnailWidth);
            job.setInitialData(em, TaskData.THUMBNAIL_HEIGHT, thumbnailHeight);
        }
        if (posterHeight != null && posterWidth != null)
        {
            job.setInitialData(em, TaskData.POSTER_WIDTH, posterWidth);
            job.setInitialData(em, TaskData.POSTER_HEIGHT, posterHeight);
        }
        if (renameFile)
        {
            job.setInitialData(em, TaskData.RENAME_FILE, true);
        }

        // These parse results are discarded; only the raw strings stored above reach the job.
        jobTaskBean.parseTimeCodes(posterTimeCodes);
        jobTaskBean.parseTimeCodes(thumbnailTimeCodes);

        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }

    /**
     * Returns the last path segment, e.g. "file:/media/a/clip.mov" gives "clip.mov"; a path
     * without a slash is returned unchanged.
     */
    private String uriToFilename(URI uri)
    {
        if (uri == null)
        {
            return null;
        }
        String path = uri.getPath();
        if (path.contains("/"))
        {
            path = path.substring(path.lastIndexOf("/") + 1);
        }
        return path;
    }

    /**
     * String form: null or malformed input gives null, with the parse error logged.
     */
    private String uriToFilename(String uri)
    {
        if (uri == null)
        {
            return null;
        }
        try
        {
            return uriToFilename(new URI(uri));
        }
        catch (URISyntaxException ex)
        {
            VidiLogger.log(this, ex);
            return null;
        }
    }

    /**
     * Shared builder for placeholder and item imports; the component source is a request document,
     * a URI string or a stored file, in that order of precedence. componentTypes and uris are
     * filled in step so that index i of one matches index i of the other. The caller publishes the
     * job.
     */
    private Job createPlaceholderImportJob(JobPackage jobPackage, Identifier itemId, SiteId fileId, String componentTypeString, Integer componentIndex, String uriString, String tagString, boolean thumbnails, String posterTimeCodes, SiteId thumbnailService, SiteId uuid, FastStartPackage fastStartPackage, String originalTagString, PlaceholderImportRequestType request, boolean growing) throws RequestException
    {
        List<Component.Type> componentTypes = new ArrayList<Component.Type>();
        List<URI> uris = new ArrayList<URI>();
        String collectionName = null;
        String metadata = null;
        URI uri = null;
        // Container first, then audio, then video, keeping types and URIs aligned; a request with
        // no component or with a malformed URI is rejected.
        if (request != null)
        {
            try
            {
                if (request.isSetContainer())
                {
                    componentTypes.add(Component.Type.CONTAINER_COMPONENT);
                    uris.add(new URI(request.getContainer()));
                }
                for (String u : request.getAudio())
                {
                    componentTypes.add(Component.Type.AUDIO_COMPONENT);
                    uris.add(new URI(u));
                }
                for (String u : request.getVideo())
                {
                    componentTypes.add(Component.Type.VIDEO_COMPONENT);
                    uris.add(new URI(u));
                }
                if (componentTypes.isEmpty())
                {
                    throw new InvalidInputException("job", "The request must contain at least one component");
                }
            }
            catch (URISyntaxException ex)
            {
                throw new InvalidInputException("job", (String) null, "The given URI is malformed", ex.getInput());
            }
        }
        else if (fileId == null)
        {
            // new URI(null) throws NullPointerException, so a missing URI string is reported with
            // the same malformed-URI message as a bad one.
            try
            {
                uri = new URI(uriString);
            }
            catch (URISyntaxException ex)
            {
                throw new InvalidInputException("job", (String) null, "The given URI is malformed", uriString);
            }
            catch (NullPointerException ex)
            {
                throw new InvalidInputException("job", (String) null, "The given URI is malformed", uriString);
            }

        }
        else
        {
            // For a stored file, the metadata and collection name come from the file and the
            // source URI from its absolute transcode path.
            File file = (File) em.find(File.class, fileId);
            if (file == null)
            {
                throw new NotFoundException("file", fileId);
            }
            if (file.getImportableFile() != null &&
                    file.getImportableFile().getMetadata() != null)
            {
                metadata = file.getImportableFile().getMetadata();
            }

            String folderAsCollectionProperty = PropertyLookup.getValue(
                    String.class, PropertyLookup.PropertyKey.FOLDERS_AS_COLLECTIONS, "false");
            if (folderAsCollectionProperty.equals("true"))
            {
                String path = file.getPath();
                if (path.contains("/"))
                {
                    collectionName = path.substring(0, path.indexOf("/"));
                }
            }

            try
            {
                uri = new URI(file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE));
            }
            catch (FileAvailabilityException ex)
            {
                throw ex.toRequestException();
            }
            catch (URISyntaxException ex)
            {
                throw new InternalServerErrorException(ex);
            }
        }
        
        // Without a caller URI string, the file's URI stands in, so the displayed file name below
        // comes from the file path.
        if (uriString == null && uri != null)
        {
            uriString = uri.toString();
        }
        
        if (uri != null)
        {
            uris.add(uri);
        }
        TimeCode[] timeCodes = jobTaskBean.parseTimeCodes(posterTimeCodes);
        String[] timeCodeStrings = new String[timeCodes.length];
        for (int i = 0; i < timeCodeStrings.length; i++)
        {
            timeCodeStrings[i] = timeCodes[i].toTimeInstant();
        }
        try
        {
            // For non-request calls the type string must match a Component.Type constant exactly,
            // e.g. "CONTAINER_COMPONENT".
            if (request == null)
            {
                Component.Type componentType = Component.Type.valueOf(componentTypeString);
                componentTypes.add(componentType);
            }
        }
        catch (IllegalArgumentException ex)
        {
            throw new InvalidInputException("job", (String) null, "The type is invalid", componentTypeString);
        }

        List<ShapeTag> tags = jobTaskBean.parseShapeTags(tagString);
        // A replacement original tag must be among the tags to create.
        if (originalTagString != null)
        {
            ShapeTag originalTag = shapeTagBean.getTag(originalTagString);
            if (!tags.contains(originalTag))
            {
                throw new InvalidInputException("job", "The new original tag must be in the set of tags to transcode");
            }
        }

        MediaShape mediaShape = null;
        SiteId shapeId = null;
        if (itemId != null)
        {
            // The item's own id replaces the argument, and the last placeholder media shape in the
            // list returned by findMediaShapes is chosen. The item must have one, and that shape
            // must still accept the requested component types.
            Item item = itemBean.getItem(itemId);
            itemId = item.getId();
            List<MediaShape> shapes = Shape.findMediaShapes(em, item);
            for (MediaShape shape : shapes)
            {
                if (shape.isPlaceholder())
                {
                    shapeId = shape.getId();
                    mediaShape = shape;
                }
            }
            if (shapeId == null)
            {
                throw new InvalidInputException("item", itemId, "The item has no placeholder shapes", null);
            }
            if (!mediaShape.moreNeeded(componentTypes))
            {
                // For request-based calls componentTypeString is null, so the message shows the
                // list of component types instead.
                throw new InvalidInputException("job", (String) null, "No more components of that type is accepted", componentTypeString != null ? componentTypeString : "" + componentTypes);
            }
        }

        Job job = createJob(com.velsanix.types.JobType.PLACEHOLDER_IMPORT, jobPackage);
        if (metadata != null)
        {
            job.setInitialData(em, TaskData.METADATA_DOCUMENT, metadata);
        }
        // A single component is stored in the singular keys, several in the plural arrays; a
        // request with one audio and one video URI uses COMPONENT_TYPES and SOURCE_URIS.
        if (componentTypes.size() == 1)
        {
            job.setInitialData(em, TaskData.COMPONENT_TYPE, componentTypes.get(0).name());
            job.setInitialData(em, TaskData.SOURCE_URI, uris.get(0));
        }
        else
        {
            job.setInitialData(em, TaskData.COMPONENT_TYPES, JobHelper.toStringArrayEnum(componentTypes));
            job.setInitialData(em, TaskData.SOURCE_URIS, JobHelper.toStringArray(uris));
        }
        if (componentIndex != null)
        {
            job.setInitialData(em, TaskData.COMPONENT_INDEX, componentIndex);
        }

        // The name from the URI string is preferred; with no URI string and more than one
        // component, the first component's name is used. A request with only a container URI
        // therefore gets "" as ORIGINAL_FILENAME.
        String filename = uriToFilename(uriString);
        if (filename == null)
        {
            filename = "";
        }
        if (collectionName != null && !collectionName.equals(""))
        {
            job.setInitialData(em, TaskData.COLLECTION_NAME, collectionName);
        }
        String[] filenames = new String[uris.size()];
        for (int i = 0; i < uris.size(); i++)
        {
            filenames[i] = uriToFilename(uris.get(i));
        }
        if (filename.isEmpty() && filenames.length > 1)
        {
            filename = filenames[0];
        }
        job.setInitialData(em, TaskData.ORIGINAL_FILENAME, filename);
        job.setInitialData(em, TaskData.ORIGINAL_FILENAMES, filenames);
        job.setInitialData(em, TaskData.SHAPE_TAGS, tagsToArray(tags));
        if (originalTagString != null)
        {
            job.setInitialData(em, ReplaceOriginalTaskBean.NEW_ORIGINAL_TAG, originalTagString);
        }
        job.setInitialData(em, TaskData.CREATE_THUMBNAILS, thumbnails);
        job.setInitialData(em, TaskData.POSTER_TIME_CODES, timeCodeStrings);
        if (thumbnailService != null)
        {
            job.setInitialData(em, TaskData.THUMBNAIL_SERVICE, thumbnailService.toString());
        }
        if (fileId != null)
        {
            job.setInitialData(em, TaskData.SOURCE_FILE_ID, fileId.toString());
        }
        // Without an item the job imports into a new item, marked by ITEM_IMPORT; restartJob reads
        // this flag to decide whether a placeholder import may be restarted.
        if (itemId != null)
        {
            job.setInitialData(em, TaskData.ORIGINAL_SHAPE_ID, shapeId.toString());
            job.setInitialData(em, TaskData.ITEM_ID, itemId.toString());
        }
        else
        {
            job.setInitialData(em, TaskData.ITEM_IMPORT, true);
        }

        if (uuid != null)
        {
            job.setInitialData(em, TaskData.UUID, uuid.toString());
        }
        if (growing)
        {
            job.setInitialData(em, TaskData.GROWING, true);
        }
        if (fastStartPackage != null)
        {
            fastStartPackage.writeInitialTaskData(em, job);
        }

        job.setInitialData(em, TaskData.BYTES_WRITTEN, 0L);

        return job;
    }

    /**
     * Serialises the metadata, using an empty document when none was given, then builds a
     * container-only placeholder import from sourceUri, which is dereferenced and so must be
     * non-null; XMP URI and storage are added when given.
     */
    @Override
    public JobType newItemImportJob(JobPackage jobPackage, URI sourceUri, MetadataType metadataDocument, String tagString, boolean thumbnails, String posterTimeCodes, SiteId thumbnailService, SiteId uuid, FastStartPackage fastStartPackage, SiteId storageId, String originalTagString, URI xmpFileUri, boolean growing) throws RequestException
    {
        if (metadataDocument == null)
        {
            metadataDocument = of.createMetadataType();
        }

        String metadataString = ClassToXML.classToXml(of.createMetadataDocument(metadataDocument));

        Job job = createPlaceholderImportJob(jobPackage, null, null, Component.Type.CONTAINER_COMPONENT.name(), null, sourceUri.toString(), tagString, thumbnails, posterTimeCodes, thumbnailService, uuid, fastStartPackage, originalTagString, null, growing);

        if (xmpFileUri != null)
        {
            job.setInitialData(em, TaskData.XMP_FILE_URI, xmpFileUri);
        }

        job.setInitialData(em, TaskData.METADATA_DOCUMENT, metadataString);
        if (storageId != null)
        {
            job.setInitialData(em, TaskData.DESTINATION_STORAGE_ID, storageId + "");
        }
        sendNewJobsAvailable(job);
        return makeDoc(job, false, false);
    }

    /**
     * Uses the COPY_FILE job type but with source and destination URIs instead of file and storage
     * ids.
     */
    @Override
    public Job newTransferJob(JobPackage jobPackage, URI from, URI to) throws RequestException
    {
        Job job = createJob(com.velsanix.types.JobType.COPY_FILE, jobPackage);
        job.setInitialData(em, TaskData.SOURCE_URI, from);
        job.setInitialData(em, TaskData.DESTINATION_URI, to);
        sendNewJobsAvailable(job);
        return job;
    }

    /**
     * Both time codes must be present and parse through TimeCode.generate; a start after the end
     * is rejected while equal times pass. The original strings, not the parsed values, are stored.
     */
    @Override
    public Job newTranscodeRangeJob(Identifier itemId, JobPackage jobPackage, String startString, String endString) throws RequestException
    {
        if (startString == null || endString == null)
        {
            throw new InvalidInputException("job-transcode", itemId, "The time codes could not be parsed.", startString + ", " + endString);
        }
        TimeCode startTime = TimeCode.generate(startString);
        TimeCode endTime = TimeCode.generate(endString);
        if (startTime == null || endTime == null)
        {
            throw new InvalidInputException("job-transcode", itemId, "The time codes could not be parsed.", startString + ", " + endString);
        }
        if (startTime.compareTo(endTime) > 0)
        {
            throw new InvalidInputException("job-transcode", itemId, "The start must occur before the end.", startTime + ", " + endTime);
        }

        Job job = createJob(com.velsanix.types.JobType.TRANSCODE_RANGE, jobPackage);
        Item item = itemBean.getItem(itemId);
        job.setInitialData(em, TaskData.ITEM_ID, item.getId().toString());
        job.setInitialData(em, TaskData.START_TIME, startString);
        job.setInitialData(em, TaskData.END_TIME, endString);

        job.setInitialData(em, TaskData.BYTES_WRITTEN, 0L);

        sendNewJobsAvailable(job);
        return job;
    }

    /**
     * Plain primary-key lookup that turns a miss into NotFoundException.
     */
    @Override
    public Job getJob(SiteId id) throws NotFoundException
    {
        Job job = (Job) em.find(Job.class, id);
        if (job == null)
        {
            throw new NotFoundException("job", id);
        }
        return job;
    }

    /**
     * Package-based creation: after the core job exists, the package's job metadata, priority,
     * base URI and user name are written onto it; the package itself must be non-null.
     */
    private Job createJob(com.velsanix.types.JobType jobType, JobPackage jobPackage) throws RequestException
    {
        Job job = null;
        try
        {
            job = createJob(jobType, jobPackage.username,
                    jobPackage.notificationId, jobPackage.notificationExtradata,
                    jobPackage.settingsId);
        }
        catch (NotificationException ex)
        {
            ex.toRequestException("job");
        }
        if (jobPackage.jobMetadata != null)
        {
            try
            {
                // Metadata entries are "key=value" strings converted by Key.convertMap; a
                // malformed entry surfaces as invalid metadata input.
                job.setInitialData(em, Key.convertMap(jobPackage.jobMetadata));
            }
            catch (IllegalArgumentException ex)
            {
                throw new InvalidInputException("metadata", ex.getMessage());
            }
        }
        if (jobPackage.priority != null)
        {
            job.setPriority(jobPackage.priority);
        }
        job.setInitialData(em, TaskData.BASE_URI, jobPackage.baseUri);
        job.setInitialData(em, TaskData.USERNAME, jobPackage.username);
        job.getType();
        
        return job;
    }

    /**
     * Core creation: Job.generate builds the entity, then the user and notification extra data are
     * set and each non-null notification id links the job. The job is persisted before
     * IMPORT_SETTINGS_ID is written.
     */
    private Job createJob(com.velsanix.types.JobType jobType, String username,
            java.util.Collection<Identifier> notificationIds, String notificationExtradata, SiteId settingsId) throws
            NotificationException, RequestException
    {
        Job job = Job.generate(em, jobType);

        if (username != null)
        {
            User user = securityBean.findUser(username);
            job.setUser(user);
        }
        job.setNotificationExtraData(notificationExtradata);
        for (Identifier notificationId: notificationIds)
        {
            if (notificationId != null)
            {
                notificationBean.addJob(notificationId, job);
            }
        }
        em.persist(job);
        if(settingsId != null)
        {
            job.setInitialData(em, TaskData.IMPORT_SETTINGS_ID,
                    settingsId.toString());
        }

        return job;
    }

    /**
     * The four import job types need licenseBean.validateItems() to succeed; a null notification
     * id is wrapped into the list and skipped by the core overload.
     */
    private Job createJob(com.velsanix.types.JobType jobType, String username, Identifier notificationId, String notificationExtradata, SiteId settingsId) throws NotificationException, RequestException
    {
        if ((jobType.equals(com.velsanix.types.JobType.IMPORT)
                || jobType.equals(com.velsanix.types.JobType.PLACEHOLDER_IMPORT)
                || jobType.equals(com.velsanix.types.JobType.RAW_IMPORT)
                || jobType.equals(com.velsanix.types.JobType.AUTO_IMPORT)) &&
                !licenseBean.validateItems())
        {
            throw new LicenseException();
        }
        List<Identifier> notificationIds = new ArrayList<Identifier>();
        notificationIds.add(notificationId);
        return createJob(jobType, username, notificationIds, notificationExtradata, settingsId);
    }

    /**
     * Returns every job of the site as an array, using the Job.findBySite named query.
     */
    @Override
    public Job[] getJobs(String site)
    {
        List<Job> l = em.createNamedQuery("Job.findBySite")
                .setParameter("site", site)
                .getResultList();
        return l.toArray(new Job[0]);
    }

    /**
     * Picks jobs to start on the site without exceeding the concurrency limit, creating a READY
     * step result for each chosen step. Aborted jobs are returned with step and retry both -1 and
     * get no step result.
     */
    @Override
    public List<SiteIdShortShortIndex> getJobsToStart(String site, Set<SiteIdShortShortIndex> alreadyRunning)
    {
        List<SiteIdShortShortIndex> rc = new LinkedList<SiteIdShortShortIndex>();
        Set<SiteId> alreadyRunningJobs = new HashSet<SiteId>();
        Map<SiteIdShortShortIndex, JobStepResult> alreadyRunningState = new HashMap<SiteIdShortShortIndex, JobStepResult>();
        // A caller-reported step counts its job as running only when its result is started
        // (singular) or still READY; unknown step ids are skipped.
        for (SiteIdShortShortIndex jsi : alreadyRunning)
        {
            JobStepResult jsr = (JobStepResult) em.find(JobStepResult.class, jsi);
            if (jsr == null)
            {
                VidiLogger.log(this, Level.FINE, "Could not find JSRs for " + jsi);
                continue;
            }
            alreadyRunningState.put(jsr.getFullId(), jsr);
            if (jsr.getState().isStartedSingular() || jsr.getState().equals(JobStateType.READY))
            {
                alreadyRunningJobs.add(jsr.getId());
            }
        }
        List<SiteId> started = em.createNamedQuery("Job.findStarted")
                .setParameter("site", site)
                .setParameter("jobstate", Arrays.asList(JobStateType.STARTED, JobStateType.STARTED_ASYNCHRONOUS))
                .getResultList();
        List<SiteId> startedParallel = em.createNamedQuery("Job.findStarted")
                .setParameter("site", site)
                .setParameter("jobstate", Arrays.asList(JobStateType.STARTED_PARALLEL, JobStateType.STARTED_PARALLEL_ASYNCHRONOUS))
                .getResultList();
        VidiLogger.logIntervalled(this, "Already running", 1000000L,
                "Already running: " + started + " and " + alreadyRunning + " in parallel: " + startedParallel,
                !started.isEmpty() || !alreadyRunning.isEmpty() || !startedParallel.isEmpty());
        // Started jobs from the database join the running set; parallel jobs count toward the
        // limit but stay eligible, since the query below also selects STARTED_PARALLEL states.
        alreadyRunningJobs.addAll(started);
        Set<SiteId> jobStartLimiter = new HashSet<SiteId>(alreadyRunningJobs);
        jobStartLimiter.addAll(startedParallel);

        // The limit comes from CONCURRENT_JOBS, default 3; with limit 3, one running job and one
        // parallel job, one slot is left.
        int numberOfConcurrentJobs = 3;
        try
        {
            numberOfConcurrentJobs = PropertyLookup.getValue(Integer.class, PropertyLookup.PropertyKey.CONCURRENT_JOBS, 3);
        }
        catch (RequestException ex)
        {
            VidiLogger.log(this, ex);
        }
        int size = numberOfConcurrentJobs - jobStartLimiter.size();
        if (size <= 0)
        {
            /* We're already running the max number of jobs, we shouldn't start any new ones. */
            return rc;
        }
        // Detaches every managed entity, so the jobs below are loaded fresh from the database
        // rather than taken from the context.
        em.clear();
        // SiteId.NO_ID keeps the excluded-ids set from being empty when it is bound into the
        // query.
        if (alreadyRunningJobs.isEmpty())
        {
            alreadyRunningJobs.add(SiteId.NO_ID);
        }
        List<Job> jobs = em.createNamedQuery("Job.findByStateAndSiteAndTopologyAndNotInSet")
                .setParameter("site", site)
                .setParameter("jobstate", Arrays.asList(JobStateType.READY, JobStateType.STARTED_PARALLEL, JobStateType.STARTED_PARALLEL_ASYNCHRONOUS))
                .setParameter("topology", (short) 0)
                .setParameter("ids", alreadyRunningJobs)
                .setMaxResults(size)
                .getResultList();
        Iterator<Job> iterator = jobs.iterator();
        if (!jobs.isEmpty())
        {
            VidiLogger.log(this, "=== Returning jobs: " + jobs + " ===");
        }
        while (iterator.hasNext())
        {
            Job job = iterator.next();
            if (job.isAborted())
            {
                VidiLogger.log(this, "Job " + job + " is pending to be aborted");
                rc.add(new SiteIdShortShortIndex(job.getId(), (short) -1, (short) -1));
                continue;
            }
            // A job with no runnable step is handed to updateJob, which recomputes its overall
            // state.
            Pair<TaskDefinition, Short> tdstep = findNextStep(job);
            if (tdstep == null)
            {
                VidiLogger.log(this, "Can't start job " + job.getId() + ", could not find next step");
                updateJob(job.getId(), null);
                continue;
            }

            VidiLogger.log(this, "Starting job: " + job.getId() + " on step " + tdstep.getFirst().getStep() + " retryCount " + tdstep.getSecond());
            rc.add(new SiteIdShortShortIndex(job.getId(), tdstep.getFirst().getStep(), tdstep.getSecond()));
            // The persisted READY result marks the step as taken: setJobStepState accepts STARTED
            // only while the result is READY, so a second start fails with
            // DuplicateStartException, and cleanup fails a READY result whose deadline has passed.
            JobStepResult jsr = new JobStepResult(job.getId(), tdstep.getFirst().getStep(), tdstep.getSecond());
            jsr.setState(JobStateType.READY);
            jsr.refreshDeadline(30);
            em.persist(jsr);
        }
        return rc;
    }

    /**
     * Reserves resources for the job's next step: if every required resource is available, one
     * UsedResource row per resource is persisted under the step's index; with no next step it
     * returns true without reserving.
     */
    private boolean checkResourceRequirements(Job job) throws DuplicateStartException, RequestException
    {
        Pair<TaskDefinition, Short> nextStep = findNextStep(job);
        if (nextStep == null)
        {
            VidiLogger.log(this, "No more steps!");
            return true;
        }

        job.getLastStepResult();

        short step = nextStep.getFirst().getStep();
        short retryCount = nextStep.getSecond();

        Map<ResourceId, Long> required = nextStep.getFirst().getRequiredResources(job, retryCount);
        UsedResource.updateUsedResource(em);
        Map<ResourceId, Long> available = UsedResource.getAvailableResources(em);

        if (!checkResourceRequirements(job, required, available))
        {
            return false;
        }
        for (Map.Entry<ResourceId, Long> entry : required.entrySet())
        {
            UsedResource usedResource = new UsedResource(new SiteIdShortShortIndex(job.getId(), step, retryCount),
                                                         entry.getKey(), entry.getValue());
            em.persist(usedResource);
        }
        return true;
    }

    /**
     * Stops at the first resource that is absent or short and records it as the job's wait cause.
     * With 2 available and 3 required, 2 - 3 < 0 fails; with 3 and 3 the difference is 0 and
     * passes. Success clears the wait cause.
     */
    private boolean checkResourceRequirements(Job job,
                                              Map<ResourceId, Long> required, 
                                              Map<ResourceId, Long> available)
    {
        boolean result = true;
        for (Map.Entry<ResourceId, Long> requiredEntry : required.entrySet())
        {
            if (!available.containsKey(requiredEntry.getKey()))
            {
                job.setWaitCause(requiredEntry.getKey());
                result = false;
                break;
            }
            long value = available.get(requiredEntry.getKey());
            if (value - requiredEntry.getValue() < 0)
            {
                job.setWaitCause(requiredEntry.getKey());
                result = false;
                break;
            }
        }

        if (result)
        {
            job.setWaitCause(null);
        }

        return result;
    }

    /**
     * Marks the job DISAPPEARED only when its current state is lower than that.
     */
    @Override
    public void setJobDisappeared(SiteIdShortShortIndex id)
    {
        setJobState(id.getId(), true, JobStateType.DISAPPEARED);
    }

    /**
     * Publishes the topic message and then sends the CREATE notification; a NotificationException
     * goes through toRequestException.
     */
    @Override
    public void sendNewJobsAvailable(Job job) throws InvalidInputException
    {
        JmsHelper.setTextMessage(connectionFactory, topic, "new job!");
        try
        {
            notificationBean.notifyJob(job, JobNotification.JobTrigger.CREATE, null);
        }
        catch (NotificationException ex)
        {
            ex.toRequestException("job");
        }
    }

    @Override
    public void sendNewJobsAvailable()
    {
        JmsHelper.setTextMessage(connectionFactory, topic, "new job!");
    }

    /**
     * With onlyIfLessThan set, the state only moves forward. NONE is never written as a state, yet
     * a result is still stored under the "result" key.
     */
    private void setJobState(Job job, boolean onlyIfLessThan, JobStateType state, String result)
    {
        if(onlyIfLessThan == false || job.getState().lessThan(state))
        {
            if (!(JobStateType.NONE.equals(state)))
            {
                job.setState(state);
            }
            if (result != null)
            {
                job.setInitialData(em, "result", result);
            }
        }
    }
    /**
     * A missing job is only logged; callers get no error.
     */
    @Override
    public void setJobState(SiteId id, boolean onlyIfLessThan, JobStateType state)
    {
        try
        {
            setJobState(getJob(id), onlyIfLessThan, state, null);
        }
        catch (NotFoundException ex) {
            VidiLogger.log(this, ex);
        }
    }

    @Override
    public void setJobState(SiteId id, boolean onlyIfLessThan, JobStateType state, String result)
    {
        try
        {
            setJobState(getJob(id), onlyIfLessThan, state, result);
        }
        catch (NotFoundException ex) {
            VidiLogger.log(this, ex);
        }
    }

    /**
     * Without checkStep, only the basic document is returned. With it, step progress is added
     * along with the error message (unless FINISHED), the item id as "item", transcode progress
     * keys, notification extra data, any wait cause, and the sorted task log with its sub-steps.
     */
    @Override
    public com.velsanix.generated.JobType makeDoc(Job job, boolean checkStep, boolean allData)
    {
        if (job == null)
        {
            return null;
        }
        com.velsanix.generated.JobType rc = makeBasicJobDoc(job, checkStep, allData);
        if (!checkStep)
        {
            return rc;
        }

        String cause = job.getData("errorMessage");
        if (cause != null && !job.getState().equals(JobStateType.FINISHED))
        {
            com.velsanix.generated.JobType.Data data = of.createJobTypeData();
            data.setKey("errorMessage");
            data.setValue(cause);
            rc.getData().add(data);
        }

        String itemId = job.getData("itemId");
        if (itemId != null)
        {
            com.velsanix.generated.JobType.Data data = of.createJobTypeData();
            data.setKey("item");
            data.setValue(itemId);
            rc.getData().add(data);
        }

        addJobData(job, rc, TaskData.SHAPE_IDS);
        addJobData(job, rc, TaskData.TRANSCODE_DURATIONS);
        addJobData(job, rc, TaskData.TRANSCODE_MEDIA_TIMES);
        addJobData(job, rc, TaskData.TRANSCODE_PROGRESS);
        addJobData(job, rc, TaskData.TRANSCODE_WALLTIME);
        addJobData(job, rc, TaskData.TRANSCODE_ESTIMATED_TIME_LEFT);

        String notificationExtradata = job.getNotificationExtraData();
        if (notificationExtradata != null)
        {
            com.velsanix.generated.JobType.Data data = of.createJobTypeData();
            data.setKey("notificationExtradata");
            data.setValue(notificationExtradata);
            rc.getData().add(data);
        }

        if (job.getWaitCause() != null)
        {
            ResourceId waitCause = job.getWaitCause();
            com.velsanix.generated.JobType.Waiting waiting = of.createJobTypeWaiting();
            waiting.setRequirement(waitCause.getRequirementKey().name());
            waiting.setResourceId(waitCause.getResourceId().toString());
            waiting.setResourceType(waitCause.getResourceType().name());
            rc.setWaiting(waiting);
        }
        
        JobType.Log logType = TaskDefinition.getStep(em, job);
        sortJobTasks(logType);
        rc.setLog(logType);
        LinkedList<JobLogEntry> log = JobLogEntry.getLog(em, job.getId());
        // A log entry is attached to the task whose step and attempt number equal the entry's step
        // and retry count; entries without a matching task are left out.
        for (JobType.Log.Task task : logType.getTask()) {
            for (JobLogEntry l : log) {
                if (l.getStep() == task.getStep() && l.getRetryCount() == task.getAttempts()) {
                    task.getSubStep().add(l.generateDocument());
                }
            }
        }

        return rc;
    }
    
    /**
     * Builds the shared header fields and, when requested, all job data; the step section is
     * filled only when step is true and the job has a step result.
     */
    private com.velsanix.generated.JobType makeBasicJobDoc(Job job, boolean step, boolean allData)
    {

        if (job == null)
        {
            return null;
        }

        ObjectFactory of = new ObjectFactory();
        com.velsanix.generated.JobType rc = of.createJobType();
        rc.setJobId(job.getId().toString());
        if (job.getState() != null)
        {
            // An abort that has been requested but not yet completed is shown as ABORT_PENDING.
            if (job.isAborted() && !job.getState().equals(JobStateType.ABORTED))
            {
                rc.setStatus(JobStateType.ABORT_PENDING.toString());
            }
            else
            {
                rc.setStatus(job.getState().toString());
            }
        }

        if (job.getPriority() != null)
        {
            rc.setPriority(job.getPriority().name());
        }

        if (job.getUser() != null)
        {
            rc.setUser(job.getUser().getUsername());
        }
        if (job.getStartTime() != null)
        {
            XMLGregorianCalendar startTime = ClassToXML.xmlDate(job.getStartTime());
            // The start time is given a zero timezone offset before being placed in the document.
            startTime.setTimezone(0);
            rc.setStarted(startTime);
        }
        if (job.getType() != null)
        {
            rc.setType(job.getType().toString());
        }

        if (allData)
        {
            Map<String, String> data = job.getAllData();
            for (Map.Entry<String, String> datum : data.entrySet())
            {
                com.velsanix.generated.JobType.Data d = new com.velsanix.generated.JobType.Data();
                d.setKey(datum.getKey());
                d.setValue(datum.getValue());
                rc.getData().add(d);
            }
        }

        if (!step)
        {
            return rc;
        }

        JobStepResult stepResult = job.getLastStepResult();
        if (stepResult == null)
        {
            return rc;
        }

        // The displayed step is the count of preceding steps plus one: with two steps before the
        // current one, number 3 is shown.
        Long stepNumber = countPreceedingSteps(job);
        Long totalSteps = countTotalSteps(job).longValue();
        Query query = em.createNamedQuery("TaskDefinition.getDescription");
        query.setParameter("step", stepResult.getStep());
        query.setParameter("type", job.getType());
        String description = null;
        try
        {
            description = (String)query.getSingleResult();
        }
        catch (NoResultException ex)
        {
            VidiLogger.log(this, Level.SEVERE, "No result for TaskDefinition.getDescription");
        }
        
        com.velsanix.generated.JobType.CurrentStep currentStep = of.createJobTypeCurrentStep();
        currentStep.setDescription(description == null ? "" : description);
        if (stepNumber != null)
        {
            currentStep.setNumber(Integer.parseInt(stepNumber.toString()) + 1); // add 1 due to 0-based counting
        }
        currentStep.setStatus(stepResult.getState().toString());
        if (totalSteps != null)
        {
            rc.setTotalSteps(new Integer(totalSteps.toString()));
        }
        rc.setCurrentStep(currentStep);

        return rc;

    }
    

    /**
     * Notification variant: always includes all job data, takes total steps from the job itself
     * instead of a count query, and has no step description, wait cause or task log.
     */
    @Override
    public com.velsanix.generated.JobType makeNotificationJobDoc(Job job)
    {
        if (job == null)
        {
            return null;
        }


        com.velsanix.generated.JobType rc = of.createJobType();
        rc.setJobId(job.getId().toString());
        if (job.getState() != null)
        {
            if (job.isAborted() && !job.getState().equals(JobStateType.ABORTED))
            {
                rc.setStatus(JobStateType.ABORT_PENDING.toString());
            }
            else
            {
                rc.setStatus(job.getState().toString());
            }
        }
        if (job.getUser() != null)
        {
            rc.setUser(job.getUser().getUsername());
        }
        if (job.getStartTime() != null)
        {
            XMLGregorianCalendar startTime = ClassToXML.xmlDate(job.getStartTime());
            startTime.setTimezone(0);
            rc.setStarted(startTime);
        }
        if (job.getType() != null)
        {
            rc.setType(job.getType().toString());
        }
        Map<String, String> data = job.getAllData();
        for (Map.Entry<String, String> datum : data.entrySet())
        {
            com.velsanix.generated.JobType.Data d = new com.velsanix.generated.JobType.Data();
            d.setKey(datum.getKey());
            d.setValue(datum.getValue());
            rc.getData().add(d);
        }

        String cause = job.getData("errorMessage");
        if (cause != null && !job.getState().equals(JobStateType.FINISHED))
        {
            com.velsanix.generated.JobType.Data edata = of.createJobTypeData();
            edata.setKey("errorMessage");
            edata.setValue(cause);
            rc.getData().add(edata);
        }

        String itemId = job.getData("itemId");
        if (itemId != null)
        {
            com.velsanix.generated.JobType.Data idata = of.createJobTypeData();
            idata.setKey("item");
            idata.setValue(itemId);
            rc.getData().add(idata);
        }

        addJobData(job, rc, TaskData.SHAPE_IDS);
        addJobData(job, rc, TaskData.TRANSCODE_DURATIONS);
        addJobData(job, rc, TaskData.TRANSCODE_MEDIA_TIMES);
        addJobData(job, rc, TaskData.TRANSCODE_PROGRESS);
        addJobData(job, rc, TaskData.TRANSCODE_WALLTIME);
        addJobData(job, rc, TaskData.TRANSCODE_ESTIMATED_TIME_LEFT);

        String notificationExtradata = job.getNotificationExtraData();
        if (notificationExtradata != null)
        {
            com.velsanix.generated.JobType.Data edata = of.createJobTypeData();
            edata.setKey("notificationExtradata");
            edata.setValue(notificationExtradata);
            rc.getData().add(edata);
        }


        JobStepResult stepResult = job.getLastStepResult();
        if (stepResult == null)
        {
            return rc;
        }

        Query query = em.createNamedQuery("TaskDefinition.countPreceedingSteps");
        query.setParameter("step", stepResult.getStep());
        query.setParameter("type", job.getType());
        Long step = null;
        try
        {
            step = (Long)query.getSingleResult();
        }
        catch (NoResultException ex)
        {
            VidiLogger.log(this, Level.SEVERE, "No result for TaskDefinition.countPreceedingSteps");
        }
        Long totalSteps = job.getTotalSteps();
        com.velsanix.generated.JobType.CurrentStep currentStep = of.createJobTypeCurrentStep();
        if (step != null)
        {
            currentStep.setNumber(Integer.parseInt(step.toString()) + 1);  // add 1 due to 0-based counting
        }
        currentStep.setStatus(stepResult.getState().toString());
        if (totalSteps != null)
        {
            rc.setTotalSteps(new Integer(totalSteps.toString()));
        }
        rc.setCurrentStep(currentStep);

        return rc;
    }

    /**
     * Copies one job data value into the document under the key's name; absent values add nothing.
     */
    private void addJobData(Job job, com.velsanix.generated.JobType document, Key key)
    {
        String value = job.getData(key.getName());
        if (value != null)
        {
            com.velsanix.generated.JobType.Data data = of.createJobTypeData();
            data.setKey(key.getName());
            data.setValue(value);
            document.getData().add(data);
        }
    }


    /**
     * Full detail document, with step progress and the task log.
     */
    @Override
    public com.velsanix.generated.JobType getJobDocument(Identifier id, boolean allData) throws RequestException
    {
        Job job = EntityFinder.find(em, Job.class, id);
        com.velsanix.generated.JobType rc = makeDoc(job, true, allData);
        return rc;
    }

    /**
     * Lists jobs of a site filtered by user, state, type, start time and job metadata, with paging
     * and sorting, returning bare ids or basic documents.
     */
    @Override
    public JobListType getJobDocument(String site, String username, String stateString,
            String typeString, List<String> jobMetadata, boolean allData,
            int first, int number, String sort, boolean idOnly, boolean step, 
            Date starttimeFrom, Date starttimeTo) throws RequestException
    {
        User user = null;
        if (username != null) 
        {
            user = securityBean.findUser(username);
        }
        if (stateString == null)
        {
            throw new InvalidInputException("job", (String) null, "No state has been specified", null);
        }
        List<JobStateType> states = new ArrayList<JobStateType>();
        boolean stateSpecified = true;
        // "all" disables the state filter, "stopped" and "running" expand to fixed state sets, and
        // any other value is a comma list of exact JobStateType names.
        if(stateString.equals("all"))
        {
            stateSpecified = false;
        }
        else if(stateString.equals("stopped"))
        {
            states.add(JobStateType.FAILED_FATAL);
            states.add(JobStateType.FAILED_RETRY);
            states.add(JobStateType.FAILED_TOTAL);
            states.add(JobStateType.FINISHED);
            states.add(JobStateType.ABORTED);
        }
        else if(stateString.equals("running"))
        {
            states.add(JobStateType.DONE_LIMIT);
            states.add(JobStateType.NONE);
            states.add(JobStateType.READY);
            states.add(JobStateType.STARTED);
            states.add(JobStateType.STARTED_ASYNCHRONOUS);
        }
        else
        {
            String[] stateStrings = stateString.split(",");
            for (String name : stateStrings)
            {
                states.add(JobStateType.valueOf(name));
            }
        }
        if (stateSpecified && states.isEmpty())
        {
            throw new InvalidInputException("job", "state", "no valid states", stateString);
        }

        if (typeString == null)
        {
            throw new InvalidInputException("job", (String) null, "No job type has been specified", null);
        }
        List<com.velsanix.types.JobType> types = new ArrayList<com.velsanix.types.JobType>();
        boolean typeSpecified = true;
        // "all" disables the type filter; otherwise each comma-separated name is resolved through
        // JobType.getType.
        if(typeString.equals("all"))
        {
            typeSpecified = false;
        }
        else
        {
            String[] typeStrings = typeString.split(",");
            for (String name : typeStrings)
            {
                types.add(com.velsanix.types.JobType.getType(name));
            }
        }
        if (typeSpecified && types.isEmpty())
        {
            throw new InvalidInputException("job", "state", "no valid states", typeString);
        }

        // The user filter also admits jobs without a user, so user "x" sees its own jobs plus
        // ownerless ones.
        String queryString = "SELECT j FROM Job j WHERE "
                    + "j.id.site = :site "
                    + (user != null
                        ? " AND (j.user IS NULL OR j.user.username=:user) "
                        : "")
                    + (stateSpecified
                        ? " AND j.jobstate IN (:jobstate) "
                        : "")
                    + (typeSpecified
                        ? " AND j.type IN (:type) "
                        : "");
        
        // Both time bounds are inclusive.
        if (starttimeFrom != null || starttimeTo != null)
        {
            queryString +=   (starttimeFrom != null
                        ? "AND j.startTime>=:starttimefrom "
                        : "")
                    + (starttimeTo != null
                        ? "AND j.startTime<=:starttimeto "
                        : "");
        }

        if (jobMetadata != null)
        {
            int i = 0;
            // One EXISTS subquery per metadata entry with numbered aliases, so ["a=1","b=2"] adds
            // two clauses bound as key0/value0 and key1/value1; every entry must match.
            for (String s : jobMetadata)
            {

                queryString += " AND EXISTS (SELECT 1 FROM JobData jm" + i + " WHERE "
                    + "jm" + i + ".id.id = j.id AND jm" + i + ".id.index=:key" + i
                    + " AND " + "jm" + i + ".hash=:value" + i + ") ";
                i++;
            }
        }

        // DESC applies only to the last ordering item, so the site stays ascending while ids
        // descend; sort must be non-null.
        queryString += " ORDER BY j.id.site, j.id.id ";
        if (sort.equals("desc"))
        {
            queryString += " DESC ";
        }
        VidiLogger.log(this, Level.FINE, "QueryString: " + queryString);

        Query query = em.createQuery(queryString);

        query.setParameter("site", site);
        if (user != null)
        {
            query.setParameter("user", user.getUsername());
        }
        if (stateSpecified)
        {
            query.setParameter("jobstate", states);
        }
        if (typeSpecified)
        {
            query.setParameter("type", types);
        }
        if (starttimeFrom != null)
        {
            query.setParameter("starttimefrom", ClassToXML.dateToTimestamp(starttimeFrom));
        }
        if (starttimeTo != null)
        {
            query.setParameter("starttimeto", ClassToXML.dateToTimestamp(starttimeTo));
        }

        if (jobMetadata != null)
        {
            int i = 0;
            for (String s : jobMetadata)
            {
                // The key/value form is checked only while binding; the text is cut at the first
                // '=', so "a=b=c" gives key "a" and value "b=c".
                if (!s.contains("="))
                {
                    throw new InvalidInputException("job", "jobmetadata",
                            "must be on form key=value", s);
                }
                String key = s.substring(0, s.indexOf("="));
                String value = s.substring(s.indexOf("=") + 1);
                if (value != null)
                {
                    // Values are matched by the MD5 checksum of their bytes against the hash
                    // column, not by their text.
                    value = MD5CheckSum.generateChecksum(value.getBytes());
                }
                query.setParameter("key" + i, key);
                query.setParameter("value" + i, value);
                i++;
            }
        }
        // Paging applies only when number is positive; otherwise first is ignored and every match
        // is returned.
        if (number > 0)
        {
            query.setMaxResults(number);
            query.setFirstResult(first);
        }
        VidiLogger.log(this, Level.FINE, "Query: " + query);
        List<Job> jobs = query.getResultList();
        List<SiteId> jobIds = new LinkedList<SiteId>();
        JobListType rc = of.createJobListType();

        if (jobs == null || jobs.isEmpty())
        {
            return rc;
        }
        for (Job j : jobs)
        {
            jobIds.add(j.getId());
        }


        if (idOnly)
        {
            for (SiteId jobId : jobIds)
            {
                com.velsanix.generated.JobType jobType = of.createJobType();
                jobType.setJobId(jobId.toString());
                rc.getJob().add(jobType);
            }
            return rc;
        }
        // The second query fetch-joins job data for the chosen ids in batches of 250; DISTINCT
        // folds the rows the join repeats. Each batch is an ordered slice of the ordered id list,
        // so the overall order holds.
        queryString = "SELECT DISTINCT j FROM Job j LEFT JOIN FETCH j.jobData WHERE j.id IN (:ids)"
                + " ORDER BY j.id.site, j.id.id";
        if (sort.equals("desc"))
        {
            queryString += " DESC ";
        }
        query = em.createQuery(queryString);
        jobs.clear();
        for (List<List> l : ListSplitter.splitList(jobIds, 250))
        {
            query.setParameter("ids", l);
            jobs.addAll(query.getResultList());
        }
        for (Job j : jobs)
        {
            com.velsanix.generated.JobType jobType = makeBasicJobDoc(j, step, allData);
            if (jobType != null)
            {
                rc.getJob().add(jobType);
            }
        }
        return rc;
    }
    
    /**
     * Counts task definitions before the job's last step; the job must have a last step result.
     * Returns null when the query yields nothing.
     */
    private Long countPreceedingSteps(Job job)
    {
        Query stepQuery = em.createNamedQuery("TaskDefinition.countPreceedingSteps");
        stepQuery.setParameter("step", job.getLastStepResult().getStep());
        stepQuery.setParameter("type", job.getType());
        Long currentStep = null;
        try
        {
            currentStep = (Long) stepQuery.getSingleResult();
        }
        catch (NoResultException ex)
        {
            VidiLogger.log(this, Level.SEVERE, "No result for TaskDefinition.countPreceedingSteps");
        }

        return currentStep;
    }
    
    /**
     * Counts the task definitions of the job's type through the TaskDefinition.countTotalsteps
     * query.
     */
    private Integer countTotalSteps(Job job)
    {
        Query query = em.createNamedQuery("TaskDefinition.countTotalsteps");
        query.setParameter("type", job.getType());
        Long totalSteps = null;
        try
        {
            totalSteps = (Long) query.getSingleResult();
        }
        catch (NoResultException ex)
        {
            VidiLogger.log(this, Level.SEVERE, "No result for TaskDefinition.countTotalsteps");
        }

        return totalSteps.intValue();
    }

    /**
     * Basic documents without step details, in the order of the given list.
     */
    @Override
    public JobListType getJobListDocument(List<Job> jobs)
    {
        JobListType result = new ObjectFactory().createJobListType();
        for(Job job : jobs)
        {
            result.getJob().add(makeDoc(job, false, false));
        }
        return result;
    }

    /**
     * Ids are compared as strings, so "10" sorts before "9".
     */
    private void sortJobListDocument(JobListType list)
    {
        Comparator<com.velsanix.generated.JobType> comparator =
                new Comparator<com.velsanix.generated.JobType>()
        {
            @Override
            public int compare(com.velsanix.generated.JobType a, 
                               com.velsanix.generated.JobType b)
            {
                return a.getJobId().compareTo(b.getJobId());
            }
        };
        Collections.sort(list.getJob(), comparator);
    }


    /**
     * Sorts tasks by step number, then by attempt, both ascending.
     */
    private void sortJobTasks(JobType.Log taskList)
    {
        Comparator<JobType.Log.Task> comparator =
                new Comparator<JobType.Log.Task>()
        {
            @Override
            public int compare(JobType.Log.Task first, JobType.Log.Task other)
            {
                if (first.getStep() == other.getStep())
                {
                    if (first.getAttempts() == other.getAttempts())
                    {
                        return 0;
                    }
                    else if (first.getAttempts() > other.getAttempts())
                    {
                        return 1;
                    }
                    else if (first.getAttempts() < other.getAttempts())
                    {
                        return -1;
                    }
                }
                else if (first.getStep() > other.getStep())
                {
                    return 1;
                }
                else
                {
                    return -1;
                }
                return -1;
            }
        };
        Collections.sort(taskList.getTask(), comparator);
    }
    
    /**
     * The cleanup flag selects either the normal steps or the cleanup steps of the job type.
     */
    private TaskDefinition[] getTaskDefinitions(com.velsanix.types.JobType t, boolean cleanup)
    {
        List<TaskDefinition> tl = em.createNamedQuery("TaskDefinition.findByType").setParameter("type", t).setParameter("cleanup", cleanup).getResultList();
        return tl.toArray(new TaskDefinition[0]);
    }

    /**
     * A dependency counts as met when the step's last retry reached FINISHED, FAILED_FATAL or
     * FAILED_TOTAL, so a fatally failed step still releases the steps that depend on it.
     */
    private boolean isStepOk(Job j, TaskDefinition td)
    {
        JobStepResult jsr = j.getStepResultLastRetry(td.getStep());
        return jsr != null && Arrays.asList(JobStateType.FINISHED, JobStateType.FAILED_FATAL, JobStateType.FAILED_TOTAL).contains(jsr.getState());
    }

    /**
     * Parallel rule: the dependency also counts as met while the step is running in a parallel
     * state.
     */
    private boolean isStepOkParallel(Job j, TaskDefinition td)
    {
        JobStepResult jsr = j.getStepResultLastRetry(td.getStep());
        return jsr != null && Arrays.asList(JobStateType.FINISHED, JobStateType.STARTED_PARALLEL, JobStateType.STARTED_PARALLEL_ASYNCHRONOUS, JobStateType.FAILED_FATAL, JobStateType.FAILED_TOTAL).contains(jsr.getState());
    }

    /**
     * State precedence: aborted, then NONE when no step has run, then FAILED_TOTAL, then FINISHED
     * or FINISHED_WARNING once nothing is runnable or running and the last step has finished, then
     * WAITING, else READY if steps are runnable or STARTED if not.
     */
    private JobStateType getJobState(boolean morejobs, boolean runningjobs, Job j, TaskDefinition[] tdl)
    {

        JobStepResult stepResult = j.getLastStepResult();
        boolean critical = true;

        for (TaskDefinition td : tdl)
        {
            if (stepResult != null && stepResult.getStep() == td.getStep())
            {
                if (!td.isCritical())
                {
                    critical = false;
                }
            }
        }
        if (j.isAborted())
        {
            return JobStateType.ABORTED;
        }
        if (stepResult == null)
        {
            return JobStateType.NONE;
        }
        JobStateType state = stepResult.getState();

        if (j.isFailed(tdl))
        {
            return JobStateType.FAILED_TOTAL;
        }
        else if (!morejobs && !runningjobs && state.isFinished())
        {
            if (j.isWarning(tdl))
            {
                return JobStateType.FINISHED_WARNING;
            }
            else
            {
                return JobStateType.FINISHED;
            }
        }
        else if (state.equals(JobStateType.WAITING))
        {
            return JobStateType.WAITING;
        }
        else
        {
            return morejobs ? JobStateType.READY : JobStateType.STARTED;
        }
    }

    /**
     * Returns the first runnable step of the job together with its retry count.
     * @param job A Job to run the next step of
     * @return The step and retry count, or null if no next step was found
     */
    private Pair<TaskDefinition, Short> findNextStep(Job job)
    {
        TaskDefinition[] taskDefinitions = getTaskDefinitions(job.getType(), false);

        List<Pair<TaskDefinition, Short>> jobSteps = findRunnableSteps(job, taskDefinitions);
        if (jobSteps.isEmpty())
        {
            return null;
        }
        // The first runnable step in the order the TaskDefinition.findByType query returns.
        return jobSteps.iterator().next();
    }

    /**
     * Steps whose last retry is in a started state.
     */
    private List<TaskDefinition> findRunningSteps(Job j, TaskDefinition[] tdl)
    {

        List<TaskDefinition> rc = new LinkedList<TaskDefinition>();
        for (TaskDefinition td : tdl)
        {
            short step = td.getStep();
            JobStepResult jsr = j.getStepResultLastRetry(step);
            if (jsr != null && jsr.getState().isStarted())
            {
                rc.add(td);
            }
        }
        return rc;
    }

    /**
     * A step is runnable when its last retry has neither started nor finished and both its normal
     * dependency (checked with isStepOk) and its parallel dependency (checked with
     * isStepOkParallel) are met. A failed check continues TDFor, dropping the step.
     */
    private List<Pair<TaskDefinition, Short>> findRunnableSteps(Job j, TaskDefinition[] tdl)
    {
        List<Pair<TaskDefinition, Short>> rc = new LinkedList<Pair<TaskDefinition, Short>>();

        TDFor: for (TaskDefinition td : tdl)
        {
            VidiLogger.log(this, Level.FINER, "Determining if " + td + " is a candidate");
            short step = td.getStep();
            JobStepResult jsr = j.getStepResultLastRetry(step);
            VidiLogger.log(this, Level.FINER, "JSR=" + jsr);
            if (jsr != null && (jsr.getState().isStarted() || jsr.getState().isFinished()))
            {
                continue;
            }
            for (int i = 0; i < 2; i++)
            {
                final boolean parallel = i == 1;
                StepDependency dep = !parallel ? td.getStepDependency() : td.getParallelStepDependency();
                String parallelMode = parallel ? " (parallel mode)" : "";
                JobCheck jc = new JobCheck()
                {
                    @Override
                    public boolean isOk(Job j, TaskDefinition td)
                    {
                        return !parallel ? isStepOk(j, td) : isStepOkParallel(j, td);
                    }

                };

                // Depends-on-all-previous requires every lower-numbered step to pass the check.
                if (dep.isDependsOnAllPrevious())
                {
                    for (TaskDefinition td2 : tdl)
                    {
                        if (td2.getStep() < step)
                        {
                            if (!jc.isOk(j, td2))
                            {
                                VidiLogger.log(this, Level.FINEST, "Step " + td.getStep() + " was depending on all previous steps, and " + td2 + " was not finished" + parallelMode);
                                continue TDFor;
                            }
                        }
                    }
                }
                // Depends-on-previous checks only the highest-numbered step below this one; for
                // steps 1, 2 and 5, step 5 checks step 2.
                if (dep.isDependsOnPrevious() && !dep.isDependsOnAllPrevious())
                {
                    TaskDefinition tdprev = null;
                    for (TaskDefinition td2 : tdl)
                    {
                        if (td2.getStep() < step && (tdprev == null || tdprev.getStep() < td2.getStep()))
                        {
                            tdprev = td2;
                        }
                    }
                    if (tdprev != null && !jc.isOk(j, tdprev))
                    {
                        VidiLogger.log(this, Level.FINEST, "Step " + td.getStep() + " was depending on previous step, and " + tdprev + " was not finished" + parallelMode);
                        continue TDFor;
                    }
                }
                // A dependent step of 0 means none; a number with no matching definition is
                // treated as met.
                if (dep.getDependentStep() != 0)
                {
                    TaskDefinition tdstep = null;
                    for (TaskDefinition td2 : tdl)
                    {
                        if (td2.getStep() == dep.getDependentStep())
                        {
                            tdstep = td2;
                        }
                    }
                    if (tdstep != null && !jc.isOk(j, tdstep))
                    {
                        VidiLogger.log(this, Level.FINEST, "Step " + td.getStep() + " was depending on step " + dep.getDependentStep() + ", and " + tdstep + " was not finished" + parallelMode);
                        continue TDFor;
                    }
                }
            }
            VidiLogger.log(this, Level.FINER, "Ok to run=" + td);
            // The offered retry count is 0 for a step never run, else the last retry plus one; a
            // last result at retry 1 gives 2.
            rc.add(Pair.of(td, (short) (jsr == null ? 0 : jsr.getRetryCount() + 1)));
        }
        return rc;
    }

    /**
     * Creates a new job of the same type, user, notifications and extra data and copies all
     * initial data; the old job is left as it is. Placeholder imports into an existing item can be
     * restarted only once they have failed.
     */
    @Override
    public JobType restartJob(Identifier jobId) throws RequestException
    {
        Job job = EntityFinder.find(em, Job.class, jobId);
        if (com.velsanix.types.JobType.PLACEHOLDER_IMPORT.equals(job.getType()))
        {
            Boolean isItemImport = job.getData(TaskData.ITEM_IMPORT);
            if ((isItemImport == null || !isItemImport)
                    && !job.getState().isFailed())
            {
                throw new InvalidInputException("job",
                        jobId,
                        "Cannot restart running or successfully finished placeholder import jobs", null);
            }
        }
        Map<String, String> jobData = job.getInitialData();
        List<Identifier> notificationIds = new ArrayList<Identifier>();
        notificationIds.addAll(JobNotificationToJob.getNotificationIds(em, job.getId()));
        Job newJob = null;
        try
        {
            newJob = createJob(job.getType(),
                (job.getUser() == null ? null : job.getUser().getUsername()),
                notificationIds, job.getNotificationExtraData(), null);
        }
        catch (NotificationException ex)
        {
            ex.toRequestException("job");
        }
        newJob.setType(job.getType());
        for (Map.Entry<String, String> entry : jobData.entrySet())
        {
            newJob.setInitialData(em, entry.getKey(), entry.getValue());
        }
        sendNewJobsAvailable(newJob);
        return makeDoc(newJob, false, false);
    }

    public String getJobState(SiteId id) throws RequestException
    {
        return getJob(id).getState().toString();
    }

    /**
     * Records a step state in its own transaction and returns true when the new state counts as
     * fatally failed for this retry, which callers treat as a request to run cleanup.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public boolean setJobStepState(SiteIdShortShortIndex id, JobStateType state, Map<String, String> m, Long messageNumber) throws DuplicateStartException
    {
        JobStepResult jsr = (JobStepResult) em.find(JobStepResult.class, id);
        SiteId jobId = id.getId();
        short step = id.getIndex();
        short retryCount = id.getIndex2();
        Job job = null;
        try
        {
            job = getJob(jobId);
        }
        catch (NotFoundException ex)
        {
            VidiLogger.log(this, "Couldn't find the job (" + jobId + "), this shouldn't happen");
        }

        // STARTED is accepted only while the existing result is READY; anything else is a second
        // start of the same step.
        if (JobStateType.STARTED.equals(state) && jsr != null && !jsr.getState().equals(JobStateType.READY))
        {
            throw new DuplicateStartException("Job " + jobId + " step " + step + " state " + jsr.getState() + " retryCount " + retryCount + " was started twice.");
        }

        if (jsr == null)
        {
            jsr = new JobStepResult(jobId, step, retryCount);
            try
            {
                // The first flush writes pending changes, so a failure at the second flush comes
                // from this insert, which another caller may already have made; it is reported as
                // a duplicate start.
                em.flush();
                em.persist(jsr);
                em.flush();
            }
            catch (Throwable ex)
            {
                VidiLogger.log(this, "Inserting JobStepResult:" + ex);
                throw new DuplicateStartException("Job " + jobId + " step " + step + " retryCount " + retryCount + " was already started.");
            }
        }
        jsr.refreshDeadline(5 * 60);
        if (m != null)
        {
            Long lastMessageNumber = jsr.getMessageNumber();
            // A newer message, or one without a number on either side, writes every value; an
            // older one only fills keys that have no value yet. Stored 7 with incoming 5 writes
            // only absent keys.
            boolean newerMessage = lastMessageNumber == null || messageNumber == null ||
                    lastMessageNumber < messageNumber;
            VidiLogger.log(this, Level.FINE, "Updating " + jobId + " last messageCount was " + lastMessageNumber + ", this one is " + messageNumber + " update is " + newerMessage);
            for (Map.Entry<String, String> e : m.entrySet())
            {
                if (newerMessage || job.getData(e.getKey()) == null )
                {
                    VidiLogger.log(this, Level.FINEST, "Setting job data: " + e.getKey() + " => " + e.getValue());
                    job.setData(em, e.getKey(), e.getValue(), step);
                }
            }
        }
        if (messageNumber != null)
        {
            jsr.setMessageNumber(messageNumber);
        }

        // A null state is a data-only update.
        if (state == null)
        {
            return false;
        }

        // WAITING is stored directly; while a step waits, only a failed state can replace it.
        if (state.equals(JobStateType.WAITING))
        {
            jsr.setState(state);
            return false;
        }
        else if (jsr.getState().equals(JobStateType.WAITING) && !state.isFailed())
        {
            return false;
        }
        else
        {
            // A finished step is never moved back to an unfinished state; that case is only
            // logged.
            if (jsr.getState().isFinished() && !state.isFinished())
            {
                VidiLogger.log(this, Level.FINE, "XUPDATE3:" + jobId + "/" + step + "/" + retryCount + "!=" + state + " (" + jsr.getState() + ")");
            }
            else
            {
                // FAILED_RETRY at retry count 5 or more is stored as FAILED_TOTAL: retry 4 stays
                // FAILED_RETRY, retry 5 becomes FAILED_TOTAL.
                JobStateType jobState = JobStateType.FAILED_RETRY.equals(state) && retryCount >= 5 ? JobStateType.FAILED_TOTAL : state;
                VidiLogger.log(this, Level.FINE, "XUPDATE2:" + jobId + "/" + step + "/" + retryCount + "=" + jobState + " (" + jsr.getState() + ")");

                jsr.setState(jobState);
            }
        }
        if (state.isFatallyFailed(retryCount))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Recomputes the job state from its runnable and running steps in a new transaction, loading
     * the task definitions when none are given, and publishes a topic message when a step can run.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public void updateJob(SiteId id, TaskDefinition[] tdl)
    {
        Job job = null;
        try
        {
            job = getJob(id);
        }
        catch (NotFoundException ex)
        {
            VidiLogger.log(this, ex);
        }

        if (tdl == null)
        {
            tdl = getTaskDefinitions(job.getType(), false);
        }
        List<Pair<TaskDefinition, Short>> steps = findRunnableSteps(job, tdl);
        JobStateType jobState = getJobState(!steps.isEmpty(), !findRunningSteps(job, tdl).isEmpty(), job, tdl);
        VidiLogger.log(this, "Retrieved getJobState(): " + jobState.toString() + " for job: " + id);
        VidiLogger.log(this, Level.FINE, "XUPDATE1:" + id + "=" + jobState);
        job.setState(jobState);
        VidiLogger.log(this, Level.FINE, "XUPDATE1a:" + id + "=" + jobState);
        if (!steps.isEmpty())
        {
               sendNewJobsAvailable();
        }
        VidiLogger.log(this, Level.FINE, "XUPDATE1b:" + id + "=" + jobState);
        VidiLogger.log(this, Level.FINE, "XUPDATE1c:" + id + "=" + jobState);
    }

    /**
     * Re-evaluates jobs in STARTED states that the caller does not report as running. NO_ID is
     * added to the caller's set so it is never empty, and definitions are cached per job type for
     * this call only.
     */
    @Override
    public void updateForgottenJobs(String site, Set<SiteId> alreadyRunning)
    {
        alreadyRunning.add(SiteId.NO_ID);
        List<Job> started = em.createNamedQuery("Job.findStartedAndNotInSet")
                .setParameter("site", site)
                .setParameter("ids", alreadyRunning)
                .setParameter("jobstate", Arrays.asList(JobStateType.STARTED, JobStateType.STARTED_ASYNCHRONOUS))
                .getResultList();
        List<SiteId> lsi = new LinkedList<SiteId>();
        for (Job j : started)
        {
            lsi.add(j.getId());
        }
        VidiLogger.logIntervalled(this, "To be updated", 1000000L, "To be updated: " + lsi, !lsi.isEmpty());
        boolean available = false;
        Map<com.velsanix.types.JobType, TaskDefinition[]> taskDefinitions =
                new HashMap<com.velsanix.types.JobType, TaskDefinition[]>();
        for (Job job : started)
        {
            TaskDefinition[] tdl = taskDefinitions.get(job.getType());
            if (tdl == null)
            {
                taskDefinitions.put(job.getType(), tdl = getTaskDefinitions(job.getType(), false));
            }
            List<Pair<TaskDefinition, Short>> steps = findRunnableSteps(job, tdl);
            JobStateType jobState = getJobState(!steps.isEmpty(), !findRunningSteps(job, tdl).isEmpty(), job, tdl);
            VidiLogger.log(this, Level.FINE, "XUPDATE4:" + job.getId() + "=" + jobState);
            job.setState(jobState);
            if (!steps.isEmpty())
            {
                available = true;
            }
        }
        if (available)
        {
            sendNewJobsAvailable();
        }
    }

    /**
     * Entry point for step updates: the state is written in its own transaction, then a fatal
     * failure of a critical step runs the cleanup steps. WAITING returns without recomputing the
     * job, and everything else updates the job and publishes a topic message.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NEVER)
    public boolean updateJobStepInformation(SiteIdShortShortIndex jobId, JobStateType jst, Map<String, String> m, Long messageNumber)
    {
        SiteId id = jobId.getId();
        short step = jobId.getIndex();
        short retryCount = jobId.getIndex2();

        VidiLogger.log(this, Level.FINER, "executeJob: " + id + " " + step + " " + retryCount + " " + jst + " " + messageNumber);
        try
        {
            getJobBean().setJobStepState(jobId, jst, m, messageNumber);
        }
        catch (DuplicateStartException ex)
        {
            VidiLogger.log(this, ex);
        }

        // A null state only stored data and does not change the job.
        if (jst == null)
        {
            return false;
        }
        VidiLogger.log(this, Level.FINER, "executeJob:1 " + id + " " + step + " " + retryCount + " " + jst);
        if (jst.isFatallyFailed(retryCount))
        {
            try
            {
                final boolean runCleanup;
                boolean b = false;
                Job job = getJob(id);
                com.velsanix.types.JobType jobType = job.getType();
                List<TaskDefinition> tds = em.createNamedQuery("TaskDefinition.getDefinitionsByType")
                    .setParameter("type", jobType)
                    .getResultList();
                for(TaskDefinition td : tds) {
                    if(td.getStep() == step && td.isCritical()) {
                        b = true;
                    }
                }
                runCleanup = b;
                if(runCleanup) {
                    VidiLogger.log(this, "Running clean up step from asynchronous");
                    jobBeanLocal.runCleanupStep(id);
                }
            }
            catch (NotFoundException ex)
            {
                VidiLogger.log(this, ex);
            }

        }
        else if (jst.equals(JobStateType.WAITING))
        {
            return true;
        }
        getJobBean().updateJob(id, null);
        VidiLogger.log(this, "Sending message!");
        sendNewJobsAvailable();
        return true;
    }

    /**
     * Runs every cleanup definition of the job type in order, always with retry count 1, after
     * lazy entities have been loaded.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void runCleanupStep(SiteId jobId)
    {
        try {
            Job job = getJob(jobId);
            job.loadLazyEntities();
            TaskDefinition[] cleanupSteps = getTaskDefinitions(job.getType(), true);
            short retryCount = 1;
            for (TaskDefinition cleanupStep : cleanupSteps)
            {
                cleanupStep.execute(job, retryCount);
            }
        }
        catch (NotFoundException ex)
        {
            VidiLogger.log(this, "Couldn't find the job, this shouldn't happen");
        }
    }

    /**
     * Runs one job step: an optional debug pause, a back-off before retries, the step itself in a
     * new transaction, cleanup when requested, then a job-state update.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NEVER)
    public StepResult executeJobStep(SiteIdShortShortIndex id)
    {
        try {
            if (PropertyLookup.isSetValue(PropertyLookup.PropertyKey.DEBUG_JOB_START)) {
                // Debug pauses are serialised on the class lock, so only one thread in this JVM
                // waits on the debug file at a time.
                synchronized(JobBean.class) {
                    String debugFile = PropertyLookup.getValue(PropertyLookup.PropertyKey.DEBUG_JOB_START);
                    waitForDebugJob(id, debugFile);
                }
            }
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
        } catch (NumberFormatException ex) {
            VidiLogger.log(this, ex);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
        
        short retryCount = id.getIndex2();
        if (retryCount > 0)
        {
            // Random back-off of up to 1000 * (2^retry - 1) ms: retry 1 waits under 1 s, retry 3
            // under 7 s, retry 0 not at all.
            final int delay = (int) (1000 * Math.random() * (Math.pow(2, retryCount) - 1));
            try
            {
                VidiLogger.log(this, "Delaying " + id + " for " + delay + " ms before retrying");
                Thread.sleep(delay);
            }
            catch (InterruptedException ex)
            {
            }
        }
        StepResult ok_clean = null;
        try
        {
            ok_clean = jobBeanLocal.executeJobStepInNewTransaction(id);
            if (ok_clean.isClean())
            {
                VidiLogger.log(this, "Calling runCleanupStep from #2: ");
                try
                {
                    jobBeanLocal.runCleanupStep(id.getId());
                }
                catch (Exception ex)
                {
                    /* We tried cleaning up, but got an exception. Don't go against the
                     * job's workflow result, though. */
                    VidiLogger.log(this, Level.WARNING, "Cleanup step failed", ex);
                }
            }
            getJobBean().updateJob(id.getId(), null);
            return ok_clean;
        }
        finally
        {
            // ok_clean stays null only when the inner call threw; the step is then recorded as
            // FAILED_RETRY without data and the job state recomputed.
            if (ok_clean == null)
            {
                VidiLogger.log(this, "ok_clean is null");
                try
                {
                    getJobBean().setJobStepState(id, JobStateType.FAILED_RETRY, null, Long.MIN_VALUE);
                    getJobBean().updateJob(id.getId(), null);
                }
                catch (DuplicateStartException ex)
                {
                    // Should not happen
                    VidiLogger.log(this, ex);
                }
            }
        }
    }

    /**
     * Each task runs in its own transaction when reached through jobBeanLocal, so its work commits
     * or rolls back apart from the step bookkeeping.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public TaskReturnValue executeStep(TaskDefinition td, Job job, short retryCount)
    {
        return td.execute(job, retryCount);
    }

    /**
     * Waits for a given job step as listed in the given debug file. Each line
     * in this file is on the form "jobId jobType step retry wait [signalFile]",
     * where "*" matches anything. On a match it waits the given number of seconds
     * and, if a signal file is given, writes it and waits for it to disappear.
     * @param jobId
     */
    private void waitForDebugJob(SiteIdShortShortIndex jobId, String debugFile) throws IOException
    {
        BufferedReader br = new BufferedReader(new FileReader(debugFile));
        String s;
        while ((s = br.readLine()) != null)
        {
            // Text after '#' is stripped; lines with fewer than five fields are skipped.
            s = s.replaceAll("#.*", "").trim();
            String[] args = s.split(" ");
            if (args.length < 5)
            {
                VidiLogger.log(this, "invalid debug file argument line: " + s);
                continue;
            }
            String jobNo = args[0];
            String jobType = args[1];
            String jobStep = args[2];
            String jobRetry = args[3];
            String waitTime = args[4];
            String signalFile = args.length > 5 ? args[5] : null;
            try
            {
                // A job id that cannot be parsed is logged and the line is still treated as
                // matching.
                if (!"*".equals(jobNo) && !jobId.getId().equals(new SiteId(jobNo)))
                {
                    continue;
                }
            }
            catch (SiteId.SiteIdParseException ex)
            {
                VidiLogger.log(this, ex);
            }
            // The type field matches only as "*". Step and retry are parsed with Short.parseShort,
            // and a NumberFormatException reaches the catch in executeJobStep.
            if ("*".equals(jobType) && ("*".equals(jobStep) || jobId.getIndex().equals(Short.parseShort(jobStep))) && ("*".equals(jobRetry) || jobId.getIndex2().equals(Short.parseShort(jobRetry))))
            {
                VidiLogger.log(this, "Hit on " + jobId);
                int waittime;
                if (!"*".equals(waitTime) && (waittime = Integer.parseInt(waitTime)) > 0)
                {
                    VidiLogger.log(this, "Waiting " + waittime + " seconds");
                    try
                    {
                        Thread.sleep(((long) waittime) * 1000);
                    }
                    catch (InterruptedException ex)
                    {
                    }
                    VidiLogger.log(this, "Waited");
                }
                if (!"*".equals(signalFile) && signalFile != null)
                {
                    try
                    {
                        FileWriter fw = new FileWriter(signalFile);
                        fw.write("" + jobId);
                        fw.close();
                        VidiLogger.log(this, "Written file " + signalFile + ", waiting for it to disappear");
                        // After the signal file is written, it is checked once a second up to 600
                        // times for its removal.
                        for (int i = 0; i < 600 && new java.io.File(signalFile).exists(); i++)
                        {
                            try
                            {
                                Thread.sleep(1000);
                            }
                            catch (InterruptedException ex)
                            {
                            }
                        }
                    }
                    catch (IOException ex)
                    {
                        VidiLogger.log(this, ex);
                    }
                }
            }
        }
    }

    /**
     * Runs the requested step if it is still runnable and its retry count matches, returning
     * whether it succeeded, whether cleanup is due, any asynchronous task and the returned task
     * data.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public StepResult executeJobStepInNewTransaction(SiteIdShortShortIndex jobId)
    {
        SiteId id = jobId.getId();
        short step = jobId.getIndex();
        short retryCount = jobId.getIndex2();

        Job job = null;
        try
        {
            job = getJob(id);
        }
        catch (NotFoundException e)
        {
            VidiLogger.log(this, e);
            return new StepResult(false, false, null, null);
        }
        job.dumpData(); // For debug output
        // An abort request is completed here: cleanup runs and the job becomes ABORTED.
        if (job.isAborted())
        {
            VidiLogger.log(this, "Detecting an aborted job");
            job.setAborted();
            runCleanupStep(id);
            job.setState(JobStateType.ABORTED);
            return new StepResult(true, false, null, null);
        }
        VidiLogger.log(this, Level.FINE, "executeJob on " + id);
        TaskDefinition[] tdl = getTaskDefinitions(job.getType(), false);
        List<Pair<TaskDefinition, Short>> steps = findRunnableSteps(job, tdl);

        boolean ok = true;
        boolean clean = false;
        AsynchronousTask asynchronousTask = null;
        String errorMessage = null;
        TaskData returnedTaskData = null;

        boolean stepFound = false;

        TDLoop:
        for (Pair<TaskDefinition, Short> td : steps)
        {
            if (td.getFirst().getStep() != step)
            {
                continue;
            }
            stepFound = true;
            
            JobStepResult jsr = job.getStepResultLastRetry(step);
            if (jsr == null)
            {
                VidiLogger.log(this, "The job step result is null. This should not happen.");
            }

            // The expected retry equals the last result's retry while that result is below
            // STARTED, such as the READY row from getJobsToStart, and one more otherwise: READY at
            // retry 2 expects 2, FINISHED at 2 expects 3.
            short retryC =
                    jsr == null ? 0 : (short) (jsr.getRetryCount() + (jsr.getState().lessThan(JobStateType.STARTED) ? 0 : 1));
            if (retryC != retryCount)
            {
                // On a mismatch the loop ends with ok still true and nothing run.
                VidiLogger.log(this, "We wanted to start " + id + "-" + step + "-" + retryCount + ", but the last instance was " + jsr);
                break TDLoop;
            }

            // Defaults to a fatal failure with ok false, so an exception from the task leads into
            // the failure branch of finally.
            TaskReturnValue rc = TaskReturnValue.FATAL_FAILURE(null);
            ok = false;
            try
            {
                VidiLogger.log(this, Level.FINER, "jobBeanLocal=" + jobBeanLocal);
                clean = getJobBean().setJobStepState(jobId, JobStateType.STARTED, null, null) || clean;
                VidiLogger.log(this, Level.FINER, "executing " + td + " " + step + " " + retryCount);
                rc = jobBeanLocal.executeStep(td.getFirst(), job, retryCount);
                returnedTaskData = rc.getTD();
                if (rc instanceof TaskReturnValueWithAsynchronousTask)
                {
                    asynchronousTask = ((TaskReturnValueWithAsynchronousTask) rc).getAsynchronousTask();
                }
                VidiLogger.log(this, Level.FINER, "executed " + td + " " + step + " " + retryCount + " " + rc);
                JobStateType jst = null;
                // Successful and ongoing return codes map to step states; any other code leaves
                // jst null, and the error message is taken from the returned data.
                switch (rc.getRC())
                {
                case OK:
                    jst = JobStateType.FINISHED;
                    break;
                case PARALLEL:
                    jst = JobStateType.STARTED_PARALLEL;
                    break;
                case ASYNCHRONOUS:
                    jst = JobStateType.STARTED_ASYNCHRONOUS;
                    break;
                case ASYNCHRONOUS_PARALLEL:
                    jst = JobStateType.STARTED_PARALLEL_ASYNCHRONOUS;
                    break;
                case WAITING:
                    VidiLogger.log(this, "job " + id.toString() + " is now waiting: " + job.getState().toString());
                    jst = JobStateType.WAITING;
                    break;
                }
                if (jst != null)
                {
                    clean = getJobBean().setJobStepState(jobId, jst, rc.getTD() == null ? null : rc.getTD().getChangedValues(), null) || clean;
                    ok = true;
                }
                else if (rc.getTD() != null && rc.getTD().getChangedValues() != null)
                {
                    errorMessage = rc.getTD().getChangedValues().get("errorMessage");
                }
            }
            catch (DuplicateStartException ex)
            {
                ok = true;
                VidiLogger.log(this, ex);
                return new StepResult(false, false, null, null);
            }
            finally
            {
                // On failure, a job with open problems is set WAITING; otherwise the step becomes
                // FAILED_RETRY and this transaction rolls back. The proxy's REQUIRES_NEW keeps
                // that step state despite the rollback, and returns in this finally replace any
                // exception from the task.
                if (!ok)
                {


                    if (!JobProblemToJob.getProblemsByJob(em, id).isEmpty())
                    {
                        VidiLogger.log(this, "This job has problems, setting in WAIT state");
                        try
                        {
                            clean = getJobBean().setJobStepState(jobId, JobStateType.WAITING, null, null) || clean;
                        }
                        catch (DuplicateStartException ex)
                        {
                            ok = true;
                            VidiLogger.log(this, ex);
                            return new StepResult(false, false, null, null);
                        }
                        return new StepResult(false, false, null, null);
                    }

                    Map<String, String> errorMessageMap = new HashMap<String, String>();
                    if (errorMessage != null)
                    {
                        errorMessageMap.put("errorMessage", errorMessage);
                    }
                    
                    try
                    {
                        clean = getJobBean().setJobStepState(jobId, JobStateType.FAILED_RETRY, errorMessageMap, null) || clean;
                    }
                    catch (DuplicateStartException ex)
                    {
                    }
                    sessionContext.setRollbackOnly();
                }
                // Cleanup is never requested for a non-critical step.
                if (!td.getFirst().isCritical())
                {
                    clean = false;
                }
            }
        }
        
        // The requested step was not among the runnable steps, so nothing ran.
        if (!stepFound)
        {
            VidiLogger.log(this, Level.WARNING, "Wanted to run step " + step + ", but it was not available. (Available steps are: " + steps + ")");
        }

        return new StepResult(ok, clean, asynchronousTask, returnedTaskData);
    }

    /**
     * Writes one value with its step number onto the job, in the caller's transaction.
     */
    @Override
    public void setJobData(SiteId id, String key, String string, short step)
    {
        VidiLogger.log(this, Level.FINEST, "setJobData " + key + "=" + string + " em=" + em);
        Job job = null;
        try
        {
            job = getJob(id);
        }
        catch (NotFoundException e)
        {
            VidiLogger.log(this, e);
        }
        VidiLogger.log(this, Level.FINEST, "setJobData gotJob " + key + "=" + string + " " + em.contains(job));
        job.setData(em, key, string, step);
        VidiLogger.log(this, Level.FINEST, "setJobData data was set " + key + "=" + string);
        VidiLogger.log(this, Level.FINEST, "setJobData flush " + key + "=" + string);
    }

    /**
     * Only sets the aborted flag; the abort takes effect at the job's next step execution, and
     * documents show ABORT_PENDING until then.
     */
    @Override
    public void abortJob(Identifier jobId) throws RequestException
    {
        Job job = EntityFinder.find(em, Job.class, jobId);
        if (job.getState().isFinished())
        {
            throw new InvalidInputException("job", jobId, "The specified job is not running", null);
        }
        VidiLogger.log(this, "Flagging job as aborted: " + job.getId().toString());
        job.setAborted();
    }

    /**
     * Step results past their deadline in asynchronous or READY states, plus the plain started
     * states when includeStarted is set, are failed for retry. Two bulk updates then move waiting
     * jobs on, and a topic message goes out when any became READY.
     */
    @Override
    public void cleanup(boolean includeStarted)
    {
        List<JobStateType> jstList = new ArrayList<JobStateType>(Arrays.asList(JobStateType.STARTED_ASYNCHRONOUS,
                                                                               JobStateType.STARTED_PARALLEL_ASYNCHRONOUS,
                                                                               JobStateType.READY));
        if (includeStarted)
        {
            jstList.addAll(Arrays.asList(JobStateType.STARTED, JobStateType.STARTED_PARALLEL));
        }
        List<JobStepResult> l = em.createNamedQuery("JobStepResult.findByDeadline")
                .setParameter("deadline", ClassToXML.dateToTimestamp(new Date()))
                .setParameter("jobstate", jstList)
                .getResultList();
        for (JobStepResult jsr : l)
        {
            VidiLogger.log(this, Level.WARNING, "This job seems stale: " + jsr);
            updateJobStepInformation(jsr.getFullId(), JobStateType.FAILED_RETRY, null, null);
        }
        em.createNamedQuery("Job.updateStateForAbortedWaitingJobs")
                .setParameter("abortedState", JobStateType.ABORTED)
                .setParameter("waitingState", JobStateType.WAITING)
                .executeUpdate();
        int waitedJobs = em.createNamedQuery("Job.updateWaitingButNotOnAnything")
                .setParameter("readyState", JobStateType.READY)
                .setParameter("waitingState", JobStateType.WAITING)
                .executeUpdate();
        if( waitedJobs>0 ) {
               VidiLogger.log(this, "Changed state of " + waitedJobs + " WAITING jobs to READY");
               sendNewJobsAvailable();
        }
    }
    
    /**
     * Job-level log entry written in the current transaction with fixed step and retry values.
     */
    public void logJob(SiteId jobId, String description)
    {
        JobLogEntry entry = new JobLogEntry(jobId, (short)0, (short)100, description);
        em.persist(entry);
    }
    
    /**
     * REQUIRES_NEW keeps this entry when the calling step's transaction rolls back, provided the
     * call goes through the container.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public void logJob(TaskData td, String description)
    {
        VidiLogger.log(this, description);
        JobLogEntry entry = new JobLogEntry((SiteId) td.getJob().getId(), td.getRetryCount(), td.getStep(), description);
        em.persist(entry);
    }

    /**
     * Publishes only the topic message, without the CREATE notification the package-based creators
     * send.
     */
    @Override
    public JobType newRawTranscodeJob(JobPackage jobPackage, ComplexJobType doc) throws RequestException
    {
        Job job = createJob(com.velsanix.types.JobType.RAW_TRANSCODE, jobPackage);

        JAXBElement<ComplexJobType> complexDocument = of.createComplexJobDocument(doc);
        job.setInitialData(em, TaskData.JOB_DOCUMENT, ClassToXML.classToXml(complexDocument));

        job.setInitialData(em, TaskData.BYTES_WRITTEN, 0L);

        sendNewJobsAvailable();
        return makeDoc(job, false, false);
    }
    
    /**
     * Builds the proxy on first use and keeps it for later calls on this bean instance.
     */
    private JobBeanRemote getJobBean()
    {
        if (jobBean == null)
        {
            jobBean = BeanProxy.generateProxy(JobBeanRemote.class);
        }
        return jobBean;
    }

    /**
     * Null when the step has never run or its last result has no state.
     */
    @Override
    public String getJobStepState(SiteId jobId, short s) throws RequestException
    {
        Job job = getJob(jobId);
        JobStepResult stepResultLastRetry = job.getStepResultLastRetry(s);
        if (stepResultLastRetry == null || stepResultLastRetry.getState() == null)
        {
            return null;
        }
        return stepResultLastRetry.getState().toString();
    }

    /**
     * One pair per non-cleanup step, holding a null state for steps never run.
     */
    @Override
    public Pair<Short, JobStateType>[] getAllStepResults(SiteId jobId) throws RequestException
    {
        Job job = getJob(jobId);
        TaskDefinition[] tdl = getTaskDefinitions(job.getType(), false);
        List<Pair<Short, JobStateType>> stepResults = new LinkedList<Pair<Short, JobStateType>>();

        for (TaskDefinition td: tdl)
        {
            JobStepResult stepResultLastRetry = job.getStepResultLastRetry(td.getStep());
            stepResults.add(Pair.of(td.getStep(), stepResultLastRetry == null ? null : stepResultLastRetry.getState()));           
        }
        return stepResults.toArray(new Pair[0]);
    }

    /**
     * Lists the step numbers this step depends on, using the same rules as findRunnableSteps:
     * first for the normal dependency, second for the parallel one. It returns null for an unknown
     * step, and a step can appear twice, e.g. previous step 2 that is also the dependent step
     * gives [2, 2].
     */
    @Override
    public Pair<List<Short>, List<Short>> getDependencySteps(SiteId jobId, short step) throws RequestException
    {
        Job job = getJob(jobId);
        Pair<List<Short>, List<Short>> rc = Pair.of(null, null);
        TaskDefinition[] tdl = getTaskDefinitions(job.getType(), false);
        TaskDefinition td = null;

        for (TaskDefinition td2 : tdl)
        {
            if (td2.getStep() == step)
            {
                td = td2;
            }
        }
        if (td == null)
        {
            return null;
        }
        for (int i = 0; i < 2; i++)
        {
            final boolean parallel = i == 1;
            StepDependency dep = !parallel ? td.getStepDependency() : td.getParallelStepDependency();
            List<Short> deplist = new LinkedList<Short>();
            if (parallel)
            {
                rc.setSecond(deplist);
            }
            else
            {
                rc.setFirst(deplist);
            }

            if (dep.isDependsOnAllPrevious())
            {
                for (TaskDefinition td2 : tdl)
                {
                    if (td2.getStep() < step)
                    {
                        deplist.add(td2.getStep());
                    }
                }
            }
            if (dep.isDependsOnPrevious() && !dep.isDependsOnAllPrevious())
            {
                TaskDefinition tdprev = null;
                for (TaskDefinition td2 : tdl)
                {
                    if (td2.getStep() < step && (tdprev == null || tdprev.getStep() < td2.getStep()))
                    {
                        tdprev = td2;
                    }
                }
                if (tdprev != null)
                {
                    deplist.add(tdprev.getStep());
                }
            }
            if (dep.getDependentStep() != 0)
            {
                TaskDefinition tdstep = null;
                for (TaskDefinition td2 : tdl)
                {
                    if (td2.getStep() == dep.getDependentStep())
                    {
                        tdstep = td2;
                    }
                }
                if (tdstep != null)
                {
                    deplist.add(tdstep.getStep());
                }
            }

        }
        return rc;
    }

    /**
     * Thrown when a step index is started a second time or its result row already exists.
     */
    public static class DuplicateStartException extends Exception
    {
        public DuplicateStartException(String message)
        {
            super(message);
        }
    }

    /**
     * Lets findRunnableSteps apply either the normal or the parallel completion rule through the
     * same dependency checks.
     */
    private interface JobCheck
    {

        boolean isOk(Job j, TaskDefinition td);
    }
}
