/*
 * Converts Fabric folder and folder-item JAXB objects to XML text and parses folder-item XML back
 * into objects. Marshalling and unmarshalling both use the same JAXB context over three packages,
 * so anything written here can be read back with that context. Each call builds a fresh Marshaller
 * or Unmarshaller. The only shared state is the fixed namespace-to-prefix table that the
 * marshaller's prefix mapper reads. JAXB failures are logged and rethrown as
 * InternalServerErrorException.
 */
package com.velsanix.common.xml.fabric;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

public class FabricXML {
    
    /**
     * Maps namespace URIs to the short prefixes used in the output; it is filled once in the
     * static block and only read afterwards.
     */
    private static final Map<String,String> namespacePrefixes = new HashMap<String,String>();
    
    static {
    	namespacePrefixes.put("http://schema.fabric.quarator.co.uk/production/1", "p");
		namespacePrefixes.put("http://purl.org/dc/terms/", "dc");
		namespacePrefixes.put("http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", "cems");
	}
    
    
    public static String folderToXml(FolderElement folder) throws InternalServerErrorException {
    	return toXml(folder);
    }
    
    public static String folderItemToXml(FolderItemElement folderItem) throws InternalServerErrorException {
    	return toXml(folderItem);
    }

    private static String toXml(Object obj) throws InternalServerErrorException {
        try {
            StringWriter out = new StringWriter();
            Marshaller marshaller = createAssetMarshaller();
            marshaller.marshal(obj, out);
            return out.toString();    
        } catch (JAXBException ex) {
            VidiLogger.log(FabricXML.class, ex);
            throw new InternalServerErrorException(ex);
        }
    }
    
    
    public static FolderItemElement xmlToFolderItem(String xml) throws InternalServerErrorException {
        StringReader sr = new StringReader(xml);
        try {
            Unmarshaller unmarshaller = createAssetUnmarshaller();  
            // Only JAXBException is caught here: if the root element maps to a different class,
            // the cast throws ClassCastException, which reaches the caller without being logged.
            return (FolderItemElement) unmarshaller.unmarshal(sr);
        } catch (JAXBException ex) {
            VidiLogger.log(FabricXML.class, ex);
            throw new InternalServerErrorException(ex);
        }        
    }
    
    public static Marshaller createAssetMarshaller() throws JAXBException {
        // A colon-separated context path of three packages; any object marshalled or parsed here
        // must belong to one of them.
        JAXBContext context = ClassToXML.getJAXBContext("uk.co.quarator.fabric.protocol.jaxb.dc:uk.co.quarator.fabric.mi.cems.jaxb:uk.co.quarator.fabric.protocol.jaxb");
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

		// This property name is the one the JAXB reference implementation recognises; under
		// another provider, setProperty throws PropertyException, which is a JAXBException.
		marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new NamespacePrefixMapper() {

			@Override
			public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
				// Known URIs get their fixed prefix, for example dc for the Dublin Core terms URI;
				// any other URI keeps the prefix JAXB suggested.
				if (namespacePrefixes.containsKey(namespaceUri)) {
					return namespacePrefixes.get(namespaceUri);
				}
				return suggestion;
			}
		});		

        return marshaller;
    }
    
    public static Unmarshaller createAssetUnmarshaller() throws JAXBException {
        JAXBContext context = ClassToXML.getJAXBContext("uk.co.quarator.fabric.protocol.jaxb.dc:uk.co.quarator.fabric.mi.cems.jaxb:uk.co.quarator.fabric.protocol.jaxb");
        return context.createUnmarshaller();
    }    

}
