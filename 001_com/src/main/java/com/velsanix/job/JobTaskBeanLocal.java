package com.velsanix.job;

import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.datamodel.TranscodePreset;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.ConformType;
import com.velsanix.generated.DurationType;
import com.velsanix.generated.ExternalTranscodeJobType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimelineJobRequestType;
import com.velsanix.job.transcoder.PathProvider;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.FastStartPackage;
import com.velsanix.types.TaskData;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

/**
 * Local EJB view of the shared job-task helpers that the task beans call to check media, move
 * files, build transcode jobs and set up shapes and metadata. Each method takes the job's TaskData
 * where it needs to log to the job or to read and write step state.
 */
@Local
public interface JobTaskBeanLocal {
    /**
     * Turns tag names into ShapeTag objects. The String overload further down takes the tags as a
     * single string instead of an array.
     */
    public List<ShapeTag> parseShapeTags(String[] tagNames) throws RequestException;

    /**
     * Overloads of the media type check: one takes File objects that already exist, and the others
     * take file ids keyed by name together with one tag or a list of tags. The overwrite, update
     * and hasDocument flags are passed the same way to every overload.
     */
    public void performMediaTypeCheck(TaskData td, Collection<File> files, String shapeTag, boolean overwrite, boolean update, boolean hasDocument) throws RequestException, FileAvailabilityException;
    public void performMediaTypeCheck(TaskData td, String shapeTag, SiteId fileId, String originalFilename, boolean overwrite, boolean update, boolean hasDocument) throws RequestException;
    public void performMediaTypeCheck(TaskData td, String shapeTag, Map<String, SiteId> fileIds, String originalFilename, boolean overwrite, boolean update, boolean hasDocument) throws RequestException;
    public void performMediaTypeCheck(TaskData td, List<String> shapeTags, Map<String, SiteId> fileIds, String originalFilename, boolean overwrite, boolean update, boolean hasDocument) throws RequestException;
    public void performMetadataExtraction(TaskData td, SiteId itemId, SiteId fileId, SiteId shapeId, String blacklist) throws RequestException;
    /**
     * Transfer overloads: the source can be a path or a File, and the destination can be a File or
     * a path plus storage id. A source-to-destination map moves several files in one call.
     */
    public TaskData performTransfer(TaskData td, String sourcePath, File destinationFile, boolean overwrite) throws RequestException, FileAvailabilityException;
    public TaskData performTransfer(TaskData td, File sourceFile, File destinationFile, boolean overwrite) throws RequestException, FileAvailabilityException;
    public TaskData performRestore(TaskData td, Map<File, File> filesToRestore) throws RequestException, FileAvailabilityException;
    public TaskData performFileMove(TaskData td, File file, String originalPath, String newPath) throws RequestException, FileAvailabilityException;
    public TaskData performFileDelete(TaskData td, File file, String path) throws RequestException, FileAvailabilityException;
    public TaskData performFileCheck(TaskData td, List<File> files, String path) throws InternalServerErrorException;
    public TaskData performTranscode(TaskData td, ComplexJobType job, boolean update) throws RequestException;
    public TaskData performExternalTranscode(TaskData td, ExternalTranscodeJobType job, boolean update) throws RequestException;
    public TaskData performTranscode(TaskData td, NLEJobType job, boolean update) throws RequestException;
    /**
     * Builds a MediaShape for the item from a shape document and a file. ShapeImportTaskBean
     * passes null as existing, so a new shape is created there.
     */
    public MediaShape parseShape(Item item, ShapeType shapeDoc, File file, MediaShape existing, TaskData td, String originalFilename) throws RequestException;
    public void performTimeline(final TaskData td, TimelineJobRequestType timelineRequest) throws RequestException;
    public void initializeMetadataFromShape(final MediaShape shape, TaskData td) throws RequestException;
    public void initializeMetadata(final Item item, ShapeType shapeDocument, final TaskData td, boolean useExistingIndexDocument) throws RequestException;
    public List<ShapeTag> parseShapeTags(String shapeTags) throws RequestException;
    /**
     * Builds a transcode job for the shape. Each preset in providers gets its own output path
     * provider, and storageId selects where the outputs go.
     */
    public ComplexJobType createTranscodeJob(Job job, MediaShape shape, Map<TranscodePreset, ? extends PathProvider> providers, String filename, boolean createDuplicates, TimeCode[] keyframeSearch, FastStartPackage fastStart, String tag, String frameSizes, SiteId storageId) throws RequestException, FileAvailabilityException;
    public ComplexJobType createConformJob(Job job, Map<TranscodePreset, ? extends PathProvider> providers, String sourceFilename, boolean createDuplicates, TimeCode[] keyframeSearch, ShapeTag guideshape, ShapeTag[] sourceShapes, ConformType type, File timelineFile) throws RequestException, FileAvailabilityException;
    public NLEJobType createNLEJob(Job job, Map<TranscodePreset, ? extends PathProvider> providers, String sourceFilename, FolderItemElement timeline) throws RequestException, FileAvailabilityException;
    /**
     * Runs the media type check at once, without going through a job step, and returns the
     * detected type as a string.
     */
    public String performSynchronousMediaTypeCheck(SiteId fileId, String originalFilename) throws RequestException;
    public TimeCode[] parseTimeCodes(String timecodesAsLine) throws RequestException;
    public TimeCode[] parseTimeCodes(String[] timecodes) throws RequestException;
    public TaskData performTransfer(TaskData td, String sourcePath, String destinationPath, SiteId storageId, boolean overwrite) throws InternalServerErrorException, RequestException;
    public List<File> parseFileIds(String filesList) throws RequestException;
    public TaskData performTransfer(TaskData td, Map<String, String> sourceDestinationStorages, boolean overwrite) throws InternalServerErrorException;
    public void applyImportSettings(TaskData td, Item item, String settings) throws RequestException;
    public void applyImportSettings(SiteId itemId, Item item, String settings) throws RequestException;
    public void applyCollectionImportSettings(SiteId siteId, SiteId importerSiteId, String settings) throws RequestException;
    public void setRepresentativeThumbnail(Item item, String representativeThumbnailShapeTag);
    public String updateMimeType(MediaShape shape);
    public void setMimeType(TaskData td, MediaShape shape, File file);
    public String getMimeType(MediaShape shape, File file);
    public String parseFilename(String outputFilenameToParse, SiteId replaceMissingVariablesWithSiteId) throws RequestException;
    public String detectType(ShapeType document);
    public MetadataType stripUuids(MetadataType document) throws RequestException;
    public Storage getDestinationStorage(TaskData td, Item item, ShapeTag shapeTag) throws RequestException;
    public MediaShape getTranscodeShape(Item item) throws RequestException;
    public MediaShape findOriginalShape(Item item) throws RequestException;
    /**
     * shapeIndex selects one shape from a document that may hold several; parseShapeDocuments
     * returns all of them.
     */
    public ShapeType parseShapeDocument(final TaskData td, String shapeDocument, int shapeIndex);
    public List<ShapeType> parseShapeDocuments(final TaskData td, String shapeDocument) throws RequestException;
    public DurationType performSynchronousDurationCheck(SiteId fileId, String originalFilename) throws RequestException;
}
