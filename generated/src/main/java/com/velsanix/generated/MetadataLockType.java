package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for MetadataLockType complex type.
 *
 * field names the locked metadata fields.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataLockType", propOrder = {
    "id",
    "user",
    "expires",
    "field"
})
public class MetadataLockType
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserialization of instances serialized with
    // 10000L.
    private final static long serialVersionUID = 10000L;
    // Unlike the value types, id and user here are child elements, not attributes. They are
    // written in the order id, user, expires, field.
    protected String id;
    protected String user;
    // Bound to xs:dateTime. A null value omits the expires element.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expires;
    // Null until getField is called or names are unmarshalled. Order and duplicates are kept as
    // given.
    protected List<String> field;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the user property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the expires property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getExpires() {
        return expires;
    }

    /**
     * Sets the value of the expires property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setExpires(XMLGregorianCalendar value) {
        this.expires = value;
    }

    /**
     * Gets the value of the field property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the field property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getField() {
        // Created on first access. An empty list marshals to no field elements.
        if (field == null) {
            field = new ArrayList<String>();
        }
        return this.field;
    }

}
