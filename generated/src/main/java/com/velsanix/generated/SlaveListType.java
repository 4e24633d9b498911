package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SlaveListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SlaveListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="slave" type="SlaveType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlaveListType", propOrder = {
    "slave"
})
public class SlaveListType
    implements Serializable
{

    // Fixed serialization id, shared across the package.
    private final static long serialVersionUID = 10000L;
    // Null until getSlave() is first called.
    protected List<SlaveType> slave;

    /**
     * Gets the value of the slave property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the slave property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSlave().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SlaveType }
     * 
     * 
     */
    public List<SlaveType> getSlave() {
        // Lazily created; the returned list is live, so additions go straight into this object.
        if (slave == null) {
            slave = new ArrayList<SlaveType>();
        }
        return this.slave;
    }

    // An empty list counts as unset.
    public boolean isSetSlave() {
        return ((this.slave!= null)&&(!this.slave.isEmpty()));
    }

    // Lists handed out earlier are detached by this; the next getter call starts a new, empty
    // list.
    public void unsetSlave() {
        this.slave = null;
    }

}
