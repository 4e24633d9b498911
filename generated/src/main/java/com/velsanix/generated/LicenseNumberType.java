/*
 * Pairs an allowed and a current value, both kept as plain strings exactly as they appear in the
 * XML. Any numeric comparison between them is left to the caller, who must parse them first. Each
 * value has a getter, a setter and a non-null isSet check.
 */
package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseNumberType", propOrder = {
    "allowed",
    "current"
})
public class LicenseNumberType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String allowed;
    protected String current;

    public String getAllowed() {
        return allowed;
    }

    public void setAllowed(String value) {
        this.allowed = value;
    }

    public boolean isSetAllowed() {
        return (this.allowed!= null);
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String value) {
        this.current = value;
    }

    public boolean isSetCurrent() {
        return (this.current!= null);
    }

}
