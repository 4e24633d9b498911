package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import uk.co.quarator.fabric.mi.common.jaxb.ListenersType;
import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * <p>Java class for requestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="requestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}findOrphansRequest" minOccurs="0"/&gt;
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}moveToProjectRequest" minOccurs="0"/&gt;
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}batchImportRequest" minOccurs="0"/&gt;
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}batchWorkRequest" minOccurs="0"/&gt;
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}requestListeners" minOccurs="0"/&gt;
 *         &lt;any/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="state" use="required" type="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}requestStateType" /&gt;
 *       &lt;attribute name="requestor" type="{http://www.w3.org/2001/XMLSchema}anyURI" /&gt;
 *       &lt;attribute name="priority" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}id use="required""/&gt;
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}href"/&gt;
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}last-modified"/&gt;
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}entity-tag"/&gt;
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}created"/&gt;
 *       &lt;anyAttribute/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestType", propOrder = {
    "findOrphansRequest",
    "moveToProjectRequest",
    "batchImportRequest",
    "batchWorkRequest",
    "requestListeners",
    "anies"
})
@XmlRootElement(name = "request")
public class RequestElement
    implements Serializable
{

    // All four request kinds are optional. The code does not enforce how many of them are set, so
    // any number may be present on marshal.
    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "findOrphansRequest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = FindOrphansRequestElement.class)
    protected FindOrphansRequestElement findOrphansRequest;
    @XmlElementRef(name = "moveToProjectRequest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = MoveToProjectRequestElement.class)
    protected MoveToProjectRequestElement moveToProjectRequest;
    @XmlElementRef(name = "batchImportRequest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = BatchImportRequestElement.class)
    protected BatchImportRequestElement batchImportRequest;
    @XmlElementRef(name = "batchWorkRequest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = BatchWorkRequestElement.class)
    protected BatchWorkRequestElement batchWorkRequest;
    // JAXBElement is used because requestListeners is declared with the shared ListenersType, not
    // its own class. The wrapper carries the element name, and it must be set to the
    // requestListeners name when a value is built.
    @XmlElementRef(name = "requestListeners", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = JAXBElement.class)
    protected JAXBElement<ListenersType> requestListeners;
    // Unknown elements that follow requestListeners are kept as DOM Elements so they survive a
    // round trip.
    @XmlAnyElement
    protected List<Element> anies;
    // The state and priority attributes are unqualified, while id and the other common attributes
    // below carry a namespace. Mixing them up moves the attribute into otherAttributes.
    @XmlAttribute(name = "state", required = true)
    protected RequestStateType state;
    @XmlAttribute(name = "requestor")
    @XmlSchemaType(name = "anyURI")
    protected String requestor;
    // Priority is an Integer so that a missing attribute reads as null, not 0.
    @XmlAttribute(name = "priority")
    protected Integer priority;
    @XmlAttribute(name = "id", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI id;
    @XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "anyURI")
    protected String href;
    @XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModified;
    @XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    protected String entityTag;
    @XmlAttribute(name = "created", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar created;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the findOrphansRequest property.
     * 
     * @return
     *     possible object is
     *     {@link FindOrphansRequestElement }
     *     
     */
    public FindOrphansRequestElement getFindOrphansRequest() {
        // A null return means the element was absent. The same holds for the other optional
        // request getters below.
        return findOrphansRequest;
    }

    /**
     * Sets the value of the findOrphansRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link FindOrphansRequestElement }
     *     
     */
    public void setFindOrphansRequest(FindOrphansRequestElement value) {
        this.findOrphansRequest = value;
    }

    /**
     * Gets the value of the moveToProjectRequest property.
     * 
     * @return
     *     possible object is
     *     {@link MoveToProjectRequestElement }
     *     
     */
    public MoveToProjectRequestElement getMoveToProjectRequest() {
        return moveToProjectRequest;
    }

    /**
     * Sets the value of the moveToProjectRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link MoveToProjectRequestElement }
     *     
     */
    public void setMoveToProjectRequest(MoveToProjectRequestElement value) {
        this.moveToProjectRequest = value;
    }

    /**
     * Gets the value of the batchImportRequest property.
     * 
     * @return
     *     possible object is
     *     {@link BatchImportRequestElement }
     *     
     */
    public BatchImportRequestElement getBatchImportRequest() {
        return batchImportRequest;
    }

    /**
     * Sets the value of the batchImportRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link BatchImportRequestElement }
     *     
     */
    public void setBatchImportRequest(BatchImportRequestElement value) {
        this.batchImportRequest = value;
    }

    /**
     * Gets the value of the batchWorkRequest property.
     * 
     * @return
     *     possible object is
     *     {@link BatchWorkRequestElement }
     *     
     */
    public BatchWorkRequestElement getBatchWorkRequest() {
        return batchWorkRequest;
    }

    /**
     * Sets the value of the batchWorkRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link BatchWorkRequestElement }
     *     
     */
    public void setBatchWorkRequest(BatchWorkRequestElement value) {
        this.batchWorkRequest = value;
    }

    /**
     * Gets the value of the requestListeners property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ListenersType }{@code >}
     *     
     */
    public JAXBElement<ListenersType> getRequestListeners() {
        // A null return means there is no requestListeners element. A non-null wrapper may still
        // hold a nil value.
        return requestListeners;
    }

    /**
     * Sets the value of the requestListeners property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ListenersType }{@code >}
     *     
     */
    public void setRequestListeners(JAXBElement<ListenersType> value) {
        this.requestListeners = value;
    }

    /**
     * Gets the value of the anies property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the anies property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnies().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Element }
     * 
     * 
     */
    public List<Element> getAnies() {
        // The getter creates the list on demand, so it never returns null.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link RequestStateType }
     *     
     */
    public RequestStateType getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link RequestStateType }
     *     
     */
    public void setState(RequestStateType value) {
        this.state = value;
    }

    /**
     * Gets the value of the requestor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestor() {
        return requestor;
    }

    /**
     * Sets the value of the requestor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestor(String value) {
        this.requestor = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPriority(Integer value) {
        this.priority = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link URI }
     *     
     */
    public URI getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link URI }
     *     
     */
    public void setId(URI value) {
        this.id = value;
    }

    /**
     * Gets the value of the href property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHref() {
        return href;
    }

    /**
     * Sets the value of the href property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHref(String value) {
        this.href = value;
    }

    /**
     * Gets the value of the lastModified property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastModified(XMLGregorianCalendar value) {
        this.lastModified = value;
    }

    /**
     * Gets the value of the entityTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityTag() {
        return entityTag;
    }

    /**
     * Sets the value of the entityTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityTag(String value) {
        this.entityTag = value;
    }

    /**
     * Gets the value of the created property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreated() {
        return created;
    }

    /**
     * Sets the value of the created property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreated(XMLGregorianCalendar value) {
        this.created = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
