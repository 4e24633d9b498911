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
 * JAXB reads and writes the fields directly, so the getters and setters below are never called
 * during marshalling or unmarshalling. Logic added to an accessor will not run when XML is read or
 * written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mediaAssetType",
         propOrder = {"title", "displayTitle", "itemTitle", "description", "extent", "mediaAssetSubtype",
                      "mediaAssetRenditions", "created", "modified", "viewed", "videoTimelineFormat",
                      "audioTimelineFormat", "clipType", "sourceTimecodeIn", "sourceTimecodeOut", "logNote", "scene",
                      "originalSourceName", "originalSourceId", "takeNumber", "audioTrackCount", "frameHeight",
                      "frameWidth", "anamorphic", "rasterAspectRatio", "shootDate", "captureDeviceId", "clipNumber",
                      "goodShotIndicator", "containsCopyright", "rightsHolder", "mediaAssetOrigin", "altitude",
                      "latitude", "longitude", "recordingLocationName", "cameraman", "director", "presenter",
                      "soundRecordist", "contributor", "restriction", "requestor", "originalProgrammeNumber",
                      "originalProgrammeTitle", "issued", "albumCatalogueNumber", "albumLabel", "albumName",
                      "albumTrackSequence", "isrcNumber", "publisher", "performer", "composer", "arranger",
                      "sourceName", "artistName", "supplierReferenceNumber", "acknowledgement", "captureDate",
                      "masterUuid", "mediaAssetAnnotations", "sequenceTracks", "isAssembly", "ingestType",
                      "em3ProgramUuid", "archiveNotes", "archiveReason", "archiveState", "sequenceRenderable"})
public class MediaAssetType implements Serializable {

    // This fixed value keeps serialized instances readable across builds. Changing it makes
    // previously serialized objects fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 123456789L;

    // Most elements are held as JAXBElement. This keeps the element's QName and its nil flag with
    // the value, so a null field means the element was absent, while an element with a nil value
    // means it was present but empty. For the element to resolve, an @XmlElementDecl with this
    // exact name and namespace must exist in a registry known to the context.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;
    // Elements in this class come from two namespaces: the Dublin Core terms namespace for title,
    // extent, created, modified, rightsHolder, contributor, issued and publisher, and the
    // production namespace for the rest. The namespace must match the declaration exactly or the
    // element is skipped on unmarshal.
    @XmlElementRef(name = "displayTitle", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> displayTitle;
    @XmlElementRef(name = "itemTitle", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> itemTitle;
    // Here the declared type is DescriptionElement rather than JAXBElement, so JAXB binds this
    // element through that class. The field's type and the annotation's type must agree.
    @XmlElementRef(name = "description", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = DescriptionElement.class)
    protected DescriptionElement description;
    @XmlElementRef(name = "extent", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> extent;
    @XmlElementRef(name = "mediaAssetSubtype", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> mediaAssetSubtype;
    // The renditions element is bound through its own element class, like description, logNote,
    // recordingLocationName, restriction, sequenceTracks and archiveNotes.
    @XmlElementRef(name = "mediaAssetRenditions", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = MediaAssetRenditionsElement.class)
    protected MediaAssetRenditionsElement mediaAssetRenditions;
    @XmlElementRef(name = "created", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> created;
    @XmlElementRef(name = "modified", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> modified;
    @XmlElementRef(name = "viewed", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Boolean> viewed;
    @XmlElementRef(name = "videoTimelineFormat", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<TimelineFormatType> videoTimelineFormat;
    @XmlElementRef(name = "audioTimelineFormat", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<TimelineFormatType> audioTimelineFormat;
    @XmlElementRef(name = "clipType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> clipType;
    // The in and out timecodes are held as Long. The shown code does not check that the in point
    // precedes the out point.
    @XmlElementRef(name = "sourceTimecodeIn", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Long> sourceTimecodeIn;
    @XmlElementRef(name = "sourceTimecodeOut", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Long> sourceTimecodeOut;
    @XmlElementRef(name = "logNote", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = LogNoteElement.class)
    protected LogNoteElement logNote;
    @XmlElementRef(name = "scene", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> scene;
    @XmlElementRef(name = "originalSourceName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> originalSourceName;
    @XmlElementRef(name = "originalSourceId", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> originalSourceId;
    @XmlElementRef(name = "takeNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> takeNumber;
    // Counts and frame sizes are Integer, so a value beyond the int range in the XML cannot be
    // held.
    @XmlElementRef(name = "audioTrackCount", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> audioTrackCount;
    @XmlElementRef(name = "frameHeight", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> frameHeight;
    @XmlElementRef(name = "frameWidth", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Integer> frameWidth;
    @XmlElementRef(name = "anamorphic", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Boolean> anamorphic;
    @XmlElementRef(name = "rasterAspectRatio", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> rasterAspectRatio;
    @XmlElementRef(name = "shootDate", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> shootDate;
    @XmlElementRef(name = "captureDeviceId", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> captureDeviceId;
    @XmlElementRef(name = "clipNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Long> clipNumber;
    @XmlElementRef(name = "goodShotIndicator", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> goodShotIndicator;
    @XmlElementRef(name = "containsCopyright", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Boolean> containsCopyright;
    @XmlElementRef(name = "rightsHolder", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> rightsHolder;
    @XmlElementRef(name = "mediaAssetOrigin", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> mediaAssetOrigin;
    // Altitude, latitude and longitude are kept as strings, so no numeric parsing or range check
    // happens here.
    @XmlElementRef(name = "altitude", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> altitude;
    @XmlElementRef(name = "latitude", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> latitude;
    @XmlElementRef(name = "longitude", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> longitude;
    @XmlElementRef(name = "recordingLocationName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = RecordingLocationNameElement.class)
    protected RecordingLocationNameElement recordingLocationName;
    @XmlElementRef(name = "cameraman", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> cameraman;
    @XmlElementRef(name = "director", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> director;
    @XmlElementRef(name = "presenter", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> presenter;
    @XmlElementRef(name = "soundRecordist", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> soundRecordist;
    @XmlElementRef(name = "contributor", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> contributor;
    @XmlElementRef(name = "restriction", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = RestrictionElement.class)
    protected RestrictionElement restriction;
    @XmlElementRef(name = "requestor", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> requestor;
    @XmlElementRef(name = "originalProgrammeNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> originalProgrammeNumber;
    @XmlElementRef(name = "originalProgrammeTitle", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> originalProgrammeTitle;
    @XmlElementRef(name = "issued", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> issued;
    @XmlElementRef(name = "albumCatalogueNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> albumCatalogueNumber;
    @XmlElementRef(name = "albumLabel", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> albumLabel;
    @XmlElementRef(name = "albumName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> albumName;
    @XmlElementRef(name = "albumTrackSequence", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> albumTrackSequence;
    @XmlElementRef(name = "isrcNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> isrcNumber;
    @XmlElementRef(name = "publisher", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> publisher;
    @XmlElementRef(name = "performer", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> performer;
    @XmlElementRef(name = "composer", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> composer;
    @XmlElementRef(name = "arranger", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> arranger;
    @XmlElementRef(name = "sourceName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> sourceName;
    @XmlElementRef(name = "artistName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> artistName;
    @XmlElementRef(name = "supplierReferenceNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> supplierReferenceNumber;
    @XmlElementRef(name = "acknowledgement", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> acknowledgement;
    @XmlElementRef(name = "captureDate", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> captureDate;
    @XmlElementRef(name = "masterUuid", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> masterUuid;
    @XmlElementRef(name = "mediaAssetAnnotations", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<MediaAssetAnnotationsType> mediaAssetAnnotations;
    @XmlElementRef(name = "sequenceTracks", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = SequenceTracksElement.class)
    protected SequenceTracksElement sequenceTracks;
    @XmlElementRef(name = "isAssembly", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<Boolean> isAssembly;
    @XmlElementRef(name = "ingestType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> ingestType;
    @XmlElementRef(name = "em3ProgramUuid", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> em3ProgramUuid;
    @XmlElementRef(name = "archiveNotes", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = ArchiveNotesElement.class)
    protected ArchiveNotesElement archiveNotes;
    @XmlElementRef(name = "archiveReason", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> archiveReason;
    @XmlElementRef(name = "archiveState", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> archiveState;
    @XmlElementRef(name = "sequenceRenderable", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> sequenceRenderable;
    // The Boolean wrapper is used so that an absent attribute stays null instead of becoming
    // false. Only when it is non-null is the attribute written.
    @XmlAttribute(name = "valid")
    protected Boolean valid;
    // Declaring the attribute required affects generated schemas, but JAXB does not reject input
    // that lacks it; the field is then null. The adapter converts between the attribute text and
    // URIIdentifier in both directions.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(URIIdentifierAdapter.class)
    protected URIIdentifier id;
    // The anyURI schema type only affects schema generation. The value stays an unchecked String.
    @XmlAttribute(name = "href")
    @XmlSchemaType(name = "anyURI")
    protected String href;
    // This map collects every attribute not bound to a field above, so unknown attributes survive
    // a read-then-write round trip. It starts empty and has no setter; JAXB fills the field
    // directly.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the title property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getTitle() {
        return this.title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setTitle(JAXBElement<SimpleLiteral> value) {
        this.title = value;
    }

    /**
     * Gets the value of the displayTitle property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getDisplayTitle() {
        return this.displayTitle;
    }

    /**
     * Sets the value of the displayTitle property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setDisplayTitle(JAXBElement<String> value) {
        this.displayTitle = value;
    }

    /**
     * Gets the value of the itemTitle property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getItemTitle() {
        return this.itemTitle;
    }

    /**
     * Sets the value of the itemTitle property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setItemTitle(JAXBElement<String> value) {
        this.itemTitle = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link DescriptionElement }
     *
     */
    public DescriptionElement getDescription() {
        return this.description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link DescriptionElement }
     *
     */
    public void setDescription(DescriptionElement value) {
        this.description = value;
    }

    /**
     * Gets the value of the extent property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getExtent() {
        return this.extent;
    }

    /**
     * Sets the value of the extent property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setExtent(JAXBElement<SimpleLiteral> value) {
        this.extent = value;
    }

    /**
     * Gets the value of the mediaAssetSubtype property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public JAXBElement<ReferentialData> getMediaAssetSubtype() {
        return this.mediaAssetSubtype;
    }

    /**
     * Sets the value of the mediaAssetSubtype property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public void setMediaAssetSubtype(JAXBElement<ReferentialData> value) {
        this.mediaAssetSubtype = value;
    }

    /**
     * Gets the value of the mediaAssetRenditions property.
     *
     * @return
     *     possible object is
     *     {@link MediaAssetRenditionsElement }
     *
     */
    public MediaAssetRenditionsElement getMediaAssetRenditions() {
        return this.mediaAssetRenditions;
    }

    /**
     * Sets the value of the mediaAssetRenditions property.
     *
     * @param value
     *     allowed object is
     *     {@link MediaAssetRenditionsElement }
     *
     */
    public void setMediaAssetRenditions(MediaAssetRenditionsElement value) {
        this.mediaAssetRenditions = value;
    }

    /**
     * Gets the value of the created property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getCreated() {
        return this.created;
    }

    /**
     * Sets the value of the created property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setCreated(JAXBElement<SimpleLiteral> value) {
        this.created = value;
    }

    /**
     * Gets the value of the modified property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getModified() {
        return this.modified;
    }

    /**
     * Sets the value of the modified property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setModified(JAXBElement<SimpleLiteral> value) {
        this.modified = value;
    }

    /**
     * Gets the value of the viewed property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public JAXBElement<Boolean> getViewed() {
        return this.viewed;
    }

    /**
     * Sets the value of the viewed property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public void setViewed(JAXBElement<Boolean> value) {
        this.viewed = value;
    }

    /**
     * Gets the value of the videoTimelineFormat property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TimelineFormatType }{@code >}
     *
     */
    public JAXBElement<TimelineFormatType> getVideoTimelineFormat() {
        return this.videoTimelineFormat;
    }

    /**
     * Sets the value of the videoTimelineFormat property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TimelineFormatType }{@code >}
     *
     */
    public void setVideoTimelineFormat(JAXBElement<TimelineFormatType> value) {
        this.videoTimelineFormat = value;
    }

    /**
     * Gets the value of the audioTimelineFormat property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TimelineFormatType }{@code >}
     *
     */
    public JAXBElement<TimelineFormatType> getAudioTimelineFormat() {
        return this.audioTimelineFormat;
    }

    /**
     * Sets the value of the audioTimelineFormat property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TimelineFormatType }{@code >}
     *
     */
    public void setAudioTimelineFormat(JAXBElement<TimelineFormatType> value) {
        this.audioTimelineFormat = value;
    }

    /**
     * Gets the value of the clipType property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public JAXBElement<ReferentialData> getClipType() {
        return this.clipType;
    }

    /**
     * Sets the value of the clipType property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public void setClipType(JAXBElement<ReferentialData> value) {
        this.clipType = value;
    }

    /**
     * Gets the value of the sourceTimecodeIn property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public JAXBElement<Long> getSourceTimecodeIn() {
        // Returns null when absent. The Long inside is read through getValue(), and it is null for
        // a nil element.
        return this.sourceTimecodeIn;
    }

    /**
     * Sets the value of the sourceTimecodeIn property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public void setSourceTimecodeIn(JAXBElement<Long> value) {
        this.sourceTimecodeIn = value;
    }

    /**
     * Gets the value of the sourceTimecodeOut property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public JAXBElement<Long> getSourceTimecodeOut() {
        return this.sourceTimecodeOut;
    }

    /**
     * Sets the value of the sourceTimecodeOut property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public void setSourceTimecodeOut(JAXBElement<Long> value) {
        this.sourceTimecodeOut = value;
    }

    /**
     * Gets the value of the logNote property.
     *
     * @return
     *     possible object is
     *     {@link LogNoteElement }
     *
     */
    public LogNoteElement getLogNote() {
        return this.logNote;
    }

    /**
     * Sets the value of the logNote property.
     *
     * @param value
     *     allowed object is
     *     {@link LogNoteElement }
     *
     */
    public void setLogNote(LogNoteElement value) {
        this.logNote = value;
    }

    /**
     * Gets the value of the scene property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getScene() {
        return this.scene;
    }

    /**
     * Sets the value of the scene property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setScene(JAXBElement<String> value) {
        this.scene = value;
    }

    /**
     * Gets the value of the originalSourceName property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getOriginalSourceName() {
        return this.originalSourceName;
    }

    /**
     * Sets the value of the originalSourceName property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setOriginalSourceName(JAXBElement<String> value) {
        this.originalSourceName = value;
    }

    /**
     * Gets the value of the originalSourceId property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getOriginalSourceId() {
        return this.originalSourceId;
    }

    /**
     * Sets the value of the originalSourceId property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setOriginalSourceId(JAXBElement<String> value) {
        this.originalSourceId = value;
    }

    /**
     * Gets the value of the takeNumber property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getTakeNumber() {
        return this.takeNumber;
    }

    /**
     * Sets the value of the takeNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setTakeNumber(JAXBElement<String> value) {
        this.takeNumber = value;
    }

    /**
     * Gets the value of the audioTrackCount property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public JAXBElement<Integer> getAudioTrackCount() {
        return this.audioTrackCount;
    }

    /**
     * Sets the value of the audioTrackCount property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public void setAudioTrackCount(JAXBElement<Integer> value) {
        this.audioTrackCount = value;
    }

    /**
     * Gets the value of the frameHeight property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public JAXBElement<Integer> getFrameHeight() {
        return this.frameHeight;
    }

    /**
     * Sets the value of the frameHeight property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public void setFrameHeight(JAXBElement<Integer> value) {
        this.frameHeight = value;
    }

    /**
     * Gets the value of the frameWidth property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public JAXBElement<Integer> getFrameWidth() {
        return this.frameWidth;
    }

    /**
     * Sets the value of the frameWidth property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *
     */
    public void setFrameWidth(JAXBElement<Integer> value) {
        this.frameWidth = value;
    }

    /**
     * Gets the value of the anamorphic property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public JAXBElement<Boolean> getAnamorphic() {
        return this.anamorphic;
    }

    /**
     * Sets the value of the anamorphic property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public void setAnamorphic(JAXBElement<Boolean> value) {
        this.anamorphic = value;
    }

    /**
     * Gets the value of the rasterAspectRatio property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public JAXBElement<ReferentialData> getRasterAspectRatio() {
        return this.rasterAspectRatio;
    }

    /**
     * Sets the value of the rasterAspectRatio property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public void setRasterAspectRatio(JAXBElement<ReferentialData> value) {
        this.rasterAspectRatio = value;
    }

    /**
     * Gets the value of the shootDate property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getShootDate() {
        return this.shootDate;
    }

    /**
     * Sets the value of the shootDate property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setShootDate(JAXBElement<SimpleLiteral> value) {
        this.shootDate = value;
    }

    /**
     * Gets the value of the captureDeviceId property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getCaptureDeviceId() {
        return this.captureDeviceId;
    }

    /**
     * Sets the value of the captureDeviceId property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setCaptureDeviceId(JAXBElement<String> value) {
        this.captureDeviceId = value;
    }

    /**
     * Gets the value of the clipNumber property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public JAXBElement<Long> getClipNumber() {
        return this.clipNumber;
    }

    /**
     * Sets the value of the clipNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *
     */
    public void setClipNumber(JAXBElement<Long> value) {
        this.clipNumber = value;
    }

    /**
     * Gets the value of the goodShotIndicator property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getGoodShotIndicator() {
        return this.goodShotIndicator;
    }

    /**
     * Sets the value of the goodShotIndicator property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setGoodShotIndicator(JAXBElement<String> value) {
        this.goodShotIndicator = value;
    }

    /**
     * Gets the value of the containsCopyright property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public JAXBElement<Boolean> getContainsCopyright() {
        return this.containsCopyright;
    }

    /**
     * Sets the value of the containsCopyright property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public void setContainsCopyright(JAXBElement<Boolean> value) {
        this.containsCopyright = value;
    }

    /**
     * Gets the value of the rightsHolder property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getRightsHolder() {
        return this.rightsHolder;
    }

    /**
     * Sets the value of the rightsHolder property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setRightsHolder(JAXBElement<SimpleLiteral> value) {
        this.rightsHolder = value;
    }

    /**
     * Gets the value of the mediaAssetOrigin property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public JAXBElement<ReferentialData> getMediaAssetOrigin() {
        return this.mediaAssetOrigin;
    }

    /**
     * Sets the value of the mediaAssetOrigin property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public void setMediaAssetOrigin(JAXBElement<ReferentialData> value) {
        this.mediaAssetOrigin = value;
    }

    /**
     * Gets the value of the altitude property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getAltitude() {
        return this.altitude;
    }

    /**
     * Sets the value of the altitude property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setAltitude(JAXBElement<String> value) {
        this.altitude = value;
    }

    /**
     * Gets the value of the latitude property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getLatitude() {
        return this.latitude;
    }

    /**
     * Sets the value of the latitude property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setLatitude(JAXBElement<String> value) {
        this.latitude = value;
    }

    /**
     * Gets the value of the longitude property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getLongitude() {
        return this.longitude;
    }

    /**
     * Sets the value of the longitude property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setLongitude(JAXBElement<String> value) {
        this.longitude = value;
    }

    /**
     * Gets the value of the recordingLocationName property.
     *
     * @return
     *     possible object is
     *     {@link RecordingLocationNameElement }
     *
     */
    public RecordingLocationNameElement getRecordingLocationName() {
        return this.recordingLocationName;
    }

    /**
     * Sets the value of the recordingLocationName property.
     *
     * @param value
     *     allowed object is
     *     {@link RecordingLocationNameElement }
     *
     */
    public void setRecordingLocationName(RecordingLocationNameElement value) {
        this.recordingLocationName = value;
    }

    /**
     * Gets the value of the cameraman property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getCameraman() {
        return this.cameraman;
    }

    /**
     * Sets the value of the cameraman property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setCameraman(JAXBElement<String> value) {
        this.cameraman = value;
    }

    /**
     * Gets the value of the director property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getDirector() {
        return this.director;
    }

    /**
     * Sets the value of the director property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setDirector(JAXBElement<String> value) {
        this.director = value;
    }

    /**
     * Gets the value of the presenter property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getPresenter() {
        return this.presenter;
    }

    /**
     * Sets the value of the presenter property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setPresenter(JAXBElement<String> value) {
        this.presenter = value;
    }

    /**
     * Gets the value of the soundRecordist property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getSoundRecordist() {
        return this.soundRecordist;
    }

    /**
     * Sets the value of the soundRecordist property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setSoundRecordist(JAXBElement<String> value) {
        this.soundRecordist = value;
    }

    /**
     * Gets the value of the contributor property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getContributor() {
        return this.contributor;
    }

    /**
     * Sets the value of the contributor property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setContributor(JAXBElement<SimpleLiteral> value) {
        this.contributor = value;
    }

    /**
     * Gets the value of the restriction property.
     *
     * @return
     *     possible object is
     *     {@link RestrictionElement }
     *
     */
    public RestrictionElement getRestriction() {
        return this.restriction;
    }

    /**
     * Sets the value of the restriction property.
     *
     * @param value
     *     allowed object is
     *     {@link RestrictionElement }
     *
     */
    public void setRestriction(RestrictionElement value) {
        this.restriction = value;
    }

    /**
     * Gets the value of the requestor property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getRequestor() {
        return this.requestor;
    }

    /**
     * Sets the value of the requestor property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setRequestor(JAXBElement<String> value) {
        this.requestor = value;
    }

    /**
     * Gets the value of the originalProgrammeNumber property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getOriginalProgrammeNumber() {
        return this.originalProgrammeNumber;
    }

    /**
     * Sets the value of the originalProgrammeNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setOriginalProgrammeNumber(JAXBElement<String> value) {
        this.originalProgrammeNumber = value;
    }

    /**
     * Gets the value of the originalProgrammeTitle property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getOriginalProgrammeTitle() {
        return this.originalProgrammeTitle;
    }

    /**
     * Sets the value of the originalProgrammeTitle property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setOriginalProgrammeTitle(JAXBElement<String> value) {
        this.originalProgrammeTitle = value;
    }

    /**
     * Gets the value of the issued property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getIssued() {
        return this.issued;
    }

    /**
     * Sets the value of the issued property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setIssued(JAXBElement<SimpleLiteral> value) {
        this.issued = value;
    }

    /**
     * Gets the value of the albumCatalogueNumber property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getAlbumCatalogueNumber() {
        return this.albumCatalogueNumber;
    }

    /**
     * Sets the value of the albumCatalogueNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setAlbumCatalogueNumber(JAXBElement<String> value) {
        this.albumCatalogueNumber = value;
    }

    /**
     * Gets the value of the albumLabel property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getAlbumLabel() {
        return this.albumLabel;
    }

    /**
     * Sets the value of the albumLabel property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setAlbumLabel(JAXBElement<String> value) {
        this.albumLabel = value;
    }

    /**
     * Gets the value of the albumName property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getAlbumName() {
        return this.albumName;
    }

    /**
     * Sets the value of the albumName property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setAlbumName(JAXBElement<String> value) {
        this.albumName = value;
    }

    /**
     * Gets the value of the albumTrackSequence property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getAlbumTrackSequence() {
        return this.albumTrackSequence;
    }

    /**
     * Sets the value of the albumTrackSequence property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setAlbumTrackSequence(JAXBElement<String> value) {
        this.albumTrackSequence = value;
    }

    /**
     * Gets the value of the isrcNumber property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getIsrcNumber() {
        return this.isrcNumber;
    }

    /**
     * Sets the value of the isrcNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setIsrcNumber(JAXBElement<String> value) {
        this.isrcNumber = value;
    }

    /**
     * Gets the value of the publisher property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getPublisher() {
        return this.publisher;
    }

    /**
     * Sets the value of the publisher property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setPublisher(JAXBElement<SimpleLiteral> value) {
        this.publisher = value;
    }

    /**
     * Gets the value of the performer property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getPerformer() {
        return this.performer;
    }

    /**
     * Sets the value of the performer property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setPerformer(JAXBElement<String> value) {
        this.performer = value;
    }

    /**
     * Gets the value of the composer property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getComposer() {
        return this.composer;
    }

    /**
     * Sets the value of the composer property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setComposer(JAXBElement<String> value) {
        this.composer = value;
    }

    /**
     * Gets the value of the arranger property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getArranger() {
        return this.arranger;
    }

    /**
     * Sets the value of the arranger property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setArranger(JAXBElement<String> value) {
        this.arranger = value;
    }

    /**
     * Gets the value of the sourceName property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getSourceName() {
        return this.sourceName;
    }

    /**
     * Sets the value of the sourceName property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setSourceName(JAXBElement<String> value) {
        this.sourceName = value;
    }

    /**
     * Gets the value of the artistName property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getArtistName() {
        return this.artistName;
    }

    /**
     * Sets the value of the artistName property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setArtistName(JAXBElement<String> value) {
        this.artistName = value;
    }

    /**
     * Gets the value of the supplierReferenceNumber property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getSupplierReferenceNumber() {
        return this.supplierReferenceNumber;
    }

    /**
     * Sets the value of the supplierReferenceNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setSupplierReferenceNumber(JAXBElement<String> value) {
        this.supplierReferenceNumber = value;
    }

    /**
     * Gets the value of the acknowledgement property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getAcknowledgement() {
        return this.acknowledgement;
    }

    /**
     * Sets the value of the acknowledgement property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setAcknowledgement(JAXBElement<String> value) {
        this.acknowledgement = value;
    }

    /**
     * Gets the value of the captureDate property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public JAXBElement<SimpleLiteral> getCaptureDate() {
        return this.captureDate;
    }

    /**
     * Sets the value of the captureDate property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *
     */
    public void setCaptureDate(JAXBElement<SimpleLiteral> value) {
        this.captureDate = value;
    }

    /**
     * Gets the value of the masterUuid property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getMasterUuid() {
        return this.masterUuid;
    }

    /**
     * Sets the value of the masterUuid property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setMasterUuid(JAXBElement<String> value) {
        this.masterUuid = value;
    }

    /**
     * Gets the value of the mediaAssetAnnotations property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link MediaAssetAnnotationsType }{@code >}
     *
     */
    public JAXBElement<MediaAssetAnnotationsType> getMediaAssetAnnotations() {
        return this.mediaAssetAnnotations;
    }

    /**
     * Sets the value of the mediaAssetAnnotations property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link MediaAssetAnnotationsType }{@code >}
     *
     */
    public void setMediaAssetAnnotations(JAXBElement<MediaAssetAnnotationsType> value) {
        this.mediaAssetAnnotations = value;
    }

    /**
     * Gets the value of the sequenceTracks property.
     *
     * @return
     *     possible object is
     *     {@link SequenceTracksElement }
     *
     */
    public SequenceTracksElement getSequenceTracks() {
        return this.sequenceTracks;
    }

    /**
     * Sets the value of the sequenceTracks property.
     *
     * @param value
     *     allowed object is
     *     {@link SequenceTracksElement }
     *
     */
    public void setSequenceTracks(SequenceTracksElement value) {
        this.sequenceTracks = value;
    }

    /**
     * Gets the value of the isAssembly property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public JAXBElement<Boolean> getIsAssembly() {
        return this.isAssembly;
    }

    /**
     * Sets the value of the isAssembly property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *
     */
    public void setIsAssembly(JAXBElement<Boolean> value) {
        this.isAssembly = value;
    }

    /**
     * Gets the value of the ingestType property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public JAXBElement<ReferentialData> getIngestType() {
        return this.ingestType;
    }

    /**
     * Sets the value of the ingestType property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public void setIngestType(JAXBElement<ReferentialData> value) {
        this.ingestType = value;
    }

    /**
     * Gets the value of the em3ProgramUuid property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getEm3ProgramUuid() {
        return this.em3ProgramUuid;
    }

    /**
     * Sets the value of the em3ProgramUuid property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setEm3ProgramUuid(JAXBElement<String> value) {
        this.em3ProgramUuid = value;
    }

    /**
     * Gets the value of the archiveNotes property.
     *
     * @return
     *     possible object is
     *     {@link ArchiveNotesElement }
     *
     */
    public ArchiveNotesElement getArchiveNotes() {
        return this.archiveNotes;
    }

    /**
     * Sets the value of the archiveNotes property.
     *
     * @param value
     *     allowed object is
     *     {@link ArchiveNotesElement }
     *
     */
    public void setArchiveNotes(ArchiveNotesElement value) {
        this.archiveNotes = value;
    }

    /**
     * Gets the value of the archiveReason property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public JAXBElement<ReferentialData> getArchiveReason() {
        return this.archiveReason;
    }

    /**
     * Sets the value of the archiveReason property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public void setArchiveReason(JAXBElement<ReferentialData> value) {
        this.archiveReason = value;
    }

    /**
     * Gets the value of the archiveState property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public JAXBElement<ReferentialData> getArchiveState() {
        return this.archiveState;
    }

    /**
     * Sets the value of the archiveState property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public void setArchiveState(JAXBElement<ReferentialData> value) {
        this.archiveState = value;
    }

    /**
     * Gets the value of the sequenceRenderable property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public JAXBElement<ReferentialData> getSequenceRenderable() {
        return this.sequenceRenderable;
    }

    /**
     * Sets the value of the sequenceRenderable property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *
     */
    public void setSequenceRenderable(JAXBElement<ReferentialData> value) {
        this.sequenceRenderable = value;
    }

    // Returns the wrapper, which is null when the attribute was absent. Unboxing it straight into
    // a boolean throws a NullPointerException in that case.
    public Boolean isValid() {
        return valid;
    }

    /**
     * Sets the value of the valid property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setValid(Boolean value) {
        this.valid = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link URIIdentifier }
     *
     */
    public URIIdentifier getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link URIIdentifier }
     *
     */
    public void setId(URIIdentifier value) {
        this.id = value;
    }

    /**
     * Gets the value of the href property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHref() {
        return href;
    }

    /**
     * Sets the value of the href property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHref(String value) {
        this.href = value;
    }

    // Returns the live map rather than a copy. Entries added or removed through it are written as
    // extra attributes on the next marshal. Keys must be qualified names that do not clash with
    // valid, id or href.
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
