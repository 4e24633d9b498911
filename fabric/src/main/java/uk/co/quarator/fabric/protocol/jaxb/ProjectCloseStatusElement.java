package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for projectCloseStatusType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="projectCloseStatusType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}projectCloseCondition"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}projectStatistic"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "projectCloseStatusType",
    propOrder = {
        "projectCloseCondition",
        "projectStatistic"
    }
)
@XmlRootElement(name = "projectCloseStatus")
public class ProjectCloseStatusElement
    implements Serializable
{

    // Shares the package-wide serialVersionUID, so incompatible field changes need a new value.
    private final static long serialVersionUID = 123456789L;
    // Required by the schema, but a null value here is simply omitted when marshalled; its element
    // name comes from the ProjectCloseConditionElement root annotation.
    @XmlElementRef(
        name = "projectCloseCondition",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = ProjectCloseConditionElement.class
    )
    protected ProjectCloseConditionElement projectCloseCondition;
    // ProjectStatisticElement is also required by the schema and also unwrapped; a null field
    // writes no element.
    @XmlElementRef(
        name = "projectStatistic",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = ProjectStatisticElement.class
    )
    protected ProjectStatisticElement projectStatistic;
    // Never null; unknown attributes read from input are kept here and written back out.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the projectCloseCondition property.
     * 
     * @return
     *     possible object is
     *     {@link ProjectCloseConditionElement }
     *     
     */
    public ProjectCloseConditionElement getProjectCloseCondition() {
        return projectCloseCondition;
    }

    /**
     * Sets the value of the projectCloseCondition property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProjectCloseConditionElement }
     *     
     */
    public void setProjectCloseCondition(ProjectCloseConditionElement value) {
        this.projectCloseCondition = value;
    }

    /**
     * Gets the value of the projectStatistic property.
     * 
     * @return
     *     possible object is
     *     {@link ProjectStatisticElement }
     *     
     */
    public ProjectStatisticElement getProjectStatistic() {
        return projectStatistic;
    }

    /**
     * Sets the value of the projectStatistic property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProjectStatisticElement }
     *     
     */
    public void setProjectStatistic(ProjectStatisticElement value) {
        this.projectStatistic = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
