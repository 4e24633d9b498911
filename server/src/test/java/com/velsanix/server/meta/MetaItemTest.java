/*
 * Makes one item carrying a new string field, reads it back through the metadata bean, then finds
 * it by search. The field name and a word in its value are both unique, so the free-text search
 * can expect exactly one hit. The field search is polled with MetaDocs.await until indexing
 * catches up, and the text search then runs once on the same index update.
 */
package com.velsanix.server.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.search.SearchBeanRemote;
import com.velsanix.server.Deployment;
import com.velsanix.types.ItemContentPackage;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.Test;

/** An item created with metadata: read back, and found by a field value and by free text. */
public class MetaItemTest {

    private static Context context;
    private static MetaItemFixtureBeanRemote items;
    private static MetadataBeanRemote metadata;
    private static MetadataFieldBeanRemote fields;
    private static SearchBeanRemote search;

    @BeforeClass
    public static void setUp() throws Exception {
        context = Deployment.setUp();
        items = (MetaItemFixtureBeanRemote) context.lookup(MetaItemFixtureBeanRemote.class.getName());
        metadata = (MetadataBeanRemote) context.lookup(MetadataBeanRemote.class.getName());
        fields = (MetadataFieldBeanRemote) context.lookup(MetadataFieldBeanRemote.class.getName());
        search = (SearchBeanRemote) context.lookup(SearchBeanRemote.class.getName());
    }

    /**
     * Shared with other tests in this package; it compares each listed item's id to the SiteId's
     * string form and gives false for an empty list.
     */
    static boolean found(ItemListType list, SiteId id) {
        for (ItemType item : list.getItem()) {
            if (id.toString().equals(item.getId())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void itemCreatedWithMetadataReadsBackAndIsFoundByFieldAndText() throws Exception {
        String fieldName = MetaDocs.unique("mt_title_");
        fields.putMetadataField(MetaDocs.fieldDefinition(MetadataFieldTypeType.STRING), fieldName);
        // The unique word keeps the value text from matching any item from another run.
        String word = MetaDocs.unique("kestrel");
        SiteId id = items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(fieldName, "Hovering " + word)), "admin");

        // Read with every filter argument null or false, the item must come back as one entry.
        MetadataListType read = metadata.getMetadata(id, null, null, null, null, null, null, null, null, false, false, null, false);
        assertEquals(1, read.getItem().size());
        MetadataType document = read.getItem().get(0).getMetadata();
        assertEquals("[Hovering " + word + "]", MetaDocs.values(document, fieldName).toString());
        // The read document must also hold an itemId field with the item's own id, though the item
        // was made without one.
        assertEquals("[" + id + "]", MetaDocs.values(document, "itemId").toString());

        final ItemSearchType byField = MetaDocs.searchField(fieldName, "Hovering " + word);
        // The field search goes through the indexing queue, so it is retried until the item
        // appears.
        MetaDocs.await("the item found by its field", () -> found(search.searchItems(byField, "admin", null, 0, 10,
            new ItemContentPackage(), false, null, null, null, null, null), id));
        final ItemSearchType byText = MetaDocs.searchText(word);
        // Run once without waiting: once the field search finds the item, its text is taken as
        // indexed too.
        ItemListType hits = search.searchItems(byText, "admin", null, 0, 10, new ItemContentPackage(), false, null, null, null, null, null);
        assertTrue(found(hits, id));
        // Exactly one hit, since the word was made unique to this run.
        assertEquals(1, hits.getHits().intValue());
    }
}
