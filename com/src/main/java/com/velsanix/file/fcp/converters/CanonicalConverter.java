/*
 * Builds an xmeml object tree from Fabric folders or single items, which the caller then marshals.
 * Each toXmeml call first collects every asset reachable from its input, keyed by id, so segments
 * that carry only a reference can be written with the full asset. It then walks the input, writing
 * sequences, clips and bins. Ids for files, clip items and sequences come from counters in the
 * instance, and a file is written in full only where first met, so writing order decides which
 * element holds each definition. The maps and counters are never cleared, so a second call
 * continues the numbering.
 */
package com.velsanix.file.fcp.converters;

import com.velsanix.canonicalutils.CanonicalAssets;
import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.common.xml.fabric.Elements;
import com.velsanix.file.fcp.mapping.AssetFileMapping;
import com.velsanix.file.fcp.mapping.FileMapping;
import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.AudioElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.BinElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.ChildrenElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.ClipElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.ClipitemElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.EffectElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.FileElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.FormatElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.MediaElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.ProjectElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.SamplecharacteristicsElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.SequenceElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.SourcetrackElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.TimecodeElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.TrackElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.TransitionitemElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.VideoElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.XmemlElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.TimelineFormatType;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentElement;

/**
 * Writes Fabric as a Final Cut Pro 7 xmeml document (version 5).
 *
 * <p>A sequence becomes a sequence, a clip a browser clip, a folder a project with a bin per
 * sub folder. Each clip's media file is defined at its first use and referred to by id after
 * that; with full output the definition also states the file's rate, duration, start timecode
 * and frame size. Paths come from the file mapping: the asset's path when it is an asset file
 * mapping, else the mapped essence URI of the asset's original rendition.
 */
public class CanonicalConverter {

    private static final String VERSION = "5";
    /**
     * Fallback of rate() for assets without an edit rate, so every clip, file and sequence gets a
     * rate.
     */
    private static final TimeBase DEFAULT_RATE = TimeBase.PAL;

    private final boolean fullOutput;
    private final FileMapping mapping;

    /**
     * Asset id to the fullest asset collected for it; convertTrack looks segment references up
     * here.
     */
    private final Map<String, MediaAssetType> assets = new HashMap<String, MediaAssetType>();
    /**
     * Same keys as assets, mapping to the folder item, so a segment that points at a sequence can
     * be expanded with sequence().
     */
    private final Map<String, FolderItemElement> items = new HashMap<String, FolderItemElement>();
    /**
     * Asset id to its file id, file-1, file-2 and so on in order of first request; the browser
     * clip id clip-file-N derives from it, linking clip items to their master clip.
     */
    private final Map<String, String> fileIds = new HashMap<String, String>();
    /**
     * File ids whose full definition is already written; later uses of the file write only the id.
     */
    private final Set<String> definedFiles = new HashSet<String>();
    /**
     * Counters for the clipitem-N and sequence-N ids; they only grow, so ids stay unique within
     * everything this instance writes.
     */
    private int clipitemCount = 0;
    private int sequenceCount = 0;

    public CanonicalConverter(boolean fullOutput, FileMapping mapping) {
        this.fullOutput = fullOutput;
        this.mapping = mapping;
    }

    public XmemlElement toXmeml(FolderItemElement folderItem) {
        // Collecting first lets segments inside the item resolve to full assets; with no asset for
        // the item the result holds only the version.
        collect(folderItem);
        XmemlElement xmeml = new XmemlElement();
        xmeml.getVersions().add(VERSION);
        MediaAssetType asset = CanonicalAssets.asset(folderItem);
        if (asset != null && Assets.isSequence(asset)) {
            xmeml.setSequence(sequence(folderItem));
        } else if (asset != null) {
            xmeml.setClip(clip(asset));
        }
        return xmeml;
    }

    public XmemlElement toXmeml(FolderElement folder) {
        // The whole folder tree is collected before anything is written, so a segment can resolve
        // an asset that sits in another bin.
        for (FolderItemElement folderItem : Assets.allItems(folder)) {
            collect(folderItem);
        }
        XmemlElement xmeml = new XmemlElement();
        xmeml.getVersions().add(VERSION);
        ProjectElement project = new ProjectElement();
        project.setName(folder.getFolderName());
        project.setChildren(children(folder));
        xmeml.setProject(project);
        return xmeml;
    }

    private void collect(FolderItemElement folderItem) {
        for (FolderItemElement item : Assets.allItems(folderItem)) {
            MediaAssetType asset = CanonicalAssets.asset(item);
            String id = asset.getId().toString();
            // A segment's reference must not hide the full asset.
            if (!assets.containsKey(id) || assets.get(id).getMediaAssetRenditions() == null) {
                // The entry is replaced whenever the stored asset has no renditions, so a later
                // reference can replace an earlier one; assets and items are always updated
                // together.
                assets.put(id, asset);
                items.put(id, item);
            }
        }
    }

    private ChildrenElement children(FolderElement folder) {
        ChildrenElement children = new ChildrenElement();
        if (folder.getChildren() != null) {
            // Sub folders come first, each as a bin filled recursively, then the folder's own
            // items; items without an asset are skipped.
            for (FolderElement child : folder.getChildren().getFolders()) {
                BinElement bin = new BinElement();
                bin.setName(child.getFolderName());
                bin.setChildren(children(child));
                children.getBinsAndClipsAndSequences().add(bin);
            }
        }
        if (folder.getItems() != null) {
            for (FolderItemElement item : folder.getItems().getFolderItems()) {
                MediaAssetType asset = CanonicalAssets.asset(item);
                if (asset == null) {
                    continue;
                }
                if (Assets.isSequence(asset)) {
                    children.getBinsAndClipsAndSequences().add(sequence(item));
                } else {
                    children.getBinsAndClipsAndSequences().add(clip(asset));
                }
            }
        }
        return children;
    }

    private static String title(MediaAssetType asset) {
        String title = Elements.str(asset.getItemTitle());
        // An empty item title falls back to the title, and if that is empty too the name is left
        // out.
        if (title.isEmpty()) {
            title = Elements.str(asset.getTitle());
        }
        return title.isEmpty() ? null : title;
    }

    private static TimeBase rate(MediaAssetType asset) {
        TimeBase rate = CanonicalAssets.getEditRate(asset);
        return rate != null ? rate : DEFAULT_RATE;
    }

    private static Long extent(MediaAssetType asset) {
        String extent = Elements.str(asset.getExtent());
        return FcpTime.number(extent);
    }

    private static boolean isDropFrame(MediaAssetType asset) {
        TimelineFormatType format = Elements.get(asset.getVideoTimelineFormat());
        // Only an explicit TRUE counts as drop-frame; a missing format or indicator gives
        // non-drop-frame.
        return format != null && Boolean.TRUE.equals(Elements.get(format.getDropFrameIndicator()));
    }

    private static TimecodeElement timecode(long frame, TimeBase rate, boolean dropFrame) {
        TimecodeElement timecode = new TimecodeElement();
        timecode.setRate(FcpTime.toRate(rate));
        timecode.setFrame(String.valueOf(frame));
        timecode.setDisplayformat(dropFrame ? "DF" : "NDF");
        // The frame count is always written; the SMPTE string uses ';' separators for drop-frame
        // and ':' otherwise.
        try {
            TimeCode tc = new TimeCode(frame, rate);
            timecode.setString(dropFrame ? tc.getSMPTEText(true, ';') : tc.getSMPTEText(false, ':'));
        } catch (IllegalArgumentException ex) {
            // Rates SMPTE text cannot show keep the frame count only.
        }
        return timecode;
    }

    // <editor-fold defaultstate="collapsed" desc="Clips and files">
    private ClipElement clip(MediaAssetType asset) {
        ClipElement clip = new ClipElement();
        // Shares the file id, so clip items on the same asset can name this clip as their master
        // clip.
        clip.setId("clip-" + fileId(asset));
        clip.setName(title(asset));
        TimeBase rate = rate(asset);
        clip.setRate(FcpTime.toRate(rate));
        Long extent = extent(asset);
        // With a known extent the clip spans it from 0: extent 250 gives duration 250, in 0 and
        // out 250; without one, no duration, in or out is written.
        if (extent != null) {
            clip.setDuration(String.valueOf(extent));
            clip.setIn("0");
            clip.setOut(String.valueOf(extent));
        }
        clip.setIsmasterclip("TRUE");
        // If a clip item already wrote this asset's file, the clip gets only the reference.
        clip.setFile(file(asset));
        return clip;
    }

    private String fileId(MediaAssetType asset) {
        String key = asset.getId().toString();
        String id = fileIds.get(key);
        if (id == null) {
            // Numbering by map size works because entries are never removed: the third distinct
            // asset gets file-3, and a repeated asset gets its earlier id back.
            id = "file-" + (fileIds.size() + 1);
            fileIds.put(key, id);
        }
        return id;
    }

    /**
     * The file of the asset: its definition at first use, a reference by id after that.
     */
    private FileElement file(MediaAssetType asset) {
        FileElement file = new FileElement();
        file.setId(fileId(asset));
        // add returns false for an id already written, which leaves the element with only its id.
        if (!definedFiles.add(file.getId())) {
            return file;
        }
        file.setName(title(asset));
        String path = getPath(asset);
        if (path != null) {
            file.setPathurl(FcpTime.toPathUrl(path));
        }
        // Name and path are always written; rate, duration, start timecode, frame size and audio
        // channels only with full output.
        if (fullOutput) {
            TimeBase rate = rate(asset);
            file.setRate(FcpTime.toRate(rate));
            Long extent = extent(asset);
            if (extent != null) {
                file.setDuration(String.valueOf(extent));
            }
            // The source start, a frame count at the asset's rate, becomes the file's timecode.
            Long start = Elements.get(asset.getSourceTimecodeIn());
            if (start != null) {
                file.setTimecode(timecode(start, rate, isDropFrame(asset)));
            }
            MediaElement media = new MediaElement();
            Integer width = Elements.get(asset.getFrameWidth());
            Integer height = Elements.get(asset.getFrameHeight());
            if (width != null && height != null) {
                VideoElement video = new VideoElement();
                SamplecharacteristicsElement characteristics = new SamplecharacteristicsElement();
                characteristics.setWidth(String.valueOf(width));
                characteristics.setHeight(String.valueOf(height));
                video.setSamplecharacteristics(characteristics);
                media.setVideo(video);
            }
            Integer audioTracks = Elements.get(asset.getAudioTrackCount());
            MediaAssetRenditionType original = Assets.getOriginalRendition(asset);
            if (audioTracks == null && original != null) {
                // Assets built from a shape give their sound on the original rendition only;
                // Final Cut Pro counts the file's audio in channels.
                audioTracks = Elements.get(original.getAudioChannelCount());
            }
            // Zero or negative counts write no audio; the media element is attached only when it
            // holds video or audio.
            if (audioTracks != null && audioTracks > 0) {
                AudioElement audio = new AudioElement();
                audio.setChannelcount(String.valueOf(audioTracks));
                media.getAudios().add(audio);
            }
            if (media.getVideo() != null || !media.getAudios().isEmpty()) {
                file.setMedia(media);
            }
        }
        return file;
    }

    private String getPath(MediaAssetType asset) {
        // With an asset file mapping its answer is final: a null path writes no pathurl rather
        // than falling back to the rendition's essence.
        if (mapping instanceof AssetFileMapping) {
            return ((AssetFileMapping) mapping).getPathToAsset(asset);
        }
        MediaAssetRenditionType rendition = Assets.getOriginalRendition(asset);
        if (rendition != null && rendition.getEssenceHref() != null) {
            return mapping.toPath(rendition.getEssenceHref());
        }
        return null;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Sequences">
    private SequenceElement sequence(FolderItemElement folderItem) {
        MediaAssetType asset = CanonicalAssets.asset(folderItem);
        TimeBase rate = rate(asset);
        SequenceElement sequence = new SequenceElement();
        // Each call numbers a new sequence, so a sequence nested in several clip items is written
        // again, with a new id, at each of them.
        sequence.setId("sequence-" + (++sequenceCount));
        sequence.setName(title(asset));
        sequence.setRate(FcpTime.toRate(rate));
        String id = asset.getId().toString();
        // An id urn:uuid:X gives uuid X; ids in any other form write no uuid.
        if (id.startsWith("urn:uuid:")) {
            sequence.setUuid(id.substring("urn:uuid:".length()));
        }
        Long start = Elements.get(asset.getSourceTimecodeIn());
        // A missing source start gives timecode 0.
        sequence.setTimecode(timecode(start != null ? start : 0, rate, isDropFrame(asset)));

        MediaElement media = new MediaElement();
        VideoElement video = new VideoElement();
        AudioElement audio = new AudioElement();
        Integer width = Elements.get(asset.getFrameWidth());
        Integer height = Elements.get(asset.getFrameHeight());
        // The frame format is written only with full output and both dimensions known.
        if (fullOutput && width != null && height != null) {
            FormatElement format = new FormatElement();
            SamplecharacteristicsElement characteristics = new SamplecharacteristicsElement();
            characteristics.setWidth(String.valueOf(width));
            characteristics.setHeight(String.valueOf(height));
            characteristics.setRate(FcpTime.toRate(rate));
            format.getContent().add(characteristics);
            video.setFormat(format);
        }

        long duration = 0;
        List<uk.co.quarator.fabric.protocol.jaxb.TrackElement> tracks = new ArrayList<uk.co.quarator.fabric.protocol.jaxb.TrackElement>();
        if (asset.getSequenceTracks() != null) {
            tracks.addAll(asset.getSequenceTracks().getTracks());
        }
        // Tracks are sorted by number, a missing number counting as 0; Collections.sort is stable,
        // so tracks with equal numbers keep their order.
        Collections.sort(tracks, new Comparator<uk.co.quarator.fabric.protocol.jaxb.TrackElement>() {
            @Override
            public int compare(uk.co.quarator.fabric.protocol.jaxb.TrackElement a, uk.co.quarator.fabric.protocol.jaxb.TrackElement b) {
                return Integer.compare(Elements.getOrElse(a.getTrackNumber(), 0), Elements.getOrElse(b.getTrackNumber(), 0));
            }
        });
        for (uk.co.quarator.fabric.protocol.jaxb.TrackElement track : tracks) {
            // A track not marked audio goes to video; only an explicit FALSE marks it disabled.
            boolean isAudio = Boolean.TRUE.equals(Elements.get(track.getAudioTrackIndicator()));
            TrackElement fcpTrack = new TrackElement();
            if (Boolean.FALSE.equals(Elements.get(track.getEnabledIndicator()))) {
                fcpTrack.setEnabled("FALSE");
            }
            duration = Math.max(duration, convertTrack(track, fcpTrack, isAudio, rate));
            if (isAudio) {
                audio.getTracks().add(fcpTrack);
            } else {
                video.getTracks().add(fcpTrack);
            }
        }
        Long extent = extent(asset);
        // The larger of extent and last track end wins: extent 100 with a track ending at 120
        // gives 120; without an extent the track end is used.
        sequence.setDuration(String.valueOf(extent != null ? Math.max(extent, duration) : duration));
        media.setVideo(video);
        // Video and one audio element are written even when there are no tracks.
        media.getAudios().add(audio);
        sequence.setMedia(media);
        return sequence;
    }

    /**
     * Writes the segments in timeline order and returns the end of the track.
     */
    private long convertTrack(uk.co.quarator.fabric.protocol.jaxb.TrackElement track, TrackElement fcpTrack, boolean isAudio, TimeBase rate) {
        long end = 0;
        if (track.getTrackSegments() == null) {
            return end;
        }
        // Sorted on a copy, so the asset's own segment list keeps its order.
        List<TrackSegmentElement> segments = new ArrayList<TrackSegmentElement>(track.getTrackSegments().getTrackSegments());
        Collections.sort(segments, Assets.bySequenceTimecode());
        for (TrackSegmentElement segment : segments) {
            Long in = Elements.get(segment.getSequenceTimecodeIn());
            Long out = Elements.get(segment.getSequenceTimecodeOut());
            // Segments without both sequence times are skipped and do not count toward the end.
            if (in == null || out == null) {
                continue;
            }
            // The end includes transitions and segments skipped below for lacking a media asset.
            end = Math.max(end, out);
            if (segment.getTransition() != null) {
                TransitionitemElement transition = new TransitionitemElement();
                transition.setRate(FcpTime.toRate(rate));
                transition.setStart(String.valueOf(in));
                transition.setEnd(String.valueOf(out));
                transition.setAlignment("center");
                EffectElement effect = new EffectElement();
                effect.setName(FcpTime.toEffectName(Elements.get(segment.getTransition().getTransitionSubType()), isAudio));
                // The effect name also serves as effect id and as transition name.
                effect.setEffectid(effect.getName());
                effect.setEffecttype("transition");
                effect.setMediatype(isAudio ? "audio" : "video");
                transition.setEffect(effect);
                transition.setName(effect.getName());
                fcpTrack.getClipitemsAndTransitionitemsAndGeneratoritems().add(transition);
                continue;
            }
            MediaAssetType reference = Elements.get(segment.getMediaAsset());
            if (reference == null) {
                continue;
            }
            String id = reference.getId().toString();
            // Uses the collected asset for this id when there is one, since the segment's own
            // reference may lack renditions, extent or path.
            MediaAssetType asset = assets.containsKey(id) ? assets.get(id) : reference;
            Long clipIn = Elements.get(segment.getClipTimecodeIn());
            Long clipOut = Elements.get(segment.getClipTimecodeOut());
            if (clipIn == null) {
                clipIn = 0L;
            }
            if (clipOut == null) {
                // Missing source times follow from the segment length: in 100, out 150 and no clip
                // times give clip in 0 and clip out 50.
                clipOut = clipIn + out - in;
            }

            ClipitemElement clipitem = new ClipitemElement();
            clipitem.setId("clipitem-" + (++clipitemCount));
            clipitem.setName(title(asset));
            clipitem.setRate(FcpTime.toRate(rate));
            clipitem.setStart(String.valueOf(in));
            clipitem.setEnd(String.valueOf(out));
            clipitem.setIn(String.valueOf(clipIn));
            clipitem.setOut(String.valueOf(clipOut));
            Long extent = extent(asset);
            // Without an extent the source out point stands in as duration.
            clipitem.setDuration(String.valueOf(extent != null ? extent : clipOut));
            // A segment becomes a nested sequence only when its asset has a clip type, is a
            // sequence and was collected; otherwise it is a clip item on the file, pointing at its
            // master clip.
            if (asset.getClipType() != null && Assets.isSequence(asset) && items.containsKey(id)) {
                clipitem.setSequence(sequence(items.get(id)));
            } else {
                clipitem.setMasterclipid("clip-" + fileId(asset));
                clipitem.setFile(file(asset));
            }
            SourcetrackElement sourcetrack = new SourcetrackElement();
            sourcetrack.setMediatype(isAudio ? "audio" : "video");
            // Audio source tracks take the segment's track number, 1 when missing; video ones
            // state only the media type.
            if (isAudio) {
                sourcetrack.setTrackindex(String.valueOf(Elements.getOrElse(segment.getTrackNumber(), 1)));
            }
            clipitem.setSourcetrack(sourcetrack);
            fcpTrack.getClipitemsAndTransitionitemsAndGeneratoritems().add(clipitem);
        }
        return end;
    }
    // </editor-fold>
}
