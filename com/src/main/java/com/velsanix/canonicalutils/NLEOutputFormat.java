package com.velsanix.canonicalutils;

import com.velsanix.generated.NLEJobAudioOutputType;
import com.velsanix.generated.NLEJobOutputType;
import com.velsanix.generated.NLEJobSequenceType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.NLEJobVideoOutputType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The output settings an NLE render job is built with: the job's frame and audio format, the
 * video and audio encodings, and how audio tracks are laid out on the output streams.
 */
public interface NLEOutputFormat {

    /**
     * Returns one message per reason the settings cannot be used; empty when they can.
     */
    Set<String> validatePreset();

    /**
     * The container format of the rendered file.
     */
    String getContainerFormat();

    /**
     * The audio track numbers (1-based) to render, or null for all tracks.
     */
    List<Integer> getAudioTracks();

    /**
     * A new job holding the output frame rate, size, aspect ratio and sample rate; unset values
     * are taken from the sequence.
     */
    NLEJobType getNLEJob();

    /**
     * A new video output with the video encoding; the generator sets its sequence.
     */
    NLEJobVideoOutputType getNLEJobVideoOutput();

    /**
     * A new audio output with the audio encoding, without sequences.
     */
    NLEJobAudioOutputType getNLEJobAudioOutput();

    /**
     * Adds the audio outputs of the output, given the audio sequence of each audio track number
     * (1-based).
     */
    void setupAudioOutputs(NLEJobType job, NLEJobOutputType output, Map<Integer, NLEJobSequenceType> audioSequences);
}
