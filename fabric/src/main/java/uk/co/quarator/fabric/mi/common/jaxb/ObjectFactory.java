package uk.co.quarator.fabric.mi.common.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * uk.co.quarator.fabric.mi.common.jaxb package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of
 * the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the
 * binding of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _StackTrace_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", "stackTrace");
	private final static QName _Message_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", "message");
	private final static QName _FabricCode_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", "fabricCode");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: uk.co.quarator.fabric.mi.common.jaxb
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ListenersType }
	 * 
	 */
	public ListenersType createListenersType() {
		// ListenersType has no @XmlRootElement, so it can only appear nested inside another
		// element, not as a document root.
		return new ListenersType();
	}

	/**
	 * Create an instance of {@link TextType }
	 * 
	 */
	public TextType createTextType() {
		return new TextType();
	}

	/**
	 * Create an instance of {@link ErrorElement }
	 * 
	 */
	public ErrorElement createErrorElement() {
		return new ErrorElement();
	}

	/**
	 * Create an instance of {@link CodeElement }
	 * 
	 */
	public CodeElement createCodeElement() {
		return new CodeElement();
	}

	/**
	 * Create an instance of {@link StatusElement }
	 * 
	 */
	public StatusElement createStatusElement() {
		return new StatusElement();
	}

	/**
	 * Create an instance of {@link OccuranceElement }
	 * 
	 */
	public OccuranceElement createOccuranceElement() {
		return new OccuranceElement();
	}

	/**
	 * Create an instance of {@link ListenerElement }
	 * 
	 */
	public ListenerElement createListenerElement() {
		return new ListenerElement();
	}

	/**
	 * Create an instance of {@link XmlBlockElement }
	 * 
	 */
	public XmlBlockElement createXmlBlockElement() {
		return new XmlBlockElement();
	}

	/**
	 * Create an instance of {@link StateElement }
	 * 
	 */
	public StateElement createStateElement() {
		return new StateElement();
	}

	/**
	 * Create an instance of {@link NotificationElement }
	 * 
	 */
	public NotificationElement createNotificationElement() {
		return new NotificationElement();
	}

	/**
	 * Create an instance of {@link HealthCheckElement }
	 * 
	 */
	public HealthCheckElement createHealthCheckElement() {
		return new HealthCheckElement();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TextType }{@code >}
	 * 
	 * @param value
	 * @return JAXBElement
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", name = "stackTrace")
	public JAXBElement<TextType> createStackTrace(TextType value) {
		// A null scope declares the element at global level. The value may be null, which gives an
		// element with no content.
		return new JAXBElement<TextType>(_StackTrace_QNAME, TextType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TextType }{@code >}
	 * 
	 * @param value
	 * @return JAXBElement
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", name = "message")
	public JAXBElement<TextType> createMessage(TextType value) {
		// The TextType argument is used as given, without being copied.
		return new JAXBElement<TextType>(_Message_QNAME, TextType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TextType }{@code >}
	 * 
	 * @param value
	 * @return JAXBElement
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", name = "fabricCode")
	public JAXBElement<TextType> createFabricCode(TextType value) {
		// Each of the three wrappers differs only in its QName; passing the wrong factory's
		// element into a setter changes the name that is written.
		return new JAXBElement<TextType>(_FabricCode_QNAME, TextType.class, null, value);
	}

}
