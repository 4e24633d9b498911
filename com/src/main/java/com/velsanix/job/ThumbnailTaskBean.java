/*
 * Builds and runs a transcoder job that renders thumbnails and posters for a video shape, as three
 * task steps that share state through TaskData. createJob picks source file paths for the shape's
 * video, reads the requested time codes, sizes and service from the task data, and serializes a
 * ComplexJobType document into JOB_DOCUMENT. runJob parses that document back and hands it to the
 * transcoder, returning ASYNCHRONOUS. finalizeJob then sets the item's representative thumbnail
 * and, when RENAME_FILE is true, gives an extensionless container file a guessed extension. runJob
 * depends on the document that createJob stored, so the steps must run in that order.
 */
package com.velsanix.job;

import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.ResourceBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.VideoComponent;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ComplexJobInputType;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.ComplexJobVideoOutputType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimeIntervalType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FileExtensionGuesser;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ThumbnailTaskBean implements ThumbnailTaskBeanRemote {

    /**
     * Shapes are loaded by primary key through this context in every step.
     */
    @PersistenceContext
    private EntityManager em;
    @EJB
    private ResourceBeanLocal resourceBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private JobTaskBeanLocal jobTaskBean;
    @EJB
    private StorageBeanLocal storageBean;
    @EJB
    private ShapeBeanLocal shapeBean;

    /**
     * Throws InvalidInputException or NotFoundException when a single-part shape has no video
     * component or no files. When the chosen file can't be reached, it returns the availability
     * handler's outcome instead of building a job.
     */
    private TaskReturnValue createJobImpl(TaskData td) throws RequestException {
        jobBean.logJob(td, "Locating the shape");
        SiteId shapeId = JobHelper.getIdFromString((String) td.getData(TaskData.ORIGINAL_SHAPE_ID));
        MediaShape shape = em.find(MediaShape.class, shapeId);
        String baseUri = ((URI) td.getData(TaskData.BASE_URI)).toString();
        List<String> paths = new ArrayList<String>();

        // Getting original file
        jobBean.logJob(td, "Locating the file");

        // Single-part video uses one file of the first video component; multi-part video collects
        // the paths of all video component files through the shape bean.
        if (!shape.hasMultiPartVideo()) {
            if (shape.getVideoComponents().isEmpty()) {
                jobBean.logJob(td, "Couldn't find any video component");
                throw new InvalidInputException("shape", shapeId, "The shape contains no video components", null);
            }

            VideoComponent videoComponent = (VideoComponent) shape.getVideoComponents().get(0);

            if (videoComponent.getFiles().isEmpty()) {
                jobBean.logJob(td, "Couldn't find the file");
                throw new NotFoundException("file", "The shape has no files!");
            }

            // Find the best file for transcoding
            File file = null;

            // Takes the first file that is not on remote storage and is CLOSED; if none qualifies,
            // the loop ends on the last file, which is used anyway. Example: [remote, local open,
            // local closed] picks the third, while [remote, local open] picks the second.
            for (File f : videoComponent.getFiles()) {
                file = f;

                if (!f.getStorage().getType().equals(Storage.Type.REMOTE)
                        && f.getState().equals(FileStateType.CLOSED)) {
                    break;
                }
            }

            try {
                String absolutePath = file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false,
                        File.Operation.TRANSCODE);
                paths.add(absolutePath);
            } catch (FileAvailabilityException ex) {
                // Availability problems here go to the shared handler, and its return value ends
                // the task; the multi-part branch below turns them into a request exception
                // instead.
                return JobHelper.handleFileAvailabilityException(em, jobBean, jobTaskBean,
                        storageBean, td, "fileId", ex);
            }
        } else {

            try {
                paths = shapeBean.getFilePaths(shape, Component.Type.VIDEO_COMPONENT,
                        Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE);
            } catch (FileAvailabilityException ex) {
                throw ex.toRequestException();
            }
        }

        // The stream id and EDL for the output come from the first video component's document,
        // even for multi-part shapes.
        VideoComponentType videoComponent = ((VideoComponent) shape.getVideoComponents().get(0))
                .getComponentDocument(false, null, null);
        TimeCode[] thumbnnailTimeCodes = jobTaskBean.parseTimeCodes((String[]) td.getData(TaskData.THUMBNAIL_TIME_CODES));
        Integer thumbnailWidth = (Integer) td.getData(TaskData.THUMBNAIL_WIDTH);
        Integer thumbnailHeight = (Integer) td.getData(TaskData.THUMBNAIL_HEIGHT);
        // A missing CREATE_THUMBNAILS entry counts as false.
        boolean createDefaultThumbnails = td.isSetData(TaskData.CREATE_THUMBNAILS)
                && ((Boolean) td.getData(TaskData.CREATE_THUMBNAILS));
        TimeCode[] posterTimeCodes = jobTaskBean.parseTimeCodes((String[]) td.getData(TaskData.POSTER_TIME_CODES));
        Integer posterWidth = (Integer) td.getData(TaskData.POSTER_WIDTH);
        Integer posterHeight = (Integer) td.getData(TaskData.POSTER_HEIGHT);
        // Stays null when THUMBNAIL_SERVICE is unset, and is passed as is to both resource URI
        // lookups.
        SiteId thumbnailService = null;

        if (td.isSetData(TaskData.THUMBNAIL_SERVICE)) {
            thumbnailService = JobHelper.getIdFromString((String) td.getData(TaskData.THUMBNAIL_SERVICE));
        }
        
        // The thumbnail and poster targets differ only by the boolean passed, and both are tied to
        // the item and to the shape's essence version.
        String thumbnailPath = resourceBean.getThumbnailResourceURI("" + JobTaskBean.getApiUri(baseUri),
                shape.getItem().getId().toString(), false, shape.getEssenceVersion(), thumbnailService);
        String posterPath = resourceBean.getThumbnailResourceURI("" + JobTaskBean.getApiUri(baseUri),
                shape.getItem().getId().toString(), true, shape.getEssenceVersion(), thumbnailService);

        // Create the job document.
        jobBean.logJob(td, "Creating the job");

        ObjectFactory objectFactory = new ObjectFactory();
        ComplexJobType job = objectFactory.createComplexJobType();

        ComplexJobType.Input input = objectFactory.createComplexJobTypeInput();
        job.getInput().add(input);
        input.setId(0);

        for (String path : paths) {
            input.getUri().add(JobTaskBean.fixTranscoderURL(path));
        }

        // Restricts the input to the span around the requested thumbnail time codes; start and end
        // begin at +INF and -INF, so the first code becomes both bounds.
        if (thumbnnailTimeCodes.length > 0) {
            TimeCode start = TimeCode.generate("+INF");
            TimeCode end = TimeCode.generate("-INF");

            for (TimeCode timeCode : thumbnnailTimeCodes) {
                start = TimeCode.min(start, timeCode);
                end = TimeCode.max(end, timeCode);
            }

            // Widens the span by five units of a 1/1 time base before the earliest code and by one
            // unit after the latest. Example: codes 10 and 30 in that base give an interval from 5
            // to 31.
            start = start.add(new TimeCode(-5L, new TimeBase(1, 1)));
            end = end.add(new TimeCode(1L, new TimeBase(1, 1)));

            TimeIntervalType interval = objectFactory.createTimeIntervalType();
            input.setInterval(interval);
            interval.setStart(start.toXml());
            interval.setEnd(end.toXml());
        }

        ComplexJobType.Connection connection = objectFactory.createComplexJobTypeConnection();
        job.getConnection().add(connection);

        ComplexJobInputType connectionInput = objectFactory.createComplexJobInputType();
        connection.getInput().add(connectionInput);
        connectionInput.setStream(videoComponent.getEssenceStreamId());

        ComplexJobVideoOutputType videoOutput = objectFactory.createComplexJobVideoOutputType();
        connection.setVideoOutput(videoOutput);
        videoOutput.setEdl(videoComponent.getEdl());

        ResolutionType thumbnailResolution = null;
        ResolutionType posterResolution = null;

        // A resolution is built only when both width and height are given; otherwise it stays null
        // and the output element gets no resolution.
        if (thumbnailWidth != null && thumbnailHeight != null) {
            thumbnailResolution = objectFactory.createResolutionType();
            thumbnailResolution.setHeight(thumbnailHeight);
            thumbnailResolution.setWidth(thumbnailWidth);
        }

        if (posterWidth != null && posterHeight != null) {
            posterResolution = objectFactory.createResolutionType();
            posterResolution.setHeight(posterHeight);
            posterResolution.setWidth(posterWidth);
        }

        if (createDefaultThumbnails) {
            jobBean.logJob(td, "Adding thumbnail generation to the job.");

            ComplexJobVideoOutputType.GenerateThumbnails thumbnailGenerate =
                    objectFactory.createComplexJobVideoOutputTypeGenerateThumbnails();
            videoOutput.setGenerateThumbnails(thumbnailGenerate);
            thumbnailGenerate.getUri().add(thumbnailPath);
            thumbnailGenerate.setResolution(thumbnailResolution);
        }

        // Specific thumbnail time codes take precedence, so when any are given, poster time codes
        // are ignored. These frames go to the thumbnail URI as small posters, at the thumbnail
        // resolution.
        if (thumbnnailTimeCodes.length > 0) {
            jobBean.logJob(td, "Adding thumbnail generation to the job, for specific time codes.");

            ComplexJobVideoOutputType.GeneratePosters postersGenerate =
                    objectFactory.createComplexJobVideoOutputTypeGeneratePosters();
            videoOutput.setGeneratePosters(postersGenerate);
            postersGenerate.getUri().add(thumbnailPath);
            postersGenerate.setResolution(thumbnailResolution);
            postersGenerate.setSmallPosters(true);

            for (TimeCode timeCode : thumbnnailTimeCodes) {
                postersGenerate.getTimeCode().add(timeCode.toXml());
            }
        } else if (posterTimeCodes.length > 0) {
            jobBean.logJob(td, "Adding poster generation to the job.");

            ComplexJobVideoOutputType.GeneratePosters postersGenerate =
                    objectFactory.createComplexJobVideoOutputTypeGeneratePosters();
            videoOutput.setGeneratePosters(postersGenerate);
            postersGenerate.getUri().add(posterPath);
            postersGenerate.setResolution(posterResolution);

            for (TimeCode timeCode : posterTimeCodes) {
                postersGenerate.getTimeCode().add(timeCode.toXml());
            }
        }

        // Write the job document, so the next task can find it.
        td.setData(TaskData.JOB_DOCUMENT, ClassToXML.classToXml(objectFactory.createComplexJobDocument(job)));
        jobBean.logJob(td, "Finished creating the job");

        return TaskReturnValue.OK(td);
    }

    /**
     * Depends on the JOB_DOCUMENT written by createJob. The task data returned by the transcoder
     * call replaces the one passed in, so later steps see what that call recorded.
     */
    private TaskReturnValue runJobImpl(TaskData td) throws RequestException {
        VidiLogger.log(this, "Job: " + (String) td.getData(TaskData.JOB_DOCUMENT));

        ComplexJobType job = (ComplexJobType) ClassToXML.xmlToClass(ComplexJobType.class,
                (String) td.getData(TaskData.JOB_DOCUMENT));

        if (job == null) {
            throw new InternalServerErrorException("Couldn't retrieve the job document");
        }

        jobBean.logJob(td, "Calling the transcoder");
        td = jobTaskBean.performTranscode(td, job, false);

        return TaskReturnValue.ASYNCHRONOUS(td);
    }

    /**
     * Reloads the shape from ORIGINAL_SHAPE_ID and sets the representative thumbnail first;
     * renaming happens only when RENAME_FILE is present and true.
     */
    private TaskReturnValue finalizeJobImpl(TaskData td) throws RequestException, SiteId.SiteIdParseException {
        jobBean.logJob(td, "Transcoding done");

        SiteId shapeId = JobHelper.getIdFromString((String) td.getData(TaskData.ORIGINAL_SHAPE_ID));
        MediaShape shape = em.find(MediaShape.class, shapeId);
        String baseUri = ((URI) td.getData(TaskData.BASE_URI)).toString();

        jobTaskBean.setRepresentativeThumbnail(shape.getItem(), baseUri);

        if (td.isSetData(TaskData.RENAME_FILE) && ((Boolean) td.getData(TaskData.RENAME_FILE))) {
            renameFile(td);
        }

        return TaskReturnValue.OK(td);
    }

    /**
     * Gives the container's single file an extension guessed from the shape document's container
     * format (null when there is none) and the MIME_TYPE entry. Files that already have an
     * extension are left alone, and a missing shape or container is only logged.
     */
    private void renameFile(TaskData td) throws RequestException, SiteId.SiteIdParseException {
        SiteId shapeId = new SiteId((String) td.getData(TaskData.ORIGINAL_SHAPE_ID));
        MediaShape shape = em.find(MediaShape.class, shapeId);

        if (shape == null || shape.getContainerComponent() == null) {
            jobBean.logJob(td, "Couldn't rename the file.");
            return;
        }

        ShapeType shapeDocument = shape.getShapeDocument();
        String extension = FileExtensionGuesser.guess(shapeDocument.getContainerComponent() == null
                ? null : shapeDocument.getContainerComponent().getFormat(),
                (String) td.getData(TaskData.MIME_TYPE));
        File file = shape.getContainerComponent().getSingleFile();

        if (file.getExtension() == null) {
            VidiLogger.log(this, "<" + file.getPath() + "," + extension + ">");
            // Example: a file at path clip with a guessed extension of mp4 is moved to clip.mp4.
            String newName = file.getPath() + "." + extension;

            jobBean.logJob(td, "Renaming file " + file.getId().toString() + " to " + newName);

            try {
                file = storageBean.moveFile(file, newName);
                // Both file id entries are updated to the moved file's id, so later steps refer to
                // the renamed file.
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
     * Each public step logs its number and runs its implementation. It rethrows RequestException
     * unchanged and turns anything else into InternalServerErrorException, which carries only the
     * original message.
     */
    @Override
    public TaskReturnValue createJob(TaskData td) throws RequestException {
        VidiLogger.log(this, "#1: Creating the job");

        try {
            return createJobImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException("Unknown error: " + ex.getMessage());
        }
    }

    @Override
    public TaskReturnValue runJob(TaskData td) throws RequestException {
        VidiLogger.log(this, "#2: Running the job");

        try {
            return runJobImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException("Unknown error: " + ex.getMessage());
        }
    }

    @Override
    public TaskReturnValue finalizeJob(TaskData td) throws RequestException {
        VidiLogger.log(this, "#3: Finalizing the job");

        try {
            return finalizeJobImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException("Unknown error: " + ex.getMessage());
        }
    }
}
