package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TranscoderType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="TranscoderType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="reverseAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="reverseAddressDetected" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="directAccess" type="{http://xml.velsanix.com/schema/velsanix}TranscoderDirectAccess" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="job" type="{http://xml.velsanix.com/schema/velsanix}JobStatusType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TranscoderType", propOrder = {"url", "version", "reverseAddress", "reverseAddressDetected", "directAccess", "state", "job"})
public class TranscoderType
        implements Serializable {

    // This is the shared serialVersionUID value. Changing it breaks reading previously serialized
    // instances.
    private final static long serialVersionUID = 10000L;
    // The url field is required by the schema and typed anyURI. It is held as a plain String, and
    // this class neither checks nor parses its format.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String url;
    protected String version;
    protected String reverseAddress;
    protected String reverseAddressDetected;
    // Both directAccess and job are optional, repeatable lists. Each is null until its getter or
    // unmarshalling creates it.
    protected List<TranscoderDirectAccess> directAccess;
    protected String state;
    protected List<JobStatusType> job;

    /**
     * Gets the value of the url property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Returns true if url is set
     *
     * @return true if url is set
     */
    public boolean isSetUrl() {
        // Only null counts as unset. An empty string reports true.
        return (this.url != null);
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Returns true if version is set
     *
     * @return true if version is set
     */
    public boolean isSetVersion() {
        return (this.version != null);
    }

    /**
     * Gets the value of the reverseAddress property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReverseAddress() {
        return reverseAddress;
    }

    /**
     * Sets the value of the reverseAddress property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReverseAddress(String value) {
        this.reverseAddress = value;
    }

    /**
     * Returns true if reverseAddress is set
     *
     * @return true if reverseAddress is set
     */
    public boolean isSetReverseAddress() {
        return (this.reverseAddress != null);
    }

    /**
     * Gets the value of the reverseAddressDetected property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReverseAddressDetected() {
        return reverseAddressDetected;
    }

    /**
     * Sets the value of the reverseAddressDetected property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReverseAddressDetected(String value) {
        this.reverseAddressDetected = value;
    }

    /**
     * Returns true if reverseAddressDetected is set
     *
     * @return true if reverseAddressDetected is set
     */
    public boolean isSetReverseAddressDetected() {
        return (this.reverseAddressDetected != null);
    }

    /**
     * Gets the value of the directAccess property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDirectAccess().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TranscoderDirectAccess }
     *
     * @return the live list of directAccess entries
     */
    public List<TranscoderDirectAccess> getDirectAccess() {
        // The list is created lazily, so the result is never null and changes to it are visible in
        // this object.
        if (directAccess == null) {
            directAccess = new ArrayList<TranscoderDirectAccess>();
        }
        return this.directAccess;
    }

    /**
     * Returns true if directAccess is set
     *
     * @return true if directAccess is set
     */
    public boolean isSetDirectAccess() {
        // An empty list reports false, the same as a list that was never created.
        return ((this.directAccess != null)&&(!this.directAccess.isEmpty()));
    }

    /**
     * Unsets directAccess
     *
     */
    public void unsetDirectAccess() {
        // Lists handed out before this call stop being attached to this object.
        this.directAccess = null;
    }

    /**
     * Gets the value of the state property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Returns true if state is set
     *
     * @return true if state is set
     */
    public boolean isSetState() {
        return (this.state != null);
    }

    /**
     * Gets the value of the job property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJob().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobStatusType }
     *
     * @return the live list of jobs
     */
    public List<JobStatusType> getJob() {
        // This uses the same lazy creation as getDirectAccess(): never null, and the list is live.
        if (job == null) {
            job = new ArrayList<JobStatusType>();
        }
        return this.job;
    }

    /**
     * Returns true if job is set
     *
     * @return true if job is set
     */
    public boolean isSetJob() {
        // A job list that exists but is empty counts as not set.
        return ((this.job != null)&&(!this.job.isEmpty()));
    }

    /**
     * Unsets job
     *
     */
    public void unsetJob() {
        this.job = null;
    }

}
