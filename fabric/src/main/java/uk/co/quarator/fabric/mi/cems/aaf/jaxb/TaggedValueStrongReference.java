package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaggedValueStrongReference complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaggedValueStrongReference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}TaggedValue" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaggedValueStrongReference", propOrder = {
    "taggedValue"
})
public class TaggedValueStrongReference implements Serializable {

	// Shares the hand-set serial version id used across this package; keep it in step with the
	// field layout.
	private static final long serialVersionUID = 123456789L;
	// The element is referenced by its root element class, so it is written as a TaggedValue
	// element and not wrapped in JAXBElement; null means the optional element is absent.
	@XmlElementRef(name = "TaggedValue", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TaggedValueElement.class)
    protected TaggedValueElement taggedValue;

    /**
     * Gets the value of the taggedValue property.
     * 
     * @return
     *     possible object is
     *     {@link TaggedValueElement }
     *     
     */
    public TaggedValueElement getTaggedValue() {
        // Null when the element was absent, matching minOccurs of zero in the schema.
        return taggedValue;
    }

    /**
     * Sets the value of the taggedValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaggedValueElement }
     *     
     */
    public void setTaggedValue(TaggedValueElement value) {
        this.taggedValue = value;
    }

}
