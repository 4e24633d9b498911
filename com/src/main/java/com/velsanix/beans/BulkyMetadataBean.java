/*
 * Stores, reads and deletes key/value metadata attached to an item, or to one of its shapes, over
 * a time interval, as a stateless EJB. Most public entry points resolve the item through the
 * injected item bean and check that any given shape belongs to it. Where start and end strings are
 * given, they are parsed into a TimeCode interval, and the work is done on BulkyMetadata rows
 * through the EntityManager. Reads return only rows that overlap the requested interval, clipped
 * to it. Writes upsert by a composite id of key, interval, item, shape, stream and channel.
 */
package com.velsanix.beans;

import com.velsanix.datamodel.Shape;
import com.velsanix.db.BulkyMetadata;
import com.velsanix.db.BulkyMetadataId;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.BulkyMapListType;
import com.velsanix.generated.BulkyMetadataPairType;
import com.velsanix.generated.BulkyMetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.URIListType;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;

import java.util.List;
import java.util.regex.Pattern;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BulkyMetadataBean implements BulkyMetadataBeanRemote,BulkyMetadataBeanLocal
{
    @EJB
    private ItemBeanLocal itemBean;   
    @PersistenceContext
    private EntityManager em;
    /**
     * Factory for the generated XML result types; it is created once per bean instance in the
     * constructor.
     */
    private ObjectFactory objectFactory;

    /**
     * Looks the bean up through ClassToXML and casts it to the remote interface, so only remote
     * methods are reachable from the result.
     */
    public static BulkyMetadataBeanRemote getBean()
    {
        return (BulkyMetadataBeanRemote) ClassToXML.getBean(BulkyMetadataBean.class);
    }

    public BulkyMetadataBean()
    {
        objectFactory = new ObjectFactory();
    }    

    /**
     * Removes the metadata for the item and shape in one call; when shapeId is null the shape
     * check is skipped.
     */
    public void deleteBulkyMetadata(Identifier itemId, SiteId shapeId) throws RequestException
    {
        Item item = itemBean.getItem(itemId);
        verifyShapeExists(item, shapeId);

        BulkyMetadata.deleteMetadata(em, item.getId(), shapeId);
    }

    public BulkyMetadataType getMetadata(Identifier itemId, SiteId shapeId, String key, String startString, String endString) throws RequestException    
    {
        Item item = itemBean.getItem(itemId);
        verifyShapeExists(item, shapeId);

        // parseInterval returns the start as the first element and the end as the second; both are
        // passed on unchanged.
        Pair<TimeCode, TimeCode> interval = TimeCode.parseInterval(startString, endString);
        return getMetadata(item.getId(), shapeId, key, interval.getFirst(), interval.getSecond());
    }

    /**
     * Keeps rows whose interval overlaps [start, end] with inclusive ends, then clips each one.
     * Example: a request for 10..20 and a row of 5..15 pass, because 5 <= 20 and 15 >= 10, and the
     * row comes back as 10..15.
     */
    private BulkyMetadataType getMetadata(SiteId itemId, SiteId shapeId, String key, TimeCode start, TimeCode end)
    {
        List<BulkyMetadata> metadataList = BulkyMetadata.getMetadata(em, itemId, shapeId, key);

        BulkyMetadataType document = objectFactory.createBulkyMetadataType();
        // The document id is the shape id when a shape is given, otherwise the item id.
        document.setId((shapeId != null ? shapeId+"" : itemId+""));

        for (BulkyMetadata metadata : metadataList)
        {
            TimeCode metadataStart = metadata.getStart();
            TimeCode metadataEnd = metadata.getEnd();

            if (metadataStart.compareTo(end) <= 0 && metadataEnd.compareTo(start) >= 0)
            {
                BulkyMetadataPairType pair = metadata.toXml();
                // The start and end from toXml are overwritten, so callers never see a row's
                // bounds outside the requested interval.
                pair.setStart(TimeCode.max(start, metadataStart).toTimeInstant());
                pair.setEnd(TimeCode.min(end, metadataEnd).toTimeInstant());
                document.getField().add(pair);
            }
        }        

        return document;
    }

    /**
     * Accepts 1 to 40 ASCII letters, digits or underscores, so an empty key is rejected; the
     * pattern is compiled anew on each call.
     */
    private void validate(String key) throws RequestException
    {
        String patternString = "[A-Za-z0-9_]{1,40}";
        Pattern pattern = Pattern.compile(patternString);
        if (!pattern.matcher(key).matches())
        {
            throw new InvalidInputException("BulkyMetadata", "The key must be an alphanumerical string with fewer than 41 characters");
        }
    }
    
    /**
     * Upserts one row: the id includes the parsed interval, stream and channel. Writing the same
     * key with identical values for all of these replaces the value, while any different interval
     * creates a separate row alongside the existing one.
     */
    private void putMetadata(SiteId itemId, SiteId shapeId, String key, String startString, String endString, Integer stream, Integer channel, String value, BulkyMapListType maps) throws RequestException
    {
        validate(key);
            
        Pair<TimeCode, TimeCode> interval = TimeCode.parseInterval(startString, endString);
        BulkyMetadataId id = new BulkyMetadataId(key, interval.getFirst(), interval.getSecond(), itemId, shapeId, stream, channel);

        // The lookup is by the full composite id, so an existing row is changed in place and needs
        // no persist call.
        BulkyMetadata metadata = em.find(BulkyMetadata.class, id);
        if (metadata == null)
        {
            metadata = new BulkyMetadata(id);
            metadata.setValue(value, maps);
            em.persist(metadata);
        }
        else
            metadata.setValue(value, maps);
    }

    /**
     * A null shape means item-level metadata and passes. Otherwise the shape must exist
     * (NotFoundException) and be among the item's shapes (InvalidInputException).
     */
    private void verifyShapeExists(Item item, SiteId shapeId) throws RequestException
    {
        if (shapeId == null)
            return;

        Shape shape = em.find(Shape.class, shapeId);
        if (shape == null)
            throw new NotFoundException("shape", shapeId);
        if (! item.getShapes().contains(shape))
            throw new InvalidInputException("shape", "Item " + item.getId() + " does not contain shape " + shape.getId());
    }

    /**
     * Writes each field of the document through the private upsert, in document order; key
     * validation happens per field.
     */
    public void putMetadata(Identifier itemId, SiteId shapeId, BulkyMetadataType metadata) throws RequestException
    {
        Item item = itemBean.getItem(itemId);
        verifyShapeExists(item, shapeId);

        for (BulkyMetadataPairType pair : metadata.getField())
        {
            // Unset stream or channel become null and take part in the id as null, so they are
            // distinct from any explicit number.
            Integer stream = (pair.isSetStream() ? pair.getStream() : null);
            Integer channel = (pair.isSetChannel() ? pair.getChannel() :null);

            putMetadata(item.getId(), shapeId, pair.getKey(), pair.getStart(), pair.getEnd(), stream, channel, pair.getValue(), pair.getMaps());
        }
    }

    /**
     * Single-value form of the write, with no maps attached.
     */
    public void putMetadataRaw(Identifier itemId, SiteId shapeId, String key, String startString, String endString, Integer stream, Integer channel, String value) throws RequestException
    {
        Item item = itemBean.getItem(itemId);
        verifyShapeExists(item, shapeId);

        putMetadata(item.getId(), shapeId, key, startString, endString, stream, channel, value, null);
    }

    /**
     * Removes every row for the key that overlaps the interval with inclusive ends. Rows are
     * removed whole, not trimmed: deleting 10..20 also removes a row of 0..100.
     */
    public void deleteMetadata(Identifier itemId, SiteId shapeId, String key, String startString, String endString) throws RequestException
    {
        Item item = itemBean.getItem(itemId);

        Pair<TimeCode, TimeCode> interval = TimeCode.parseInterval(startString, endString);

        List<BulkyMetadata> metadataList = BulkyMetadata.getMetadata(em, item.getId(), shapeId, key);

        for (BulkyMetadata metadata : metadataList)
        {
            if (metadata.getStart().compareTo(interval.getSecond()) <= 0 && metadata.getEnd().compareTo(interval.getFirst()) >= 0)
                em.remove(metadata);
        }
    }

    /**
     * Returns the distinct keys stored for the item or shape as a URI list document.
     */
    public URIListType getKeys(Identifier itemId, SiteId shapeId) throws RequestException
    {
        Item item = itemBean.getItem(itemId);
        verifyShapeExists(item, shapeId);

        URIListType list = objectFactory.createURIListType();

        List<String> keys = BulkyMetadata.getKeys(em, item.getId(), shapeId);
        list.getUri().addAll(keys);

        return list;
    }

    /**
     * Takes the internal item id directly and does no item lookup or shape check.
     */
    public void deleteItemMetadata(SiteId itemId)
    {
        BulkyMetadata.deleteByItem(em, itemId);
    }

    public void deleteShapeMetadata(SiteId shapeId)
    {
        BulkyMetadata.deleteByShape(em, shapeId);
    }
}
