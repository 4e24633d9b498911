package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobProblemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobProblemType", propOrder = {
    "id",
    "type",
    "data",
    "job"
})
public class JobProblemType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // A primitive long, so an unassigned id reads as 0 and is still written.
    protected long id;
    // Required by the schema, though the setter accepts null.
    @XmlElement(required = true)
    protected String type;
    protected List<KeyValueType> data;
    // Holds job identifiers as Strings, not JobType objects.
    protected List<String> job;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets a value indicating whether the id property is set.
     * 
     * @return
     *     returns true if the id property is set, false otherwise.
     *     
     */
    public boolean isSetId() {
        // Always true, because a primitive long cannot be absent.
        return true;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets a value indicating whether the type property is set.
     * 
     * @return
     *     returns true if the type property is set, false otherwise.
     *     
     */
    public boolean isSetType() {
        return (type!= null);
    }

    /**
     * Gets the value of the data property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValueType }
     * 
     * 
     */
    public List<KeyValueType> getData() {
        // Lazily created, so the getter never returns null.
        if (data == null) {
            data = new ArrayList<KeyValueType>();
        }
        return data;
    }

    /**
     * Gets a value indicating whether the data property is set.
     * 
     * @return
     *     returns true if the data property is set, false otherwise.
     *     
     */
    public boolean isSetData() {
        return ((data!= null)&&(!data.isEmpty()));
    }

    /**
     * Unset the data property.
     * 
     */
    public void unsetData() {
        data = null;
    }

    /**
     * Gets the value of the job property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the job property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJob().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getJob() {
        // Lazily created, so the getter never returns null.
        if (job == null) {
            job = new ArrayList<String>();
        }
        return job;
    }

    /**
     * Gets a value indicating whether the job property is set.
     * 
     * @return
     *     returns true if the job property is set, false otherwise.
     *     
     */
    public boolean isSetJob() {
        return ((job!= null)&&(!job.isEmpty()));
    }

    /**
     * Unset the job property.
     * 
     */
    public void unsetJob() {
        job = null;
    }

}
