/*
 * Declares the local EJB view of shape tag operations: looking up a tag by name, testing and
 * adding tags on a Shape, updating metadata for an Item, and creating a tag with a
 * TranscodePresetType that is returned to the caller.
 */
package com.velsanix.beans;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Item;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.TranscodePresetType;

import javax.ejb.Local;

@Local
public interface ShapeTagBeanLocal {


    public ShapeTag getTag(String tagName) throws RequestException;

    public boolean hasTag(Shape shape, String tagName) throws RequestException;

    public abstract void addTagToShape(Shape shape, String tagName) throws RequestException;

    /**
     * Overload accepting a ShapeTag object instead of a tag name.
     */
    public abstract void addTagToShape(Shape shape, ShapeTag tag) throws RequestException;

    public abstract void updateMetadata(Item item) throws RequestException;

    public ShapeTag createTagAndReturn(String addtaMimetag, TranscodePresetType transcodePresetType) throws RequestException;


}
