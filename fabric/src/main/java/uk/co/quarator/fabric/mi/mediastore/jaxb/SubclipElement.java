package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * <p>
 * Java class for subclipType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subclipType", propOrder = { "anies" })
@XmlRootElement(name = "subclip")
public class SubclipElement implements Serializable {

    // Every class in this package uses the same serialVersionUID, so changing a field here breaks
    // deserialization of older streams unless this number changes too.
    private static final long serialVersionUID = 123456789L;
    // Catches any child element not bound to a typed property, so unknown content from newer
    // schemas survives a read and write cycle.
    @XmlAnyElement
    protected List<Element> anies;
    // Required by the schema, but nothing here enforces it; a null value is only caught if the
    // marshaller validates.
    @XmlAttribute(name = "startTimeCode", required = true)
    protected String startTimeCode;
    @XmlAttribute(name = "endTimeCode", required = true)
    protected String endTimeCode;
    // Holds attributes not bound to a typed field so they are written back unchanged; it starts
    // empty and is never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the anies property.
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the anies property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAnies().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element }
     * {@link Element }
     * 
     * 
     */
    public List<Element> getAnies() {
	// Lazy creation means an unmarshalled subclip with no extra children still returns an empty
	// list rather than null.
	if (anies == null) {
	    anies = new ArrayList<Element>();
	}
	// The live list is returned, so callers add or remove elements here instead of through a
	// setter.
	return this.anies;
    }

    /**
     * Gets the value of the startTimeCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStartTimeCode() {
	return startTimeCode;
    }

    /**
     * Sets the value of the startTimeCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStartTimeCode(String value) {
	this.startTimeCode = value;
    }

    /**
     * Gets the value of the endTimeCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEndTimeCode() {
	return endTimeCode;
    }

    /**
     * Sets the value of the endTimeCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEndTimeCode(String value) {
	this.endTimeCode = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed
     * property on this class.
     * <p>
     * the map is keyed by the name of the attribute and the value is the string
     * value of the attribute.
     * <p>
     * the map returned by this method is live, and you can add new attribute by
     * updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
	return otherAttributes;
    }

}
