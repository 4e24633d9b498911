/*
 * Remote contract for time-coded metadata on items and their shapes: writes, reads clipped to an
 * interval, deletes and key listing. Items are addressed by external Identifier and shapes by
 * SiteId. Start and end arrive as strings that the implementation parses into a time interval, and
 * a null shape id addresses the item itself.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.BulkyMetadataType;
import com.velsanix.generated.URIListType;

import javax.ejb.Remote;

@Remote
public interface BulkyMetadataBeanRemote
{
    public void putMetadata(Identifier itemId, SiteId shapeId, BulkyMetadataType metadata) throws RequestException;
    public void deleteBulkyMetadata(Identifier itemId, SiteId shapeId) throws RequestException;
    public BulkyMetadataType getMetadata(Identifier itemId, SiteId shapeId, String key, String start, String end) throws RequestException;
    public void putMetadataRaw(Identifier itemId, SiteId shapeId, String key, String start, String end, Integer stream, Integer channel, String value) throws RequestException;
    public void deleteMetadata(Identifier itemId, SiteId shapeId, String key, String start, String end) throws RequestException;
    public URIListType getKeys(Identifier itemId, SiteId shapeId) throws RequestException;
}
