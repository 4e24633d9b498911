package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds repeated codec elements followed by optional extra tags as one string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CodecStatusType", propOrder = {
    "codec",
    "codecExtraTags"
})
public class CodecStatusType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<CodecType> codec;
    protected String codecExtraTags;

    /**
     * Default no-arg constructor
     * 
     */
    public CodecStatusType() {
        super();
    }

    /**
     * Gets the value of the codec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the codec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCodec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CodecType }
     * 
     * 
     */
    public List<CodecType> getCodec() {
        // Created on first access so callers can add without a null check.
        if (codec == null) {
            codec = new ArrayList<CodecType>();
        }
        return this.codec;
    }

    // An empty list counts as unset.
    public boolean isSetCodec() {
        return ((this.codec!= null)&&(!this.codec.isEmpty()));
    }

    // Drops the reference rather than clearing the list.
    public void unsetCodec() {
        this.codec = null;
    }

    /**
     * Gets the value of the codecExtraTags property.
     * 
     */
    public String getCodecExtraTags() {
        return codecExtraTags;
    }

    /**
     * Sets the value of the codecExtraTags property.
     * 
     */
    public void setCodecExtraTags(String value) {
        this.codecExtraTags = value;
    }

    public boolean isSetCodecExtraTags() {
        return (this.codecExtraTags!= null);
    }

}
