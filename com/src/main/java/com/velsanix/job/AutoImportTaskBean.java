/*
 * Runs the steps of an automatic import job, one public method per step, logged as #1 to #6 with
 * cleanup apart. Steps share state only through the TaskData they receive and return: step 1
 * resolves the source files, starts an asynchronous media check and may set SHAPE_TAGS from the
 * storage's auto-import rule; step 2 creates or loads the item and its original shape and records
 * ITEM_ID, ORIGINAL_SHAPE_ID and, for several files, COMPONENT_IDS. Steps 3 to 5 hand off to the
 * transcode bean only when SHAPE_TAGS is set. Step 6 needs ITEM_ID and ORIGINAL_SHAPE_ID from step
 * 2 to attach metadata, and cleanup deletes the item and releases the source file.
 */
package com.velsanix.job;

import com.velsanix.beans.AutoImportRuleBeanLocal;
import com.velsanix.beans.AutoImportRuleBeanRemote;
import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.MetadataFieldBeanLocal;
import com.velsanix.beans.ProjectionBeanRemote;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.VideoComponent;
import com.velsanix.db.AutoImportRule;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.ProjectionId;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.db.StorageMethod;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.ExternalIdentifier;
import com.velsanix.externalid.ExternalIdentifierBeanLocal;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AutoImportRuleType;
import com.velsanix.generated.FilenameFilterType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataIterator;
import com.velsanix.tools.MetadataPackage;
import com.velsanix.tools.Pair;
import com.velsanix.tools.SetMap;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.io.IOUtils;

/**
 * Task executors of tasks used to perform an auto-import
 *
 */
@Stateless
public class AutoImportTaskBean implements AutoImportTaskBeanRemote {

    /**
     * Used to look up files, items, shapes and components and to persist new components; the
     * media-check loop clears it between batches to keep memory low.
     */
    @PersistenceContext
    private EntityManager em;
    @EJB
    private AutoImportRuleBeanLocal ruleBean;
    @EJB
    private JobTaskBeanLocal jobTaskBean;
    @EJB
    private TranscodeTaskBeanRemote transcodeTaskBean;
    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private StorageBeanLocal storageBean;
    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private ExternalIdentifierBeanLocal externalIdBean;
    /**
     * Remote metadata bean used for setting single field values and schema validation; the local
     * bean below is used for field validation.
     */
    @EJB
    private MetadataBeanRemote metadataBean;
    @EJB
    private MetadataBeanLocal metadataBeanLocal;
    @EJB
    private IndexBeanLocal indexBean;
    @EJB
    private MetadataFieldBeanLocal fieldBean;
    @EJB
    private ProjectionBeanRemote projectionBean;
    /**
     * Both collection beans are passed together to JobHelper.handleImportCollection when the task
     * names a collection.
     */
    @EJB
    private CollectionBeanLocal collectionBeanLocal;
    @EJB
    private CollectionBeanRemote collectionBean;
    @EJB
    private XMPBeanLocal xmpBean;
    @EJB
    private ShapeBeanLocal shapeBean;
    /**
     * Used only to read the projection id configured for a storage; rules themselves are fetched
     * through ruleBean.
     */
    @EJB
    private AutoImportRuleBeanRemote autoImportRule;
    
    /**
     * How many files to load at a time from the database.
     */
    private static final int BATCH_SIZE = 20;

    /**
     * A single SOURCE_FILE_ID takes precedence over SOURCE_FILE_IDS; when neither is set the list
     * is empty. Each string is parsed with JobHelper.getIdFromString, which can throw
     * RequestException, and order is kept, so index i matches component type i in step 2.
     */
    private List<SiteId> getSourceFileIds(TaskData td) throws RequestException {
        List<SiteId> fileIds = new ArrayList<>();
        if (td.isSetData(TaskData.SOURCE_FILE_ID)) {
            fileIds.add(JobHelper.getIdFromString(td.<String>getData(TaskData.SOURCE_FILE_ID)));
        } else if (td.isSetData(TaskData.SOURCE_FILE_IDS)) {
            for (String fileId : td.<String [] >getData(TaskData.SOURCE_FILE_IDS)) {
                fileIds.add(JobHelper.getIdFromString(fileId));
            }
        }
        return fileIds;
    }

    /**
     * Loads at most count files from ids[offset:offset + count].
     * Returns null if one of the files could not be found.
     */
    private LinkedList<File> getFiles(TaskData td, List<SiteId> ids, int offset, int count) {
        // Clamps the batch to the end of the list: with 45 ids, offset 40 and count 20, end is 45
        // and five files are loaded. Offset must not exceed ids.size().
        int end = Math.min(offset + count, ids.size());
        ids = ids.subList(offset, end);
        // Loads the whole batch in one lookup; the loop below rebuilds the result in id order
        // because the map gives no order.
        Map<SiteId, File> result = File.getFiles(em, ids);
        LinkedList<File> files = new LinkedList<>();        
        for (SiteId fileId : ids) {
            File file = result.get(fileId);
            if (file == null) {
                jobBean.logJob(td, "Could not find the file " + fileId);
                VidiLogger.log(this, "Could not find the file " + fileId);
                td.setErrorCause("Could not find the file " + fileId);
                return null; // FATAL_FAILURE will be returned by the caller                
            } else {
                files.add(file);
            }
        }
        return files;
    }
    
    /**
     * Same precedence as getSourceFileIds: a single COMPONENT_TYPE wins over COMPONENT_TYPES, an
     * empty list means neither is set, and order is kept so the types pair by index with the file
     * ids.
     */
    private List<String> getSourceComponentTypes(TaskData td) {
        List<String> types = new ArrayList<>();
        if (td.isSetData(TaskData.COMPONENT_TYPE)) {
            types.add(td.<String>getData(TaskData.COMPONENT_TYPE));
        } else if (td.isSetData(TaskData.COMPONENT_TYPES)) {
            for (String t : td.<String[]>getData(TaskData.COMPONENT_TYPES)) {
                types.add(t);
            }
        }
        return types;
    }
    
    /**
     * Resolves every source file to a URI, starts the asynchronous media check on those URIs and
     * works out shape tags from the auto-import rule, storing them in SHAPE_TAGS. The parallel
     * flag is true when the task's extra data contains "//".
     */
    private TaskReturnValue performMediaCheckImpl(TaskData td) throws RequestException, SiteId.SiteIdParseException {
        boolean parallel = td.doesExtraDataContains("//");
                
        List<SiteId> fileIds = getSourceFileIds(td);
        List<String> uris = new ArrayList<>();
        LinkedList<File> files = null;
        List<String> originalFilenames = new ArrayList<>();
        Map<String, SiteId> uriMapping = new HashMap<>();
        // Each pass pops exactly one file, so a new batch is loaded when the queue runs dry at i =
        // 0, 20, 40 and so on; with 45 ids that gives batches of 20, 20 and 5 starting at the
        // current index.
        for (int i = 0; i < fileIds.size(); i++) {
            if (files == null || files.isEmpty()) {
                files = getFiles(td, fileIds, i, BATCH_SIZE);
                if (files == null) {
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
            }
            // Popping from the head keeps originalFilenames and uris in the same order as fileIds.
            File file = files.pop();
            originalFilenames.add(file.getPath());
            try {
                // On FileAvailabilityException the whole step ends with whatever
                // JobHelper.handleFileAvailabilityException returns, and the remaining files are
                // not resolved.
                String path = file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE);
                uris.add(path);
                // Lets the media check map each resolved path back to its file id; if two files
                // resolve to the same path, the later one overwrites the earlier entry.
                uriMapping.put(path, file.getId());
            } catch (FileAvailabilityException ex) {
                return JobHelper.handleFileAvailabilityException(em, jobBean, jobTaskBean, storageBean, td, "sourceFileId", ex);
            }
            if (files.isEmpty()) {
                // Clearing detaches every entity loaded so far, so a File from an earlier batch
                // must not be used after this point; the next batch is loaded fresh by getFiles.
                em.clear(); // So we don't consume a lot of memory
            }
        }

        jobBean.logJob(td, "Performing a media check.");
        // Both the growing flag and the analyze-duration flag default to false when the task does
        // not set them.
        boolean growing = td.isSetData(TaskData.GROWING) ? td.<Boolean>getData(TaskData.GROWING) : false;
        // The key name passed here is TaskData.SHAPE_DOCUMENT, the same key step 2 later parses as
        // the shape document produced by this check.
        jobTaskBean.performMediaTypeCheck(td, uris, uriMapping, TaskData.SHAPE_DOCUMENT.getName(), parallel, td.isSetData(AnalyzeTaskBean.ANALYZE_DURATION_KEY) ? td.<Boolean>getData(AnalyzeTaskBean.ANALYZE_DURATION_KEY) : false, growing);
        AutoImportRule rule = null;
        // The rule is taken from the first file's storage only.
        if (!fileIds.isEmpty()) {
        	File file = em.find(File.class, fileIds.get(0));
            rule = ruleBean.getRule(file.getStorage());
        }
        // Later steps of this job run under the username set here.
        td.setData(TaskData.USERNAME, "admin");
        AutoImportRuleType document = ClassToXML.xmlToClass(AutoImportRuleType.class, rule.getDocument());
        List<String> tags = new ArrayList<String>();
        // When the rule has tags, every tag from its parsed document is copied into the tag list.
        if (rule.getTags().size() > 0 ) {
        	 int i = 0;
        	 for (String tag: document.getTag()) {
        		 tags.add(tag);
        		 i++;
        	 }
        }
        // Each original path is tested against each shape-tag filter with matches(), so the
        // pattern must cover the whole path. A tag is added once for every matching file and
        // filter pair, so the same tag can appear more than once.
        for (String name: originalFilenames) {
        	for (FilenameFilterType filter: document.getShapeTagFilter()) {
        		Pattern p = Pattern.compile(filter.getPattern());
        		Matcher m = p.matcher(name);
        		if (m.matches()) {
        			tags.addAll(filter.getTag());
        		}
        	}
        	
        }
        // SHAPE_TAGS is set only when at least one tag was found; createEntities, transcode,
        // finalizeMediaCheck2 and cleanup all test whether this key is set to decide whether
        // transcoding applies.
        if (!tags.isEmpty()) {
        	td.setData(TaskData.SHAPE_TAGS, tags.toArray(new String[0]));
        }
        // The media check finishes outside this call, so the job waits before step 2 runs.
        return TaskReturnValue.ASYNCHRONOUS(td);
    }    
    
    /**
     * Builds the item from the media-check result: it creates or loads the item, applies the
     * rule's import settings, and builds either one parsed shape or a multipart video shape with
     * one component per file. It then tags the original shape and records the ids that later steps
     * need.
     */
    private TaskReturnValue finalizeMediaCheck1Impl(TaskData td) throws RequestException, SiteId.SiteIdParseException {
        td.doesExtraDataContains("//");
        List<SiteId> fileIds = getSourceFileIds(td);
        // No source ids means there is nothing to import, which is a fatal failure.
        if (fileIds.isEmpty() || fileIds == null) {
            VidiLogger.log(this, "Source file is empty!");
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        // The first file decides the auto-import rule and is the file parsed into a single-file
        // shape.
        File first_file = em.find(File.class, fileIds.get(0));
        List<String> filenames = new ArrayList<>();  
        LinkedList<File> files = null;
        // Same batched loading as in step 1, one file popped per pass.
        for (int i = 0; i < fileIds.size(); i++) {
            if (files == null || files.isEmpty()) {
                files = getFiles(td, fileIds, i, BATCH_SIZE);
                if (files == null) {
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
            }
            File file = files.pop();
            // When any shape tags were set in step 1, each source file is marked BEING_READ.
            if (td.getData(TaskData.SHAPE_TAGS) != null) {
            	if (((String[]) td.getData(TaskData.SHAPE_TAGS)).length > 0) {
            		file.setState(FileStateType.BEING_READ);
            	}
            }
            // Keeps only the last path segment: "in/day1/clip.mov" becomes "clip.mov"; a path
            // without "/" is kept whole.
            String filename = file.getPath();
            if (filename.contains("/")) {
            	filename = filename.substring(filename.lastIndexOf("/") + 1);
            } 
            filenames.add(filename);
        	if (files.isEmpty()) {
            }
        }

        ShapeType shapeDocument = ClassToXML.xmlToClass(ShapeType.class, td.<String>getData(TaskData.SHAPE_DOCUMENT));

        Item item;
        if (td.getData(TaskData.ITEM_ID) == null) {
            item = itemBean.createItem(null, null, null);
            td.setData(TaskData.ITEM_ID, item.getId().toString());
            jobBean.logJob(td, "Created item: " + item.getId().toString());
        } else {
            item = itemBean.getItem(new SiteId((String) td.getData(TaskData.ITEM_ID)));
        }
        
        AutoImportRule rule = ruleBean.getRule(first_file.getStorage());
        jobTaskBean.applyImportSettings(rule.getSettingsId(), item, null);        
        List<String> componentTypes = getSourceComponentTypes(td);
        List<String> componentIds = new ArrayList<>();
        // With more than one file, a multipart video shape is built and component types must pair
        // one to one with the file ids; a count mismatch throws InternalServerErrorException.
        if (fileIds.size() > 1) {
            MediaShape shape = shapeBean.createShape(item,MediaShape.SubType.MULTIPART_VIDEO);
           
            if (componentTypes.size() != fileIds.size()) {
                throw new InternalServerErrorException("The number of file ids doesn't match the number of components.");
            }
            for (int i = 0; i < componentTypes.size(); i++) {               
                String componentType =  componentTypes.get(i);
                Component.Type type = null;
                try {
                    // valueOf throws IllegalArgumentException for a name that is not a
                    // Component.Type constant, which ends the step with a plain FAILURE rather
                    // than a fatal one.
                    type = Component.Type.valueOf(componentType);
                } catch (IllegalArgumentException ex) {
                    VidiLogger.log(this, Level.SEVERE, ex);
                    td.setErrorCause("Unknown component type");
                    return TaskReturnValue.FAILURE(td); 
                }
                
                Component component = null;
                // We only support VideoComponents atm
                if (!type.equals(Component.Type.VIDEO_COMPONENT)) {
                	VidiLogger.log(this, "Component type need to be " + Component.Type.VIDEO_COMPONENT);
                	return TaskReturnValue.FATAL_FAILURE(td);
                } else {
                    // The new component takes the site of the shape's id.
                    component = new VideoComponent(em, shape.getId().getSite());
                }
                SiteId id = fileIds.get(i);
                File tempFile = em.find(File.class, id); 
                if (tempFile == null) {
                    jobBean.logJob(td, "Couldn't find file " + id);
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
                // Component ids are recorded in file order and stored as COMPONENT_IDS, which also
                // tells later steps that this was a multi-file import.
                componentIds.add(component.getId().toString());
                component.addFile(tempFile);
                em.persist(component);
                shape.addComponent(component);
            }
            td.setData(TaskData.COMPONENT_IDS, componentIds.toArray(new String[0]));
        } else {
            // With one file, the shape document from the media check is parsed into a shape on the
            // item using the first file and its bare filename.
            jobTaskBean.parseShape(item, shapeDocument, first_file, null, td, filenames.get(0));            
        }

        Shape originalShape = item.getShapes().iterator().next();
        td.setData(TaskData.ORIGINAL_SHAPE_ID, originalShape.getId().toString());
        shapeTagBean.addTagToShape(originalShape, "original");

        // Only for single-file imports where ORIGINAL_FILE_ID differs from SOURCE_FILE_ID: the
        // source file is registered as a duplicate of the original file.
        if (!td.isSetData(TaskData.COMPONENT_IDS) && !td.getData(TaskData.ORIGINAL_FILE_ID).equals(td.getData(TaskData.SOURCE_FILE_ID))) {
            File originalFile = em.find(File.class, new SiteId((String) td.getData(TaskData.ORIGINAL_FILE_ID)));
            
            jobBean.logJob(td, "Associating file" + fileIds.get(0) + " with " + originalFile.getId());

            storageBean.registerDuplicateFile(fileIds.get(0), originalFile.getId());
        }
                
        jobBean.logJob(td, "Created shape: " + originalShape.getId().toString());


        // Collection handling runs only when the task names a collection, after the item and shape
        // exist.
        if (td.isSetData(TaskData.COLLECTION_NAME)) {
            JobHelper.handleImportCollection(this, td, jobTaskBean, collectionBean, collectionBeanLocal, item.getId());
        }
        return TaskReturnValue.OK(td);
    }

    /**
     * Fills in the item's metadata. Single-file imports take it from the importable file, a
     * sidecar XML next to the file, or the rule's defaults, then set the title and original
     * filename, index the item and read an optional XMP sidecar. Multi-component imports apply the
     * rule defaults and then any METADATA_DOCUMENT carried in the task.
     */
    private TaskReturnValue fixMetadataImpl(TaskData td) throws RequestException, SiteId.SiteIdParseException, URISyntaxException, IOException {
        Item item = em.find(Item.class, new SiteId((String) td.getData(TaskData.ITEM_ID)));
        MetadataType metadata_td = null;
        
        if (item == null) {
            td.setErrorCause("Couldn't find the item: " + td.getData(TaskData.ITEM_ID));
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        
        List<SiteId> fileIds = getSourceFileIds(td);
        if (fileIds.isEmpty() || fileIds == null) {
            VidiLogger.log(this, "Source file is empty!");
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        
        File first_file = em.find(File.class, fileIds.get(0));
        
        MetadataType metadata = null;
        if (!td.isSetData(TaskData.COMPONENT_IDS)) {

            String xml = null;
            String sidecarXml = null;
            String metadataFilename = null;
            String xmpFilename = null;

            String uri = null;
            URI storageUrl = null;
            // Uses the URL of the first storage method returned; with no method storageUrl stays
            // null and neither the XML nor the XMP sidecar is read.
            Collection<StorageMethod> method = first_file.getStorage().getMethod(Storage.ALL_STORAGE_METHODS, true, false, false, null);
            if (!method.isEmpty()) {
                storageUrl = new URI(method.iterator().next().getUrl());
            }
            VidiLogger.log(this, "Base URI for getting metadata is " + storageUrl);

            // Metadata already attached to the importable file takes precedence; only without it
            // is a sidecar named from the first part of ClassToXML.getExtension(path) plus ".xml"
            // looked for.
            if (first_file.getImportableFile() != null && first_file.getImportableFile().getMetadata() != null) {
                xml = first_file.getImportableFile().getMetadata();
            } else {
                metadataFilename = ClassToXML.getExtension(first_file.getPath()).getFirst() + ".xml";                
                jobBean.logJob(td, "Looking if metadata file exists: " + metadataFilename);
                VidiLogger.log(AutoImportTaskBean.class, "Looking if metadata file exists; " + metadataFilename);
                try {
                    // The resolved URI is only used in the log message below; an unavailable file
                    // ends the step by rethrowing as a RequestException.
                    uri = first_file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.NONE);
                } catch (FileAvailabilityException ex) {
                    jobBean.logJob(td, "File not available. " + ex.toString());
                    VidiLogger.log(AutoImportTaskBean.class, "File not available. " + ex.toString());
                    throw ex.toRequestException();
                }
                if (storageUrl != null) {
                    FileWorker worker = null;
                    InputStream input = null;
                    try {
                        // The sidecar is read relative to the storage URL; a FileWorkerException
                        // is ignored, so a missing sidecar leaves sidecarXml null and the defaults
                        // branch runs.
                        worker = FileWorkerFactory.getFileWorker(storageUrl);
                        input = worker.getInputStream(metadataFilename);
                        sidecarXml = IOUtils.toString(input, "UTF-8");
                    } catch (FileWorkerException ex) {
                    } finally {
                        // Stream and worker are closed whether or not the read succeeded.
                        IOUtils.closeQuietly(input);
                        FileWorkers.closeQuietly(worker);
                    }
                }
            }

            storageBean.closeFile(first_file);

            // Three sources are possible: neither XML (rule defaults), a sidecar (optionally
            // transformed by a projection), or XML from the importable file (parsed, then stripped
            // of special fields).
            if (sidecarXml == null && xml == null) {
                jobBean.logJob(td, "No metadata file found, using default metadata");

                VidiLogger.log(this, "Couldn't find any XML, using default values for " + uri + " " + metadataFilename);
                File originalFile = em.find(File.class, new SiteId((String) td.getData(TaskData.ORIGINAL_FILE_ID)));
                // The defaults come from the rule of the original file's storage, looked up
                // through ORIGINAL_FILE_ID rather than the source file.
                metadata = ruleBean.getRule(originalFile.getStorage()).getDefaultMetadata();
                
                // initializing the metadata
                SiteId shapeId = new SiteId(td.<String>getData(TaskData.ORIGINAL_SHAPE_ID));
                MediaShape shape = em.find(MediaShape.class, shapeId);
                if (shape == null) {
                    VidiLogger.log(this, "Couldn't find the shape");
                    td.setErrorCause("Couldn't find the shape");
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
                // Metadata is initialized from the original shape's document before the default
                // metadata is parsed into the item.
                jobTaskBean.initializeMetadata(item, shape.getShapeDocument(), td, false);
			} else if (sidecarXml != null) {
                // using the XML document found on sidecar

                jobBean.logJob(td, "Found metadata file");
                xml = sidecarXml;
                
                // A projection id that fails to parse is logged and the transform skipped, so the
                // raw sidecar XML is used.
                String projId = autoImportRule.getProjectionId(first_file.getStorage());
                if (projId != null) {
                	String projectionId = projId;
                	ProjectionId projection = null;            
                	try {
                		projection = new ProjectionId(projectionId);
                	} catch (ProjectionId.ProjectionIdParseException ex) {
                		VidiLogger.log(this, Level.SEVERE, ex);
                	}
                	if (projection != null) {
                		// The transformed result is wrapped as a metadata document and serialized
                		// back to XML, so every sidecar path is parsed by the same line below.
                		xml = ClassToXML.classToXml(new ObjectFactory().createMetadataDocument(projectionBean.transformIncoming(xml, projection)));
                	}
                }
                metadata = ClassToXML.xmlToClass(MetadataType.class, xml);
            } else {
                // using the XML document found on import

                VidiLogger.log(this, Level.FINE, "XML: " + xml);
            	try {
                    // Any parse error is logged and leaves metadata null, which the next check
                    // turns into a fatal failure.
                    metadata = ClassToXML.xmlToClass(MetadataType.class, xml);
            	} catch (Exception ex) {
            		VidiLogger.log(this, "Error: " + ex.getMessage());
            	}
                if (metadata == null) {
                    td.setErrorCause("Couldn't parse metadata XML");
                    return TaskReturnValue.FATAL_FAILURE(td);
                }

                // initializing the metadata
                SiteId shapeId = new SiteId(td.<String>getData(TaskData.ORIGINAL_SHAPE_ID));
                MediaShape shape = em.find(MediaShape.class, shapeId);
                if (shape == null) {
                    VidiLogger.log(this, "Couldn't find the shape");
                    td.setErrorCause("Couldn't find the shape");
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
                jobTaskBean.initializeMetadata(item, shape.getShapeDocument(), td, false);
                // Runs before parseMetadata so the __externalId and __metadataFieldGroup fields it
                // removes are not stored as ordinary fields.
                parseSpecialMetadata(td, item, metadata);
            }        

            // Field validation that does not fail the step runs before the metadata is parsed into
            // the item.
            metadataBeanLocal.validateFieldsNoFail(item, metadata, null);
            
            // parse metadata content
            item.getMetadata().parseMetadata(em, metadata, new HashSet<SiteId>(), "system");
            
            // fileNameAsTitle may be null, which counts as off. When on, the title is the last
            // segment of the path's first part, so a first part of "in/clip" gives the title
            // "clip".
            AutoImportRule rule = first_file.getStorage().getAutoImportRule();
            if (rule != null) {
            	AutoImportRuleType ruleDoc = ClassToXML.xmlToClass(AutoImportRuleType.class, rule.getDocument());
            	if (ruleDoc.isFileNameAsTitle() != null) {
            		if (ruleDoc.isFileNameAsTitle()) {
            			SetMap<String, String> map = new SetMap<String, String>();  
            			Pair<String, String> fullname = ClassToXML.getExtension(first_file.getPath());
            			String name = (String) fullname.getFirst();
            			String title = name.substring(name.lastIndexOf("/") + 1, name.length());
            			map.put("title",title);
            			metadataBean.setFieldValue(item.getId(), map);
            		}
            	}
            }
            
            // Schema validation errors are ignored so the item is still indexed.
            try {
                metadataBean.schemaValidate(item.getId());
            } catch (RequestException ex) {
            }
            
            // The item is indexed before originalFilename and XMP values are applied.
            indexBean.index(item.getId());

            SetMap<String, String> values = new SetMap<String, String>(); 
            // When the task carries ORIGINAL_FILENAME, it is written to the originalFilename
            // field; a bad item id is ignored here.
            if (td.getData(TaskData.ORIGINAL_FILENAME) != null) {
                values.put("originalFilename", td.getData(TaskData.ORIGINAL_FILENAME).toString());
                try {
                    metadataBean.setFieldValue(new SiteId((String) td.getData(TaskData.ITEM_ID)), values);
                } catch (SiteId.SiteIdParseException ex) {               
                }
            }
            
            // parse xmp
            xmpFilename = ClassToXML.getExtension(first_file.getPath()).getFirst() + ".xmp";
            jobBean.logJob(td, "Checking if XMP sidecar file exists: " + xmpFilename);
            VidiLogger.log(AutoImportTaskBean.class, "Checking if XMP sidecar file exists: " + xmpFilename);
            
            // A missing XMP sidecar (FileWorkerException) is ignored, a read error gives FAILURE
            // and an unparsable XMP gives FATAL_FAILURE; the stream and worker are closed in every
            // case.
            if (storageUrl != null) {
                FileWorker worker = null;
                InputStream input = null;
                String xmp;
                try {
                    worker = FileWorkerFactory.getFileWorker(storageUrl);
                    input = worker.getInputStream(xmpFilename);
                    xmp = IOUtils.toString(input, "UTF-8");
                    xmpBean.parseXMP(item, xmp);
                } catch (FileWorkerException ex) {
            	} catch (IOException ex) {
                    VidiLogger.log(this, Level.SEVERE, ex);
                    td.setErrorCause("Unable to read XMP sidecar file");
                    return TaskReturnValue.FAILURE(td); 
                } catch (XMPParseException ex) {
                    VidiLogger.log(this, Level.SEVERE, "Couldn't parse XMP file", ex);
                    td.setErrorCause("Couldn't parse XMP file");
                    return TaskReturnValue.FATAL_FAILURE(td); 
                } finally {
                    IOUtils.closeQuietly(input);
                    FileWorkers.closeQuietly(worker);
                }
            }            
        } else {
            
            // Multi-component branch: a metadata document carried in the task is parsed first, and
            // it is applied after the rule defaults, so its values are written second.
            if (td.isSetData(TaskData.METADATA_DOCUMENT)) {
            	String str = (String) td.getData(TaskData.METADATA_DOCUMENT);
                metadata_td = ClassToXML.xmlToClass(MetadataType.class, str);
            }
            
            // Here the defaults come from the rule of the first source file's storage.
            metadata = ruleBean.getRule(first_file.getStorage()).getDefaultMetadata();
            
            // initializing the metadata
            SiteId shapeId = new SiteId(td.<String>getData(TaskData.ORIGINAL_SHAPE_ID));
            MediaShape shape = em.find(MediaShape.class, shapeId);
            if (shape == null) {
                VidiLogger.log(this, "Couldn't find the shape");
                td.setErrorCause("Couldn't find the shape");
                return TaskReturnValue.FATAL_FAILURE(td);
            }
            jobTaskBean.initializeMetadata(item, shape.getShapeDocument(), td, false); 
            metadataBeanLocal.validateFieldsNoFail(item, metadata, null);
            
            item.getMetadata().parseMetadata(em, metadata, new HashSet<SiteId>(), "system");
            if (metadata_td != null) {
                item.getMetadata().parseMetadata(em, metadata_td, new HashSet<SiteId>(), "system");
            }
        }
        
        return TaskReturnValue.OK(td);
    }

    /**
     * Handles two reserved field names while walking the fields of the metadata. Values of
     * __externalId are collected into a set, so each distinct id is applied once after the walk as
     * a native identifier. Each __metadataFieldGroup value is added to the item only if the group
     * lookup succeeds. Both fields are removed from the metadata, and fields without a name are
     * skipped.
     */
    private void parseSpecialMetadata(TaskData td, Item item, MetadataType metadata) throws RequestException {
        MetadataIterator iterator = new MetadataIterator(metadata, MetadataIterator.Mode.FIELD);
        Set<String> externalIds = new HashSet<String>();
        while (iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            if (mp.field.getName() == null) {
                continue;
            }

            if (mp.field.getName().equals("__externalId")) {
                for (MetadataValueType value : mp.field.getValue()) {
                    if (!externalIds.contains(value.getValue())) {
                        externalIds.add(value.getValue());
                    }
                }
                iterator.remove();
            } else if (mp.field.getName().equals("__metadataFieldGroup")) {
                for (MetadataValueType value : mp.field.getValue()) {
                    try {
                        // This lookup only checks that the group exists; when it throws, the group
                        // is logged and skipped without being added.
                        fieldBean.getMetadataFieldGroup(value.getValue());
                        fieldBean.addItemFieldGroup(item, value.getValue());
                    } catch (RequestException ex) {
                        VidiLogger.log(this, "Metadata field group " + value.getValue() + " not found.");
                    }
                }
                iterator.remove();
            }
        }

        for (String externalId : externalIds) {
            jobBean.logJob(td, "Setting external identifier: " + externalId);
            VidiLogger.log(AutoImportTaskBean.class, "Setting external identifier: " + externalId);
            externalIdBean.setExternalIdentifier(Item.class, item, ExternalIdentifier.valueOf(externalId), Identifier.Type.NATIVE_IDENTIFIER);
        }
    }

    /**
     * If SHAPE_TAGS is set, transcode cleanup runs first. With an item id, the single
     * SOURCE_FILE_ID file is detached from its components on both sides and marked TO_BE_DELETED,
     * then the item is deleted; a file that cannot be found is only logged.
     */
    private TaskReturnValue cleanupImpl(TaskData td) throws RequestException {
        if (td.isSetData(TaskData.SHAPE_TAGS)) {
            transcodeTaskBean.cleanup(td);
        }

        if (td.isSetData(TaskData.ITEM_ID)) {
            if (td.isSetData(TaskData.SOURCE_FILE_ID)) {
                File file = em.find(File.class, JobHelper.getIdFromString((String) td.getData(TaskData.SOURCE_FILE_ID)));
                if (file == null) {
                    jobBean.logJob(td, "Could not find source file: " + td.getData(TaskData.SOURCE_FILE_ID));
                } else {
                    // The file is removed from each component's file list and then the file's own
                    // component list is cleared, keeping both sides of the link consistent before
                    // the item is deleted.
                    for (Component c : file.getComponents()) {
                        c.getFiles().remove(file);
                    }

                    file.setState(FileStateType.TO_BE_DELETED);
                    file.getComponents().clear();
                }
            }

            Item item = itemBean.getItem(JobHelper.getIdFromString((String) td.getData(TaskData.ITEM_ID)));

            itemBean.deleteItem(item, null, null);
        }

        return TaskReturnValue.OK(td);
    }

    /**
     * RequestException passes through unchanged; any other Throwable, including checked parse and
     * URI errors, becomes an InternalServerErrorException carrying its message.
     */
    @Override
    public TaskReturnValue performMediaCheck(TaskData td) throws RequestException {
        VidiLogger.log(this, "#1: AutoImportTaskBean.performMediaCheck");
        try {
            return performMediaCheckImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException("Unknown error: " + ex.getMessage());
        }
    }

    @Override
    public TaskReturnValue finalizeMediaCheck1(TaskData td) throws RequestException {
        VidiLogger.log(this, "#2: AutoImportTaskBean.finalizeMediaCheck1");
        try {
            return finalizeMediaCheck1Impl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
        	ex.printStackTrace();
            throw new InternalServerErrorException("Unknown error: " + ex.getMessage());
        }
    }

    @Override
    public TaskReturnValue createEntities(TaskData td) throws RequestException {
        VidiLogger.log(this, "#3: AutoImportTaskBean.createEntities");
        if (!td.isSetData(TaskData.SHAPE_TAGS)) {
            jobBean.logJob(td, "No shape tags specified, skipping step.");
            return TaskReturnValue.OK(td);
        }

        return transcodeTaskBean.createEntities(td);
    }

    @Override
    public TaskReturnValue createEnities(TaskData td) throws RequestException {
        return createEntities(td);
    }

    @Override
    public TaskReturnValue transcode(TaskData td) throws RequestException {
        VidiLogger.log(this, "#4: AutoImportTaskBean.transcode");
        if (!td.isSetData(TaskData.SHAPE_TAGS)) {
            jobBean.logJob(td, "No transcode took place, skipping step.");
            return TaskReturnValue.OK(td);
        } else if (!td.isSetData(TaskData.JOB_DOCUMENT)) {
            jobBean.logJob(td, "Transcode preparations failed, skipping step.");
            td.setData(TaskData.TRANSCODE_DONE, false);
            return TaskReturnValue.OK(td);
        }

        return transcodeTaskBean.transcode(td);
    }

    @Override
    public TaskReturnValue finalizeMediaCheck2(TaskData td) throws RequestException {
        VidiLogger.log(this, "#5: AutoImportTaskBean.finalizeMediaCheck2");
        boolean transcodeFailed = !td.getData(TaskData.TRANSCODE_DONE, false);
        if (!td.isSetData(TaskData.SHAPE_TAGS)) {
            jobBean.logJob(td, "No transcode took place, skipping media check.");
            return TaskReturnValue.OK(td);
        } else if (transcodeFailed) {
            jobBean.logJob(td, "Transcode failed, cleaning up after transcode.");
            transcodeTaskBean.cleanup(td);
            return TaskReturnValue.OK(td);
        }

        return transcodeTaskBean.mediaCheck(td);
    }
    
    @Override
    public TaskReturnValue fixMetadata(TaskData td) throws RequestException {
        VidiLogger.log(this, "#6: AutoImportTaskBean.fixMetadata");
        try {
            return fixMetadataImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException("Unknown error: " + ex.getMessage());
        }
    }

    @Override
    public TaskReturnValue cleanup(TaskData td) throws RequestException {
        VidiLogger.log(this, "#?: AutoImportTaskBean.cleanup");
        try {
            return cleanupImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException("Unknown error: " + ex.getMessage());
        }
    }
}
