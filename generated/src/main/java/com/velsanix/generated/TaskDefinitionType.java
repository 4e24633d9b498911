package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The definition of a job run by the velsanix low-priority job service
 * 
 * <p>Java class for TaskDefinitionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="TaskDefinitionType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="extradata" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="flags" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         <element name="bean" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="method" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="plugin" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="script" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="step" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
 *         <element name="dependency" type="TaskDefinitionDependency"/>
 *         <element name="parallelDependency" type="TaskDefinitionDependency"/>
 *         <element name="jobType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="cleanup" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="critical" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       </sequence>
 *       <attribute name="id" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskDefinitionType", propOrder = {
    "description",
    "extradata",
    "flags",
    "bean",
    "method",
    "plugin",
    "script",
    "step",
    "dependency",
    "parallelDependency",
    "jobType",
    "cleanup",
    "critical"
})
public class TaskDefinitionType
    implements Serializable
{

    // Fixed serial version; changing it makes older serialized task definitions unreadable.
    private final static long serialVersionUID = 10000L;
    // Optional elements use reference types, so null marks an element that was omitted from the
    // XML.
    protected String description;
    protected String extradata;
    // Flags is an unbounded xs:integer and so is held as a BigInteger, not an int.
    protected BigInteger flags;
    protected String bean;
    protected String method;
    // Boolean wrappers, unlike primitives, keep the difference between an omitted element (null)
    // and false.
    protected Boolean plugin;
    protected String script;
    // The four required elements below are only enforced by schema validation; the setters accept
    // null.
    @XmlElement(required = true)
    protected BigInteger step;
    @XmlElement(required = true)
    protected TaskDefinitionDependency dependency;
    @XmlElement(required = true)
    protected TaskDefinitionDependency parallelDependency;
    @XmlElement(required = true)
    protected String jobType;
    protected Boolean cleanup;
    protected Boolean critical;
    // Id is mapped to an XML attribute rather than an element, so it is not listed in propOrder.
    @XmlAttribute(name = "id")
    protected BigInteger id;

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;description> property.
     * 
     */
    public boolean isSetDescription() {
        return (this.description!= null);
    }

    /**
     * Gets the value of the extradata property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtradata() {
        return extradata;
    }

    /**
     * Sets the value of the extradata property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtradata(String value) {
        this.extradata = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;extradata> property.
     * 
     */
    public boolean isSetExtradata() {
        return (this.extradata!= null);
    }

    /**
     * Gets the value of the flags property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getFlags() {
        return flags;
    }

    /**
     * Sets the value of the flags property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setFlags(BigInteger value) {
        this.flags = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;flags> property.
     * 
     */
    public boolean isSetFlags() {
        return (this.flags!= null);
    }

    /**
     * Gets the value of the bean property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBean() {
        return bean;
    }

    /**
     * Sets the value of the bean property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBean(String value) {
        this.bean = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;bean> property.
     * 
     */
    public boolean isSetBean() {
        return (this.bean!= null);
    }

    /**
     * Gets the value of the method property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethod() {
        return method;
    }

    /**
     * Sets the value of the method property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethod(String value) {
        this.method = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;method> property.
     * 
     */
    public boolean isSetMethod() {
        return (this.method!= null);
    }

    /**
     * Gets the value of the plugin property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPlugin() {
        // May return null when the element is absent; unboxing the result straight into a boolean
        // would throw NullPointerException.
        return plugin;
    }

    /**
     * Sets the value of the plugin property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPlugin(Boolean value) {
        this.plugin = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;plugin> property.
     * 
     */
    public boolean isSetPlugin() {
        return (this.plugin!= null);
    }

    /**
     * Gets the value of the script property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScript() {
        return script;
    }

    /**
     * Sets the value of the script property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScript(String value) {
        this.script = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;script> property.
     * 
     */
    public boolean isSetScript() {
        return (this.script!= null);
    }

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
        return (this.step!= null);
    }

    /**
     * Gets the value of the dependency property.
     * 
     * @return
     *     possible object is
     *     {@link TaskDefinitionDependency }
     *     
     */
    public TaskDefinitionDependency getDependency() {
        return dependency;
    }

    /**
     * Sets the value of the dependency property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskDefinitionDependency }
     *     
     */
    public void setDependency(TaskDefinitionDependency value) {
        this.dependency = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;dependency> property.
     * 
     */
    public boolean isSetDependency() {
        return (this.dependency!= null);
    }

    /**
     * Gets the value of the parallelDependency property.
     * 
     * @return
     *     possible object is
     *     {@link TaskDefinitionDependency }
     *     
     */
    public TaskDefinitionDependency getParallelDependency() {
        return parallelDependency;
    }

    /**
     * Sets the value of the parallelDependency property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskDefinitionDependency }
     *     
     */
    public void setParallelDependency(TaskDefinitionDependency value) {
        this.parallelDependency = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;parallelDependency> property.
     * 
     */
    public boolean isSetParallelDependency() {
        return (this.parallelDependency!= null);
    }

    /**
     * Gets the value of the jobType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobType() {
        return jobType;
    }

    /**
     * Sets the value of the jobType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobType(String value) {
        this.jobType = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;jobType> property.
     * 
     */
    public boolean isSetJobType() {
        return (this.jobType!= null);
    }

    /**
     * Gets the value of the cleanup property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCleanup() {
        // Null when omitted; check isSetCleanup or compare against Boolean.TRUE before unboxing.
        return cleanup;
    }

    /**
     * Sets the value of the cleanup property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCleanup(Boolean value) {
        this.cleanup = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;cleanup> property.
     * 
     */
    public boolean isSetCleanup() {
        return (this.cleanup!= null);
    }

    /**
     * Gets the value of the critical property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCritical() {
        // Null when omitted; callers should not unbox without a null check.
        return critical;
    }

    /**
     * Sets the value of the critical property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCritical(Boolean value) {
        this.critical = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;critical> property.
     * 
     */
    public boolean isSetCritical() {
        return (this.critical!= null);
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setId(BigInteger value) {
        this.id = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;id> property.
     * 
     */
    public boolean isSetId() {
        // Reports whether the id attribute was present; the schema declares it optional.
        return (this.id!= null);
    }

}
