/*
 * Runs the steps of a raw-file import job as a stateless session bean, with each public method
 * being one step that takes a TaskData bag of ids, XML documents and flags written by earlier
 * steps. The first media check requires the file to be closed and starts an asynchronous analysis.
 * finalizeImport turns the resulting shape and metadata documents into an item whose shape is
 * tagged "original". The transcode-related steps (createEntities, transcode, mediaCheck2,
 * updateShapes, finalizeTranscode) depend on the shape tags and delegate much of their work to the
 * transcode bean. cleanup marks the file for deletion and deletes any item already created.
 */
package com.velsanix.job;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.IndexBeanRemote;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.datamodel.AudioComponent;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.datamodel.VideoComponent;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAlreadyExistsException;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.ExternalIdentifier;
import com.velsanix.externalid.ExternalIdentifierBeanLocal;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.FastStartSettingType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.job.problem.JobProblemBeanRemote;
import com.velsanix.job.scheduling.ResourceId;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FileExtensionGuesser;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Holds no per-job state in fields; every step reads what it needs from TaskData or from the
 * database through the injected beans and the entity manager.
 */
@Stateless
public class RawImportTaskBean implements RawImportTaskBeanRemote {

    @EJB
    private TranscodeTaskBeanRemote transcodeTaskBean;
    @EJB
    private JobTaskBeanLocal jobTaskBean;
    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private ExternalIdentifierBeanLocal idBean;
    @EJB
    private IndexBeanRemote indexBean;
    @EJB
    private ShapeBeanLocal shapeBean;
    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private StorageBeanLocal storageBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private MetadataBeanLocal metadataBean;
    @EJB
    private CollectionBeanLocal collectionBeanLocal;
    @EJB
    private CollectionBeanRemote collectionBean;
    @EJB
    private JobProblemBeanRemote jobProblemBean;
    /**
     * Used directly to load File and MediaShape rows by id; changes made to loaded entities, such
     * as the file state in cleanupImpl, are applied to managed entities rather than saved
     * explicitly.
     */
    @PersistenceContext private EntityManager em;

    /**
     * Returns WAITING when the file is not yet closed, or ASYNCHRONOUS once the check has started;
     * the check is told to deliver its shape document under the SHAPE_DOCUMENT key name, which
     * finalizeImportImpl later parses.
     */
    private TaskReturnValue mediaCheck1Impl(TaskData td) throws RequestException {

        // An absent GROWING flag counts as false; the value is only passed on as the last argument
        // of the media type check.
        boolean growing = td.isSetData(TaskData.GROWING) ? (Boolean) td.getData(TaskData.GROWING) : false;
        
        List<ShapeTag> tags = jobTaskBean.parseShapeTags((String[]) td.getData(TaskData.SHAPE_TAGS));
        // Any single tag whose preset asks for duration analysis is enough to set
        // ANALYZE_DURATION_KEY to true; the loop never sets it back to false, so a value set by an
        // earlier step is kept.
        for (ShapeTag tag : tags) {
            FastStartSettingType fastStartSetting = tag.getPreset().getInstance(null, null, null).generateDocument().getFastStartSetting();
            if (fastStartSetting != null && fastStartSetting.isSetAnalyzeDuration() && fastStartSetting.isAnalyzeDuration()) {
                VidiLogger.log(this, "Enabling analyze duration, since shape tag " + tag.getTag() + " requests it");
                td.setData(AnalyzeTaskBean.ANALYZE_DURATION_KEY, true);
            }
        }

        File file = getFile(td);
        // A file in any state other than CLOSED records an unavailable-file problem for this job
        // and returns WAITING instead of starting the check.
        if (!file.getState().equals(FileStateType.CLOSED)) {
            // Here it would be nice to call some method to try closing for 
            // storages that doesn't support onReachable callback mechanism
            jobProblemBean.createUnavailableFileProblem((SiteId) td.getId(), file.getId(), FileAvailabilityException.Reason.NO_SUCH_METHOD);
            return TaskReturnValue.WAITING(td);
        }

        jobBean.logJob(td, "Starting media check on file: " + file.getId().toString());
        try {
            // Analysis of duration is on only if ANALYZE_DURATION_KEY is present and true, whether
            // it came from the tag loop above or from the caller.
            jobTaskBean.performMediaTypeCheck(
                td,
                file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE),
                file.getId(),
                TaskData.SHAPE_DOCUMENT.getName(),
                false,
                td.isSetData(AnalyzeTaskBean.ANALYZE_DURATION_KEY) ? 
                    (Boolean) td.getData(AnalyzeTaskBean.ANALYZE_DURATION_KEY) : false,
                growing);
        } catch (FileAvailabilityException ex) {
            // The helper decides the step's return value; "fileId" names the TaskData key that
            // holds the affected file.
            return JobHelper.handleFileAvailabilityException(em, jobBean, jobTaskBean, storageBean, td, "fileId", ex);
        }

        return TaskReturnValue.ASYNCHRONOUS(td);

    }

    /**
     * Order matters: the item must exist before import settings, the shape and metadata are
     * applied, and ITEM_ID and ORIGINAL_SHAPE_ID are stored so that later steps and cleanup can
     * find what was created.
     */
    private TaskReturnValue finalizeImportImpl(TaskData td) throws RequestException,
            SiteId.SiteIdParseException {

        ShapeType shapeDocument =
                (ShapeType) ClassToXML.xmlToClass(
                ShapeType.class,
                (String) td.getData(TaskData.SHAPE_DOCUMENT));
        MetadataType metadata =
                (MetadataType) ClassToXML.xmlToClass(
                MetadataType.class,
                (String) td.getData(TaskData.METADATA_DOCUMENT));
        // uuid stays null when no UUID is supplied; a malformed UUID string raises
        // SiteIdParseException, which propagates to finalizeImport.
        SiteId uuid = null;
        if (td.isSetData(TaskData.UUID)) {
            uuid = new SiteId((String) td.getData(TaskData.UUID));
        }
        File file = getFile(td);

        Item item = itemBean.createItem(
                metadata,
                (String) td.getData(TaskData.USERNAME),
                uuid);

        jobTaskBean.applyImportSettings(td, item, (String) td.getData(TaskData.USERNAME));

        jobBean.logJob(td, "Created item: " + item.getId().toString());

        Shape shape = jobTaskBean.parseShape(item, shapeDocument, file, null, td, null);

        // The "original" tag marks this shape as the one built from the imported source file.
        shapeTagBean.addTagToShape(shape, "original");

        // finalizeTranscodeImpl reads ORIGINAL_SHAPE_ID, while cleanupImpl and extractMetadataImpl
        // read ITEM_ID; the originalFilename block below also reads ITEM_ID back.
        td.setData(TaskData.ITEM_ID, item.getId().toString());
        td.setData(TaskData.ORIGINAL_SHAPE_ID, shape.getId().toString());

        jobTaskBean.initializeMetadata(item, shapeDocument, td, false);

        if (td.isSetData(TaskData.EXTERNAL_IDS)) {
            String[] externalIds = (String[]) td.getData(TaskData.EXTERNAL_IDS);
            // Each id is parsed as a SiteId only to validate it; malformed ids are logged and
            // skipped, and failures to set an id are written to the job log, so neither stops the
            // import. With two ids where the first is malformed, the second is still added.
            for (String id : externalIds) {
                try {
                    new SiteId(id);
                    jobBean.logJob(td, "Adding external id " + id + " to the item");
                    VidiLogger.log(this, "Adding external id: " + id);
                    idBean.setExternalIdentifier(Item.class, item, ExternalIdentifier.valueOf(id),
                            Identifier.Type.NATIVE_IDENTIFIER);
                } catch (SiteId.SiteIdParseException ex) {
                    VidiLogger.log(this, "Malformed id");
                } catch (RequestException ex) {
                    jobBean.logJob(td, "Couldn't set the id '" + id + "': " + ex.getMessage());
                }
            }
        }

        // SOURCE_FILE_ID must be set, since a null value makes the equals call throw; when it
        // differs from FILE_ID, the imported file is registered as a duplicate of the source file.
        if (!((String) td.getData(TaskData.SOURCE_FILE_ID)).equals(td.getData(TaskData.FILE_ID))) {
            SiteId fileId = new SiteId((String) td.getData(TaskData.FILE_ID));
            SiteId sourceFileId = new SiteId((String) td.getData(TaskData.SOURCE_FILE_ID));
            jobBean.logJob(td, "Associating " + sourceFileId + " with " + fileId);
            storageBean.registerDuplicateFile(fileId, sourceFileId);
        }
        SetMap<String, String> values = new SetMap<String, String>();
        // The originalFilename field is written only when a filename was supplied; a parse failure
        // of ITEM_ID is ignored and simply leaves the field unset.
        if (td.getData(TaskData.ORIGINAL_FILENAME) != null) {
            values.put("originalFilename", td.getData(TaskData.ORIGINAL_FILENAME).toString());
            try {
                metadataBean.setFieldValue(new SiteId((String) td.getData(TaskData.ITEM_ID)), values);
            } catch (SiteId.SiteIdParseException ex) {
            }
        }

        // handle the collections that the item needs to go into
        if (td.isSetData(TaskData.COLLECTION_NAME)) {
        	// Runs only when COLLECTION_NAME is set; otherwise the item is not added to any
        	// collection.
        	JobHelper.handleImportCollection(this, td, jobTaskBean, collectionBean, collectionBeanLocal, item.getId());
        }

        return TaskReturnValue.OK(td);
    }

    /**
     * Marks the file TO_BE_DELETED rather than removing it here, then deletes the item if one was
     * created.
     */
    private TaskReturnValue cleanupImpl(TaskData td) throws RequestException {
        File file = (File) em.find(
                File.class,
                JobHelper.getIdFromString(
                (String) td.getData(TaskData.FILE_ID)));
        // A file that no longer exists is tolerated, so cleanup can still run after the file has
        // vanished.
        if (file != null) {
            VidiLogger.log(this, "RAWIMPORTTASKBEAN: DELETE FILE " + file.getId());
            file.setState(FileStateType.TO_BE_DELETED);
        }

        // ITEM_ID is present only once finalizeImportImpl has stored it, so cleanup after a failed
        // media check deletes no item.
        if (td.getData(TaskData.ITEM_ID) != null) {
            Item item = itemBean.getItem(JobHelper.getIdFromString((String) td.getData(TaskData.ITEM_ID)));
            itemBean.deleteItem(item, null, null);
        }

        File f2 = (File) em.find(File.class, SiteId.generateId((String) td.getData(TaskData.ORIGINAL_FILE_ID)));

        return TaskReturnValue.OK(td);
    }

    /**
     * RequestException passes through unchanged; any other Throwable, including runtime exceptions
     * and errors, is wrapped in InternalServerErrorException, so callers only ever see
     * RequestException types.
     */
    @Override
    public TaskReturnValue mediaCheck1(TaskData td) throws RequestException {
        VidiLogger.log(this, "RawImportTaskBean #1");
        try {
            return mediaCheck1Impl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    @Override
    public TaskReturnValue finalizeImport(TaskData td) throws RequestException {
        VidiLogger.log(this, "RawImportTaskBean #2");
        try {
            return finalizeImportImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    /**
     * A missing or empty SHAPE_TAGS array turns this step into a no-op that returns OK; the same
     * check guards transcode, finalizeTranscode and updateShapes.
     */
    @Override
    public TaskReturnValue createEntities(TaskData td) throws RequestException {
        VidiLogger.log(this, "RawImportTaskBean #3");
        if (!td.isSetData(TaskData.SHAPE_TAGS) || ((String[]) td.getData(TaskData.SHAPE_TAGS)).length < 1) {
            jobBean.logJob(td, "No shape tags specified, skipping step.");
            return TaskReturnValue.OK(td);
        }
        return transcodeTaskBean.createEntities(td);
    }

    @Override
    public TaskReturnValue finalizeTranscode(TaskData td) throws RequestException {
        VidiLogger.log(this, "RawImportTaskBean #5");
        if (!td.isSetData(TaskData.SHAPE_TAGS) || ((String[]) td.getData(TaskData.SHAPE_TAGS)).length < 1) {
            jobBean.logJob(td, "No transcode took place, skipping step.");
            return TaskReturnValue.OK(td);
        }
        return finalizeTranscodeImpl(td);
    }

    @Override
    public TaskReturnValue transcode(TaskData td) throws RequestException {
        VidiLogger.log(this, "RawImportTaskBean #4");
        if (!td.isSetData(TaskData.SHAPE_TAGS) || ((String[]) td.getData(TaskData.SHAPE_TAGS)).length < 1) {
            jobBean.logJob(td, "Skipping step.");
            return TaskReturnValue.OK(td);
        }

        // Without JOB_DOCUMENT no transcode can run; setting TRANSCODE_DONE to false lets
        // mediaCheck2 and finalizeTranscode skip, and updateShapes clean up, instead of failing.
        if (!td.isSetData(TaskData.JOB_DOCUMENT)) {
            jobBean.logJob(td, "Transcode preparations failed, skipping step.");
            td.setData(TaskData.TRANSCODE_DONE, false);
            return TaskReturnValue.OK(td);
        }

        return transcodeTaskBean.transcode(td);
    }

    /**
     * Media-checks every transcoded file listed in FILE_IDS; "//" in the extra data marks parallel
     * mode, in which files are not closed before they are checked.
     */
    @Override
    public TaskReturnValue mediaCheck2(TaskData td) throws RequestException {

        boolean parallel = td.doesExtraDataContains("//");
        // Counts as failed only when TRANSCODE_DONE is present and false; an absent flag is
        // treated as success here.
        boolean transcodeFailed = td.isSetData(TaskData.TRANSCODE_DONE) && !(Boolean) td.getData(TaskData.TRANSCODE_DONE);

        List<ShapeTag> tags = jobTaskBean.parseShapeTags((String[]) td.getData(TaskData.SHAPE_TAGS));
        if (tags.isEmpty()) {
            jobBean.logJob(td, "No transcode took place, skipping media check.");
            return TaskReturnValue.OK(td);
        } else if (transcodeFailed) {
            jobBean.logJob(td, "Transcode failed, skipping media check.");
            return TaskReturnValue.OK(td);
        }

        List<File> files = getFiles(td);

        // uriMapping maps each path back to its file id so that the asynchronous results can be
        // matched to files.
        Set<File> left = new HashSet<File>(files);
        List<String> uris = new ArrayList<String>();
        Map<String, SiteId> uriMapping = new HashMap<String, SiteId>();

        // In non-parallel mode all files are closed before their paths are requested; in parallel
        // mode they are left as they are.
        if (!parallel) {
            storageBean.closeFiles(files);
        }

        // Each pass collects a URI for every file still in "left". A file whose path lookup throws
        // stays in "left" and is tried again on the next pass. The cap of 100 passes with a one
        // second sleep between them bounds the wait to roughly 100 seconds.
        int iter = 0;
        // When the cap is reached, files still in "left" are dropped from the check without an
        // error. With three files where one stays unavailable for all 100 passes, the check runs
        // with two URIs.
        while (!left.isEmpty()
                && iter < 100) {
            // The first pass runs at once; only later passes wait one second.
            if (iter > 0) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    // An interrupt is only logged, and the loop carries on with the next pass.
                    Logger.getLogger(ContentImportTaskBean.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            int i = 0;
            for (File file : files) {
                if (left.contains(file)) {
                    jobBean.logJob(td, "Media checking file: " + file.getId().toString());
                    try {
                        String uri = file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE);
                        uris.add(uri);
                        uriMapping.put(uri, file.getId());
                        left.remove(file);
                    } catch (FileAvailabilityException ex) {
                        Logger.getLogger(ContentImportTaskBean.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                i++;
            }
            iter++;
        }

        // The results are stored under the TRANSCODE_SHAPE_DOCUMENT key name, which
        // updateShapesImpl and finalizeTranscodeImpl parse; duration analysis and growing mode are
        // both off for transcoded files.
        jobTaskBean.performMediaTypeCheck(td, uris, uriMapping, TaskData.TRANSCODE_SHAPE_DOCUMENT.getName(), parallel, false, false);

        return TaskReturnValue.ASYNCHRONOUS(td);
    }

    /**
     * Closes the source file unless in parallel mode, reloads the original shape, re-initializes
     * metadata and, when a transcode took place, tags and updates the proxy shapes before indexing
     * the item; otherwise it only indexes the item.
     */
    private TaskReturnValue finalizeTranscodeImpl(TaskData td) throws RequestException {

        VidiLogger.log(this, "#8: ContentImportTaskBean.finalizeTranscode " + td.getExtraData());

        boolean parallel = td.doesExtraDataContains("//");
        boolean transcodeFailed = td.isSetData(TaskData.TRANSCODE_DONE) && !(Boolean) td.getData(TaskData.TRANSCODE_DONE);

        SiteId fileId = JobHelper.getIdFromString((String) td.getData(TaskData.SOURCE_FILE_ID));
        if (!parallel) {
            File f = (File) em.find(File.class, fileId);
            if (f != null) {
                storageBean.closeFile(f);
            }

        }

        List<ShapeTag> tags = jobTaskBean.parseShapeTags((String[]) td.getData(TaskData.SHAPE_TAGS));
        MediaShape shape = (MediaShape) em.find(MediaShape.class, JobHelper.getIdFromString((String) td.getData(TaskData.ORIGINAL_SHAPE_ID)));

        // A missing original shape is a FATAL_FAILURE with an error cause, because the item and
        // shape document are reached through it.
        if (shape == null) {
            VidiLogger.log(this, "Can't find the shape");
            td.setErrorCause("Can't find the shape");
            return TaskReturnValue.FATAL_FAILURE(td);
        }

        jobTaskBean.initializeMetadata(shape.getItem(), shape.getShapeDocument(), td, false);

        if (transcodeFailed) {
            jobBean.logJob(td, "Transcode failed, skipping step.");
        }

        if (!tags.isEmpty() && !transcodeFailed) {
            List<File> files = getFiles(td);
            List<ShapeType> shapeDocuments = jobTaskBean.parseShapeDocuments(td, TaskData.TRANSCODE_SHAPE_DOCUMENT.getName());
            List<List<File>> filesPerTag = getFilesPerTag(td);

            // Invariant: one shape document for each file in FILE_IDS, and one file group
            // (fileIdsPerTag0, fileIdsPerTag1, ...) for each shape tag. With two tags, three files
            // and only two documents, this throws.
            if (files.size() != shapeDocuments.size()
                    || filesPerTag.size() != tags.size()) {
                VidiLogger.log(this, "file.size()=" + files.size() + ", shapeDocuments.size()=" + shapeDocuments.size() + "tags.size()=" + tags.size());
                throw new InternalServerErrorException("The number of files doesn't match the number of shapes.");
            }

            String[] transcodeShapes = new String[tags.size()];

            boolean addedTag = false;

            Map<File, MediaShape> fileShapeMap = getFileShapes(td);

            for (int i = 0; i < tags.size(); i++) {
                ShapeTag shapeTag = tags.get(i);
                List<File> tagFiles = filesPerTag.get(i);
                MediaShape proxyShape = null;

                // Only an atomized preset that produced more than one file for this tag makes the
                // container component excluded when its shapes are updated.
                boolean excludeContainer = shapeTag.getPreset().getInstance(null, null, null).isAtomized() && tagFiles.size() > 1;

                for (File file : tagFiles) {
                    // Documents are paired with files by position in FILE_IDS; a grouped file
                    // absent from that list gives index -1, which makes get throw.
                    ShapeType shapeDocument = shapeDocuments.get(files.indexOf(file));

                    // Files without an entry in FILE_SHAPE_MAP are skipped; after the loop
                    // proxyShape holds the last file's shape, possibly null, and that is what
                    // setMimeType receives.
                    proxyShape = fileShapeMap.get(file);
                    if (proxyShape != null) {
                        shapeBean.updateShape(proxyShape, file, shapeDocument, excludeContainer);
                        proxyShape.getTags().add(shapeTag);
                        addedTag = true;
                    }
                }

                jobTaskBean.setMimeType(td, proxyShape, null);
            }

            td.setData(TaskData.TRANSCODE_SHAPE_IDS, transcodeShapes);
            // Item metadata is refreshed only if at least one tag was actually added to a shape.
            if (addedTag) {
                shapeTagBean.updateMetadata(shape.getItem());
            }

            // BASE_URI must hold a java.net.URI, because of the cast.
            jobTaskBean.setRepresentativeThumbnail(shape.getItem(), ((URI) td.getData(TaskData.BASE_URI)).toString());

            jobBean.logJob(td, "Indexing item.");
            indexBean.index(JobHelper.getIdFromString((String) td.getData(TaskData.ITEM_ID)));

            return TaskReturnValue.OK(td);
        } else {
            jobBean.logJob(td, "Initializing metadata and indexing item.");
            // This branch indexes the item as well, both when no tags were given and when the
            // transcode failed.
            indexBean.index(JobHelper.getIdFromString(td.getData("itemId")));

            return TaskReturnValue.OK(td);
        }
    }

    /**
     * Copies component documents from the shape document onto the shape's existing components.
     * Video is matched on essence stream id and audio on essence channel id, and only the first
     * match is used. Components with no match are ignored, so a document with video streams 0 and
     * 1 on a shape holding only stream 0 updates stream 0 alone. The container document is copied
     * only when both sides have a container.
     */
    private void updateShape(MediaShape shape, ShapeType shapeDocument) {
        if (shape == null
                || shapeDocument == null) {
            return;
        }

        if (shapeDocument.isSetContainerComponent()) {
            if (shape.getContainerComponent() != null) {
                shape.getContainerComponent().setComponentDocument(shapeDocument.getContainerComponent());
            }

        }
        for (AudioComponentType component : shapeDocument.getAudioComponent()) {
            for (AudioComponent audioComponent : shape.getAudioComponents()) {
                if (component.getEssenceStreamId().intValue() == audioComponent.getEssenceChannelId()) {
                    audioComponent.setComponentDocument(component);
                    break;
                }
            }
        }
        for (VideoComponentType component : shapeDocument.getVideoComponent()) {
            for (VideoComponent videoComponent : shape.getVideoComponents()) {
                if (component.getEssenceStreamId().intValue() == videoComponent.getEssenceStreamId()) {
                    videoComponent.setComponentDocument(component);
                    break;
                }
            }
        }

    }

    private TaskReturnValue updateShapesImpl(TaskData td) throws RequestException {
        // Here an absent TRANSCODE_DONE defaults to false and so counts as failure, the opposite
        // of mediaCheck2 and finalizeTranscodeImpl; cleanup is delegated to the transcode bean and
        // the step still returns OK.
        boolean transcodeFailed = !(Boolean) td.getData(TaskData.TRANSCODE_DONE, false);
        if (transcodeFailed) {
            jobBean.logJob(td, "Transcode failed, cleaning up after transcode.");
            transcodeTaskBean.cleanup(td);
            return TaskReturnValue.OK(td);
        }
        List<ShapeTag> tags = jobTaskBean.parseShapeTags((String[]) td.getData(TaskData.SHAPE_TAGS));
        List<ShapeType> shapeDocuments = jobTaskBean.parseShapeDocuments(td, TaskData.TRANSCODE_SHAPE_DOCUMENT.getName());
        List<List<File>> filesPerTag = getFilesPerTag(td);
        List<File> files = getFiles(td);


        Map<File, MediaShape> fileShapeMap = getFileShapes(td);

        // Uses the same positional pairing as finalizeTranscodeImpl, without its size check, so a
        // mismatch surfaces as an exception from get that updateShapes wraps.
        for (int i = 0; i < tags.size(); i++) {
            ShapeTag shapeTag = tags.get(i);
            List<File> tagFiles = filesPerTag.get(i);

            for (File file : tagFiles) {
                ShapeType shapeDocument = shapeDocuments.get(files.indexOf(file));
                MediaShape shape = fileShapeMap.get(file);
                updateShape(shape, shapeDocument);
            }

        }
        return TaskReturnValue.OK(td);
    }

    /**
     * Relies on ITEM_ID, ORIGINAL_SHAPE_ID, FILE_ID and MIME_TYPE set by earlier steps; the
     * extraction finishes asynchronously.
     */
    private TaskReturnValue extractMetadataImpl(TaskData td) throws RequestException {

        SiteId itemId = SiteId.generateId((String) td.getData(TaskData.ITEM_ID));
        SiteId shapeId = SiteId.generateId((String) td.getData(TaskData.ORIGINAL_SHAPE_ID));
        SiteId fileId = SiteId.generateId((String) td.getData(TaskData.FILE_ID));
        String mimeType = (String) td.getData(TaskData.MIME_TYPE);

        jobTaskBean.performMetadataExtraction(td, itemId, shapeId, fileId, mimeType);

        return TaskReturnValue.ASYNCHRONOUS(td);
    }

    /**
     * Each entry has the form "fileId##shapeId", for example "f1##s1"; entries with an unparsable
     * id are logged and skipped. A row that cannot be found becomes a null key or value, since
     * EntityManager.find returns null for an unknown id.
     */
    private Map<File, MediaShape> getFileShapes(TaskData td) {
        Map<File, MediaShape> result = new HashMap<File, MediaShape>();
        for (String fs : (String[]) td.getData(TaskData.FILE_SHAPE_MAP)) {
            String[] f_s = fs.split("##");
            try {
                SiteId fileId = new SiteId(f_s[0]);
                SiteId shapeId = new SiteId(f_s[1]);
                File file = em.find(File.class, fileId);
                MediaShape shape = em.find(MediaShape.class, shapeId);
                result.put(file, shape);
            } catch (SiteId.SiteIdParseException ex) {
                VidiLogger.log(this, Level.SEVERE, ex);
            }
        }
        return result;
    }

    /**
     * Reads fileIdsPerTag0, fileIdsPerTag1 and so on, stopping at the first missing key; with keys
     * 0, 1 and 3 present, only two groups are returned.
     */
    private List<List<File>> getFilesPerTag(TaskData td) throws RequestException {
        PessimisticLocker em = new PessimisticLocker(this.em);

        List<List<File>> result = new ArrayList<List<File>>();

        int i = 0;
        while (true) {
            String idString = (String) td.getData("fileIdsPerTag" + i);
            if (idString == null) {
                return result;
            }
            List<File> files = jobTaskBean.parseFileIds(idString);

            result.add(files);

            i++;
        }
    }

    /**
     * An absent FILE_IDS yields an empty list; the result keeps the order of FILE_IDS, which the
     * positional pairing with shape documents depends on.
     */
    private List<File> getFiles(TaskData td) throws RequestException {
        PessimisticLocker em = new PessimisticLocker(this.em);
        String[] fileIds = (String[]) td.getData(TaskData.FILE_IDS);
        List<File> files = new ArrayList<File>();
        if (fileIds == null) {
            return files;
        }

        for (String fileId : fileIds) {
            File file = (File) em.find(File.class, JobHelper.getIdFromString(fileId));
            files.add(file);
        }
        return files;
    }

    /**
     * Acts only on a file without an extension: it guesses one from the container format and MIME
     * type and moves the file. If the new name is taken, the file's id plus the extension is used
     * instead. Afterwards FILE_ID and SOURCE_FILE_ID both point to the moved file, and a failed
     * move is only logged.
     */
    private void renameFile(TaskData td) throws RequestException {
        ShapeType shapeDocument =
                (ShapeType) ClassToXML.xmlToClass(
                ShapeType.class,
                (String) td.getData(TaskData.SHAPE_DOCUMENT));

        String extension = FileExtensionGuesser.guess(
                shapeDocument.getContainerComponent() == null ? null
                : shapeDocument.getContainerComponent().getFormat(),
                (String) td.getData(TaskData.MIME_TYPE));

        File file = getFile(td);

        if (file.getExtension() == null) {
            VidiLogger.log(this, "<" + file.getPath() + "," + extension + ">");
            String newName = file.getPath() + "." + extension;
            jobBean.logJob(td, "Renaming file " + file.getId().toString() + " to " + newName);
            try {
                // if the name of the file is already taken,
                // the id of the file is used instead of the path
                try {
                    file = storageBean.moveFile(file, newName);
                } catch (FileAlreadyExistsException ex) {
                    // When no extension could be guessed, the fallback name is the bare file id.
                    file = storageBean.moveFile(file, file.getId() + (extension != null ? "." + extension : ""));
                }
                td.setData(TaskData.FILE_ID, file.getId().toString());
                td.setData(TaskData.SOURCE_FILE_ID, file.getId().toString());
            } catch (InternalServerErrorException ex) {
                jobBean.logJob(td, "Couldn't rename the file.");
                VidiLogger.log(this, Level.SEVERE, "Couldn't rename the file.");
            } catch (FileAvailabilityException ex) {
                throw ex.toRequestException();
            }
        }
    }

    /**
     * Transcode cleanup runs first whenever SHAPE_TAGS is set, even if it is empty, and then this
     * bean's own cleanup runs.
     */
    @Override
    public TaskReturnValue cleanup(TaskData td) throws RequestException {
        VidiLogger.log(this, "RawImportTaskBean cleanup");
        if (td.isSetData(TaskData.SHAPE_TAGS)) {
            transcodeTaskBean.cleanup(td);
        }
        try {
            return cleanupImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    /**
     * A missing file sets the job's error cause and throws NotFoundException carrying the FILE_ID
     * value.
     */
    private File getFile(TaskData td) throws RequestException {
        PessimisticLocker locker = new PessimisticLocker(em);
        File file =
                locker.find(File.class, JobHelper.getIdFromString((String) td.getData(TaskData.FILE_ID)));
        if (file == null) {
            td.setErrorCause("Couldn't find the file.");
            throw new NotFoundException("file", (String) td.getData(TaskData.FILE_ID));
        }
        return file;
    }

    /**
     * mediaCheck1, transcode and mediaCheck2 report an empty resource map, whereas finalizeImport
     * and createEntities report null.
     */
    @Override
    public Map<ResourceId, Long> mediaCheck1Required(TaskData td) throws RequestException {
        Map<ResourceId, Long> result = new HashMap<ResourceId, Long>();
        return result;
    }

    @Override
    public Map<ResourceId, Long> finalizeImportRequired(TaskData td) throws RequestException {
        return null;
    }

    @Override
    public Map<ResourceId, Long> createEntitiesRequired(TaskData td) throws RequestException {
        return null;
    }

    @Override
    public Map<ResourceId, Long> transcodeRequired(TaskData td) throws RequestException {
        Map<ResourceId, Long> result = new HashMap<ResourceId, Long>();
        return result;
    }

    @Override
    public Map<ResourceId, Long> mediaCheck2Required(TaskData td) throws RequestException {
        Map<ResourceId, Long> result = new HashMap<ResourceId, Long>();
        return result;
    }

    /**
     * Unlike the first wrappers, this one and extractMetadata log the exception before rethrowing
     * or wrapping it.
     */
    @Override
    public TaskReturnValue updateShapes(TaskData td) throws RequestException {
        try {
            if (!td.isSetData(TaskData.SHAPE_TAGS) || ((String[]) td.getData(TaskData.SHAPE_TAGS)).length < 1) {
                jobBean.logJob(td, "No transcode took place, skipping step.");
                return TaskReturnValue.OK(td);
            }
            return updateShapesImpl(td);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }

    @Override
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
}
