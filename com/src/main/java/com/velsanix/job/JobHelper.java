/*
 * Static helpers shared by job steps: converting between id strings and SiteId values, guessing
 * file extensions, recovering from an unavailable source file by starting a transfer into a new
 * file, adding imported items to a named collection, building original-track-filename metadata
 * from a shape, and flattening lists and job output definitions into strings. Collection changes
 * are serialised through one shared lock object. Beans are reached either through method
 * parameters or through proxies generated on demand.
 */
package com.velsanix.job;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.File;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.exceptions.StorageException;
import com.velsanix.generated.CollectionType;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataModeType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.NLEJobAudioOutputType;
import com.velsanix.generated.NLEJobOutputType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.NLEJobVideoOutputType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.job.problem.JobProblemBeanRemote;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.FileExtensionGuesser;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.persistence.EntityManager;

public class JobHelper {
    
    private static StorageBeanRemote storageBean = null;
    
    /**
     * Any parse failure is logged and turned into an InvalidInputException naming the bad id, so
     * callers only deal with RequestException.
     */
    public static SiteId getIdFromString(String id) throws RequestException {
        try {
            return new SiteId(id);
        } catch (SiteId.SiteIdParseException ex) {
            VidiLogger.log(JobHelper.class, ex);
            throw new InvalidInputException("job", (String)null, "Couldn't create the SiteId", id);
        }
    }
    
    /**
     * Order is kept, and the first invalid id aborts the whole conversion; a null array throws a
     * NullPointerException.
     */
    public static List<SiteId> getIdsFromStrings(String[] ids) throws RequestException {
        List<SiteId> siteIds = new ArrayList<SiteId>();
        for (String id : ids) {
            siteIds.add(getIdFromString(id));
        }
        return siteIds;
    }
    
    public static String[] getIdStringArray(Collection<File> files) {
        List<String> ids = new ArrayList<String>();
        for (File file : files) {
            ids.add(file.getId().toString());
        }
        return ids.toArray(new String[0]);
    }
    
    /**
     * reverseLookup chooses the URI-based guess; otherwise the guesser is called with a null
     * second argument.
     */
    public static String generateExtension(String uri, boolean reverseLookup) {
        String extension = reverseLookup ? FileExtensionGuesser.uriGuess(uri) : FileExtensionGuesser.guess(uri, null);
        return extension;
    }
    
    /**
     * Recovery path for a step whose source file is unavailable: a new file is created in storage,
     * a transfer from the original into it is started, and the new id is stored under fileIdKey
     * for the step to use when it resumes. Returns WAITING on success, and FATAL_FAILURE if the
     * original cannot be found or a storage, request or availability exception is thrown.
     */
    public static TaskReturnValue handleFileAvailabilityException(EntityManager em, JobBeanLocal jobBean, JobTaskBeanLocal jobTaskBean, StorageBeanLocal storageBean, TaskData td, String fileIdKey, FileAvailabilityException ex) {
        JobProblemBeanRemote jobProblemBean = BeanProxy.generateProxy(JobProblemBeanRemote.class);
        // The persistence context is cleared first, so entities loaded earlier are detached and
        // the lookups below read fresh state.
        em.clear();
        jobBean.logJob(td, "File unavailabile. "+ex.toString());
        Storage storage = null;
        File file = null;
        try {
            storage = storageBean.getStorage(null, (ShapeTag)null);
            File f = ex.getFileId() == null? null: em.find(File.class, ex.getFileId());
            FileGenerationInput fgi = new FileGenerationInput().setJob((Job)td.getJob()).setOriginFile(f).setStorage(storage);
            file = storageBean.createFile(fgi);
            File originalFile = ex.getFileId() == null? null: em.find(File.class, ex.getFileId());
            // A null file id in the exception also ends up here, since no lookup is made for it.
            if (originalFile == null) {
                jobBean.logJob(td, "The file could not be found.");
                return TaskReturnValue.FATAL_FAILURE(td);
            }
            else {
                jobTaskBean.performTransfer(td, originalFile.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.NONE), file, false);
                jobBean.logJob(td, "Started a transfer of file "+ex.getFileId()+" to file "+file.getId());
            }
        } catch (RequestException ex1) {
            jobBean.logJob(td, "Failed to start the transfer: "+ex1.toString());
            return TaskReturnValue.FATAL_FAILURE(td);
        } catch (StorageException ex1) {
            jobBean.logJob(td,"Failed to start the transfer: "+ex1.toString());
            return TaskReturnValue.FATAL_FAILURE(td);
        } catch (FileAvailabilityException ex1) {
            jobBean.logJob(td,"Failed to start the transfer: "+ex1.toString());
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        // Only reached after a transfer was started, so file is non-null here.
        td.setData(fileIdKey, file.getId().toString());
        jobProblemBean.createUnavailableFileProblem((SiteId) td.getJob().getId(), file.getId(), ex.getReason());
        return TaskReturnValue.WAITING(td);
    }
    
    /**
     * Adds the item to the named collection, creating the collection if it does not exist.
     * Holds the COLLECTION_LOCK while doing so.
     */
    public static void handleImportCollection(Object context, TaskData td, JobTaskBeanLocal jobTaskBean, CollectionBeanRemote collectionBean, CollectionBeanLocal collectionBeanLocal, SiteId itemId) throws RequestException {
        // Lookup, creation and insertion run under one lock so two concurrent imports in this JVM
        // with the same collection name cannot both miss the lookup and create it twice.
        synchronized (JobHelper.COLLECTION_LOCK) {
            VidiLogger.log(context, Level.FINE, "Collection name is "+td.getData(TaskData.COLLECTION_NAME));
            String collectionName = (String)td.getData(TaskData.COLLECTION_NAME);
            CollectionType collection;
            try {
                // Any RequestException from the lookup is taken to mean the collection does not
                // exist, and it is created for the job's user.
                collection = JobHelper.getCollectionOfName(collectionName).generateDocument((URI)td.getData(TaskData.BASE_URI));
            } catch (RequestException ex) {
                collection = collectionBean.postCollection((String)td.getData(TaskData.USERNAME), collectionName, null, (URI)td.getData(TaskData.BASE_URI), null, null, new HashMap<String, List<String>>());
            }
            if (collection != null) {
                if (td.getData(TaskData.IMPORT_SETTINGS_ID) != null) {
                    // A malformed import settings id is logged and skipped; the item is still
                    // added to the collection.
                    try {
                        jobTaskBean.applyCollectionImportSettings(new SiteId((String)td.getData(TaskData.IMPORT_SETTINGS_ID)), SiteId.generateId(collection.getId()), (String)td.getData(TaskData.USERNAME));
                    } catch (SiteId.SiteIdParseException ex) {
                        VidiLogger.log(context, Level.SEVERE, ex);
                    }
                }
                collectionBean.putCollectionContent(SiteId.generateId(collection.getId()), itemId, "item", false, true);
                VidiLogger.log(context, Level.FINE, "Putting item "+ itemId +" in collection "+collection.getName());
            }
            else {
                VidiLogger.log(context, "Couldn't create collection");
            }
        }
    }
    
    /**
     * Keys are A or V followed by the component's own index, or by its 1-based position in the
     * shape's list when the index is null; e.g. the second audio component with no index becomes
     * A2. Components absent from addedComponents are skipped, and two components with the same key
     * keep only the later filename.
     */
    public static MetadataType createOriginalTrackFilenameMetadata(TaskData td, MediaShape shape, Map<SiteId, String> addedComponents) {
        Map<String, String> trackNames = new HashMap<String,String>();
        for (int i = 0; i < shape.getAudioComponents().size(); i++) {
            Component c = (Component)shape.getAudioComponents().get(i);
            if (addedComponents.containsKey(c.getId())) {
                int index = c.getIndex() != null? c.getIndex(): i+1;
                String filename = addedComponents.get(c.getId());
                trackNames.put("A"+index, filename);
            }
        }
        for (int i = 0; i < shape.getVideoComponents().size(); i++) {
            Component c = (Component)shape.getVideoComponents().get(i);
            if (addedComponents.containsKey(c.getId())) {
                int index = c.getIndex() != null? c.getIndex(): i+1;
                String filename = addedComponents.get(c.getId());
                trackNames.put("V"+index, filename);
            }
        }
        return createOriginalTrackFilenameMetadata(trackNames);
    }
    
    /**
     * Emits one timespan from -INF to +INF holding one originalTrackFilename group in ADD mode per
     * track, each with a trackId and an originalFilename field. Groups follow the HashMap's
     * iteration order, not track order; an empty map yields a timespan with no groups.
     */
    private static MetadataType createOriginalTrackFilenameMetadata(Map<String, String> trackNames) {
        ObjectFactory objectFactory = new ObjectFactory();
        MetadataType metadata = objectFactory.createMetadataType();
        
        MetadataType.Timespan timespan = objectFactory.createMetadataTypeTimespan();
        metadata.getTimespan().add(timespan);
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        for (String trackId : trackNames.keySet()) {
            String originalFilename = trackNames.get(trackId);
            MetadataGroupValueType group = objectFactory.createMetadataGroupValueType();
            timespan.getGroup().add(group);
            group.setName("originalTrackFilename");
            group.setMode(MetadataModeType.ADD);
            MetadataFieldValueType field = objectFactory.createMetadataFieldValueType();
            group.getField().add(field);
            field.setName("trackId");
            MetadataValueType v = objectFactory.createMetadataValueType();
            field.getValue().add(v);
            v.setValue(trackId);
            
            field = objectFactory.createMetadataFieldValueType();
            group.getField().add(field);
            field.setName("originalFilename");
            v = objectFactory.createMetadataValueType();
            field.getValue().add(v);
            v.setValue(originalFilename);
        }
        return metadata;
    }

    /**
     * Null elements stay null in the array rather than becoming the text null.
     */
    public static String[] toStringArray(List<? extends Object> elements) {
        String[] array = new String[elements.size()];
        for (int i = 0; i < elements.size(); i++) {
            Object element = elements.get(i);
                array[i] = element != null ? element.toString() : null;
        }
        return array;
    }

    /**
     * Uses name(), so an enum that overrides toString still yields its constant name.
     */
    public static String[] toStringArrayEnum(List<? extends Enum<?>> elements) {
        String[] array = new String[elements.size()];
        for (int i = 0; i < elements.size(); i++) {
            Enum element = elements.get(i);
                array[i] = element != null ? element.name() : null;
        }
        return array;
    }
    
    public static com.velsanix.db.Collection createPlaceholderCollection(EntityManager em, String name) {
        return com.velsanix.db.Collection.generate(em, name);
    }
   
    public static com.velsanix.db.Collection getCollectionOfName(String name) throws RequestException {
        return BeanProxy.generateProxy(CollectionBeanRemote.class).getCollection(name);
    }
    
    /**
     * Shared monitor for collection changes; it serialises only code that synchronizes on this
     * object in the same JVM.
     */
    public static final Object COLLECTION_LOCK = new Object();

    /**
     * Returns the Storage constant itself rather than a copy, so changing the array changes it for
     * every caller.
     */
    public static String[] getSchemes() {
        return Storage.ALL_STORAGE_METHODS;
    }

    /**
     * Adds one URI per output, in the job's output order.
     */
    public static List<String> getOutputUris(ComplexJobType job) {
        List<String> uris = new ArrayList<>();
        for (ComplexJobType.Output output : job.getOutput()) {
            uris.add(output.getUri());
        }
        return uris;
    }

    /**
     * Collects only URIs that are set, taking each output's own URI first, then its audio URIs,
     * then its video URIs.
     */
    public static List<String> getOutputUris(NLEJobType job) {
        List<String> uris = new ArrayList<>();
        for (NLEJobOutputType output : job.getOutput()) {
            if (output.isSetUri()) {
                uris.add(output.getUri());
            }
            for (NLEJobAudioOutputType audioOutput : output.getAudio()) {
                if (audioOutput.isSetUri()) {
                    uris.add(audioOutput.getUri());
                }
            }
            for (NLEJobVideoOutputType videoOutput : output.getVideo()) {
                if (videoOutput.isSetUri()) {
                    uris.add(videoOutput.getUri());
                }
            }
        }
        return uris;
    }
}
