/*
 * Holds the content common to media asset annotations: a required id attribute converted through
 * URIIdentifierAdapter, an optional href, any further attributes, and seven optional child
 * elements written in propOrder sequence. Scalar children are wrapped in JAXBElement so their
 * qualified names travel with their values, while recordingLocationName, thumbnail and
 * annotationDescriptions are held as their own element classes. The five classes named in
 * XmlSeeAlso are loaded into any JAXB context built from this type, so each can be read or written
 * where this type is expected. A null field leaves its element out.
 */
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
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.protocol.adapter.URIIdentifierAdapter;
import uk.co.quarator.fabric.protocol.types.URIIdentifier;

/**
 * <p>
 * Java class for mediaAssetAnnotationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mediaAssetAnnotationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}relevantSectionInMark" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}relevantSectionOutMark" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}recordingLocationName" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}createdBy" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}updatedBy" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}thumbnail" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}annotationDescriptions" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" />
 *       &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mediaAssetAnnotationType", propOrder = {
		"relevantSectionInMark",
		"relevantSectionOutMark",
		"recordingLocationName",
		"createdBy",
		"updatedBy",
		"thumbnail",
		"annotationDescriptions"
})
@XmlSeeAlso({
		// Without this list, a context created only from this class would not know these
		// subclasses and could not bind them.
		DescriptiveAnnotationType.class,
		ContributorAnnotationType.class,
		CommentAnnotationType.class,
		TranscriptionAnnotationType.class,
		CopyrightAnnotationType.class
})
public class MediaAssetAnnotationType implements Serializable {

	// Shared by the subclasses through inheritance of the serialized fields; changing it breaks
	// earlier serialized annotations.
	private static final long serialVersionUID = 123456789L;

	// Long wrapper, so the value may exceed the int range; null omits the element.
	@XmlElementRef(name = "relevantSectionInMark", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<Long> relevantSectionInMark;

	@XmlElementRef(name = "relevantSectionOutMark", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<Long> relevantSectionOutMark;

	// Referenced by its own class rather than a JAXBElement, so the object is written directly and
	// its element name comes from that class's mapping.
	@XmlElementRef(name = "recordingLocationName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = RecordingLocationNameElement.class)
	protected RecordingLocationNameElement recordingLocationName;

	@XmlElementRef(name = "createdBy", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> createdBy;

	@XmlElementRef(name = "updatedBy", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<String> updatedBy;

	// Same direct element-class reference as recordingLocationName.
	@XmlElementRef(name = "thumbnail", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = ThumbnailElement.class)
	protected ThumbnailElement thumbnail;

	@XmlElementRef(name = "annotationDescriptions", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = AnnotationDescriptionsElement.class)
	protected AnnotationDescriptionsElement annotationDescriptions;

	// Declared required only: on unmarshal the adapter turns the attribute text into a
	// URIIdentifier and back on marshal, and without schema validation a missing attribute leaves
	// id null.
	@XmlAttribute(name = "id", required = true)
	@XmlJavaTypeAdapter(URIIdentifierAdapter.class)
	protected URIIdentifier id;

	// XmlSchemaType only names anyURI for schema generation; the value stays a plain String and is
	// not parsed here.
	@XmlAttribute(name = "href")
	@XmlSchemaType(name = "anyURI")
	protected String href;

	// Catches every attribute other than id and href, keyed by qualified name; created eagerly and
	// never reassigned by this class, so it is never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	// Null when the element was absent; otherwise getValue gives the Long.
	public JAXBElement<Long> getRelevantSectionInMark() {
		return relevantSectionInMark;
	}

	// Null removes the element from output.
	public void setRelevantSectionInMark(final JAXBElement<Long> value) {
		this.relevantSectionInMark = value;
	}

	public JAXBElement<Long> getRelevantSectionOutMark() {
		return relevantSectionOutMark;
	}

	public void setRelevantSectionOutMark(final JAXBElement<Long> value) {
		this.relevantSectionOutMark = value;
	}

	// Returns the nested element object as stored, not a copy.
	public RecordingLocationNameElement getRecordingLocationName() {
		return recordingLocationName;
	}

	public void setRecordingLocationName(final RecordingLocationNameElement value) {
		this.recordingLocationName = value;
	}

	public JAXBElement<String> getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(final JAXBElement<String> value) {
		this.createdBy = value;
	}

	public JAXBElement<String> getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(final JAXBElement<String> value) {
		this.updatedBy = value;
	}

	public ThumbnailElement getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(final ThumbnailElement value) {
		this.thumbnail = value;
	}

	// Null when no annotationDescriptions element was present.
	public AnnotationDescriptionsElement getAnnotationDescriptions() {
		return annotationDescriptions;
	}

	public void setAnnotationDescriptions(final AnnotationDescriptionsElement value) {
		this.annotationDescriptions = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link URIIdentifier }
	 *     
	 */
	public URIIdentifier getId() {
		// Holds the adapter's converted form, not the raw attribute text.
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *     allowed object is {@link URIIdentifier }
	 *     
	 */
	public void setId(final URIIdentifier value) {
		this.id = value;
	}

	/**
	 * Gets the value of the href property.
	 * 
	 * @return possible object is {@link String }
	 *     
	 */
	public String getHref() {
		// Returned exactly as read, with no URI normalisation.
		return href;
	}

	/**
	 * Sets the value of the href property.
	 * 
	 * @param value
	 *     allowed object is {@link String }
	 *     
	 */
	public void setHref(final String value) {
		this.href = value;
	}

	// Returns the live map, not a copy: entries callers add are written out as attributes on the
	// next marshal.
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
