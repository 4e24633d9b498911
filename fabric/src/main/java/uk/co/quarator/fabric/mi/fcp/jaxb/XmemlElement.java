package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice>
 *           &lt;element ref="{}project"/>
 *           &lt;element ref="{}sequence"/>
 *           &lt;element ref="{}bin"/>
 *           &lt;element ref="{}clip"/>
 *           &lt;element ref="{}importoptions"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *       &lt;attribute name="version" use="required" type="{http://www.w3.org/2001/XMLSchema}NMTOKENS" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "xmeml")
public class XmemlElement implements Serializable {
	// Shares the same serialVersionUID as the other element classes.
	private static final long serialVersionUID = 123456789L;

	// The schema allows exactly one of these five children, but nothing here stops several being
	// set, and all non-null ones are marshalled.
	protected ProjectElement				project;
	protected SequenceElement				sequence;
	protected BinElement						bin;
	protected ClipElement						clip;
	protected ImportoptionsElement	importoptions;
	// NMTOKENS is a space-separated attribute, so one version attribute such as "4 5" reads as the
	// two items "4" and "5" and is written back joined by spaces.
	@XmlAttribute(name = "version", required = true)
	@XmlSchemaType(name = "NMTOKENS")
	protected List<String>					versions;

	/**
	 * Gets the value of the project property.
	 * 
	 * @return possible object is {@link ProjectElement }
	 * 
	 */
	public ProjectElement getProject() {
		return project;
	}

	/**
	 * Sets the value of the project property.
	 * 
	 * @param value
	 *          allowed object is {@link ProjectElement }
	 * 
	 */
	public void setProject(final ProjectElement value) {
		project = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is {@link SequenceElement }
	 * 
	 */
	public SequenceElement getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *          allowed object is {@link SequenceElement }
	 * 
	 */
	public void setSequence(final SequenceElement value) {
		sequence = value;
	}

	/**
	 * Gets the value of the bin property.
	 * 
	 * @return possible object is {@link BinElement }
	 * 
	 */
	public BinElement getBin() {
		return bin;
	}

	/**
	 * Sets the value of the bin property.
	 * 
	 * @param value
	 *          allowed object is {@link BinElement }
	 * 
	 */
	public void setBin(final BinElement value) {
		bin = value;
	}

	/**
	 * Gets the value of the clip property.
	 * 
	 * @return possible object is {@link ClipElement }
	 * 
	 */
	public ClipElement getClip() {
		return clip;
	}

	/**
	 * Sets the value of the clip property.
	 * 
	 * @param value
	 *          allowed object is {@link ClipElement }
	 * 
	 */
	public void setClip(final ClipElement value) {
		clip = value;
	}

	/**
	 * Gets the value of the importoptions property.
	 * 
	 * @return possible object is {@link ImportoptionsElement }
	 * 
	 */
	public ImportoptionsElement getImportoptions() {
		return importoptions;
	}

	/**
	 * Sets the value of the importoptions property.
	 * 
	 * @param value
	 *          allowed object is {@link ImportoptionsElement }
	 * 
	 */
	public void setImportoptions(final ImportoptionsElement value) {
		importoptions = value;
	}

	/**
	 * Gets the value of the versions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the versions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getVersions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getVersions() {
		// Lazy creation means the getter never returns null. An empty list still leaves the
		// required version attribute without a value.
		if (versions == null) {
			versions = new ArrayList<String>();
		}
		return versions;
	}

}
