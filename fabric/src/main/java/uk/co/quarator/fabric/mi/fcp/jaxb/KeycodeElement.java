package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code keycode} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "keycode")
public class KeycodeElement implements Serializable{

	// Shared serialVersionUID constant.
	private static final long serialVersionUID = 123456789L;
	
	// The same prefix and feetframes layout as the inknumber element, plus two extra fields. All
	// four are kept as strings.
	protected String prefix;
    protected String feetframes;
    protected String perfoffset;
    // Kept as text, so no boolean conversion happens here.
    protected String reversed;
    
    /**
	 * @return the prefix
	 */
	public String getPrefix() {
		return prefix;
	}
	
	/**
	 * @param value the prefix to set
	 */
	public void setPrefix(String value) {
		this.prefix = value;
	}

	/**
	 * @return the feetframes
	 */
	public String getFeetframes() {
		return feetframes;
	}
	
	/**
	 * @param value the feetframes to set
	 */
	public void setFeetframes(String value) {
		this.feetframes = value;
	}

	/**
	 * @return the perfoffset
	 */
	public String getPerfoffset() {
		return perfoffset;
	}
	
	/**
	 * @param value the perfoffset to set
	 */
	public void setPerfoffset(String value) {
		this.perfoffset = value;
	}

	/**
	 * @return the reversed
	 */
	public String getReversed() {
		return reversed;
	}

	/**
	 * @param value the reversed to set
	 */
	public void setReversed(String value) {
		this.reversed = value;
	}

}
