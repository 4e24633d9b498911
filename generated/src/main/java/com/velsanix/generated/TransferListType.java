package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransferListType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="TransferListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="transfer" type="{http://xml.velsanix.com/schema/velsanix}TransferType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferListType", propOrder = {"transfer"})
public class TransferListType
        implements Serializable {

    // This is the shared serialVersionUID. Keep it stable for serialized data.
    private final static long serialVersionUID = 10000L;
    // The transfer list is optional and repeatable. It remains null until getTransfer() or
    // unmarshalling creates it.
    protected List<TransferType> transfer;

    /**
     * Gets the value of the transfer property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransfer().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TransferType }
     * 
     * @return the live list of transfers
     */
    public List<TransferType> getTransfer() {
        // The getter creates the list on first use and returns the live instance, because there is
        // no setter.
        if (transfer == null) {
            transfer = new ArrayList<TransferType>();
        }
        return this.transfer;
    }

    /**
     * Returns true if transfer is set
     * 
     * @return true if transfer is set
     */
    public boolean isSetTransfer() {
        // Both an empty list and a null list report false.
        return ((this.transfer != null)&&(!this.transfer.isEmpty()));
    }

    /**
     * Unsets transfer
     * 
     */
    public void unsetTransfer() {
        // This detaches earlier references. The next getTransfer() call starts a new empty list.
        this.transfer = null;
    }

}
