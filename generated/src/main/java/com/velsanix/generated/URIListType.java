package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for URIListType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="URIListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "URIListType", propOrder = {"uri"})
public class URIListType
        implements Serializable {

    // This is the shared serialVersionUID value. Changing it breaks deserialization of stored
    // instances.
    private final static long serialVersionUID = 10000L;
    // The URIs are kept as plain strings marked anyURI. Neither the format nor duplicate entries
    // are checked.
    @XmlSchemaType(name = "anyURI")
    protected List<String> uri;

    /**
     * Gets the value of the uri property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUri().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     * @return the uri
     */
    public List<String> getUri() {
        // The list is created on first access. The result is never null, and edits go straight
        // into this object.
        if (uri == null) {
            uri = new ArrayList<String>();
        }
        return this.uri;
    }

    /**
     * Returns true if uri is set
     *
     * @return true if uri is set
     */
    public boolean isSetUri() {
        // An empty list is treated the same as an unset one.
        return ((this.uri != null)&&(!this.uri.isEmpty()));
    }

    /**
     * Unsets uri
     *
     */
    public void unsetUri() {
        // Earlier returned lists are detached, and the next getUri() call creates a new list.
        this.uri = null;
    }

}
