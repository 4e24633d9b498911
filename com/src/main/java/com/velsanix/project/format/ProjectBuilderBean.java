/*
 * Converts between stored items, shapes and sequences and the protocol's folder, media asset and
 * sequence elements, in both directions. Export starts at createFolder, which walks a collection
 * tree and turns each plain item into a folder item through findShapes and the private
 * createFolderItem, and each sequence item into one through createSequenceItem and
 * createSequenceAsset. createAssetDocument then flattens a folder or folder item into a project
 * file that lists each distinct asset with its file references. Import goes through
 * convertToSequence, which rebuilds a sequence document from a protocol sequence asset, while
 * rebuildForShapes replaces the original rendition of each clip with one built from a shape chosen
 * by format and tag. Timecodes cross between the two sides as raw sample counts tied to an edit
 * rate, which getEditRate and getTimeBase map to and from referential ids.
 */
package com.velsanix.project.format;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.common.xml.fabric.Elements;
import com.velsanix.datamodel.AudioComponent;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.VideoComponent;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AspectRatioType;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.EffectParameterType;
import com.velsanix.generated.EffectPointType;
import com.velsanix.generated.EffectType;
import com.velsanix.generated.FileReferenceType;
import com.velsanix.generated.MediaComponentType;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.SequenceMediaType;
import com.velsanix.generated.SequenceTrackType;
import com.velsanix.generated.SequenceTransitionType;
import com.velsanix.generated.SequenceType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TimeCodeType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.project.Project;
import com.velsanix.project.Sequence;
import com.velsanix.project.SequenceBeanLocal;
import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.VidiLogger;

import java.math.BigInteger;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import uk.co.quarator.fabric.mi.cems.jaxb.ChildrenElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.mi.cems.jaxb.ItemsElement;
import uk.co.quarator.fabric.mi.cems.jaxb.ObjectFactory;
import uk.co.quarator.fabric.mi.cems.jaxb.RelatedAssetsElement;
import uk.co.quarator.fabric.protocol.jaxb.EffectElement;
import uk.co.quarator.fabric.protocol.jaxb.EffectParameterElement;
import uk.co.quarator.fabric.protocol.jaxb.EffectParametersElement;
import uk.co.quarator.fabric.protocol.jaxb.EffectSubTypeType;
import uk.co.quarator.fabric.protocol.jaxb.EffectTypeType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTrackElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTracksElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionsElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.ReferentialData;
import uk.co.quarator.fabric.protocol.jaxb.SequenceTracksElement;
import uk.co.quarator.fabric.protocol.jaxb.TimelineFormatType;
import uk.co.quarator.fabric.protocol.jaxb.TrackElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentsElement;
import uk.co.quarator.fabric.protocol.jaxb.TransitionElement;
import uk.co.quarator.fabric.protocol.jaxb.TransitionSubTypeType;
import uk.co.quarator.fabric.protocol.jaxb.TransitionTypeType;
import uk.co.quarator.fabric.protocol.types.URIIdentifier;

/**
 * Stateless session bean: apart from the constant FILE_SCHEME its fields are the injected beans,
 * so the result of a call does not depend on earlier calls.
 */
@Stateless
public class ProjectBuilderBean implements ProjectBuilderBeanLocal {
    
    public static final String[] FILE_SCHEME = { "file" };

    /**
     * Resolves identifiers to stored items; its NotFoundException is caught and handled in
     * rebuildForShapes and getItemId, and propagates everywhere else.
     */
    @EJB
    private ItemBeanLocal itemBean;
    
    /**
     * Used only by findShapes to query an item's shapes by format and tag.
     */
    @EJB
    private ShapeBeanLocal shapeBean;
    
    /**
     * Used only by createFolder to load the collection tree.
     */
    @EJB
    private CollectionBeanLocal collectionBean;
    
    /**
     * Supplies the "title" metadata field that createSequenceItem and createFolderItem put on
     * assets as the item title.
     */
    @EJB
    private MetadataBeanRemote metadataBeanRemote;

    /**
     * Loads the sequence of a sequence item in createFolder, always in the VELSANIX format.
     */
    @EJB
    private SequenceBeanLocal sequenceBean;
    
    /* (non-Javadoc)
	 * @see com.velsanix.project.format.ProjectBuilderBeanLocal#createFolder(com.velsanix.db.SiteId, java.lang.String, boolean, com.velsanix.project.format.ErrorReporter)
	 */
    @Override
	public FolderElement createFolder(SiteId collectionId, String tagString, boolean includeSequences,
			ErrorReporter errors) throws RequestException {
        // Builds the folder for one collection and recurses into its child collections, so the
        // result mirrors the whole subtree; child folders are filled in before this collection's
        // own items are processed.
        Collection collection = collectionBean.getCollection(collectionId);
        Collection projectCollection = collection.getProjectCollection();
        // A collection with no name of its own takes the name of its project collection; if both
        // are missing the folder name stays null.
        String name = collection.getName();
        if (name == null && projectCollection != null) {
            name = projectCollection.getName();
        }
        ObjectFactory f = new ObjectFactory();
        FolderElement folder = f.createFolderElement();
        // The folder id is the collection id as a URI, so URI.create throws
        // IllegalArgumentException when the id string is not a valid URI.
        folder.setId(URI.create(collectionId.toString()));
        folder.setFolderName(name);
        ChildrenElement children = f.createChildrenElement();
        folder.setChildren(children);
        ItemsElement items = f.createItemsElement();
        folder.setItems(items);
        // The same tag, flag and reporter are passed down, so problems from the whole tree
        // accumulate in the one ErrorReporter the caller supplied.
        for (Collection childCollection : collection.getChildCollections()) {
            FolderElement child = createFolder(childCollection.getId(), tagString, includeSequences, errors);
            children.getFolders().add(child);
        }
        for (Item item : collection.getItems()) {
            FolderItemElement folderItem = null;
            // Items with no sequences are exported as plain clips; items carrying sequences are
            // exported as sequence folder items, or skipped entirely when includeSequences is
            // false.
            if (item.getSequences().isEmpty()) {
                folderItem = createFolderItem(item.getId(), tagString, errors);
            } else {
                if (!includeSequences) {
                    continue;
                }
                Sequence sequence = sequenceBean.getSequence(item, Project.Format.VELSANIX);
                folderItem = createSequenceItem(sequence, tagString, errors);
            }
            // Both builders report a missing shape and return null, so such an item is left out of
            // the folder instead of aborting the whole export.
            if (folderItem != null) {
                items.getFolderItems().add(folderItem);
            }
        }
        return folder;
    }
    
    /* (non-Javadoc)
	 * @see com.velsanix.project.format.ProjectBuilderBeanLocal#createFolderItem(com.velsanix.externalid.Identifier, java.lang.String, com.velsanix.project.format.ErrorReporter)
	 */
    @Override
	public FolderItemElement createFolderItem(Identifier itemId, String tagString, ErrorReporter errors) throws RequestException {
        // Looks the item up, letting itemBean errors propagate, and then picks a shape with no
        // format filter; when several match, whichever the set's iterator yields first is used.
        Item item = itemBean.getItem(itemId);
        /* Find correct shape */
        Set<MediaShape> shapes = findShapes(item, null, tagString);
        // No shape means nothing can be exported: the problem goes to the reporter and null tells
        // createFolder to skip the item.
        if (shapes.isEmpty()) {
            errors.reportError(ExportProblem.noShapeFound(item, null, tagString));
            return null;
        }
        MediaShape shape = shapes.iterator().next();
        return createFolderItem(item, shape);
    }
    
    /* (non-Javadoc)
	 * @see com.velsanix.project.format.ProjectBuilderBeanLocal#createSequenceItem(com.velsanix.project.Sequence, java.lang.String, com.velsanix.project.format.ErrorReporter)
	 */
    @Override
	public FolderItemElement createSequenceItem(Sequence sequence, String tagString, ErrorReporter errors) throws RequestException {
        // Works in three steps: every segment's item becomes a related folder item while the
        // shapes on video tracks are collected; the first usable video shape then decides the
        // sequence format; finally createSequenceAsset builds the sequence asset from the
        // document.
        ObjectFactory f = new ObjectFactory();
        SequenceType document = sequence.getDocument();
        boolean detectFormat = true;
        
        /* Create related assets */
        RelatedAssetsElement relatedAssets = f.createRelatedAssetsElement();
        List<MediaShape> videoShapes = new ArrayList<MediaShape>();
        for (SequenceTrackType track : document.getTrack()) {
            // A track counts as video unless its audio flag is both set and true, so a track with
            // no flag is treated as video.
            boolean isVideoTrack = (!track.isSetAudio()) || (!track.isAudio());
            for (SequenceMediaType media : track.getSegment()) {
                Identifier id = Identifier.valueOf(media.getItem());
                Item item = itemBean.getItem(id);
                /* Find correct shape */
                Set<MediaShape> shapes = findShapes(item, null, tagString);
                // One segment without a shape aborts the whole sequence: the error is reported and
                // null returned, so createFolder drops the sequence instead of exporting it with
                // gaps.
                if (shapes.isEmpty()) {
                    errors.reportError(ExportProblem.noShapeFound(item, null, tagString));
                    return null;
                }
                MediaShape shape = shapes.iterator().next();
                // An item used by several segments yields one related folder item per use;
                // createAssetDocument later drops the repeats by asset id.
                FolderItemElement relatedItem = createFolderItem(item, shape);
                if (relatedItem != null) {
                    relatedAssets.getFolderItems().add(relatedItem);
                }
                if (isVideoTrack) {
                    videoShapes.add(shape);
                }
            }
        }

        // Defaults used when no video shape qualifies: TimeBase.PAL, no drop frame and a 720 by
        // 576 frame.
        TimeBase timeBase = TimeBase.PAL;
        boolean dropFrame = false;
        int frameWidth = 720;
        int frameHeight = 576;

        /* Detect sequence format */
        if (detectFormat) {
            // Only the first video shape that has both a video and a container component and is
            // not an image sets the format; the break at the end of the loop body means later
            // shapes are never examined.
            for (MediaShape shape : videoShapes) {
            	ShapeType shapeDocument = shape.getShapeDocument();
                if (!shapeDocument.isSetVideoComponent()) {
                    continue;
                }
                if (!shapeDocument.isSetContainerComponent()) {
                    continue;
                }
				if (isImage(shapeDocument)) {
					/* Could be some sort of title or thumbnail */
                	continue;
                }
                ContainerComponentType container = shapeDocument.getContainerComponent();
                // Drop frame is inferred from the separator in the first SMPTE timecode: a ';' or
                // '.' anywhere in it means drop frame, so "01:00:00;00" gives true and
                // "01:00:00:00" gives false.
                if (container != null && container.isSetFirstSMPTETimecode()) {
                    dropFrame = container.getFirstSMPTETimecode().contains(";") ||
                            container.getFirstSMPTETimecode().contains(".");
                }
                VideoComponentType video = shapeDocument.getVideoComponent().get(0);
                // The average frame rate is a rate, so its denominator and numerator are swapped
                // to obtain a time base; a 25/1 rate becomes TimeBase(1, 25). A shape time base is
                // already in that form and is copied in its own order.
                if (video.isSetAverageFrameRate()) {
                    timeBase = new TimeBase(
                    		video.getAverageFrameRate().getDenominator(), 
                    		video.getAverageFrameRate().getNumerator());
                } else if (video.isSetTimeBase()) {
                    timeBase = new TimeBase(
                            video.getTimeBase().getNumerator(), 
                            video.getTimeBase().getDenominator());
                }
                // Width and height are truncated to int by the casts.
                if (video.isSetResolution()) {
                    frameWidth = (int)video.getResolution().getWidth();
                    frameHeight = (int)video.getResolution().getHeight();
                }
                break;
            }
        }
        
        Item item = sequence.getItem();
        // The title may be null, in which case createSequenceAsset sets no item title and
        // newFolderItem derives the folder item name from the missing title.
        String itemTitle = metadataBeanRemote.getMetadataFieldValue("item", item.getId(), "title");
        String itemId = item.getId().toString();
        
        /* Convert sequence to media asset */
        MediaAssetType sequenceAsset = createSequenceAsset(document, itemId, itemTitle, timeBase, dropFrame, frameWidth, frameHeight);
        // Attaching the related assets lets createAssetDocument list the clips the sequence uses
        // alongside the sequence itself.
        FolderItemElement folderItem = newFolderItem(sequenceAsset);
        folderItem.setRelatedAssets(relatedAssets);
        /* Return folder item with sequence and related assets */
        return folderItem;
    }
    
    /* (non-Javadoc)
	 * @see com.velsanix.project.format.ProjectBuilderBeanLocal#createAssetDocument(uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement)
	 */
    @Override
	public ProjectFileType createAssetDocument(FolderItemElement folderItem) {
        // Creates a fresh id map for this one document, so duplicates are suppressed within the
        // folder item and its related assets but not across separate calls.
        Map<String, ProjectFileType.Asset> assetDocuments = new HashMap<String, ProjectFileType.Asset>();
        com.velsanix.generated.ObjectFactory objectFactory = new com.velsanix.generated.ObjectFactory();
        ProjectFileType document = objectFactory.createProjectFileType();
        updateDocumentWithAsset(document, folderItem, assetDocuments);
        return document;
    }

    /* (non-Javadoc)
	 * @see com.velsanix.project.format.ProjectBuilderBeanLocal#createAssetDocument(uk.co.quarator.fabric.mi.cems.jaxb.FolderElement)
	 */
    @Override
	public ProjectFileType createAssetDocument(FolderElement folder) {
        
        Map<String, ProjectFileType.Asset> assetDocuments = new HashMap<String, ProjectFileType.Asset>();
        com.velsanix.generated.ObjectFactory objectFactory = new com.velsanix.generated.ObjectFactory();
        ProjectFileType document = objectFactory.createProjectFileType();
        // All items of the folder share one map, so an asset referenced by several items, or again
        // as a related asset, is written to the document once.
        for (FolderItemElement folderItem : Assets.allItems(folder)) {
            updateDocumentWithAsset(document, folderItem, assetDocuments);
        }
        return document;
    }

    private void updateDocumentWithAsset(ProjectFileType document, FolderItemElement folderItem, Map<String, ProjectFileType.Asset> assetDocuments) {
        // A folder item without a media asset is skipped along with its related assets, since the
        // return comes before the recursion.
        MediaAssetType asset = Elements.get(folderItem.getMediaAsset());
        if (asset == null) {
            return;
        }
        /* Do not add same asset twice */
        if (assetDocuments.containsKey(asset.getId().toString())) {
            return;
        }
        /* Create document for the asset */
        if (!Assets.isSubClip(asset)) {
	        ProjectFileType.Asset assetDocument = generateAssetDocument(asset);
	        document.getAsset().add(assetDocument);
	        assetDocuments.put(asset.getId().toString(), assetDocument);
        }
        /* Recursively add related assets */
        RelatedAssetsElement relatedAssets = folderItem.getRelatedAssets();
        // Recursion follows related assets to any depth; the map check above is what stops
        // repeated work when assets refer to one another.
        if (relatedAssets != null) {
	        for (FolderItemElement relatedItem : relatedAssets.getFolderItems()) {
	            updateDocumentWithAsset(document, relatedItem, assetDocuments);
	        }
        }
    }

    /**
     * Builds one project file entry from a media asset: the external id becomes the entry id, the
     * title and type are filled in, and file references come from the original rendition.
     */
    private ProjectFileType.Asset generateAssetDocument(MediaAssetType asset) {
        com.velsanix.generated.ObjectFactory objectFactory = new com.velsanix.generated.ObjectFactory();
        /* Convert to document type */
        ProjectFileType.Asset document = objectFactory.createProjectFileTypeAsset();
        document.setId(asset.getId().getExternalId().toString());
        /* Get item title or asset title */
        document.setName(Elements.str(asset.getItemTitle()));
        // An empty item title falls back to the asset title.
        if (document.getName().isEmpty()) {
        	document.setName(Elements.str(asset.getTitle()));
        }
        // Only two types are written: "sequence" for sequence assets and "clip" for everything
        // else.
        if (Assets.isSequence(asset)) {
            document.setType("sequence");
        } else {
            document.setType("clip");
        }
        /* Find original rendition */
        MediaAssetRenditionType originalRendition = Assets.getOriginalRendition(asset);
        // Without an original rendition the entry is returned with a name and type but no file
        // references.
        if (originalRendition == null) {
            return document;
        }
        /* Try to get Fabric uuids */
        MediaAssetRenditionTracksElement tracks = originalRendition.getMediaAssetRenditionTracks();
        // Adds one file reference per rendition track, carrying its essence uuid, then one more
        // carrying the essence href when present; a rendition with two tracks and a path gives
        // three references. Renditions built for single-file shapes have no tracks, so they
        // contribute only the path.
        if (tracks != null) {
            for (MediaAssetRenditionTrackElement track : tracks.getMediaAssetRenditionTracks()) {
                FileReferenceType fileRef = objectFactory.createFileReferenceType();
                document.getFile().add(fileRef);
                fileRef.setId(Elements.str(track.getEssenceUuid()));
            }
        }
        String path = originalRendition.getEssenceHref();
        if (path != null) {
            FileReferenceType fileRef = objectFactory.createFileReferenceType();
            document.getFile().add(fileRef);
            fileRef.setPath(path);
        }
        return document;
    }
    

    /* (non-Javadoc)
	 * @see com.velsanix.project.format.ProjectBuilderBeanLocal#rebuildForShapes(uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement, java.lang.String, java.lang.String, com.velsanix.project.format.ErrorReporter)
	 */
    @Override
	public void rebuildForShapes(FolderItemElement folderItem, String formatString, String tagString, ErrorReporter errors) throws RequestException {
        // Each asset is handled on its own: a missing item or shape is reported and the loop moves
        // on, so the folder item can come back only partly rebuilt while the caller learns of the
        // gaps through the reporter.
        uk.co.quarator.fabric.protocol.jaxb.ObjectFactory of = new uk.co.quarator.fabric.protocol.jaxb.ObjectFactory();
        for (MediaAssetType asset : Assets.allAssets(folderItem)) {
            /* Do not process sequence assets */
            if (Assets.isSequence(asset)) {
                continue;
            }
            /* Find original rendition */
            MediaAssetRenditionType originalRendition = Assets.getOriginalRendition(asset);
            if (originalRendition == null) {
                continue;
            }
            /* Fetch item */
            Identifier itemId = ProjectFormatBean.getIdentifier(asset.getId().getExternalId());
            Item item = null;
            try {
                item = itemBean.getItem(itemId);
            } catch (NotFoundException ex) {
                errors.reportError(ex);
                continue;
            }
            /* Find correct shape */
            Set<MediaShape> shapes = findShapes(item, formatString, tagString);
            if (shapes.isEmpty()) {
                errors.reportError(ExportProblem.noShapeFound(item, null, tagString));
                continue;
            }
            MediaShape shape = shapes.iterator().next();
            ShapeType shapeDocument = shape.getShapeDocument();
            /* Replace rendition */
            MediaAssetRenditionsElement renditions = asset.getMediaAssetRenditions();
            // The original rendition is removed before the new one is added, so the asset is not
            // left with two renditions marked Original.
            Assets.removeRendition(renditions, originalRendition);
            MediaAssetRenditionType rendition = of.createMediaAssetRenditionType();
            renditions.getMediaAssetRenditions().add(of.createMediaAssetRendition(rendition));
            // The new rendition is identified by the chosen shape's id.
            rendition.setId(new URIIdentifier(URI.create(shape.getId().toString())));
            rendition.setFormatQuality(of.createFormatQuality(Elements.ref(1, "Original")));
            /* Fill in missing values */
            updateRenditionFromShape(rendition, shape, shapeDocument);
        }
    }

    /**
     * Finds the shapes matching the given format and tag; when neither is given,
     * the shapes tagged "original" are preferred
     */
    private Set<MediaShape> findShapes(Item item, String formatString, String tagString) throws RequestException {
    	// With a format or tag given, only the filtered query runs. With neither, shapes tagged
    	// "original" are tried first, and an empty result falls through to a second query with
    	// both filters null, so an item without an original tag can still yield a shape.
    	Set<MediaShape> shapes = null;
    	if (formatString == null && tagString == null) {
    		shapes = shapeBean.getMediaShapes(item, null, "original");
    	}
    	if (shapes == null || shapes.isEmpty()) {
    		shapes = shapeBean.getMediaShapes(item, formatString, tagString);
    	}
    	return shapes;
    }
    
    /* (non-Javadoc)
	 * @see com.velsanix.project.format.ProjectBuilderBeanLocal#convertToSequence(uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement)
	 */
    @Override
	public SequenceType convertToSequence(FolderItemElement folderItem) throws RequestException {
        // Reverses createSequenceAsset: reads the sequence asset inside the folder item and builds
        // a SequenceType with one track per protocol track that has segments, holding its media
        // segments, transitions and motion effects. Timecodes keep their raw sample counts and
        // carry the asset's edit rate as their time base.
        com.velsanix.generated.ObjectFactory objectFactory = new com.velsanix.generated.ObjectFactory();
        MediaAssetType sequenceAsset = (MediaAssetType)folderItem.getMediaAsset().getValue();
        // Both the cast above and this check expect a media asset; anything that is not a sequence
        // is rejected with InvalidInputException.
        if (!Assets.isSequence(sequenceAsset)) {
            throw new InvalidInputException("sequence", "The specified asset is not a sequence");
        }
        SequenceType sequence = objectFactory.createSequenceType();
        // The sequence id is the asset's external id, not a stored item id.
        sequence.setId(sequenceAsset.getId().getExternalId().toString());
        
        /* Sort tracks - video is first */
        List<TrackElement> tracks = new ArrayList<TrackElement>(sequenceAsset.getSequenceTracks().getTracks());
        Collections.sort(tracks, Assets.trackOrderVideoFirst());
        
        for (TrackElement track : tracks) {
            
            /* Skip empty tracks */
            if (track.getTrackSegments() == null) {
                continue;
            }
            
            // The audio indicator is unboxed directly, so each protocol track must carry one.
            boolean isAudio = (Boolean)track.getAudioTrackIndicator().getValue();
            
            /* Initialise sequence track */
            SequenceTrackType sequenceTrack = objectFactory.createSequenceTrackType();
            sequence.getTrack().add(sequenceTrack);
            sequenceTrack.setAudio(isAudio);

            for (TrackSegmentElement segment : track.getTrackSegments().getTrackSegments()) {
                /* check if the segment is a transition */
                if (segment.getTransition() != null) {
                    SequenceTransitionType transition = createTransition(sequenceAsset, segment);
                    if (transition != null) {
                        sequenceTrack.getTransition().add(transition);
                    }
                    continue;
                /* check if the segment has a reference to an asset */
                } else if (Elements.get(segment.getMediaAsset()) == null) {
                    continue;
                }
                /* get the item id for the current asset */
                URI assetId = ((MediaAssetType)segment.getMediaAsset().getValue()).getId().getExternalId();
                // The asset id must resolve to a stored item; an unknown asset fails the whole
                // conversion through getItemId's exceptions.
                String itemId = getItemId(assetId);
                
                /* initialise the media element for the current segment */
                SequenceMediaType media = objectFactory.createSequenceMediaType();
                sequenceTrack.getSegment().add(media);
                media.setItem(itemId);
                // The source track is copied from the segment's track number.
                media.setSourceTrack((Integer)segment.getTrackNumber().getValue());
                           
                /* extract and set the in / out timecodes */
                media.setIn(createTimeCode(sequenceAsset, (Long)segment.getSequenceTimecodeIn().getValue()));
                media.setOut(createTimeCode(sequenceAsset, (Long)segment.getSequenceTimecodeOut().getValue()));
                media.setSourceIn(createTimeCode(sequenceAsset, (Long)segment.getClipTimecodeIn().getValue()));
                media.setSourceOut(createTimeCode(sequenceAsset, (Long)segment.getClipTimecodeOut().getValue()));
                
                /* grouping motion effects, to know which effects forming a keyframe animation */
                SetMap<EffectSubTypeType, EffectElement> motionEffects = new SetMap<EffectSubTypeType, EffectElement>();
                /* the keyframeofset is: clipTimecodeIn - sequenceTimecodeIn */
                long keyframeOffset = ((Long)segment.getClipTimecodeIn().getValue()) - ((Long)segment.getSequenceTimecodeIn().getValue());
                /* add motion effects to the list of motion effects */
                for (EffectElement element : segment.getEffects()) {
                    // Only MOTION effects with both a type and a subtype are carried over; every
                    // other effect on the segment is dropped.
                    EffectTypeType type = (EffectTypeType)Elements.get(element.getEffectType());
                    EffectSubTypeType subType = (EffectSubTypeType)Elements.get(element.getEffectSubType());
                    if (type != null && subType != null) {
                        if (type.equals(EffectTypeType.MOTION)) {
                            // Grouping by subtype collects the static element and each keyframed
                            // element of one effect, so they become a single document effect.
                            motionEffects.put(subType, element);
                        }
                    }
                }
                
                /* fill in each motion effect with all the keyframe animations, 
                 * group them by the effect subtype to know which effect params belong to which effect type */
                for (EffectSubTypeType subType : motionEffects.keySet()) {
                    // Each subtype yields one effect named after the enum constant in lower case,
                    // such as CROP becoming "crop", which is the name
                    // getFabricEffectParameterValue matches on the way back.
                    Set<EffectElement> elements = motionEffects.get(subType);
                    EffectType effect = objectFactory.createEffectType();
                    effect.setName(subType.name().toLowerCase());
                    for (EffectElement element : elements) {
                        // Every element of the group is merged into the same effect, so parameters
                        // are combined by name across keyframes.
                        updateEffect(sequenceAsset, effect, element, keyframeOffset);
                    }
                    media.getEffect().add(effect);
                }
            }
        }
        return sequence;
    }

    /**
     * Returns the id of the item that the given asset id refers to.
     * 
     * @throws NotFoundException if no such item exists
     * @throws InvalidInputException if the asset id is not supported
     */
    protected String getItemId(URI assetId) throws RequestException {
    	// Turns an asset id into the id of the stored item it refers to, replacing the item bean's
    	// exceptions with ones that name the identifier or the asset id, so the caller sees what
    	// failed to resolve.
    	Identifier identifier = ProjectFormatBean.getIdentifier(assetId);
    	Item item = null;
		try {
			item = this.itemBean.getItem(identifier);
		} catch (NotFoundException ex) {
			throw new NotFoundException("item",identifier);
		} catch (InvalidInputException ex) {
			throw new InvalidInputException(null, "Unsupported asset id: "+assetId.toString());
		}
    	return item.getId().toString();
	}
    
    private SequenceTransitionType createTransition(MediaAssetType sequenceAsset, TrackSegmentElement segment) {
        // Copies a transition element into the document form; optional fields are set only when
        // present, while the wipe code and border colour are copied as is and may be null.
        TransitionElement element = segment.getTransition(); 
        com.velsanix.generated.ObjectFactory objectFactory = new com.velsanix.generated.ObjectFactory();
        SequenceTransitionType transition = objectFactory.createSequenceTransitionType();

        /* extract and set the in / out timecodes */
        transition.setIn(createTimeCode(sequenceAsset, (Long)segment.getSequenceTimecodeIn().getValue()));
        transition.setOut(createTimeCode(sequenceAsset, (Long)segment.getSequenceTimecodeOut().getValue()));
        
        transition.setWipe((Integer)Elements.get(element.getSMPTEWipeCode()));
        
        if (Elements.isSet(element.getTransitionSubType())) {
            transition.setTransition(((TransitionSubTypeType)element.getTransitionSubType().getValue()).value());
        }
        if (Elements.isSet(element.getHorzRepeat())) {
            transition.setHorizRepeat(((BigInteger)element.getHorzRepeat().getValue()).intValue());
        }
        if (Elements.isSet(element.getVertRepeat())) {
            transition.setVertRepeat(((BigInteger)element.getVertRepeat().getValue()).intValue());
        }
        if (Elements.isSet(element.getStartPercentage())) {
            // Percentages are fractions in the protocol and whole numbers in the document: 0.25
            // becomes Math.round(25.0), which is 25.
            transition.setStartPercentage(Math.round(((Float)element.getStartPercentage().getValue()) * 100));
        }
        if (Elements.isSet(element.getEndPercentage())) {
            transition.setEndPercentage(Math.round(((Float)element.getEndPercentage().getValue()) * 100));
        }
        if (Elements.isSet(element.getBorderWidth())) {
            transition.setBorderWidth(((BigInteger)element.getBorderWidth().getValue()).intValue());
        }
        
        transition.setBorderColor((String)Elements.get(element.getColour()));

        return transition;
    }

    /**
     * Merges one effect element into a document effect: without parameters nothing changes, a
     * static element sets parameter values, and a keyframed element adds a point at its shifted
     * position.
     */
    private void updateEffect(MediaAssetType sequenceAsset, EffectType effect, EffectElement element, long keyframeOffset) {
        com.velsanix.generated.ObjectFactory objectFactory = new com.velsanix.generated.ObjectFactory();
        
        EffectParametersElement paramsElement = element.getEffectParameters();
        if (paramsElement == null) {
            return;
        }
        Long keyFrame = null;
        // The element keyframe is moved by the offset worked out in convertToSequence; a null
        // keyframe marks static values.
        if (element.getKeyFrame() != null) {
            keyFrame = element.getKeyFrame().longValue() + keyframeOffset; 
        }
        for (EffectParameterElement parameterElement : paramsElement.getEffectParameters()) {
            String name = (String)Elements.get(parameterElement.getEffectParameterName());
            String value = (String)Elements.get(parameterElement.getEffectParameterValue());
            if (name == null || value == null) {
                continue;
            }
            EffectParameterType parameter = null;
            // Parameters are matched by name with a linear search, so a static value and keyframe
            // points of the same parameter end up on one EffectParameterType.
            for (EffectParameterType existingParam : effect.getParameter()) {
                if (existingParam.getName().equals(name)) {
                    parameter = existingParam;
                    break;
                }
            }
            // The parameter is created before its value is converted, so a parameter whose value
            // fails conversion still appears, with no value and no new point.
            if (parameter == null) {
                parameter = objectFactory.createEffectParameterType();
                parameter.setName(name);
                effect.getParameter().add(parameter);
            }
            Float val = getEffectParameterValue(sequenceAsset, element, name, value);
            if (val == null) {
				continue;
			}
            // A later static element overwrites an earlier value, while each keyframed element
            // adds a point; the position is truncated to int.
            if (keyFrame == null) {
                parameter.setValue(val);
            } else {
            	EffectPointType point = objectFactory.createEffectPointType();
                parameter.getPoint().add(point);
                point.setPosition(keyFrame.intValue());
                point.setValue(val);
            }
        }
    }

    /**
     * Parses the protocol string and normalises crop and position values by the sequence frame
     * size: left and right, and horiz, are divided by the width, top and bottom, and vert, by the
     * height, so a crop left of 72 on a 720-wide sequence becomes 0.1. Other subtypes and
     * parameter names pass through unchanged. Returns null when the string is not a number or when
     * crop or position has no frame size.
     */
    private Float getEffectParameterValue(MediaAssetType sequenceAsset, EffectElement element, String name, String valueString) {
		Float value = null;
    	try {
			value = Float.parseFloat(valueString);
		} catch (NumberFormatException e) {
			VidiLogger.log(this, e);
			return null;
		}
    	Integer width = (Integer)Elements.get(sequenceAsset.getFrameWidth());
        Integer height = (Integer)Elements.get(sequenceAsset.getFrameHeight());
    	EffectSubTypeType subType = (EffectSubTypeType)element.getEffectSubType().getValue();
    	switch (subType) {
		case CROP:
			if (width == null || height == null) {
				return null;
			}
			if ("left".equals(name) || "right".equals(name)) {
				value = value/width;
			}
			else if ("top".equals(name) || "bottom".equals(name)) {
				value = value/height;
			}
			break;
		case POSITION:
			if (width == null || height == null) {
				return null;
			}
			if ("vert".equals(name)) {
				value = value/height;
			}
			else if ("horiz".equals(name)){
				value = value/width;
			}
			break;
		default:
			break;
		}
		return value;
	}

    private String getFabricEffectParameterValue(MediaAssetType sequenceAsset, EffectType effect, EffectParameterType parameter, float value) {
		// Keyed on the lowercase effect names produced in convertToSequence; the result is Float's
		// decimal string, so 72 becomes "72.0", and null comes back when crop or position has no
		// frame size, which updateSegmentWithEffects then stores as the parameter value.
		Integer width = (Integer)Elements.get(sequenceAsset.getFrameWidth());
        Integer height = (Integer)Elements.get(sequenceAsset.getFrameHeight());
    	String name = parameter.getName();
    	if ("crop".equals(effect.getName())) {
			if (width == null || height == null) {
				return null;
			}
			/* convert the value to width or height (depending if it is a horiz or vertical param) */
			if ("left".equals(name) || "right".equals(name)) {
				// Reverses the normalisation in getEffectParameterValue. For example, 0.1 of a
				// 720-pixel width becomes 72.
				value = value*width;
			}
			else if ("top".equals(name) || "bottom".equals(name)) {
				value = value*height;
			}
		}
		else if ("position".equals(effect.getName())) {
			if (width == null || height == null) {
				return null;
			}
			if ("vert".equals(name)) {
				value = value*height;
			}
			else if ("horiz".equals(name)){
				value = value*width;
			}
		}
		return ""+value;
	}

    private EffectType createEffect(EffectElement element) {
        // Builds an effect with one parameter at 0.0 for each parameter element that has both a
        // name and a value; the element values themselves are not read.
        com.velsanix.generated.ObjectFactory objectFactory = new com.velsanix.generated.ObjectFactory();
        EffectType effect = objectFactory.createEffectType();
        EffectTypeType type = Elements.get(element.getEffectType());
        EffectSubTypeType subType = Elements.get(element.getEffectSubType());
        EffectParametersElement parameters = element.getEffectParameters();
        for (EffectParameterElement parameterElement : parameters.getEffectParameters()) {
            String name = (String)Elements.get(parameterElement.getEffectParameterName());
            String value = (String)Elements.get(parameterElement.getEffectParameterValue());
            if (name == null || value == null) {
                continue;
            }
            EffectParameterType parameter = objectFactory.createEffectParameterType();
            effect.getParameter().add(parameter);
            parameter.setName(name);
            parameter.setValue(0.0f);
        }
        return effect;
    }
    
    /* Converts sequence timestamp to timecode to sequence timebase */
    private TimeCodeType createTimeCode(MediaAssetType mediaAsset, Long value) {
        // Attaches the sequence asset's edit rate to a raw sample count without rescaling; the
        // time base is null when the asset's edit rate is one getTimeBase does not map.
        TimelineFormatType format = (TimelineFormatType) mediaAsset.getVideoTimelineFormat().getValue();
        /* Create time code from timestamp */
        com.velsanix.generated.ObjectFactory objectFactory = new com.velsanix.generated.ObjectFactory();
        TimeCodeType timeCode = objectFactory.createTimeCodeType();
        timeCode.setSamples(value);
        timeCode.setTimeBase(getTimeBase(format));
        return timeCode;
    }

    private TimeBaseType getTimeBase(TimelineFormatType format) {
        // Reverses getEditRate for the ids it produces with a known rate; id 9 "Unknown", any
        // other id, a missing edit rate or a null format all give a null time base.
        TimeBase timeBase = null;
        if (format != null) {
            if (format.getEditRate() != null) {
                long editRateId = ((ReferentialData)format.getEditRate().getValue()).getId();
                if (editRateId == 1) {
                    timeBase = new TimeBase(1, 25); 
                } else if (editRateId == 5) {
                    timeBase = new TimeBase(1001, 24000); 
                } else if (editRateId == 6) {
                    timeBase = new TimeBase(1, 24); 
                } else if (editRateId == 7) {
                    timeBase = new TimeBase(1001, 30000); 
                } else if (editRateId == 8) {
                    timeBase = new TimeBase(1, 30); 
                } else if (editRateId == 10) {
                    timeBase = new TimeBase(1, 50); 
                }
            }
        }
        return timeBase != null ? timeBase.toXml() : null;
    }
    
	/* (non-Javadoc)
	 * @see com.velsanix.project.format.ProjectBuilderBeanLocal#createSequenceAsset(com.velsanix.generated.SequenceType, java.lang.String, java.lang.String, com.velsanix.timecode.TimeBase, boolean, int, int)
	 */
	@Override
	public MediaAssetType createSequenceAsset(
			SequenceType document, 
			String assetId, 
			String itemTitle, 
			TimeBase sequenceTimeBase, 
			boolean dropFrame,
			int frameWidth,
			int frameHeight) throws RequestException {
    	
    	// Builds a sequence asset from a document: the header carries size, duration and edit
    	// rate, then each document track becomes a protocol track whose media segments, effects
    	// and transitions are converted into the given time base.
    	uk.co.quarator.fabric.protocol.jaxb.ObjectFactory of = new uk.co.quarator.fabric.protocol.jaxb.ObjectFactory();

		// The duration is the latest out point among all segments and transitions, rescaled to the
		// sequence time base, and its sample count becomes the extent.
		TimeCode duration = getDuration(document).changeTimeBase(sequenceTimeBase);
		
		MediaAssetType asset = of.createMediaAssetType();
        asset.setId(new URIIdentifier(URI.create(assetId)));
        asset.setClipType(of.createClipType(Elements.ref(3, "SEQUENCE")));
        asset.setFrameWidth(of.createFrameWidth(frameWidth));
        asset.setFrameHeight(of.createFrameHeight(frameHeight));
        asset.setExtent(of.createExtent(Elements.literal(""+duration.getSample())));
        if (itemTitle != null) {
            asset.setItemTitle(of.createItemTitle(itemTitle));
        }
		
        // A time base getEditRate cannot match gives "Unknown", which convertToSequence cannot map
        // back, so later timecodes read from such an asset carry no time base.
        ReferentialData editRate = getEditRate(sequenceTimeBase);
        /* Set video time format */
        TimelineFormatType videoFormat = of.createTimelineFormatType();
        asset.setVideoTimelineFormat(of.createVideoTimelineFormat(videoFormat));
        videoFormat.setEditRate(of.createEditRate(editRate));
        videoFormat.setDropFrameIndicator(of.createDropFrameIndicator(dropFrame));
        videoFormat.setEditRateType(of.createEditRateType(Elements.ref(1, "Frames_per_second")));
		
		SequenceTracksElement tracks = of.createSequenceTracksElement();
		asset.setSequenceTracks(tracks);
		// Audio and video tracks are numbered from 0 with separate counters, so tracks in the
		// order video, audio, video get numbers 0, 0 and 1.
		int audioTrackNumber = 0;
		int videoTrackNumber = 0;
		for (SequenceTrackType sequenceTrack : document.getTrack()) {
		    // A track with no audio flag is treated as video, matching createSequenceItem.
		    boolean isAudio = sequenceTrack.isSetAudio() ? sequenceTrack.isAudio() : false;
            TrackElement track = of.createTrackElement();
            tracks.getTracks().add(track);
            track.setAudioTrackIndicator(of.createAudioTrackIndicator(isAudio));
            track.setEnabledIndicator(of.createEnabledIndicator(true));
            track.setMuteIndicator(of.createMuteIndicator(false));
            if (isAudio) {
            	track.setTrackNumber(of.createTrackNumber(audioTrackNumber++));
            }
            else {
            	track.setTrackNumber(of.createTrackNumber(videoTrackNumber++));
            }
            
            TrackSegmentsElement segments = of.createTrackSegmentsElement();
            track.setTrackSegments(segments);

            for (SequenceMediaType media : sequenceTrack.getSegment()) {
                TrackSegmentElement segment = of.createTrackSegmentElement();
                segments.getTrackSegments().add(segment);
                MediaAssetType segmentAsset = of.createMediaAssetType();
                // A segment's asset carries only the item id, which must parse as a URI;
                // URI.create throws otherwise.
                segmentAsset.setId(new URIIdentifier(URI.create(media.getItem())));
                segment.setMediaAsset(of.createMediaAsset(segmentAsset));
                
                segment.setTrackNumber(of.createTrackNumber(media.getSourceTrack()));
                // getSamples rescales each document timecode into the sequence time base, so every
                // segment value shares one rate.
                segment.setClipTimecodeIn(of.createClipTimecodeIn(getSamples(media.getSourceIn(), sequenceTimeBase)));
                segment.setClipTimecodeOut(of.createClipTimecodeOut(getSamples(media.getSourceOut(), sequenceTimeBase)));
                segment.setSequenceTimecodeIn(of.createSequenceTimecodeIn(getSamples(media.getIn(), sequenceTimeBase)));
                segment.setSequenceTimecodeOut(of.createSequenceTimecodeOut(getSamples(media.getOut(), sequenceTimeBase)));
                // Effects need the segment's clip and sequence in points, which are set just
                // above.
                for (EffectType effect : media.getEffect()) {
                    updateSegmentWithEffects(asset, segment, effect);
                }
            }
            for (SequenceTransitionType transition : sequenceTrack.getTransition()) {
                TrackSegmentElement segment = of.createTrackSegmentElement();
                segments.getTrackSegments().add(segment);
                segment.setSequenceTimecodeIn(of.createSequenceTimecodeIn(getSamples(transition.getIn(), sequenceTimeBase)));
                segment.setSequenceTimecodeOut(of.createSequenceTimecodeOut(getSamples(transition.getOut(), sequenceTimeBase)));
                TransitionElement element = of.createTransitionElement();
                segment.setTransition(element);
                // isWipe decides the type from the transition name alone.
                TransitionTypeType type = isWipe(transition) ? TransitionTypeType.WIPE : TransitionTypeType.TRANSITION;
                TransitionSubTypeType subType = null;
                // A name that is not a known subtype value makes fromValue throw
                // IllegalArgumentException, which is swallowed, leaving the subtype null.
                try {
                    if (transition.isSetTransition()) {
                        subType = TransitionSubTypeType.fromValue(transition.getTransition());
                    }
                } catch (IllegalArgumentException e) {
                }
                
                element.setTransitionType(of.createTransitionType(type));
                element.setTransitionSubType(of.createTransitionSubType(subType));
                // The wipe code and colour are set even when the document leaves them null; the
                // numeric fields below are set only when present.
                element.setSMPTEWipeCode(of.createSMPTEWipeCode(transition.getWipe()));
                element.setColour(of.createTransitionElementColour(transition.getBorderColor()));
                if (transition.isSetBorderWidth()) {
                    element.setBorderWidth(of.createTransitionElementBorderWidth(BigInteger.valueOf(transition.getBorderWidth().intValue())));    
                }
                if (transition.isSetStartPercentage()) {
                    // The document stores percentages as whole numbers, while the protocol uses
                    // fractions. For example, 50 becomes 0.5, and createTransition converts back
                    // by scaling by 100 and rounding to an int.
                    element.setStartPercentage(of.createTransitionElementStartPercentage(transition.getStartPercentage().intValue()/100.f));
                }
                if (transition.isSetEndPercentage()) {
                    element.setEndPercentage(of.createTransitionElementEndPercentage(transition.getEndPercentage().intValue()/100.f));
                }
                if (transition.isSetHorizRepeat()) {
                    element.setHorzRepeat(of.createTransitionElementHorzRepeat(BigInteger.valueOf(transition.getHorizRepeat().intValue())));
                }
                if (transition.isSetVertRepeat()) {
                    element.setVertRepeat(of.createTransitionElementVertRepeat(BigInteger.valueOf(transition.getVertRepeat().intValue())));
                }
            }
            // Sorting places transitions among the media segments by sequence timecode, undoing
            // the separation made in convertToSequence.
            Collections.sort(segments.getTrackSegments(), Assets.bySequenceTimecode());
        }
        
        return asset;
	}
	
	private boolean isWipe(SequenceTransitionType transition) {
		// Matches case-insensitively on "wipe" or "iris" anywhere in the name, so "Iris Round"
		// counts as a wipe; a null name does not.
		String t = transition.getTransition();
		if (t == null) {
			return false;
		}
		if (t.toLowerCase().contains("wipe") ||
				t.toLowerCase().contains("iris")) 
			return true;
		return false;
	}

	private void updateSegmentWithEffects(MediaAssetType sequenceAsset, TrackSegmentElement segment, EffectType effect) {
        // Writes one document effect back as protocol motion effects on the segment: static values
        // go to an element with no keyframe, and each keyframe point goes to the element for its
        // position. The subtype comes from the effect name through EffectSubTypeType.fromValue.
        uk.co.quarator.fabric.protocol.jaxb.ObjectFactory of = new uk.co.quarator.fabric.protocol.jaxb.ObjectFactory();
        if (effect.getName() == null) {
            return;
        }

        EffectTypeType effectType = EffectTypeType.MOTION;
        EffectSubTypeType effectSubType = EffectSubTypeType.fromValue(effect.getName());
        
        /* the keyframe position of xml is relative to sequence timecode in, but in fabric it's relative to clip timecode in */
        long keyframeOffset = ((Long)segment.getSequenceTimecodeIn().getValue()) - ((Long)segment.getClipTimecodeIn().getValue());
        for (EffectParameterType parameter : effect.getParameter()) {
            String name = parameter.getName();
            // A parameter with a static value exports only that value; its points are read only
            // when no value is set.
            if (parameter.isSetValue()) {
                float value = parameter.getValue();
                String valueString = getFabricEffectParameterValue(sequenceAsset, effect, parameter, value);
                // Static parameters share the element with a null keyframe, so they all end up
                // under one effect element.
                EffectElement element = getOrCreateEffect(segment, effectType, effectSubType, null);
                EffectParameterElement param = of.createEffectParameterElement();
                element.getEffectParameters().getEffectParameters().add(param);
                param.setEffectParameterName(of.createEffectParameterElementEffectParameterName(name));
                param.setEffectParameterValue(of.createEffectParameterElementEffectParameterValue(valueString));
            } else if (parameter.isSetPoint()) {
                for (EffectPointType point : parameter.getPoint()) {
                    long keyframe = point.getPosition() + keyframeOffset;
                    // Points at the same position from different parameters end up in the same
                    // keyframed element.
                    EffectElement element = getOrCreateEffect(segment, effectType, effectSubType, BigInteger.valueOf(keyframe));
                    float value = point.getValue();
                    String valueString = getFabricEffectParameterValue(sequenceAsset, effect, parameter, value);
                    EffectParameterElement param = of.createEffectParameterElement();
                    element.getEffectParameters().getEffectParameters().add(param);
                    param.setEffectParameterName(of.createEffectParameterElementEffectParameterName(name));
                    param.setEffectParameterValue(of.createEffectParameterElementEffectParameterValue(valueString));
                }
            }
        }
    }

    private EffectElement getOrCreateEffect(TrackSegmentElement segment, EffectTypeType effectType, EffectSubTypeType effectSubType, BigInteger effectKeyFrame) {
        // Finds the segment's effect with the same type, subtype and keyframe, treating two null
        // keyframes as equal, or appends a new one with an empty parameter list so callers can add
        // parameters directly.
        uk.co.quarator.fabric.protocol.jaxb.ObjectFactory of = new uk.co.quarator.fabric.protocol.jaxb.ObjectFactory();
        EffectElement element = null;
        for (EffectElement el : segment.getEffects()) {
            BigInteger keyFrame = el.getKeyFrame();
            if (((EffectTypeType)el.getEffectType().getValue()).equals(effectType) && 
                    ((EffectSubTypeType)el.getEffectSubType().getValue()).equals(effectSubType) &&
                    ((keyFrame == null && effectKeyFrame == null) || (keyFrame != null && keyFrame.equals(effectKeyFrame)))) 
            {
                element = el;
                break;
            }
        }
        if (element == null) {
            element = of.createEffectElement();
            element.setEffectType(of.createEffectType(effectType));
            element.setEffectSubType(of.createEffectSubType(effectSubType));
            element.setKeyFrame(effectKeyFrame);
            EffectParametersElement params = of.createEffectParametersElement();
            element.setEffectParameters(params);
            segment.getEffects().add(element);
        }
        return element;
    }

    /**
     * Builds a MASTER clip asset for an item from one shape: an Original rendition with the shape
     * id, the drop-frame flag, edit rate and duration from the shape, the rendition details, and
     * audio and video timeline formats.
     */
    private FolderItemElement createFolderItem(Item item, MediaShape shape) throws RequestException {
        new ObjectFactory();
        uk.co.quarator.fabric.protocol.jaxb.ObjectFactory of = new uk.co.quarator.fabric.protocol.jaxb.ObjectFactory();
        
        String itemTitle = metadataBeanRemote.getMetadataFieldValue("item", item.getId(), "title");
        
        MediaAssetType asset = of.createMediaAssetType();
        asset.setId(new URIIdentifier(URI.create(item.getId().toString())));
        asset.setClipType(of.createClipType(Elements.ref(1, "MASTER")));
        if (itemTitle != null) {
            asset.setItemTitle(of.createItemTitle(itemTitle));
        }
        MediaAssetRenditionsElement renditions = of.createMediaAssetRenditionsElement();
        asset.setMediaAssetRenditions(renditions);
        MediaAssetRenditionType rendition = of.createMediaAssetRenditionType();
        renditions.getMediaAssetRenditions().add(of.createMediaAssetRendition(rendition));
        rendition.setId(new URIIdentifier(URI.create(shape.getId().toString())));
        rendition.setFormatQuality(of.createFormatQuality(Elements.ref(1, "Original")));
        
        ShapeType shapeDocument = shape.getShapeDocument();
        // Defaults to a 25 frames per second rate when the shape has no video component or no
        // frame rate.
        TimeBase editRate = new TimeBase(25, 1);
        // Stays null when the shape has no first SMPTE timecode, and then becomes the drop-frame
        // indicator as is.
        Boolean dropFrame = null;
                
        /* Get drop frame indicator */
        if (shapeDocument.isSetContainerComponent()) {
            ContainerComponentType container = shapeDocument.getContainerComponent();
            if (container.isSetFirstSMPTETimecode()) {
            	dropFrame = container.getFirstSMPTETimecode().contains(";") ||
                        container.getFirstSMPTETimecode().contains(".");
            }
        }
        /* Get edit rate */
        if (shapeDocument.isSetVideoComponent()) {
            VideoComponentType video = shapeDocument.getVideoComponent().get(0);
            // editRate holds a rate here, so the average frame rate is copied in order and a time
            // base is swapped, the reverse of createSequenceItem, which keeps a time base.
            if (video.isSetAverageFrameRate()) {
                editRate = new TimeBase(
                		video.getAverageFrameRate().getNumerator(), 
                		video.getAverageFrameRate().getDenominator());
            } else if (video.isSetTimeBase()) {
                editRate = new TimeBase(
                        video.getTimeBase().getDenominator(), 
                        video.getTimeBase().getNumerator());
            }
        }

        asset.setMediaAssetSubtype(of.createMediaAssetSubtype(getAssetSubType(shapeDocument)));
        // getDuration inverts the rate to a time base and converts the shape duration into it; the
        // result is null when the shape carries no duration at all.
        Long duration = getDuration(shapeDocument, editRate);
		if (isImage(shapeDocument)) {
			// Images without a duration get 10 seconds worth of frames: at 25/1 that is 10*25/1 =
			// 250, and at 30000/1001 the long division truncates 300000/1001 to 299.
			if (duration == null || duration == 0) {
				/* Create 10s duration for empty images */
				duration = (long) ((10*editRate.getNumerator())/editRate.getDenominator());
			}
		}
        // Without a duration the asset gets no extent.
        if (duration != null) {
            asset.setExtent(of.createExtent(Elements.literal(""+duration)));
        }
        /* Add info about rendition */
        updateRenditionFromShape(rendition, shape, shapeDocument);
        
        /* Copy rendition properties to asset */
        asset.setFrameHeight(rendition.getFrameHeight());
        // The rendition was filled in by updateRenditionFromShape above, so these values are read
        // only after it has set them.
        asset.setFrameWidth(rendition.getFrameWidth());
        asset.setAnamorphic(rendition.getAnamorphic());
        asset.setRasterAspectRatio(rendition.getRasterAspectRatio());
        
        // Only the first audio component shapes the audio timeline format.
        if (shapeDocument.isSetAudioComponent()) {
            TimelineFormatType audioFormat = getAudioFormat(shapeDocument.getAudioComponent().get(0));
            asset.setAudioTimelineFormat(of.createAudioTimelineFormat(audioFormat));
        }
        // getVideoFormat inverts the rate back to a time base before it maps the edit rate.
        TimelineFormatType videoFormat = getVideoFormat(editRate, dropFrame);
        asset.setVideoTimelineFormat(of.createVideoTimelineFormat(videoFormat));
        FolderItemElement folderItem = newFolderItem(asset);
        return folderItem;
    }
    
    private void updateRenditionFromShape(MediaAssetRenditionType rendition, MediaShape shape, ShapeType shapeDocument) throws RequestException {
        // The first video and audio components describe the rendition, while the audio track count
        // counts every audio component in the shape document.
        uk.co.quarator.fabric.protocol.jaxb.ObjectFactory of = new uk.co.quarator.fabric.protocol.jaxb.ObjectFactory();
        
        ContainerComponentType container = shapeDocument.getContainerComponent();
        VideoComponentType videoComponent = null;
        AudioComponentType audioComponent = null;
        if (!shapeDocument.getVideoComponent().isEmpty()) {
            videoComponent = shapeDocument.getVideoComponent().get(0);
        }
        if (!shapeDocument.getAudioComponent().isEmpty()) {
            audioComponent = shapeDocument.getAudioComponent().get(0);
        }
        rendition.setAudioTrackCount(of.createAudioTrackCount(shapeDocument.getAudioComponent().size()));
        rendition.setMediaAssetRenditionSubtype(of.createMediaAssetRenditionSubtype(getRenditionType(shapeDocument)));
        // The container start timecode is copied unchanged as the original source in timecode.
        if (container != null && container.isSetStartTimecode()) {
            rendition.setOriginalSourceInTimecode(of.createOriginalSourceInTimecode(container.getStartTimecode()));
        }
        if (videoComponent != null) {
            if (videoComponent.isSetResolution()) {
                ResolutionType resolution = videoComponent.getResolution();
                rendition.setFrameHeight(of.createFrameHeight((int) resolution.getHeight()));
                rendition.setFrameWidth(of.createFrameWidth((int) resolution.getWidth()));
            }
            // Anamorphic is always written false; the raster aspect ratio comes from
            // getRasterAspectRatio.
            rendition.setAnamorphic(of.createAnamorphic(false));
            rendition.setRasterAspectRatio(of.createRasterAspectRatio(getRasterAspectRatio(videoComponent)));
        }
        if (audioComponent != null) {
            rendition.setAudioChannelCount(of.createAudioChannelCount(audioComponent.getChannelCount()));
            rendition.setAudioBitDepth(of.createAudioBitDepth(getAudioBitDepth(audioComponent)));
        }
        
        /* Fill in rendition tracks */
        MediaAssetRenditionTracksElement tracks = of.createMediaAssetRenditionTracksElement();
        
        // Only audio and video components become tracks, numbered from 1 within their kind by
        // position in the shape's lists; a shape with two audio components gives Audio 1 and Audio
        // 2.
        for (Component component : shape.getComponents()) {
			boolean isAudio = component instanceof AudioComponent;
			boolean isVideo = component instanceof VideoComponent;
			ReferentialData trackType = null;
            Integer trackNumber = null;
			if (isVideo) {
				trackType = Elements.ref(1, "Video");
				trackNumber = shape.getVideoComponents().indexOf(component)+1;
			}
			else if (isAudio) {
				trackType = Elements.ref(2, "Audio");
				trackNumber = shape.getAudioComponents().indexOf(component)+1;
			}
			else {
				continue;
			}
			MediaAssetRenditionTrackElement track = of.createMediaAssetRenditionTrackElement();
            tracks.getMediaAssetRenditionTracks().add(track);
            track.setTrackType(of.createTrackType(trackType));
            track.setTrackNumber(of.createTrackNumber(trackNumber));
            track.setEssenceUuid(of.createEssenceUuid(component.getId().toString()));
		}
        
        // Tracks are built every time but attached only for shapes that are not single-file, so
        // generateAssetDocument finds essence uuids only for those.
        if (!shape.isSingleFileShape()) {
        	rendition.setMediaAssetRenditionTracks(tracks);
        }
    }

    private long getSamples(TimeCodeType tc, TimeBase timeBase) throws InvalidInputException {
        // Both generating and rescaling can throw InvalidInputException, which stops
        // createSequenceAsset.
        TimeCode timeCode = TimeCode.generate(tc);
        // changeTimeBase returns a new TimeCode, so its samples are the ones in timeBase.
        return timeCode.changeTimeBase(timeBase).getSample();
    }

	public static FolderItemElement newFolderItem(MediaAssetType asset) {
		// Each call gives the folder item a new random urn:uuid id, so wrapping the same asset
		// twice gives two different ids; the item name comes from the asset's item title.
		uk.co.quarator.fabric.protocol.jaxb.ObjectFactory of = new uk.co.quarator.fabric.protocol.jaxb.ObjectFactory();
		FolderItemElement folderItem = new ObjectFactory().createFolderItemElement();
        folderItem.setId(URI.create("urn:uuid:"+UUID.randomUUID()));
        folderItem.setItemName(Elements.str(asset.getItemTitle()));
        folderItem.setParent(URI.create("urn:uuid:00000000-0000-0000-0000-000000000000"));
        folderItem.setMediaAsset(of.createMediaAsset(asset));
        // An asset id that is not a valid URI makes URI.create throw IllegalArgumentException,
        // which is swallowed and leaves the content entity unset.
        try {
        	folderItem.setContentEntity(URI.create(asset.getId().toString()));
        }
        catch (IllegalArgumentException ex) {}
		return folderItem;
	}

    private ReferentialData getAssetSubType(ShapeType shapeDocument) {
        // Checked in order: audio plus video, audio only, image, and otherwise Audio_Video, which
        // also covers shapes without any audio or video component.
        if (shapeDocument.isSetAudioComponent() && shapeDocument.isSetVideoComponent()) {
            return Elements.ref(7, "Audio_Video");
        }
		if (shapeDocument.isSetAudioComponent()) {
			return Elements.ref(6, "Audio");
		}
		if (isImage(shapeDocument)) {
			return Elements.ref(5, "Still");
		}
		return Elements.ref(7, "Audio_Video");
    }

    private ReferentialData getRenditionType(ShapeType shapeDocument) {
        // Uses the same order as getAssetSubType, with rendition labels in place of asset labels.
        if (shapeDocument.isSetAudioComponent() && shapeDocument.isSetVideoComponent()) {
            return Elements.ref(7, "Audio_Video_Rendition");
        }
		if (shapeDocument.isSetAudioComponent()) {
			return Elements.ref(6, "Audio_Rendition");
		}
		if (isImage(shapeDocument)) {
			return Elements.ref(5, "Still_Rendition");
		}
		return Elements.ref(7, "Audio_Video_Rendition");
    }

	private boolean isImage(ShapeType shapeDocument) {
		// Only shapes with video and no audio can be images: an "image2" container, a container
		// duration of zero samples, or a single video component lasting one sample when rescaled
		// to PAL each mark an image.
		if (shapeDocument.isSetAudioComponent() || !shapeDocument.isSetVideoComponent())
			return false;
        ContainerComponentType container = shapeDocument.getContainerComponent();
		if (container != null && "image2".equals(container.getFormat())) 
			return true;
        if (container != null && container.isSetDuration()) {
            if (container.getDuration().getSamples() == 0) {
            	return true;
            }
        }
		// A duration that TimeCode.generate cannot read is ignored, so the shape falls through to
		// not being an image.
		if (shapeDocument.getVideoComponent().size() == 1) {
			VideoComponentType video = shapeDocument.getVideoComponent().get(0);
			if (video.isSetDuration()) {
				try {
					TimeCode duration = TimeCode.generate(video.getDuration());
					if (duration.changeTimeBase(TimeBase.PAL).getSample() == 1) {
						return true;
					}
				}
				catch (InvalidInputException ex) {
				}
			}
		}
		return false;
	}

	private TimelineFormatType getVideoFormat(TimeBase averageFrameRate, Boolean dropFrame) {
        uk.co.quarator.fabric.protocol.jaxb.ObjectFactory of = new uk.co.quarator.fabric.protocol.jaxb.ObjectFactory();
        /* The time base is the inverse of the frame rate */
        TimeBase timeBase = new TimeBase(averageFrameRate.getDenominator(), averageFrameRate.getNumerator());
        // For example, a 25/1 frame rate becomes TimeBase(1, 25), which getEditRate maps to "25".
        ReferentialData editRate = getEditRate(timeBase);
        TimelineFormatType videoFormat = of.createTimelineFormatType();
        videoFormat.setEditRate(of.createEditRate(editRate));
        videoFormat.setEditRateType(of.createEditRateType(Elements.ref(1, "Frames_per_second")));
        // dropFrame may be null when the shape had no first SMPTE timecode.
        videoFormat.setDropFrameIndicator(of.createDropFrameIndicator(dropFrame));
        return videoFormat;
    }
    
	private ReferentialData getEditRate(TimeBase timeBase) {
		// 23.976 and 29.97 each accept several time base forms; any time base not listed,
		// including null, maps to "Unknown", which getTimeBase cannot turn back into a time base.
		ReferentialData editRate = null;
		if (new TimeBase(1, 25).equals(timeBase)) {
            editRate = Elements.ref(1, "25");
        } 
		else if (new TimeBase(1001, 24000).equals(timeBase) || 
				new TimeBase(100, 2397).equals(timeBase) || 
				new TimeBase(1000, 23976).equals(timeBase)) {
            editRate = Elements.ref(5, "23.976");
        } 
		else if (new TimeBase(1, 24).equals(timeBase)) {
            editRate = Elements.ref(6, "24");
        } 
		else if (new TimeBase(1001, 30000).equals(timeBase) || new TimeBase(100, 2997).equals(timeBase)) {
            editRate = Elements.ref(7, "29.97");
        } 
		else if (new TimeBase(1, 30).equals(timeBase)) {
            editRate = Elements.ref(8, "30");
        }
		else if (new TimeBase(1, 50).equals(timeBase)) {
            editRate = Elements.ref(10, "50");
        }
        else {
            editRate = Elements.ref(9, "Unknown");
        }
		return editRate;
	}

    private TimelineFormatType getAudioFormat(AudioComponentType audioComponent) {
        // Bit depth and sample rate both come from the single audio component passed in.
        uk.co.quarator.fabric.protocol.jaxb.ObjectFactory of = new uk.co.quarator.fabric.protocol.jaxb.ObjectFactory();
        
        ReferentialData bitDepth = getAudioBitDepth(audioComponent);
        ReferentialData editRate = getSampleRate(audioComponent);
        
        TimelineFormatType audioFormat = of.createTimelineFormatType();
        audioFormat.setEditRate(of.createEditRate(editRate));
        audioFormat.setEditRateType(of.createEditRateType(Elements.ref(2, "Samples_per_second")));
        audioFormat.setAudioBitDepth(of.createAudioBitDepth(bitDepth));
        
        return audioFormat;
    }

    private ReferentialData getSampleRate(AudioComponentType audio) {
        // Only 48000, 44100 and 32000 are recognised; a missing time base leaves null, which
        // matches none of them and gives "Unknown".
        TimeBase timeBase = null;
        if (audio.isSetTimeBase()) {
            timeBase = new TimeBase(audio.getTimeBase().getNumerator(), audio.getTimeBase().getDenominator());
        }
        if (new TimeBase(1, 48000).equals(timeBase)) {
            return Elements.ref(2, "48000");
        } else if (new TimeBase(1, 44100).equals(timeBase)) {
            return Elements.ref(3, "44100");
        } else if (new TimeBase(1, 32000).equals(timeBase)) {
            return Elements.ref(4, "32000");
        } else {
            return Elements.ref(9, "Unknown");
        }
    }

    private ReferentialData getAudioBitDepth(AudioComponentType audio) {
        // The codec name is checked first for "s16" then "s24", so "pcm_s24le" gives 24 bit;
        // failing that only the SAMPLE_FMT_S16 sample format is recognised, and everything else is
        // "Unknown".
        String codec = audio.getCodec();
        String sampleFormat = audio.getSampleFormat();
        
        if (codec != null) {
            if (codec.contains("s16")) {
                return Elements.ref(1, "16 bit");
            } else if (codec.contains("s24")) {
                return Elements.ref(3, "24 bit");
            }
        }
        if ("SAMPLE_FMT_S16".equals(sampleFormat)) {
            return Elements.ref(1, "16 bit");
        } else {
            return Elements.ref(4, "Unknown");
        }
    }
    
    private ReferentialData getRasterAspectRatio(VideoComponentType videoComponent) {
        // Compares floats exactly, which works because getDisplayAspectRatio rounds to two
        // decimals: 720 by 576 with a 16:15 pixel aspect gives 720*1.0667/576 = 1.333, rounded to
        // 1.33 and so "4:3".
        Float dar = getDisplayAspectRatio(videoComponent);
        if (dar == null) {
            return Elements.ref(9, "Unknown");
        } else if (dar == 1.33f) {
            return Elements.ref(1, "4:3");
        } else if (dar == 1.56f) {
            return Elements.ref(2, "14:9");
        } else if (dar == 1.67f) {
            return Elements.ref(3, "15:9");
        } else if (dar == 1.78f) {
            return Elements.ref(4, "16:9");
        } else if (dar == 1.89f) {
            return Elements.ref(5, "17:9");
        } else if (dar == 2.33f) {
            return Elements.ref(6, "21:9");
        } else if (dar == 2.67f) {
            return Elements.ref(7, "24:9");
        } else {
            return Elements.ref(9, "Unknown");
        }
    }
    
    private Float getDisplayAspectRatio(VideoComponentType videoComponent) {
        // Returns width times pixel aspect over height, rounded to two decimal places, or null
        // when either the pixel aspect ratio or the resolution is missing.
        Float dar = null;
        Float par = getRatio(videoComponent.getPixelAspectRatio());
        ResolutionType resolution = videoComponent.getResolution();
        boolean anamorphic = false;
        if (par != null && resolution != null) {
            long width = resolution.getWidth();
            long height = resolution.getHeight();
            if (anamorphic) {
                par = par * 1.333333f;
            }
            dar = (width*par)/height;
            dar = Math.round(dar*100.0f)/100.0f;
        }
        return dar;
    }

    private Float getRatio(AspectRatioType aspectRatio) {
        if (aspectRatio != null) {
            // Multiplying by 1.f makes the division floating point even for whole-number fields,
            // so 16:15 gives 1.0667 rather than 1.
            return aspectRatio.getHorizontal()/(1.f*aspectRatio.getVertical());
        } else {
            return null;
        }
    }
    
    private TimeCode getDuration(SequenceType document) throws InvalidInputException {
        // Starts at zero in PAL, so a document with no segments or transitions has zero duration;
        // only out points are considered, since the end is the latest out.
        TimeCode end = new TimeCode(0, TimeBase.PAL);
        for (SequenceTrackType track : document.getTrack()) {
            for (SequenceMediaType segment : track.getSegment()) {
                end = TimeCode.max(end, TimeCode.generate(segment.getOut()));
            }
            for (SequenceTransitionType transition : track.getTransition()) {
                end = TimeCode.max(end, TimeCode.generate(transition.getOut()));
            }
        }
        return end;
    }
    
    private Long getDuration(ShapeType shapeDocument, TimeBase editRate) throws InvalidInputException {
    	// Uses the container duration when it has one; otherwise the longest duration among the
    	// video and audio components.
    	TimeCode duration = null;
    	List<MediaComponentType> components = new ArrayList<MediaComponentType>();
    	components.addAll(shapeDocument.getVideoComponent());
    	components.addAll(shapeDocument.getAudioComponent());
    	
    	/* First chose container duration */
    	ContainerComponentType container = shapeDocument.getContainerComponent();
    	if (container != null && container.isSetDuration()) {
    		duration = TimeCode.generate(container.getDuration());
    	}
    	/* If no container duration - select maximum component duration */
    	if (duration == null) {
	    	for (MediaComponentType component : components) {
	    		if (component.isSetDuration()) {
	    			TimeCode d = TimeCode.generate(component.getDuration());
	    	    	if (duration == null) {
	    	    		duration = d;
	    	    	}
	    	    	else {
	    	    		duration = TimeCode.max(duration, d);
	    	    	}
	    		}
	    	}
    	}
        if (duration != null) {
        	// The edit rate is a frame rate, so it is inverted into a time base before the
        	// duration is rescaled; 25/1 becomes TimeBase(1, 25).
        	TimeBase timeBase = new TimeBase(editRate.getDenominator(), editRate.getNumerator());
            return duration.changeTimeBase(timeBase).getSample();
        }
        else {
        	return null;
        }
    }

}
