package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobProblemListType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobProblemListType", propOrder = {
    "problem"
})
public class JobProblemListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<JobProblemType> problem;

    /**
     * Gets the value of the problem property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the problem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProblem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobProblemType }
     * 
     * 
     */
    public List<JobProblemType> getProblem() {
        // Lazily created, so the getter never returns null.
        if (problem == null) {
            problem = new ArrayList<JobProblemType>();
        }
        return problem;
    }

    /**
     * Gets a value indicating whether the problem property is set.
     * 
     * @return
     *     returns true if the problem property is set, false otherwise.
     *     
     */
    public boolean isSetProblem() {
        // False while the problem list is null or empty.
        return ((problem!= null)&&(!problem.isEmpty()));
    }

    /**
     * Unset the problem property.
     * 
     */
    public void unsetProblem() {
        // A list fetched earlier from getProblem is detached after this.
        problem = null;
    }

}
