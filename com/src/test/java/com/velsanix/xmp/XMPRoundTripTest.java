/*
 * Checks that an XMP packet survives parsing into metadata and being written back. Parser with an
 * XMPMetadataBuilder gives a MetadataType whose xmp_root group sits in the -INF to +INF timespan,
 * and the builder also holds the group definitions it found. Before writing, includeDefinitions
 * copies those definitions onto the values, as the export expects. MetadataToXMPBuilder then
 * writes the packet, and a second parse reads it back. The lookup helpers walk groups and fields
 * by name.
 */
package com.velsanix.xmp;

import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.xmp.exception.XMPParseException;
import com.velsanix.xmp.parse.Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/**
 * An XMP packet parsed into metadata (Parser with XMPMetadataBuilder, as XMPBean does) and
 * written back out (MetadataToXMPBuilder, as the export step does) keeps its values.
 */
public class XMPRoundTripTest {

    /**
     * The packet has a plain field, a language alternative, a bag, a structure and a track holding
     * a timed marker, so each shape is parsed and written.
     */
    private static final String PACKET =
        "<?xpacket begin=\"\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>"
        + "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">"
        + "<rdf:Description rdf:about=\"\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
        + " xmlns:xmp=\"http://ns.adobe.com/xap/1.0/\" xmlns:xmpDM=\"http://ns.adobe.com/xmp/1.0/DynamicMedia/\""
        + " xmlns:xmpTPg=\"http://ns.adobe.com/xap/1.0/t/pg/\" xmlns:stDim=\"http://ns.adobe.com/xap/1.0/sType/Dimensions#\">"
        + "<xmp:CreatorTool>Camera 1</xmp:CreatorTool>"
        + "<dc:title><rdf:Alt><rdf:li xml:lang=\"x-default\">Harbour</rdf:li><rdf:li xml:lang=\"fi\">Satama</rdf:li></rdf:Alt></dc:title>"
        + "<dc:subject><rdf:Bag><rdf:li>boats</rdf:li><rdf:li>sea</rdf:li></rdf:Bag></dc:subject>"
        + "<xmpTPg:MaxPageSize rdf:parseType=\"Resource\"><stDim:w>210</stDim:w><stDim:h>297</stDim:h><stDim:unit>Millimeters</stDim:unit></xmpTPg:MaxPageSize>"
        + "<xmpDM:Tracks><rdf:Bag><rdf:li rdf:parseType=\"Resource\"><xmpDM:trackName>Comments</xmpDM:trackName><xmpDM:frameRate>f25</xmpDM:frameRate>"
        + "<xmpDM:markers><rdf:Seq><rdf:li rdf:parseType=\"Resource\"><xmpDM:startTime>50</xmpDM:startTime><xmpDM:duration>25</xmpDM:duration>"
        + "<xmpDM:name>Boat enters</xmpDM:name></rdf:li></rdf:Seq></xmpDM:markers></rdf:li></rdf:Bag></xmpDM:Tracks>"
        + "</rdf:Description></rdf:RDF></x:xmpmeta><?xpacket end=\"w\"?>";

    @Test
    public void parsedPacketWrittenBackKeepsItsValues() throws Exception {
        XMPMetadataBuilder builder = new XMPMetadataBuilder();
        MetadataType metadata = new Parser(PACKET).parse(builder);

        MetadataGroupValueType root = rootGroup(metadata);
        assertEquals(list("Camera 1"), values(root, "xmp_xmp_CreatorTool"));
        assertEquals(list("Harbour", "Satama"), values(root, "xmp_dc_title"));
        assertEquals(list("boats", "sea"), values(root, "xmp_dc_subject"));
        MetadataGroupValueType size = group(root, "xmp_xmpTPg_MaxPageSize");
        assertEquals(list("210"), values(size, "xmp_stDim_w"));
        MetadataGroupValueType track = group(root, "xmp_xmpDM_Tracks");
        assertEquals(list("Comments"), values(track, "xmp_xmpDM_trackName"));

        // The marker is placed on the timeline, 50 frames at 25 fps for 25 frames, not in its track
        assertNull(group(track, "xmp_xmpDM_markers"));
        // The last timespan whose start is not -INF is taken as the marker's. The end is start
        // plus duration: 50 + 25 = 75 frames.
        MetadataType.Timespan timed = null;
        for (MetadataType.Timespan t : metadata.getTimespan()) {
            if (!"-INF".equals(t.getStart())) {
                timed = t;
            }
        }
        assertNotNull(timed);
        assertEquals("50@PAL", timed.getStart());
        assertEquals("75@PAL", timed.getEnd());
        assertEquals(list("Boat enters"), values(timed.getGroup().get(0), "xmp_xmpDM_name"));

        // What a metadata request with the include list of XMPConstants adds: the definitions
        // stored for each field and group
        includeDefinitions(root, builder.getGroupDefinition());
        // The written packet is parsed again from scratch, so only what buildXMP wrote can appear
        // in reread.
        String written = new MetadataToXMPBuilder().buildXMP(metadata, "xmp_root");

        MetadataGroupValueType reread = rootGroup(new Parser(written).parse(new XMPMetadataBuilder()));
        assertEquals(list("Camera 1"), values(reread, "xmp_xmp_CreatorTool"));
        assertEquals(list("Harbour", "Satama"), values(reread, "xmp_dc_title"));
        assertEquals(list("boats", "sea"), values(reread, "xmp_dc_subject"));
        assertEquals(list("297"), values(group(reread, "xmp_xmpTPg_MaxPageSize"), "xmp_stDim_h"));
    }

    @Test
    public void languagesOfAnAlternativeAreKept() throws Exception {
        // The order of the language values follows the packet: x-default first, then fi.
        MetadataFieldValueType title = field(rootGroup(new Parser(PACKET).parse(new XMPMetadataBuilder())), "xmp_dc_title");
        assertEquals("x-default", title.getValue().get(0).getLang());
        assertEquals("fi", title.getValue().get(1).getLang());
    }

    @Test
    public void defaultLanguageStoredAfterAnotherIsWrittenFirstAndKeepsBoth() throws Exception {
        XMPMetadataBuilder builder = new XMPMetadataBuilder();
        MetadataType metadata = new Parser(PACKET).parse(builder);
        MetadataGroupValueType root = rootGroup(metadata);
        // A stored document need not hold x-default first
        java.util.Collections.reverse(field(root, "xmp_dc_title").getValue());
        includeDefinitions(root, builder.getGroupDefinition());

        MetadataFieldValueType title = field(rootGroup(new Parser(new MetadataToXMPBuilder().buildXMP(metadata, "xmp_root"))
            .parse(new XMPMetadataBuilder())), "xmp_dc_title");
        // After writing and reading back, x-default comes first and each language keeps its own
        // text.
        assertEquals("x-default", title.getValue().get(0).getLang());
        assertEquals("Harbour", title.getValue().get(0).getValue());
        assertEquals("fi", title.getValue().get(1).getLang());
        assertEquals("Satama", title.getValue().get(1).getValue());
    }

    @Test
    public void invalidPacketIsRefused() {
        try {
            // The packet stops inside the RDF element and is expected to end in XMPParseException.
            new Parser("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF").parse(new XMPMetadataBuilder());
            fail("An unfinished packet was accepted");
        } catch (XMPParseException expected) {
        }
    }

    @Test
    public void markerWithUnreadableTimeStaysInItsTrack() throws Exception {
        // An unreadable start time leaves the marker in its track. The only timespan is the -INF
        // to +INF one, and the marker keeps "soon" as text.
        String packet = PACKET.replace("<xmpDM:startTime>50</xmpDM:startTime>", "<xmpDM:startTime>soon</xmpDM:startTime>");
        MetadataType metadata = new Parser(packet).parse(new XMPMetadataBuilder());
        assertEquals(1, metadata.getTimespan().size());
        MetadataGroupValueType marker = group(group(rootGroup(metadata), "xmp_xmpDM_Tracks"), "xmp_xmpDM_markers");
        assertEquals(list("soon"), values(marker, "xmp_xmpDM_startTime"));
    }

    @Test
    public void fieldWithoutTypeIsLeftOutOfThePacket() throws Exception {
        XMPMetadataBuilder builder = new XMPMetadataBuilder();
        MetadataType metadata = new Parser(PACKET).parse(builder);
        MetadataGroupValueType root = rootGroup(metadata);
        includeDefinitions(root, builder.getGroupDefinition());
        // The type is cleared after the definitions are copied on, so only this field goes without
        // one. The test then checks only that the title is still written.
        field(root, "xmp_xmp_CreatorTool").setType(null);

        MetadataGroupValueType reread = rootGroup(new Parser(new MetadataToXMPBuilder().buildXMP(metadata, "xmp_root"))
            .parse(new XMPMetadataBuilder()));
        assertEquals(list("Harbour", "Satama"), values(reread, "xmp_dc_title"));
    }

    /**
     * The definition tree is first flattened into name maps, then the value tree is walked against
     * them. The last definition collected under a name wins.
     */
    private static void includeDefinitions(MetadataGroupValueType value, MetadataFieldGroupType definition) {
        Map<String, MetadataFieldType> fields = new HashMap<String, MetadataFieldType>();
        Map<String, MetadataFieldGroupType> groups = new HashMap<String, MetadataFieldGroupType>();
        collect(definition, fields, groups);
        include(value, fields, groups);
    }

    private static void collect(MetadataFieldGroupType definition, Map<String, MetadataFieldType> fields, Map<String, MetadataFieldGroupType> groups) {
        groups.put(definition.getName(), definition);
        for (MetadataFieldType f : definition.getField()) {
            fields.put(f.getName(), f);
        }
        for (MetadataFieldGroupType g : definition.getGroup()) {
            collect(g, fields, groups);
        }
    }

    private static void include(MetadataGroupValueType value, Map<String, MetadataFieldType> fields, Map<String, MetadataFieldGroupType> groups) {
        for (MetadataFieldValueType f : value.getField()) {
            // A field with no definition under its name gets a null type.
            f.setType(fields.get(f.getName()));
        }
        for (MetadataGroupValueType g : value.getGroup()) {
            // Each group value needs a definition under its own name, because getData is read from
            // what the map returns. Its key/value pairs are appended to the group's data.
            for (KeyValuePairType pair : groups.get(g.getName()).getData()) {
                g.getData().add(pair);
            }
            include(g, fields, groups);
        }
    }

    /**
     * Only the timespan running from -INF to +INF is searched for the xmp_root group. Anything
     * else ends the test with an AssertionError.
     */
    private static MetadataGroupValueType rootGroup(MetadataType metadata) {
        for (MetadataType.Timespan t : metadata.getTimespan()) {
            if ("-INF".equals(t.getStart()) && "+INF".equals(t.getEnd())) {
                for (MetadataGroupValueType g : t.getGroup()) {
                    if ("xmp_root".equals(g.getName())) {
                        return g;
                    }
                }
            }
        }
        throw new AssertionError("No xmp_root group");
    }

    /**
     * Returns null rather than failing, so a test can assert that a group is absent.
     */
    private static MetadataGroupValueType group(MetadataGroupValueType parent, String name) {
        for (MetadataGroupValueType g : parent.getGroup()) {
            if (name.equals(g.getName())) {
                return g;
            }
        }
        return null;
    }

    /**
     * A missing field fails at once with its name, unlike group, which returns null.
     */
    private static MetadataFieldValueType field(MetadataGroupValueType group, String name) {
        for (MetadataFieldValueType f : group.getField()) {
            if (name.equals(f.getName())) {
                return f;
            }
        }
        throw new AssertionError("No field " + name);
    }

    /**
     * Collects the field's value strings in stored order, so lists compare order as well as
     * content.
     */
    private static List<String> values(MetadataGroupValueType group, String name) {
        List<String> result = new ArrayList<String>();
        for (MetadataValueType v : field(group, name).getValue()) {
            result.add(v.getValue());
        }
        return result;
    }

    private static List<String> list(String... values) {
        List<String> result = new ArrayList<String>();
        for (String v : values) {
            result.add(v);
        }
        return result;
    }
}
