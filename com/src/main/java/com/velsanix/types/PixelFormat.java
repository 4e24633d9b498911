package com.velsanix.types;

/**
 * The base type for defining pixels.
 */
public enum PixelFormat {
    UNKNOWN,
    RGB888,
    RGBA8888,
    YpUV420p,
    YpUVA4444;

    public static class UnknownPixelFormatException extends IllegalArgumentException {}

    /**
     * Converts a string to a PixelFormat.
     *
     * @param name The string representation of a PixelFormat to convert.
     * @return The PixelFormat with the given name.
     * @throws UnknownPixelFormatException in case there is no PixelFormat with the given name.
     */
    public static PixelFormat getPixelFormatByName(String name) throws UnknownPixelFormatException {
        // Matching uses the exact constant name and is case-sensitive.
        for (PixelFormat pf : PixelFormat.values()) {
            if (pf.toString().equals(name)) {
                return pf;
            }
        }
        // A null name fails here as well, because no constant equals null.
        throw new UnknownPixelFormatException();
    }
}
