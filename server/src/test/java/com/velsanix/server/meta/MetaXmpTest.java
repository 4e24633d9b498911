/*
 * Checks an XMP round trip. A packet with a localized title, an ordered creator list and a
 * property in a custom namespace is parsed into a placeholder item's metadata. That metadata is
 * read back with the field list the XMP builder uses and rebuilt into XMP. The result is then
 * parsed with the XMP library and each value is compared. XMP parsing is switched on through the
 * parseXMP property only around the parse call.
 */
package com.velsanix.server.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.adobe.xmp.XMPConst;
import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPMetaFactory;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.configuration.ConfigurationBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.generated.MetadataType;
import com.velsanix.server.Deployment;
import com.velsanix.xmp.MetadataToXMPBuilder;
import com.velsanix.xmp.XMPConstants;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.Test;

/** An XMP packet parsed into an item's metadata and written back out keeps its values. */
public class MetaXmpTest {

    /**
     * The namespace of the mt:reel property. The same constant builds the packet and reads the
     * value back, so both sides always agree.
     */
    static final String NS = "http://ns.example.org/meta-test/1.0/";

    private static MetaItemFixtureBeanRemote items;
    private static MetadataBeanRemote metadata;
    private static ConfigurationBeanRemote configuration;

    @BeforeClass
    public static void setUp() throws Exception {
        Context context = Deployment.setUp();
        items = (MetaItemFixtureBeanRemote) context.lookup(MetaItemFixtureBeanRemote.class.getName());
        metadata = (MetadataBeanRemote) context.lookup(MetadataBeanRemote.class.getName());
        configuration = (ConfigurationBeanRemote) context.lookup(ConfigurationBeanRemote.class.getName());
    }

    /**
     * The packet is built by string concatenation without XML escaping, so the arguments must not
     * contain markup characters. The title is written twice: as the x-default entry, and with "
     * (de)" appended as the de entry.
     */
    static String packet(String title, String creator1, String creator2, String reel) {
        return "<?xpacket begin=\"\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>"
            + "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">"
            + "<rdf:Description rdf:about=\"\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:mt=\"" + NS + "\">"
            + "<dc:title><rdf:Alt><rdf:li xml:lang=\"x-default\">" + title + "</rdf:li><rdf:li xml:lang=\"de\">" + title + " (de)</rdf:li></rdf:Alt></dc:title>"
            + "<dc:creator><rdf:Seq><rdf:li>" + creator1 + "</rdf:li><rdf:li>" + creator2 + "</rdf:li></rdf:Seq></dc:creator>"
            + "<mt:reel>" + reel + "</mt:reel>"
            + "</rdf:Description></rdf:RDF></x:xmpmeta><?xpacket end=\"w\"?>";
    }

    @Test
    public void xmpParsedIntoAnItemAndWrittenBackKeepsItsValues() throws Exception {
        // The unique reel value ties the last assertion to this run's item.
        String reel = MetaDocs.unique("R");
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(), "admin");
        ConfigurationPropertyType parse = new ConfigurationPropertyType();
        parse.setKey("parseXMP");
        parse.setValue("true");
        // The property is deleted in finally rather than set back to a value, so parsing is off
        // again for later tests even if parseXmp throws.
        configuration.setProperty(parse);
        try {
            items.parseXmp(item, packet("Harbour at dawn", "Ann", "Bo", reel));
        } finally {
            configuration.deleteProperty("parseXMP");
        }

        // What the export job's createXMP step reads and writes.
        MetadataType document = metadata.getMetadata(item, "admin", "all", null, null, "all", null, "all",
            "type," + XMPConstants.getFieldList(), false, true, null, false).getItem().get(0).getMetadata();
        String written = new MetadataToXMPBuilder().buildXMP(document, "xmp_root");
        assertNotNull(written);

        // Parsing the builder's output with XMPMetaFactory checks that it is readable XMP before
        // any value is compared.
        XMPMeta out = XMPMetaFactory.parseFromString(written);
        assertEquals("Harbour at dawn", out.getLocalizedText(XMPConst.NS_DC, "title", null, "x-default").getValue());
        assertEquals("Harbour at dawn (de)", out.getLocalizedText(XMPConst.NS_DC, "title", null, "de").getValue());
        // XMP array indexes start at 1, so items 1 and 2 are the creators in packet order, which
        // shows the Seq order survived.
        assertEquals(2, out.countArrayItems(XMPConst.NS_DC, "creator"));
        assertEquals("Ann", out.getArrayItem(XMPConst.NS_DC, "creator", 1).getValue());
        assertEquals("Bo", out.getArrayItem(XMPConst.NS_DC, "creator", 2).getValue());
        assertEquals(reel, out.getPropertyString(NS, "reel"));
    }
}
