package com.velsanix.server.storage;

import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.datamodel.ContainerComponent;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Test fixture. Items are made by ItemBean.createItem and the import jobs, which check the licence
 * first (and none exists), so this writes what they write once the check has passed: an item with
 * one shape whose container component holds a file already in the file table.
 */
@Stateless
public class StorageTestBean implements StorageTestBeanRemote {

    @PersistenceContext
    private EntityManager em;

    @EJB
    private ShapeTagBeanLocal shapeTagBean;

    public SiteId createItemWithFile(SiteId fileId, String tag) throws RequestException {
        Item item = Item.generate(em, null);
        em.persist(item);
        MediaShape shape = new MediaShape(em, item, null);
        ContainerComponent component = new ContainerComponent(em, item.getId().getSite());
        component.addFile(em.find(File.class, fileId));
        shape.addComponent(component);
        if (tag != null) {
            shape.addTag(shapeTagBean.getTag(tag));
        }
        em.persist(shape);
        em.persist(component);
        return item.getId();
    }

    public int countLocks(SiteId entityId) {
        // Lock.findLock, without the expiry check the bean's lookups make.
        return em.createNamedQuery("Lock.findLock").setParameter("entityId", entityId).setParameter("entityType", Item.class.getCanonicalName()).getResultList().size();
    }
}
