/*
 * Enumerates audio codecs and resolves one from its exact, case-sensitive constant name, throwing
 * the unchecked UnknownAudioCodecException when nothing matches, null included.
 */
package com.velsanix.types;

public enum AudioCodec
{
    UNKNOWN, //= 0
    PCM, //= 1
    ADPCM, //= 2
    MPEG, //= 3
    MP2, //= 4
    MP3, //= 5
    VORBIS, //= 6
    AAC; // = 7

    public static class UnknownAudioCodecException extends IllegalArgumentException { }

    public static AudioCodec getAudioCodecByName(String name)
            throws UnknownAudioCodecException {
        for (AudioCodec ac: AudioCodec.values()) {
            if (ac.toString().equals(name)) {
                return ac;
            }
        }
        throw new UnknownAudioCodecException();
    }
}
