package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataDefinitionWeakReferenceVector complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DataDefinitionWeakReferenceVector">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}DataDefinitionWeakReference" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataDefinitionWeakReferenceVector", propOrder = {
        "dataDefinitionWeakReferences"
})
@XmlRootElement(name = "CodecDataDefinitions")
public class CodecDataDefinitionsElement
        implements Serializable {

    // This is the same fixed serialVersionUID used across the package.
    private static final long serialVersionUID = 123456789L;

    // Each weak reference is held as a string inside a JAXBElement tagged
    // DataDefinitionWeakReference, so items added by callers must carry that element name.
    @XmlElementRef(name = "DataDefinitionWeakReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> dataDefinitionWeakReferences;

    /**
     * Gets the value of the dataDefinitionWeakReferences property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dataDefinitionWeakReferences property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDataDefinitionWeakReferences().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public List<JAXBElement<String>> getDataDefinitionWeakReferences() {
        // The list is created on first access, so an absent vector reads as an empty list.
        if (dataDefinitionWeakReferences == null) {
            dataDefinitionWeakReferences = new ArrayList<JAXBElement<String>>();
        }
        // The live list is returned, so the order of items is the order in which they are written.
        return this.dataDefinitionWeakReferences;
    }

}
