/*
 * Carries one lookup result for the root element em3AssociationLookupVOData. It holds series,
 * product and version titles, a version type and number, a production project title and a uuid,
 * all in the production namespace. Every value is wrapped in a JAXBElement, so a null field drops
 * the element on output and the element's name travels with the value.
 * Em3AssociationsLookupVOElement gathers these records into a list. JAXB writes the seven children
 * in the propOrder sequence, so editing that list changes the XML layout.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em3AssociationLookupVODataType", propOrder = {
    "seriesTitle",
    "productTitle",
    "versionTitle",
    "versionType",
    "versionNumber",
    "productionProjectTitle",
    "uuid"
})
@XmlRootElement(name = "em3AssociationLookupVOData")
public class Em3AssociationLookupVODataElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "seriesTitle", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> seriesTitle;
    @XmlElementRef(name = "productTitle", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> productTitle;
    @XmlElementRef(name = "versionTitle", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> versionTitle;
    @XmlElementRef(name = "versionType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> versionType;
    // This is the only field that is not a string: an Integer inside the wrapper. A caller reading
    // it must handle both a missing wrapper and, for a nil element, a null value inside it.
    @XmlElementRef(name = "versionNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> versionNumber;
    @XmlElementRef(name = "productionProjectTitle", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> productionProjectTitle;
    // The uuid here is a child element, unlike in EffectElement where uuid is an attribute, so the
    // two are read differently.
    @XmlElementRef(name = "uuid", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> uuid;

    public JAXBElement<String> getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(JAXBElement<String> value) {
        this.seriesTitle = value;
    }

    public JAXBElement<String> getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(JAXBElement<String> value) {
        this.productTitle = value;
    }

    public JAXBElement<String> getVersionTitle() {
        return versionTitle;
    }

    public void setVersionTitle(JAXBElement<String> value) {
        this.versionTitle = value;
    }

    public JAXBElement<String> getVersionType() {
        return versionType;
    }

    public void setVersionType(JAXBElement<String> value) {
        this.versionType = value;
    }

    // Returns the wrapper as held, without unwrapping. Read the number with getValue() after a
    // null check.
    public JAXBElement<Integer> getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(JAXBElement<Integer> value) {
        this.versionNumber = value;
    }

    public JAXBElement<String> getProductionProjectTitle() {
        return productionProjectTitle;
    }

    public void setProductionProjectTitle(JAXBElement<String> value) {
        this.productionProjectTitle = value;
    }

    public JAXBElement<String> getUuid() {
        return uuid;
    }

    public void setUuid(JAXBElement<String> value) {
        this.uuid = value;
    }

}
