package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}MetaDefinitionIdentification"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}MetaDefinitionName"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}MetaDefinitionDescription"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ParentClass" minOccurs="0"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Properties"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}IsConcrete"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "ClassDefinition")
public class ClassDefinitionElement
        implements Serializable {

    // This is the same fixed serialVersionUID used across the package.
    private static final long serialVersionUID = 123456789L;

    // Here the fields are JAXBElement wrappers and not plain values, so the element name is kept
    // with its value; a null field means the element is absent and is left out when written.
    @XmlElementRef(name = "MetaDefinitionIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> metaDefinitionIdentification;
    @XmlElementRef(name = "MetaDefinitionName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionName;
    @XmlElementRef(name = "MetaDefinitionDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> metaDefinitionDescription;
    // ParentClass is the one optional element in the schema's all group, so null is an expected
    // value here.
    @XmlElementRef(name = "ParentClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> parentClass;
    // Properties is bound through its own root element class and not a JAXBElement, so the setter
    // takes that class directly.
    @XmlElementRef(name = "Properties", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PropertiesElement.class)
    protected PropertiesElement properties;
    // The Boolean sits inside a JAXBElement, so an absent IsConcrete is a null wrapper, which
    // differs from a wrapper holding false.
    @XmlElementRef(name = "IsConcrete", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Boolean> isConcrete;

    /**
     * Gets the value of the metaDefinitionIdentification property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getMetaDefinitionIdentification() {
        // No default is supplied here, so the result is null until this is set or read in.
        return metaDefinitionIdentification;
    }

    /**
     * Sets the value of the metaDefinitionIdentification property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setMetaDefinitionIdentification(JAXBElement<String> value) {
        this.metaDefinitionIdentification = value;
    }

    /**
     * Gets the value of the metaDefinitionName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public JAXBElement<UTF16String> getMetaDefinitionName() {
        return metaDefinitionName;
    }

    /**
     * Sets the value of the metaDefinitionName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public void setMetaDefinitionName(JAXBElement<UTF16String> value) {
        this.metaDefinitionName = value;
    }

    /**
     * Gets the value of the metaDefinitionDescription property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public JAXBElement<UTF16String> getMetaDefinitionDescription() {
        return metaDefinitionDescription;
    }

    /**
     * Sets the value of the metaDefinitionDescription property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public void setMetaDefinitionDescription(JAXBElement<UTF16String> value) {
        this.metaDefinitionDescription = value;
    }

    /**
     * Gets the value of the parentClass property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getParentClass() {
        return parentClass;
    }

    /**
     * Sets the value of the parentClass property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setParentClass(JAXBElement<String> value) {
        this.parentClass = value;
    }

    /**
     * Gets the value of the properties property.
     *
     * @return possible object is
     * {@link PropertiesElement }
     */
    public PropertiesElement getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     *
     * @param value allowed object is
     *              {@link PropertiesElement }
     */
    public void setProperties(PropertiesElement value) {
        this.properties = value;
    }

    /**
     * Gets the value of the isConcrete property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     */
    public JAXBElement<Boolean> getIsConcrete() {
        return isConcrete;
    }

    /**
     * Sets the value of the isConcrete property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     */
    public void setIsConcrete(JAXBElement<Boolean> value) {
        this.isConcrete = value;
    }

}
