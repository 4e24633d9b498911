package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExceptionType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExceptionType", propOrder = {
    "notFound",
    "internalServer",
    "forbidden",
    "notYetImplemented",
    "conflict",
    "invalidInput",
    "licenseFault",
    "fileAlreadyExists"
})
public class ExceptionType implements Serializable {

    // Must change together with incompatible field changes or deserializing older data fails.
    private static final long serialVersionUID = 10000L;
    // All eight fault kinds are separate nullable fields; the shown code allows any mix of them to
    // be set, including none.
    protected NotFoundExceptionType notFound;
    protected InternalServerExceptionType internalServer;
    protected ForbiddenExceptionType forbidden;
    protected NotYetImplementedExceptionType notYetImplemented;
    protected ConflictExceptionType conflict;
    protected InvalidInputExceptionType invalidInput;
    protected LicenseExceptionType licenseFault;
    protected FileAlreadyExistsExceptionType fileAlreadyExists;

    /**
     * Gets the value of the notFound property.
     *
     * @return possible object is {@link NotFoundExceptionType }
     */
    public NotFoundExceptionType getNotFound() {
        // Null when this fault kind is absent; check isSetNotFound before use.
        return notFound;
    }

    /**
     * Sets the value of the notFound property.
     *
     * @param value allowed object is {@link NotFoundExceptionType }
     */
    public void setNotFound(NotFoundExceptionType value) {
        this.notFound = value;
    }

    /**
     * Returns "true" if property notFound is set.
     */
    public boolean isSetNotFound() {
        // Presence is tested by null only, as for every field in this class.
        return (this.notFound != null);
    }

    /**
     * Gets the value of the internalServer property.
     *
     * @return possible object is {@link InternalServerExceptionType }
     */
    public InternalServerExceptionType getInternalServer() {
        return internalServer;
    }

    /**
     * Sets the value of the internalServer property.
     *
     * @param value allowed object is {@link InternalServerExceptionType }
     */
    public void setInternalServer(InternalServerExceptionType value) {
        this.internalServer = value;
    }

    /**
     * Returns "true" if property internalServer is set.
     */
    public boolean isSetInternalServer() {
        // Setting null with setInternalServer makes this return false.
        return (this.internalServer != null);
    }

    /**
     * Gets the value of the forbidden property.
     *
     * @return possible object is {@link ForbiddenExceptionType }
     */
    public ForbiddenExceptionType getForbidden() {
        return forbidden;
    }

    /**
     * Sets the value of the forbidden property.
     *
     * @param value allowed object is {@link ForbiddenExceptionType }
     */
    public void setForbidden(ForbiddenExceptionType value) {
        this.forbidden = value;
    }

    /**
     * Returns "true" if property forbidden is set.
     */
    public boolean isSetForbidden() {
        // True exactly when forbidden is non-null.
        return (this.forbidden != null);
    }

    /**
     * Gets the value of the notYetImplemented property.
     *
     * @return possible object is {@link NotYetImplementedExceptionType }
     */
    public NotYetImplementedExceptionType getNotYetImplemented() {
        return notYetImplemented;
    }

    /**
     * Sets the value of the notYetImplemented property.
     *
     * @param value allowed object is {@link NotYetImplementedExceptionType }
     */
    public void setNotYetImplemented(NotYetImplementedExceptionType value) {
        this.notYetImplemented = value;
    }

    /**
     * Returns "true" if property notYetImplemented is set.
     */
    public boolean isSetNotYetImplemented() {
        // True exactly when notYetImplemented is non-null.
        return (this.notYetImplemented != null);
    }

    /**
     * Gets the value of the conflict property.
     *
     * @return possible object is {@link ConflictExceptionType }
     */
    public ConflictExceptionType getConflict() {
        return conflict;
    }

    /**
     * Sets the value of the conflict property.
     *
     * @param value allowed object is {@link ConflictExceptionType }
     */
    public void setConflict(ConflictExceptionType value) {
        this.conflict = value;
    }

    /**
     * Returns "true" if property conflict is set.
     */
    public boolean isSetConflict() {
        // True exactly when conflict is non-null.
        return (this.conflict != null);
    }

    /**
     * Gets the value of the invalidInput property.
     *
     * @return possible object is {@link InvalidInputExceptionType }
     */
    public InvalidInputExceptionType getInvalidInput() {
        return invalidInput;
    }

    /**
     * Sets the value of the invalidInput property.
     *
     * @param value allowed object is {@link InvalidInputExceptionType }
     */
    public void setInvalidInput(InvalidInputExceptionType value) {
        this.invalidInput = value;
    }

    /**
     * Returns "true" if property invalidInput is set.
     */
    public boolean isSetInvalidInput() {
        // True exactly when invalidInput is non-null.
        return (this.invalidInput != null);
    }

    /**
     * Gets the value of the licenseFault property.
     *
     * @return possible object is {@link LicenseExceptionType }
     */
    public LicenseExceptionType getLicenseFault() {
        // The XML element is named licenseFault while its type is LicenseExceptionType.
        return licenseFault;
    }

    /**
     * Sets the value of the licenseFault property.
     *
     * @param value allowed object is {@link LicenseExceptionType }
     */
    public void setLicenseFault(LicenseExceptionType value) {
        this.licenseFault = value;
    }

    /**
     * Returns "true" if property licenseFault is set.
     */
    public boolean isSetLicenseFault() {
        // True exactly when licenseFault is non-null.
        return (this.licenseFault != null);
    }

    /**
     * Gets the value of the fileAlreadyExists property.
     *
     * @return possible object is {@link FileAlreadyExistsExceptionType }
     */
    public FileAlreadyExistsExceptionType getFileAlreadyExists() {
        return fileAlreadyExists;
    }

    /**
     * Sets the value of the fileAlreadyExists property.
     *
     * @param value allowed object is {@link FileAlreadyExistsExceptionType }
     */
    public void setFileAlreadyExists(FileAlreadyExistsExceptionType value) {
        this.fileAlreadyExists = value;
    }

    /**
     * Returns "true" if property fileAlreadyExists is set.
     */
    public boolean isSetFileAlreadyExists() {
        // True exactly when fileAlreadyExists is non-null.
        return (this.fileAlreadyExists != null);
    }
}
