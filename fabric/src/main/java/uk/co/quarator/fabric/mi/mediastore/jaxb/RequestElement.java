package uk.co.quarator.fabric.mi.mediastore.jaxb;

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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestType", propOrder = { "uploadRequest", "copyMoveRequest", "subclipRequest", "loadRequest", "assertionRequest", "zoneRef", "requestListeners", "anies" })
@XmlRootElement(name = "request")
public class RequestElement implements Serializable {
    // Shared UID across the package.
    private static final long serialVersionUID = 123456789L;
    // Each request kind is a separate nullable field. Nothing in this class makes sure that only
    // one of them is set.
    @XmlElementRef(name = "uploadRequest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = UploadRequestElement.class)
    protected UploadRequestElement uploadRequest;
    @XmlElementRef(name = "copyMoveRequest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = CopyMoveRequestElement.class)
    protected CopyMoveRequestElement copyMoveRequest;
    @XmlElementRef(name = "subclipRequest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = SubclipRequestElement.class)
    protected SubclipRequestElement subclipRequest;
    @XmlElementRef(name = "loadRequest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = LoadRequestElement.class)
    protected LoadRequestElement loadRequest;
    // The JAXBElement wrapper keeps the element name. Set it to null to leave assertionRequest
    // out, not to an element that holds a null value.
    @XmlElementRef(name = "assertionRequest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<AssertionRequestType> assertionRequest;
    @XmlElementRef(name = "zoneRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<ResourceReferenceType> zoneRef;
    // ListenersType comes from the common package but is written under the mediaStore namespace as
    // requestListeners.
    @XmlElementRef(name = "requestListeners", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<ListenersType> requestListeners;
    // anies comes last in propOrder, so unbound elements are written after every typed child.
    @XmlAnyElement
    protected List<Element> anies;
    // state, failureReason, blockedReason, requestor, assetID and priority carry no namespace. The
    // attributes that follow use the common namespace, and swapping them would break matching.
    @XmlAttribute(name = "state")
    protected RequestStateType state;
    @XmlAttribute(name = "failureReason")
    protected String failureReason;
    @XmlAttribute(name = "blockedReason")
    protected String blockedReason;
    @XmlAttribute(name = "requestor")
    @XmlSchemaType(name = "anyURI")
    protected String requestor;
    // UriAdapter turns the text into a java.net.URI both ways. The value must be accepted by that
    // adapter, or assetID will not round-trip.
    @XmlAttribute(name = "assetID")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI assetID;
    // The schema type is not given, so this stays a plain Integer. A null value leaves the
    // attribute out.
    @XmlAttribute(name = "priority")
    protected Integer priority;
    // id is required by the schema, but the field may still be null. Marshalling does not stop it
    // being left out unless validation is on.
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
    // Never null. Values that are not matched to a typed attribute are kept as raw strings.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the uploadRequest property.
     *
     * @return
     *     possible object is
     *     {@link UploadRequestElement }
     *
     */
    public UploadRequestElement getUploadRequest() {
        return uploadRequest;
    }

    /**
     * Sets the value of the uploadRequest property.
     *
     * @param value
     *     allowed object is
     *     {@link UploadRequestElement }
     *
     */
    public void setUploadRequest(UploadRequestElement value) {
        this.uploadRequest = value;
    }

    /**
     * Gets the value of the copyMoveRequest property.
     *
     * @return
     *     possible object is
     *     {@link CopyMoveRequestElement }
     *
     */
    public CopyMoveRequestElement getCopyMoveRequest() {
        return copyMoveRequest;
    }

    /**
     * Sets the value of the copyMoveRequest property.
     *
     * @param value
     *     allowed object is
     *     {@link CopyMoveRequestElement }
     *
     */
    public void setCopyMoveRequest(CopyMoveRequestElement value) {
        this.copyMoveRequest = value;
    }

    /**
     * Gets the value of the subclipRequest property.
     *
     * @return
     *     possible object is
     *     {@link SubclipRequestElement }
     *
     */
    public SubclipRequestElement getSubclipRequest() {
        return subclipRequest;
    }

    /**
     * Sets the value of the subclipRequest property.
     *
     * @param value
     *     allowed object is
     *     {@link SubclipRequestElement }
     *
     */
    public void setSubclipRequest(SubclipRequestElement value) {
        this.subclipRequest = value;
    }

    /**
     * Gets the value of the loadRequest property.
     *
     * @return
     *     possible object is
     *     {@link LoadRequestElement }
     *
     */
    public LoadRequestElement getLoadRequest() {
        return loadRequest;
    }

    /**
     * Sets the value of the loadRequest property.
     *
     * @param value
     *     allowed object is
     *     {@link LoadRequestElement }
     *
     */
    public void setLoadRequest(LoadRequestElement value) {
        this.loadRequest = value;
    }

    /**
     * Gets the value of the assertionRequest property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AssertionRequestType }{@code >}
     *
     */
    public JAXBElement<AssertionRequestType> getAssertionRequest() {
        return assertionRequest;
    }

    /**
     * Sets the value of the assertionRequest property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AssertionRequestType }{@code >}
     *
     */
    public void setAssertionRequest(JAXBElement<AssertionRequestType> value) {
        this.assertionRequest = value;
    }

    /**
     * Gets the value of the zoneRef property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ResourceReferenceType }{@code >}
     *
     */
    public JAXBElement<ResourceReferenceType> getZoneRef() {
        return zoneRef;
    }

    /**
     * Sets the value of the zoneRef property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ResourceReferenceType }{@code >}
     *
     */
    public void setZoneRef(JAXBElement<ResourceReferenceType> value) {
        this.zoneRef = value;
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
     * @return
     *     The value of the anies property.
     */
    public List<Element> getAnies() {
        // Lazily created, so the getter never returns null. An empty list writes no elements.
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
     * Gets the value of the failureReason property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFailureReason() {
        return failureReason;
    }

    /**
     * Sets the value of the failureReason property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFailureReason(String value) {
        this.failureReason = value;
    }

    /**
     * Gets the value of the blockedReason property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBlockedReason() {
        return blockedReason;
    }

    /**
     * Sets the value of the blockedReason property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBlockedReason(String value) {
        this.blockedReason = value;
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
     * Gets the value of the assetID property.
     *
     * @return
     *     possible object is
     *     {@link URI }
     *
     */
    public URI getAssetID() {
        return assetID;
    }

    /**
     * Sets the value of the assetID property.
     *
     * @param value
     *     allowed object is
     *     {@link URI }
     *
     */
    public void setAssetID(URI value) {
        this.assetID = value;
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
