/*
 * Declares the remote operations on project files. One inspects a file at a URI in a given format
 * against known essence mappings. Three export a sequence, an item or a collection in a chosen
 * format, and each returns a pair of the exported bytes and an ExportResponseType. These export
 * calls take flags that allow incomplete sources or exports, though the item variant has no source
 * flag. The last returns a sequence as a FolderItemElement, given an id, a scene id and an
 * alternate id.
 */
package com.velsanix.project.format;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.ExportRequestType;
import com.velsanix.generated.ExportResponseType;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.project.Project;
import com.velsanix.tools.Pair;

import java.net.URI;

import javax.ejb.Remote;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

@Remote
public interface ProjectFormatBeanRemote {
    public ProjectFileType inspect(URI fileUri, Project.Format format,
            EssenceMappingsType knownEssence, String useSequence)
            throws RequestException;

    public Pair<byte[], ExportResponseType> getSequenceInFormat(Identifier sequenceName, Project.Format format,
            boolean allowIncompleteSource, boolean allowIncompleteExport, ExportRequestType request)
            throws RequestException;

    public Pair<byte[], ExportResponseType> getItemInFormat(Identifier id, Project.Format format,
            boolean allowIncompleteExport, ExportRequestType request)
            throws RequestException;

    public Pair<byte[], ExportResponseType> getCollectionInFormat(SiteId collection, Project.Format format,
            boolean allowIncompleteSource, boolean allowIncompleteExport, ExportRequestType request)
            throws RequestException;

    public FolderItemElement getSequenceAsNormalizedFabric(Identifier id,
            String sceneId, String alternateId) throws RequestException;
}
