/*
 * Manages storages, their access methods and groups, and the file records kept on them, as a
 * stateless EJB behind local and remote interfaces. New file records are built by generateFile.
 * When no storage is given, it picks one through the storage rules and validateStorage, then takes
 * a path from generateFilename: an explicit path, the storage's filename script, or a name built
 * from the id. A storage scan runs in three steps: fileUpdateStartRefresh returns a new refresh
 * flag, fileUpdate applies each batch of found, changed or deleted paths and stamps them with that
 * flag, and fileUpdateEndRefresh closes aged OPEN files and moves files with other flags towards
 * MISSING and LOST. Moves, duplicates and re-paths create a new record, carry the components and
 * metadata over and remove the old record. File and storage events are passed to listeners through
 * the notification bean.
 */
package com.velsanix.beans;

import com.velsanix.beans.fileworker.ExclusiveWriteWorker;
import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.beans.fileworker.LocalFSFileWorker;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.AutoImportRule;
import com.velsanix.db.File;
import com.velsanix.db.ImportableFile;
import com.velsanix.db.Item;
import com.velsanix.db.JobData;
import com.velsanix.db.ProjectionId;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.db.StorageGroup;
import com.velsanix.db.StorageMethod;
import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.FileAlreadyExistsException;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.NotYetImplemented;
import com.velsanix.exceptions.RequestException;
import com.velsanix.exceptions.StorageException;
import com.velsanix.externalid.EntityFinder;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AutoImportRuleType;
import com.velsanix.generated.ComponentType;
import com.velsanix.generated.FileImportDefType;
import com.velsanix.generated.FileListType;
import com.velsanix.generated.FileType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.PartialFileDescriptorType;
import com.velsanix.generated.SequenceDefinitionType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.generated.StorageGroupListType;
import com.velsanix.generated.StorageGroupType;
import com.velsanix.generated.StorageImportType;
import com.velsanix.generated.StorageListType;
import com.velsanix.generated.StorageMethodType;
import com.velsanix.generated.StorageType;
import com.velsanix.logging.TransferLogBeanRemote;
import com.velsanix.logging.TransferLogEntry;
import com.velsanix.notifications.FileNotification;
import com.velsanix.notifications.NotificationBeanLocal;
import com.velsanix.notifications.NotificationException;
import com.velsanix.notifications.StorageNotification;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.JavascriptAPICaller;
import com.velsanix.tools.Pair;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.Range;
import com.velsanix.tools.ScriptInterpreter;
import com.velsanix.tools.SplitID;
import com.velsanix.tools.Triple;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;
import com.velsanix.types.FileNotificationType;
import com.velsanix.types.FileSequence;
import com.velsanix.types.FileStateType;
import com.velsanix.types.ItemContentPackage;
import com.velsanix.types.StorageStateType;
import com.velsanix.types.TaskData;
import com.velsanix.types.TransferStatus;

import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.jboss.ejb3.annotation.IgnoreDependency;

@Stateless
public class StorageBean implements StorageBeanLocal, StorageBeanRemote {
    @PersistenceContext
    EntityManager em;
    @EJB
    @IgnoreDependency
    private ShapeTagBeanLocal shapeTagBean;
    @EJB @IgnoreDependency
    private NotificationBeanLocal notificationBean;
    @EJB @IgnoreDependency
    private JobBeanLocal jobBean;
    @EJB @IgnoreDependency
    private AutoImportRuleBeanLocal autoImportRuleBean;
    @EJB
    private ProjectionBeanLocal projectionBean;
    @EJB
    private StorageRuleBeanLocal storageRuleBean;
    @EJB
    private TransferLogBeanRemote transferLogBean;
    @EJB
    private LicenseBeanRemote licenseBean;
    @EJB
    private ItemBeanRemote itemBean;
    /**
     * A reference to this bean through its own local interface; fileUpdate calls setFileData on it
     * rather than on this, so that call goes through the container.
     */
    @EJB
    private StorageBeanLocal storageBean;
    @Resource
    private SessionContext sessionContext;

    /**
     * Builds the generated list, group and import documents returned by the listing and export
     * methods.
     */
    private ObjectFactory objectFactory = new ObjectFactory();
    
    /**
     * Runs in a new transaction of its own. The destination record is generated on the source's
     * storage with the requested path, and a file worker moves the bytes. On success the
     * destination takes over the source's components, metadata and transfer, the source record is
     * removed and the destination is closed. On a failed move the destination record is removed
     * and InternalServerErrorException is thrown, and the source record stays as it was.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public File moveFile(SiteId sourceId, String path) throws RequestException, FileAvailabilityException {
        File source = em.find(File.class, sourceId);
        if(source == null)
            throw new NotFoundException("file", sourceId);
                File destination = generateFile(new FileGenerationInput()
                .setOriginFile(source)
                .setStorage(source.getStorage())
                .setPath(path));
        // Writes the pending destination row to the database before the move is logged and
        // performed.
        em.flush();
        FileWorker worker = null;
        try {
            // Both absolute URIs are only recorded in the transfer log; the worker itself is given
            // storage-relative paths.
            String sourceUri = source.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.MOVE);
            String destinationUri = destination.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.MOVE);
            URI storageUri = getStorageURL(destination, File.Operation.MOVE);
            worker = storageUri == null ? null : FileWorkerFactory.getFileWorker(storageUri);
            TransferLogEntry tle = transferLogBean.addTransfer(null, "move", sourceUri, destinationUri, source.getStorage().getId(), destination.getStorage().getId(), source.getId(), destination.getId(), null, null, null, null, null, TransferStatus.NONE);
            // The worker is built on the storage's root, as it moves by storage-relative paths;
            // source and destination share that storage. A storage with no method that can move
            // gives no worker, and the move fails.
            boolean success = worker != null && worker.move(source.getPath(), destination.getPath());
            transferLogBean.finishTransfer(tle, success ? TransferStatus.FINISHED : TransferStatus.FAILED);
            if(!success){
                em.remove(destination);
                throw new InternalServerErrorException("Couldn't move the file "+destination.getId().toString()+" from \""+source.getPath()+"\" to \""+destination.getPath()+"\"");
            }
        } finally {
            // Runs on success and failure alike, so a worker opened for the move is always
            // released; when no scheme matched, closeQuietly receives null.
            FileWorkers.closeQuietly(worker);
        }
        // The source's components, metadata and transfer are carried over before the source is
        // removed, so these links live on with the new record.
        destination.getComponents().addAll(source.getComponents());
        if (source.getSimpleMetadataData() != null) {
            for (Map.Entry<String, String> entry : source.getSimpleMetadataData().entrySet()){
                destination.setMetadata(entry.getKey(), entry.getValue());
            }
        }
        // The link is set on both sides, so the transfer also points back at the destination
        // record.
        if(source.getTransfer() != null){
            destination.setTransfer(source.getTransfer());
            source.getTransfer().setFile(destination);
        }
        source.prepareForRemoval();
        em.remove(source);
        destination.setState(FileStateType.CLOSED);
        return destination;
    }

    /**
     * Only the id of the passed file is used; the other overload fetches the record again by that
     * id.
     */
    @Override
    public File moveFile(File source, String path) throws RequestException, FileAvailabilityException {
        return moveFile(source.getId(), path);
    }
    
    /**
     * Picks the base URI of a storage method that a file worker can use for the operation. The
     * file must first be legal for the operation, otherwise FileAvailabilityException with
     * WRONG_STORAGE_TYPE is thrown. Only MOVE is handled; every other operation throws
     * NotYetImplemented. The result is null when the storage has no readable and writable method
     * with one of the accepted schemes.
     */
    @Override
    public URI getStorageURL(File file, File.Operation operation) throws FileAvailabilityException, RequestException{
        if(!file.isLegal(operation))
            throw new FileAvailabilityException(file.getId(), FileAvailabilityException.Reason.WRONG_STORAGE_TYPE);
        List<String> schemes = new ArrayList<>();
        boolean canRead = true;
        boolean canWrite = true;
        // The list order is the preference order: the built-in schemes first, then the plugin
        // schemes in the order of the plugin map's keys.
        if(File.Operation.MOVE.equals(operation)){
            schemes.add("file");
            schemes.add("ftp");
            schemes.add("omms");
            schemes.add("s3");
            schemes.addAll(getFileWorkerPluginMethods(operation));
            Storage storage = file.getStorage();
            Collection<StorageMethod> methods = storage.getMethod(schemes, canRead, canWrite, false, null);
            Map<StorageMethod, URI> uris = new HashMap<>();
            for(StorageMethod method : methods){
                try {
                    URI uri = new URI(method.getUrl());
                    uris.put(method, uri);
                } catch (URISyntaxException ex){
                    VidiLogger.log(this, "The storage method had an invalid URI syntax: "+method.getUrl());
                }
            }
            for(String scheme : schemes){
                for(Map.Entry<StorageMethod, URI> entry : uris.entrySet()){
                    if(scheme.equalsIgnoreCase(entry.getValue().getScheme()))
                        return entry.getValue();
                }
            }
            return null;
        }
        throw new NotYetImplemented();
    }
    
    /**
     * Stamps the file with the current scan's refresh flag, which fileUpdateEndRefresh later uses
     * to tell found files from the rest; an unknown id fails in getFile with NotFoundException.
     */
    @Override
    public void setRefreshFlag(SiteId fileId, int refreshFlag) throws RequestException {
        getFile(fileId).setRefreshFlag(refreshFlag);
    }

    /**
     * Every registered file worker plugin key is offered as a scheme, whatever the operation.
     */
    private List<String> getFileWorkerPluginMethods(File.Operation operation){
        List<String> methods = new ArrayList<>();
        Map<String, String> plugins = FileWorkerFactory.getFileWorkerPlugins();
        methods.addAll(plugins.keySet());
        return methods;
    }
    
    /**
     * The storage's interval is taken in minutes and returned in milliseconds: an interval of 5
     * gives 300000. If the storage cannot be loaded, 15 minutes (900000) is returned instead of an
     * error.
     */
    @Override
    public int getRefreshInterval(SiteId storageId){
        try {
            Storage storage = getStorage(storageId);
            return 60 * 1000 * storage.getRefreshInterval();
        } catch(RequestException ex){
            return 15 * 60 * 1000;
        }

    }
    
    /**
     * Script-facing view of a FileGenerationInput, bound as context for the filename script. Each
     * getter builds its value once and caches it in a field; a getter whose result is null keeps
     * no cache and computes again on the next call. A new instance is made for every script
     * attempt, so caches do not carry over from one attempt to the next.
     */
    class FileGenerationScriptContextImpl implements FileGenerationScriptContext {
        FileGenerationInput fgi;
        FileGenerationScriptContextImpl(FileGenerationInput fgi){
            this.fgi = fgi;
        }

        ShapeType shapeType = null;
        @Override
        public ShapeType getShape() throws InternalServerErrorException {
            if(shapeType != null)
                return shapeType;
            // Falls back to the component's shape and writes it into the input, so later readers
            // of the input see that shape too.
            if(fgi.getShape() == null && fgi.getComponent() != null)
                fgi.setShape(fgi.getComponent().getShape());
            if(fgi.getShape() == null)
                return null;

            // Only a MediaShape carries a shape document; any other kind of shape yields null.
            if(fgi.getShape() != null && fgi.getShape() instanceof MediaShape)
                return shapeType = ((MediaShape)fgi.getShape()).getShapeDocument();
            else
                return null;
        }

        Map<String, String> jobMetadata = null;
        @Override
        public Map<String, String> getJobMetadata() throws InternalServerErrorException {
            if(jobMetadata != null)
                return jobMetadata;
            // The job's data is copied into a new map, so a script that changes the map does not
            // change the map the job returned.
            jobMetadata = new HashMap<>();
            if(fgi.getJob() != null)
                jobMetadata.putAll(fgi.getJob().getAllData());
            return jobMetadata;
        }

        ItemType itemType = null;
        @Override
        public ItemType getItem() throws InternalServerErrorException {
            if(itemType != null)
                return itemType;
            if(fgi.getItemId() == null && fgi.getItem() == null)
                return null;
            // The item document is built with metadata, shape and external content for the input's
            // user; an explicit item id is used before the item entity.
            ItemContentPackage icp = new ItemContentPackage("metadata,shape,external", fgi.getUsername());
            try {
                return itemType = StorageBean.this.itemBean.generateItemDocument(fgi.getItemId() != null ? fgi.getItemId() : fgi.getItem().getId(), icp);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
            }
            return null;
        }

        StorageType storageType = null;
        @Override
        public StorageType getStorage() throws RequestException {
            if(storageType != null)
                return storageType;
            return storageType = fgi.getStorage().getStorageType();
        }

        ComponentType componentType = null;
        @Override
        public ComponentType getComponent() throws InternalServerErrorException {
            if(componentType != null)
                return componentType;
            if(fgi.getComponent() == null)
                return null;
            return componentType = fgi.getComponent().getComponentDocument(false, null, null);
        }

        @Override
        public String getExtension() {
            return fgi.getExtension();
        }

        @Override
        public String getFileId() {
            if(fgi.getFileId() == null)
                return null;
            return fgi.getFileId().toString();
        }

        Collection<String> tags = null;
        @Override
        public Collection<String> getTags() throws InternalServerErrorException {
            if(tags != null)
                return tags;
            tags = new LinkedList<>();
            if(fgi.getShapeTags() != null)
                for(ShapeTag st : fgi.getShapeTags())
                    tags.add(st.getTag());
            return tags;
        }

        @Override
        public String getOriginFileId() {
            if(fgi.getOriginFileId() == null)
                return null;
            return fgi.getOriginFileId().toString();
        }

        @Override
        public String getOriginalFilename() throws InternalServerErrorException {
            return fgi.getOriginalFilename();
        }

        @Override
        public String getSubFolder() {
            return fgi.getSubFolder();
        }



    }

    /**
     * Chooses the storage-relative path for a new file in three stages. An explicit path is
     * returned as it is, with no uniqueness check here. Otherwise the storage's filenameScript
     * metadata is run if there is one, and failing that a name is built from the file id.
     * generateFile still checks the result against existing files.
     */
    String generateFilename(FileGenerationInput fgi) throws RequestException{
        // if path is set we return it here
        if(fgi.getPath() != null)
            return fgi.getPath();

        // check if there is defined a storage script for filename generation
        String script = fgi.getStorage().getMetadata("filenameScript");
        VidiLogger.log(this, "SCRIPT: " + fgi + " --- " + script);
        // Up to 10 attempts are made, and an attempt returns its path when no file on the storage
        // has it. A path already taken, a non-string result or a RequestException moves on to the
        // next attempt. After the tenth attempt the default naming below is used.
        if(script != null){
            ScriptInterpreter interpreter = new ScriptInterpreter();

            for(int i = 0; i < 10; i++){
                try {
                    // The interpreter is told which package and classes the script may use before
                    // the context and API objects are bound under their names.
                    interpreter.whitelistPackage(ShapeType.class.getPackage());
                    interpreter.whitelistClass(FileGenerationScriptContext.class);
                    interpreter.whitelistClass(FileGenerationScriptContextImpl.class);
                    interpreter.whitelistClass(JavascriptAPICaller.class);
                    interpreter.addObject(new FileGenerationScriptContextImpl(fgi), "context");
                    interpreter.addObject(new JavascriptAPICaller(interpreter), "api");
                    Object o = interpreter.evaluate(script);
                    if(o == null || !(o instanceof String))
                        throw new InternalServerErrorException("Script needs to return string, not " + (o == null ? null : o.getClass()));
                    String path = (String)o;
                    VidiLogger.log(this, "Script returned path=" + path);
                    if(getFile(fgi.getStorage().getId(), path) == null)
                        return path;
                    VidiLogger.log(this, "File already exists (" + path + ")");
                } catch(RequestException ex){
                    VidiLogger.log(this, ex);
                }
            }
        }

        // The extension gets a leading dot only when it is non-empty, so null and an empty string
        // both give a path with no extension.
        String extension = fgi.getExtension() != null && !fgi.getExtension().isEmpty() ? "." + fgi.getExtension() : "";
        String name = SplitID.fixName(PropertyLookup.PropertyKey.FILE_HIERARCHY, fgi.getFileId().toString());

        // The suffix loop has no upper bound and stops at the first free path. The subfolder is
        // prefixed as given, with no separator added. For subfolder in/, name N and extension mp4
        // it tries in/N.mp4, then in/N_1.mp4, in/N_2.mp4 and so on.
        for(int i = 0; ; i++){
            String uniqueSuffix = i == 0 ? "" : "_" + i;
            String path = (fgi.getSubFolder() != null ? fgi.getSubFolder() : "") + name + uniqueSuffix + extension;
            if(getFile(fgi.getStorage().getId(), path) == null)
                return path;
            VidiLogger.log(this, "File already exists (" + path + " in storage " + fgi.getStorage().getId() + "), will attempt suffix");
        }
    }

    /**
     * Builds a new File record from the input and fills in what the caller left out: the path from
     * a FILENAME storage notification when asked, a storage chosen by the storage rules, a file
     * id, and a path from generateFilename. A storage being evacuated and a path already taken on
     * the storage are rejected. Non-batch input is notified as NEW, persisted and flushed here.
     * Batch input is returned unpersisted for the caller to finish, as registerNewFile does.
     */
    private File generateFile(FileGenerationInput fgi) throws RequestException {
        // Read once per call; when the property is true, the modification time found in the
        // metadata is also stored as the file's creation time.
        boolean firstLastModifiedAsCreationTime = "true".equals(PropertyLookup.getValue(PropertyLookup.PropertyKey.FIRST_LAST_MODIFIED_AS_CREATION_TIME));

        fgi.setEM(em);
        // A non-null path returned by the notification is then taken by generateFilename as an
        // explicit path.
        if(fgi.isUseFilenameNotification())
            try {
                fgi.setPath(notificationBean.notifyStorage(fgi.getStorage(), StorageNotification.StorageTrigger.FILENAME, fgi.getFileId(), fgi.getComponent(), fgi.getUsername()));
            } catch (NotificationException ex) {
                ex.toRequestException("storage");
            }
        // With no storage given, the storage rules pick one for the item and its shape tags; with
        // no tags, the tag named original is used.
        if(fgi.getStorage() == null){
            Item item = fgi.getItem();
            Set<ShapeTag> tags = new HashSet<>();
            if(fgi.getShapeTags() != null)
                tags.addAll(fgi.getShapeTags());
            if(tags.isEmpty()){
                ShapeTag original = shapeTagBean.getTag("original");
                tags.add(original);
            }
            
            try {
                fgi.setStorage(getStorage(item, tags));
            } catch (StorageException ex){
                throw ex.toRequestException();
            }
        }
        // The id is generated against the chosen storage, so this step has to come after storage
        // selection.
        if(fgi.getFileId() == null)
            fgi.setFileId(File.generateFileId(em, fgi.getStorage()));
        if(fgi.getStorage().getEvacuate())
            throw new StorageException(StorageException.Reason.EVACUATING).toRequestException();
        String path = generateFilename(fgi);

        // check that there isn't already a file with this name on this Storage
        File f = getFile(fgi.getStorage().getId(), path);
        // A script or explicit path can name a file that already exists, so the path is checked
        // here as well; the existing file's id is reported in the exception.
        if(f != null)
            throw new FileAlreadyExistsException(fgi.getStorage().getId(), f.getId(), path);
        f = new File(fgi.getFileId(), fgi.getStorage(), fgi.getComponent(), path);
        if(fgi.getTimeDependency() != null)
            f.setTimeDependency(fgi.getTimeDependency());
        // Metadata is copied entry by entry. With the property on and an mtime entry present, the
        // created field is set after the loop, so it replaces any created value in the same map.
        if(fgi.getMetadata() != null){
            String newCreationTime = null;

            for(Map.Entry<String, String> entry : fgi.getMetadata().entrySet()){
                f.setMetadata(entry.getKey(), entry.getValue());
                if(firstLastModifiedAsCreationTime && entry.getKey().equals(LocalFSFileWorker.MTIME_FIELD))
                    newCreationTime = entry.getValue();
            }

            if(newCreationTime != null)
                f.setMetadata(LocalFSFileWorker.CREATED_FIELD, newCreationTime);
        }

        // A notification failure is only printed; the file is still persisted. Reading the
        // component collection's size after the flush loads it before the entity is returned.
        if(!fgi.isBatch()){
            Set<Component> components = new HashSet<>();
            if(fgi.getComponent() != null)
                components.add(fgi.getComponent());
            try {
                notificationBean.notifyFile(f, components, FileNotification.FileTrigger.NEW);
            } catch(NotificationException ex){
                ex.printStackTrace();
            }

            em.persist(f);
            em.flush();
            // touch the components
            f.getComponents().size();
        }
        return f;
    }

    @Override
    public void registerDuplicateFile(SiteId originalId, SiteId newId) throws RequestException{
        File originalFile = em.find(File.class, originalId);
        File newFile = em.find(File.class, newId);
        if(originalFile == null)
            throw new NotFoundException("file", originalId);
        if(newFile == null)
            throw new NotFoundException("file", newId);
        registerDuplicateFile(originalFile, newFile);
    }

    @Override
    public void registerDuplicateFile(File originalFile, File newFile){
        Collection<Component> components = originalFile.getComponents();
        for(Component component : components){
            component.addFile(newFile);
        }
        for(Map.Entry<String, String> entry : originalFile.getSimpleMetadataData().entrySet()){
            newFile.setMetadata(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public String[] getFilesRequiringHash(Identifier id){
        Query query = em.createNamedQuery("File.getFileWithNoHash");
        query.setParameter("storageId", id);
        query.setParameter("closedState", FileStateType.CLOSED);
        query.setMaxResults(100);
        List<String> files = query.getResultList();
        return files.toArray(new String[files.size()]);
    }

    @Override
    public String[] getFilesRequiringAdditionalHash(Identifier id, String algorithm){
        Query query = em.createNamedQuery("File.getFileWithNoHashForAlgorithm");
        query.setParameter("storageId", id);
        query.setParameter("closedState", FileStateType.CLOSED);
        query.setParameter("algorithm", "hash-" + algorithm);
        query.setMaxResults(100);
        List<String> files = query.getResultList();
        return files.toArray(new String[files.size()]);
    }

    @Override
    public List<File> getFile(String hash) {
        Query query = em.createNamedQuery("File.getFileWithHash");
        query.setParameter("hash", hash);

        return query.getResultList();
    }

    @Override
    public Storage getStorage(Item item, ShapeTag tag) throws RequestException, StorageException {
        Set<ShapeTag> tags = new HashSet<>();
        if(tag != null)
            tags.add(tag);
        return getStorage(item, tags);

    }

    @Override
    public boolean checkStorageAvailability() {
        try {
            // just try to get a storage without any conditions
            getStorage(null, new HashSet<ShapeTag>());
            return true;
        } catch (RequestException ex){
            return false;
        } catch (StorageException ex){
            return false;
        }
    }

    @Override
    public Storage getStorage(Item item, Set<ShapeTag> tags) throws RequestException, StorageException {
        List<Storage> storages = storageRuleBean.getStorages(item, tags);
        if(storages.isEmpty()){
            try {
                String storageId = PropertyLookup.getValue(PropertyLookup.PropertyKey.DEFAULT_INGEST_STORAGE);

                if(storageId != null){
                    // A failed lookup of the configured id is logged and leaves the list empty.
                    // getStorage(List) then throws NO_STORAGES_EXIST, which leads to the capacity
                    // fallback.
                    Storage s = getStorage(SiteId.generateId(storageId));
                    storages.add(s);
                }
            } catch (RequestException ex) {
                Logger.getLogger(StorageRuleBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        for(Storage s : storages)
            VidiLogger.log(this, "   " + s.getId());

        try {
            Storage result = getStorage(storages);
            return result;
        } catch(StorageException ex){
            // fall back to the storages ordered by capacity
            storages = Storage.getStoragesByCapacity(em, 0, new HashSet<>());
            Storage result = getStorage(storages);
            return result;
        }
    }

    /**
     * Returns the first storage in list order that passes validation. When none passes, the reason
     * is NO_SPACE if at least one storage was full, and NO_SUITABLE_SCHEMES otherwise, whatever
     * the other reasons were. An evacuating storage and a full one give NO_SPACE; an evacuating
     * one alone gives NO_SUITABLE_SCHEMES.
     */
    private Storage getStorage(List<Storage> storages) throws StorageException {
         if(storages.isEmpty())
            throw new StorageException(StorageException.Reason.NO_STORAGES_EXIST);

        int full = 0;
        for(Storage s : storages){
            StorageException.Reason reason = validateStorage(s);
            if(reason == null)
                return s;
            if(reason.equals(StorageException.Reason.NO_SPACE))
                full++;
        }

        throw new StorageException(full > 0 ? StorageException.Reason.NO_SPACE : StorageException.Reason.NO_SUITABLE_SCHEMES);
    }

    /**
     * Checks in a fixed order and returns the first failing reason, or null when the storage can
     * take new files. The storage must exist, must not be evacuating, must have free capacity of
     * at least 1, must be of type LOCAL or ARCHIVE, and must have a method matching * that is
     * readable and writable.
     */
    private StorageException.Reason validateStorage(Storage storage){
        if(storage == null)
            return StorageException.Reason.NO_STORAGES_EXIST;
        if(storage.getEvacuate())
            return StorageException.Reason.EVACUATING;
        if(storage.getFreeCapacity() < 1)
            return StorageException.Reason.NO_SPACE;
        if(!(storage.getType().equals(Storage.Type.LOCAL)
                || storage.getType().equals(Storage.Type.ARCHIVE)))
            return StorageException.Reason.NO_LOCAL_STORAGES;
        // there must be a readable and writable storage method
        if(storage.getMethod("*", true, true, false, null).isEmpty())
            return StorageException.Reason.NO_SUITABLE_SCHEMES;
        return null;        
    }
    
    @Override
    public Map<SiteId, Pair<String, String>> getAbsoluteLocalPaths(Set<SiteId> fileIds) throws RequestException, FileAvailabilityException {
        Map<SiteId, Pair<String, String>> result = new HashMap<>();
        List<File> files = File.getFilesByIds(em, fileIds);
        for(File file : files){
            URI uri = null;
            try {
                uri = new URI(file.getAbsolutePath(new String[]{"file"}, true, true, File.Operation.MOVE));
            } catch(URISyntaxException ex){
                throw new InternalServerErrorException(ex);
            }
            Pair<String, String> resultPair = Pair.of(uri.getPath(), file.getPath());
            result.put(file.getId(), resultPair);
        }
        return result;
    }
    
    @Override
    public Pair<SiteId, String> getLocalStoragePath(Identifier storageId) throws RequestException{
        List<Storage> storages = null;
        if(storageId != null){
            storages = new ArrayList<Storage>();
            storages.add(getStorage(storageId));
        } else {
            storages = Storage.getStoragesByCapacity(em, 0, new HashSet<>());
        }
        Storage storage = null;
        StorageMethod method = null;
        for(Storage s : storages){
            Collection<StorageMethod> methods = s.getMethod("file", true, true, true, null);
            Iterator methodIterator = methods.iterator();
            if(methodIterator.hasNext()){
                StorageMethod m = (StorageMethod) methodIterator.next();
                storage = s;
                method = m;
            }
            if(method != null)
                break;
        }
        if(method == null)
            throw new InternalServerErrorException("Couldn't find a suitable storage");
        try {
            return Pair.of(storage.getId(), new URI(method.getUrl()).getPath());
        } catch(URISyntaxException ex){
            throw new InternalServerErrorException(ex);
        }
    }
    
    @Override
    public Pair<URI, String> getAbsolutePath(SiteId fileId, File.Operation operation) throws RequestException, FileAvailabilityException {
        File file = em.find(File.class, fileId);
        if(file == null)
            throw new NotFoundException("file", fileId);
        try {
            return new Pair<>(new URI(file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, operation)), file.getPath());
        } catch(URISyntaxException ex){
            throw new InternalServerErrorException("Couldn't create the URI for the file: "+fileId);
        }
    }

    /**
     * Joins the current time in milliseconds with Math.random() as strings: 12345 and 0.25 give
     * 123450.25.
     */
    public String getNewPath(Storage st, Item i){
        return (System.currentTimeMillis() + "" + Math.random());
    }

    @Override
    public SiteId[] getStorages() {
        List<SiteId> list = em.createNamedQuery("Storage.findAllIds").getResultList();
        return list.toArray(new SiteId[list.size()]);
    }

    @Override
    public Storage getStorage(Identifier id) throws RequestException {
        Storage rc = EntityFinder.find( em, Storage.class, id );
        for( StorageMethod method : rc.getMethod() )
            for( Map.Entry entry : method.getMetadata().entrySet() ) ;
        for( Map.Entry entry : rc.getMetadata().entrySet() );
        return rc;
    }

    @Override
    public Collection<File> getFiles(Identifier storageId, int start, int number, String path, boolean recursive, String filter, boolean wildcard, boolean excludeQueued) throws RequestException {
        final char escape = '!';

        boolean trailingSlash = path.isEmpty() ? true : path.charAt(path.length()-1) == '/';

        Storage storage = getStorage(storageId);
        VidiLogger.log(this, "INPUT="+path);
        StringTokenizer stoken = new StringTokenizer(path, "/");
        List<String> pathlist = new LinkedList<>();
        while(stoken.hasMoreTokens()){
            String segment = stoken.nextToken();
            // Empty and . segments are dropped, and .. removes the previous segment, so a/./b/../c
            // gives [a, c]. A .. at the root is rejected, so the path cannot climb above the
            // storage root.
            if(".".equals(segment) || "".equals(segment)){
                // do nothing
            } else if("..".equals(segment)){
                if(pathlist.isEmpty())
                    throw new InvalidInputException("path", "cannot go above root level");

                pathlist.remove(pathlist.size() - 1);
            } else {
                pathlist.add(segment);
            }
        }
        VidiLogger.log(this, "SEGMENTS=" + pathlist);

        StringBuilder sqlpath = new StringBuilder();

        // Literal %, _ and the escape character itself are escaped with !. With wildcard on, *
        // becomes %, ? becomes _, and a backslash makes the next character literal. So segments
        // [a, c*_x] give a/c%!_x, and a backslash before * keeps a plain *.
        for(String segment: pathlist){
            boolean quotation = false;
            for(char c : segment.toCharArray()){
                if(quotation){
                    if(c == '%' || c == '_' || c == escape)
                        sqlpath.append(escape);
                    sqlpath.append(c);
                    quotation = false;
                } else if(c == '%' || c == '_' || c == escape)
                    sqlpath.append(escape).append(c);
                else if(wildcard && c == '*')
                    sqlpath.append('%');
                else if(wildcard && c == '?')
                    sqlpath.append('_');
                else if(wildcard && c == '\\')
                    quotation = true;
                else
                    sqlpath.append(c);
            }
            sqlpath.append("/");
        }

        // Drops the slash added after the last segment; an empty path stays empty.
        if(sqlpath.length() > 0)
            sqlpath = sqlpath.deleteCharAt(sqlpath.length() - 1);

        // getQueuedFiles never returns an empty list, so with excludeQueued set, the query with
        // the exclude list is always the one used.
        Collection<SiteId> excludes = new ArrayList<>();
        if (excludeQueued)
        {
            excludes = getQueuedFiles();
        }

        VidiLogger.log(this, "SQLPATH="+sqlpath+" "+!trailingSlash+" "+recursive);
        List<File> l = new ArrayList<>();
        if (excludeQueued && !excludes.isEmpty())
        {
            l = em.createNamedQuery("File.findByHasItemAndStorageWithExclude")
                .setParameter("storageId", storage.getId())
                .setParameter("pathexp", sqlpath.toString())
                .setParameter("filepath", !trailingSlash)
                .setParameter("recursive", recursive)
                .setParameter("hasComponent", filter.equals("item"))
                .setParameter("hasNoComponent", filter.equals("noitem"))
                .setParameter("exclude", excludes)
                .setFirstResult(start)
                .setMaxResults(number)
                .getResultList();
            
        }
        else
        {
            l = em.createNamedQuery("File.findByHasItemAndStorage")
                .setParameter("storageId", storage.getId())
                .setParameter("pathexp", sqlpath.toString())
                .setParameter("filepath", !trailingSlash)
                .setParameter("recursive", recursive)
                .setParameter("hasComponent", filter.equals("item"))
                .setParameter("hasNoComponent", filter.equals("noitem"))
                .setFirstResult(start)
                .setMaxResults(number)
                .getResultList();
        }
        return l;
    }


    /**
     * Collects file ids from job data entries under the four file-id task data keys, for jobs of
     * the listed types and states that are not aborted. One entry may hold several comma-separated
     * ids.
     */
    public Collection<SiteId> getQueuedFiles()
    {
        // file ids referenced by active jobs of the listed job types
        String q = "select jd.* from t_job job left join t_jobdata jd on job.c_site = jd.c_site and job.c_id = jd.c_id where (job.c_jobtype=100 or job.c_jobtype=400 or job.c_jobtype=500 or job.c_jobtype=700 or job.c_jobtype=1500) and ((job.c_jobstate between 100 and 500) or (job.c_jobstate=16000)) and (not job.c_aborted) and (jd.c_index IN (:taskdata))";
        Query query = em.createNativeQuery(q, JobData.class);
        query.setParameter("taskdata", Arrays.asList(TaskData.FILE_ID.getName(), TaskData.FILE_IDS.getName(), TaskData.SOURCE_FILE_ID.getName(), TaskData.SOURCE_FILE_IDS.getName()));
        List<JobData> data = query.getResultList();
        List<SiteId> ids  = new ArrayList<>();
        for(JobData d: data)
        {
            parseSiteIds(ids, d.getData()); 
        }
        if (ids.isEmpty())
            // Add dummy ID to protect from having empty list parsed in query.
            ids.add(SiteId.NO_ID);
        return ids;
    }

    /**
     * Splits on commas and appends each id that parses. A part that does not parse is skipped, and
     * it is logged only when SEVERE logging is on for that exception. With three parts of which
     * one does not parse, two ids are added.
     */
    private void parseSiteIds( List<SiteId> ids, String str )
    {
        String[] strs = str.split( "," );
        for( String s : strs )
        {
            try
            {
                ids.add( SiteId.generateId( s ) );
            }
            catch( RequestException ex )
            {
                if( VidiLogger.isLoggable( ex, Level.SEVERE ) ) VidiLogger.log( this, ex );
            }
        }
    }

    @Override
    public Map<String, File> getFiles(SiteId storageId, List<String> paths) throws RequestException {
        getStorage(storageId);
        List<File> lf = em.createNamedQuery("File.findByStoragePathSet")
                .setParameter("storage", storageId)
                .setParameter("paths", paths)
                .getResultList();
        Map<String, File> rc = new HashMap<>();
        for (File f : lf)
            rc.put(f.getPath(), f);
        return rc;
    }

    /**
     * Parses the XML of the storage's auto import rule and returns its sequence definition; the
     * result is null when the storage has no rule or the rule has no definition.
     */
    private SequenceDefinitionType getSequenceDef(SiteId storageId) throws RequestException{
        AutoImportRuleType ruleType = null;
        SequenceDefinitionType seqDef = null;
        Storage storage = getStorage(storageId);
        AutoImportRule rule =  storage.getAutoImportRule();
        if(rule == null) {
            return null;       
        }
        String xml = rule.getDocument();
        ruleType = (AutoImportRuleType) ClassToXML.xmlToClass(AutoImportRuleType.class, xml);
        seqDef = ruleType.getSequenceDefinition();
        
        return seqDef;
    }

    @Override
    public void sequencdUpdate(SiteId storageId) throws RequestException {
        final int DEFAULT_TIMEOUT = 60;
        Storage storage = null;
        AutoImportRuleType ruleType = null;
        SequenceDefinitionType seqDef = null;
        String fileRegex = null;
        List<FileSequence> seqs = new ArrayList<>();
        Collection<ImportableFile> list = notImportedFiles(storageId);
        storage = getStorage(storageId);
        seqDef = getSequenceDef(storageId);
        if(seqDef == null)
            return;


        // The timeout is in seconds, 60 when unset, and is converted to milliseconds. A timeout of
        // 30 gives 30000, so a sequence whose last file came 45 seconds ago counts as complete.
        BigInteger t = seqDef.getFileSequence().getTimeout(); 
        long timeout = (t == null ? DEFAULT_TIMEOUT : t.intValue()) * 1000;
        for(ImportableFile importable: list){
            autoImportRuleBean.checkAndInsertFile(seqs, importable, seqDef);
        }

        List<FileSequence> completedSeqs = new ArrayList<>();

        for(FileSequence fs: seqs){
            long time = System.currentTimeMillis() - fs.getLastFileTime();
            if(time > timeout)
                completedSeqs.add(fs);
        }

        for(FileSequence fs: completedSeqs){
            List<File> fileSeq = fs.getSortedFileList();
            String xml = null;
            if(fs.getMetaDataFile() != null)
                xml = fs.getMetaDataFile().getMetadata();
            // Every file of the sequence is marked through setJobStarted before the import is
            // requested.
            markSeqAsStarted(fs);
            autoImportRuleBean.importFileSequence(fileSeq, xml);


        }

        int a = 0;
    }

    private void markSeqAsStarted(FileSequence fs){
        Map<Integer, ImportableFile> seqMap = fs.getFs();
        for(Integer key : seqMap.keySet()){
            ImportableFile file = seqMap.get(key);
            file.setJobStarted();
        }
    }

    @Override
    public Collection<ImportableFile> notImportedFiles(SiteId storageId) {
        List<ImportableFile> list = em.createNamedQuery("ImportableFile.getNotStartedFile")
                .setParameter("started", Boolean.FALSE)
                .setParameter("storageId", storageId)
                .getResultList();
        return list;
    }

    @Override
    public File registerNewFile(Storage storage, FileInformation fi) throws RequestException {
        // If we detect a CIFS pattern we will ignore the file
        // NOTE: Ideally we should create the regex-pattern from the storage-method
        //       like "^smb://(.*?)cifs[0-9a-f]{4}$"
        //       But that would require a method to generate the pattern from the URI
        if (fi.getPath().matches(".*cifs[0-9a-f]{4}$"))
        {
            VidiLogger.log(this,"Found CIFS generated file, will not add");
            return null;
        }
        VidiLogger.log(this,"Unrecognized path: " + fi.getPath() + " NEW; storage: " + storage.getId());
        // As a batch, so the NEW notification and the persist are made once, below, with the size
        // and state set.
        File f = generateFile(new FileGenerationInput()
            .setStorage(storage)
            .setPath(fi.getPath())
            .setMetadata(fi.getMetadata())
            .setBatch(true));
        f.setSize(fi.getSize());
        f.setState(FileStateType.OPEN);
        try
        {
            // touch the components
            f.getComponents().size();
            Collection<Component> components = f.getComponents();
            notificationBean.notifyFile(f, components, FileNotification.FileTrigger.NEW);
        }
        catch(NotificationException ex)
        {
            Logger.getLogger(StorageBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Persisted without a flush, so the insert is written at the transaction's next flush or
        // commit.
        em.persist(f);
        return f;
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public void registerNewImportableFile(SiteId fileId) throws RequestException {
        autoImportRuleBean.registerFile(getFile(fileId), false);
    }

    @Override
    public boolean updateFileChange(SiteId fileId, FileInformation fi, boolean changed) throws RequestException {
        File f = getFile(fileId);
        if (f.getSize() == null || f.getSize().longValue() != fi.getSize()) {
            changed = true;
            f.setHash(null);
        }
        // notify if we've already had the file and it has changed
        if (changed) {
            try {
                File originalFile = em.find(File.class, f.getId());
                originalFile.getComponents().size();
                Collection<Component> components = originalFile.getComponents();
                notificationBean.notifyFile(f, components, FileNotification.FileTrigger.CHANGE);
            } catch (NotificationException ex) {
                VidiLogger.log(this, Level.SEVERE, ex);
            }
            f.setSize(fi.getSize());
            f.setTimestamp();
        }
        if (f.getState().isMissing() || f.getState().equals(FileStateType.TO_APPEAR))
            f.setState(FileStateType.OPEN);
        return changed;
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.NEVER)
    public void fileUpdate(SiteId storageId, int refreshFlag, FileNotificationType action, FileInformation[] filist) throws RequestException {
        if (filist.length == 0)
            return;
        boolean startAutoImportJobs = false;
        Map<String, FileInformation> fileInfoMap = new HashMap<>();
        List<String> paths = new LinkedList<>();
        for (FileInformation fi : filist) {
            paths.add(fi.getPath());
            fileInfoMap.put(fi.getPath(), fi);
        }

        StorageBeanRemote proxy = BeanProxy.generateProxy(StorageBeanRemote.class);
        Storage storage = proxy.getStorage(storageId);

        Map<String, File> files = proxy.getFiles(storageId, paths);
        Set<File> changedFiles = new HashSet<>();

        switch (action) {
            // REFRESH has no break. After stamping each known file with the refresh flag and
            // storing its scanned metadata, it carries on into the NEW/CHANGED handling. There
            // updateFileChange gets changed=false, so only a size difference counts as a change.
            case REFRESH:
                for (File f : files.values()) {
                    proxy.setRefreshFlag(f.getId(), refreshFlag);
                    FileInformation fi = fileInfoMap.get(f.getPath());
                    if (fi != null && fi.getMetadata() != null )
                        storageBean.setFileData(f.getId(), fi.getMetadata());
                }
            case NEW:
            case CHANGED:
                for (FileInformation fi : filist) {
                    File f = files.get(fi.getPath());
                    // An unknown path becomes a new record (none for CIFS temporary names). It is
                    // registered as importable and stamped with the refresh flag, so the end of
                    // the refresh sees it as found.
                    if (f == null) {
                        f = proxy.registerNewFile(storage, fi);
                        if (f != null) {
                            proxy.registerNewImportableFile(f.getId());
                            // Any new file on a storage with an auto import rule is enough to
                            // notify the job bean once at the end.
                            startAutoImportJobs = storage.getAutoImportRule() != null || startAutoImportJobs;
                            proxy.setRefreshFlag(f.getId(), refreshFlag);
                        }
                    } else {
                        boolean changed = proxy.updateFileChange(f.getId(), fi, !action.equals(FileNotificationType.REFRESH));
                        if (changed)
                            changedFiles.add(f);
                        if (fi != null && fi.getMetadata() != null )
                            storageBean.setFileData(f.getId(), fi.getMetadata() );
                    }

                }
                break;
            // For a known path, a DELETE notification is sent first. Then OPEN, TO_APPEAR and
            // CLOSED files become MISSING and UNKNOWN files lose their record; files in any other
            // state stay as they are.
            case DELETED:
                for (FileInformation fi : filist) {
                    File f = files.get(fi.getPath());
                    if (f != null) {
                        try {
                            notificationBean.notifyFile(f, null, FileNotification.FileTrigger.DELETE);
                        } catch (NotificationException ex) {
                            VidiLogger.log(this, Level.SEVERE, ex);
                        }
                        if (f.getState().equals(FileStateType.OPEN) || f.getState().equals(FileStateType.TO_APPEAR) || f.getState().equals(FileStateType.CLOSED))
                            proxy.setFileState(f.getId(), FileStateType.MISSING);
                        else if (f.getState().equals(FileStateType.UNKNOWN))
                            proxy.deleteFileEntity(f.getId());
                    }
                }
                break;
        }
        if (!changedFiles.isEmpty())
            storageRuleBean.markAsDirty(changedFiles);
        if( startAutoImportJobs  )
        {
            jobBean.sendNewJobsAvailable();
        }
    }

    @Override
    public int fileUpdateStartRefresh(SiteId storage) {
        Object o = em.createQuery("SELECT MAX(f.refreshFlag) FROM File f WHERE f.storage.id = :storage").setParameter("storage", storage).getSingleResult();
        if( o == null )
            o = new Integer( 1 );
        int rc = (Integer)o;
        return rc + 1;
    }

    @Override
    public void fileUpdateEndRefresh(SiteId storage, int refreshFlag, long lastRefresh) {
        Storage s = null;
        try {
            // A storage that cannot be loaded ends the refresh after logging, with no error
            // returned.
            s = getStorage(storage);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
            return;
        }
        Calendar lostLimit = new GregorianCalendar();
        Calendar toAppearLimit = new GregorianCalendar();
        Calendar closeLimit = new GregorianCalendar();

        // With a lost limit of 60, lostDate is one hour before now, so a file MISSING since two
        // hours ago becomes LOST.
        lostLimit.add(Calendar.MINUTE, (s.getLostLimit()) * -1);
        toAppearLimit.add(Calendar.MINUTE, (s.getToAppearLimit()) * -1);
        closeLimit.add(Calendar.MINUTE, (s.getCloseLimit()) * -1);
        Date toAppearDate = toAppearLimit.getTime();
        Date closeDate = closeLimit.getTime();
        Date lostDate = lostLimit.getTime();
        Date lastRefreshDate = new Date(lastRefresh);

        List<File> files = File.getCloseCandidates(em, storage, refreshFlag, ClassToXML.dateToTimestamp(closeDate), FileStateType.OPEN);
        if (!files.isEmpty()) {
            VidiLogger.log(this, "Found " + files.size() + " files that are eligible to be closed");
            closeFiles(files);
        }
        List<File> lf = em.createNamedQuery("File.findByStorageNotFound")
                .setParameter("storage", storage)
                .setParameter("refreshflag", refreshFlag)
                .getResultList();
        List<File> changed = new ArrayList<>();
        for (File f : lf) {
            VidiLogger.log(this, Level.FINE, "Not found: " + f.getPath() + " " + f.getState());
            boolean neverAppeared = f.getState().equals(FileStateType.TO_APPEAR) && f.getTimestamp().before(toAppearDate);
            boolean notListed = (f.getState().equals(FileStateType.OPEN) || f.getState().equals(FileStateType.CLOSED)) && f.getTimestamp().before(lastRefreshDate);
            if (neverAppeared || notListed) {
                f.setState(FileStateType.MISSING);
                f.setTimestamp();
                changed.add(f);
            } else if (f.getState().equals(FileStateType.MISSING) && f.getTimestamp().before(lostDate)) {
                f.setState(FileStateType.LOST);
                f.setTimestamp();
                changed.add(f);
            } else if (f.getState().equals(FileStateType.UNKNOWN)) {
                em.remove(f);
            }
        }
        if (!changed.isEmpty())
            storageRuleBean.markAsDirty(changed);
    }

    /**
     * Builds a JPQL query from the range filters, each turned into a condition on storage fields
     * by Range.getSQL, plus an optional match of the URL against any method, ordered by id. The
     * group filters are then applied in memory to the result.
     */
    public StorageListType getStorages(Range size, Range freeBytes, Range usedBytes, Range freeAmount, Range files, List<String> purpose, List<String> storageGroup, List<String> status, String url) {
        String sql = "SELECT s FROM Storage s WHERE "
                + size.getSQL("s.capacity") + " AND "
                + freeBytes.getSQL("s.freeCapacity") + " AND "
                + usedBytes.getSQL("s.capacity", "s.freeCapacity", "-") + " AND "
                + freeAmount.getSQL("s.freeCapacity","s.capacity/100","/") + " AND "
                + files.getSQL("count(s.files)");
        if(url != null && !url.isEmpty())
            sql += " AND EXISTS (SELECT 1 FROM StorageMethod m WHERE m.storage = s AND m.url LIKE :url)";
        sql += " ORDER BY s.id";
        Query q = em.createQuery(sql);
        if(url != null && !url.isEmpty())
            q.setParameter("url", url.replace('*', '%').replace('?', '_'));

        List<Storage> st = q.getResultList();

        // split into groups that should be included and excluded
        List<String> plusStorageGroup = new LinkedList<>();
        List<String> minusStorageGroup = new LinkedList<>();
        // A leading minus marks a group to exclude. With [fast, -old], storages in group fast are
        // kept and those also in group old are then dropped. With only exclusions, every storage
        // outside the excluded groups is kept.
        for(String groupName : storageGroup){
            if(groupName.startsWith("-")){
                minusStorageGroup.add(groupName.substring(1));
            } else {
                plusStorageGroup.add(groupName);
            }
        }
        // filter as required
        if(!plusStorageGroup.isEmpty()){
            // The labelled continue moves to the next storage as soon as one of its groups
            // matches, so a storage that reaches remove() matched none of them.
            storages:
            for(Iterator<Storage> i = st.iterator(); i.hasNext(); ){
                Storage storage = i.next();
                for(StorageGroup group : storage.getGroups()){
                    for(String groupName : plusStorageGroup)
                        if(group.getName().equals(groupName))
                            continue storages;
                }
                i.remove();
            }
        }
        if(!minusStorageGroup.isEmpty()){
            storages:
            for(Iterator<Storage> i = st.iterator(); i.hasNext(); ){
                Storage storage = i.next();
                for(StorageGroup group : storage.getGroups()){
                    for(String groupName : minusStorageGroup)
                        if(group.getName().equals(groupName)){
                            i.remove();
                            continue storages;
                        }
                }
            }
        }

        StorageListType storageList = objectFactory.createStorageListType();
        for(Storage storage : st)
            storageList.getStorage().add(storage.getStorageType());

        return storageList;
    }

    @Override
    public StorageType getStorageDocument(Identifier storageId) throws RequestException {
        Storage storage = getStorage(storageId);
        return storage.getStorageType();
    }

    @Override
    public Storage createStorage(StorageType doc) throws RequestException {
        if(!licenseBean.validateStorage()) {
            VidiLogger.log(this, Level.SEVERE, "Your license did not validate. Please check /API/version for more information");
            throw new LicenseException();
        }
        
        doc.setId(null);
        return createStorageWithId(doc);
    }

    @Override
    public Storage createStorageWithId(StorageType doc) throws RequestException {
        VidiLogger.log(this, "GENERATE: " + doc.getId());
        Storage st;
        try {
            st = Storage.generate(em, doc.getId() == null ? null : new SiteId(doc.getId()));
        } catch (SiteId.SiteIdParseException ex) {
            throw new InvalidInputException("storage", "id", "Id is not a valid SiteId", doc.getId());
        }
        if(doc.isSetType()){
            try {
                st.setType(Storage.Type.valueOf(doc.getType()));
                if(doc.getType().equals(Storage.Type.ARCHIVE.name()) && !doc.isSetBean())
                    throw new InvalidInputException("storage", "bean", "Bean name must be set for ARCHIVE type storages", doc.getType());
            } catch (IllegalArgumentException ex){
                sessionContext.setRollbackOnly();
                throw new InvalidInputException("storage", "type", "not a valid type", doc.getType());
            }
        }
        if(doc.isSetBean())
            st.setPluginBean(doc.getBean());
        if(doc.isSetShowImportables())
            st.setShowImportables(doc.isShowImportables());
        if(doc.isSetProjection()){
            try {
                // The id must parse, and the projection is looked up through the projection bean
                // before it is stored; a parse failure is reported as NotFoundException.
                ProjectionId id = new ProjectionId(doc.getProjection());
                projectionBean.getProjection(id);
                st.setProjection(doc.getProjection());
            } catch(ProjectionId.ProjectionIdParseException ex) {
                throw new NotFoundException("projection", "Projection " + doc.getProjection() + " not found.");
            }
        }
        if(doc.isSetMetadata()){
            List<SimpleMetadataType.Field> metadata = doc.getMetadata().getField();
            for(SimpleMetadataType.Field f : metadata){
                // Fields without a key are skipped; each keyed field is written by looking the
                // storage up again by id.
                if(f.isSetKey())
                    setStorageMetadata(st.getId(), f.getKey(), f.getValue());
            }
        }


        try {
            notificationBean.notifyStorage(st, StorageNotification.StorageTrigger.CREATE, null, null, null);
        } catch (NotificationException ex){
            sessionContext.setRollbackOnly();
            ex.toRequestException("storage");
        }

        parseStorageDocument(st, doc, false);
        return st;
    }

    /**
     * An inclusive range check in which null means not given and passes. With [0, 100], both 0 and
     * 100 pass and 101 throws InvalidInputException.
     */
    private void checkRange(int min, int max, Integer value) throws RequestException {
        if (value == null)
            return;
        if (value <= max && value >= min)
            return;
        throw new InvalidInputException( "storage","Value is out of range [" + min + ", " + max + "]: " + value );
    }
    
    /**
     * Applies a storage document to an entity, both on create (update false) and on update (update
     * true). Fields not set in the document are left alone. The two watermark percentages are the
     * exception: they are always written, so an update that leaves them out stores null.
     */
    private void parseStorageDocument(Storage storage, StorageType document, boolean update) throws RequestException{
        // Every document must carry either a capacity or auto detect, on update as well as on
        // create.
        if (!document.isSetCapacity() && !document.isSetAutoDetect()) {
            sessionContext.setRollbackOnly();
            throw new InvalidInputException("storage", (String)null, "Either a capacity or auto detect needs to be set.", null);
        }
        // The absolute watermarks are applied only as a pair; one given alone is ignored.
        if( document.isSetHighWatermark() && document.isSetLowWatermark() ) {
            storage.setHighWatermark( document.getHighWatermark() );
            storage.setLowWatermark( document.getLowWatermark() );
        }
        checkRange( 0, 100, document.getLowWatermarkPercentage() );
        checkRange( 0, 100, document.getHighWatermarkPercentage() );
        storage.setLowWatermarkPercentage(document.getLowWatermarkPercentage());
        storage.setHighWatermarkPercentage(document.getHighWatermarkPercentage());
        if(document.isSetType())
            try {
                storage.setType(Storage.Type.valueOf(document.getType()));
            } catch (IllegalArgumentException ex){
                sessionContext.setRollbackOnly();
                throw new InvalidInputException("storage", storage.getId(), "Invalid type", document.getType());
            }
        if(document.isSetCapacity())
            storage.setCapacity(document.getCapacity());
        if(document.isSetAutoDetect())
            storage.setDetectCapacity(document.isAutoDetect());
        if(document.isSetMethod()){
            for(StorageMethodType smt : document.getMethod()){
                // Method ids in the document are honoured only on update; on create every method
                // goes to updateMethod with a null id.
                SiteId methodId = null;
                try {
                    if(update && smt.isSetId())
                        methodId = new SiteId(smt.getId());
                    storage.updateMethod(em, methodId, smt.getUri(), smt.isRead(), smt.isWrite(), smt.isBrowse(), smt.getType());
                } catch (NotFoundException ex){
                    sessionContext.setRollbackOnly();
                    throw ex;
                } catch(SiteId.SiteIdParseException ex){
                    sessionContext.setRollbackOnly();
                    throw ex.toRequestException();
                }
            }
        }
        if(document.isSetBean())
            storage.setPluginBean(document.getBean());
        if(document.isSetShowImportables())
            storage.setShowImportables(document.isShowImportables());
        if(document.isSetProjection()){
            try {
                ProjectionId id = new ProjectionId(document.getProjection());
                projectionBean.getProjection(id);
                storage.setProjection(document.getProjection());
            } catch(ProjectionId.ProjectionIdParseException ex) {
                throw new NotFoundException("projection", "Projection " + document.getProjection() + " not found.");
            }
        }
        if(document.isSetScanInterval())
            storage.setScanInterval(document.getScanInterval());
        if(document.isSetMetadata()){
            List<SimpleMetadataType.Field> metadata = document.getMetadata().getField();
            for(SimpleMetadataType.Field f : metadata){
                if(f.isSetKey())
                    storage.setMetadata(f.getKey(), f.getValue());
            }
        }
    }

    @Override
    public StorageType updateStorage(Identifier storageId, StorageType newdata) throws RequestException {
        Storage storage = getStorage(storageId);
        parseStorageDocument(storage, newdata, true);
        return storage.getStorageType();
    }

    @Override
    public Storage putStatus(Identifier id, StorageStateType stt) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public void deleteStorage(Identifier id, boolean safe) throws RequestException {
        if(safe){
            List l = em.createNamedQuery("File.findByHasItemAndStorage")
                .setParameter("storageId", (SiteId) id)
                .setParameter("pathexp", "%")
                .setParameter("filepath", true)
                .setParameter("recursive", true)
                .setParameter("hasComponent", true)
                .setParameter("hasNoComponent", false)
                .setMaxResults(1)
                .getResultList();
            if(!l.isEmpty())
                throw new ConflictException("storage", id+"", "Storage "+id+" contains files managed by Velsanix. Please evacuate storage before deleting it.", null);
        }
        Storage storage = getStorage(id);
        try {
            notificationBean.notifyStorage(storage, StorageNotification.StorageTrigger.DELETE, null, null, null);
        } catch (NotificationException ex){
            ex.toRequestException("storage");
        }
        storage.prepareForRemoval(em);
        em.remove(storage);
    }

    @Override
    public StorageMethod updateMethod(Identifier id, SiteId methodId, String url, Boolean canRead, Boolean canWrite, Boolean canBrowse, String methodType) throws RequestException {
        Storage st = EntityFinder.find(em, Storage.class, id);
        return st.updateMethod(em, methodId, url, canRead, canWrite, canBrowse, methodType);
    }

    @Override
    public void deleteMethod(Identifier id, SiteId methodId) {
        StorageMethod sm = em.find(StorageMethod.class, methodId);
        sm.prepareForRemoval();
        em.remove(sm);
    }

    @Override
    public void closeFile(SiteId fileId) throws RequestException {
        File file = em.find(File.class, fileId);
        if(file == null)
            throw new NotFoundException("file", fileId);
        closeFile(file);
    }
    
    @Override
    public void closeFile(File file) {
        closeFiles(Arrays.asList(file));
    }
    
    @Override
    public void closeFiles(SiteId storageId, String filePath) throws RequestException{
        Storage storage = getStorage(storageId);
        closeFiles(storage, filePath);
    }
    
    @Override
    public void closeFiles(Storage storage, String filePath) {
        File f = getFile(storage.getId(), filePath);
        if(f == null)
            VidiLogger.log(this, Level.WARNING, "Could not close file " + filePath);
        else
            closeFile(f);
    }
    
    @Override
    public void closeFiles(Collection<File> files) {
        Set<File> closed = new HashSet<>();
        for(File file : files){
            if (!file.hasState(FileStateType.CLOSED) && !file.hasState(FileStateType.TO_BE_DELETED)) {
                file.setState(FileStateType.CLOSED);
                closed.add(file);
            }
        }
        try {
            notificationBean.notifyFile(closed, FileNotification.FileTrigger.CLOSE);
        } catch(NotificationException ex){
            VidiLogger.log(this, ex);
        }
    }

    @Override
    public StorageGroup getStorageGroup(String groupName) throws RequestException {
        if(groupName == null)
            throw new InvalidInputException("storage-group", (String)null, "No group name specified", null);
        StorageGroup group = em.find(StorageGroup.class, groupName);
        if(group == null)
            throw new NotFoundException("storage-group", groupName);
        return group;
    }

    @Override
    public StorageGroupListType getStorageGroups(){
        List<StorageGroup> groups = StorageGroup.getStorageGroups(em);
        StorageGroupListType result = objectFactory.createStorageGroupListType();
        for(StorageGroup group : groups)
            result.getGroup().add(group.generateDocument(false));
        return result;
    }

    @Override
    public StorageGroupType getStorageGroupMembers(String groupName) throws RequestException {
        StorageGroup group = getStorageGroup(groupName);
        return group.generateDocument(true);
    }

    @Override
    public void addStorageGroupMember(String groupName, Identifier storageId) throws RequestException{
        StorageGroup group = getStorageGroup(groupName);
        Storage storage = getStorage(storageId);
        storage.getGroups().add(group);
        group.getStorages().add(storage);
    }

    @Override
    public void removeStorageGroupMember(String groupName, Identifier storageId) throws RequestException{
        StorageGroup group = getStorageGroup(groupName);
        Storage storage = getStorage(storageId);
        boolean success = group.getStorages().remove(storage);
        boolean succ = storage.getGroups().remove(group);
        if(!success)
            throw new NotFoundException("storage", storageId);
        if(!succ)
            throw new NotFoundException("group " + groupName + "not found in storage", storageId);
    }

    @Override
    public void deleteStorageGroup(String groupName) throws RequestException{
        StorageGroup group = getStorageGroup(groupName);
        for(Storage storage : group.getStorages())
            storage.getGroups().remove(group);
        group.getStorages().clear();
        em.remove(group);
    }

    @Override
    public void createStorageGroup(String groupName) {
        try {
            getStorageGroup(groupName);
        } catch(RequestException ex){
            StorageGroup group = new StorageGroup(groupName);
            em.persist(group);
        }
    }

    @Override
    public void setFileState(SiteId fileId, FileStateType state) throws RequestException {
        PessimisticLocker locker = new PessimisticLocker(em);
        File file = locker.find(File.class, fileId);
        if(file == null)
            throw new NotFoundException("file", fileId);
        if(!file.hasState(state)) {
            file.setTimestamp();
            if (FileStateType.CLOSED.equals(state))
                closeFile(file);
            else
                file.setState(state);
        }
    }

    @Override
    public File createFile(FileGenerationInput fgi) throws RequestException {
        fgi.setEM(em);
        File file = generateFile(fgi);
        file.setState(FileStateType.TO_APPEAR);
        return file;
    }

    @Override
    public void updateStorageCapacity(SiteId storageId) {
        Query query = em.createNamedQuery("Storage.updateCapacity");
        query.setParameter("storageId1", storageId);
        query.setParameter("storageId2", storageId);
        query.executeUpdate();

        query = em.createNamedQuery("Storage.updateNullCapacity");
        query.setParameter("storageId", storageId);
        query.executeUpdate();
    }
    
    @Override
    public void updateStorageCapacity(Identifier storageId, long totalCapacity, long usedCapacity) throws RequestException {
        Storage storage = getStorage(storageId);
        storage.setCapacity(totalCapacity);
        storage.setUsedCapacity(usedCapacity);
    }

    @Override
    public FileType getFileDocument(SiteId fileId, boolean includeItem, String methodType) throws RequestException {
        File file = em.find(File.class, fileId);
        if (file == null)
            throw new NotFoundException("file", fileId);
        return file.generateDocument(includeItem, false, methodType, null);
    }

    @Override
    public FileListType getFileListDocument(Collection<SiteId> fileIds, boolean includeItem, String methodType) throws RequestException {
        FileListType result = objectFactory.createFileListType();
        for (SiteId fileId : fileIds)
            result.getFile().add(getFileDocument(fileId, includeItem, methodType ));
        return result;
    }
    
    @Override
    public Triple<URI, String, Long> getFileInfo(Identifier storageId, SiteId fileId, String tempkey) throws RequestException {
        File f = getFile(fileId);

        Storage storage = f.getStorage();

        if(storageId != null && !storage.getId().equals(storageId))
            throw new InvalidInputException("file", fileId, "file does not belong to storage", storageId.toString());
        if(!f.isTempKeyValid(tempkey))
            throw new InvalidInputException("file", fileId, "invalid tempkey", tempkey);

        Collection<StorageMethod> methods = storage.getMethod();
        Iterator<StorageMethod> it = methods.iterator();
        StorageMethod preferred = null;
        int bestFound = 0;
        // Each normal-type method is ranked: file 3, http 2, ftp 1. A method takes over only when
        // its branch's rank beats the best so far, and a method that matches none of the branches
        // becomes the choice with rank 0. With methods [http, file] the result is the file method.
        while(it.hasNext()) {
            try {
                StorageMethod temp = it.next();
                if (!temp.isNormalType())
                    continue;
                URI uri = new URI(temp.getUrl());
                if (uri.getScheme().equals("file") && bestFound < 3) {
                    preferred = temp;
                    bestFound = 3;
                } else if (uri.getScheme().equals("http") && bestFound < 2) {
                    preferred = temp;
                    bestFound = 2;
                } else if (uri.getScheme().equals("ftp") && bestFound < 1) {
                    preferred = temp;
                    bestFound = 1;
                } else {
                    preferred = temp;
                    bestFound = 0;
                }
            } catch (URISyntaxException ex) {
                VidiLogger.log(this, ex);
            }
        }
        if (preferred == null)
            throw new NotFoundException("storage method", fileId, "No suitable storage method found for file");
        try {
            return Triple.of(new URI(preferred.getUrl()), f.getPath(), f.getSize());
        } catch (URISyntaxException ex) {
            VidiLogger.log(this, ex);
        }
        return null;
    }

    @Override
    public URI getFileData(SiteId fileId, URI baseURI) throws FileAvailabilityException, RequestException{
        File file = getFile(fileId);
        String tempKey = file.getTempKey();

        em.persist(file);

        URI nauri = baseURI.resolve("../APInoauth/storage/" + file.getStorage().getId() + "/file/" + fileId + "/" + tempKey + "/" + (file.getExtension() == null ? fileId : fileId + "." + file.getExtension()));
        return nauri;
    }

    @Override
    public String getFileName(SiteId fileId){
        try {
            File f = getFile(fileId);
            return f.getPath();
        } catch(Exception ex){
            return null;
        }
    }

    @Override
    public File getFile(SiteId storage, String path) {
        if(VidiLogger.isLoggable(this, Level.FINE))
            VidiLogger.log(this, Level.FINE, "getFile " + path + " on storage " + storage);
        try {
            return (File)em.createNamedQuery("File.findByStoragePathExact")
                    .setParameter("storage", storage)
                    .setParameter("path", path).getSingleResult();
        } catch(NoResultException ex){}
        return null;

    }

    @Override
    public URI getUriByScheme( SiteId fileId, String scheme ) throws RequestException {
        File f = getFile( fileId );

        Storage storage = f.getStorage();

        Collection<StorageMethod> methods = storage.getMethod();
        Iterator<StorageMethod> it = methods.iterator();
        while( it.hasNext() ) {
            try {
                StorageMethod temp = it.next();
                if (!temp.isNormalType())
                    continue;
                URI uri = new URI(temp.getUrl());
                if (!uri.getScheme().equals(scheme))
                    continue;
                return uri;
            } catch ( URISyntaxException ex ) {
                VidiLogger.log(this, ex);
            }
        }
        return null;
    }
 
    @Override
    public File getFile(SiteId file) throws RequestException {
        return getFile(file, false);
    }
    
    @Override
    public File getFile(SiteId file, boolean pfd) throws RequestException {
        File f = em.find(File.class, file);
        if( f == null )
            throw new NotFoundException("File", file);
        f.getPartialFileDescriptor();
        return f;
    }

    @Override
    public SiteId getFileByUri(Identifier storage, String uri, boolean absolute) throws RequestException {
        Storage s = getStorage(storage);
        String path = uri;
        File f = null;
        if(absolute) {
            try {
                URI u = new URI(uri);
                for(StorageMethod sm : s.getMethod())
                    if(f == null)
                        f = getFile(s.getId(), (new URI(sm.getUrl())).relativize(u).toString());
            } catch (URISyntaxException ex) {
                VidiLogger.log(this, ex);
            }
        } else {
            f = getFile(s.getId(), uri);
        }
        if(f == null)
            throw new NotFoundException("file", uri, "file with specified path was not found");
        return f.getId();
    }

    @Override
    public SiteId getFileByUri(String uriString) throws RequestException {
        if( VidiLogger.isLoggable( this, Level.FINEST ) ) VidiLogger.log( this, Level.FINEST, "looking for file by uri: " + uriString );
        SiteId fileId = null;
        try
        {
            URI fileURI = new URI(uriString);
            SiteId[] storageIds = getStorages();
            storages:
            for( SiteId storageId : storageIds )
            {
                Storage storage = getStorage( storageId );
                if( VidiLogger.isLoggable( this, Level.FINEST ) ) VidiLogger.log( this, Level.FINEST, "Checking storage " + storageId );
                for( StorageMethod sm : storage.getMethod() )
                {
                    URI storageUri = new URI( sm.getUrl() );
                    if( fileURI.getPath().startsWith( storageUri.getPath() ) )
                    {
                        if( VidiLogger.isLoggable( this, Level.FINEST ) ) 
                            VidiLogger.log( this, Level.FINEST, "StorageMethod " + sm.getId() + ": " + sm.getUrl() + " in storage " + storageId + " contains file " + uriString );
                        fileId = getFileByUri( storageId, uriString, true );
                        break storages;
                    }
                    if( VidiLogger.isLoggable( this, Level.FINEST ) )
                        VidiLogger.log( this, Level.FINEST, "StorageMethod " + sm.getId() + ": " + sm.getUrl() + " in storage " + storageId + " doesn't contain our file " + uriString );
                }
            }
        }
        catch( URISyntaxException ex )
        {
            VidiLogger.log( this, Level.SEVERE, ex );
        }
        if( fileId == null ) 
            throw new NotFoundException( "file", uriString, "file with specified path was not found" );
        return fileId;
    }

    @Override
    public void closeFilesForJobId(SiteId jobId) {
        Query query = em.createNamedQuery("File.findByJobId");
        query.setParameter("jobId", jobId);
        List<File> files = query.getResultList();
        closeFiles(files);
    }

    @Override
    public boolean checkFileAvailability(SiteId fileId, File.Operation operation) throws NotFoundException {
        File file = em.find(File.class, fileId);
        if(file == null)
            throw new NotFoundException("file", fileId);
        try {
            file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, operation);
        } catch(FileAvailabilityException ex){
            return false;
        }
        return file.getState().equals(FileStateType.CLOSED);
    }

    @Override
    public void setStorageType(Identifier storageId, Storage.Type type) throws RequestException {
        Storage storage = getStorage(storageId);
        if(type == null)
            throw new InvalidInputException("storage", storageId, "No type specified", null);
        storage.setType(type);
    }

    @Override
    public Pair<Storage, File> getStorageAndFile(Identifier storageId) throws RequestException {
        Storage storage = getStorage(storageId);
        File file = File.getRandomFile(em, storage);
        return new Pair(storage, file);
    }

    @Override
    public void updateStorageMethodStatus(SiteId methodId, String error) {
        StorageMethod method = em.find(StorageMethod.class, methodId);
        if(method == null){
            VidiLogger.log(this, "Storage method " + methodId + " has disappeared");
            return;
        }
        if(error == null)
            method.updateSuccess();
        else
            method.updateFailure(error);
    }

    @Override
    public List<File> getDeletableFiles(SiteId storageId) throws RequestException{
        Storage storage = getStorage(storageId);
        switch(storage.getType()){
            case LOCAL:
            case MXFSERVER:
            case ARCHIVE:
                List<File> files = File.getDeletableFiles(em, storageId);
                return files;
        }
        return new LinkedList<>();
    }
    
    @Override
    public void deleteFileEntity(SiteId fileId) throws RequestException{
        File file = em.find(File.class, fileId);
        if(file == null)
            throw new NotFoundException("file", fileId);
        file.prepareForRemoval();
        if(file.getImportableFile() != null) {
            ImportableFile importableFile = file.getImportableFile();
            importableFile.prepareForRemoval();
            file.setImportableFile(null);
            em.remove(importableFile);
        }
        em.remove(file);
        em.flush();
    }

    @Override
    public void setCapacity(Identifier storageId, Long total, Long used, Long free) throws RequestException {
        Storage st = getStorage(storageId);
        if(total != null)
            st.setCapacity(total);
        if(used != null)
            st.setUsedCapacity(used);
    }

    @Override
    public void setStorageMetadata(Identifier storageId, String key, String value) throws RequestException{
        Storage st = getStorage(storageId);
        st.setMetadata(key, value);
    }

    @Override
    public void setStorageMetadata(Identifier storageId, Map<String, String> metadataMap) throws RequestException {
        Storage st = getStorage(storageId);
        for( Map.Entry<String, String> e : metadataMap.entrySet() )
            st.setMetadata( e.getKey(), e.getValue() );
    }

    @Override
    public void setFileMetadata(SiteId fileId, String key, String value) throws RequestException {
        File file = getFile(fileId);
        file.setMetadata(key, value);
    }

    @Override
    public void setFileMetadata(SiteId fileId, Map<String, String> metadataMap) throws RequestException {
        File file = getFile(fileId);
        for(Map.Entry<String, String> e : metadataMap.entrySet())
            file.setMetadata(e.getKey(), e.getValue());
    }

    @Override
    public void setStorageGroupData(String groupName, String key, String value) throws RequestException {
        StorageGroup group = getStorageGroup(groupName);
        group.setData(key, value);
    }

    @Override
    public void removeStorageGroupData(String groupName, String key) throws RequestException {
        StorageGroup group = getStorageGroup(groupName);
        if(group.getData().remove(key) == null)
            throw new NotFoundException("StorageGroupData", key);
    }

    @Override
    public String getStorageMethodMetadata(SiteId methodId, String key) throws RequestException {
        StorageMethod method = em.find(StorageMethod.class, methodId);
        if(method == null)
            throw new NotFoundException("storage-method", methodId);
        return (String) method.getMetadata().get(key);
    }

    @Override
    public void setStorageMethodMetadata(SiteId methodId, String key,String value) throws RequestException {
        StorageMethod method = em.find(StorageMethod.class, methodId);
        if(method == null)
            throw new NotFoundException("storage-method", methodId);
        method.getMetadata().put(key, value);
    }

    @Override
    public void unsetStorageMethodMetadata(SiteId methodId, String key) throws RequestException {
        StorageMethod method = em.find(StorageMethod.class, methodId);
        if(method == null)
            throw new NotFoundException("storage-method", methodId);
        if(method.getMetadata().remove(key) == null)
            throw new NotFoundException("StorageMethodMetadata", key);
    }

    @Override
    public void markUnusedFilesForDeletion(SiteId storageId) throws RequestException{
    }

    @Override
    public String getStorageMetadataString(SiteId id) throws RequestException{
        Storage st = getStorage(id);
        Map<String, String> dataMap = st.getMetadata();
        dataMap.size(); // Prefetch
        String d = "";
        for(Map.Entry<String, String> entry : dataMap.entrySet())
            d += entry.getKey() + "\t" + entry.getValue() + "\n";
        return d;
    }

    @Override
    public SiteId getItemId(SiteId fileId) throws RequestException {
        File file = getFile(fileId);
        SiteId itemId = file.getItem();
        return itemId;
    }
    
    @Override
    public File createTemporaryFile(Storage storage, SiteId job, int timeDependency) throws RequestException {
        storage = getStorage(storage.getId());
        File f = File.generateTemporaryFile(em, storage, job, timeDependency);
        em.flush();
        return f;
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public void updatePartialFileDescriptors(SiteId sourceFileId, SiteId destinationFileId) throws RequestException, FileAvailabilityException {
        PartialFileDescriptorType pfd = null;
        File f = getFile(sourceFileId);
        if(f.getPartialFileDescriptor() == null)
            pfd = f.extractPartialFileDescriptor();
        em.clear();
        if(pfd == null)
            return;
        f = getFile(sourceFileId);
        f.setPartialFileDescriptor(pfd);

        if(destinationFileId != null)
            getFile(destinationFileId).setPartialFileDescriptor(pfd);
    }
    
    @Override
    public File getNextFileForArchival() {
        Query q = em.createNamedQuery("File.findFilesForArchival1");
        q.setParameter("archiveType", Storage.Type.ARCHIVE);
        q.setParameter("closeState", FileStateType.CLOSED);
        List<File> l = q.getResultList();
        if( l.isEmpty() ) {
            // fall back to the second archival query
            q = em.createNamedQuery("File.findFilesForArchival2");
            q.setParameter("archiveType", Storage.Type.ARCHIVE);
            q.setParameter("closeState", FileStateType.CLOSED);
            l = q.getResultList();
        }
        if (l.isEmpty())
            return null;
        File f = l.get(0);
        f.setTimeDependency( 60 * 120 ); // 2 hour
        return f;
    }
    
    @Override
    public long getFileSize(SiteId fileId) throws RequestException {
        File f = getFile(fileId);
        return f.getSize();
    }

    @Override
    public int setHash( Identifier id, String[] paths, String[] hashes )
    {
        int n = 0;
        for( int i=0; i<paths.length; i++ )
            if( hashes[ i ] != null )
            {
                File file = null;
                try {
                    file = (File) em.createNamedQuery( "File.findByStoragePathExact" )
                            .setParameter("storage", id)
                            .setParameter("path", paths[ i ] )
                            .setLockMode( LockModeType.PESSIMISTIC_WRITE )
                            .getSingleResult();
                } catch( NoResultException ex ) {}
                if( file == null )
                    VidiLogger.log( this, Level.WARNING, "Update of " + paths[ i ] + " with hash " + hashes[ i ] + " on storage " + id + " resulted in no updates" );
                else
                {
                    file.setHash( hashes[i] );
                    ++n;
                }
            }
        return n;
    }

    @Override
    public int setAdditionalHash( Identifier id, String[] paths, String[] hashes, String algorithm )
    {
        int n = 0;
        for( int i=0; i<paths.length; i++ )
            if( hashes[ i ] != null )
            {
                File file = null;
                try {
                    file = (File) em.createNamedQuery( "File.findByStoragePathExact" )
                            .setParameter("storage", id)
                            .setParameter("path", paths[ i ] )
                            .setLockMode( LockModeType.PESSIMISTIC_WRITE )
                            .getSingleResult();
                } catch( NoResultException ex ) {}
                if( file == null )
                    VidiLogger.log( this, Level.WARNING, "Update of " + paths[ i ] + " with hash " + hashes[ i ] + "/" + algorithm + " on storage " + id + " resulted in no updates" );
                else
                {
                    file.setMetadata( "hash-" + algorithm, hashes[i] );
                    ++n;
                }
            }
        return n;
    }

    @Override
    public StorageImportType exportStorage(Identifier storageId) throws RequestException {
        int start = 0;
        int number = 500;

        Storage st = getStorage(storageId);
        if(!st.getType().equals(Storage.Type.LOCAL))
            throw new InvalidInputException("storage", "Storage must be of type LOCAL");
        StorageImportType sit = objectFactory.createStorageImportType();

        while(true){
            Collection<File> files = getFiles(storageId, start, number, "/", true, "all", true, false);
            VidiLogger.log(this, "Found " + files.size() + " files for storage " + storageId);
            if(files.isEmpty())
                return sit;
            for(File file : files){
                FileImportDefType fileDef = objectFactory.createFileImportDefType();
                fileDef.setFileId(file.getId() + "");
                fileDef.setPath(file.getPath());
                fileDef.setSize(file.getSize());
                for(Component component : file.getComponents())
                    fileDef.getComponent().add(component.getId()+"");
                sit.getFile().add(fileDef);
            }
            // Advances by the page size, so start goes 0, 500, 1000 and so on.
            start += 500;
        }
    }
    
    @Override
    public void importStorage(URI source, StorageImportType input) throws RequestException {
        Storage st = Storage.generate(em, null);
        st.setType(Storage.Type.LOCAL);
        st.setShowImportables(Boolean.FALSE);
        st.setDetectCapacity(true);
        
        List<FileImportDefType> files = input.getFile();

        for(FileImportDefType file : files){
            SiteId fileId = SiteId.generateId(file.getFileId());
            File f = em.find(File.class, fileId);
            if(f != null){
                VidiLogger.log(this, "File with id "+fileId+" already exists, skipping.");
                continue;
            }
            String path = file.getPath();

            f = new File(fileId, st, null, path);
            f.setSize(file.getSize());
            for(String comp :file.getComponent()){
                Component c = em.find(Component.class, SiteId.generateId(comp));
                if(c == null)
                    continue;
                // Component ids with no record are skipped; existing components get the link on
                // both sides.
                c.addFile(f);
                f.addComponent(c);
            }
            em.persist(f);
        }
        
        StorageMethod method = StorageMethod.generateStorageMethod(em, st, source.toString());
        method.setBrowse(true);
        method.setRead(true);
        method.setWrite(true);

        try {
            notificationBean.notifyStorage(st, StorageNotification.StorageTrigger.CREATE, null, null, null);
        } catch (NotificationException ex){
            sessionContext.setRollbackOnly();
            ex.toRequestException("storage");
        }
    }

    @Override
    public void setEvacuationFlag(Identifier storageId, boolean evacuate) throws RequestException {
        Storage storage = getStorage(storageId);
        if(evacuate && Storage.Type.ARCHIVE.equals(storage.getType()))
            throw new InvalidInputException("storage", "Cannot evacuate an ARCHIVE storage.");
        storage.setStorageStateType(evacuate ? StorageStateType.EVACUATING : StorageStateType.NONE);
        storage.setEvacuate(evacuate);
    }

    @Override
    public List<SiteId> getStoragesToEvacuate() {
        return em.createNamedQuery("Storage.getIdsForEvacuation").getResultList();
    }

    /**
     * Every URI, relativised against every method of the same scheme, must give the same path as
     * the one given or found so far.
     */
    String unambiguousPath(Storage storage, String path, List<String> uris) throws InvalidInputException {
        if(uris != null){
            for(String uri : uris){
                try {
                    URI u = new URI(uri);
                    for(StorageMethod sm : storage.getMethod()){
                        URI smUri = new URI(sm.getUrl());
                        if(u.getScheme() != null && !u.getScheme().equalsIgnoreCase(smUri.getScheme()))
                            continue;
                        String uriPath = smUri.relativize(u).getPath();
                        // every given URI must resolve to the same path
                        if(path != null && !path.equals(uriPath))
                            throw new InvalidInputException("create file", "uri", "ambiguous URI ", path + " and " + uri + " (" +uriPath + ")");
                        path = uriPath;
                    }
                } catch (URISyntaxException ex){
                    throw new InvalidInputException("create file", "uri", "invalid URI: " + ex.getReason(), uri);
                }
            }
        }
        if(path == null)
            throw new InvalidInputException("create file", "uri", "path or uri must be given", null);
        return path;
    }

    @Override
    public SiteId createFileManually(Identifier storageId, String path, List<String> uris, String state, boolean createOnly) throws RequestException {
        FileStateType fst = null;
        if(state != null)
            fst = FileStateType.getFileStateType(state);

        Storage storage = getStorage(storageId);
        path = unambiguousPath(storage, path, uris);

        // if a file already exists on the path and createOnly is not set, that file is returned
        File oldFile = getFile((SiteId)storageId, path);
        if (oldFile != null && createOnly == false)
        {
            if(fst != null)
                oldFile.setState(fst);
            return oldFile.getId();
        }
        else 
        {
            // we create a new file
            File newFile = registerNewFile(storage, new FileInformation(path, -1L));
            if(fst != null)
                newFile.setState(fst);
            return newFile.getId();
        }
    }

    @Override
    public SiteId registerNewPath(SiteId id, SiteId newStorageId, String newPath, String newState) throws RequestException {
        File oldFile = getFile(id);
        if(newStorageId == null)
            newStorageId = oldFile.getStorage().getId();
        File newFile = getFile(newStorageId, newPath);
        if(newFile != null) {
            if(newFile.getComponents().isEmpty() == false)
                throw new InvalidInputException("new path", id, "file already exists", newFile.getId()+"");
        } else {
            Storage newStorage = getStorage(newStorageId);
            newFile = registerNewFile(newStorage, new FileInformation(newPath, -1L));
        }
        FileStateType fst = null;
        if(newState != null)
            fst = FileStateType.getFileStateType(newState);
        if(fst != null)
            newFile.setState(fst);
        registerDuplicateFile(oldFile, newFile);
        oldFile.prepareForRemoval();
        em.remove(oldFile);
        return newFile.getId();
    }

    @Override
    public void markFilesForFolderActions(com.velsanix.db.Collection collection) {
        if (collection == null) {
            List<com.velsanix.db.Collection> collections = em.createNamedQuery("Collection.getCollectionsWithPendingFolderActions")
                .getResultList();
            for (com.velsanix.db.Collection c : collections)
                markFilesForFolderActions(c);
        } else {
            for (Item item : collection.getItems()) {
                for (File file : item.getFiles())
                    file.setPendingFolderActions(true);
            }
            for (com.velsanix.db.Collection c : collection.getChildCollections()) {
                if (c.getMapsToFolder())
                    markFilesForFolderActions(c);
            }
            collection.setPendingFolderActions(Boolean.FALSE);
        }
    }

    @Override
    public void setFileData(SiteId fileId, Map<String, String> data) throws RequestException {
        boolean firstLastModifiedAsCreationTime = "true".equals(PropertyLookup.getValue(PropertyLookup.PropertyKey.FIRST_LAST_MODIFIED_AS_CREATION_TIME));
        File file = getFile(fileId);
        String newCreatedTime = null;

        for (Map.Entry<String, String> datum : data.entrySet()) {
            String value = datum.getValue();
            if( value != null && value.length() > 4000 )
                value = value.substring( 0, 4000 );
            file.setMetadata( datum.getKey(), value );

            if(firstLastModifiedAsCreationTime && datum.getKey().equals(LocalFSFileWorker.MTIME_FIELD))
                newCreatedTime = datum.getValue();
        }

        // Only update the created-field if it is not already set
        if (file.getMetadata(LocalFSFileWorker.CREATED_FIELD) == null && newCreatedTime != null) {
            file.setMetadata(LocalFSFileWorker.CREATED_FIELD, newCreatedTime);
        }
    }

    @Override
    public boolean supportsSharedReadWrite(Collection<String> urls) {
        boolean exclusiveLockOnWrite = false;

        for (String destinationUrl : urls) {
            FileWorker worker = FileWorkerFactory.getDirectFileWorker(URI.create(destinationUrl));

            if (worker instanceof ExclusiveWriteWorker)
                exclusiveLockOnWrite = true;

            FileWorkers.closeQuietly(worker);
        }

        return !exclusiveLockOnWrite;
    }
}
