/*
 * Holds a list of Dublin Core values, each a SimpleLiteral wrapped in a JAXBElement, with the type
 * itself declared in the Dublin Core terms namespace.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "elementOrRefinementContainer", namespace = "http://purl.org/dc/terms/", propOrder = {
    "anies"
})
public class ElementOrRefinementContainer
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // Each entry carries its own element name in its JAXBElement, so marshalling writes whatever
    // name each entry holds. The getter creates the list on first use and returns it live.
    @XmlElementRef(name = "any", namespace = "http://purl.org/dc/elements/1.1/", type = JAXBElement.class)
    protected List<JAXBElement<SimpleLiteral>> anies;

    public List<JAXBElement<SimpleLiteral>> getAnies() {
        if (anies == null) {
            anies = new ArrayList<JAXBElement<SimpleLiteral>>();
        }
        return this.anies;
    }

}
