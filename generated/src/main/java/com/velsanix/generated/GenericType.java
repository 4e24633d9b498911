package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;
import org.w3c.dom.Element;

/**
 * <p>Java class for GenericType complex type.
 *
 * Arbitrary child elements, kept as DOM elements.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericType", propOrder = {
    "any"
})
public class GenericType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Without lax, every unknown child stays a DOM Element, even when its name matches a bound
    // class. Elements are written back in list order.
    @XmlAnyElement
    protected List<Element> any;

    /**
     * Gets the value of the any property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Element }
     *
     */
    public List<Element> getAny() {
        // Never returns null. Edits to the returned list change what is marshalled.
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
    }

}
