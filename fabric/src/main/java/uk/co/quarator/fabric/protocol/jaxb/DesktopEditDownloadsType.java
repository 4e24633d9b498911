/*
 * Wraps a repeating list of desktop edit download entries, each a DesktopEditDownloadType inside a
 * JAXBElement named desktopEditDownload, along with any unmapped attributes. Callers fill it by
 * adding to the list the getter hands back, since no setter exists.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopEditDownloadsType", propOrder = {
    "desktopEditDownloads"
})
public class DesktopEditDownloadsType
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "desktopEditDownload", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected List<JAXBElement<DesktopEditDownloadType>> desktopEditDownloads;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // Creates the list on the first call and returns that same live list afterwards, so additions
    // made through it are what gets marshalled. An empty list writes no entries.
    public List<JAXBElement<DesktopEditDownloadType>> getDesktopEditDownloads() {
        if (desktopEditDownloads == null) {
            desktopEditDownloads = new ArrayList<JAXBElement<DesktopEditDownloadType>>();
        }
        return this.desktopEditDownloads;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
