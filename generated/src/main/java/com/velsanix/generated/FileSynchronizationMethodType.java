package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSynchronizationMethodType complex type.
 *
 * Either a URI method or a custom method is set.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizationMethodType", propOrder = {
    "uri",
    "custom"
})
public class FileSynchronizationMethodType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected FileSynchronizationUriMethodType uri;
    protected FileSynchronizationCustomMethodType custom;

    /**
     * Gets the value of the uri property.
     *
     * @return
     *     possible object is
     *     {@link FileSynchronizationUriMethodType }
     *
     */
    public FileSynchronizationUriMethodType getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     *
     * @param value
     *     allowed object is
     *     {@link FileSynchronizationUriMethodType }
     *
     */
    public void setUri(FileSynchronizationUriMethodType value) {
        // Setting uri leaves custom as it is, so both can end up set. Callers keep the either/or
        // rule themselves.
        this.uri = value;
    }

    // True exactly when uri is non-null, so setUri(null) unsets it.
    public boolean isSetUri() {
        return (this.uri!= null);
    }

    /**
     * Gets the value of the custom property.
     *
     * @return
     *     possible object is
     *     {@link FileSynchronizationCustomMethodType }
     *
     */
    public FileSynchronizationCustomMethodType getCustom() {
        return custom;
    }

    /**
     * Sets the value of the custom property.
     *
     * @param value
     *     allowed object is
     *     {@link FileSynchronizationCustomMethodType }
     *
     */
    public void setCustom(FileSynchronizationCustomMethodType value) {
        // Like setUri, this does not clear the other method.
        this.custom = value;
    }

    public boolean isSetCustom() {
        return (this.custom!= null);
    }

}
