package uk.co.quarator.fabric.mi.sjc.jaxb;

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
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import uk.co.quarator.fabric.mi.common.jaxb.StatusElement;

/**
 * <p>Java class for heartbeatType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="heartbeatType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="status" minOccurs="0"/>
 *         &lt;element ref="jobRef" minOccurs="0"/>
 *         &lt;element ref="final" minOccurs="0"/>
 *         &lt;any processContents='lax' namespace='##other' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="assignmentRef" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="priority" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="regularHeartbeat" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;anyAttribute processContents='lax' namespace='##other'/>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "heartbeatType", propOrder = {"status", "jobRef", "_final", "anies"})
@XmlRootElement(name = "heartbeat")
public class HeartbeatElement implements Serializable {

    // Every class in this package shares this serialVersionUID, so it never separates versions of
    // a class and changing a field does not make older serialized forms fail to load.
    private static final long serialVersionUID = 123456789L;
    // Bound by element reference, so the XML name and namespace come from StatusElement's own root
    // declaration; the name and namespace here must match it or the element is not bound.
    @XmlElementRef(name = "status", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = StatusElement.class)
    protected StatusElement status;
    // jobRef stays wrapped in JAXBElement because ResourceReferenceType has no root element of its
    // own; the wrapper carries the element name that ObjectFactory.createJobRef supplies.
    @XmlElementRef(name = "jobRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = JAXBElement.class)
    protected JAXBElement<ResourceReferenceType> jobRef;
    @XmlElementRef(name = "final", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = FinalElement.class)
    protected FinalElement _final;
    // Catches unknown child elements as raw DOM so they can be written back out unchanged; without
    // this field, unknown content would be dropped on unmarshal.
    @XmlAnyElement
    protected List<Element> anies;
    // required = true only marks the attribute as required in the schema; a null value is still
    // accepted here and is simply not written.
    @XmlAttribute(name = "assignmentRef", required = true)
    protected String assignmentRef;
    // Boxed so that an absent attribute reads as null rather than 0; callers must check for null
    // before unboxing.
    @XmlAttribute(name = "priority")
    protected Integer priority;
    // Boxed for the same reason: null means the attribute was absent, not false.
    @XmlAttribute(name = "regularHeartbeat")
    protected Boolean regularHeartbeat;
    // Catches unknown attributes; it is created eagerly, so getOtherAttributes never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
     * Gets the value of the jobRef property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ResourceReferenceType }{@code >}
     */
    public JAXBElement<ResourceReferenceType> getJobRef() {
        return jobRef;
    }

    /**
     * Sets the value of the jobRef property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link ResourceReferenceType }{@code >}
     */
    public void setJobRef(JAXBElement<ResourceReferenceType> value) {
        this.jobRef = value;
    }

    /**
     * Gets the value of the final property.
     *
     * @return possible object is
     * {@link FinalElement }
     */
    public FinalElement getFinal() {
        return _final;
    }

    /**
     * Sets the value of the final property.
     *
     * @param value allowed object is
     *              {@link FinalElement }
     */
    public void setFinal(FinalElement value) {
        this._final = value;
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
        // The list is created on first access, so an element with no unknown children reads back
        // as an empty list, never null.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    /**
     * Gets the value of the assignmentRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAssignmentRef() {
        return assignmentRef;
    }

    /**
     * Sets the value of the assignmentRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAssignmentRef(String value) {
        this.assignmentRef = value;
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
     * Gets the value of the regularHeartbeat property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isRegularHeartbeat() {
        // Named with "is" although it returns Boolean; the code reads the field directly, so this
        // getter name has no effect on binding.
        return regularHeartbeat;
    }

    /**
     * Sets the value of the regularHeartbeat property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setRegularHeartbeat(Boolean value) {
        this.regularHeartbeat = value;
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
