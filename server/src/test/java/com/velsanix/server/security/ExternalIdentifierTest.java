/*
 * Creates external-identifier namespaces, each a regular expression with a priority, and checks
 * which namespace claims a value. It also attaches a value to an item made through the fixture
 * bean, resolves the value back to that item and then clears it. The beans looked up in deploy are
 * shared by every test. Each namespace name is recorded in made when it is created, and
 * deleteNamespaces removes them all once the class has run.
 */
package com.velsanix.server.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.externalid.ExternalIdentifier;
import com.velsanix.externalid.ExternalIdentifierBeanRemote;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ExternalIdentifierNamespaceType;
import com.velsanix.generated.ExternalIdentifierType;
import com.velsanix.server.Deployment;
import java.util.List;
import javax.naming.Context;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** External identifiers: namespaces that claim values, and an item found by its external id. */
public class ExternalIdentifierTest {

    /**
     * Both beans are set once in deploy and used by the helpers and every test.
     */
    private static ExternalIdentifierBeanRemote ids;
    private static SecurityFixtureBeanRemote fixture;

    @BeforeClass
    public static void deploy() throws Exception {
        Context context = Deployment.setUp();
        ids = (ExternalIdentifierBeanRemote) context.lookup(ExternalIdentifierBeanRemote.class.getName());
        fixture = (SecurityFixtureBeanRemote) context.lookup(SecurityFixtureBeanRemote.class.getName());
    }

    /** Names of the namespaces made here, deleted at the end. */
    private static final List<String> made = new java.util.ArrayList<String>();

    @AfterClass
    public static void deleteNamespaces() throws Exception {
        // This deletes every recorded namespace, including those made by tests that failed
        // partway.
        for (String name : made) {
            ids.deleteNamespace(name);
        }
    }

    /** A namespace ranked before any other (the database is shared). */
    private static String namespace(String pattern, int priority) throws Exception {
        // The base-36 nanoTime suffix keeps the name unique among runs that share the database.
        String name = "secns" + Long.toString(System.nanoTime(), 36);
        // The name is recorded before createNamespace is called.
        made.add(name);
        ExternalIdentifierNamespaceType doc = new ExternalIdentifierNamespaceType();
        doc.setPattern(pattern);
        doc.setPriority(priority);
        ids.createNamespace(name, doc);
        return name;
    }

    @Test
    public void externalIdSetAndResolved() throws Exception {
        String run = Long.toString(System.nanoTime(), 36);
        // A priority of -1000000 ranks this namespace ahead of ordinary ones. Its pattern
        // "cat<run>:[0-9]+" matches the value "cat<run>:1042" built below, and the run suffix
        // keeps other namespaces from matching it.
        String namespace = namespace("cat" + run + ":[0-9]+", -1000000);
        // The item is made through the fixture bean, which creates it behind the licence check.
        SiteId item = new SiteId(fixture.createItemBehindLicence(null, "admin"));
        String value = "cat" + run + ":1042";
        assertEquals(namespace, ids.findMatchingNamespace(value));

        ids.setExternalIdentifier(Item.class, item, new ExternalIdentifier(namespace, value), Identifier.Type.NATIVE_IDENTIFIER);
        List<ExternalIdentifierType> found = ids.getExternalIdentifiers(Item.class, new ExternalIdentifier(namespace, value)).getId();
        // Exactly one item must carry this value in this namespace, and it must be the one just
        // tagged.
        assertEquals(1, found.size());
        assertEquals(item.toString(), found.get(0).getEntityId());
        assertEquals(value, found.get(0).getExternalId());

        // Once the item's identifiers are cleared, looking up the same value throws
        // NotFoundException instead of returning an empty list.
        ids.clearExternalIdentifiers(Item.class, item);
        try {
            ids.getExternalIdentifiers(Item.class, new ExternalIdentifier(namespace, value));
            fail("A cleared external id still named its item");
        } catch (NotFoundException ex) {
            // expected
        }
    }

    @Test
    public void theNamespaceOfLowestPriorityClaimsAValue() throws Exception {
        String run = Long.toString(System.nanoTime(), 36);
        namespace("tape" + run + "-.*", -1000000);
        String first = namespace("tape" + run + "-[0-9]+", -1000001);
        assertEquals(first, ids.findMatchingNamespace("tape" + run + "-77"));
        try {
            // "reel<run>-77" matches neither pattern made here. The run suffix keeps namespaces
            // from other runs from matching it.
            ids.findMatchingNamespace("reel" + run + "-77");
            fail("A value no namespace matches was claimed");
        } catch (NotFoundException ex) {
            // expected
        }
    }
}
