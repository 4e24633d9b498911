/*
 * Runs a real Solr on a free port for the whole class and exercises it over HTTP. Each test posts
 * XML add, delete and commit messages to /update and posts form-encoded queries to /select/, then
 * reads the answers through SolrResponseParser into a Result. The static base URL is set once in
 * startSolr and is used by every helper. Before each test the index is emptied, so every test
 * starts from no documents.
 */
package com.velsanix.tools;

import com.velsanix.generated.FacetCountType;
import com.velsanix.generated.FacetType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SearchResultEntryType;
import com.velsanix.generated.SolrAddType;
import com.velsanix.generated.SolrDocumentType;
import com.velsanix.generated.SuggestionResultType;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.xml.xpath.XPathFactory;

import com.velsanix.solr.SolrProcess;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The shipped Solr home (resources solr/) in a real Solr, fed and searched the way the beans do:
 * XML posted to /update, searches posted as forms to /select/ without wt or group parameters, and
 * the answers read by SolrResponseParser.
 */
public class SolrIndexTest {

    /**
     * The rule creates the folder before startSolr runs and deletes it after the class, so the
     * Solr home lives only for this test class.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * Base URL of the running Solr, as returned by SolrProcess.start. Every request path is
     * appended to it.
     */
    private static String base;

    @BeforeClass
    public static void startSolr() throws Exception {
        // Binding to port 0 lets the OS pick a free port. The socket is closed before Solr is
        // started on that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        base = SolrProcess.start(folder.newFolder("solr"), port);
    }

    @Before
    public void clear() {
        // Deleting everything and then committing leaves an empty index, so counts in one test are
        // not affected by documents from another.
        update("<delete><query>*:*</query></delete>");
        update("<commit/>");
    }

    @Test
    public void itemIsFoundByFieldValueAndByFreeTextOncePerEntity() throws Exception {
        // VX-1 is added twice with different start and end values, so it gives two documents with
        // distinct ids but one entityId.
        update(add(item("VX-1", "-INF", "+INF", "all", "Red Sunset", "nature"),
                item("VX-1", "100@PAL", "200@PAL", "all", "Red Sunset", "nature"),
                item("VX-2", "-INF", "+INF", "all", "Blue Lagoon", "travel")));
        update("<commit/>");

        Result byField = search("q=" + enc("title_lowers:(red sunset)") + "&fq=" + enc("type:Item") + "&sort=" + enc("created desc") + "&rows=10&start=0"
                + "&hl=true&hl.snippets=1000&hl.fl=*&hl.requireFieldMatch=false&hl.simple.pre=%5B&hl.simple.post=%5D");
        // Both VX-1 documents match, so there are 2 hits in 1 group and 1 entry: results are
        // counted once per entity.
        assertEquals(1, byField.hits.getGroupHits());
        assertEquals(2, byField.hits.getTotalHits());
        assertEquals(1, byField.entries.size());
        SearchResultEntryType entry = byField.entries.get(0);
        assertEquals("VX-1", entry.getId());
        assertEquals("Item", entry.getType());
        assertNotNull(entry.getItem());
        // Highlights are keyed by the document's id
        assertTrue(byField.highlight.get("VX-1--INF-+INFitem-all").get("title_lowers").contains("[Red Sunset]"));

        // Free text goes to the text field. Only VX-2 has "lagoon", and both filter queries must
        // hold.
        Result byText = search("q=" + enc("text:lagoon") + "&fq=" + enc("type:Item OR type:Collection") + "&fq=" + enc("accessedUser:\"admin\""));
        assertEquals(1, byText.entries.size());
        assertEquals("VX-2", byText.entries.get(0).getId());
    }

    @Test
    public void facetsAutocompleteAndSpellingSuggestions() throws Exception {
        update(add(item("VX-1", "-INF", "+INF", "all", "Red Sunset", "nature"),
                item("VX-2", "-INF", "+INF", "all", "Red Sunrise", "nature"),
                item("VX-3", "-INF", "+INF", "all", "Blue Lagoon", "travel")));
        update("<commit/>");

        Result facets = search("q=" + enc("type:Item") + "&facet=true&facet.field=genre_s&facet.query=" + enc("rating_i:[3 TO 5]"));
        // All three items match type:Item, and each has its own entityId, so there are 3 groups.
        assertEquals(3, facets.hits.getGroupHits());
        assertEquals(2, count(facets.facets, "genre_s", "nature"));
        assertEquals(1, count(facets.facets, "genre_s", "travel"));

        // The autocompletion request of SearchBean
        Result completion = search("q=*:*&facet=true&facet.field=suggestion&facet.prefix=sun&facet.limit=10");
        assertEquals(1, count(completion.facets, "suggestion", "sunset"));
        assertEquals(1, count(completion.facets, "suggestion", "sunrise"));

        // With accuracy 0.6, the misspelt "lagon" is expected to come back as a single suggestion
        // containing "lagoon".
        Result spelling = search("q=" + enc("text:lagon") + "&spellcheck=true&spellcheck.count=5&spellcheck.accuracy=0.6");
        assertNotNull(spelling.suggestions);
        assertEquals(1, spelling.suggestions.size());
        assertTrue(spelling.suggestions.get(0).getSuggestion().contains("lagoon"));
    }

    @Test
    public void deletesWrappedFromTheirQueryRemoveTheEntity() throws Exception {
        // The same VX-1 is stored twice, once with intervals "all" and once with "generic", giving
        // two ids under one entityId.
        update(add(item("VX-1", "-INF", "+INF", "all", "Red Sunset", "nature"),
                item("VX-1", "-INF", "+INF", "generic", "Red Sunset", "nature"),
                item("VX-2", "-INF", "+INF", "all", "Blue Lagoon", "travel")));
        update("<commit/>");

        // The message IndexBean queues for a removed item, wrapped as the index queue's consumer does
        update("<delete>" + "<query>entityId:VX-1 AND type:Item</query>" + "</delete>");
        update("<commit/>");
        Result left = search("q=" + enc("type:Item"));
        assertEquals(1, left.entries.size());
        assertEquals("VX-2", left.entries.get(0).getId());

        // A finished rebuild deletes what it did not refresh, by the timestamp Solr set on adding
        update("<delete><query>type:Item AND timestamp:[* TO NOW]</query></delete>");
        update("<commit/>");
        assertEquals(0, search("q=" + enc("type:Item")).entries.size());
    }

    @Test
    public void sortsOnTheLeastAndGreatestValues() throws Exception {
        // Each item gets its own least and greatest rating, so an ascending or descending sort on
        // either field decides which item comes first.
        SolrDocumentType a = item("VX-1", "-INF", "+INF", "all", "Alpha", "nature");
        field(a, "rating_i_min", "1");
        field(a, "rating_i_max", "9");
        SolrDocumentType b = item("VX-2", "-INF", "+INF", "all", "Beta", "nature");
        field(b, "rating_i_min", "4");
        field(b, "rating_i_max", "5");
        update(add(a, b));
        update("<commit/>");

        // rating_i_min ascending puts 1 (VX-1) before 4 (VX-2), and descending puts VX-2 first.
        // rating_i_max descending puts 9 (VX-1) before 5.
        assertEquals("VX-1", search("q=" + enc("type:Item") + "&sort=" + enc("rating_i_min asc")).entries.get(0).getId());
        assertEquals("VX-2", search("q=" + enc("type:Item") + "&sort=" + enc("rating_i_min desc")).entries.get(0).getId());
        assertEquals("VX-1", search("q=" + enc("type:Item") + "&sort=" + enc("rating_i_max desc")).entries.get(0).getId());
    }

    @Test
    public void systemHandlerTellsTheInstanceDirectoryInXml() throws Exception {
        // The request and XPath of InitBean.getSolrPath
        String instance = XPathFactory.newInstance().newXPath().evaluate(
                "/response/lst[@name='core']/lst[@name='directory']/str[@name='instance']/text()",
                ClassToXML.getDOMDocument(new URL(base + "/admin/system").openStream()));
        // The instance directory of the core must end in "velsanix". The path is included in the
        // failure message.
        assertTrue(instance, instance.endsWith("velsanix"));
    }

    // ---- helpers: documents as MetadataBean.buildSolrDocuments writes them ----

    private static SolrDocumentType item(String id, String start, String end, String intervals, String title, String genre) {
        // The id joins entity id, start, end, "item-" and intervals. For VX-1 with -INF, +INF and
        // "all" it is "VX-1--INF-+INFitem-all", the highlight key used above.
        SolrDocumentType doc = new ObjectFactory().createSolrDocumentType();
        field(doc, "id", id + "-" + start + "-" + end + "item-" + intervals);
        // The text after "VX-" becomes the single day digit, so later ids get later created times.
        // Only one-digit ids give a valid day.
        field(doc, "created", "2020-01-0" + id.substring(3) + "T10:00:00.000Z");
        field(doc, "type", "Item");
        field(doc, "intervals", intervals);
        field(doc, "entityId", id);
        field(doc, "entity", "Item-" + id);
        field(doc, "start", start);
        field(doc, "end", end);
        field(doc, "title_lowers", title);
        field(doc, "genre_s", genre);
        field(doc, "rating_i", "4");
        field(doc, "accessedUser", "admin");
        return doc;
    }

    /**
     * Appends a name/value pair to the document. Calling it again with the same name adds a second
     * field rather than replacing the first.
     */
    private static void field(SolrDocumentType doc, String name, String value) {
        SolrDocumentType.Field f = new ObjectFactory().createSolrDocumentTypeField();
        f.setName(name);
        f.setValue(value);
        doc.getField().add(f);
    }

    /**
     * Puts every document into one add element and marshals it to XML with ClassToXML, so a single
     * update posts them all.
     */
    private static String add(SolrDocumentType... docs) {
        ObjectFactory of = new ObjectFactory();
        SolrAddType add = of.createSolrAddType();
        for (SolrDocumentType doc : docs) {
            add.getDoc().add(doc);
        }
        return ClassToXML.classToXml(of.createAdd(add));
    }

    private static void update(String xml) {
        // The assertion fails, quoting the message sent, when doHttpPost returns null.
        assertNotNull("Solr refused " + xml, URIHelper.doHttpPost(base + "/update", xml));
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8");
    }

    /**
     * Returns the count of the first facet entry matching both field and value. It returns 0 when
     * either is missing, so "absent" and "zero" read the same.
     */
    private static int count(List<FacetType> facets, String field, String value) {
        for (FacetType facet : facets) {
            if (field.equals(facet.getField())) {
                for (FacetCountType c : facet.getCount()) {
                    if (value.equals(c.getFieldValue())) {
                        return c.getValue();
                    }
                }
            }
        }
        return 0;
    }

    private static Result search(String form) throws Exception {
        // The request of SearchBean.search
        Pair<Integer, String> response = URIHelper.doHttpPostEx(base + "/select/", form);
        // Any status other than 200 fails the test, with Solr's response body as the message.
        assertEquals(response.getSecond(), 200, (int) response.getFirst());
        // The parser calls createResult once with its parsed parts, and the callback copies them
        // into a Result. Entries come from the values of the items map, in that map's order.
        return SolrResponseParser.parse(new SolrResponseParser.ResultBuilder<Result>() {
            @Override
            public Result createResult(Map<String, SearchResultEntryType> items, SolrResponseParser.SearchHits hits,
                    List<FacetType> facets, Map<String, SetMap<String, String>> highlight, List<SuggestionResultType> suggestions) {
                Result r = new Result();
                r.entries = new ArrayList<SearchResultEntryType>(items.values());
                r.hits = hits;
                r.facets = facets;
                r.highlight = highlight;
                r.suggestions = suggestions;
                return r;
            }
        }, response.getSecond());
    }

    /**
     * A plain holder for one parsed response, so tests can read the entries, hit counts, facets,
     * highlights and suggestions side by side.
     */
    private static class Result {
        List<SearchResultEntryType> entries;
        SolrResponseParser.SearchHits hits;
        List<FacetType> facets;
        Map<String, SetMap<String, String>> highlight;
        List<SuggestionResultType> suggestions;
    }
}
