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
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
* <p>Java class for loadRequestType complex type.
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadRequestType", propOrder = {
        "attributes",
        "assertionRequired",
        "placementRef",
        "anies"
})
@XmlRootElement(name = "loadRequest")
public class LoadRequestElement implements Serializable {

    // Changing this value breaks Java deserialization of previously serialized instances.
    private final static long serialVersionUID = 123456789L;
    // propOrder fixes child output order as attributes, assertionRequired, placementRef, then any
    // extra elements; reordering the list changes the XML produced.
    @XmlElementRef(name = "attributes", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AttributesElement.class)
    protected AttributesElement attributes;
    // Wrapped in JAXBElement so a nil element can be told apart from an absent one.
    @XmlElementRef(name = "assertionRequired", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<AssertionRequestType> assertionRequired;
    @XmlElementRef(name = "placementRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<ResourceReferenceType> placementRef;
    // Collects any child elements not matched by the typed fields, as raw DOM nodes, so unknown
    // content survives a round trip.
    @XmlAnyElement
    protected List<Element> anies;
    // Kept as a plain String rather than a URI, so the value is not parsed or checked as a URI
    // here.
    @XmlAttribute(name = "sourcePath", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String sourcePath;
    // Required in the schema but not enforced without validation; may be null after unmarshalling.
    @XmlAttribute(name = "sourceZone", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI sourceZone;
    // A Boolean wrapper so an absent attribute stays null rather than becoming false.
    @XmlAttribute(name = "copyProtect")
    protected Boolean copyProtect;
    @XmlAttribute(name = "deleteSourceFiles")
    protected Boolean deleteSourceFiles;
    // Attributes not matched by a typed field land here; eagerly created, so it is never null
    // unless replaced by reflection.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the attributes property.
     *
     * @return possible object is
     * {@link AttributesElement }
     */
    public AttributesElement getAttributes() {
        return attributes;
    }

    /**
     * Sets the value of the attributes property.
     *
     * @param value allowed object is
     *              {@link AttributesElement }
     */
    public void setAttributes(AttributesElement value) {
        this.attributes = value;
    }

    /**
     * Gets the value of the assertionRequired property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link AssertionRequestType }{@code >}
     */
    public JAXBElement<AssertionRequestType> getAssertionRequired() {
        return assertionRequired;
    }

    /**
     * Sets the value of the assertionRequired property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link AssertionRequestType }{@code >}
     */
    public void setAssertionRequired(JAXBElement<AssertionRequestType> value) {
        // The cast is a no-op because of generic erasure; the value is stored as given.
        this.assertionRequired = ((JAXBElement<AssertionRequestType>) value);
    }

    /**
     * Gets the value of the placementRef property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ResourceReferenceType }{@code >}
     */
    public JAXBElement<ResourceReferenceType> getPlacementRef() {
        return placementRef;
    }

    /**
     * Sets the value of the placementRef property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link ResourceReferenceType }{@code >}
     */
    public void setPlacementRef(JAXBElement<ResourceReferenceType> value) {
        // The cast is a no-op because of generic erasure; the value is stored as given.
        this.placementRef = ((JAXBElement<ResourceReferenceType>) value);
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
        // Lazy creation means callers never see null; the field stays null until first accessed.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    /**
     * Gets the value of the sourcePath property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSourcePath() {
        return sourcePath;
    }

    /**
     * Sets the value of the sourcePath property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSourcePath(String value) {
        this.sourcePath = value;
    }

    /**
     * Gets the value of the sourceZone property.
     *
     * @return possible object is
     * {@link URI }
     */
    public URI getSourceZone() {
        return sourceZone;
    }

    /**
     * Sets the value of the sourceZone property.
     *
     * @param value allowed object is
     *              {@link URI }
     */
    public void setSourceZone(URI value) {
        this.sourceZone = value;
    }

    /**
     * Gets the value of the copyProtect property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isCopyProtect() {
        // Returns null when the attribute was absent; unboxing without a check throws
        // NullPointerException.
        return copyProtect;
    }

    /**
     * Sets the value of the copyProtect property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setCopyProtect(Boolean value) {
        this.copyProtect = value;
    }

    /**
     * Gets the value of the deleteSourceFiles property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isDeleteSourceFiles() {
        // Returns null when the attribute was absent; unboxing without a check throws
        // NullPointerException.
        return deleteSourceFiles;
    }

    /**
     * Sets the value of the deleteSourceFiles property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setDeleteSourceFiles(Boolean value) {
        this.deleteSourceFiles = value;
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
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
