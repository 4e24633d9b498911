/*
 * Binds the xs:attribute element of a schema to a plain bean whose three fields map to its name,
 * type and use attributes.
 */
package com.velsanix.org.w3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * An xs:attribute declaration; use is "optional", "required" or "prohibited".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute")
public class Attribute {

    /**
     * CollapsedStringAdapter trims and collapses whitespace in the name when it is read.
     */
    @XmlAttribute(name = "name")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String name;
    /**
     * A QName, so the prefix in the type is resolved against the namespaces in scope when read.
     */
    @XmlAttribute(name = "type")
    protected QName type;
    /**
     * Kept as free text; no value is checked, and null means the attribute was absent.
     */
    @XmlAttribute(name = "use")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String use;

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

    public String getUse() {
        return use;
    }

    public void setUse(String value) {
        this.use = value;
    }

}
