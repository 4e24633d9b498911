/*
 * Turns the folder item of a Fabric sequence into an NLE render job. generateNLEJob checks that
 * the sequence has tracks and a known video edit rate, fills the job's frame rate and size from
 * the sequence where the output format left them unset, and sorts the tracks video first, then by
 * track number. It passes each kept track to one Builder, which is shared by every track of the
 * call. The Builder turns sequence timecodes into job frames, lays out filler, sub clips,
 * transitions and effects, reuses clips that share a source stream and channel, and keeps the
 * furthest end of all tracks. Once every track is built, each sequence is given that end as its
 * length, and an output is added whose video and audio parts come from the format.
 */
package com.velsanix.canonicalutils;

import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.common.xml.fabric.Elements;
import com.velsanix.generated.AudioClipType;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.BorderType;
import com.velsanix.generated.ClipType;
import com.velsanix.generated.ComponentType;
import com.velsanix.generated.EffectParameterType;
import com.velsanix.generated.EffectPointType;
import com.velsanix.generated.EffectType;
import com.velsanix.generated.FileType;
import com.velsanix.generated.FrameRateType;
import com.velsanix.generated.MediaComponentType;
import com.velsanix.generated.NLEJobOutputType;
import com.velsanix.generated.NLEJobSequenceType;
import com.velsanix.generated.NLEJobTransitionType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.NLEJobVideoOutputType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.SubClipType;
import com.velsanix.generated.TrackSegmentType;
import com.velsanix.generated.TrackType;
import com.velsanix.generated.VideoClipType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.protocol.jaxb.EffectElement;
import uk.co.quarator.fabric.protocol.jaxb.EffectParameterElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTrackElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.ReferentialData;
import uk.co.quarator.fabric.protocol.jaxb.TimelineFormatType;
import uk.co.quarator.fabric.protocol.jaxb.TrackElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentElement;
import uk.co.quarator.fabric.protocol.jaxb.TransitionElement;

/**
 * Builds the render job of a Fabric sequence.
 *
 * <p>The job holds one clip per source stream (a video stream, or one channel of an audio
 * stream), with a sub clip per use of it; one sequence with all enabled video tracks, the first at
 * the bottom; and one sequence per audio track that is neither muted nor left out by the output
 * format. Every start and length is in frames of the job's frame rate. The sequence asset's
 * timecodes are in frames of its video edit rate, and are converted.
 */
public class NLEJobGenerator {

    /** Rendition track types, as the project builder writes them. */
    private static final long VIDEO_TRACK = 1;
    /**
     * getClip compares these ids with the type id of each rendition track to keep only tracks of
     * the segment's kind; tracks with any other type id are never chosen.
     */
    private static final long AUDIO_TRACK = 2;

    /**
     * Generates the job.
     *
     * @param sequenceItem the folder item of the sequence, with its clips as related assets
     * @param shapes the shape of each clip, keyed by asset id, or by essence uuid for renditions
     * that list their tracks
     * @param format the output settings
     * @throws IncompleteCanonicalDocumentException when the sequence lacks timing, a clip or a
     * shape the job needs
     */
    public NLEJobType generateNLEJob(FolderItemElement sequenceItem, Map<String, ShapeType> shapes, NLEOutputFormat format)
            throws IncompleteCanonicalDocumentException {
        // The sequence must have a clip type and pass Assets.isSequence, or nothing can be laid
        // out. An empty track list still passes the next check and gives a job with no sequences.
        MediaAssetType sequence = Elements.get(sequenceItem.getMediaAsset());
        if (sequence == null || sequence.getClipType() == null || !Assets.isSequence(sequence)) {
            throw new IncompleteCanonicalDocumentException("The folder item holds no sequence");
        }
        if (sequence.getSequenceTracks() == null) {
            throw new IncompleteCanonicalDocumentException("The sequence " + sequence.getId() + " has no tracks");
        }
        // The edit rate has to be one EditRates knows; the "Unknown" id or a missing timeline
        // format leaves editRate null, and the call fails.
        TimelineFormatType timeline = Elements.get(sequence.getVideoTimelineFormat());
        TimeBase editRate = null;
        if (timeline != null) {
            editRate = EditRates.toTimeBase(Elements.get(timeline.getEditRate()));
        }
        if (editRate == null) {
            throw new IncompleteCanonicalDocumentException("The sequence " + sequence.getId() + " has no known video edit rate");
        }

        ObjectFactory of = new ObjectFactory();
        NLEJobType job = format.getNLEJob();
        // A TimeBase is seconds per frame and the frame rate is frames per second, so numerator
        // and denominator swap: an edit rate of 1001/30000 gives a frame rate of 30000/1001.
        if (job.getFrameRate() == null) {
            FrameRateType frameRate = of.createFrameRateType();
            frameRate.setNumerator(editRate.getDenominator());
            frameRate.setDenominator(editRate.getNumerator());
            job.setFrameRate(frameRate);
        }
        // A width or height of 0 counts as unset, and the sequence's frame size fills it when the
        // sequence has one.
        if (job.getWidth() == 0 && Elements.get(sequence.getFrameWidth()) != null) {
            job.setWidth(Elements.get(sequence.getFrameWidth()));
        }
        if (job.getHeight() == 0 && Elements.get(sequence.getFrameHeight()) != null) {
            job.setHeight(Elements.get(sequence.getFrameHeight()));
        }

        // getClip prefers these entries over the asset held on a segment. If two assets share an
        // id, the later one wins.
        Map<String, MediaAssetType> assets = new HashMap<String, MediaAssetType>();
        for (MediaAssetType asset : Assets.allAssets(sequenceItem)) {
            assets.put(asset.getId().toString(), asset);
        }
        // This is the inverse of the job frame rate, whether the format set that rate or it came
        // from the edit rate. It is the target of every timecode conversion.
        TimeBase jobTimeBase = new TimeBase(job.getFrameRate().getDenominator(), job.getFrameRate().getNumerator());
        Builder builder = new Builder(job, shapes, assets, editRate, jobTimeBase);

        // Sorting a copy leaves the sequence's own list alone.
        List<TrackElement> tracks = new ArrayList<TrackElement>(sequence.getSequenceTracks().getTracks());
        Collections.sort(tracks, new Comparator<TrackElement>() {
            @Override
            public int compare(TrackElement a, TrackElement b) {
                // Boolean.compare puts false before true, so video tracks sort ahead of audio
                // tracks. A missing track number counts as 0, and Collections.sort is stable, so
                // tracks with equal numbers keep their document order.
                int kind = Boolean.compare(isAudio(a), isAudio(b));
                if (kind != 0) {
                    return kind;
                }
                return Integer.compare(Elements.getOrElse(a.getTrackNumber(), 0), Elements.getOrElse(b.getTrackNumber(), 0));
            }
        });

        // Null keeps every audio track; otherwise only the listed 1-based numbers are rendered.
        List<Integer> audioTracks = format.getAudioTracks();
        int nextSequenceId = 0;
        NLEJobSequenceType video = null;
        Map<Integer, NLEJobSequenceType> audio = new TreeMap<Integer, NLEJobSequenceType>();
        for (TrackElement track : tracks) {
            boolean isAudio = isAudio(track);
            // Only an explicit false disables a track; a missing indicator counts as enabled.
            // Muting is honoured for audio tracks only.
            if (Boolean.FALSE.equals(Elements.get(track.getEnabledIndicator()))) {
                continue;
            }
            if (isAudio && Boolean.TRUE.equals(Elements.get(track.getMuteIndicator()))) {
                continue;
            }
            if (isAudio) {
                // Fabric numbers tracks from 0; the output format counts audio tracks from 1.
                Integer number = Elements.get(track.getTrackNumber());
                // A track without a number takes the count of audio tracks kept so far plus one.
                // For example, Fabric track 0 becomes output track 1.
                int trackNumber = (number != null ? number : audio.size()) + 1;
                if (audioTracks != null && !audioTracks.contains(trackNumber)) {
                    continue;
                }
                // Every kept audio track gets its own sequence. Ids are handed out in sorted track
                // order, so a video sequence, when there is one, takes id 0.
                NLEJobSequenceType audioSequence = of.createNLEJobSequenceType();
                audioSequence.setId(nextSequenceId++);
                audioSequence.getTrack().add(builder.createTrack(track, true));
                audio.put(trackNumber, audioSequence);
            } else {
                // All enabled video tracks share one sequence, created at the first of them. They
                // are added in ascending track number order.
                if (video == null) {
                    video = of.createNLEJobSequenceType();
                    video.setId(nextSequenceId++);
                }
                video.getTrack().add(builder.createTrack(track, false));
            }
        }

        // All sequences run to the end of the longest track, so outputs stay in sync.
        if (video != null) {
            // builder.end holds the largest out point over every track, in job frames. It is only
            // final once the loop is done, so lengths are set here.
            video.setLength(builder.end);
            job.getSequence().add(video);
        }
        // TreeMap values come out by ascending 1-based track number.
        for (NLEJobSequenceType audioSequence : audio.values()) {
            audioSequence.setLength(builder.end);
            job.getSequence().add(audioSequence);
        }

        NLEJobOutputType output = of.createNLEJobOutputType();
        output.setContainerFormat(format.getContainerFormat());
        // The item title wins, and the plain title is the fallback. When both are empty, the clip
        // name is left unset.
        String title = Elements.str(sequence.getItemTitle());
        if (title.isEmpty()) {
            title = Elements.str(sequence.getTitle());
        }
        if (!title.isEmpty()) {
            output.setClipName(title);
        }
        // There is a video output only when at least one video track was kept; it points at the
        // video sequence by id.
        if (video != null) {
            NLEJobVideoOutputType videoOutput = format.getNLEJobVideoOutput();
            videoOutput.setSequence(video.getId());
            output.getVideo().add(videoOutput);
        }
        // The format decides how the audio sequences, keyed by 1-based track number, map onto
        // audio outputs.
        format.setupAudioOutputs(job, output, audio);
        job.getOutput().add(output);
        return job;
    }

    /**
     * A track with no audio indicator counts as video.
     */
    private static boolean isAudio(TrackElement track) {
        return Boolean.TRUE.equals(Elements.get(track.getAudioTrackIndicator()));
    }

    /**
     * The state of one job being built: its clips, the next sub clip id and the end of the
     * longest track.
     */
    private static class Builder {
        private final ObjectFactory of = new ObjectFactory();
        private final NLEJobType job;
        private final Map<String, ShapeType> shapes;
        private final Map<String, MediaAssetType> assets;
        private final TimeBase editRate;
        private final TimeBase jobTimeBase;
        /**
         * Keyed by kind, URI, stream and channel, so segments that play the same source share one
         * clip. Insertion order is kept, and the map size sets the next clip id.
         */
        private final Map<String, ClipType> clips = new LinkedHashMap<String, ClipType>();
        /**
         * Sub clip ids start at 1 and are unique across the whole job, because one Builder serves
         * every track.
         */
        private int nextSubClipId = 1;
        /**
         * The largest out point seen on any track, in job frames; every sequence gets it as its
         * length.
         */
        private long end = 0;

        Builder(NLEJobType job, Map<String, ShapeType> shapes, Map<String, MediaAssetType> assets, TimeBase editRate, TimeBase jobTimeBase) {
            this.job = job;
            this.shapes = shapes;
            this.assets = assets;
            this.editRate = editRate;
            this.jobTimeBase = jobTimeBase;
        }

        /** Converts frames of the sequence edit rate to frames of the job. */
        private long toJob(long frames) {
            // With the sequence at 25 fps and the job at 50 fps, sequence frame 100 (4 seconds)
            // comes out as job frame 200.
            return new TimeCode(frames, editRate).changeTimeBase(jobTimeBase).getSample();
        }

        /**
         * Reads a required timecode. The message names the track kind and number, with 0 when the
         * number is missing.
         */
        private long get(javax.xml.bind.JAXBElement<Long> element, String what, TrackElement track) throws IncompleteCanonicalDocumentException {
            Long value = Elements.get(element);
            if (value == null) {
                throw new IncompleteCanonicalDocumentException("A segment on " + (isAudio(track) ? "audio" : "video")
                        + " track " + Elements.getOrElse(track.getTrackNumber(), 0) + " has no " + what);
            }
            return value;
        }

        /**
         * Lays the segments of the track out in timeline order: gaps become filler, clips become
         * sub clips, and a transition goes on the segment before it.
         */
        TrackType createTrack(TrackElement track, boolean isAudio) throws IncompleteCanonicalDocumentException {
            // A track with no segment container still goes into the sequence, as an empty track.
            TrackType result = of.createTrackType();
            if (track.getTrackSegments() == null) {
                return result;
            }
            List<TrackSegmentElement> segments = new ArrayList<TrackSegmentElement>(track.getTrackSegments().getTrackSegments());
            Collections.sort(segments, Assets.bySequenceTimecode());

            // position is the job frame the track is filled up to. previous is the last segment
            // added, which takes a following transition.
            long position = 0;
            TrackSegmentType previous = null;
            for (TrackSegmentElement segment : segments) {
                // In and out are converted one by one, so lengths such as out minus in are in job
                // frames.
                long in = toJob(get(segment.getSequenceTimecodeIn(), "sequence timecode in", track));
                long out = toJob(get(segment.getSequenceTimecodeOut(), "sequence timecode out", track));
                if (segment.getTransition() != null) {
                    if (previous == null || in > position) {
                        // A transition from nothing, such as a fade in, starts from filler. A
                        // transition that overlaps the cut belongs to the clip before it.
                        previous = addFiller(result, in - position);
                        position = in;
                    }
                    // A fade in over frames 0 to 25 of an empty track gets a filler of length 0 as
                    // its carrier, and the transition on it is 25 frames long. The transition
                    // moves position to its out point.
                    previous.setTransition(createTransition(segment.getTransition(), out - in));
                    position = Math.max(position, out);
                    end = Math.max(end, out);
                    continue;
                }
                // A segment with neither a transition nor a media asset adds nothing. The filler
                // before the next clip covers its span.
                MediaAssetType reference = Elements.get(segment.getMediaAsset());
                if (reference == null) {
                    continue;
                }
                // Overlapping segments (in before position) get no filler.
                if (in > position) {
                    addFiller(result, in - position);
                }
                // The sub clip starts at the source in point and is as long as its span on the
                // timeline.
                long sourceIn = toJob(get(segment.getClipTimecodeIn(), "clip timecode in", track));

                SubClipType subClip = of.createSubClipType();
                subClip.setId(nextSubClipId++);
                subClip.setStart((int) sourceIn);
                subClip.setLength(out - in);
                // getClip throws when the source has no usable shape, track or file.
                getClip(reference, segment, isAudio).getSubClip().add(subClip);

                TrackSegmentType clipSegment = of.createTrackSegmentType();
                clipSegment.setSubClip(subClip.getId());
                for (EffectElement effect : segment.getEffects()) {
                    // Key frames are offsets from the raw clip timecode in, which is still in
                    // sequence frames; createEffect converts the offset to job frames.
                    EffectType effectDocument = createEffect(effect, get(segment.getClipTimecodeIn(), "clip timecode in", track));
                    if (effectDocument != null) {
                        clipSegment.getEffect().add(effectDocument);
                    }
                }
                result.getSegment().add(clipSegment);
                // The next transition that overlaps this clip's cut goes on this segment.
                previous = clipSegment;
                position = Math.max(position, out);
                end = Math.max(end, out);
            }
            return result;
        }

        private TrackSegmentType addFiller(TrackType track, long length) {
            TrackSegmentType filler = of.createTrackSegmentType();
            // Negative lengths are clamped to zero, so a filler is never shorter than nothing.
            filler.setFillerLength(Math.max(0, length));
            track.getSegment().add(filler);
            return filler;
        }

        private NLEJobTransitionType createTransition(TransitionElement element, long length) {
            NLEJobTransitionType transition = of.createNLEJobTransitionType();
            transition.setLength(length);
            // The transition sub type is written as its enum value string.
            if (Elements.get(element.getTransitionSubType()) != null) {
                transition.setTransition(Elements.get(element.getTransitionSubType()).value());
            }
            if (Elements.get(element.getSMPTEWipeCode()) != null) {
                transition.setWipe(Elements.get(element.getSMPTEWipeCode()));
            }
            if (Elements.get(element.getHorzRepeat()) != null) {
                transition.setHorizRepeat(Elements.get(element.getHorzRepeat()).intValue());
            }
            if (Elements.get(element.getVertRepeat()) != null) {
                transition.setVertRepeat(Elements.get(element.getVertRepeat()).intValue());
            }
            // Fabric holds fractions, the job whole percentages.
            if (Elements.get(element.getStartPercentage()) != null) {
                // A start fraction of 0.25 becomes 25.
                transition.setStartPercentage(Math.round(Elements.get(element.getStartPercentage()) * 100));
            }
            if (Elements.get(element.getEndPercentage()) != null) {
                transition.setEndPercentage(Math.round(Elements.get(element.getEndPercentage()) * 100));
            }
            BigInteger borderWidth = Elements.get(element.getBorderWidth());
            String colour = Elements.get(element.getColour());
            // A border needs both a width and a colour. A colour in any form parseBorder cannot
            // read gives no border.
            if (borderWidth != null && colour != null) {
                BorderType border = parseBorder(colour, borderWidth.intValue());
                if (border != null) {
                    transition.setBorder(border);
                }
            }
            return transition;
        }

        /**
         * Reads "#rrggbb" or "#aarrggbb" (the '#' may be left out); other forms give null.
         */
        private BorderType parseBorder(String colour, int width) {
            String hex = colour.startsWith("#") ? colour.substring(1) : colour;
            if (!hex.matches("[0-9a-fA-F]{6}|[0-9a-fA-F]{8}")) {
                return null;
            }
            // For "#80FF0000", alpha is 128, red 255, green 0 and blue 0. A six digit colour gets
            // alpha 255.
            long value = Long.parseLong(hex, 16);
            BorderType border = of.createBorderType();
            border.setA(hex.length() == 8 ? (short) ((value >> 24) & 0xff) : (short) 255);
            border.setR((short) ((value >> 16) & 0xff));
            border.setG((short) ((value >> 8) & 0xff));
            border.setB((short) (value & 0xff));
            border.setWidth((short) width);
            return border;
        }

        /**
         * Static parameters become values, key framed ones points at the key frame's offset from
         * the start of the sub clip. Parameters that are not numbers are left out.
         */
        private EffectType createEffect(EffectElement element, long clipIn) {
            // An effect without a sub type or without a parameter list is dropped. The name is the
            // sub type's value in lower case.
            if (Elements.get(element.getEffectSubType()) == null || element.getEffectParameters() == null) {
                return null;
            }
            EffectType effect = of.createEffectType();
            effect.setName(Elements.get(element.getEffectSubType()).value().toLowerCase());
            for (EffectParameterElement parameterElement : element.getEffectParameters().getEffectParameters()) {
                String name = Elements.get(parameterElement.getEffectParameterName());
                String value = Elements.get(parameterElement.getEffectParameterValue());
                if (name == null || value == null) {
                    continue;
                }
                float number;
                try {
                    // A value that is not a number drops only that parameter.
                    number = Float.parseFloat(value);
                } catch (NumberFormatException ex) {
                    continue;
                }
                EffectParameterType parameter = of.createEffectParameterType();
                parameter.setName(name);
                // Without a key frame the parameter holds one static value. With one, it gets a
                // single point.
                if (element.getKeyFrame() == null) {
                    parameter.setValue(number);
                } else {
                    EffectPointType point = of.createEffectPointType();
                    // With clip in 100 and key frame 112 in 25 fps sequence frames, and a 50 fps
                    // job, the offset 12 becomes position 24.
                    point.setPosition((int) toJob(element.getKeyFrame().longValue() - clipIn));
                    point.setValue(number);
                    parameter.getPoint().add(point);
                }
                effect.getParameter().add(parameter);
            }
            return effect;
        }

        /**
         * Finds or adds the clip the segment plays from. A rendition that lists its tracks is
         * looked up per track, by essence uuid; a single file by asset id. The segment's track
         * number picks the source track, counted from 1.
         */
        private ClipType getClip(MediaAssetType reference, TrackSegmentElement segment, boolean isAudio) throws IncompleteCanonicalDocumentException {
            String assetId = reference.getId().toString();
            MediaAssetType asset = assets.containsKey(assetId) ? assets.get(assetId) : reference;
            Integer sourceTrack = Elements.get(segment.getTrackNumber());
            // index is 0-based; a missing track number, or one below 1, picks the first source
            // track.
            int index = (sourceTrack == null || sourceTrack < 1) ? 0 : sourceTrack - 1;

            MediaAssetRenditionType rendition = Assets.getOriginalRendition(asset);
            // This path applies only when the original rendition lists at least one track.
            if (rendition != null && rendition.getMediaAssetRenditionTracks() != null
                    && !rendition.getMediaAssetRenditionTracks().getMediaAssetRenditionTracks().isEmpty()) {
                List<MediaAssetRenditionTrackElement> candidates = new ArrayList<MediaAssetRenditionTrackElement>();
                MediaAssetRenditionTrackElement chosen = null;
                for (MediaAssetRenditionTrackElement track : rendition.getMediaAssetRenditionTracks().getMediaAssetRenditionTracks()) {
                    ReferentialData type = Elements.get(track.getTrackType());
                    if (type != null && type.getId() == (isAudio ? AUDIO_TRACK : VIDEO_TRACK)) {
                        candidates.add(track);
                        // A candidate whose own track number equals index + 1 is chosen. If
                        // several match, the last one wins.
                        if (Integer.valueOf(index + 1).equals(Elements.get(track.getTrackNumber()))) {
                            chosen = track;
                        }
                    }
                }
                if (candidates.isEmpty()) {
                    throw new IncompleteCanonicalDocumentException("The asset " + assetId + " has no " + (isAudio ? "audio" : "video") + " track");
                }
                if (chosen == null) {
                    // With no exact match, the candidate at the segment's position is used, capped
                    // at the last. For example, track 3 with two candidates picks the second.
                    chosen = candidates.get(Math.min(index, candidates.size() - 1));
                }
                String essenceUuid = Elements.get(chosen.getEssenceUuid());
                ShapeType shape = essenceUuid != null ? shapes.get(essenceUuid) : null;
                if (shape == null) {
                    throw new IncompleteCanonicalDocumentException("No shape for essence " + essenceUuid + " of asset " + assetId);
                }
                // Only the first component of the needed kind in the essence's shape is used, on
                // channel 0.
                MediaComponentType component = isAudio
                        ? (shape.getAudioComponent().isEmpty() ? null : shape.getAudioComponent().get(0))
                        : (shape.getVideoComponent().isEmpty() ? null : shape.getVideoComponent().get(0));
                if (component == null) {
                    throw new IncompleteCanonicalDocumentException("The shape for essence " + essenceUuid + " has no " + (isAudio ? "audio" : "video"));
                }
                // With no shape passed, getUri uses the component's own file.
                return clip(isAudio, getUri(null, component, assetId), component, 0);
            }

            // Single file assets are looked up by asset id. Video uses the first video component.
            ShapeType shape = shapes.get(assetId);
            if (shape == null) {
                throw new IncompleteCanonicalDocumentException("No shape for asset " + assetId);
            }
            if (!isAudio) {
                if (shape.getVideoComponent().isEmpty()) {
                    throw new IncompleteCanonicalDocumentException("The shape of asset " + assetId + " has no video");
                }
                VideoComponentType video = shape.getVideoComponent().get(0);
                return clip(false, getUri(shape, video, assetId), video, 0);
            }
            // Audio channels are counted over the audio streams in stream order.
            List<AudioComponentType> audio = new ArrayList<AudioComponentType>(shape.getAudioComponent());
            // A missing stream id sorts as 0, and the stable sort keeps ties in shape order.
            Collections.sort(audio, new Comparator<AudioComponentType>() {
                @Override
                public int compare(AudioComponentType a, AudioComponentType b) {
                    return Integer.compare(a.isSetEssenceStreamId() ? a.getEssenceStreamId() : 0,
                            b.isSetEssenceStreamId() ? b.getEssenceStreamId() : 0);
                }
            });
            int channel = index;
            for (AudioComponentType component : audio) {
                // A channel count below 1 still counts as one channel. With streams of 2 and 6
                // channels, source track 4 (index 3) skips the first stream and gives channel 1 of
                // the second.
                int channels = Math.max(1, component.getChannelCount());
                if (channel < channels) {
                    return clip(true, getUri(shape, component, assetId), component, channel);
                }
                channel -= channels;
            }
            throw new IncompleteCanonicalDocumentException("The shape of asset " + assetId + " has no audio channel " + (index + 1));
        }

        private ClipType clip(boolean isAudio, String uri, MediaComponentType component, int channel) {
            // Video clips always pass channel 0. The stream id is part of the key, so two streams
            // of one file become two clips.
            Integer stream = component.isSetEssenceStreamId() ? component.getEssenceStreamId() : null;
            String key = (isAudio ? "a|" : "v|") + uri + "|" + stream + "|" + channel;
            ClipType clip = clips.get(key);
            if (clip == null) {
                if (isAudio) {
                    AudioClipType audio = of.createAudioClipType();
                    audio.setChannel(channel);
                    job.getAudioClip().add(audio);
                    clip = audio;
                } else {
                    VideoClipType video = of.createVideoClipType();
                    job.getVideoClip().add(video);
                    clip = video;
                }
                // Ids "1", "2" and so on are shared by audio and video clips, so they follow
                // creation order across both lists.
                clip.setId(String.valueOf(clips.size() + 1));
                clip.setUri(uri);
                if (stream != null) {
                    clip.setStream(stream);
                }
                clips.put(key, clip);
            }
            return clip;
        }

        /**
         * The first URI of the shape's container file, else of the component's own file.
         */
        private String getUri(ShapeType shape, ComponentType component, String assetId) throws IncompleteCanonicalDocumentException {
            // The shape's container file wins over the component's own file.
            if (shape != null && shape.getContainerComponent() != null) {
                String uri = firstUri(shape.getContainerComponent());
                if (uri != null) {
                    return uri;
                }
            }
            String uri = firstUri(component);
            if (uri == null) {
                throw new IncompleteCanonicalDocumentException("No file for asset " + assetId);
            }
            return uri;
        }

        private static String firstUri(ComponentType component) {
            // Files whose URI list is empty are skipped, and the first URI of the first other file
            // is used.
            for (FileType file : component.getFile()) {
                if (!file.getUri().isEmpty()) {
                    return file.getUri().get(0);
                }
            }
            return null;
        }
    }
}
