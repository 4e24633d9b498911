package com.velsanix.server.jobtask;

import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.ShapeType;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.User;
import com.velsanix.thumbnail.ThumbnailManagerFactory;
import com.velsanix.thumbnail.ThumbnailSet;
import com.velsanix.types.JobType;
import com.velsanix.types.TaskData;
import com.velsanix.xmp.XMPBeanLocal;
import com.velsanix.tools.Pair;
import com.velsanix.timecode.TimeCode;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Test fixture. Item creation and import job creation check the licence first, and no licence
 * exists here, so the tests begin behind those checks: this does what ItemBean.createPlaceholderItem
 * and JobBean.newPlaceholderImportJob do once their checks have passed, and reads back what the
 * jobs left.
 */
@Stateless
public class JobTaskTestBean implements JobTaskTestBeanRemote {

    @PersistenceContext
    private EntityManager em;
    @EJB
    private SecurityBeanLocal securityBean;
    @EJB
    private AccessControlBeanLocal accessControlBean;
    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private ResourceBeanRemote resourceBean;
    @EJB
    private XMPBeanLocal xmpBean;

    /** An item with an empty original shape of the given components: item id, shape id. */
    public String[] createPlaceholderItem(String username, int containers, int audios, int videos) throws RequestException {
        // Persisted first, then given an empty metadata document with no sites, then an owner.
        Item item = Item.generate(em, null);
        em.persist(item);
        item.getMetadata().parseMetadata(em, new ObjectFactory().createMetadataType(), new HashSet<SiteId>(), username);
        User owner = securityBean.findUser(username);
        accessControlBean.setOwner(null, item, owner);
        // The shape takes audio, video and container counts in that order, not the order of the
        // parameters.
        MediaShape shape = new MediaShape(em, item, null, audios, videos, containers);
        shapeTagBean.addTagToShape(shape, "original");
        em.flush();
        return new String[] {item.getId().toString(), shape.getId().toString()};
    }

    /**
     * An import of the URIs, one per component type, into the item's placeholder shape, onto the
     * storage.
     */
    public String newImportJob(String username, String baseUri, String itemId, String shapeId, String[] componentTypes, String[] sourceUris, String storageId) throws RequestException {
        Job job = Job.generate(em, JobType.PLACEHOLDER_IMPORT);
        job.setUser(securityBean.findUser(username));
        job.setNotificationExtraData(null);
        em.persist(job);
        job.setInitialData(em, TaskData.BASE_URI, URI.create(baseUri));
        job.setInitialData(em, TaskData.USERNAME, username);
        String[] filenames = new String[sourceUris.length];
        for (int i = 0; i < sourceUris.length; i++) {
            String path = URI.create(sourceUris[i]).getPath();
            filenames[i] = path.substring(path.lastIndexOf('/') + 1);
        }
        // One component uses the singular keys with bare values. Several use the plural keys, with
        // componentTypes[i] belonging to sourceUris[i] and an empty ORIGINAL_FILENAME.
        // ORIGINAL_FILENAMES is set either way.
        if (componentTypes.length == 1) {
            job.setInitialData(em, TaskData.COMPONENT_TYPE, componentTypes[0]);
            job.setInitialData(em, TaskData.SOURCE_URI, URI.create(sourceUris[0]));
            job.setInitialData(em, TaskData.ORIGINAL_FILENAME, filenames[0]);
        } else {
            job.setInitialData(em, TaskData.COMPONENT_TYPES, componentTypes);
            job.setInitialData(em, TaskData.SOURCE_URIS, sourceUris);
            job.setInitialData(em, TaskData.ORIGINAL_FILENAME, "");
        }
        job.setInitialData(em, TaskData.ORIGINAL_FILENAMES, filenames);
        // No shape tags, thumbnails or poster frames, and no bytes written yet.
        job.setInitialData(em, TaskData.SHAPE_TAGS, new String[0]);
        job.setInitialData(em, TaskData.CREATE_THUMBNAILS, false);
        job.setInitialData(em, TaskData.POSTER_TIME_CODES, new String[0]);
        job.setInitialData(em, TaskData.ORIGINAL_SHAPE_ID, shapeId);
        job.setInitialData(em, TaskData.ITEM_ID, itemId);
        job.setInitialData(em, TaskData.BYTES_WRITTEN, 0L);
        job.setInitialData(em, TaskData.DESTINATION_STORAGE_ID, storageId);
        em.flush();
        jobBean.sendNewJobsAvailable();
        return job.getId().toString();
    }

    /** Per audio component of the shape: the channel count it was given, and its file's id. */
    public List<String> describeAudioComponents(String shapeId) throws RequestException {
        MediaShape shape = em.find(MediaShape.class, SiteId.generateId(shapeId));
        List<String> result = new ArrayList<String>();
        for (AudioComponentType audio : shape.getShapeDocument().getAudioComponent()) {
            // Entries read as "2 " followed by a file id. Only each component's first file is
            // shown, and a component needs at least one.
            result.add(audio.getChannelCount() + " " + audio.getFile().get(0).getId());
        }
        return result;
    }

    /** Per shape: its tags, MIME types, container format, video and audio counts, and file ids. */
    public List<String> describeShapes(String itemId) throws RequestException {
        Item item = em.find(Item.class, SiteId.generateId(itemId));
        if (item == null) {
            throw new NotFoundException("item", itemId);
        }
        List<String> result = new ArrayList<String>();
        for (MediaShape shape : item.getMediaShapes()) {
            List<String> tags = new ArrayList<String>();
            for (ShapeTag tag : shape.getTags()) {
                tags.add(tag.getTag());
            }
            ShapeType document = shape.getShapeDocument();
            List<String> files = new ArrayList<String>();
            for (File file : shape.getFiles()) {
                files.add(file.getId().toString());
            }
            // format is printed as null when the shape has no container component.
            result.add("tags=" + tags + " version=" + shape.getEssenceVersion() + " mime=" + shape.getMimeTypes() + " format=" + (document.getContainerComponent() == null ? null : document.getContainerComponent().getFormat())
                + " video=" + document.getVideoComponent().size() + " audio=" + document.getAudioComponent().size() + " files=" + files);
        }
        return result;
    }

    /**
     * Counts the item's poster or non-poster frames at its current essence version. Both a missing
     * thumbnail set and a null frame list give 0.
     */
    public int countThumbnails(String itemId, String resourceId, boolean poster) throws RequestException {
        ResourceType document = resourceBean.getResource(SiteId.generateId(resourceId)).getResourceType();
        Item item = em.find(Item.class, SiteId.generateId(itemId));
        // The thumbnail manager comes from the resource's thumbnail path, and the set is opened by
        // the item id string.
        ThumbnailSet set = ThumbnailManagerFactory.getThumbNailManager(document.getThumbnail().getPath()).openDB(itemId);
        if (set == null) {
            return 0;
        }
        try {
            Pair<TimeCode, String>[] frames = set.getFrames(poster, item.getEssenceVersion());
            return frames == null ? 0 : frames.length;
        } finally {
            // The set is closed even when reading frames throws.
            set.close();
        }
    }

    public String getFilePath(String fileId) throws RequestException {
        File file = em.find(File.class, SiteId.generateId(fileId));
        if (file == null) {
            throw new NotFoundException("file", fileId);
        }
        // Gives "<path> state=<state> storage=<storage id>".
        return file.getPath() + " state=" + file.getState() + " storage=" + file.getStorage().getId();
    }

    /** The item's metadata from an XMP packet, as an import of a file with XMP gives it. */
    public void parseXmp(String itemId, String xmp) throws Exception {
        xmpBean.parseXMP(em.find(Item.class, SiteId.generateId(itemId)), xmp);
    }

    /** The first value of the item's field, in the system's view. */
    public String getFieldValue(String itemId, String field) throws RequestException {
        Item item = em.find(Item.class, SiteId.generateId(itemId));
        for (MetadataType.Timespan timespan : item.getMetadata().getDocument(em, "system", (SiteId) null, true).getTimespan()) {
            for (MetadataFieldValueType value : timespan.getField()) {
                // Fields without values are skipped, so get(0) always has an element. The first
                // match across timespans wins, and no match gives null.
                if (field.equals(value.getName()) && !value.getValue().isEmpty()) {
                    return value.getValue().get(0).getValue();
                }
            }
        }
        return null;
    }
}
