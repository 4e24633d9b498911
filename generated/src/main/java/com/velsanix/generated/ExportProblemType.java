package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExportProblemType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportProblemType", propOrder = {
    "type",
    "message",
    "asset",
    "parameter"
})
public class ExportProblemType implements Serializable {

    private static final long serialVersionUID = 10000L;
    // Type and message are required by the schema but not checked by the setters.
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected String message;
    // Optional; left null when the problem is not tied to one asset.
    protected String asset;
    protected List<KeyValuePairType> parameter;

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Returns "true" if property type is set.
     */
    public boolean isSetType() {
        return (this.type != null);
    }

    /**
     * Gets the value of the message property.
     *
     * @return possible object is {@link String }
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Returns "true" if property message is set.
     */
    public boolean isSetMessage() {
        return (this.message != null);
    }

    /**
     * Gets the value of the asset property.
     *
     * @return possible object is {@link String }
     */
    public String getAsset() {
        return asset;
    }

    /**
     * Sets the value of the asset property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAsset(String value) {
        this.asset = value;
    }

    /**
     * Returns "true" if property asset is set.
     */
    public boolean isSetAsset() {
        return (this.asset != null);
    }

    /**
     * Gets the value of the parameter property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the parameter property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getParameter().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link KeyValuePairType }
     *
     *
     */
    public List<KeyValuePairType> getParameter() {
        // Creates the list on first access, so getParameter never returns null.
        if (parameter == null) {
            parameter = new ArrayList<>();
        }
        return this.parameter;
    }

    /**
     * Returns "true" if property parameter is set.
     */
    public boolean isSetParameter() {
        // An empty parameter list counts as unset, just like a null one.
        return ((this.parameter != null) && (!this.parameter.isEmpty()));
    }

    // Detaches the list; lists returned earlier stay usable but no longer belong to this object.
    public void unsetParameter() {
        this.parameter = null;
    }
}
