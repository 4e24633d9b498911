/*
 * Local contract for shape work done inside the server on entity objects. It covers finding the
 * shapes and media shapes of an item and reading their components, files and file paths. It also
 * covers creating or updating media shapes from ShapeType documents, building a temporary media
 * shape that is not persisted, and preparing shapes for removal. Unlike ShapeBeanRemote, it passes
 * Item, File, Shape and MediaShape entities directly. ShapeTagBean relies on getShape to resolve
 * an item and shape id pair before it changes tags.
 */
package com.velsanix.beans;

import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.URIListType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Local;

/**
 * Local interface for ShapeBean
 *
 * @see ShapeBean
 */
@Local
public interface ShapeBeanLocal {
    /**
     * With externalChange true, the removal is an external change and the item metadata is not
     * updated.
     */
    public void prepareShapeForRemoval(Shape shape,boolean externalChange) throws RequestException;

    /**
     * ShapeTagBean resolves every shape it tags, untags, lists tags for or tests presets on
     * through this call, and lets the RequestException pass through to its own caller.
     */
    public Shape getShape(Identifier itemId, SiteId shapeId) throws RequestException;

    /** @see ShapeBean#removeShape */
    public void removeShape(Shape shape);

    /** @see ShapeBean#getShapeDocument */
    public ShapeType getShapeDocument(MediaShape shape);

    /** @see ShapeBean#getShapeUris */
    public URIListType getShapeUris(Item item, String formatString, String tagString, String schemeString, boolean closedFilesOnly, String methodType, String username) throws RequestException;

    /**
     * Takes no item or filter and, unlike the other lookups here, declares no checked exception.
     */
    public List<Shape> getShapes();

    /** @see ShapeBean#getMediaShapes(Identifier, boolean) */
    public List<MediaShape> getMediaShapes(Identifier itemId, boolean fetchComponents) throws RequestException;

    /** @see ShapeBean#getMediaShapes */
    public Set<MediaShape> getMediaShapes(Item item, String formatString, String tagString) throws RequestException;

    /**
     * Single-tag counterpart of getMediaShapes(Item, String, String): it takes one tag name and no
     * format string, and returns one MediaShape instead of a set.
     */
    public MediaShape getMediaShape(Item item, String tagName) throws RequestException;

    /** @see ShapeBean#getComponents(SiteId) */
    public List<Component> getComponents(SiteId shapeId) throws RequestException;

    /** @see ShapeBean#getComponents(SiteId,Component.Type,Integer,Integer) */
    public List<Component> getComponents(SiteId shapeId, Component.Type type, Integer start, Integer number) throws RequestException;

    /** @see ShapeBean#getFiles */
    public List<File> getFiles(SiteId componentId) throws NotFoundException;

    /** @see ShapeBean#getFilePaths */
    public List<String> getFilePaths(Shape shape, Component.Type type, String[] schemes, boolean canRead, boolean canWrite, File.Operation operation) throws RequestException, FileAvailabilityException;

    /**
     * Entity-based counterpart of ShapeBeanRemote.getShapesWithFile, which takes a path string
     * rather than a File list; both return a SiteId-to-SiteId map, and this one declares no
     * checked exception.
     */
    public Map<SiteId, SiteId> getShapesWithFile(List<File> files);

    /** @see ShapeBean#createShape(Item,SubType) */
    public MediaShape createShape(Item item, MediaShape.SubType subType);

    /** @see ShapeBean#createShape(Item,ShapeType,File,MediaShape) */
    public MediaShape createShape(Item item, ShapeType document, File file, MediaShape sourceShape) throws RequestException;

    /**
     * @see ShapeBean#updateShape(MediaShape,Component,ShapeType,boolean)
     */
    public List<Component> updateShape(MediaShape shape, Component component, ShapeType shapeDocument, boolean finalUpdate) throws RequestException;

    /**
     * @see ShapeBean#updateShape
     */
    public List<Component> updateShape(MediaShape shape, File file, ShapeType document, boolean excludeContainer); 

    /** @see ShapeBean#createTemporaryMediaShapeWithoutPersist */
    public MediaShape createTemporaryMediaShapeWithoutPersist(ShapeType document, File file, MediaShape sourceShape) throws RequestException;
}
