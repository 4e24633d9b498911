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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * <p>
 * Java class for uploadRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uploadRequestType", propOrder = { "anies" })
@XmlRootElement(name = "uploadRequest")
public class UploadRequestElement implements Serializable {

    // Same value as the other classes in this package; update it when serialized fields change.
    private static final long serialVersionUID = 123456789L;
    // Keeps unrecognised child elements so they are written back unchanged.
    @XmlAnyElement
    protected List<Element> anies;
    // Typed as anyURI in the schema but stored as a plain String, so no URI parsing or checking
    // happens here.
    @XmlAttribute(name = "targetPath")
    @XmlSchemaType(name = "anyURI")
    protected String targetPath;
    @XmlAttribute(name = "accessLocation")
    @XmlSchemaType(name = "anyURI")
    protected String accessLocation;
    // Null when the attribute is absent; it does not default to false.
    @XmlAttribute(name = "speculativeAssertion")
    protected Boolean speculativeAssertion;
    // Collects attributes with no typed field so they survive a round trip; never null.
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
	// Created on first use so callers never see null, even after unmarshalling a request with no
	// children.
	if (anies == null) {
	    anies = new ArrayList<Element>();
	}
	// Returns the live list rather than a copy.
	return this.anies;
    }

    /**
     * Gets the value of the targetPath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTargetPath() {
	return targetPath;
    }

    /**
     * Sets the value of the targetPath property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTargetPath(String value) {
	this.targetPath = value;
    }

    /**
     * Gets the value of the accessLocation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAccessLocation() {
	return accessLocation;
    }

    /**
     * Sets the value of the accessLocation property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAccessLocation(String value) {
	this.accessLocation = value;
    }

    /**
     * Gets the value of the speculativeAssertion property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSpeculativeAssertion() {
	return speculativeAssertion;
    }

    /**
     * Sets the value of the speculativeAssertion property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSpeculativeAssertion(Boolean value) {
	this.speculativeAssertion = value;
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
