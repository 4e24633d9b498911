package com.velsanix.channel;

import java.io.Serializable;

/**
 * Represents frame resolution
 *
 */
public class Resolution implements Serializable {

    /**
     * Fields are neither final nor checked, so negative or zero sizes are accepted; either side at
     * zero prints as UNKNOWN.
     */
    int width;
    int height;


    /**
     * Instantiates an "UNKNOWN" frame size
     */
    public Resolution() {
        this.height = 0;
        this.width = 0;
    }

    /**
     * Instantiates a new Resolution with the specified width, in pixels
     * and height, in pixels.
     *
     * @param width diff between right most and left most sides
     * @param height diff between top and bottom
     */
    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns a human readable description of this frame size.
     * @return the frame size on the form WIDTHxHEIGHT
     */
    @Override
    public String toString() {
        // Either side being zero counts as unknown, so 720x0 also prints "UNKNOWN".
        if ((width != 0) && (height != 0)) {
            return width+"x"+height;
        } else {
            return "UNKNOWN";
        }
    }

    /**
     * Resolution unknown
     */
    public static final Resolution UNKNOWN = new Resolution();
    /**
     * common resolutions
     */
    public static final Resolution VGA = new Resolution(640, 480);
    /**
     * These shared constants have non-final package-private fields, so any code in this package
     * that changes one changes it for every user.
     */
    public static final Resolution QVGA = new Resolution(320, 240);
    public static final Resolution PAL = new Resolution(720, 576);
    public static final Resolution NTSC = new Resolution(720, 480);
}
