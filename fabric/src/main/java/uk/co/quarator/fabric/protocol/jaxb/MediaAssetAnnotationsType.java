package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mediaAssetAnnotationsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mediaAssetAnnotationsType", propOrder = {
    "mediaAssetAnnotations",
    "descriptiveAnnotations",
    "contributorAnnotations",
    "copyrightAnnotations",
    "commentAnnotations",
    "transcriptionAnnotations"
})
public class MediaAssetAnnotationsType
    implements Serializable {
    
	// The serialVersionUID is shared by every class in this package, so a change to the fields
	// here does not by itself break Java deserialization of older instances; bump it on purpose if
	// that is wanted.
	private static final long serialVersionUID = 123456789L;
	// Each of the six lists holds JAXBElement wrappers rather than bare values, so the element
	// name and namespace travel with each item and are written back exactly as read.
	@XmlElementRef(name = "mediaAssetAnnotation", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected List<JAXBElement<MediaAssetAnnotationType>> mediaAssetAnnotations;
	
	// The propOrder above fixes the output order: all media asset annotations are written first,
	// then all descriptive ones, and so on, whatever order the items were added in.
	@XmlElementRef(name = "descriptiveAnnotation", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected List<JAXBElement<DescriptiveAnnotationType>> descriptiveAnnotations;
	
	// The element name here must match the name carried by each wrapper put in this list, or JAXB
	// cannot route the item to this field.
	@XmlElementRef(name = "contributorAnnotation", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected List<JAXBElement<ContributorAnnotationType>> contributorAnnotations;

	@XmlElementRef(name = "copyrightAnnotation", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected List<JAXBElement<CopyrightAnnotationType>> copyrightAnnotations;
	
	// The field stays null until a getter or the unmarshaller fills it.
	@XmlElementRef(name = "commentAnnotation", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected List<JAXBElement<CommentAnnotationType>> commentAnnotations;
	
	// The transcription annotations are written last because this field ends the propOrder.
	@XmlElementRef(name = "transcriptionAnnotation", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected List<JAXBElement<TranscriptionAnnotationType>> transcriptionAnnotations;
	
    /**
     * Gets the value of the mediaAssetAnnotations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mediaAssetAnnotations property.
     * 
     */
    public List<JAXBElement<MediaAssetAnnotationType>> getMediaAssetAnnotations() {
    	
        // The list is created lazily, so this getter never returns null; an absent element and an
        // empty list marshal the same way, with no elements written.
        if (mediaAssetAnnotations == null) {
            mediaAssetAnnotations = new ArrayList<JAXBElement<MediaAssetAnnotationType>>();
        }
        
        // The live list is returned, not a copy, so a caller's add or remove changes what will be
        // marshalled.
        return this.mediaAssetAnnotations;
    }
    
    /**
     * Gets the value of the descriptiveAnnotations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the descriptiveAnnotations property.
     * 
     */
    public List<JAXBElement<DescriptiveAnnotationType>> getDescriptiveAnnotations() {
    	
        // The list is created lazily on first access, so callers can add to it straight away
        // without a null check.
        if (descriptiveAnnotations == null) {
        	descriptiveAnnotations = new ArrayList<JAXBElement<DescriptiveAnnotationType>>();
        }
        
        return this.descriptiveAnnotations;
    }
    
    /**
     * Gets the value of the contributorAnnotations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contributorAnnotations property.
     * 
     */
    public List<JAXBElement<ContributorAnnotationType>> getContributorAnnotations() {
    	
        // The list is created on first access here as well; it is not synchronized, so concurrent
        // first calls can each create a list and one of them is lost.
        if (contributorAnnotations == null) {
        	contributorAnnotations = new ArrayList<JAXBElement<ContributorAnnotationType>>();
        }
        
        return this.contributorAnnotations;
    }
    
    /**
     * Gets the value of the copyrightAnnotations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the copyrightAnnotations property.
     * 
     */
    public List<JAXBElement<CopyrightAnnotationType>> getCopyrightAnnotations() {
    	
        // The getter creates an empty list when the field is null, which also happens when the
        // element was absent from the input.
        if (copyrightAnnotations == null) {
        	copyrightAnnotations = new ArrayList<JAXBElement<CopyrightAnnotationType>>();
        }
        
        return this.copyrightAnnotations;
    }

    /**
     * Gets the value of the commentAnnotations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the commentAnnotations property.
     * 
     */
    public List<JAXBElement<CommentAnnotationType>> getCommentAnnotations() {
    	
        // The list is created lazily, the same as for the other annotation kinds.
        if (commentAnnotations == null) {
        	commentAnnotations = new ArrayList<JAXBElement<CommentAnnotationType>>();
        }
        
        return this.commentAnnotations;
    }

    /**
     * Gets the value of the transcriptionAnnotations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transcriptionAnnotations property.
     * 
     */
    public List<JAXBElement<TranscriptionAnnotationType>> getTranscriptionAnnotations() {
    	
        // The list is created on first access, so the getter always returns a non-null list.
        if (transcriptionAnnotations == null) {
        	transcriptionAnnotations = new ArrayList<JAXBElement<TranscriptionAnnotationType>>();
        }
        
        return this.transcriptionAnnotations;
    }
}
