package com.velsanix.server.project;

import com.velsanix.canonicalutils.CanonicalAssets;
import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.common.xml.fabric.Elements;
import com.velsanix.file.fcp.FCPFormatConverter;
import com.velsanix.file.fcp.mapping.FileMapping;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TimeCodeType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.generated.SequenceMediaType;
import com.velsanix.generated.SequenceTrackType;
import com.velsanix.generated.SequenceTransitionType;
import com.velsanix.generated.SequenceType;
import com.velsanix.file.fcpx.FcpxmlParser;
import com.velsanix.file.fcpx.generated.AssetElement;
import com.velsanix.file.fcpx.generated.FcpxmlElement;
import com.velsanix.project.format.fcpx.FcpxmlFormat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.XmemlElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.TrackElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentElement;

/** Media files, shape documents and timelines for the project tests. */
final class Media {

    private Media() {
    }

    /** A fresh folder for one test's media files. */
    static File folder(String name) throws IOException {
        // Canonical, so the folder's path has no links or relative parts and compares equal
        // however it is reached.
        File folder = Files.createTempDirectory("velsanix-" + name).toFile().getCanonicalFile();
        folder.deleteOnExit();
        return folder;
    }

    static void write(File file, String content) throws IOException {
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private static TimeBaseType rate(int numerator, int denominator) {
        TimeBaseType rate = new TimeBaseType();
        rate.setNumerator(numerator);
        rate.setDenominator(denominator);
        return rate;
    }

    private static KeyValuePairType umid(String value) {
        KeyValuePairType pair = new KeyValuePairType();
        pair.setKey("umid");
        pair.setValue(value);
        return pair;
    }

    /** A QuickTime clip of the given length in frames of 1/25 s, with 1080p25 video and stereo sound. */
    static ShapeType movie(long frames) {
        // Timecode starts at frame 0.
        return movie(frames, 0);
    }

    /** The same, its timecode starting at the given frame. */
    static ShapeType movie(long frames, long startTimecode) {
        ShapeType shape = new ShapeType();
        ContainerComponentType container = new ContainerComponentType();
        container.setFormat("mov");
        TimeCodeType duration = new TimeCodeType();
        // A single duration object is shared by the container, the video and the audio, so
        // changing it on one changes all three. 1000 frames at 1/25 s is 40 s.
        duration.setSamples(frames);
        duration.setTimeBase(rate(1, 25));
        container.setDuration(duration);
        container.setStartTimecode(startTimecode);
        // Timecode counts in the same 1/25 s base as the duration.
        container.setTimeCodeTimeBase(rate(1, 25));
        shape.setContainerComponent(container);
        VideoComponentType video = new VideoComponentType();
        ResolutionType resolution = new ResolutionType();
        resolution.setWidth(1920);
        resolution.setHeight(1080);
        video.setResolution(resolution);
        video.setAverageFrameRate(rate(25, 1));
        video.setDuration(duration);
        shape.getVideoComponent().add(video);
        AudioComponentType audio = new AudioComponentType();
        audio.setChannelCount(2);
        audio.setDuration(duration);
        shape.getAudioComponent().add(audio);
        return shape;
    }

    /**
     * An OP-Atom clip: an MXF container carrying the material package UMID and one video and one
     * audio component, each in a file of its own with its file package UMID.
     */
    static ShapeType atom(long frames, String materialUmid, String videoUmid, String audioUmid) {
        ShapeType shape = movie(frames);
        // Rests on movie giving exactly one video and one audio component, which get(0) reads
        // below.
        shape.getContainerComponent().setFormat("mxf");
        shape.getContainerComponent().getMetadata().add(umid(materialUmid));
        shape.getVideoComponent().get(0).getMetadata().add(umid(videoUmid));
        shape.getAudioComponent().get(0).getMetadata().add(umid(audioUmid));
        return shape;
    }

    /** A UMID (SMPTE 330M, 32 bytes in hex, as AAF-XML writes it) whose material number is the given uuid. */
    static String umid(UUID material) {
        // The 32 hex digits of the fixed prefix and the 32 of the uuid without dashes give 64 hex
        // digits, the 32 bytes.
        return "060a2b340101010501010f2013000000" + material.toString().replace("-", "");
    }

    /** The clips of a Final Cut Pro 7 file as a Fabric sequence, each file known by its path. */
    static FolderItemElement readFinalCut(byte[] xmeml) throws Exception {
        XmemlElement element = (XmemlElement) FCPFormatConverter.getDefaultContext().createUnmarshaller()
                .unmarshal(new ByteArrayInputStream(xmeml));
        // Paths stay as the file gives them. Ids are name-based uuids of the path, so the same
        // path gets the same id on every run.
        FileMapping byPath = new FileMapping() {
            @Override
            public String toPath(String uri) {
                return uri;
            }

            @Override
            public URI toURI(File file) {
                return URI.create("urn:uuid:" + UUID.nameUUIDFromBytes(file.getPath().getBytes(StandardCharsets.UTF_8)));
            }
        };
        List<Object> converted = new FCPFormatConverter().createXmemlConverter().toCanonical(element, byPath);
        for (Object object : converted) {
            // The first sequence found is returned; the clips among the converted objects are
            // passed over.
            if (object instanceof FolderItemElement && Assets.isSequence(CanonicalAssets.asset((FolderItemElement) object))) {
                return (FolderItemElement) object;
            }
        }
        throw new AssertionError("no sequence in " + new String(xmeml, StandardCharsets.UTF_8));
    }

    /**
     * The timeline of a Fabric sequence, one line per segment in sequence order per track: the
     * clip (by the name of its file, or by the label given for its id), its source track, where it
     * sits on the timeline and what part of the clip it shows.
     */
    static List<String> timeline(FolderItemElement sequenceItem, Map<String, String> labels) throws Exception {
        // Labels are copied in first, so a label wins over the name of the clip's file.
        Map<String, String> names = new HashMap<String, String>(labels);
        for (MediaAssetType asset : Assets.allAssets(sequenceItem)) {
            MediaAssetRenditionType original = Assets.getOriginalRendition(asset);
            String id = asset.getId().toString();
            if (!names.containsKey(id) && original != null && original.getEssenceHref() != null) {
                String href = original.getEssenceHref();
                // The last segment of the href, percent-decoded: ".../interview%20a.mov" gives
                // "interview a.mov".
                names.put(id, URLDecoder.decode(href.substring(href.lastIndexOf('/') + 1), "UTF-8"));
            }
        }
        MediaAssetType sequence = CanonicalAssets.asset(sequenceItem);
        List<String> lines = new ArrayList<String>();
        for (TrackElement track : sequence.getSequenceTracks().getTracks()) {
            // V or A plus the track number, e.g. V1 or A2; a track with no audio indicator counts
            // as video.
            String name = (Boolean.TRUE.equals(Elements.get(track.getAudioTrackIndicator())) ? "A" : "V")
                    + Elements.get(track.getTrackNumber());
            // Sorts a copy, so the sequence's own segment list keeps its order.
            List<TrackSegmentElement> segments = new ArrayList<TrackSegmentElement>(track.getTrackSegments().getTrackSegments());
            Collections.sort(segments, Assets.bySequenceTimecode());
            for (TrackSegmentElement segment : segments) {
                // Spans are half-open: the out point is the first frame after the segment.
                String span = "[" + Elements.get(segment.getSequenceTimecodeIn()) + "," + Elements.get(segment.getSequenceTimecodeOut()) + ")";
                if (segment.getTransition() != null) {
                    lines.add(name + " transition " + span);
                } else {
                    String id = Elements.get(segment.getMediaAsset()).getId().toString();
                    lines.add(name + " " + (names.containsKey(id) ? names.get(id) : id) + "#" + Elements.get(segment.getTrackNumber())
                            + " " + span + " from [" + Elements.get(segment.getClipTimecodeIn()) + "," + Elements.get(segment.getClipTimecodeOut()) + ")");
                }
            }
        }
        return lines;
    }
    /**
     * The timeline of a Final Cut Pro X project's sequence, one line per segment per track: the
     * clip by the name of its file, its source track, where it sits on the timeline and what part
     * of the clip it shows, in frames.
     */
    static List<String> timeline(byte[] fcpxml) throws Exception {
        FcpxmlElement element = FcpxmlFormat.unmarshalFcpxml(new String(fcpxml, StandardCharsets.UTF_8));
        Map<String, String> names = new HashMap<String, String>();
        for (AssetElement asset : element.getProject().getResources().getAssets()) {
            String src = asset.getSrc();
            // Every asset needs a src; assets are keyed by their uid, which the sequence's
            // segments refer to.
            names.put(asset.getUid(), URLDecoder.decode(src.substring(src.lastIndexOf('/') + 1), "UTF-8"));
        }
        // Formats the lines like a sequence from any other source, so timelines can be compared
        // line for line.
        return timeline(new FcpxmlParser(element).parseSequenceProject(), names);
    }

    /** The timeline of a sequence document, its clips named by the labels given for their ids. */
    static List<String> timeline(SequenceType sequence, Map<String, String> labels) {
        List<String> lines = new ArrayList<String>();
        int video = 0;
        int audio = 0;
        for (SequenceTrackType track : sequence.getTrack()) {
            // Each kind is numbered from 0 in document order (V0, V1, A0); a track without the
            // audio flag counts as video.
            String name = track.isSetAudio() && track.isAudio() ? "A" + audio++ : "V" + video++;
            for (SequenceMediaType segment : track.getSegment()) {
                String id = segment.getItem();
                lines.add(name + " " + (labels.containsKey(id) ? labels.get(id) : id) + "#" + segment.getSourceTrack()
                        + " [" + segment.getIn().getSamples() + "," + segment.getOut().getSamples() + ") from ["
                        + segment.getSourceIn().getSamples() + "," + segment.getSourceOut().getSamples() + ")");
            }
            // Transitions follow all of the track's segments instead of sitting between them.
            for (SequenceTransitionType transition : track.getTransition()) {
                lines.add(name + " transition [" + transition.getIn().getSamples() + "," + transition.getOut().getSamples() + ")");
            }
        }
        return lines;
    }
    static TimeCodeType frames(long samples) {
        TimeCodeType timeCode = new TimeCodeType();
        timeCode.setSamples(samples);
        timeCode.setTimeBase(rate(1, 25));
        return timeCode;
    }

    static SequenceTrackType track(SequenceType sequence, boolean audio) {
        SequenceTrackType track = new SequenceTrackType();
        track.setAudio(audio);
        sequence.getTrack().add(track);
        return track;
    }

    /** A segment showing [sourceIn, sourceOut) of the item's source track at [in, ...), in frames. */
    static void segment(SequenceTrackType track, String item, int sourceTrack, long in, long sourceIn, long sourceOut) {
        SequenceMediaType segment = new SequenceMediaType();
        segment.setItem(item);
        segment.setSourceTrack(sourceTrack);
        segment.setIn(frames(in));
        // Out is in plus the source length: in 0 with source [100,200) gives [0,100).
        segment.setOut(frames(in + sourceOut - sourceIn));
        segment.setSourceIn(frames(sourceIn));
        segment.setSourceOut(frames(sourceOut));
        track.getSegment().add(segment);
    }

    static void transition(SequenceTrackType track, String name, long in, long out) {
        SequenceTransitionType transition = new SequenceTransitionType();
        transition.setTransition(name);
        transition.setIn(frames(in));
        transition.setOut(frames(out));
        track.getTransition().add(transition);
    }
}
