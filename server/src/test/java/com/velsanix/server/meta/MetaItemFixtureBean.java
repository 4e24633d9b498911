/*
 * Runs inside the server as a stateless bean so tests can make items, storages and shapes through
 * its remote interface without the licence checks. createPlaceholderItem has the item fixture make
 * the item, gives it an "original" shape, optionally applies import settings and indexes it last.
 * The other methods call the injected beans directly: a shape holding a newly recorded file, XMP
 * parsing on an existing item, and a native update that ages a library.
 */
package com.velsanix.server.meta;

import com.velsanix.beans.ImportBeanLocal;
import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.StorageMethodType;
import com.velsanix.generated.StorageType;
import com.velsanix.server.ItemFixtureBean;
import com.velsanix.tools.ClassToXML;
import com.velsanix.xmp.XMPBeanLocal;
import com.velsanix.xmp.exception.XMPParseException;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Test fixture. ItemBean.createItem checks the item licence first, and no licence exists here, so
 * items are made behind that check: this does what ItemBean.createPlaceholderItem does (one
 * container component, no frame duration), with createItem's steps after its check, through the
 * same beans. StorageBean.createStorage has a licence check too; createStorage here calls the
 * un-gated createStorageWithId it hands on to.
 */
@Stateless
public class MetaItemFixtureBean implements MetaItemFixtureBeanRemote {

    @PersistenceContext
    private EntityManager em;
    @EJB
    private IndexBeanLocal indexBean;
    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private XMPBeanLocal xmpBean;
    @EJB
    private StorageBeanRemote storageBean;
    @EJB
    private ShapeBeanLocal shapeBean;
    @EJB
    private ImportBeanLocal importBean;
    /**
     * A separate fixture bean that makes the Item entity behind the licence check.
     */
    @EJB
    private ItemFixtureBean itemFixture;

    public SiteId createPlaceholderItem(MetadataType metadata, String username) throws RequestException {
        // A null settings id means no import settings are applied.
        return createPlaceholderItem(metadata, username, null);
    }

    public SiteId createPlaceholderItem(MetadataType metadata, String username, SiteId settingsId) throws RequestException {
        Item item = itemFixture.createItemBehindLicence(metadata, username);
        MediaShape shape = new MediaShape(em, item, null, 0, 0, 1);
        shapeTagBean.addTagToShape(shape, "original");
        // The settings are read and applied only when an id is given.
        if (settingsId != null) {
            importBean.applySettings(importBean.getSettings(settingsId), item);
        }
        // Indexing comes last, after the shape, its tag and any settings, so the indexed item
        // includes them; search tests then poll until it shows.
        indexBean.index(item.getId());
        return item.getId();
    }

    public void backdateLibrary(SiteId libraryId, long millis) {
        // Native SQL on the library table lowers c_age by millis for the row matching site and id;
        // if no row matches, nothing changes and no error is raised.
        em.createNativeQuery("UPDATE t_library SET c_age = c_age - ?1 WHERE c_site = ?2 AND c_id = ?3")
            .setParameter(1, millis).setParameter(2, libraryId.getSite()).setParameter(3, libraryId.getId()).executeUpdate();
    }

    public void parseXmp(SiteId itemId, String xmp) throws RequestException, XMPParseException {
        // The item entity is loaded by id first, because the XMP bean takes the entity.
        xmpBean.parseXMP(itemBean.getItem(itemId), xmp);
    }

    /**
     * One storage method on the folder URI with read, write and browse all on, and auto-detect set
     * on the storage.
     */
    public SiteId createStorage(String folderUri) throws RequestException {
        StorageType document = new StorageType();
        document.setAutoDetect(true);
        StorageMethodType method = new StorageMethodType();
        method.setUri(folderUri);
        method.setRead(true);
        method.setWrite(true);
        method.setBrowse(true);
        document.getMethod().add(method);
        // The un-gated method makes the storage, and only its id is returned.
        return storageBean.createStorageWithId(document).getId();
    }

    public SiteId addShapeWithFile(SiteId itemId, SiteId storageId, String path, String shapeDocument, String tag) throws RequestException {
        // The file record is made first because the shape below must hold it; em.find then loads
        // it as an entity by the returned id.
        SiteId fileId = storageBean.createFileManually(storageId, path, null, "CLOSED", false);
        // The shape document arrives as XML text and is turned into a ShapeType here.
        ShapeType document = ClassToXML.xmlToClass(ShapeType.class, shapeDocument);
        MediaShape shape = shapeBean.createShape(itemBean.getItem(itemId), document, em.find(File.class, fileId), null);
        shapeTagBean.addTagToShape(shape, tag);
        // The file's id is returned, not the shape's; the exported-metadata test gives it to the
        // plugin as the task's file.
        return fileId;
    }
}
