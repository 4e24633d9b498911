/*
 * Turns a sequence document and per-item media descriptions into an FCPXML tree, either a fresh
 * one or one wrapped and edited in place. Calls record state first: setSequence makes an asset for
 * each item and stores the target format. addClip and updateAsset fill in the item assets and
 * remember each shape for format detection. buildXml then writes the project once, from either the
 * sequence or the clip list. All assets and formats draw their "rN" ids from one counter, so ids
 * stay unique across both kinds. Calling setSequence before addClip lets a clip complete the asset
 * the sequence already made for its item, instead of gaining a second one.
 */
package com.velsanix.file.fcpx;

import com.velsanix.file.fcpx.generated.AssetElement;
import com.velsanix.file.fcpx.generated.AudioElement;
import com.velsanix.file.fcpx.generated.ClipElement;
import com.velsanix.file.fcpx.generated.FcpxmlElement;
import com.velsanix.file.fcpx.generated.FormatElement;
import com.velsanix.file.fcpx.generated.GapElement;
import com.velsanix.file.fcpx.generated.ObjectFactory;
import com.velsanix.file.fcpx.generated.ProjectElement;
import com.velsanix.file.fcpx.generated.ResourcesElement;
import com.velsanix.file.fcpx.generated.SequenceElement;
import com.velsanix.file.fcpx.generated.SpineElement;
import com.velsanix.file.fcpx.generated.StoryElement;
import com.velsanix.file.fcpx.generated.TransitionElement;
import com.velsanix.file.fcpx.generated.VideoElement;
import com.velsanix.file.fcpx.model.Time;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.MediaComponentType;
import com.velsanix.generated.SequenceMediaType;
import com.velsanix.generated.SequenceTrackType;
import com.velsanix.generated.SequenceTransitionType;
import com.velsanix.generated.SequenceType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TimeCodeType;
import com.velsanix.generated.VideoComponentType;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Builds an FCPXML 1.1 document: a project of clips, a project with a sequence made from a
 * sequence document, or an existing document whose assets are pointed at new media.
 *
 * <p>A sequence is laid out with its first video track as the primary storyline, gaps filling
 * the empty time, and every other track connected to the storyline element under its start: the
 * other video tracks on lanes 1, 2, ..., the audio tracks on lanes -1, -2, .... Clips refer to
 * the asset of their item; an item added by {@link #addClip} or known from the sequence alone
 * gets its own asset, whose uid is the item id until {@link #updateAsset} sets the real one.
 */
public class FcpxmlBuilder {

    /**
     * Written only by the empty-project constructor; a wrapped document keeps whatever version it
     * already declares.
     */
    private static final String VERSION = "1.1";

    private final ObjectFactory of = new ObjectFactory();
    /**
     * The root that every method edits in place and that buildXml returns.
     */
    private final FcpxmlElement document;
    /**
     * True when an existing document is wrapped; without a sequence, buildXml then adds no clips
     * and the document changes only through asset updates.
     */
    private final boolean original;

    /**
     * Keyed by sequence item id, in insertion order; setSequence, addClip and assetFor all share
     * it, so each item id maps to exactly one asset.
     */
    private final Map<String, AssetElement> itemAssets = new LinkedHashMap<String, AssetElement>();
    /**
     * Assets added through addClip, each at most once, in call order; they become the event clips
     * of a new document that has no sequence.
     */
    private final List<AssetElement> clipAssets = new ArrayList<AssetElement>();
    /**
     * Keyed by object identity, so a lookup finds the exact asset instance whose shape updateAsset
     * recorded; detectFormat reads it.
     */
    private final Map<AssetElement, ShapeType> shapes = new IdentityHashMap<AssetElement, ShapeType>();
    /**
     * Shared by assets and formats; for example, existing ids r2 and r7 make the next new id r8.
     */
    private int nextResource = 1;

    /**
     * Null until setSequence; when set, buildXml builds a sequence instead of clips.
     */
    private SequenceType sequence;
    /**
     * Overwritten by setSequence and, when detection is on, by detectFormat.
     */
    private Time frameDuration = Time.create(1, 25);
    private int frameWidth = 720;
    private int frameHeight = 576;
    private boolean progressive = true;
    private boolean detectSequenceFormat = false;

    /**
     * An empty project.
     */
    public FcpxmlBuilder() {
        // A fresh project gets an upper-case random UUID and an empty resources element, so
        // resources() never returns null afterwards.
        document = of.createFcpxmlElement();
        document.setVersion(VERSION);
        ProjectElement project = of.createProjectElement();
        project.setUid(UUID.randomUUID().toString().toUpperCase());
        project.setResources(of.createResourcesElement());
        document.setProject(project);
        original = false;
    }

    /**
     * An existing document; it is changed in place.
     */
    public FcpxmlBuilder(FcpxmlElement original) {
        this.document = original;
        this.original = true;
        // The wrapped document must have a project; missing resources are created so later
        // additions have a list to go into.
        if (document.getProject().getResources() == null) {
            document.getProject().setResources(of.createResourcesElement());
        }
        // New resource ids follow the highest "rN" in use.
        for (Object resource : resources().getResources()) {
            String id = null;
            if (resource instanceof AssetElement) {
                id = ((AssetElement) resource).getId();
            } else if (resource instanceof FormatElement) {
                id = ((FormatElement) resource).getId();
            }
            if (id != null && id.matches("r\\d+")) {
                nextResource = Math.max(nextResource, Integer.parseInt(id.substring(1)) + 1);
            }
        }
    }

    private ResourcesElement resources() {
        return document.getProject().getResources();
    }

    private String newResourceId() {
        // Post-increment: hands out the current number, then advances it, so no two calls return
        // the same id.
        return "r" + (nextResource++);
    }

    public void setProjectName(String name) {
        document.getProject().setName(name);
    }

    /**
     * Makes the project one with the given sequence, in the given format unless the format is
     * detected.
     */
    public void setSequence(SequenceType sequence, Time frameDuration, int frameWidth, int frameHeight, boolean progressive) {
        // Every format field is replaced, so a later detectFormat is the only thing that can
        // change them again.
        this.sequence = sequence;
        this.frameDuration = frameDuration;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.progressive = progressive;
        for (SequenceTrackType track : sequence.getTrack()) {
            for (SequenceMediaType media : track.getSegment()) {
                // An item used by several segments or tracks gets one asset, and an item already
                // added by addClip keeps its asset. A new asset has the item id as uid and name,
                // and no source or format until updateAsset fills them in.
                if (!itemAssets.containsKey(media.getItem())) {
                    AssetElement asset = of.createAssetElement();
                    asset.setId(newResourceId());
                    asset.setUid(media.getItem());
                    asset.setName(media.getItem());
                    resources().getResources().add(asset);
                    itemAssets.put(media.getItem(), asset);
                }
            }
        }
    }

    /**
     * With detection on, the sequence takes the format of the first video clip's shape.
     */
    public void setDetectSequenceFormat(boolean detectSequenceFormat) {
        this.detectSequenceFormat = detectSequenceFormat;
    }

    public Iterable<AssetElement> getAssets() {
        return resources().getAssets();
    }

    /**
     * Adds the item's media as an asset, or completes the asset the sequence made for it.
     */
    public void addClip(String itemId, String title, String uid, String remotePath, ShapeType shape) {
        // Reusing the asset setSequence made for this item means sequence clips and the clip list
        // refer to the same resource.
        AssetElement asset = itemAssets.get(itemId);
        if (asset == null) {
            asset = of.createAssetElement();
            asset.setId(newResourceId());
            resources().getResources().add(asset);
            itemAssets.put(itemId, asset);
        }
        // Calling addClip twice for one item updates the asset again but lists it only once.
        if (!clipAssets.contains(asset)) {
            clipAssets.add(asset);
        }
        updateAsset(asset, title, uid, remotePath, shape);
    }

    /**
     * Points the asset at the media: its uid, name, source and, from the shape, its timing and
     * components.
     */
    public void updateAsset(AssetElement asset, String title, String uid, String remotePath, ShapeType shape) {
        // A null argument leaves the matching field as it was, so a partial update keeps earlier
        // values.
        if (uid != null) {
            asset.setUid(uid);
        }
        if (title != null) {
            asset.setName(title);
        }
        if (remotePath != null) {
            asset.setSrc(toUrl(remotePath));
        }
        // Without a shape, timing, components and format stay as they were, and the asset gives
        // detectFormat nothing to use.
        if (shape == null) {
            return;
        }
        shapes.put(asset, shape);
        // The start is always written (zero without a container timecode), but a duration is
        // written only when one is known.
        Time start = getStart(shape);
        asset.setStart(start.toString());
        Time duration = getDuration(shape);
        if (duration != null) {
            asset.setDuration(duration.toString());
        }
        asset.setHasVideo(shape.getVideoComponent().isEmpty() ? "0" : "1");
        asset.setHasAudio(shape.getAudioComponent().isEmpty() ? "0" : "1");
        // Sources counts components and channels sums them: two stereo components give sources 2
        // and channels 4. The rate comes from the first component alone and is left out when
        // getAudioRate does not recognise it.
        if (!shape.getAudioComponent().isEmpty()) {
            int channels = 0;
            for (AudioComponentType audio : shape.getAudioComponent()) {
                channels += audio.getChannelCount();
            }
            asset.setAudioSources(String.valueOf(shape.getAudioComponent().size()));
            asset.setAudioChannels(String.valueOf(channels));
            String rate = getAudioRate(shape.getAudioComponent().get(0));
            if (rate != null) {
                asset.setAudioRate(rate);
            }
        }
        // Only the first video component sets the format, and only when both frame duration and
        // resolution are known; the resolution is truncated to int.
        if (!shape.getVideoComponent().isEmpty()) {
            VideoComponentType video = shape.getVideoComponent().get(0);
            Time videoFrameDuration = getFrameDuration(video);
            if (videoFrameDuration != null && video.getResolution() != null) {
                asset.setFormat(getFormat(videoFrameDuration, (int) video.getResolution().getWidth(),
                        (int) video.getResolution().getHeight(), isProgressive(video)).getId());
            }
        }
    }

    /**
     * The document: with a sequence, a project holding it; else for a new document a project
     * holding a clip per added item; else the document with its updated assets.
     */
    public FcpxmlElement buildXml() {
        // A sequence takes precedence over clips; a wrapped document without a sequence is
        // returned with only its asset edits.
        if (sequence != null) {
            buildSequence();
        } else if (!original) {
            for (AssetElement asset : clipAssets) {
                document.getProject().getClips().add(clip(asset));
            }
        }
        return document;
    }

    // <editor-fold defaultstate="collapsed" desc="Sequence">
    private void buildSequence() {
        // Detection must run before getFormat, so the sequence's format element reflects the
        // detected values.
        if (detectSequenceFormat) {
            detectFormat();
        }
        FormatElement format = getFormat(frameDuration, frameWidth, frameHeight, progressive);

        List<SequenceTrackType> videoTracks = new ArrayList<SequenceTrackType>();
        List<SequenceTrackType> audioTracks = new ArrayList<SequenceTrackType>();
        // End is the latest out point over every track, audio and transitions included; it becomes
        // the sequence duration, and the storyline is padded up to it.
        long end = 0;
        for (SequenceTrackType track : sequence.getTrack()) {
            (Boolean.TRUE.equals(track.isAudio()) ? audioTracks : videoTracks).add(track);
            for (SequenceMediaType media : track.getSegment()) {
                end = Math.max(end, frames(media.getOut()));
            }
            for (SequenceTransitionType transition : track.getTransition()) {
                end = Math.max(end, frames(transition.getOut()));
            }
        }

        // The primary storyline: the first video track, its gaps filled.
        List<StoryElement> spine = new ArrayList<StoryElement>();
        long position = 0;
        if (!videoTracks.isEmpty()) {
            // Sorted by in point so gaps can be found in one pass. Overlapping segments add no
            // gap, and the clips stay overlapping.
            List<SequenceMediaType> segments = sorted(videoTracks.get(0).getSegment());
            for (SequenceMediaType media : segments) {
                long in = frames(media.getIn());
                long out = frames(media.getOut());
                // For example, with position 0 and the first segment entering at frame 50, a gap
                // from 0 to 50 frames comes first.
                if (in > position) {
                    spine.add(gap(position, in));
                }
                AssetElement asset = assetFor(media.getItem());
                // Source start is the asset's start plus the source in point: asset start 3600s
                // and sourceIn of 25 frames at 1/25 give 3601s.
                Time start = time(asset.getStart()).add(Time.fromFrames(frames(media.getSourceIn()), frameDuration));
                ClipElement clip = of.createClipElement();
                clip.setName(asset.getName());
                clip.setOffset(Time.fromFrames(in, frameDuration).toString());
                clip.setDuration(Time.fromFrames(out - in, frameDuration).toString());
                clip.setStart(start.toString());
                VideoElement video = of.createVideoElement();
                video.setRef(asset.getId());
                // The video sits in the clip's own time, which begins at the clip's start, so its
                // offset equals that start.
                video.setOffset(start.toString());
                video.setStart(start.toString());
                video.setDuration(clip.getDuration());
                clip.getContent().add(video);
                spine.add(clip);
                // Taking the maximum stops a segment nested inside an earlier, longer one from
                // moving the position back.
                position = Math.max(position, out);
            }
            // Transitions are appended after the clips; the sort below puts them in place. A
            // transition without a name becomes "Cross Dissolve".
            for (SequenceTransitionType transition : videoTracks.get(0).getTransition()) {
                long in = frames(transition.getIn());
                TransitionElement element = of.createTransitionElement();
                element.setName(transition.getTransition() != null ? transition.getTransition() : "Cross Dissolve");
                element.setOffset(Time.fromFrames(in, frameDuration).toString());
                element.setDuration(Time.fromFrames(frames(transition.getOut()) - in, frameDuration).toString());
                spine.add(element);
            }
        }
        // The trailing gap covers time reached only by other tracks, so those segments still find
        // an anchor. With no video track, the whole storyline is this one gap.
        if (end > position) {
            spine.add(gap(position, end));
        }
        // Transitions go before a clip starting where they do, as a fade in.
        Collections.sort(spine, new Comparator<StoryElement>() {
            @Override
            public int compare(StoryElement a, StoryElement b) {
                int order = time(a.getOffset()).compareTo(time(b.getOffset()));
                if (order != 0) {
                    return order;
                }
                return Boolean.compare(!(a instanceof TransitionElement), !(b instanceof TransitionElement));
            }
        });

        // The first video track is the storyline, so lanes start at 1 from the second track; audio
        // track 0 goes to lane -1, track 1 to -2.
        for (int i = 1; i < videoTracks.size(); i++) {
            connect(spine, videoTracks.get(i), false, i);
        }
        for (int i = 0; i < audioTracks.size(); i++) {
            connect(spine, audioTracks.get(i), true, -(i + 1));
        }

        SpineElement spineElement = of.createSpineElement();
        spineElement.getContent().addAll(spine);
        SequenceElement sequenceElement = of.createSequenceElement();
        sequenceElement.setFormat(format.getId());
        // Timecode start, timecode format, audio layout and audio rate are fixed here, whatever
        // the sources carry.
        sequenceElement.setDuration(Time.fromFrames(end, frameDuration).toString());
        sequenceElement.setTcStart("0s");
        sequenceElement.setTcFormat("NDF");
        sequenceElement.setAudioLayout("stereo");
        sequenceElement.setAudioRate("48k");
        sequenceElement.setSpine(spineElement);
        document.getProject().setSequence(sequenceElement);
        // Leaves the sequence as the project's only content, dropping any event clips the document
        // held.
        document.getProject().getClips().clear();
    }

    /**
     * Connects each segment of the track to the storyline element under its start.
     */
    private void connect(List<StoryElement> spine, SequenceTrackType track, boolean isAudio, int lane) {
        // The anchor is the first non-transition element whose [offset, offset + duration)
        // contains the segment's in frame. A segment with no such element is left out.
        for (SequenceMediaType media : track.getSegment()) {
            long in = frames(media.getIn());
            long out = frames(media.getOut());
            StoryElement anchor = null;
            for (StoryElement element : spine) {
                if (element instanceof TransitionElement) {
                    continue;
                }
                long from = time(element.getOffset()).toFrames(frameDuration);
                long to = from + time(element.getDuration()).toFrames(frameDuration);
                if (from <= in && in < to) {
                    anchor = element;
                    break;
                }
            }
            if (anchor == null) {
                continue;
            }
            AssetElement asset = assetFor(media.getItem());
            Time start = time(asset.getStart()).add(Time.fromFrames(frames(media.getSourceIn()), frameDuration));
            // The offset is in the anchor's own time: its start plus the distance into it. For
            // example, an anchor at offset 100 frames with start 3600s at 1/25, and a segment
            // entering at frame 110, give 3600.4s. A gap starts at 0s, so there the offset is just
            // that distance.
            Time offset = time(anchor.getStart()).add(Time.fromFrames(in - time(anchor.getOffset()).toFrames(frameDuration), frameDuration));
            StoryElement element;
            if (isAudio) {
                AudioElement audio = of.createAudioElement();
                audio.setRef(asset.getId());
                // Source track 1 is the default, so srcID is written only for higher tracks.
                if (media.getSourceTrack() > 1) {
                    audio.setSrcID(String.valueOf(media.getSourceTrack()));
                }
                element = audio;
            } else {
                VideoElement video = of.createVideoElement();
                video.setRef(asset.getId());
                element = video;
            }
            element.setName(asset.getName());
            element.setLane(String.valueOf(lane));
            element.setOffset(offset.toString());
            element.setStart(start.toString());
            element.setDuration(Time.fromFrames(out - in, frameDuration).toString());
            anchor.getContent().add(element);
        }
    }

    private GapElement gap(long from, long to) {
        GapElement gap = of.createGapElement();
        gap.setName("Gap");
        gap.setOffset(Time.fromFrames(from, frameDuration).toString());
        // A zero start makes offsets of elements connected to the gap measure from the gap's own
        // beginning.
        gap.setStart("0s");
        gap.setDuration(Time.fromFrames(to - from, frameDuration).toString());
        return gap;
    }

    private List<SequenceMediaType> sorted(List<SequenceMediaType> segments) {
        // Sorts a copy, so the sequence document's own segment order is left as it is.
        List<SequenceMediaType> result = new ArrayList<SequenceMediaType>(segments);
        Collections.sort(result, new Comparator<SequenceMediaType>() {
            @Override
            public int compare(SequenceMediaType a, SequenceMediaType b) {
                return Long.compare(frames(a.getIn()), frames(b.getIn()));
            }
        });
        return result;
    }

    /**
     * setSequence already made an asset for each item it saw; this covers an item added to the
     * sequence since, with the item id as uid and name.
     */
    private AssetElement assetFor(String itemId) {
        AssetElement asset = itemAssets.get(itemId);
        if (asset == null) {
            asset = of.createAssetElement();
            asset.setId(newResourceId());
            asset.setUid(itemId);
            asset.setName(itemId);
            resources().getResources().add(asset);
            itemAssets.put(itemId, asset);
        }
        return asset;
    }

    /**
     * Frames of the sequence format in a time code; a time code without time base counts frames
     * already.
     */
    private long frames(TimeCodeType timeCode) {
        // A null timecode counts as frame 0.
        if (timeCode == null) {
            return 0;
        }
        TimeBaseType timeBase = timeCode.getTimeBase();
        if (timeBase == null) {
            return timeCode.getSamples();
        }
        // Samples times the time base give seconds, which are then converted to sequence frames:
        // 48000 samples at 1/48000 make 1s, which is 25 frames at 1/25.
        return Time.create(timeCode.getSamples() * timeBase.getNumerator(), timeBase.getDenominator()).toFrames(frameDuration);
    }

    /**
     * Audio tracks are skipped; the first segment whose asset has a recorded shape with usable
     * video sets all four format fields. When none qualifies, the set format stays.
     */
    private void detectFormat() {
        for (SequenceTrackType track : sequence.getTrack()) {
            if (Boolean.TRUE.equals(track.isAudio())) {
                continue;
            }
            for (SequenceMediaType media : track.getSegment()) {
                // An item without an asset gives a null key, which the identity map accepts and
                // answers with null, so the segment is skipped.
                ShapeType shape = shapes.get(itemAssets.get(media.getItem()));
                if (shape == null || shape.getVideoComponent().isEmpty()) {
                    continue;
                }
                VideoComponentType video = shape.getVideoComponent().get(0);
                Time detected = getFrameDuration(video);
                if (detected == null || video.getResolution() == null) {
                    continue;
                }
                frameDuration = detected;
                frameWidth = (int) video.getResolution().getWidth();
                frameHeight = (int) video.getResolution().getHeight();
                progressive = isProgressive(video);
                return;
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Clips and assets">
    /**
     * An event clip showing all of the asset: its video with its sound, or its sound alone.
     */
    private ClipElement clip(AssetElement asset) {
        // When the asset has both, its sound is nested in the video on lane -1. An asset with
        // sound only gets a bare audio element. A video flag that was never set still counts as
        // video, but sound needs the flag "1".
        Time start = time(asset.getStart());
        ClipElement clip = of.createClipElement();
        clip.setName(asset.getName());
        clip.setStart(start.toString());
        clip.setDuration(asset.getDuration());
        clip.setFormat(asset.getFormat());
        clip.setTcFormat("NDF");
        AudioElement audio = null;
        if ("1".equals(asset.getHasAudio())) {
            audio = of.createAudioElement();
            audio.setRef(asset.getId());
            audio.setOffset(start.toString());
            audio.setStart(start.toString());
            audio.setDuration(asset.getDuration());
            audio.setRole("dialogue");
        }
        if (!"0".equals(asset.getHasVideo())) {
            VideoElement video = of.createVideoElement();
            video.setRef(asset.getId());
            video.setOffset(start.toString());
            video.setStart(start.toString());
            video.setDuration(asset.getDuration());
            if (audio != null) {
                audio.setLane("-1");
                video.getContent().add(audio);
            }
            clip.getContent().add(video);
        } else if (audio != null) {
            clip.getContent().add(audio);
        }
        return clip;
    }

    private FormatElement getFormat(Time frameDuration, int width, int height, boolean progressive) {
        // An existing format matches on frame duration, width, height and scan type; a format
        // without a field order counts as progressive.
        for (FormatElement format : resources().getFormats()) {
            String fieldOrder = format.getFieldOrder();
            boolean formatProgressive = fieldOrder == null || fieldOrder.isEmpty() || fieldOrder.toLowerCase().contains("progressive");
            if (frameDuration.equals(Time.parse(format.getFrameDuration())) && progressive == formatProgressive
                    && String.valueOf(width).equals(format.getWidth()) && String.valueOf(height).equals(format.getHeight())) {
                return format;
            }
        }
        FormatElement format = of.createFormatElement();
        format.setId(newResourceId());
        format.setFrameDuration(frameDuration.toString());
        format.setWidth(String.valueOf(width));
        format.setHeight(String.valueOf(height));
        if (!progressive) {
            format.setFieldOrder("upper first");
        }
        // Only 720 and 1080 line formats get a name. For example, 1/25 interlaced gives 2 / 0.04 =
        // 50, so FFVideoFormat1080i50. A progressive 1001/30000 gives 29.97..., which is not
        // whole, so the rate is multiplied by 100 and rounded, giving FFVideoFormat1080p2997.
        if (height == 1080 || height == 720) {
            // Final Cut Pro names interlaced formats by their field rate.
            double rate = (progressive ? 1 : 2) / frameDuration.getSeconds();
            String rateName = Math.abs(rate - Math.round(rate)) < 0.001
                    ? String.valueOf(Math.round(rate)) : String.valueOf(Math.round(rate * 100));
            format.setName("FFVideoFormat" + height + (progressive ? "p" : "i") + rateName);
        }
        // Inserted first, so the format precedes the assets and sequence that refer to its id.
        resources().getResources().add(0, format);
        return format;
    }

    private static boolean isProgressive(VideoComponentType video) {
        String fieldOrder = video.getFieldOrder();
        // Uses the same scan-type rule as getFormat, so a detected format matches an existing one
        // the same way.
        return fieldOrder == null || fieldOrder.isEmpty() || fieldOrder.toLowerCase().contains("progressive");
    }

    /**
     * The duration of a frame: the inverse of the average frame rate, else the video time base.
     */
    private static Time getFrameDuration(VideoComponentType video) {
        TimeBaseType rate = video.getAverageFrameRate();
        if (rate != null && rate.getNumerator() > 0 && rate.getDenominator() > 0) {
            // An average rate of 25/1 gives a frame duration of 1/25; a time base, by contrast, is
            // taken as the frame duration as it stands.
            return Time.create(rate.getDenominator(), rate.getNumerator());
        }
        TimeBaseType timeBase = video.getTimeBase();
        if (timeBase != null && timeBase.getNumerator() > 0 && timeBase.getDenominator() > 0) {
            return Time.create(timeBase.getNumerator(), timeBase.getDenominator());
        }
        return null;
    }

    /**
     * The start timecode of the container in its timecode time base, else zero.
     */
    private static Time getStart(ShapeType shape) {
        ContainerComponentType container = shape.getContainerComponent();
        if (container != null && container.getStartTimecode() != null && container.getTimeCodeTimeBase() != null
                && container.getTimeCodeTimeBase().getDenominator() > 0) {
            TimeBaseType timeBase = container.getTimeCodeTimeBase();
            // For example, a start timecode of 90000 with time base 1/25 gives 3600s.
            return Time.create(container.getStartTimecode() * timeBase.getNumerator(), timeBase.getDenominator());
        }
        return Time.ZERO;
    }

    /**
     * The container duration, else the longest component duration; null when none is known.
     */
    private static Time getDuration(ShapeType shape) {
        ContainerComponentType container = shape.getContainerComponent();
        // A container duration is preferred even when a component runs longer.
        if (container != null && toTime(container.getDuration()) != null) {
            return toTime(container.getDuration());
        }
        List<MediaComponentType> components = new ArrayList<MediaComponentType>();
        components.addAll(shape.getVideoComponent());
        components.addAll(shape.getAudioComponent());
        Time longest = null;
        for (MediaComponentType component : components) {
            Time duration = toTime(component.getDuration());
            if (duration != null && (longest == null || duration.compareTo(longest) > 0)) {
                longest = duration;
            }
        }
        return longest;
    }

    private static Time toTime(TimeCodeType timeCode) {
        // A missing time base or a zero denominator yields no time, rather than a rational with
        // zero below.
        if (timeCode == null || timeCode.getTimeBase() == null || timeCode.getTimeBase().getDenominator() == 0) {
            return null;
        }
        return Time.create(timeCode.getSamples() * timeCode.getTimeBase().getNumerator(), timeCode.getTimeBase().getDenominator());
    }

    private static String getAudioRate(AudioComponentType audio) {
        TimeBaseType timeBase = audio.getTimeBase();
        // Only time bases of the form 1/N are recognised; any other rate leaves the asset without
        // an audioRate attribute.
        if (timeBase == null || timeBase.getNumerator() != 1) {
            return null;
        }
        switch (timeBase.getDenominator()) {
            case 32000: return "32k";
            case 44100: return "44.1k";
            case 48000: return "48k";
            case 88200: return "88.2k";
            case 96000: return "96k";
            default: return null;
        }
    }

    /**
     * The URL of a path, as file://localhost/... for local files.
     */
    static String toUrl(String path) {
        try {
            URI uri = new URI(path);
            if (uri.getScheme() == null) {
                return new URI("file", "localhost", new File(path).getAbsolutePath(), null).toASCIIString();
            }
            // A file URL without an authority, such as file:/media/a.mov, gets "localhost"; any
            // other URL, such as an http one, is returned unchanged.
            if ("file".equals(uri.getScheme()) && (uri.getAuthority() == null || uri.getAuthority().isEmpty())) {
                return new URI("file", "localhost", uri.getPath(), null).toASCIIString();
            }
            return path;
        } catch (URISyntaxException ex) {
            try {
                // A path the URI parser rejects, for example one with a space, is rebuilt from the
                // file's absolute path, so the space is encoded as %20.
                return new URI("file", "localhost", new File(path).getAbsoluteFile().toURI().getPath(), null).toASCIIString();
            } catch (URISyntaxException ex2) {
                return path;
            }
        }
    }
    // </editor-fold>

    private static Time time(String value) {
        // A missing or unparsable value counts as zero, so an absent offset, start or duration
        // reads as 0s.
        Time time = Time.parse(value);
        return time != null ? time : Time.ZERO;
    }
}
