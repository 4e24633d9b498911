package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EssenceDataStrongReference complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EssenceDataStrongReference", propOrder = {
        "essenceData"
})
public class EssenceDataStrongReference implements Serializable {

    // Kept equal to the package-wide UID so that instances serialized earlier can still be read
    // back.
    private static final long serialVersionUID = 123456789L;

    // A null value means no EssenceData child is written. On unmarshal, a missing child leaves
    // this field null.
    @XmlElementRef(name = "EssenceData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EssenceDataElement.class)
    protected EssenceDataElement essenceData;

    // The no-argument constructor is needed by JAXB.
    public EssenceDataStrongReference() {
        super();
    }

    /**
     * Gets the value of the essenceData property.
     *
     * @return possible object is {@link EssenceDataElement }
     */
    public EssenceDataElement getEssenceData() {
        return essenceData;
    }

    /**
     * Sets the value of the essenceData property.
     *
     * @param value allowed object is {@link EssenceDataElement }
     */
    public void setEssenceData(EssenceDataElement value) {
        this.essenceData = value;
    }

}
