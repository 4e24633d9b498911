package com.velsanix.types;

/**
 * Audio sample formats.
 */
public enum SampleFormat {
    UNKNOWN,
    UINT8,
    INT16,
    FLOAT32,
    ALAW,
    ULAW;

    public static class UnknownSampleFormatException extends IllegalArgumentException {}

    /**
     * Converts a string to a SampleFormat.
     *
     * @param name The string representation of a SampleFormat to convert.
     * @return The SampleFormat with the given name.
     * @throws UnknownSampleFormatException in case there is no SampleFormat with the given name.
     */
    public static SampleFormat getSampleFormatByName(String name) throws UnknownSampleFormatException {
        // Matching uses the exact constant name and is case-sensitive. A null name throws.
        for (SampleFormat sf : SampleFormat.values()) {
            if (sf.toString().equals(name)) {
                return sf;
            }
        }
        throw new UnknownSampleFormatException();
    }
}
