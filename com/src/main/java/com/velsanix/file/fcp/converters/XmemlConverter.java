/*
 * Converts a parsed xmeml tree into Fabric canonical objects. toCanonical makes one Conversion per
 * call and has it walk the whole document with collectFiles first, so that the files map holds the
 * fullest definition of each file id. Only then are the project, bin, clip and sequence built. The
 * Conversion keeps three caches: clip folder items keyed by file id, sequence folder items keyed
 * by xmeml sequence id, and file definitions. Because of them, a file or sequence met several
 * times, in bins, clip items or nested sequences, yields one folder item, and the listener hears
 * of each file's clip once.
 */
package com.velsanix.file.fcp.converters;

import com.velsanix.canonicalutils.CanonicalAssets;
import com.velsanix.common.xml.fabric.Elements;
import com.velsanix.file.fcp.FCPFormatConverter;
import com.velsanix.file.fcp.mapping.FileMapping;
import com.velsanix.timecode.TimeBase;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.mi.cems.jaxb.ProjectElement;
import uk.co.quarator.fabric.mi.cems.jaxb.RootElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.AudioElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.BinElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.ChildrenElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.ClipElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.ClipitemElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.FileElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.FormatElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.MediaElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.SamplecharacteristicsElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.SequenceElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.TimecodeElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.TrackElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.TransitionitemElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.VideoElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.XmemlElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.ObjectFactory;

/**
 * Reads a Final Cut Pro 7 xmeml document into Fabric.
 *
 * <p>Each media file becomes one master clip asset, whose id the file mapping gives, with an
 * "Original" rendition pointing at the file's pathurl. A sequence becomes a sequence asset whose
 * clips are its related assets; its tracks keep the xmeml order, numbered from 0 per kind, and
 * all its timecodes are frames of the sequence rate. Bins become folders and a project a Fabric
 * project with a root folder.
 */
public class XmemlConverter {

    /**
     * Used whenever a file, source clip or sequence has no rate, or one FcpTime.toTimeBase cannot
     * read, since that method then returns null.
     */
    private static final TimeBase DEFAULT_RATE = TimeBase.PAL;

    /**
     * May be null; clipForFile checks for null before calling it.
     */
    private final FCPFormatConverter.Listener listener;

    public XmemlConverter(FCPFormatConverter.Listener listener) {
        this.listener = listener;
    }

    /**
     * Converts the top level elements of the document, in the order project, bin, clip,
     * sequence: a ProjectElement, a FolderElement or a FolderItemElement each.
     */
    public List<Object> toCanonical(XmemlElement xmeml, FileMapping mapping) {
        // The caches live only in this Conversion, so nothing is shared between two calls of
        // toCanonical.
        Conversion conversion = new Conversion(mapping);
        // Must run before any asset is built. Without it, a reference that comes before its file's
        // definition would resolve to the bare reference and give an asset with no pathurl.
        conversion.collectFiles(xmeml);

        List<Object> result = new ArrayList<Object>();
        if (xmeml.getProject() != null) {
            uk.co.quarator.fabric.mi.fcp.jaxb.ProjectElement project = xmeml.getProject();
            // The cems ObjectFactory and ProjectElement are fully qualified here to keep them
            // apart from the xmeml ProjectElement above.
            ProjectElement canonical = new uk.co.quarator.fabric.mi.cems.jaxb.ObjectFactory().createProjectElement();
            canonical.setId(URI.create(CanonicalAssets.newId()));
            canonical.setProjectName(project.getName());
            RootElement root = new uk.co.quarator.fabric.mi.cems.jaxb.ObjectFactory().createRootElement();
            // The project's children become the root folder, which takes the project's own name.
            root.setFolder(conversion.folder(project.getName(), project.getChildren()));
            canonical.setRoot(root);
            result.add(canonical);
        }
        // Each top-level element is handled on its own, so the result holds zero to four items in
        // this fixed order.
        if (xmeml.getBin() != null) {
            result.add(conversion.folder(xmeml.getBin().getName(), xmeml.getBin().getChildren()));
        }
        if (xmeml.getClip() != null) {
            result.add(conversion.clip(xmeml.getClip()));
        }
        if (xmeml.getSequence() != null) {
            result.add(conversion.sequence(xmeml.getSequence()));
        }
        return result;
    }

    /**
     * The state of one document's conversion: the full definition of each file id, and the clip
     * made for each file.
     */
    private class Conversion {
        /**
         * Factory for the protocol-level fields set on assets and renditions.
         */
        private final ObjectFactory of = new ObjectFactory();
        private final FileMapping mapping;
        /**
         * File id to the file definition kept by collectFile, read through definition().
         */
        private final Map<String, FileElement> files = new HashMap<String, FileElement>();
        /**
         * Keyed by the resolved definition's file id; clipForFile's cache, which also makes the
         * listener call happen once per file.
         */
        private final Map<String, FolderItemElement> clips = new HashMap<String, FolderItemElement>();
        /**
         * Keyed by the xmeml sequence id; sequences without an id are never cached and are
         * converted each time they appear.
         */
        private final Map<String, FolderItemElement> sequences = new HashMap<String, FolderItemElement>();
        /**
         * Shared by collectFile and clip for made-up ids, so the numbers keep rising across both
         * prefixes, e.g. anonymous-file-1 then clip-file-2.
         */
        private int anonymousFiles = 0;

        Conversion(FileMapping mapping) {
            this.mapping = mapping;
        }

        // <editor-fold defaultstate="collapsed" desc="Files">
        /**
         * Finds the full definition of every file: xmeml defines a file once and refers to it by
         * id afterwards, and the definition need not come first in document order.
         */
        void collectFiles(XmemlElement xmeml) {
            // Walks the same top-level elements toCanonical converts, so every file those
            // conversions can reach is seen first.
            if (xmeml.getProject() != null) {
                collectFiles(xmeml.getProject().getChildren());
            }
            if (xmeml.getBin() != null) {
                collectFiles(xmeml.getBin().getChildren());
            }
            if (xmeml.getClip() != null) {
                collectFiles(xmeml.getClip());
            }
            if (xmeml.getSequence() != null) {
                collectFiles(xmeml.getSequence());
            }
        }

        private void collectFiles(ChildrenElement children) {
            if (children == null) {
                return;
            }
            // Children of other kinds are ignored.
            for (Serializable child : children.getBinsAndClipsAndSequences()) {
                if (child instanceof BinElement) {
                    collectFiles(((BinElement) child).getChildren());
                } else if (child instanceof ClipElement) {
                    collectFiles((ClipElement) child);
                } else if (child instanceof SequenceElement) {
                    collectFiles((SequenceElement) child);
                }
            }
        }

        private void collectFiles(ClipElement clip) {
            collectFile(clip.getFile());
            collectFiles(clip.getMedia());
        }

        private void collectFiles(SequenceElement sequence) {
            collectFile(sequence.getFile());
            collectFiles(sequence.getMedia());
        }

        private void collectFiles(MediaElement media) {
            // Video tracks first, then the tracks of every audio element.
            for (TrackElement track : tracks(media, false)) {
                collectFiles(track);
            }
            for (TrackElement track : tracks(media, true)) {
                collectFiles(track);
            }
        }

        private void collectFiles(TrackElement track) {
            // Only clip items carry files; transition and generator items are passed over. A
            // sequence nested in a clip item is walked too, so its files are collected as well.
            for (Serializable item : track.getClipitemsAndTransitionitemsAndGeneratoritems()) {
                if (item instanceof ClipitemElement) {
                    ClipitemElement clipitem = (ClipitemElement) item;
                    collectFile(clipitem.getFile());
                    if (clipitem.getSequence() != null) {
                        collectFiles(clipitem.getSequence());
                    }
                }
            }
        }

        private void collectFile(FileElement file) {
            if (file == null) {
                return;
            }
            // Setting the id on the element itself means later calls of definition() and
            // clipForFile on the same object see this id. Each id-less file gets its own number.
            if (file.getId() == null) {
                // A file without id cannot be referred to, so it is its own definition.
                file.setId("anonymous-file-" + (++anonymousFiles));
            }
            // A later element replaces the stored one only when it adds a pathurl. For example, a
            // bare file id="f1" seen first is replaced by the full f1 with a pathurl. A second f1
            // that also has a pathurl never replaces the first.
            FileElement known = files.get(file.getId());
            if (known == null || (known.getPathurl() == null && file.getPathurl() != null)) {
                files.put(file.getId(), file);
            }
        }

        private FileElement definition(FileElement file) {
            // Falls back to the element itself when it has no id or the id was never collected.
            FileElement definition = file.getId() != null ? files.get(file.getId()) : null;
            return definition != null ? definition : file;
        }
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Clips">
        /**
         * The clip of the file, made on first use. The listener hears of each clip once, with the
         * browser clip it came from or, for a clip only used in sequences, a clip element made
         * from the clip item.
         */
        private FolderItemElement clipForFile(FileElement reference, ClipElement source) {
            // The cache is keyed by the definition's id, so a bare reference and the full
            // definition share one folder item.
            FileElement file = definition(reference);
            FolderItemElement folderItem = clips.get(file.getId());
            if (folderItem != null) {
                return folderItem;
            }
            // Name comes from the file, else from the source clip, else stays null.
            String name = file.getName() != null ? file.getName() : (source != null ? source.getName() : null);
            String assetId;
            if (file.getPathurl() != null) {
                assetId = mapping.toURI(FcpTime.toFile(file.getPathurl())).toString();
            } else {
                assetId = mapping.toURI(new java.io.File(name != null ? name : file.getId())).toString();
            }
            MediaAssetType asset = CanonicalAssets.masterClip(assetId, name);
            // The rate is taken from the file, then the source clip, then DEFAULT_RATE.
            TimeBase rate = FcpTime.toTimeBase(file.getRate());
            if (rate == null && source != null) {
                rate = FcpTime.toTimeBase(source.getRate());
            }
            if (rate == null) {
                rate = DEFAULT_RATE;
            }
            // Drop frame holds only when the file's timecode displayformat is DF.
            asset.setVideoTimelineFormat(of.createVideoTimelineFormat(CanonicalAssets.videoFormat(rate, isDropFrame(file.getTimecode()))));
            // Duration is read from the file, then the source clip. No extent is set when neither
            // parses.
            Long duration = FcpTime.number(file.getDuration());
            if (duration == null && source != null) {
                duration = FcpTime.number(source.getDuration());
            }
            if (duration != null) {
                asset.setExtent(of.createExtent(Elements.literal(String.valueOf(duration))));
            }
            // The file timecode's frame number goes both to the asset's source timecode in and,
            // below, to the rendition's original source in.
            Long start = file.getTimecode() != null ? FcpTime.number(file.getTimecode().getFrame()) : null;
            if (start != null) {
                asset.setSourceTimecodeIn(of.createSourceTimecodeIn(start));
            }

            MediaAssetRenditionType rendition = CanonicalAssets.originalRendition(asset, CanonicalAssets.newId());
            if (file.getPathurl() != null) {
                // The essence href keeps the xmeml pathurl text, trimmed, rather than the mapped
                // asset id.
                rendition.setEssenceHref(file.getPathurl().trim());
            }
            if (start != null) {
                rendition.setOriginalSourceInTimecode(of.createOriginalSourceInTimecode(start));
            }
            MediaElement media = file.getMedia();
            if (media != null) {
                if (media.getVideo() != null) {
                    SamplecharacteristicsElement characteristics = media.getVideo().getSamplecharacteristics();
                    if (characteristics != null) {
                        Long width = FcpTime.number(characteristics.getWidth());
                        Long height = FcpTime.number(characteristics.getHeight());
                        // Width and height are set together only when both parse; otherwise
                        // neither is set.
                        if (width != null && height != null) {
                            asset.setFrameWidth(of.createFrameWidth(width.intValue()));
                            asset.setFrameHeight(of.createFrameHeight(height.intValue()));
                            rendition.setFrameWidth(of.createFrameWidth(width.intValue()));
                            rendition.setFrameHeight(of.createFrameHeight(height.intValue()));
                        }
                    }
                }
                if (!media.getAudios().isEmpty()) {
                    // Each audio element adds its channelcount, or 1 when that is missing or
                    // unreadable. For example, elements with channelcount 2 and none give 3.
                    int tracks = 0;
                    for (AudioElement audio : media.getAudios()) {
                        Long count = FcpTime.number(audio.getChannelcount());
                        tracks += count != null ? count.intValue() : 1;
                    }
                    asset.setAudioTrackCount(of.createAudioTrackCount(tracks));
                    rendition.setAudioTrackCount(of.createAudioTrackCount(tracks));
                }
            }

            folderItem = CanonicalAssets.folderItem(asset);
            // Stored before the listener is told, so any later reference returns early at the
            // cache check, and the listener is not called again for this file id.
            clips.put(file.getId(), folderItem);
            if (listener != null) {
                ClipElement clip = source;
                // A clip only met in sequences gets a clip element built here from the file,
                // sharing the file's rate and media objects.
                if (clip == null) {
                    clip = new ClipElement();
                    clip.setName(name);
                    clip.setDuration(file.getDuration());
                    clip.setRate(file.getRate());
                    clip.setFile(file);
                    clip.setMedia(file.getMedia());
                }
                listener.clipConverted(clip, file, asset);
            }
            return folderItem;
        }

        /**
         * A browser clip: the clip of its file, or of the first clip item in its media.
         */
        FolderItemElement clip(ClipElement clip) {
            FileElement file = clip.getFile();
            // A clip without a file of its own borrows the file of the first clip item in its
            // media.
            if (file == null) {
                file = firstFile(clip.getMedia());
            }
            if (file == null) {
                // A clip without media, such as a generator, still gets an asset of its own.
                file = new FileElement();
                // The made-up id is clip-file plus the clip id, or the shared counter. Putting it
                // in files lets definition() resolve it. Two such clips with the same clip id
                // therefore end up with one asset.
                file.setId("clip-file-" + (clip.getId() != null ? clip.getId() : String.valueOf(++anonymousFiles)));
                file.setName(clip.getName());
                file.setDuration(clip.getDuration());
                file.setRate(clip.getRate());
                files.put(file.getId(), file);
            }
            return clipForFile(file, clip);
        }

        private FileElement firstFile(MediaElement media) {
            // Video tracks are searched before audio tracks. The reference is returned unresolved;
            // clipForFile resolves it through definition().
            for (boolean audio : new boolean[] { false, true }) {
                for (TrackElement track : tracks(media, audio)) {
                    for (Serializable item : track.getClipitemsAndTransitionitemsAndGeneratoritems()) {
                        if (item instanceof ClipitemElement && ((ClipitemElement) item).getFile() != null) {
                            return ((ClipitemElement) item).getFile();
                        }
                    }
                }
            }
            return null;
        }
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Sequences">
        FolderItemElement sequence(SequenceElement sequence) {
            // A sequence used again is written as a reference to its id.
            if (sequence.getId() != null && sequences.containsKey(sequence.getId())) {
                // A cached sequence is returned as it is; its tracks and related clips are not
                // built again.
                return sequences.get(sequence.getId());
            }
            // All segment positions and converted in and out points below are frames of this rate.
            TimeBase rate = FcpTime.toTimeBase(sequence.getRate());
            if (rate == null) {
                rate = DEFAULT_RATE;
            }
            // A uuid is trimmed and lower-cased into a urn, e.g. " AB-1 " gives urn:uuid:ab-1. A
            // missing or blank uuid gets a new id.
            String id = sequence.getUuid() != null && !sequence.getUuid().trim().isEmpty()
                    ? "urn:uuid:" + sequence.getUuid().trim().toLowerCase()
                    : CanonicalAssets.newId();
            MediaAssetType asset = CanonicalAssets.sequence(id, sequence.getName(), rate, isDropFrame(sequence.getTimecode()));
            Long duration = FcpTime.number(sequence.getDuration());
            if (duration != null) {
                asset.setExtent(of.createExtent(Elements.literal(String.valueOf(duration))));
            }
            if (sequence.getTimecode() != null && FcpTime.number(sequence.getTimecode().getFrame()) != null) {
                asset.setSourceTimecodeIn(of.createSourceTimecodeIn(FcpTime.number(sequence.getTimecode().getFrame())));
            }
            VideoElement video = sequence.getMedia() != null ? sequence.getMedia().getVideo() : null;
            if (video != null) {
                SamplecharacteristicsElement characteristics = video.getSamplecharacteristics();
                // When the video has no samplecharacteristics directly, those inside its format
                // are used instead.
                if (characteristics == null && video.getFormat() != null) {
                    characteristics = characteristics(video.getFormat());
                }
                if (characteristics != null && FcpTime.number(characteristics.getWidth()) != null
                        && FcpTime.number(characteristics.getHeight()) != null) {
                    asset.setFrameWidth(of.createFrameWidth(FcpTime.number(characteristics.getWidth()).intValue()));
                    asset.setFrameHeight(of.createFrameHeight(FcpTime.number(characteristics.getHeight()).intValue()));
                }
            }

            FolderItemElement folderItem = CanonicalAssets.folderItem(asset);
            // Registered before the tracks are converted, so a clip item that refers back to this
            // sequence id gets this folder item rather than starting another conversion.
            if (sequence.getId() != null) {
                sequences.put(sequence.getId(), folderItem);
            }
            // Keyed by asset id and insertion-ordered, so each source is related once, in order of
            // first use.
            Map<String, FolderItemElement> related = new LinkedHashMap<String, FolderItemElement>();
            for (boolean audio : new boolean[] { false, true }) {
                // Numbering restarts for each kind, e.g. two video tracks are 0 and 1 and the
                // first audio track is 0 again.
                int number = 0;
                for (TrackElement track : tracks(sequence.getMedia(), audio)) {
                    uk.co.quarator.fabric.protocol.jaxb.TrackElement canonical = CanonicalAssets.track(asset, audio, number++);
                    // The enabled indicator is only written when the track says FALSE; any other
                    // value leaves the canonical default.
                    if ("FALSE".equalsIgnoreCase(FcpTime.trim(track.getEnabled()))) {
                        canonical.setEnabledIndicator(of.createEnabledIndicator(false));
                    }
                    convertTrack(track, canonical, audio, rate, related);
                }
            }
            for (FolderItemElement clip : related.values()) {
                CanonicalAssets.addRelated(folderItem, clip);
            }
            return folderItem;
        }

        private SamplecharacteristicsElement characteristics(FormatElement format) {
            // Takes the first samplecharacteristics in the format's mixed content, or null when
            // there is none.
            for (Serializable content : format.getContent()) {
                if (content instanceof SamplecharacteristicsElement) {
                    return (SamplecharacteristicsElement) content;
                }
            }
            return null;
        }

        /**
         * Converts the clip items and transitions of a track. A clip item's start or end of -1
         * lies inside the transition next to it, at the cut point its alignment gives.
         */
        private void convertTrack(TrackElement track, uk.co.quarator.fabric.protocol.jaxb.TrackElement canonical,
                boolean audio, TimeBase rate, Map<String, FolderItemElement> related) {
            // An indexed loop, because cutPoint looks at the neighbours of the current item.
            List<Serializable> items = track.getClipitemsAndTransitionitemsAndGeneratoritems();
            for (int i = 0; i < items.size(); i++) {
                Serializable item = items.get(i);
                if (item instanceof TransitionitemElement) {
                    TransitionitemElement transition = (TransitionitemElement) item;
                    Long start = FcpTime.number(transition.getStart());
                    Long end = FcpTime.number(transition.getEnd());
                    // A transition whose start or end cannot be read adds no segment.
                    if (start == null || end == null) {
                        continue;
                    }
                    String effect = transition.getEffect() != null ? transition.getEffect().getName() : null;
                    // Effect names FcpTime.toSubType does not know give a null sub type.
                    CanonicalAssets.transitionSegment(canonical, start, end, FcpTime.toSubType(effect));
                } else if (item instanceof ClipitemElement) {
                    ClipitemElement clipitem = (ClipitemElement) item;
                    // Disabled clip items produce no segment, and their source is not related
                    // through them.
                    if ("FALSE".equalsIgnoreCase(FcpTime.trim(clipitem.getEnabled()))) {
                        continue;
                    }
                    Long start = FcpTime.number(clipitem.getStart());
                    Long end = FcpTime.number(clipitem.getEnd());
                    // A missing or negative start takes the cut point of the item just before, and
                    // a missing or negative end that of the item just after. Either is null unless
                    // that neighbour is a readable transition.
                    if (start == null || start < 0) {
                        start = cutPoint(items, i - 1);
                    }
                    if (end == null || end < 0) {
                        end = cutPoint(items, i + 1);
                    }
                    Long in = FcpTime.number(clipitem.getIn());
                    Long out = FcpTime.number(clipitem.getOut());
                    // An item with any bound still unknown is skipped, e.g. a start of -1 with no
                    // transition before it.
                    if (start == null || end == null || in == null || out == null) {
                        continue;
                    }
                    // In and out count frames of the clip item's own rate.
                    TimeBase clipRate = FcpTime.toTimeBase(clipitem.getRate());
                    in = FcpTime.convert(in, clipRate, rate);
                    // The in and out points are unchanged when the clip item has no readable rate
                    // or has the sequence's rate, since FcpTime.convert then returns the frames as
                    // given.
                    out = FcpTime.convert(out, clipRate, rate);

                    FolderItemElement source;
                    // A nested sequence takes precedence over a file; an item with neither adds
                    // nothing.
                    if (clipitem.getSequence() != null) {
                        source = sequence(clipitem.getSequence());
                    } else if (clipitem.getFile() != null) {
                        source = clipForFile(clipitem.getFile(), null);
                    } else {
                        continue;
                    }
                    MediaAssetType sourceAsset = CanonicalAssets.asset(source);
                    related.put(sourceAsset.getId().toString(), source);

                    // Defaults to 1. Only audio clip items read sourcetrack, and an index of zero,
                    // a negative one or an unreadable one keeps 1.
                    int sourceTrack = 1;
                    if (audio && clipitem.getSourcetrack() != null) {
                        Long index = FcpTime.number(clipitem.getSourcetrack().getTrackindex());
                        if (index != null && index > 0) {
                            sourceTrack = index.intValue();
                        }
                    }
                    CanonicalAssets.clipSegment(canonical, sourceAsset, sourceTrack, in, out, start, end);
                }
            }
        }

        /**
         * The cut point of the transition at the index, or null when there is none.
         */
        private Long cutPoint(List<Serializable> items, int index) {
            // Only the adjacent item is checked; a transition further away is not used.
            if (index < 0 || index >= items.size() || !(items.get(index) instanceof TransitionitemElement)) {
                return null;
            }
            TransitionitemElement transition = (TransitionitemElement) items.get(index);
            Long start = FcpTime.number(transition.getStart());
            Long end = FcpTime.number(transition.getEnd());
            if (start == null || end == null) {
                return null;
            }
            // Matching is exact and lower-case after trimming. For a transition from 100 to 120,
            // "start" gives 100, "end-black" gives 120, and "center" or no alignment gives 110.
            // Halving truncates, so 101 to 120 gives 110.
            String alignment = FcpTime.trim(transition.getAlignment());
            if ("start".equals(alignment) || "start-black".equals(alignment)) {
                return start;
            }
            if ("end".equals(alignment) || "end-black".equals(alignment)) {
                return end;
            }
            return (start + end) / 2;
        }
        // </editor-fold>

        FolderElement folder(String name, ChildrenElement children) {
            FolderElement folder = CanonicalAssets.folder(name);
            // Without children, the folder is returned empty.
            if (children == null) {
                return folder;
            }
            // Bins nest as subfolders. Clips and sequences go through clip() and sequence(), so
            // they share cached assets with their uses in sequences.
            for (Serializable child : children.getBinsAndClipsAndSequences()) {
                if (child instanceof BinElement) {
                    BinElement bin = (BinElement) child;
                    folder.getChildren().getFolders().add(folder(bin.getName(), bin.getChildren()));
                } else if (child instanceof ClipElement) {
                    folder.getItems().getFolderItems().add(clip((ClipElement) child));
                } else if (child instanceof SequenceElement) {
                    folder.getItems().getFolderItems().add(sequence((SequenceElement) child));
                }
            }
            return folder;
        }
    }

    /**
     * Only DF, in any case, counts as drop frame; NDF, other values or a missing timecode give
     * false.
     */
    static boolean isDropFrame(TimecodeElement timecode) {
        return timecode != null && "DF".equalsIgnoreCase(FcpTime.trim(timecode.getDisplayformat()));
    }

    /**
     * Returns a new list each call, empty for null media. Audio tracks are flattened across all
     * audio elements in document order.
     */
    static List<TrackElement> tracks(MediaElement media, boolean audio) {
        List<TrackElement> tracks = new ArrayList<TrackElement>();
        if (media == null) {
            return tracks;
        }
        if (audio) {
            for (AudioElement element : media.getAudios()) {
                tracks.addAll(element.getTracks());
            }
        } else if (media.getVideo() != null) {
            tracks.addAll(media.getVideo().getTracks());
        }
        return tracks;
    }
}
