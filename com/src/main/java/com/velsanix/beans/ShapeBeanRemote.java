/*
 * Remote contract for client-facing shape operations, most of which address a shape by an item
 * Identifier and a shape SiteId. It covers deleting one shape or all shapes of a version, and
 * listing shape versions, URIs and ids. It also covers reading shape and component documents,
 * moving component XML between storages, managing a shape's mime types and placeholder components,
 * and deducing a shape from a file URI. Results come back as generated document types such as
 * URIListType, ShapeType, FileListType and ComponentListDocument, while ShapeBeanLocal works on
 * entities.
 */
package com.velsanix.beans;

import com.velsanix.datamodel.Component;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ComponentListDocument;
import com.velsanix.generated.FileListType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.URIListType;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Remote;

/**
 * Remote interface for ShapeBean
 *
 * @see ShapeBean
 */
@Remote
public interface ShapeBeanRemote {
    /** @see ShapeBean#deleteShape */
    public void deleteShape(Identifier itemId, SiteId shapeId, boolean soft) throws RequestException;
    /** @see ShapeBean#deleteShapes */
    public void deleteShapes(Identifier itemId, Integer version) throws RequestException;
    /** @see ShapeBean#getShapeVersions */
    public URIListType getShapeVersions(Identifier itemId) throws RequestException;
    /** @see ShapeBean#getShapeURIList */
    public URIListType getShapeURIList(Identifier itemId,Set<String> tags,Integer first) throws RequestException;

    /** @see ShapeBean#getShapeDocument */
    public ShapeType getShapeDocument(Identifier itemId, SiteId shapeId, String uri) throws RequestException;

    /** @see ShapeBean#getTransientShapeDocument(java.lang.String,java.lang.String,com.velsanix.externalid.Identifier,com.velsanix.db.SiteId,java.lang.String) */
    public ShapeType getTransientShapeDocument(String mimeType, String encoding, Identifier itemId, SiteId shapeId, String placeholderURI) throws RequestException;

    /** @see ShapeBean#getComponentListDocument */
    public ComponentListDocument getComponentListDocument(Identifier itemId, SiteId shapeId) throws RequestException;
    /** @see ShapeBean#getComponentPlain */
    public String getComponentPlain(Identifier itemId, SiteId shapeId, SiteId componentId) throws RequestException;
    /** @see ShapeBean#getComponentXml */
    public FileListType getComponentXml(Identifier itemId, SiteId shapeId, SiteId componentId) throws RequestException;
    /** @see ShapeBean#transferComponentXml */
    public void transferComponentXml(Identifier destinationItem, SiteId destinationShape, SiteId destinationComponent, SiteId sourceShape, String toStorage, String oldStorage) throws RequestException;

    /** @see ShapeBean#getShapeUris(com.velsanix.externalid.Identifier,java.lang.String,java.lang.String,java.lang.String,boolean,java.lang.String,java.lang.String)  */
    public URIListType getShapeUris(Identifier itemId, String tag, String container, String expectedFormat, boolean includePlaceholders, String runAs, String storage) throws RequestException;

    /** @see ShapeBean#getShapesWithFile */
    public Map<SiteId, SiteId> getShapesWithFile(String path) throws RequestException;

    /** @see ShapeBean#getShapeFiles */
    public List<File> getShapeFiles(SiteId shapeId, Identifier item, boolean existingOnly);

    /**
     * Returns a boolean result and uses the same Identifier, SiteId and Component.Type types
     * imported above, written here with their full package names.
     */
    public boolean createPlaceholderComponent(com.velsanix.externalid.Identifier item, com.velsanix.db.SiteId shape, com.velsanix.datamodel.Component.Type type) throws RequestException;

    /**
     * Checks by item Identifier alone, with no shape id.
     */
    public boolean isPlaceholder(Identifier itemId) throws RequestException;

    /**
     * Takes one mime type string for the shape named by the item and shape ids; removeMimeType
     * takes the same arguments.
     */
    public void addMimeType(Identifier itemId, SiteId shapeId, String mimeType) throws RequestException;

    /**
     * Mirror of addMimeType, with the same item, shape and mime type arguments.
     */
    public void removeMimeType(Identifier itemId, SiteId shapeId, String mimeType) throws RequestException;

    /**
     * Returns the shape's mime types in a URIListType, the same list document that the version,
     * URI and id lookups return.
     */
    public URIListType getMimeTypes(Identifier itemId, SiteId shapeId) throws RequestException;

    /** @see ShapeBean#getShapeIds */
    public URIListType getShapeIds(SiteId itemId) throws RequestException;

    /** @see ShapeBean#shapeDeduce */
    public ShapeType shapeDeduce(URI file) throws RequestException;
}
