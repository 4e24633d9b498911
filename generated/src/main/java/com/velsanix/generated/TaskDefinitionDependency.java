package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a dependency between a task and another task
 * 
 * <p>Java class for TaskDefinitionDependency complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="TaskDefinitionDependency">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="step" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
 *         <element name="previous" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="allPrevious" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskDefinitionDependency", propOrder = {
    "step",
    "previous",
    "allPrevious"
})
public class TaskDefinitionDependency
    implements Serializable
{

    // Fixed serial version shared by all generated classes here; changing it breaks
    // deserialization of previously serialized instances.
    private final static long serialVersionUID = 10000L;
    // Step is a BigInteger so any positiveInteger value fits; zero or negative values are not
    // rejected here, only by schema validation.
    @XmlElement(required = true)
    protected BigInteger step;
    // Previous and allPrevious are primitive booleans, so an omitted element reads as false and
    // cannot be told apart from an explicit false.
    protected boolean previous;
    protected boolean allPrevious;

    /**
     * Gets the value of the step property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getStep() {
        return step;
    }

    /**
     * Sets the value of the step property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setStep(BigInteger value) {
        this.step = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;step> property.
     * 
     */
    public boolean isSetStep() {
        // Null means no step was given; the schema requires one, so null only occurs on objects
        // that have not been filled in yet.
        return (this.step!= null);
    }

    /**
     * Gets the value of the previous property.
     * 
     */
    public boolean isPrevious() {
        return previous;
    }

    /**
     * Sets the value of the previous property.
     * 
     */
    public void setPrevious(boolean value) {
        this.previous = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;previous> property.
     * 
     */
    public boolean isSetPrevious() {
        // Always true for the primitive field, even when the element was absent from the XML.
        return true;
    }

    /**
     * Gets the value of the allPrevious property.
     * 
     */
    public boolean isAllPrevious() {
        return allPrevious;
    }

    /**
     * Sets the value of the allPrevious property.
     * 
     */
    public void setAllPrevious(boolean value) {
        this.allPrevious = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;allPrevious> property.
     * 
     */
    public boolean isSetAllPrevious() {
        // Always true for the same reason as isSetPrevious; absence is indistinguishable from
        // false.
        return true;
    }

}
