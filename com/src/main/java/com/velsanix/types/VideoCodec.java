package com.velsanix.types;

/**
 * Video codecs.
 */
public enum VideoCodec {
    UNKNOWN,
    RAW,
    PSD,
    THEORA,
    TARKIN,
    MPEG,
    MPEG2,
    H261,
    H263,
    H264,
    XVID,
    DIVX;

    public static class UnknownVideoCodecException extends IllegalArgumentException {}

    /**
     * Converts a string to a VideoCodec..
     *
     * @param name The string representation of a VideoCodec to convert.
     * @return The VideoCodec with the given name.
     * @throws UnknownVideoCodecException in case there is no VideoCodec with the given name.
     */
    public static VideoCodec getVideoCodecByName(String name) throws UnknownVideoCodecException {
        // Matching uses the exact constant name and is case-sensitive. A null name throws.
        for (VideoCodec vc : VideoCodec.values()) {
            if (vc.toString().equals(name)) {
                return vc;
            }
        }
        // A name with no matching constant, including null, fails here.
        throw new UnknownVideoCodecException();
    }
}
