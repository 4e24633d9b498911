/*
 * Contract for erasing, creating and opening thumbnail databases identified by name.
 */
package com.velsanix.thumbnail;

import java.io.IOException;

public interface  ThumbnailManager {
   public void eraseDB(String dbName) throws IOException;
   public ThumbnailSet createDB(String dbName, boolean erase);
   public ThumbnailSet openDB(String dbName);
}
