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
 * <p>
 * Java class for anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "anies", "folderItemReves", "folderItems" })
@XmlRootElement(name = "folderItems")
public class FolderItemsElement implements Serializable {

    // This value is the same across the package's classes and does not version this class.
    private static final long serialVersionUID = 123456789L;
    // Unknown child elements come first in propOrder, then folderItemRef entries, then folderItem
    // entries. Reordering the propOrder list changes the element order on output.
    @XmlAnyElement
    protected List<Element> anies;
    // References and full items are kept in two separate lists. Any interleaving from the input is
    // not kept: on output, all references are written before all items.
    @XmlElementRef(name = "folderItemRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = FolderItemRefElement.class)
    protected List<FolderItemRefElement> folderItemReves;
    @XmlElementRef(name = "folderItem", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = FolderItemElement.class)
    protected List<FolderItemElement> folderItems;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the anies property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the anies property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAnies().add(newItem);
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
        // This is created lazily and null until first access. An empty list and a null field both
        // marshal to no elements.
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    /**
     * Gets the value of the folderItemReves property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the folderItemReves property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFolderItemReves().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FolderItemRefElement }
     * 
     * 
     */
    public List<FolderItemRefElement> getFolderItemReves() {
        // This is created on first access. The returned list is changed in place and is the one
        // JAXB marshals.
        if (folderItemReves == null) {
            folderItemReves = new ArrayList<FolderItemRefElement>();
        }
        return this.folderItemReves;
    }

    /**
     * Gets the value of the folderItems property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the folderItems property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFolderItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FolderItemElement }
     * 
     * 
     */
    public List<FolderItemElement> getFolderItems() {
        // This is created on first access. Items added here are written after all folderItemRef
        // entries.
        if (folderItems == null) {
            folderItems = new ArrayList<FolderItemElement>();
        }
        return this.folderItems;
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
        // This returns the live map. It is created with the object and is never null.
        return otherAttributes;
    }

}
