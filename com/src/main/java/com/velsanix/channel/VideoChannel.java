package com.velsanix.channel;

import com.velsanix.types.PixelFormat;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;

/**
 * Represent a video channel for a shape and could be used to describe other data stream 
 * like timecode, VBI and captions, but this is not how it should be done.
 * A PES packet in an MPEG stream consists of a header followed by a number of
 * frames worth of data, usually described by a VideoChannel.
 * 
 *
 */
@Deprecated
public class VideoChannel extends Channel{

    /**
     * Defaults to UNKNOWN so an unset channel never holds null here.
     */
    @Column(name = "c_pixelFormat")
    PixelFormat pixelFormat = PixelFormat.UNKNOWN;
    
    /**
     * Starts as the shared Resolution.UNKNOWN instance, so an in-place change to it would alter
     * every channel still using the default.
     */
    @Embedded
    Resolution resolution = Resolution.UNKNOWN;
    
    /**
     * The pixel and display ratios are both embedded AspectRatio values; the overrides give each
     * its own column pair so they don't both map to the same field names.
     */
    @Embedded
    @AttributeOverrides({
        // Maps the field names "horisontal" and "vertical" as spelled; renaming those fields in
        // AspectRatio breaks this mapping.
        @AttributeOverride(name = "horisontal", column = @Column(name = "c_par_h")),
        @AttributeOverride(name = "vertical", column = @Column(name = "c_par_v"))
    })
    AspectRatio pixelAspectRatio=AspectRatio.UNKNOWN;

    /**
     * Holds the display ratio separately from the pixel ratio; the two are not derived from each
     * other here.
     */
    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "horisontal", column = @Column(name = "c_dar_h")),
        @AttributeOverride(name = "vertical", column = @Column(name = "c_dar_v"))
    })
    AspectRatio displayAspectRatio = AspectRatio.UNKNOWN;

    /**
     * Gets the display aspect ratio the video should be played back with.
     * @return the baseline display aspect ratio
     */
    public AspectRatio getDisplayAspectRatio() {
        return displayAspectRatio;
    }

    /**
     * Sets the display aspect ratio the video should be played back with.
     * @param dar the baseline display aspect ratio
     */
    public void setDisplayAspectRatio(AspectRatio dar) {
        // Null is accepted and replaces the UNKNOWN default.
        this.displayAspectRatio = dar;
    }

    /**
     * Gets the pixel aspect ratio.
     * @return the pixel aspect ratio
     */
    public AspectRatio getPixelAspectRatio() {
        return pixelAspectRatio;
    }

    /**
     * Sets the pixel aspect ratio.
     * @param par the pixel aspect ratio
     */
    public void setPixelAspectRatio(AspectRatio par) {
        this.pixelAspectRatio = par;
    }

    /**
     * the explicit color representation info (YUV etc.)
     * @return the Colorspace of this stream
     */
    public PixelFormat getPixelFormat() {
        return pixelFormat;
    }

    /**
     * the explicit color representation info (YUV etc.)
     * @param pixelFormat the Colorspace of this stream
     */
    public void setPixelFormat(PixelFormat pixelFormat) {
        this.pixelFormat = pixelFormat;
    }    
    
    /**
     * The frame size for video.
     * @return the Resolution that the video should be rendered in
     */
    public Resolution getResolution() {
        return resolution;
    }

    /**
     * The frame size for video.
     * @param resolution the Resolution that the video should be rendered in
     */
    public void setResolution(Resolution resolution) {
        this.resolution = resolution;
    }
}
