/*
 * Binds the items root element as a plain wrapper around a list of FolderItemElement children.
 * Each child is matched by element reference to the folderItem element in the cems namespace.
 */
package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "folderItems"
})
@XmlRootElement(name = "items")
public class ItemsElement implements Serializable {
	private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "folderItem", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = FolderItemElement.class)
    protected List<FolderItemElement> folderItems;

    // Creates the list on first use and returns the live instance. Callers populate it in place,
    // since no setter exists.
    public List<FolderItemElement> getFolderItems() {
        if (folderItems == null) {
            folderItems = new ArrayList<FolderItemElement>();
        }
        return this.folderItems;
    }

}
