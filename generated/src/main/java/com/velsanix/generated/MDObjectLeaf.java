/*
 * A leaf of the metadata tree that carries a value as bytes written in hex, as a string, or both,
 * on top of the name and ul inherited from MDObjectBase. Nothing links the two values, so both may
 * be set or both null.
 */
package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MDObjectLeaf", propOrder = {
    "hexValue",
    "stringValue"
})
public class MDObjectLeaf
    extends MDObjectBase
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // type = String.class tells JAXB that the element's XML form is the adapter's string, which
    // HexBinaryAdapter converts to and from the byte array.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    @XmlSchemaType(name = "hexBinary")
    protected byte[] hexValue;
    protected String stringValue;

    public byte[] getHexValue() {
        return hexValue;
    }

    public void setHexValue(byte[] value) {
        this.hexValue = ((byte[]) value);
    }

    public boolean isSetHexValue() {
        return (this.hexValue!= null);
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String value) {
        this.stringValue = value;
    }

    public boolean isSetStringValue() {
        return (this.stringValue!= null);
    }

}
