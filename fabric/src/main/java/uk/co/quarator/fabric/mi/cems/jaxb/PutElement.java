package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * <p>Java class for putType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="putType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}workItemType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}identification"/&gt;
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}package"/&gt;
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}folderItem"/&gt;
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}folder"/&gt;
 *         &lt;any/&gt;
 *       &lt;/sequence&gt;
 *       &lt;anyAttribute/&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "putType", propOrder = {
    "identification",
    "_package",
    "folderItem",
    "folder",
    "anies"
})
@XmlRootElement(name = "put")
public class PutElement
    extends WorkItemType
    implements Serializable
{

    // The resource attribute is inherited from WorkItemType and is marshalled along with the
    // fields declared here.
    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "identification", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = IdentificationElement.class)
    protected IdentificationElement identification;
    // The field is named _package because package is a Java keyword. The propOrder entry must use
    // this field name, not the XML name.
    @XmlElementRef(name = "package", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = PackageElement.class)
    protected PackageElement _package;
    @XmlElementRef(name = "folderItem", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = FolderItemElement.class)
    protected FolderItemElement folderItem;
    @XmlElementRef(name = "folder", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = FolderElement.class)
    protected FolderElement folder;
    // This list takes any element after folder that doesn't match the typed refs. Elements are
    // kept as DOM nodes, so their content is not bound to any class.
    @XmlAnyElement
    protected List<Element> anies;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the identification property.
     * 
     * @return
     *     possible object is
     *     {@link IdentificationElement }
     *     
     */
    public IdentificationElement getIdentification() {
        return identification;
    }

    /**
     * Sets the value of the identification property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentificationElement }
     *     
     */
    public void setIdentification(IdentificationElement value) {
        this.identification = value;
    }

    /**
     * Gets the value of the package property.
     * 
     * @return
     *     possible object is
     *     {@link PackageElement }
     *     
     */
    public PackageElement getPackage() {
        return _package;
    }

    /**
     * Sets the value of the package property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackageElement }
     *     
     */
    public void setPackage(PackageElement value) {
        this._package = value;
    }

    /**
     * Gets the value of the folderItem property.
     * 
     * @return
     *     possible object is
     *     {@link FolderItemElement }
     *     
     */
    public FolderItemElement getFolderItem() {
        return folderItem;
    }

    /**
     * Sets the value of the folderItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link FolderItemElement }
     *     
     */
    public void setFolderItem(FolderItemElement value) {
        this.folderItem = value;
    }

    /**
     * Gets the value of the folder property.
     * 
     * @return
     *     possible object is
     *     {@link FolderElement }
     *     
     */
    public FolderElement getFolder() {
        return folder;
    }

    /**
     * Sets the value of the folder property.
     * 
     * @param value
     *     allowed object is
     *     {@link FolderElement }
     *     
     */
    public void setFolder(FolderElement value) {
        this.folder = value;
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
        // The list is created on first access, so callers can add to it without a null check. It
        // stays null until either JAXB or this getter fills it.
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
