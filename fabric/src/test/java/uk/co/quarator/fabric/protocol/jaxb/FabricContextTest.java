/*
 * Round-trips single Fabric values through a context spanning three packages. Each test checks
 * that text, attributes and ids come back unchanged after a read, a write and a second read.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.BeforeClass;
import org.junit.Test;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * Values read and written through the context path that FabricXML uses for folders and items.
 */
public class FabricContextTest {

    private static JAXBContext context;

    @BeforeClass
    public static void createContext() throws Exception {
        // The path lists packages separated by colons; the dc package is included because the
        // dcterms title element read below is bound to its SimpleLiteral type.
        context = JAXBContext.newInstance(
                "uk.co.quarator.fabric.protocol.jaxb.dc:uk.co.quarator.fabric.mi.cems.jaxb:uk.co.quarator.fabric.protocol.jaxb");
    }

    private static JAXBElement<?> roundTrip(String xml) throws Exception {
        Object read = context.createUnmarshaller().unmarshal(new StringReader(xml));
        StringWriter out = new StringWriter();
        context.createMarshaller().marshal(read, out);
        return (JAXBElement<?>) context.createUnmarshaller().unmarshal(new StringReader(out.toString()));
    }

    /**
     * Joins the mixed-content pieces with nothing between them, giving the literal's whole text as
     * read.
     */
    private static String text(SimpleLiteral literal) {
        StringBuilder text = new StringBuilder();
        for (String part : literal.getContent()) {
            text.append(part);
        }
        return text.toString();
    }

    @Test
    public void dublinCoreLiteralKeepsItsTextAndLanguage() throws Exception {
        // The double space and the escaped ampersand check that whitespace is kept as written and
        // that &amp; reads back as a single &.
        JAXBElement<?> title = roundTrip("<dcterms:title xmlns:dcterms='http://purl.org/dc/terms/' xml:lang='en'>"
                + "Night  shoot &amp; pick-ups</dcterms:title>");

        SimpleLiteral literal = (SimpleLiteral) title.getValue();
        assertEquals("Night  shoot & pick-ups", text(literal));
        assertEquals("en", literal.getLang());
    }

    @Test
    public void referentialDataKeepsItsIdAndText() throws Exception {
        // The id attribute 3 is read as the long 3L, and the element text is kept apart from it.
        JAXBElement<?> clipType = roundTrip("<p:clipType xmlns:p='http://schema.fabric.quarator.co.uk/production/1'"
                + " id='3'>Sequence</p:clipType>");

        ReferentialData data = (ReferentialData) clipType.getValue();
        assertEquals(3L, data.getId());
        assertEquals("Sequence", data.getValue());
    }
}
