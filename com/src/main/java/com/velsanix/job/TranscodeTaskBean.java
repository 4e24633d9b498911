/*
 * Runs a transcode or conform job through separate stages that share state only through the
 * TaskData they receive. createEntities creates output files, one MediaShape per shape tag and a
 * serialized job document. transcode parses that document and hands it to the job task bean.
 * mediaCheck probes each output file, updates shapes, tags, metadata and the index, and can remove
 * a placeholder original. cleanup marks the output files for deletion and removes the shapes. The
 * later stages read the file ids, shape ids, file-shape pairs and job document that createEntities
 * stores, so it must run first; each public stage wraps its Impl method so that any error other
 * than a RequestException is logged and rethrown as InternalServerErrorException.
 */
package com.velsanix.job;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.beans.StorageRuleBeanLocal;
import com.velsanix.common.xml.fabric.FabricXML;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.datamodel.TranscodePreset;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.Resource;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.ConformType;
import com.velsanix.generated.ExternalTranscodeJobType;
import com.velsanix.generated.ExternalTranscoderType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.ShapeType;
import com.velsanix.job.problem.JobProblemBeanRemote;
import com.velsanix.job.transcoder.StoragePathProvider;
import com.velsanix.project.SequenceBeanLocal;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FastStartPackage;
import com.velsanix.tools.FileExtensionGuesser;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import com.velsanix.types.JobType;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

/**
 * The TranscodeTaskBean handles the logic behind transcode and conform operations.
 * 
 */
@Stateless
public class TranscodeTaskBean implements TranscodeTaskBeanRemote {

    /**
     * Used for every lookup and persist here; it is cleared before a WAITING return, which
     * detaches all managed entities so unflushed changes are dropped.
     */
    @PersistenceContext
    private EntityManager em;
    
    @EJB private SequenceBeanLocal sequenceBean; 
    @EJB private ItemBeanLocal itemBeanLocal;
    @EJB private ItemBeanRemote itemBeanRemote;
    @EJB private JobTaskBeanLocal jobTaskBean;
    @EJB private StorageBeanLocal storageBean;
    @EJB private ShapeTagBeanLocal shapeTagBean;
    @EJB private ShapeBeanLocal shapeBean;
    @EJB private StorageRuleBeanLocal storageRuleBean;
    @EJB private JobBeanLocal jobBean;
    @EJB private JobProblemBeanRemote jobProblemBean;
    @EJB private CollectionBeanLocal collectionBeanLocal;
    @EJB private CollectionBeanRemote collectionBean;
    @EJB private MetadataBeanRemote metadataBean;
    @EJB private IndexBeanLocal indexBean;
    @EJB private ReplaceOriginalTaskBeanRemote replaceTaskBean;
    @EJB private ResourceBeanRemote resourceBean;
    
    /**
     * JAXB factory that builds the external transcode job and wraps each job type in its root
     * document element before it is serialized.
     */
    private ObjectFactory objectFactory = new ObjectFactory();
    
    /**
     * Moves external tags out of the caller's list: for each "externalTranscoder" resource whose
     * document holds an external transcoder, every tag whose name equals that transcoder's shape
     * tag is mapped to it and removed from tags. Example: tags [lowres, extA] and one resource for
     * extA return {extA → its transcoder} and leave tags as [lowres]. A null resource array
     * returns an empty map. Any exception is only logged and the map built so far is returned, so
     * tags may be only partly split.
     */
    private Map<ShapeTag, ExternalTranscoderType> pickOutExternalShapeTag(List<ShapeTag> tags) {
        
        // Loop over a copy, because removing from tags while iterating it would throw
        // ConcurrentModificationException.
        List<ShapeTag> originalTags = new ArrayList<>(tags);
        Map<ShapeTag, ExternalTranscoderType> exTags = new HashMap<>();
        
        
        Resource[] resources = resourceBean.getResources("externalTranscoder");
        if(resources == null)
            return exTags;
        
        try
        {
            for (Resource resource : resources) {
                ResourceType doc = resource.getResourceType();
                
                String externalTag = null;
                ExternalTranscoderType externalTranscoder = null;
               
                if (doc.isSetExternalTranscoder()) {
                    externalTranscoder = doc.getExternalTranscoder();
                    externalTag = externalTranscoder.getShapeTag();

                    for (ShapeTag tag : originalTags) {
                        if (tag.getTag().equals(externalTag)) {
                            exTags.put(tag, externalTranscoder);
                            tags.remove(tag);
                        }
                    }
                }
            }
            
        }
        catch(Exception ex)
        {
            VidiLogger.log(this, ex);
        }
        
        return exTags;
    }

    

    /**
     * <p>
     * Creates the MediaShape object(s) and the output files for each requested shape tag, and
     * builds the job document that is handed to the transcoder.
     * </p>
     * <p>
     * The following data fields are set in this method, the shapeIds are also used during the
     * cleanup phase of an error:
     * <ul>
     *  <li><b>fileIds</b> The list of created file ids</li>
     *  <li><b>shapeIds</b> The list of MediaShape ids</li>
     *  <li><b>fileShapeMap</b> The file id to MediaShape id pairs</li>
     * </ul>
     * </p>
     * @param td The task data
     * @throws RequestException
     */
    public TaskReturnValue createEntitiesImpl(TaskData td) throws RequestException
    {
        VidiLogger.log(this, "#1: TranscodeTaskBean.createEntities");
        SiteId itemId;
        try {
            // A malformed item id is reported to the caller as invalid input, not as an internal
            // error.
            itemId = new SiteId((String)td.getData(TaskData.ITEM_ID));
        } catch (SiteId.SiteIdParseException ex) {
            throw new InvalidInputException("item", "not found");
        }
        Item item = itemBeanLocal.getItem(itemId);
        List<ShapeTag> tags = jobTaskBean.parseShapeTags((String[])td.getData(TaskData.SHAPE_TAGS));

        MediaShape originalShape = null;
        // An explicit original shape id takes precedence, and a missing shape is fatal. Without
        // one, non-conform jobs use the item's transcode shape, while conform jobs leave
        // originalShape null because their sources come from the conform or NLE document.
        if(td.isSetData(TaskData.ORIGINAL_SHAPE_ID)) {
            originalShape = em.find(MediaShape.class, JobHelper.getIdFromString((String)td.getData(TaskData.ORIGINAL_SHAPE_ID)));
            if(originalShape == null) {
                td.setErrorCause("Could not find the original shape");
                return TaskReturnValue.FATAL_FAILURE(td);
            }
        } else
        if (!((Job)td.getJob()).getType().equals(JobType.CONFORM)) {
            originalShape = jobTaskBean.getTranscodeShape(item);
        }

        // With no tags the task succeeds without storing file ids, shape ids or a job document.
        if(tags.isEmpty()) {
            jobBean.logJob(td, "No shape tags specified, skipping transcode.");
            return TaskReturnValue.OK(td);
        }
        
        List<ShapeTag> inputTags = null;
        Map<ShapeTag, ExternalTranscoderType> externalTags = null;
        
        // tags keeps every requested tag; inputTags is a copy that is left holding only the
        // regular, non-external tags.
        inputTags = new ArrayList<>(tags);
        externalTags = pickOutExternalShapeTag(inputTags);
        
        
        if(!externalTags.isEmpty() && !inputTags.isEmpty()) //can't do external and regular in same pass
        {
            jobBean.logJob(td, "Can't do regular and external transcode at the same time!");
            VidiLogger.log(this, "Can't do regular and external transcode at the same time!");
            td.setErrorCause("Can't do regular and external transcode at the same time!");
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        
        // The map is keyed by tag, so more than one key means more than one external tag.
        if(externalTags.keySet().size() > 1) { //can't do many different externals in one pass either
            jobBean.logJob(td, "Please only do one external transcode each time!");
            VidiLogger.log(this, "Please only do one external transcode each time!");
            td.setErrorCause("Please only do one external transcode each time!");
            return TaskReturnValue.FATAL_FAILURE(td);
        }

        // The external path reads one file from the first component of the source shape, so it
        // needs a single-file shape.
        if(!externalTags.isEmpty() && !originalShape.isSingleFileShape()) {
            String message = "Transcoding shapes that references multiple source files using an external transcoder is not yet supported";
            jobBean.logJob(td, message);
            td.setErrorCause(message);
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        
        // The job builders receive outputs, keyed by preset; pathProviders lets the persist loop
        // below find the files created for each tag.
        Map<TranscodePreset, StoragePathProvider> outputs = new HashMap<>();
        Map<ShapeTag, StoragePathProvider> pathProviders = new HashMap<>();
        // Setting the filenames for the custom proxies, if any.
        String[] proxyFilenames = (String[])td.getData(TaskData.PROXY_FILENAMES);
        // Make this into a map from shape tag to filename.
        Map<String, String>proxyFilenamesMap = new HashMap<>();

        // Each entry has the form "tag:filename" and is split at the first colon. For example,
        // "lowres:clip_small.mp4" maps lowres to clip_small.mp4, and any later colons stay in the
        // filename. An entry with no colon makes substring throw, which createEntities wraps as an
        // internal error.
        if ( null != proxyFilenames ) {
            for(int j = 0 ; j < proxyFilenames.length; j++) {
                String tag = proxyFilenames[j].substring(0,proxyFilenames[j].indexOf(":"));
                String filename = proxyFilenames[j].substring(proxyFilenames[j].indexOf(":")+1);
                proxyFilenamesMap.put(tag, filename);
            }
        }
        
        for(ShapeTag tag : tags) {
            // With no destination storage for a tag, the stage returns WAITING and discards
            // unflushed changes instead of failing.
            Storage storage = jobTaskBean.getDestinationStorage(td, item, tag);
            if(storage == null) {
                em.clear();
                return TaskReturnValue.WAITING(td);
            }
            Set<ShapeTag> shapeTags = new HashSet<>();
            shapeTags.add(tag);

            // The path is the custom proxy filename for this tag, or null when none was given.
            FileGenerationInput fgi = new FileGenerationInput().setJob((Job)td.getJob()).setStorage(storage).setItemId(itemId).setUsername((String)td.getData(TaskData.USERNAME)).setShapeTags(shapeTags).setPath(proxyFilenamesMap.get(tag.getTag()));
            // The provider records each output file it creates while the job is being built; those
            // files are only persisted after the whole document has been built.
            StoragePathProvider paths = new StoragePathProvider(storageBean, fgi, ((Job)td.getJob()).getId());
            outputs.put(tag.getPreset(), paths);
            pathProviders.put(tag, paths);
        }
        ComplexJobType complexJob = null;
        NLEJobType nleJob = null;
        ExternalTranscodeJobType exJob = null;
        try {
            String baseUri = (td.isSetData(TaskData.BASE_URI) ? ((URI)td.getData(TaskData.BASE_URI)).toString() : null);
            TimeCode[] posterTimeCodes = jobTaskBean.parseTimeCodes((String[])td.getData(TaskData.POSTER_TIME_CODES));
            // Thumbnails are created only when the flag is present and true; a missing flag means
            // false.
            boolean createThumbnails = (td.isSetData(TaskData.CREATE_THUMBNAILS) && (Boolean)td.getData(TaskData.CREATE_THUMBNAILS));
            SiteId thumbnailService = null;
            if(td.isSetData(TaskData.THUMBNAIL_SERVICE)) 
                thumbnailService = JobHelper.getIdFromString((String)td.getData(TaskData.THUMBNAIL_SERVICE));

            //create the normal transcode job, can also be part of the external transcode job
            if(!inputTags.isEmpty()) {
                // Conform jobs take their source tags from SOURCE_SHAPE_TAGS. Fabric XML takes
                // precedence over conform XML and yields an NLE job, not a complex job. With
                // neither, the input is rejected.
                if(((Job)td.getJob()).getType().equals(JobType.CONFORM))
                {
                    String[] sources = (String[])td.getData(TaskData.SOURCE_SHAPE_TAGS);
                    ShapeTag[] st = new ShapeTag[sources.length];
                    for(int i=0; i < sources.length; i++) {
                        st[i] = new ShapeTag(sources[i]);
                    }
                    if(td.getData(TaskData.FABRIC_XML) != null) {
                        FolderItemElement folderItem = FabricXML.xmlToFolderItem((String)td.getData(TaskData.FABRIC_XML));
                        nleJob = jobTaskBean.createNLEJob((Job)td.getJob(), outputs, baseUri, folderItem);
                    } 
                    else if(td.getData(TaskData.CONFORM_XML) != null) {
                        ConformType conformDocument = (ConformType) ClassToXML.xmlToClass(ConformType.class, (String)td.getData(TaskData.CONFORM_XML));
                        complexJob = jobTaskBean.createConformJob((Job) td.getJob(), outputs, baseUri, createThumbnails, posterTimeCodes, null, st, conformDocument, null);
                    }
                    else
                    {
                        throw new InvalidInputException("conform", "ConformDocument or NLEJobDocument must be supplied");
                    }
                }
                else
                {
                    // A preset that cannot be resolved against the source shape ends the task as a
                    // fatal failure rather than propagating the exception.
                    try {
                        complexJob = jobTaskBean.createTranscodeJob((Job)td.getJob(), originalShape, outputs, baseUri, createThumbnails, posterTimeCodes, FastStartPackage.readInitialTaskData(td), (String)td.getData(TaskData.SMPTE_TIMECODE), td.getData("lastSmpteTimeCode"), thumbnailService);
                    } catch (InvalidInputException ex) {
                        VidiLogger.log(this, ex.getMessage());
                        jobBean.logJob(td, "Couldn't parse shape for preset");
                        return TaskReturnValue.FATAL_FAILURE(td);
                    }
                    
                }
            }

            if(!externalTags.isEmpty()) {
                    
                // The external job still builds a complex job from the same outputs. Because the
                // external document is assigned to JOB_DOCUMENT last, it replaces the complex one.
                exJob = objectFactory.createExternalTranscodeJobType();

                try {
                    complexJob = jobTaskBean.createTranscodeJob((Job)td.getJob(), originalShape, outputs, baseUri, createThumbnails, posterTimeCodes, FastStartPackage.readInitialTaskData(td), (String)td.getData(TaskData.SMPTE_TIMECODE), td.getData("lastSmpteTimeCode"), thumbnailService);
                    File file = null;
                    
                    Iterator componentIterator = originalShape.getComponents().iterator();
                    if(componentIterator.hasNext()) {
                        Component component = (Component)componentIterator.next();
                        file = component.getSingleFile(); //can't handle multifile formats yet
                    }
                    // A first component with no single file, or a shape with no components, is
                    // fatal.
                    if(file == null) {
                        jobBean.logJob(td, "Could not find an available file to transcode");
                        return TaskReturnValue.FATAL_FAILURE(td);
                    }
                    // A URISyntaxException is only logged, which leaves the external job without a
                    // source URI.
                    URI sourceUri = new URI(file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.DESTINATION));
                    exJob.setSourceUri(sourceUri.toString());
                } catch (InvalidInputException ex) {
                    VidiLogger.log(this, ex.getMessage());
                    jobBean.logJob(td, "Couldn't parse shape for preset");
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
                catch(URISyntaxException ex)
                {
                    VidiLogger.log(this, ex);
                }
            }      

        } catch(FileAvailabilityException ex) {
            // Any FileAvailabilityException raised while building jobs is turned into a return
            // value by JobHelper, with "originalFileId" as the key it uses.
            TaskReturnValue rc = JobHelper.handleFileAvailabilityException(em, jobBean, jobTaskBean, storageBean, td, "originalFileId", ex);
            VidiLogger.log(this,"Returning failure due to: " + rc);
            return rc;
        }
        
        //persist the files created by the path providers
        List<String> fileIds = new ArrayList<>();
        // Files are grouped per tag so that each new shape can be paired with exactly the files
        // produced for its tag.
        Map<ShapeTag, List<String>> fileIdsPerTag = new HashMap<>();
        for(int j = 0; j < tags.size(); j++) {
            ShapeTag tag = tags.get(j);
            StoragePathProvider paths = pathProviders.get(tag);
            List<File> createdFiles = paths.getCreatedFiles();
            List<String> ids = new ArrayList<>(); 
            for(File file : createdFiles) {
                jobBean.logJob(td, "Created file: " + file.getId().toString() + " for " + " transcoding into shape tag: " + tag.getTag());
                fileIds.add(file.getId().toString());
                ids.add(file.getId().toString());
                em.persist(file);
            }
            fileIdsPerTag.put(tag, ids);
        }
        
        // Only one external tag and no regular tags reach this point, so tags holds that one tag
        // and the loop runs once. It takes the destination from the first created file and the
        // container format from the tag's preset. Failures are only logged.
        if(!externalTags.isEmpty()) {
            for(int j = 0; j < tags.size(); j++) {
                ShapeTag tag = tags.get(j);
                StoragePathProvider paths = pathProviders.get(tag);
                List<File> createdFiles = paths.getCreatedFiles();
                
                try {
                    URI storageFileName = new URI(createdFiles.get(0).getAbsolutePath(JobHelper.getSchemes(), true, true, File.Operation.DESTINATION));
                    exJob.setStorageFileName(storageFileName.toString());
                    ExternalTranscoderType exTrans = externalTags.get(tag);
                    exJob.setTranscoder(exTrans);
                    exJob.setFormat(tag.getPreset().getInstance(null, null, null).getContainerFormat());
                } catch (FileAvailabilityException ex) {
                    VidiLogger.log(this, ex);
                } catch (URISyntaxException ex) {
                    VidiLogger.log(this, ex);
                }
            }
        }

		// One new MediaShape is created per tag, with shapes[i] matching tags.get(i); mediaCheck
		// depends on this order. Each file of the tag adds a pair such as "f1##s1". The
		// comma-joined file ids are also stored as fileIdsPerTag0, fileIdsPerTag1 and so on.
		List<String> fileShapeMap = new ArrayList<>();
        String[] shapes = new String[tags.size()];
        boolean addedTags = false;
        for(int i = 0; i < tags.size(); i++) {
            ShapeTag tag = tags.get(i);
            MediaShape shape = new MediaShape(em, itemBeanLocal.getItem(itemId), originalShape);
            boolean added = shape.addTag(tag);
            if(added) {
                // Only a newly added tag marks the shape dirty for storage rules and triggers the
                // item metadata update below.
                storageRuleBean.markAsDirty(shape);
                addedTags = true;
            }
            jobBean.logJob(td, "Created shape: " + shape.getId().toString());
            List<String> ids = new ArrayList<>();
            for(String fileId : fileIdsPerTag.get(tag)) {
                fileShapeMap.add(fileId + "##" + shape.getId());
                ids.add(fileId);
            }
            td.setData("fileIdsPerTag"+i, join(",", ids));
            em.persist(shape);
            shapes[i] = shape.getId().toString();
        }
        
        if(addedTags) {
            shapeTagBean.updateMetadata(itemBeanLocal.getItem(itemId));
        }

        //pairs of file id and MediaShape id, separated by "##"
        td.setData(TaskData.FILE_SHAPE_MAP, fileShapeMap.toArray(new String[0]));
        
        td.setData(TaskData.FILE_IDS, fileIds.toArray(new String[0]));
        td.setData(TaskData.SHAPE_IDS, shapes);
        // The original shape id is written back even when it was found rather than given. A MIME
        // type is derived from the shape's first file only when none was supplied and the shape
        // has files.
        if(originalShape != null) {
            td.setData(TaskData.ORIGINAL_SHAPE_ID, originalShape.getId().toString());
            if(!td.isSetData(TaskData.MIME_TYPE) && !originalShape.getFiles().isEmpty())
                td.setData(TaskData.MIME_TYPE, jobTaskBean.getMimeType(originalShape, originalShape.getFiles().iterator().next()));
        }
        // Later assignments overwrite earlier ones, so an external document replaces the complex
        // one. NLE and complex documents never both exist, because the conform branch builds only
        // one of them.
        if(complexJob != null)
            td.setData(TaskData.JOB_DOCUMENT, ClassToXML.classToXml(objectFactory.createComplexJobDocument(complexJob)));
        if(nleJob != null)
            td.setData(TaskData.JOB_DOCUMENT, ClassToXML.classToXml(objectFactory.createNLEJobDocument(nleJob)));
        if(exJob != null)
            td.setData(TaskData.JOB_DOCUMENT, ClassToXML.classToXml(objectFactory.createExternalTranscodeJobDocument(exJob)));
        
        // A placeholder original is replaced right after the entities are created, and any non-OK
        // result is returned as it is.
        if(td.isSetData(ReplaceOriginalTaskBean.PLACEHOLDER_RAW_ORIGINAL) && (Boolean)td.getData(ReplaceOriginalTaskBean.PLACEHOLDER_RAW_ORIGINAL)) {
            TaskReturnValue rc = replaceTaskBean.replaceOriginal(td);
            if(!rc.getRC().equals(TaskReturnValue.ReturnCode.OK))
                return rc;
        }                
        return TaskReturnValue.OK(td);
    }
    
    
    /**
     * The following data is used:
     *  <ul>
     *   <li><b>jobDocument</b> The job document created in createEntities.</li>
     *  </ul>
     * @param td the task data
     * @throws RequestException
     */
    public TaskReturnValue transcodeImpl(TaskData td) throws RequestException
    {
        VidiLogger.log(this, "#3: TranscodeTaskBean.transcode");
        // Parallel mode is requested through the extra data and is kept only when storage reports
        // shared read/write support for every output URI of the job.
        boolean parallel = td.doesExtraDataContains("//");

        Object job = (Object) ClassToXML.xmlToClass(ComplexJobType.class, (String)td.getData(TaskData.JOB_DOCUMENT));
        
        jobBean.logJob(td, "Starting transcode");
        
        // The runtime type of the parsed document selects the path: complex and NLE jobs go to
        // performTranscode with the parallel check, and external jobs go to
        // performExternalTranscode.
        if(job instanceof ComplexJobType) {
            if(parallel) {
                parallel = storageBean.supportsSharedReadWrite(JobHelper.getOutputUris((ComplexJobType) job));
            }
            td = jobTaskBean.performTranscode(td, (ComplexJobType) job, parallel);
        }
        else if(job instanceof ExternalTranscodeJobType)
        {
            td = jobTaskBean.performExternalTranscode(td, (ExternalTranscodeJobType) job, parallel);
        }
        else
        {
            if(parallel) {
                parallel = storageBean.supportsSharedReadWrite(JobHelper.getOutputUris((NLEJobType) job));
            }
            td = jobTaskBean.performTranscode(td, (NLEJobType) job, parallel);
        } 
        return TaskReturnValue.ASYNCHRONOUS(td); // Forward it onto the plugin.
    }
    
    /**
     * <p>The following data fields are used:
     * <ul>
     *   <li><b>item</b> The item to transcode</li>
     *   <li><b>fileIds</b> List of created file ids</li>
     *   <li><b>shapeIds</b> List of shape ids</li>
     *   <li><b>shapeTags</b> List of shape tags</li>
     *   <li><b>originalFilename</b> The filename of the source file</li>
     * </ul>
     * </p>
     * <p>
     * The MediaType for each created file is extracted from the resulting media shapes generated
     * during mediaCheck.
     * </p>
     * @param td the task data
     * @throws RequestException
     */
    public TaskReturnValue mediaCheckImpl(TaskData td) throws RequestException, SiteId.SiteIdParseException
    {
		VidiLogger.log(this, "#4: TranscodeTaskBean.mediaCheck");
        
        // Renaming happens only when it was requested and the original is not being replaced.
        if (td.isSetData(TaskData.RENAME_FILE) && (Boolean)td.getData(TaskData.RENAME_FILE) && !replaceOriginal(td)) {
            renameFile(td);
        }

        if (td.getData(TaskData.ITEM_ID) == null) {
            td.setErrorCause("Could not find the item id");
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        Item item = itemBeanLocal.getItem(new SiteId((String)td.getData(TaskData.ITEM_ID)));
        // Files, shapes and the file-to-shape pairs are all loaded from ids that createEntities
        // stored; ids that fail to parse or load are skipped.
        List<File> files = getFiles(td);
        List<ShapeTag> tags = jobTaskBean.parseShapeTags((String[])td.getData(TaskData.SHAPE_TAGS));
        List<MediaShape> shapes = getShapes(td);

        
		Map<File, MediaShape> fileShapeMap = getFileShapes(td);
		// The inverse gives, for each shape, the set of files that belong to it, which decides
		// whether the container is excluded.
		SetMap<MediaShape, File> filesPerTag = SetMap.inverse(fileShapeMap);

        // A shape's tag is found through its index in shapes, so shapes must line up one-to-one
        // with tags. A shape that failed to load breaks that alignment and ends the task as a
        // fatal failure.
        if(shapes.size() != tags.size()) {
            td.setErrorCause("The number of media shapes doesn't match the number of shape tags");
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        
        jobBean.logJob(td, "Closing files");
        // Files are closed before they are probed, so the media check reads finished output.
        storageBean.closeFiles(files);
        boolean addedTag = false;
        for(File file : files) {
            jobBean.logJob(td, "Media checking file " + file.getId().toString());
            String shapeString = null;
            try {
                shapeString = jobTaskBean.performSynchronousMediaTypeCheck((SiteId)td.getJob().getId(), file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE));
            } catch(FileAvailabilityException ex) {
                throw ex.toRequestException();
            }
            // A null result means the media check returned nothing. The stage returns WAITING and
            // discards unflushed changes.
            if(shapeString == null) {
                em.clear();
                jobBean.logJob(td, "Media check failed, transcoder most likely offline.");
                return TaskReturnValue.WAITING(td);
            }

            ShapeType shapeDocument = (ShapeType) ClassToXML.xmlToClass(ShapeType.class, shapeString);
			MediaShape shape = fileShapeMap.get(file);
            if(shape == null) {
                throw new InternalServerErrorException("Shape for file " + file.getId() + " not found."); 
            }
            ShapeTag tag = tags.get(shapes.indexOf(shape));
            
            Set<File>shapeFiles = filesPerTag.get(shape);
            // The container is excluded only for atomized presets whose shape has more than one
            // file. For example, separate video and audio files give true, and a single file gives
            // false.
            boolean excludeContainer = tag.getPreset().getInstance(null, null, null).isAtomized() && shapeFiles.size() > 1;

            shapeBean.updateShape(shape, file, shapeDocument, excludeContainer);
            boolean added = shape.addTag(tag);
            if(added) {
                storageRuleBean.markAsDirty(shape);
            }
            // Set for every checked file, whether or not the tag was new, so item metadata is
            // refreshed whenever at least one file was checked.
            addedTag = true;
        }
		// A file is passed only when the whole task produced exactly one file; otherwise null is
		// passed.
		for (MediaShape shape : shapes)
			jobTaskBean.setMimeType(null, shape, files.size() == 1 ? files.get(0) : null);
        
        // Only conform jobs with a conform document copy sequence metadata onto the item.
        if(((Job)td.getJob()).getType().equals(JobType.CONFORM) && td.isSetData(TaskData.CONFORM_XML)) {
            ConformType conformDocument = (ConformType) ClassToXML.xmlToClass(ConformType.class, (String)td.getData(TaskData.CONFORM_XML));
			sequenceBean.conformItemMetadata(item, conformDocument);
        }
        if(addedTag) {
            shapeTagBean.updateMetadata(item);
        }
        if(td.isSetData(TaskData.ORIGINAL_FILENAME)) {
			SetMap<String, String> values = new SetMap<>();
			((SetMap) values).put("originalFilename", td.getData(TaskData.ORIGINAL_FILENAME));
			metadataBean.setFieldValue(item.getId(), values);
		}
        
        jobTaskBean.setRepresentativeThumbnail(item, (td.isSetData(TaskData.BASE_URI) ? ((URI)td.getData(TaskData.BASE_URI)).toString() : null) );
        
        jobBean.logJob(td, "Indexing item.");
        indexBean.index(SiteId.generateId((String)td.getData(TaskData.ITEM_ID)));
        
        // Updates are flushed before and after the removal so that the original is removed against
        // persisted state; a non-OK result is returned unchanged.
        if(replaceOriginal(td)) {   // flush the updates performed above before the replace original task
            em.flush();
            TaskReturnValue rc = replaceTaskBean.removeOriginal(td);
            em.flush();
            if(!rc.getRC().equals(TaskReturnValue.ReturnCode.OK))
                return rc;
        }
        
        return TaskReturnValue.OK(td);
    }
    
    private boolean replaceOriginal(TaskData td) {
        // True only when the placeholder flag is present and set to true.
        return td.isSetData(ReplaceOriginalTaskBean.PLACEHOLDER_RAW_ORIGINAL) && (Boolean)td.getData(ReplaceOriginalTaskBean.PLACEHOLDER_RAW_ORIGINAL);
    }
    
    /**
     * Joins elements with the separator between them. For example, ["a","b","c"] with "," gives
     * "a,b,c", and an empty list gives "".
     */
    private static String join(String separator, List<String> list) {
		StringBuilder builder = new StringBuilder();
		boolean first = true;
		for(String el : list) {
			if(!first)
				builder.append(separator);
			builder.append(el);
			first = false;
		}
		return builder.toString();
    }

    
    /**
     * <p>
     * The following data fields are used:
     * <ul>
     *  <li><b>fileIds</b> List of file ids</li>
     *  <li><b>shapeIds</b> List of shape ids</li>
     * </ul>
     * </p>
     * @param td The task data
     * @throws RequestException
     */
    public TaskReturnValue cleanupImpl(TaskData td) throws RequestException {
		VidiLogger.log(this, "#?: TranscodeTaskBean.cleanup");

		// Files are marked TO_BE_DELETED rather than deleted here; with no file ids this step is
		// skipped.
		if(td.isSetData(TaskData.FILE_IDS)) {
			List<File>files = getFiles(td);
			for(File file : files) {
				jobBean.logJob(td, "Removing file: " + file.getId());
				VidiLogger.log(this,"TRANSCODETASKBEAN: DELETE FILE " + file.getId());
				file.setState(FileStateType.TO_BE_DELETED);
			}
		}
        // When no shape ids are stored, cleanup stops after the files.
        if(td.getData("shapeIds") == null)
            return TaskReturnValue.OK(td);
        List<MediaShape> shapes = getShapes(td);
        for(MediaShape shape : shapes) {
            jobBean.logJob(td, "Removing shape: " + shape.getId());
            shapeBean.removeShape(shape);
        }
        return TaskReturnValue.OK(td);
    }
    
    /**
     * RequestExceptions pass through unchanged; every other Throwable, runtime errors included, is
     * logged and wrapped as InternalServerErrorException.
     */
    public TaskReturnValue createEntities(TaskData td) throws RequestException {
        try {

            return createEntitiesImpl(td);
        } catch(RequestException ex) {
            throw ex;
        } catch(Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    public TaskReturnValue transcode(TaskData td) throws RequestException {
        try {
            return transcodeImpl(td);
        } catch(RequestException ex) {
            throw ex;
        } catch(Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    public TaskReturnValue mediaCheck(TaskData td) throws RequestException {
        try {
            return mediaCheckImpl(td);
        } catch(RequestException ex) {
            throw ex;
        } catch(Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    public TaskReturnValue cleanup(TaskData td) throws RequestException {
        try {
            return cleanupImpl(td);
        } catch(RequestException ex) {
            throw ex;
        } catch(Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    private List<File> getFiles(TaskData td) {
        // The local PessimisticLocker hides the entity manager field, so every lookup in this
        // method goes through the locker.
        PessimisticLocker em = new PessimisticLocker(this.em);
        // FILE_IDS must be set, because the loop has no null check; cleanup checks for it before
        // calling.
        String[] fileIds = (String[])td.getData(TaskData.FILE_IDS);
        List<File>files = new ArrayList<>();
        for(String fileId : fileIds) {
            try {
                SiteId id = new SiteId(fileId);
                File file = em.find(File.class, id);
                // Missing files and unparsable ids are logged and skipped, so the list can be
                // shorter than the stored ids.
                if(file == null) {
                    VidiLogger.log(this, Level.SEVERE, "Didn't find a file, this shouldn't happen");
                } else
                    files.add(file);
            } catch (SiteId.SiteIdParseException ex) {
                VidiLogger.log(this, Level.SEVERE, ex);
            }
        }
        return files;
    }
    
    private List<MediaShape> getShapes(TaskData td) {
        // Shape ids are read as one comma-separated string. Order is kept and unknown or
        // unparsable ids are dropped, which is what the count check in mediaCheck catches.
        String[] shapeIds = td.getData("shapeIds").split(",");
        List<MediaShape> shapes = new ArrayList<>();
        System.out.println("FOUND " + shapeIds.length + " SHAPES");
        for(String shapeId : shapeIds) {
            try {
                SiteId id = new SiteId(shapeId);
                MediaShape shape = em.find(MediaShape.class, id);
                System.out.println("MEDIASHAPE " + id + ": " + shape);
                if(shape != null)
                    shapes.add(shape);
            } catch (SiteId.SiteIdParseException ex) {
                VidiLogger.log(this, Level.SEVERE, ex);
            }
        }
        return shapes;
    }
    
    /**
     * The FileShapeMaps contains key,value pairs where the key is the File id and value is the MediaShape id.
     * This returns a map with the coresponding keys and values, the File object and the corresponding MediaShape object.
     * @param td
     * @return 
     */
    private Map<File, MediaShape> getFileShapes(TaskData td) {
        Map<File, MediaShape>result = new HashMap<>();
        for(String fs : (String[])td.getData(TaskData.FILE_SHAPE_MAP)) {
			// Each entry is split on "##". For example, "f1##s1" gives file id f1 and shape id s1.
			// An entity that cannot be found is stored as a null key or value, which mediaCheck
			// reports as a missing shape.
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
    
    private void renameFile(TaskData td) throws RequestException, SiteId.SiteIdParseException {
        
        SiteId shapeId = new SiteId((String)td.getData(TaskData.ORIGINAL_SHAPE_ID));
        MediaShape shape = em.find(MediaShape.class, shapeId);
        // Renaming is skipped, with a job log entry, when the original shape or its container
        // component cannot be found.
        if(shape == null || shape.getContainerComponent() == null) {
            jobBean.logJob(td, "Couldn't rename the file.");
            return;
        }
        ShapeType shapeDocument = shape.getShapeDocument();
        // The extension is guessed from the container format when the shape document has one,
        // together with the task's MIME type.
        String extension = FileExtensionGuesser.guess(shapeDocument.getContainerComponent() == null ? null : shapeDocument.getContainerComponent().getFormat(), (String)td.getData(TaskData.MIME_TYPE));
        File file = shape.getContainerComponent().getSingleFile();
        // Only files with no extension are renamed. For example, path media/clip with guessed
        // extension mp4 becomes media/clip.mp4.
        if(file.getExtension() == null) {
            VidiLogger.log(this,"<" + file.getPath() + "," + extension + ">");
            String newName = file.getPath() + "." + extension;
            jobBean.logJob(td, "Renaming file " + file.getId().toString() + " to " + newName);
            try {
                file = storageBean.moveFile(file, newName);
                // After the move, both file id entries point to the moved file, so later steps use
                // its id.
                td.setData(TaskData.FILE_ID, file.getId().toString());
                td.setData(TaskData.SOURCE_FILE_ID, file.getId().toString());
            } catch(InternalServerErrorException ex) {
                // A failed move is only logged and the file keeps its old name; file availability
                // problems are raised as request errors.
                jobBean.logJob(td, "Couldn't rename the file.");
                VidiLogger.log(this, Level.SEVERE, "Couldn't rename the file.");
            } catch (FileAvailabilityException ex) {
                throw ex.toRequestException();
            }
        }
    }

}
