package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataFieldType complex type.
 *
 * A metadata field definition. values lists the allowed values; schema gives
 * the field's place in the schema of the group that holds it.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataFieldType", propOrder = {
    "name",
    "type",
    "defaultValue",
    "system",
    "inheritance",
    "sortable",
    "origin",
    "stringRestriction",
    "integerRestriction",
    "floatRestriction",
    "values",
    "data",
    "externalId",
    "schema"
})
public class MetadataFieldType
    implements Serializable
{

    // Serializing a field also writes its restrictions, values, data and schema objects; each of
    // those types must be Serializable or writeObject throws NotSerializableException.
    private final static long serialVersionUID = 10000L;
    // Output element order follows propOrder above; any new element field must be added there, or
    // JAXB rejects the class.
    protected String name;
    protected MetadataFieldTypeType type;
    protected String defaultValue;
    protected String system;
    protected String inheritance;
    // sortable is a Boolean and is null when absent, so unboxing isSortable() into a boolean then
    // throws NullPointerException. It is separate from the sortable datatypes in
    // MetadataFieldTypeType, and nothing here keeps the two consistent.
    protected Boolean sortable;
    protected String origin;
    // The three restriction slots coexist; nothing here ties the one that is set to the datatype
    // in type, so a field may carry several restrictions or none.
    protected MetadataFieldStringType stringRestriction;
    protected MetadataFieldIntegerType integerRestriction;
    protected MetadataFieldFloatType floatRestriction;
    protected SimpleMetadataType values;
    protected List<KeyValuePairType> data;
    protected List<String> externalId;
    // schema has no isSet method; compare getSchema() with null directly.
    protected MetadataSchemaElementType schema;

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link MetadataFieldTypeType }
     *
     */
    public MetadataFieldTypeType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataFieldTypeType }
     *
     */
    public void setType(MetadataFieldTypeType value) {
        this.type = value;
    }

    // True only for a non-null type; otherwise getType() returns null, not a default datatype.
    public boolean isSetType() {
        return (this.type!= null);
    }

    /**
     * Gets the value of the defaultValue property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    // Checks only for null; nothing here tests that defaultValue fits the type or the
    // restrictions.
    public boolean isSetDefaultValue() {
        return (this.defaultValue!= null);
    }

    /**
     * Gets the value of the system property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSystem() {
        return system;
    }

    /**
     * Sets the value of the system property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSystem(String value) {
        this.system = value;
    }

    public boolean isSetSystem() {
        return (this.system!= null);
    }

    /**
     * Gets the value of the inheritance property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInheritance() {
        return inheritance;
    }

    /**
     * Sets the value of the inheritance property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInheritance(String value) {
        this.inheritance = value;
    }

    public boolean isSetInheritance() {
        return (this.inheritance!= null);
    }

    /**
     * Gets the value of the sortable property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isSortable() {
        return sortable;
    }

    /**
     * Sets the value of the sortable property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSortable(Boolean value) {
        this.sortable = value;
    }

    /**
     * Gets the value of the origin property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * Sets the value of the origin property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOrigin(String value) {
        this.origin = value;
    }

    /**
     * Gets the value of the stringRestriction property.
     *
     * @return
     *     possible object is
     *     {@link MetadataFieldStringType }
     *
     */
    public MetadataFieldStringType getStringRestriction() {
        return stringRestriction;
    }

    /**
     * Sets the value of the stringRestriction property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataFieldStringType }
     *
     */
    public void setStringRestriction(MetadataFieldStringType value) {
        this.stringRestriction = value;
    }

    public boolean isSetStringRestriction() {
        return (this.stringRestriction!= null);
    }

    /**
     * Gets the value of the integerRestriction property.
     *
     * @return
     *     possible object is
     *     {@link MetadataFieldIntegerType }
     *
     */
    public MetadataFieldIntegerType getIntegerRestriction() {
        return integerRestriction;
    }

    /**
     * Sets the value of the integerRestriction property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataFieldIntegerType }
     *
     */
    public void setIntegerRestriction(MetadataFieldIntegerType value) {
        this.integerRestriction = value;
    }

    public boolean isSetIntegerRestriction() {
        return (this.integerRestriction!= null);
    }

    /**
     * Gets the value of the floatRestriction property.
     *
     * @return
     *     possible object is
     *     {@link MetadataFieldFloatType }
     *
     */
    public MetadataFieldFloatType getFloatRestriction() {
        return floatRestriction;
    }

    /**
     * Sets the value of the floatRestriction property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataFieldFloatType }
     *
     */
    public void setFloatRestriction(MetadataFieldFloatType value) {
        this.floatRestriction = value;
    }

    public boolean isSetFloatRestriction() {
        return (this.floatRestriction!= null);
    }

    /**
     * Gets the value of the values property.
     *
     * @return
     *     possible object is
     *     {@link SimpleMetadataType }
     *
     */
    public SimpleMetadataType getValues() {
        return values;
    }

    /**
     * Sets the value of the values property.
     *
     * @param value
     *     allowed object is
     *     {@link SimpleMetadataType }
     *
     */
    public void setValues(SimpleMetadataType value) {
        this.values = value;
    }

    public boolean isSetValues() {
        return (this.values!= null);
    }

    /**
     * Gets the value of the data property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValuePairType }
     *
     */
    public List<KeyValuePairType> getData() {
        // Never returns null: an absent data element and an empty list both give an empty list.
        if (data == null) {
            data = new ArrayList<KeyValuePairType>();
        }
        return this.data;
    }

    // Unlike the single-value isSet methods, this is false for an empty list as well as a null
    // one. Calling getData() first does not make it true, since the list it creates is empty.
    public boolean isSetData() {
        return ((this.data!= null)&&(!this.data.isEmpty()));
    }

    /**
     * Gets the value of the externalId property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the externalId property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getExternalId() {
        if (externalId == null) {
            externalId = new ArrayList<String>();
        }
        return this.externalId;
    }

    // Same rule as isSetData: an empty externalId list counts as unset.
    public boolean isSetExternalId() {
        return ((this.externalId!= null)&&(!this.externalId.isEmpty()));
    }

    /**
     * Gets the value of the schema property.
     *
     * @return
     *     possible object is
     *     {@link MetadataSchemaElementType }
     *
     */
    public MetadataSchemaElementType getSchema() {
        return schema;
    }

    /**
     * Sets the value of the schema property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataSchemaElementType }
     *
     */
    public void setSchema(MetadataSchemaElementType value) {
        this.schema = value;
    }

}
