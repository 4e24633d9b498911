package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order in propOrder fixes the XML output order; reordering it changes the document that
 * is produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sequenceDefinitionType", propOrder = {
    "sequenceMetadata",
    "fileSequence"
})
public class SequenceDefinitionType implements Serializable
{

    // Shared value across the package; changing it breaks deserialization of stored instances.
    private final static long serialVersionUID = 10000L;
    // Optional element with no required flag, so null here simply means the metadata element is
    // omitted.
    protected SequenceMetaDataType sequenceMetadata;
    // Required by the schema, but nothing here enforces it; isSetFileSequence is the check for
    // null.
    @XmlElement(required = true)
    protected FileSequestionDefinitionType fileSequence;

    /**
     * Gets the value of the sequenceMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link SequenceMetaDataType }
     *     
     */
    public SequenceMetaDataType getSequenceMetadata() {
        return sequenceMetadata;
    }

    /**
     * Sets the value of the sequenceMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link SequenceMetaDataType }
     *     
     */
    public void setSequenceMetadata(SequenceMetaDataType value) {
        this.sequenceMetadata = value;
    }

    public boolean isSetSequenceMetadata() {
        return (this.sequenceMetadata!= null);
    }

    /**
     * Gets the value of the fileSequence property.
     * 
     * @return
     *     possible object is
     *     {@link FileSequestionDefinitionType }
     *     
     */
    public FileSequestionDefinitionType getFileSequence() {
        return fileSequence;
    }

    /**
     * Sets the value of the fileSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileSequestionDefinitionType }
     *     
     */
    public void setFileSequence(FileSequestionDefinitionType value) {
        this.fileSequence = value;
    }

    public boolean isSetFileSequence() {
        return (this.fileSequence!= null);
    }

}
