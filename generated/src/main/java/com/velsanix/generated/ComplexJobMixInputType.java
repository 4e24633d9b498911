package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComplexJobMixInputType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ComplexJobMixInputType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mix" type="ComplexJobMixType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobMixInputType", propOrder = {
        "mix"
})
public class ComplexJobMixInputType
        implements Serializable {

    private final static long serialVersionUID = 10000L;
    // Schema requires at least one mix entry; the list itself starts null and is created by
    // getMix.
    @XmlElement(required = true)
    protected List<ComplexJobMixType> mix;

    /**
     * Gets the value of the mix property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mix property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMix().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComplexJobMixType }
     */
    public List<ComplexJobMixType> getMix() {
        // Lazy-init; the returned list is live.
        if (mix == null) {
            mix = new ArrayList<ComplexJobMixType>();
        }
        return this.mix;
    }

    public boolean isSetMix() {
        return ((this.mix != null) && (!this.mix.isEmpty()));
    }

    public void unsetMix() {
        this.mix = null;
    }

}
