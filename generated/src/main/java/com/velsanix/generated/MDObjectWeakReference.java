/*
 * A tree entry that points at another object by the bytes in target rather than containing it, and
 * inherits name and ul from MDObjectBase.
 */
package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MDObjectWeakReference", propOrder = {
    "target"
})
public class MDObjectWeakReference
    extends MDObjectBase
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // A required element whose XML text is the hex string of target; type = String.class pairs
    // with HexBinaryAdapter to convert between the two forms.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] target;

    public byte[] getTarget() {
        return target;
    }

    public void setTarget(byte[] value) {
        this.target = ((byte[]) value);
    }

    public boolean isSetTarget() {
        return (this.target!= null);
    }

}
