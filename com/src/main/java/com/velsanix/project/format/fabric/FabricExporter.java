/*
 * Declares the two export entry points, which turn a whole folder or a single folder item into
 * project file bytes, guided by the path mappings in an export document.
 */
package com.velsanix.project.format.fabric;

import com.velsanix.exceptions.RequestException;
import com.velsanix.project.format.ExportDocument;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

public interface FabricExporter {
    
    byte [] export(FolderElement fabricDocument, ExportDocument document) throws RequestException;
    byte [] export(FolderItemElement fabricDocument, ExportDocument document) throws RequestException;
}
