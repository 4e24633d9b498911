package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Thumbnails to Synchronize
 * 
 * <p>Java class for ThumbnailsSynchronizeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ThumbnailsSynchronizeType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="thumbnail" type="ThumbnailSynchronizeType" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ThumbnailsSynchronizeType", propOrder = {
    "thumbnail"
})
public class ThumbnailsSynchronizeType
    implements Serializable
{

    // Zero or more thumbnails, kept in document order; duplicates are allowed.
    private final static long serialVersionUID = 10000L;
    protected List<ThumbnailSynchronizeType> thumbnail;

    /**
     * Gets the value of the thumbnail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the thumbnail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getThumbnail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ThumbnailSynchronizeType }
     * 
     * 
     */
    public List<ThumbnailSynchronizeType> getThumbnail() {
        // Lazy creation keeps getThumbnail from returning null, and it hands back the live list,
        // not a copy.
        if (thumbnail == null) {
            thumbnail = new ArrayList<ThumbnailSynchronizeType>();
        }
        return this.thumbnail;
    }

    /**
     * Gets a private field indicating existence of the &lt;thumbnail> property.
     * 
     */
    public boolean isSetThumbnail() {
        // An empty list is reported as unset, the same as a null one.
        return ((this.thumbnail!= null)&&(!this.thumbnail.isEmpty()));
    }

    /**
     * Unset <CODE>thumbnail</CODE> property.
     * 
     */
    public void unsetThumbnail() {
        // Unsetting discards the list; holders of the old list reference keep a detached copy.
        this.thumbnail = null;
    }

}
