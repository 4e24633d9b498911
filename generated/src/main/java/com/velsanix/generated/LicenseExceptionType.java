/*
 * Carries one optional message string mapped to an XML element by field access; isSetMessage
 * returns true exactly when the field is non-null, which lets a caller tell an absent element from
 * a present one.
 */
package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseExceptionType", propOrder = {
    "message"
})
public class LicenseExceptionType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public boolean isSetMessage() {
        return (this.message!= null);
    }

}
