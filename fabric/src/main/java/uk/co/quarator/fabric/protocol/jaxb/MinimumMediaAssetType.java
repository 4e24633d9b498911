package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.protocol.adapter.URIIdentifierAdapter;
import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;
import uk.co.quarator.fabric.protocol.types.URIIdentifier;

/**
 * The order of propOrder fixes the order of child elements on output, so a reorder changes the XML
 * that is produced. Each entry must match a field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "minimumMediaAssetType", propOrder = { "folderName",
		"displayTitle", "itemTitle", "created", "modified", "thumbnail",
		"extent", "clipType", "mediaAssetSubtype", "editRate",
		"originalSourceInTimecode" })
public class MinimumMediaAssetType implements Serializable {

	private static final long serialVersionUID = 123456789L;

	// A JAXBElement wrapper lets an absent element, held as null, be told apart from one that is
	// present but nil or empty.
	@XmlElementRef(name = "folderName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> folderName;

	@XmlElementRef(name = "displayTitle", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> displayTitle;

	@XmlElementRef(name = "itemTitle", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> itemTitle;

	// The dates and extent use the Dublin Core terms namespace, not the production namespace the
	// other children use.
	@XmlElementRef(name = "created", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
	protected JAXBElement<SimpleLiteral> created;

	@XmlElementRef(name = "modified", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
	protected JAXBElement<SimpleLiteral> modified;

	// The thumbnail is bound through its own root element class, so it is held directly with no
	// JAXBElement wrapper.
	@XmlElementRef(name = "thumbnail", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = ThumbnailElement.class)
	protected ThumbnailElement thumbnail;

	@XmlElementRef(name = "extent", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
	protected JAXBElement<SimpleLiteral> extent;

	@XmlElementRef(name = "clipType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<ReferentialData> clipType;

	@XmlElementRef(name = "mediaAssetSubtype", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<ReferentialData> mediaAssetSubtype;

	@XmlElementRef(name = "editRate", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<ReferentialData> editRate;

	// The value is carried as a Long, so the numeric content of this element must fit in 64 bits.
	@XmlElementRef(name = "originalSourceInTimecode", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<Long> originalSourceInTimecode;

	// The id is required on output and is converted between its text form and URIIdentifier by
	// URIIdentifierAdapter.
	@XmlAttribute(name = "id", required = true)
	@XmlJavaTypeAdapter(URIIdentifierAdapter.class)
	protected URIIdentifier id;

	// anyURI is only a schema type hint; the value is held as a plain String and is not checked
	// here.
	@XmlAttribute(name = "href")
	@XmlSchemaType(name = "anyURI")
	protected String href;

	// Attributes other than id and href end up here rather than being discarded.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the folderName property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getFolderName() {
		return folderName;
	}

	/**
	 * Sets the value of the folderName property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link String }{@code >}
	 * 
	 */
	public void setFolderName(JAXBElement<String> value) {
		// The cast has no effect and the value is stored as given. Passing null removes the
		// element from output.
		this.folderName = ((JAXBElement<String>) value);
	}

	/**
	 * Gets the value of the displayTitle property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getDisplayTitle() {
		return displayTitle;
	}

	/**
	 * Sets the value of the displayTitle property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link String }{@code >}
	 * 
	 */
	public void setDisplayTitle(JAXBElement<String> value) {
		this.displayTitle = ((JAXBElement<String>) value);
	}

	/**
	 * Gets the value of the itemTitle property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getItemTitle() {
		return itemTitle;
	}

	/**
	 * Sets the value of the itemTitle property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link String }{@code >}
	 * 
	 */
	public void setItemTitle(JAXBElement<String> value) {
		this.itemTitle = ((JAXBElement<String>) value);
	}

	/**
	 * Gets the value of the created property.
	 * 
	 * @return possible object is {@link JAXBElement
	 *         }{@code <}{@link SimpleLiteral }{@code >}
	 * 
	 */
	public JAXBElement<SimpleLiteral> getCreated() {
		return created;
	}

	/**
	 * Sets the value of the created property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link SimpleLiteral }{@code >}
	 * 
	 */
	public void setCreated(JAXBElement<SimpleLiteral> value) {
		this.created = ((JAXBElement<SimpleLiteral>) value);
	}

	/**
	 * Gets the value of the modified property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link SimpleLiteral }{@code >}
	 * 
	 */
	public JAXBElement<SimpleLiteral> getModified() {
		return modified;
	}

	/**
	 * Sets the value of the modified property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link SimpleLiteral }{@code >}
	 * 
	 */
	public void setModified(JAXBElement<SimpleLiteral> value) {
		this.modified = ((JAXBElement<SimpleLiteral>) value);
	}

	/**
	 * Gets the value of the thumbnail property.
	 * 
	 * @return possible object is {@link ThumbnailElement }
	 * 
	 */
	public ThumbnailElement getThumbnail() {
		return thumbnail;
	}

	/**
	 * Sets the value of the thumbnail property.
	 * 
	 * @param value
	 *            allowed object is {@link ThumbnailElement }
	 * 
	 */
	public void setThumbnail(ThumbnailElement value) {
		this.thumbnail = value;
	}

	/**
	 * Gets the value of the extent property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link SimpleLiteral }{@code >}
	 * 
	 */
	public JAXBElement<SimpleLiteral> getExtent() {
		return extent;
	}

	/**
	 * Sets the value of the extent property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link SimpleLiteral }{@code >}
	 * 
	 */
	public void setExtent(JAXBElement<SimpleLiteral> value) {
		this.extent = ((JAXBElement<SimpleLiteral>) value);
	}

	/**
	 * Gets the value of the clipType property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link ReferentialData }{@code >}
	 * 
	 */
	public JAXBElement<ReferentialData> getClipType() {
		return clipType;
	}

	/**
	 * Sets the value of the clipType property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link ReferentialData }{@code >}
	 * 
	 */
	public void setClipType(JAXBElement<ReferentialData> value) {
		this.clipType = ((JAXBElement<ReferentialData>) value);
	}

	/**
	 * Gets the value of the mediaAssetSubtype property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link ReferentialData }{@code >}
	 * 
	 */
	public JAXBElement<ReferentialData> getMediaAssetSubtype() {
		return mediaAssetSubtype;
	}

	/**
	 * Sets the value of the mediaAssetSubtype property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link ReferentialData }{@code >}
	 * 
	 */
	public void setMediaAssetSubtype(JAXBElement<ReferentialData> value) {
		this.mediaAssetSubtype = ((JAXBElement<ReferentialData>) value);
	}

	/**
	 * Gets the value of the editRate property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link ReferentialData }{@code >}
	 * 
	 */
	public JAXBElement<ReferentialData> getEditRate() {
		return editRate;
	}

	/**
	 * Sets the value of the editRate property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link ReferentialData }{@code >}
	 * 
	 */
	public void setEditRate(JAXBElement<ReferentialData> value) {
		this.editRate = ((JAXBElement<ReferentialData>) value);
	}

	/**
	 * Gets the value of the originalSourceInTimecode property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link Long }{@code >}
	 * 
	 */
	public JAXBElement<Long> getOriginalSourceInTimecode() {
		return originalSourceInTimecode;
	}

	/**
	 * Sets the value of the originalSourceInTimecode property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link Long }{@code >}
	 * 
	 */
	public void setOriginalSourceInTimecode(JAXBElement<Long> value) {
		this.originalSourceInTimecode = ((JAXBElement<Long>) value);
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link URIIdentifier }
	 * 
	 */
	public URIIdentifier getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link URIIdentifier }
	 * 
	 */
	public void setId(URIIdentifier value) {
		this.id = value;
	}

	/**
	 * Gets the value of the href property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHref() {
		return href;
	}

	/**
	 * Sets the value of the href property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHref(String value) {
		this.href = value;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string
	 * value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by
	 * updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
