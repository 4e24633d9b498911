package com.velsanix.server.site;

import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.beans.fileworker.FileWorkerBeanRemote;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.StorageMethodType;
import com.velsanix.generated.StorageType;
import com.velsanix.server.ItemFixtureBean;
import com.velsanix.site.ChangeLog;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.site.Site;
import com.velsanix.site.SiteBeanLocal;
import com.velsanix.site.SiteRule;
import com.velsanix.site.exceptions.SiteNotConnectableException;
import com.velsanix.types.FileStateType;
import java.util.ArrayList;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Test fixture for multi-site synchronization. Item and storage creation check the licence first
 * and no licence exists here, so the tests begin behind those checks: this does what
 * ItemBean.createPlaceholderItem (through createItem) and StorageBean.createStorage do once their
 * checks have passed. It also gives a file to an item's placeholder shape (ItemBean.adoptFile),
 * closed and hashed as after an import, or awaiting its data from another site as after merging an
 * item with files, and removes the sites a test added.
 */
@Stateless
public class SiteSyncTestBean implements SiteSyncTestBeanRemote {

    @PersistenceContext
    private EntityManager em;





    @EJB
    private ShapeTagBeanLocal shapeTagBean;

    @EJB
    private IndexBeanLocal indexBean;

    @EJB
    private StorageBeanLocal storageBean;

    @EJB
    private StorageBeanRemote storageBeanRemote;

    @EJB
    private FileWorkerBeanRemote fileWorkerBean;

    @EJB
    private SiteBeanLocal siteBean;

    @EJB
    private ItemBeanRemote itemBean;
    @EJB
    private ItemFixtureBean itemFixture;

    private final ObjectFactory objectFactory = new ObjectFactory();

    /**
     * ItemBean.createPlaceholderItem with one container component and no settings, from the step
     * after createItem's licence check on.
     */
    public String createItem(String username, String field, String value) throws RequestException {
        MetadataType metadata = objectFactory.createMetadataType();
        MetadataType.Timespan timespan = objectFactory.createMetadataTypeTimespan();
        // From -INF to +INF, the value holds over the whole timespan.
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        MetadataFieldValueType fieldValue = objectFactory.createMetadataFieldValueType();
        fieldValue.setName(field);
        MetadataValueType v = objectFactory.createMetadataValueType();
        v.setValue(value);
        fieldValue.getValue().add(v);
        timespan.getField().add(fieldValue);
        metadata.getTimespan().add(timespan);

        // Item creation from behind the licence check, which would otherwise refuse it.
        Item item = itemFixture.createItemBehindLicence(metadata, username);

        MediaShape shape = new MediaShape(em, item, null, 0, 0, 1);
        // The tag "original" is the one the file rule on the other site matches.
        shapeTagBean.addTagToShape(shape, "original");
        indexBean.index(item.getId());
        return item.getId().toString();
    }

    /** StorageBean.createStorage from the step after its licence check: a storage on the URI. */
    public String createStorage(String uri) throws RequestException {
        StorageType doc = objectFactory.createStorageType();
        StorageMethodType method = objectFactory.createStorageMethodType();
        method.setUri(uri);
        method.setRead(true);
        method.setWrite(true);
        method.setBrowse(true);
        doc.getMethod().add(method);
        doc.setAutoDetect(true);
        doc.setId(null);
        return storageBeanRemote.createStorageWithId(doc).getId().toString();
    }

    /**
     * Records the file at path on the storage (written there already) as the file of the item's
     * original shape, closed and hashed.
     */
    public String addClosedFile(String itemId, String storageId, String path) throws RequestException {
        Storage storage = storageBean.getStorage(SiteId.generateId(storageId));
        File file = storageBean.createFile(new FileGenerationInput().setStorage(storage).setUsername("admin").setPath(path));
        itemBean.adoptFile(SiteId.generateId(itemId), file.getId());
        // The data is looked up under the path of the storage's first method URL, so the storage
        // must have a file: URL and the file must already be written there.
        java.io.File data = new java.io.File(java.net.URI.create(storage.getMethod().iterator().next().getUrl()).getPath(), path);
        file.setSize(data.length());
        // Size and hash come from the stored data, as after an import, before the file is marked
        // CLOSED.
        file.setHash(fileWorkerBean.getFileHash(storage, path, null));
        file.setState(FileStateType.CLOSED);
        return file.getId().toString();
    }

    /**
     * Records a file with the given id of another site as the file of the item's original shape,
     * awaiting its data from that site, as merging an item with files does.
     */
    public String addAwaitingFile(String itemId, String storageId, String fileId, String path) throws RequestException {
        // The file keeps the other site's id both as its own id and as its origin, as a merged
        // file does.
        File file = storageBean.createFile(new FileGenerationInput().setOriginFile(SiteId.generateId(fileId)).setFileId(SiteId.generateId(fileId))
            .setStorage(storageBean.getStorage(SiteId.generateId(storageId))).setUsername("system").setPath(path));
        itemBean.adoptFile(SiteId.generateId(itemId), file.getId());
        // AWAITING_SYNC leaves the file waiting for its data from the site in its id.
        file.setState(FileStateType.AWAITING_SYNC);
        return file.getId().toString();
    }

    /**
     * Hands a change of a group's members, as the change log records it, to the announcing of
     * relationship changes to the site, and returns how many such changes it kept for the site.
     */
    public int keptGroupChanges(String site, String parentGroup, String childGroup) throws SiteNotConnectableException {
        List<ChangeLog> changes = new ArrayList<ChangeLog>();
        // One GROUP_TO_GROUP creation, parent group as entity, adding the child to it.
        changes.add(new ChangeLog(parentGroup, parentGroup, childGroup, ChangeLoggable.Type.GROUP_TO_GROUP, ChangeLoggable.Action.CREATE));
        // The call leaves in the list only the changes it keeps for the site, so the size
        // afterwards is the count.
        siteBean.sendSubEntityChangeUUIDsToSite(changes, site);
        return changes.size();
    }

    public List<String> getSiteNames() {
        List<String> names = new ArrayList<String>();
        for (Site site : Site.getAllSites(em)) {
            names.add(site.getSite());
        }
        return names;
    }

    /** Removes the sites, with the rules that send to them. */
    public void removeSites(List<String> names) {
        // Rules pointing at the sites are removed and flushed first, so that no rule still refers
        // to a site when it is removed.
        for (SiteRule rule : (List<SiteRule>) em.createNamedQuery("SiteRule.getAllSiteRules").getResultList()) {
            if (rule.getSite() != null && names.contains(rule.getSite().getSite())) {
                em.remove(rule);
            }
        }
        em.flush();
        for (String name : names) {
            Site site = em.find(Site.class, name);
            // A site that is already gone is skipped, so repeated calls with the same names do no
            // harm.
            if (site != null) {
                em.remove(site);
            }
        }
    }
}
