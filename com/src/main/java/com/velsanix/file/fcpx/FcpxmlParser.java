package com.velsanix.file.fcpx;

import com.velsanix.file.fcpx.generated.AssetElement;
import com.velsanix.file.fcpx.generated.AudioElement;
import com.velsanix.file.fcpx.generated.ClipElement;
import com.velsanix.file.fcpx.generated.FcpxmlElement;
import com.velsanix.file.fcpx.generated.FormatElement;
import com.velsanix.file.fcpx.generated.ProjectElement;
import com.velsanix.file.fcpx.generated.SequenceElement;
import com.velsanix.file.fcpx.generated.SpineElement;
import com.velsanix.file.fcpx.generated.StoryElement;
import com.velsanix.file.fcpx.generated.TransitionElement;
import com.velsanix.file.fcpx.generated.VideoElement;
import com.velsanix.file.fcpx.helpers.AssetHelper;
import com.velsanix.file.fcpx.model.Time;
import com.velsanix.generated.FileReferenceType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.generated.SequenceMediaType;
import com.velsanix.generated.SequenceTrackType;
import com.velsanix.generated.SequenceTransitionType;
import com.velsanix.generated.SequenceType;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TimeCodeType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Reads an FCPXML document: its assets, and its sequence as a sequence document.
 *
 * <p>Every element of the sequence is placed on the timeline by its offset in its parent's time.
 * Its track follows its lane: the primary storyline is video track 0, a connected element adds
 * its lane to its parent's, and the sound of a video element goes with that video. Video tracks
 * come first, in rising lane order, then audio tracks: lane 0, the lanes above, then the lanes
 * below from the nearest down. Segments name their asset by uid, and their timecodes are frames
 * of the sequence format.
 */
public class FcpxmlParser {

    /**
     * Used when the sequence names no format, or its format has no frame duration. It gives one
     * frame every 1/25 second.
     */
    private static final Time DEFAULT_FRAME_DURATION = Time.create(1, 25);

    private final FcpxmlElement fcpxml;

    /**
     * A project without uid is given one, so its sequence can be told apart.
     */
    public FcpxmlParser(FcpxmlElement fcpxml) {
        // The element is kept, not copied, so giving the project a uid below also changes the
        // caller's project element.
        this.fcpxml = fcpxml;
        ProjectElement project = fcpxml.getProject();
        if (project != null && (project.getUid() == null || project.getUid().trim().isEmpty())) {
            // A blank uid counts as missing. This uid becomes the sequence asset's id and its
            // fallback name.
            project.setUid(UUID.randomUUID().toString().toUpperCase());
        }
    }

    /**
     * Empty, never null, when there is no project or no resources.
     */
    private List<AssetElement> getAssets() {
        ProjectElement project = fcpxml.getProject();
        if (project == null || project.getResources() == null) {
            return new ArrayList<AssetElement>();
        }
        return project.getResources().getAssets();
    }

    /**
     * One clip asset per media file, with the file's source URL, and for a project with a
     * sequence one sequence asset with the project's id.
     */
    public ProjectFileType parseAssets() {
        ObjectFactory of = new ObjectFactory();
        ProjectFileType document = of.createProjectFileType();
        document.setType("fcpxml");
        // Assets are keyed by their derived id, and only the first asset with a given id becomes a
        // document asset.
        Set<String> seen = new HashSet<String>();
        for (AssetElement asset : getAssets()) {
            String id = AssetHelper.getAssetId(asset).toString();
            if (!seen.add(id)) {
                continue;
            }
            ProjectFileType.Asset assetDocument = of.createProjectFileTypeAsset();
            assetDocument.setId(id);
            assetDocument.setName(asset.getName() != null ? asset.getName() : id);
            assetDocument.setType("clip");
            if (asset.getSrc() != null) {
                FileReferenceType file = of.createFileReferenceType();
                file.setPath(asset.getSrc());
                assetDocument.getFile().add(file);
            }
            document.getAsset().add(assetDocument);
        }
        // Added after all clip assets. The constructor has already made sure the project uid is
        // not blank.
        if (isSequenceProject()) {
            ProjectElement project = fcpxml.getProject();
            ProjectFileType.Asset assetDocument = of.createProjectFileTypeAsset();
            assetDocument.setId(AssetHelper.getAssetId(project.getUid()).toString());
            assetDocument.setName(project.getName() != null ? project.getName() : project.getUid());
            assetDocument.setType("sequence");
            document.getAsset().add(assetDocument);
        }
        return document;
    }

    /**
     * All three must be present: project, sequence and spine.
     */
    public boolean isSequenceProject() {
        return fcpxml.getProject() != null && fcpxml.getProject().getSequence() != null
                && fcpxml.getProject().getSequence().getSpine() != null;
    }

    /**
     * The sequence of the project as a sequence document; null when the project has none.
     */
    public SequenceType parseSequenceProject() {
        if (!isSequenceProject()) {
            return null;
        }
        SequenceElement sequence = fcpxml.getProject().getSequence();
        Time frameDuration = getFrameDuration(sequence.getFormat());
        Layout layout = new Layout(frameDuration);
        // The primary storyline's time values start at tcStart. With tcStart 3600s, an element at
        // offset 3610s lands at sequence time 10s.
        Time tcStart = time(sequence.getTcStart());
        layout.spine(sequence.getSpine(), Time.ZERO, tcStart, 0);

        ObjectFactory of = new ObjectFactory();
        SequenceType document = of.createSequenceType();
        // Video tracks come first in rising lane order, then audio tracks in the comparator's
        // order.
        for (SequenceTrackType track : layout.video.values()) {
            document.getTrack().add(track);
        }
        for (SequenceTrackType track : layout.audio.values()) {
            document.getTrack().add(track);
        }
        return document;
    }

    /**
     * Only called once a project with a sequence exists, so project is not null. The first format
     * with this id and a frame duration wins.
     */
    private Time getFrameDuration(String formatId) {
        ProjectElement project = fcpxml.getProject();
        if (formatId != null && project.getResources() != null) {
            for (FormatElement format : project.getResources().getFormats()) {
                if (formatId.equals(format.getId()) && format.getFrameDuration() != null) {
                    return Time.parse(format.getFrameDuration());
                }
            }
        }
        return DEFAULT_FRAME_DURATION;
    }

    private static Time time(String value) {
        // A null from Time.parse becomes zero.
        Time time = Time.parse(value);
        return time != null ? time : Time.ZERO;
    }

    /**
     * A missing or blank lane means lane 0. Anything else must be an integer, or Integer.parseInt
     * throws NumberFormatException.
     */
    private static int lane(StoryElement element) {
        if (element.getLane() == null || element.getLane().trim().isEmpty()) {
            return 0;
        }
        return Integer.parseInt(element.getLane().trim());
    }

    /**
     * Collects the segments of each track while walking the story elements.
     */
    private class Layout {
        private final ObjectFactory of = new ObjectFactory();
        private final Time frameDuration;
        private final Map<String, AssetElement> assets = new HashMap<String, AssetElement>();
        private final TreeMap<Integer, SequenceTrackType> video = new TreeMap<Integer, SequenceTrackType>();
        /**
         * For example, lanes -2, 1, 0, -1, 2 are ordered 0, 1, 2, -1, -2.
         */
        private final TreeMap<Integer, SequenceTrackType> audio = new TreeMap<Integer, SequenceTrackType>(new java.util.Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                // 0 first, then the lanes above rising, then the lanes below falling
                if ((a < 0) != (b < 0)) {
                    return a < 0 ? 1 : -1;
                }
                return Integer.compare(rank(a), rank(b));
            }

            private int rank(int lane) {
                // Distinct lanes of one sign get distinct ranks, so the TreeMap never merges two
                // lanes. -1 - lane maps -1 to 0, and Integer.MIN_VALUE to Integer.MAX_VALUE
                // without overflow.
                return lane >= 0 ? lane : -1 - lane;
            }
        });

        /**
         * Indexed by the id that video and audio refs name. A later asset with the same id
         * replaces an earlier one.
         */
        Layout(Time frameDuration) {
            this.frameDuration = frameDuration;
            for (AssetElement asset : getAssets()) {
                assets.put(asset.getId(), asset);
            }
        }

        /**
         * A track exists only for a lane that has received a segment or a transition.
         */
        private SequenceTrackType track(boolean isAudio, int lane) {
            Map<Integer, SequenceTrackType> tracks = isAudio ? audio : video;
            SequenceTrackType track = tracks.get(lane);
            if (track == null) {
                track = of.createSequenceTrackType();
                track.setAudio(isAudio);
                tracks.put(lane, track);
            }
            return track;
        }

        /**
         * Samples count frames of the sequence format, and the time base is that frame duration.
         */
        private TimeCodeType timeCode(Time time) {
            TimeCodeType timeCode = of.createTimeCodeType();
            timeCode.setSamples(time.toFrames(frameDuration));
            TimeBaseType timeBase = of.createTimeBaseType();
            // Frame durations are small rationals, so they fit the time base's integers.
            BigInteger numerator = BigInteger.valueOf(frameDuration.getNumerator());
            BigInteger denominator = BigInteger.valueOf(frameDuration.getDenominator());
            timeBase.setNumerator(numerator.intValue());
            timeBase.setDenominator(denominator.intValue());
            timeCode.setTimeBase(timeBase);
            return timeCode;
        }

        /**
         * Walks a storyline whose time value origin sits at the given sequence time.
         */
        void spine(SpineElement spine, Time sequenceTime, Time origin, int lane) {
            // Children that are not story elements are skipped. Storyline children get no window
            // and are never sound.
            for (Object child : spine.getContent()) {
                if (child instanceof StoryElement) {
                    element((StoryElement) child, sequenceTime, origin, lane, null, false);
                }
            }
        }

        /**
         * Places an element given where its parent's time value origin sits in the sequence.
         * A window, when given, is the part of the parent's time that shows. The sound of a
         * video stays on the video's lane whatever lane it is written on. Gaps only place what
         * is connected to them.
         */
        private void element(StoryElement element, Time parentSequenceTime, Time parentOrigin, int parentLane, Time[] window, boolean sound) {
            // Only the exact value "0" disables. The element and everything inside it are skipped.
            if ("0".equals(element.getEnabled())) {
                return;
            }
            // For example, parent lane 2 and own lane -1 give lane 1.
            int lane = sound ? parentLane : parentLane + lane(element);
            Time offset = time(element.getOffset());
            Time duration = time(element.getDuration());
            Time start = time(element.getStart());
            // The shown part of a clip's contents is cut to the clip's window.
            if (window != null && (sound || lane(element) == 0)) {
                Time end = offset.add(duration);
                if (offset.compareTo(window[0]) < 0) {
                    start = start.add(window[0].subtract(offset));
                    offset = window[0];
                }
                if (end.compareTo(window[1]) > 0) {
                    end = window[1];
                }
                // When nothing shows, the element's own contents are dropped too.
                if (end.compareTo(offset) <= 0) {
                    return;
                }
                duration = end.subtract(offset);
            }
            Time sequenceIn = parentSequenceTime.add(offset.subtract(parentOrigin));

            // Transitions always go on video tracks, and their contents are not walked.
            if (element instanceof TransitionElement) {
                SequenceTransitionType transition = of.createSequenceTransitionType();
                transition.setIn(timeCode(sequenceIn));
                transition.setOut(timeCode(sequenceIn.add(duration)));
                transition.setTransition(element.getName());
                track(false, lane).getTransition().add(transition);
                return;
            }
            if (element instanceof SpineElement) {
                // A nested storyline's children count their offsets from its own zero.
                spine((SpineElement) element, sequenceIn, Time.ZERO, lane);
                return;
            }
            if (element instanceof VideoElement || element instanceof AudioElement) {
                boolean isAudio = element instanceof AudioElement;
                String ref = isAudio ? ((AudioElement) element).getRef() : ((VideoElement) element).getRef();
                String srcID = isAudio ? ((AudioElement) element).getSrcID() : ((VideoElement) element).getSrcID();
                // A ref with no matching asset places no segment, but the contents are still
                // walked.
                AssetElement asset = ref != null ? assets.get(ref) : null;
                if (asset != null) {
                    Time assetStart = time(asset.getStart());
                    SequenceMediaType media = of.createSequenceMediaType();
                    media.setItem(asset.getUid() != null ? asset.getUid() : AssetHelper.getAssetId(asset).toString());
                    media.setSourceTrack(sourceTrack(srcID));
                    media.setIn(timeCode(sequenceIn));
                    media.setOut(timeCode(sequenceIn.add(duration)));
                    // Source times are relative to the asset's start. Asset start 3600s and
                    // element start 3605s give source in 5s and source out 5s plus the duration.
                    media.setSourceIn(timeCode(start.subtract(assetStart)));
                    media.setSourceOut(timeCode(start.subtract(assetStart).add(duration)));
                    track(isAudio, lane).getSegment().add(media);
                }
            }
            // Contents (of a clip, or a video's sound) and connected elements in the element's own
            // time; contents show only within the element.
            Time[] contentWindow = element instanceof ClipElement || element instanceof VideoElement
                    ? new Time[] { start, start.add(duration) } : null;
            for (Object child : element.getContent()) {
                if (!(child instanceof StoryElement)) {
                    continue;
                }
                StoryElement story = (StoryElement) child;
                // Only audio directly inside a video counts as that video's sound.
                boolean ownSound = element instanceof VideoElement && story instanceof AudioElement;
                // Contents take the element's start as their origin, so a child whose offset
                // equals start lands at the element's sequence in.
                element(story, sequenceIn, start, lane, contentWindow, ownSound);
            }
        }

        /**
         * A positive integer srcID is the track number. Null, non-numeric, zero or negative values
         * give 1.
         */
        private int sourceTrack(String srcID) {
            if (srcID != null) {
                try {
                    int value = Integer.parseInt(srcID.trim());
                    if (value > 0) {
                        return value;
                    }
                } catch (NumberFormatException ex) {
                    // Not a track number
                }
            }
            return 1;
        }
    }

}
