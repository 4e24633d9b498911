package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list holds the root element class directly, so no JAXBElement wrapper is needed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationsSummaryType", propOrder = { "notificationSummaries" })
@XmlRootElement(name = "notificationsSummary")
public class NotificationsSummaryElement implements Serializable {
	
	private static final long serialVersionUID = 123456789L;

	// Entries are marshalled as notificationSummary elements in list order.
	@XmlElementRef(name = "notificationSummary", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = NotificationSummaryElement.class)
    protected List<NotificationSummaryElement> notificationSummaries;

    /**
     * Gets the value of the notificationSummaries property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the notificationSummaries property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNotificationSummaries().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NotificationSummaryElement }
     * 
     * 
     */
    public List<NotificationSummaryElement> getNotificationSummaries() {
        // A null list is replaced by an empty one, so callers can add items to it without a null
        // check.
        if (notificationSummaries == null) {
            notificationSummaries = new ArrayList<NotificationSummaryElement>();
        }
        return this.notificationSummaries;
    }

}
