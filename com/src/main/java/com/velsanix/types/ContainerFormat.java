/*
 * Enumerates container formats; getContainerFormatByName returns the constant whose name matches
 * exactly and case-sensitively, and otherwise throws the unchecked
 * UnknownContainerFormatException, also for null.
 */
package com.velsanix.types;

public enum ContainerFormat
{
    UNKNOWN, //= 0
    RAW, //= 1
    PSD, //= 2
    DV, //= 3
    AVI, //= 4
    MKV, //= 5
    MXF, //= 6
    AAF, //= 7
    MOV, //= 8
    MPEG, //= 9
    WAVE, //= 10
    MP3, //= 11
    AU; // = 12
    
    public static class UnknownContainerFormatException extends IllegalArgumentException { }

    public static ContainerFormat getContainerFormatByName(String name)
            throws UnknownContainerFormatException {
        for (ContainerFormat cf: ContainerFormat.values()) {
            if (cf.toString().equals(name)) {
                return cf;
            }
        }
        throw new UnknownContainerFormatException();
    }
}
