/*
 * Stateless session bean that stores one sequence document per item and format, and derives
 * metadata, relations and transcode or render jobs from those documents. Storing a VELSANIX
 * sequence parses it and collects the items its segments reference. It then copies their metadata,
 * cut to each segment and shifted onto the timeline, to the sequence item, and relates every
 * source item to it. conformItemMetadata runs the same metadata path on a conform timeline that
 * has been converted into a one-track sequence. createJob resolves each segment to a file path for
 * a timeline request, while createRenderJob parses a FABRIC sequence and maps its renditions to
 * shape documents for an NLE job generator.
 */
package com.velsanix.project;

import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.RelationBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.canonicalutils.IncompleteCanonicalDocumentException;
import com.velsanix.canonicalutils.NLEJobGenerator;
import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.common.xml.fabric.FabricXML;
import com.velsanix.datamodel.AudioComponent;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.datamodel.TranscodePresetInstance;
import com.velsanix.datamodel.VideoComponent;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.ItemRelation;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.ConformSegmentType;
import com.velsanix.generated.ConformSourceType;
import com.velsanix.generated.ConformTimePointType;
import com.velsanix.generated.ConformTimelineType;
import com.velsanix.generated.ConformType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataModeType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SequenceListType;
import com.velsanix.generated.SequenceMediaType;
import com.velsanix.generated.SequenceTrackType;
import com.velsanix.generated.SequenceType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimeCodeType;
import com.velsanix.generated.TimeIntervalType;
import com.velsanix.generated.TimelineJobRequestType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.project.Project.Format;
import com.velsanix.project.format.ProjectFormatBean;
import com.velsanix.project.format.TranscodePresetOutputFormat;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataHelper;
import com.velsanix.tools.MetadataIterator;
import com.velsanix.tools.VidiLogger;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTrackElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTracksElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

@Stateless
public class SequenceBean implements SequenceBeanRemote, SequenceBeanLocal
{
    @PersistenceContext
    private EntityManager em;
    
    /**
     * Used only by the Identifier overload of setSequence, to mark the container transaction for
     * rollback when storing fails.
     */
    @Resource
    private SessionContext sessionContext;
    
    @EJB
    private ItemBeanLocal itemBean;
    
    @EJB
    private ShapeBeanLocal shapeBean;
    
    @EJB
    private ShapeTagBeanLocal shapeTagBean;

    @EJB
    private RelationBeanLocal relationBean;
    
    @EJB
    private MetadataBeanLocal metadataBean;
    
    @EJB
    StorageBeanLocal storageBean;
    
    
    /**
     * Builds one entry per stored sequence of the item, carrying the sequence id and the format
     * name, so callers can see which formats exist. A missing item fails in the item lookup before
     * any sequence query runs.
     */
    public SequenceListType getSequenceTypes(Identifier itemId) throws RequestException
    {
        Item it = itemBean.getItem(itemId);
        ObjectFactory of = new ObjectFactory();
        SequenceListType slt = of.createSequenceListType();
        
        List<Sequence> sequences = Sequence.getSequence(em, it.getId());
        for(Sequence seq : sequences) {
            SequenceListType.Sequence seqType = of.createSequenceListTypeSequence();
            seqType.setId(seq.getId().toString());
            seqType.setType(seq.getFormat().name());
            slt.getSequence().add(seqType);
        }
        
        return slt;
    }    
    
    /**
     * Serializes the document to UTF-8 XML and stores it under VELSANIX. It therefore falls under
     * the create-once rule and triggers the metadata copy and relation creation.
     */
    public Sequence setSequence(Item item, SequenceType seq) throws RequestException
    {
        ObjectFactory of = new ObjectFactory();
        byte[] data = ClassToXML.classToXml(of.createSequenceDocument(seq)).getBytes(Charset.forName("UTF-8"));
        return setSequence(item, Format.VELSANIX, data);
    }
    
    /**
     * The item lookup sits outside the try, so a missing item is thrown without the rollback flag
     * being set.
     */
    public SiteId setSequence(Identifier itemId, Format format, byte[] attribute) throws RequestException
    {
        Item it = itemBean.getItem(itemId);

        try {
            return setSequence(it, format, attribute).getId();            
        } catch (RequestException ex) {
            // Marking rollback-only keeps a half-finished store from committing, such as a
            // persisted sequence whose metadata copy or relation creation then failed.
            sessionContext.setRollbackOnly();
            throw ex;
        }
        
    }
            
    /**
     * Creates the sequence for this item and format when none exists; a VELSANIX sequence may be
     * created once but never replaced, while other formats are overwritten in place. Only
     * VELSANIX sequences copy metadata and create relations to the referenced items.
     */
    public Sequence setSequence(Item it, Format format, byte[] attribute) throws RequestException
    {
        // Each item holds at most one sequence per format; this lookup decides between creating a
        // new one and overwriting the existing one.
        Sequence seq = Sequence.getSequence(em, it, format);
        if(seq == null) {
            seq = new Sequence(em, it, format);
            em.persist(seq);
        } else {
            if(format.equals(Format.VELSANIX)) {
                throw new InvalidInputException("sequence", format.name(), "Changing a VELSANIX sequence is not permitted", null);
            }
        }
        
        // For an existing non-VELSANIX sequence this replaces the stored bytes outright; nothing
        // is merged.
        seq.setAttribute(attribute);
        
        // handleVelsanixSequence parses the bytes just set, so the attribute must be assigned
        // before this call.
        if(format.equals(Format.VELSANIX)) {
            handleVelsanixSequence(seq);
        }
        
        return seq;
    }
    
    public boolean hasSequence(Item it, Format format) throws RequestException
    {
        Sequence seq = Sequence.getSequence(em, it, format);
        return seq != null;
    }
    
    /**
     * Validates a freshly stored VELSANIX document, then copies metadata from the referenced items
     * to the sequence's item and relates each referenced item to that item.
     */
    private void handleVelsanixSequence(Sequence seq) throws RequestException
    {     
        SequenceType sequenceType = seq.getDocument();
        
        // A null document means the stored bytes could not be parsed. Clearing the entity manager
        // detaches the newly persisted sequence and any other pending changes so they are not
        // flushed, and the error reports the raw bytes as UTF-8 text.
        if(sequenceType == null) {
            em.clear();
            throw new InvalidInputException("sequence", seq.getFormat().toString(), "Malformed sequence document", 
                    new String(seq.getAttribute(), Charset.forName("UTF-8")));
        }
        
        // The set keeps each referenced item id once, however many segments or tracks use it. Any
        // id that fails to parse aborts the whole store.
        HashSet<SiteId> ids = new HashSet<SiteId>();
        for(SequenceMediaType media : getSegmentsInSequence(sequenceType)) {
            try {
                ids.add(new SiteId(media.getItem()));
            } catch (SiteId.SiteIdParseException ex) {
                throw ex.toRequestException();
            }
        }
        
        // Ids without a matching item are not rejected here; retrieveMetadata throws
        // NotFoundException for any segment whose item is absent from this list.
        List<Item> items = Item.getItems(em, ids, true, false, false, false, false);
        // This check relies on Item equality against the sequence's own item, so a sequence cannot
        // list itself as a source.
        if(items.contains(seq.getItem())) {
            throw new InvalidInputException("sequence", seq.getFormat().toString(), "Invalid sequence document: A sequence cannot reference itself",
                    new String(seq.getAttribute(), Charset.forName("UTF-8")));
        }
        
        MetadataType metadata = retrieveMetadata(items, sequenceType);
        
        metadataBean.putMetadataToItem(metadata, seq.getItem(), null, "system");
        
        // Every relation carries the sequence id as a property and points from the source item to
        // the sequence item. One relation is made per loaded item.
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("sequenceId", seq.getId().toString());
        
        for(Item i : items) {
            relationBean.createRelation(i, seq.getItem(), ItemRelation.Direction.FIRSTTOSECOND, properties);
        }
        
    }
    
    /**
     * Gathers the metadata of every segment's source item, restricted to the segment's source
     * range and moved to its timeline position, and merges it into one document ready for
     * insertion.
     */
    private MetadataType retrieveMetadata(List<Item> items, SequenceType sequenceType) throws RequestException
    {
        HashSet<MetadataPackage> metadataPackages = new HashSet<MetadataPackage>();
        for(SequenceMediaType segment : getSegmentsInSequence(sequenceType)) {
            
            // The offset maps source time to timeline time. For example, sourceIn 10s and in 100s
            // give an offset of 90s, so metadata at source 12s lands at 102s.
            TimeCode start = TimeCode.generate(segment.getSourceIn());
            TimeCode end = TimeCode.generate(segment.getSourceOut());
            
            TimeCode timelineIn = TimeCode.generate(segment.getIn());
            TimeCode offset = timelineIn.subtract(start);
            
            SiteId itemId = null;
            try {
                itemId = new SiteId(segment.getItem());
            } catch (SiteId.SiteIdParseException ex) {
                throw ex.toRequestException();
            }
            
            // Packages live in a HashSet whose equality ignores the offset. Two segments with the
            // same item, sourceIn and sourceOut therefore collapse into the first one added, even
            // when they sit at different timeline points.
            metadataPackages.add(new MetadataPackage(itemId, start, end, offset, null));
        }
        
        // Attaches the loaded Item to each package by id; the item is needed below to read its
        // metadata.
        for(MetadataPackage pak : metadataPackages) {
            boolean found = false;
            for(Item item : items) {
                if(item.getId().equals(pak.itemId)) {
                    pak.item = item;
                    found = true;
                    break;
                }
            }
            
            if(!found) {
                throw new NotFoundException("item", pak.itemId);
            }
        }
        
        ObjectFactory of = new ObjectFactory();
        MetadataType result = of.createMetadataType();
        for(MetadataPackage pak : metadataPackages)
        {
            // The steps run in this order because the interval cut uses source time, so it must
            // come before the timecodes are shifted onto the timeline.
            MetadataType pakMetadata = pak.item.getMetadata().getDocument(em, null, null, true);
            MetadataHelper.selectTrack(pakMetadata, "generic," + pak.track);
            MetadataHelper.fetchInterval(pakMetadata, pak.start, pak.end);
            MetadataHelper.adjustTimeCodes(pakMetadata, pak.offset);
            
            result.getTimespan().addAll(pakMetadata.getTimespan());
        }
        
        // Timespans from different sources can overlap once shifted; merging and then removing
        // duplicates leaves one combined set.
        MetadataHelper.mergeTimespans(result);
        MetadataHelper.removeDuplicates(result);
        
        MetadataIterator it = new MetadataIterator(result, MetadataIterator.Mode.FIELD);
        // Any field whose name begins with a double underscore is dropped, so it is never copied
        // onto the sequence item.
        while(it.hasNext()) {
            com.velsanix.tools.MetadataPackage pak = it.next();
            
            if(pak.field.getName().startsWith("__")) {
                it.remove();
            }
        }
        
        // The metadata came from other items. Clearing identifiers and marking everything ADD
        // makes the whole result a set of new additions.
        makeMetadataInsertable(result);
        
        // Item-wide fields such as mediaType need an unbounded timespan, so one from -INF to +INF
        // is created when the merge produced none.
        MetadataType.Timespan globalTimespan = MetadataHelper.getTimespan(result, "-INF", "+INF");
        if(globalTimespan == null) {
            globalTimespan = of.createMetadataTypeTimespan();
            result.getTimespan().add(globalTimespan);
            globalTimespan.setStart("-INF");
            globalTimespan.setEnd("+INF");
        }
        
        String mediaType = getMediaType(sequenceType);
        // A computed media type replaces any mediaType value inherited from the sources. When none
        // is computed, the merged source value, if any, is kept.
        if(mediaType != null) {
            MetadataFieldValueType mediaTypeField = MetadataHelper.getField(globalTimespan, "mediaType");
            if(mediaTypeField != null) {
                globalTimespan.getField().remove(mediaTypeField);
            }
            globalTimespan.getField().add(createField("mediaType", mediaType));
        }
        
        return result;
    }
    
    /*
     * return "video" if there is any video segment in the sequence
     * return "audio" if there are any segments, but no video segments
     * return null otherwise
     */
    private String getMediaType(SequenceType sequenceType)
    {
        boolean video = false;
        boolean audio = false;
        
        for(SequenceTrackType track : sequenceType.getTrack()) {
            // A track whose audio flag is unset counts as video, so a track built without the flag
            // (as conformToSequence does) makes the result video.
            boolean isAudio = track.isSetAudio() && track.isAudio();
       
            if(isAudio && track.isSetSegment()) {
               audio = true; 
            } else if(!isAudio && track.isSetSegment()) {
               video = true;
               // Once a video track with segments is found the answer cannot change, so later
               // tracks are skipped. For example, tracks [audio with segments, unflagged with
               // segments] give "video".
               break;
            }
        }
        
        if(video) {
            return "video";
        } else if(audio) {
            return "audio";
        } else {
            return null;
        }
    }
    
    /**
     * Adds one value entry per string given; called with no strings, it returns a named field with
     * no values.
     */
    private MetadataFieldValueType createField(String name, String ... values)
    {
        ObjectFactory of = new ObjectFactory();
        MetadataFieldValueType field = of.createMetadataFieldValueType();
        field.setName(name);
        for(String valueString : values) {
            MetadataValueType value = of.createMetadataValueType();
            field.getValue().add(value);
            value.setValue(valueString);
        }
        return field;
    }
    
    /**
     * Three passes cover groups, fields and values in turn. Each element loses its uuid and gets
     * mode ADD, so the metadata write treats it as new rather than as an update to an existing
     * entry.
     */
    private void makeMetadataInsertable(MetadataType metadata)
    {
        MetadataIterator it = new MetadataIterator(metadata, MetadataIterator.Mode.GROUP);
        com.velsanix.tools.MetadataPackage pak = null;
        while(it.hasNext()) {
            pak = it.next();
            pak.group.setUuid(null);
            pak.group.setMode(MetadataModeType.ADD);
        }
        
        it = new MetadataIterator(metadata, MetadataIterator.Mode.FIELD);
        while(it.hasNext()) {
            pak = it.next();
            pak.field.setUuid(null);
            pak.field.setMode(MetadataModeType.ADD);
        }
        
        it = new MetadataIterator(metadata, MetadataIterator.Mode.VALUE);
        while(it.hasNext()) {
            pak = it.next();
            pak.value.setUuid(null);
            pak.value.setMode(MetadataModeType.ADD);
        }
    }
    
    /**
     * Only the sequence of the given format is removed; sequences of other formats on the same
     * item stay. A missing one gives NotFoundException naming the format.
     */
    @Override
    public void removeSequence(Identifier itemId, Format format) throws RequestException 
    {
        Item item = itemBean.getItem(itemId);
        
        Sequence seq = Sequence.getSequence(em, item, format);
        if(seq == null) {
            throw new NotFoundException("sequence", format.name());
        }
                
        seq.prepareForRemoval();
        em.remove(seq);
    }
    
    /**
     * Always reads the VELSANIX sequence and throws NotFoundException when the item has none.
     */
    public SequenceType getSequenceDocument(Identifier itemId) throws RequestException
    {
        Item it = itemBean.getItem(itemId);
        Sequence seq = getSequence(it, Format.VELSANIX);
        return seq.getDocument();
    }
    
    /**
     * Returns the stored bytes exactly as they were set, for any format.
     */
    public byte[] getSequenceRepresentation(Identifier itemId, Format format) throws RequestException
    {
        Item it = itemBean.getItem(itemId);
        Sequence seq = getSequence(it, format);
        return seq.getAttribute();
    }
    
    public byte[] getSequenceExtraData(Identifier itemId, Format format) throws RequestException
    {
        Item it = itemBean.getItem(itemId);
        Sequence seq = getSequence(it, format);
        return seq.getExtraData();
    }
    
    
    /**
     * Extra data is stored beside the sequence without parsing or validation, and replaces any
     * earlier value.
     */
    public void setSequenceExtraData(Identifier itemId, Format format, byte[] extraData) throws RequestException
    {
        Item it = itemBean.getItem(itemId);
        Sequence seq = getSequence(it, format);
        seq.setExtraData(extraData);
    }
    
    /**
     * Shared lookup that turns an absent sequence into NotFoundException naming the format. The
     * get, remove and job methods all depend on this behaviour.
     */
    public Sequence getSequence(Item it, Format format) throws NotFoundException
    {
        Sequence seq = Sequence.getSequence(em, it, format);
        if(seq == null) {
            throw new NotFoundException("sequence", format.name());
        }
        return seq;
    }
    
    /**
     * Looks a sequence up by item and sequence id, reporting a miss with the sequence id.
     */
    private Sequence getSequence(SiteId itemId, SiteId sequenceId) throws NotFoundException
    {
        Sequence seq = Sequence.getSequence(em, itemId, sequenceId);
        if(seq == null) {
            throw new NotFoundException("sequence", sequenceId);
        }
        return seq;
    }
    
    
    /**
     * Like a VELSANIX sequence, but the timeline comes from a conform document and the relations
     * carry no properties. Items are loaded one by one, so a missing item fails here with the item
     * lookup's own error.
     */
    public void conformItemMetadata(Item it, ConformType cot) throws RequestException
    {
        // The conform timeline becomes a single-track sequence, so the rest of the method can
        // reuse the sequence metadata path.
        SequenceType sequenceType = conformToSequence(cot);
        
        List<Item> items = new ArrayList<Item>();
        
        // Items are fetched once per segment, so the list may repeat an item. retrieveMetadata
        // only searches it by id, so repeats do no harm there.
        for(SequenceMediaType segment : getSegmentsInSequence(sequenceType)) {
            SiteId id = SiteId.generateId(segment.getItem());
            Item i = itemBean.getItem(id);
            items.add(i);
        }
        
        MetadataType metadata = retrieveMetadata(items, sequenceType);
        
        metadataBean.putMetadataToItem(metadata, it, null, "system");
        
        // Unlike the VELSANIX path, these relations get an empty property map with no sequence id.
        Map<String, String> properties = new HashMap<String, String>();
        
        // The set keeps each source item once, so repeated segments from one item create a single
        // relation.
        Set<Item> itemSet = new HashSet<Item>();
        itemSet.addAll(items);
        
        for(Item i : itemSet) {
            relationBean.createRelation(i, it, ItemRelation.Direction.FIRSTTOSECOND, properties);
        }
    }
        
    /**
     * Maps each conform segment to a sequence segment. The source interval gives sourceIn and
     * sourceOut, and the destination interval gives in and out, with every time point resolved
     * through the document's default time base.
     */
    private SequenceType conformToSequence(ConformType cot) throws InvalidInputException
    {
        ObjectFactory of = new ObjectFactory();
        SequenceType sequenceType = of.createSequenceType();
        SequenceTrackType stt = of.createSequenceTrackType();
        sequenceType.getTrack().add(stt);
        
        ConformTimelineType conformTimeline = cot.getTimeline();
        for(ConformSegmentType conformSegment : conformTimeline.getSegment()) {
            ConformSourceType source = conformSegment.getSource();
            SequenceMediaType segment = of.createSequenceMediaType();
            segment.setItem(source.getId());
            segment.setSourceIn(timePointToCode(cot, source.getInterval().getStart()));
            segment.setSourceOut(timePointToCode(cot, source.getInterval().getEnd()));
            segment.setIn(timePointToCode(cot, conformSegment.getDestination().getInterval().getStart()));
            
            // Without a destination end, the out point is the destination start plus the source
            // duration. For example, at one time base, source 100 to 150 samples and destination
            // start 1000 give out = 1000 + 50 = 1150.
            if(conformSegment.getDestination().getInterval().getEnd() == null) {
                TimeCode sourceIn = TimeCode.generate(timePointToCode(cot, conformSegment.getSource().getInterval().getStart()));
                TimeCode sourceOut = TimeCode.generate(timePointToCode(cot, conformSegment.getSource().getInterval().getEnd()));
                TimeCode duration = sourceOut.subtract(sourceIn);
                
                TimeCode destinationIn = TimeCode.generate(timePointToCode(cot, conformSegment.getDestination().getInterval().getStart()));
                TimeCode destinationOut = destinationIn.add(duration);
                
                segment.setOut(destinationOut.toXml());
            } else {
                segment.setOut(timePointToCode(cot, conformSegment.getDestination().getInterval().getEnd()));
            }
            
            stt.getSegment().add(segment);
            
        }
        
        // conformType -> sequenceType
        
        return sequenceType;
    }
    
    /**
     * A time point's own time base wins; points without one use the conform document's time base.
     */
    private TimeCodeType timePointToCode(ConformType ct, ConformTimePointType pt)
    {
        ObjectFactory of = new ObjectFactory();
        TimeCodeType tc = of.createTimeCodeType();
        tc.setSamples(pt.getSamples().longValue());
        tc.setTimeBase(pt.isSetTimeBase() ? pt.getTimeBase() : ct.getTimeBase());
        return tc;
    }
    
    /**
     * Reads the sequence of the requested format as a sequence document and builds the job from
     * it; an absent sequence gives NotFoundException.
     */
    public TimelineJobRequestType createJob(Identifier itemId, Format format) throws RequestException
    {
        Item it = itemBean.getItem(itemId);
        Sequence seq = getSequence(it, format);
        
        SequenceType sequenceType = seq.getDocument();
        
        return createJob(sequenceType);
    }
    
    /**
     * Creates one stream per track, even for a track with no segments, and one input per segment
     * in timeline order. Only source intervals, source tracks and file paths are copied; timeline
     * positions decide the order but do not appear in the request.
     */
    public TimelineJobRequestType createJob(SequenceType st) throws RequestException
    {
        ObjectFactory of = new ObjectFactory();
        TimelineJobRequestType tjr = of.createTimelineJobRequestType();
        
        for(SequenceTrackType stt : st.getTrack()) {
            
            TimelineJobRequestType.Stream steam = of.createTimelineJobRequestTypeStream();
            tjr.getStream().add(steam);
            
            
            List<SequenceMediaType> segments = sortSequence(stt.getSegment());
            
            for(SequenceMediaType smt : segments) {
                TimelineJobRequestType.Stream.Input input = of.createTimelineJobRequestTypeStreamInput();
                
                TimeIntervalType interval = of.createTimeIntervalType();
                interval.setStart(smt.getSourceIn());
                interval.setEnd(smt.getSourceOut());
                
                input.setInterval(interval);
                input.setStream(smt.getSourceTrack());
                // Resolving the path can fail on a bad item id, an item with no media shapes or an
                // unavailable file. Any of these fails the whole request.
                input.setUri(getFilePath(getShape(smt.getItem())));

                steam.getInput().add(input);
                
            }
            
        }
        
        return tjr;
        
    }
    
    /**
     * Sorts a copy so the document's own segment list keeps its order. Collections.sort is stable,
     * so segments with equal in points stay in document order.
     */
    private List<SequenceMediaType> sortSequence(List<SequenceMediaType> segments)
    {
        List<SequenceMediaType> result = new ArrayList<SequenceMediaType>();
        result.addAll(segments);
        Comparator<SequenceMediaType> com = new Comparator<SequenceMediaType>()
        {
            public int compare(SequenceMediaType f, SequenceMediaType s)
            {
                try {
                return TimeCode.generate(f.getIn()).compareTo(TimeCode.generate(s.getIn()));
                } catch(InvalidInputException ex) {
                    VidiLogger.log(this, ex);
                    return 0;
                }
            }
        };
        Collections.sort(result, com);
        return result;
    }
    
    /**
     * Flattens the segments of all tracks in track order, skipping tracks whose segment list is
     * unset. The same item may appear many times.
     */
    private Iterable<SequenceMediaType> getSegmentsInSequence( final SequenceType sequenceType)
    {
        List<SequenceMediaType> result = new ArrayList<SequenceMediaType>();
        
        for(SequenceTrackType stt : sequenceType.getTrack()) {
            if(stt.isSetSegment()) {
                result.addAll(stt.getSegment());
            }
        }
        
        return result;
    }
    
    private MediaShape getShape(String itemIdString) throws RequestException
    {
        Item it = null;
        try {
            it = itemBean.getItem(new SiteId(itemIdString));
        } catch (SiteId.SiteIdParseException ex) {
            throw ex.toRequestException();
        }
        // Uses the first media shape in the order the item returns them; an item with none is
        // rejected as invalid input.
        for(MediaShape shape : it.getMediaShapes()) {
            return shape;
        }
        
        throw new InvalidInputException("item", itemIdString, "The item has no shapes", null);
            
    }
    
    private String getFilePath(MediaShape shape) throws RequestException
    {
        
        // The file comes from the container component of the shape. Availability problems when
        // resolving a transcode path become request exceptions.
        File f = shape.getContainerComponent().getSingleFile();
        try {
            return f.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE);
        } catch(FileAvailabilityException ex) {
            throw ex.toRequestException();
        } 
    }
    
    /**
     * Holds one segment's source range and timeline offset; the item is filled in after lookup.
     * equals and hashCode use the item id, start, end and track, not the offset or item, so
     * segments that differ only in timeline placement are equal.
     */
    private static class MetadataPackage
    {
        public TimeCode start;
        public TimeCode end;
        public TimeCode offset;
        public SiteId itemId;
        public String track;
        
        public Item item;
        
        public MetadataPackage( SiteId itemId, TimeCode start, TimeCode end, TimeCode offset, String track)
        {
            this.itemId = itemId;
            this.start = start;
            this.end = end;
            this.offset = offset;
            this.track = track;
        }
        
        @Override
        public boolean equals(Object obj)
        {
            if(obj instanceof MetadataPackage) {
                MetadataPackage m = (MetadataPackage)obj;
                // Tracks match when both are null or both are equal strings.
                return itemId.equals(m.itemId) && start.equals(m.start) && end.equals(m.end) &&
                        ((track == null && m.track == null) || (track != null && m.track != null && track.equals(m.track)));
                
            }else
                return false;
        }
        
        @Override
        public int hashCode() {
            // Uses the same four fields as equals, with null guards, so equal packages always
            // share a hash.
            int hash = 3;
            hash = 83 * hash + (this.start != null ? this.start.hashCode() : 0);
            hash = 83 * hash + (this.end != null ? this.end.hashCode() : 0);
            hash = 83 * hash + (this.itemId != null ? this.itemId.hashCode() : 0);
            hash = 83 * hash + (this.track != null ? this.track.hashCode() : 0);
            return hash;
        }
    }
    
    
    /**
     * The tag is resolved before the sequence, so an unknown tag fails first. The item must hold a
     * FABRIC sequence, whose bytes are parsed as a folder item; an unmarshalling failure is
     * reported as a server error.
     */
    @Override
    public NLEJobType createRenderJob( Identifier itemId, String tagString) throws RequestException
    {
        Item it = itemBean.getItem(itemId);
        
        ShapeTag shapeTag = shapeTagBean.getTag(tagString);
        
        Sequence mediaSequence = getSequence(it, Format.FABRIC);
        byte[] encodedMediaSequence = mediaSequence.getAttribute();
        
        try {
            
            ByteArrayInputStream bais = new ByteArrayInputStream(encodedMediaSequence);
            Unmarshaller u = FabricXML.createAssetUnmarshaller();
            FolderItemElement folderItem = (FolderItemElement)u.unmarshal(bais);
            
            return createNLEJob(folderItem, shapeTag);
            
        } catch (JAXBException ex) {
            throw new InternalServerErrorException(ex);
        }
    }
    
    
    @Override
    public void validateTagForRendering( ShapeTag shapeTag) throws RequestException
    {
        // The preset is instantiated with null arguments, as in createNLEJob. Every problem
        // reported by the output format is listed in the error, one per line.
        TranscodePresetInstance preset  = shapeTag.getPreset().getInstance(null, null, null);
        TranscodePresetOutputFormat format =  new TranscodePresetOutputFormat(preset);
        Set<String> response = format.validatePreset();
        if(!response.isEmpty())
        {
            throw new InvalidInputException("shape-tag", getErrorExplanation( "The tag can not be used for rendering as: ", response));
        }
    }
    
    private NLEJobType createNLEJob(FolderItemElement sequence, ShapeTag shapeTag) throws RequestException 
    {
        return createNLEJob( sequence, shapeTag.getPreset().getInstance(null, null, null));
    }
    
    /**
     * Argument problems throw unchecked IllegalArgumentException, while an unusable preset throws
     * InvalidInputException. The preset check repeats validateTagForRendering so that direct
     * callers are covered as well.
     */
    public NLEJobType createNLEJob( FolderItemElement sequence, TranscodePresetInstance settings) throws RequestException  
    {
        if(sequence == null){
            throw new IllegalArgumentException("A folder item is required");
        }
        
        if(settings == null){
            throw new IllegalArgumentException("A transcode preset is required");
        }
        
        if(!Assets.isSequence((MediaAssetType)sequence.getMediaAsset().getValue()))
        {
            throw new IllegalArgumentException("The provided asset is not a sequence");
        }
        
        TranscodePresetOutputFormat format =  new TranscodePresetOutputFormat(settings);
        Set<String> response = format.validatePreset();
        if(!response.isEmpty())
        {
            throw new InvalidInputException("shape-tag", getErrorExplanation( "The tag can not be used for rendering as: ", response));
        }
        
        
        Map<String, ShapeType> shapeMap = new HashMap<String, ShapeType>();
        
        // Assets without an original rendition, and renditions whose shape is not a media shape,
        // are skipped. A shape id that is not a SiteId rejects the whole request.
        for(MediaAssetType asset : Assets.allAssets(sequence))
        {
            
            MediaAssetRenditionType originalRendition = Assets.getOriginalRendition(asset);
            if(originalRendition == null)
                continue;
            
            Identifier itemKey = ProjectFormatBean.getIdentifier( asset.getId().getExternalId());
            Item i = itemBean.getItem(itemKey);

            
            // get hold of the media shape
            Identifier shapeKey = ProjectFormatBean.getIdentifier(originalRendition.getId().getExternalId());
            MediaShape mediaShape = null;
            if(shapeKey instanceof SiteId)
            {
                Shape s = shapeBean.getShape(i.getId(), (SiteId)shapeKey);
                if(s instanceof MediaShape)
                    mediaShape = (MediaShape)s;
            }
            else
            {
                throw new InvalidInputException("item", itemKey,  "Invalid shape id", shapeKey.toString());
            }
            if(mediaShape == null)
                continue;
            
            // check rendition #tracks
            MediaAssetRenditionTracksElement originalTracksElement =  originalRendition.getMediaAssetRenditionTracks();
            // When the rendition lists tracks, each essence uuid is mapped to a shape holding only
            // that component. Otherwise the asset id string maps to the full shape document, so
            // the map mixes both kinds of key.
            if(originalTracksElement != null)
            {
                // There are tracks of the essence with which you can generate parts of the shape, i.e. you can create audio only or one audio track, or video.
                for(MediaAssetRenditionTrackElement track : originalTracksElement.getMediaAssetRenditionTracks())
                {
                    String essenceUUID = (String)track.getEssenceUuid().getValue();
                    SiteId essenceId =  SiteId.generateId(essenceUUID);
                    // An essence id that matches no component still yields a shape, just one with
                    // no components, and it is put in the map.
                    ShapeType trackShape = getShapeDocumentForComponent( mediaShape, essenceId);
                    if(trackShape  == null){
                        
                        continue;
                    }
                    shapeMap.put(essenceUUID, trackShape);
                }
                
            
            }
            else
            {
                shapeMap.put(asset.getId().toString(), mediaShape.getShapeDocument());
            }
           
        }
        
        NLEJobGenerator generator = new NLEJobGenerator();
        try {
            // An incomplete canonical document found by the generator is reported as a server
            // error, not as bad input.
            return generator.generateNLEJob(sequence, shapeMap, format);
            
        } catch (IncompleteCanonicalDocumentException ex) {
            throw new InternalServerErrorException(ex);
        }
      
    }
    
    /**
     * Builds a new shape document holding only the audio and video components whose id equals the
     * given id. Container data and non-matching components are left out.
     */
    private ShapeType getShapeDocumentForComponent( MediaShape shape, SiteId componentId)
    {
        ObjectFactory of = new ObjectFactory();
        ShapeType shapeSubset = of.createShapeType();
        for(AudioComponent aC : shape.getAudioComponents())
        {
            if(aC.getId().equals(componentId))
            {
                AudioComponentType c = aC.getComponentDocument(false, null, null);
                shapeSubset.getAudioComponent().add(c);
            }
        }
        for(VideoComponent vC : shape.getVideoComponents())
        {
            if(vC.getId().equals(componentId))
            {
                VideoComponentType c = vC.getComponentDocument(false, null, null);
                shapeSubset.getVideoComponent().add(c);
            }
        }
        return shapeSubset;
    }
    
    /**
     * Writes the explanation and then each error on its own line, each followed by a newline, in
     * the set's iteration order.
     */
    private static String getErrorExplanation(String explanation, Set<String> errors)
    {
        StringBuilder builder = new StringBuilder();
        builder.append(explanation);
        builder.append("\n");
        for(String error : errors)
        {
            builder.append(error);
            builder.append("\n");
        }
        return builder.toString();
        
    }
    
}
