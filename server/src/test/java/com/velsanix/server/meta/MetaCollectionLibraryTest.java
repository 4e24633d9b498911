/*
 * Checks collections and libraries through remote beans looked up in the context that
 * Deployment.setUp returns, with items made by the meta fixture bean. Every test makes its own
 * items, and gives its collections and fields unique names, so runs can share one database and
 * index. The library test first waits on the search index, then repeats the same search asking it
 * to save its hits as a library, and reads that library back. The other tests cover paging beyond
 * a collection's end and the access list given when no user is named.
 */
package com.velsanix.server.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.LibraryBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.generated.CollectionType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.search.SearchBeanRemote;
import com.velsanix.security.AccessControl;
import com.velsanix.server.Deployment;
import com.velsanix.types.ItemContentPackage;

import java.util.List;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.Test;

/** A collection holds an item, and a library saved from a search lists what the search found. */
public class MetaCollectionLibraryTest {

    private static MetaItemFixtureBeanRemote items;
    private static MetadataFieldBeanRemote fields;
    private static CollectionBeanRemote collections;
    private static LibraryBeanRemote libraries;
    private static ItemBeanRemote itemBean;
    private static SearchBeanRemote search;

    @BeforeClass
    public static void setUp() throws Exception {
        // Each lookup uses the remote interface's class name, so the deployment must bind the
        // beans under those names; all lookups finish before the first test runs.
        Context context = Deployment.setUp();
        items = (MetaItemFixtureBeanRemote) context.lookup(MetaItemFixtureBeanRemote.class.getName());
        fields = (MetadataFieldBeanRemote) context.lookup(MetadataFieldBeanRemote.class.getName());
        collections = (CollectionBeanRemote) context.lookup(CollectionBeanRemote.class.getName());
        libraries = (LibraryBeanRemote) context.lookup(LibraryBeanRemote.class.getName());
        itemBean = (ItemBeanRemote) context.lookup(ItemBeanRemote.class.getName());
        search = (SearchBeanRemote) context.lookup(SearchBeanRemote.class.getName());
    }

    @Test
    public void collectionHoldsTheItem() throws Exception {
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(), "admin");
        // The collection name comes from MetaDocs.unique so reruns against the kept database don't
        // collide.
        CollectionType collection = collections.postCollection("admin", MetaDocs.unique("mc_"), null, null, null, null, null);
        SiteId collectionId = new SiteId(collection.getId());
        // The item is added as content of kind "item", and the call must report true for the
        // content to count as added.
        assertTrue(collections.putCollectionContent(collectionId, item, "item", false, false));

        // Paged from offset 0 with up to 10 entries; with one item added, exactly one entry with
        // the item's id must come back.
        ItemListType contents = collections.getItems(collectionId, 0, 10, new ItemContentPackage());
        assertEquals(1, contents.getItem().size());
        assertEquals(item.toString(), contents.getItem().get(0).getId());
        // Printed as a list, the item's collections must read "[id]": the new collection and no
        // other, since the item was made in this test.
        assertEquals("[" + collectionId + "]", itemBean.getItemCollections(item, false).getUri().toString());
    }

    @Test
    public void librarySavedFromASearchListsTheHits() throws Exception {
        // A new exact-match string field per run, so items from earlier runs carry no value in it
        // and the expected hit count stays exactly 2.
        String fieldName = MetaDocs.unique("ml_tag_");
        fields.putMetadataField(MetaDocs.fieldDefinition(MetadataFieldTypeType.STRING_EXACT), fieldName);
        SiteId first = items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(fieldName, "shelved")), "admin");
        SiteId second = items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(fieldName, "shelved")), "admin");
        // A third item with another value in the same field, which the search for "shelved" must
        // leave out.
        items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(fieldName, "elsewhere")), "admin");
        final ItemSearchType query = MetaDocs.searchField(fieldName, "shelved");
        // Indexing goes through a queue, so the hit count is polled until both shelved items show.
        MetaDocs.await("both items indexed", () -> search.searchItems(query, "admin", null, 0, 10, new ItemContentPackage(),
            false, null, null, null, null, null).getHits().intValue() == 2);

        // The same query again, now with the seventh argument true and update mode REPLACE, so the
        // result carries the id of a library holding the hits.
        ItemListType hits = search.searchItems(query, "admin", null, 0, 10, new ItemContentPackage(), true, null,
            Library.UpdateMode.REPLACE, false, null, null);
        assertNotNull(hits.getLibrary());
        SiteId libraryId = new SiteId(hits.getLibrary());
        // The id string must parse to a SiteId that identifies a library rather than another kind
        // of entity.
        assertTrue(libraryId.identifiesLibrary());

        // Read as admin from offset 0 with up to 10 entries; a size of 2 plus both ids means the
        // library holds exactly the two shelved items.
        ItemListType listed = libraries.getItemList(libraryId, new ItemContentPackage(), 0, 10, "admin");
        assertEquals(2, listed.getItem().size());
        assertTrue(MetaItemTest.found(listed, first));
        assertTrue(MetaItemTest.found(listed, second));
    }

    @Test
    public void itemsAskedPastTheEndOfACollectionAreAnEmptyList() throws Exception {
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(), "admin");
        SiteId collectionId = new SiteId(collections.postCollection("admin", MetaDocs.unique("mc_"), null, null, null, null, null).getId());
        collections.putCollectionContent(collectionId, item, "item", false, false);

        // The collection holds one item and is asked from offset 5, so the call must return a list
        // with no entries rather than fail.
        assertEquals(0, collections.getItems(collectionId, 5, 10, new ItemContentPackage()).getItem().size());
    }

    @Test
    public void accessAskedWithoutAUserIsListedAsNone() throws Exception {
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(), "admin");

        // The item document is asked for with the content package "access" and no user name.
        List<ItemType.Access> access = itemBean.generateItemDocument(item, new ItemContentPackage("access", null)).getAccess();
        // One entry per AccessControl.Type value, so adding a type to that enum changes the
        // expected count.
        assertEquals(AccessControl.Type.values().length, access.size());
        for (ItemType.Access entry : access) {
            // With no user, every entry's permission must read NONE.
            assertEquals("NONE", entry.getPermission());
        }
    }
}
