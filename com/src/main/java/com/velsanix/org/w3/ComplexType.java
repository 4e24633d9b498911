/*
 * Binds xs:complexType to a bean holding simple content or a sequence, plus its name. Both
 * children are plain fields, and nothing here stops both or neither of them from being set.
 */
package com.velsanix.org.w3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * An xs:complexType: either simple content (a text value with attributes) or a sequence of
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "complexType", propOrder = {
    "simpleContent",
    "sequence"
})
public class ComplexType {

    // Under field access these unannotated fields still bind as child elements named after the
    // field, and propOrder writes simpleContent before sequence.
    protected SimpleContent simpleContent;
    protected SimpleExplicitGroup sequence;
    // Whitespace in the name is collapsed when it is read; a null name leaves the attribute out.
    @XmlAttribute(name = "name")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String name;

    public SimpleContent getSimpleContent() {
        return simpleContent;
    }

    public void setSimpleContent(SimpleContent value) {
        this.simpleContent = value;
    }

    public SimpleExplicitGroup getSequence() {
        return sequence;
    }

    public void setSequence(SimpleExplicitGroup value) {
        this.sequence = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
