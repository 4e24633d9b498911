package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code group} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "group")
public class GroupElement implements Serializable {

	// Shared serialVersionUID constant, the same across the package.
	private static final long serialVersionUID = 123456789L;
	
	// The index and channel count stay as strings. Nothing checks that numchannels agrees with the
	// channel elements.
	protected String index;
    protected String numchannels;
    protected String downmix;
    // Only one channel child is held. Several channel elements do not each map to a separate
    // object.
    protected ChannelElement channel;
    
    /**
	 * @return the index
	 */
	public String getIndex() {
		return index;
	}
	
	/**
	 * @param value the index to set
	 */
	public void setIndex(String value) {
		this.index = value;
	}

	/**
	 * @return the numchannels
	 */
	public String getNumchannels() {
		return numchannels;
	}
	
	/**
	 * @param value the numchannels to set
	 */
	public void setNumchannels(String value) {
		this.numchannels = value;
	}

	/**
	 * @return the downmix
	 */
	public String getDownmix() {
		return downmix;
	}
	
	/**
	 * @param value the downmix to set
	 */
	public void setDownmix(String value) {
		this.downmix = value;
	}

	/**
	 * @return the channel
	 */
	public ChannelElement getChannel() {
		return channel;
	}

	/**
	 * @param value the channel to set
	 */
	public void setChannel(ChannelElement value) {
		this.channel = value;
	}

}
