/*
 * JAXB binds the xs:simpleContent element to this class by field access, so its one child, the
 * extension, is read and written straight through the field.
 */
package com.velsanix.org.w3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An xs:simpleContent, here always by extension of a simple type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "simpleContent", propOrder = {
    "extension"
})
public class SimpleContent {

    // Null until set or unmarshalled; unlike the lists elsewhere, the getter never creates one.
    protected SimpleExtensionType extension;

    public SimpleExtensionType getExtension() {
        return extension;
    }

    public void setExtension(SimpleExtensionType value) {
        this.extension = value;
    }

}
