package com.velsanix.file.fcp.converters;

import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import uk.co.quarator.fabric.mi.fcp.jaxb.RateElement;
import uk.co.quarator.fabric.protocol.jaxb.TransitionSubTypeType;

/**
 * Rates, numbers, paths and transition names as Final Cut Pro 7 writes them.
 */
class FcpTime {

    /**
     * The time base of an xmeml rate: a timebase of 30 with ntsc TRUE is 1001/30000 s per frame,
     * with ntsc FALSE 1/30. Null for a missing or unreadable rate.
     */
    static TimeBase toTimeBase(RateElement rate) {
        // A missing rate element gives null, so callers can fall back to another source of rate.
        if (rate == null) {
            return null;
        }
        // The timebase goes through number(), so "30" and "29.97" both read as 30; zero, negative
        // or unreadable timebases give null.
        Long timebase = number(rate.getTimebase());
        if (timebase == null || timebase <= 0) {
            return null;
        }
        // Only the text TRUE counts as NTSC, in any case and with surrounding spaces ignored. Any
        // other ntsc value gives a whole-frame rate.
        if ("TRUE".equalsIgnoreCase(trim(rate.getNtsc()))) {
            // Timebase 24 with ntsc TRUE gives 1001/24000 s per frame, about 23.976 fps.
            return new TimeBase(1001, (int) (timebase * 1000));
        }
        return new TimeBase(1, timebase.intValue());
    }

    /**
     * The xmeml rate of a time base; 1001-based time bases are written as NTSC rates.
     */
    static RateElement toRate(TimeBase timeBase) {
        RateElement rate = new RateElement();
        // Only a numerator of 1001 is written as NTSC. Other time bases use their rounded fps, so
        // 1/25 gives timebase 25 with ntsc FALSE.
        if (timeBase.getNumerator() == 1001) {
            // The reverse of toTimeBase: a denominator of 30000 gives timebase 30.
            rate.setTimebase(String.valueOf(Math.round(timeBase.getDenominator() / 1000.0)));
            rate.setNtsc("TRUE");
        } else {
            rate.setTimebase(String.valueOf(Math.round(timeBase.getFPS())));
            rate.setNtsc("FALSE");
        }
        return rate;
    }

    /** Frames in one time base as frames in another, rounded. */
    static long convert(long frames, TimeBase from, TimeBase to) {
        // A null rate on either side leaves the frame count as it is, as does a pair of equal
        // rates.
        if (from == null || to == null || from.equals(to)) {
            return frames;
        }
        return new TimeCode(frames, from).changeTimeBase(to).getSample();
    }

    static String trim(String value) {
        return value == null ? null : value.trim();
    }

    /** The whole number in the text, or null when there is none. */
    static Long number(String value) {
        // Blank or null text gives null, not zero.
        String text = trim(value);
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // Whole numbers are read exactly. Decimal text falls back to a double and is rounded,
            // so "12.6" gives 13.
            return Long.parseLong(text);
        } catch (NumberFormatException ex) {
            try {
                // Text that is not a number at all, such as "abc", gives null.
                return Math.round(Double.parseDouble(text));
            } catch (NumberFormatException ex2) {
                return null;
            }
        }
    }

    /**
     * The local file of a pathurl such as file://localhost/Volumes/Media/A%20B.mov; a plain path
     * is taken as it is.
     */
    static File toFile(String pathurl) {
        String text = trim(pathurl);
        try {
            URI uri = new URI(text);
            if (uri.getScheme() != null && uri.getPath() != null) {
                return new File(uri.getPath());
            }
        } catch (URISyntaxException ex) {
            // Not a URL; a plain path
        }
        // Text without a scheme, or text that does not parse as a URI, is used as a file path
        // unchanged.
        return new File(text);
    }

    /**
     * The pathurl for a path: local file URLs take the localhost authority Final Cut Pro writes;
     * plain paths become such URLs; other URLs are kept.
     */
    static String toPathUrl(String path) {
        try {
            URI uri = new URI(path);
            // A plain path becomes an absolute file URL. The multi-argument URI constructor quotes
            // characters such as spaces, and toASCIIString escapes non-ASCII characters.
            if (uri.getScheme() == null) {
                return new URI("file", "localhost", new File(path).getAbsolutePath(), null).toASCIIString();
            }
            if ("file".equals(uri.getScheme()) && (uri.getAuthority() == null || uri.getAuthority().isEmpty())) {
                return new URI("file", "localhost", uri.getPath(), null).toASCIIString();
            }
            return path;
        } catch (URISyntaxException ex) {
            try {
                // A path that is not a valid URI, for example one holding a space, is quoted as
                // given, without being made absolute.
                return new URI("file", "localhost", path, null).toASCIIString();
            } catch (URISyntaxException ex2) {
                return path;
            }
        }
    }

    /**
     * Each row pairs a Fabric sub type constant name with its Final Cut Pro effect name. Both
     * lookups take the first matching row.
     */
    private static final String[][] TRANSITION_NAMES = {
        { "CROSS_DISSOLVE", "Cross Dissolve" },
        { "AUDIO_CROSS_FADE", "Cross Fade (+3dB)" },
        { "ADDITIVE_DISSOLVE", "Additive Dissolve" },
        { "DIP_COLOUR_DISSOLVE", "Dip to Color Dissolve" },
        { "DITHER_DISSOLVE", "Dither Dissolve" },
        { "FADE_IN_OUT_DISSOLVE", "Fade In Fade Out Dissolve" },
        { "NON_ADDITIVE_DISSOLVE", "Non-Additive Dissolve" },
        { "RIPPLE_DISSOLVE", "Ripple Dissolve" },
        { "CENTRE_WIPE", "Center Wipe" },
        { "CROSS_IRIS", "Cross Iris" },
        { "INSET_WIPE", "Inset Wipe" },
        { "RECTANGLE_IRIS", "Rectangle Iris" },
        { "DIAMOND_IRIS", "Diamond Iris" },
        { "STAR_IRIS", "Star Iris" },
        { "OVAL_IRIS", "Oval Iris" },
        { "BAND_WIPE", "Band Wipe" },
        { "CHECKER_WIPE", "Checker Wipe" },
        { "POINT_IRIS", "Point Iris" },
    };

    /**
     * The Fabric sub type of a transition effect name, or null for effects Fabric has no name
     * for. Audio cross fades of any gain count as one.
     */
    static TransitionSubTypeType toSubType(String effectName) {
        if (effectName == null) {
            return null;
        }
        String name = effectName.trim();
        // Any effect name beginning with "cross fade" is matched before the table is searched, so
        // "Cross Fade (0dB)" and "Cross Fade (+3dB)" both map to AUDIO_CROSS_FADE.
        if (name.toLowerCase(Locale.ROOT).startsWith("cross fade")) {
            return TransitionSubTypeType.AUDIO_CROSS_FADE;
        }
        for (String[] entry : TRANSITION_NAMES) {
            // Effect names match whatever their case.
            if (entry[1].equalsIgnoreCase(name)) {
                return subType(entry[0]);
            }
        }
        return null;
    }

    /** The Final Cut Pro effect name of a Fabric transition sub type. */
    static String toEffectName(TransitionSubTypeType subType, boolean audio) {
        if (subType != null) {
            for (String[] entry : TRANSITION_NAMES) {
                if (entry[0].equals(subType.name())) {
                    return entry[1];
                }
            }
        }
        // A null sub type, or one missing from the table, falls back to the default cross fade for
        // audio or the default dissolve for video.
        return audio ? "Cross Fade (+3dB)" : "Cross Dissolve";
    }

    private static TransitionSubTypeType subType(String name) {
        try {
            // A table name that the enum does not have gives null rather than an exception.
            return TransitionSubTypeType.valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }
}
