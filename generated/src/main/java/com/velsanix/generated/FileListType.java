package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * List of contained file in a collection
 * 
 * <p>Java class for FileListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FileListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="file" type="{http://xml.velsanix.com/schema/velsanix}FileType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileListType", propOrder = {
    "file"
})
public class FileListType
    implements Serializable
{

    // The list stays null until first access, so an unset list and an empty one look the same on
    // output.
    private final static long serialVersionUID = 10000L;
    protected List<FileType> file;

    /**
     * Gets the value of the file property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the file property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FileType }
     * 
     * 
     */
    public List<FileType> getFile() {
        // Creates the list on first access; the same instance is returned on every later call.
        if (file == null) {
            file = new ArrayList<FileType>();
        }
        // This is a live reference: adding to it changes this object directly.
        return this.file;
    }

    public boolean isSetFile() {
        // True only when the list holds at least one file.
        return ((this.file!= null)&&(!this.file.isEmpty()));
    }

    // After this, getFile creates a new list; earlier references are no longer attached.
    public void unsetFile() {
        this.file = null;
    }

}
