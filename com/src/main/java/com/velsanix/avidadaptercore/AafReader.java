/*
 * Converts a parsed AAF-XML document into Fabric folder items. read sorts the packages by kind
 * into maps keyed by UMID hex, then converts each material package into a master clip and each
 * composition package into a sequence. clip and sequence cache their results by package id, so a
 * package that is cited from several places, or reached first through another sequence, is
 * converted once. convertTrack lays out a track's components and resolves each source clip's
 * target through those maps, then reads back the per-kind track ids that the target's conversion
 * stored. The converting set makes a composition that reaches itself fail instead of recursing
 * without end.
 */
package com.velsanix.avidadaptercore;

import com.velsanix.aaf.exception.AAFException;
import com.velsanix.aaf.exception.MissingXmlElementException;
import com.velsanix.canonicalutils.CanonicalAssets;
import com.velsanix.common.xml.fabric.Elements;
import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBElement;

import uk.co.quarator.fabric.mi.cems.aaf.jaxb.AAFElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.CDCIDescriptorElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.ComponentObjectsElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.CompositionPackageElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.ContentStorageElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.EssenceDescriptionElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.FillerElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.LocatorStrongReferenceVector;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.MaterialPackageElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.NetworkLocatorElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.PackageTracksElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.PackagesElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.SegmentStrongReference;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.SourceClipElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.SourcePackageElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.TimelineTrackElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.TransitionElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.UTF16String;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.ObjectFactory;
import uk.co.quarator.fabric.protocol.jaxb.TrackElement;

/**
 * Reads an AAF-XML document into Fabric: each material package becomes a master clip, each
 * composition package a sequence with the clips it uses as related assets. A clip whose tracks
 * come from separate files lists a rendition track per file, by the file package's id; a clip in
 * one file points its rendition at that file. Sequence timecodes are frames of the sequence's
 * first picture track.
 */
class AafReader {

    /** A package of any kind, seen through what the conversion reads of it. */
    private static class PackageView {
        /**
         * UMID in the hex form Umids.toHex gives; every map in this class is keyed by it.
         */
        String id;
        String name;
        /**
         * Only timeline tracks; event and static tracks are dropped when the view is built.
         */
        List<TimelineTrackElement> tracks = new ArrayList<TimelineTrackElement>();
        /**
         * Set only for source packages; clip treats a package with a description as holding its
         * own file.
         */
        EssenceDescriptionElement description;
    }

    /**
     * Factory for the Fabric protocol elements set on assets.
     */
    private final ObjectFactory of = new ObjectFactory();
    /**
     * Insertion-ordered so clips are converted in document order; a repeated id keeps its first
     * position but takes the later package's content.
     */
    private final Map<String, PackageView> materials = new LinkedHashMap<String, PackageView>();
    /**
     * Only looked up by id in this class, so its order does not matter.
     */
    private final Map<String, PackageView> sources = new HashMap<String, PackageView>();
    private final Map<String, PackageView> compositions = new LinkedHashMap<String, PackageView>();
    /**
     * Cache of converted clips by package id; its order is first-conversion order and is the order
     * of clips in read's result.
     */
    private final Map<String, FolderItemElement> clips = new LinkedHashMap<String, FolderItemElement>();
    /**
     * Cache of converted sequences; a nested composition is put before the one using it, because
     * it finishes converting first.
     */
    private final Map<String, FolderItemElement> sequences = new LinkedHashMap<String, FolderItemElement>();
    /** The track ids of each converted package, by UMID hex: [picture track ids, sound track ids]. */
    private final Map<String, List<List<Integer>>> trackIds = new HashMap<String, List<List<Integer>>>();
    /**
     * Compositions whose sequence call has started and not yet returned; reaching one of them
     * again means a composition contains itself, directly or through others.
     */
    private final Set<String> converting = new HashSet<String>();

    /**
     * A missing preface, content storage object, content storage or packages element each throws
     * MissingXmlElementException naming the element and its parent.
     */
    List<FolderItemElement> read(AAFElement aaf) throws AAFException {
        if (aaf.getPreface() == null) {
            throw new MissingXmlElementException("Preface", "AAF");
        }
        if (aaf.getPreface().getContentStorageObject() == null) {
            throw new MissingXmlElementException("ContentStorageObject", "Preface");
        }
        ContentStorageElement storage = aaf.getPreface().getContentStorageObject().getContentStorage();
        if (storage == null) {
            throw new MissingXmlElementException("ContentStorage", "ContentStorageObject");
        }
        PackagesElement packages = storage.getPackages();
        if (packages == null) {
            throw new MissingXmlElementException("Packages", "ContentStorage");
        }
        // Other package kinds are ignored; a package with the same id as an earlier one of its
        // kind replaces it.
        for (Serializable element : packages.getPackagesAndCompositionPackagesAndMaterialPackages()) {
            if (element instanceof MaterialPackageElement) {
                MaterialPackageElement material = (MaterialPackageElement) element;
                PackageView view = view("MaterialPackage", material.getPackageID(), material.getPackageName(), material.getPackageTracks());
                materials.put(view.id, view);
            } else if (element instanceof SourcePackageElement) {
                SourcePackageElement source = (SourcePackageElement) element;
                PackageView view = view("SourcePackage", source.getPackageID(), source.getPackageName(), source.getPackageTracks());
                view.description = source.getEssenceDescription();
                sources.put(view.id, view);
            } else if (element instanceof CompositionPackageElement) {
                CompositionPackageElement composition = (CompositionPackageElement) element;
                PackageView view = view("CompositionPackage", composition.getPackageID(), composition.getPackageName(), composition.getPackageTracks());
                compositions.put(view.id, view);
            }
        }
        // Every material is converted before any composition, but sequence can still convert
        // source packages as clips on demand, so clips keeps growing in the second loop.
        for (String id : materials.keySet()) {
            clip(materials.get(id));
        }
        for (String id : compositions.keySet()) {
            sequence(compositions.get(id));
        }
        // Sequences first, then every clip converted, including source packages reached only
        // through sequences.
        List<FolderItemElement> result = new ArrayList<FolderItemElement>(sequences.values());
        result.addAll(clips.values());
        return result;
    }

    private PackageView view(String kind, JAXBElement<String> id, JAXBElement<UTF16String> name, PackageTracksElement tracks)
            throws MissingXmlElementException {
        PackageView view = new PackageView();
        String umid = Elements.get(id);
        // A missing package id, or one Umids.toHex cannot read, is reported as a missing PackageID
        // of that package kind.
        if (umid == null || Umids.toHex(umid) == null) {
            throw new MissingXmlElementException("PackageID", kind);
        }
        view.id = Umids.toHex(umid);
        UTF16String text = Elements.get(name);
        // A package without a name gets a null name.
        view.name = text != null ? text.getValue() : null;
        if (tracks != null) {
            for (Serializable track : tracks.getTracksAndEventTracksAndStaticTracks()) {
                if (track instanceof TimelineTrackElement) {
                    view.tracks.add((TimelineTrackElement) track);
                }
            }
        }
        return view;
    }

    /**
     * Returns the trimmed text; a missing, empty or whitespace-only value counts as missing.
     */
    private static String required(JAXBElement<String> element, String name, String context) throws MissingXmlElementException {
        String value = Elements.get(element);
        if (value == null || value.trim().isEmpty()) {
            throw new MissingXmlElementException(name, context);
        }
        return value.trim();
    }

    /**
     * A value that does not parse as a long, such as "12.5", throws AAFException quoting it.
     */
    private static long number(JAXBElement<String> element, String name, String context) throws AAFException {
        String value = required(element, name, context);
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException ex) {
            throw new AAFException("The " + name + " of a " + context + " is no number: " + value);
        }
    }

    /**
     * The time base of an edit rate such as "25/1" or "30000/1001".
     */
    private static TimeBase timeBase(TimelineTrackElement track) throws AAFException {
        String rate = required(track.getEditRate(), "EditRate", "TimelineTrack");
        String[] parts = rate.split("/");
        try {
            // Example: "30000/1001" gives numerator 30000 and denominator 1001, passed as
            // TimeBase(1001, 30000); a bare "25" takes denominator 1.
            int numerator = Integer.parseInt(parts[0].trim());
            int denominator = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 1;
            return new TimeBase(denominator, numerator);
        } catch (RuntimeException ex) {
            // Any runtime failure, whether in parsing or in the TimeBase constructor, is reported
            // as an unreadable rate.
            throw new AAFException("Unreadable edit rate " + rate);
        }
    }

    private static int trackId(TimelineTrackElement track) throws AAFException {
        return (int) number(track.getTrackID(), "TrackID", "TimelineTrack");
    }

    /** The data definition of the track's segment. */
    private static String dataDefinition(TimelineTrackElement track) {
        SegmentStrongReference segment = Elements.get(track.getTrackSegment());
        // No segment, or a segment that is neither sequence, source clip nor filler, yields the
        // empty string, so the track counts as neither picture nor sound and callers skip it.
        if (segment == null) {
            return "";
        }
        JAXBElement<String> definition = null;
        if (segment.getSequence() != null) {
            definition = segment.getSequence().getComponentDataDefinition();
        } else if (segment.getSourceClip() != null) {
            definition = segment.getSourceClip().getComponentDataDefinition();
        } else if (segment.getFiller() != null) {
            definition = segment.getFiller().getComponentDataDefinition();
        }
        String value = Elements.get(definition);
        return value != null ? value : "";
    }

    private static boolean isPicture(TimelineTrackElement track) {
        // A substring match, so the DataDef_Picture that AafWriter writes qualifies.
        return dataDefinition(track).contains("Picture");
    }

    private static boolean isSound(TimelineTrackElement track) {
        return dataDefinition(track).contains("Sound");
    }

    /** The components of a track segment: those of a sequence, or the segment alone. */
    private static List<Serializable> components(TimelineTrackElement track) {
        List<Serializable> components = new ArrayList<Serializable>();
        SegmentStrongReference segment = Elements.get(track.getTrackSegment());
        if (segment == null) {
            return components;
        }
        // A sequence's list is returned whole, transitions included; any other segment kind gives
        // an empty list.
        if (segment.getSequence() != null) {
            ComponentObjectsElement objects = segment.getSequence().getComponentObjects();
            if (objects != null) {
                components.addAll(objects.getComponentsAndSegmentsAndEdgeCodes());
            }
        } else if (segment.getSourceClip() != null) {
            components.add(segment.getSourceClip());
        } else if (segment.getFiller() != null) {
            components.add(segment.getFiller());
        }
        return components;
    }

    /**
     * The URL of the file a source package's descriptor locates, or null.
     */
    private static String locate(PackageView source) {
        // Null for no package or a package without descriptor, such as the bare view clip makes
        // for a source clip target the document lacks.
        if (source == null || source.description == null) {
            return null;
        }
        try {
            // Tries every no-argument getter declared on EssenceDescriptionElement itself, so any
            // descriptor kind with getLocators is searched without naming it; inherited getters
            // such as getClass are excluded.
            for (Method getter : EssenceDescriptionElement.class.getMethods()) {
                if (!getter.getName().startsWith("get") || getter.getParameterCount() != 0 || getter.getDeclaringClass() != EssenceDescriptionElement.class) {
                    continue;
                }
                Object descriptor = getter.invoke(source.description);
                if (descriptor == null) {
                    continue;
                }
                Method locatorGetter;
                try {
                    locatorGetter = descriptor.getClass().getMethod("getLocators");
                } catch (NoSuchMethodException ex) {
                    // A descriptor kind without locators is passed over.
                    continue;
                }
                Object locators = locatorGetter.invoke(descriptor);
                if (locators instanceof JAXBElement && ((JAXBElement<?>) locators).getValue() instanceof LocatorStrongReferenceVector) {
                    LocatorStrongReferenceVector vector = (LocatorStrongReferenceVector) ((JAXBElement<?>) locators).getValue();
                    // The first network locator with a URL wins; other locator kinds are ignored.
                    for (Serializable locator : vector.getLocatorsAndNetworkLocatorsAndTextLocators()) {
                        if (locator instanceof NetworkLocatorElement && Elements.get(((NetworkLocatorElement) locator).getURL()) != null) {
                            return Elements.get(((NetworkLocatorElement) locator).getURL()).getValue();
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException ex) {
            // A reflective failure means no URL rather than an error.
            return null;
        }
        return null;
    }

    // <editor-fold defaultstate="collapsed" desc="Clips">
    private FolderItemElement clip(PackageView material) throws AAFException {
        // Cached by package id, so a clip cited by several sequences becomes one folder item.
        FolderItemElement folderItem = clips.get(material.id);
        if (folderItem != null) {
            return folderItem;
        }
        String assetId = Umids.toFabricId(material.id);
        MediaAssetType asset = CanonicalAssets.masterClip(assetId, material.name);
        MediaAssetRenditionType rendition = CanonicalAssets.originalRendition(asset, CanonicalAssets.newId());
        // [picture track ids, sound track ids] in track order; stored in trackIds only once the
        // clip is complete.
        List<List<Integer>> ids = new ArrayList<List<Integer>>();
        ids.add(new ArrayList<Integer>());
        ids.add(new ArrayList<Integer>());

        // [audio, number, file package] of each essence track
        List<Object[]> essence = new ArrayList<Object[]>();
        // The largest single source clip length over all essence tracks, not a sum.
        long extent = 0;
        TimeBase rate = null;
        for (TimelineTrackElement track : material.tracks) {
            boolean picture = isPicture(track);
            if (!picture && !isSound(track)) {
                continue;
            }
            // The first essence track sets the rate and the first picture track overrides it: for
            // A1 at 48000/1 then V1 at 25/1, the clip ends with 25/1.
            if (rate == null || (picture && ids.get(0).isEmpty())) {
                rate = timeBase(track);
            }
            ids.get(picture ? 0 : 1).add(trackId(track));
            // A source package used as a clip holds its file itself.
            PackageView file = material.description != null ? material : null;
            // When several source clips on a track name a file, the last one wins; a target the
            // document lacks becomes a bare view with only its id, which counts as a file but
            // locates nothing.
            for (Serializable component : components(track)) {
                if (component instanceof SourceClipElement) {
                    SourceClipElement sourceClip = (SourceClipElement) component;
                    extent = Math.max(extent, number(sourceClip.getComponentLength(), "ComponentLength", "SourceClip"));
                    String fileId = Elements.get(sourceClip.getSourcePackageID());
                    if (fileId != null && !Umids.isZero(fileId) && Umids.toHex(fileId) != null) {
                        file = sources.get(Umids.toHex(fileId));
                        if (file == null) {
                            file = new PackageView();
                            file.id = Umids.toHex(fileId);
                        }
                    }
                }
            }
            // The number is the track's 1-based position among tracks of its kind, e.g. 2 for the
            // second sound track.
            essence.add(new Object[] { !picture, ids.get(picture ? 0 : 1).size(), file });
        }

        // Distinct file ids over all tracks; a clip with one file or none gets no rendition tracks
        // and is located by its href alone.
        Set<String> files = new HashSet<String>();
        for (Object[] track : essence) {
            if (track[2] != null) {
                files.add(((PackageView) track[2]).id);
            }
        }
        if (files.size() > 1) {
            // One file per track: each is an essence of its own.
            for (Object[] track : essence) {
                if (track[2] != null) {
                    CanonicalAssets.renditionTrack(rendition, (Boolean) track[0], (Integer) track[1], Umids.toFabricId(((PackageView) track[2]).id));
                }
            }
        }
        // The first track whose file yields a URL sets the href, even when the clip has several
        // files.
        for (Object[] track : essence) {
            String url = locate((PackageView) track[2]);
            if (url != null) {
                rendition.setEssenceHref(url);
                break;
            }
        }
        // Stops at the first file with both stored width and height, even if their text does not
        // parse.
        for (Object[] track : essence) {
            PackageView file = (PackageView) track[2];
            CDCIDescriptorElement cdci = file != null && file.description != null ? file.description.getCDCIDescriptor() : null;
            if (cdci != null && Elements.get(cdci.getStoredWidth()) != null && Elements.get(cdci.getStoredHeight()) != null) {
                try {
                    asset.setFrameWidth(of.createFrameWidth(Integer.parseInt(Elements.get(cdci.getStoredWidth()).trim())));
                    asset.setFrameHeight(of.createFrameHeight(Integer.parseInt(Elements.get(cdci.getStoredHeight()).trim())));
                } catch (NumberFormatException ex) {
                    // No frame size then
                }
                break;
            }
        }
        if (rate != null) {
            asset.setVideoTimelineFormat(of.createVideoTimelineFormat(CanonicalAssets.videoFormat(rate, null)));
        }
        // The extent is in the clip's own edit units.
        asset.setExtent(of.createExtent(Elements.literal(String.valueOf(extent))));
        asset.setAudioTrackCount(of.createAudioTrackCount(ids.get(1).size()));
        // A clip with sound but no picture gets subtype 6, the value AafWriter reads as audio
        // only.
        if (ids.get(0).isEmpty() && !ids.get(1).isEmpty()) {
            asset.setMediaAssetSubtype(of.createMediaAssetSubtype(Elements.ref(6, "Audio")));
        }

        // Cached only after conversion; clip never calls back into clip or sequence, so no cycle
        // check is needed here.
        folderItem = CanonicalAssets.folderItem(asset);
        clips.put(material.id, folderItem);
        trackIds.put(material.id, ids);
        return folderItem;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Sequences">
    private FolderItemElement sequence(PackageView composition) throws AAFException {
        // Cached by package id, like clip.
        FolderItemElement folderItem = sequences.get(composition.id);
        if (folderItem != null) {
            return folderItem;
        }
        // The id is added before any nested conversion; finding it already present means the
        // composition reaches itself through its own source clips.
        if (!converting.add(composition.id)) {
            throw new AAFException("The composition " + composition.name + " contains itself");
        }
        // Sequence rate: the first picture track's edit rate, else the first track's of any kind,
        // else PAL for a composition with no timeline tracks; every track's frames are converted
        // to it.
        TimeBase rate = null;
        for (TimelineTrackElement track : composition.tracks) {
            if (isPicture(track)) {
                rate = timeBase(track);
                break;
            }
        }
        if (rate == null && !composition.tracks.isEmpty()) {
            rate = timeBase(composition.tracks.get(0));
        }
        if (rate == null) {
            rate = TimeBase.PAL;
        }
        MediaAssetType asset = CanonicalAssets.sequence(Umids.toFabricId(composition.id), composition.name, rate, null);
        folderItem = CanonicalAssets.folderItem(asset);
        List<List<Integer>> ids = new ArrayList<List<Integer>>();
        ids.add(new ArrayList<Integer>());
        ids.add(new ArrayList<Integer>());
        Map<String, FolderItemElement> related = new LinkedHashMap<String, FolderItemElement>();
        long end = 0;
        for (TimelineTrackElement track : composition.tracks) {
            boolean picture = isPicture(track);
            if (!picture && !isSound(track)) {
                continue;
            }
            // The canonical track gets the count of tracks of its kind made so far, so the first
            // sound track gets 0; the AAF track id is recorded at that same position for later
            // source clip lookups.
            List<Integer> kindIds = ids.get(picture ? 0 : 1);
            TrackElement canonical = CanonicalAssets.track(asset, !picture, kindIds.size());
            kindIds.add(trackId(track));
            // The sequence extent is the latest end over all its tracks.
            end = Math.max(end, convertTrack(track, canonical, timeBase(track), rate, related));
        }
        asset.setExtent(of.createExtent(Elements.literal(String.valueOf(end))));
        // Each related clip is attached once, in the order its id was first met.
        for (FolderItemElement clip : related.values()) {
            CanonicalAssets.addRelated(folderItem, clip);
        }
        // Cleared only on success; an exception leaves it set but also ends read.
        converting.remove(composition.id);
        // convertTrack reads trackIds for a composition right after calling sequence on it, so
        // both are stored before returning.
        sequences.put(composition.id, folderItem);
        trackIds.put(composition.id, ids);
        return folderItem;
    }

    /**
     * Lays the components out: each follows the one before, and a transition steps back over
     * its length, so it overlaps both neighbours; they meet at its cut point. Returns the end of
     * the track in sequence frames.
     */
    private long convertTrack(TimelineTrackElement track, TrackElement canonical, TimeBase trackRate, TimeBase rate,
            Map<String, FolderItemElement> related) throws AAFException {
        List<Serializable> components = components(track);
        // First pass, in the track's own frames: in, out and source start of each component.
        List<Object[]> placed = new ArrayList<Object[]>(); // [in, out, clipIn, source clip]
        List<long[]> transitions = new ArrayList<long[]>();
        long position = 0;
        Long trimStart = null;
        for (Serializable component : components) {
            if (component instanceof TransitionElement) {
                TransitionElement transition = (TransitionElement) component;
                long length = number(transition.getComponentLength(), "ComponentLength", "Transition");
                // Without a cut point the cut falls halfway: a 21-frame transition cuts at 10.
                long cutPoint = Elements.get(transition.getCutPoint()) != null ? number(transition.getCutPoint(), "CutPoint", "Transition") : length / 2;
                // Example: clip A at 0..100, then a 20-frame transition with cut point 10:
                // position steps back to 80, the cut is at 90, the transition spans 80..100 and
                // A's out shrinks to 90.
                position -= length;
                long cut = position + cutPoint;
                transitions.add(new long[] { position, position + length });
                if (!placed.isEmpty()) {
                    Object[] previous = placed.get(placed.size() - 1);
                    previous[1] = Math.min((Long) previous[1], cut);
                }
                // The next component starts at the cut: a following 50-frame clip laid from 80
                // moves to 90..130 and its source start advances by 10.
                trimStart = cut;
                continue;
            }
            long length;
            SourceClipElement sourceClip = null;
            if (component instanceof SourceClipElement) {
                sourceClip = (SourceClipElement) component;
                length = number(sourceClip.getComponentLength(), "ComponentLength", "SourceClip");
            } else if (component instanceof FillerElement) {
                length = number(((FillerElement) component).getComponentLength(), "ComponentLength", "Filler");
            } else {
                // Other components take time without showing media.
                JAXBElement<String> componentLength = componentLength(component);
                // A component with no readable length takes no time.
                length = componentLength != null ? number(componentLength, "ComponentLength", component.getClass().getSimpleName()) : 0;
            }
            long in = position;
            long clipIn = sourceClip != null && Elements.get(sourceClip.getStartPosition()) != null
                    ? number(sourceClip.getStartPosition(), "StartPosition", "SourceClip") : 0;
            if (trimStart != null && trimStart > in) {
                clipIn += trimStart - in;
                in = trimStart;
            }
            // A trim applies only to the component right after the transition.
            trimStart = null;
            placed.add(new Object[] { in, position + length, clipIn, sourceClip });
            position += length;
        }

        // Second pass, in sequence frames; fillers and other non-clip pieces still extend the end.
        long end = 0;
        for (Object[] piece : placed) {
            long in = convert((Long) piece[0], trackRate, rate);
            long out = convert((Long) piece[1], trackRate, rate);
            end = Math.max(end, out);
            SourceClipElement sourceClip = (SourceClipElement) piece[3];
            // Pieces of no length after conversion, such as one a transition fully covers, add no
            // segment.
            if (sourceClip == null || out <= in) {
                continue;
            }
            String target = Elements.get(sourceClip.getSourcePackageID());
            if (target == null) {
                throw new MissingXmlElementException("SourcePackageID", "SourceClip");
            }
            // A package id Umids.isZero accepts, or one Umids.toHex cannot read, cites no media
            // and is skipped.
            if (Umids.isZero(target) || Umids.toHex(target) == null) {
                continue;
            }
            String id = Umids.toHex(target);
            FolderItemElement source;
            // Looked up as material, then composition, then source package; converting a
            // composition here recurses and throws on a cycle.
            if (materials.containsKey(id)) {
                source = clip(materials.get(id));
            } else if (compositions.containsKey(id)) {
                source = sequence(compositions.get(id));
            } else if (sources.containsKey(id)) {
                source = clip(sources.get(id));
            } else {
                throw new AAFException("A source clip refers to the package " + target + ", which the document does not hold");
            }
            related.put(id, source);
            // The source track is the 1-based position of SourceTrackID among the target's tracks
            // of this track's kind, else 1: for target sound ids [2, 3] and SourceTrackID 3 it is
            // 2.
            int sourceTrack = 1;
            long sourceTrackId = Elements.get(sourceClip.getSourceTrackID()) != null ? number(sourceClip.getSourceTrackID(), "SourceTrackID", "SourceClip") : 0;
            List<Integer> kindIds = trackIds.get(id).get(canonical.getAudioTrackIndicator().getValue() ? 1 : 0);
            if (kindIds.contains((int) sourceTrackId)) {
                sourceTrack = kindIds.indexOf((int) sourceTrackId) + 1;
            }
            // Source in and out are both in sequence frames, so the source span equals the placed
            // length.
            long clipIn = convert((Long) piece[2], trackRate, rate);
            CanonicalAssets.clipSegment(canonical, CanonicalAssets.asset(source), sourceTrack, clipIn, clipIn + out - in, in, out);
        }
        // Transitions are added after all clip segments, their spans converted like the clips'.
        for (long[] transition : transitions) {
            CanonicalAssets.transitionSegment(canonical, convert(transition[0], trackRate, rate), convert(transition[1], trackRate, rate), null);
        }
        return end;
    }

    /**
     * Reads the length of any other component kind by reflection; a class without
     * getComponentLength gives null.
     */
    private static JAXBElement<String> componentLength(Serializable component) {
        try {
            Object length = component.getClass().getMethod("getComponentLength").invoke(component);
            @SuppressWarnings("unchecked")
            JAXBElement<String> element = (JAXBElement<String>) length;
            return element;
        } catch (ReflectiveOperationException | ClassCastException ex) {
            return null;
        }
    }

    /**
     * Equal rates skip TimeCode and return the frame count unchanged.
     */
    private static long convert(long frames, TimeBase from, TimeBase to) {
        return from.equals(to) ? frames : new TimeCode(frames, from).changeTimeBase(to).getSample();
    }
    // </editor-fold>
}
