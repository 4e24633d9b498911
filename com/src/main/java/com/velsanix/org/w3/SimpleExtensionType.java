/*
 * Binds xs:extension under simple content: JAXB fills the required base attribute and the
 * attribute children through the fields, and callers add attributes by appending to the list the
 * getter returns, which is marshalled in list order.
 */
package com.velsanix.org.w3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * The xs:extension of simple content: a base type plus the attributes it adds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "simpleExtensionType", propOrder = {
    "attributesAndAttributeGroups"
})
public class SimpleExtensionType {

    // Only xs:attribute children map here, each as an Attribute, so the list holds no other kind.
    @XmlElements({
        @XmlElement(name = "attribute", type = Attribute.class)
    })
    protected List<Object> attributesAndAttributeGroups;
    @XmlAttribute(name = "base", required = true)
    protected QName base;

    /**
     * Gets the live list of added attributes ({@link Attribute}).
     */
    public List<Object> getAttributesAndAttributeGroups() {
        // Created on first use, so callers get an empty list rather than null when nothing was
        // read or added.
        if (attributesAndAttributeGroups == null) {
            attributesAndAttributeGroups = new ArrayList<Object>();
        }
        return this.attributesAndAttributeGroups;
    }

    public QName getBase() {
        return base;
    }

    public void setBase(QName value) {
        this.base = value;
    }

}
