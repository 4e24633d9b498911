package uk.co.quarator.fabric.mi.cems.annotation.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 *  Fabric Core Model, Fabric Annotation Framework Specialisation.
 *  
 *  This complex type annotates the associated id item with ArtisticWork.
 *   
 * <p>Java class for ArtisticWorkAnnotationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArtisticWorkAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}StillArtisticWorkAnnotationType">
 *       &lt;sequence>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArtisticWorkAnnotationType", propOrder = {
    "anies"
})
@XmlRootElement(name = "ArtisticWorkAnnotation")
public class ArtisticWorkAnnotationElement
extends StillArtisticWorkAnnotationType implements Serializable
{
	private static final long serialVersionUID = 123456789L;
	
	// This holds only the wildcard content declared by this subtype; the typed fields come from
	// StillArtisticWorkAnnotationType.
	@XmlAnyElement
    protected List<Element> anies;
    // Unknown attributes on this element are kept here so they survive a round trip; the map is
    // never null.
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
     */
    public List<Element> getAnies() {
        // The list is created lazily, so an untouched instance holds null internally, yet callers
        // always get a list they can change directly.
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
