package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}folderItem" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "folderItems"
})
@XmlRootElement(name = "relatedAssets")
public class RelatedAssetsElement
    implements Serializable
{

    // This class has no anyAttribute map, so unknown attributes on relatedAssets are dropped when
    // the document is read.
    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "folderItem", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = FolderItemElement.class)
    protected List<FolderItemElement> folderItems;

    /**
     * Gets the value of the folderItems property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the folderItems property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFolderItems().add(newItem);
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
        // An empty list is valid here, since the schema allows zero folderItem elements. Absent
        // and empty look the same after reading.
        if (folderItems == null) {
            folderItems = new ArrayList<FolderItemElement>();
        }
        return this.folderItems;
    }

}
