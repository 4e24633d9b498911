package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EssenceDataStrongReferenceSet complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EssenceDataStrongReferenceSet", propOrder = {
        "essenceDatas"
})
@XmlRootElement(name = "EssenceDataObjects")
public class EssenceDataObjectsElement implements Serializable {

    // The same UID is shared by every class in this package. Changing it breaks reading of
    // instances serialized with the current value.
    private static final long serialVersionUID = 123456789L;

    // The element name and namespace here must match an element declaration JAXB knows for
    // EssenceDataElement, or unmarshalling will silently drop the entries.
    @XmlElementRef(name = "EssenceData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EssenceDataElement.class)
    protected List<EssenceDataElement> essenceDatas;

    // JAXB needs a public no-argument constructor to create instances while unmarshalling.
    public EssenceDataObjectsElement() {
        super();
    }

    /**
     * Gets the value of the essenceDatas property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the essenceDatas property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEssenceDatas().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link EssenceDataElement }
     */
    public List<EssenceDataElement> getEssenceDatas() {
        // With FIELD access, JAXB reads the field directly, so a list never created by this getter
        // marshals as no EssenceData children at all. Callers always get a non-null list.
        if (essenceDatas == null) {
            essenceDatas = new ArrayList<EssenceDataElement>();
        }
        return this.essenceDatas;
    }

}
