/*
 * In-container bulk deletion of time-coded metadata, by item or by shape.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;

import javax.ejb.Local;

@Local
public interface BulkyMetadataBeanLocal
{
    public abstract void deleteItemMetadata(SiteId itemId);
    public abstract void deleteShapeMetadata(SiteId shapeId);                
}
