package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserListType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="UserListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="user" type="{http://xml.velsanix.com/schema/velsanix}UserType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserListType", propOrder = {"user"})
public class UserListType
        implements Serializable {

    // This is the shared serialVersionUID. Keep it stable for serialized data.
    private final static long serialVersionUID = 10000L;
    // The user list is optional and repeatable. It stays null until getUser() or unmarshalling
    // creates it.
    protected List<UserType> user;

    /**
     * Gets the value of the user property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUser().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserType }
     *
     * @return the live list of users
     */
    public List<UserType> getUser() {
        // The getter creates the list lazily and returns the live instance, because there is no
        // setter.
        if (user == null) {
            user = new ArrayList<UserType>();
        }
        return this.user;
    }

    /**
     * Returns true if user is set
     *
     * @return true if user is set
     */
    public boolean isSetUser() {
        // Both an empty list and a null list report false.
        return ((this.user != null)&&(!this.user.isEmpty()));
    }

    /**
     * Unsets user
     *
     */
    public void unsetUser() {
        // This detaches earlier references. The next getUser() call returns a fresh empty list.
        this.user = null;
    }

}
