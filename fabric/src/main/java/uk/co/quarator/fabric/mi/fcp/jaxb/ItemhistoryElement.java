package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The history of a clipitem: the uuids of the items it was made from, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "uuids" })
@XmlRootElement(name = "itemhistory")

public class ItemhistoryElement implements Serializable {

	// The serialVersionUID is fixed for serialization compatibility.
	private static final long serialVersionUID = 123456789L;
    // Each list item maps to one repeated "uuid" element.
    @XmlElement(name = "uuid")
    protected List<String> uuids;

    // The list is created lazily and the live list is returned; this is why the property has no
    // setter.
    public List<String> getUuids() {
        // The field stays null until first use, including after reading an itemhistory with no
        // uuid children, so callers get an empty list rather than null. The list order is the
        // order the uuid elements are written in.
        if (uuids == null) {
            uuids = new ArrayList<String>();
        }
        return this.uuids;
    }

}
