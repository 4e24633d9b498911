package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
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
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * <p>Java class for placementsType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementsType", propOrder = { "anies", "placementReves", "placements" })
@XmlRootElement(name = "placements")
public class PlacementsElement implements Serializable {
    // Every class in this package shares this serialVersionUID, so changing the fields of one
    // class does not by itself make old serialized forms fail to load.
    private static final long serialVersionUID = 123456789L;
    // Child elements that match no typed property are kept here as DOM nodes. This lets a document
    // that carries unknown extensions come back out with them still present.
    @XmlAnyElement
    protected List<Element> anies;
    // Each placementRef arrives wrapped in a JAXBElement so that its element name is kept. A bare
    // ResourceReferenceType would not say which element it came from.
    @XmlElementRef(name = "placementRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected List<JAXBElement<ResourceReferenceType>> placementReves;
    // propOrder puts the unbound elements first, then the references, then the full placements.
    // Marshalling writes the lists in that order whatever order the items were added in.
    @XmlElementRef(name = "placement", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = PlacementElement.class)
    protected List<PlacementElement> placements;
    // page_size, page_number and count are xs:unsignedInt in the schema. Long is used because the
    // top of that range does not fit in an int. Nothing here rejects negative values.
    @XmlAttribute(name = "page_size", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "unsignedInt")
    protected Long pageSize;
    @XmlAttribute(name = "page_number", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "unsignedInt")
    protected Long pageNumber;
    @XmlAttribute(name = "count", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "unsignedInt")
    protected Long count;
    @XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "anyURI")
    protected String href;
    // Like the other paging and caching attributes, this lives in the common namespace and not the
    // mediaStore one. Its QName must keep that namespace or it will not match on unmarshal.
    @XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModified;
    @XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    protected String entityTag;
    // Attributes with no typed field land here. The map is created with the object, so it is never
    // null, unlike the element lists.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
        // The list is created on first access, so this getter never returns null. A field that is
        // still null means no such elements were read or added.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    /**
     * Gets the value of the placementReves property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the placementReves property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlacementReves().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link ResourceReferenceType }{@code >}
     *
     *
     * @return
     *     The value of the placementReves property.
     */
    public List<JAXBElement<ResourceReferenceType>> getPlacementReves() {
        // Same lazy creation as getAnies. Callers add to the returned list because there is no
        // setter.
        if (placementReves == null) {
            placementReves = new ArrayList<JAXBElement<ResourceReferenceType>>();
        }
        return this.placementReves;
    }

    /**
     * Gets the value of the placements property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the placements property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlacements().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacementElement }
     *
     *
     * @return
     *     The value of the placements property.
     */
    public List<PlacementElement> getPlacements() {
        // Returns the live list. Items added here are marshalled after every placementRef.
        if (placements == null) {
            placements = new ArrayList<PlacementElement>();
        }
        return this.placements;
    }

    /**
     * Gets the value of the pageSize property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getPageSize() {
        return pageSize;
    }

    /**
     * Sets the value of the pageSize property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setPageSize(Long value) {
        this.pageSize = value;
    }

    /**
     * Gets the value of the pageNumber property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getPageNumber() {
        return pageNumber;
    }

    /**
     * Sets the value of the pageNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setPageNumber(Long value) {
        this.pageNumber = value;
    }

    /**
     * Gets the value of the count property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setCount(Long value) {
        this.count = value;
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
