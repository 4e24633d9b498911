/*
 * Runs end-to-end checks against a deployed server whose background services index, reindex and
 * purge items and libraries. setUp deploys once per class and looks up each remote bean by its
 * interface name into static fields, which the tests and helpers then share. Each test creates
 * data through the beans and then polls until a background service has acted, because those
 * services run asynchronously. hits counts search results, and postToSolr edits the Solr index
 * directly so a test can put the index out of step with the database.
 */
package com.velsanix.server.meta;

import static org.junit.Assert.assertEquals;

import com.velsanix.beans.IndexBeanRemote;
import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.LibraryBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.configuration.ConfigurationBeanRemote;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.search.SearchBeanRemote;
import com.velsanix.server.Deployment;
import com.velsanix.types.ItemContentPackage;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.Test;

/** The background services of items, libraries and the index, as the program's start runs them. */
public class MetaServicesTest {

    private static MetaItemFixtureBeanRemote items;
    private static SearchBeanRemote search;
    private static IndexBeanRemote index;
    private static ItemBeanRemote itemBean;
    private static LibraryBeanRemote libraries;
    private static ConfigurationBeanRemote configuration;
    private static MetadataFieldBeanRemote fields;

    @BeforeClass
    public static void setUp() throws Exception {
        // Deployment.setUp returns the naming context, and each bean is bound under its remote
        // interface's fully qualified class name.
        Context context = Deployment.setUp();
        items = (MetaItemFixtureBeanRemote) context.lookup(MetaItemFixtureBeanRemote.class.getName());
        search = (SearchBeanRemote) context.lookup(SearchBeanRemote.class.getName());
        index = (IndexBeanRemote) context.lookup(IndexBeanRemote.class.getName());
        itemBean = (ItemBeanRemote) context.lookup(ItemBeanRemote.class.getName());
        libraries = (LibraryBeanRemote) context.lookup(LibraryBeanRemote.class.getName());
        configuration = (ConfigurationBeanRemote) context.lookup(ConfigurationBeanRemote.class.getName());
        fields = (MetadataFieldBeanRemote) context.lookup(MetadataFieldBeanRemote.class.getName());
    }

    /** Polls until the condition holds, for up to two minutes (a service's batches come one after another). */
    static void await(String what, Callable<Boolean> condition) throws Exception {
        // The deadline is 120000 ms after the first call. The condition is checked before each 500
        // ms sleep, so a condition that already holds returns at once without sleeping. A
        // condition that keeps failing throws after about two minutes plus at most one more poll.
        long deadline = System.currentTimeMillis() + 120000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            Thread.sleep(500);
        }
    }

    static int hits(ItemSearchType query) throws Exception {
        // The search runs as admin and asks for one page of 20. The method returns the hits value
        // the result reports rather than counting the returned entries.
        ItemListType found = search.searchItems(query, "admin", null, 0, 20, new ItemContentPackage(), false, null, null, null, null, null);
        return found.getHits().intValue();
    }

    static void postToSolr(String body) throws Exception {
        // The Solr base address comes from the SOLR_PATH configuration property, so the post goes
        // to whatever index the server itself is using.
        String solr = configuration.getProperty(PropertyLookup.PropertyKey.SOLR_PATH.key).getValue();
        // commit=true asks Solr to commit the update before it responds, so a search made right
        // afterwards already sees the change.
        HttpURLConnection connection = (HttpURLConnection) new URL(solr + "/update?commit=true").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // The response code is read after the body stream is closed. Any status other than 200
        // fails the calling test.
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void reindexRequestPutsBackADocumentTheIndexLost() throws Exception {
        // A fresh exact-string field for each run keeps documents left by earlier runs out of this
        // query.
        String field = MetaDocs.unique("ms_f_");
        fields.putMetadataField(MetaDocs.fieldDefinition(MetadataFieldTypeType.STRING_EXACT), field);
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "lost")), "admin");
        final ItemSearchType query = MetaDocs.searchField(field, "lost");
        MetaDocs.await("the item indexed", () -> hits(query) == 1);
        // The item's document is deleted straight from Solr, bypassing the server, so the database
        // keeps the item while the index loses it. The assertion on 0 confirms the delete was
        // committed before the reindex is requested.
        postToSolr("<delete><query>entityId:" + item + " AND type:Item</query></delete>");
        assertEquals(0, hits(query));

        // A reindex of items is requested with 1000 as the second argument. The request runs in
        // the background, so the test first waits for status FINISHED and only then waits for the
        // hit.
        index.putReindex("item", 1000);
        await("the reindex request carried out", () -> "FINISHED".equals(index.getReindex("item").getStatus()));
        await("the document back in the index", () -> hits(query) == 1);
    }

    @Test
    public void itemMarkedDeletedAndLibraryUnusedForADayAreRemoved() throws Exception {
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field("title", "bin it")), "admin");
        itemBean.deleteItem(item, null, null);
        // deleteItem only marks the item, so this read must still succeed. A NotFoundException
        // here would fail the test before any waiting starts.
        itemBean.getItemEssenceVersion(item); // marked only: the row is still there
        SiteId kept = libraries.createLibrary(new ItemListType(), "admin");
        SiteId expired = libraries.createLibrary(new ItemListType(), "admin");
        // The library is backdated by 25 hours (25 * 3600 * 1000 = 90,000,000 ms), past one day.
        // The library named kept is not backdated and serves as the control.
        items.backdateLibrary(expired, 25 * 3600 * 1000L);

        await("the item removed", () -> gone(() -> itemBean.getItemEssenceVersion(item)));
        await("the expired library deleted", () -> gone(() -> libraries.getSettings(expired)));
        // The library that was not backdated must still be readable. A NotFoundException here
        // fails the test, because it would show the cleanup removed too much.
        libraries.getSettings(kept);
    }

    /**
     * Returns true only when the read throws NotFoundException. Any other exception is not caught
     * here, so it propagates out of await and fails the test at once instead of being retried.
     */
    static boolean gone(Callable<?> read) throws Exception {
        try {
            read.call();
            return false;
        } catch (NotFoundException removed) {
            return true;
        }
    }

    @Test
    public void indexChangeMadeWhileSolrIsUnreachableReachesItOnceBack() throws Exception {
        String field = MetaDocs.unique("ms_f_");
        fields.putMetadataField(MetaDocs.fieldDefinition(MetadataFieldTypeType.STRING_EXACT), field);
        ConfigurationPropertyType solrPath = configuration.getProperty(PropertyLookup.PropertyKey.SOLR_PATH.key);
        String solr = solrPath.getValue();
        // SOLR_PATH is pointed at an address where the test expects no Solr, so the item's index
        // update cannot be delivered while it is in place.
        solrPath.setValue("http://localhost:1/solr/velsanix");
        configuration.setProperty(solrPath);
        try {
            items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "late")), "admin");
            // The two-second pause gives the item's indexing attempt time to run against the bad
            // address before the path is restored.
            Thread.sleep(2000);
        } finally {
            // The path is restored in finally, reusing the same property object with the saved
            // value. This keeps later tests on the real index even when item creation throws.
            solrPath.setValue(solr);
            configuration.setProperty(solrPath);
        }
        final ItemSearchType query = MetaDocs.searchField(field, "late");
        // This passes only if the update that failed while the path was wrong is delivered once
        // the real path is back.
        MetaDocs.await("the item indexed once Solr is back", () -> hits(query) == 1);
    }
}
