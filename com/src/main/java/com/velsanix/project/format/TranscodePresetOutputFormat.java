/*
 * Adapts one transcode preset to the NLE output format interface, turning its video and audio
 * settings into job, video-output and audio-output documents. Each method regenerates the preset
 * document from the held instance, so the methods can be called in any order and share no mutable
 * state. validatePreset reports the required settings that are missing. setupAudioOutputs chooses
 * one of three ways to group the job's audio sequences into audio outputs, depending on which
 * audio lists the preset sets.
 */
package com.velsanix.project.format;

import com.velsanix.canonicalutils.NLEOutputFormat;
import com.velsanix.datamodel.TranscodePresetInstance;
import com.velsanix.generated.AudioTranscodePresetType;
import com.velsanix.generated.FrameRateType;
import com.velsanix.generated.NLEJobAudioOutputType;
import com.velsanix.generated.NLEJobOutputType;
import com.velsanix.generated.NLEJobSequenceType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.NLEJobVideoOutputType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.ScalingType;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TranscodePresetType;
import com.velsanix.generated.VideoTranscodePresetType;
import com.velsanix.tools.VidiLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class TranscodePresetOutputFormat implements NLEOutputFormat {
    
    private TranscodePresetInstance instance;

    public TranscodePresetOutputFormat(TranscodePresetInstance preset) {
        if (preset == null) {
            throw new IllegalArgumentException("A preset is required");
        }
        this.instance = preset;
    }

    @Override
    public Set<String> validatePreset() {
        TranscodePresetType preset = instance.generateDocument();
        VideoTranscodePresetType video = preset.getVideo();
        AudioTranscodePresetType audio = preset.getAudio();
        
        // Insertion-ordered, so errors come back in the order of the checks.
        Set<String> errors = new LinkedHashSet<String>();
        
        if (!preset.isSetFormat()) {
            errors.add("The preset must specify a container format");
        }
        if (!video.isSetCodec()) {
            errors.add("The preset must specify a video codec");
        }
        if (!video.isSetBitrate()) {
            errors.add("The preset must specify a video bitrate");
        }
        if (!audio.isSetCodec()) {
            errors.add("The preset must specify an audio codec");
        }
        // A missing codec is not PCM, so it also triggers the bitrate error.
        if (!isPCM(audio.getCodec()) && !audio.isSetBitrate()) {
            errors.add("The preset must specify a bitrate for non-PCM audio codecs");
        }
        
        return errors;
    }
    
    private boolean isPCM(String codec) {
        return codec != null && codec.startsWith("pcm");
    }
    
    @Override
    public String getContainerFormat() {
        return instance.getContainerFormat();
    }

    @Override
    public List<Integer> getAudioTracks() {
        return null;
    }

    @Override
    public NLEJobType getNLEJob() {
        ObjectFactory of = new ObjectFactory();
        NLEJobType job = of.createNLEJobType();
        
        TranscodePresetType preset = instance.generateDocument();
        VideoTranscodePresetType video = preset.getVideo();
        AudioTranscodePresetType audio = preset.getAudio();
        
        if (video.isSetFramerate()) {
            FrameRateType frameRate = of.createFrameRateType();
            // Numerator and denominator are swapped: a preset value of 1/25 becomes a job frame
            // rate of 25/1.
            frameRate.setNumerator(video.getFramerate().getDenominator());
            frameRate.setDenominator(video.getFramerate().getNumerator());
            job.setFrameRate(frameRate);
        }
        
        if (video.isSetResolution()) {
            ResolutionType resolution = video.getResolution();
            if (resolution.isSetWidth()) {
                job.setWidth((int) resolution.getWidth());
            }
            if (resolution.isSetHeight()) {
                job.setHeight((int) resolution.getHeight());
            }
        }
        
        // Scaling is applied after resolution, so a set scaling width or height replaces the
        // resolution's value for the job.
        if (video.isSetScaling()) {
            ScalingType scaling = video.getScaling();
            if (scaling.isSetWidth()) {
                job.setWidth(scaling.getWidth().intValue());
            }
            if (scaling.isSetHeight()) {
                job.setHeight(scaling.getHeight().intValue());
            }
            
            job.setDar(scaling.getTargetDAR());
        }
        
        if (audio.isSetFramerate() && audio.getFramerate().isSetDenominator() && audio.getFramerate().isSetNumerator()) {
            TimeBaseType frameRate = audio.getFramerate();
            // Integer division of denominator by numerator: 1/48000 gives a sample rate of 48000.
            long sampleRate = frameRate.getDenominator() / frameRate.getNumerator();
            job.setSampleRate(sampleRate);
        }
        
        return job;
    }

    @Override
    public NLEJobVideoOutputType getNLEJobVideoOutput() {
        ObjectFactory of = new ObjectFactory();
        NLEJobVideoOutputType output = of.createNLEJobVideoOutputType();
        
        TranscodePresetType preset = instance.generateDocument();
        VideoTranscodePresetType video = preset.getVideo();
        
        output.setCodec(video.getCodec());
        output.setPixelFormat(video.getPixelFormat());
        
        output.getPreset().addAll(video.getPreset());
        
        if (video.isSetBitrate()) {
            output.setBitrate(video.getBitrate().longValue());
        }
        
        if (video.isSetGopSize()) {
            output.setGopSize(video.getGopSize());
        }
        
        if (video.isSetMaxBFrames()) {
            output.setMaxBFrames(video.getMaxBFrames());
        }
        
        return output;
    }

    @Override
    public NLEJobAudioOutputType getNLEJobAudioOutput() {
        ObjectFactory of = new ObjectFactory();
        NLEJobAudioOutputType output = of.createNLEJobAudioOutputType();
        
        TranscodePresetType preset = instance.generateDocument();
        AudioTranscodePresetType audio = preset.getAudio();
        
        output.setCodec(audio.getCodec());
        if (audio.isSetBitrate()) {
            output.setBitrate(audio.getBitrate().longValue());
        }
        
        return output;
    }

    @Override
    public void setupAudioOutputs(NLEJobType job, NLEJobOutputType output, Map<Integer, NLEJobSequenceType> audioSequences) {
        TranscodePresetType preset = instance.generateDocument();
        AudioTranscodePresetType audio = preset.getAudio();
        
        if (audio.isSetStream()) {
            // MXF-like output
            
            Iterator<Integer> channelIterator = audio.getChannel().iterator();
            // Each stream entry is a channel count taken in order from the channel list. Streams
            // [2, 2] with channels [1, 2, 3, 4] give two outputs, with tracks 1, 2 and 3, 4. The
            // loop ends once the channels run out.
            for (int channelCount : audio.getStream()) {
                if (!channelIterator.hasNext()) {
                    break;
                }
                // A fresh output per stream, each carrying the preset's audio codec and bitrate.
                NLEJobAudioOutputType audioOutput = getNLEJobAudioOutput();
                
                for (int i = 0; i < channelCount && channelIterator.hasNext(); i++) {
                    int trackNumber = channelIterator.next();
                    if (!audioSequences.containsKey(trackNumber)) {
                        VidiLogger.log(this, Level.WARNING, "Found no track with number " + trackNumber);
                        // An unknown track ends the whole setup. The stream being built is
                        // discarded, and outputs added before it remain.
                        return;
                    }
                    
                    NLEJobSequenceType sequence = audioSequences.get(trackNumber);
                    audioOutput.getSequence().add(sequence.getId());
                }
                
                // Streams that drew no channel add no output.
                if (audioOutput.isSetSequence()) {
                    output.getAudio().add(audioOutput);
                }
            }
        } else if (audio.isSetChannel()) {
            // M4V-like output
            // All audio to one MonoA stream
            NLEJobAudioOutputType audioOutput = getNLEJobAudioOutput();
            // Every listed channel goes into one output in list order. An unknown track stops the
            // loop, but the sequences collected so far are still added.
            for (int trackNumber : audio.getChannel()) {
                if (!audioSequences.containsKey(trackNumber)) {
                    VidiLogger.log(this, Level.WARNING, "Found no track with number " + trackNumber);
                    break;
                }
                NLEJobSequenceType sequence = audioSequences.get(trackNumber);
                audioOutput.getSequence().add(sequence.getId());
            }
            if (audioOutput.isSetSequence()) {
                output.getAudio().add(audioOutput);
            }
        } else {
            // Each audio track on a separate stream
            List<Integer> trackNumbers = new ArrayList<Integer>(audioSequences.keySet());
            // Sorted so the outputs follow ascending track number, one output per sequence.
            Collections.sort(trackNumbers);
            
            for (int trackNumber : trackNumbers) {
                NLEJobSequenceType s = audioSequences.get(trackNumber);
                NLEJobAudioOutputType audioOutput = getNLEJobAudioOutput();
                output.getAudio().add(audioOutput);

                audioOutput.getSequence().add(s.getId());
            }
        }
    }
    
}
