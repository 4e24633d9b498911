/*
 * Holds the job-step logic the task beans share. It provides parsing helpers for task data values
 * and builders of complex, conform and NLE transcoder documents. Wrappers rewrite every URI
 * through the proxy bean before submitting a job to the transcoder, and synchronous helpers cover
 * shapes, storages, MIME types and metadata. Each asynchronous operation is passed to start, which
 * hands an AsynchronousWork to the WORKERS pool only after the caller's transaction commits; that
 * work waits for the step's state, keeps the step alive, runs perform and reports through a
 * StepFeedback built from the step's TaskData. Shape documents for several files travel joined by
 * DOCUMENT_SEPARATOR, and parseShapeDocument picks one of them by index.
 */
package com.velsanix.job;

import com.velsanix.beans.ImportBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.JobBeanRemote;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.ProxyBeanRemote;
import com.velsanix.beans.ResourceBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.ContainerComponent;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.datamodel.TranscodePreset;
import com.velsanix.datamodel.TranscodePresetInstance;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.Resource;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.exceptions.StorageException;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.ComplexJobAudioOutputType;
import com.velsanix.generated.ComplexJobAtomType;
import com.velsanix.generated.ComplexJobBulkyMetadataRequestType;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.ComplexJobVideoOutputType;
import com.velsanix.generated.ConformOverlayType;
import com.velsanix.generated.ConformSegmentType;
import com.velsanix.generated.ConformTimePointType;
import com.velsanix.generated.ConformType;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.DurationType;
import com.velsanix.generated.ExternalTranscodeJobType;
import com.velsanix.generated.JobStatusType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.NLEJobAudioOutputType;
import com.velsanix.generated.NLEJobOutputType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.NLEJobVideoOutputType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.OverlayType;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimelineJobRequestType;
import com.velsanix.generated.TranscoderType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.job.problem.JobProblemBeanRemote;
import com.velsanix.job.transcoder.ComplexJobBuilder;
import com.velsanix.job.transcoder.PathProvider;
import com.velsanix.job.transcoder.StepFeedback;
import com.velsanix.job.transcoder.TranscoderClient;
import com.velsanix.job.transcoder.TranscoderJobMonitor;
import com.velsanix.job.valuetypes.StringArrayKey;
import com.velsanix.project.SequenceBeanLocal;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.service.JobRunnerService;
import com.velsanix.thumbnail.ThumbnailManagerFactory;
import com.velsanix.thumbnail.ThumbnailSet;
import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FastStartPackage;
import com.velsanix.tools.Pair;
import com.velsanix.tools.PortConfigurationHelper;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.VidiLogger;
import com.velsanix.tools.vidiMime.VidiMime;
import com.velsanix.types.FileInformation;
import com.velsanix.types.FileStateType;
import com.velsanix.types.JobStateType;
import com.velsanix.types.StoragePluginRemote;
import com.velsanix.types.TaskData;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.TransactionSynchronizationRegistry;
import javax.xml.bind.JAXBElement;

import org.apache.commons.io.IOUtils;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

/**
 * The job-task helpers the task beans share, and the client of the transcoder. Media checks,
 * transcodes, transfers and file operations are started here and end in the background: their
 * outcome reaches the job step through JobFeedbackQueue (see StepFeedback), with the results in
 * the task data keys the steps read (the shape document keys, transcodeDone, transcodeProgress,
 * bytesWritten, errorMessage, or the key the caller names).
 */
@Stateless
public class JobTaskBean implements JobTaskBeanLocal, JobTaskBeanRemote {

    /**
     * Separates the shape documents of several files in one task data value.
     */
    private static final String DOCUMENT_SEPARATOR = "##=##";
    /**
     * While background work runs, StepFeedback sends keepalives at this interval of sixty seconds.
     */
    private static final long KEEPALIVE_INTERVAL = 60000L;
    /**
     * A transfer reports bytesWritten at most once every two seconds, however fast the copy goes.
     */
    private static final long PROGRESS_INTERVAL = 2000L;

    /**
     * The background work of the asynchronous steps; it outlives the call that starts it.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
        // Numbers the worker threads JobTaskBean-1, JobTaskBean-2 and so on. They are daemon
        // threads, so they do not keep the JVM running, and work still in progress at shutdown is
        // dropped.
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "JobTaskBean-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    @PersistenceContext
    private EntityManager em;
    @EJB
    private ResourceBeanLocal resourceBean;
    @EJB
    private ProxyBeanRemote proxyBean;
    @EJB
    private JobProblemBeanRemote jobProblemBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private StorageBeanLocal storageBean;
    @EJB
    private StorageBeanRemote storageBeanRemote;
    @EJB
    private ShapeBeanLocal shapeBean;
    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private MetadataBeanLocal metadataBean;
    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private ImportBeanLocal importBean;
    @EJB
    private AccessControlBeanLocal accessControlBean;
    @EJB
    private SequenceBeanLocal sequenceBean;
    @javax.annotation.Resource(mappedName = "QueueConnectionFactory")
    private QueueConnectionFactory connectionFactory;
    @javax.annotation.Resource(mappedName = "JobFeedbackQueue")
    private Queue feedbackQueue;
    @javax.annotation.Resource
    private TransactionSynchronizationRegistry transactions;

    /**
     * A per-instance factory used to wrap the request types in the JAXB document elements the
     * transcoder client submits.
     */
    private final ObjectFactory objectFactory = new ObjectFactory();

    /**
     * The API URI of this server as seen from the job's base URI, ending with "/".
     */
    public static String getApiUri(String baseUri) throws RequestException {
        return PortConfigurationHelper.getAPIURI(baseUri);
    }

    /**
     * Writes a local path as the file URI the transcoder reads: a bare path becomes file:///path,
     * and file:/path becomes file:///path. Other URIs are returned as they are.
     */
    public static String fixTranscoderURL(String path) {
        // A null path gives null, so callers can pass optional URIs straight through.
        if (path == null) {
            return null;
        }
        if (path.startsWith("/")) {
            try {
                return new URI("file", null, "", -1, path, null, null).toString();
            } catch (URISyntaxException ex) {
                return path;
            }
        }
        if (path.startsWith("file:/") && !path.startsWith("file://")) {
            return "file:///" + path.substring("file:/".length());
        }
        return path;
    }

    // ---------------------------------------------------------------- parsing

    public List<ShapeTag> parseShapeTags(String[] tagNames) throws RequestException {
        List<ShapeTag> tags = new ArrayList<ShapeTag>();
        if (tagNames == null) {
            return tags;
        }
        // Null and blank names are skipped, and the others are trimmed before the lookup. A
        // RequestException from the lookup ends the whole parse.
        for (String tagName : tagNames) {
            if (tagName != null && !tagName.trim().isEmpty()) {
                tags.add(shapeTagBean.getTag(tagName.trim()));
            }
        }
        return tags;
    }

    public List<ShapeTag> parseShapeTags(String shapeTags) throws RequestException {
        return parseShapeTags(shapeTags == null ? null : shapeTags.split(","));
    }

    public TimeCode[] parseTimeCodes(String timecodesAsLine) throws RequestException {
        return parseTimeCodes(timecodesAsLine == null ? null : timecodesAsLine.split(","));
    }

    public TimeCode[] parseTimeCodes(String[] timecodes) throws RequestException {
        List<TimeCode> result = new ArrayList<TimeCode>();
        // A null array gives an empty array rather than null. Blank entries are skipped, and the
        // first entry TimeCode.generate cannot read raises InvalidInputException naming that
        // entry.
        if (timecodes == null) {
            return new TimeCode[0];
        }
        for (String timecode : timecodes) {
            if (timecode == null || timecode.trim().isEmpty()) {
                continue;
            }
            TimeCode tc = TimeCode.generate(timecode.trim());
            if (tc == null) {
                throw new InvalidInputException("timecode", (String) null, "Invalid time code", timecode);
            }
            result.add(tc);
        }
        return result.toArray(new TimeCode[0]);
    }

    public List<File> parseFileIds(String filesList) throws RequestException {
        List<File> files = new ArrayList<File>();
        if (filesList == null) {
            return files;
        }
        // Ids are split on commas and blank pieces are skipped, so "12, ,34" looks up two files.
        // The first id with no file stops the whole list with NotFoundException.
        for (String id : filesList.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            File file = em.find(File.class, JobHelper.getIdFromString(id.trim()));
            if (file == null) {
                throw new NotFoundException("file", id.trim());
            }
            files.add(file);
        }
        return files;
    }

    /**
     * Replaces each ${name} in the pattern with the first value of the item metadata field of that
     * name, for the item that holds the file; fileId, itemId and shapeId are also known. A name
     * without a value becomes the given id. Path separators in values become "_".
     */
    public String parseFilename(String outputFilenameToParse, SiteId replaceMissingVariablesWithSiteId) throws RequestException {
        if (outputFilenameToParse == null) {
            return null;
        }
        Map<String, String> values = new HashMap<String, String>();
        // Variables are known only when a file id is given. With no id, every ${name} is replaced
        // by an empty string.
        if (replaceMissingVariablesWithSiteId != null) {
            File file = em.find(File.class, replaceMissingVariablesWithSiteId);
            if (file != null) {
                values.put("fileId", file.getId().toString());
                // Only the first component whose shape belongs to an item supplies values; the
                // break below ends the loop after it.
                for (Component component : file.getComponents()) {
                    if (component.getShape() == null || component.getShape().getItem() == null) {
                        continue;
                    }
                    Item item = component.getShape().getItem();
                    values.put("shapeId", component.getShape().getId().toString());
                    values.put("itemId", item.getId().toString());
                    MetadataType metadata = item.getMetadata().getDocument(em, "system", (SiteId) null, true);
                    for (MetadataType.Timespan timespan : metadata.getTimespan()) {
                        // Only the timespan from -INF to +INF counts, so values tied to a time
                        // range are never used in a filename.
                        if (!"-INF".equals(timespan.getStart()) || !"+INF".equals(timespan.getEnd())) {
                            continue;
                        }
                        for (MetadataFieldValueType field : timespan.getField()) {
                            // The first value wins. fileId, shapeId and itemId are put before the
                            // metadata, so a field of the same name cannot replace them, and a
                            // field seen again in a later timespan keeps its earlier value.
                            if (!field.getValue().isEmpty() && !values.containsKey(field.getName())) {
                                values.put(field.getName(), field.getValue().get(0).getValue());
                            }
                        }
                    }
                    break;
                }
            }
        }
        // An unknown or empty variable becomes the text of the given file id. For example,
        // "${title}.mp4" with no title gives the file id followed by ".mp4".
        String missing = replaceMissingVariablesWithSiteId == null ? "" : replaceMissingVariablesWithSiteId.toString();
        StringBuilder result = new StringBuilder();
        int position = 0;
        while (true) {
            // Scans from left to right. A "${" without a closing brace ends the scan and copies
            // the rest unchanged, so "a${b" stays "a${b".
            int start = outputFilenameToParse.indexOf("${", position);
            int end = start < 0 ? -1 : outputFilenameToParse.indexOf('}', start);
            if (end < 0) {
                result.append(outputFilenameToParse.substring(position));
                break;
            }
            result.append(outputFilenameToParse, position, start);
            String value = values.get(outputFilenameToParse.substring(start + 2, end));
            // Both slash kinds become "_", so a title such as a/b gives a_b and stays within one
            // path segment.
            result.append(value == null || value.isEmpty() ? missing : value.replace('/', '_').replace('\\', '_'));
            position = end + 1;
        }
        return result.toString();
    }

    /**
     * Returns null for an index outside the stored documents, which includes a key with no value.
     * Unlike parseShapeDocuments, a document that does not parse is not turned into an exception
     * here.
     */
    public ShapeType parseShapeDocument(final TaskData td, String shapeDocument, int shapeIndex) {
        List<String> documents = splitDocuments(td.getData(shapeDocument));
        if (shapeIndex < 0 || shapeIndex >= documents.size()) {
            return null;
        }
        return ClassToXML.xmlToClass(ShapeType.class, documents.get(shapeIndex));
    }

    public List<ShapeType> parseShapeDocuments(final TaskData td, String shapeDocument) throws RequestException {
        List<ShapeType> result = new ArrayList<ShapeType>();
        for (String document : splitDocuments(td.getData(shapeDocument))) {
            // A document that fails to parse stops the whole list, with its position given in the
            // message.
            ShapeType shape = ClassToXML.xmlToClass(ShapeType.class, document);
            if (shape == null) {
                throw new InternalServerErrorException("Couldn't read shape document " + result.size() + " of " + shapeDocument);
            }
            result.add(shape);
        }
        return result;
    }

    private static List<String> splitDocuments(String value) {
        List<String> documents = new ArrayList<String>();
        if (value == null || value.isEmpty()) {
            return documents;
        }
        // A missing or empty value gives no documents. As String.split works, trailing empty
        // pieces are dropped. The separator contains no characters that are special in a regular
        // expression, so it is matched literally.
        documents.addAll(Arrays.asList(value.split(DOCUMENT_SEPARATOR)));
        return documents;
    }

    private static String joinDocuments(List<String> documents) {
        StringBuilder builder = new StringBuilder();
        // The inverse of splitDocuments: documents A and B give "A##=##B", so their order, and
        // with it each index, is kept.
        for (String document : documents) {
            if (builder.length() > 0) {
                builder.append(DOCUMENT_SEPARATOR);
            }
            builder.append(document);
        }
        return builder.toString();
    }

    // ---------------------------------------------------------------- media checks

    public void performMediaTypeCheck(TaskData td, Collection<File> files, String resultKey, boolean parallel, boolean analyzeDuration, boolean growing) throws RequestException, FileAvailabilityException {
        List<String> uris = new ArrayList<String>();
        Map<String, SiteId> uriMapping = new HashMap<String, SiteId>();
        for (File file : files) {
            // Each file is resolved to a URI the transcoder can read. A file with no usable
            // storage method throws FileAvailabilityException before any check is started.
            String uri = file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE);
            uris.add(uri);
            // The mapping lets the log and error messages name a file id instead of a URI. If two
            // files share a URI, the later file's id wins.
            uriMapping.put(uri, file.getId());
        }
        performMediaTypeCheck(td, uris, uriMapping, resultKey, parallel, analyzeDuration, growing);
    }

    public void performMediaTypeCheck(TaskData td, String uri, SiteId fileId, String resultKey, boolean parallel, boolean analyzeDuration, boolean growing) throws RequestException {
        Map<String, SiteId> uriMapping = new HashMap<String, SiteId>();
        uriMapping.put(uri, fileId);
        performMediaTypeCheck(td, Collections.singletonList(uri), uriMapping, resultKey, parallel, analyzeDuration, growing);
    }

    public void performMediaTypeCheck(TaskData td, String uri, Map<String, SiteId> uriMapping, String resultKey, boolean parallel, boolean analyzeDuration, boolean growing) throws RequestException {
        performMediaTypeCheck(td, Collections.singletonList(uri), uriMapping, resultKey, parallel, analyzeDuration, growing);
    }

    /**
     * Asks the transcoder for the shape of each URI, in order, and stores the shape documents
     * under resultKey, joined so that parseShapeDocument(td, resultKey, i) gives the one of
     * uris[i]. Growing files are read through a proxy that waits for their growth.
     */
    public void performMediaTypeCheck(TaskData td, List<String> uris, Map<String, SiteId> uriMapping, String resultKey, boolean parallel, boolean analyzeDuration, boolean growing) throws RequestException {
        // The transcoder is the resource chosen for the job whose id is the task data's id. The
        // check runs against that transcoder only.
        TranscoderType transcoder = resourceBean.getTranscoderResource((SiteId) td.getId());
        List<String> checked = new ArrayList<String>();
        List<String> names = new ArrayList<String>();
        for (String uri : uris) {
            // The proxy URIs are created now, in the step's transaction. The list keeps the input
            // order, so the document at index i belongs to uris[i].
            checked.add(proxy(transcoder, uri, false, growing));
            SiteId fileId = uriMapping == null ? null : uriMapping.get(uri);
            names.add(fileId != null ? "file " + fileId : uri);
        }
        jobBean.logJob(td, "Checking " + names + " on the transcoder at " + transcoder.getUrl());
        // The documents arrive later, on a worker thread, as the value of resultKey in the step's
        // feedback. This call only logs the request and schedules the check.
        start(new MediaCheck(feedback(td), parallel, new TranscoderClient(transcoder.getUrl()), checked, names, resultKey, analyzeDuration));
    }

    /**
     * Checks the media at the URI at once. Returns the shape document as XML, or null when the
     * transcoder can't be reached, in which case the job (when given) waits for it.
     */
    public String performSynchronousMediaTypeCheck(SiteId jobId, String uri) throws RequestException {
        return performSynchronousMediaTypeCheck(jobId, uri, false);
    }

    /**
     * With createMissingAttributes the transcoder works out what the file's headers don't tell,
     * reading the media where needed.
     */
    public String performSynchronousMediaTypeCheck(SiteId jobId, String uri, boolean createMissingAttributes) throws RequestException {
        TranscoderType transcoder = resourceBean.getTranscoderResource(jobId);
        TranscoderClient client = new TranscoderClient(transcoder.getUrl());
        try {
            // Runs on the calling thread. The second argument (analyzeDuration in MediaCheck) is
            // false here, so the transcoder is not asked for a full-duration analysis.
            return client.getShape(proxy(transcoder, uri, false, false), false, createMissingAttributes);
        } catch (IOException ex) {
            // An unreachable transcoder is logged, recorded as a job problem when a job id is
            // given, and turned into a null result. A refusal, by contrast, becomes an
            // InternalServerErrorException.
            transcoderOffline(jobId, client, ex);
            return null;
        } catch (TranscoderClient.RefusedException ex) {
            throw new InternalServerErrorException(ex.getMessage());
        }
    }

    public String performSynchronousMediaTypeCheck(SiteId itemId, SiteId fileId) throws RequestException {
        return performSynchronousMediaTypeCheck(itemId, fileId, false);
    }

    /**
     * Checks a file of the item at once and returns its shape document as XML, or null when the
     * transcoder can't be reached.
     */
    public String performSynchronousMediaTypeCheck(SiteId itemId, SiteId fileId, boolean createMissingAttributes) throws RequestException {
        Item item = itemBean.getItem(itemId);
        File file = em.find(File.class, fileId);
        // The file must both exist and belong to the item; otherwise NotFoundException names both
        // ids.
        if (file == null || !item.getFiles().contains(file)) {
            throw new NotFoundException("file", fileId, "The item " + itemId + " has no such file");
        }
        try {
            // No job id is passed, so an unreachable transcoder is only logged and the result is
            // null. No job problem is raised.
            return performSynchronousMediaTypeCheck(null, file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE), createMissingAttributes);
        } catch (FileAvailabilityException ex) {
            throw ex.toRequestException();
        }
    }

    public DurationType performSynchronousDurationCheck(SiteId jobId, String uri) throws RequestException {
        TranscoderType transcoder = resourceBean.getTranscoderResource(jobId);
        TranscoderClient client = new TranscoderClient(transcoder.getUrl());
        try {
            // Like the synchronous shape check, but asks the transcoder only for the duration. The
            // result is null when the transcoder can't be reached.
            return client.getDuration(proxy(transcoder, uri, false, false));
        } catch (IOException ex) {
            transcoderOffline(jobId, client, ex);
            return null;
        } catch (TranscoderClient.RefusedException ex) {
            throw new InternalServerErrorException(ex.getMessage());
        }
    }

    // ---------------------------------------------------------------- transcodes

    public TaskData performTranscode(TaskData td, ComplexJobType job, boolean parallel) throws RequestException {
        TranscoderType transcoder = resourceBean.getTranscoderResource((SiteId) td.getId());
        // Works on a clone, so the caller's document keeps its original URIs while the submitted
        // copy gets the proxied ones.
        ComplexJobType request = ClassToXML.clone(ComplexJobType.class, job);
        for (ComplexJobType.Input input : request.getInput()) {
            // The returned value is discarded because the list overload rewrites input.getUri() in
            // place. parallel is passed as the growing flag, so parallel transcodes read their
            // inputs through growing proxies.
            proxy(transcoder, input.getUri(), false, parallel);
            if (input.getAnalyze() != null) {
                // A metadata URI goes through the bulky metadata proxy rather than the file proxy,
                // so the transcoder posts its analysis through that proxy.
                input.getAnalyze().setMetadataUri(bulkyProxy(transcoder, input.getAnalyze().getMetadataUri()));
            }
            if (input.getBulkyMetadataRequest() != null) {
                input.getBulkyMetadataRequest().setTargetUri(bulkyProxy(transcoder, input.getBulkyMetadataRequest().getTargetUri()));
            }
        }
        for (ComplexJobType.Output output : request.getOutput()) {
            // Outputs and atoms get write proxies, so the transcoder writes through the proxy to
            // the final location.
            output.setUri(proxy(transcoder, output.getUri(), true, false));
            for (ComplexJobAtomType atom : output.getAtom()) {
                atom.setUri(proxy(transcoder, atom.getUri(), true, false));
            }
        }
        for (ComplexJobType.Connection connection : request.getConnection()) {
            ComplexJobVideoOutputType video = connection.getVideoOutput();
            if (video != null) {
                for (OverlayType overlay : video.getOverlay()) {
                    overlay.setUri(proxy(transcoder, overlay.getUri(), false, false));
                }
                if (video.getGenerateThumbnails() != null) {
                    // Thumbnail and poster URI lists are rewritten in place through the thumbnail
                    // proxy. Each entry must parse as a URI, or the whole transcode is refused.
                    thumbnailProxy(transcoder, video.getGenerateThumbnails().getUri());
                }
                if (video.getGeneratePosters() != null) {
                    thumbnailProxy(transcoder, video.getGeneratePosters().getUri());
                }
                if (video.getDetectFaces() != null) {
                    video.getDetectFaces().setMetadataUri(bulkyProxy(transcoder, video.getDetectFaces().getMetadataUri()));
                }
            }
            ComplexJobAudioOutputType audio = connection.getAudioOutput();
            if (audio != null) {
                thumbnailProxy(transcoder, audio.getThumbnailUri());
            }
        }
        // The final true asks the monitor to report transcodeDone. Of the callers of
        // startTranscoderJob, only performMetadataExtraction passes false.
        return startTranscoderJob(td, transcoder, objectFactory.createComplexJobDocument(request), parallel, true);
    }

    public TaskData performTranscode(TaskData td, NLEJobType job, boolean parallel) throws RequestException {
        TranscoderType transcoder = resourceBean.getTranscoderResource((SiteId) td.getId());
        NLEJobType request = ClassToXML.clone(NLEJobType.class, job);
        // NLE clips always get non-growing read proxies whatever parallel says; parallel only
        // reaches the monitor.
        for (com.velsanix.generated.VideoClipType clip : request.getVideoClip()) {
            clip.setUri(proxy(transcoder, clip.getUri(), false, false));
        }
        for (com.velsanix.generated.AudioClipType clip : request.getAudioClip()) {
            clip.setUri(proxy(transcoder, clip.getUri(), false, false));
        }
        for (NLEJobOutputType output : request.getOutput()) {
            output.setUri(proxy(transcoder, output.getUri(), true, false));
            for (NLEJobVideoOutputType video : output.getVideo()) {
                video.setUri(proxy(transcoder, video.getUri(), true, false));
            }
            for (NLEJobAudioOutputType audio : output.getAudio()) {
                audio.setUri(proxy(transcoder, audio.getUri(), true, false));
            }
        }
        return startTranscoderJob(td, transcoder, objectFactory.createNLEJobDocument(request), parallel, true);
    }

    /**
     * The transcoder hands the source to the external transcoder the job names and brings its
     * output back to storageFileName.
     */
    public TaskData performExternalTranscode(TaskData td, ExternalTranscodeJobType job, boolean parallel) throws RequestException {
        TranscoderType transcoder = resourceBean.getTranscoderResource((SiteId) td.getId());
        ExternalTranscodeJobType request = ClassToXML.clone(ExternalTranscodeJobType.class, job);
        request.setSourceUri(proxy(transcoder, request.getSourceUri(), false, false));
        // The storage file name is a write target, so it gets a write proxy like the outputs of
        // the other job types.
        request.setStorageFileName(proxy(transcoder, request.getStorageFileName(), true, false));
        return startTranscoderJob(td, transcoder, objectFactory.createExternalTranscodeJobDocument(request), parallel, true);
    }

    public void performTimeline(final TaskData td, TimelineJobRequestType timelineRequest) throws RequestException {
        TranscoderType transcoder = resourceBean.getTranscoderResource((SiteId) td.getId());
        TimelineJobRequestType request = ClassToXML.clone(TimelineJobRequestType.class, timelineRequest);
        request.setOutputUri(proxy(transcoder, request.getOutputUri(), true, false));
        for (TimelineJobRequestType.Stream stream : request.getStream()) {
            for (TimelineJobRequestType.Stream.Input input : stream.getInput()) {
                input.setUri(proxy(transcoder, input.getUri(), false, false));
            }
        }
        // A timeline always runs without the parallel signal, and the updated TaskData is not
        // returned.
        startTranscoderJob(td, transcoder, objectFactory.createTimelineJobRequestDocument(request), false, true);
    }

    /**
     * Runs a job on the transcoder that reads the file and puts the metadata it carries into the
     * bulky metadata of the shape. The last argument is the file's MIME type, as the callers pass
     * it; it is only logged.
     */
    public void performMetadataExtraction(TaskData td, SiteId itemId, SiteId shapeId, SiteId fileId, String mimeType) throws RequestException {
        File file = em.find(File.class, fileId);
        if (file == null) {
            throw new NotFoundException("file", fileId);
        }
        // Without a base URI, getApiUri receives null. The bulky metadata target is an API path on
        // this server, built from whatever getApiUri returns.
        String baseUri = td.isSetData(TaskData.BASE_URI) ? ((URI) td.getData(TaskData.BASE_URI)).toString() : null;
        ComplexJobType job = objectFactory.createComplexJobType();
        ComplexJobType.Input input = objectFactory.createComplexJobTypeInput();
        job.getInput().add(input);
        // The document has one input, with id 0, and no outputs: the transcoder only reads the
        // file for the bulky metadata request.
        input.setId(0);
        try {
            input.getUri().add(file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE));
        } catch (FileAvailabilityException ex) {
            throw ex.toRequestException();
        }
        ComplexJobBulkyMetadataRequestType bulky = objectFactory.createComplexJobBulkyMetadataRequestType();
        bulky.setTargetUri(getApiUri(baseUri) + "item/" + itemId + "/shape/" + shapeId + "/metadata/bulky");
        input.setBulkyMetadataRequest(bulky);
        jobBean.logJob(td, "Extracting metadata from file " + fileId + (mimeType == null ? "" : " (" + mimeType + ")"));

        TranscoderType transcoder = resourceBean.getTranscoderResource((SiteId) td.getId());
        // The proxies are made after the document is built, so the input URI and the metadata
        // target both point at the transcoder's proxies when the document is submitted.
        proxy(transcoder, input.getUri(), false, false);
        bulky.setTargetUri(bulkyProxy(transcoder, bulky.getTargetUri()));
        // Passes false for both parallel and the transcodeDone report.
        startTranscoderJob(td, transcoder, objectFactory.createComplexJobDocument(job), false, false);
    }

    /**
     * Submits the document to the transcoder and follows the job in the background. A transcoder
     * that can't be reached is recorded as a problem of the job, so that the failed step waits.
     */
    private TaskData startTranscoderJob(TaskData td, TranscoderType transcoder, JAXBElement<?> document, boolean parallel, boolean reportTranscodeDone) throws RequestException {
        TranscoderClient client = new TranscoderClient(transcoder.getUrl());
        JobStatusType status;
        try {
            // On failure nothing is stored in the TaskData and no monitor is started.
            status = client.submit(document);
        } catch (IOException ex) {
            transcoderOffline((SiteId) td.getId(), client, ex);
            throw new InternalServerErrorException("The transcoder at " + client.getUrl() + " could not be reached");
        } catch (TranscoderClient.RefusedException ex) {
            throw new InternalServerErrorException(ex.getMessage());
        }
        // The transcoder URL and its job id are set before start, and start runs the monitor only
        // after the step's transaction commits.
        td.setData(TaskData.TRANSCODER, client.getUrl());
        td.setData(TaskData.TRANSCODER_ID, status.getId());
        jobBean.logJob(td, "Started job " + status.getId() + " on the transcoder at " + client.getUrl());
        start(new TranscoderJobMonitor(client, status.getId(), feedback(td), parallel, reportTranscodeDone));
        return td;
    }

    private void transcoderOffline(SiteId jobId, TranscoderClient client, IOException ex) throws RequestException {
        VidiLogger.log(this, "The transcoder at " + client.getUrl() + " could not be reached: " + ex);
        // The synchronous checks may pass a null job id. In that case the failure is only logged.
        if (jobId != null) {
            jobProblemBean.createTranscoderOfflineProblem(jobId);
        }
    }

    private String proxy(TranscoderType transcoder, String uri, boolean write, boolean growing) throws RequestException {
        if (uri == null) {
            return null;
        }
        try {
            return fixTranscoderURL(proxyBean.generateTranscoderProxyURI(transcoder, new URI(fixTranscoderURL(uri)), write, growing).toString());
        } catch (URISyntaxException ex) {
            throw InvalidInputException.from("uri", uri, ex);
        }
    }

    private void proxy(TranscoderType transcoder, List<String> uris, boolean write, boolean growing) throws RequestException {
        // Rewrites the list in place, entry by entry, so each position keeps its meaning. A null
        // entry stays null.
        for (int i = 0; i < uris.size(); i++) {
            uris.set(i, proxy(transcoder, uris.get(i), write, growing));
        }
    }

    private void thumbnailProxy(TranscoderType transcoder, List<String> uris) throws RequestException {
        for (int i = 0; i < uris.size(); i++) {
            // Unlike proxy, there is no fixTranscoderURL and no null check here, so each entry
            // must already be a parseable URI.
            try {
                uris.set(i, proxyBean.generateTranscoderThumbnailProxyURI(transcoder, new URI(uris.get(i))).toString());
            } catch (URISyntaxException ex) {
                throw InvalidInputException.from("uri", uris.get(i), ex);
            }
        }
    }

    private String bulkyProxy(TranscoderType transcoder, String uri) throws RequestException {
        // A null target stays null, so inputs without a metadata request pass through unchanged.
        if (uri == null) {
            return null;
        }
        try {
            return proxyBean.generateTranscoderBulkyMetadataURI(transcoder, new URI(uri)).toString();
        } catch (URISyntaxException ex) {
            throw InvalidInputException.from("uri", uri, ex);
        }
    }

    // ---------------------------------------------------------------- job documents

    /**
     * Builds the transcode of the shape to each preset. Thumbnails (when asked for) and posters (at
     * the given time codes) come from the first output with video.
     */
    public ComplexJobType createTranscodeJob(Job job, MediaShape shape, Map<TranscodePreset, ? extends PathProvider> providers, String baseUri, boolean createThumbnails, TimeCode[] posterTimeCodes, FastStartPackage fastStart, String smpteTimeCode, String lastSmpteTimeCode, SiteId thumbnailService) throws RequestException, FileAvailabilityException {
        if (shape == null) {
            throw new InvalidInputException("shape", "There is no shape to transcode from");
        }
        // The builder collects the inputs and outputs and produces the document in build. The
        // warnings it gathers are logged after build.
        ComplexJobBuilder builder = new ComplexJobBuilder().setFastStart(fastStart);
        ComplexJobBuilder.Input input = builder.addInput(shape);
        // Locations come from the shape's files and are set before any output is added.
        setLocations(input, shape);
        boolean thumbnailsAdded = false;
        for (Map.Entry<TranscodePreset, ? extends PathProvider> entry : providers.entrySet()) {
            // Each preset is resolved against the job and the shape's document, which gives the
            // instance the builder needs.
            TranscodePresetInstance preset = entry.getKey().getInstance(job, shape.getShapeDocument(), null);
            ComplexJobBuilder.Output output = builder.transcode(input, preset, entry.getValue());
            // At most one output gets thumbnails and posters: the first output with video, when
            // the source has video. While addThumbnails returns false because nothing was asked
            // for, each later video output calls it again with the same outcome.
            if (!thumbnailsAdded && input.hasVideo() && output.shouldHaveVideo()) {
                thumbnailsAdded = addThumbnails(output, job, baseUri, shape.getItem().getId().toString(), shape.getEssenceVersion(), createThumbnails, posterTimeCodes, thumbnailService);
            }
        }
        ComplexJobType result = builder.build();
        logWarnings(builder);
        // The first time code wins over the last one. When both are null, the outputs get no
        // initial SMPTE time code from here.
        String initialTimeCode = smpteTimeCode != null ? smpteTimeCode : lastSmpteTimeCode;
        if (initialTimeCode != null) {
            for (ComplexJobType.Output output : result.getOutput()) {
                output.setInitialSMPTETimecode(initialTimeCode);
            }
        }
        return result;
    }

    /**
     * Joins the source intervals of the conform document, in the order of their destination, into
     * one output per preset, with its overlays. Each source is the shape of the item that has the
     * first of the source tags, or the guide tag, or else the original shape; a restored file, when
     * given, is read in place of the shape's files.
     */
    public ComplexJobType createConformJob(Job job, Map<TranscodePreset, ? extends PathProvider> providers, String baseUri, boolean createThumbnails, TimeCode[] posterTimeCodes, ShapeTag guideTag, ShapeTag[] sourceTags, ConformType conform, File restoredFile) throws RequestException, FileAvailabilityException {
        // A conform without a timeline or without segments is refused before any item is looked
        // up.
        if (conform == null || conform.getTimeline() == null || conform.getTimeline().getSegment().isEmpty()) {
            throw new InvalidInputException("conform", "The conform document has no segments");
        }
        ComplexJobBuilder builder = new ComplexJobBuilder();
        List<ConformSegmentType> segments = new ArrayList<ConformSegmentType>(conform.getTimeline().getSegment());
        // A copy of the segments is sorted, so the conform document keeps its own order. Segments
        // without a usable destination sort first because destinationStart gives them -INF, and
        // the stable sort keeps their relative order.
        Collections.sort(segments, new Comparator<ConformSegmentType>() {
            @Override
            public int compare(ConformSegmentType a, ConformSegmentType b) {
                return destinationStart(a).compareTo(destinationStart(b));
            }
        });
        List<ComplexJobBuilder.Input> inputs = new ArrayList<ComplexJobBuilder.Input>();
        for (ConformSegmentType segment : segments) {
            if (segment.getSource() == null || segment.getSource().getInterval() == null) {
                throw new InvalidInputException("conform", "Every segment needs a source interval");
            }
            // The segment's source id is read as an item id, and getConformShape picks the shape
            // from the tags.
            MediaShape shape = getConformShape(segment.getSource().getId(), guideTag, sourceTags);
            ComplexJobBuilder.Input input = builder.addInput(shape);
            // With a restored file, every segment reads that one file instead of the shape's
            // component files.
            if (restoredFile != null) {
                input.setLocation(restoredFile.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE));
            } else {
                setLocations(input, shape);
            }
            // The source interval becomes this input's cut. toTimeCode refuses a point without
            // samples or without a time base.
            input.setInterval(toTimeCode(segment.getSource().getInterval().getStart()), toTimeCode(segment.getSource().getInterval().getEnd()));
            inputs.add(input);
        }
        List<Pair<ComplexJobBuilder.Input, ConformOverlayType>> overlays = new ArrayList<Pair<ComplexJobBuilder.Input, ConformOverlayType>>();
        for (ConformOverlayType overlay : conform.getOverlay()) {
            if (overlay.getInterval() == null) {
                throw new InvalidInputException("conform", "Every overlay needs an interval");
            }
            MediaShape shape = getConformShape(overlay.getId(), guideTag, sourceTags);
            // Overlays are added as inputs too, but they are not part of the join. Each one is
            // attached below to every output, with its own interval and x/y position.
            ComplexJobBuilder.Input input = builder.addInput(shape);
            setLocations(input, shape);
            overlays.add(Pair.of(input, overlay));
        }
        // Thumbnails need an item, and only the job's item id gives one. Without it, the conform
        // produces no thumbnails or posters.
        String itemId = job != null ? job.getData(TaskData.ITEM_ID.getName()) : null;
        boolean thumbnailsAdded = false;
        for (Map.Entry<TranscodePreset, ? extends PathProvider> entry : providers.entrySet()) {
            // Each preset gets its own join of all the segment inputs, in destination order.
            ComplexJobBuilder.Output output = builder.join(entry.getKey().getInstance(job, null, null), inputs, entry.getValue());
            for (Pair<ComplexJobBuilder.Input, ConformOverlayType> overlay : overlays) {
                output.addOverlay(overlay.getFirst(), TimeCode.generate(overlay.getSecond().getInterval().getStart()),
                        TimeCode.generate(overlay.getSecond().getInterval().getEnd()), overlay.getSecond().getX(), overlay.getSecond().getY());
            }
            if (!thumbnailsAdded && itemId != null && output.shouldHaveVideo()) {
                Item item = itemBean.getItem(JobHelper.getIdFromString(itemId));
                // Thumbnails use the item's current essence version and no particular thumbnail
                // service.
                thumbnailsAdded = addThumbnails(output, job, baseUri, itemId, item.getEssenceVersion(), createThumbnails, posterTimeCodes, null);
            }
        }
        ComplexJobType result = builder.build();
        logWarnings(builder);
        return result;
    }

    /**
     * Renders the timeline with the preset; a render takes exactly one preset. The outputs the
     * render gives are placed by the path provider.
     */
    public NLEJobType createNLEJob(Job job, Map<TranscodePreset, ? extends PathProvider> providers, String baseUri, FolderItemElement timeline) throws RequestException, FileAvailabilityException {
        // A render needs exactly one preset, so zero presets and several presets are both refused.
        if (providers.size() != 1) {
            throw new InvalidInputException("job", "A render takes exactly one shape tag");
        }
        Map.Entry<TranscodePreset, ? extends PathProvider> entry = providers.entrySet().iterator().next();
        TranscodePresetInstance preset = entry.getKey().getInstance(job, null, null);
        PathProvider paths = entry.getValue();
        // The sequence bean turns the timeline and the preset into the render document; this
        // method only fills in the output locations.
        NLEJobType result = sequenceBean.createNLEJob(timeline, preset);
        if (result.getOutput().isEmpty()) {
            throw new InternalServerErrorException("The render gave no outputs");
        }
        for (NLEJobOutputType output : result.getOutput()) {
            // An output's own container format takes precedence over the preset's.
            String format = output.getContainerFormat() != null ? output.getContainerFormat() : preset.getContainerFormat();
            // An atomized preset gives one file per track, named V1, V2 and so on for video and
            // A1, A2 and so on for audio. The counters restart for each output, so an output with
            // two video tracks and one audio track gives V1, V2 and A1.
            if (preset.isAtomized()) {
                int video = 1;
                for (NLEJobVideoOutputType videoOutput : output.getVideo()) {
                    videoOutput.setUri(paths.getOutputPath(format, "V" + video++));
                }
                int audio = 1;
                for (NLEJobAudioOutputType audioOutput : output.getAudio()) {
                    audioOutput.setUri(paths.getOutputPath(format, "A" + audio++));
                }
            } else {
                output.setUri(paths.getOutputPath(format, null));
            }
        }
        return result;
    }

    private boolean addThumbnails(ComplexJobBuilder.Output output, Job job, String baseUri, String itemId, int essenceVersion, boolean createThumbnails, TimeCode[] posterTimeCodes, SiteId thumbnailService) throws RequestException {
        // Posters are wanted only when at least one time code is given.
        boolean posters = posterTimeCodes != null && posterTimeCodes.length > 0;
        if (!createThumbnails && !posters) {
            return false;
        }
        try {
            if (createThumbnails) {
                // The job's detector plugin, when it has one, goes along with the thumbnail
                // request.
                output.createThumbnails(resourceBean.getThumbnailResourceURI(getApiUri(baseUri), itemId, false, essenceVersion, thumbnailService),
                        job == null ? null : job.getData(TaskData.DETECTOR_PLUGIN.getName()));
            }
            if (posters) {
                output.createPosters(resourceBean.getThumbnailResourceURI(getApiUri(baseUri), itemId, true, essenceVersion, thumbnailService), posterTimeCodes);
            }
        } catch (NotFoundException ex) {
            VidiLogger.log(this, "No thumbnails are made: " + ex.getMessage());
        }
        return true;
    }

    private void logWarnings(ComplexJobBuilder builder) {
        for (String warning : builder.getWarnings()) {
            VidiLogger.log(this, Level.WARNING, warning);
        }
    }

    /**
     * Each component is read from its own file; the container's file is the fallback.
     */
    private void setLocations(ComplexJobBuilder.Input input, MediaShape shape) throws RequestException, FileAvailabilityException {
        for (Component component : shape.getComponents()) {
            // A component without files keeps no location of its own.
            File file = getTranscodeFile(component);
            if (file == null) {
                continue;
            }
            String path = file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE);
            input.setLocation(component, path);
            if (component instanceof ContainerComponent) {
                // A container component's path also becomes the input's default location.
                input.setLocation(path);
            }
        }
    }

    /**
     * Prefers a closed file that is not on a remote storage; otherwise the last file.
     */
    private static File getTranscodeFile(Component component) {
        // Files [remote, local and closed, local and open] give the local closed one. Files
        // [remote, local and open] give the last one, the local open file. A component without
        // files gives null.
        File file = null;
        for (File f : component.getFiles()) {
            file = f;
            if (!Storage.Type.REMOTE.equals(f.getStorage().getType()) && FileStateType.CLOSED.equals(f.getState())) {
                break;
            }
        }
        return file;
    }

    /**
     * The source tags are tried in order, then the guide tag, and the first tag with a shape wins.
     * If tags were given but none matches, NotFoundException names the first tag; only with no
     * tags at all is the original shape used.
     */
    private MediaShape getConformShape(String itemId, ShapeTag guideTag, ShapeTag[] sourceTags) throws RequestException {
        Item item = itemBean.getItem(JobHelper.getIdFromString(itemId));
        List<ShapeTag> tags = new ArrayList<ShapeTag>();
        if (sourceTags != null) {
            tags.addAll(Arrays.asList(sourceTags));
        }
        if (guideTag != null) {
            tags.add(guideTag);
        }
        for (ShapeTag tag : tags) {
            MediaShape shape = shapeBean.getMediaShape(item, tag.getTag());
            if (shape != null) {
                return shape;
            }
        }
        if (!tags.isEmpty()) {
            throw new NotFoundException("shape", item.getId(), "No shape of the item has the tag " + tags.get(0).getTag());
        }
        return findOriginalShape(item);
    }

    private static TimeCode toTimeCode(ConformTimePointType point) throws RequestException {
        if (point == null || point.getSamples() == null || point.getTimeBase() == null) {
            throw new InvalidInputException("conform", "A time point needs samples and a time base");
        }
        // The samples are counted at the time base built from the point's numerator and
        // denominator.
        return new TimeCode(point.getSamples().longValue(), new TimeBase(point.getTimeBase().getNumerator(), point.getTimeBase().getDenominator()));
    }

    private static TimeCode destinationStart(ConformSegmentType segment) {
        try {
            // A destination that is missing, has no interval or has an unreadable start all sort
            // as -INF, ahead of every readable destination.
            if (segment.getDestination() != null && segment.getDestination().getInterval() != null) {
                return toTimeCode(segment.getDestination().getInterval().getStart());
            }
        } catch (RequestException ex) {
            // no usable destination: keep the document's order
        }
        return TimeCode.generate("-INF");
    }

    // ---------------------------------------------------------------- transfers and file operations

    public TaskData performTransfer(TaskData td, String sourcePath, File destinationFile, boolean overwrite) throws RequestException, FileAvailabilityException {
        // The destination is resolved for the DESTINATION operation, while the overload below
        // resolves the source with operation NONE.
        String destination = destinationFile.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.DESTINATION);
        return startTransfer(td, Collections.singletonMap(sourcePath, destination), overwrite, false);
    }

    public TaskData performTransfer(TaskData td, File sourceFile, File destinationFile, boolean overwrite) throws RequestException, FileAvailabilityException {
        return performTransfer(td, sourceFile.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.NONE), destinationFile, overwrite);
    }

    /**
     * Copies one URI to another; the file id, when given, names the destination file in the job
     * log. In parallel mode the steps beside this one may start once the copy has begun.
     */
    public TaskData performTransfer(TaskData td, String sourcePath, String destinationPath, SiteId fileId, boolean parallel) throws InternalServerErrorException, RequestException {
        if (fileId != null) {
            jobBean.logJob(td, "Copying " + sourcePath + " into file " + fileId);
        }
        // Always overwrites. Passing a file id only adds a log line.
        return startTransfer(td, Collections.singletonMap(sourcePath, destinationPath), true, parallel);
    }

    public TaskData performTransfer(TaskData td, Map<String, String> sourceDestinationStorages, boolean parallel) throws InternalServerErrorException {
        // Copying into a LinkedHashMap keeps the caller's iteration order, so the pairs are copied
        // in that order.
        return startTransfer(td, new LinkedHashMap<String, String>(sourceDestinationStorages), true, parallel);
    }

    private TaskData startTransfer(TaskData td, Map<String, String> transfers, boolean overwrite, boolean parallel) throws InternalServerErrorException {
        List<Pair<URI, URI>> pairs = new ArrayList<Pair<URI, URI>>();
        try {
            for (Map.Entry<String, String> transfer : transfers.entrySet()) {
                // All URIs are parsed before start, so one bad path fails the call before anything
                // is copied.
                pairs.add(Pair.of(new URI(fixTranscoderURL(transfer.getKey())), new URI(fixTranscoderURL(transfer.getValue()))));
            }
        } catch (URISyntaxException ex) {
            throw new InternalServerErrorException(ex);
        }
        start(new Transfer(feedback(td), parallel, pairs, overwrite));
        return td;
    }

    /**
     * Restores each archived file into its temporary file through the plugin of the archive
     * storage: the archive id is the archived file's path, the local path the temporary file's.
     */
    public TaskData performRestore(TaskData td, Map<File, File> filesToRestore) throws RequestException, FileAvailabilityException {
        // Each restore is packed as four strings for the worker thread. A storage without a plugin
        // stops the whole call before any restore starts.
        List<String[]> restores = new ArrayList<String[]>();
        for (Map.Entry<File, File> entry : filesToRestore.entrySet()) {
            Storage storage = entry.getKey().getStorage();
            if (storage.getPluginBean() == null) {
                throw new InvalidInputException("storage", storage.getId(), "The storage has no archive plugin", null);
            }
            restores.add(new String[] { storage.getPluginBean(), entry.getKey().getPath(), entry.getValue().getPath(),
                    storageBeanRemote.getStorageMetadataString(storage.getId()) });
        }
        start(new Restore(feedback(td), restores));
        return td;
    }

    /**
     * Moves the file to the new path on its storage; resultKey becomes true once it is moved.
     */
    public TaskData performFileMove(TaskData td, File file, String newPath, String resultKey) throws RequestException, FileAvailabilityException {
        // The resolved path is discarded. The call is made for its FileAvailabilityException,
        // which stops the step before any work is started.
        file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.MOVE);
        // The work addresses the file by its path relative to the storage root, not by the
        // absolute path.
        start(new FileOperation(feedback(td), getStorageRoot(file), file.getPath(), newPath, resultKey));
        return td;
    }

    /**
     * Deletes the file's data; resultKey becomes true once it is deleted.
     */
    public TaskData performFileDelete(TaskData td, File file, String resultKey) throws RequestException, FileAvailabilityException {
        // As in performFileMove, the resolved path is unused; the call only checks that the file
        // can be reached.
        file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.NONE);
        start(new FileOperation(feedback(td), getStorageRoot(file), file.getPath(), null, resultKey));
        return td;
    }

    /**
     * Looks up the size of each file on its storage. resultKey gets one entry per file, in order:
     * the size, or -1 for a file that can't be found.
     */
    public TaskData performFileCheck(TaskData td, List<File> files, String resultKey) throws InternalServerErrorException {
        List<URI> uris = new ArrayList<URI>();
        for (File file : files) {
            try {
                // A file that can't be resolved gets a null entry, which FileCheck reports as -1.
                // The entries therefore stay aligned with the input list.
                uris.add(new URI(file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.NONE)));
            } catch (FileAvailabilityException ex) {
                uris.add(null);
            } catch (URISyntaxException ex) {
                uris.add(null);
            }
        }
        start(new FileCheck(feedback(td), uris, resultKey));
        return td;
    }

    private static URI getStorageRoot(File file) throws FileAvailabilityException {
        // Tries the storage methods in order and returns the first that gives a parseable URI. A
        // URI that fails to parse is logged and the next method is tried; if none is left,
        // FileAvailabilityException with NO_SUCH_METHOD is thrown.
        for (String scheme : Storage.ALL_STORAGE_METHODS) {
            String url = file.getStorage().getMethodUri(scheme, true, true, false, null);
            if (url != null) {
                try {
                    return new URI(url);
                } catch (URISyntaxException ex) {
                    VidiLogger.log(JobTaskBean.class, ex);
                }
            }
        }
        throw new FileAvailabilityException(file.getId(), FileAvailabilityException.Reason.NO_SUCH_METHOD);
    }

    // ---------------------------------------------------------------- shapes, storages, metadata

    public MediaShape parseShape(Item item, ShapeType shapeDoc, File file, MediaShape existing, TaskData td, String originalFilename) throws RequestException {
        if (shapeDoc == null) {
            throw new InvalidInputException("shape", "There is no shape document for file " + (file == null ? null : file.getId()));
        }
        MediaShape shape = existing;
        // Without an existing shape a new one is created on the item; otherwise the existing shape
        // is updated with the file and the document.
        if (shape == null) {
            shape = shapeBean.createShape(item, shapeDoc, file, null);
        } else {
            shapeBean.updateShape(shape, file, shapeDoc, false);
        }
        if (originalFilename != null) {
            // The original filename is put into the shape's simple metadata, replacing any earlier
            // value.
            shape.getSimpleMetadataData().put("originalFilename", originalFilename);
        }
        if (shapeDoc.isSetMimeType()) {
            // MIME types named by the document replace the shape's types. Only when the document
            // has none is the type sniffed from the file.
            shape.getMimeTypes().clear();
            shape.getMimeTypes().addAll(shapeDoc.getMimeType());
            // The job's mimeType is set only once, so the first shape that gets a type fixes it
            // for the whole job.
            if (td != null && !td.isSetData(TaskData.MIME_TYPE)) {
                td.setData(TaskData.MIME_TYPE, shapeDoc.getMimeType().get(0));
            }
        } else {
            setMimeType(td, shape, file);
        }
        return shape;
    }

    /**
     * The storage the tag's files go to: for the original, the storage the job names, if any;
     * else the storage the rules choose. Null when there is none yet; the job then waits for a
     * storage.
     */
    public Storage getDestinationStorage(TaskData td, Item item, ShapeTag shapeTag) throws RequestException {
        if (td != null && td.isSetData(TaskData.DESTINATION_STORAGE_ID) && (shapeTag == null || "original".equals(shapeTag.getTag()))) {
            // The storage id is kept as text in the task data and parsed here. Any tag other than
            // the original always goes through the storage rules.
            return storageBean.getStorage(JobHelper.getIdFromString((String) td.getData(TaskData.DESTINATION_STORAGE_ID)));
        }
        try {
            return storageBean.getStorage(item, shapeTag);
        } catch (StorageException ex) {
            VidiLogger.log(this, ex.toString());
            if (td != null) {
                jobBean.logJob(td, "No storage available: " + ex.getReason());
                jobProblemBean.createStorageProblem((SiteId) td.getId());
            }
            return null;
        }
    }

    /**
     * The shape to transcode from: the original, when it holds media.
     */
    public MediaShape getTranscodeShape(Item item) throws RequestException {
        MediaShape shape = findOriginalShape(item);
        // A placeholder shape, or a shape without files, has nothing for the transcoder to read.
        if (shape.isPlaceholder() || shape.getFiles().isEmpty()) {
            throw new InvalidInputException("shape", shape.getId(), "The original shape has no media to transcode", null);
        }
        return shape;
    }

    /**
     * The shape tagged original, of the item's current essence version if there is one, else of
     * the latest version.
     */
    public MediaShape findOriginalShape(Item item) throws RequestException {
        MediaShape found = null;
        for (MediaShape shape : item.getMediaShapes()) {
            if (!shape.hasTag("original")) {
                continue;
            }
            // With original shapes at versions 1 and 3 and the item at version 2, version 3 is
            // returned. With the item at version 1, version 1 is returned at once.
            if (shape.getEssenceVersion() == item.getEssenceVersion()) {
                return shape;
            }
            if (found == null || shape.getEssenceVersion() > found.getEssenceVersion()) {
                found = shape;
            }
        }
        if (found == null) {
            throw new NotFoundException("shape", item.getId(), "The item has no original shape");
        }
        return found;
    }

    /**
     * The MIME type detected from the file's content and name; without a file, from the shape's
     * container file, or its only file. Null when it can't be told.
     */
    public String getMimeType(MediaShape shape, File file) {
        if (file == null && shape != null) {
            file = getShapeFile(shape);
        }
        if (file == null) {
            return null;
        }
        FileWorker fw = null;
        InputStream is = null;
        try {
            fw = FileWorkerFactory.getFileWorker(new URI(file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.NONE)));
            is = fw.getInputStream("");
            // A stream that can't mark is wrapped, so the content sniffing always gets a stream
            // that supports mark.
            if (!is.markSupported()) {
                is = new BufferedInputStream(is);
            }
            return VidiMime.getMimeType(is, file.getPath());
        } catch (Exception ex) {
            VidiLogger.log(this, "Couldn't read file " + file.getId() + " for its MIME type, using its name: " + ex);
        } finally {
            IOUtils.closeQuietly(is);
            FileWorkers.closeQuietly(fw);
        }
        // Reached only when reading the content failed. The empty stream leaves the file name as
        // the only clue for the type.
        try {
            return VidiMime.getMimeType(new ByteArrayInputStream(new byte[0]), file.getPath());
        } catch (Exception ex) {
            VidiLogger.log(this, ex);
            return null;
        }
    }

    /**
     * Stores the MIME type on the shape; the job's mimeType is set from the first shape that gets
     * one.
     */
    public void setMimeType(TaskData td, MediaShape shape, File file) {
        if (shape == null) {
            return;
        }
        String mimeType = getMimeType(shape, file);
        if (mimeType == null) {
            return;
        }
        // A type that is found replaces all of the shape's types. When no type is found, the
        // shape's types are left untouched.
        shape.getMimeTypes().clear();
        shape.getMimeTypes().add(mimeType);
        if (td != null && !td.isSetData(TaskData.MIME_TYPE)) {
            td.setData(TaskData.MIME_TYPE, mimeType);
        }
    }

    public String updateMimeType(MediaShape shape) {
        // Without task data or a file, the shape's container file or only file is sniffed. The
        // result is the first of the shape's types, which can be an older type when nothing new
        // was found.
        setMimeType(null, shape, null);
        return shape.getMimeTypes().isEmpty() ? null : shape.getMimeTypes().iterator().next();
    }

    private static File getShapeFile(MediaShape shape) {
        // A container with files wins, and its file is picked as getTranscodeFile picks. Otherwise
        // a shape with exactly one file uses that file, and a shape with none or several gives
        // null.
        ContainerComponent container = shape.getContainerComponent();
        if (container != null && !container.getFiles().isEmpty()) {
            return getTranscodeFile(container);
        }
        Collection<File> files = shape.getFiles();
        return files.size() == 1 ? files.iterator().next() : null;
    }

    /**
     * image for a still picture (a container of no duration, without audio), else video, audio,
     * or none.
     */
    public String detectType(ShapeType document) {
        if (document == null) {
            return "none";
        }
        ContainerComponentType container = document.getContainerComponent();
        // An image needs a container whose duration is set with zero samples, and no audio. A
        // container without a duration falls through to the video test.
        if (container != null && container.isSetDuration() && container.getDuration().getSamples() == 0
                && document.getAudioComponent().isEmpty()) {
            return "image";
        }
        if (!document.getVideoComponent().isEmpty()) {
            return "video";
        }
        if (!document.getAudioComponent().isEmpty()) {
            return "audio";
        }
        return "none";
    }

    public MetadataType stripUuids(MetadataType document) throws RequestException {
        if (document == null) {
            return null;
        }
        // Clears the uuids in place at every level: fields and their values, and groups with their
        // fields and nested groups. The returned document is the same object, changed.
        for (MetadataType.Timespan timespan : document.getTimespan()) {
            stripFieldUuids(timespan.getField());
            stripGroupUuids(timespan.getGroup());
        }
        return document;
    }

    private static void stripFieldUuids(List<MetadataFieldValueType> fields) {
        for (MetadataFieldValueType field : fields) {
            field.setUuid(null);
            for (MetadataValueType value : field.getValue()) {
                value.setUuid(null);
            }
        }
    }

    private static void stripGroupUuids(List<MetadataGroupValueType> groups) {
        // The recursion ends at groups that have no nested groups.
        for (MetadataGroupValueType group : groups) {
            group.setUuid(null);
            stripFieldUuids(group.getField());
            stripGroupUuids(group.getGroup());
        }
    }

    /**
     * Sets the item's system fields from the shape document: mediaType, originalFormat,
     * originalWidth, originalHeight, originalVideoCodec, originalAudioCodec, durationSeconds and
     * durationTimeCode. With useExistingIndexDocument the fields the item has are updated in place.
     */
    public void initializeMetadata(final Item item, ShapeType shapeDocument, final TaskData td, boolean useExistingIndexDocument) throws RequestException {
        if (shapeDocument == null) {
            return;
        }
        // Only values the document supplies are put into the map, so fields it lacks are left out
        // entirely.
        SetMap<String, String> values = new SetMap<String, String>();
        values.put("mediaType", detectType(shapeDocument));
        com.velsanix.generated.TimeCodeType duration = null;
        ContainerComponentType container = shapeDocument.getContainerComponent();
        if (container != null) {
            if (container.getFormat() != null) {
                values.put("originalFormat", container.getFormat());
            }
            // The duration comes from the container first, then from the first video component,
            // then from the first audio component.
            duration = container.getDuration();
        }
        if (!shapeDocument.getVideoComponent().isEmpty()) {
            VideoComponentType video = shapeDocument.getVideoComponent().get(0);
            if (video.getResolution() != null) {
                // Width, height and codec come from the first video component only.
                values.put("originalWidth", "" + video.getResolution().getWidth());
                values.put("originalHeight", "" + video.getResolution().getHeight());
            }
            if (video.getCodec() != null) {
                values.put("originalVideoCodec", video.getCodec());
            }
            if (duration == null) {
                duration = video.getDuration();
            }
        }
        if (!shapeDocument.getAudioComponent().isEmpty()) {
            AudioComponentType audio = shapeDocument.getAudioComponent().get(0);
            if (audio.getCodec() != null) {
                values.put("originalAudioCodec", audio.getCodec());
            }
            if (duration == null) {
                duration = audio.getDuration();
            }
        }
        // A duration without a time base is skipped, since its samples can't be turned into
        // seconds.
        if (duration != null && duration.getTimeBase() != null) {
            TimeCode length = TimeCode.generate(duration);
            values.put("durationSeconds", "" + length.getSeconds());
            values.put("durationTimeCode", length.toTimeInstant());
        }
        if (useExistingIndexDocument) {
            metadataBean.updateFieldValue(item.getId(), values);
        } else {
            metadataBean.setFieldValue(item.getId(), values);
        }
    }

    public void initializeMetadataFromShape(final MediaShape shape, TaskData td) throws RequestException {
        initializeMetadata(shape.getItem(), shape.getShapeDocument(), td, false);
    }

    public void initializeOriginalMetadata(SiteId itemId) throws RequestException {
        // Uses the item's original shape and no task data.
        initializeMetadataFromShape(findOriginalShape(itemBean.getItem(itemId)), null);
    }

    /**
     * Points the item's representativeThumbnail (and representativeThumbnailNoAuth) at its first
     * poster, or else at the middle one of its thumbnails, of the current essence version.
     */
    public void setRepresentativeThumbnail(Item item, String baseUri) {
        try {
            int version = item.getEssenceVersion();
            // Resources are tried in turn. The first one with an openable thumbnail set and frames
            // for the current version is used, and the method then returns.
            for (Resource resource : item.getThumbnailResources()) {
                ResourceType document = resource.getResourceType();
                if (document.getThumbnail() == null) {
                    continue;
                }
                ThumbnailSet set = ThumbnailManagerFactory.getThumbNailManager(document.getThumbnail().getPath()).openDB(item.getId().toString());
                if (set == null) {
                    continue;
                }
                String path;
                try {
                    boolean poster = true;
                    // Posters of this version come first. Only when there are none are thumbnails
                    // used, taking the middle one: with 9 thumbnails the frame at index 4, with 4
                    // thumbnails the frame at index 2.
                    Pair<TimeCode, String>[] frames = set.getFrames(true, version);
                    if (frames == null || frames.length == 0) {
                        poster = false;
                        frames = set.getFrames(false, version);
                    }
                    if (frames == null || frames.length == 0) {
                        continue;
                    }
                    Pair<TimeCode, String> frame = poster ? frames[0] : frames[frames.length / 2];
                    // The path is relative to an API root and carries the version as a matrix
                    // parameter and the frame's hash as a query, for example
                    // poster/<resource>/<item>;version=<v>/<time>?hash=<hash>.
                    path = (poster ? "poster/" : "thumbnail/") + resource.getId() + "/" + item.getId() + ";version=" + version
                            + "/" + frame.getFirst().toTimeInstant() + "?hash=" + frame.getSecond();
                } finally {
                    // The set is closed before the metadata is written, and also when the loop
                    // moves on to the next resource.
                    set.close();
                }
                // Without a base URI, the no-auth URL is built for localhost.
                String host = baseUri == null ? "localhost" : new URI(baseUri).getHost();
                String noauth = PortConfigurationHelper.getAPInoauthURI(host);
                if (noauth.startsWith(":")) {
                    noauth = "http://" + host + noauth;
                }
                if (!noauth.endsWith("/")) {
                    noauth += "/";
                }
                SetMap<String, String> values = new SetMap<String, String>();
                values.put("representativeThumbnail", getApiUri(baseUri) + path);
                values.put("representativeThumbnailNoAuth", noauth + "APInoauth/" + path);
                metadataBean.setFieldValue(item.getId(), values);
                return;
            }
        } catch (RequestException ex) {
            // Failures are logged, not thrown, so the item keeps its current representative
            // thumbnail fields.
            VidiLogger.log(this, ex);
        } catch (URISyntaxException ex) {
            VidiLogger.log(this, ex);
        }
    }

    /**
     * The import settings of the job are applied to the item; the last argument is the user the
     * callers pass, and is not needed.
     */
    public void applyImportSettings(TaskData td, Item item, String username) throws RequestException {
        // Nothing happens unless the job names import settings. The settings id is stored as text
        // and parsed here.
        if (td.isSetData(TaskData.IMPORT_SETTINGS_ID)) {
            applyImportSettings(JobHelper.getIdFromString((String) td.getData(TaskData.IMPORT_SETTINGS_ID)), item, username);
        }
    }

    public void applyImportSettings(SiteId settingsId, Item item, String username) throws RequestException {
        if (settingsId != null) {
            // A null settings id does nothing.
            importBean.applySettings(importBean.getSettings(settingsId), item);
        }
    }

    /**
     * Grants the access of the import settings on the collection, as the given user.
     */
    public void applyCollectionImportSettings(SiteId settingsId, SiteId collectionId, String username) throws RequestException {
        // Each access entry of the settings is added to the collection without checking the
        // permissions of the acting user.
        for (AccessControlType access : importBean.getSettings(settingsId).getSettings().getAccess()) {
            accessControlBean.addAccessControlNoCheck(null, username, com.velsanix.db.Collection.class, collectionId, access);
        }
    }

    // ---------------------------------------------------------------- background work

    private StepFeedback feedback(TaskData td) {
        // A new StepFeedback for each operation, tied to the step's TaskData; the background work
        // reports through it.
        return new StepFeedback(connectionFactory, feedbackQueue, td);
    }

    /**
     * Starts the work once the step's transaction has committed, so that what the step wrote is
     * there when the work reports back; the work of a step that is rolled back is not started.
     */
    private void start(final Runnable work) {
        // Without a transaction registry or an active transaction, the work starts at once.
        if (transactions == null || transactions.getTransactionKey() == null) {
            WORKERS.execute(work);
            return;
        }
        // An interposed synchronization's afterCompletion is called once the transaction has
        // completed, with its final status.
        transactions.registerInterposedSynchronization(new Synchronization() {
            @Override
            public void beforeCompletion() {
            }

            @Override
            public void afterCompletion(int status) {
                // Every status other than committed drops the work, and the step then gets no
                // report from it.
                if (status == Status.STATUS_COMMITTED) {
                    WORKERS.execute(work);
                } else {
                    VidiLogger.log(JobTaskBean.class, "The step was rolled back, so its background work is not started");
                }
            }
        });
    }

    /**
     * The transcoder could not be reached; the step waits for it.
     */
    private static class TranscoderOfflineException extends Exception {

        /**
         * Thrown by MediaCheck so that run reports the step as waiting rather than failed.
         */
        TranscoderOfflineException(String message) {
            super(message);
        }
    }

    /**
     * Work that ends the step: the values it gives finish the step, an exception fails it, and a
     * transcoder that can't be reached makes it wait. The step is kept alive while it runs.
     */
    private abstract static class AsynchronousWork implements Runnable {

        final StepFeedback feedback;
        /**
         * When true, the parallel signal goes out before perform, so the job can move on while the
         * work runs.
         */
        final boolean parallel;

        AsynchronousWork(StepFeedback feedback, boolean parallel) {
            this.feedback = feedback;
            this.parallel = parallel;
        }

        abstract Map<String, String> perform() throws Exception;

        @Override
        public void run() {
            awaitAsynchronousState();
            feedback.startKeepAlive(KEEPALIVE_INTERVAL);
            try {
                if (parallel) {
                    feedback.parallel();
                }
                Map<String, String> values = perform();
                // finished is inside the try, so an exception from finished itself also lands in
                // the failure branch.
                feedback.finished(values);
            } catch (TranscoderOfflineException ex) {
                report(ex, true);
            } catch (Exception ex) {
                report(ex, false);
            } finally {
                // The keepalive stops whether perform succeeded or threw, and only after the final
                // report has been attempted.
                feedback.stopKeepAlive();
            }
        }

        /**
         * The step's STARTED_ASYNCHRONOUS state is recorded in a transaction of its own after the
         * step's, which started this work; an end reported before that would collide with it and
         * lose the values the step set. Waits for it, at most a minute.
         */
        private void awaitAsynchronousState() {
            TaskData td = feedback.getTaskData();
            // A remote proxy is made here because this static nested class runs on a pool thread
            // and has no injected references.
            JobRunnerService.awaitStepStateChange(BeanProxy.generateProxy(JobBeanRemote.class), (SiteId) td.getId(), td.getStep(), JobStateType.STARTED);
        }

        private void report(Exception ex, boolean waiting) {
            VidiLogger.log(this, Level.INFO, "Step " + feedback.getTaskData().getStep() + " of job " + feedback.getTaskData().getId() + ": " + ex);
            try {
                if (waiting) {
                    feedback.waiting(ex.getMessage());
                } else {
                    // A failure carries the exception's message, or its toString when there is no
                    // message, for example a NullPointerException. The values map is empty.
                    feedback.failed(ex.getMessage() != null ? ex.getMessage() : ex.toString(), new HashMap<String, String>());
                }
            } catch (JMSException jex) {
                // If the report itself can't be sent, the outcome is left only in the log.
                VidiLogger.log(this, Level.SEVERE, "Couldn't report the end of the step", jex);
            }
        }
    }

    private static class MediaCheck extends AsynchronousWork {

        private final TranscoderClient client;
        private final List<String> uris;
        private final List<String> names;
        private final String resultKey;
        private final boolean analyzeDuration;

        MediaCheck(StepFeedback feedback, boolean parallel, TranscoderClient client, List<String> uris, List<String> names, String resultKey, boolean analyzeDuration) {
            super(feedback, parallel);
            this.client = client;
            this.uris = uris;
            this.names = names;
            this.resultKey = resultKey;
            this.analyzeDuration = analyzeDuration;
        }

        @Override
        Map<String, String> perform() throws Exception {
            // The checks run one after another. The first failure stops the loop, and no partial
            // result is stored.
            List<String> documents = new ArrayList<String>();
            for (int i = 0; i < uris.size(); i++) {
                try {
                    documents.add(client.getShape(uris.get(i), analyzeDuration, false));
                } catch (IOException ex) {
                    // Any IOException, for any URI, is taken to mean the transcoder is down, so
                    // the step waits instead of failing.
                    throw new TranscoderOfflineException("The transcoder at " + client.getUrl() + " could not be reached");
                } catch (TranscoderClient.RefusedException ex) {
                    // A refusal fails the step and names the file by the label
                    // performMediaTypeCheck prepared: the file id, or the URI when there is none.
                    throw new Exception("The media check of " + names.get(i) + " failed: " + ex.getMessage());
                }
            }
            Map<String, String> values = new HashMap<String, String>();
            // The documents stay in input order, which the index in parseShapeDocument relies on.
            values.put(resultKey, joinDocuments(documents));
            return values;
        }
    }

    private static class Transfer extends AsynchronousWork {

        private final List<Pair<URI, URI>> transfers;
        private final boolean overwrite;
        /**
         * The steps beside this one may start once the copy has begun, not before.
         */
        private final boolean parallelCopy;

        Transfer(StepFeedback feedback, boolean parallel, List<Pair<URI, URI>> transfers, boolean overwrite) {
            // The base class gets false, so the parallel signal is not sent before the copy
            // begins; perform sends it itself once the streams are open.
            super(feedback, false);
            this.transfers = transfers;
            this.overwrite = overwrite;
            this.parallelCopy = parallel;
        }

        @Override
        Map<String, String> perform() throws Exception {
            // written adds up the bytes of all pairs, so both the progress and the result are
            // totals, not per-file counts.
            long written = 0;
            boolean parallelSent = false;
            for (Pair<URI, URI> transfer : transfers) {
                FileWorker source = null;
                FileWorker destination = null;
                InputStream is = null;
                OutputStream os = null;
                try {
                    source = FileWorkerFactory.getFileWorker(transfer.getFirst());
                    destination = FileWorkerFactory.getDirectFileWorker(transfer.getSecond());
                    if (source == null || destination == null) {
                        throw new IOException("No way to copy " + transfer.getFirst() + " to " + transfer.getSecond());
                    }
                    // Without overwrite, a destination holding data fails the transfer. An empty
                    // or unreadable destination counts as free; see hasData.
                    if (!overwrite && hasData(destination)) {
                        throw new IOException("The destination " + transfer.getSecond() + " already exists");
                    }
                    is = source.getInputStream("");
                    os = destination.getOutputStream("");
                    // The signal is sent once, after the first pair's streams are open, however
                    // many pairs follow.
                    if (parallelCopy && !parallelSent) {
                        feedback.parallel();
                        parallelSent = true;
                    }
                    // A new 256 KiB buffer is used for each pair.
                    byte[] buffer = new byte[256 * 1024];
                    long lastReport = System.currentTimeMillis();
                    int read;
                    while ((read = is.read(buffer)) >= 0) {
                        os.write(buffer, 0, read);
                        written += read;
                        if (System.currentTimeMillis() - lastReport >= PROGRESS_INTERVAL) {
                            feedback.progress(bytesWritten(written));
                            lastReport = System.currentTimeMillis();
                        }
                    }
                    // Closing inside the try lets a failing close count as a failed copy and
                    // trigger the cleanup below. os is then set to null so the finally block
                    // doesn't close it again.
                    os.close();
                    os = null;
                } catch (Exception ex) {
                    // A partial copy is removed, so that a retry finds no data at the destination.
                    if (os != null) {
                        IOUtils.closeQuietly(os);
                        os = null;
                        try {
                            destination.deleteFile("");
                        } catch (Exception dex) {
                            VidiLogger.log(this, Level.FINE, "Couldn't remove the partial copy at " + transfer.getSecond() + ": " + dex);
                        }
                    }
                    // The first failing pair ends the transfer. Earlier pairs stay copied, and
                    // later pairs are not attempted.
                    throw ex;
                } finally {
                    IOUtils.closeQuietly(is);
                    IOUtils.closeQuietly(os);
                    FileWorkers.closeQuietly(source);
                    FileWorkers.closeQuietly(destination);
                }
            }
            return bytesWritten(written);
        }

        private static boolean hasData(FileWorker worker) {
            try {
                FileInformation information = worker.getFileInformation("");
                // A size of zero, missing information, or any exception all read as no data.
                return information != null && information.getSize() > 0;
            } catch (Exception ex) {
                return false;
            }
        }

        private static Map<String, String> bytesWritten(long written) {
            Map<String, String> values = new HashMap<String, String>();
            // The total is stored under BYTES_WRITTEN, in that key's own text form.
            values.put(TaskData.BYTES_WRITTEN.getName(), TaskData.BYTES_WRITTEN.toString(written));
            return values;
        }
    }

    private static class Restore extends AsynchronousWork {

        /**
         * Plugin bean, archive id, local path and storage data of each restore.
         */
        private final List<String[]> restores;

        Restore(StepFeedback feedback, List<String[]> restores) {
            super(feedback, false);
            this.restores = restores;
        }

        @Override
        Map<String, String> perform() throws Exception {
            for (String[] restore : restores) {
                Object bean;
                try {
                    // The plugin is looked up by its JNDI name on the worker thread, so a missing
                    // plugin shows up only when the work runs. The first failing restore stops the
                    // ones after it.
                    bean = new InitialContext().lookup(restore[0]);
                } catch (NamingException ex) {
                    throw new Exception("Couldn't find the archive plugin " + restore[0]);
                }
                if (!(bean instanceof StoragePluginRemote)) {
                    throw new Exception("The archive plugin " + restore[0] + " is not a storage plugin");
                }
                ((StoragePluginRemote) bean).restore(restore[1], restore[2], restore[3]);
            }
            // An empty map still finishes the step; there is nothing further to report.
            return new HashMap<String, String>();
        }
    }

    /**
     * Moves a path to a new path on a storage, or deletes it when there is no new path.
     */
    private static class FileOperation extends AsynchronousWork {

        private final URI root;
        private final String path;
        private final String newPath;
        private final String resultKey;

        FileOperation(StepFeedback feedback, URI root, String path, String newPath, String resultKey) {
            super(feedback, false);
            this.root = root;
            this.path = path;
            this.newPath = newPath;
            this.resultKey = resultKey;
        }

        @Override
        Map<String, String> perform() throws Exception {
            // The worker is opened on the storage root, and path and newPath are relative to it.
            FileWorker worker = FileWorkerFactory.getFileWorker(root);
            if (worker == null) {
                throw new IOException("No way to reach " + root);
            }
            try {
                if (newPath != null) {
                    // A move that returns false fails the step. A delete counts as done unless it
                    // throws.
                    if (!worker.move(path, newPath)) {
                        throw new IOException("Couldn't move " + path + " to " + newPath);
                    }
                } else {
                    worker.deleteFile(path);
                }
            } finally {
                FileWorkers.closeQuietly(worker);
            }
            Map<String, String> values = new HashMap<String, String>();
            values.put(resultKey, Boolean.TRUE.toString());
            return values;
        }
    }

    private static class FileCheck extends AsynchronousWork {

        private final List<URI> uris;
        private final String resultKey;

        FileCheck(StepFeedback feedback, List<URI> uris, String resultKey) {
            super(feedback, false);
            this.uris = uris;
            this.resultKey = resultKey;
        }

        @Override
        Map<String, String> perform() throws Exception {
            List<String> sizes = new ArrayList<String>();
            for (URI uri : uris) {
                long size = -1;
                FileWorker worker = null;
                try {
                    if (uri != null) {
                        worker = FileWorkerFactory.getFileWorker(uri);
                        // A null worker from the factory throws here and is caught below, which
                        // leaves the size at -1. Missing information also leaves -1.
                        FileInformation information = worker.getFileInformation("");
                        if (information != null) {
                            size = information.getSize();
                        }
                    }
                } catch (Exception ex) {
                    VidiLogger.log(this, Level.FINE, "Couldn't check " + uri + ": " + ex);
                } finally {
                    FileWorkers.closeQuietly(worker);
                }
                sizes.add(Long.toString(size));
            }
            Map<String, String> values = new HashMap<String, String>();
            // The sizes are encoded for resultKey by StringArrayKey, one per file in order; for
            // example, a found file of 1024 bytes and a missing file give 1024 and -1.
            values.put(resultKey, new StringArrayKey(resultKey).toString(sizes.toArray(new String[0])));
            return values;
        }
    }
}
