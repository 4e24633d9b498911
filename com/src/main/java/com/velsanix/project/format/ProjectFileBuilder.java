package com.velsanix.project.format;

import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.Item;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ShapeType;

import java.util.List;

/**
 * An abstract project builder.
 */
public interface ProjectFileBuilder {
    /**
     * Returns a list of the asset ids that are to be included in the
     * generated project file.
     */
    public List<String> getAssetIds();

    /**
     * Checks one item and shape before use; problems go to the reporter, and the returned flag
     * tells whether the asset may be added.
     */
    public boolean validate(Item item, MediaShape shape, ErrorReporter errorReporter) throws RequestException;

    /**
     * Adds an asset to the project file.
     */
    public void addItem(Item item, String assetId, String filePath, ShapeType shape, String tag, String uri) throws RequestException;

    /**
     * Unlike addItem, takes both a local and a remote path for an asset already added.
     */
    public void updateItem(Item item, String assetId, String localPath, String remotePath, ShapeType shape, String tag, String uri) throws RequestException;

    /**
     * Optional interface for builders with nested folders; each enterCollection must be matched by
     * one leaveCollection.
     */
    public interface Collections {
        /**
         * Should be called when starting to process a folder or another collection.
         */
        public void enterCollection(String name);

        /**
         * Should be called when done with processing a folder or another collection.
         */
        public void leaveCollection();
    }

    /**
     * Returns the finished project file bytes; call after all items are added.
     */
    public byte[] build() throws RequestException;
}
