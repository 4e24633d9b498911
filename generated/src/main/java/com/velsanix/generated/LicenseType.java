/*
 * Describes a license as XML-bound data: dates, status strings, contact details, nested system,
 * codec and error objects, and four LicenseNumberType allowed/current pairs. Every property is a
 * single value with a getter, a setter and an isSet that tests for null. No method derives one
 * field from another. The XmlSeeAlso list registers two subclasses so that a JAXB context built
 * from this class can bind them too.
 */
package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the XML element sequence, and field access binds these fields directly, so each
 * name listed here must match a field or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseType", propOrder = {
    "expiryDate",
    "macaddresses",
    "fileStatus",
    "storageNumber",
    "userNumber",
    "itemNumber",
    "transcoderNumber",
    "endCustomerCompanyname",
    "endCustomerCompanyContactEmail",
    "resellerCompanyName",
    "resellerCompanyContactEmail",
    "licenseStatus",
    "codecStatus",
    "licenseErrorStatus",
    "licenseType"
})
@XmlSeeAlso({
    // Listing the subclasses lets unmarshalling produce them when an element is typed as a
    // subclass, even when the context is created only from LicenseType.
    SlaveLicenseType.class,
    MasterLicenseType.class
})
public class LicenseType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Kept as an unparsed string, so no date format is checked when it is set or read.
    protected String expiryDate;
    protected SystemInfoType macaddresses;
    // Marked required in the schema type, as is licenseType; the setter still accepts null, and
    // isSetFileStatus then returns false.
    @XmlElement(required = true)
    protected String fileStatus;
    // The four counters share one type, each holding its own allowed and current strings; any of
    // them is null when its element is absent.
    protected LicenseNumberType storageNumber;
    protected LicenseNumberType userNumber;
    protected LicenseNumberType itemNumber;
    protected LicenseNumberType transcoderNumber;
    protected String endCustomerCompanyname;
    protected String endCustomerCompanyContactEmail;
    protected String resellerCompanyName;
    protected String resellerCompanyContactEmail;
    protected String licenseStatus;
    // Nested status objects are held by reference: the setters store the given instance, so later
    // changes to it are visible through this license.
    protected CodecStatusType codecStatus;
    protected LicenseErrorType licenseErrorStatus;
    @XmlElement(required = true)
    protected String licenseType;

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String value) {
        this.expiryDate = value;
    }

    public boolean isSetExpiryDate() {
        return (this.expiryDate!= null);
    }

    public SystemInfoType getMacaddresses() {
        return macaddresses;
    }

    public void setMacaddresses(SystemInfoType value) {
        this.macaddresses = value;
    }

    public boolean isSetMacaddresses() {
        return (this.macaddresses!= null);
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(String value) {
        this.fileStatus = value;
    }

    public boolean isSetFileStatus() {
        return (this.fileStatus!= null);
    }

    // Returns the stored object itself, so edits made to it change this license's state.
    public LicenseNumberType getStorageNumber() {
        return storageNumber;
    }

    public void setStorageNumber(LicenseNumberType value) {
        this.storageNumber = value;
    }

    public boolean isSetStorageNumber() {
        return (this.storageNumber!= null);
    }

    public LicenseNumberType getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(LicenseNumberType value) {
        this.userNumber = value;
    }

    public boolean isSetUserNumber() {
        return (this.userNumber!= null);
    }

    public LicenseNumberType getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(LicenseNumberType value) {
        this.itemNumber = value;
    }

    public boolean isSetItemNumber() {
        return (this.itemNumber!= null);
    }

    public LicenseNumberType getTranscoderNumber() {
        return transcoderNumber;
    }

    public void setTranscoderNumber(LicenseNumberType value) {
        this.transcoderNumber = value;
    }

    public boolean isSetTranscoderNumber() {
        return (this.transcoderNumber!= null);
    }

    public String getEndCustomerCompanyname() {
        return endCustomerCompanyname;
    }

    public void setEndCustomerCompanyname(String value) {
        this.endCustomerCompanyname = value;
    }

    public boolean isSetEndCustomerCompanyname() {
        return (this.endCustomerCompanyname!= null);
    }

    public String getEndCustomerCompanyContactEmail() {
        return endCustomerCompanyContactEmail;
    }

    public void setEndCustomerCompanyContactEmail(String value) {
        this.endCustomerCompanyContactEmail = value;
    }

    public boolean isSetEndCustomerCompanyContactEmail() {
        return (this.endCustomerCompanyContactEmail!= null);
    }

    public String getResellerCompanyName() {
        return resellerCompanyName;
    }

    public void setResellerCompanyName(String value) {
        this.resellerCompanyName = value;
    }

    public boolean isSetResellerCompanyName() {
        return (this.resellerCompanyName!= null);
    }

    public String getResellerCompanyContactEmail() {
        return resellerCompanyContactEmail;
    }

    public void setResellerCompanyContactEmail(String value) {
        this.resellerCompanyContactEmail = value;
    }

    public boolean isSetResellerCompanyContactEmail() {
        return (this.resellerCompanyContactEmail!= null);
    }

    public String getLicenseStatus() {
        return licenseStatus;
    }

    public void setLicenseStatus(String value) {
        this.licenseStatus = value;
    }

    // Status is free text; this class does not restrict it to any fixed set of values.
    public boolean isSetLicenseStatus() {
        return (this.licenseStatus!= null);
    }

    public CodecStatusType getCodecStatus() {
        return codecStatus;
    }

    public void setCodecStatus(CodecStatusType value) {
        this.codecStatus = value;
    }

    public boolean isSetCodecStatus() {
        return (this.codecStatus!= null);
    }

    public LicenseErrorType getLicenseErrorStatus() {
        return licenseErrorStatus;
    }

    public void setLicenseErrorStatus(LicenseErrorType value) {
        this.licenseErrorStatus = value;
    }

    public boolean isSetLicenseErrorStatus() {
        return (this.licenseErrorStatus!= null);
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String value) {
        this.licenseType = value;
    }

    public boolean isSetLicenseType() {
        return (this.licenseType!= null);
    }

}
