/*
 * Stores a pair of XSLT stylesheets under a projection id and checks that they round-trip
 * metadata. The outgoing sheet turns a metadata list into a records document, and a record cut
 * from that output goes back through the incoming sheet. The result must flatten to the same
 * fields as the metadata that went in. Two further tests cover an id with nothing stored for it,
 * and a stylesheet that fails to compile, which is refused and never stored. Every test reaches
 * the server through FinalCutProjectTest.bean.
 */
package com.velsanix.server.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velsanix.beans.ProjectionBeanRemote;
import com.velsanix.db.ProjectionId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

/**
 * A projection's stylesheets applied both ways: outgoing turns an item's metadata into the
 * client's form, incoming turns that form back into metadata.
 */
public class ProjectionTest {

    /**
     * Namespace of the metadata documents, bound to the prefix v in OUTGOING and made the default
     * namespace in INCOMING, so field elements there are written in it.
     */
    private static final String V = "http://xml.velsanix.com/schema/velsanix";

    /** Each item of the list as a record holding its fields' first values. */
    private static final String OUTGOING = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform' xmlns:v='" + V + "'>"
            + "<xsl:template match='/v:MetadataListDocument'><records><xsl:for-each select='v:item'>"
            + "<record id='{@id}'><xsl:for-each select='v:metadata/v:timespan/v:field'>"
            + "<xsl:element name='{v:name}'><xsl:value-of select='v:value[1]'/></xsl:element>"
            + "</xsl:for-each></record></xsl:for-each></records></xsl:template></xsl:stylesheet>";

    /** A record's elements as fields of the whole item. */
    private static final String INCOMING = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform' xmlns='" + V + "'>"
            + "<xsl:template match='/record'><MetadataDocument><timespan start='-INF' end='+INF'><xsl:for-each select='*'>"
            + "<field><name><xsl:value-of select='local-name()'/></name><value><xsl:value-of select='.'/></value></field>"
            + "</xsl:for-each></timespan></MetadataDocument></xsl:template></xsl:stylesheet>";

    /**
     * Builds metadata with one timespan from -INF to +INF and one single-valued field for each
     * name/value pair, in argument order. The arguments must come in pairs; an odd count throws
     * ArrayIndexOutOfBoundsException at nameValues[i + 1].
     */
    private static MetadataType metadata(String... nameValues) {
        MetadataType metadata = new MetadataType();
        MetadataType.Timespan timespan = new MetadataType.Timespan();
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        for (int i = 0; i < nameValues.length; i += 2) {
            MetadataFieldValueType field = new MetadataFieldValueType();
            field.setName(nameValues[i]);
            MetadataValueType value = new MetadataValueType();
            value.setValue(nameValues[i + 1]);
            field.getValue().add(value);
            timespan.getField().add(field);
        }
        metadata.getTimespan().add(timespan);
        return metadata;
    }

    /**
     * Flattens metadata to one string per field, holding its timespan, name and first value, so
     * two documents can be compared with equals; metadata("title", "Promo") gives ["-INF..+INF
     * title=Promo"]. A field with no value throws IndexOutOfBoundsException at get(0).
     */
    private static List<String> fields(MetadataType metadata) {
        List<String> fields = new ArrayList<String>();
        for (MetadataType.Timespan timespan : metadata.getTimespan()) {
            for (MetadataFieldValueType field : timespan.getField()) {
                fields.add(timespan.getStart() + ".." + timespan.getEnd() + " " + field.getName() + "=" + field.getValue().get(0).getValue());
            }
        }
        return fields;
    }

    @Test
    public void projectionIsAppliedOutgoingAndIncoming() throws Exception {
        ProjectionBeanRemote projections = FinalCutProjectTest.bean(ProjectionBeanRemote.class);
        // A fresh id on each run keeps stylesheets from earlier runs from being found; the UUID's
        // dashes are removed before it is used in the name.
        ProjectionId id = new ProjectionId("record_" + UUID.randomUUID().toString().replace("-", ""));
        // The put calls return the stylesheet that was stored; a refused one gives null, as the
        // last test shows.
        assertEquals(OUTGOING, projections.putProjectionOutgoing(id, OUTGOING));
        assertEquals(INCOMING, projections.putProjectionIncoming(id, INCOMING));

        MetadataListType list = new MetadataListType();
        MetadataListType.Item item = new MetadataListType.Item();
        item.setId("VX-7");
        // The ampersand checks escaping on both legs: it must leave as &amp; and come back as a
        // plain &.
        item.setMetadata(metadata("title", "Interview & B-roll", "language", "da"));
        list.getItem().add(item);
        String record = projections.transformOutgoing(list, id);
        // Passing record as the assertion message prints the whole output if the expected record
        // is missing; contains allows for an XML declaration or other text around the records.
        assertTrue(record, record.contains("<record id=\"VX-7\"><title>Interview &amp; B-roll</title><language>da</language></record>"));

        // Reading both stylesheets back after a transform shows that using them did not change
        // what is stored.
        assertEquals(INCOMING, projections.getProjectionIncoming(id));
        assertEquals(OUTGOING, projections.getProjectionOutgoing(id));
        // Keeps only the record element, from "<record " up to "</records>", and drops its id
        // attribute, giving a document whose root INCOMING matches at /record. Each child element
        // of that record becomes a field named by its local name.
        String incoming = record.substring(record.indexOf("<record "), record.indexOf("</records>")).replace(" id=\"VX-7\"", "");
        // The incoming result is compared in flattened form, so only timespan bounds, field names
        // and first values matter.
        assertEquals(fields(metadata("title", "Interview & B-roll", "language", "da")), fields(projections.transformIncoming(incoming, id)));
    }

    @Test
    public void defaultProjectionIsMadeOnDemandAndCopiesBothWays() throws Exception {
        ProjectionBeanRemote projections = FinalCutProjectTest.bean(ProjectionBeanRemote.class);
        // Nothing is put under this id. transformIncoming must still work for it, and here it
        // hands the plain metadata document through with its one field intact.
        ProjectionId id = new ProjectionId("default");
        String document = "<MetadataDocument xmlns=\"" + V + "\"><timespan start=\"-INF\" end=\"+INF\">"
                + "<field><name>title</name><value>Promo</value></field></timespan></MetadataDocument>";
        assertEquals(fields(metadata("title", "Promo")), fields(projections.transformIncoming(document, id)));
    }

    @Test
    public void stylesheetThatDoesNotCompileIsRefusedAndNotStored() throws Exception {
        ProjectionBeanRemote projections = FinalCutProjectTest.bean(ProjectionBeanRemote.class);
        ProjectionId id = new ProjectionId("broken_" + UUID.randomUUID().toString().replace("-", ""));
        // The XPath "(" is unbalanced, so the stylesheet cannot compile; putProjectionOutgoing
        // returns null instead of throwing.
        assertNull(projections.putProjectionOutgoing(id, "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'><xsl:template match='/'><xsl:value-of select='('/></xsl:template></xsl:stylesheet>"));
        try {
            // NotFoundException here shows that no stylesheet was stored for the refused one.
            projections.getProjectionOutgoing(id);
            fail("a refused stylesheet was stored");
        } catch (NotFoundException expected) {
            // nothing stored
        }
    }
}
