package com.velsanix.tools;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

/**
 * JAXB marshalling to and from strings that, unlike ClassToXML, leaves a failure to the caller.
 * The contexts are the ones ClassToXML caches per package.
 */
public class XMLHelper {

    public static <T> JAXBElement<T> unmarshal(Class<T> type, String xml) throws JAXBException {
        JAXBContext context = ClassToXML.getJAXBContext(type);
        // Reading by declared type means the root element need not be annotated; the element name
        // comes back in the JAXBElement.
        return context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), type);
    }

    /**
     * The object is either a JAXBElement or a class annotated as a root element.
     */
    public static String marshal(Object o) throws JAXBException {
        // The context is chosen by the wrapped value's class, not by JAXBElement's.
        Object value = o instanceof JAXBElement ? ((JAXBElement<?>) o).getValue() : o;
        // A null object fails here with a NullPointerException.
        JAXBContext context = ClassToXML.getJAXBContext(value.getClass());
        StringWriter writer = new StringWriter();
        context.createMarshaller().marshal(o, writer);
        return writer.toString();
    }
}
