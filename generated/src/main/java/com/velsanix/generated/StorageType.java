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
 * Field access, with propOrder fixing the element order. Every scalar is boxed, so absent values
 * stay null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageType", propOrder = {
    "id",
    "state",
    "type",
    "capacity",
    "freeCapacity",
    "timestamp",
    "method",
    "metadata",
    "lowWatermark",
    "highWatermark",
    "lowWatermarkPercentage",
    "highWatermarkPercentage",
    "autoDetect",
    "bean",
    "showImportables",
    "projection",
    "scanInterval"
})
public class StorageType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String id;
    protected String state;
    protected String type;
    // Capacity figures are boxed Longs, so a missing value is null and not 0. No relation between
    // capacity and freeCapacity is checked.
    protected Long capacity;
    protected Long freeCapacity;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    // The same element type as StorageMethodListType, held here inline.
    protected List<StorageMethodType> method;
    protected SimpleMetadataType metadata;
    // Watermarks come in absolute and percentage forms, each nullable. Nothing here checks that
    // low stays below high or that percentages lie within 0 to 100.
    protected Long lowWatermark;
    protected Long highWatermark;
    protected Integer lowWatermarkPercentage;
    protected Integer highWatermarkPercentage;
    // Boxed Boolean, so the getter can return null. Unboxing the result without checking
    // isSetAutoDetect can throw NullPointerException.
    protected Boolean autoDetect;
    protected String bean;
    // Boxed as well, so the same null unboxing caution as for autoDetect applies.
    protected Boolean showImportables;
    protected String projection;
    // Nullable, with no unit or range enforced here.
    protected Integer scanInterval;

    /**
     * Id of storage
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

    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * The storage state.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    public boolean isSetState() {
        return (this.state!= null);
    }

    /**
     * Type of the storage.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    public boolean isSetType() {
        return (this.type!= null);
    }

    /**
     * Capacity of storage
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCapacity() {
        return capacity;
    }

    /**
     * Sets the value of the capacity property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCapacity(Long value) {
        this.capacity = value;
    }

    public boolean isSetCapacity() {
        return (this.capacity!= null);
    }

    /**
     * Free capacity of storage
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFreeCapacity() {
        return freeCapacity;
    }

    /**
     * Sets the value of the freeCapacity property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFreeCapacity(Long value) {
        this.freeCapacity = value;
    }

    public boolean isSetFreeCapacity() {
        return (this.freeCapacity!= null);
    }

    /**
     * Latest time storage state has been queried.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

    public boolean isSetTimestamp() {
        return (this.timestamp!= null);
    }

    /**
     * List of methods to access the storage.
     * 
     * Gets the value of the method property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the method property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMethod().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StorageMethodType }
     * 
     * 
     */
    public List<StorageMethodType> getMethod() {
        // Created lazily, so this never returns null. Calling it on an unset object creates an
        // empty list.
        if (method == null) {
            method = new ArrayList<StorageMethodType>();
        }
        return this.method;
    }

    public boolean isSetMethod() {
        return ((this.method!= null)&&(!this.method.isEmpty()));
    }

    public void unsetMethod() {
        this.method = null;
    }

    /**
     * Custom metadata for storage
     * 
     * @return
     *     possible object is
     *     {@link SimpleMetadataType }
     *     
     */
    public SimpleMetadataType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleMetadataType }
     *     
     */
    public void setMetadata(SimpleMetadataType value) {
        this.metadata = value;
    }

    public boolean isSetMetadata() {
        return (this.metadata!= null);
    }

    /**
     * Only store data on the storage if it has free capacity higher than this mark...
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getLowWatermark() {
        return lowWatermark;
    }

    /**
     * Sets the value of the lowWatermark property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setLowWatermark(Long value) {
        this.lowWatermark = value;
    }

    public boolean isSetLowWatermark() {
        return (this.lowWatermark!= null);
    }

    /**
     * ... only store data in the storage up to this mark.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getHighWatermark() {
        return highWatermark;
    }

    /**
     * Sets the value of the highWatermark property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setHighWatermark(Long value) {
        this.highWatermark = value;
    }

    public boolean isSetHighWatermark() {
        return (this.highWatermark!= null);
    }

    // Nullable. The value is not range-checked when set.
    public Integer getLowWatermarkPercentage() {
        return lowWatermarkPercentage;
    }

    public void setLowWatermarkPercentage(Integer value) {
        this.lowWatermarkPercentage = value;
    }

    public boolean isSetLowWatermarkPercentage() {
        return (this.lowWatermarkPercentage!= null);
    }

    // Nullable. The value is not range-checked when set.
    public Integer getHighWatermarkPercentage() {
        return highWatermarkPercentage;
    }

    public void setHighWatermarkPercentage(Integer value) {
        this.highWatermarkPercentage = value;
    }

    public boolean isSetHighWatermarkPercentage() {
        return (this.highWatermarkPercentage!= null);
    }

    /**
     * specifies if storage is being scanned at boot.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutoDetect() {
        return autoDetect;
    }

    /**
     * Sets the value of the autoDetect property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoDetect(Boolean value) {
        this.autoDetect = value;
    }

    public boolean isSetAutoDetect() {
        return (this.autoDetect!= null);
    }

    /**
     * Gets the value of the bean property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBean() {
        return bean;
    }

    /**
     * Sets the value of the bean property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBean(String value) {
        this.bean = value;
    }

    public boolean isSetBean() {
        return (this.bean!= null);
    }

    /**
     * Specifies whether the storage should list out unimported files.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowImportables() {
        return showImportables;
    }

    /**
     * Sets the value of the showImportables property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowImportables(Boolean value) {
        this.showImportables = value;
    }

    public boolean isSetShowImportables() {
        return (this.showImportables!= null);
    }

    /**
     * Gets the value of the projection property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProjection() {
        return projection;
    }

    /**
     * Sets the value of the projection property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProjection(String value) {
        this.projection = value;
    }

    public boolean isSetProjection() {
        return (this.projection!= null);
    }

    /**
     * Gets the value of the scanInterval property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getScanInterval() {
        return scanInterval;
    }

    /**
     * Sets the value of the scanInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setScanInterval(Integer value) {
        this.scanInterval = value;
    }

    public boolean isSetScanInterval() {
        return (this.scanInterval!= null);
    }

}
