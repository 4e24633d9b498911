/*
 * Wraps a single optional licenseError string bound to an XML element by field access;
 * isSetLicenseError reports only whether the field is non-null, and no value is checked or parsed.
 */
package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseErrorType", propOrder = {
    "licenseError"
})
public class LicenseErrorType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String licenseError;

    public String getLicenseError() {
        return licenseError;
    }

    public void setLicenseError(String value) {
        this.licenseError = value;
    }

    public boolean isSetLicenseError() {
        return (this.licenseError!= null);
    }

}
