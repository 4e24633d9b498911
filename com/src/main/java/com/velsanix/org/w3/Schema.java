package com.velsanix.org.w3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * The xs:schema root element. Its top-level definitions (complex types and elements) are kept in
 * one list, in the order they were added, which is the order they are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "includesAndImportsAndRedefines"
})
@XmlRootElement(name = "schema")
public class Schema {

    // Each entry is written as xs:complexType or xs:element according to its class; objects of any
    // other class cannot be written.
    @XmlElements({
        @XmlElement(name = "complexType", type = ComplexType.class),
        @XmlElement(name = "element", type = Element.class)
    })
    protected List<Object> includesAndImportsAndRedefines;
    // Null leaves targetNamespace out, so the definitions are in no namespace.
    @XmlAttribute(name = "targetNamespace")
    @XmlSchemaType(name = "anyURI")
    protected String targetNamespace;
    // A token, so surrounding whitespace carries no meaning.
    @XmlAttribute(name = "version")
    @XmlSchemaType(name = "token")
    protected String version;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the live list of top-level definitions ({@link ComplexType} and {@link Element}).
     */
    public List<Object> getIncludesAndImportsAndRedefines() {
        // Created on first access, so a schema that is never given definitions keeps a null list
        // and writes none.
        if (includesAndImportsAndRedefines == null) {
            includesAndImportsAndRedefines = new ArrayList<Object>();
        }
        return this.includesAndImportsAndRedefines;
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    public void setTargetNamespace(String value) {
        this.targetNamespace = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Attributes of the schema element that the model has no property for; a key with an empty
     * namespace is written under its local part as given.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
