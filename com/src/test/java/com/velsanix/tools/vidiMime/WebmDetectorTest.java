/*
 * Checks WebmDetector against EBML headers that ebmlHeader builds byte by byte. Each case is run
 * through detect, which also confirms the stream is back at its first byte afterwards. Two cases
 * check that the document type and the leading magic are each needed. A last test uses
 * MagicDetectorPlus on its own to show that a pattern counts only when it starts within the
 * configured offset range, and that getPosition reports where it was found, or -1.
 */
package com.velsanix.tools.vidiMime;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.mime.MediaType;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * WebmDetector's three magic checks (MagicDetectorPlus) on EBML headers.
 */
public class WebmDetectorTest {

    /** An EBML header: magic, version elements, then the DocType element (0x4282, length, name). */
    private static byte[] ebmlHeader(String docType) {
        // The start is 24 bytes, with the DocType id 0x42 0x82 at offsets 21 and 22. Its last byte
        // sets the top bit and puts the name length in the low bits, so "webm" gives 0x84.
        byte[] start = { 0x1a, 0x45, (byte) 0xdf, (byte) 0xa3, (byte) 0x9f,
            0x42, (byte) 0x86, (byte) 0x81, 0x01, 0x42, (byte) 0xf7, (byte) 0x81, 0x01,
            0x42, (byte) 0xf2, (byte) 0x81, 0x04, 0x42, (byte) 0xf3, (byte) 0x81, 0x08,
            0x42, (byte) 0x82, (byte) (0x80 | docType.length()) };
        byte[] name = docType.getBytes();
        byte[] tail = { 0x42, (byte) 0x87, (byte) 0x81, 0x02, 0x18, 0x53, (byte) 0x80, 0x67 };
        byte[] header = new byte[start.length + name.length + tail.length];
        System.arraycopy(start, 0, header, 0, start.length);
        System.arraycopy(name, 0, header, start.length, name.length);
        System.arraycopy(tail, 0, header, start.length + name.length, tail.length);
        return header;
    }

    private static MediaType detect(byte[] data) throws Exception {
        InputStream in = new BufferedInputStream(new ByteArrayInputStream(data));
        MediaType type = new WebmDetector().detect(in, new Metadata());
        // Every check rewinds the stream
        assertEquals(data[0], (byte) in.read());
        return type;
    }

    @Test
    public void webmDocTypeIsWebm() throws Exception {
        assertEquals(MediaType.video("webm"), detect(ebmlHeader("webm")));
    }

    @Test
    public void otherEbmlDocTypeIsNot() throws Exception {
        assertEquals(MediaType.OCTET_STREAM, detect(ebmlHeader("matroska")));
    }

    @Test
    public void webmTextWithoutEbmlMagicIsNot() throws Exception {
        byte[] data = ebmlHeader("webm");
        // Zeroing only the first byte removes the leading magic but keeps "webm" in place, so the
        // DocType alone must not be enough.
        data[0] = 0;
        assertEquals(MediaType.OCTET_STREAM, detect(data));
    }

    @Test
    public void patternIsFoundWithinTheOffsetRangeOnly() throws Exception {
        MagicDetectorPlus docType = MagicDetectorPlus.parse(MediaType.video("webm"), "string", "0:4096", "0x4282", null);
        assertEquals(MediaType.video("webm"), docType.detect(new ByteArrayInputStream(ebmlHeader("webm")), new Metadata()));
        // The pattern is found at offset 21, inside the range 0 to 4096.
        assertEquals(21, docType.getPosition());

        // With the range ending at 20, a match starting at 21 falls outside it. No type is given
        // and the position stays -1.
        MagicDetectorPlus early = MagicDetectorPlus.parse(MediaType.video("webm"), "string", "0:20", "0x4282", null);
        assertEquals(MediaType.OCTET_STREAM, early.detect(new ByteArrayInputStream(ebmlHeader("webm")), new Metadata()));
        assertEquals(-1, early.getPosition());
    }
}
