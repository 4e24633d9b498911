/*
 * Checks what VidiMime.getMimeType reports for in-memory content and an optional file name. The
 * content's leading bytes decide the type when they are recognised, and the name's extension
 * decides it only when they are not. The type helper wraps the bytes in a BufferedInputStream for
 * each call, and the bytes and withPrefix helpers build the inputs. An EBML start counts as
 * video/webm only when its document type is "webm".
 */
package com.velsanix.tools.vidiMime;

import static org.junit.Assert.assertEquals;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;

import org.junit.Test;

/** The media type VidiMime gives on its preset type database and the WebM check. */
public class VidiMimeTest {

    private static String type(byte[] content, String name) throws Exception {
        return VidiMime.getMimeType(new BufferedInputStream(new ByteArrayInputStream(content)), name);
    }

    /**
     * Each int is cast to a byte, so values from 0x80 to 0xff can be written unsigned and come out
     * as negative bytes.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    /**
     * The prefix is copied to the front of a zeroed array of the given length. This pads the input
     * past the leading bytes, and length must be at least the prefix length.
     */
    private static byte[] withPrefix(byte[] prefix, int length) {
        byte[] result = new byte[length];
        System.arraycopy(prefix, 0, result, 0, prefix.length);
        return result;
    }

    @Test
    public void contentTellsTheTypeWhateverTheName() throws Exception {
        byte[] mp4 = withPrefix(bytes(0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'), 64);
        // The name ends in ".bin" but the content still decides, giving video/mp4.
        assertEquals("video/mp4", type(mp4, "clip.bin"));
        byte[] png = withPrefix(bytes(0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a), 64);
        assertEquals("image/png", type(png, null));
        // An MXF header partition after a run-in
        byte[] mxf = new byte[256];
        // The 16-byte key is copied to offset 32 of 256 zeroed bytes, so detection must search
        // beyond the first byte.
        System.arraycopy(bytes(0x06, 0x0e, 0x2b, 0x34, 0x02, 0x05, 0x01, 0x01, 0x0d, 0x01, 0x02, 0x01, 0x01, 0x02, 0x04, 0x00), 0, mxf, 32, 16);
        assertEquals("application/mxf", type(mxf, null));
        byte[] wav = withPrefix(bytes('R', 'I', 'F', 'F', 0, 0, 0, 0, 'W', 'A', 'V', 'E'), 64);
        assertEquals("audio/vnd.wave", type(wav, "take1"));
    }

    @Test
    public void nameTellsTheTypeWhereTheContentCannot() throws Exception {
        // Empty content matches no pattern, so each answer here comes from the extension alone,
        // including extensions after a directory path.
        assertEquals("image/x-tga", type(new byte[0], "/in/frame.tga"));
        assertEquals("application/mxf", type(new byte[0], "/in/clip.mxf"));
        assertEquals("video/quicktime", type(new byte[0], "clip.mov"));
    }

    @Test
    public void ebmlFileIsWebmOnlyWithTheWebmDocType() throws Exception {
        byte[] start = bytes(0x1a, 0x45, 0xdf, 0xa3, 0x9f, 0x42, 0x86, 0x81, 0x01, 0x42, 0x82, 0x84);
        byte[] webm = new byte[64];
        System.arraycopy(start, 0, webm, 0, start.length);
        // "webm" is written at offset 12, just after the 12 header bytes. The matroska copy
        // overwrites those same 4 bytes with "mkvx".
        System.arraycopy("webm".getBytes(), 0, webm, start.length, 4);
        assertEquals("video/webm", type(webm, null));
        byte[] matroska = webm.clone();
        System.arraycopy("mkvx".getBytes(), 0, matroska, start.length, 4);
        // Without a name the changed document type is recognised as nothing. With a ".mkv" name
        // the extension supplies video/x-matroska.
        assertEquals("application/octet-stream", type(matroska, null));
        assertEquals("video/x-matroska", type(matroska, "film.mkv"));
    }

    @Test
    public void unknownContentWithoutANameIsOctetStream() throws Exception {
        assertEquals("application/octet-stream", type(bytes(0x00, 0x01, 0x02, 0x03, 0xfe, 0xff, 0x00, 0x10), null));
    }
}
