package uk.co.quarator.fabric.mi.cems.annotation.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 *  Fabric Core Model, Fabric Annotation Framework Specialisation.
 * 
 *  This provides a common content model for annotations with Fabric Resource Ids.
 * 
 * <p>Java class for FabricAnnotationFrameworkType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FabricAnnotationFrameworkType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FabricAnnotationFrameworkType")
@XmlSeeAlso({
    LocationAnnotationElement.class,
    FreetextAnnotationElement.class,
    ArchiveAnnotationElement.class,
    ComplianceAnnotationElement.class,
    RestrictionAnnotationElement.class,
    DescriptiveMarkerAnnotationElement.class,
    ClassificationAnnotationElement.class,
    ContributionAnnotationElement.class,
    CopyrightAnnotationType.class
})
public class FabricAnnotationFrameworkType
implements Serializable
{
	// This base type has no content of its own, so the fields and wildcards belong to each
	// subclass.
	private static final long serialVersionUID = 123456789L;
}
