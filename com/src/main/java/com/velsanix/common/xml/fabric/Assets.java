/*
 * Static helpers for walking and editing JAXB media-asset documents. Folder items are gathered
 * either from a folder tree by recursion or from one item and its related items by a breadth-first
 * queue in FolderItemIterator, which MediaAssetIterator reuses to yield the assets themselves. The
 * clip-kind tests, the nesting check, the rendition lookups and the identifier swap are built on
 * those traversals, and two comparators order tracks and segments. No state is kept between calls,
 * and each iterator() call starts a fresh traversal.
 */
package com.velsanix.common.xml.fabric;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.mi.cems.jaxb.ObjectFactory;
import uk.co.quarator.fabric.mi.cems.jaxb.RelatedAssetsElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTrackElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTracksElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionsElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.ReferentialData;
import uk.co.quarator.fabric.protocol.jaxb.SequenceTracksElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentsElement;
import uk.co.quarator.fabric.protocol.types.URIIdentifier;

public class Assets {

    /**
     * Classifies by the id of the clip type's referential data: 1 here, 2 in isSubClip, 3 in
     * isSequence. A missing clip type throws a NullPointerException, and a value that is not
     * ReferentialData throws a ClassCastException.
     */
    public static boolean isMasterClip(MediaAssetType asset) {
        return ((ReferentialData) asset.getClipType().getValue()).getId() == 1l;
    }

    public static boolean isSubClip(MediaAssetType asset) {
        return ((ReferentialData) asset.getClipType().getValue()).getId() == 2l;
    }

    public static boolean isSequence(MediaAssetType asset) {
        return ((ReferentialData) asset.getClipType().getValue()).getId() == 3l;
    }

    /**
     * Items of nested folders come before the folder's own items, because getItemsInFolder
     * recurses into child folders before it adds the direct items.
     */
    public static List<FolderItemElement> allItems(final FolderElement folder) {
        List<FolderItemElement> elements = new ArrayList<>();
        getItemsInFolder(folder, elements);
        return elements;
    }

    /**
     * Returns all the items in this folder and recursively all of the assets contained in the {@link RelatedAssetsElement}
     * @param folder the folder to collect items from
     * @return the items of the folder together with their related items
     */
    public static List<FolderItemElement> allItems(final FolderElement folder, boolean includeRelated) {
        // Each folder item is expanded through FolderItemIterator, so its related items follow it
        // breadth-first. Items whose media asset is null or nil are dropped. An item reachable
        // from two places is added twice, since nothing removes duplicates.
        List<FolderItemElement> elements = new ArrayList<>();
        for (FolderItemElement folderItem : allItems(folder)) {
            Iterable<FolderItemElement> itemAndRelated = allItems(folderItem);
            for (FolderItemElement elem : itemAndRelated) {
                elements.add(elem);
            }
        }

        return elements;
    }

    /**
     * Appends to the caller's list instead of returning one, so a single list is shared by the
     * whole recursion. A null children or items element is skipped.
     */
    private static void getItemsInFolder(FolderElement folder, List<FolderItemElement> elements) {
        if (folder.getChildren() != null) {
            for (FolderElement child : folder.getChildren().getFolders()) {
                getItemsInFolder(child, elements);
            }
        }

        if (folder.getItems() != null) {
            for (FolderItemElement folderItem : folder.getItems().getFolderItems()) {
                elements.add(folderItem);
            }
        }
    }

    public static FolderElement folderWithItems(Collection<FolderItemElement> items) {
        ObjectFactory objectFactory = new ObjectFactory();
        FolderElement folder = objectFactory.createFolderElement();
        // The items element is set before addAll, so getItems() returns the holder whose list the
        // items are added to.
        folder.setItems(objectFactory.createItemsElement());
        folder.getItems().getFolderItems().addAll(items);
        return folder;
    }

    public static Iterable<FolderItemElement> allItems(final FolderItemElement folderItem) {
        // The traversal is lazy, and every iterator() call builds a new queue, so the result can
        // be iterated more than once.
        return new Iterable<FolderItemElement>() {
            @Override
            public Iterator<FolderItemElement> iterator() {
                return new FolderItemIterator(folderItem);
            }
        };
    }

    public static Iterable<MediaAssetType> allAssets(final FolderItemElement folderItem) {
        return new Iterable<MediaAssetType>() {
            @Override
            public Iterator<MediaAssetType> iterator() {
                return new MediaAssetIterator(folderItem);
            }
        };
    }

    /**
     * Returns the first non-nil rendition whose format quality reads "Original", or null if there
     * is no renditions element or no rendition matches. A nil format quality gives "" from
     * Elements.str, so it never matches.
     */
    public static MediaAssetRenditionType getOriginalRendition(MediaAssetType asset) {
        MediaAssetRenditionType originalRendition = null;
        MediaAssetRenditionsElement renditions = asset.getMediaAssetRenditions();
        if (renditions != null){
            for (JAXBElement<MediaAssetRenditionType> element : renditions.getMediaAssetRenditions()) {
                if (element.isNil()) continue;
                MediaAssetRenditionType rendition = element.getValue();
                if ("Original".equals(Elements.str(rendition.getFormatQuality()))){
                    originalRendition = rendition;
                    break;
                }
            }
        }

        return originalRendition;
    }

    public static Comparator<TrackElement> trackOrderVideoFirst() {
        return new Comparator<TrackElement>() {
            @Override
            public int compare(TrackElement trackA, TrackElement trackB) {
                // Video (indicator false) sorts before audio, and ties are broken by ascending
                // track number; for example, video 2, audio 1 and video 1 sort as video 1, video
                // 2, audio 1. A null indicator or track number fails on unboxing.
                boolean audioA = trackA.getAudioTrackIndicator().getValue();
                boolean audioB = trackB.getAudioTrackIndicator().getValue();

                if ((!audioA) && audioB) {
                    return -1;
                } else if (audioA && (!audioB)){
                    return 1;
                } else {
                    int indexA = trackA.getTrackNumber().getValue();
                    int indexB = trackB.getTrackNumber().getValue();
                    return indexA - indexB;
                }
            }
        };
    }

    public static Comparator<? super TrackSegmentElement> bySequenceTimecode() {
        return new Comparator<TrackSegmentElement>() {
            @Override
            public int compare(TrackSegmentElement left, TrackSegmentElement right) {
                // A null or nil timecode-in counts as Long.MAX_VALUE, so such segments sort last.
                // The three-way test, unlike a difference, cannot overflow when one side is
                // Long.MAX_VALUE.
                long a = Elements.getOrElse(left.getSequenceTimecodeIn(), Long.MAX_VALUE);
                long b = Elements.getOrElse(right.getSequenceTimecodeIn(), Long.MAX_VALUE);
                return a < b ? -1 : a > b ? 1 : 0;
            }
        };
    }

    /**
     * True only when an asset that the item's sequence segments reference is also among the item's
     * own or related assets and is a sequence. Ids are compared as strings.
     */
    public static boolean isNested(FolderItemElement folderItem) {
        MediaAssetType asset = folderItem.getMediaAsset().getValue();
        List<String> referencedAssets = new ArrayList<>();
        boolean nested = false;

        SequenceTracksElement tracks = asset.getSequenceTracks();

        if (tracks != null) {
            for (TrackElement track : tracks.getTracks()) {
                TrackSegmentsElement segments = track.getTrackSegments();
                if (segments == null) continue;

                for (TrackSegmentElement segment : segments.getTrackSegments()) {
                    MediaAssetType referenced = Elements.get(segment.getMediaAsset());
                    if (referenced == null) continue;
                    referencedAssets.add(referenced.getId().toString());
                }
            }
        }

        // allAssets yields the item's own asset first, then its related assets breadth-first.
        for (MediaAssetType related : allAssets(folderItem)) {
            String relatedId = related.getId().toString();
            if (referencedAssets.contains(relatedId)) {
                if (isSequence(related)) {
                    nested = true;
                    break;
                }
            }
        }

        return nested;
    }

    public static Iterable<MediaAssetRenditionType> getRenditions(MediaAssetType asset) {
        List<MediaAssetRenditionType> result = new ArrayList<>();
        MediaAssetRenditionsElement renditions = asset.getMediaAssetRenditions();
        // An absent renditions element yields an empty list; elements whose value is null are
        // skipped.
        if (renditions == null) return result;

        for (JAXBElement<MediaAssetRenditionType> el : renditions.getMediaAssetRenditions()) {
            MediaAssetRenditionType rendition = el.getValue();
            if (rendition != null) result.add(rendition);
        }
        return result;
    }

    public static void removeRendition(MediaAssetRenditionsElement renditions,
                                       MediaAssetRenditionType renditionToRemove) {
        // Matches by reference, not equals, and removes only the first match. The break is needed
        // because changing the list inside a for-each would make the next step throw
        // ConcurrentModificationException.
        for (JAXBElement<MediaAssetRenditionType> el : renditions.getMediaAssetRenditions()) {
            if (el.getValue() == renditionToRemove) {
                renditions.getMediaAssetRenditions().remove(el);
                break;
            }
        }
    }

    public static void swapAssetIdentifiers(FolderItemElement fabricDocument, Map<String, String> updatedIds,
                                            Map<String, String> renditionIds,
                                            Map<String, String> essenceUuids) {
        // An empty updatedIds map returns early, so the rendition and essence maps are then not
        // applied even if they hold entries.
        if (updatedIds.isEmpty()) return;
        for (MediaAssetType asset : allAssets(fabricDocument)) {
            changeAssetId(asset, updatedIds, renditionIds, essenceUuids);
            // A sequence also holds embedded copies of the assets in its segments, so those get
            // the same id mapping; null or nil segment assets are skipped.
            if (isSequence(asset)) {
                SequenceTracksElement tracks = asset.getSequenceTracks();
                if (tracks == null) continue;

                for (TrackElement track : tracks.getTracks()) {
                    TrackSegmentsElement segments = track.getTrackSegments();
                    if (segments == null) continue;

                    for (TrackSegmentElement segment : segments.getTrackSegments()) {
                        if (segment.getMediaAsset() == null || segment.getMediaAsset().isNil()) continue;
                        MediaAssetType segmentAsset = segment.getMediaAsset().getValue();
                        changeAssetId(segmentAsset, updatedIds, renditionIds, essenceUuids);
                    }
                }
            }
        }
    }

    private static void changeAssetId(MediaAssetType asset, Map<String, String> updatedIds,
                                      Map<String, String> renditionIds,
                                      Map<String, String> essenceUuids) {
        uk.co.quarator.fabric.protocol.jaxb.ObjectFactory of = new uk.co.quarator.fabric.protocol.jaxb.ObjectFactory();
        // The old id is read before any change, so renditionIds is keyed by the asset's original
        // id, not the updated one. updatedIds must not be null, while renditionIds and
        // essenceUuids may be.
        String assetId = asset.getId().toString();
        String updatedId = updatedIds.get(assetId);
        if (updatedId != null) asset.setId(new URIIdentifier(URI.create(updatedId)));
        MediaAssetRenditionType originalRendition = getOriginalRendition(asset);

        if (renditionIds != null) {
            String renditionId = renditionIds.get(assetId);
            if (renditionId != null && originalRendition != null) {
                originalRendition.setId(new URIIdentifier(URI.create(renditionId)));
            }
        }

        if (originalRendition != null) {
            MediaAssetRenditionTracksElement tracks = originalRendition.getMediaAssetRenditionTracks();
            if (tracks != null && essenceUuids != null && tracks.getMediaAssetRenditionTracks() != null) {
                for (MediaAssetRenditionTrackElement track : tracks.getMediaAssetRenditionTracks()) {
                    // Each track's essence uuid is looked up in essenceUuids by its current value
                    // and replaced with a new factory element when a mapping exists; unmapped
                    // tracks keep their value.
                    String essenceUuid = track.getEssenceUuid().getValue();
                    String updatedEssenceUuids = essenceUuids.get(essenceUuid);
                    if (updatedEssenceUuids != null) {
                        track.setEssenceUuid(of.createEssenceUuid(updatedEssenceUuids));
                    }
                }
            }
        }
    }

    /**
     * LinkedList as a FIFO queue: add appends at the tail and pop takes the head, giving
     * breadth-first order. For example, A related to B and C, and B related to D, yields A, B, C,
     * D.
     */
    private static class FolderItemIterator implements Iterator<FolderItemElement> {
        private LinkedList<FolderItemElement> items = new LinkedList<>();

        public FolderItemIterator(FolderItemElement folderItem) {
            add(folderItem);
        }

        @Override
        public boolean hasNext() {
            return !items.isEmpty();
        }

        @Override
        public FolderItemElement next() {
            // pop throws NoSuchElementException when the queue is empty, which matches the
            // Iterator contract for next().
            FolderItemElement next = items.pop();
            RelatedAssetsElement related = next.getRelatedAssets();
            if (related != null) {
                for (FolderItemElement folderItem : related.getFolderItems()) {
                    add(folderItem);
                }
            }

            return next;
        }

        private void add(FolderItemElement folderItem) {
            // Items with a null or nil media asset are never queued, so their related items are
            // never visited either.
            if (folderItem.getMediaAsset() != null && !folderItem.getMediaAsset().isNil()) {
                items.add(folderItem);
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("This iterator is read-only");
        }
    }

    private static class MediaAssetIterator implements Iterator<MediaAssetType> {
        private FolderItemIterator iterator;

        public MediaAssetIterator(FolderItemElement folderItem) {
            iterator = new FolderItemIterator(folderItem);
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public MediaAssetType next() {
            // FolderItemIterator has already filtered out null and nil media assets, so each item
            // reaching here has a non-nil media asset element.
            FolderItemElement next = iterator.next();
            if (next != null) {
                return next.getMediaAsset().getValue();
            }
            return null;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("This iterator is read-only");
        }
    }
}
