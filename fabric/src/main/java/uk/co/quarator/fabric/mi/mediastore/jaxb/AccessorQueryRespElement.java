package uk.co.quarator.fabric.mi.mediastore.jaxb;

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
 * Java class for accessorQueryRespType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="accessorQueryRespType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10}assetResponse"/>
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
@XmlType(name = "accessorQueryRespType", propOrder = { "assetResponses" })
@XmlRootElement(name = "accessorQueryResp")
public class AccessorQueryRespElement implements Serializable {
    // Shares the same serialVersionUID as the other element classes.
    private static final long serialVersionUID = 123456789L;

    // The schema repeats the whole sequence, which JAXB flattens into one ordered list of
    // assetResponse elements.
    @XmlElementRef(name = "assetResponse", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AssetResponseElement.class)
    protected List<AssetResponseElement>	assetResponses;
    // Any attribute without a bound field is kept here by qualified name, so it is not lost when
    // the element is written back.
    @XmlAnyAttribute
    private Map<QName, String>				otherAttributes	= new HashMap<QName, String>();

    /**
     * Gets the value of the assetResponses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the assetResponses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAssetResponses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssetResponseElement }
     * 
     * 
     */
    public List<AssetResponseElement> getAssetResponses() {
        // Lazy creation means the getter never returns null when there are no responses.
        if (assetResponses == null) {
            assetResponses = new ArrayList<AssetResponseElement>();
        }
        return this.assetResponses;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed
     * property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and the value is the
     * string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
