package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The mixed list comes first in propOrder, so items are written before the enabled, locked and
 * outputchannelindex children.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"clipitemsAndTransitionitemsAndGeneratoritems", "enabled", "locked",
        "outputchannelindex"})
@XmlRootElement(name = "track")

public class TrackElement implements Serializable {
    private static final long serialVersionUID = 123456789L;

    // One list keeps clip, generator and transition items interleaved in document order; the
    // element name selects the class when reading, and the class selects the element name when
    // writing.
    @XmlElements({
            @XmlElement(name = "clipitem", type = ClipitemElement.class),
            @XmlElement(name = "generatoritem", type = GeneratoritemElement.class),
            @XmlElement(name = "transitionitem", type = TransitionitemElement.class)})
    protected List<Serializable> clipitemsAndTransitionitemsAndGeneratoritems;
    protected String enabled;
    protected String locked;
    protected String outputchannelindex;

    /**
     * Gets the value of the clipitemsAndTransitionitemsAndGeneratoritems
     * property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the
     * clipitemsAndTransitionitemsAndGeneratoritems property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getClipitemsAndTransitionitemsAndGeneratoritems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TransitionitemElement } {@link GeneratoritemElement }
     * {@link ClipitemElement }
     * 
     * 
     */
    public List<Serializable> getClipitemsAndTransitionitemsAndGeneratoritems() {
        // The list is created on first access, so this getter never returns null.
        if (clipitemsAndTransitionitemsAndGeneratoritems == null) {
            clipitemsAndTransitionitemsAndGeneratoritems = new ArrayList<Serializable>();
        }
        return this.clipitemsAndTransitionitemsAndGeneratoritems;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEnabled(String value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the locked property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocked() {
        return locked;
    }

    /**
     * Sets the value of the locked property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLocked(String value) {
        this.locked = value;
    }

    /**
     * Gets the value of the outputchannelindex property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOutputchannelindex() {
        return outputchannelindex;
    }

    /**
     * Sets the value of the outputchannelindex property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOutputchannelindex(String value) {
        this.outputchannelindex = value;
    }

}
