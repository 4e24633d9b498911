package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportableFileListType complex type.
 *
 * hits is the number of matching files, which may exceed the elements listed.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportableFileListType", propOrder = {
    "hits",
    "element"
})
public class ImportableFileListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // BigInteger so a count beyond the long range still maps. It is null when the element is
    // absent, which is not the same as zero.
    protected BigInteger hits;
    protected List<ImportableFileType> element;

    /**
     * Gets the value of the hits property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getHits() {
        return hits;
    }

    /**
     * Sets the value of the hits property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setHits(BigInteger value) {
        this.hits = value;
    }

    /**
     * Gets the value of the element property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the element property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ImportableFileType }
     *
     */
    public List<ImportableFileType> getElement() {
        // An empty list here does not mean hits is zero, because hits may exceed the listed
        // elements. Calling this getter also creates the list as a side effect.
        if (element == null) {
            element = new ArrayList<ImportableFileType>();
        }
        return this.element;
    }

}
