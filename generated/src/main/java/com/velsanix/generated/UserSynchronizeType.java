package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserSynchronizeType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="UserSynchronizeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="delete" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="create" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="user" type="{http://xml.velsanix.com/schema/velsanix}UserType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserSynchronizeType", propOrder = {"delete", "create", "user"})
public class UserSynchronizeType
        implements Serializable {

    // This is the shared serialVersionUID value. Changing it breaks deserialization of stored
    // instances.
    private final static long serialVersionUID = 10000L;
    // These are primitive booleans because both elements are required. They default to false and
    // can never be absent in memory.
    protected boolean delete;
    protected boolean create;
    // The user element is required by the schema but can be null in memory, since nothing here
    // enforces it.
    @XmlElement(required = true)
    protected UserType user;

    /**
     * Gets the value of the delete property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isDelete() {
        return delete;
    }

    /**
     * Sets the value of the delete property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setDelete(boolean value) {
        this.delete = value;
    }

    /**
     * Returns true if delete is set
     *
     * @return true if delete is set
     */
    public boolean isSetDelete() {
        // A primitive boolean always holds a value, so this always reports true, even before
        // setDelete() is called.
        return true;
    }

    /**
     * Gets the value of the create property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isCreate() {
        return create;
    }

    /**
     * Sets the value of the create property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setCreate(boolean value) {
        this.create = value;
    }

    /**
     * Returns true if create is set
     *
     * @return true if create is set
     */
    public boolean isSetCreate() {
        // This always reports true, for the same reason: a primitive boolean cannot be unset.
        return true;
    }

    /**
     * Gets the value of the user property.
     *
     * @return possible object is
     * {@link UserType }
     */
    public UserType getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param value allowed object is
     *              {@link UserType }
     */
    public void setUser(UserType value) {
        this.user = value;
    }

    /**
     * Returns true if user is set
     *
     * @return true if user is set
     */
    public boolean isSetUser() {
        return (this.user != null);
    }

}
