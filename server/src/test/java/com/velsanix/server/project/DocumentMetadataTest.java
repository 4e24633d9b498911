/*
 * Checks that document metadata written to two items ends up in each item's own metadata. The test
 * switches on the PARSE_FILE_METADATA property and writes a Document with text and properties to
 * each of two placeholder items. It then reads each item's metadata, flattens the groups under
 * document_root into group/field keys, and compares the result with an expected map. The
 * property's earlier state is put back afterwards, whether it was set or absent.
 */
package com.velsanix.server.project;

import static org.junit.Assert.assertEquals;

import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.configuration.ConfigurationBeanRemote;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.SiteId;
import com.velsanix.document.DocumentBeanRemote;
import com.velsanix.document.model.Document;
import com.velsanix.document.model.DocumentMetadata;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/**
 * A document's text and properties written as the item's document_ metadata, for one item and
 * then another.
 */
public class DocumentMetadataTest {

    private static final String USER = "admin";

    /**
     * Walks the groups depth-first. Each key uses only the name of the field's own group, not the
     * full path, so equal group and field names in different branches overwrite each other. Only
     * the first value of each field is kept, and every field must have at least one value.
     */
    private static void collect(MetadataGroupValueType group, Map<String, String> into) {
        for (MetadataFieldValueType field : group.getField()) {
            into.put(group.getName() + "/" + field.getName(), field.getValue().get(0).getValue());
        }
        for (MetadataGroupValueType child : group.getGroup()) {
            collect(child, into);
        }
    }

    private static Map<String, String> documentFields(String item) throws Exception {
        // All metadata is read with every filter left null, and the first item in the result is
        // used.
        MetadataListType list = FinalCutProjectTest.bean(MetadataBeanRemote.class).getMetadata(SiteId.generateId(item),
                USER, null, null, null, null, null, null, null, false, false, null, false);
        Map<String, String> fields = new TreeMap<String, String>();
        // document_root groups are collected from every timespan; other top-level groups are
        // skipped.
        for (MetadataType.Timespan timespan : list.getItem().get(0).getMetadata().getTimespan()) {
            for (MetadataGroupValueType group : timespan.getGroup()) {
                if (group.getName().equals("document_root")) {
                    collect(group, fields);
                }
            }
        }
        return fields;
    }

    private static Document document(String title, int pages) {
        DocumentMetadata metadata = new DocumentMetadata();
        metadata.setTitle(title);
        metadata.setAuthor("A. Writer");
        metadata.setPages(pages);
        // Both documents share the same text and author, so only the title and page count tell the
        // two items apart.
        return new Document("Once upon a time", metadata);
    }

    @Test
    public void documentPropertiesAreWrittenToEachItem() throws Exception {
        ConfigurationBeanRemote configuration = FinalCutProjectTest.bean(ConfigurationBeanRemote.class);
        String key = PropertyLookup.PropertyKey.PARSE_FILE_METADATA.key;
        ConfigurationPropertyType before = null;
        try {
            // A RequestException from getProperty is taken to mean the property is unset. before
            // then stays null, so the finally block deletes the property instead of restoring a
            // value.
            before = configuration.getProperty(key);
        } catch (RequestException ex) {
            // not set
        }
        ConfigurationPropertyType on = new ConfigurationPropertyType();
        on.setKey(key);
        on.setValue("true");
        configuration.setProperty(on);
        try {
            ProjectTestBeanRemote fixture = FinalCutProjectTest.fixture();
            DocumentBeanRemote documents = FinalCutProjectTest.bean(DocumentBeanRemote.class);
            String first = fixture.createPlaceholder("report", USER);
            String second = fixture.createPlaceholder("minutes", USER);
            documents.setDocumentMetadata(SiteId.generateId(first), document("Report", 12));
            documents.setDocumentMetadata(SiteId.generateId(second), document("Minutes", 2));

            Map<String, String> expected = new TreeMap<String, String>();
            expected.put("document_root/document_text", "Once upon a time");
            expected.put("document_metadata/document_title", "Report");
            expected.put("document_metadata/document_author", "A. Writer");
            expected.put("document_metadata/document_pages", "12");
            assertEquals(expected, documentFields(first));
            // The same map is reused with only the title and pages changed. This shows the second
            // item holds its own values and not the first item's.
            expected.put("document_metadata/document_title", "Minutes");
            expected.put("document_metadata/document_pages", "2");
            assertEquals(expected, documentFields(second));
        } finally {
            // Restores the earlier value, or removes the property, so later tests see the
            // configuration as it was.
            if (before != null) {
                configuration.setProperty(before);
            } else {
                configuration.deleteProperty(key);
            }
        }
    }
}
