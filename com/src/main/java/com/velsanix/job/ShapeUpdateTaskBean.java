/*
 * Runs two steps of a shape update task, both driven by the task data. mediaCheck collects one
 * file per shape component, starts an asynchronous media type check on them, and records their ids
 * under FILE_IDS. updateShape later reads those ids back, pairs each with a parsed shape document
 * by position, and applies it to the shape. It then refreshes the shape's MIME type, and
 * reinitializes item metadata for shapes tagged "original". Both steps look up the shape from
 * ITEM_ID and SHAPE_ID, and both public entry points let RequestException through while wrapping
 * any other failure in InternalServerErrorException.
 */
package com.velsanix.job;

import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.ContainerComponent;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ShapeType;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ShapeUpdateTaskBean implements ShapeUpdateTaskBeanRemote {

    @EJB
    private StorageBeanLocal storageBean;
    @EJB
    private JobTaskBeanLocal jobTaskBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private ShapeBeanLocal shapeBean;

    /**
     * Returns FATAL_FAILURE as soon as any component lacks a single file, so no check starts for a
     * partly resolvable shape; otherwise it returns ASYNCHRONOUS, leaving completion to the media
     * type check it started.
     */
    private TaskReturnValue mediaCheckImpl(TaskData td) throws RequestException, Throwable {
        // We collect all the files
        MediaShape shape = getShape(td);
        List<File> files = new ArrayList<File>();
        // Holds the components already covered by an added file, so a file shared by several
        // components is checked only once.
        Set<Component> checkedComponents = new HashSet<Component>();

        for (Component component : shape.getComponents()) {
            File file = component.getSingleFile();

            if (file == null) {
                jobBean.logJob(td, "Couldn't find a file to check");
                return TaskReturnValue.FATAL_FAILURE(td);
            }

            // Example: components A and B both resolve to file F; A adds F and marks A and B as
            // checked, so B is skipped.
            if (!files.contains(file) && !checkedComponents.contains(component)) {
                files.add(file);
                checkedComponents.addAll(file.getComponents());
            }
        }

        // Let's check the media
        jobTaskBean.performMediaTypeCheck(td, files, TaskData.SHAPE_DOCUMENT.getName(),
                false, false, false);
        // updateShape reads these ids back, so their order here decides which parsed shape
        // document goes to which file.
        td.setData(TaskData.FILE_IDS, JobHelper.getIdStringArray(files));

        return TaskReturnValue.ASYNCHRONOUS(td);
    }

    private TaskReturnValue updateShapeImpl(TaskData td) throws RequestException, Throwable {
        MediaShape shape = getShape(td);
        List<SiteId> fileIds = JobHelper.getIdsFromStrings((String[]) td.getData(TaskData.FILE_IDS));
        List<ShapeType> shapeDocuments =
                jobTaskBean.parseShapeDocuments(td, TaskData.SHAPE_DOCUMENT.getName());

        // Documents are matched to files by index, so a count mismatch makes the pairing ambiguous
        // and the whole update fails instead.
        if (fileIds.size() != shapeDocuments.size()) {
            throw new InternalServerErrorException(
                    "The number of shape documents does not match the number of files");
        }

        for (int i = 0; i < fileIds.size(); i++) {
            File file = storageBean.getFile(fileIds.get(i));
            ShapeType shapeDocument = shapeDocuments.get(i);
            ContainerComponent container = shape.getContainerComponent();
            // The container takes part in this file's update when the shape is single-file or its
            // container holds the file; the flag passed on below is the inverse of this.
            boolean includeContainer = shape.isSingleFileShape() || (container != null && container.hasFile(file));

            shapeBean.updateShape(shape, file, shapeDocument, !includeContainer);
        }

        // Let's update the mime type.
        jobTaskBean.updateMimeType(shape);
        
        // Only shapes tagged "original" feed their metadata back into the item.
        if (shape.hasTag("original")) {
            jobBean.logJob(td, "Updating item metadata.");
            jobTaskBean.initializeMetadataFromShape(shape, td);
        }
        return TaskReturnValue.OK(td);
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
    public TaskReturnValue updateShape(TaskData td) throws RequestException {
        try {
            return updateShapeImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    /**
     * Resolves the shape from the item and shape ids in the task data; because of the cast, a
     * shape of another kind raises ClassCastException, which the public wrappers turn into
     * InternalServerErrorException.
     */
    private MediaShape getShape(TaskData td) throws RequestException {
        SiteId itemId = JobHelper.getIdFromString((String) td.getData(TaskData.ITEM_ID));
        SiteId shapeId = JobHelper.getIdFromString((String) td.getData(TaskData.SHAPE_ID));
        MediaShape shape = (MediaShape) shapeBean.getShape(itemId, shapeId);

        return shape;
    }
}
