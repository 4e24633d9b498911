package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportableFileType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportableFileType", propOrder = {
    "file",
    "metadata"
})
public class ImportableFileType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Either part may be null. JAXB writes no element for a null field, so a file without metadata
    // marshals with only its file element.
    protected FileType file;
    protected MetadataType metadata;

    /**
     * Gets the value of the file property.
     *
     * @return
     *     possible object is
     *     {@link FileType }
     *
     */
    public FileType getFile() {
        return file;
    }

    /**
     * Sets the value of the file property.
     *
     * @param value
     *     allowed object is
     *     {@link FileType }
     *
     */
    public void setFile(FileType value) {
        this.file = value;
    }

    /**
     * Gets the value of the metadata property.
     *
     * @return
     *     possible object is
     *     {@link MetadataType }
     *
     */
    public MetadataType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataType }
     *
     */
    public void setMetadata(MetadataType value) {
        this.metadata = value;
    }

}
