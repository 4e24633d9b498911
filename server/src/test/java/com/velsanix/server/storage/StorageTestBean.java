package com.velsanix.server.storage;

import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.datamodel.ContainerComponent;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.AutoImportRule;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.server.ItemFixtureBean;
import com.velsanix.tools.ClassToXML;
import com.velsanix.types.JobType;
import com.velsanix.types.Key;
import com.velsanix.types.TaskData;
import java.util.ArrayList;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Test fixture. Items are made by ItemBean.createItem and the import jobs, which check the licence
 * first (and none exists), so this writes what they write once the check has passed: an item with
 * one shape whose container component holds a file already in the file table, and the auto-import
 * job of a scanned file.
 */
@Stateless
public class StorageTestBean implements StorageTestBeanRemote {

    @PersistenceContext
    private EntityManager em;

    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private ItemFixtureBean itemFixture;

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

    /**
     * The job JobBean.newAutoImportJob starts for a file on a storage with an auto-import rule,
     * made as it makes it after its licence check, and given the item that the job's
     * ItemBean.createItem would make after its own check: job id, item id.
     */
    public SiteId[] startAutoImportJob(SiteId fileId) throws RequestException {
        File file = em.find(File.class, fileId);
        AutoImportRule rule = file.getStorage().getAutoImportRule();
        Job job = Job.generate(em, JobType.AUTO_IMPORT);
        job.setNotificationExtraData(null);
        em.persist(job);
        if (rule.getSettingsId() != null) {
            job.setInitialData(em, TaskData.IMPORT_SETTINGS_ID, rule.getSettingsId().toString());
        }
        List<String> jobMetadata = new ArrayList<String>();
        for (SimpleMetadataType.Field f : rule.getJobMetadata().getField()) {
            jobMetadata.add(f.getKey() + "=" + f.getValue());
        }
        job.setInitialData(em, Key.convertMap(jobMetadata));
        job.setInitialData(em, TaskData.ORIGINAL_FILENAME, file.getPath().substring(file.getPath().lastIndexOf('/') + 1));
        job.setInitialData(em, TaskData.METADATA_DOCUMENT, ClassToXML.classToXml(new ObjectFactory().createMetadataDocument(rule.getDefaultMetadata())));
        job.setInitialData(em, TaskData.SOURCE_STORAGE_ID, file.getStorage().getId().toString());
        job.setInitialData(em, TaskData.SOURCE_FILE_ID, fileId.toString());
        job.setInitialData(em, TaskData.ORIGINAL_FILE_ID, fileId.toString());
        job.setInitialData(em, TaskData.CREATE_THUMBNAILS, true);
        Item item = itemFixture.createItemBehindLicence(null, null);
        job.setInitialData(em, TaskData.ITEM_ID, item.getId().toString());
        em.flush();
        jobBean.sendNewJobsAvailable();
        return new SiteId[] {job.getId(), item.getId()};
    }
}
