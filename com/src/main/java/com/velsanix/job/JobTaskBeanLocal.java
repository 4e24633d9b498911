/*
 * Declares the local, in-process interface to the job task operations: media type checks,
 * transfers, restores, moves, deletes, file checks, transcodes, timelines and metadata set-up. It
 * also has parsers for shape tags, time codes, file ids, file names and shape documents, and
 * builders for transcode, conform and NLE jobs. Many operations take the step's TaskData, which
 * carries the job's state between steps, and some also take a result key. Checked exceptions keep
 * request failures (RequestException), file availability failures and internal server errors
 * apart, and each method declares only the ones it can raise.
 */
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

@Local
public interface JobTaskBeanLocal {
    /**
     * Array form of the tag parser; another overload takes the tags as one string.
     * ShapeImportTaskBean passes the String[] stored under TaskData.SHAPE_TAGS and adds each
     * returned tag to the new shape.
     */
    public List<ShapeTag> parseShapeTags(String[] tagNames) throws RequestException;

    /**
     * Overloads of the media type check: one takes File objects that already exist, and the others
     * take one URI with its file id, or URIs mapped to their file ids. The shape documents are
     * stored under resultKey, in the order of the files; the parallel, analyzeDuration and growing
     * flags are passed the same way to every overload.
     */
    public void performMediaTypeCheck(TaskData td, Collection<File> files, String resultKey, boolean parallel, boolean analyzeDuration, boolean growing) throws RequestException, FileAvailabilityException;
    public void performMediaTypeCheck(TaskData td, String uri, SiteId fileId, String resultKey, boolean parallel, boolean analyzeDuration, boolean growing) throws RequestException;
    public void performMediaTypeCheck(TaskData td, String uri, Map<String, SiteId> uriMapping, String resultKey, boolean parallel, boolean analyzeDuration, boolean growing) throws RequestException;
    public void performMediaTypeCheck(TaskData td, List<String> uris, Map<String, SiteId> uriMapping, String resultKey, boolean parallel, boolean analyzeDuration, boolean growing) throws RequestException;
    /**
     * Works on one file of one shape of one item, all given by id, and the caller supplies the
     * mime type.
     */
    public void performMetadataExtraction(TaskData td, SiteId itemId, SiteId shapeId, SiteId fileId, String mimeType) throws RequestException;
    /**
     * Transfer overloads: the source can be a path or a File, and the destination can be a File or
     * a path plus the destination file's id. A source-to-destination map moves several files in
     * one call.
     */
    public TaskData performTransfer(TaskData td, String sourcePath, File destinationFile, boolean overwrite) throws RequestException, FileAvailabilityException;
    public TaskData performTransfer(TaskData td, File sourceFile, File destinationFile, boolean overwrite) throws RequestException, FileAvailabilityException;
    /**
     * Restores several files in one call, given as pairs of File objects in a map, so each key
     * file appears only once.
     */
    public TaskData performRestore(TaskData td, Map<File, File> filesToRestore) throws RequestException, FileAvailabilityException;
    public TaskData performFileMove(TaskData td, File file, String newPath, String resultKey) throws RequestException, FileAvailabilityException;
    public TaskData performFileDelete(TaskData td, File file, String resultKey) throws RequestException, FileAvailabilityException;
    /**
     * Unlike the other file operations, this one declares only InternalServerErrorException, so
     * callers don't handle FileAvailabilityException or RequestException here.
     */
    public TaskData performFileCheck(TaskData td, List<File> files, String resultKey) throws InternalServerErrorException;
    /**
     * createTranscodeJob and createConformJob return the ComplexJobType this overload accepts, and
     * createNLEJob returns the NLEJobType for the third transcode overload.
     */
    public TaskData performTranscode(TaskData td, ComplexJobType job, boolean parallel) throws RequestException;
    public TaskData performExternalTranscode(TaskData td, ExternalTranscodeJobType job, boolean parallel) throws RequestException;
    public TaskData performTranscode(TaskData td, NLEJobType job, boolean parallel) throws RequestException;
    /**
     * ShapeImportTaskBean passes null for existing when it imports a new original, then stores the
     * returned shape's id in the task data.
     */
    public MediaShape parseShape(Item item, ShapeType shapeDoc, File file, MediaShape existing, TaskData td, String originalFilename) throws RequestException;
    public void performTimeline(final TaskData td, TimelineJobRequestType timelineRequest) throws RequestException;
    public void initializeMetadataFromShape(final MediaShape shape, TaskData td) throws RequestException;
    public void initializeMetadata(final Item item, ShapeType shapeDocument, final TaskData td, boolean useExistingIndexDocument) throws RequestException;
    public List<ShapeTag> parseShapeTags(String shapeTags) throws RequestException;
    /**
     * Builds a transcode job for the shape. Each preset in providers gets its own output path
     * provider, and thumbnailService selects the thumbnail resource.
     */
    public ComplexJobType createTranscodeJob(Job job, MediaShape shape, Map<TranscodePreset, ? extends PathProvider> providers, String baseUri, boolean createThumbnails, TimeCode[] posterTimeCodes, FastStartPackage fastStart, String smpteTimeCode, String lastSmpteTimeCode, SiteId thumbnailService) throws RequestException, FileAvailabilityException;
    public ComplexJobType createConformJob(Job job, Map<TranscodePreset, ? extends PathProvider> providers, String baseUri, boolean createThumbnails, TimeCode[] posterTimeCodes, ShapeTag guideTag, ShapeTag[] sourceTags, ConformType conform, File restoredFile) throws RequestException, FileAvailabilityException;
    /**
     * Builds the job from a timeline FolderItemElement instead of a shape, and the result goes to
     * the NLEJobType overload of performTranscode.
     */
    public NLEJobType createNLEJob(Job job, Map<TranscodePreset, ? extends PathProvider> providers, String baseUri, FolderItemElement timeline) throws RequestException, FileAvailabilityException;
    /**
     * Runs the media type check at once, without going through a job step, and returns the
     * shape document as XML, or null when the transcoder can't be reached.
     */
    public String performSynchronousMediaTypeCheck(SiteId jobId, String uri) throws RequestException;
    /**
     * Accepts time codes as one line, and the overload below takes separate strings; both return
     * the TimeCode array that createTranscodeJob and createConformJob take as posterTimeCodes.
     */
    public TimeCode[] parseTimeCodes(String timecodesAsLine) throws RequestException;
    public TimeCode[] parseTimeCodes(String[] timecodes) throws RequestException;
    public TaskData performTransfer(TaskData td, String sourcePath, String destinationPath, SiteId fileId, boolean parallel) throws InternalServerErrorException, RequestException;
    /**
     * Parses file ids given in one string into File objects, matching the List<File> that
     * performFileCheck takes.
     */
    public List<File> parseFileIds(String filesList) throws RequestException;
    /**
     * Like performFileCheck, this declares only InternalServerErrorException, while the
     * single-file path transfer above can also throw RequestException.
     */
    public TaskData performTransfer(TaskData td, Map<String, String> sourceDestinationStorages, boolean parallel) throws InternalServerErrorException;
    /**
     * Two ways to choose the import settings for an item: one works from the task data and the
     * other is given the settings id directly. Both take a username.
     */
    public void applyImportSettings(TaskData td, Item item, String username) throws RequestException;
    public void applyImportSettings(SiteId settingsId, Item item, String username) throws RequestException;
    public void applyCollectionImportSettings(SiteId settingsId, SiteId collectionId, String username) throws RequestException;
    public void setRepresentativeThumbnail(Item item, String baseUri);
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
     * Picks one document by shapeIndex and declares no checked exception, while
     * parseShapeDocuments returns every document and can throw RequestException.
     */
    public ShapeType parseShapeDocument(final TaskData td, String shapeDocument, int shapeIndex);
    public List<ShapeType> parseShapeDocuments(final TaskData td, String shapeDocument) throws RequestException;
    /**
     * Synchronous check like performSynchronousMediaTypeCheck, but it returns a DurationType
     * rather than XML text.
     */
    public DurationType performSynchronousDurationCheck(SiteId jobId, String uri) throws RequestException;
}
