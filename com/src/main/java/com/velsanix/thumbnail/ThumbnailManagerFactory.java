/*
 * Static entry point that builds the package-private thumbnail manager for a given base path.
 */
package com.velsanix.thumbnail;

public class ThumbnailManagerFactory {
    public static ThumbnailManager getThumbNailManager(String path) {
        return new ThumbnailManagerImpl(path);
    }
}
