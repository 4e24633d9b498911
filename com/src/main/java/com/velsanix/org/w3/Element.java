/*
 * Binds xs:element to a bean of name, type, minOccurs and maxOccurs attributes. Any other
 * attribute of the element is kept in a map, so it survives reading and writing.
 */
package com.velsanix.org.w3;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * An xs:element declaration, top-level or inside a sequence. minOccurs and maxOccurs are written
 * only when set; maxOccurs is a string because it may be "unbounded".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "element")
public class Element {

    @XmlAttribute(name = "name")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String name;
    @XmlAttribute(name = "type")
    protected QName type;
    /**
     * Null when absent; the getter does not substitute the schema default of 1.
     */
    @XmlAttribute(name = "minOccurs")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger minOccurs;
    /**
     * A string such as "1" or "unbounded"; no value check is made here, so a caller must parse
     * numbers itself.
     */
    @XmlAttribute(name = "maxOccurs")
    @XmlSchemaType(name = "allNNI")
    protected String maxOccurs;
    /**
     * Filled on read with every attribute not bound above, keyed by qualified name, and written
     * back out on write; it is never null.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public QName getType() {
        return type;
    }

    public void setType(QName value) {
        this.type = value;
    }

    public BigInteger getMinOccurs() {
        return minOccurs;
    }

    public void setMinOccurs(BigInteger value) {
        this.minOccurs = value;
    }

    public String getMaxOccurs() {
        return maxOccurs;
    }

    public void setMaxOccurs(String value) {
        this.maxOccurs = value;
    }

    /**
     * Returns the live map, so entries put into it are written with the element.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
