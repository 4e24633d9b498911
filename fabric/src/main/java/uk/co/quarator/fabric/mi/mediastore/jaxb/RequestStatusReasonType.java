package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for requestStatusReasonType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestStatusReasonType")
public class RequestStatusReasonType implements Serializable {
    /**
     * Shared UID across the package.
     */
    private static final long serialVersionUID = 123456789L;
    /**
     * reason has no namespace and is the only property here. This type has no any-attribute map,
     * so unknown attributes on it are dropped on read.
     */
    @XmlAttribute(name = "reason")
    protected String reason;

    /**
     * Gets the value of the reason property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReason(String value) {
        this.reason = value;
    }

}
