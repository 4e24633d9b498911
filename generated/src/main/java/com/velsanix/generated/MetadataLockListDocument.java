package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type of the MetadataLockListDocument root element.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataLockListDocument", propOrder = {
    "metadataLock"
})
@XmlRootElement(name = "MetadataLockListDocument")
public class MetadataLockListDocument
    implements Serializable
{

    // XmlRootElement lets this class be marshalled and unmarshalled directly as the
    // MetadataLockListDocument element.
    private final static long serialVersionUID = 10000L;
    protected List<MetadataLockType> metadataLock;

    /**
     * Gets the value of the metadataLock property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the metadataLock property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataLockType }
     *
     */
    public List<MetadataLockType> getMetadataLock() {
        // Lazily created. A document with no locks marshals as an empty root element.
        if (metadataLock == null) {
            metadataLock = new ArrayList<MetadataLockType>();
        }
        return this.metadataLock;
    }

}
