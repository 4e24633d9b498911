/*
 * Builds the parts of a Fabric media-asset document: master and sequence assets, an original
 * rendition with its tracks, sequence tracks holding clip and transition segments, and CEMS
 * folders and folder items that carry the assets. Every method is static; protocol elements come
 * from one shared ObjectFactory, while CEMS elements come from a CEMS factory made per call.
 * Track, segment and related-asset lists are created on first use, so each add method appends to
 * what the object already holds. Only originalRendition replaces an existing list.
 */
package com.velsanix.canonicalutils;

import com.velsanix.common.xml.fabric.Elements;
import com.velsanix.timecode.TimeBase;

import java.net.URI;
import java.util.UUID;

import javax.xml.bind.JAXBElement;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.mi.cems.jaxb.RelatedAssetsElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTrackElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTracksElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionsElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.ObjectFactory;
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
 * Builds Fabric (canonical) documents the way the project builder lays them out: clip types 1
 * (master) and 3 (sequence), an "Original" rendition, sequence tracks numbered from 0 per kind,
 * rendition tracks from 1 per kind, and every sequence timecode in frames of the sequence's video
 * edit rate.
 */
public class CanonicalAssets {

    /**
     * Shared by every static method for protocol elements.
     */
    private static final ObjectFactory of = new ObjectFactory();

    /** A new "urn:uuid:" identifier. */
    public static String newId() {
        // Gives a random UUID as a URN, which URI.create accepts as is; folders and folder items
        // take their ids from here.
        return "urn:uuid:" + UUID.randomUUID();
    }

    /**
     * A master clip asset with the given id and title.
     */
    public static MediaAssetType masterClip(String id, String title) {
        MediaAssetType asset = of.createMediaAssetType();
        // URI.create throws IllegalArgumentException when id is not a valid URI, so ids must be
        // URI strings such as those from newId.
        asset.setId(new URIIdentifier(URI.create(id)));
        asset.setClipType(of.createClipType(Elements.ref(1, "MASTER")));
        setTitle(asset, title);
        return asset;
    }

    /**
     * A sequence asset with empty tracks, timed in frames of the edit rate.
     */
    public static MediaAssetType sequence(String id, String title, TimeBase editRate, Boolean dropFrame) {
        MediaAssetType asset = of.createMediaAssetType();
        asset.setId(new URIIdentifier(URI.create(id)));
        asset.setClipType(of.createClipType(Elements.ref(3, "SEQUENCE")));
        setTitle(asset, title);
        // This gives getEditRate a rate to read back; an asset without a video timeline format,
        // such as one from masterClip, yields null there.
        asset.setVideoTimelineFormat(of.createVideoTimelineFormat(videoFormat(editRate, dropFrame)));
        // Starts with an empty track list that track() appends to.
        asset.setSequenceTracks(of.createSequenceTracksElement());
        return asset;
    }

    /**
     * A reference to an asset from a sequence segment: its id and clip type only.
     */
    public static MediaAssetType reference(MediaAssetType asset) {
        MediaAssetType reference = of.createMediaAssetType();
        // Only the id and clip type are set, so a segment refers to the asset without carrying its
        // title, renditions or tracks.
        reference.setId(asset.getId());
        reference.setClipType(asset.getClipType());
        return reference;
    }

    private static void setTitle(MediaAssetType asset, String title) {
        // A null title leaves both title fields unset instead of writing empty elements.
        if (title != null) {
            // The same text goes into the item title, which folderItem reads for the item name,
            // and into the literal title element.
            asset.setItemTitle(of.createItemTitle(title));
            asset.setTitle(of.createTitle(Elements.literal(title)));
        }
    }

    public static TimelineFormatType videoFormat(TimeBase editRate, Boolean dropFrame) {
        TimelineFormatType format = of.createTimelineFormatType();
        // The rate is stored as a reference element made by EditRates; getEditRate turns it back
        // with EditRates.toTimeBase.
        format.setEditRate(of.createEditRate(EditRates.toReference(editRate)));
        format.setEditRateType(of.createEditRateType(Elements.ref(1, "Frames_per_second")));
        // A null dropFrame leaves the indicator out, rather than writing false.
        if (dropFrame != null) {
            format.setDropFrameIndicator(of.createDropFrameIndicator(dropFrame));
        }
        return format;
    }

    /**
     * The time base of the asset's video edit rate, or null.
     */
    public static TimeBase getEditRate(MediaAssetType asset) {
        TimelineFormatType format = Elements.get(asset.getVideoTimelineFormat());
        return format != null ? EditRates.toTimeBase(Elements.get(format.getEditRate())) : null;
    }

    /**
     * Adds the "Original" rendition, in place of any rendition list the asset had.
     */
    public static MediaAssetRenditionType originalRendition(MediaAssetType asset, String renditionId) {
        MediaAssetRenditionsElement renditions = of.createMediaAssetRenditionsElement();
        // The new list replaces the asset's previous renditions, so calling this twice keeps only
        // the second rendition.
        asset.setMediaAssetRenditions(renditions);
        MediaAssetRenditionType rendition = of.createMediaAssetRenditionType();
        rendition.setId(new URIIdentifier(URI.create(renditionId)));
        rendition.setFormatQuality(of.createFormatQuality(Elements.ref(1, "Original")));
        renditions.getMediaAssetRenditions().add(of.createMediaAssetRendition(rendition));
        return rendition;
    }

    /**
     * Adds a track of one essence to the rendition.
     */
    public static MediaAssetRenditionTrackElement renditionTrack(MediaAssetRenditionType rendition, boolean audio, int number, String essenceUuid) {
        MediaAssetRenditionTracksElement tracks = rendition.getMediaAssetRenditionTracks();
        // Created on first use so repeated calls append to one track list.
        if (tracks == null) {
            tracks = of.createMediaAssetRenditionTracksElement();
            rendition.setMediaAssetRenditionTracks(tracks);
        }
        MediaAssetRenditionTrackElement track = of.createMediaAssetRenditionTrackElement();
        track.setTrackType(of.createTrackType(audio ? Elements.ref(2, "Audio") : Elements.ref(1, "Video")));
        // The number is stored as given; nothing here checks it against tracks already added.
        track.setTrackNumber(of.createTrackNumber(number));
        track.setEssenceUuid(of.createEssenceUuid(essenceUuid));
        tracks.getMediaAssetRenditionTracks().add(track);
        return track;
    }

    /**
     * Adds an enabled, unmuted track to the sequence.
     */
    public static TrackElement track(MediaAssetType sequence, boolean audio, int number) {
        SequenceTracksElement tracks = sequence.getSequenceTracks();
        // A sequence from sequence() already has a track list; this covers assets built any other
        // way.
        if (tracks == null) {
            tracks = of.createSequenceTracksElement();
            sequence.setSequenceTracks(tracks);
        }
        TrackElement track = of.createTrackElement();
        track.setAudioTrackIndicator(of.createAudioTrackIndicator(audio));
        track.setEnabledIndicator(of.createEnabledIndicator(true));
        track.setMuteIndicator(of.createMuteIndicator(false));
        track.setTrackNumber(of.createTrackNumber(number));
        track.setTrackSegments(of.createTrackSegmentsElement());
        tracks.getTracks().add(track);
        return track;
    }

    /**
     * Adds a segment playing [clipIn, clipOut) of the asset at [sequenceIn, sequenceOut).
     */
    public static TrackSegmentElement clipSegment(TrackElement track, MediaAssetType asset, int sourceTrack,
            long clipIn, long clipOut, long sequenceIn, long sequenceOut) {
        TrackSegmentElement segment = of.createTrackSegmentElement();
        // The segment holds reference(asset), with just the id and clip type, not the full asset.
        segment.setMediaAsset(of.createMediaAsset(reference(asset)));
        // sourceTrack is stored as the segment's track number, separate from the number of the
        // sequence track the segment is added to.
        segment.setTrackNumber(of.createTrackNumber(sourceTrack));
        // For clipIn 100, clipOut 150, sequenceIn 0 and sequenceOut 50, the segment plays frames
        // 100 to 149 of the clip over the sequence's first 50 frames; nothing checks that both
        // spans have the same length.
        segment.setClipTimecodeIn(of.createClipTimecodeIn(clipIn));
        segment.setClipTimecodeOut(of.createClipTimecodeOut(clipOut));
        segment.setSequenceTimecodeIn(of.createSequenceTimecodeIn(sequenceIn));
        segment.setSequenceTimecodeOut(of.createSequenceTimecodeOut(sequenceOut));
        segments(track).getTrackSegments().add(segment);
        return segment;
    }

    /**
     * Adds a transition over [sequenceIn, sequenceOut); a null sub type leaves it a plain
     * transition.
     */
    public static TrackSegmentElement transitionSegment(TrackElement track, long sequenceIn, long sequenceOut, TransitionSubTypeType subType) {
        TrackSegmentElement segment = of.createTrackSegmentElement();
        segment.setSequenceTimecodeIn(of.createSequenceTimecodeIn(sequenceIn));
        segment.setSequenceTimecodeOut(of.createSequenceTimecodeOut(sequenceOut));
        TransitionElement transition = of.createTransitionElement();
        // A sub type whose value contains "Wipe" or "Iris" makes a WIPE transition; any other sub
        // type, and null, make a plain TRANSITION.
        boolean wipe = subType != null && (subType.value().contains("Wipe") || subType.value().contains("Iris"));
        transition.setTransitionType(of.createTransitionType(wipe ? TransitionTypeType.WIPE : TransitionTypeType.TRANSITION));
        if (subType != null) {
            // The sub type is written only when given, so a null one leaves the element out.
            transition.setTransitionSubType(of.createTransitionSubType(subType));
        }
        segment.setTransition(transition);
        segments(track).getTrackSegments().add(segment);
        return segment;
    }

    private static TrackSegmentsElement segments(TrackElement track) {
        // Covers tracks made without track(), which already sets an empty segment list.
        if (track.getTrackSegments() == null) {
            track.setTrackSegments(of.createTrackSegmentsElement());
        }
        return track.getTrackSegments();
    }

    /**
     * A folder item holding the asset, named after its title.
     */
    public static FolderItemElement folderItem(MediaAssetType asset) {
        FolderItemElement folderItem = new uk.co.quarator.fabric.mi.cems.jaxb.ObjectFactory().createFolderItemElement();
        // The folder item gets a new id of its own, not the asset's id.
        folderItem.setId(URI.create(newId()));
        folderItem.setItemName(Elements.str(asset.getItemTitle()));
        // Unlike a segment, the folder item embeds the full asset.
        folderItem.setMediaAsset(of.createMediaAsset(asset));
        return folderItem;
    }

    /**
     * Adds the clip to the related assets of the folder item.
     */
    public static void addRelated(FolderItemElement folderItem, FolderItemElement related) {
        if (folderItem.getRelatedAssets() == null) {
            // Created on first use so repeated calls add to one related-assets list.
            folderItem.setRelatedAssets(new uk.co.quarator.fabric.mi.cems.jaxb.ObjectFactory().createRelatedAssetsElement());
        }
        RelatedAssetsElement relatedAssets = folderItem.getRelatedAssets();
        relatedAssets.getFolderItems().add(related);
    }

    /**
     * A named folder with empty child and item lists.
     */
    public static FolderElement folder(String name) {
        uk.co.quarator.fabric.mi.cems.jaxb.ObjectFactory cems = new uk.co.quarator.fabric.mi.cems.jaxb.ObjectFactory();
        FolderElement folder = cems.createFolderElement();
        folder.setId(URI.create(newId()));
        folder.setFolderName(name);
        // Empty child and item lists are set so callers can add to them without null checks.
        folder.setChildren(cems.createChildrenElement());
        folder.setItems(cems.createItemsElement());
        return folder;
    }

    /**
     * The asset of a folder item, or null.
     */
    public static MediaAssetType asset(FolderItemElement folderItem) {
        JAXBElement<MediaAssetType> element = folderItem.getMediaAsset();
        // A nil element is treated like an absent one and gives null.
        return element != null && !element.isNil() ? element.getValue() : null;
    }
}
