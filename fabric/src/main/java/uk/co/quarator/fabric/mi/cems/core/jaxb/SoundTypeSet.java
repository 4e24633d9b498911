package uk.co.quarator.fabric.mi.cems.core.jaxb;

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
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * <p>Java class for SoundTypeSet.
 * 
 * The model for a bag of sound types
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SoundTypeSet", propOrder = {
    "soundTypes",
    "anies"
})
public class SoundTypeSet implements Serializable {
	
	// Fixed serial version shared with the other bound types; keep it in step with field changes.
	private static final long serialVersionUID = 123456789L;
	
    // Sound type entries come first and unknown elements after, as propOrder sets; output follows
    // that order whatever order entries were added.
    @XmlElementRef(name = "SoundType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected List<JAXBElement<String>> soundTypes;
    // Elements not known to the schema are kept here as DOM nodes so a read then write round trip
    // does not drop them.
    @XmlAnyElement
    protected List<Element> anies;
    // Attributes not bound to a field are kept by qualified name; the map is created with the
    // object and is never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the soundTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the soundTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSoundTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * 
     */
    public List<JAXBElement<String>> getSoundTypes() {
        // Created on first access, so the getter never returns null, and an unread empty list and
        // an absent one give the same output.
        if (soundTypes == null) {
            soundTypes = new ArrayList<JAXBElement<String>>();
        }
        return this.soundTypes;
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
        // Same lazy creation as the sound types list; add foreign DOM elements here to have them
        // written.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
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
