package uk.co.quarator.fabric.mi.sjc.jaxb;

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
import uk.co.quarator.fabric.mi.common.jaxb.StateElement;
import uk.co.quarator.fabric.mi.common.jaxb.StatusElement;
import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * <p>Java class for jobType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="jobType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="state" minOccurs="0"/>
 *         &lt;element ref="status" minOccurs="0"/>
 *         &lt;element ref="instruction" minOccurs="0"/>
 *         &lt;element ref="preDepends" minOccurs="0"/>
 *         &lt;element ref="postDepends" minOccurs="0"/>
 *         &lt;element ref="listeners" minOccurs="0"/>
 *         &lt;any processContents='lax' namespace='##other' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="requestor" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="priority" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="group" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute ref="id" use="required"/>
 *       &lt;attribute ref="href"/>
 *       &lt;attribute ref="last-modified"/>
 *       &lt;attribute ref="entity-tag"/>
 *       &lt;attribute ref="created"/>
 *       &lt;anyAttribute processContents='lax' namespace='##other'/>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobType", propOrder = {"state", "status", "instruction", "preDepends", "postDepends", "listeners", "anies"})
@XmlRootElement(name = "job")
public class JobElement implements Serializable {

    // Shared serialVersionUID, as in the sibling classes.
    private static final long serialVersionUID = 123456789L;
    // state and status are bound from the common namespace, not this package's one; the namespace
    // must match their root declarations or they are not bound.
    @XmlElementRef(name = "state", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = StateElement.class)
    protected StateElement state;
    @XmlElementRef(name = "status", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = StatusElement.class)
    protected StatusElement status;
    @XmlElementRef(name = "instruction", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = InstructionElement.class)
    protected InstructionElement instruction;
    // preDepends and postDepends share JobDependsType and differ only in element name, so they
    // must be wrapped through ObjectFactory.createPreDepends or createPostDepends to keep that
    // name.
    @XmlElementRef(name = "preDepends", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = JAXBElement.class)
    protected JAXBElement<JobDependsType> preDepends;
    @XmlElementRef(name = "postDepends", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = JAXBElement.class)
    protected JAXBElement<JobDependsType> postDepends;
    // The listeners type comes from the common package, but the element is declared in this
    // namespace by ObjectFactory.createListeners.
    @XmlElementRef(name = "listeners", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = JAXBElement.class)
    protected JAXBElement<ListenersType> listeners;
    // Catches unknown child elements, which come last in propOrder to match the schema sequence.
    @XmlAnyElement
    protected List<Element> anies;
    // Held as a plain String despite the anyURI schema type, so it is not parsed or checked as a
    // URI.
    @XmlAttribute(name = "requestor", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String requestor;
    @XmlAttribute(name = "priority")
    protected Integer priority;
    @XmlAttribute(name = "group")
    protected String group;
    // id is in the common namespace and goes through UriAdapter into a java.net.URI, unlike href,
    // which stays a String.
    @XmlAttribute(name = "id", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI id;
    @XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "anyURI")
    protected String href;
    // Both timestamps are XMLGregorianCalendar, which keeps the lexical dateTime form, including
    // an absent timezone, as it was read.
    @XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModified;
    @XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    protected String entityTag;
    @XmlAttribute(name = "created", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar created;
    // Created eagerly, so the map is never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the state property.
     *
     * @return possible object is
     * {@link StateElement }
     */
    public StateElement getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value allowed object is
     *              {@link StateElement }
     */
    public void setState(StateElement value) {
        this.state = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link StatusElement }
     */
    public StatusElement getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link StatusElement }
     */
    public void setStatus(StatusElement value) {
        this.status = value;
    }

    /**
     * Gets the value of the instruction property.
     *
     * @return possible object is
     * {@link InstructionElement }
     */
    public InstructionElement getInstruction() {
        return instruction;
    }

    /**
     * Sets the value of the instruction property.
     *
     * @param value allowed object is
     *              {@link InstructionElement }
     */
    public void setInstruction(InstructionElement value) {
        this.instruction = value;
    }

    /**
     * Gets the value of the preDepends property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link JobDependsType }{@code >}
     */
    public JAXBElement<JobDependsType> getPreDepends() {
        return preDepends;
    }

    /**
     * Sets the value of the preDepends property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link JobDependsType }{@code >}
     */
    public void setPreDepends(JAXBElement<JobDependsType> value) {
        this.preDepends = value;
    }

    /**
     * Gets the value of the postDepends property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link JobDependsType }{@code >}
     */
    public JAXBElement<JobDependsType> getPostDepends() {
        return postDepends;
    }

    /**
     * Sets the value of the postDepends property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link JobDependsType }{@code >}
     */
    public void setPostDepends(JAXBElement<JobDependsType> value) {
        this.postDepends = value;
    }

    /**
     * Gets the value of the listeners property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ListenersType }{@code >}
     */
    public JAXBElement<ListenersType> getListeners() {
        return listeners;
    }

    /**
     * Sets the value of the listeners property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link ListenersType }{@code >}
     */
    public void setListeners(JAXBElement<ListenersType> value) {
        this.listeners = value;
    }

    /**
     * Gets the value of the anies property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the anies property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnies().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Element }
     */
    public List<Element> getAnies() {
        // The list is created lazily; it is empty rather than null when there are no foreign
        // children.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    /**
     * Gets the value of the requestor property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRequestor() {
        return requestor;
    }

    /**
     * Sets the value of the requestor property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRequestor(String value) {
        this.requestor = value;
    }

    /**
     * Gets the value of the priority property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setPriority(Integer value) {
        this.priority = value;
    }

    /**
     * Gets the value of the group property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getGroup() {
        return group;
    }

    /**
     * Sets the value of the group property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGroup(String value) {
        this.group = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link URI }
     */
    public URI getId() {
        // Null when the attribute was absent; required = true does not stop that.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link URI }
     */
    public void setId(URI value) {
        this.id = value;
    }

    /**
     * Gets the value of the href property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getHref() {
        return href;
    }

    /**
     * Sets the value of the href property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHref(String value) {
        this.href = value;
    }

    /**
     * Gets the value of the lastModified property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setLastModified(XMLGregorianCalendar value) {
        this.lastModified = value;
    }

    /**
     * Gets the value of the entityTag property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEntityTag() {
        return entityTag;
    }

    /**
     * Sets the value of the entityTag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEntityTag(String value) {
        this.entityTag = value;
    }

    /**
     * Gets the value of the created property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getCreated() {
        return created;
    }

    /**
     * Sets the value of the created property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setCreated(XMLGregorianCalendar value) {
        this.created = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * <p/>
     * <p>
     * the map is keyed by the name of the attribute and
     * the value is the string value of the attribute.
     * <p/>
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     *
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
