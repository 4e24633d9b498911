/*
 * Reads a one-line version string from a classpath resource and caches it per resource path. The
 * static getVersion finds or creates one helper per path under a lock on the map, then asks that
 * helper for its version, which is read at most once.
 */
package com.velsanix.tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class VersionHelper {

    private static final Map<String, VersionHelper> revisionMap = new HashMap<String, VersionHelper>();

    /**
     * The source class only matters the first time a path is seen; later calls reuse that helper
     * whatever class they pass.
     */
    public static String getVersion(final String revisionPath, final Class source) {
        VersionHelper vh;
        synchronized(revisionMap) {
            vh = revisionMap.get(revisionPath);
            if(vh == null) {
                revisionMap.put(revisionPath, vh = new VersionHelper(revisionPath, source));
            }
        }

        final String v = vh.getVersion();
        // A missing or unreadable resource yields "unknown".
        return v == null ? "unknown" : v;
    }

    private String version = null;
    private boolean attemptedParse = false;

    private String revisionPath;
    private Class sourceClass;

    private VersionHelper(String revisionPath, Class source) {
        this.revisionPath = revisionPath;
        this.sourceClass = source;
    }

    private synchronized String getVersion() {
        if(!attemptedParse) {
            if(version == null) {
                // Only attempt parsing when necessary
                version = parseVersion();
                // Set even when the result is null, so a missing file is not looked up again.
                attemptedParse = true;
            }
        }

        return version;
    }

    private String parseVersion() {
        BufferedReader input = null;
        try {
            // Class.getResource resolves a path without a leading slash against the class's own
            // package.
            final URL url = sourceClass.getResource(revisionPath);
            if(url == null) {
                // Revision file is missing.
                return null;
            }
            VidiLogger.log(VersionHelper.class, "URL: " + url.toString());
            input = new BufferedReader(new InputStreamReader(url.openStream()));
            // Only the first line is kept; an empty resource gives null.
            final String revision = input.readLine();
            return revision;
        } catch(IOException ex) {
            VidiLogger.log(VersionHelper.class, ex);
            return null;
        } finally {
            try {
                if(input != null) {
                    input.close();
                }
            } catch(IOException ex) {
                VidiLogger.log(VersionHelper.class, ex);
            }
        }
    }
}
