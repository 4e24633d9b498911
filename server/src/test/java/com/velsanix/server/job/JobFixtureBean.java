package com.velsanix.server.job;

import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.File;
import com.velsanix.db.Storage;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ShapeType;
import com.velsanix.server.ItemFixtureBean;
import com.velsanix.tools.SetMap;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Test fixture of the job engine's tests. ItemBean.createItem checks the item licence first, and no
 * licence exists here, so items are made behind that check: the steps of createItem that follow it,
 * for a metadata document of at most a title, through the same beans, and then indexes it as
 * createItem's callers do.
 */
@Stateless
public class JobFixtureBean implements JobFixtureBeanRemote {

    @PersistenceContext
    private EntityManager em;
    @EJB
    private MetadataBeanLocal metadataBean;
    @EJB
    private IndexBeanLocal indexBean;
    @EJB
    private ShapeBeanLocal shapeBean;
    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private ItemFixtureBean itemFixture;

    @Override
    public SiteId createItem(String username, String title) throws RequestException {
        // Only the id leaves the bean, not the Item entity.
        return create(username, title).getId();
    }

    @Override
    public SiteId[] createItemWithFile(String username, SiteId storageId, String path, String tag, ShapeType shapeDocument) throws RequestException {
        Item item = create(username, null);
        Storage storage = em.find(Storage.class, storageId);
        // The file gets a new id from its storage and is persisted before the shape that refers to
        // it is created.
        File file = new File(File.generateFileId(em, storage), storage, null, path);
        em.persist(file);
        MediaShape shape = shapeBean.createShape(item, shapeDocument, file, null);
        shapeTagBean.addTagToShape(shape, tag);
        // The item's id comes first and the file's second; callers index the array in that order.
        return new SiteId[] {item.getId(), file.getId()};
    }

    private Item create(String username, String title) throws RequestException {
        // This is where createItem goes on after its licence check, so no licence is looked at
        // here.
        Item item = itemFixture.createItemBehindLicence(null, username);
        // With a null title no metadata is written, and the item keeps only what
        // createItemBehindLicence gave it.
        if (title != null) {
            SetMap<String, String> values = new SetMap<String, String>();
            values.put("title", title);
            // The title is written as a single value of the field "title".
            metadataBean.setFieldValue(item.getId(), values);
        }
        // As createItem's callers do.
        indexBean.index(item.getId());
        return item;
    }
}
