/*
 * Builds a render job from a sequence and a shape tag's transcode preset. The sequence is imported
 * once for the class and shared by both tests; each test creates its own uniquely named tag. The
 * first test checks the job's frame rate, its clips and the parts they use, the picture sequence
 * with its transition, and an output taken from the preset. The second test reads a tag's preset,
 * replaces it by creating the tag again, and shows that a later render job follows the new preset.
 */
package com.velsanix.server.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velsanix.beans.ShapeTagBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.generated.AudioTranscodePresetType;
import com.velsanix.generated.AudioClipType;
import com.velsanix.generated.ClipType;
import com.velsanix.generated.NLEJobOutputType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.SubClipType;
import com.velsanix.generated.TrackSegmentType;
import com.velsanix.generated.TranscodePresetType;
import com.velsanix.generated.VideoTranscodePresetType;
import com.velsanix.project.SequenceBeanRemote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A render job built from an imported sequence with a shape tag's preset; the tag's preset read
 * and updated.
 */
public class RenderJobTest {

    /**
     * Id of the sequence imported before any test runs; both tests build render jobs from it.
     */
    private static String sequence;

    @BeforeClass
    public static void sequence() throws Exception {
        // importCut returns an array of ids; index 1 is the one used as the sequence.
        sequence = FinalCutProjectTest.importCut(FinalCutProjectTest.cut())[1];
    }

    /**
     * Builds a preset with one container format, one video setting and one audio setting. Bitrates
     * are Integer, so null leaves a bitrate unset, as the second test does for audio.
     */
    static TranscodePresetType preset(String format, String videoCodec, Integer videoBitrate, String audioCodec, Integer audioBitrate) {
        TranscodePresetType preset = new TranscodePresetType();
        preset.setFormat(format);
        VideoTranscodePresetType video = new VideoTranscodePresetType();
        video.setCodec(videoCodec);
        video.setBitrate(videoBitrate);
        preset.setVideo(video);
        AudioTranscodePresetType audio = new AudioTranscodePresetType();
        audio.setCodec(audioCodec);
        audio.setBitrate(audioBitrate);
        preset.setAudio(audio);
        return preset;
    }

    /** Each clip of the job: its kind, the file it reads, and the part it uses, in frames. */
    private static List<String> clips(NLEJobType job) {
        List<String> clips = new ArrayList<String>();
        for (ClipType clip : job.getVideoClip()) {
            for (SubClipType sub : clip.getSubClip()) {
                // Only the part of the URI after the last '/' is kept, still URL-encoded, so a
                // space reads %20. Each subclip is shown as [start+length), e.g. "video broll.mov
                // [40+150)".
                clips.add("video " + clip.getUri().substring(clip.getUri().lastIndexOf('/') + 1) + " [" + sub.getStart() + "+" + sub.getLength() + ")");
            }
        }
        for (AudioClipType clip : job.getAudioClip()) {
            for (SubClipType sub : clip.getSubClip()) {
                // Audio entries also carry the channel, since one file can feed several audio
                // clips.
                clips.add("audio " + clip.getUri().substring(clip.getUri().lastIndexOf('/') + 1) + " channel " + clip.getChannel()
                        + " [" + sub.getStart() + "+" + sub.getLength() + ")");
            }
        }
        return clips;
    }

    @Test
    public void renderJobIsBuiltFromTheSequenceWithTheTagsPreset() throws Exception {
        // A unique tag name per run keeps this test apart from tags left by earlier runs.
        String tag = "render" + UUID.randomUUID().toString().replace("-", "");
        FinalCutProjectTest.bean(ShapeTagBeanRemote.class).createTag(tag, preset("mp4", "h264", 5000000, "aac", 128000));

        // The job is built from the sequence id and the tag name, and the tag's preset supplies
        // the output settings.
        NLEJobType job = FinalCutProjectTest.bean(SequenceBeanRemote.class).createRenderJob(SiteId.generateId(sequence), tag);

        // The frame rate is held as a fraction, here 25/1.
        assertEquals(25, job.getFrameRate().getNumerator());
        assertEquals(1, job.getFrameRate().getDenominator());
        // The expected list follows clips(): every video clip first, then every audio clip, each
        // in the job's own order.
        assertEquals(Arrays.asList(
                "video interview%20a.mov [100+100)",
                "video broll.mov [40+150)",
                "audio interview%20a.mov channel 1 [100+100)"), clips(job));
        // The picture: interview then broll, with the dissolve of 20 frames between them; the sound.
        assertEquals(2, job.getSequence().size());
        // Length of the first sequence entry, the picture, in frames.
        assertEquals(250, job.getSequence().get(0).getLength());
        List<TrackSegmentType> picture = job.getSequence().get(0).getTrack().get(0).getSegment();
        assertEquals(2, picture.size());
        // The dissolve sits on the first of the two picture segments, the one it leads out of.
        assertEquals(20, picture.get(0).getTransition().getLength());
        assertEquals(1, job.getOutput().size());
        NLEJobOutputType output = job.getOutput().get(0);
        // The output settings are taken from the tag's preset: format mp4, h264 at 5000000 and aac
        // at 128000.
        assertEquals("mp4", output.getContainerFormat());
        assertEquals("h264", output.getVideo().get(0).getCodec());
        assertEquals(5000000, output.getVideo().get(0).getBitrate());
        assertEquals("aac", output.getAudio().get(0).getCodec());
        assertEquals(128000L, (long) output.getAudio().get(0).getBitrate());
    }

    @Test
    public void tagPresetIsReadAndUpdated() throws Exception {
        ShapeTagBeanRemote tags = FinalCutProjectTest.bean(ShapeTagBeanRemote.class);
        String tag = "preset" + UUID.randomUUID().toString().replace("-", "");
        // Creating a tag stores its preset, which getTagPreset then returns field by field.
        tags.createTag(tag, preset("mp4", "h264", 5000000, "aac", 128000));
        TranscodePresetType read = tags.getTagPreset(tag);
        assertEquals("mp4", read.getFormat());
        assertEquals("h264", read.getVideo().getCodec());
        assertEquals(Integer.valueOf(5000000), read.getVideo().getBitrate());
        assertEquals("aac", read.getAudio().getCodec());

        // Creating the same tag name again replaces its preset instead of failing; the reads below
        // see only the new values.
        tags.createTag(tag, preset("mxf", "dnxhd", 120000000, "pcm_s24le", null));
        read = tags.getTagPreset(tag);
        assertEquals("mxf", read.getFormat());
        assertEquals("dnxhd", read.getVideo().getCodec());
        assertEquals(Integer.valueOf(120000000), read.getVideo().getBitrate());
        assertEquals("pcm_s24le", read.getAudio().getCodec());
        // The null audio bitrate passed to preset() comes back as null rather than a default.
        assertEquals(null, read.getAudio().getBitrate());
        // The new tag is also listed among all tags.
        assertTrue(tags.getTags().getUri().contains(tag));

        // The render job follows the updated preset.
        NLEJobOutputType output = FinalCutProjectTest.bean(SequenceBeanRemote.class)
                .createRenderJob(SiteId.generateId(sequence), tag).getOutput().get(0);
        // A job built after the update uses the replaced preset, so the preset is read when the
        // job is built.
        assertEquals("mxf", output.getContainerFormat());
        assertEquals("dnxhd", output.getVideo().get(0).getCodec());
        assertEquals("pcm_s24le", output.getAudio().get(0).getCodec());
    }
}
