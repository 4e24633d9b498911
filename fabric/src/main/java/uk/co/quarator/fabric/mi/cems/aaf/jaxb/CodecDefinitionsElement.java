package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CodecDefinitionStrongReferenceSet complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CodecDefinitionStrongReferenceSet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}CodecDefinition" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CodecDefinitionStrongReferenceSet", propOrder = {
        "codecDefinitions"
})
@XmlRootElement(name = "CodecDefinitions")
public class CodecDefinitionsElement
        implements Serializable {

    // This is the same fixed serialVersionUID used across the package.
    private static final long serialVersionUID = 123456789L;

    // All CodecDefinition children are collected here in document order; the schema allows zero or
    // more of them.
    @XmlElementRef(name = "CodecDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CodecDefinitionElement.class)
    protected List<CodecDefinitionElement> codecDefinitions;

    /**
     * Gets the value of the codecDefinitions property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the codecDefinitions property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCodecDefinitions().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CodecDefinitionElement }
     */
    public List<CodecDefinitionElement> getCodecDefinitions() {
        // The list is created on first access, so callers never see null.
        if (codecDefinitions == null) {
            codecDefinitions = new ArrayList<CodecDefinitionElement>();
        }
        return this.codecDefinitions;
    }

}
