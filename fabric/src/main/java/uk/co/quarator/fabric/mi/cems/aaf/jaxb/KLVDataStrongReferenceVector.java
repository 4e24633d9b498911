package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * A "Vector" type preserves child order, unlike the "Set" wrappers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KLVDataStrongReferenceVector", propOrder = {
    "klvDatas"
})
public class KLVDataStrongReferenceVector
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // Unmarshalling fills this list in document order. It must not be replaced with an unordered
    // collection.
    @XmlElementRef(name = "KLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = KLVDataElement.class)
    protected List<KLVDataElement> klvDatas;

    /**
     * Gets the value of the klvDatas property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the klvDatas property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getKLVDatas().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KLVDataElement }
     * 
     * 
     */
    public List<KLVDataElement> getKLVDatas() {
        // The list is created lazily, so this getter never returns null.
        if (klvDatas == null) {
            klvDatas = new ArrayList<KLVDataElement>();
        }
        return this.klvDatas;
    }

}
