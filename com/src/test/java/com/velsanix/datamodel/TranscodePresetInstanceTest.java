/*
 * Checks that a preset whose video settings hold a codecTagString key gives that value on the
 * complex-job video output it builds.
 */
package com.velsanix.datamodel;

import static org.junit.Assert.assertEquals;

import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.TranscodePresetType;
import com.velsanix.generated.VideoTranscodePresetType;

import org.junit.Test;

/** The complex-job outputs a preset gives, as the job builder asks for them once per output. */
public class TranscodePresetInstanceTest {

    @Test
    public void everyVideoOutputOfAPresetGetsItsCodecTag() {
        KeyValuePairType codecTag = new KeyValuePairType();
        codecTag.setKey("codecTagString");
        codecTag.setValue("avc1");
        VideoTranscodePresetType video = new VideoTranscodePresetType();
        video.getSetting().add(codecTag);
        TranscodePresetType preset = new TranscodePresetType();
        preset.setVideo(video);
        TranscodePresetInstance instance = new TranscodePresetInstance(preset);

        assertEquals("avc1", instance.getComplexJobVideoOutput().getCodecTagString());
        // The getter is called a second time because each call must carry the tag, not just the
        // first.
        assertEquals("avc1", instance.getComplexJobVideoOutput().getCodecTagString());
    }
}
