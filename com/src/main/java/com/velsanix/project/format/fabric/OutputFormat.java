package com.velsanix.project.format.fabric;

import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.project.format.ErrorReporter;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

/** Represents an additional output format for online projects. */ 
public interface OutputFormat {
    // Called for each item that is being exported.
    boolean validate(FolderItemElement folderItem, Item item, MediaShape shape, ErrorReporter errors) throws RequestException;
    
    /**
     * Returns the exporter that writes Fabric elements in this format.
     */
    FabricExporter getExporter();
    
    
    /**
     * Returns the id the asset will carry in the exported project, which may differ from the
     * internal one.
     */
    String getAssetIdAfterExport(String assetId, Item item, MediaShape shape);
    /**
     * Returns the id for a component's essence in the exported project, or null when none applies.
     */
    String getEssenceId(Item item, MediaShape shape, SiteId componentId);
}
