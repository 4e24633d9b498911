package com.velsanix.db;

import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.TaskDefinitionDependency;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * What a step waits for before it may start: the step just before it, all steps before it, or
 * one named step (0 for none). TaskDefinition embeds it twice, the parallel one with its columns
 * overridden. A null column reads as false or 0.
 */
@Embeddable
public class StepDependency implements Serializable {

    /**
     * The columns are nullable and the fields boxed because rows may hold null here; the getters
     * read such nulls as false or 0.
     */
    @Column(name = "c_dependsOnAllPrevious", nullable = true)
    private Boolean dependsOnAllPrevious;
    @Column(name = "c_dependsOnPrevious", nullable = true)
    private Boolean dependsOnPrevious;
    @Column(name = "c_dependentStep", nullable = true)
    private Short dependentStep;

    /**
     * Same as a missing document: no dependency of any kind.
     */
    public StepDependency() {
        this(null);
    }

    /**
     * A missing document or step gives no dependency on that part.
     */
    public StepDependency(TaskDefinitionDependency document) {
        // Defaults are set first, so a null document, or one without a step, still leaves non-null
        // fields.
        dependsOnAllPrevious = false;
        dependsOnPrevious = false;
        dependentStep = 0;
        if (document != null) {
            dependsOnAllPrevious = document.isAllPrevious();
            dependsOnPrevious = document.isPrevious();
            if (document.getStep() != null) {
                // shortValue keeps only the low 16 bits, so a step over 32767 wraps; 32768 becomes
                // -32768.
                dependentStep = document.getStep().shortValue();
            }
        }
    }

    public TaskDefinitionDependency getTaskDefinitionDependency() {
        TaskDefinitionDependency document = new ObjectFactory().createTaskDefinitionDependency();
        document.setAllPrevious(isDependsOnAllPrevious());
        document.setPrevious(isDependsOnPrevious());
        // A missing step is written out as 0, the value for no named step.
        document.setStep(BigInteger.valueOf(getDependentStep()));
        return document;
    }

    public boolean isDependsOnAllPrevious() {
        return dependsOnAllPrevious != null && dependsOnAllPrevious;
    }

    public void setDependsOnAllPrevious(boolean dependsOnAllPrevious) {
        this.dependsOnAllPrevious = dependsOnAllPrevious;
    }

    public boolean isDependsOnPrevious() {
        return dependsOnPrevious != null && dependsOnPrevious;
    }

    public void setDependsOnPrevious(boolean dependsOnPrevious) {
        this.dependsOnPrevious = dependsOnPrevious;
    }

    public short getDependentStep() {
        return dependentStep != null ? dependentStep : 0;
    }

    public void setDependentStep(short dependentStep) {
        this.dependentStep = dependentStep;
    }
}
