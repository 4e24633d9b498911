package com.velsanix.server.project;

import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.ShapeTagBeanRemote;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.ExternalIdentifierBeanRemote;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.types.FileStateType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.StorageMethodType;
import com.velsanix.generated.StorageType;
import com.velsanix.project.Project;
import com.velsanix.project.ProjectBean;
import com.velsanix.project.SequenceBeanLocal;
import com.velsanix.project.format.ProjectFormatBeanLocal;
import com.velsanix.server.ItemFixtureBean;
import com.velsanix.tools.FileHasher;
import com.velsanix.tools.Pair;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;

/**
 * Test fixture for projects. Items, storages and the placeholder items that an import makes for
 * its sequences are all behind the licence check (ItemBean.createItem, StorageBean.createStorage),
 * and no licence exists here, so the tests begin behind those checks: this does what createItem
 * and createStorage do once their checks have passed, and runs ProjectBean's imports with their
 * placeholder items made that way. Everything else the imports do is ProjectBean's own code, on
 * the deployed beans, in this bean's transaction.
 */
@Stateless
public class ProjectTestBean implements ProjectTestBeanRemote {

    @PersistenceContext
    private EntityManager em;
    @Resource
    private SessionContext sessionContext;

    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private ItemFixtureBean itemFixture;
    @EJB
    private MetadataBeanLocal metadataBean;
    @EJB
    private CollectionBeanLocal collectionBean;
    @EJB
    private SequenceBeanLocal sequenceBean;
    @EJB
    private ProjectFormatBeanLocal formatBean;
    @EJB
    private ExternalIdentifierBeanRemote idBean;
    @EJB
    private StorageBeanLocal storageBean;
    @EJB
    private StorageBeanRemote storageBeanRemote;
    @EJB
    private ShapeBeanLocal shapeBean;
    @EJB
    private ShapeTagBeanLocal shapeTagBean;
    @EJB
    private ShapeTagBeanRemote shapeTags;

    /** What StorageBean.createStorage does after its licence check: a storage on a local folder. */
    @Override
    public String createStorage(String directory) throws RequestException {
        StorageType document = new StorageType();
        document.setAutoDetect(true);
        StorageMethodType method = new StorageMethodType();
        method.setUri(new java.io.File(directory).toURI().toString());
        method.setRead(true);
        method.setWrite(true);
        method.setBrowse(true);
        document.getMethod().add(method);
        document.setId(null);
        return storageBeanRemote.createStorageWithId(document).getId().toString();
    }

    /**
     * An item titled as given with an "original" shape built from the shape document over closed
     * files at the given paths of the storage. With one path every component is in that file; with
     * more, the container is in the first and each video, then audio component in the next.
     */
    @Override
    public String[] createClip(String storageId, String title, ShapeType shape, List<String> paths, String username) throws RequestException {
        return createClip(storageId, titled(title), shape, paths, username);
    }

    /** The same, the item's metadata given. */
    @Override
    public String[] createClip(String storageId, MetadataType metadata, ShapeType shape, List<String> paths, String username) throws RequestException {
        Storage storage = em.find(Storage.class, SiteId.generateId(storageId));
        File[] files = new File[paths.size()];
        Map<String, File> byPath = new HashMap<String, File>();
        for (int i = 0; i < files.length; i++) {
            files[i] = byPath.get(paths.get(i));
            if (files[i] == null) {
                files[i] = registerFile(storage, paths.get(i));
                byPath.put(paths.get(i), files[i]);
            }
        }
        Item item = itemFixture.createItemBehindLicence(metadata, username);
        MediaShape mediaShape;
        if (files.length == 1) {
            mediaShape = shapeBean.createShape(item, shape, files[0], null);
        } else {
            ShapeType container = new ShapeType();
            container.setContainerComponent(shape.getContainerComponent());
            mediaShape = shapeBean.createShape(item, container, files[0], null);
            int next = 1;
            for (com.velsanix.generated.VideoComponentType video : shape.getVideoComponent()) {
                ShapeType part = new ShapeType();
                part.getVideoComponent().add(video);
                shapeBean.updateShape(mediaShape, files[next++], part, true);
            }
            for (com.velsanix.generated.AudioComponentType audio : shape.getAudioComponent()) {
                ShapeType part = new ShapeType();
                part.getAudioComponent().add(audio);
                shapeBean.updateShape(mediaShape, files[next++], part, true);
            }
        }
        shapeTagBean.addTagToShape(mediaShape, originalTag());
        em.flush();
        return new String[] {item.getId().toString(), mediaShape.getId().toString()};
    }

    /** A placeholder item, as ItemBean.createPlaceholderItem makes one after the licence check. */
    @Override
    public String createPlaceholder(String title, String username) throws RequestException {
        return createPlaceholderItem(titled(title), username, null, 1, 0, 0).getFirst().getId().toString();
    }

    /** A closed file of the storage with its size and hash, as a scan of the storage records it. */
    private File registerFile(Storage storage, String path) throws RequestException {
        // The storage scanner scans a new storage at once, and may have recorded the file already.
        File file = storageBean.getFiles(storage.getId(), Collections.singletonList(path)).get(path);
        if (file == null) {
            file = storageBean.createFile(new FileGenerationInput().setStorage(storage).setPath(path));
        } else {
            // The scan goes on updating a file it recorded (its refresh flag): read the file as
            // that leaves it and hold it, so the scan can't change it under this transaction.
            em.refresh(file, LockModeType.PESSIMISTIC_WRITE);
        }
        file.setState(FileStateType.CLOSED);
        java.io.File local;
        try {
            local = new java.io.File(URI.create(file.getAbsolutePath(new String[] {"file"}, true, false, File.Operation.NONE)));
        } catch (com.velsanix.exceptions.FileAvailabilityException ex) {
            throw ex.toRequestException();
        }
        try (InputStream in = new FileInputStream(local)) {
            file.setSize(local.length());
            file.setHash(FileHasher.hash(in, local.length(), null));
        } catch (IOException ex) {
            throw new InternalServerErrorException(ex);
        }
        em.persist(file);
        return file;
    }

    @Override
    public SiteId importToProject(SiteId projectId, URI uri, Project.Format format, EssenceMappingsType mappings, boolean storeExternalIds, String username) throws RequestException {
        return projectBean().importToProject(projectId, uri, format, mappings, storeExternalIds, username);
    }

    @Override
    public SiteId importSequence(URI uri, Project.Format format, EssenceMappingsType mappings, boolean storeExternalIds, String username) throws RequestException {
        return projectBean().importSequence(uri, format, mappings, storeExternalIds, username);
    }

    private com.velsanix.datamodel.ShapeTag originalTag() throws RequestException {
        try {
            return shapeTagBean.getTag("original");
        } catch (NotFoundException ex) {
            shapeTags.createTag("original", null);
            return shapeTagBean.getTag("original");
        }
    }

    private static MetadataType titled(String title) {
        MetadataType metadata = new MetadataType();
        MetadataType.Timespan timespan = new MetadataType.Timespan();
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        MetadataFieldValueType field = new MetadataFieldValueType();
        field.setName("title");
        MetadataValueType value = new MetadataValueType();
        value.setValue(title);
        field.getValue().add(value);
        timespan.getField().add(field);
        metadata.getTimespan().add(timespan);
        return metadata;
    }

    /** What ItemBean.createPlaceholderItem does, with the item made as createItem does after its check. */
    private Pair<Item, MediaShape> createPlaceholderItem(MetadataType metadata, String username, MediaShape.SubType subtype,
            int containerComponents, int videoComponents, int audioComponents) throws RequestException {
        Item item = itemFixture.createItemBehindLicence(metadata, username);
        MediaShape shape = new MediaShape(em, item, subtype, audioComponents, videoComponents, containerComponents);
        shapeTagBean.addTagToShape(shape, "original");
        return new Pair<Item, MediaShape>(item, shape);
    }

    /**
     * ProjectBean on the deployed beans and this bean's transaction, whose item bean makes
     * placeholder items behind the licence check and hands every other call to ItemBean.
     */
    private ProjectBean projectBean() {
        final ItemBeanLocal items = (ItemBeanLocal) Proxy.newProxyInstance(ItemBeanLocal.class.getClassLoader(),
                new Class<?>[] {ItemBeanLocal.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getName().equals("createPlaceholderItem") && args.length == 7) {
                    return createPlaceholderItem((MetadataType) args[0], (String) args[1], (MediaShape.SubType) args[2],
                            (Integer) args[3], (Integer) args[4], (Integer) args[5]);
                }
                try {
                    return method.invoke(itemBean, args);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
            }
        });
        ProjectBean bean = new ProjectBean();
        set(bean, "em", em);
        set(bean, "sessionContext", sessionContext);
        set(bean, "metadataBean", metadataBean);
        set(bean, "itemBean", items);
        set(bean, "collectionBean", collectionBean);
        set(bean, "sequenceBean", sequenceBean);
        set(bean, "formatBean", formatBean);
        set(bean, "idBean", idBean);
        set(bean, "storageBean", storageBean);
        return bean;
    }

    private static void set(Object target, String name, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
