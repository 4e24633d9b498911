/*
 * A node that also names a referenceUl, held as bytes and written as a required hex-encoded
 * attribute. It inherits every list and attribute of MDObjectNode, so a strong reference carries
 * its own subtree as well as the reference.
 */
package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MDObjectStrongReference")
public class MDObjectStrongReference
    extends MDObjectNode
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlAttribute(name = "referenceUl", required = true)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] referenceUl;

    public byte[] getReferenceUl() {
        return referenceUl;
    }

    /**
     * Keeps the passed array without copying it.
     */
    public void setReferenceUl(byte[] value) {
        this.referenceUl = ((byte[]) value);
    }

    public boolean isSetReferenceUl() {
        return (this.referenceUl!= null);
    }

}
