package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComplexJobAudioOutputType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ComplexJobAudioOutputType">
 *   &lt;complexContent>
 *     &lt;extension base="ComplexJobOutputType">
 *       &lt;sequence>
 *         &lt;element name="thumbnailUri" type="{http://www.w3.org/2001/XMLSchema}anyURI" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobAudioOutputType", propOrder = {
        "thumbnailUri"
})
public class ComplexJobAudioOutputType
        extends ComplexJobOutputType
        implements Serializable {

    private final static long serialVersionUID = 10000L;
    // Each entry is an anyURI in the schema but is stored as an unchecked String.
    @XmlSchemaType(name = "anyURI")
    protected List<String> thumbnailUri;

    /**
     * Gets the value of the thumbnailUri property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the thumbnailUri property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getThumbnailUri().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getThumbnailUri() {
        // Lazy-init; the returned list is live, not a copy.
        if (thumbnailUri == null) {
            thumbnailUri = new ArrayList<String>();
        }
        return this.thumbnailUri;
    }

    public boolean isSetThumbnailUri() {
        return ((this.thumbnailUri != null) && (!this.thumbnailUri.isEmpty()));
    }

    public void unsetThumbnailUri() {
        this.thumbnailUri = null;
    }

}
