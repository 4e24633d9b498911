/*
 * Builds a small schema object by object with this package's model, marshals it to text, compiles
 * the text with the JDK's W3C schema factory and validates hand-written documents against it. The
 * schema has an entry type with text content and a required start attribute, a document type
 * holding a sequence of title entries, and a top-level document element. One document fits; the
 * other lacks the attribute and must be refused.
 */
package com.velsanix.org.w3;

import com.velsanix.tools.ClassToXML;

import java.io.StringReader;
import java.math.BigInteger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.junit.Test;
import org.xml.sax.SAXException;

import static org.junit.Assert.fail;

/**
 * The model marshals, the way MetadataFieldBean.generateSchema uses it, into an XML Schema that
 * a schema processor accepts and that checks documents.
 */
public class SchemaModelTest {

    /**
     * Namespace of built-in XML Schema types such as string.
     */
    private static final String XS = "http://www.w3.org/2001/XMLSchema";

    /** A schema shaped like generateSchema's: an entry type with simple content, a document type, one field. */
    private static String schema() throws Exception {
        ObjectFactory of = new ObjectFactory();
        Schema ks = of.createSchema();
        // The tns prefix is declared through plain attributes, so type references written as
        // "tns:..." resolve when the schema is compiled.
        ks.setTargetNamespace("velsanix.com");
        ks.getOtherAttributes().put(new QName("xmlns:tns"), "velsanix.com");
        ks.setVersion("1.0");

        ComplexType entry = of.createComplexType();
        entry.setName("TerseMetadataEntryType");
        // Every top-level component goes into this one list, which keeps their order.
        ks.getIncludesAndImportsAndRedefines().add(entry);
        SimpleContent sc = of.createSimpleContent();
        entry.setSimpleContent(sc);
        // Extending xs:string gives the entry a text body plus attributes.
        SimpleExtensionType se = of.createSimpleExtensionType();
        se.setBase(new QName(XS, "string"));
        sc.setExtension(se);
        Attribute start = of.createAttribute();
        start.setName("start");
        // The required use is what makes the second test's document invalid.
        start.setUse("required");
        start.setType(new QName(XS, "string"));
        se.getAttributesAndAttributeGroups().add(start);

        ComplexType document = of.createComplexType();
        document.setName("TerseMetadataType");
        ks.getIncludesAndImportsAndRedefines().add(document);
        SimpleExplicitGroup g = of.createSimpleExplicitGroup();
        document.setSequence(g);

        Element docEl = of.createElement();
        docEl.setName("TerseMetadataDocument");
        docEl.getOtherAttributes().put(new QName("xmlns:tns"), "velsanix.com");
        // The QName carries the prefix in its local part and has no namespace, so it is written as
        // the text "tns:TerseMetadataType".
        docEl.setType(new QName("tns:TerseMetadataType"));
        ks.getIncludesAndImportsAndRedefines().add(docEl);

        Element field = of.createElement();
        field.setType(new QName("tns:TerseMetadataEntryType"));
        field.setName("title");
        // Zero to unbounded occurrences, so the two title entries in the valid document are
        // allowed.
        field.setMinOccurs(BigInteger.ZERO);
        field.setMaxOccurs("unbounded");
        g.getElementsAndGroupsAndAlls().add(field);

        // Marshalled with a context built for this package, whose model classes the schema objects
        // belong to.
        return ClassToXML.classToXml(ks, JAXBContext.newInstance("com.velsanix.org.w3"));
    }

    private static Validator validator() throws Exception {
        // The schema is rebuilt and compiled on each call, so every test gets its own validator.
        return SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                .newSchema(new StreamSource(new StringReader(schema()))).newValidator();
    }

    // The schema leaves elementFormDefault unset, so the fields are local elements without a namespace
    @Test
    public void documentOfTheSchemaIsValid() throws Exception {
        // The start values "-INF" and "0" are only strings here, since the attribute's type is
        // xs:string.
        validator().validate(new StreamSource(new StringReader(
                "<tns:TerseMetadataDocument xmlns:tns=\"velsanix.com\"><title start=\"-INF\">a</title><title start=\"0\">b</title></tns:TerseMetadataDocument>")));
    }

    @Test
    public void entryWithoutRequiredAttributeIsInvalid() throws Exception {
        try {
            validator().validate(new StreamSource(new StringReader(
                    "<tns:TerseMetadataDocument xmlns:tns=\"velsanix.com\"><title>a</title></tns:TerseMetadataDocument>")));
            // Reached only if validation accepted the document; a refusal throws SAXException,
            // which the catch takes as success.
            fail("An entry without its start attribute was accepted");
        } catch (SAXException expected) {
        }
    }
}
