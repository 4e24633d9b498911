package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileDescriptorStrongReferenceVector complex type. The following schema fragment specifies the expected content
 * contained within this class. <pre> &lt;complexType name="FileDescriptorStrongReferenceVector"&gt; &lt;choice
 * maxOccurs="unbounded"&gt; &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}SoundDescriptor"/&gt;
 * &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}WAVEPCMDescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}FileDescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}MPEGVideoDescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}TIFFDescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}RGBADescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}PictureDescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}AIFCDescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}CDCIDescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}DataEssenceDescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}AES3PCMDescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}HTMLDescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}WAVEDescriptor"/&gt; &lt;element
 * ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}MultipleDescriptor"/&gt; &lt;/choice&gt; &lt;/complexType&gt;
 * </pre>
 */
@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileDescriptorStrongReferenceVector", propOrder = {"fileDescriptorsAndAIFCDescriptorsAndPictureDescriptors"})
@XmlRootElement(name = "FileDescriptors")
public class FileDescriptorsElement implements Serializable {
    // The serialVersionUID is fixed rather than computed, so Java serialization stays compatible
    // only while the field set is compatible; changing the fields without changing this number can
    // make old serialized instances fail or load with missing values.
    private static final long serialVersionUID = 123456789L;

    // Each element name maps to exactly one class, so JAXB picks the Java type from the XML
    // element name when unmarshalling and picks the element name from the object's class when
    // marshalling. An object whose class is not listed here cannot be written out.
    @XmlElementRefs(
            {
                    // All fourteen references share the AAF namespace. A document that uses the
                    // same local names in another namespace will not match these entries.
                    @XmlElementRef(name = "SoundDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SoundDescriptorElement.class),
                    @XmlElementRef(name = "WAVEPCMDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = WAVEPCMDescriptorElement.class),
                    @XmlElementRef(name = "FileDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = FileDescriptorElement.class),
                    @XmlElementRef(name = "MPEGVideoDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = MPEGVideoDescriptorElement.class),
                    @XmlElementRef(name = "TIFFDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TIFFDescriptorElement.class),
                    @XmlElementRef(name = "RGBADescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = RGBADescriptorElement.class),
                    @XmlElementRef(name = "PictureDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PictureDescriptorElement.class),
                    @XmlElementRef(name = "AIFCDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = AIFCDescriptorElement.class),
                    @XmlElementRef(name = "CDCIDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CDCIDescriptorElement.class),
                    @XmlElementRef(name = "DataEssenceDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DataEssenceDescriptorElement.class),
                    @XmlElementRef(name = "AES3PCMDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = AES3PCMDescriptorElement.class),
                    @XmlElementRef(name = "HTMLDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = HTMLDescriptorElement.class),
                    @XmlElementRef(name = "WAVEDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = WAVEDescriptorElement.class),
                    @XmlElementRef(name = "MultipleDescriptor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = MultipleDescriptorElement.class)})
    protected List<Serializable> fileDescriptorsAndAIFCDescriptorsAndPictureDescriptors;

    /**
     * Gets the value of the fileDescriptorsAndAIFCDescriptorsAndPictureDescriptors property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the
     * fileDescriptorsAndAIFCDescriptorsAndPictureDescriptors property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFileDescriptorsAndAIFCDescriptorsAndPictureDescriptors().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link CDCIDescriptorElement } {@link
     * MPEGVideoDescriptorElement } {@link HTMLDescriptorElement } {@link TIFFDescriptorElement } {@link
     * SoundDescriptorElement } {@link WAVEDescriptorElement } {@link WAVEPCMDescriptorElement } {@link
     * AIFCDescriptorElement } {@link AES3PCMDescriptorElement } {@link MultipleDescriptorElement } {@link
     * RGBADescriptorElement } {@link FileDescriptorElement } {@link PictureDescriptorElement } {@link
     * DataEssenceDescriptorElement }
     */

    public List<Serializable> getFileDescriptorsAndAIFCDescriptorsAndPictureDescriptors() {
        // Lazy creation means a caller never receives null, even when no descriptor elements were
        // present or the object was built by hand. Code that reads the field directly must still
        // handle null.
        if (fileDescriptorsAndAIFCDescriptorsAndPictureDescriptors == null) {
            // A new ArrayList keeps insertion order, and marshalling writes the descriptors in
            // that order. Because the schema is an unbounded choice, duplicates and any mix of
            // descriptor kinds are allowed.
            fileDescriptorsAndAIFCDescriptorsAndPictureDescriptors = new ArrayList<Serializable>();
        }
        // The live list is returned, not a copy, so adds and removes made by the caller change
        // what is marshalled.
        return this.fileDescriptorsAndAIFCDescriptorsAndPictureDescriptors;
    }

}
