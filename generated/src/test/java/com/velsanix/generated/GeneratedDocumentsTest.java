/*
 * Builds object trees with the ObjectFactory, marshals each to a string with write, unmarshals it
 * with read and asserts that every value set before the round trip comes back on the new tree.
 * createContext must run before any test, because write and read both use the static context and
 * the shared timestamp. The metadata, item list and file tests compare Java values after reading.
 * The Solr test instead parses the written XML with a DOM parser and checks the element shape
 * itself.
 */
package com.velsanix.generated;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.Arrays;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Writes documents through a JAXB context over the whole package, as ClassToXML does, and reads
 * them back.
 */
public class GeneratedDocumentsTest {

    /**
     * Built from a package name, so JAXB takes the classes from that package's ObjectFactory; it
     * is costly to create, so it is built once and shared, while marshallers and unmarshallers are
     * made fresh per call.
     */
    private static JAXBContext context;
    /**
     * A fixed UTC instant with milliseconds; the tests compare it with equals after the round
     * trip, so the written dateTime must parse back to an equal calendar, fraction and zone
     * included.
     */
    private static XMLGregorianCalendar timestamp;
    /**
     * write takes a JAXBElement, and the factory's createMetadataDocument, createItemListDocument,
     * createFileDocument and createAdd methods supply that wrapper with the root element name.
     */
    private final ObjectFactory of = new ObjectFactory();

    @BeforeClass
    public static void createContext() throws Exception {
        context = JAXBContext.newInstance("com.velsanix.generated");
        timestamp = DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-03-01T10:15:30.000Z");
    }

    /**
     * Uses default marshaller settings, so the whole document comes back as one string that read
     * or a DOM parser can take directly.
     */
    private static String write(JAXBElement<?> document) throws Exception {
        StringWriter writer = new StringWriter();
        context.createMarshaller().marshal(document, writer);
        return writer.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(String xml) throws Exception {
        // T is inferred from the caller's assignment target, so a root of the wrong class fails
        // with ClassCastException at that assignment, not inside this method.
        return ((JAXBElement<T>) context.createUnmarshaller().unmarshal(new StringReader(xml))).getValue();
    }

    /**
     * Builds a field with exactly one value; callers read it back through getValue().get(0), and a
     * second value would not be checked.
     */
    private MetadataFieldValueType field(String name, String value) {
        MetadataFieldValueType field = of.createMetadataFieldValueType();
        field.setName(name);
        MetadataValueType v = of.createMetadataValueType();
        v.setValue(value);
        field.getValue().add(v);
        return field;
    }

    /**
     * Sets every attribute and child of a field, then a group that holds a field, a reference and
     * a nested group, so one round trip covers the whole metadata structure.
     */
    @Test
    public void metadataDocumentKeepsFieldsGroupsAndNestedGroup() throws Exception {
        MetadataType metadata = of.createMetadataType();
        MetadataType.Timespan timespan = of.createMetadataTypeTimespan();
        // These are plain strings, so the infinite bounds must come back as written, not as parsed
        // times.
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        metadata.getTimespan().add(timespan);

        MetadataFieldValueType title = field("title", "Sunrise");
        title.getValue().get(0).setLang("en");
        title.setUuid("f-1");
        title.setUser("admin");
        title.setTimestamp(timestamp);
        title.setChange("VX-7");
        title.setTrack("A1");
        title.setInheritance("true");
        // The two modes differ between the field and the nested group, so the enum must map both
        // ways through its add and remove values.
        title.setMode(MetadataModeType.ADD);
        title.setConflict(true);
        title.getId().add("urn:ext:title");
        KeyValuePairType data = of.createKeyValuePairType();
        data.setKey("xmp_namespace");
        data.setValue("http://ns.example/");
        title.getData().add(data);
        MetadataFieldType definition = of.createMetadataFieldType();
        definition.setName("title");
        definition.setType(MetadataFieldTypeType.STRING_EXACT);
        title.setType(definition);
        timespan.getField().add(title);

        MetadataGroupValueType document = of.createMetadataGroupValueType();
        document.setName("document");
        document.setUuid("g-1");
        document.setReference("g-0");
        MetadataReferencedType referenced = of.createMetadataReferencedType();
        referenced.setId("VX-12");
        referenced.setType("item");
        referenced.setUuid("g-0");
        document.setReferenced(referenced);
        document.getField().add(field("text", "Hello"));
        MetadataGroupValueType nested = of.createMetadataGroupValueType();
        nested.setName("document_metadata");
        nested.setMode(MetadataModeType.REMOVE);
        nested.getField().add(field("pages", "12"));
        document.getGroup().add(nested);
        timespan.getGroup().add(document);

        // back is a new tree built by the unmarshaller, so the assertions below check what was
        // written, not the objects built above.
        MetadataType back = read(write(of.createMetadataDocument(metadata)));

        MetadataType.Timespan t = back.getTimespan().get(0);
        assertEquals("-INF", t.getStart());
        assertEquals("+INF", t.getEnd());
        MetadataFieldValueType f = t.getField().get(0);
        assertEquals("title", f.getName());
        assertEquals("Sunrise", f.getValue().get(0).getValue());
        assertEquals("en", f.getValue().get(0).getLang());
        assertEquals("f-1", f.getUuid());
        assertEquals("admin", f.getUser());
        assertEquals(timestamp, f.getTimestamp());
        assertEquals("VX-7", f.getChange());
        assertEquals("A1", f.getTrack());
        assertEquals("true", f.getInheritance());
        assertEquals(MetadataModeType.ADD, f.getMode());
        assertEquals(Boolean.TRUE, f.isConflict());
        assertEquals(Arrays.asList("urn:ext:title"), f.getId());
        assertEquals("xmp_namespace", f.getData().get(0).getKey());
        assertEquals("http://ns.example/", f.getData().get(0).getValue());
        assertEquals("title", f.getType().getName());
        assertEquals(MetadataFieldTypeType.STRING_EXACT, f.getType().getType());

        MetadataGroupValueType g = t.getGroup().get(0);
        assertEquals("document", g.getName());
        assertEquals("g-1", g.getUuid());
        assertEquals("g-0", g.getReference());
        assertEquals("VX-12", g.getReferenced().getId());
        assertEquals("item", g.getReferenced().getType());
        assertEquals("g-0", g.getReferenced().getUuid());
        assertEquals("text", g.getField().get(0).getName());
        assertEquals("Hello", g.getField().get(0).getValue().get(0).getValue());
        MetadataGroupValueType n = g.getGroup().get(0);
        assertEquals("document_metadata", n.getName());
        assertEquals(MetadataModeType.REMOVE, n.getMode());
        assertEquals("pages", n.getField().get(0).getName());
        assertEquals("12", n.getField().get(0).getValue().get(0).getValue());
    }

    @Test
    public void itemListKeepsItemsAndHits() throws Exception {
        ItemListType list = of.createItemListType();
        // hits is 250 while only two items are added, so the test shows that hits is stored on its
        // own and is not taken from the list size.
        list.setHits(BigInteger.valueOf(250));
        list.setLibrary("VX-3");
        for (String id : new String[] {"VX-12", "VX-13"}) {
            ItemType item = of.createItemType();
            item.setId(id);
            list.getItem().add(item);
        }

        ItemListType back = read(write(of.createItemListDocument(list)));

        assertEquals(BigInteger.valueOf(250), back.getHits());
        assertEquals("VX-3", back.getLibrary());
        // Besides the count, the next two lines check that the items come back in the order they
        // were added.
        assertEquals(2, back.getItem().size());
        assertEquals("VX-12", back.getItem().get(0).getId());
        assertEquals("VX-13", back.getItem().get(1).getId());
    }

    @Test
    public void fileDocumentKeepsItemShapeAndComponent() throws Exception {
        FileType file = of.createFileType();
        file.setId("VX-100");
        file.setPath("media/a.mov");
        file.getUri().add("file:///srv/media/a.mov");
        file.getUri().add("http://host/media/a.mov");
        file.setState("CLOSED");
        // The size is read back as a boxed Long, which is why it is compared with
        // Long.valueOf(1024L).
        file.setSize(1024L);
        file.setHash("0a1b2c");
        file.setTimestamp(timestamp);
        file.setRefreshFlag(1);
        file.setStorage("VX-2");
        FileType.Item item = of.createFileTypeItem();
        item.setId("VX-12");
        // Item, Shape and Component nest three levels deep, each made by its own factory method
        // and added through the parent's live list.
        FileType.Item.Shape shape = of.createFileTypeItemShape();
        shape.setId("VX-20");
        FileType.Item.Shape.Component component = of.createFileTypeItemShapeComponent();
        component.setId("VX-30");
        shape.getComponent().add(component);
        item.getShape().add(shape);
        file.getItem().add(item);
        SimpleMetadataType metadata = of.createSimpleMetadataType();
        SimpleMetadataType.Field field = of.createSimpleMetadataTypeField();
        field.setKey("created");
        field.setValue("2024-03-01");
        metadata.getField().add(field);
        file.setMetadata(metadata);

        FileType back = read(write(of.createFileDocument(file)));

        assertEquals("VX-100", back.getId());
        assertEquals("media/a.mov", back.getPath());
        // Two uri values of the same element must come back as a list in their original order.
        assertEquals(Arrays.asList("file:///srv/media/a.mov", "http://host/media/a.mov"), back.getUri());
        assertEquals("CLOSED", back.getState());
        assertEquals(Long.valueOf(1024L), back.getSize());
        assertEquals("0a1b2c", back.getHash());
        assertEquals(timestamp, back.getTimestamp());
        assertEquals(1, back.getRefreshFlag());
        assertEquals("VX-2", back.getStorage());
        FileType.Item i = back.getItem().get(0);
        assertEquals("VX-12", i.getId());
        assertEquals("VX-20", i.getShape().get(0).getId());
        assertEquals("VX-30", i.getShape().get(0).getComponent().get(0).getId());
        assertEquals("created", back.getMetadata().getField().get(0).getKey());
        assertEquals("2024-03-01", back.getMetadata().getField().get(0).getValue());
    }

    /** Solr's XML loader reads each field as a name attribute with the value as text. */
    @Test
    public void solrFieldIsWrittenAsNameAttributeAndText() throws Exception {
        // Builds a single document with a single field and wraps it in an add request through
        // createAdd.
        SolrAddType add = of.createSolrAddType();
        SolrDocumentType doc = of.createSolrDocumentType();
        SolrDocumentType.Field field = of.createSolrDocumentTypeField();
        field.setName("title_lowers");
        field.setValue("Sunrise");
        doc.getField().add(field);
        add.getDoc().add(doc);

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getElementsByTagNameNS, and "*" then matches field
        // elements whatever namespace the marshaller gives them.
        factory.setNamespaceAware(true);
        org.w3c.dom.Document xml = factory.newDocumentBuilder()
                .parse(new InputSource(new StringReader(write(of.createAdd(add)))));

        NodeList fields = xml.getElementsByTagNameNS("*", "field");
        // Exactly one match, the single field added above, so no other element named field appears
        // anywhere in the output.
        assertEquals(1, fields.getLength());
        Element element = (Element) fields.item(0);
        assertEquals("title_lowers", element.getAttribute("name"));
        // getTextContent joins all descendant text, so this equals "Sunrise" only if the value is
        // written as the element's own text and not as a child element.
        assertEquals("Sunrise", element.getTextContent());
    }
}
