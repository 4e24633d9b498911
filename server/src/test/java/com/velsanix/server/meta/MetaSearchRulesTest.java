/*
 * Checks behaviour that rests on the search index: changed values, item deletion, group read
 * access from import settings, auto-refreshed libraries, highlighting, facets and autocomplete.
 * Each test creates fresh, uniquely named fields so that hits are counted only among its own
 * items. Index updates land some time after a write, so tests poll with awaitHits until the
 * expected count appears before asserting anything else. All searches run as admin and return the
 * first twenty hits, except one that runs as a group.
 */
package com.velsanix.server.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.ImportBeanRemote;
import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.LibraryBeanRemote;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.AutocompleteRequestType;
import com.velsanix.generated.CollectionType;
import com.velsanix.generated.FacetCountType;
import com.velsanix.generated.FacetType;
import com.velsanix.generated.ImportSettingsType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.search.SearchBeanRemote;
import com.velsanix.server.Deployment;
import com.velsanix.types.ItemContentPackage;

import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules searches rest on: index updates, deletion, access, saved searches, facets. */
public class MetaSearchRulesTest {

    private static MetaItemFixtureBeanRemote items;
    private static MetadataBeanRemote metadata;
    private static MetadataFieldBeanRemote fields;
    private static SearchBeanRemote search;
    private static ItemBeanRemote itemBean;
    private static CollectionBeanRemote collections;
    private static LibraryBeanRemote libraries;
    private static ImportBeanRemote imports;
    private static SecurityBeanRemote security;

    @BeforeClass
    public static void setUp() throws Exception {
        Context context = Deployment.setUp();
        items = (MetaItemFixtureBeanRemote) context.lookup(MetaItemFixtureBeanRemote.class.getName());
        metadata = (MetadataBeanRemote) context.lookup(MetadataBeanRemote.class.getName());
        fields = (MetadataFieldBeanRemote) context.lookup(MetadataFieldBeanRemote.class.getName());
        search = (SearchBeanRemote) context.lookup(SearchBeanRemote.class.getName());
        itemBean = (ItemBeanRemote) context.lookup(ItemBeanRemote.class.getName());
        collections = (CollectionBeanRemote) context.lookup(CollectionBeanRemote.class.getName());
        libraries = (LibraryBeanRemote) context.lookup(LibraryBeanRemote.class.getName());
        imports = (ImportBeanRemote) context.lookup(ImportBeanRemote.class.getName());
        security = (SecurityBeanRemote) context.lookup(SecurityBeanRemote.class.getName());
    }

    /**
     * Defines a new field of the given type under a unique name and returns that name.
     */
    static String newField(MetadataFieldTypeType type) throws Exception {
        String name = MetaDocs.unique("mr_f_");
        fields.putMetadataField(MetaDocs.fieldDefinition(type), name);
        return name;
    }

    static ItemListType find(ItemSearchType query) throws Exception {
        // Searches as admin for the first page of 20 from offset 0. The boolean that the library
        // test sets to true, together with an update mode, is false here.
        return search.searchItems(query, "admin", null, 0, 20, new ItemContentPackage(), false, null, null, null, null, null);
    }

    static void awaitHits(final ItemSearchType query, final int hits) throws Exception {
        // Polls until exactly hits items match. Because the count must be exact, it waits both for
        // new items to appear and for stale ones to leave.
        MetaDocs.await(hits + " hits", () -> find(query).getHits().intValue() == hits);
    }

    @Test
    public void changedValueIsFoundByTheNewValueOnly() throws Exception {
        String field = newField(MetadataFieldTypeType.STRING_EXACT);
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "draft")), "admin");
        // Waiting for draft first makes sure the old value was indexed before it is replaced, so
        // its later absence is due to the update.
        awaitHits(MetaDocs.searchField(field, "draft"), 1);

        metadata.putMetadata(MetaDocs.metadata(MetaDocs.field(field, "final")), item, null, "admin");
        awaitHits(MetaDocs.searchField(field, "final"), 1);
        // Once final is found the update is indexed, so draft must already give no hits without
        // any waiting.
        assertEquals(0, find(MetaDocs.searchField(field, "draft")).getHits().intValue());
        assertEquals("[final]", MetaDocs.values(metadata.getMetadata(item, "admin", null, null, null, null, null, null, null,
            false, false, null, false).getItem().get(0).getMetadata(), field).toString());
    }

    @Test
    public void deletedItemLeavesItsCollectionsAndIsFoundNoMore() throws Exception {
        String field = newField(MetadataFieldTypeType.STRING_EXACT);
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "bin")), "admin");
        CollectionType collection = collections.postCollection("admin", MetaDocs.unique("mr_c_"), null, null, null, null, null);
        SiteId collectionId = new SiteId(collection.getId());
        collections.putCollectionContent(collectionId, item, "item", false, false);
        awaitHits(MetaDocs.searchField(field, "bin"), 1);

        // The checks after this run without waiting. Once deleteItem returns, the item must be
        // gone from search results, collection contents and item lookup.
        itemBean.deleteItem(item, null, null);
        assertEquals(0, find(MetaDocs.searchField(field, "bin")).getItem().size());
        assertEquals(0, collections.getItems(collectionId, 0, 10, new ItemContentPackage()).getItem().size());
        try {
            itemBean.getItemId(item);
            fail("a deleted item was handed out");
        } catch (NotFoundException expected) {
        }
    }

    @Test
    public void importSettingsGiveAGroupTheItemsItsSearchesFind() throws Exception {
        String group = MetaDocs.unique("mrReaders");
        security.addGroup(null, group);
        ImportSettingsType settings = new ImportSettingsType();
        AccessControlType read = new AccessControlType();
        read.setGroup(group);
        read.setPermission("READ");
        settings.getAccess().add(read);
        // These settings grant READ to the new group, and an item created with them carries that
        // access.
        SiteId settingsId = new SiteId(imports.createSettings(settings).getId());

        String field = newField(MetadataFieldTypeType.STRING_EXACT);
        SiteId granted = items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "shared")), "admin", settingsId);
        // A second matching item made without the settings, so the group should see only one of
        // the two.
        items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "shared")), "admin");
        final ItemSearchType query = MetaDocs.searchField(field, "shared");
        awaitHits(query, 2);

        // The user is null and the group is given, so the search runs as the group and finds only
        // the granted item, while admin finds two.
        ItemListType seenByGroup = search.searchItems(query, null, group, 0, 20, new ItemContentPackage(), false, null, null, null, null, null);
        assertEquals(1, seenByGroup.getItem().size());
        assertEquals(granted.toString(), seenByGroup.getItem().get(0).getId());
    }

    @Test
    public void autoRefreshedLibraryTakesAnItemThatComesToMatch() throws Exception {
        String field = newField(MetadataFieldTypeType.STRING_EXACT);
        SiteId first = items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "watched")), "admin");
        final ItemSearchType query = MetaDocs.searchField(field, "watched");
        awaitHits(query, 1);
        // The call with true, REPLACE and true returns a library id, which the following checks
        // treat as the saved search.
        final SiteId library = new SiteId(search.searchItems(query, "admin", null, 0, 20, new ItemContentPackage(), true, null,
            Library.UpdateMode.REPLACE, true, null, null).getLibrary());
        assertEquals(1, libraries.getItemList(library, new ItemContentPackage(), 0, 20, "admin").getItem().size());

        // Matched against the library when its index change reaches Solr (watched through the
        // item: reading the library's list touches the library, as the indexer does)
        SiteId second = items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "unwatched")), "admin");
        // The second item starts out unmatched and is then changed to match, so it can only join
        // the library through reindexing.
        metadata.putMetadata(MetaDocs.metadata(MetaDocs.field(field, "watched")), second, null, "admin");
        MetaDocs.await("the library to take the second item", () ->
            itemBean.getItemLibraries(second).getUri().contains(library.toString()));
        // and, REPLACE, dropped when it no longer matches
        metadata.putMetadata(MetaDocs.metadata(MetaDocs.field(field, "ignored")), first, null, "admin");
        MetaDocs.await("the library to drop the first item", () ->
            !itemBean.getItemLibraries(first).getUri().contains(library.toString()));
        // After both changes the library holds only the second item.
        ItemListType listed = libraries.getItemList(library, new ItemContentPackage(), 0, 20, "admin");
        assertEquals(1, listed.getItem().size());
        assertEquals(second.toString(), listed.getItem().get(0).getId());
    }

    @Test
    public void highlightingMarksTheMatchedValue() throws Exception {
        String field = newField(MetadataFieldTypeType.STRING);
        String other = newField(MetadataFieldTypeType.STRING);
        // The other field supplies a second value that must not appear in the highlighted hit.
        items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "Low tide"), MetaDocs.field(other, "Pier")), "admin");
        // The query is in lower case while the value is Low tide, so a hit means this STRING field
        // matches regardless of case.
        ItemSearchType query = MetaDocs.searchField(field, "low tide");
        awaitHits(query, 1);

        ItemSearchType.Highlight highlight = new ItemSearchType.Highlight();
        highlight.setPrefix("<<");
        highlight.setSuffix(">>");
        query.setHighlight(highlight);
        // With highlighting set, the hit's timespan lists only the matched field, with its value
        // wrapped in the given prefix and suffix.
        ItemType hit = find(query).getItem().get(0);
        assertEquals(1, hit.getTimespan().size());
        assertEquals(1, hit.getTimespan().get(0).getField().size());
        assertEquals(field, hit.getTimespan().get(0).getField().get(0).getName());
        assertEquals("[<<Low tide>>]", hit.getTimespan().get(0).getField().get(0).getValue().toString());
    }

    @Test
    public void facetsCountValuesAndAutocompleteCompletesWords() throws Exception {
        String field = newField(MetadataFieldTypeType.STRING_EXACT);
        String tag = newField(MetadataFieldTypeType.STRING_EXACT);
        // A unique word ties the three items together and keeps items from other tests out of the
        // facet counts.
        String word = MetaDocs.unique("quokka");
        items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "red"), MetaDocs.field(tag, word)), "admin");
        items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "red"), MetaDocs.field(tag, word)), "admin");
        items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "blue"), MetaDocs.field(tag, word)), "admin");
        ItemSearchType query = MetaDocs.searchField(tag, word);
        awaitHits(query, 3);

        ItemSearchType.Facet facet = new ItemSearchType.Facet();
        facet.setField(field);
        facet.setCount(true);
        query.getFacet().add(facet);
        ItemListType result = find(query);
        Map<String, Integer> counts = new HashMap<String, Integer>();
        // Only the facet for the colour field is read, mapping each value to its number of items:
        // here red to 2 and blue to 1.
        for (FacetType f : result.getFacet()) {
            if (field.equals(f.getField())) {
                for (FacetCountType count : f.getCount()) {
                    counts.put(count.getFieldValue(), count.getValue());
                }
            }
        }
        assertEquals(Integer.valueOf(2), counts.get("red"));
        assertEquals(Integer.valueOf(1), counts.get("blue"));

        AutocompleteRequestType request = new AutocompleteRequestType();
        // Leaves off the last two characters of the word, and the one expected suggestion is the
        // full text with the word completed.
        request.setText("on the " + word.substring(0, word.length() - 2));
        request.setMaximumSuggestions(5);
        assertEquals("[on the " + word + "]", search.autocomplete(request, "admin").getSuggestion().toString());
    }
}
