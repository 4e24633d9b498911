/*
 * Job steps that import a file as a new shape of an existing item. setup, transfer and mediaCheck
 * pass straight to the essence version task bean. finalizeImport then loads the item and file
 * named in the TaskData, builds the shape from the stored shape document and adds any requested
 * tags. Last, it gives an extensionless file the extension guessed from the container format and
 * mime type. cleanup removes the shape whose id finalizeImport stored and, when asked, marks the
 * file for deletion; each public step rethrows RequestException and wraps any other Throwable.
 */
package com.velsanix.job;

import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ShapeType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FileExtensionGuesser;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.util.List;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ShapeImportTaskBean implements ShapeImportTaskBeanRemote {

    @PersistenceContext
    private EntityManager em;
    @EJB
    private StorageBeanLocal storageBean;
    @EJB
    private JobTaskBeanLocal jobTaskBean;
    @EJB
    private EssenceVersionTaskBeanLocal essenceVersionBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private ShapeBeanLocal shapeBean;
    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private IndexBeanLocal indexBean;

    /**
     * The first three steps reuse the essence version bean's steps unchanged, so their TaskData
     * keys and results are that bean's.
     */
    private TaskReturnValue setupImpl(TaskData td) throws RequestException, Throwable {
        return essenceVersionBean.setupImpl(td);
    }

    private TaskReturnValue transferImpl(TaskData td) throws RequestException, Throwable {
        return essenceVersionBean.transferImpl(td);
    }

    private TaskReturnValue mediaCheckImpl(TaskData td) throws RequestException, Throwable {
        return essenceVersionBean.mediaCheck1Impl(td);
    }

    private TaskReturnValue finalizeImportImpl(final TaskData td) throws RequestException, Throwable {
        // The shape document travels between steps as XML text under SHAPE_DOCUMENT and is turned
        // back into a ShapeType here.
        ShapeType shapeDocument = ClassToXML.xmlToClass(ShapeType.class, (String)td.getData(TaskData.SHAPE_DOCUMENT));
        String originalFilename = (String) td.getData(TaskData.ORIGINAL_FILENAME);

        SiteId itemId = JobHelper.getIdFromString((String)td.getData(TaskData.ITEM_ID));
        Item item = em.find(Item.class, itemId);
        // A missing item or file is returned as a FATAL_FAILURE result rather than thrown, and the
        // lookup is logged to the job.
        if(item==null) {
            jobBean.logJob(td, "Couldn't find item: "+itemId);
            return TaskReturnValue.FATAL_FAILURE(td);
        }

        SiteId fileId = JobHelper.getIdFromString((String)td.getData(TaskData.FILE_ID));
        File file = em.find(File.class, fileId);
        if(file==null) {
            jobBean.logJob(td, "Couldn't find file: "+fileId);
            return TaskReturnValue.FATAL_FAILURE(td);
        }

        // No existing shape is passed. The returned shape's id is saved under ORIGINAL_SHAPE_ID,
        // where renameFile reads it and cleanup later uses it to remove the shape.
        MediaShape shape = jobTaskBean.parseShape(item, shapeDocument, file, null, td, originalFilename);
        td.setData(TaskData.ORIGINAL_SHAPE_ID, shape.getId().toString());

        // Tags are optional, and the item is indexed only when tags were given, after every tag
        // has been added.
        if(td.isSetData(TaskData.SHAPE_TAGS)) {
            List<ShapeTag> tags = jobTaskBean.parseShapeTags((String[]) td.getData(TaskData.SHAPE_TAGS));
            for(ShapeTag tag : tags) {
                shapeTagBean.addTagToShape(shape, tag);
            }
            jobBean.logJob(td, "Indexing item.");
            indexBean.index(SiteId.generateId((String)td.getData(TaskData.ITEM_ID)));
        }

        // Runs last because it reads the shape id stored above and may replace FILE_ID.
        renameFile(td);

        return TaskReturnValue.OK(td);
    }

    private TaskReturnValue cleanupImpl(final TaskData td) throws RequestException, Throwable {
        if (td.isSetData(TaskData.ORIGINAL_SHAPE_ID)) {
            // em.find returns null when no shape has that id, and then nothing is removed.
            MediaShape shape = em.find(MediaShape.class, new SiteId((String)td.getData(TaskData.ORIGINAL_SHAPE_ID)));
            if (shape != null) {
                shapeBean.removeShape(shape);
            }
        }

        // All three conditions must hold. Checking isSetData first keeps the Boolean unboxing and
        // the FILE_ID lookup from running on absent keys.
        if (td.isSetData(TaskData.DELETE_FILE_ON_FAILURE) && (Boolean)td.getData(TaskData.DELETE_FILE_ON_FAILURE) && td.isSetData(TaskData.FILE_ID)) {
            File file = em.find(File.class, new SiteId((String) td.getData(TaskData.FILE_ID)));
            if (file != null) {
                VidiLogger.log(this, "SITB: DELETE FILE " + file.getId());
                // Only the file's state changes here; the record stays in place in this step.
                file.setState(FileStateType.TO_BE_DELETED);
            }
        }

        // Returns OK whether or not anything was removed or marked.
        return TaskReturnValue.OK(td);
    }

    @Override
    public TaskReturnValue setup(TaskData td) throws RequestException {
        try {
            return setupImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    @Override
    public TaskReturnValue transfer(TaskData td) throws RequestException {
        try {
            return transferImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    @Override
    public TaskReturnValue mediaCheck(TaskData td) throws RequestException {
        try {
            return mediaCheckImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    @Override
    public TaskReturnValue finalizeImport(TaskData td) throws RequestException {
        try {
            return finalizeImportImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }
    
    @Override
    public TaskReturnValue cleanup(TaskData td) throws RequestException {
        try {
            return cleanupImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }
    
    /**
     * Gives an extensionless file a name ending in the guessed extension. For example, path
     * "media/clip" with guessed extension "mp4" becomes "media/clip.mp4".
     */
    private void renameFile(TaskData td) throws RequestException {
        MediaShape shape = em.find(MediaShape.class, JobHelper.getIdFromString((String)td.getData(TaskData.ORIGINAL_SHAPE_ID)));
        ShapeType shapeDocument = shape.getShapeDocument();
        // When the shape document has no container component, null is passed as the format, so
        // only the mime type is offered to the guesser.
        String extension = FileExtensionGuesser.guess(shapeDocument.getContainerComponent() == null ? null : shapeDocument.getContainerComponent().getFormat(), (String) td.getData(TaskData.MIME_TYPE));
        SiteId fileId = JobHelper.getIdFromString((String)td.getData(TaskData.FILE_ID));
        File file = em.find(File.class, fileId);
        if(file==null) {
            jobBean.logJob(td, "Couldn't find file: "+fileId);
            return;
        }
        // A file that already has an extension keeps its name and ids.
        if(file.getExtension()==null) {
            VidiLogger.log(this, "<"+file.getPath()+","+extension+">");
            String newName = file.getPath()+"."+extension;
            jobBean.logJob(td, "Renaming file "+file.getId().toString()+" to "+newName);
            try {
                // moveFile returns a File, and both FILE_ID and SOURCE_FILE_ID are set to its id
                // so later steps use the moved file.
                file = storageBean.moveFile(file, newName);
                td.setData(TaskData.FILE_ID, file.getId().toString());
                td.setData(TaskData.SOURCE_FILE_ID, file.getId().toString());
            } catch(InternalServerErrorException ex) {
                jobBean.logJob(td, "Couldn't rename the file.");
                VidiLogger.log(this, Level.SEVERE, "Couldn't rename the file.");
            } catch(FileAvailabilityException ex) {
                throw ex.toRequestException();
            }
        }
    }
}
