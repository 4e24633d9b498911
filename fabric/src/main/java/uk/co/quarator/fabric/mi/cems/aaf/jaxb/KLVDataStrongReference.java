package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * This wrapper holds a single optional KLVData child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KLVDataStrongReference", propOrder = {
    "klvData"
})
public class KLVDataStrongReference
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "KLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = KLVDataElement.class)
    protected KLVDataElement klvData;

    /**
     * Gets the value of the klvData property.
     * 
     * @return
     *         possible object is
     *         {@link KLVDataElement }
     * 
     */
    public KLVDataElement getKLVData() {
        return klvData;
    }

    /**
     * Sets the value of the klvData property.
     * 
     * @param value
     *            allowed object is
     *            {@link KLVDataElement }
     * 
     */
    public void setKLVData(KLVDataElement value) {
        this.klvData = value;
    }

}
