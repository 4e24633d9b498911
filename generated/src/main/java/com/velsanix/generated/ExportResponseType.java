package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExportResponseType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportResponseType", propOrder = {
    "problem",
    "mappings"
})
public class ExportResponseType implements Serializable {

    // Changing this value breaks reading instances serialized before.
    private static final long serialVersionUID = 10000L;
    protected List<ExportProblemType> problem;
    // Mappings is required by the schema, but a null value is only caught by isSetMappings.
    @XmlElement(required = true)
    protected EssenceMappingsType mappings;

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
        // Lazily created, so callers may add problems without a null check.
        if (problem == null) {
            problem = new ArrayList<>();
        }
        return this.problem;
    }

    /**
     * Returns "true" if property problem is set.
     */
    public boolean isSetProblem() {
        // An empty problem list is treated the same as none.
        return ((this.problem != null) && (!this.problem.isEmpty()));
    }

    // Resets the list to null so the element is omitted when marshalled.
    public void unsetProblem() {
        this.problem = null;
    }

    /**
     * Gets the value of the mappings property.
     *
     * @return possible object is {@link EssenceMappingsType }
     */
    public EssenceMappingsType getMappings() {
        return mappings;
    }

    /**
     * Sets the value of the mappings property.
     *
     * @param value allowed object is {@link EssenceMappingsType }
     */
    public void setMappings(EssenceMappingsType value) {
        this.mappings = value;
    }

    /**
     * Returns "true" if property mappings is set.
     */
    public boolean isSetMappings() {
        return (this.mappings != null);
    }
}
