package com.velsanix.document.model;

import java.io.Serializable;

/**
 * The text and properties extracted from a document file (text, spreadsheet, presentation).
 */
public class Document implements Serializable {

    private static final long serialVersionUID = 1L;

    private String text;
    private DocumentMetadata metadata;

    /**
     * Starts with empty properties so getMetadata is non-null; the text stays null until set.
     */
    public Document() {
        this.metadata = new DocumentMetadata();
    }

    /**
     * Takes both values as given, so a null metadata stays null here.
     */
    public Document(String text, DocumentMetadata metadata) {
        this.text = text;
        this.metadata = metadata;
    }

    /**
     * The plain text of the document, or null.
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The document properties; never null for a document made with the default constructor.
     */
    public DocumentMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(DocumentMetadata metadata) {
        this.metadata = metadata;
    }
}
