package com.velsanix.project.format.fabric;

/** Represents an additional input format for online projects. */
public interface InputFormat {
    /**
     * Returns the importer that reads this format into Fabric elements.
     */
    FabricImporter getImporter(); 
}
