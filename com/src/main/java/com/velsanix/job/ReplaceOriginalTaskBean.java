/*
 * Job steps that replace an item's original shape with another of its shapes, in two phases.
 * replaceOriginal finds the shape whose tag is named under NEW_ORIGINAL_TAG and adds the
 * "original" tag to it. It then detaches the old original from the item and records the old
 * shape's id under OLD_ORIGINAL_SHAPE_ID. removeOriginal later loads that shape by the recorded id
 * and removes it, so the stored id is the only state passed between the two steps.
 */
package com.velsanix.job;

import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Item;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.job.valuetypes.BooleanKey;
import com.velsanix.job.valuetypes.StringKey;
import com.velsanix.types.Key;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ReplaceOriginalTaskBean implements ReplaceOriginalTaskBeanRemote {
    /**
     * NEW_ORIGINAL_TAG is the input naming the replacement shape's tag. The raw (Key) cast lets a
     * StringKey serve as Key<String>.
     */
    public static final Key<String> NEW_ORIGINAL_TAG = (Key) new StringKey("newOriginalTag");
    public static final Key<Boolean> PLACEHOLDER_RAW_ORIGINAL = (Key) new BooleanKey("placeholderRawOriginal");
    public static final Key<String> OLD_ORIGINAL_SHAPE_ID = (Key) new StringKey("oldOriginalShapeId");
    /**
     * Tag that marks an item's original shape; it is used both to find the current original and to
     * tag the replacement.
     */
    private static final String ORIGINAL_TAG = "original";

    @PersistenceContext
    private EntityManager em;

    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private ShapeBeanLocal shapeBean;

    private TaskReturnValue replaceOriginalImpl(TaskData td) throws RequestException {
        // With no tag name given, the step does nothing and still returns OK, so the job carries
        // on.
        if (!td.isSetData(NEW_ORIGINAL_TAG)) {
            jobBean.logJob(td, "Skipping step.");
            return TaskReturnValue.OK(td);
        }

        Item item = getItem(td);
        MediaShape original = findShape(item, ORIGINAL_TAG);
        MediaShape newOriginal = findShape(item, td.getData(NEW_ORIGINAL_TAG));
        ShapeTag originalTag = shapeTagBean.getTag(ORIGINAL_TAG);
        shapeTagBean.addTagToShape(newOriginal, originalTag);
        // The old original is unlinked from both sides, the item's shape list and its back
        // reference, but not deleted; removeOriginal deletes it in the later step.
        item.getShapes().remove(original);
        original.setItem(null);
        jobBean.logJob(td, "Replacing original shape " + original.getId() + " with " + newOriginal.getId());
        // Stored as a string so removeOriginal can rebuild the id with Identifier.valueOf.
        td.setData(OLD_ORIGINAL_SHAPE_ID, original.getId().toString());

        return TaskReturnValue.OK(td);
    }

    private TaskReturnValue removeOriginalImpl(TaskData td) throws RequestException {
        // Only replaceOriginalImpl sets this key, so a job that skipped the replace also skips the
        // removal.
        if (!td.isSetData(OLD_ORIGINAL_SHAPE_ID)) {
            jobBean.logJob(td, "Skipping step.");
            return TaskReturnValue.OK(td);
        }

        // Throws NotFoundException when no shape has the stored id.
        MediaShape shape = getOldShape(td);
        jobBean.logJob(td, "Removing shape: " + shape.getId());
        // removeShape notifies and unlinks through the shape's item, so the job's item is set again.
        shape.setItem(getItem(td));
        shapeBean.removeShape(shape);

        return TaskReturnValue.OK(td);
    }

    /**
     * Returns the first shape, in the order of getMediaShapes, that has the tag; if none matches
     * it throws NotFoundException naming the tag.
     */
    private MediaShape findShape(final Item item, final String tagName) throws RequestException {
        for (MediaShape shape : item.getMediaShapes()) {
            if (shape.hasTag(tagName)) {
                return shape;
            }
        }

        throw new NotFoundException("shape", tagName);
    }

    /**
     * Looks up the job's item by the id string stored under TaskData.ITEM_ID.
     */
    private Item getItem(TaskData td) throws RequestException {
        Item item = itemBean.getItem(Identifier.valueOf(td.getData(TaskData.ITEM_ID)));
        return item;
    }

    private MediaShape getOldShape(final TaskData td) throws RequestException {
        MediaShape shape = em.find(MediaShape.class, Identifier.valueOf(td.getData(OLD_ORIGINAL_SHAPE_ID)));
        if (shape == null) {
            throw new NotFoundException("shape", td.getData(OLD_ORIGINAL_SHAPE_ID));
        }

        return shape;
    }

    /**
     * Callers see only RequestException: request errors pass through unchanged, and any other
     * Throwable, including runtime errors, is wrapped in InternalServerErrorException.
     */
    @Override
    public TaskReturnValue replaceOriginal(TaskData td) throws RequestException {
        try {
            return replaceOriginalImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    /**
     * Same exception wrapping as replaceOriginal.
     */
    @Override
    public TaskReturnValue removeOriginal(TaskData td) throws RequestException {
        try {
            return removeOriginalImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }
}
