package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileDescriptorStrongReference complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileDescriptorStrongReference", propOrder = {"multipleDescriptor", "dataEssenceDescriptor", "aes3PCMDescriptor", "wavepcmDescriptor", "soundDescriptor", "waveDescriptor", "tiffDescriptor", "htmlDescriptor", "rgbaDescriptor", "mpegVideoDescriptor", "cdciDescriptor", "pictureDescriptor", "aifcDescriptor", "fileDescriptor"})
public class FileDescriptorStrongReference implements Serializable {

	// Serialization identity for this class. It must stay fixed for stored instances to
	// deserialize.
	private static final long serialVersionUID = 123456789L;
	// Each field holds one possible descriptor kind, and only non-null fields are marshalled. If
	// several are set, all of them are written, in propOrder order. Specialised descriptors come
	// before the general FileDescriptor in that order.
	@XmlElementRef(name = "MultipleDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = MultipleDescriptorElement.class)
	protected MultipleDescriptorElement multipleDescriptor;
	@XmlElementRef(name = "DataEssenceDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DataEssenceDescriptorElement.class)
	protected DataEssenceDescriptorElement dataEssenceDescriptor;
	@XmlElementRef(name = "AES3PCMDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = AES3PCMDescriptorElement.class)
	protected AES3PCMDescriptorElement aes3PCMDescriptor;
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
	// This most general entry is declared with an abstract type. Unmarshalling therefore fills it
	// with a concrete subclass instance.
	@XmlElementRef(name = "FileDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = FileDescriptorElement.class)
	protected FileDescriptorElement fileDescriptor;

	/**
	 * Gets the value of the multipleDescriptor property.
	 *
	 * @return possible object is
	 *         {@link MultipleDescriptorElement}
	 */
	public MultipleDescriptorElement getMultipleDescriptor() {
		// This returns the stored instance, not a copy.
		return multipleDescriptor;
	}

	/**
	 * Sets the value of the multipleDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link MultipleDescriptorElement}
	 */
	public void setMultipleDescriptor(MultipleDescriptorElement value) {
		this.multipleDescriptor = value;
	}

	/**
	 * Gets the value of the dataEssenceDescriptor property.
	 *
	 * @return possible object is
	 *         {@link DataEssenceDescriptorElement}
	 */
	public DataEssenceDescriptorElement getDataEssenceDescriptor() {
		return dataEssenceDescriptor;
	}

	/**
	 * Sets the value of the dataEssenceDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link DataEssenceDescriptorElement}
	 */
	public void setDataEssenceDescriptor(DataEssenceDescriptorElement value) {
		this.dataEssenceDescriptor = value;
	}

	/**
	 * Gets the value of the aes3PCMDescriptor property.
	 *
	 * @return possible object is
	 *         {@link AES3PCMDescriptorElement }
	 */
	public AES3PCMDescriptorElement getAES3PCMDescriptor() {
		// The accessor names use upper-case acronyms, such as getAES3PCMDescriptor, while the
		// field is aes3PCMDescriptor. Because binding uses the fields, these method names do not
		// affect the XML.
		return aes3PCMDescriptor;
	}

	/**
	 * Sets the value of the aes3PCMDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link AES3PCMDescriptorElement }
	 */
	public void setAES3PCMDescriptor(AES3PCMDescriptorElement value) {
		// Setting this does not clear the other descriptor fields. Callers must null them if only
		// one should be written.
		this.aes3PCMDescriptor = value;
	}

	/**
	 * Gets the value of the wavepcmDescriptor property.
	 *
	 * @return possible object is
	 *         {@link WAVEPCMDescriptorElement }
	 */
	public WAVEPCMDescriptorElement getWAVEPCMDescriptor() {
		// The field name wavepcmDescriptor must stay consistent with its entry in propOrder.
		// Renaming the field without updating propOrder makes JAXB context creation fail.
		return wavepcmDescriptor;
	}

	/**
	 * Sets the value of the wavepcmDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link WAVEPCMDescriptorElement }
	 */
	public void setWAVEPCMDescriptor(WAVEPCMDescriptorElement value) {
		this.wavepcmDescriptor = value;
	}

	/**
	 * Gets the value of the soundDescriptor property.
	 *
	 * @return possible object is
	 *         {@link SoundDescriptorElement}
	 */
	public SoundDescriptorElement getSoundDescriptor() {
		return soundDescriptor;
	}

	/**
	 * Sets the value of the soundDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link SoundDescriptorElement}
	 */
	public void setSoundDescriptor(SoundDescriptorElement value) {
		this.soundDescriptor = value;
	}

	/**
	 * Gets the value of the waveDescriptor property.
	 *
	 * @return possible object is
	 *         {@link WAVEDescriptorElement}
	 */
	public WAVEDescriptorElement getWAVEDescriptor() {
		return waveDescriptor;
	}

	/**
	 * Sets the value of the waveDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link WAVEDescriptorElement}
	 */
	public void setWAVEDescriptor(WAVEDescriptorElement value) {
		this.waveDescriptor = value;
	}

	/**
	 * Gets the value of the tiffDescriptor property.
	 *
	 * @return possible object is
	 *         {@link TIFFDescriptorElement}
	 */
	public TIFFDescriptorElement getTIFFDescriptor() {
		return tiffDescriptor;
	}

	/**
	 * Sets the value of the tiffDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link TIFFDescriptorElement}
	 */
	public void setTIFFDescriptor(TIFFDescriptorElement value) {
		this.tiffDescriptor = value;
	}

	/**
	 * Gets the value of the htmlDescriptor property.
	 *
	 * @return possible object is
	 *         {@link HTMLDescriptorElement}
	 */
	public HTMLDescriptorElement getHTMLDescriptor() {
		return htmlDescriptor;
	}

	/**
	 * Sets the value of the htmlDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link HTMLDescriptorElement}
	 */
	public void setHTMLDescriptor(HTMLDescriptorElement value) {
		this.htmlDescriptor = value;
	}

	/**
	 * Gets the value of the rgbaDescriptor property.
	 *
	 * @return possible object is
	 *         {@link RGBADescriptorElement}
	 */
	public RGBADescriptorElement getRGBADescriptor() {
		return rgbaDescriptor;
	}

	/**
	 * Sets the value of the rgbaDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link RGBADescriptorElement}
	 */
	public void setRGBADescriptor(RGBADescriptorElement value) {
		this.rgbaDescriptor = value;
	}

	/**
	 * Gets the value of the mpegVideoDescriptor property.
	 *
	 * @return possible object is
	 *         {@link MPEGVideoDescriptorElement}
	 */
	public MPEGVideoDescriptorElement getMPEGVideoDescriptor() {
		return mpegVideoDescriptor;
	}

	/**
	 * Sets the value of the mpegVideoDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link MPEGVideoDescriptorElement}
	 */
	public void setMPEGVideoDescriptor(MPEGVideoDescriptorElement value) {
		this.mpegVideoDescriptor = value;
	}

	/**
	 * Gets the value of the cdciDescriptor property.
	 *
	 * @return possible object is
	 *         {@link CDCIDescriptorElement}
	 */
	public CDCIDescriptorElement getCDCIDescriptor() {
		return cdciDescriptor;
	}

	/**
	 * Sets the value of the cdciDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link CDCIDescriptorElement}
	 */
	public void setCDCIDescriptor(CDCIDescriptorElement value) {
		this.cdciDescriptor = value;
	}

	/**
	 * Gets the value of the pictureDescriptor property.
	 *
	 * @return possible object is
	 *         {@link PictureDescriptorElement}
	 */
	public PictureDescriptorElement getPictureDescriptor() {
		return pictureDescriptor;
	}

	/**
	 * Sets the value of the pictureDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link PictureDescriptorElement}
	 */
	public void setPictureDescriptor(PictureDescriptorElement value) {
		this.pictureDescriptor = value;
	}

	/**
	 * Gets the value of the aifcDescriptor property.
	 *
	 * @return possible object is
	 *         {@link AIFCDescriptorElement }
	 */
	public AIFCDescriptorElement getAIFCDescriptor() {
		return aifcDescriptor;
	}

	/**
	 * Sets the value of the aifcDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link AIFCDescriptorElement }
	 */
	public void setAIFCDescriptor(AIFCDescriptorElement value) {
		this.aifcDescriptor = value;
	}

	/**
	 * Gets the value of the fileDescriptor property.
	 *
	 * @return possible object is
	 *         {@link FileDescriptorElement}
	 */
	public FileDescriptorElement getFileDescriptor() {
		// This may be null even when another descriptor field holds the value. Callers must check
		// each field to find the one that is set.
		return fileDescriptor;
	}

	/**
	 * Sets the value of the fileDescriptor property.
	 *
	 * @param value allowed object is
	 *              {@link FileDescriptorElement}
	 */
	public void setFileDescriptor(FileDescriptorElement value) {
		// Assigning here leaves the more specific descriptor fields unchanged.
		this.fileDescriptor = value;
	}

}
