package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FilenameFilterType complex type.
 *
 * A file name pattern and the shape tags given to files whose name matches it.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilenameFilterType", propOrder = {
    "pattern",
    "tag"
})
public class FilenameFilterType
    implements Serializable
{

    // One pattern maps to any number of tags. A null pattern is left out when marshalling.
    private final static long serialVersionUID = 10000L;
    protected String pattern;
    protected List<String> tag;

    /**
     * Gets the value of the pattern property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPattern() {
        return pattern;
    }

    /**
     * Sets the value of the pattern property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPattern(String value) {
        this.pattern = value;
    }

    /**
     * Gets the value of the tag property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tag property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getTag() {
        // Never returns null. An empty tag list and an absent one marshal the same way, with no
        // tag elements.
        if (tag == null) {
            tag = new ArrayList<String>();
        }
        return this.tag;
    }

}
