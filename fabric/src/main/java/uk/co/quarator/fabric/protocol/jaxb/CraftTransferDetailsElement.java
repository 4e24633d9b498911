package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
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
 * ProductionSchema
 * 
 * <p>
 * Java class for craftTransferDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="craftTransferDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}folderCount" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}assetCount" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}estimatedTransferTime" minOccurs="0"/>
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
@XmlType(name = "craftTransferDetailsType", propOrder = { "folderCount", "assetCount", "estimatedTransferTime" })
@XmlRootElement(name = "craftTransferDetails")
public class CraftTransferDetailsElement implements Serializable {

    // Shares the serialVersionUID constant used by the other generated classes in this package.
    private static final long serialVersionUID = 123456789L;
    // folderCount and assetCount are Integer wrappers; values past Integer range in the XML fail
    // to bind rather than widening.
    @XmlElementRef(name = "folderCount", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> folderCount;
    @XmlElementRef(name = "assetCount", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> assetCount;
    // estimatedTransferTime is a Long wrapper; the shown code gives no unit, so none may be
    // assumed from it.
    @XmlElementRef(name = "estimatedTransferTime", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Long> estimatedTransferTime;
    // Collects unmapped attributes so that they are written back unchanged on marshal.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the folderCount property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    public JAXBElement<Integer> getFolderCount() {
        // Returns null when the element was absent; the wrapper itself may also be nil with a null
        // value.
        return folderCount;
    }

    /**
     * Sets the value of the folderCount property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    public void setFolderCount(JAXBElement<Integer> value) {
        this.folderCount = value;
    }

    /**
     * Gets the value of the assetCount property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    public JAXBElement<Integer> getAssetCount() {
        return assetCount;
    }

    /**
     * Sets the value of the assetCount property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    public void setAssetCount(JAXBElement<Integer> value) {
        this.assetCount = value;
    }

    /**
     * Gets the value of the estimatedTransferTime property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    public JAXBElement<Long> getEstimatedTransferTime() {
        return estimatedTransferTime;
    }

    /**
     * Sets the value of the estimatedTransferTime property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    public void setEstimatedTransferTime(JAXBElement<Long> value) {
        this.estimatedTransferTime = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // Never null, since the field is initialized at declaration.
        return otherAttributes;
    }
}
