/*
 * Turns a canonical sequence folder item into text lines that tests compare with assertEquals, one
 * line per track segment. Tracks are visited in their stored order, and segments within each track
 * by sequence timecode. Each line names the track by kind and number, then either the word
 * transition or the segment's media asset id and its own track number, followed by its sequence
 * and clip spans as half-open ranges.
 */
package com.velsanix.canonicalutils;

import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.common.xml.fabric.Elements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.TrackElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentElement;

/**
 * The timeline of a Fabric sequence as text, one line per segment, for comparing conversions.
 */
public class Timelines {

    public static List<String> of(FolderItemElement sequenceItem) {
        MediaAssetType sequence = CanonicalAssets.asset(sequenceItem);
        List<String> lines = new ArrayList<String>();
        for (TrackElement track : sequence.getSequenceTracks().getTracks()) {
            String name = (Boolean.TRUE.equals(Elements.get(track.getAudioTrackIndicator())) ? "A" : "V")
                    + Elements.get(track.getTrackNumber());
            // Sorting a copy leaves the track's own segment list in its stored order, so reading a
            // timeline never reorders the sequence it reads.
            List<TrackSegmentElement> segments = new ArrayList<TrackSegmentElement>(track.getTrackSegments().getTrackSegments());
            Collections.sort(segments, Assets.bySequenceTimecode());
            for (TrackSegmentElement segment : segments) {
                String span = "[" + Elements.get(segment.getSequenceTimecodeIn()) + "," + Elements.get(segment.getSequenceTimecodeOut()) + ")";
                if (segment.getTransition() != null) {
                    lines.add(name + " transition " + span);
                } else {
                    lines.add(name + " " + Elements.get(segment.getMediaAsset()).getId() + "#" + Elements.get(segment.getTrackNumber())
                            + " " + span + " from [" + Elements.get(segment.getClipTimecodeIn()) + "," + Elements.get(segment.getClipTimecodeOut()) + ")");
                }
            }
        }
        return lines;
    }
}
