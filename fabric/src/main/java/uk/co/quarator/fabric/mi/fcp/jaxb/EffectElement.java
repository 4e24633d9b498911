package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "effectid", "effectcategory",
		"effecttype", "mediatype", "parameters", "wipecode", "wipeaccuracy",
		"startratio", "endratio", "reverse", "rate", "duration", "keyframe",
		"appspecificdata", "privatestate", "multiclip", "effectclass" })
@XmlRootElement(name = "effect")
public class EffectElement implements Serializable {

	// Shares the package-wide serialVersionUID value used by the other element classes.
	private static final long serialVersionUID = 123456789L;

	// Unlike most classes here, this type fixes its child order through propOrder, so a field
	// added here must also be listed there, and output follows that list.
	protected String name;
	protected String effectid;
	protected String effectcategory;
	protected String effecttype;
	protected String mediatype;
	// Each repeated "parameter" element becomes one list entry, in document order.
	@XmlElement(name = "parameter")
	protected List<ParameterElement> parameters;
	protected String wipecode;
	protected String wipeaccuracy;
	// Ratios, duration and reverse are kept as raw strings; nothing checks that startratio and
	// endratio are numbers or that one does not exceed the other.
	protected String startratio;
	protected String endratio;
	protected String reverse;
	protected RateElement rate;
	protected String duration;
	protected KeyframeElement keyframe;
	protected AppspecificdataElement appspecificdata;
	protected String privatestate;
	protected MulticlipElement multiclip;
	protected String effectclass;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the effectid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEffectid() {
		return effectid;
	}

	/**
	 * Sets the value of the effectid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEffectid(String value) {
		this.effectid = value;
	}

	/**
	 * Gets the value of the effectcategory property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEffectcategory() {
		return effectcategory;
	}

	/**
	 * Sets the value of the effectcategory property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEffectcategory(String value) {
		this.effectcategory = value;
	}

	/**
	 * Gets the value of the effecttype property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEffecttype() {
		return effecttype;
	}

	/**
	 * Sets the value of the effecttype property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEffecttype(String value) {
		this.effecttype = value;
	}

	/**
	 * Gets the value of the mediatype property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMediatype() {
		return mediatype;
	}

	/**
	 * Sets the value of the mediatype property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMediatype(String value) {
		this.mediatype = value;
	}

	/**
	 * Gets the value of the parameters property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the parameters property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getParameters().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ParameterElement }
	 * 
	 * 
	 */
	public List<ParameterElement> getParameters() {
		// Lazily created, so this getter never returns null, and the returned list is the live one
		// backing marshalling.
		if (parameters == null) {
			parameters = new ArrayList<ParameterElement>();
		}
		return this.parameters;
	}

	/**
	 * Gets the value of the wipecode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWipecode() {
		return wipecode;
	}

	/**
	 * Sets the value of the wipecode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWipecode(String value) {
		this.wipecode = value;
	}

	/**
	 * Gets the value of the wipeaccuracy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWipeaccuracy() {
		return wipeaccuracy;
	}

	/**
	 * Sets the value of the wipeaccuracy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWipeaccuracy(String value) {
		this.wipeaccuracy = value;
	}

	/**
	 * Gets the value of the startratio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStartratio() {
		return startratio;
	}

	/**
	 * Sets the value of the startratio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStartratio(String value) {
		this.startratio = value;
	}

	/**
	 * Gets the value of the endratio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEndratio() {
		return endratio;
	}

	/**
	 * Sets the value of the endratio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEndratio(String value) {
		this.endratio = value;
	}

	/**
	 * Gets the value of the reverse property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReverse() {
		return reverse;
	}

	/**
	 * Sets the value of the reverse property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReverse(String value) {
		this.reverse = value;
	}

	/**
	 * Gets the value of the rate property.
	 * 
	 * @return possible object is {@link RateElement }
	 * 
	 */
	public RateElement getRate() {
		return rate;
	}

	/**
	 * Sets the value of the rate property.
	 * 
	 * @param value
	 *            allowed object is {@link RateElement }
	 * 
	 */
	public void setRate(RateElement value) {
		this.rate = value;
	}

	/**
	 * Gets the value of the duration property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDuration() {
		return duration;
	}

	/**
	 * Sets the value of the duration property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDuration(String value) {
		this.duration = value;
	}

	/**
	 * Gets the value of the keyframe property.
	 * 
	 * @return possible object is {@link KeyframeElement }
	 * 
	 */
	public KeyframeElement getKeyframe() {
		return keyframe;
	}

	/**
	 * Sets the value of the keyframe property.
	 * 
	 * @param value
	 *            allowed object is {@link KeyframeElement }
	 * 
	 */
	public void setKeyframe(KeyframeElement value) {
		this.keyframe = value;
	}

	/**
	 * Gets the value of the appspecificdata property.
	 * 
	 * @return possible object is {@link AppspecificdataElement }
	 * 
	 */
	public AppspecificdataElement getAppspecificdata() {
		return appspecificdata;
	}

	/**
	 * Sets the value of the appspecificdata property.
	 * 
	 * @param value
	 *            allowed object is {@link AppspecificdataElement }
	 * 
	 */
	public void setAppspecificdata(AppspecificdataElement value) {
		this.appspecificdata = value;
	}

	/**
	 * Gets the value of the privatestate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrivatestate() {
		return privatestate;
	}

	/**
	 * Sets the value of the privatestate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrivatestate(String value) {
		this.privatestate = value;
	}

	/**
	 * Gets the value of the multiclip property.
	 * 
	 * @return possible object is {@link MulticlipElement }
	 * 
	 */
	public MulticlipElement getMulticlip() {
		return multiclip;
	}

	/**
	 * Sets the value of the multiclip property.
	 * 
	 * @param value
	 *            allowed object is {@link MulticlipElement }
	 * 
	 */
	public void setMulticlip(MulticlipElement value) {
		this.multiclip = value;
	}

	/**
	 * Gets the value of the effectclass property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEffectclass() {
		return effectclass;
	}

	/**
	 * Sets the value of the effectclass property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEffectclass(String value) {
		this.effectclass = value;
	}

}
