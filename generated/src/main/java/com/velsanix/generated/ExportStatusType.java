package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExportStatusType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportStatusType", propOrder = {
    "problem"
})
public class ExportStatusType implements Serializable {

    // Changing this value breaks reading instances serialized before.
    private static final long serialVersionUID = 10000L;
    protected List<ExportProblemType> problem;

    /**
     * Gets the value of the problem property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the problem property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getProblem().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ExportProblemType }
     *
     *
     */
    public List<ExportProblemType> getProblem() {
        // Created on first access; the returned list is the live one.
        if (problem == null) {
            problem = new ArrayList<>();
        }
        return this.problem;
    }

    /**
     * Returns "true" if property problem is set.
     */
    public boolean isSetProblem() {
        // True only with at least one problem present.
        return ((this.problem != null) && (!this.problem.isEmpty()));
    }

    // Lists returned earlier no longer affect this object.
    public void unsetProblem() {
        this.problem = null;
    }
}
