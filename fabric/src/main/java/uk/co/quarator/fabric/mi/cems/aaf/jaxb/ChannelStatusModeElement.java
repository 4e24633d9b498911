package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour ChannelStatusModeArray complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="ChannelStatusModeArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ChannelStatusModeType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChannelStatusModeArray", propOrder = {
    "channelStatusModeTypes"
})
@XmlRootElement(name = "ChannelStatusMode")
public class ChannelStatusModeElement
    implements Serializable
{

    // Altering this number breaks deserialization of instances stored earlier.
    private final static long serialVersionUID = 123456789L;
    // Each entry keeps its own JAXBElement wrapper, so any single entry may be nil. Duplicates and
    // their order are kept exactly as read.
    @XmlElementRef(name = "ChannelStatusModeType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<ChannelStatusModeType>> channelStatusModeTypes;

    /**
     * Gets the value of the channelStatusModeTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the channelStatusModeTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChannelStatusModeTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link ChannelStatusModeType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<ChannelStatusModeType>> getChannelStatusModeTypes() {
        // The list is created on first access, so an object with no entries returns an empty list
        // here, never null. An empty list marshals to no child elements.
        if (channelStatusModeTypes == null) {
            channelStatusModeTypes = new ArrayList<JAXBElement<ChannelStatusModeType>>();
        }
        return this.channelStatusModeTypes;
    }

}
