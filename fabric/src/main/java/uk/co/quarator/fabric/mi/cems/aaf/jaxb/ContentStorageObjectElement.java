/*
 * Root element ContentStorageObject wrapping at most one ContentStorage child by strong reference;
 * because it carries a root annotation, it can be marshalled or unmarshalled on its own.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AAF Content Storage Strong Reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContentStorageStrongReference", propOrder = {
    "contentStorage"
})
@XmlRootElement(name = "ContentStorageObject")
public class ContentStorageObjectElement implements Serializable {

    // Changing this value breaks reading back instances that were Java-serialized with the old
    // value.
    private static final long serialVersionUID = 123456789L;

    // Filled from a ContentStorage element in the AAF namespace; stays null if that child is
    // absent.
    @XmlElementRef(name = "ContentStorage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ContentStorageElement.class)
    protected ContentStorageElement contentStorage;

    /**
     * @return
     *     possible object is
     *     {@link ContentStorageElement }
     *     
     */
    public ContentStorageElement getContentStorage() {
        return contentStorage;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link ContentStorageElement }
     *     
     */
    public void setContentStorage(ContentStorageElement value) {
        // Setting null leaves the ContentStorage child out when marshalling.
        this.contentStorage = value;
    }
}
