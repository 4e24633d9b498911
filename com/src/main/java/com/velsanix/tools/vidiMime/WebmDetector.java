/*
 * Recognises WebM content for Tika by running three magic checks in order: the EBML header value
 * in offsets 0:6, the DocType element id 0x4282 within the first 4096 bytes, and the text "webm"
 * at the position the second check reports. The second check's position sets the third check's
 * range, so the steps must run in this order. Any miss gives application/octet-stream.
 */
package com.velsanix.tools.vidiMime;

import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.detect.Detector;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.mime.MediaType;

public class WebmDetector implements Detector {
    public WebmDetector() {
    }

    // webm only if the EBML header magic, the DocType element id and the "webm" doc type right after it are all found
    @Override
    public MediaType detect(InputStream input, Metadata metadata) throws IOException {
        MagicDetectorPlus step1 = MagicDetectorPlus.parse(MediaType.video("webm"), "big32", "0:6", "0x1a45dfa3", null);
        Boolean r1 = step1.detect(input, metadata).toString().equals("video/webm") ? true : false;

        MagicDetectorPlus step2 = MagicDetectorPlus.parse(MediaType.video("webm"), "string", "0:4096", "0x4282", null);
        Boolean r2 = step2.detect(input, metadata).toString().equals("video/webm") ? true : false;

        int position = step2.getPosition();
        Boolean r3 = false;
        // A position of zero or less skips step 3, so r3 stays false and the result is
        // octet-stream; position 31, for example, gives the range "31:34".
        if(position > 0) {
            MagicDetectorPlus step3 = MagicDetectorPlus.parse(MediaType.video("webm"), "string", position + ":" + (position + 3), "webm", null);
            r3 = step3.detect(input, metadata).toString().equals("video/webm") ? true : false;
        }

        if (r1 & r2 & r3) {
            return MediaType.video("webm");
        } else {
            return MediaType.OCTET_STREAM;
        }
    }
}
