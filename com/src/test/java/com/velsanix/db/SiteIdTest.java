/*
 * Checks how SiteId parses and prints ids: a site and a number joined by a dash for items or by a
 * star for libraries, with an optional entity-name prefix that is printed back but ignored by
 * equals. Malformed text is rejected with an exception that converts into a 400
 * InvalidInputException.
 */
package com.velsanix.db;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SiteIdTest {

    @Test
    public void nativeIdRoundTrips() throws Exception {
        SiteId id = new SiteId("VX", 123);
        assertEquals("VX-123", id.toString());

        SiteId parsed = new SiteId(id.toString());
        assertEquals(id, parsed);
        assertEquals("VX", parsed.getSite());
        assertEquals(123, parsed.getId());
        assertTrue(parsed.identifiesItem());
        assertFalse(parsed.identifiesLibrary());
    }

    @Test
    public void libraryIdRoundTrips() throws Exception {
        // A site ending in a star makes a library id, printed with the star as separator instead
        // of a dash; an empty site before the star is accepted too.
        SiteId id = new SiteId("VX*", 5);
        assertEquals("VX*5", id.toString());

        SiteId parsed = new SiteId(id.toString());
        assertEquals(id, parsed);
        assertTrue(parsed.identifiesLibrary());
        assertFalse(parsed.identifiesItem());

        assertEquals("*7", new SiteId("*7").toString());
    }

    @Test
    public void entityNameIsKeptAndChecked() throws Exception {
        // The item- prefix survives in toString but not in equality, and identifies matches the
        // capitalised entity name.
        SiteId id = new SiteId("item-VX-9");
        assertEquals("item-VX-9", id.toString());
        assertEquals(new SiteId("VX", 9), id);
        assertTrue(id.identifies("Item"));
        assertFalse(id.identifies("Collection"));
    }

    @Test
    public void identifierValueOfGivesSiteIds() throws Exception {
        assertEquals(new SiteId("VX", 42), Identifier.valueOf("VX-42"));
        assertEquals(new SiteId("VX*", 3), Identifier.valueOf("VX*3"));
    }

    @Test
    public void malformedIdsAreRefused() {
        // Bad cases: a zero number, no number, no site, a space, a trailing letter, an
        // eleven-letter site, a number too long for a long, and null.
        for (String bad : new String[] {"VX-0", "VX-", "123", "VX 12", "VX-12a", "ABCDEFGHIJK-1", "VX-123456789012345678901234567890", null}) {
            try {
                new SiteId(bad);
                fail("parsed " + bad);
            } catch (SiteId.SiteIdParseException ex) {
                RequestException request = ex.toRequestException();
                assertTrue(request instanceof InvalidInputException);
                assertEquals(400, request.getStatus());
            }
        }
    }

    @Test(expected = InvalidInputException.class)
    public void generateIdRefusesMalformedIdWithRequestException() throws Exception {
        SiteId.generateId("not an id");
    }

    @Test
    public void libraryIdWithEntityNameIsParsed() throws Exception {
        SiteId id = new SiteId("library-VX*5");
        assertEquals(new SiteId("VX*", 5), id);
        assertTrue(id.identifiesLibrary());
    }
}
