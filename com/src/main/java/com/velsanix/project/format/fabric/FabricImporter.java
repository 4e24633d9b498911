/*
 * Declares import from a project file URI, either as exactly one asset or as a folder holding
 * every imported element.
 */
package com.velsanix.project.format.fabric;

import com.velsanix.exceptions.RequestException;

import java.net.URI;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

public interface FabricImporter {
    FolderItemElement importAsset(URI uri) throws RequestException;
    FolderElement importAssets(URI uri) throws RequestException;
}
