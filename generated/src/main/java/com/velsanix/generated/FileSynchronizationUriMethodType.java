package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSynchronizationUriMethodType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizationUriMethodType", propOrder = {
    "scheme",
    "methodType"
})
public class FileSynchronizationUriMethodType
    implements Serializable
{

    // With field access, JAXB reads and writes these fields directly, so the setters below are not
    // called during unmarshalling.
    private final static long serialVersionUID = 10000L;
    protected String scheme;
    protected String methodType;

    /**
     * Gets the value of the scheme property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getScheme() {
        return scheme;
    }

    /**
     * Sets the value of the scheme property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setScheme(String value) {
        this.scheme = value;
    }

    public boolean isSetScheme() {
        // True for any non-null value, including an empty string. A null scheme is left out when
        // marshalling.
        return (this.scheme!= null);
    }

    /**
     * Gets the value of the methodType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMethodType() {
        return methodType;
    }

    /**
     * Sets the value of the methodType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMethodType(String value) {
        this.methodType = value;
    }

}
