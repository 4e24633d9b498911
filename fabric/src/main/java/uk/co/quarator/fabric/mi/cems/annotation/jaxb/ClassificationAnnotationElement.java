package uk.co.quarator.fabric.mi.cems.annotation.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  Fabric Core Model, Fabric Annotation Framework Specialisation.
 *  
 *  This complex type annotates the associated id item with Classification metadata.
 *   
 * <p>Java class for ClassificationAnnotationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ClassificationAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}FabricAnnotationFrameworkType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClassificationAnnotationType")
@XmlRootElement(name = "ClassificationAnnotation")
public class ClassificationAnnotationElement
extends FabricAnnotationFrameworkType implements Serializable
{
	/**
	 * This subtype adds no fields of its own; it exists so that the ClassificationAnnotation root
	 * element binds to its own Java type.
	 */
	private static final long serialVersionUID = 123456789L;
}
