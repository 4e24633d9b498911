/*
 * Mutable bean holding the descriptive properties of one document file: text fields such as title,
 * author and application, the creation and modification dates, and five counts (paragraphs, lines,
 * words, pages, characters). Each getter returns exactly what its setter last stored, without
 * checking, and a Document carries one instance.
 */
package com.velsanix.document.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The properties of a document file; each is null when the file does not state it.
 */
public class DocumentMetadata implements Serializable {

    /**
     * Fixed so serialized instances stay readable after changes that keep the fields compatible;
     * otherwise Java serialization derives the value from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    private String author;
    private String lastModifiedBy;
    private String application;
    private String revision;
    private String keywords;
    private String subject;
    /**
     * The Date objects are stored and returned as given, not copied, so a caller that changes a
     * Date it passed in or got back also changes this metadata.
     */
    private Date creationDate;
    private Date modifiedDate;
    /**
     * The counts are Integer rather than int so an unstated count stays null instead of reading as
     * 0; unboxing one that is null throws.
     */
    private Integer paragraphs;
    private Integer lines;
    private Integer words;
    private Integer pages;
    private Integer characters;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public Integer getParagraphs() {
        return paragraphs;
    }

    public void setParagraphs(Integer paragraphs) {
        this.paragraphs = paragraphs;
    }

    public Integer getLines() {
        return lines;
    }

    public void setLines(Integer lines) {
        this.lines = lines;
    }

    public Integer getWords() {
        return words;
    }

    public void setWords(Integer words) {
        this.words = words;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public Integer getCharacters() {
        return characters;
    }

    public void setCharacters(Integer characters) {
        this.characters = characters;
    }
}
