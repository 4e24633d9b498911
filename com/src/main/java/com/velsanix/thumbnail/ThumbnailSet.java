/*
 * Contract for a store of thumbnail images keyed by frame timecode, a poster flag and an integer
 * version. It also keeps a content hash per image, so callers can list frames with their hashes,
 * check a hash, or fetch bytes only when the hash matches.
 */
package com.velsanix.thumbnail;

import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.Pair;

public interface  ThumbnailSet {
    public boolean insertImage(TimeCode frame, byte[] image, boolean poster, int version);
    public boolean deleteImage(TimeCode frame, boolean poster, int version);
    public void close();
    public Pair<TimeCode, String>[] getFrames(boolean poster, int version);

    byte[] getImage(TimeCode timecode, boolean poster, String hash, int version);
    String getHash(TimeCode closeTc, boolean poster, int version);
}
