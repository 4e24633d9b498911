/*
 * Checks that AAF-XML survives a read, a write and a second read through one JAXB context built
 * from the aaf ObjectFactory. Each test builds a small document in the AAF namespace and passes it
 * to roundTrip. It then walks the resulting object tree, asserting on types, order and values. The
 * context is created once before any test and shared, while each call makes its own unmarshaller
 * and marshaller.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * AAF-XML documents read and written through the context of the aaf ObjectFactory.
 */
public class AafXmlRoundTripTest {

    /**
     * Declared as the default namespace of each test document, so every unprefixed element in it
     * is looked up in this namespace.
     */
    private static final String AAF = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf";

    private static JAXBContext context;

    @BeforeClass
    public static void createContext() throws Exception {
        // Building from the ObjectFactory class also takes in the classes that its factory methods
        // and declarations reach, so the root elements below are recognised.
        context = JAXBContext.newInstance(ObjectFactory.class);
    }

    /** Reads the document, writes it out and reads the result again. */
    private static Object roundTrip(String xml) throws Exception {
        // The asserts are made on the second read, so a value passes only if the writer put it
        // back in a form the reader accepts. The casts in the tests expect the bound root object
        // itself, not a JAXBElement wrapper.
        Object read = context.createUnmarshaller().unmarshal(new StringReader(xml));
        StringWriter out = new StringWriter();
        context.createMarshaller().marshal(read, out);
        return context.createUnmarshaller().unmarshal(new StringReader(out.toString()));
    }

    @Test
    public void extensionTypeDefinitionsAndDescriptorEnumsKeepTheirValues() throws Exception {
        // One extension holding two type definitions, plus a source package whose CDCI descriptor
        // sets two enumerated values.
        String xml = "<AAF xmlns='" + AAF + "' version='1.1'>"
                + "<Extensions><Extension>"
                + "<Identification>urn:uuid:7f1b7c5e-0d2b-4c1a-9d3e-2f6a0b1c2d3e</Identification>"
                + "<Symbolspace>http://www.example.org/ext</Symbolspace>"
                + "<Definitions>"
                + "<TypeDefinitionInteger><Symbol>ShortCount</Symbol><Name>ShortCount</Name>"
                + "<Size>2</Size><IsSigned>true</IsSigned></TypeDefinitionInteger>"
                + "<TypeDefinitionRename><Symbol>Count</Symbol><RenamedType>ShortCount</RenamedType></TypeDefinitionRename>"
                + "</Definitions>"
                + "</Extension></Extensions>"
                + "<Preface><ContentStorageObject><ContentStorage><Packages><SourcePackage>"
                + "<EssenceDescription><CDCIDescriptor>"
                + "<ColorSiting>Rec601</ColorSiting><FieldDominance>FieldTwo</FieldDominance>"
                + "</CDCIDescriptor></EssenceDescription>"
                + "</SourcePackage></Packages></ContentStorage></ContentStorageObject></Preface>"
                + "</AAF>";

        AAFElement aaf = (AAFElement) roundTrip(xml);

        assertEquals("1.1", aaf.getVersion());
        // Both the extensions container and each extension in it come back wrapped in JAXBElement,
        // hence a getValue at each level.
        MBaselineType extension = aaf.getExtensions().getValue().getExtensions().get(0).getValue();
        // The definitions keep document order in one mixed list of wrapped elements, so index 0 is
        // the integer and index 1 is the rename.
        List<JAXBElement<? extends Serializable>> definitions = extension.getDefinitions().getValue()
                .getClassDefinitionsAndPropertyDefinitionsAndTypeDefinitionCharacters();
        assertEquals(2, definitions.size());
        MBaselineType.Definitions.TypeDefinitionInteger integer =
                (MBaselineType.Definitions.TypeDefinitionInteger) definitions.get(0).getValue();
        // Here Size is bound as a short, so the text 2 comes back as Short 2; the meta dictionary
        // binding reads its Size as the String "1" instead.
        assertEquals(Short.valueOf((short) 2), integer.getSize().getValue());
        assertEquals(Boolean.TRUE, integer.getIsSigned().getValue());
        MBaselineType.Definitions.TypeDefinitionRename rename =
                (MBaselineType.Definitions.TypeDefinitionRename) definitions.get(1).getValue();
        assertEquals("ShortCount", rename.getRenamedType().getValue());

        // The packages list holds package elements of several kinds; the first and only entry in
        // this document is the source package.
        SourcePackageElement sourcePackage = (SourcePackageElement) aaf.getPreface().getContentStorageObject()
                .getContentStorage().getPackages().getPackagesAndCompositionPackagesAndMaterialPackages().get(0);
        CDCIDescriptorElement descriptor = sourcePackage.getEssenceDescription().getCDCIDescriptor();
        // The XML values Rec601 and FieldTwo map to the enum constants REC_601 and FIELD_TWO and
        // must be written back under the same XML names.
        assertEquals(ColorSitingType.REC_601, descriptor.getColorSiting().getValue());
        assertEquals(FieldNumber.FIELD_TWO, descriptor.getFieldDominance().getValue());
    }

    @Test
    public void metaDictionaryTypeDefinitionsKeepTheirKindsAndValues() throws Exception {
        // Eight type definitions, one of each kind, in the order the asserts below index them.
        String xml = "<MetaDictionary xmlns='" + AAF + "'><TypeDefinitions>"
                + "<TypeDefinitionInteger><MetaDefinitionName>UInt8</MetaDefinitionName>"
                + "<Size>1</Size><IsSigned>false</IsSigned></TypeDefinitionInteger>"
                + "<TypeDefinitionRecord><MetaDefinitionName>Rational</MetaDefinitionName><MemberTypes>"
                + "<TypeDefinitionWeakReference>Int32</TypeDefinitionWeakReference>"
                + "<TypeDefinitionWeakReference>Int32</TypeDefinitionWeakReference>"
                + "</MemberTypes></TypeDefinitionRecord>"
                + "<TypeDefinitionRename><RenamedType>UInt8</RenamedType></TypeDefinitionRename>"
                + "<TypeDefinitionSet><SetElementType>AUID</SetElementType></TypeDefinitionSet>"
                + "<TypeDefinitionString><StringElementType>Character</StringElementType></TypeDefinitionString>"
                + "<TypeDefinitionStrongObjectReference><ReferencedType>Component</ReferencedType>"
                + "</TypeDefinitionStrongObjectReference>"
                + "<TypeDefinitionStream><MetaDefinitionName>Stream</MetaDefinitionName></TypeDefinitionStream>"
                + "<TypeDefinitionOpaque><MetaDefinitionName>Opaque</MetaDefinitionName></TypeDefinitionOpaque>"
                + "</TypeDefinitions></MetaDictionary>";

        MetaDictionaryElement dictionary = (MetaDictionaryElement) roundTrip(xml);

        // Unlike the extension definitions, this list holds the element objects directly, not
        // JAXBElement wrappers.
        List<Serializable> definitions = dictionary.getTypeDefinitions()
                .getTypeDefinitionsAndTypeDefinitionIntegersAndTypeDefinitionStrongObjectReferences();
        assertEquals(8, definitions.size());
        TypeDefinitionIntegerElement integer = (TypeDefinitionIntegerElement) definitions.get(0);
        // The definition name is wrapped twice, so it takes two getValue calls to reach the text.
        assertEquals("UInt8", integer.getMetaDefinitionName().getValue().getValue());
        assertEquals("1", integer.getSize().getValue());
        assertEquals(Boolean.FALSE, integer.getIsSigned().getValue());
        TypeDefinitionRecordElement record = (TypeDefinitionRecordElement) definitions.get(1);
        // Both weak references have the same text, Int32, and both are kept as separate entries.
        assertEquals(2, record.getMemberTypes().getTypeDefinitionWeakReferences().size());
        assertEquals("Int32", record.getMemberTypes().getTypeDefinitionWeakReferences().get(1).getValue());
        assertEquals("UInt8", ((TypeDefinitionRenameElement) definitions.get(2)).getRenamedType().getValue());
        assertEquals("AUID", ((TypeDefinitionSetElement) definitions.get(3)).getSetElementType().getValue());
        assertEquals("Character",
                ((TypeDefinitionStringElement) definitions.get(4)).getStringElementType().getValue());
        assertEquals("Component",
                ((TypeDefinitionStrongObjectReferenceElement) definitions.get(5)).getReferencedType().getValue());
        // The stream definition carries only a name, so only its type is checked.
        assertTrue(definitions.get(6) instanceof TypeDefinitionStreamElement);
        assertEquals("Opaque",
                ((TypeDefinitionOpaqueElement) definitions.get(7)).getMetaDefinitionName().getValue().getValue());
    }
}
