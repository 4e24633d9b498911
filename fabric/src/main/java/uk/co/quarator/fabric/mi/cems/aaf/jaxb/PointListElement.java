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
 * <p>Java class for ControlPointStrongReferenceVector complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ControlPointStrongReferenceVector", propOrder = {
    "controlPoints"
})
@XmlRootElement(name = "PointList")
public class PointListElement implements Serializable {
	// Changing this value breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 123456789L;
	
	// The control points stay in document order, which the vector type implies is meaningful. Do
	// not sort or deduplicate them here.
	@XmlElementRef(name = "ControlPoint", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ControlPointElement.class)
    protected List<ControlPointElement> controlPoints;

    /**
     * Gets the value of the controlPoints property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the controlPoints property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getControlPoints().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ControlPointElement }
     * 
     * 
     */
    public List<ControlPointElement> getControlPoints() {
        // The list is created lazily, so callers never receive null. An empty list marshals as a
        // PointList with no children.
        if (controlPoints == null) {
            // Any list created here is kept, so later additions become part of this object.
            controlPoints = new ArrayList<ControlPointElement>();
        }
        // This returns the live list rather than a copy.
        return this.controlPoints;
    }
}
