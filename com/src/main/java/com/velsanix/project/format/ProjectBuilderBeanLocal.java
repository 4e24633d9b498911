package com.velsanix.project.format;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.generated.SequenceType;
import com.velsanix.project.Sequence;
import com.velsanix.timecode.TimeBase;

import javax.ejb.Local;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

/**
 * Builds and rewrites fabric folder and item elements; problems go to the given reporter, which
 * may collect them or throw.
 */
@Local
public interface ProjectBuilderBeanLocal {
    /**
     * Create a folder item element from an item.
     *
     * @param id The id
     * @return A new item element
     */
    public FolderItemElement createFolderItem(Identifier id, String alternateId,
            ErrorReporter errorReporter) throws RequestException;

    /**
     * Same as createFolderItem but the element is built from a sequence.
     */
    public FolderItemElement createSequenceItem(Sequence sequence, String alternateId,
            ErrorReporter errorReporter) throws RequestException;

    /**
     * With recursive set, subfolders are included as well.
     */
    public FolderElement createFolder(SiteId id, String alternateId, boolean recursive,
            ErrorReporter errorReporter) throws RequestException;

    /**
     * Creates a project file document with the contents of a folder.
     *
     * @param folder The FolderElement to be included in the document
     * @return A ProjectFileType element that represents the folder and items
     */
    public ProjectFileType createAssetDocument(FolderElement folder);

    /**
     * Same as the folder variant but for a single folder item.
     */
    public ProjectFileType createAssetDocument(FolderItemElement folderItem);

    /**
     * Rebuilds the item's shape entries; fullKey and sidecar are passed through as given.
     */
    public void rebuildForShapes(FolderItemElement folderItem, String fullKey,
            String sidecar, ErrorReporter errorReporter) throws RequestException;

    /**
     * Turns a folder item back into a sequence document.
     */
    public SequenceType convertToSequence(FolderItemElement folderItem) throws RequestException;

    /**
     * Converts a sequence document into a Fabric sequence asset with the given id and title, its
     * timecodes expressed in samples of the sequence time base.
     */
    public MediaAssetType createSequenceAsset(SequenceType document, String assetId, String itemTitle,
            TimeBase sequenceTimeBase, boolean dropFrame, int frameWidth, int frameHeight) throws RequestException;
}
