package com.velsanix.tools.vidiMime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.apache.tika.detect.Detector;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.mime.MediaType;

/**
 * A magic byte detector in the manner of Tika's MagicDetector (the same type, offset, value and
 * mask notation) that also tells where in the stream its pattern was found, so that a following
 * check can look relative to it.
 * <p>
 * The pattern may start anywhere from the first to the last offset of the range, both included.
 * The stream is marked before and reset after reading, so several detectors can read the same
 * stream in turn.
 */
public class MagicDetectorPlus implements Detector {

    private final MediaType type;
    private final byte[] pattern;
    private final byte[] mask;
    private final int offsetRangeBegin;
    private final int offsetRangeEnd;
    /** Offset of the last match, or -1 if the last detect found none (or none was run yet). */
    private int position = -1;

    public MagicDetectorPlus(MediaType type, byte[] pattern, byte[] mask, int offsetRangeBegin, int offsetRangeEnd) {
        if (type == null || pattern == null || pattern.length == 0) {
            throw new IllegalArgumentException("A media type and a non-empty pattern are required");
        }
        // Example: a range of 0 to 3 lets the pattern start at offset 0, 1, 2 or 3.
        if (offsetRangeBegin < 0 || offsetRangeEnd < offsetRangeBegin) {
            throw new IllegalArgumentException("Invalid offset range: [" + offsetRangeBegin + "," + offsetRangeEnd + "]");
        }
        this.type = type;
        this.pattern = pattern;
        this.mask = mask;
        if (mask != null && mask.length != pattern.length) {
            throw new IllegalArgumentException("The mask must be as long as the pattern");
        }
        this.offsetRangeBegin = offsetRangeBegin;
        this.offsetRangeEnd = offsetRangeEnd;
    }

    /**
     * Creates a detector from the textual form of a magic rule.
     *
     * @param mediaType the type reported on a match
     * @param type "string", "byte", "big16", "big32", "little16", "little32", "host16" or "host32"
     * @param offset "n" or "first:last"
     * @param value the pattern: for strings text with \\xNN or \\NNN escapes, or "0x" and hex
     *              digits; for numbers a decimal, 0x hex or 0 octal number
     * @param mask an optional mask in the same notation, ANDed with the data and the pattern
     */
    public static MagicDetectorPlus parse(MediaType mediaType, String type, String offset, String value, String mask) {
        int start;
        int end;
        int colon = offset.indexOf(':');
        if (colon < 0) {
            start = Integer.parseInt(offset.trim());
            end = start;
        } else {
            start = Integer.parseInt(offset.substring(0, colon).trim());
            end = Integer.parseInt(offset.substring(colon + 1).trim());
        }
        byte[] patternBytes = decodeValue(value, type);
        // The mask is decoded with the value's type, so for numeric types both come out the same
        // length.
        byte[] maskBytes = mask != null ? decodeValue(mask, type) : null;
        return new MagicDetectorPlus(mediaType, patternBytes, maskBytes, start, end);
    }

    private static byte[] decodeValue(String value, String type) {
        if ("string".equals(type)) {
            return decodeString(value);
        }
        int width;
        ByteOrder order;
        if ("byte".equals(type)) {
            width = 1;
            order = ByteOrder.BIG_ENDIAN;
        } else if ("big16".equals(type) || "little16".equals(type) || "host16".equals(type)) {
            width = 2;
            // The host types use the running JVM's platform byte order, so results can differ
            // between machines.
            order = type.startsWith("big") ? ByteOrder.BIG_ENDIAN : type.startsWith("little") ? ByteOrder.LITTLE_ENDIAN : ByteOrder.nativeOrder();
        } else if ("big32".equals(type) || "little32".equals(type) || "host32".equals(type)) {
            width = 4;
            order = type.startsWith("big") ? ByteOrder.BIG_ENDIAN : type.startsWith("little") ? ByteOrder.LITTLE_ENDIAN : ByteOrder.nativeOrder();
        } else {
            throw new IllegalArgumentException("Unsupported magic type: " + type);
        }
        // Long.decode takes decimal, 0x or # hex, and leading-0 octal.
        long number = Long.decode(value.trim());
        byte[] bytes = new byte[width];
        for (int i = 0; i < width; i++) {
            // Example: big16 0x1234 gives 0x12, 0x34 and little16 gives 0x34, 0x12; bits beyond
            // the width are dropped.
            int shift = order == ByteOrder.BIG_ENDIAN ? 8 * (width - 1 - i) : 8 * i;
            bytes[i] = (byte) (number >>> shift);
        }
        return bytes;
    }

    private static byte[] decodeString(String value) {
        if (value.startsWith("0x")) {
            // Two hex digits per byte; an odd last digit is ignored, so "0x414" gives one byte,
            // 0x41.
            byte[] bytes = new byte[(value.length() - 2) / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(value.substring(2 + 2 * i, 4 + 2 * i), 16);
            }
            return bytes;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // A lone backslash at the end fails this test and is written as itself.
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(i + 1);
                // \x needs two more characters; with fewer left, the x is written literally.
                if ((next == 'x' || next == 'X') && i + 3 < value.length()) {
                    out.write(Integer.parseInt(value.substring(i + 2, i + 4), 16));
                    i += 3;
                } else if (next >= '0' && next <= '7') {
                    int j = i + 1;
                    // Up to three octal digits: "\101" is 65; a value over 0377 keeps only its low
                    // eight bits.
                    while (j < value.length() && j < i + 4 && value.charAt(j) >= '0' && value.charAt(j) <= '7') {
                        j++;
                    }
                    out.write(Integer.parseInt(value.substring(i + 1, j), 8));
                    i = j - 1;
                } else {
                    // Any other escaped character is written as itself, so "\n" gives the letter
                    // n, not a newline.
                    out.write(next);
                    i++;
                }
            } else {
                byte[] bytes = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toByteArray();
    }

    /**
     * Reports the media type if the pattern occurs within the offset range, otherwise
     * application/octet-stream. Afterwards {@link #getPosition()} tells where it was found.
     */
    @Override
    public MediaType detect(InputStream input, Metadata metadata) throws IOException {
        // Cleared first so a null input or a miss never reports an earlier match.
        position = -1;
        if (input == null) {
            return MediaType.OCTET_STREAM;
        }
        // The last allowed match ends at offsetRangeEnd plus the pattern length: a range of 0 to 3
        // with a 4-byte pattern reads 7 bytes.
        int length = offsetRangeEnd + pattern.length;
        // A stream without mark support makes the reset below throw.
        input.mark(length);
        try {
            byte[] buffer = new byte[length];
            int read = 0;
            int n;
            // read may return fewer bytes than asked, so this loops until the buffer is full or
            // the stream ends.
            while (read < length && (n = input.read(buffer, read, length - read)) != -1) {
                read += n;
            }
            // Offsets whose pattern would run past the bytes read are skipped, so a short stream
            // misses instead of matching the buffer's zero fill.
            for (int offset = offsetRangeBegin; offset + pattern.length <= read && offset <= offsetRangeEnd; offset++) {
                if (matches(buffer, offset)) {
                    position = offset;
                    return type;
                }
            }
            return MediaType.OCTET_STREAM;
        } finally {
            // Runs on every exit, so the next detector reads from the same start.
            input.reset();
        }
    }

    private boolean matches(byte[] buffer, int offset) {
        for (int i = 0; i < pattern.length; i++) {
            byte b = buffer[offset + i];
            byte p = pattern[i];
            if (mask != null) {
                // Both sides are masked, so pattern bits outside the mask never decide a match.
                b &= mask[i];
                p &= mask[i];
            }
            if (b != p) {
                return false;
            }
        }
        return true;
    }

    /**
     * The offset where the last {@link #detect} found the pattern, or -1 if it found none.
     */
    public int getPosition() {
        return position;
    }
}
