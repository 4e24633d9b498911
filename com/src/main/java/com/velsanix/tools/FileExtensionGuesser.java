/*
 * Maps media container codes and MIME types to file extensions, and derives an extension from a
 * URI. Both lookups share the static extension table, whose values are the extensions returned.
 */
package com.velsanix.tools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FileExtensionGuesser {
	private static final Map<String, String> extension = new HashMap<String, String>();
	private static final String UNKOWN_EXTENSION = "unknown";

    private static final Map<String, String> mimeExtension;
    static {
		// Keys are container codes and values the extension to use; several codes share one
		// extension, e.g. "asf" maps to "wmv".
		extension.put("avi", "avi");
        
		extension.put("mov", "mov");
        extension.put("m4a", "mov");
        extension.put("3gp", "mov");
        extension.put("3g2", "mov");
        extension.put("mj2", "mov");
        extension.put("ipod", "mov");

		extension.put("flv", "flv");

        extension.put("dv", "dv");
        
		// The comma-joined list is a single key and matches only that exact whole string.
		extension.put("mov,mp4,m4a,3gp,3g2,mj2", "mov");
        
        extension.put("mpg", "mpg");

        extension.put("mpeg", "mpeg");
        extension.put("mpegts", "mpeg");
        extension.put("mpegtsraw", "mpeg");
        extension.put("mpegvideo", "mpeg");
        extension.put("mpeg1video", "mpeg");
        extension.put("mpeg2video", "mpeg");

        extension.put("alac", "alac");

        extension.put("flac", "flac");

        extension.put("aac", "aac");

        extension.put("wma", "wma");

        extension.put("mp2", "mp2");
        
        extension.put("mp3", "mp3");
        
        extension.put("mp4", "mp4");
        
        extension.put("wav", "wav");

        extension.put("wmv", "wmv");
        extension.put("asf", "wmv");

        extension.put("mxf", "mxf");
        extension.put("mxf_d10", "mxf");
        extension.put("mxf_ffmpeg", "mxf");
        extension.put("mxf_opatom", "mxf");

        
        
        mimeExtension = new HashMap<String,String>();
        mimeExtension.put("application/pdf", "pdf");
	}

    /**
     * Tries the container table, then the MIME table, then the container code itself, then
     * "unknown". "asf" gives "wmv"; "xyz" with "application/pdf" gives "pdf"; "xyz" with no MIME
     * type gives "xyz".
     */
    public static String guess(String containerCode, String mimeType) {
        if (containerCode != null && extension.containsKey(containerCode)) {
            return extension.get(containerCode);
        }
        if (mimeType != null && mimeExtension.containsKey(mimeType)) {
            return mimeExtension.get(mimeType);
        }
        if (containerCode != null) {
            return containerCode;
        }
        return UNKOWN_EXTENSION;

    }
    
    /**
     * Takes the second element of ClassToXML.getExtensionNotNull for the URI, and an empty one
     * gives "unknown". The loop returns a table value equal to that text, so a non-empty extension
     * comes back unchanged either way.
     */
    public static String uriGuess(String uri) {
		Iterator<String> iterator = extension.keySet().iterator();
		String extensionString = (String) ClassToXML.getExtensionNotNull(uri).getSecond();
		if (extensionString.isEmpty())
			return UNKOWN_EXTENSION;
		
		while (iterator.hasNext()) {
			String key = iterator.next();
			String value = extension.get(key);
			
			if (value.equals(extensionString))
				return value;
		}
		
		return extensionString;
	}
}
