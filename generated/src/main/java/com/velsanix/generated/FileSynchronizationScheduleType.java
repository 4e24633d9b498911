package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSynchronizationScheduleType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizationScheduleType", propOrder = {
    "entry"
})
public class FileSynchronizationScheduleType
    implements Serializable
{

    // Changing this value makes instances serialized with the old value fail to deserialize with
    // an InvalidClassException.
    private final static long serialVersionUID = 10000L;
    protected List<FileSynchronizationScheduleEntryType> entry;

    /**
     * Gets the value of the entry property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entry property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FileSynchronizationScheduleEntryType }
     *
     */
    public List<FileSynchronizationScheduleEntryType> getEntry() {
        // Never returns null. The first call creates an empty list, so afterwards the field no
        // longer shows whether the entry element was absent.
        if (entry == null) {
            entry = new ArrayList<FileSynchronizationScheduleEntryType>();
        }
        return this.entry;
    }

}
