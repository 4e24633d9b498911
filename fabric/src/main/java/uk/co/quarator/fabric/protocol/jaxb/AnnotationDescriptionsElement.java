package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for annotationDescriptionsType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="annotationDescriptionsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="annotationDescription" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "annotationDescriptionsType", propOrder = {"annotationDescriptions"})
@XmlRootElement(name = "annotationDescriptions")
public class AnnotationDescriptionsElement implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // Each list entry is a whole annotationDescription element; order in the list is the order
    // written and read, and an empty list writes nothing.
    @XmlElementRef(name = "annotationDescription", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected List<JAXBElement<AnnotationDescriptionType>> annotationDescriptions;

    /**
     * Gets the value of the annotationDescriptions property.
     * <p/>
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the annotationDescriptions property.
     * <p/>
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAnnotationDescriptions().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link AnnotationDescriptionType }{@code >}
     */
    public List<JAXBElement<AnnotationDescriptionType>> getAnnotationDescriptions() {
        // Created lazily so callers always get a non-null list, even when no annotationDescription
        // elements were present in the input.
        if (annotationDescriptions == null) {
            annotationDescriptions = new ArrayList<JAXBElement<AnnotationDescriptionType>>();
        }
        // The live field is returned, so additions by callers are what gets marshalled.
        return this.annotationDescriptions;
    }

}
