/*
 * Reads a parsed TranscodePresetType and turns it into the output objects and flags a transcode
 * job uses. Audio and video settings are copied into new ComplexJob output objects: complete
 * framerates become time bases, and a CBR profile expands into fixed rate-control values. The
 * output builders and framerate getters read the audio and video parts without null checks, so the
 * preset must have both set, which TranscodePreset.getInstance ensures. Every method reads the
 * same held preset.
 */
package com.velsanix.datamodel;

import com.velsanix.generated.AudioTranscodePresetType;
import com.velsanix.generated.ComplexJobAudioOutputType;
import com.velsanix.generated.ComplexJobVideoOutputType;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TranscodePresetType;
import com.velsanix.generated.VideoTranscodePresetType;
import com.velsanix.timecode.TimeBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TranscodePresetInstance implements Serializable {

    private TranscodePresetType preset;

    public TranscodePresetInstance(TranscodePresetType preset) {
        this.preset = preset;
    }

    /**
     * Generate a TranscodePresetType document from the embedded data.
     */
    public TranscodePresetType generateDocument() {
        // Returns the held object itself, so a caller's changes to it show up in later calls to
        // the other methods.
        return preset;
    }

    public boolean isFaceDetect()  {
        // An unset flag counts as false.
        return ((preset.isSetFaceDetect() ? preset.isFaceDetect() : false));
    }

    public boolean isAtomized() {
        // This is a prefix check, so "mxf_opatom" and any format beginning with it count as
        // atomized; a null format does not.
        return (preset.getFormat() != null && preset.getFormat().startsWith("mxf_opatom"));
    }

    public boolean shouldAddClipName() {
        return ((preset.isSetAddClipName() ? preset.isAddClipName() : false));
    }
    
    public boolean shouldPreserveEDL() {
    	// Unlike the other flags, an unset value here means true.
    	return(preset.isSetPreserveEDL() ? preset.isPreserveEDL() : true);
    }
	
	public ComplexJobAudioOutputType getComplexJobAudioOutput() {
        ObjectFactory objectFactory = new ObjectFactory();
        ComplexJobAudioOutputType audioOutput = objectFactory.createComplexJobAudioOutputType();
        AudioTranscodePresetType audioPresetType = this.preset.getAudio();
        Integer audioBitrate = audioPresetType.getBitrate();
        // The Integer bitrate is widened to Long; null stays null, so the output leaves the
        // bitrate unset.
        audioOutput.setBitrate(audioBitrate == null ? null : Long.valueOf(audioBitrate));
        
        audioOutput.setCodec(audioPresetType.getCodec());
        audioOutput.getPreset().addAll(audioPresetType.getPreset());
        // A time base is built only when the framerate and both of its parts are set; a half-set
        // framerate is dropped.
        if (audioPresetType.isSetFramerate() && audioPresetType.getFramerate().isSetDenominator() && audioPresetType.getFramerate().isSetNumerator()) {
            TimeBaseType timeBase = objectFactory.createTimeBaseType();
            timeBase.setDenominator(audioPresetType.getFramerate().getDenominator());
            timeBase.setNumerator(audioPresetType.getFramerate().getNumerator());
            audioOutput.setTimeBase(timeBase);
        }
        audioOutput.getSetting().addAll(audioPresetType.getSetting());
        
        return audioOutput;
    }

    public ComplexJobVideoOutputType getComplexJobVideoOutput() {
        ObjectFactory objectFactory = new ObjectFactory();
        ComplexJobVideoOutputType videoOutput = objectFactory.createComplexJobVideoOutputType();
        VideoTranscodePresetType videoPresetType = this.preset.getVideo();
        Integer videoBitrate = videoPresetType.getBitrate();
        videoOutput.setBitrate(videoBitrate == null ? null : Long.valueOf(videoBitrate));
        videoOutput.setCodec(videoPresetType.getCodec());
        videoOutput.setGopSize(videoPresetType.getGopSize());
        videoOutput.setMaxBFrames(videoPresetType.getMaxBFrames());
        videoOutput.setDisplayHeight(videoPresetType.getDisplayHeight());
        videoOutput.setDisplayWidth(videoPresetType.getDisplayWidth());
        videoOutput.setDisplayXOffset(videoPresetType.getDisplayXOffset());
        videoOutput.setDisplayYOffset(videoPresetType.getDisplayYOffset());
        videoOutput.setContainerSAR(videoPresetType.getContainerSAR());
        videoOutput.setScaling(videoPresetType.getScaling());
        videoOutput.setResolution(videoPresetType.getResolution());
        if (videoPresetType.isSetFramerate() && videoPresetType.getFramerate().isSetDenominator() && videoPresetType.getFramerate().isSetNumerator()) {
            TimeBaseType timeBase = objectFactory.createTimeBaseType();
            timeBase.setDenominator(videoPresetType.getFramerate().getDenominator());
            timeBase.setNumerator(videoPresetType.getFramerate().getNumerator());
            // A complete video framerate turns on forceCFR whatever the preset's own forceCFR flag
            // says.
            videoOutput.setForceCFR(Boolean.TRUE);
            videoOutput.setTimeBase(timeBase);
        }
        // This step can only turn forceCFR on; when neither case applies, the output field is left
        // as created.
        if (videoPresetType.isSetForceCFR() && videoPresetType.isForceCFR()) {
            videoOutput.setForceCFR(Boolean.TRUE);
        } 
        videoOutput.setPixelFormat(videoPresetType.getPixelFormat());
        videoOutput.getPreset().addAll(videoPresetType.getPreset());
        // For example, a CBR profile with bitrate 8000000 sets bitrate, max and min to 8000000,
        // and the buffer size and initial occupancy to 2000000 each. A repeated CBR entry produces
        // the same values again.
        for (String profile : videoPresetType.getProfile()) {
            if ("CBR".equals(profile)) {
                Long bitrate = videoOutput.getBitrate();
                if (bitrate == null) {
                    // This fallback applies when the preset gives no bitrate.
                    bitrate = 50000000L;
                }
                videoOutput.setBitrate(bitrate);
                videoOutput.setMaxBitrate(bitrate);
                videoOutput.setMinBitrate(bitrate);
                videoOutput.setRcBufferSize(2000000L);
                videoOutput.setRcInitialBufferOccupancy(2000000L);
            }
        }
        videoOutput.setStripParameterSets(videoPresetType.isStripParameterSets());
        videoOutput.setAddParameterSets(videoPresetType.isAddParameterSets());
        videoOutput.setParameterSets(videoPresetType.getParameterSets());
        // Only the first "codecTagString" setting goes to its own field. It is removed from a
        // copy of the preset's list, so it is not copied again below; any later duplicates stay in the
        // generic settings.
        List<KeyValuePairType> remainingSettings = new ArrayList<KeyValuePairType>(videoPresetType.getSetting());
        Iterator<KeyValuePairType> settings = remainingSettings.iterator();
        while (settings.hasNext()) {
            KeyValuePairType setting = settings.next();
            if ("codecTagString".equals(setting.getKey())) {
                videoOutput.setCodecTagString(setting.getValue());
                settings.remove();
                break;
            }
        }
        videoOutput.getSetting().addAll(remainingSettings);
        
        return videoOutput;
    }

    public String getContainerFormat() {
        // An empty format string is reported as null, the same as a missing one.
        if (this.preset.getFormat() == null || this.preset.getFormat().isEmpty()) {
            return null;
        } else {
            return this.preset.getFormat();
        }
    }
    
    /**
     * Returns null unless the framerate and both of its parts are set, the same rule
     * getComplexJobAudioOutput uses.
     */
    public TimeBase getAudioFrameRate() {
    	AudioTranscodePresetType audioPreset = preset.getAudio();
    	if(audioPreset.isSetFramerate() && audioPreset.getFramerate().isSetDenominator() && audioPreset.getFramerate().isSetNumerator()){
    		return new TimeBase(audioPreset.getFramerate().getNumerator(), audioPreset.getFramerate().getDenominator());
    	} else return null;
    }
    
       /**
        * Applies the same completeness rule to the video framerate.
        */
       public TimeBase getVideoFrameRate() {
    	VideoTranscodePresetType videoPreset = preset.getVideo();
    	if(videoPreset.isSetFramerate() && videoPreset.getFramerate().isSetDenominator() && videoPreset.getFramerate().isSetNumerator()){
    		return new TimeBase(videoPreset.getFramerate().getNumerator(), videoPreset.getFramerate().getDenominator());
    	} else return null;
    }
}
