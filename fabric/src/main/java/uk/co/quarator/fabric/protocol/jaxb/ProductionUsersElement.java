package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for productionUsersType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="productionUsersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}productionUser" maxOccurs="unbounded"/>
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
    name = "productionUsersType",
    propOrder = {
        "productionUsers"
    }
)
@XmlRootElement(name = "productionUsers")
public class ProductionUsersElement
    implements Serializable
{

    // Shares the package-wide serialVersionUID, so incompatible field changes need a new value.
    private final static long serialVersionUID = 123456789L;
    // Items are the root element class itself, so they are stored unwrapped and their element name
    // comes from ProductionUserElement.
    @XmlElementRef(
        name = "productionUser",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = ProductionUserElement.class
    )
    protected List<ProductionUserElement> productionUsers;
    // Initialised at construction so unbound attributes always have somewhere to go.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the productionUsers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the productionUsers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProductionUsers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProductionUserElement }
     * 
     * 
     */
    public List<ProductionUserElement> getProductionUsers() {
        // The list is created lazily, so this getter never returns null; an empty list marshals to
        // no productionUser children.
        if (productionUsers == null) {
            productionUsers = new ArrayList<ProductionUserElement>();
        }
        // The live list is returned; the caller's changes go straight into this object.
        return this.productionUsers;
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
