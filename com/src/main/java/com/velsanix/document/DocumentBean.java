/*
 * Builds a fixed metadata field definition for documents and converts a parsed Document into a
 * value tree with the same shape, then writes that tree onto an item. setDocumentMetadata is the
 * only entry point. It checks a configuration flag, looks up the item and hands the definition to
 * the field bean. If a document was given, it converts it with convert, which uses the addField
 * overloads, and wraps the result in one timespan for the metadata bean. The definition and the
 * value tree take their group and field names from the same constants, so the two line up by name.
 */
package com.velsanix.document;

import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.Item;
import com.velsanix.document.model.Document;
import com.velsanix.document.model.DocumentMetadata;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import java.util.Date;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class DocumentBean implements DocumentBeanRemote {
    /**
     * Names shared by createDocumentDefinition and convert; renaming one changes both the declared
     * field and the value written under it.
     */
    private static final String ROOT_GROUP = "document_root";
    private static final String METADATA_GROUP = "document_metadata";
    private static final String TITLE = "document_title";
    private static final String AUTHOR = "document_author";
    private static final String LAST_MODIFIED_BY = "document_lastmodifiedby";
    private static final String APPLICATION = "document_application";
    private static final String REVISION = "document_revision";
    private static final String KEYWORDS = "document_keywords";
    private static final String SUBJECT = "document_subject";
    private static final String TEXT = "document_text";
    private static final String CREATION_DATE = "document_creationdate";
    private static final String MODIFIED_DATE = "document_modifieddate";
    private static final String PARAGRAPHS = "document_paragraphs";
    private static final String LINES = "document_lines";
    private static final String WORDS = "document_words";
    private static final String PAGES = "document_pages";
    private static final String CHARACTERS = "document_characters";
    
    @EJB private MetadataFieldBeanRemote metadataFieldBean;
    @EJB private MetadataBeanLocal metadataBean;
    @EJB private ItemBeanLocal itemBean;
    
    /**
     * Builds a named, typed field and appends it to the parent's field list; with a null parent
     * the field is returned detached.
     */
    private static MetadataFieldType createField(String name, MetadataFieldTypeType type, MetadataFieldGroupType parentGroup) {
        MetadataFieldType field = new MetadataFieldType();
        field.setName(name);
        field.setType(type);
        if (parentGroup != null) {
            parentGroup.getField().add(field);
        }
        return field;
    }
    
    /**
     * Same pattern as createField, but appends to the parent's group list.
     */
    private static MetadataFieldGroupType createGroup(String name, MetadataFieldGroupType parentGroup) {
        MetadataFieldGroupType group = new MetadataFieldGroupType();
        group.setName(name);
        
        if (parentGroup != null) {
            parentGroup.getGroup().add(group);
        }
        return group;
    }
    
    /**
     * Result shape: the root group holds the text field and the metadata group; the metadata group
     * holds seven STRING fields, two DATE fields and five INTEGER fields, fifteen fields in all.
     */
    public static MetadataFieldGroupType createDocumentDefinition() {
        MetadataFieldGroupType root = createGroup(ROOT_GROUP, null);
        MetadataFieldGroupType metadata = createGroup(METADATA_GROUP, root);
        createField(TEXT, MetadataFieldTypeType.STRING, root);
        
        createField(TITLE, MetadataFieldTypeType.STRING, metadata);
        createField(AUTHOR, MetadataFieldTypeType.STRING, metadata);
        createField(LAST_MODIFIED_BY, MetadataFieldTypeType.STRING, metadata);
        createField(APPLICATION, MetadataFieldTypeType.STRING, metadata);
        createField(REVISION, MetadataFieldTypeType.STRING, metadata);
        createField(KEYWORDS, MetadataFieldTypeType.STRING, metadata);
        createField(SUBJECT, MetadataFieldTypeType.STRING, metadata);
        createField(CREATION_DATE, MetadataFieldTypeType.DATE, metadata);
        createField(MODIFIED_DATE, MetadataFieldTypeType.DATE, metadata);
        
        createField(PARAGRAPHS, MetadataFieldTypeType.INTEGER, metadata);
        createField(LINES, MetadataFieldTypeType.INTEGER, metadata);
        createField(WORDS, MetadataFieldTypeType.INTEGER, metadata);
        createField(PAGES, MetadataFieldTypeType.INTEGER, metadata);
        createField(CHARACTERS, MetadataFieldTypeType.INTEGER, metadata);
        return root;
    }
    /**
     * A null count is skipped; otherwise it is written as decimal text, e.g. 42 becomes "42".
     */
    private void addField(MetadataGroupValueType group, String name, Integer value) {
        if (value != null) {
            addField(group, name, value.toString());
        }
    }
    
    /**
     * A null date is skipped; otherwise it is stored as the XML lexical text from toXMLFormat on
     * the value ClassToXML.xmlDate returns.
     */
    private void addField(MetadataGroupValueType group, String name, Date value) {
        if (value != null) {
            addField(group, name, ClassToXML.xmlDate(value).toXMLFormat());
        }
    }
    
    /**
     * All overloads end here: null or empty text adds no field at all, so absent values leave no
     * element. A whitespace-only string is not empty and is kept. Each written field carries
     * exactly one value.
     */
    private void addField(MetadataGroupValueType group, String name, String stringValue) {
        if (stringValue == null || stringValue.isEmpty()) return;
        
        MetadataFieldValueType field = new MetadataFieldValueType();
        field.setName(name);
        group.getField().add(field);
        
        MetadataValueType value = new MetadataValueType();
        field.getValue().add(value);
        value.setValue(stringValue);
    }
    
    /**
     * Mirrors createDocumentDefinition value by value: text at the root and the other fields in
     * the nested metadata group, with null or empty values left out.
     */
    private MetadataGroupValueType convert(Document document) {
        MetadataGroupValueType root = new MetadataGroupValueType();
        root.setName(ROOT_GROUP);
        
        addField(root, TEXT, document.getText());
        
        MetadataGroupValueType metadata = new MetadataGroupValueType();
        metadata.setName(METADATA_GROUP);
        // The metadata group is attached even if every one of its fields is later skipped, so the
        // result may hold an empty group.
        root.getGroup().add(metadata);
        
        // getMetadata() is dereferenced by the calls below, so a document must carry non-null
        // metadata.
        DocumentMetadata documentMetadata = document.getMetadata();
        addField(metadata, APPLICATION, documentMetadata.getApplication());
        addField(metadata, AUTHOR, documentMetadata.getAuthor());
        addField(metadata, CHARACTERS, documentMetadata.getCharacters());
        addField(metadata, CREATION_DATE, documentMetadata.getCreationDate());
        addField(metadata, KEYWORDS, documentMetadata.getKeywords());
        addField(metadata, LAST_MODIFIED_BY, documentMetadata.getLastModifiedBy());
        addField(metadata, LINES, documentMetadata.getLines());
        addField(metadata, MODIFIED_DATE, documentMetadata.getModifiedDate());
        addField(metadata, PAGES, documentMetadata.getPages());
        addField(metadata, PARAGRAPHS, documentMetadata.getParagraphs());
        addField(metadata, REVISION, documentMetadata.getRevision());
        addField(metadata, SUBJECT, documentMetadata.getSubject());
        addField(metadata, TITLE, documentMetadata.getTitle());
        addField(metadata, WORDS, documentMetadata.getWords());
        
        return root;
    }
    
    @Override
    public void setDocumentMetadata(Identifier itemId, Document document) throws RequestException {
        VidiLogger.log(DocumentBean.class.getName(), "DocumentBean.setDocumentMetadata");
        // When PARSE_FILE_METADATA is unset it defaults to false, so the method returns before any
        // item lookup or definition work.
        if (!PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.PARSE_FILE_METADATA, false)) {
            VidiLogger.log(DocumentBean.class.getName(), "Skipping document extraction");
            return;
        }
        
        Item item = itemBean.getItem(itemId);
        
        // The definition is handed over on each call that passes the flag check, before the
        // null-document check, so it happens even when nothing will be written.
        metadataFieldBean.createFieldGroup(ROOT_GROUP, createDocumentDefinition());
        
        // A null document ends the call after the definition step, and no metadata is put on the
        // item.
        if (document == null) {
            VidiLogger.log(DocumentBean.class.getName(), "Got no document");
            return;
        }
        
        MetadataGroupValueType group = convert(document);
        MetadataType metadata = new MetadataType();
        
        MetadataType.Timespan timespan = new MetadataType.Timespan();
        
        // The bounds "-INF" and "+INF" make the single timespan open at both ends, so the group is
        // not tied to a time range.
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        timespan.getGroup().add(group);
        metadata.getTimespan().add(timespan);
        VidiLogger.log(DocumentBean.class.getName(), "Updating metadata");
        // Writes everything in one call: one timespan holding the one root group, with null and
        // "system" passed as the last two arguments.
        metadataBean.putMetadataToItem(metadata, item, null, "system");
    }
}
