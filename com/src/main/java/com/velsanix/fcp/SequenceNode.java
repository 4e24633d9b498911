package com.velsanix.fcp;

/**
 * One clip of a Final Cut Pro sequence: where it sits on the timeline (in, out) and which part of
 * its file it plays (sourceIn, sourceOut), all in samples of the time base
 * numerator/denominator seconds.
 */
public class SequenceNode {

    /** The clip's media file: its pathurl, else its name. */
    public String file;
    /**
     * The timeline interval is [in, out) and the source interval [sourceIn, sourceOut), as
     * toString writes them.
     */
    public long in;
    public long out;
    public long sourceIn;
    public long sourceOut;
    /**
     * For example 1/25 for 25 frames per second, 1001/30000 for NTSC 30.
     */
    public int numerator;
    public int denominator;

    @Override
    public String toString() {
        return file + " [" + in + "," + out + ") from [" + sourceIn + "," + sourceOut + ") @" + numerator + "/" + denominator;
    }
}
