package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "appspecificdata")
public class AppspecificdataElement
    implements Serializable
{

    // The empty propOrder on this class leaves its child elements unordered, so input may list
    // them in any order.
    private final static long serialVersionUID = 123456789L;
    // Field names double as element names under FIELD access, so renaming any field breaks reading
    // of existing documents.
    protected String appname;
    protected String appmanufacturer;
    protected String appversion;
    // A nested element; it stays null when the document has no data child.
    protected DataElement data;

    /**
     * Gets the value of the appname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppname() {
        return appname;
    }

    /**
     * Sets the value of the appname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppname(String value) {
        this.appname = value;
    }

    /**
     * Gets the value of the appmanufacturer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppmanufacturer() {
        return appmanufacturer;
    }

    /**
     * Sets the value of the appmanufacturer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppmanufacturer(String value) {
        this.appmanufacturer = value;
    }

    /**
     * Gets the value of the appversion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppversion() {
        return appversion;
    }

    /**
     * Sets the value of the appversion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppversion(String value) {
        this.appversion = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link DataElement }
     *     
     */
    public DataElement getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataElement }
     *     
     */
    public void setData(DataElement value) {
        this.data = value;
    }

}
