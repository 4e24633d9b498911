package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code keyframe} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "keyframe")
public class KeyframeElement implements Serializable {

	// Shared serialVersionUID constant.
	private static final long serialVersionUID = 123456789L;
	
	// Children may come in any order. Each field binds to the child element with the same name,
	// and a missing child leaves its field null.
	protected String when;
    // A field named value, and setValue's parameter is also called value, so this.value is needed
    // in the setter to assign the field.
    protected ValueElement value;
    protected String inscale;
    protected String outscale;
    protected InbezElement inbez;
    protected OutbezElement outbez;
    // The bezier and interpolation details are nested element objects. The flags that follow them
    // are plain strings.
    protected InterpolationElement interpolation;
    protected String hadbezierin;
    protected String hadbezierout;
    protected String speedkfstart;
    protected String speedkfend;
    protected String speedkfin;
    protected String speedkfout;
    protected String speedvirtualkf;
    protected String origvalue;
    // The field name is camel case, so it binds to a child element named anchorOffset with that
    // exact case, unlike the all-lower-case names in the rest of this class.
    protected String anchorOffset;

	/**
	 * Gets the value of the when property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWhen() {
		return when;
	}

	/**
	 * Sets the value of the when property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWhen(String value) {
		this.when = value;
	}

	public ValueElement getValue() {
		return value;
	}

	// The parameter shadows the field of the same name. Dropping this. would assign the parameter
	// to itself and leave the field unchanged.
	public void setValue(ValueElement value) {
		this.value = value;
	}

	/**
	 * Gets the value of the inscale property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInscale() {
		return inscale;
	}

	/**
	 * Sets the value of the inscale property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInscale(String value) {
		this.inscale = value;
	}

	/**
	 * Gets the value of the outscale property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOutscale() {
		return outscale;
	}

	/**
	 * Sets the value of the outscale property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOutscale(String value) {
		this.outscale = value;
	}

	public InbezElement getInbez() {
		return inbez;
	}

	public void setInbez(InbezElement value) {
		this.inbez = value;
	}

	public OutbezElement getOutbez() {
		return outbez;
	}

	public void setOutbez(OutbezElement value) {
		this.outbez = value;
	}

	/**
	 * Gets the value of the interpolation property.
	 * 
	 * @return possible object is {@link InterpolationElement }
	 * 
	 */
	public InterpolationElement getInterpolation() {
		return interpolation;
	}

	/**
	 * Sets the value of the interpolation property.
	 * 
	 * @param value
	 *            allowed object is {@link InterpolationElement }
	 * 
	 */
	public void setInterpolation(InterpolationElement value) {
		this.interpolation = value;
	}

	/**
	 * Gets the value of the hadbezierin property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHadbezierin() {
		return hadbezierin;
	}

	/**
	 * Sets the value of the hadbezierin property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHadbezierin(String value) {
		this.hadbezierin = value;
	}

	/**
	 * Gets the value of the hadbezierout property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHadbezierout() {
		return hadbezierout;
	}

	/**
	 * Sets the value of the hadbezierout property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHadbezierout(String value) {
		this.hadbezierout = value;
	}

	/**
	 * Gets the value of the speedkfstart property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpeedkfstart() {
		return speedkfstart;
	}

	/**
	 * Sets the value of the speedkfstart property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpeedkfstart(String value) {
		this.speedkfstart = value;
	}

	/**
	 * Gets the value of the speedkfend property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpeedkfend() {
		return speedkfend;
	}

	/**
	 * Sets the value of the speedkfend property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpeedkfend(String value) {
		this.speedkfend = value;
	}

	/**
	 * Gets the value of the speedkfin property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpeedkfin() {
		return speedkfin;
	}

	/**
	 * Sets the value of the speedkfin property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpeedkfin(String value) {
		this.speedkfin = value;
	}

	/**
	 * Gets the value of the speedkfout property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpeedkfout() {
		return speedkfout;
	}

	/**
	 * Sets the value of the speedkfout property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpeedkfout(String value) {
		this.speedkfout = value;
	}

	/**
	 * Gets the value of the speedvirtualkf property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpeedvirtualkf() {
		return speedvirtualkf;
	}

	/**
	 * Sets the value of the speedvirtualkf property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpeedvirtualkf(String value) {
		this.speedvirtualkf = value;
	}

	/**
	 * Gets the value of the origvalue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrigvalue() {
		return origvalue;
	}

	/**
	 * Sets the value of the origvalue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrigvalue(String value) {
		this.origvalue = value;
	}

	/**
	 * Gets the value of the anchorOffset property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAnchorOffset() {
		return anchorOffset;
	}

	/**
	 * Sets the value of the anchorOffset property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAnchorOffset(String value) {
		this.anchorOffset = value;
	}

}
