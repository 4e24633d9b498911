package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EssenceDescriptorStrongReference complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EssenceDescriptorStrongReference", propOrder = {
        "auxiliaryDescriptor",
        "recordingDescriptor",
        "bwfImportDescriptor",
        "importDescriptor",
        "physicalDescriptor",
        "tapeDescriptor",
        "filmDescriptor",
        "multipleDescriptor",
        "dataEssenceDescriptor",
        "aes3PCMDescriptor",
        "wavepcmDescriptor",
        "soundDescriptor",
        "waveDescriptor",
        "tiffDescriptor",
        "htmlDescriptor",
        "rgbaDescriptor",
        "mpegVideoDescriptor",
        "cdciDescriptor",
        "pictureDescriptor",
        "aifcDescriptor",
        "fileDescriptor",
        "essenceDescriptor"
})
@XmlRootElement(name = "EssenceDescription")
public class EssenceDescriptionElement implements Serializable {

    // Kept equal to the package-wide UID so that instances serialized earlier can still be read
    // back.
    private static final long serialVersionUID = 123456789L;

    // Each field is an optional single child. Fields left null are omitted on output, and elements
    // missing from input stay null. Nothing here enforces that only one descriptor is set, so if
    // several are set, all of them are written.
    @XmlElementRef(name = "AuxiliaryDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = AuxiliaryDescriptorElement.class)
    protected AuxiliaryDescriptorElement auxiliaryDescriptor;
    // Every field name must appear in propOrder above. Renaming a field without updating propOrder
    // makes JAXB reject the class when the context is built.
    @XmlElementRef(name = "RecordingDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = RecordingDescriptorElement.class)
    protected RecordingDescriptorElement recordingDescriptor;
    @XmlElementRef(name = "BWFImportDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = BWFImportDescriptorElement.class)
    protected BWFImportDescriptorElement bwfImportDescriptor;
    @XmlElementRef(name = "ImportDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ImportDescriptorElement.class)
    protected ImportDescriptorElement importDescriptor;
    @XmlElementRef(name = "PhysicalDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PhysicalDescriptorElement.class)
    protected PhysicalDescriptorElement physicalDescriptor;
    @XmlElementRef(name = "TapeDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TapeDescriptorElement.class)
    protected TapeDescriptorElement tapeDescriptor;
    @XmlElementRef(name = "FilmDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = FilmDescriptorElement.class)
    protected FilmDescriptorElement filmDescriptor;
    // The propOrder list fixes the output order. For example, a multipleDescriptor is written
    // after any filmDescriptor and before any dataEssenceDescriptor, whatever order the setters
    // were called in.
    @XmlElementRef(name = "MultipleDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = MultipleDescriptorElement.class)
    protected MultipleDescriptorElement multipleDescriptor;
    @XmlElementRef(name = "DataEssenceDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DataEssenceDescriptorElement.class)
    protected DataEssenceDescriptorElement dataEssenceDescriptor;
    @XmlElementRef(name = "AES3PCMDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = AES3PCMDescriptorElement.class)
    protected AES3PCMDescriptorElement aes3PCMDescriptor;
    // This field is named wavepcmDescriptor, while its accessors are getWAVEPCMDescriptor and
    // setWAVEPCMDescriptor. Only the field name counts for propOrder, because access is by field.
    @XmlElementRef(name = "WAVEPCMDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = WAVEPCMDescriptorElement.class)
    protected WAVEPCMDescriptorElement wavepcmDescriptor;
    @XmlElementRef(name = "SoundDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SoundDescriptorElement.class)
    protected SoundDescriptorElement soundDescriptor;
    @XmlElementRef(name = "WAVEDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = WAVEDescriptorElement.class)
    protected WAVEDescriptorElement waveDescriptor;
    @XmlElementRef(name = "TIFFDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TIFFDescriptorElement.class)
    protected TIFFDescriptorElement tiffDescriptor;
    @XmlElementRef(name = "HTMLDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = HTMLDescriptorElement.class)
    protected HTMLDescriptorElement htmlDescriptor;
    @XmlElementRef(name = "RGBADescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = RGBADescriptorElement.class)
    protected RGBADescriptorElement rgbaDescriptor;
    @XmlElementRef(name = "MPEGVideoDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = MPEGVideoDescriptorElement.class)
    protected MPEGVideoDescriptorElement mpegVideoDescriptor;
    @XmlElementRef(name = "CDCIDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CDCIDescriptorElement.class)
    protected CDCIDescriptorElement cdciDescriptor;
    @XmlElementRef(name = "PictureDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PictureDescriptorElement.class)
    protected PictureDescriptorElement pictureDescriptor;
    @XmlElementRef(name = "AIFCDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = AIFCDescriptorElement.class)
    protected AIFCDescriptorElement aifcDescriptor;
    // The more general descriptor types come late in propOrder, after their more specific
    // relatives.
    @XmlElementRef(name = "FileDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = FileDescriptorElement.class)
    protected FileDescriptorElement fileDescriptor;
    // EssenceDescriptorElement is abstract, so JAXB can only fill this field through an element
    // that maps to a concrete subclass.
    @XmlElementRef(name = "EssenceDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EssenceDescriptorElement.class)
    protected EssenceDescriptorElement essenceDescriptor;

    // The no-argument constructor is needed by JAXB.
    public EssenceDescriptionElement() {
        super();
    }

    /**
     * Gets the value of the auxiliaryDescriptor property.
     *
     * @return possible object is {@link AuxiliaryDescriptorElement }
     */
    public AuxiliaryDescriptorElement getAuxiliaryDescriptor() {
        return auxiliaryDescriptor;
    }

    /**
     * Sets the value of the auxiliaryDescriptor property.
     *
     * @param value allowed object is {@link AuxiliaryDescriptorElement }
     */
    public void setAuxiliaryDescriptor(AuxiliaryDescriptorElement value) {
        this.auxiliaryDescriptor = value;
    }

    /**
     * Gets the value of the recordingDescriptor property.
     *
     * @return possible object is {@link RecordingDescriptorElement }
     */
    public RecordingDescriptorElement getRecordingDescriptor() {
        return recordingDescriptor;
    }

    /**
     * Sets the value of the recordingDescriptor property.
     *
     * @param value allowed object is {@link RecordingDescriptorElement }
     */
    public void setRecordingDescriptor(RecordingDescriptorElement value) {
        this.recordingDescriptor = value;
    }

    /**
     * Gets the value of the bwfImportDescriptor property.
     *
     * @return possible object is {@link BWFImportDescriptorElement }
     */
    public BWFImportDescriptorElement getBWFImportDescriptor() {
        return bwfImportDescriptor;
    }

    /**
     * Sets the value of the bwfImportDescriptor property.
     *
     * @param value allowed object is {@link BWFImportDescriptorElement }
     */
    public void setBWFImportDescriptor(BWFImportDescriptorElement value) {
        this.bwfImportDescriptor = value;
    }

    /**
     * Gets the value of the importDescriptor property.
     *
     * @return possible object is {@link ImportDescriptorElement }
     */
    public ImportDescriptorElement getImportDescriptor() {
        return importDescriptor;
    }

    /**
     * Sets the value of the importDescriptor property.
     *
     * @param value allowed object is {@link ImportDescriptorElement }
     */
    public void setImportDescriptor(ImportDescriptorElement value) {
        this.importDescriptor = value;
    }

    /**
     * Gets the value of the physicalDescriptor property.
     *
     * @return possible object is {@link PhysicalDescriptorElement }
     */
    public PhysicalDescriptorElement getPhysicalDescriptor() {
        return physicalDescriptor;
    }

    /**
     * Sets the value of the physicalDescriptor property.
     *
     * @param value allowed object is {@link PhysicalDescriptorElement }
     */
    public void setPhysicalDescriptor(PhysicalDescriptorElement value) {
        this.physicalDescriptor = value;
    }

    /**
     * Gets the value of the tapeDescriptor property.
     *
     * @return possible object is {@link TapeDescriptorElement }
     */
    public TapeDescriptorElement getTapeDescriptor() {
        return tapeDescriptor;
    }

    /**
     * Sets the value of the tapeDescriptor property.
     *
     * @param value allowed object is {@link TapeDescriptorElement }
     */
    public void setTapeDescriptor(TapeDescriptorElement value) {
        this.tapeDescriptor = value;
    }

    /**
     * Gets the value of the filmDescriptor property.
     *
     * @return possible object is {@link FilmDescriptorElement }
     */
    public FilmDescriptorElement getFilmDescriptor() {
        return filmDescriptor;
    }

    /**
     * Sets the value of the filmDescriptor property.
     *
     * @param value allowed object is {@link FilmDescriptorElement }
     */
    public void setFilmDescriptor(FilmDescriptorElement value) {
        this.filmDescriptor = value;
    }

    /**
     * Gets the value of the multipleDescriptor property.
     *
     * @return possible object is {@link MultipleDescriptorElement }
     */
    public MultipleDescriptorElement getMultipleDescriptor() {
        return multipleDescriptor;
    }

    /**
     * Sets the value of the multipleDescriptor property.
     *
     * @param value allowed object is {@link MultipleDescriptorElement }
     */
    public void setMultipleDescriptor(MultipleDescriptorElement value) {
        this.multipleDescriptor = value;
    }

    /**
     * Gets the value of the dataEssenceDescriptor property.
     *
     * @return possible object is {@link DataEssenceDescriptorElement }
     */
    public DataEssenceDescriptorElement getDataEssenceDescriptor() {
        return dataEssenceDescriptor;
    }

    /**
     * Sets the value of the dataEssenceDescriptor property.
     *
     * @param value allowed object is {@link DataEssenceDescriptorElement }
     */
    public void setDataEssenceDescriptor(DataEssenceDescriptorElement value) {
        this.dataEssenceDescriptor = value;
    }

    /**
     * Gets the value of the aes3PCMDescriptor property.
     *
     * @return possible object is {@link AES3PCMDescriptorElement }
     */
    public AES3PCMDescriptorElement getAES3PCMDescriptor() {
        return aes3PCMDescriptor;
    }

    /**
     * Sets the value of the aes3PCMDescriptor property.
     *
     * @param value allowed object is {@link AES3PCMDescriptorElement }
     */
    public void setAES3PCMDescriptor(AES3PCMDescriptorElement value) {
        this.aes3PCMDescriptor = value;
    }

    /**
     * Gets the value of the wavepcmDescriptor property.
     *
     * @return possible object is {@link WAVEPCMDescriptorElement }
     */
    public WAVEPCMDescriptorElement getWAVEPCMDescriptor() {
        return wavepcmDescriptor;
    }

    /**
     * Sets the value of the wavepcmDescriptor property.
     *
     * @param value allowed object is {@link WAVEPCMDescriptorElement }
     */
    public void setWAVEPCMDescriptor(WAVEPCMDescriptorElement value) {
        this.wavepcmDescriptor = value;
    }

    /**
     * Gets the value of the soundDescriptor property.
     *
     * @return possible object is {@link SoundDescriptorElement }
     */
    public SoundDescriptorElement getSoundDescriptor() {
        return soundDescriptor;
    }

    /**
     * Sets the value of the soundDescriptor property.
     *
     * @param value allowed object is {@link SoundDescriptorElement }
     */
    public void setSoundDescriptor(SoundDescriptorElement value) {
        this.soundDescriptor = value;
    }

    /**
     * Gets the value of the waveDescriptor property.
     *
     * @return possible object is {@link WAVEDescriptorElement }
     */
    public WAVEDescriptorElement getWAVEDescriptor() {
        return waveDescriptor;
    }

    /**
     * Sets the value of the waveDescriptor property.
     *
     * @param value allowed object is {@link WAVEDescriptorElement }
     */
    public void setWAVEDescriptor(WAVEDescriptorElement value) {
        this.waveDescriptor = value;
    }

    /**
     * Gets the value of the tiffDescriptor property.
     *
     * @return possible object is {@link TIFFDescriptorElement }
     */
    public TIFFDescriptorElement getTIFFDescriptor() {
        return tiffDescriptor;
    }

    /**
     * Sets the value of the tiffDescriptor property.
     *
     * @param value allowed object is {@link TIFFDescriptorElement }
     */
    public void setTIFFDescriptor(TIFFDescriptorElement value) {
        this.tiffDescriptor = value;
    }

    /**
     * Gets the value of the htmlDescriptor property.
     *
     * @return possible object is {@link HTMLDescriptorElement }
     */
    public HTMLDescriptorElement getHTMLDescriptor() {
        return htmlDescriptor;
    }

    /**
     * Sets the value of the htmlDescriptor property.
     *
     * @param value allowed object is {@link HTMLDescriptorElement }
     */
    public void setHTMLDescriptor(HTMLDescriptorElement value) {
        this.htmlDescriptor = value;
    }

    /**
     * Gets the value of the rgbaDescriptor property.
     *
     * @return possible object is {@link RGBADescriptorElement }
     */
    public RGBADescriptorElement getRGBADescriptor() {
        return rgbaDescriptor;
    }

    /**
     * Sets the value of the rgbaDescriptor property.
     *
     * @param value allowed object is {@link RGBADescriptorElement }
     */
    public void setRGBADescriptor(RGBADescriptorElement value) {
        this.rgbaDescriptor = value;
    }

    /**
     * Gets the value of the mpegVideoDescriptor property.
     *
     * @return possible object is {@link MPEGVideoDescriptorElement }
     */
    public MPEGVideoDescriptorElement getMPEGVideoDescriptor() {
        return mpegVideoDescriptor;
    }

    /**
     * Sets the value of the mpegVideoDescriptor property.
     *
     * @param value allowed object is {@link MPEGVideoDescriptorElement }
     */
    public void setMPEGVideoDescriptor(MPEGVideoDescriptorElement value) {
        this.mpegVideoDescriptor = value;
    }

    /**
     * Gets the value of the cdciDescriptor property.
     *
     * @return possible object is {@link CDCIDescriptorElement }
     */
    public CDCIDescriptorElement getCDCIDescriptor() {
        return cdciDescriptor;
    }

    /**
     * Sets the value of the cdciDescriptor property.
     *
     * @param value allowed object is {@link CDCIDescriptorElement }
     */
    public void setCDCIDescriptor(CDCIDescriptorElement value) {
        this.cdciDescriptor = value;
    }

    /**
     * Gets the value of the pictureDescriptor property.
     *
     * @return possible object is {@link PictureDescriptorElement }
     */
    public PictureDescriptorElement getPictureDescriptor() {
        return pictureDescriptor;
    }

    /**
     * Sets the value of the pictureDescriptor property.
     *
     * @param value allowed object is {@link PictureDescriptorElement }
     */
    public void setPictureDescriptor(PictureDescriptorElement value) {
        this.pictureDescriptor = value;
    }

    /**
     * Gets the value of the aifcDescriptor property.
     *
     * @return possible object is {@link AIFCDescriptorElement }
     */
    public AIFCDescriptorElement getAIFCDescriptor() {
        return aifcDescriptor;
    }

    /**
     * Sets the value of the aifcDescriptor property.
     *
     * @param value allowed object is {@link AIFCDescriptorElement }
     */
    public void setAIFCDescriptor(AIFCDescriptorElement value) {
        this.aifcDescriptor = value;
    }

    /**
     * Gets the value of the fileDescriptor property.
     *
     * @return possible object is {@link FileDescriptorElement }
     */
    public FileDescriptorElement getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Sets the value of the fileDescriptor property.
     *
     * @param value allowed object is {@link FileDescriptorElement }
     */
    public void setFileDescriptor(FileDescriptorElement value) {
        this.fileDescriptor = value;
    }

    /**
     * Gets the value of the essenceDescriptor property.
     *
     * @return possible object is {@link EssenceDescriptorElement }
     */
    public EssenceDescriptorElement getEssenceDescriptor() {
        return essenceDescriptor;
    }

    /**
     * Sets the value of the essenceDescriptor property.
     *
     * @param value allowed object is {@link EssenceDescriptorElement }
     */
    public void setEssenceDescriptor(EssenceDescriptorElement value) {
        this.essenceDescriptor = value;
    }

}
