package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * List of bean callbacks
 * 
 * <p>Java class for BeanCallbackListType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BeanCallbackListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="callback" type="BeanCallbackType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BeanCallbackListType", propOrder = {
    "callback"
})
public class BeanCallbackListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<BeanCallbackType> callback;

    /**
     * Gets the value of the callback property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the callback property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCallback().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BeanCallbackType }
     * 
     * 
     */
    public List<BeanCallbackType> getCallback() {
        if (callback == null) {
            callback = new ArrayList<BeanCallbackType>();
        }
        return this.callback;
    }

    /**
     * Checks whether the callback list is set and non-empty.
     * 
     */
    public boolean isSetCallback() {
        return ((this.callback!= null)&&(!this.callback.isEmpty()));
    }

    public void unsetCallback() {
        this.callback = null;
    }

}
