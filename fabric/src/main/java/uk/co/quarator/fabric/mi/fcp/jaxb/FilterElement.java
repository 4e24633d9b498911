package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code filter} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "filter")
public class FilterElement implements Serializable{

	// Every class in this package uses this same serialVersionUID, so changing a field here will
	// not by itself make older serialized forms fail to load.
	private static final long serialVersionUID = 123456789L;
	
	// With FIELD access, each field name is the XML child element name. Renaming a field changes
	// the XML it reads and writes.
	protected String start;
    protected String end;
    protected EffectElement effect;
    // Kept as raw text, as in the XML. Nothing here checks or converts it to a boolean.
    protected String enabled;
    
	public String getStart() {
		return start;
	}
	
	public void setStart(String value) {
		this.start = value;
	}

	public String getEnd() {
		return end;
	}
	
	public void setEnd(String value) {
		this.end = value;
	}

	/**
	 * @return the effect
	 */
	public EffectElement getEffect() {
		return effect;
	}

	/**
	 * @param value the effect to set
	 */
	public void setEffect(EffectElement value) {
		this.effect = value;
	}

	/**
	 * @return the enabled
	 */
	public String getEnabled() {
		return enabled;
	}

	/**
	 * @param value the enabled to set
	 */
	public void setEnabled(String value) {
		this.enabled = value;
	}
    
}
