/*
 * Base of a metadata object tree, holding the name attribute and the required ul attribute shared
 * by leaves, nodes and weak references. XmlSeeAlso registers those three subclasses so a context
 * built on the base type can bind them.
 */
package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MDObjectBase")
@XmlSeeAlso({
    MDObjectWeakReference.class,
    MDObjectLeaf.class,
    MDObjectNode.class
})
public class MDObjectBase implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlAttribute(name = "name")
    protected String name;
    // HexBinaryAdapter writes the bytes as a hex string in the attribute and parses that string
    // back on unmarshalling.
    @XmlAttribute(name = "ul", required = true)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] ul;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public boolean isSetName() {
        return (this.name!= null);
    }

    public byte[] getUl() {
        return ul;
    }

    // Stores the caller's array itself, since the cast does not copy it, so later writes to that
    // array change this object.
    public void setUl(byte[] value) {
        this.ul = ((byte[]) value);
    }

    public boolean isSetUl() {
        return (this.ul!= null);
    }

}
