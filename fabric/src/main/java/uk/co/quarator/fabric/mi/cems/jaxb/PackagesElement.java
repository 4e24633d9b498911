package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="package" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;attribute ref="id" use="required"/>
 *   &lt;attribute ref="href"/>
 *   &lt;attribute ref="last-modified"/>
 *   &lt;attribute ref="entity-tag"/>
 *   &lt;attribute ref="created"/>
 *   &lt;anyAttribute processContents='lax' namespace='##other'/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "packages" })
@XmlRootElement(name = "packages")
public class PackagesElement implements Serializable{
	
	private static final long serialVersionUID = 123456789L;

	// Each package is matched through the global package element declaration, so items must be
	// PackageElement instances to be written under that name.
	@XmlElementRef(name = "package", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = PackageElement.class)
	protected List<PackageElement> packages;
	// The attribute block mirrors PackageElement, using the same common-namespace names and the
	// same required id.
	@XmlAttribute(name = "id", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI id;
	@XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "anyURI")
	protected String href;
	@XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastModified;
	@XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	protected String entityTag;
	@XmlAttribute(name = "created", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar created;
	// Attributes that are unknown but belong to a foreign namespace are kept here instead of being
	// dropped.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the packages property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the packages property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPackages().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PackageElement }
	 * 
	 * 
	 */
	public List<PackageElement> getPackages() {
		// The list is created lazily, so an empty packages element and an absent one both read
		// back as an empty list. Writing a null list outputs no children.
		if (packages == null) {
			packages = new ArrayList<PackageElement>();
		}
		return this.packages;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return the id of the packages element.
	 * 
	 */
	public URI getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            the id of the packages element.
	 * 
	 */
	public void setId(URI value) {
		this.id = value;
	}

	/**
	 * Gets the value of the href property.
	 * 
	 * @return the http link of the packages element.
	 * 
	 */
	public String getHref() {
		return href;
	}

	/**
	 * Sets the value of the href property.
	 * 
	 * @param value
	 *            the href of the packages element.
	 * 
	 */
	public void setHref(String value) {
		this.href = value;
	}

	/**
	 * Gets the value of the lastModified property.
	 * 
	 * @return the date the packages element was last modified.
	 * 
	 */
	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	/**
	 * Sets the value of the lastModified property.
	 * 
	 * @param value
	 *            the date the packages element was last modified.
	 * 
	 */
	public void setLastModified(XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	/**
	 * Gets the value of the entityTag property.
	 * 
	 * @return the etag of the packages element.
	 * 
	 */
	public String getEntityTag() {
		return entityTag;
	}

	/**
	 * Sets the value of the entityTag property.
	 * 
	 * @param value
	 *            the etag of the packages element.
	 * 
	 */
	public void setEntityTag(String value) {
		this.entityTag = value;
	}

	/**
	 * Gets the value of the created property.
	 * 
	 * @return the date the packages element was created.
	 * 
	 */
	public XMLGregorianCalendar getCreated() {
		return created;
	}

	/**
	 * Sets the value of the created property.
	 * 
	 * @param value
	 *            the date the packages element was created.
	 * 
	 */
	public void setCreated(XMLGregorianCalendar value) {
		this.created = value;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string
	 * value of the attribute.
	 * 
	 * <p>
	 * The map returned by this method is live, and you can add new attribute by
	 * updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
