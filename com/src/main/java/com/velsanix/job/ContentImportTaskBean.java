/*
 * Runs the steps of a media import job as a stateless bean, each public method being one step that
 * reads and writes a shared TaskData. createEntities builds or reuses a placeholder shape, adds
 * one component and file per source, and records ITEM_ID, ORIGINAL_SHAPE_ID, COMPONENT_IDS and
 * SOURCE_FILE_IDS. transferContent and finalizeTransfer copy data in and close files,
 * performMediaCheck with finalizeJob or finalizeShape fill the shape and item metadata, and
 * transcodeLowres, mediaCheckLowres, finalizeTranscode and finalizeLowresShape produce and
 * register transcoded shapes. Later steps depend on keys set by earlier ones, such as
 * skipTransfer, done and fileIdsPerTag0, so the steps must run in that order. Long id lists are
 * loaded in batches of 20 with the persistence context cleared between batches, and finalizeJob,
 * finalizeShape, finalizeTranscode and finalizeLowresShape run under a per-item mutex.
 */
package com.velsanix.job;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.ProxyBeanRemote;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.datamodel.AudioComponent;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.ContainerComponent;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.datamodel.TranscodePreset;
import com.velsanix.datamodel.VideoComponent;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.Resource;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.ExternalTranscodeJobType;
import com.velsanix.generated.ExternalTranscoderType;
import com.velsanix.generated.FastStartSettingType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.job.problem.JobProblemBeanRemote;
import com.velsanix.job.transcoder.StoragePathProvider;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FastStartPackage;
import com.velsanix.tools.Pair;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.StringMutexProvider;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;
import com.velsanix.xmp.XMPBeanLocal;
import com.velsanix.xmp.exception.XMPParseException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;

import org.apache.commons.io.IOUtils;

/**
 * Every public step method passes the call to a private Impl method. A RequestException passes
 * through unchanged; any other Throwable is logged and rethrown as InternalServerErrorException,
 * so callers only see request exceptions. Nothing a later step needs is kept in fields: it is all
 * written into the TaskData that each step returns.
 */
@Stateless
public class ContentImportTaskBean implements ContentImportTaskBeanRemote {
    /**
     * Number of ids looked up per query when a step walks a file or component list; after each
     * batch the persistence context is cleared, so a long list never keeps more than one batch of
     * these entities managed at a time.
     */
    private static final int BATCH_SIZE = 20;
    /**
     * Static, so every instance of this bean in one JVM shares it; getItemLock asks it for the
     * mutex keyed by item id, and the four finalize wrappers synchronize on that mutex.
     */
    private static final StringMutexProvider MUTEX_PROVIDER = new StringMutexProvider();

    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private JobTaskBeanLocal jobTaskBean;
    @EJB
    private StorageBeanLocal storageBean;
    @EJB
    private IndexBeanLocal indexBean;
    @EJB
    private ShapeBeanLocal shapeBean;
    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private JobProblemBeanRemote jobProblemBean;
    @EJB
    private CollectionBeanRemote collectionBean;
    @EJB
    private ResourceBeanRemote resourceBean;
    @EJB
    private CollectionBeanLocal collectionBeanLocal;
    @EJB
    private XMPBeanLocal xmpBean;

    /**
     * The local view sets field values and item metadata in the finalize steps; the remote view
     * below is used by createEntities to put a metadata document onto an existing item.
     */
    @EJB
    MetadataBeanLocal metadataBean;
    @EJB
    MetadataBeanRemote metadataBeanRemote;

    /**
     * Shared by all steps in a call; several of them clear it between batches, which detaches
     * every entity loaded before the clear.
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Used to build the external transcode job in transcodeLowres; a fresh ObjectFactory is
     * created separately where shape and job documents are only logged.
     */
    ObjectFactory objectFactory = new ObjectFactory();
    
    /**
     * Step 1. On success the task data holds ITEM_ID, ORIGINAL_SHAPE_ID, SOURCE_FILE_IDS and
     * COMPONENT_IDS, which every later step reads. The component id list and the source file list
     * are built index-aligned with the component types, so entry i of each belongs together, and
     * finalizeJob relies on that when it pairs component i with shape document i. At least one
     * component type is required, and its count must match either the file ids or the source URIs.
     */
    private TaskReturnValue createEntitiesImpl(TaskData td) throws RequestException, SiteId.SiteIdParseException, FileAvailabilityException {
        VidiLogger.log(this, "#1: ContentImportTaskBean.createEntities");
        MediaShape shape = null;
        Item item;
        // create item and shape
        if (td.isSetData(TaskData.ITEM_IMPORT) && (Boolean)td.getData(TaskData.ITEM_IMPORT)) {
            // Item import: a new placeholder item and shape are created, and their ids are written
            // back into the task data so that the collection check below and all later steps can
            // find them under ITEM_ID and ORIGINAL_SHAPE_ID.
            MetadataType metadata = null;
            if (td.isSetData(TaskData.METADATA_DOCUMENT)) {
                metadata = (MetadataType) ClassToXML.xmlToClass(MetadataType.class, (String)td.getData(TaskData.METADATA_DOCUMENT));
            }
            SiteId uuid = null;
            if (td.isSetData(TaskData.UUID)) {
                uuid = new SiteId((String)td.getData(TaskData.UUID));
            }
            Pair<Item,MediaShape> result = itemBean.createPlaceholderItem(metadata, (String)td.getData(TaskData.USERNAME),
                    null, 1, 0, 0, uuid);
            jobTaskBean.applyImportSettings(td, result.getFirst(), (String)td.getData(TaskData.USERNAME));
            jobBean.logJob(td, "Created item " + result.getFirst().getId().toString() + ", created shape: " + result.getSecond().getId().toString());
            item = result.getFirst();
            shape = (MediaShape) result.getSecond();
            td.setData(TaskData.ITEM_ID, result.getFirst().getId().toString());
            td.setData(TaskData.ORIGINAL_SHAPE_ID, result.getSecond().getId().toString());
        } else {
            // Existing item: the caller supplies ITEM_ID and ORIGINAL_SHAPE_ID, and any metadata
            // document given is written onto that item before the shape is loaded.
            MetadataType metadata = null;
            if (td.isSetData(TaskData.METADATA_DOCUMENT)) {
                metadata = (MetadataType) ClassToXML.xmlToClass(MetadataType.class, (String)td.getData(TaskData.METADATA_DOCUMENT));
            }
            SiteId itemId = new SiteId((String)td.getData(TaskData.ITEM_ID));
            if (metadata != null) {
                metadataBeanRemote.putMetadata(metadata, itemId, null, (String)td.getData(TaskData.USERNAME));
            }

            // use the provided shapeid if set
            SiteId shapeId = JobHelper.getIdFromString((String)td.getData(TaskData.ORIGINAL_SHAPE_ID));
            // The item used from here on is taken from the loaded shape, not looked up from
            // ITEM_ID.
            shape = (MediaShape)em.find(MediaShape.class, shapeId);
            item = shape.getItem();
        }
        // check collection
        if (td.isSetData(TaskData.COLLECTION_NAME) && td.isSetData(TaskData.ITEM_ID)) {
            // ITEM_ID is checked because the non-import branch relies on the caller having set it;
            // in the import branch it was written just above.
            SiteId itemId = new SiteId((String)td.getData(TaskData.ITEM_ID));
            JobHelper.handleImportCollection(this, td, jobTaskBean, collectionBean, collectionBeanLocal, itemId);
        }

        // Components can only be added to a placeholder shape, so a missing shape or one that is
        // already populated returns a fatal failure before any component or file is created.
        if (shape == null) {
            VidiLogger.log(this, "Couldn't find the shape");
            td.setErrorCause("Couldn't find the shape");
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        if (!shape.isPlaceholder()) {
            VidiLogger.log(this, "The shape is not a placeholder shape");
            td.setErrorCause("The shape is not a placeholder shape");
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        // create components and files
        ShapeTag originalTag = null;
        // A missing "original" tag is not an error: originalTag stays null and is passed on as it
        // is, both to the storage lookup and to the tag list of each created file.
        try {
            originalTag = shapeTagBean.getTag("original");
        } catch (NotFoundException ex) {}
        Storage storage = jobTaskBean.getDestinationStorage(td, item, originalTag);
        // With no destination storage the step returns FAILURE rather than FATAL_FAILURE. clear
        // detaches every managed entity first, so changes made above that were not yet flushed are
        // not written through this persistence context.
        if (storage == null) {
            em.clear();
            return TaskReturnValue.FAILURE(td);
        }
        List<String> componentTypes = getSourceComponentTypes(td);
        List<SiteId> sourceFileIds = getSourceFileIds(td);
        List<URI> sourceUris = getSourceUris(td);
        List<String> componentIds = new ArrayList<String>();
        if (componentTypes.isEmpty()) {
            throw new InternalServerErrorException("No component type was provided.");
        }
        // This throws only when the type count matches neither list. With 3 types, 3 file ids and
        // 0 URIs it passes; with 3 types, 2 file ids and 0 URIs it throws. Once file ids are
        // present they are used and the URIs are ignored.
        if (componentTypes.size() != sourceFileIds.size() && componentTypes.size() != sourceUris.size()) {
            VidiLogger.log(this, "componentTypes.size()=" + componentTypes.size()
                    +", sourceFileIds.size()=" + sourceFileIds.size()
                    + "sourceUris.size()=" + sourceUris.size());
            throw new InternalServerErrorException("The number of file ids/uris doesn't match the number of components.");
        }
        // Optional starting index. With COMPONENT_INDEX 2 and three component types, the
        // components get indices 2, 3 and 4; when the key is unset, no index is assigned.
        Integer componentIndex = (Integer)td.getData(TaskData.COMPONENT_INDEX);
        // Given file ids mean the data is already in storage. The flag set here makes
        // transferContent and finalizeTransfer return at once.
        boolean inputIsSourceFiles = !sourceFileIds.isEmpty();
        if (inputIsSourceFiles) {
            // we already have a file, don't create the file again
            td.setData("skipTransfer", "true");
        }
        long start = new Date().getTime();
        long last = start;
        // For a multi-part video shape, files are created in batch mode and the per-file job log
        // line is skipped.
        boolean batchInsert = shape.hasMultiPartVideo();
        for (int i = 0; i < componentTypes.size(); i++) {
            String componentType = componentTypes.get(i);
            Component.Type type = null;
            // valueOf throws for a name that is not a Component.Type constant, and that returns
            // FAILURE. A known type other than the three handled below returns FATAL_FAILURE
            // instead.
            try {
                type = Component.Type.valueOf(componentType);
            } catch (IllegalArgumentException ex) {
                VidiLogger.log(this, Level.SEVERE, ex);
                td.setErrorCause("Unknown component type");
                return TaskReturnValue.FAILURE(td);
            }
            Component component = null;
            if (type.equals(Component.Type.AUDIO_COMPONENT)) {
                component = new AudioComponent(em, shape.getId().getSite());
            } else if (type.equals(Component.Type.VIDEO_COMPONENT)) {
                component = new VideoComponent(em, shape.getId().getSite());
            } else if (type.equals(Component.Type.CONTAINER_COMPONENT)) {
                component = new ContainerComponent(em, shape.getId().getSite());
            } else {
                VidiLogger.log(this, "Unknown component type");
                td.setErrorCause("Unknown component type");
                return TaskReturnValue.FATAL_FAILURE(td);
            }
            if (componentIndex != null) {
                component.setIndex(componentIndex);
                componentIndex++;
            }
            File file = null;
            if (inputIsSourceFiles) {
                // Entry i of the file id list belongs to component i; a missing file is fatal and
                // logged to the job.
                SiteId fileId = sourceFileIds.get(i);
                file = (File)em.find(File.class, fileId);
                if (file == null) {
                    jobBean.logJob(td, "Couldn't find file " + fileId);
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
            } else {
                URI sourceUri = sourceUris.get(i);
                // The new file takes its extension from the source URI and carries the original
                // tag; transferContent later writes the source data to this file's destination
                // path.
                String extension = JobHelper.generateExtension(sourceUri.toString(), true);
                FileGenerationInput fgi = new FileGenerationInput()
                        .setStorage(storage)
                        .setComponent(component)
                        .setUsername((String)td.getData(TaskData.USERNAME))
                        .setExtension(extension)
                        .setBatch(batchInsert)
                        .setJob((Job)td.getJob())
                        .setShapeTags(Arrays.asList(originalTag))
                        ;
                file = storageBean.createFile(fgi);
                if (!batchInsert) {
                    jobBean.logJob(td, "Created file: " + file.getId());
                }
                // Created file ids are appended to the same list that is stored below as
                // SOURCE_FILE_IDS, which keeps it aligned with componentIds.
                sourceFileIds.add(file.getId());
            }
            // Registers this job's dependency on the file, whether the file was found or created
            // here.
            file.addJobDependency((SiteId)td.getJob().getId());
            // should not reset CLOSED to OPEN
            if (!FileStateType.CLOSED.equals(file.getState())) {
                file.setState(FileStateType.OPEN);
            }
            final int CHECK_INTERVAL = 20;
            componentIds.add(component.getId().toString());
            component.addFile(file);
            em.persist(component);
            // Flushes and clears when i is 0, 20, 40 and so on: the first component is written at
            // once and later ones in groups of 20. Clearing detaches the entities held so far.
            if (i % CHECK_INTERVAL == 0) {
                long now = new Date().getTime();
                VidiLogger.log(this, Level.FINE, "Added "+CHECK_INTERVAL+" files in " + (now-last) + " ms");
                last = now;
                em.flush();
                em.clear();
            }
        }
        // From here on, SOURCE_FILE_IDS lists the found or created files in component order, and
        // COMPONENT_IDS lists the components in the same order.
        td.setData(TaskData.SOURCE_FILE_IDS, JobHelper.toStringArray(sourceFileIds));
        td.setData(TaskData.COMPONENT_IDS, componentIds.toArray(new String[0]));
        // determine if we should enable analyze duration
        for (ShapeTag tag : jobTaskBean.parseShapeTags((String[])td.getData(TaskData.SHAPE_TAGS))) {
            // If any requested shape tag's preset asks for analyze duration, the flag is set for
            // performMediaCheck, which passes it to the media type check. Without such a tag the
            // flag stays unset, and the check receives false.
            FastStartSettingType fastStartSetting =
                    tag.getPreset().getInstance(null, null, null).generateDocument().getFastStartSetting();
            if (fastStartSetting != null && fastStartSetting.isSetAnalyzeDuration() &&
                    fastStartSetting.isAnalyzeDuration()) {
                VidiLogger.log(this, "Enabling analyze duration, since shape tag " + tag.getTag() + " requests it");
                td.setData(AnalyzeTaskBean.ANALYZE_DURATION_KEY, true);
            }
        }
        VidiLogger.log(this, "#1. Finished successfully");
        return TaskReturnValue.OK(td);
    }
    
    /**
     * Step 2. Copies the source data into the files created by createEntities, pairing source URI
     * i with file i, and hands the copy to jobTaskBean. It then reports ASYNCHRONOUS, so the
     * step's outcome is delivered later rather than by this call.
     */
    private TaskReturnValue transferContentImpl(TaskData td) throws RequestException {
        VidiLogger.log(this, "#2: ContentImportTaskBean.transferContent " + td.getExtraData());
        // A "//" in the extra data requests parallel mode; both branches below can still turn it
        // off.
        boolean parallel = td.doesExtraDataContains("//");

        // skipTransfer is checked first, and it is set by createEntities when existing files were
        // given; a present transferDone key also returns OK without copying again.
        if (td.getData("skipTransfer") != null) {
            jobBean.logJob(td, "Skipping transfer, file " + td.getData(TaskData.SOURCE_FILE_ID) + " already exists.");
            return TaskReturnValue.OK(td);
        }

        if (td.getData("transferDone") != null) {
            jobBean.logJob(td, "Already transferred, file " + td.getData(TaskData.SOURCE_FILE_ID));
            return TaskReturnValue.OK(td);
        }

        List<SiteId> fileIds = getSourceFileIds(td);
        List<URI> sourceUris = getSourceUris(td);
        VidiLogger.log(this, "Starting transfer");
        // single file: transfer directly to the file's destination
        if (fileIds.size() == 1) {
            // One file: its destination path is resolved, and parallel mode is kept only if the
            // storage allows shared read and write at that destination.
            SiteId fileId = fileIds.get(0);
            File file = (File) em.find(File.class, fileId);
            if (file == null) {
                jobBean.logJob(td, "Could not find the file " + fileId);
                VidiLogger.log(this, "Could not find the file " + fileId);
                td.setErrorCause("Could not find the file " + fileId);
                return TaskReturnValue.FATAL_FAILURE(td);
            }
            URI sourceUri = sourceUris.get(0);
            try {
                jobBean.logJob(td, "Transferring data to storage. From " + sourceUri + " to file " + file.getId() + " on storage " + file.getStorage().getId());
                String destinationUri = file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.DESTINATION);
                if (parallel) {
                    parallel = storageBean.supportsSharedReadWrite(Arrays.asList(destinationUri));
                }
                td = jobTaskBean.performTransfer(td, sourceUri.toString(), destinationUri, file.getId(), parallel);
            } catch (FileAvailabilityException ex) {
                // A path that can't be resolved is handed to JobHelper under the key sourceFileId,
                // and JobHelper builds this step's return value.
                return JobHelper.handleFileAvailabilityException(
                        em, jobBean, jobTaskBean, storageBean, td, "sourceFileId", ex);
            }
        } else { // multiple files: transfer all of them in one batch
            // Keyed by source URI in insertion order, so the batch keeps the file order. Two equal
            // source URIs would leave only the later destination in the map.
            Map<String, String> destinationMap = new LinkedHashMap<String, String>();
            LinkedList<File> files = null;
            for (int i = 0; i < fileIds.size(); i++) {
                // Files are loaded 20 at a time and popped one per index. A missing file in a
                // batch makes getFiles return null, and that is fatal.
                if (files == null || files.isEmpty()) {
                    files = getFiles(td, fileIds, i, BATCH_SIZE);
                    if (files == null) {
                        return TaskReturnValue.FATAL_FAILURE(td);
                    }
                }
                File file = files.pop();
                URI sourceUri = sourceUris.get(i);
                try {
                    String destinationUri = file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.DESTINATION);
                    destinationMap.put(sourceUri.toString(), destinationUri);
                } catch (FileAvailabilityException ex) {
                    throw ex.toRequestException();
                }
                // Each destination string is taken before this point, so the files of a finished
                // batch are not needed again after they are detached.
                if (files.isEmpty()) {
                    // clear to avoid memory problems
                    em.clear();
                }
            }
            parallel = false; // multiple files are never transferred in parallel mode
            jobBean.logJob(td, "Transferring data to storage.");
            td = jobTaskBean.performTransfer(td, destinationMap, parallel);
        }
        return TaskReturnValue.ASYNCHRONOUS(td);
    }

    /**
     * Step 3. Closes every source file once the transfer is done, in batches of 20 with a flush
     * and clear after each. With 45 ids, the batches start at 0, 20 and 40 and hold 20, 20 and 5
     * files. Returns OK at once when existing files were given.
     */
    private TaskReturnValue finalizeTransferImpl(TaskData td) throws RequestException {
        VidiLogger.log(this, "3: ContentImportTaskBean.finalizeTransfer");

        if (td.getData("skipTransfer") != null) {
            jobBean.logJob(td, "Skipping step, file " + td.getData(TaskData.SOURCE_FILE_ID) + " already exists.");
            return TaskReturnValue.OK(td);
        }

        List<SiteId> fileIds = getSourceFileIds(td);
        LinkedList<File> files = null;
        jobBean.logJob(td, "Closing files.");
        for (int i = 0; i < fileIds.size(); i += BATCH_SIZE) {
            files = getFiles(td, fileIds, i, BATCH_SIZE);
            if (files == null) {
                return TaskReturnValue.FATAL_FAILURE(td);
            }
            storageBean.closeFiles(files);
            em.flush();
            em.clear();
        }
        return TaskReturnValue.OK(td);
    }

    /**
     * Step 4. Collects the readable path of every source file, keeps a path-to-file-id map, and
     * starts an asynchronous media type check whose shape documents are stored under
     * SHAPE_DOCUMENT. finalizeJob later reads document i for component i.
     */
    private TaskReturnValue performMediaCheckImpl(TaskData td) throws RequestException {
        boolean parallel = td.doesExtraDataContains("//");
        boolean growing = (td.isSetData(TaskData.GROWING) && ((Boolean)td.getData(TaskData.GROWING)));
        VidiLogger.log(this, "#4: ContentImportTaskBean.performMediaCheck"
                +" parallel: " + parallel
                +" growing: " + growing);
        // Only an image import whose extra data contains "ng" skips the check; an image import
        // without that marker is checked again.
        if (td.doesExtraDataContains("ng")
                && td.isSetData(TaskData.IMAGE_IMPORT)
                && (Boolean)td.getData(TaskData.IMAGE_IMPORT)) {
            jobBean.logJob(td, "Image shape, no re-check necessary");
            return TaskReturnValue.OK(td);
        }

        List<SiteId> fileIds = getSourceFileIds(td);
        List<String> uris = new ArrayList<String>();
        LinkedList<File> files = null;
        // Two files resolving to the same path would share one map entry, with the later file id
        // kept.
        Map<String, SiteId> uriMapping = new HashMap<String, SiteId>();
        for (int i = 0; i < fileIds.size(); i++) {
            if (files == null || files.isEmpty()) {
                files = getFiles(td, fileIds, i, BATCH_SIZE);
                if (files == null) {
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
            }
            File file = files.pop();
            try {
                String path = file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE);
                uris.add(path);
                uriMapping.put(path, file.getId());
            } catch (FileAvailabilityException ex) {
                // A file whose path can't be resolved stops the step, so no file is left out of
                // the check.
                throw ex.toRequestException();
            }
            if (files.isEmpty()) {
                // clear to avoid memory problems
                em.clear();
            }
        }
        jobBean.logJob(td, "Performing a media check.");
        // The analyze duration flag defaults to false when createEntities did not set it.
        jobTaskBean.performMediaTypeCheck(td, uris, uriMapping, TaskData.SHAPE_DOCUMENT.getName(), parallel, 
                td.isSetData(AnalyzeTaskBean.ANALYZE_DURATION_KEY) ? (Boolean)td.getData(AnalyzeTaskBean.ANALYZE_DURATION_KEY) : false,
                        false);
        return TaskReturnValue.ASYNCHRONOUS(td);
    }
    
    /**
     * Step 5, run under the item mutex taken by finalizeJob, with a JPA write lock on the shape as
     * well. Attaches the imported components to the original shape, fills the shape from the media
     * check documents, writes item metadata fields and XMP data, and decides where original
     * filenames go. When the shape is no longer a placeholder and shape tags were requested, it
     * sets done, which enables transcodeLowres and finalizeTranscode.
     */
    private TaskReturnValue finalizeJobImpl(TaskData td) throws RequestException {
        VidiLogger.log(this, "#5: ContentImportTaskBean.finalizeJob " + td.getExtraData());
        boolean parallel = td.doesExtraDataContains("//");

        MediaShape shape = (MediaShape)em.find(MediaShape.class, JobHelper.getIdFromString((String)td.getData(TaskData.ORIGINAL_SHAPE_ID)));
        em.lock(shape, LockModeType.WRITE);
        // The component ids createEntities wrote, in component type order.
        List<SiteId> componentIds = JobHelper.getIdsFromStrings((String[])td.getData(TaskData.COMPONENT_IDS));
        String[] originalFilenames = (String[])td.getData(TaskData.ORIGINAL_FILENAMES);
        if (originalFilenames == null && td.isSetData(TaskData.ORIGINAL_FILENAME)) {
            // a convenience for one component only
            originalFilenames = new String[]{(String)td.getData(TaskData.ORIGINAL_FILENAME)};
        }
        Map<SiteId, String> addedComponents = new HashMap<SiteId, String>();
        // Read before any component is added, so this is true only when the shape had no
        // components at the start of this step.
        boolean singleFileImport = shape.getComponents().isEmpty();
        LinkedList<Component> components = null;
        TimeCode duration = null;
        for (int i = 0; i < componentIds.size(); i++) {
            if (components == null || components.isEmpty()) {
                components = getComponents(td, componentIds, i, BATCH_SIZE);
                if (components == null) {
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
            }
            Component component = components.pop();
            // Document i belongs to component i, because COMPONENT_IDS and the media check paths
            // were both built in source file order.
            ShapeType shapeDocument = jobTaskBean.parseShapeDocument(td, TaskData.SHAPE_DOCUMENT.getName(), i);
            if (shapeDocument == null) {
                throw new InternalServerErrorException("Found no shape document for file "+i+", component="+component.getId());
            }
            // Per-component names take priority, and ORIGINAL_FILENAME fills in past the end of
            // the array. For example, with ORIGINAL_FILENAMES set to one name and three
            // components, components 1 and 2 get ORIGINAL_FILENAME.
            String originalFilename = (String)td.getData(TaskData.ORIGINAL_FILENAME);
            if (originalFilenames != null && originalFilenames.length > i) {
                originalFilename = originalFilenames[i];
            }
            shape.addComponent(component);
            addedComponents.put(component.getId(), originalFilename);
            // With false as the last argument, any components updateShape returns are recorded
            // under the same original filename as the component being added.
            List<Component> added = shapeBean.updateShape(shape, component, shapeDocument, false);
            for (Component c: added) {
                addedComponents.put(c.getId(), originalFilename);
            }
            // For a multi-part video, the duration of the first video component in each part's
            // document is added to a running total, which is stored below as durationSeconds and
            // durationTimeCode.
            if (shape.hasMultiPartVideo() && shapeDocument.isSetVideoComponent()) {
                VideoComponentType v = shapeDocument.getVideoComponent().get(0);
                if (v.isSetDuration()) {
                    TimeCode d = TimeCode.generate(v.getDuration());
                    duration = (duration != null) ? duration.add(d) : d;
                }
            }
        }
        if (!shape.hasMultiPartVideo()) {
            // Otherwise the mime type comes from the single file of the first component in the
            // shape.
            jobTaskBean.setMimeType(td, shape, shape.getComponents().iterator().next().getSingleFile()); // set mime type for original shape
        }
        Item item = (Item)em.find(Item.class, JobHelper.getIdFromString((String)td.getData(TaskData.ITEM_ID)));
        SetMap<String, String> values = new SetMap<String, String>();
        // This field uses only the single ORIGINAL_FILENAME value, not the per-component array.
        if (td.getData(TaskData.ORIGINAL_FILENAME) != null) {
            values.put("originalFilename", td.getData(TaskData.ORIGINAL_FILENAME).toString());
        }
        if (shape.hasMultiPartVideo()) {
            values.put("mediaType", "video");
        } else {
            values.put("mediaType", jobTaskBean.detectType(shape.getShapeDocument()));
        }
        if (duration != null) {
            values.put("durationSeconds", "" + duration.getSeconds());
            values.put("durationTimeCode", duration.toTimeInstant());
        }
        metadataBean.setFieldValue(item.getId(), values);
        // An XMP file URI, when given, is read as UTF-8 and parsed onto the item. Read or parse
        // failures return FAILURE, and the finally block closes the stream and the worker either
        // way. Without a URI, the parser is given the shape instead.
        URI xmpUri = (URI)td.getData(TaskData.XMP_FILE_URI);
        if (xmpUri != null) {
            FileWorker fw = null;
            InputStream in = null;
            try {
                fw = FileWorkerFactory.getFileWorker(xmpUri);
                in = fw.getInputStream("");
                String xmpString = IOUtils.toString(in, "UTF-8");
                xmpBean.parseXMP(item, xmpString);
            } catch (FileWorkerException ex) {
                VidiLogger.log(this, Level.SEVERE, ex);
                td.setErrorCause("Unable to read XMP file");
                return TaskReturnValue.FAILURE(td);
            } catch (IOException ex) {
                VidiLogger.log(this, Level.SEVERE, ex);
                td.setErrorCause("Unable to read XMP file");
                return TaskReturnValue.FAILURE(td);
            } catch (XMPParseException ex) {
                VidiLogger.log(this, Level.SEVERE, "Couldn't parse XMP file", ex);
                td.setErrorCause("Couldn't parse XMP file");
                return TaskReturnValue.FAILURE(td);
            } finally {
                IOUtils.closeQuietly(in);
                FileWorkers.closeQuietly(fw);
            }
        } else {
            xmpBean.parseXMP(item, shape);
        }
        /*
        Original file name is saved imported to either item metadata or shape metadata:
        - if import single file, and shape is not placeholder shape (e.g. just a container component), store to shape metadata
        - if import single file without original file name, store no original file name metadata
        - if import several files, store to item metadata
        - if add shape with several files, store to item metadata
        */
        singleFileImport = singleFileImport && (componentIds.size() == 1 && !shape.isPlaceholder());
        // Example: one component added to a shape that started empty and is no longer a
        // placeholder puts the name into the shape's own metadata below. Two components, or a
        // shape that already had components, put the per-component names into item metadata,
        // except for multi-part video shapes.
        if (!singleFileImport && !addedComponents.isEmpty() && !shape.hasMultiPartVideo()) {
            // Setting item metadata and not shape metadata for original file name.
            MetadataType metadata = JobHelper.createOriginalTrackFilenameMetadata(td, shape, addedComponents);
            // Written as the system user.
            metadataBean.putMetadataToItem(metadata, item, null, "system");
        }
        if (singleFileImport && td.getData(TaskData.ORIGINAL_FILENAME) != null) {
           shape.getSimpleMetadataData().put("originalFilename", td.getData(TaskData.ORIGINAL_FILENAME));
        }
        
        // done is the marker read by transcodeLowres, which accepts any value, and by
        // finalizeTranscode, which requires it to equal yes.
        if (!shape.isPlaceholder() && td.isSetData(TaskData.SHAPE_TAGS)) {
            // shape is complete, the transcode steps may run
            td.setData("done", "yes");
        }
        return TaskReturnValue.OK(td);
    }
    
    /**
     * Like finalizeJob, but for components already on the shape: it does not call addComponent,
     * passes true to updateShape, records only the components updateShape returns, and takes the
     * shape write lock only once some were returned. It never sets done, and image imports return
     * OK straight away.
     */
    private TaskReturnValue finalizeShapeImpl(TaskData td) throws RequestException {
        VidiLogger.log(this, "#?: ContentImportTaskBean.finalizeShape " + td.getExtraData());
        if (td.isSetData(TaskData.IMAGE_IMPORT) && (Boolean)td.getData(TaskData.IMAGE_IMPORT)) {
            jobBean.logJob(td, "Image shape, no shape reset necessary");
            return TaskReturnValue.OK(td);
        }
        boolean parallel = td.doesExtraDataContains("//");
        ProxyBeanRemote proxyBean = BeanProxy.generateProxy(ProxyBeanRemote.class);

        // The shape is not locked up front here, unlike finalizeJob.
        MediaShape shape = (MediaShape)em.find(MediaShape.class, JobHelper.getIdFromString((String)td.getData(TaskData.ORIGINAL_SHAPE_ID)));
        List<SiteId> componentIds = JobHelper.getIdsFromStrings((String[])td.getData(TaskData.COMPONENT_IDS));
        String[] originalFilenames = (String[])td.getData(TaskData.ORIGINAL_FILENAMES);
        if (originalFilenames == null && td.isSetData(TaskData.ORIGINAL_FILENAME)) {
            // a convenience for one component only
            originalFilenames = new String[]{(String)td.getData(TaskData.ORIGINAL_FILENAME)};
        }
        Map<SiteId, String> addedComponents = new HashMap<SiteId, String>();
        boolean singleFileImport = shape.getComponents().isEmpty();
        LinkedList<Component> components = null;
        TimeCode duration = null;
        for (int i = 0; i < componentIds.size(); i++) {
            if (components == null || components.isEmpty()) {
                components = getComponents(td, componentIds, i, BATCH_SIZE);
                if (components == null) {
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
            }
            Component component = components.pop();
            ShapeType shapeDocument = jobTaskBean.parseShapeDocument(td, TaskData.SHAPE_DOCUMENT.getName(), i);
            if (shapeDocument == null) {
                throw new InternalServerErrorException("Found no shape document for file "+i+", component="+component.getId());
            }
            String originalFilename = (String)td.getData(TaskData.ORIGINAL_FILENAME);
            if (originalFilenames != null && originalFilenames.length > i) {
                originalFilename = originalFilenames[i];
            }
            List<Component> added = shapeBean.updateShape(shape, component, shapeDocument, true);
            for (Component c: added) {
                addedComponents.put(c.getId(), originalFilename);
            }
            if (shape.hasMultiPartVideo() && shapeDocument.isSetVideoComponent()) {
                VideoComponentType v = shapeDocument.getVideoComponent().get(0);
                if (v.isSetDuration()) {
                    TimeCode d = TimeCode.generate(v.getDuration());
                    duration = (duration != null) ? duration.add(d) : d;
                }
            }
            if (!added.isEmpty()) {
                // The write lock is requested after each component for which updateShape returned
                // added components.
                em.lock(shape, LockModeType.WRITE);
            }
        }
        if (!shape.hasMultiPartVideo()) {
            jobTaskBean.setMimeType(td, shape, shape.getComponents().iterator().next().getSingleFile()); // set mime type for original shape
        }
        Item item = (Item)em.find(Item.class, JobHelper.getIdFromString((String)td.getData(TaskData.ITEM_ID)));
        SetMap<String, String> values = new SetMap<String, String>();
        if (td.getData(TaskData.ORIGINAL_FILENAME) != null) {
            values.put("originalFilename", td.getData(TaskData.ORIGINAL_FILENAME).toString());
        }
        if (shape.hasMultiPartVideo()) {
            values.put("mediaType", "video");
        } else {
            values.put("mediaType", jobTaskBean.detectType(shape.getShapeDocument()));
        }
        if (duration != null) {
            values.put("durationSeconds", "" + duration.getSeconds());
            values.put("durationTimeCode", duration.toTimeInstant());
        }
        metadataBean.setFieldValue(item.getId(), values);
        URI xmpUri = (URI)td.getData(TaskData.XMP_FILE_URI);
        if (xmpUri != null) {
            FileWorker fw = null;
            InputStream in = null;
            try {
                fw = FileWorkerFactory.getFileWorker(xmpUri);
                in = fw.getInputStream("");
                String xmpString = IOUtils.toString(in, "UTF-8");
                xmpBean.parseXMP(item, xmpString);
            } catch (FileWorkerException ex) {
                VidiLogger.log(this, Level.SEVERE, ex);
                td.setErrorCause("Unable to read XMP file");
                return TaskReturnValue.FAILURE(td);
            } catch (IOException ex) {
                VidiLogger.log(this, Level.SEVERE, ex);
                td.setErrorCause("Unable to read XMP file");
                return TaskReturnValue.FAILURE(td);
            } catch (XMPParseException ex) {
                VidiLogger.log(this, Level.SEVERE, "Couldn't parse XMP file", ex);
                td.setErrorCause("Couldn't parse XMP file");
                return TaskReturnValue.FAILURE(td);
            } finally {
                IOUtils.closeQuietly(in);
                FileWorkers.closeQuietly(fw);
            }
        } else {
            xmpBean.parseXMP(item, shape);
        }
        /*
        Original file name is saved imported to either item metadata or shape metadata:
        - if import single file, and shape is not placeholder shape (e.g. just a container component), store to shape metadata
        - if import single file without original file name, store no original file name metadata
        - if import several files, store to item metadata
        - if add shape with several files, store to item metadata
        */
        singleFileImport = singleFileImport && (componentIds.size() == 1 && !shape.isPlaceholder());
        if (!singleFileImport && !addedComponents.isEmpty() && !shape.hasMultiPartVideo()) {
            // Setting item metadata and not shape metadata for original file name.
            MetadataType metadata = JobHelper.createOriginalTrackFilenameMetadata(td, shape, addedComponents);
            metadataBean.putMetadataToItem(metadata, item, null, "system");
        }
        if (singleFileImport && td.getData(TaskData.ORIGINAL_FILENAME) != null) {
           shape.getSimpleMetadataData().put("originalFilename", td.getData(TaskData.ORIGINAL_FILENAME));
        }
        
        return TaskReturnValue.OK(td);
    }

    /**
     * Finds the tags whose name equals the shape tag of an externalTranscoder resource. It returns
     * them mapped to that transcoder's settings and removes them from the given list, leaving only
     * regular tags there. The loop walks a copy, so removal does not disturb the iteration. A tag
     * matched by several resources keeps the last match. It returns null when the resource lookup
     * yields null, and any exception while matching is logged, with the map built so far returned.
     */
    private Map<ShapeTag, ExternalTranscoderType> pickOutExternalShapeTag(List<ShapeTag> tags) {
        List<ShapeTag> originalTags = new ArrayList<ShapeTag>(tags);
        Map<ShapeTag, ExternalTranscoderType> exTags = new HashMap<ShapeTag, ExternalTranscoderType>();
        Resource[] resources = resourceBean.getResources("externalTranscoder");
        if(resources == null) {
            return null;
        }
        try {
            for(Resource resource : resources) {
                ResourceType doc = resource.getResourceType();
                String externalTag = null;
                ExternalTranscoderType externalTranscoder = null;
                if(doc.isSetExternalTranscoder()) {
                    externalTranscoder = doc.getExternalTranscoder();
                    externalTag = externalTranscoder.getShapeTag();
                    for(ShapeTag tag : originalTags) {
                        if(tag.getTag().equals(externalTag)) {
                            exTags.put(tag, externalTranscoder);
                            tags.remove(tag);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            VidiLogger.log(this, ex);
        }
        return exTags;
    }
    
    /**
     * Step 6. Starts the transcode for each requested shape tag once finalizeJob has marked the
     * shape done. Tags are split into regular and external, and a mix of both, or more than one
     * external tag, is a fatal failure. Output files come from one StoragePathProvider per tag.
     * Their ids are stored flat in FILE_IDS and per tag under fileIdsPerTag0, fileIdsPerTag1 and
     * so on, in tag order, for finalizeTranscode and finalizeLowresShape.
     */
    private TaskReturnValue transcodeLowresImpl(TaskData td) throws RequestException {
        VidiLogger.log(this, "#6: ContentImportTaskBean.transcodeLowres " + td.getExtraData());
        boolean parallel = td.doesExtraDataContains("//");
        // Any value under done allows the transcode; finalizeJob sets it only when shape tags were
        // requested for a shape that is no longer a placeholder.
        if (td.getData("done") == null) {
            jobBean.logJob(td, "Skipping transcode.");
            return TaskReturnValue.OK(td);
        }
        MediaShape shape = (MediaShape)em.find(MediaShape.class, JobHelper.getIdFromString((String)td.getData(TaskData.ORIGINAL_SHAPE_ID)));
        if (shape == null) {
            jobBean.logJob(td, "Couldn't find the shape.");
            VidiLogger.log(this, "Can't find the shape");
            td.setErrorCause("Can't find the shape");
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        if (!shape.hasMultiPartVideo()) {
            VidiLogger.log(this, "Shape " + JobHelper.getIdFromString((String)td.getData(TaskData.ORIGINAL_SHAPE_ID))
                    + " is " + ClassToXML.classToXml(new ObjectFactory().createShapeDocument(shape.getShapeDocument())));
        }

        List<ShapeTag> tags = jobTaskBean.parseShapeTags((String[])td.getData(TaskData.SHAPE_TAGS));
        if (tags.isEmpty()) {
            jobBean.logJob(td, "No shape tags specified, skipping transcode.");
            return TaskReturnValue.OK(td);
        }

        // Once pickOutExternalShapeTag removes the external tags, this copy holds only the regular
        // tags, while tags still holds all of them.
        List<ShapeTag> inputTags = new ArrayList<ShapeTag>(tags);
        Map<ShapeTag, ExternalTranscoderType> externalTags = pickOutExternalShapeTag(inputTags);

        // The regular and external paths below are exclusive, so at most one of them records
        // files.
        if (!externalTags.isEmpty() && !inputTags.isEmpty()) {
            jobBean.logJob(td, "Can't do regular and external transcode at the same time!");
            VidiLogger.log(this, "Can't do regular and external transcode at the same time!");
            td.setErrorCause("Can't do regular and external transcode at the same time!");
            return TaskReturnValue.FATAL_FAILURE(td);
        }

        if(externalTags.keySet().size() > 1) {
            jobBean.logJob(td, "Please only do one external transcode each time!");
            VidiLogger.log(this, "Please only do one external transcode each time!");
            td.setErrorCause("Please only do one external transcode each time!");
            return TaskReturnValue.FATAL_FAILURE(td);
        }

        Map<TranscodePreset, StoragePathProvider> outputs = new HashMap<TranscodePreset, StoragePathProvider>();
        Map<String, StoragePathProvider> outputMap = new HashMap<String, StoragePathProvider>();
        TaskData data = td;
        String[] proxyFilenames = (String[])td.getData(TaskData.PROXY_FILENAMES);
        Map<String, String> proxyFilenamesMap = new HashMap<String, String>();
        // Each entry must be of the form tag:filename, and it is split at the first colon, so
        // lowres:clip:1.mp4 maps tag lowres to clip:1.mp4. A later entry for the same tag replaces
        // an earlier one.
        if (proxyFilenames != null) {
            for (int j = 0; j < proxyFilenames.length; j++) {
                String tag = proxyFilenames[j].substring(0, proxyFilenames[j].indexOf(":"));
                String filename = proxyFilenames[j].substring(proxyFilenames[j].indexOf(":") + 1);
                proxyFilenamesMap.put(tag, filename);
            }
        }
        // Every tag, regular or external, gets its own storage and path provider. If any tag has
        // no destination storage yet, the persistence context is cleared and the step returns
        // WAITING.
        for (ShapeTag tag : tags) {
            HashSet<ShapeTag> shapeTags = new HashSet<ShapeTag>();
            shapeTags.add(tag);
            Storage storage = jobTaskBean.getDestinationStorage(td, shape.getItem(), tag);
            if (storage == null) {
                em.clear();
                return TaskReturnValue.WAITING(td);
            }
            FileGenerationInput fgi = new FileGenerationInput()
                    .setJob((Job)td.getJob())
                    .setStorage(storage)
                    .setItemId(shape.getItem().getId())
                    .setUsername((String)td.getData(TaskData.USERNAME))
                    .setShapeTags(shapeTags)
                    .setPath(proxyFilenamesMap.get(tag.getTag()))
                    ;
            // outputs is keyed by preset for building the transcode job; outputMap is keyed by tag
            // name, so the files each provider created can be read back below.
            StoragePathProvider paths = new StoragePathProvider(storageBean, fgi, ((Job)td.getJob()).getId());
            outputs.put(tag.getPreset(), paths);
            outputMap.put(tag.getTag(), paths);
        }

        ComplexJobType job = null;
        ExternalTranscodeJobType exJob = null;
        try {
            SiteId thumbnailService = null;
            if (td.isSetData(TaskData.THUMBNAIL_SERVICE)) {
                thumbnailService = JobHelper.getIdFromString((String)td.getData(TaskData.THUMBNAIL_SERVICE));
            }
            // Built even when every tag is external, and before the created files are read from
            // the providers. Thumbnails are on unless CREATE_THUMBNAILS is present and false.
            job = jobTaskBean.createTranscodeJob((Job)td.getJob(), shape, outputs,
                    ((URI)td.getData(TaskData.BASE_URI)).toString(),
                    td.getData(TaskData.CREATE_THUMBNAILS) == null || ((Boolean)td.getData(TaskData.CREATE_THUMBNAILS)),
                    jobTaskBean.parseTimeCodes((String[])td.getData(TaskData.POSTER_TIME_CODES)),
                    FastStartPackage.readInitialTaskData(td),
                    (String)td.getData(TaskData.SMPTE_TIMECODE),
                    td.getData("lastSmpteTimeCode"),
                    thumbnailService
                    );
        } catch (FileAvailabilityException ex) {
            throw ex.toRequestException();
        }
        List<String> fileIds = new ArrayList<String>();
        int i = 0;
        // Regular tags: each provider's created files are persisted and recorded, then the
        // transcode starts. Parallel mode is kept only if the storage supports shared read and
        // write on the job's output URIs.
        if (!inputTags.isEmpty()) {
            for (ShapeTag tag : tags) {
                StoragePathProvider paths = outputMap.get(tag.getTag());
                List<String> ids = new ArrayList<String>();
                for (File file : paths.getCreatedFiles()) {
                    jobBean.logJob(td, "Created file: " + file.getId().toString());
                    fileIds.add(file.getId().toString());
                    ids.add(file.getId().toString());
                    em.persist(file);
                }
                // Key suffix i follows the order of tags, and finalizeTranscode pairs
                // fileIdsPerTag i with tag i.
                td.setData("fileIdsPerTag" + i, join(",", ids));
                i++;
            }
            td.setData(TaskData.FILE_IDS, fileIds.toArray(new String[0]));

            jobBean.logJob(td, "Starting transcode.");
            VidiLogger.log(this, "job: " + ClassToXML.classToXml(new ObjectFactory().createComplexJobDocument(job)));
            if (parallel) {
                parallel = storageBean.supportsSharedReadWrite(JobHelper.getOutputUris(job));
            }

            td = jobTaskBean.performTranscode(td, job, parallel);
        }
        // The counter restarts at 0. Because regular and external tags never both get this far,
        // the per-tag keys are numbered from 0 in either case.
        i = 0;
        if(!externalTags.isEmpty()) {

            exJob = objectFactory.createExternalTranscodeJobType();

            for (ShapeTag tag : externalTags.keySet()) {
                StoragePathProvider paths = outputMap.get(tag.getTag());
                // The external transcoder reads the first source file and writes to the first file
                // created for the tag; the container format comes from the tag's preset.
                File file = (File)em.find(File.class, getSourceFileIds(td).get(0));
                List<File> createdFiles = paths.getCreatedFiles();

                try {
                    List<String> ids = new ArrayList<String>();
                    for (File createdFile : createdFiles) {
                        jobBean.logJob(td, "Created file: " + createdFile.getId().toString());
                        fileIds.add(createdFile.getId().toString());
                        ids.add(createdFile.getId().toString());
                        em.persist(createdFile);
                    }
                    td.setData("fileIdsPerTag" + i, join(",", ids));
                    i++;
                    td.setData(TaskData.FILE_IDS, fileIds.toArray(new String[0]));

                    URI sourceUri = new URI(file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.DESTINATION));
                    URI storageFileName = new URI(createdFiles.get(0).getAbsolutePath(JobHelper.getSchemes(), true, true, File.Operation.DESTINATION));
                    ExternalTranscoderType exTrans = externalTags.get(tag);
                    exJob.setSourceUri(sourceUri.toString());
                    exJob.setStorageFileName(storageFileName.toString());
                    exJob.setTranscoder(exTrans);
                    exJob.setFormat(tag.getPreset().getInstance(null, null, null).getContainerFormat());

                    jobBean.logJob(td, "Starting external transcode.");
                    td = jobTaskBean.performExternalTranscode(td, exJob, parallel);
                } catch (URISyntaxException ex) {
                    VidiLogger.log(this, ex);
                    throw new InternalServerErrorException(ex);
                } catch (FileAvailabilityException ex) {
                    VidiLogger.log(this, ex);
                    throw ex.toRequestException();
                }
            }
        }
        return TaskReturnValue.ASYNCHRONOUS(td);
    }
    
    /**
     * Step 7. Media-checks the transcode outputs listed in FILE_IDS and stores the documents under
     * TRANSCODE_SHAPE_DOCUMENT. It returns OK without a check for an image import whose extra data
     * contains "ng", when done is unset, when the transcode reported failure, or when no shape
     * tags were requested.
     */
    private TaskReturnValue mediaCheckLowresImpl(TaskData td) throws RequestException {
        VidiLogger.log(this, "#7: ContentImportTaskBean.mediaCheckLowres " + td.getExtraData());
        boolean parallel = td.doesExtraDataContains("//");
        // Growing mode is on unless the extra data contains "ng", and it is passed through to the
        // media type check.
        boolean growing = !td.doesExtraDataContains("ng");
        // Failure means TRANSCODE_DONE is present and false; when the key is absent, the transcode
        // counts as successful here.
        boolean transcodeFailed = td.isSetData(TaskData.TRANSCODE_DONE) && !(Boolean)td.getData(TaskData.TRANSCODE_DONE);
        if (!growing && td.isSetData(TaskData.IMAGE_IMPORT) && (Boolean)td.getData(TaskData.IMAGE_IMPORT)) {
            jobBean.logJob(td, "Image shape, no re-check necessary");
            return TaskReturnValue.OK(td);
        }
        if (td.getData("done") == null) {
            jobBean.logJob(td, "No transcode took place.");
            return TaskReturnValue.OK(td);
        }
        
        if (transcodeFailed) {
            jobBean.logJob(td, "Transcode failed, skipping step.");
            return TaskReturnValue.OK(td);
        }
        List<ShapeTag> tags = jobTaskBean.parseShapeTags((String[])td.getData(TaskData.SHAPE_TAGS));
        if (tags.isEmpty()) {
            jobBean.logJob(td, "No shape tags specified, skipping media check.");
            return TaskReturnValue.OK(td);
        }
        
        List<File> files = getFiles(td);
        List<String> uris = new ArrayList<String>();
        Map<String, SiteId> uriMapping = new HashMap<String, SiteId>();
        // Outside parallel mode the outputs are closed before they are checked.
        if (!parallel) {
            storageBean.closeFiles(files);
        }
        for (File file : files) {
            jobBean.logJob(td, "Media checking file: " + file.getId().toString());
            try {
                String path = file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE);
                uris.add(path);
                uriMapping.put(path, file.getId());
            } catch (FileAvailabilityException ex) {
                // Unlike performMediaCheck, a file whose path can't be resolved is logged and left
                // out of the check, which continues with the rest.
                VidiLogger.log(this, Level.SEVERE, ex);
            }
        }
        jobTaskBean.performMediaTypeCheck(td, uris, uriMapping, TaskData.TRANSCODE_SHAPE_DOCUMENT.getName(), parallel, false, growing);
        return TaskReturnValue.ASYNCHRONOUS(td);
    }
    
    /**
     * Step 8, run under the item mutex. Closes the source files outside parallel mode and
     * refreshes metadata from the original shape. After a failed transcode it marks the outputs
     * for deletion; otherwise it creates one new shape per tag from the outputs and their media
     * check documents and stores their ids in TRANSCODE_SHAPE_IDS. In both cases the item is
     * indexed.
     */
    private TaskReturnValue finalizeTranscodeImpl(TaskData td) throws RequestException {
        VidiLogger.log(this, "#8: ContentImportTaskBean.finalizeTranscode " + td.getExtraData());
        boolean parallel = td.doesExtraDataContains("//");
        boolean transcodeFailed = td.isSetData(TaskData.TRANSCODE_DONE) && !(Boolean)td.getData(TaskData.TRANSCODE_DONE);

        // A source file id with no file behind it is skipped.
        List<SiteId> sourceFileIds = getSourceFileIds(td);
        if (!parallel) {
            for (SiteId fileId : sourceFileIds) {
                File f = (File)em.find(File.class, fileId);
                if (f != null) {
                    storageBean.closeFile(f);
                }
            }
        }
        
        List<ShapeTag> tags = jobTaskBean.parseShapeTags((String[])td.getData(TaskData.SHAPE_TAGS));
        // Unlike transcodeLowres, done must be exactly yes here.
        boolean performedTranscode = "yes".equals(td.getData("done")) && !tags.isEmpty();
        MediaShape shape = (MediaShape)em.find(MediaShape.class, JobHelper.getIdFromString((String)td.getData(TaskData.ORIGINAL_SHAPE_ID)));
        if (shape == null) {
            VidiLogger.log(this, "Can't find the shape");
            td.setErrorCause("Can't find the shape");
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        Item item = shape.getItem();
        // Runs on every path past the shape lookup, whether or not a transcode took place.
        jobTaskBean.initializeMetadataFromShape(shape, td);
        // After a failed transcode the outputs are only marked TO_BE_DELETED, and the method goes
        // on to the indexing at its end. Null entries are files that were not found.
        if (performedTranscode && transcodeFailed) {
            jobBean.logJob(td, "Transcode failed, removing output files.");
            for (File file : getFiles(td)) {
                if (file != null) {
                    file.setState(FileStateType.TO_BE_DELETED);
                }
            }
        }
        if (performedTranscode && !transcodeFailed) {
            List<File> files = getFiles(td);
            List<ShapeType> shapeDocuments =
                    jobTaskBean.parseShapeDocuments(td, TaskData.TRANSCODE_SHAPE_DOCUMENT.getName());
            List<List<File>> filesPerTag = getFilesPerTag(td);
            // Documents are matched to files by position in the flat FILE_IDS list. With tags A
            // and B, fileIdsPerTag0 = f1, fileIdsPerTag1 = f2,f3 and FILE_IDS = f1,f2,f3, file f3
            // takes document 2. A count mismatch throws.
            if (files.size() == shapeDocuments.size() && filesPerTag.size() == tags.size()) {
                String[] transcodeShapes = new String[tags.size()];
                boolean addedTag = false;
                for (int i = 0; i < tags.size(); i++) {
                    ShapeTag shapeTag = tags.get(i);
                    List<File> tagFiles = filesPerTag.get(i);
                    MediaShape createdShape = shapeBean.createShape(item, null);
                    transcodeShapes[i] = createdShape.getId().toString();
                    jobBean.logJob(td, "Creating shape: " + createdShape.getId().toString());
                    // True only for an atomized preset that produced more than one file: two files
                    // of an atomized preset give true, and one file gives false.
                    boolean excludeContainer = shapeTag.getPreset().getInstance(null, null, null).isAtomized()
                            && tagFiles.size() > 1;
                    for (File file : tagFiles) {
                        ShapeType shapeDocument = shapeDocuments.get(files.indexOf(file));
                        shapeBean.updateShape(createdShape, file, shapeDocument, excludeContainer);
                    }
                    // The mime type comes from the tag's first file, so each tag must have
                    // produced at least one file for next() to succeed.
                    jobTaskBean.setMimeType(td, createdShape, tagFiles.iterator().next());
                    createdShape.getTags().add(shapeTag);
                    addedTag = true;
                }
                // Stored in tag order; finalizeLowresShape and cleanup read these ids back.
                td.setData(TaskData.TRANSCODE_SHAPE_IDS, transcodeShapes);
                if (addedTag) {
                    shapeTagBean.updateMetadata(shape.getItem());
                }
                jobTaskBean.setRepresentativeThumbnail(shape.getItem(), ((URI)td.getData(TaskData.BASE_URI)).toString());
                jobBean.logJob(td, "Indexing item.");
                indexBean.index(JobHelper.getIdFromString((String)td.getData(TaskData.ITEM_ID)));
                return TaskReturnValue.OK(td);
            } else {
                VidiLogger.log(this, "file.size()=" + files.size()
                        + ", shapeDocuments.size()=" + shapeDocuments.size()
                        + "tags.size()=" + tags.size());
                throw new InternalServerErrorException("The number of files doesn't match the number of shapes.");
            }
        }
        jobBean.logJob(td, "Initializing metadata and indexing item.");
        indexBean.index(JobHelper.getIdFromString((String)td.getData("itemId")));
        return TaskReturnValue.OK(td);
    }
    /**
     * Updates the transcode shapes whose ids finalizeTranscode stored, matching tag i to
     * TRANSCODE_SHAPE_IDS entry i and to fileIdsPerTag i. It uses the same position-based matching
     * of files to documents as finalizeTranscode. Image imports and runs without a transcode
     * return OK.
     */
    private TaskReturnValue finalizeLowresShapeImpl(TaskData td) throws RequestException {
        VidiLogger.log(this, "#?: ContentImportTaskBean.finalizeLowresShape " + td.getExtraData());
        // Here an absent TRANSCODE_DONE counts as failure, the opposite of finalizeTranscode and
        // mediaCheckLowres.
        boolean transcodeFailed = !(Boolean)td.getData(TaskData.TRANSCODE_DONE, false);
        if (td.isSetData(TaskData.IMAGE_IMPORT) && (Boolean)td.getData(TaskData.IMAGE_IMPORT)) {
            jobBean.logJob(td, "Image shape, no shape reset necessary");
            return TaskReturnValue.OK(td);
        }
        List<ShapeTag> tags = jobTaskBean.parseShapeTags((String[])td.getData(TaskData.SHAPE_TAGS));

        ProxyBeanRemote proxyBean = BeanProxy.generateProxy(ProxyBeanRemote.class);
        MediaShape shape = (MediaShape)em.find(MediaShape.class, JobHelper.getIdFromString((String)td.getData(TaskData.ORIGINAL_SHAPE_ID)));
        if (shape == null) {
            VidiLogger.log(this, "Can't find the shape");
            td.setErrorCause("Can't find the shape");
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        if (td.getData("done") != null && !tags.isEmpty()) {
            if (transcodeFailed) {
                jobBean.logJob(td, "Transcode failed, skipping step.");
                return TaskReturnValue.OK(td);
            }
            List<File> files = getFiles(td);
            List<ShapeType> shapeDocuments =
                    jobTaskBean.parseShapeDocuments(td, TaskData.TRANSCODE_SHAPE_DOCUMENT.getName());
            List<List<File>> filesPerTag = getFilesPerTag(td);
            if (files.size() == shapeDocuments.size() && filesPerTag.size() == tags.size()) {
                String[] transcodeShapeIds = (String[])td.getData(TaskData.TRANSCODE_SHAPE_IDS);

                // A missing id list is fatal. A null entry, or a shape that no longer exists, is
                // only logged, and the loop moves on to the next tag.
                if (transcodeShapeIds == null && !tags.isEmpty()) {
                    VidiLogger.log(this, "Can't find the lowres shapes previously created");
                    td.setErrorCause("Can't find the lowres shapes previously created");
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
                for (int i = 0; i < tags.size(); i++) {
                    String transcodeShapeId = transcodeShapeIds[i];
                    if (transcodeShapeId == null) {
                        VidiLogger.log(this, Level.SEVERE, "tag " + tags.get(i) + " doesn't have a shape");
                        continue;
                    }
                    MediaShape transcodeShape = (MediaShape)em.find(MediaShape.class, JobHelper.getIdFromString(transcodeShapeId));
                    if (transcodeShape != null) {
                        ShapeTag shapeTag = tags.get(i);
                        List<File> tagFiles = filesPerTag.get(i);
                        boolean excludeContainer = shapeTag.getPreset().getInstance(null, null, null).isAtomized()
                                && tagFiles.size() > 1;
                        // setMimeType runs after each file, not once per shape as in
                        // finalizeTranscode.
                        for (File tagFile : tagFiles) {
                            ShapeType document = shapeDocuments.get(files.indexOf(tagFile));
                            shapeBean.updateShape(transcodeShape, tagFile, document, excludeContainer);
                            jobTaskBean.setMimeType(td, transcodeShape, tagFile);
                            em.persist(transcodeShape);
                        }
                    } else {
                        VidiLogger.log(this, Level.SEVERE, "shape " + transcodeShapeId + " doesn't exist in database!");
                    }
                }
                shapeTagBean.updateMetadata(shape.getItem());
                jobTaskBean.setRepresentativeThumbnail(shape.getItem(), ((URI)td.getData(TaskData.BASE_URI)).toString());
                jobBean.logJob(td, "Indexing item.");
                indexBean.index(JobHelper.getIdFromString((String)td.getData(TaskData.ITEM_ID)));
                return TaskReturnValue.OK(td);
            } else {
                VidiLogger.log(this, "file.size()=" + files.size()
                        + ", shapeDocuments.size()=" + shapeDocuments.size()
                        + "tags.size()=" + tags.size());
                throw new InternalServerErrorException("The number of files doesn't match the number of shapes.");
            }
        } else {
            jobBean.logJob(td, "No transcode took place.");
            return TaskReturnValue.OK(td);
        }
    }
    
    /**
     * Starts metadata extraction for the item and original shape using only the first entry of
     * SOURCE_FILE_IDS. With an empty array, the file id passed on is null.
     */
    private TaskReturnValue extractMetadataImpl(TaskData td) throws RequestException {
        SiteId itemid = SiteId.generateId((String)td.getData(TaskData.ITEM_ID));
        SiteId shapeId = SiteId.generateId((String)td.getData(TaskData.ORIGINAL_SHAPE_ID));
        String mimeType = (String)td.getData(TaskData.MIME_TYPE);
        SiteId fileId = null;
        // only the first source file is used
        for (String fileIdString : (String[])td.getData(TaskData.SOURCE_FILE_IDS)) {
            fileId = SiteId.generateId(fileIdString);
            break;
        }
        jobTaskBean.performMetadataExtraction(td, itemid, shapeId, fileId, mimeType);
        return TaskReturnValue.ASYNCHRONOUS(td);
    }
    
    /**
     * Removes what the import created. Output files from FILE_IDS are marked TO_BE_DELETED. For an
     * item import with a known ITEM_ID, the whole item is deleted and the method returns there.
     * Otherwise each created component is detached from its files and from the shape and then
     * removed, and finally the transcode shapes are removed from their items.
     */
    private TaskReturnValue cleanupImpl(TaskData td) throws RequestException {
        VidiLogger.log(this, "#?: ContentImportTaskBean.cleanup");
        
        List<MediaShape> transcodeShapes = getTranscodeShapes(td);
        MediaShape shape = null;
        if (td.getData(TaskData.ORIGINAL_SHAPE_ID) != null) {
            shape = (MediaShape)em.find(MediaShape.class, JobHelper.getIdFromString((String)td.getData(TaskData.ORIGINAL_SHAPE_ID)));
        }
        
        List<File> files = getFiles(td);
        for (File file : files) {
            if (file == null) {
                // possibly already been released
                continue;
            }
            VidiLogger.log(this, "CONTENTIMPORTTASKBEAN: DELETE FILE " + file.getId());
            file.setState(FileStateType.TO_BE_DELETED);
        }
        // The early return comes before the component and transcode shape removal below.
        if (td.isSetData(TaskData.ITEM_IMPORT) && (Boolean)td.getData(TaskData.ITEM_IMPORT)) {
            VidiLogger.log(this, "Doing cleanup for item import");
            if (td.getData(TaskData.ITEM_ID) != null) {
                VidiLogger.log(this, "Deleting item");
                Item item = itemBean.getItem(JobHelper.getIdFromString((String)td.getData(TaskData.ITEM_ID)));
                itemBean.deleteItem(item, null, null);
                return TaskReturnValue.OK(td);
            }
        }
        List<SiteId> componentIds = new ArrayList<SiteId>();
        if (td.isSetData(TaskData.COMPONENT_IDS)) {
            componentIds = JobHelper.getIdsFromStrings((String[])td.getData(TaskData.COMPONENT_IDS));
        }
        LinkedList<Component> components = null;
        // Components are loaded 20 at a time. After the last one in a batch is removed, the
        // changes are flushed and the context is cleared.
        for (int i = 0; i < componentIds.size(); i++) {
            if (components == null || components.isEmpty()) {
                components = getComponents(td, componentIds, i, BATCH_SIZE);
                if (components == null) {
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
            }
            Component component = components.pop();
            // The shape is flagged as a placeholder again, which createEntities requires before it
            // will add components to it.
            component.clearFiles();
            if (shape != null) {
                shape.getComponents().remove(component);
                shape.setPlaceholder(true);
            }
            em.remove(component);
            if (components.isEmpty()) {
                // clear to avoid memory problems
                em.flush();
                em.clear();
            }
        }
        // Each transcode shape is taken out of its item's shape collection before removeShape is
        // called.
        for (MediaShape lowresShape : transcodeShapes) {
            Item item = lowresShape.getItem();
            item.getShapes().remove(lowresShape);
            shapeBean.removeShape(lowresShape);
        }
        return TaskReturnValue.OK(td);
    }
    
    public TaskReturnValue createEntities(TaskData td) throws RequestException {
        try {
            return createEntitiesImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    public TaskReturnValue transferContent(TaskData td) throws RequestException {
        try {
            return transferContentImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue finalizeTransfer(TaskData td) throws RequestException {
        try {
            return finalizeTransferImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue performMediaCheck(TaskData td) throws RequestException {
        try {
            return performMediaCheckImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    public TaskReturnValue finalizeJob(TaskData td) throws RequestException {
        try {
            // The same per-item mutex is used by finalizeShape, finalizeTranscode and
            // finalizeLowresShape, so these steps take turns for one item within this JVM. A
            // missing ITEM_ID throws before the step starts.
            synchronized (getItemLock(td)) {
                return finalizeJobImpl(td);
            }
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    public TaskReturnValue finalizeShape(TaskData td) throws RequestException {
        try {
            synchronized (getItemLock(td)) {
                return finalizeShapeImpl(td);
            }
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    public TaskReturnValue cleanup(TaskData td) throws RequestException {
        try {
            return cleanupImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    public TaskReturnValue transcodeLowres(TaskData td) throws RequestException {
        try {
            return transcodeLowresImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue mediaCheckLowres(TaskData td) throws RequestException {
        try {
            return mediaCheckLowresImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    public TaskReturnValue finalizeTranscode(TaskData td) throws RequestException {
        try {
            synchronized (getItemLock(td)) {
                return finalizeTranscodeImpl(td);
            }
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue finalizeLowresShape(TaskData td) throws RequestException {
        try {
            synchronized (getItemLock(td)) {
                return finalizeLowresShapeImpl(td);
            }
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }


    /**
     * The only wrapper that also logs a RequestException before rethrowing it.
     */
    public TaskReturnValue extractMetadata(TaskData td) throws RequestException {
        try {
            return extractMetadataImpl(td);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    /**
     * COMPONENT_TYPE, when set, wins over COMPONENT_TYPES. If neither is set the list is empty,
     * and createEntities rejects that.
     */
    private List<String> getSourceComponentTypes(TaskData td) {
        List<String> types = new ArrayList<String>();
        if (td.isSetData(TaskData.COMPONENT_TYPE)) {
            types.add((String)td.getData(TaskData.COMPONENT_TYPE));
        } else if (td.isSetData(TaskData.COMPONENT_TYPES)) {
            String[] ts = (String[])td.getData(TaskData.COMPONENT_TYPES);
            for (String t : ts) {
                types.add(t);
            }
        }
        return types;
    }
    
    /**
     * SOURCE_FILE_ID wins over SOURCE_FILE_IDS. A new list is built on every call, so callers such
     * as createEntities may add to it.
     */
    private List<SiteId> getSourceFileIds(TaskData td) throws RequestException {
        List<SiteId> fileIds = new ArrayList<SiteId>();
        if (td.isSetData(TaskData.SOURCE_FILE_ID)) {
            fileIds.add(JobHelper.getIdFromString((String)td.getData(TaskData.SOURCE_FILE_ID)));
        } else if (td.isSetData(TaskData.SOURCE_FILE_IDS)) {
            for (String fileId : (String[])td.getData(TaskData.SOURCE_FILE_IDS)) {
                fileIds.add(JobHelper.getIdFromString(fileId));
            }
        }
        return fileIds;
    }
    
    /**
     * Covers offset up to min(offset + count, size), end excluded: with 45 ids, offset 40 and
     * count 20, it covers ids 40 to 44.
     */
    private LinkedList<Component> getComponents(TaskData td, List<SiteId> ids, int offset, int count) {
        int end = Math.min(offset + count, ids.size());
        ids = ids.subList(offset, end);
        return getComponents(td, ids);
    }
    /**
     * Loads every id in one query and returns the components in the requested order, not query
     * order. If any id is missing it logs, sets the error cause and returns null, and callers turn
     * that into a fatal failure.
     */
    private LinkedList<Component> getComponents(TaskData td, List<SiteId> ids) {
        List<Component> found = Component.getComponentsByIds(em, ids);
        Map<SiteId, Component> byId = new HashMap<SiteId, Component>();
        for (Component foundComponent : found) {
            byId.put(foundComponent.getId(), foundComponent);
        }

        LinkedList<Component> result = new LinkedList<Component>();
        for (SiteId id : ids) {
            Component component = byId.get(id);
            if (component == null) {
                jobBean.logJob(td, "Could not find the component " + id);
                VidiLogger.log(this, "Could not find the component " + id);
                td.setErrorCause("Could not find the component " + id);
                return null;
            }
            result.add(component);
        }
        return result;
    }
    /**
     * Same window rule and null-on-missing contract as getComponents, but for files, resolved
     * through one File.getFiles call.
     */
    private LinkedList<File> getFiles(TaskData td, List<SiteId> ids, int offset, int count) {
        int end = Math.min(offset+count, ids.size());
        ids = ids.subList(offset, end);
        Map<SiteId, File> result = File.getFiles(em, ids);

        LinkedList<File> files = new LinkedList<File>();
        for (SiteId fileId : ids) {
            File file = result.get(fileId);
            if (file == null) {
                jobBean.logJob(td, "Could not find the file " + fileId);
                VidiLogger.log(this, "Could not find the file " + fileId);
                td.setErrorCause("Could not find the file " + fileId);
                return null;
            }
            files.add(file);
        }
        return files;
    }
    /**
     * SOURCE_URI holds a URI object, while SOURCE_URIS holds strings. URI.create throws
     * IllegalArgumentException for a malformed string, which the public wrappers turn into
     * InternalServerErrorException.
     */
    private List<URI> getSourceUris(TaskData td) {
        List<URI> sourceUris = new ArrayList<URI>();
        if (td.isSetData(TaskData.SOURCE_URI)) {
            sourceUris.add((URI)td.getData(TaskData.SOURCE_URI));
        } else if (td.isSetData(TaskData.SOURCE_URIS)) {
            for (String sourceUri : (String[])td.getData(TaskData.SOURCE_URIS)) {
                sourceUris.add(URI.create(sourceUri));
            }
        }
        return sourceUris;
    }

    /**
     * Reads FILE_IDS through a PessimisticLocker wrapped around the entity manager and yields one
     * entry per id. cleanup and finalizeTranscode check the entries for null. With no FILE_IDS the
     * list is empty.
     */
    private List<File> getFiles(TaskData td) throws RequestException {
        PessimisticLocker em = new PessimisticLocker(this.em);
        String[] fileIds = (String[])td.getData(TaskData.FILE_IDS);
        List<File> files = new ArrayList<File>();
        if (fileIds == null) {
            return files;
        }
        for (String fileId : fileIds) {
            File file = (File)em.find(File.class, JobHelper.getIdFromString(fileId));
            files.add(file);
        }
        return files;
    }
    /**
     * Reads fileIdsPerTag0, fileIdsPerTag1 and so on until the first missing index, so a gap ends
     * the list: with keys 0 and 1 set and 2 unset, it returns two lists. The ids are resolved to
     * files by jobTaskBean.parseFileIds.
     */
    private List<List<File>> getFilesPerTag(TaskData td) throws RequestException {
        PessimisticLocker em = new PessimisticLocker(this.em);
        List<List<File>> result = new ArrayList<List<File>>();
        int i = 0;
        while (true) {
            String idString = td.getData("fileIdsPerTag" + i);
            if (idString == null) {
                break;
            }
            List<File> files = jobTaskBean.parseFileIds(idString);
            result.add(files);
            i++;
        }
        return result;
    }
    /**
     * One entry per stored id, in TRANSCODE_SHAPE_IDS order; em.find gives null for an id with no
     * shape.
     */
    private List<MediaShape> getTranscodeShapes(TaskData td) throws RequestException {
        List<MediaShape> result = new ArrayList<MediaShape>();
        String[] shapeIds = (String[])td.getData(TaskData.TRANSCODE_SHAPE_IDS);
        if (shapeIds == null) {
            return result;
        }
        for (String shapeId : shapeIds) {
            MediaShape shape = (MediaShape)em.find(MediaShape.class, JobHelper.getIdFromString(shapeId));
            result.add(shape);
        }
        return result;
    }

    /**
     * join(",", [a, b, c]) gives a,b,c; an empty list gives an empty string.
     */
    private static String join(String separator, List<String> list) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String el : list) {
            if (!first) {
                builder.append(separator);
            }
            builder.append(el);
            first = false;
        }
        return builder.toString();
    }

    /**
     * The mutex key is ITEM- followed by the item id string. A task without ITEM_ID throws
     * InternalServerErrorException, so a finalize step never runs unlocked.
     */
    private StringMutexProvider.Mutex getItemLock(TaskData td) throws InternalServerErrorException {
        String itemId = (String)td.getData(TaskData.ITEM_ID);
        if (itemId == null) {
            throw new InternalServerErrorException("No itemId exists for job");
        }
        return MUTEX_PROVIDER.getMutex("ITEM-"+itemId);
    }
}
