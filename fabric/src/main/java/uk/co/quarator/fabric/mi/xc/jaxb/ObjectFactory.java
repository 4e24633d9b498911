package uk.co.quarator.fabric.mi.xc.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * uk.co.quarator.fabric.mi.xc.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _Output_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", "output");
    private final static QName _Input_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", "input");
    /**
     * src is declared only in the scope of InOutputType, so JAXB resolves it only inside that
     * type.
     */
    private final static QName _InOutputTypeSrc_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", "src");
    private final static QName _PropertyElementValue_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", "value");
    /**
     * This QName serves both the property name and the profile name factories, since both elements
     * are called name in the same namespace and differ only by scope.
     */
    private final static QName _PropertyElementName_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", "name");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * uk.co.quarator.fabric.mi.xc.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InOutputType }
     * 
     */
    public InOutputType createInOutputType() {
        return new InOutputType();
    }

    /**
     * Create an instance of {@link InputsElement }
     * 
     */
    public InputsElement createInputsElement() {
        return new InputsElement();
    }

    /**
     * Create an instance of {@link TranscodeInstructionElement }
     * 
     */
    public TranscodeInstructionElement createTranscodeInstructionElement() {
        return new TranscodeInstructionElement();
    }

    /**
     * Create an instance of {@link ProfileElement }
     * 
     */
    public ProfileElement createProfileElement() {
        return new ProfileElement();
    }

    /**
     * Create an instance of {@link OutputsElement }
     * 
     */
    public OutputsElement createOutputsElement() {
        return new OutputsElement();
    }

    /**
     * Create an instance of {@link PropertyElement }
     * 
     */
    public PropertyElement createPropertyElement() {
        return new PropertyElement();
    }

    /**
     * Create an instance of {@link PropertiesElement }
     * 
     */
    public PropertiesElement createPropertiesElement() {
        return new PropertiesElement();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InOutputType }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", name = "output")
    public JAXBElement<InOutputType> createOutput(InOutputType value) {
        // Passing null as scope makes output a global element, usable wherever it is referenced.
        return new JAXBElement<InOutputType>(_Output_QNAME, InOutputType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InOutputType }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", name = "input")
    public JAXBElement<InOutputType> createInput(InOutputType value) {
        // Same as output except the QName, so the wrapper, not the value, decides whether the item
        // marshals as input or output.
        return new JAXBElement<InOutputType>(_Input_QNAME, InOutputType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", name = "src", scope = InOutputType.class)
    public JAXBElement<String> createInOutputTypeSrc(String value) {
        // The scope argument ties this element to InOutputType, matching the declaration above.
        return new JAXBElement<String>(_InOutputTypeSrc_QNAME, String.class, InOutputType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", name = "value", scope = PropertyElement.class)
    public JAXBElement<String> createPropertyElementValue(String value) {
        // Scoped to PropertyElement; the value wrapper keeps null and empty string apart.
        return new JAXBElement<String>(_PropertyElementValue_QNAME, String.class, PropertyElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", name = "name", scope = PropertyElement.class)
    public JAXBElement<String> createPropertyElementName(String value) {
        return new JAXBElement<String>(_PropertyElementName_QNAME, String.class, PropertyElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", name = "name", scope = ProfileElement.class)
    public JAXBElement<String> createProfileElementName(String value) {
        // Reuses the property name QName but with ProfileElement scope, so the same element name
        // binds differently by parent.
        return new JAXBElement<String>(_PropertyElementName_QNAME, String.class, ProfileElement.class, value);
    }

}
