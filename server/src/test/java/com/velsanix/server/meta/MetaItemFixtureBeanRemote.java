package com.velsanix.server.meta;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataType;
import com.velsanix.xmp.exception.XMPParseException;

import javax.ejb.Remote;

/**
 * Tests look this up by the interface's name, from outside the container. Arguments and results
 * must cross the remote boundary, which is why shape documents travel as XML strings.
 */
@Remote
public interface MetaItemFixtureBeanRemote {

    /** ItemBean.createPlaceholderItem with its createItem step begun behind the licence check. */
    SiteId createPlaceholderItem(MetadataType metadata, String username) throws RequestException;

    /** The same, with import settings applied to the new item. */
    SiteId createPlaceholderItem(MetadataType metadata, String username, SiteId settingsId) throws RequestException;

    /** XMPBeanLocal.parseXMP(item, xmp) on the item (the parseXMP setting decides whether it acts). */
    void parseXmp(SiteId itemId, String xmp) throws RequestException, XMPParseException;

    /** A storage on the folder, as StorageBean.createStorage makes it behind its licence check. */
    SiteId createStorage(String folderUri) throws RequestException;

    /**
     * A file at the path in the storage, and a shape of the item with the tag, made from the shape
     * document and holding the file (as an import's shape step does); returns the file's id.
     */
    SiteId addShapeWithFile(SiteId itemId, SiteId storageId, String path, String shapeDocument, String tag) throws RequestException;

    /** Makes the library older by the given milliseconds, as time passing without its use would. */
    void backdateLibrary(SiteId libraryId, long millis);
}
