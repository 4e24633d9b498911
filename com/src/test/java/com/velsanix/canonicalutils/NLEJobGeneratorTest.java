package com.velsanix.canonicalutils;

import com.velsanix.file.fcp.FCPFormatConverterTest;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.FileType;
import com.velsanix.generated.NLEJobAudioOutputType;
import com.velsanix.generated.NLEJobOutputType;
import com.velsanix.generated.NLEJobSequenceType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.NLEJobVideoOutputType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.SubClipType;
import com.velsanix.generated.TrackSegmentType;
import com.velsanix.generated.VideoComponentType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class NLEJobGeneratorTest {

    /** Output settings with nothing preset: every audio track on a stream of its own. */
    private static class Settings implements NLEOutputFormat {
        @Override
        public Set<String> validatePreset() {
            return new LinkedHashSet<String>();
        }

        @Override
        public String getContainerFormat() {
            return "mxf";
        }

        @Override
        public List<Integer> getAudioTracks() {
            return null;
        }

        @Override
        public NLEJobType getNLEJob() {
            return new NLEJobType();
        }

        @Override
        public NLEJobVideoOutputType getNLEJobVideoOutput() {
            NLEJobVideoOutputType output = new NLEJobVideoOutputType();
            output.setCodec("dnxhd");
            return output;
        }

        @Override
        public NLEJobAudioOutputType getNLEJobAudioOutput() {
            NLEJobAudioOutputType output = new NLEJobAudioOutputType();
            output.setCodec("pcm_s24le");
            return output;
        }

        @Override
        public void setupAudioOutputs(NLEJobType job, NLEJobOutputType output, Map<Integer, NLEJobSequenceType> audioSequences) {
            List<Integer> tracks = new ArrayList<Integer>(audioSequences.keySet());
            Collections.sort(tracks);
            for (int track : tracks) {
                NLEJobAudioOutputType audio = getNLEJobAudioOutput();
                audio.getSequence().add(audioSequences.get(track).getId());
                output.getAudio().add(audio);
            }
        }
    }

    private static ShapeType shape(String uri, int audioChannels) {
        ShapeType shape = new ShapeType();
        ContainerComponentType container = new ContainerComponentType();
        FileType file = new FileType();
        file.getUri().add(uri);
        container.getFile().add(file);
        shape.setContainerComponent(container);
        VideoComponentType video = new VideoComponentType();
        video.setEssenceStreamId(0);
        shape.getVideoComponent().add(video);
        if (audioChannels > 0) {
            AudioComponentType audio = new AudioComponentType();
            audio.setEssenceStreamId(1);
            audio.setChannelCount(audioChannels);
            shape.getAudioComponent().add(audio);
        }
        return shape;
    }

    private static String segments(NLEJobSequenceType sequence) {
        StringBuilder text = new StringBuilder();
        for (TrackSegmentType segment : sequence.getTrack().get(0).getSegment()) {
            text.append(segment.isSetFillerLength() ? "filler " + segment.getFillerLength() : "sub " + segment.getSubClip());
            if (segment.getTransition() != null) {
                text.append(" then transition ").append(segment.getTransition().getLength()).append(' ').append(segment.getTransition().getTransition());
            }
            text.append("; ");
        }
        return text.toString();
    }

    @Test
    public void renderJobPlaysTheSequenceClipsFromTheirFiles() throws Exception {
        FolderItemElement sequence = FCPFormatConverterTest.importCut();
        Map<String, ShapeType> shapes = new HashMap<String, ShapeType>();
        shapes.put(FCPFormatConverterTest.id("/media/interview a.mov"), shape("file:///media/interview.mxf", 2));
        shapes.put(FCPFormatConverterTest.id("/media/broll.mov"), shape("file:///media/broll.mxf", 0));

        NLEJobType job = new NLEJobGenerator().generateNLEJob(sequence, shapes, new Settings());

        assertEquals(25, job.getFrameRate().getNumerator());
        assertEquals(1, job.getFrameRate().getDenominator());
        assertEquals(1920, job.getWidth());
        assertEquals(2, job.getVideoClip().size());
        assertEquals("file:///media/interview.mxf", job.getVideoClip().get(0).getUri());
        SubClipType first = job.getVideoClip().get(0).getSubClip().get(0);
        assertEquals(Arrays.asList(100, 100L), Arrays.asList(first.getStart(), first.getLength()));
        // The second audio track of the clip is channel 1 of its audio stream.
        assertEquals(1, job.getAudioClip().size());
        assertEquals(1, job.getAudioClip().get(0).getChannel());
        assertEquals(1, (int) job.getAudioClip().get(0).getStream());

        NLEJobSequenceType video = job.getSequence().get(0);
        assertEquals(250, video.getLength());
        assertEquals("sub 1 then transition 20 CrossDissolve; sub 2; ", segments(video));
        NLEJobSequenceType audio = job.getSequence().get(1);
        assertEquals(250, audio.getLength());
        assertEquals("sub 3; ", segments(audio));

        NLEJobOutputType output = job.getOutput().get(0);
        assertEquals("mxf", output.getContainerFormat());
        assertEquals("Cut", output.getClipName());
        assertEquals(video.getId(), output.getVideo().get(0).getSequence());
        assertEquals(Arrays.asList(audio.getId()), output.getAudio().get(0).getSequence());
    }

    @Test
    public void clipWithoutShapeMakesTheSequenceIncomplete() throws Exception {
        FolderItemElement sequence = FCPFormatConverterTest.importCut();
        Map<String, ShapeType> shapes = new HashMap<String, ShapeType>();
        shapes.put(FCPFormatConverterTest.id("/media/interview a.mov"), shape("file:///media/interview.mxf", 2));
        try {
            new NLEJobGenerator().generateNLEJob(sequence, shapes, new Settings());
            fail("The b-roll has no shape");
        } catch (IncompleteCanonicalDocumentException ex) {
            assertEquals("No shape for asset " + FCPFormatConverterTest.id("/media/broll.mov"), ex.getMessage());
        }
    }
}
