package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ComplexJobAtomType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ComplexJobAtomType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="uri" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="sourcePackageID" type="{http://www.w3.org/2001/XMLSchema}hexBinary" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobAtomType")
public class ComplexJobAtomType
        implements Serializable {

    private final static long serialVersionUID = 10000L;
    @XmlAttribute(name = "uri", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    /**
     * HexBinaryAdapter turns the bytes into hex text on marshal and back on unmarshal; for
     * example, bytes {0x0A, 0xFF} become "0AFF".
     */
    @XmlAttribute(name = "sourcePackageID")
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] sourcePackageID;

    /**
     * Gets the value of the uri property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUri(String value) {
        this.uri = value;
    }

    public boolean isSetUri() {
        return (this.uri != null);
    }

    /**
     * Gets the value of the sourcePackageID property.
     *
     * @return possible object is
     * byte[]
     */
    public byte[] getSourcePackageID() {
        // Returns the stored array itself, so changing its contents changes this object.
        return sourcePackageID;
    }

    /**
     * Sets the value of the sourcePackageID property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setSourcePackageID(byte[] value) {
        // The cast changes nothing; the caller's array is stored by reference, not copied.
        this.sourcePackageID = ((byte[]) value);
    }

    public boolean isSetSourcePackageID() {
        return (this.sourcePackageID != null);
    }

}
