package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains a list of task definitions for a particular vidi step
 * 
 * <p>Java class for TaskDefinitionListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="TaskDefinitionListType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="task" type="TaskDefinitionType" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskDefinitionListType", propOrder = {
    "task"
})
public class TaskDefinitionListType
    implements Serializable
{

    // Holds the task definitions in document order; the element may repeat any number of times,
    // including zero.
    private final static long serialVersionUID = 10000L;
    protected List<TaskDefinitionType> task;

    /**
     * Gets the value of the task property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the task property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTask().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskDefinitionType }
     * 
     * 
     */
    public List<TaskDefinitionType> getTask() {
        // The list is created on first access, so callers may add items without checking for null.
        if (task == null) {
            task = new ArrayList<TaskDefinitionType>();
        }
        return this.task;
    }

    /**
     * Gets a private field indicating existence of the &lt;task> property.
     * 
     */
    public boolean isSetTask() {
        // Returns false for both a null list and an empty list, so an empty task list is treated
        // as absent.
        return ((this.task!= null)&&(!this.task.isEmpty()));
    }

    /**
     * Unset <CODE>task</CODE> property.
     * 
     */
    public void unsetTask() {
        // Dropping the reference discards all tasks; a later getTask call starts over with an
        // empty list.
        this.task = null;
    }

}
