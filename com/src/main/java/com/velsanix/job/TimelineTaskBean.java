/*
 * Runs a timeline render as four task stages that share one TaskData, passing state to later
 * stages through its keys. createJob turns the stored sequence document into a timeline job
 * request that writes to a new AVI file, and stores the file id and the serialized request. runJob
 * sends that request to the job task bean. finalizeJob builds an item from the rendered file and
 * attaches the sequence, and cleanup discards whichever of the file and item ids were recorded.
 * Each public stage wraps its Impl method so that any failure other than a RequestException is
 * raised as an InternalServerErrorException.
 */
package com.velsanix.job;

import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SequenceType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimelineJobRequestType;
import com.velsanix.project.SequenceBeanLocal;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FileExtensionGuesser;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class TimelineTaskBean implements TimelineTaskBeanRemote {
    @EJB
    private SequenceBeanLocal sequenceBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private JobTaskBeanLocal jobTaskBean;
    @EJB
    private StorageBeanLocal storageBean;
    @EJB
    private ItemBeanLocal itemBean;
    @PersistenceContext
    private EntityManager em;
    
    /**
     * Needs SEQUENCE_DOCUMENT and USERNAME in the task data, and adds FILE_ID and JOB_DOCUMENT for
     * the later stages.
     */
    public TaskReturnValue createJobImpl(TaskData td)
        throws RequestException
    {
        ObjectFactory objectFactory = new ObjectFactory();
        
        SequenceType sequence = ClassToXML.xmlToClass(SequenceType.class, (String) td.getData(TaskData.SEQUENCE_DOCUMENT));
        
        TimelineJobRequestType job = sequenceBean.createJob(sequence);
        
        // The container format is fixed to avi after the sequence bean builds the request, and the
        // file extension below is guessed from it, so changing this value also changes the
        // extension of the output file.
        job.setContainerFormat("avi");
        
        FileGenerationInput fgi = new FileGenerationInput()
            .setUsername((String) td.getData(TaskData.USERNAME))
            .setExtension(FileExtensionGuesser.guess(job.getContainerFormat(), null))
            .setJob((Job) td.getJob());
        
        // The output file exists before the request points at it, and its id is stored at once so
        // that cleanup can still find it if a later step throws.
        File file = storageBean.createFile(fgi);
        td.setData(TaskData.FILE_ID, file.getId().toString());
        
        try {
            job.setOutputUri(file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.TRANSCODE));
        } catch (FileAvailabilityException ex) {
            // A FileAvailabilityException is converted here so that this stage only ever throws a
            // RequestException.
            throw ex.toRequestException();
        }
        
        // runJob reads this serialized request back instead of rebuilding it from the sequence, so
        // any change made to the request must happen before this line.
        td.setData(TaskData.JOB_DOCUMENT, ClassToXML.classToXml(objectFactory.createTimelineJobRequestDocument(job)));
        
        return TaskReturnValue.OK(td);
    }

    public TaskReturnValue runJobImpl(TaskData td)
        throws RequestException
    {
        TimelineJobRequestType job = ClassToXML.xmlToClass(TimelineJobRequestType.class, (String) td.getData(TaskData.JOB_DOCUMENT));
        
        jobTaskBean.performTimeline(td, job);
        
        // Returns ASYNCHRONOUS rather than OK because performTimeline has only been handed the
        // job, so the stage is not reported as finished here.
        return TaskReturnValue.ASYNCHRONOUS(td);
    }

    public TaskReturnValue finalizeJobImpl(TaskData td) throws RequestException, FileAvailabilityException {
        // The item is created and its id stored before the file is looked up, so if a later step
        // fails, cleanup can delete the item through ITEM_ID.
        Item item = itemBean.createItem(null, (String) td.getData(TaskData.USERNAME), null);
        
        td.setData(TaskData.ITEM_ID, item.getId().toString());
        
        jobBean.logJob(td, "Created item " + item.getId());
        
        File file = em.find(File.class, JobHelper.getIdFromString((String) td.getData(TaskData.FILE_ID)));
        
        // A missing output file ends the task with FATAL_FAILURE instead of an exception, and the
        // item created above is left for cleanup.
        if (file == null) {
            jobBean.logJob(td, "Cannot find the file: " + (String) td.getData(TaskData.FILE_ID));
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        
        // A synchronous media check on the rendered file yields a shape document, and parseShape
        // attaches that shape and the file to the new item.
        String shapeDocumentString = jobTaskBean.performSynchronousMediaTypeCheck((SiteId) td.getJob().getId(), file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE));
        
        ShapeType shapeDocument = ClassToXML.xmlToClass(ShapeType.class, shapeDocumentString);
        
        jobTaskBean.parseShape(item, shapeDocument, file, null, td, null);
        
        // The sequence attached to the item is parsed again from the original SEQUENCE_DOCUMENT,
        // not taken from the job request built in createJob.
        SequenceType sequenceDocument = ClassToXML.xmlToClass(SequenceType.class, (String) td.getData(TaskData.SEQUENCE_DOCUMENT));
        
        sequenceBean.setSequence(item, sequenceDocument);
        
        return TaskReturnValue.OK(td);
    }

    public TaskReturnValue cleanupImpl(TaskData td)
        throws RequestException
    {
        // Each id is handled on its own, so cleanup works after any stage. The file is not removed
        // here; it is only marked TO_BE_DELETED.
        if (td.getData(TaskData.FILE_ID) != null) {
            File file = em.find(File.class, JobHelper.getIdFromString((String) td.getData(TaskData.FILE_ID)));
            
            if (file != null) {
                VidiLogger.log(this, "TIMELINETASKBEAN: DELETE FILE " + file.getId());
                file.setState(FileStateType.TO_BE_DELETED);
            }
        }

        if (td.getData(TaskData.ITEM_ID) != null) {
            Item item = itemBean.getItem(JobHelper.getIdFromString((String) td.getData(TaskData.ITEM_ID)));
            
            if (item != null) {
                itemBean.deleteItem(item, null, null);
            }
        }
        
        return TaskReturnValue.OK(td);
    }

    /**
     * The same wrapper is used by all four stages: RequestExceptions pass through unchanged, and
     * any other Throwable, errors included, becomes an InternalServerErrorException.
     */
    public TaskReturnValue createJob(TaskData td)
        throws RequestException
    {
        try {
            return createJobImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue runJob(TaskData td)
        throws RequestException
    {
        try {
            return runJobImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue finalizeJob(TaskData td)
        throws RequestException
    {
        try {
            return finalizeJobImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue cleanup(TaskData td)
        throws RequestException
    {
        try {
            return cleanupImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }
}
