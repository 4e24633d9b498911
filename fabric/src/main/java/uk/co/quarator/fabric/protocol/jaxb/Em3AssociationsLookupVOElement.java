/*
 * Wraps a list of Em3AssociationLookupVODataElement records under the root element
 * em3AssociationsLookupVO. The records are referenced by their own root element class, so no entry
 * needs a JAXBElement wrapper.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em3AssociationsLookupVOType", propOrder = {
    "em3AssociationLookupVODatas"
})
@XmlRootElement(name = "em3AssociationsLookupVO")
public class Em3AssociationsLookupVOElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "em3AssociationLookupVOData", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = Em3AssociationLookupVODataElement.class)
    protected List<Em3AssociationLookupVODataElement> em3AssociationLookupVODatas;

    // Builds the list on first access and hands back the same live list, so results are added
    // through it. With no entries, the root is written empty.
    public List<Em3AssociationLookupVODataElement> getEm3AssociationLookupVODatas() {
        if (em3AssociationLookupVODatas == null) {
            em3AssociationLookupVODatas = new ArrayList<Em3AssociationLookupVODataElement>();
        }
        return this.em3AssociationLookupVODatas;
    }

}
