/*
 * Contract for the data a job step reads and writes, addressed either by plain name text or by the
 * typed Key constants declared here. Each constant couples a stored name with a value class, so
 * getData(Key<V>) returns V directly, as Test does for SHAPE_TAGS, and each key carries fromString
 * and toString converters for that class. getChangedValues supplies the map
 * TaskReturnValue.toString prints, and applyMessageHeaders takes a JMS Message together with a
 * ReturnCode.
 */
package com.velsanix.types;

import com.velsanix.job.valuetypes.BooleanKey;
import com.velsanix.job.valuetypes.DoubleKey;
import com.velsanix.job.valuetypes.FloatKey;
import com.velsanix.job.valuetypes.IntegerKey;
import com.velsanix.job.valuetypes.LongKey;
import com.velsanix.job.valuetypes.StringArrayKey;
import com.velsanix.job.valuetypes.StringKey;
import com.velsanix.job.valuetypes.UriKey;

import java.net.URI;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;

public interface TaskData {

    /**
     * Interface fields are implicitly public, static and final, so each key is one shared
     * instance; URI keys such as this one parse text with new URI and report malformed text as
     * IllegalArgumentException.
     */
    public static final Key<URI> BASE_URI = new UriKey("baseUri");
    public static final Key<Long> BYTES_WRITTEN = new LongKey("bytesWritten");
    public static final Key<Boolean> CHECK_REPLICATED_FILES = new BooleanKey("checkReplicatedFiles");
    /**
     * getName returns 'componentId', singular, not 'componentIds'.
     */
    public static final Key<String[]> COMPONENT_IDS = new StringArrayKey("componentId");
    public static final Key<Integer> COMPONENT_INDEX = new IntegerKey("componentIndex");
    public static final Key<String> COMPONENT_TYPE = new StringKey("componentType");
    /**
     * COMPONENT_TYPE holds one string, while COMPONENT_TYPES holds an array whose text form is
     * comma-joined, e.g. "a,b" becomes {"a","b"}.
     */
    public static final Key<String[]> COMPONENT_TYPES = new StringArrayKey("componentTypes");
    public static final Key<String> CONFORM_XML = new StringKey("conformXML");
    public static final Key<Boolean> CREATE_THUMBNAILS = new BooleanKey("createThumbnails");
    public static final Key<Boolean> DELETE_FILE_ON_FAILURE = new BooleanKey("deleteFileOnFailure");
    public static final Key<Boolean> DELETE_DESTINATION_FILE_ON_FAILURE = new BooleanKey("deleteDestinationFileOnFailure");
    public static final Key<String> DESTINATION_STORAGE_ID = new StringKey("destinationStorageId");
    public static final Key<URI> DESTINATION_URI = new UriKey("destinationUri");
    public static final Key<String> DESTINATION_FILE_ID = new StringKey("destinationFileId");
    public static final Key<String> DESTINATION_FILE_NAME = new StringKey("destinationFileName");
    public static final Key<String> FABRIC_XML = new StringKey("fabricXML");
    public static final Key<Boolean> FAST_START_REQUIRE = new BooleanKey("fastStartRequire");
    public static final Key<Boolean> FAST_START_OVERRIDE = new BooleanKey("fastStartOverride");
    /**
     * Typed as String rather than as a number.
     */
    public static final Key<String> FAST_START_LENGTH = new StringKey("fastStartLength");
    public static final Key<String> FILE_ID = new StringKey("fileId");
    public static final Key<String[]> FILE_IDS = new StringArrayKey("fileIds");
    public static final Key<Boolean> FILE_RENAMED = new BooleanKey("fileRenamed");
    public static final Key<Boolean> FILE_DELETED = new BooleanKey("fileDeleted");
    public static final Key<Integer> FILE_TIME_DEPENDENCY = new IntegerKey("fileTimeDependency");
    /**
     * END_TIME and START_TIME are String keys, not numeric or time types.
     */
    public static final Key<String> END_TIME = new StringKey("endTime");
    public static final Key<String[]> EXTERNAL_IDS = new StringArrayKey("externalIds");
    public static final Key<String> IMPORT_SETTINGS_ID = new StringKey("importSettingsId");
    public static final Key<Boolean> INCLUDE_METADATA = new BooleanKey("includeMetadata");
    public static final Key<String> ITEM_ID = new StringKey("itemId");
    public static final Key<Boolean> ITEM_IMPORT = new BooleanKey("itemImport");
    public static final Key<String> JOB_DOCUMENT = new StringKey("jobDocument");
    public static final Key<String[]> JOB_IDS = new StringArrayKey("jobIds");
    public static final Key<Boolean> KEEP_ORIGINAL_FILE = new BooleanKey("keepOriginalFile");
    public static final Key<String> LIBRARY_ID = new StringKey("libraryId");
    /**
     * The stored name is 'metadata', not 'metadataDocument'.
     */
    public static final Key<String> METADATA_DOCUMENT = new StringKey("metadata");
    public static final Key<String[]> METADATA_FIELDS = new StringArrayKey("metadataFields");
    public static final Key<String> MIME_TYPE = new StringKey("mimeType");
    /**
     * The stored name is 'move'.
     */
    public static final Key<Boolean> MOVE_FILE = new BooleanKey("move");
    public static final Key<String> ORIGINAL_FILE_ID = new StringKey("originalFileId");
    public static final Key<String> ORIGINAL_SHAPE_ID = new StringKey("originalShapeId");
    public static final Key<Integer> POSTER_HEIGHT = new IntegerKey("posterHeight");
    public static final Key<String[]> POSTER_TIME_CODES = new StringArrayKey("posterTimeCodes");
    /**
     * POSTER_WIDTH and POSTER_HEIGHT are Integer keys; convertMap given 'posterWidth:Integer=320'
     * builds a key with the same name but a distinct object, since Key has no equals.
     */
    public static final Key<Integer> POSTER_WIDTH = new IntegerKey("posterWidth");
    public static final Key<String> PROJECTION = new StringKey("projection");
    public static final Key<Boolean> RENAME_FILE = new BooleanKey("renameFile");
    public static final Key<String[]> REPLICATED_FILE_IDS = new StringArrayKey("replicatedFileIds");
    /**
     * REPLICATED_FILE_IDS and REPLICATED_FILE_INFO are String[] keys, so in text form their
     * elements are comma-separated.
     */
    public static final Key<String[]> REPLICATED_FILE_INFO = new StringArrayKey("replicatedFileInfo");
    public static final Key<String> RESTORED_FILE_ID = new StringKey("restoredFileId");
    public static final Key<String> SEQUENCE_DOCUMENT = new StringKey("sequenceDocument");
    public static final Key<Boolean> SINGLE_ITEM = new BooleanKey("singleItem");
    public static final Key<String> SHAPE_DOCUMENT = new StringKey("shapeDocument");
    public static final Key<String> SHAPE_ID = new StringKey("shapeId");
    public static final Key<String[]> SHAPE_IDS = new StringArrayKey("shapeIds");
    /**
     * The stored name is 'tags'; Test reads it as a String[] without a cast.
     */
    public static final Key<String[]> SHAPE_TAGS = new StringArrayKey("tags");
    /**
     * The stored name is 'tagsAlreadyTranscoded'.
     */
    public static final Key<String[]> SHAPE_TAGS_ALREADY_TRANSCODER = new StringArrayKey("tagsAlreadyTranscoded");
    /**
     * The stored name is 'sourceTags'.
     */
    public static final Key<String[]> SOURCE_SHAPE_TAGS = new StringArrayKey("sourceTags");
    public static final Key<String> SMPTE_TIMECODE = new StringKey("smpteTimeCode");
    public static final Key<String> SOURCE_FILE_ID = new StringKey("sourceFileId");
    public static final Key<String[]> SOURCE_FILE_IDS = new StringArrayKey("sourceFileIds");
    public static final Key<String> SOURCE_STORAGE_ID = new StringKey("sourceStorageId");
    public static final Key<URI> SOURCE_URI = new UriKey("sourceUri");
    /**
     * Unlike SOURCE_URI this is a String[] key, so "a,b" splits into two strings that are never
     * parsed as URIs.
     */
    public static final Key<String[]> SOURCE_URIS = new StringArrayKey("sourceUris");
    public static final Key<String> START_TIME = new StringKey("startTime");
    public static final Key<Integer> THUMBNAIL_HEIGHT = new IntegerKey("thumbnailHeight");
    public static final Key<String> THUMBNAIL_SERVICE = new StringKey("thumbnailService");
    public static final Key<String[]> THUMBNAIL_TIME_CODES = new StringArrayKey("thumbnailTimeCodes");
    public static final Key<Integer> THUMBNAIL_WIDTH = new IntegerKey("thumbnailWidth");
    public static final Key<Boolean> TRANSCODE_DONE = new BooleanKey("transcodeDone");
    public static final Key<String[]> TRANSCODE_DURATIONS = new StringArrayKey("transcodeDurations");
    /**
     * Float key parsed with Float.valueOf, e.g. "12.5" gives 12.5f.
     */
    public static final Key<Float> TRANSCODE_ESTIMATED_TIME_LEFT = new FloatKey("transcodeEstimatedTimeLeft");
    public static final Key<String[]> TRANSCODE_MEDIA_TIMES = new StringArrayKey("transcodeMediaTimes");
    /**
     * Double keys parse with Double.valueOf, so "0.75" gives 0.75 and malformed text throws
     * NumberFormatException.
     */
    public static final Key<Double> TRANSCODE_PROGRESS = new DoubleKey("transcodeProgress");
    public static final Key<Double> TRANSCODE_WALLTIME = new DoubleKey("transcodeWallTime");
    public static final Key<String> TRANSCODER = new StringKey("transcoder");
    public static final Key<String> TRANSCODER_ID = new StringKey("transcoderId");
    public static final Key<String> USERNAME = new StringKey("username");
    public static final Key<Boolean> USE_PROXY = new BooleanKey("useProxy");
    public static final Key<String> UUID = new StringKey("uuid");
    public static final Key<String> DETECTOR_PLUGIN = new StringKey("detectorPlugin");
    public static final Key<String[]> PROXY_FILENAMES = new StringArrayKey("proxyFilenames");
    public static final Key<String> ORIGINAL_FILENAME = new StringKey("originalFilename");
    public static final Key<String[]> ORIGINAL_FILENAMES = new StringArrayKey("originalFilenames");
    public static final Key<Boolean> USE_ORIGINAL_FILENAME = new BooleanKey("useOriginalFilename");
    public static final Key<String[]> MISSING_SHAPES = new StringArrayKey("missingShapes");
    /**
     * An array key, not a map: its text form is comma-separated elements.
     */
    public static final Key<String[]> FILE_SHAPE_MAP = new StringArrayKey("fileShapeMap");
    public static final Key<String[]> TRANSCODE_SHAPE_IDS = new StringArrayKey("transcodeShapeIds");
    public static final Key<String> TRANSCODE_SHAPE_DOCUMENT = new StringKey("transcodeShapeDocument");
    public static final Key<String> COLLECTION_NAME = new StringKey("collectionName");
    /**
     * URI key, so its text must parse with new URI.
     */
    public static final Key<URI> XMP_FILE_URI = new UriKey("xmpFileUri");
    public static final Key<Boolean> SKIP_FORBIDDEN_FIELDS = new BooleanKey("skipForbiddenFields");
    public static final Key<Boolean> GROWING = new BooleanKey("growing");
    public static final Key<String> XMP_DATA = new StringKey("xmpData");
    public static final Key<Boolean> IMAGE_IMPORT = new BooleanKey("imageImport");

    public RunnableJob getJob();

    public Identifiable getId();

    /**
     * Step number and retry count are shorts, so neither can exceed 32767.
     */
    public short getStep();

    public short getRetryCount();

    public String getExtraData();

    public boolean doesExtraDataContains(String oid);

    /**
     * Failures writing to the JMS Message propagate as JMSException.
     */
    public void applyMessageHeaders(Message message, TaskReturnValue.ReturnCode returnCode) throws JMSException;

    /**
     * Untyped counterpart of the typed accessors, addressed by plain name text and paired with
     * setData(String, String).
     */
    public String getData(String key);

    public void setData(String key, String value);

    public void setErrorCause(String message);

    /**
     * V comes from the key, so SHAPE_TAGS yields String[] and TRANSCODE_PROGRESS yields Double
     * with no cast.
     */
    public <V> V getData(Key<V> key);

    public <V> V getData(Key<V> key, V defaultValue);

    public <V> void setData(Key<V> key, V value);

    /**
     * Test checks this before reading SHAPE_TAGS.
     */
    public <V> boolean isSetData(Key<V> key);

    /**
     * TaskReturnValue.toString prints this map whenever its td is non-null.
     */
    public Map<String, String> getChangedValues();

    public void clearChangedFlag();

}
