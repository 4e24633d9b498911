/*
 * Immutable outcome of evaluating one batch of shapes. It holds either the file actions found per
 * shape plus the offset to resume from, or a done marker with no actions and no offset. toString
 * leaves out the done flag.
 */
package com.velsanix.storage;

import com.google.common.base.Objects;
import com.velsanix.datamodel.Shape;
import com.velsanix.db.SiteId;
import com.velsanix.externalid.Identifiables;
import com.velsanix.tools.SetMap;

import java.util.Collection;

public class EvaluationResult {

    private final boolean done;

    private final SetMap<Shape, FileAction> actions;

    private final SiteId shapeOffset;

    public EvaluationResult(boolean done, SetMap<Shape, FileAction> actions, SiteId shapeOffset) {
        this.done = done;
        this.actions = actions;
        this.shapeOffset = shapeOffset;
    }

    /**
     * The resume offset is the largest id among the batch's shapes, so the next batch can start
     * after it. done stays false.
     */
    public static EvaluationResult checked(Collection<Shape> shapes, SetMap<Shape, FileAction> result) {
        return new EvaluationResult(false, result, Identifiables.maxId(shapes));
    }

    /**
     * Returns an empty action map rather than null, so callers can iterate the result without
     * checking.
     */
    public static EvaluationResult done() {
        return new EvaluationResult(true, new SetMap<Shape, FileAction>(), null);
    }

    public boolean allShapesChecked() {
        return done;
    }

    public SetMap<Shape, FileAction> getActions() {
        return actions;
    }

    public SiteId getNextShapeOffset() {
        return shapeOffset;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("actions", actions)
                .add("shapeOffset", shapeOffset)
                .toString();
    }
}
