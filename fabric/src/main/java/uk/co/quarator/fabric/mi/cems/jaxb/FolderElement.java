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
 * <p>
 * Java class for folderType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "folderType", propOrder = { "children", "items", "resourceListeners", "anies" })
@XmlRootElement(name = "folder")
public class FolderElement implements Serializable {

    // One fixed serialVersionUID is shared by every class in this package, so a change to this
    // class's fields can still let an older serialized form deserialize into it. Change the number
    // if the serialized form has to be rejected.
    private static final long serialVersionUID = 123456789L;
    // The element names and their order for marshalling come from propOrder on the class:
    // children, items, resourceListeners, then any unknown elements. Renaming this field without
    // also updating propOrder makes the JAXB context fail to build.
    @XmlElementRef(name = "children", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = ChildrenElement.class)
    protected ChildrenElement children;
    @XmlElementRef(name = "items", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = ItemsElement.class)
    protected ItemsElement items;
    // This field is held as a JAXBElement rather than a bare ListenersType, so the element name
    // travels with the value. Code that sets it has to wrap the listeners in a JAXBElement whose
    // name matches this reference.
    @XmlElementRef(name = "resourceListeners", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = JAXBElement.class)
    protected JAXBElement<ListenersType> resourceListeners;
    // Child elements that match no typed property are kept here as DOM nodes. This lets unknown
    // content survive a read followed by a write. The field stays null until getAnies is called or
    // unmarshalling fills it.
    @XmlAnyElement
    protected List<Element> anies;
    // required = true is a schema hint only. JAXB does not reject a null folderName on marshal or
    // unmarshal, so callers must set it themselves.
    @XmlAttribute(name = "folderName", required = true)
    protected String folderName;
    @XmlAttribute(name = "subtype")
    protected String subtype;
    // The parent value goes through UriAdapter in both directions. Whether a malformed URI string
    // fails or yields null depends on that adapter.
    @XmlAttribute(name = "parent", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI parent;
    @XmlAttribute(name = "project")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI project;
    @XmlAttribute(name = "writtenTo")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI writtenTo;
    @XmlAttribute(name = "linkedGenerationID")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI linkedGenerationID;
    // This is a Boolean rather than a boolean, so an absent attribute reads back as null. Callers
    // must treat null as "not stated", not as false.
    @XmlAttribute(name = "deleted")
    protected Boolean deleted;
    @XmlAttribute(name = "replicated")
    protected Boolean replicated;
    // These five attributes (id, href, last-modified, entity-tag, created) belong to the common
    // namespace, not the cems namespace that the elements use. The same attribute set recurs on
    // every resource class here. id is URI-typed through the adapter, while href stays a plain
    // String.
    @XmlAttribute(name = "id", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI id;
    @XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "anyURI")
    protected String href;
    // The XML name is last-modified, with a hyphen, in the common namespace. The Java name
    // differs, so the XML name must not be derived from the field name.
    @XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModified;
    @XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    protected String entityTag;
    @XmlAttribute(name = "created", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar created;
    // Attributes that match no typed property land here, keyed by their qualified name. The map is
    // created eagerly and is never reassigned, so getOtherAttributes never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the children property.
     * 
     * @return possible object is {@link ChildrenElement }
     * 
     */
    public ChildrenElement getChildren() {
        return children;
    }

    /**
     * Sets the value of the children property.
     * 
     * @param value
     *            allowed object is {@link ChildrenElement }
     * 
     */
    public void setChildren(ChildrenElement value) {
        this.children = value;
    }

    /**
     * Gets the value of the items property.
     * 
     * @return possible object is {@link ItemsElement }
     * 
     */
    public ItemsElement getItems() {
        return items;
    }

    /**
     * Sets the value of the items property.
     * 
     * @param value
     *            allowed object is {@link ItemsElement }
     * 
     */
    public void setItems(ItemsElement value) {
        this.items = value;
    }

    /**
     * Gets the value of the resourceListeners property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link ListenersType }{@code >}
     * 
     */
    public JAXBElement<ListenersType> getResourceListeners() {
        return resourceListeners;
    }

    /**
     * Sets the value of the resourceListeners property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link ListenersType }{@code >}
     * 
     */
    public void setResourceListeners(JAXBElement<ListenersType> value) {
        this.resourceListeners = value;
    }

    /**
     * Gets the value of the anies property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the anies property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAnies().add(newItem);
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
        // The list is created lazily, so an instance that is never read keeps a null field. JAXB
        // then writes no unknown elements for it. Once this method is called, the list is shared
        // and changed in place.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    /**
     * Gets the value of the folderName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFolderName() {
        return folderName;
    }

    /**
     * Sets the value of the folderName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFolderName(String value) {
        this.folderName = value;
    }

    /**
     * Gets the value of the subtype property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubtype() {
        return subtype;
    }

    /**
     * Sets the value of the subtype property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSubtype(String value) {
        this.subtype = value;
    }

    /**
     * Gets the value of the parent property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getParent() {
        return parent;
    }

    /**
     * Sets the value of the parent property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setParent(URI value) {
        this.parent = value;
    }

    /**
     * Gets the value of the project property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getProject() {
        return project;
    }

    /**
     * Sets the value of the project property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setProject(URI value) {
        this.project = value;
    }

    /**
     * Gets the value of the writtenTo property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getWrittenTo() {
        return writtenTo;
    }

    /**
     * Sets the value of the writtenTo property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setWrittenTo(URI value) {
        this.writtenTo = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setLinkedGenerationID(URI value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the deleted property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDeleted() {
        // This may return null when the attribute was absent. Unboxing it straight into a boolean
        // throws a NullPointerException.
        return deleted;
    }

    /**
     * Sets the value of the deleted property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setDeleted(Boolean value) {
        this.deleted = value;
    }

    /**
     * Gets the value of the replicated property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isReplicated() {
        // This may return null when the attribute was absent. Unboxing it without a null check
        // throws a NullPointerException.
        return replicated;
    }

    /**
     * Sets the value of the replicated property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setReplicated(Boolean value) {
        this.replicated = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setId(URI value) {
        this.id = value;
    }

    /**
     * Gets the value of the href property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHref() {
        return href;
    }

    /**
     * Sets the value of the href property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHref(String value) {
        this.href = value;
    }

    /**
     * Gets the value of the lastModified property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setLastModified(XMLGregorianCalendar value) {
        this.lastModified = value;
    }

    /**
     * Gets the value of the entityTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntityTag() {
        return entityTag;
    }

    /**
     * Sets the value of the entityTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntityTag(String value) {
        this.entityTag = value;
    }

    /**
     * Gets the value of the created property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getCreated() {
        return created;
    }

    /**
     * Sets the value of the created property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setCreated(XMLGregorianCalendar value) {
        this.created = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // This returns the live map, not a copy. Entries added here are written as extra
        // attributes on the next marshal.
        return otherAttributes;
    }

}
