/*
 * Holds one downloadable item for desktop editing as an XML type bound by JAXB, made of a name and
 * a URL. Each is kept as a JAXBElement, so the element's qualified name and nil state travel with
 * the string. A map holds any extra attributes. JAXB reads and writes the fields directly, and
 * propOrder writes the name before the URL.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopEditDownloadType", propOrder = {
    "desktopEditDownloadName",
    "desktopEditDownloadUrl"
})
public class DesktopEditDownloadType
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "desktopEditDownloadName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> desktopEditDownloadName;
    @XmlElementRef(name = "desktopEditDownloadUrl", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> desktopEditDownloadUrl;
    // When reading, attributes that no field maps are collected here, and they are written back
    // when writing. getOtherAttributes returns this live map and there is no setter. The HashMap
    // leaves the output order of these attributes unfixed.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public JAXBElement<String> getDesktopEditDownloadName() {
        return desktopEditDownloadName;
    }

    public void setDesktopEditDownloadName(JAXBElement<String> value) {
        this.desktopEditDownloadName = value;
    }

    public JAXBElement<String> getDesktopEditDownloadUrl() {
        return desktopEditDownloadUrl;
    }

    public void setDesktopEditDownloadUrl(JAXBElement<String> value) {
        this.desktopEditDownloadUrl = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
