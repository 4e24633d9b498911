package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for productionFoldersType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="productionFoldersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}productionFolder" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "productionFoldersType",
    propOrder = {
        "productionFolders"
    }
)
@XmlRootElement(name = "productionFolders")
public class ProductionFoldersElement
    implements Serializable
{

    // Shares the package-wide serialVersionUID; change it with any field change that breaks stored
    // serialized forms.
    private final static long serialVersionUID = 123456789L;
    // Each entry keeps its element wrapper so every item is written as a productionFolder element
    // in the production namespace.
    @XmlElementRef(
        name = "productionFolder",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected List<JAXBElement<ProductionFolderType>> productionFolders;
    // Holds attributes not bound to a field, preserving them through unmarshal and marshal.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the productionFolders property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the productionFolders property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProductionFolders().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}{@link ProductionFolderType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<ProductionFolderType>> getProductionFolders() {
        // The list is created lazily on first access, so this getter never returns null, but the
        // field may still be null in an untouched instance; when it is empty, marshalling writes
        // no child, although the schema wants at least one.
        if (productionFolders == null) {
            productionFolders = new ArrayList<JAXBElement<ProductionFolderType>>();
        }
        // The live list is returned, so callers add or remove items directly rather than through a
        // setter.
        return this.productionFolders;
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
