package com.velsanix.file.fcp.mapping;

import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

/**
 * A file mapping that knows the media file of each asset, so exports need not go through the
 * essence URIs.
 */
public interface AssetFileMapping extends FileMapping {

    /**
     * The path of the asset's media file in the exported project, or null when it has none.
     */
    String getPathToAsset(MediaAssetType asset);
}
