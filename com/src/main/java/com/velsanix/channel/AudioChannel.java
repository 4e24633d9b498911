package com.velsanix.channel;

import com.velsanix.types.SampleFormat;

import javax.persistence.Column;

/**
 * Represents an audio channel for a shape. Since an audio channel is separate
 * from an audio track it can be muxed or demuxed, e.g. if you have stereo
 * tracks each audio channel can either to one audio track of you can mux the
 * two audio channels to a single audio track.

 * The number of channels and samples per frame go hand in hand with the sample format.

 */
@Deprecated
public class AudioChannel extends Channel {

    /**
     * Defaults to UNKNOWN so a channel with no format set never holds null here.
     */
    @Column(name = "c_sampleFormat")
    SampleFormat sampleFormat = SampleFormat.UNKNOWN;
            
    /**
     * Left at 0 until set; the setter accepts any value without checking it against the sample
     * format.
     */
    @Column(name = "c_samplesPerFrame")
    int samplesPerFrame;

    /**
     * Left at 0 until set; no range check is made.
     */
    @Column(name = "c_framesPerPacket")
    int framesPerPacket;


    public int getFramesPerPacket() {
        return framesPerPacket;
    }

    public void setFramesPerPacket(int framesPerPacket) {
        this.framesPerPacket = framesPerPacket;
    }

    /**
     * Gets the sample format for this channel. The sample format
     * is used to store samples in memory, whereas the channel layout
     * is used to interpret them.
     * @return the sample format for this channel.
     */
    public SampleFormat getSampleFormat() {
        return sampleFormat;
    }

    /**
     * Sets the sample format for this channel. The sample format
     * is used to store samples in memory, whereas the channel layout
     * is used to interpret them.
     * @param sampleFormat the sample format for this channel
     */
    public void setSampleFormat(SampleFormat sampleFormat) {
        this.sampleFormat = sampleFormat;
    }

    /**
     * Returns the number of samples each frame is composed by in this channel.
     * @return the sample count per frame
     */
    public int getSamplesPerFrame() {
        return samplesPerFrame;
    }

    /**
     * Sets the number of samples each frame should be composed by in this channel.
     * @param samplesPerFrame the number of samples in a frame
     */
    public void setSamplesPerFrame(int samplesPerFrame) {
        this.samplesPerFrame = samplesPerFrame;
    }
}
