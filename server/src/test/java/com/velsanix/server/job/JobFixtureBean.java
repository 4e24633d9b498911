package com.velsanix.server.job;

import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.MetadataFieldBeanLocal;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.File;
import com.velsanix.db.Storage;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ShapeType;
import com.velsanix.notifications.ItemNotification;
import com.velsanix.notifications.NotificationBeanLocal;
import com.velsanix.notifications.NotificationException;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.SetMap;
import com.velsanix.types.RoleString;
import java.util.HashSet;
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
    private NotificationBeanLocal notificationBean;
    @EJB
    private MetadataBeanLocal metadataBean;
    @EJB
    private AccessControlBeanLocal accessControlBean;
    @EJB
    private SecurityBeanLocal securityBean;
    @EJB
    private IndexBeanLocal indexBean;
    @EJB
    private ShapeBeanLocal shapeBean;
    @EJB
    private ShapeTagBeanLocal shapeTagBean;

    @Override
    public SiteId createItem(String username, String title) throws RequestException {
        return create(username, title).getId();
    }

    @Override
    public SiteId[] createItemWithFile(String username, SiteId storageId, String path, String tag, ShapeType shapeDocument) throws RequestException {
        Item item = create(username, null);
        Storage storage = em.find(Storage.class, storageId);
        File file = new File(File.generateFileId(em, storage), storage, null, path);
        em.persist(file);
        MediaShape shape = shapeBean.createShape(item, shapeDocument, file, null);
        shapeTagBean.addTagToShape(shape, tag);
        return new SiteId[] {item.getId(), file.getId()};
    }

    private Item create(String username, String title) throws RequestException {
        Item item = Item.generate(em, null);
        em.persist(item);
        try {
            notificationBean.notifyItem(item, ItemNotification.ItemTrigger.CREATE);
        } catch (NotificationException ex) {
            ex.toRequestException("item");
        }
        item.getMetadata().parseMetadata(em, new MetadataType(), new HashSet<SiteId>(), username);
        User owner = securityBean.findUser(username);
        accessControlBean.setOwner(null, item, owner);
        try {
            Group group = securityBean.findGroup(RoleString.TRANSCODER.toString());
            accessControlBean.addGenericAccessControl(null, null, item, group, AccessControl.Permission.WRITE, null);
        } catch (NotFoundException ex) {
            // as createItem: left without
        }
        SetMap<String, String> values = new SetMap<String, String>();
        values.put("created", ClassToXML.xmlDate(item.getCreated()).normalize().toXMLFormat());
        values.put("mediaType", "none");
        values.put("itemId", item.getId().toString());
        values.put("user", owner.getUsername());
        if (title != null) {
            values.put("title", title);
        }
        metadataBean.setFieldValue(item.getId(), values);
        em.persist(item);
        // As createItem's callers do.
        indexBean.index(item.getId());
        return item;
    }
}
