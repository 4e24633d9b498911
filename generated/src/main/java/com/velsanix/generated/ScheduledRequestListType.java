package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScheduledRequestListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledRequestListType", propOrder = {
    "scheduledRequest"
})
public class ScheduledRequestListType
    implements Serializable
{

    // Same versioning rule as the other types in this package.
    private final static long serialVersionUID = 10000L;
    // Null until first read through the getter or filled by unmarshalling.
    protected List<ScheduledRequestType> scheduledRequest;

    /**
     * Gets the value of the scheduledRequest property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the scheduledRequest property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScheduledRequest().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScheduledRequestType }
     *
     *
     */
    public List<ScheduledRequestType> getScheduledRequest() {
        // Reading the getter creates an empty list, so a later isSet check still reports false
        // until an element is added.
        if (scheduledRequest == null) {
            scheduledRequest = new ArrayList<ScheduledRequestType>();
        }
        return this.scheduledRequest;
    }

    /**
     * Returns true if the field "scheduledRequest" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetScheduledRequest() {
        // Empty and null are treated alike as unset.
        return ((this.scheduledRequest!= null)&&(!this.scheduledRequest.isEmpty()));
    }

    /**
     * Unsets the field "scheduledRequest".
     *
     */
    public void unsetScheduledRequest() {
        // Lists already handed out by the getter stay detached from this object after this call.
        this.scheduledRequest = null;
    }

}
