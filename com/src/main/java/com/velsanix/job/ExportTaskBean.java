/*
 * Runs the steps of an export job as a stateless bean, each step taking the job's TaskData and
 * returning a TaskReturnValue. restore starts restores of archived files, and transfer copies
 * files (or conforms a time interval) to a destination URI. createXML writes metadata sidecar
 * files, createXMP and rewriteXMP build XMP and write it into copies of the files, and
 * startTranscodes and waitForTranscodes create transcode jobs for missing shapes and then extend
 * FILE_ID with the new files. The steps share data only through TaskData keys: restore and
 * rewriteXMP store parallel original/temporary file id arrays that transfer reads, createXMP
 * stores XMP_DATA for rewriteXMP, and startTranscodes stores JOB_IDS for waitForTranscodes.
 */
package com.velsanix.job;

import static com.velsanix.tools.VidiLogger.log;
import static com.velsanix.types.TaskData.METADATA_DOCUMENT;
import static com.velsanix.types.TaskData.SINGLE_ITEM;
import static com.velsanix.types.TaskData.XMP_DATA;

import com.adobe.xmp.XMPException;
import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.JobBeanRemote;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.ProjectionBeanRemote;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.beans.StorageRuleBeanLocal;
import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.configuration.PropertyLookup.PropertyKey;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.datamodel.TranscodePreset;
import com.velsanix.db.File;
import com.velsanix.db.ProjectionId;
import com.velsanix.db.SiteId;
import com.velsanix.db.SiteId.SiteIdParseException;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.ConformDestinationType;
import com.velsanix.generated.ConformIntervalType;
import com.velsanix.generated.ConformSegmentType;
import com.velsanix.generated.ConformSourceType;
import com.velsanix.generated.ConformTimePointType;
import com.velsanix.generated.ConformTimelineType;
import com.velsanix.generated.ConformType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataType.Timespan;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TranscodePresetType;
import com.velsanix.generated.TranscoderType;
import com.velsanix.job.problem.JobProblemBeanRemote;
import com.velsanix.job.transcoder.SinglePathProvider;
import com.velsanix.job.valuetypes.StringArrayKey;
import com.velsanix.logging.TransferLogBeanRemote;
import com.velsanix.logging.TransferLogEntry;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FastStartPackage;
import com.velsanix.tools.HttpMethod;
import com.velsanix.tools.Pair;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.AsynchronousTask;
import com.velsanix.types.FileStateType;
import com.velsanix.types.Key;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;
import com.velsanix.types.TaskReturnValueWithAsynchronousTask;
import com.velsanix.types.TransferStatus;
import com.velsanix.xmp.MetadataToXMPBuilder;
import com.velsanix.xmp.XMPConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.io.IOUtils;

/**
 * Public step methods (transfer, restore, createXML, createXMP, rewriteXMP, startTranscodes,
 * waitForTranscodes, mediaCheckImpl, changeXMPids, cleanup) delegate to private Impl methods or do
 * the work inline; the per-instance fields below hold only wait and shape state, so any step that
 * needs data from an earlier step reads it back from TaskData.
 */
@Stateless
public class ExportTaskBean implements ExportTaskBeanRemote {

    /**
     * START and END bound the interval for an interval export; transferImpl treats the export as
     * an interval only when both are set and SINGLE_ITEM is set to true.
     */
    public final static Key<TimeCode> START = new TimeCodeKey("start");
    public final static Key<TimeCode> END = new TimeCodeKey("end");
    @PersistenceContext
    private EntityManager em;
    @EJB
    private JobTaskBeanLocal jobTaskBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private JobBeanRemote jobBeanRemote;
    @EJB
    private StorageBeanLocal storageBeanLocal;
    @EJB
    private StorageBeanRemote storageBean;
    @EJB
    private MetadataBeanRemote metadataBean;
    @EJB
    private ProjectionBeanRemote projectionBean;
    @EJB
    private TranscodeTaskBeanRemote transcodeTaskBean;
    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private StorageRuleBeanLocal storageRuleBean;
    @EJB
    private JobProblemBeanRemote jobProblemBean;
    @EJB
    private ItemBeanRemote itemBean;
    @EJB
    private ShapeBeanLocal shapeBean;
    @EJB
    private CollectionBeanLocal collectionBean;
    @EJB
    private TransferLogBeanRemote transferLogBean;
    @Resource(mappedName = "QueueConnectionFactory")
    private QueueConnectionFactory connectionFactory;
    @Resource(mappedName = "TestTransferQueue")
    private Queue testTransferQueue;
    /**
     * Monitor shared between waitForTranscodes and the JobPoller thread: the poller sets its
     * finished flag and calls notify while holding the lock, and the waiting step reads the flag
     * after each wake-up.
     */
    private final Job job = new Job();
    /**
     * Read by mediaCheckImpl: maps a file to the id of the shape whose document is updated from
     * that file's media check.
     */
    private Map<File, SiteId> shapeMap = new HashMap<File, SiteId>();
    /**
     * Read by mediaCheckImpl: maps a file id to the shape tag that is added to the updated shape.
     */
    private Map<SiteId, ShapeTag> shapeTagMap = new HashMap<SiteId, ShapeTag>();
    /**
     * These two keys hold parallel string arrays in TaskData, where entry i of the temporary array
     * is the copy of entry i of the original array; restoreImpl and rewriteXMPImpl write them and
     * transferImpl reads them to swap each original file for its copy.
     */
    StringArrayKey originalFilesKey = new StringArrayKey("restoreOriginalFiles");
    StringArrayKey tempFilesKey = new StringArrayKey("restoreTemporaryFiles");
    static int n = 0;

    /**
     * Only files in the ARCHIVED state are restored; each gets a new temporary file on its own
     * storage, tied to the job id, as the restore target.
     */
    private TaskReturnValue restoreImpl(TaskData td) throws RequestException, FileAvailabilityException {
        // If some files need to be restored, start the restore and return ASYNCHRONOUS;
        // if nothing needs to be restored, return OK

        if (!td.isSetData(TaskData.FILE_ID) || td.getData(TaskData.FILE_ID).isEmpty()) {
            jobBean.logJob(td, "No files specified, skipping step.");
            return TaskReturnValue.OK(td);
        }

        // get all the files
        List<File> files = jobTaskBean.parseFileIds((String) td.getData(TaskData.FILE_ID));
        List<String> originalFiles = new LinkedList<String>();
        List<String> tempFiles = new LinkedList<String>();
        boolean isInterval = td.isSetData(START) && td.isSetData(END) && td.isSetData(SINGLE_ITEM) && (Boolean)td.getData(SINGLE_ITEM);

        Map<File, File> toRestore = new HashMap<File, File>();
        for (File file : files) {
            // Example: with three files of which one is ARCHIVED, one temporary file is created,
            // both arrays get one entry, and the log reports 1 of 3.
            if (file.getState().equals(FileStateType.ARCHIVED)) {
                File destination = File.generateTemporaryFile(em, file.getStorage(), (SiteId) td.getJob().getId(), 0);
                // flush writes the new temporary File row to the database before it is logged,
                // recorded and handed to performRestore.
                em.flush();
                jobBean.logJob(td, "Restoring file " + file.getId() + " to " + destination.getPath());
                toRestore.put(file, destination);

                originalFiles.add(file.getId().toString());
                tempFiles.add(destination.getId().toString());
            }
        }
        // When every file is online no restore is started and OK is returned at once.
        if (toRestore.isEmpty()) {
            jobBean.logJob(td, "No files needed to be restored (all " + files.size() + " files are online)");
            return TaskReturnValue.OK(td);
        }

        jobBean.logJob(td, "Number of files to be restored: " + toRestore.size() + " of " + files.size());
        // performRestore receives the archived-to-temporary file map and starts the copies; the
        // step then returns ASYNCHRONOUS instead of OK.
        jobTaskBean.performRestore(td, toRestore);

        // The id arrays are stored after the restore is started, so the later transfer step can
        // map each archived file id to the temporary file that receives its data.
        td.setData(originalFilesKey, originalFiles.toArray(new String[0]));
        td.setData(tempFilesKey, tempFiles.toArray(new String[0]));

        return TaskReturnValue.ASYNCHRONOUS(td);
    }

    /**
     * Builds a map from each source file's absolute path to a destination URI, then either
     * conforms a single interval through a transcode job or passes the map to performTransfer; in
     * both cases it returns ASYNCHRONOUS.
     */
    private TaskReturnValue transferImpl(TaskData td) throws SiteId.SiteIdParseException, RequestException, URISyntaxException, FileAvailabilityException {
        if (!td.isSetData(TaskData.FILE_ID) || td.getData(TaskData.FILE_ID).isEmpty()) {
            jobBean.logJob(td, "No files specified, skipping step.");
            return TaskReturnValue.OK(td);
        }

        URI destinationBaseUri = (URI) td.getData(TaskData.DESTINATION_URI);
        Boolean useOriginalFilename = (Boolean) td.getData(TaskData.USE_ORIGINAL_FILENAME);
        String originalFilename = null;
        String sourceUri = null;

        // get all the files
        List<File> files = jobTaskBean.parseFileIds((String) td.getData(TaskData.FILE_ID));
        boolean isInterval = td.isSetData(START) && td.isSetData(END) && td.isSetData(SINGLE_ITEM) && (Boolean)td.getData(SINGLE_ITEM);

        // Parallel arrays left by restoreImpl or rewriteXMPImpl; when they are absent,
        // originalFiles is null and no file is swapped.
        String[] originalFiles = (String[]) td.getData(originalFilesKey);
        String[] tempFiles = (String[]) td.getData(tempFilesKey);

        Map<String, String> restoreMap = new HashMap<String, String>();
        if (originalFiles != null) {
            for (int i = 0; i < originalFiles.length; i++) {
                // Pairs entry i of the original ids with entry i of the temporary ids, so the two
                // arrays must have the same order and length.
                restoreMap.put(originalFiles[i], tempFiles[i]);
            }
        }

        Map<String, String> destinationMap = new HashMap<String, String>();
        try {
            for (File file : files) {
                File originalFile = file;
                // Lookup is by the original file id; a hit means an earlier step produced a copy
                // of this file.
                String restoredFile = restoreMap.get(file.getId().toString());

                if (restoredFile != null) {
                    log(this, "Due to restore, we are working on file " + restoredFile + " instead of " + file.getId());
                    // Data is read from the copy, but originalFile is kept so that the destination
                    // name and metadata still come from the original file and its item.
                    file = em.find(File.class, new SiteId(restoredFile));
                }

                // sourceUri is the absolute path of the file actually read, which is the copy when
                // one exists, and is the key of destinationMap.
                sourceUri = file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.NONE);
                URI destinationUri = null;


                // With a single item and a base URI that does not end in "/", the base URI itself
                // is the destination file, so a base ending in "clip.mp4" is written as exactly
                // that.
                if(td.isSetData(TaskData.SINGLE_ITEM) && ((Boolean)td.getData(TaskData.SINGLE_ITEM)) && !destinationBaseUri.toString().endsWith("/")) {
                    destinationUri = destinationBaseUri;
                } else if (useOriginalFilename) {
                    // Fetches the metadata of the item that owns the original file, reached
                    // through its first component's shape.
                    MetadataListType mlt = metadataBean.getMetadata(
                            originalFile.getComponents().iterator().next().getShape().getItem().getId(),
                            (String) td.getData(TaskData.USERNAME),
                            "all",
                            null,
                            null,
                            "all",
                            null,
                            "all",
                            "",
                            true,
                            false,
                            null,
                            true);

                    MetadataType md = mlt.getItem().get(0).getMetadata();
                    log(this, "METADATA: " + ClassToXML.classToXml((new ObjectFactory()).createMetadataDocument(md)));
                    Timespan ts = null;
                    // Only the timespan running from -INF to +INF is used, which holds metadata
                    // for the whole item rather than for a time range.
                    for (Timespan t : md.getTimespan()) {
                        if (t.getStart().equals("-INF") && t.getEnd().equals("+INF")) {
                            ts = t;
                            break;
                        }
                    }
                    List<MetadataFieldValueType> fields = ts.getField();
                    for (MetadataFieldValueType field : fields) {
                        // The loop does not stop at a match, so when several fields are named
                        // originalFilename the last one sets the value; only the first value of
                        // the field is read.
                        if (field.getName().equals("originalFilename")) {
                            originalFilename = ClassToXML.getExtension(field.getValue().get(0).getValue()).getFirst();
                        }
                    }

                    // fp is the file id plus its extension, cut to the text after the last "/",
                    // and serves as the fallback name.
                    String fp = originalFile.getId().toString() + (originalFile.getExtension() == null ? "" : "." + originalFile.getExtension());
                    if (fp.contains("/")) {
                        fp = fp.substring(fp.lastIndexOf("/") + 1);
                    }

                    if (originalFilename == null) {
                        log(this, "No original filename found, using VS filename instead.");
                        destinationUri = URIHelper.addSubpath(destinationBaseUri, fp);
                    } else {
                        // Any directory part in the stored original name is dropped so the file
                        // lands directly under the base URI.
                        if (originalFilename.contains("/")) {
                            originalFilename = originalFilename.substring(originalFilename.lastIndexOf("/") + 1);

                        }
                        // The extension comes from fp, not from the original name: original part
                        // "holiday" with fp "VX-12.mp4" gives "holiday.mp4", and with no "." in fp
                        // no extension is added.
                        String filename = originalFilename +
                                (fp.lastIndexOf(".") != -1 ? fp.substring(fp.lastIndexOf(".")) : "");
                        destinationUri = URIHelper.addSubpath(destinationBaseUri, filename);
                        // If an earlier file in this export already got the same destination, this
                        // file falls back to its id-based name so the two files do not share a
                        // target.
                        if (destinationMap.containsValue(destinationUri.toString())) {
                            log(this, "Export already has destination file with the path " + destinationUri + ", using VS filename instead.");
                            destinationUri = URIHelper.addSubpath(destinationBaseUri, fp);
                        }
                    }
                } else {
                    // Without original names the file id and extension are used, unless the
                    // EXPORTED_FILENAME property gives a name pattern.
                    String fp = originalFile.getId().toString() + "." + originalFile.getExtension();
                    if (fp.contains("/")) {
                        fp = fp.substring(fp.lastIndexOf("/") + 1);
                    }
                    if (PropertyLookup.isSetValue(PropertyKey.EXPORTED_FILENAME)) {
                        log(this, "FILENAME: " + jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyKey.EXPORTED_FILENAME), originalFile.getId()));
                        String filename = jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyKey.EXPORTED_FILENAME), originalFile.getId());
                        // The pattern is expanded for the original file id, then a "." is added
                        // unless the result already ends in one, then the extension of the file
                        // being read: a pattern result "export_VX-12" with extension "mov" gives
                        // "export_VX-12.mov".
                        fp = jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyKey.EXPORTED_FILENAME), originalFile.getId()) +
                        ((filename.charAt(filename.length()-1)!= '.') ? "." : "") + file.getExtension();
                    }
                    destinationUri = URIHelper.addSubpath(destinationBaseUri, fp);
                }
                // The map is keyed by source path, so performTransfer receives one destination per
                // source file.
                destinationMap.put(sourceUri, destinationUri.toString());
                jobBean.logJob(td, "Transferring from " + sourceUri + " to " + destinationUri);
            }
        } catch (FileAvailabilityException ex) {
            // A file that cannot be reached is handed to JobHelper with the "fileId" key, and its
            // result is returned instead of starting any transfer.
            return JobHelper.handleFileAvailabilityException(em, jobBean, jobTaskBean, storageBeanLocal, td, "fileId", ex);
        }

        // interval export: conform the interval instead of a plain transfer
        if (isInterval) {
            TimeCode start = (TimeCode) td.getData(START);
            TimeCode end = (TimeCode) td.getData(END);
            jobBean.logJob(td, "Detected an interval: " + start.toTimeInstant() + " " + end.toTimeInstant());

            // A base URI ending in "/" is treated as a directory, and the first file's path is
            // appended to form the output file URI.
            String uriString = destinationBaseUri.toString();
            if(uriString.endsWith("/")) {
                uriString = URIHelper.addSubpath(destinationBaseUri, files.get(0).getPath()).toString();
            }
            // The conform document cuts the START to END interval out of the item named by
            // ITEM_ID.
            ConformType conformDocument = createConformDocument(start, end, new SiteId((String) td.getData(TaskData.ITEM_ID)));
            // Only files.get(0) is used below; the other files are reported in the job log and
            // left out.
            if (files.size() > 1) {
                jobBean.logJob(td, "Found multiple files, only single files supported for interval based export, skipping all but one");
            }
            // A single empty preset is mapped to a SinglePathProvider, so the conform job writes
            // its one output to uriString.
            TranscodePreset preset = createTranscodePreset();
            Map<TranscodePreset, SinglePathProvider> presetMap = new HashMap<TranscodePreset, SinglePathProvider>();
            presetMap.put(preset, new SinglePathProvider(uriString));

            // The output is tagged with the first tag of the first shape of the first file's first
            // component.
            ShapeTag tag = files.get(0).getComponents().iterator().next().getShape().getTags().iterator().next();

            log(this, "restoreMap.size() = " + restoreMap.size() + " " + restoreMap);
            File restoredFile = null;
            if (!restoreMap.isEmpty()) {
                // When files were restored, the first temporary file in restoreMap is passed to
                // the conform job.
                SiteId restoreId = new SiteId(restoreMap.values().iterator().next());
                log(this, "restoreId = " + restoreId);
                restoredFile = em.find(File.class, restoreId);
                log(this, "restoreFile = " + restoredFile);
            } 
            ComplexJobType job = jobTaskBean.createConformJob((com.velsanix.db.Job) td.getJob(),
                    presetMap,
                    ((URI) td.getData(TaskData.BASE_URI)).toString(),
                    false,
                    null,
                    tag,
                    null,
                    conformDocument,
                    restoredFile);
            // Interval exports go through a transcode job built from the conform document; all
            // other exports go to performTransfer with the source-to-destination map.
            td = jobTaskBean.performTranscode(td, job, false);
        } else {
            td = jobTaskBean.performTransfer(td, destinationMap, false);
        }

        return TaskReturnValue.ASYNCHRONOUS(td);
    }

    /**
     * Builds a one-segment conform timeline: the source interval is START to END in the item, and
     * the destination interval runs from zero to the interval's length. Example: start sample 250
     * and end sample 750 give source 250..750 and destination 0..500.
     */
    private ConformType createConformDocument(TimeCode start, TimeCode end, SiteId itemId) {
        ObjectFactory objectFactory = new ObjectFactory();
        ConformType result = objectFactory.createConformType();

        ConformTimelineType timeline = objectFactory.createConformTimelineType();
        result.setTimeline(timeline);

        ConformSegmentType segment = objectFactory.createConformSegmentType();
        timeline.getSegment().add(segment);

        ConformSourceType source = objectFactory.createConformSourceType();
        segment.setSource(source);
        source.setId(itemId.toString());

        ConformIntervalType interval = objectFactory.createConformIntervalType();
        source.setInterval(interval);

        ConformTimePointType startTimePoint = objectFactory.createConformTimePointType();
        ConformTimePointType endTimePoint = objectFactory.createConformTimePointType();
        interval.setStart(startTimePoint);
        interval.setEnd(endTimePoint);

        // Sample counts go through their decimal string form to become BigInteger values.
        startTimePoint.setSamples(new BigInteger(""+start.getSample()));
        endTimePoint.setSamples(new BigInteger(""+end.getSample()));

        startTimePoint.setTimeBase(start.getTimeBase().toXml());
        endTimePoint.setTimeBase(end.getTimeBase().toXml());

        ConformDestinationType destination = objectFactory.createConformDestinationType();
        segment.setDestination(destination);
        interval = objectFactory.createConformIntervalType();
        destination.setInterval(interval);
        startTimePoint = objectFactory.createConformTimePointType();
        endTimePoint = objectFactory.createConformTimePointType();
        interval.setStart(startTimePoint);
        interval.setEnd(endTimePoint);

        startTimePoint.setSamples(BigInteger.ZERO);
        // The destination start takes the time base of START, and the destination end takes the
        // time base of END.
        startTimePoint.setTimeBase(start.getTimeBase().toXml());

        // The destination end is end minus start, so the output begins at sample zero and lasts as
        // long as the source interval.
        endTimePoint.setSamples(new BigInteger(""+end.subtract(start).getSample()));
        endTimePoint.setTimeBase(end.getTimeBase().toXml());

        return result;
    }

    /**
     * Wraps a freshly created, empty TranscodePresetType, used as the single preset key of the
     * conform job's preset map.
     */
    private TranscodePreset createTranscodePreset() {
        ObjectFactory objectFactory = new ObjectFactory();
        TranscodePresetType presetType = objectFactory.createTranscodePresetType();
        return new TranscodePreset(presetType);
    }

    /**
     * Writes one metadata XML file per file next to the export destination; it runs only when
     * INCLUDE_METADATA is true and FILE_ID is not empty. Any failure while writing is logged and
     * turns into FAILURE rather than an exception.
     */
    private TaskReturnValue createXMLImpl(TaskData td) throws RequestException {
        if (!td.isSetData(TaskData.INCLUDE_METADATA) || !((Boolean) td.getData(TaskData.INCLUDE_METADATA))) {
            jobBean.logJob(td, "Not including metadata");
            return TaskReturnValue.OK(td);
        }
        if (!td.isSetData(TaskData.FILE_ID) || td.getData(TaskData.FILE_ID).isEmpty()) {
            jobBean.logJob(td, "No files specified, skipping step.");
            return TaskReturnValue.OK(td);
        }
        jobBean.logJob(td, "Including metadata");
        FileWorker fileWorker = null;
        OutputStream os = null;
        try {

            List<File> files = jobTaskBean.parseFileIds((String) td.getData(TaskData.FILE_ID));
            String projection = (String) td.getData(TaskData.PROJECTION);
            URI destinationBaseUri = (URI) td.getData(TaskData.DESTINATION_URI);
            String originalFilename = null;
            String documents  = null;
            
            // METADATA_DOCUMENT, when present, supplies ready-made metadata per file; files
            // without a matching document fall back to a metadata lookup.
            if (td.isSetData(METADATA_DOCUMENT)) {
                documents = (String) td.getData(METADATA_DOCUMENT);
            }

            Map<String, String> destinationMap = new HashMap<String, String>();
            for (File file : files) {

                URI destinationUri = null;
                Boolean useOriginalFilename = (Boolean) td.getData(TaskData.USE_ORIGINAL_FILENAME);
                // The destination rules mirror transferImpl, except that no media extension is
                // added, because ".xml" is appended below.
                if (td.isSetData(TaskData.SINGLE_ITEM) && ((Boolean)td.getData(TaskData.SINGLE_ITEM)) && !destinationBaseUri.toString().endsWith("/")) {
                    destinationUri = destinationBaseUri;
                } else if (useOriginalFilename) {
                // getOriginalFilename returns the first part of ClassToXML.getExtension applied to
                // the item's originalFilename field, or null when the field is absent.
                originalFilename = getOriginalFilename(file, td);
                    // Here the fallback name is the bare file id, with no extension.
                    String fp = file.getId().toString();
                    if (fp.contains("/")) {
                        fp = fp.substring(fp.lastIndexOf("/") + 1);
                    }
                    if (originalFilename == null) {
                        log(this, "No original filename found, using VS filename instead.");
                        destinationUri = URIHelper.addSubpath(destinationBaseUri, fp);
                    } else {
                        if (originalFilename.contains("/")) {
                            originalFilename = originalFilename.substring(originalFilename.lastIndexOf("/") + 1);

                        }
                        String filename = originalFilename;
                        destinationUri = URIHelper.addSubpath(destinationBaseUri, filename);
                        // A name clash with an earlier file falls back to the id-based name; the
                        // check reads destinationMap.
                        if (destinationMap.containsValue(destinationUri.toString())) {
                            log(this, "Export already has destination file with the path " + destinationUri + ", using VS filename instead.");
                            destinationUri = URIHelper.addSubpath(destinationBaseUri, fp);
                        }
                    }
                } else {
                    String fp = file.getId().toString();
                    if (fp.contains("/")) {
                        fp = fp.substring(fp.lastIndexOf("/") + 1);
                    }
                    if (PropertyLookup.isSetValue(PropertyKey.EXPORTED_FILENAME)) {
                        log(this, "FILENAME: " + jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyKey.EXPORTED_FILENAME), file.getId()));
                        String filename = jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyKey.EXPORTED_FILENAME), file.getId());
                        // The expanded EXPORTED_FILENAME pattern is used as-is, with no "." or
                        // extension added.
                        fp = jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyKey.EXPORTED_FILENAME), file.getId());
                    }
                    destinationUri = URIHelper.addSubpath(destinationBaseUri, fp);
                }
                // Since ".xml" is appended to the whole string, a destination ending in
                // "holiday.mov" becomes "holiday.mov.xml", and one ending in "VX-12" becomes
                // "VX-12.xml".
                destinationUri = new URI(destinationUri + ".xml");  // XML always has this extension

                URIHelper.parseFilename(destinationUri);
                jobBean.logJob(td, "Writing metadata to: " + destinationUri);

                MetadataListType result = null;
                if (documents != null) {
                    log(this, "FileID: " + file.getId());
                    
                    // METADATA_DOCUMENT holds several documents joined by "##=##". Each one has
                    // the form "<fileId>:<xml>" and is matched by the file id followed by ":".
                    // If several documents match, the last match wins.
                    for (String doc : documents.split("##=##")) {
                        log(this, "Got document: " + doc);
                        if (doc.startsWith(file.getId().toString() + ":")) {
                            // Everything after the first ":" of the matching document is parsed as
                            // a MetadataListType.
                            result = (MetadataListType) ClassToXML.xmlToClass(MetadataListType.class, doc.substring(doc.indexOf(":")+1));
                        }
                    }
                } 
                if (result == null) {
                    // Without a matching supplied document, the metadata of the item that owns the
                    // file is fetched for the job's user.
                    result = metadataBean.getMetadata(
                        storageBean.getItemId(file.getId()),
                        (String) td.getData(TaskData.USERNAME),
                        "all",
                        null,
                        null,
                        "all",
                        null,
                        "all",
                        "",
                        true,
                        true,
                        null,
                        true);
                }            
                // The metadata is rendered through the named projection, or through "default" when
                // no PROJECTION is set.
                String output = projectionBean.transformOutgoing(result, new ProjectionId(projection == null ? "default" : projection));

                fileWorker = FileWorkerFactory.getDirectFileWorker(destinationUri);
                // A new file worker and stream are opened for each file and closed at the end of
                // the iteration, so only the last pair can still be open when the finally block
                // runs.
                os = fileWorker.getOutputStream("");
                // String.getBytes() uses the platform's default charset to encode the projected
                // text.
                os.write(output.getBytes());
                os.close();
                fileWorker.close();

            }

            return TaskReturnValue.OK(td);
        } catch (IOException ex) {
            log(this, ex);
        } catch (FileWorkerException ex) {
            log(this, ex);
        } catch (ProjectionId.ProjectionIdParseException ex) {
            log(this, ex);
        } catch (URISyntaxException ex) {
            log(this, ex);
        } catch (Exception ex) {
            System.out.println("ERROR FOLLOWS: ");
            ex.printStackTrace();
        } finally {
            // Closes the last stream and worker again if an exception left them open.
            IOUtils.closeQuietly(os);
            FileWorkers.closeQuietly(fileWorker);
        }

        return TaskReturnValue.FAILURE(td);
    }

    /**
     * Reads the item-wide (-INF to +INF) metadata of the item that owns the file's first
     * component's shape, and returns the first part of getExtension for the first value of the
     * first originalFilename field, or null when no such field exists.
     */
    private String getOriginalFilename(File file, TaskData td) throws RequestException {
        MetadataListType mlt = metadataBean.getMetadata(
                file.getComponents().iterator().next().getShape().getItem().getId(),
                (String) td.getData(TaskData.USERNAME),
                "all",
                null,
                null,
                "all",
                null,
                "all",
                "",
                true,
                true,
                null,
                true);
        MetadataType md = mlt.getItem().get(0).getMetadata();
        System.out.println("METADATA: " + ClassToXML.classToXml((new ObjectFactory()).createMetadataDocument(md)));
        Timespan ts = null;
        for (Timespan t : md.getTimespan()) {
            if (t.getStart().equals("-INF") && t.getEnd().equals("+INF")) {
                ts = t;
                break;
            }
        }
        List<MetadataFieldValueType> fields = ts.getField();
        for (MetadataFieldValueType field : fields) {
            if (field.getName().equals("originalFilename")) {
                return ClassToXML.getExtension(field.getValue().get(0).getValue()).getFirst();
            }
        }
        return null;
    }

    public TaskReturnValue mediaCheckImpl(TaskData td) throws RequestException, SiteId.SiteIdParseException {
        MediaShape originalShape = null;
        if (originalShape == null) {
            td.setErrorCause("Could not find the original shape");
            return TaskReturnValue.FATAL_FAILURE(td);
        }

        boolean addedTag = false;

        for (Entry<SiteId, ShapeTag> entry : shapeTagMap.entrySet()) {
            SiteId fileId = entry.getKey();
            File file = em.find(File.class, fileId);

            for (MediaShape ms : file.getComponents().iterator().next().getItem().getMediaShapes()) {
                ms.getShapeDocument().getTag().contains("original");
                originalShape = ms;
            }

            ShapeTag tag = entry.getValue();
            jobBean.logJob(td, "Media checking file " + file.getId().toString());
            String shapeString = null;
            try {
                // The media type check runs synchronously on the transcoder; an
                // InternalServerErrorException leaves shapeString null, which clears the
                // persistence context and returns WAITING.
                shapeString = jobTaskBean.performSynchronousMediaTypeCheck((SiteId) td.getJob().getId(), file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE));
            } catch (FileAvailabilityException ex) {
                throw ex.toRequestException();
            } catch (InternalServerErrorException ex) {
                // transcoder most likely down
            }
            if (shapeString == null) {
                em.clear();
                jobBean.logJob(td, "Media check failed, transcoder most likely offline.");
                return TaskReturnValue.WAITING(td);
            }
            ShapeType shapeDocument = ClassToXML.xmlToClass(ShapeType.class, shapeString);

            SiteId shapeId = shapeMap.get(file);
            MediaShape createdShape = em.find(MediaShape.class, shapeId);
            shapeBean.updateShape(createdShape, file, shapeDocument, false);
            jobTaskBean.setMimeType(td, createdShape, file);
            boolean added = createdShape.addTag(tag);
            if (added) {
                storageRuleBean.markAsDirty(createdShape);
            }
            addedTag = true;
            originalShape = null;
            if (addedTag) {
                // there is new tags.
                shapeTagBean.updateMetadata(originalShape.getItem());
            }
            addedTag = false;
        }



        return TaskReturnValue.OK(td);
    }

    /**
     * Starts one transcode job per MISSING_SHAPES entry and stores the new job ids in JOB_IDS for
     * waitForTranscodes.
     */
    public TaskReturnValue startTranscodes(TaskData td) throws RequestException {

        List<String> missingTags = null;
        if (td.isSetData(TaskData.MISSING_SHAPES)) {
            missingTags = Arrays.asList((String[]) td.getData(TaskData.MISSING_SHAPES));
        }

        Map<SiteId, ShapeTag> shapeTagMap = new HashMap<SiteId, ShapeTag>();
        String fileIds = (String) td.getData(TaskData.FILE_ID);
        String[] jobIds = null;
        int i = 0;
        if (missingTags != null) {
            jobIds = new String[missingTags.size()];
            // Each entry has the form "<itemId>:<tag>#<tag>..."; entries that are null or have no
            // ":" are skipped, and their slot in jobIds stays null.
            for (String missingItemTags : missingTags) {
                i++;
                if (missingItemTags != null && missingItemTags.indexOf(":") != -1) {
                    System.out.println("MISSING ITEM TAGS: " + missingItemTags);
                    SiteId itemId = null;
                    try {
                        itemId = new SiteId(missingItemTags.substring(0, missingItemTags.indexOf(":")));
                        System.out.println("ITEM ID: " + itemId);
                        // Example: "VX-7:lowres#mp4" gives item VX-7 and the tag list
                        // "lowres,mp4", which become one transcode job for both tags.
                        String tagString = missingItemTags.substring(missingItemTags.indexOf(":") + 1).replaceAll("#", ",");
                        System.out.println("TAG STRING: " + tagString);
                        FastStartPackage fastStartPackage = new FastStartPackage(true, false, (String) null);

                        // Transcode jobs run for the export job's user and base URI at HIGHEST
                        // priority.
                        JobPackage jobPackage = new JobPackage((String) td.getData(TaskData.USERNAME), (URI) td.getData(TaskData.BASE_URI), com.velsanix.db.Job.Priority.HIGHEST, null, null, null, null);
                        JobType jobDoc = jobBeanRemote.newTranscodeJob(itemId, jobPackage, tagString, false, null, false, false, fastStartPackage, false, null);
                        System.out.println("CREATED JOB " + jobDoc.getJobId());
                        SiteId jobId = new SiteId(jobDoc.getJobId());

                        // i is incremented before the entry is handled, so jobIds[i - 1] keeps
                        // each job id at the same index as its MISSING_SHAPES entry.
                        jobIds[i - 1] = jobId.toString();
                    } catch (SiteIdParseException ex) {
                    }
                }
            }
        }

        // i counts every entry, so JOB_IDS is stored whenever MISSING_SHAPES has at least one
        // entry, even if some slots are null.
        if (i > 0) {
            td.setData(TaskData.JOB_IDS, jobIds);
        }
        return TaskReturnValue.OK(td);
    }

    /**
     * Blocks until every job in JOB_IDS leaves the WAITING, STARTED and READY states, then appends
     * the files of the requested shape tags to FILE_ID.
     */
    public TaskReturnValue waitForTranscodes(TaskData td) throws RequestException {
        if (!td.isSetData(TaskData.JOB_IDS) || ((String[]) td.getData(TaskData.JOB_IDS)).length == 0) {
            jobBean.logJob(td, "No transcode jobs specified, continuing.");
            return TaskReturnValue.OK(td);
        }

        List<SiteId> jobIds = new ArrayList<SiteId>();
        String[] jIds = (String[]) td.getData(TaskData.JOB_IDS);
        // Ids that do not parse are logged and left out of the poll.
        for (String id : jIds) {
            try {
                SiteId jobId = new SiteId(id);
                jobIds.add(jobId);
            } catch (SiteIdParseException ex) {
                Logger.getLogger(ExportTaskBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // The poller starts its own thread in its constructor and reports through the shared job
        // monitor.
        JobPoller poller = new JobPoller(jobIds);
        boolean finished = false;
        // wait until the poller reports all jobs as finished
        while (!finished) {
            try {
                synchronized (job) {
                    // Each wake-up comes from a poller round, which reports after every pass over
                    // the job list, so the flag is rechecked after each round.
                    job.wait();
                    finished = job.isFinished();
                }
                log(this, "IS JOB FINISHED? " + (finished ? "YES" : "NO"));
            } catch (InterruptedException ex) {
                Logger.getLogger(ExportTaskBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        // ITEM_ID and FILE_ID are comma-separated; for each item and each tag in SHAPE_TAGS, the
        // file of that shape is looked up.
        String itemIds = (String) td.getData(TaskData.ITEM_ID);
        log(this, "ITEM_ID: " +itemIds);
        String[] itemIdArr = itemIds.split(",");
        String fileIds = (String) td.getData(TaskData.FILE_ID);
        log(this, "FILE_ID: " +fileIds);
        String[] fileIdArr = fileIds.split(",");
        List<String> newFiles = new ArrayList<String>();
        for (String id : itemIdArr) {
            try {
                SiteId itemId = new SiteId(id);
                for (String s : ((String[]) td.getData(TaskData.SHAPE_TAGS))) {
                    SiteId fileId = itemBean.getFileIdByShape(itemId, s);
                    if (fileId == null) {
                        jobBean.logJob(td, "Could not find file for export for item " + itemId + ", shape tag " + s);
                    } else {
                        log(this, "FOUND NEW FILE: " + fileId);
                        // A found file is added only when its id is not already listed in FILE_ID.
                        boolean found = false;
                        for (String f : fileIdArr) {
                            if (f.equals(fileId.toString())) {
                                found = true;
                            }
                        }
                        if (!found) {
                            newFiles.add(fileId.toString());
                        }
                    }
                }
            } catch (SiteIdParseException ex) {
                Logger.getLogger(ExportTaskBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        String updatedFileIds = "";
        boolean first = true;
        // Empty entries from FILE_ID are dropped, and new ids follow the old ones: FILE_ID
        // "VX-1,,VX-2" plus the new file VX-5 gives "VX-1,VX-2,VX-5".
        for (int i=0; i<fileIdArr.length; i++) {
            if (!fileIdArr[i].equals("")) {
                log(this, "OLD: " +fileIdArr[i]);
                updatedFileIds += (first ? "" : ",") + fileIdArr[i];
                first = false;
            }
        }
        for (String f : newFiles) {
            log(this, "ADDING: " +f);
            updatedFileIds += (first ? "" : ",") + f;
            first = false;
        }
        log(this, "UPDATED: " + updatedFileIds);
        // The updated list replaces FILE_ID, so later steps such as transfer and createXML see the
        // new files.
        td.setData(TaskData.FILE_ID, updatedFileIds);
        return TaskReturnValue.OK(td);

    }

    /**
     * RequestException passes through unchanged, and any other Throwable, including runtime
     * errors, is wrapped in InternalServerErrorException, so callers only see RequestException
     * types.
     */
    public TaskReturnValue transfer(TaskData td) throws RequestException {
        try {
            return this.transferImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue restore(TaskData td) throws RequestException {
        try {
            return this.restoreImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue createXML(TaskData td) throws RequestException {
        try {
            return this.createXMLImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    /**
     * Builds XMP from the metadata of the item that owns the first file in FILE_ID and stores it
     * in XMP_DATA for rewriteXMP; the remaining files do not affect the XMP.
     */
    private TaskReturnValue createXMPImpl(TaskData td) throws RequestException {

        if (!td.isSetData(TaskData.FILE_ID) || td.getData(TaskData.FILE_ID).isEmpty()) {
            jobBean.logJob(td, "No files specified, skipping step.");
            return TaskReturnValue.OK(td);
        }

        List<File> files = jobTaskBean.parseFileIds((String) td.getData(TaskData.FILE_ID));
        // Only the "type" field plus the XMP field list from XMPConstants is requested.
        MetadataType metadata = metadataBean.getMetadata(
                            storageBean.getItemId(files.get(0).getId()),
                            (String) td.getData(TaskData.USERNAME),
                            "all",
                            null,
                            null,
                            "all",
                            null,
                            "all",
                            "type," + XMPConstants.getFieldList(),
                            false,
                            true,
                            null,
                            false).getItem().get(0).getMetadata();

        MetadataToXMPBuilder xmpBuilder = new MetadataToXMPBuilder();

        String xmp;
        try {
            // An XMPException becomes InternalServerErrorException; a null result means the
            // metadata holds no XMP, and XMP_DATA is then left unset.
            xmp = xmpBuilder.buildXMP(metadata, "xmp_root");
        } catch (XMPException ex) {
            throw new InternalServerErrorException(ex);
        }
        if (xmp == null) {
            jobBean.logJob(td, "No XMP in metadata, skipping step.");
            return TaskReturnValue.OK(td);
        }
        td.setData(XMP_DATA, xmp);
        return TaskReturnValue.OK(td);

    }

    /**
     * Work attached to rewriteXMPImpl's ASYNCHRONOUS result: doTask first copies each source file
     * to its temporary file, then asks the transcoder to write XMP_DATA into each copy.
     */
    static class RewriteXMPAsynchronousTask implements AsynchronousTask, Serializable {

        /**
         * Each pair is (source file URI, temporary destination URI); this is the only state that
         * takes part in serialization.
         */
        List<Pair<URI, URI>> conversions;
        /**
         * transcoderURL and taskData are transient and are set again in each doTask and
         * rewriteFiles call, so they need not survive serialization.
         */
        transient String transcoderURL;
        transient TaskData taskData;

        /**
         * Copies each pair's bytes and records each copy as a transfer log entry, which starts
         * with status NONE.
         */
        void copyFiles() throws IOException {
            TransferLogBeanRemote transferLogBean = BeanProxy.generateProxy(TransferLogBeanRemote.class);
            for (Pair<URI, URI> p : conversions) {

                URI source = p.getFirst();
                URI destination = p.getSecond();
                log(this, "Copying " + source + " to " + destination);
                TransferLogEntry tle = transferLogBean.addTransfer(null,
                        "xmp-transfer",
                        source.toString(),
                        destination.toString(),
                        (SiteId) null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        TransferStatus.NONE);

                boolean ok = false;
                FileWorker sourceWorker = null;
                FileWorker destinationWorker = null;
                InputStream is = null;
                OutputStream os = null;
                try {
                    sourceWorker = FileWorkerFactory.getFileWorker(source);
                    destinationWorker = FileWorkerFactory.getDirectFileWorker(destination);
                    is = sourceWorker.getInputStream("");
                    os = destinationWorker.getOutputStream("");
                    IOUtils.copy(is, os);
                    // The output is closed before the entry is marked FINISHED, so an IOException
                    // from close leaves ok false and the entry is marked FAILED in the finally
                    // block.
                    os.close();
                    ok = true;
                    transferLogBean.finishTransfer(tle, TransferStatus.FINISHED);
                    tle = null;
                } catch (FileWorkerException ex) {
                    // A FileWorkerException is recorded on the log entry, then rethrown as
                    // IOException, which stops the remaining copies.
                    transferLogBean.finishTransfer(tle, ex);
                    tle = null;
                    log(this, ex);
                    throw ex.toIOException();
                } finally {
                    IOUtils.closeQuietly(is);
                    IOUtils.closeQuietly(os);
                    FileWorkers.closeQuietly(sourceWorker);
                    FileWorkers.closeQuietly(destinationWorker);
                    // Failures other than FileWorkerException, such as an IOException during the
                    // copy, reach this point with ok false and mark the entry FAILED.
                    if (!ok) {
                        transferLogBean.finishTransfer(tle, TransferStatus.FAILED);
                    }
                }
            }
        }

        /**
         * Looks up the transcoder resource with the task data id, then sends one PUT per
         * destination with XMP_DATA as the body.
         */
        void rewriteFiles() throws IOException, RequestException {
            ResourceBeanRemote resourceBean = BeanProxy.generateProxy(ResourceBeanRemote.class);
            TranscoderType transcoder = resourceBean.getTranscoderResource((SiteId)taskData.getId());
            transcoderURL = transcoder.getUrl();
            for (Pair<URI, URI> p : conversions) {
                URI destination = p.getSecond();
                // A "/" is added only when the URL lacks one: a transcoder URL "T" and a
                // destination "D" give the request "T/xmp?uri=D".
                String request = transcoderURL + (transcoderURL.endsWith("/") ? "" : "/") + "xmp?uri=" + destination;
                log(this, "Rewriting " + destination + " request=" + request);
                URIHelper.doHttpRequest(request, HttpMethod.PUT, (String) taskData.getData(XMP_DATA), 1000, true);
            }
        }

        /**
         * Copying must run before rewriting, because the rewrite targets the copies; any exception
         * from either phase is logged and returns FAILURE.
         */
        public TaskReturnValue doTask(TaskData td) {
            try {
                taskData = td;
                copyFiles();
                rewriteFiles();
                return TaskReturnValue.OK(td);
            } catch (Exception ex) {
                log(this, ex);
                return TaskReturnValue.FAILURE(td);
            }
        }
    }

    /**
     * Creates one temporary file per file in FILE_ID and returns ASYNCHRONOUS with a
     * RewriteXMPAsynchronousTask that copies and rewrites them; it skips with OK when there are no
     * files or no XMP_DATA.
     */
    private TaskReturnValue rewriteXMPImpl(TaskData td) throws RequestException {
        if (!td.isSetData(TaskData.FILE_ID) || td.getData(TaskData.FILE_ID).isEmpty()) {
            jobBean.logJob(td, "No files specified, skipping step.");
            return TaskReturnValue.OK(td);
        }

        String xmp = (String)td.getData(XMP_DATA);
        if (xmp == null) {
            jobBean.logJob(td, "No xmp, skipping step.");
            return TaskReturnValue.OK(td);
        }
        log(this, "REWRITEXMP: " + (String) td.getData(TaskData.FILE_ID));
        List<File> files = jobTaskBean.parseFileIds((String) td.getData(TaskData.FILE_ID));
        List<String> originalFiles = new LinkedList<String>();
        List<String> tempFiles = new LinkedList<String>();

        RewriteXMPAsynchronousTask ras = new RewriteXMPAsynchronousTask();
        ras.conversions = new LinkedList<Pair<URI, URI>>();

        for (File file : files) {
            try {
                // Each copy is created on the same storage as its source and is tied to the task
                // data id.
                File newFile = storageBean.createTemporaryFile(file.getStorage(), (SiteId) td.getId(), 3);
                originalFiles.add(file.getId().toString());
                tempFiles.add(newFile.getId().toString());

                URI source = new URI(file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE));
                URI destination = new URI(newFile.getAbsolutePath(Storage.ALL_STORAGE_METHODS, false, true, File.Operation.TRANSCODE));

                ras.conversions.add(Pair.of(source, destination));
            } catch (URISyntaxException ex) {
                // URI and file availability errors are wrapped as InternalServerErrorException,
                // which stops the step before any task is returned.
                throw new InternalServerErrorException(ex);
            } catch (FileAvailabilityException ex) {
                throw new InternalServerErrorException(ex);
            }
        }

        // These arrays overwrite any ids stored by restoreImpl, so a later transfer step reads the
        // XMP-rewritten copies in place of the originals.
        td.setData(originalFilesKey, originalFiles.toArray(new String[0]));
        td.setData(tempFilesKey, tempFiles.toArray(new String[0]));

        return new TaskReturnValueWithAsynchronousTask(TaskReturnValue.ReturnCode.ASYNCHRONOUS, td, ras);
    }

    /**
     * No-op step that returns OK without touching the task data.
     */
    private TaskReturnValue changeXMPidsImpl(TaskData td) throws RequestException {
        return TaskReturnValue.OK(td);
    }

    /**
     * Unlike transfer, restore and createXML, this wrapper does not convert runtime exceptions
     * into InternalServerErrorException.
     */
    public TaskReturnValue createXMP(TaskData td) throws RequestException {
        return this.createXMPImpl(td);
    }

    public TaskReturnValue rewriteXMP(TaskData td) throws RequestException {
        return this.rewriteXMPImpl(td);
    }

    public TaskReturnValue changeXMPids(TaskData td) throws RequestException {
        return this.changeXMPidsImpl(td);
    }

    public TaskReturnValue cleanup(TaskData td) throws RequestException {
        return TaskReturnValue.OK(td);
    }

    /**
     * Loads the comma-separated FILE_ID entries through a PessimisticLocker around the entity
     * manager; ids that do not parse or do not match a file are logged and left out, so the list
     * can be shorter than FILE_ID.
     */
    private List<File> getFiles(TaskData td) {
        PessimisticLocker em = new PessimisticLocker(this.em);
        String[] fileIds = ((String) td.getData(TaskData.FILE_ID)).split(",");
        List<File> files = new ArrayList<File>();
        for (String fileId : fileIds) {
            try {
                SiteId id = new SiteId(fileId);
                File file = em.find(File.class, id);
                if (file == null) {
                    VidiLogger.log(this, Level.SEVERE, "Didn't find a file, this shouldn't happen");
                } else {
                    files.add(file);
                }
            } catch (SiteIdParseException ex) {
                VidiLogger.log(this, Level.SEVERE, ex);
            }
        }
        return files;
    }

    /**
     * Holds the finished flag that JobPoller sets and waitForTranscodes reads, always under the
     * lock of the single instance in the job field.
     */
    class Job {

        private String status;
        private boolean finished = false;

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public Job() {
            status = "";
            finished = false;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Polls the listed transcode jobs on its own thread until none of them is in the WAITING,
     * STARTED or READY state.
     */
    class JobPoller implements Runnable {

        Thread runner;
        List<SiteId> jobIds;

        public JobPoller(List<SiteId> jobId) {
            jobIds = jobId;
            runner = new Thread(this);
            runner.start();
        }

        public void run() {
            boolean finished = false;
            while (!finished) {
                try {
                    // Each round starts as finished, and any job still in one of those three
                    // states resets it to false.
                    finished = true;
                    for (SiteId jobId : jobIds) {
                        String state = jobBeanRemote.getJobState(jobId);
                        if (state.equals("WAITING") || state.equals("STARTED") || state.equals("READY")) {
                            log(this, "NOT FINISHED");
                            finished = false;
                        }
                    }
                    log(this, "SETTING FINISHED TO " + finished);
                    // The result of every round is published and the waiter is woken; the loop
                    // ends after the first round in which all jobs are done.
                    synchronized (job) {
                        job.setFinished(finished);
                        job.notify();
                    }
                } catch (RequestException ex) {
                    // A failed state lookup skips the notify for that round, and the loop still
                    // pauses before the next round.
                    Logger.getLogger(ExportTaskBean.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    // Rounds are five seconds apart, so a finished set of jobs is noticed up to
                    // five seconds late.
                    Thread.sleep(5000);
                } catch (InterruptedException ex) {
                }
            }
        }
    }
}
