/*
 * Builds an AAF-XML document from Fabric folder items, the reverse of AafReader. write gathers the
 * assets, fills trackIds for all of them before writing anything, then writes clips and afterwards
 * sequences into the shared packages element. writeClip and materialTrackIds both number tracks
 * from essenceTracks, and writeSequence and compositionTrackIds both from sortedTracks, so the
 * track ids a sequence's source clips cite match the tracks actually written. A write call leaves
 * its assets and track ids in the instance fields.
 */
package com.velsanix.avidadaptercore;

import com.velsanix.aaf.exception.AAFException;
import com.velsanix.canonicalutils.CanonicalAssets;
import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.common.xml.fabric.Elements;
import com.velsanix.timecode.TimeBase;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;

import uk.co.quarator.fabric.mi.cems.aaf.jaxb.AAFElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.CDCIDescriptorElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.ComponentObjectsElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.CompositionPackageElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.ContentStorageElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.ContentStorageObjectElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.EssenceDescriptionElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.FillerElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.LocatorStrongReferenceVector;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.MaterialPackageElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.NetworkLocatorElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.ObjectFactory;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.PackageTracksElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.PackagesElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.PrefaceElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.SegmentStrongReference;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.SequenceElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.SoundDescriptorElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.SourceClipElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.SourcePackageElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.TimelineTrackElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.TransitionElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.UTF16String;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTrackElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.ReferentialData;
import uk.co.quarator.fabric.protocol.jaxb.TrackElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentElement;

/**
 * Writes Fabric as an AAF-XML document.
 *
 * <p>Each clip becomes a material package whose tracks refer to file source packages: one per
 * rendition track when the rendition lists its tracks (one file per essence), else one for the
 * clip's single file. A file package locates its file through the essence map, by essence uuid
 * or, for a single file, by asset id. Each sequence becomes a composition package with a
 * timeline track per Fabric track; gaps become filler, and a transition overlaps the components
 * on both sides of the cut it covers, as AAF lays transitions out.
 */
class AafWriter {

    /**
     * Data definitions written on every component; AafReader classifies tracks by the substrings
     * Picture and Sound.
     */
    static final String PICTURE = "DataDef_Picture";
    static final String SOUND = "DataDef_Sound";
    /**
     * Subtype id marking an audio-only clip, the value AafReader sets for a clip without picture.
     */
    private static final long AUDIO_SUBTYPE = 6;

    private final ObjectFactory of = new ObjectFactory();
    /**
     * Essence paths keyed by essence uuid, or by asset id for a clip in a single file; a missing
     * key gives a file package without locator.
     */
    private final Map<String, String> essence;
    /**
     * Assets by id in first-seen order, which is the order their packages are written.
     */
    private final Map<String, MediaAssetType> assets = new LinkedHashMap<String, MediaAssetType>();
    /** The track ids of each package, by asset id: [picture track ids, sound track ids]. */
    private final Map<String, List<List<Integer>>> trackIds = new HashMap<String, List<List<Integer>>>();
    /**
     * Set by write; the write helpers add to it, so they run only inside write.
     */
    private PackagesElement packages;

    AafWriter(Map<String, String> essence) {
        this.essence = essence;
    }

    AAFElement write(List<FolderItemElement> folderItems) throws AAFException {
        for (FolderItemElement folderItem : folderItems) {
            // Each folder item is expanded by Assets.allItems, so assets reached only through
            // others are written too.
            for (FolderItemElement item : Assets.allItems(folderItem)) {
                MediaAssetType asset = CanonicalAssets.asset(item);
                String id = asset.getId().toString();
                // A later copy of an id replaces the stored one when the stored one has no
                // renditions.
                if (!assets.containsKey(id) || assets.get(id).getMediaAssetRenditions() == null) {
                    assets.put(id, asset);
                }
            }
        }

        AAFElement aaf = new AAFElement();
        aaf.setVersion("1.1");
        PrefaceElement preface = of.createPrefaceElement();
        ContentStorageObjectElement storageObject = of.createContentStorageObjectElement();
        ContentStorageElement storage = of.createContentStorageElement();
        packages = of.createPackagesElement();
        storage.setPackages(packages);
        storageObject.setContentStorage(storage);
        preface.setContentStorageObject(storageObject);
        aaf.setPreface(preface);

        // Track ids are known before any package refers to them.
        for (MediaAssetType asset : assets.values()) {
            // Sequences may cite sequences written after them, which is why every asset's ids are
            // computed in this separate pass.
            trackIds.put(asset.getId().toString(), Assets.isSequence(asset) ? compositionTrackIds(asset) : materialTrackIds(asset));
        }
        String primary = null;
        // Clips go first so their packages precede the compositions that cite them.
        for (MediaAssetType asset : assets.values()) {
            if (!Assets.isSequence(asset)) {
                writeClip(asset);
            }
        }
        for (MediaAssetType asset : assets.values()) {
            if (Assets.isSequence(asset)) {
                writeSequence(asset);
                // The first sequence in asset order becomes the primary package; a document of
                // clips only gets none.
                if (primary == null) {
                    primary = Umids.toUmid(asset.getId().toString());
                }
            }
        }
        if (primary != null) {
            preface.setPrimaryPackage(of.createPrimaryPackage(primary));
        }
        return aaf;
    }

    private static UTF16String text(String value) {
        UTF16String text = new UTF16String();
        text.setValue(value);
        return text;
    }

    /**
     * Gives the "n/d" text that AafReader.timeBase parses, from the TimeBase's denominator and
     * numerator in that order.
     */
    private static String editRate(TimeBase timeBase) {
        return timeBase.getDenominator() + "/" + timeBase.getNumerator();
    }

    private static TimeBase rate(MediaAssetType asset) {
        TimeBase rate = CanonicalAssets.getEditRate(asset);
        // An asset without edit rate is written at PAL.
        return rate != null ? rate : TimeBase.PAL;
    }

    private static long extent(MediaAssetType asset) {
        try {
            // A non-numeric extent gives 0, making every track and descriptor of the clip
            // zero-length.
            return Long.parseLong(Elements.str(asset.getExtent()).trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * Callers pass track ids that match those computed in write.
     */
    private TimelineTrackElement timelineTrack(int id, String name, TimeBase rate, SegmentStrongReference segment) {
        TimelineTrackElement track = of.createTimelineTrackElement();
        track.setTrackID(of.createTrackID(String.valueOf(id)));
        track.setTrackName(of.createTrackName(text(name)));
        track.setTrackSegment(of.createTrackSegment(segment));
        track.setEditRate(of.createEditRate(editRate(rate)));
        track.setOrigin(of.createOrigin("0"));
        return track;
    }

    private SourceClipElement sourceClip(String dataDefinition, long length, String packageId, int trackId, long start) {
        SourceClipElement clip = of.createSourceClipElement();
        clip.setComponentDataDefinition(of.createComponentDataDefinition(dataDefinition));
        clip.setComponentLength(of.createComponentLength(String.valueOf(length)));
        clip.setSourcePackageID(of.createSourcePackageID(packageId));
        clip.setSourceTrackID(of.createSourceTrackID(String.valueOf(trackId)));
        clip.setStartPosition(of.createStartPosition(String.valueOf(start)));
        return clip;
    }

    // <editor-fold defaultstate="collapsed" desc="Clips">
    /**
     * The essence tracks of a clip, pictures first: [audio, number, essence uuid] each; the essence
     * uuid is null for a clip in a single file.
     */
    private List<Object[]> essenceTracks(MediaAssetType asset) {
        List<Object[]> tracks = new ArrayList<Object[]>();
        MediaAssetRenditionType rendition = Assets.getOriginalRendition(asset);
        if (rendition != null && rendition.getMediaAssetRenditionTracks() != null
                && !rendition.getMediaAssetRenditionTracks().getMediaAssetRenditionTracks().isEmpty()) {
            for (MediaAssetRenditionTrackElement track : rendition.getMediaAssetRenditionTracks().getMediaAssetRenditionTracks()) {
                ReferentialData type = Elements.get(track.getTrackType());
                boolean audio = type != null && type.getId() == 2;
                // Type id 2 marks sound; without a track number a track takes its 1-based position
                // in the rendition list.
                tracks.add(new Object[] { audio, Elements.getOrElse(track.getTrackNumber(), tracks.size() + 1), Elements.get(track.getEssenceUuid()) });
            }
            // Pictures first, then by number: rendition tracks A2, V1, A1 come out V1, A1, A2.
            Collections.sort(tracks, new Comparator<Object[]>() {
                @Override
                public int compare(Object[] a, Object[] b) {
                    int kind = Boolean.compare((Boolean) a[0], (Boolean) b[0]);
                    return kind != 0 ? kind : Integer.compare((Integer) a[1], (Integer) b[1]);
                }
            });
            return tracks;
        }
        // Without rendition tracks the clip is one file: a picture track unless the subtype is
        // audio only, then AudioTrackCount sound tracks, default 1 for audio only and 0 otherwise;
        // a count of 2 gives V1, A1, A2.
        ReferentialData subtype = Elements.get(asset.getMediaAssetSubtype());
        boolean audioOnly = subtype != null && subtype.getId() == AUDIO_SUBTYPE;
        if (!audioOnly) {
            tracks.add(new Object[] { false, 1, null });
        }
        int audioTracks = Elements.getOrElse(asset.getAudioTrackCount(), audioOnly ? 1 : 0);
        for (int i = 1; i <= audioTracks; i++) {
            tracks.add(new Object[] { true, i, null });
        }
        return tracks;
    }

    private List<List<Integer>> materialTrackIds(MediaAssetType asset) {
        List<List<Integer>> ids = newTrackIds();
        int id = 1;
        // Ids run from 1 in essenceTracks order, as writeClip numbers its tracks, so picture ids
        // precede sound ids.
        for (Object[] track : essenceTracks(asset)) {
            ids.get((Boolean) track[0] ? 1 : 0).add(id++);
        }
        return ids;
    }

    private static List<List<Integer>> newTrackIds() {
        List<List<Integer>> ids = new ArrayList<List<Integer>>();
        ids.add(new ArrayList<Integer>());
        ids.add(new ArrayList<Integer>());
        return ids;
    }

    private void writeClip(MediaAssetType asset) throws AAFException {
        String assetId = asset.getId().toString();
        TimeBase rate = rate(asset);
        long length = extent(asset);
        MaterialPackageElement material = of.createMaterialPackageElement();
        material.setPackageID(of.createPackageID(Umids.toUmid(assetId)));
        // The item title, or the title when the item title is empty.
        String title = Elements.str(asset.getItemTitle()).isEmpty() ? Elements.str(asset.getTitle()) : Elements.str(asset.getItemTitle());
        material.setPackageName(of.createPackageName(text(title)));
        PackageTracksElement materialTracks = of.createPackageTracksElement();
        material.setPackageTracks(materialTracks);

        List<Object[]> tracks = essenceTracks(asset);
        SourcePackageElement singleFile = null;
        // The material track id, also used as the track id inside the single-file package.
        int trackId = 1;
        for (Object[] track : tracks) {
            boolean audio = (Boolean) track[0];
            String dataDefinition = audio ? SOUND : PICTURE;
            // Named from the Fabric track number, e.g. A2.
            String name = (audio ? "A" : "V") + track[1];
            String essenceUuid = (String) track[2];
            String filePackageId;
            int fileTrackId;
            // Per-essence file: a package of its own, with a UMID from the essence uuid, its path
            // from the essence map by uuid, and one track with id 1.
            if (essenceUuid != null) {
                SourcePackageElement file = filePackage(Umids.toUmid(essenceUuid), title, audio, rate, length, essence.get(essenceUuid));
                // The file's own source clip cites zeroUmid with track 0 rather than another
                // package, so no package lies beyond the file.
                file.getPackageTracks().getTracksAndEventTracksAndStaticTracks().add(
                        timelineTrack(1, name, rate, segment(sourceClip(dataDefinition, length, zeroUmid(), 0, 0))));
                packages.getPackagesAndCompositionPackagesAndMaterialPackages().add(file);
                filePackageId = Umids.toUmid(essenceUuid);
                fileTrackId = 1;
            } else {
                // Built once per clip, by the first track without uuid; its UMID comes from the
                // asset id plus "#file" and its path from the essence map by asset id.
                if (singleFile == null) {
                    // The first track, a picture unless the clip is sound only, picks the descriptor.
                    singleFile = filePackage(Umids.toUmid(assetId + "#file"), title, audio, rate, length, essence.get(assetId));
                    packages.getPackagesAndCompositionPackagesAndMaterialPackages().add(singleFile);
                }
                // Its tracks take the material track ids, so the material track cites its own id
                // as fileTrackId.
                singleFile.getPackageTracks().getTracksAndEventTracksAndStaticTracks().add(
                        timelineTrack(trackId, name, rate, segment(sourceClip(dataDefinition, length, zeroUmid(), 0, 0))));
                filePackageId = Umids.toUmid(assetId + "#file");
                fileTrackId = trackId;
            }
            // Each material track cites its file package and that package's track, from position
            // 0.
            materialTracks.getTracksAndEventTracksAndStaticTracks().add(
                    timelineTrack(trackId, name, rate, segment(sourceClip(dataDefinition, length, filePackageId, fileTrackId, 0))));
            trackId++;
        }
        // The material follows its file packages in the packages list.
        packages.getPackagesAndCompositionPackagesAndMaterialPackages().add(material);
    }

    /**
     * Written as the source package id of each file package's own clip.
     */
    private static String zeroUmid() {
        return "urn:smpte:umid:00000000.00000000.00000000.00000000.00000000.00000000.00000000.00000000";
    }

    private SegmentStrongReference segment(SourceClipElement clip) {
        SegmentStrongReference segment = of.createSegmentStrongReference();
        segment.setSourceClip(clip);
        return segment;
    }

    /**
     * A file source package: a picture or sound descriptor locating the file, and no tracks
     * yet.
     */
    private SourcePackageElement filePackage(String umid, String name, boolean audio, TimeBase rate, long length, String path) throws AAFException {
        SourcePackageElement file = of.createSourcePackageElement();
        file.setPackageID(of.createPackageID(umid));
        file.setPackageName(of.createPackageName(text(name)));
        file.setPackageTracks(of.createPackageTracksElement());
        EssenceDescriptionElement description = of.createEssenceDescriptionElement();
        JAXBElement<LocatorStrongReferenceVector> locators = null;
        // Without a path the descriptor gets null locators, and AafReader.locate finds no URL for
        // it.
        if (path != null) {
            LocatorStrongReferenceVector vector = of.createLocatorStrongReferenceVector();
            NetworkLocatorElement locator = of.createNetworkLocatorElement();
            locator.setURL(of.createURL(text(toUrl(path))));
            vector.getLocatorsAndNetworkLocatorsAndTextLocators().add(locator);
            locators = of.createLocators(vector);
        }
        // Sound descriptors are written mono at 48000/1 whatever the asset holds; sample rate and
        // essence length are in the clip's edit units.
        if (audio) {
            SoundDescriptorElement descriptor = of.createSoundDescriptorElement();
            descriptor.setLocators(locators);
            descriptor.setSampleRate(of.createSampleRate(editRate(rate)));
            descriptor.setEssenceLength(of.createEssenceLength(String.valueOf(length)));
            descriptor.setAudioSampleRate(of.createAudioSampleRate("48000/1"));
            descriptor.setChannelCount(of.createChannelCount("1"));
            description.setSoundDescriptor(descriptor);
        } else {
            // Picture files get a CDCI descriptor without stored width or height, the fields
            // AafReader takes frame size from.
            CDCIDescriptorElement descriptor = of.createCDCIDescriptorElement();
            descriptor.setLocators(locators);
            descriptor.setSampleRate(of.createSampleRate(editRate(rate)));
            descriptor.setEssenceLength(of.createEssenceLength(String.valueOf(length)));
            description.setCDCIDescriptor(descriptor);
        }
        file.setEssenceDescription(description);
        return file;
    }

    private static String toUrl(String path) throws AAFException {
        try {
            URI uri = new URI(path);
            // Any text that parses as a URI with a scheme is kept as is.
            if (uri.getScheme() != null) {
                return path;
            }
        } catch (URISyntaxException ex) {
            // A plain path
        }
        return new File(path).getAbsoluteFile().toURI().toString().replaceFirst("^file:/(?!/)", "file:///");
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Sequences">
    private static List<TrackElement> sortedTracks(MediaAssetType asset) {
        List<TrackElement> tracks = new ArrayList<TrackElement>();
        if (asset.getSequenceTracks() != null) {
            tracks.addAll(asset.getSequenceTracks().getTracks());
        }
        // Pictures first, then by track number, a missing number counting as 0; writeSequence and
        // compositionTrackIds both use this order.
        Collections.sort(tracks, new Comparator<TrackElement>() {
            @Override
            public int compare(TrackElement a, TrackElement b) {
                int kind = Boolean.compare(isAudio(a), isAudio(b));
                return kind != 0 ? kind : Integer.compare(Elements.getOrElse(a.getTrackNumber(), 0), Elements.getOrElse(b.getTrackNumber(), 0));
            }
        });
        return tracks;
    }

    private static boolean isAudio(TrackElement track) {
        return Boolean.TRUE.equals(Elements.get(track.getAudioTrackIndicator()));
    }

    private List<List<Integer>> compositionTrackIds(MediaAssetType asset) {
        List<List<Integer>> ids = newTrackIds();
        int id = 1;
        // Ids from 1 in sortedTracks order match writeSequence's trackId counter.
        for (TrackElement track : sortedTracks(asset)) {
            ids.get(isAudio(track) ? 1 : 0).add(id++);
        }
        return ids;
    }

    private void writeSequence(MediaAssetType asset) throws AAFException {
        TimeBase rate = rate(asset);
        CompositionPackageElement composition = of.createCompositionPackageElement();
        composition.setPackageID(of.createPackageID(Umids.toUmid(asset.getId().toString())));
        String title = Elements.str(asset.getItemTitle()).isEmpty() ? Elements.str(asset.getTitle()) : Elements.str(asset.getItemTitle());
        composition.setPackageName(of.createPackageName(text(title)));
        PackageTracksElement tracks = of.createPackageTracksElement();
        composition.setPackageTracks(tracks);
        int trackId = 1;
        int videoNumber = 1;
        int audioNumber = 1;
        for (TrackElement track : sortedTracks(asset)) {
            boolean audio = isAudio(track);
            // Names count tracks of each kind in sorted order, not their Fabric numbers: picture
            // tracks numbered 2 and 5 become V1 and V2.
            String name = audio ? "A" + audioNumber++ : "V" + videoNumber++;
            SegmentStrongReference segment = of.createSegmentStrongReference();
            // Each track holds one AAF sequence, even when it has no segments.
            segment.setSequence(sequence(track, audio));
            tracks.getTracksAndEventTracksAndStaticTracks().add(timelineTrack(trackId++, name, rate, segment));
        }
        packages.getPackagesAndCompositionPackagesAndMaterialPackages().add(composition);
    }

    /** A stretch of a track: a clip or filler, and how far a transition widens it. */
    private static class Piece {
        /**
         * Timeline frames; pieces are contiguous, so each in equals the previous piece's out.
         */
        long in;
        long out;
        /**
         * Source frame shown at in.
         */
        long clipIn;
        /**
         * Null for filler.
         */
        TrackSegmentElement segment;
        /**
         * Frames the piece reaches back into a transition before it.
         */
        long widenIn;
        /**
         * Frames it reaches forward into a transition after it.
         */
        long widenOut;
        /**
         * [length, cut point] of the transition following this piece, or null.
         */
        long[] transitionAfter;
    }

    /**
     * The components of a track: clips and fillers in timeline order, and between two of them
     * each transition over their cut, with the cut as its cut point.
     */
    private SequenceElement sequence(TrackElement track, boolean audio) throws AAFException {
        String dataDefinition = audio ? SOUND : PICTURE;
        List<TrackSegmentElement> clips = new ArrayList<TrackSegmentElement>();
        List<TrackSegmentElement> transitions = new ArrayList<TrackSegmentElement>();
        if (track.getTrackSegments() != null) {
            for (TrackSegmentElement segment : track.getTrackSegments().getTrackSegments()) {
                // Segments lacking either sequence timecode are dropped; of the rest, those with a
                // transition are transitions, those with a media asset clips, and any others are
                // ignored.
                if (Elements.get(segment.getSequenceTimecodeIn()) == null || Elements.get(segment.getSequenceTimecodeOut()) == null) {
                    continue;
                }
                if (segment.getTransition() != null) {
                    transitions.add(segment);
                } else if (Elements.get(segment.getMediaAsset()) != null) {
                    clips.add(segment);
                }
            }
        }
        // Sorted by Assets.bySequenceTimecode; the overlap and gap handling below depends on this
        // order.
        Collections.sort(clips, Assets.bySequenceTimecode());
        Collections.sort(transitions, Assets.bySequenceTimecode());

        List<Piece> pieces = new ArrayList<Piece>();
        long position = 0;
        for (TrackSegmentElement segment : clips) {
            long in = Elements.get(segment.getSequenceTimecodeIn());
            long out = Elements.get(segment.getSequenceTimecodeOut());
            long clipIn = Elements.getOrElse(segment.getClipTimecodeIn(), 0L);
            // Example: after a clip ending at 100, a segment 90..150 with clip in 10 becomes
            // 100..150 with clip in 20.
            if (in < position) {
                // An overlapped start is cut off.
                clipIn += position - in;
                in = position;
            }
            // A segment wholly covered by earlier ones is dropped.
            if (out <= in) {
                continue;
            }
            // A gap becomes filler, so the pieces cover 0 to position without holes.
            if (in > position) {
                pieces.add(piece(position, in, 0, null));
            }
            pieces.add(piece(in, out, clipIn, segment));
            position = out;
        }
        for (TrackSegmentElement segment : transitions) {
            long in = Elements.get(segment.getSequenceTimecodeIn());
            long out = Elements.get(segment.getSequenceTimecodeOut());
            int index = -1;
            // Boundary i is the in of piece i, or the track end when i equals the size; the first
            // boundary inside the transition's span takes it.
            for (int i = 0; i <= pieces.size(); i++) {
                long cut = i < pieces.size() ? pieces.get(i).in : position;
                if (in <= cut && cut <= out) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                continue;
            }
            // A transition at the start or the end of the track is from or to filler.
            if (index == 0) {
                // A zero-length filler ahead makes index 1 a real boundary; with no pieces at all,
                // this filler and the one appended below are both added.
                pieces.add(0, piece(0, 0, 0, null));
                index = 1;
            }
            if (index == pieces.size()) {
                pieces.add(piece(position, position, 0, null));
            }
            Piece before = pieces.get(index - 1);
            Piece after = pieces.get(index);
            long cut = after.in;
            // One transition per cut; the earliest in sort order wins.
            if (before.transitionAfter != null) {
                continue;
            }
            // Example: cut at 100, transition 90..110: before widens by 10 past the cut, after by
            // 10 ahead of it, and the transition is 20 long with cut point 10.
            before.widenOut = out - cut;
            after.widenIn = cut - in;
            before.transitionAfter = new long[] { out - in, cut - in };
        }

        SequenceElement sequence = of.createSequenceElement();
        sequence.setComponentDataDefinition(of.createComponentDataDefinition(dataDefinition));
        ComponentObjectsElement components = of.createComponentObjectsElement();
        long length = 0;
        for (Piece piece : pieces) {
            // The piece plus its overlaps: a clip 100..150 widened by 10 before is 60 long.
            long pieceLength = (piece.out + piece.widenOut) - (piece.in - piece.widenIn);
            length += pieceLength;
            if (piece.segment == null) {
                FillerElement filler = of.createFillerElement();
                filler.setComponentDataDefinition(of.createComponentDataDefinition(dataDefinition));
                filler.setComponentLength(of.createComponentLength(String.valueOf(pieceLength)));
                components.getComponentsAndSegmentsAndEdgeCodes().add(filler);
            } else {
                MediaAssetType reference = Elements.get(piece.segment.getMediaAsset());
                String id = reference.getId().toString();
                List<List<Integer>> ids = trackIds.get(id);
                if (ids == null) {
                    throw new AAFException("The sequence refers to the asset " + id + ", which the document does not hold");
                }
                List<Integer> kindIds = ids.get(audio ? 1 : 0);
                if (kindIds.isEmpty()) {
                    throw new AAFException("The asset " + id + " has no " + (audio ? "sound" : "picture") + " track");
                }
                // The Fabric track number is clamped into the target's tracks of this kind: for
                // sound ids [2, 3], number 5 gives 3 and number 0 gives 2.
                int number = Elements.getOrElse(piece.segment.getTrackNumber(), 1);
                int sourceTrack = kindIds.get(Math.max(0, Math.min(number, kindIds.size()) - 1));
                // The source starts earlier by widenIn so the overlap shows material before the
                // cut: clip in 30 widened by 10 starts at 20.
                components.getComponentsAndSegmentsAndEdgeCodes().add(
                        sourceClip(dataDefinition, pieceLength, Umids.toUmid(id), sourceTrack, piece.clipIn - piece.widenIn));
            }
            // AafReader undoes this layout: it steps back by the transition length and trims both
            // neighbours to the cut.
            if (piece.transitionAfter != null) {
                TransitionElement transition = of.createTransitionElement();
                transition.setComponentDataDefinition(of.createComponentDataDefinition(dataDefinition));
                transition.setComponentLength(of.createComponentLength(String.valueOf(piece.transitionAfter[0])));
                transition.setCutPoint(of.createCutPoint(String.valueOf(piece.transitionAfter[1])));
                components.getComponentsAndSegmentsAndEdgeCodes().add(transition);
                // Transitions overlap their neighbours, so their length is taken back: pieces of
                // 110 and 60 with a 20-frame transition give 150, the span of the track.
                length -= piece.transitionAfter[0];
            }
        }
        sequence.setComponentLength(of.createComponentLength(String.valueOf(length)));
        sequence.setComponentObjects(components);
        return sequence;
    }

    /**
     * Builds a piece with no widening and no transition after it.
     */
    private static Piece piece(long in, long out, long clipIn, TrackSegmentElement segment) {
        Piece piece = new Piece();
        piece.in = in;
        piece.out = out;
        piece.clipIn = clipIn;
        piece.segment = segment;
        return piece;
    }
    // </editor-fold>
}
