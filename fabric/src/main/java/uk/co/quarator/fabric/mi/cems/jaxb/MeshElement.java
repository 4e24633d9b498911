/*
 * Binds the mesh element as a wrapper holding a list of LocationElement children. Since a location
 * may itself contain a mesh, the two classes form a recursive tree.
 */
package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "locations"
})
@XmlRootElement(name = "mesh")
public class MeshElement   implements Serializable{
	private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "location", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = LocationElement.class)
    protected List<LocationElement> locations;

    // Lazily creates the live list; callers add locations through it, as there is no setter.
    public List<LocationElement> getLocations() {
        if (locations == null) {
            locations = new ArrayList<LocationElement>();
        }
        return this.locations;
    }

}
