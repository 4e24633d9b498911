/*
 * Turns an FcpxmlElement tree into a string. It writes its own XML declaration and DOCTYPE, then
 * marshals through one JAXBContext, built lazily from the generated ObjectFactory, with a new
 * marshaller on each call.
 */
package com.velsanix.file.fcpx.helpers;

import com.velsanix.file.fcpx.generated.FcpxmlElement;
import com.velsanix.file.fcpx.generated.ObjectFactory;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Writes FCPXML documents as Final Cut Pro X reads them: UTF-8, with the fcpxml document type.
 */
public class Formatter {

    private static JAXBContext context;

    /**
     * Synchronized so that concurrent first calls build a single context. Each call to format then
     * shares that context but creates its own marshaller.
     */
    private static synchronized JAXBContext getContext() throws JAXBException {
        if (context == null) {
            context = JAXBContext.newInstance(ObjectFactory.class);
        }
        return context;
    }

    public static String format(FcpxmlElement fcpxml) throws JAXBException {
        Marshaller marshaller = getContext().createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        // Fragment mode stops the marshaller from writing a declaration of its own. The header
        // written below is then the only one, and the DOCTYPE can follow it directly.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
        StringWriter out = new StringWriter();
        out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE fcpxml>\n");
        marshaller.marshal(fcpxml, out);
        return out.toString();
    }
}
