package com.velsanix.server.meta;

import com.velsanix.beans.ImportBeanLocal;
import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.MetadataFieldBeanLocal;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.ExternalIdentifier;
import com.velsanix.externalid.ExternalIdentifierBeanLocal;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.StorageMethodType;
import com.velsanix.generated.StorageType;
import com.velsanix.notifications.ItemNotification;
import com.velsanix.notifications.NotificationBeanLocal;
import com.velsanix.notifications.NotificationException;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.FieldAccessControl;
import com.velsanix.security.FieldGroupAccessControl;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.security.UserImportRule;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataHelper;
import com.velsanix.tools.MetadataIterator;
import com.velsanix.tools.MetadataPackage;
import com.velsanix.tools.SetMap;
import com.velsanix.types.RoleString;
import com.velsanix.xmp.XMPBeanLocal;
import com.velsanix.xmp.exception.XMPParseException;

import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.xml.datatype.XMLGregorianCalendar;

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
    private NotificationBeanLocal notificationBean;
    @EJB
    private MetadataBeanLocal metadataBean;
    @EJB
    private AccessControlBeanLocal accessControlBean;
    @EJB
    private ExternalIdentifierBeanLocal idBean;
    @EJB
    private MetadataFieldBeanLocal fieldBean;
    @EJB
    private SecurityBeanLocal securityBean;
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

    public SiteId createPlaceholderItem(MetadataType metadata, String username) throws RequestException {
        return createPlaceholderItem(metadata, username, null);
    }

    public SiteId createPlaceholderItem(MetadataType metadata, String username, SiteId settingsId) throws RequestException {
        Item item = createItemBehindLicence(metadata, username);
        MediaShape shape = new MediaShape(em, item, null, 0, 0, 1);
        shapeTagBean.addTagToShape(shape, "original");
        if (settingsId != null) {
            importBean.applySettings(importBean.getSettings(settingsId), item);
        }
        indexBean.index(item.getId());
        return item.getId();
    }

    public void backdateLibrary(SiteId libraryId, long millis) {
        em.createNativeQuery("UPDATE t_library SET c_age = c_age - ?1 WHERE c_site = ?2 AND c_id = ?3")
            .setParameter(1, millis).setParameter(2, libraryId.getSite()).setParameter(3, libraryId.getId()).executeUpdate();
    }

    public void parseXmp(SiteId itemId, String xmp) throws RequestException, XMPParseException {
        xmpBean.parseXMP(itemBean.getItem(itemId), xmp);
    }

    public SiteId createStorage(String folderUri) throws RequestException {
        StorageType document = new StorageType();
        document.setAutoDetect(true);
        StorageMethodType method = new StorageMethodType();
        method.setUri(folderUri);
        method.setRead(true);
        method.setWrite(true);
        method.setBrowse(true);
        document.getMethod().add(method);
        return storageBean.createStorageWithId(document).getId();
    }

    public SiteId addShapeWithFile(SiteId itemId, SiteId storageId, String path, String shapeDocument, String tag) throws RequestException {
        SiteId fileId = storageBean.createFileManually(storageId, path, null, "CLOSED", false);
        ShapeType document = (ShapeType) ClassToXML.xmlToClass(ShapeType.class, shapeDocument);
        MediaShape shape = shapeBean.createShape(itemBean.getItem(itemId), document, em.find(File.class, fileId), null);
        shapeTagBean.addTagToShape(shape, tag);
        return fileId;
    }

    /** ItemBean.createItem after its licence check. */
    private Item createItemBehindLicence(MetadataType metadata, String username) throws RequestException {
        if (metadata == null) {
            metadata = new MetadataType();
        }
        Item item = Item.generate(em, null);
        em.persist(item);
        parseSpecialMetadata(item, metadata);
        try {
            notificationBean.notifyItem(item, ItemNotification.ItemTrigger.CREATE);
        } catch (NotificationException ex) {
            ex.toRequestException("item");
        }
        item.getMetadata().parseMetadata(em, metadata, new HashSet<SiteId>(), username);
        for (String string : metadata.getGroup()) {
            if (fieldBean.hasFieldAccess(FieldGroupAccessControl.class, username, string, FieldAccessControl.Permission.WRITE)) {
                fieldBean.addItemFieldGroup(item, string);
            } else {
                throw new ForbiddenException("field-group", string);
            }
        }
        if (username != null) {
            User owner = securityBean.findUser(username);
            accessControlBean.setOwner(null, item, owner);
            for (UserImportRule rule : owner.getUserImportRules()) {
                accessControlBean.addGenericAccessControl(null, owner, item, rule.getGroup(), rule.getPermission(), null);
            }
        }
        try {
            Group group = securityBean.findGroup(RoleString.TRANSCODER.toString());
            accessControlBean.addGenericAccessControl(null, null, item, group, AccessControl.Permission.WRITE, null);
        } catch (NotFoundException ex) {
            // as createItem: logged and left
        }
        SetMap<String, String> values = new SetMap<String, String>();
        if (!MetadataHelper.hasFieldWithValue(metadata, "created")) {
            XMLGregorianCalendar date = ClassToXML.xmlDate(item.getCreated());
            date = date.normalize();
            values.put("created", date.toXMLFormat());
        }
        values.put("mediaType", "none");
        values.put("itemId", item.getId().toString());
        User owner = accessControlBean.getOwner(item);
        if (owner != null) {
            values.put("user", owner.getUsername());
        }
        metadataBean.setFieldValue(item.getId(), values);
        em.persist(item);
        return item;
    }

    /** ItemBean.parseSpecialMetadata. */
    private void parseSpecialMetadata(Item item, MetadataType metadata) throws RequestException {
        MetadataIterator it = new MetadataIterator(metadata, MetadataIterator.Mode.FIELD);
        Set<String> externalIds = new HashSet<String>();
        while (it.hasNext()) {
            MetadataPackage mp = it.next();
            if ("__externalId".equals(mp.field.getName())) {
                for (MetadataValueType value : mp.field.getValue()) {
                    externalIds.add(value.getValue());
                }
                it.remove();
            } else if ("__metadataFieldGroup".equals(mp.field.getName())) {
                for (MetadataValueType value : mp.field.getValue()) {
                    try {
                        fieldBean.getMetadataFieldGroup(value.getValue());
                        fieldBean.addItemFieldGroup(item, value.getValue());
                    } catch (RequestException ex) {
                        // as createItem: logged and skipped
                    }
                }
                it.remove();
            }
        }
        for (String external : externalIds) {
            idBean.setExternalIdentifier(Item.class, item, ExternalIdentifier.valueOf(external), Identifier.Type.NATIVE_IDENTIFIER);
        }
    }
}
