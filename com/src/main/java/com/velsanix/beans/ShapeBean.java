/*
 * Stateless EJB that manages the shapes of items and their components. It looks up shapes,
 * components and files, and lists file URIs and paths. It builds shape documents and creates or
 * reconciles shapes and components from media-type-check results, and it removes shapes. Analysis
 * goes through jobTaskBean.performSynchronousMediaTypeCheck, and its XML result is parsed into a
 * ShapeType with ClassToXML. Removal runs in a fixed order: notify, then prepareShapeForRemoval,
 * then em.remove. A static, time-stamped cache of transient shape documents is shared by every
 * instance of the bean.
 */
package com.velsanix.beans;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.datamodel.AudioComponent;
import com.velsanix.datamodel.BinaryComponent;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.ContainerComponent;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.datamodel.VideoComponent;
import com.velsanix.db.DirtyShape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.NotYetImplemented;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.BinaryComponentType;
import com.velsanix.generated.ComponentListDocument;
import com.velsanix.generated.FileListType;
import com.velsanix.generated.FileType;
import com.velsanix.generated.JobListType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.URIListType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.job.JobHelper;
import com.velsanix.job.JobTaskBeanLocal;
import com.velsanix.notifications.NotificationBeanLocal;
import com.velsanix.notifications.NotificationException;
import com.velsanix.notifications.ShapeNotification;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanRemote;
import com.velsanix.storage.StorageNameRule;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.activation.MimeType;
import javax.activation.MimeTypeParseException;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;

import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.jboss.ejb3.annotation.IgnoreDependency;

@Stateless
public class ShapeBean implements ShapeBeanRemote, ShapeBeanLocal{
	
    /**
     * Container-managed persistence context used by every method here except the private
     * getFilePaths, which works on the entity manager it is handed.
     */
    @PersistenceContext
    private EntityManager em;
    /**
     * Used only by the public getFilePaths to open a separate entity manager that it closes
     * itself, so the periodic clear during scrolling does not detach entities held by this bean's
     * shared context.
     */
    @PersistenceUnit
    private EntityManagerFactory emf;
    @EJB
    @IgnoreDependency
    private ItemBeanLocal itemBean;
    @EJB
    @IgnoreDependency
    private StorageBeanLocal storageBean;
    @EJB
    @IgnoreDependency
    private ShapeTagBeanLocal shapeTagBean;
    /**
     * This bean's own local interface. getShapeFiles calls getShape through it, so that call
     * passes through the container proxy instead of being a plain call on this.
     */
    @EJB
    private ShapeBeanLocal shapeBean;
    @EJB
    private JobTaskBeanLocal jobTaskBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private NotificationBeanLocal notificationBean;
    @EJB
    private BulkyMetadataBeanLocal bulkyMetadataBean;
    @EJB
    private AccessControlBeanRemote accessBean;
    /**
     * Generated factory that creates the URI-list and file-list documents these methods return.
     */
    private ObjectFactory objectfactory = new ObjectFactory();
    //transient shape documents, keyed by item-shapeid, with the time they were cached
    private static final Map<String, Pair<ShapeType, Long>> transientShapeCache = Collections.synchronizedMap(new WeakHashMap<String, Pair<ShapeType, Long>>());
    /**
     * Lifetime of a transient cache entry in milliseconds. An entry stored at time T is served
     * only while T is greater than now minus this value; for example, an entry stored at 1000 is
     * still used at 10999 but not at 11000.
     */
    private static long TRANSIENT_CACHE_VALIDITY = 10*1000; //10 seconds.
	/**
	 * Default method for use to get a reference to this bean.
	 * @return reference to ShapeBeanRemote
	 */
	public static ShapeBeanRemote getBean() {
		// Resolves the remote interface through ClassToXML.getBean and casts the result.
		return (ShapeBeanRemote) ClassToXML.getBean(ShapeBeanRemote.class);
	}
	
	/**
	 * The shape is loaded first, so an unknown id raises NotFoundException instead of returning an
	 * empty list. The named query is then bound to the shape entity, not to its id.
	 */
	@Override
	public List<Component> getComponents(SiteId shapeId) throws RequestException {
		Shape shape = em.find(Shape.class, shapeId);
		if(shape == null) throw new NotFoundException("shape", shapeId);
		Query query = em.createNamedQuery("Component.getComponents");
		query.setParameter("shape", shape);
		return query.getResultList();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Component> getComponents(SiteId shapeId, Component.Type type, Integer start, Integer number) throws RequestException{
		Shape shape = em.find(Shape.class, shapeId);
		if(shape == null) throw new NotFoundException("shape", shapeId);
		Query query = em.createNamedQuery("Component.getComponentAndFilesForShape");
		query.setParameter("shape", shape);
		query.setParameter("type", type);
		if(start != null){
			query.setFirstResult(start);
		}
		if(number != null){
			query.setMaxResults(number);
		}
		return query.getResultList();
	}



	@Override
	public List<File> getFiles(SiteId componentId) throws NotFoundException{
		Query query = em.createNamedQuery("Component.getComponentFiles");
		query.setParameter("id", componentId);
                List<File> files = query.getResultList();
                // The index is stepped back after each removal because the later elements shift
                // left. For [open, closed], i=0 removes the open file, i drops to -1 and returns
                // to 0, so the closed file now at index 0 is still checked.
                for(int i = 0; i < files.size(); i++){
                    File file = files.get(i);
                    if(!file.getState().equals(FileStateType.CLOSED)){
                        files.remove(file);
                        i--;
                    }
                }
		return files;
	}

    @Override
    public List<String> getFilePaths(Shape shape, Component.Type type, String[] schemes, boolean canRead, boolean canWrite, File.Operation operation) throws RequestException, FileAvailabilityException {
        EntityManager em = emf.createEntityManager();
        try {
            
            return getFilePaths(em, shape, type, schemes, canRead, canWrite, operation);
            
        } finally {
            if(em != null)
                em.close();
        }
    }
    
    /**
     * Collects the absolute paths of the shape's component files, scrolling through the
     * components with the given entity manager.
     */
    private List<String> getFilePaths(EntityManager em, Shape shape, Component.Type type, String[] schemes, boolean canRead, boolean canWrite, File.Operation operation) throws RequestException, FileAvailabilityException {
        // The result holds one path per matching component, in cursor order. A
        // FileAvailabilityException from any file ends the whole call, and no partial list is
        // returned.
        List<String> result = new ArrayList<String>();
        // The Hibernate session behind the entity manager is taken so the named query can be
        // scrolled, which the JPA Query interface does not offer.
        Session session = new PessimisticLocker(em).getSession();
        org.hibernate.Query query = session.getNamedQuery("Component.getComponentAndFilesForShape");
        query.setParameter("shape", shape);
        query.setParameter("type", type);
        // A scrollable cursor reads rows one at a time instead of loading the full component list
        // into memory.
        ScrollableResults cursor = query.scroll();
        long start = System.currentTimeMillis();
        int count = 0; //TODO Only VideoComponent is supported here. Make it work for other types of component too.
        while(cursor.next()){
            VideoComponent component = (VideoComponent)(cursor.get(0));
            File file = component.getSingleFile();
            String absolutePath = file.getAbsolutePath(schemes, canRead, canWrite, operation);
            result.add(absolutePath);
            count ++;
            // Clearing every 20 rows bounds the number of entities the manager keeps. For example,
            // 45 components cause clears after the 20th and the 40th.
            if (count % 20 == 0){
                em.clear();
            }
        }
        long now = System.currentTimeMillis();
        // Reports the row count and the elapsed time measured since the query was opened.
        VidiLogger.log(this, "Retreived "+count+" file paths for shape "+shape.getId() + " in "+(now-start)+" ms");
        return result;
    }
    
    public List<Shape> getShapes() {
        // Delegates to the shape entity's static finder using the shared entity manager.
        return Shape.findShapes(em);
    }

    @Override
    public Map<SiteId, SiteId> getShapesWithFile(String hash) throws RequestException {
        // A null hash is rejected before any storage lookup is made.
        if(hash == null){
            throw new InvalidInputException("shape", (String)null, "No hash is specified", null);
        }
        // Every file that storage records under this hash is gathered, and then mapped to the
        // shapes that use it.
        List<File> files = storageBean.getFile(hash);
        return getShapesWithFile(files);
    }

    @Override
    public Map<SiteId, SiteId> getShapesWithFile(List<File> files){
        // A set is used so that a shape reached through several files or components is counted
        // once; components that have no shape are skipped.
        Set<Shape> shapes = new HashSet<Shape>();
        for(File file : files){
            for(Component component : file.getComponents()){
                if(component.getShape() ==null){
                    continue;
                }
                shapes.add(component.getShape());
            }
        }
        Map<SiteId, SiteId> ids = new HashMap<SiteId, SiteId>();
        for(Shape shape : shapes){
            // The map is keyed by item id, so when one item has two matching shapes only the last
            // one iterated stays, and HashSet order does not fix which one that is.
            ids.put(shape.getItem().getId(), shape.getId());
        }
        return ids;
    }
    
    @Override
    public URIListType getShapeUris(Identifier itemId, String format, String tagString, String scheme, boolean closedFilesOnly, String methodType, String username) throws RequestException {
        // Resolves the item, which fails for an unknown id, and then delegates to the Item
        // overload.
        return getShapeUris(itemBean.getItem(itemId),format, tagString, scheme, closedFilesOnly, methodType, username);
    }

    @Override
    public URIListType getShapeUris(Item item, String formatString, String tagString, String schemeString, boolean closedFilesOnly, String methodType, String username) throws RequestException {
        URIListType result = objectfactory.createURIListType();
        String[] schemes = null;
        // The scheme argument is a comma-separated list, so "http,file" yields two schemes; null
        // means every storage method.
        if(schemeString != null){
            schemes = schemeString.split(",");
        }else{
            schemes = Storage.ALL_STORAGE_METHODS;
        }
        Collection<MediaShape> shapes = getMediaShapes(item, formatString, tagString);
        
        //check access here
        checkUriAccess(item.getId(), shapes, username);
      
        for(MediaShape shape : shapes){
            Collection<File> files = shape.getFiles();
            for(File file : files){
                // When closedFilesOnly is set, files in any state other than CLOSED are skipped.
                if(closedFilesOnly && !file.getState().equals(FileStateType.CLOSED)){
                    continue;
                }

                String name = null;
                // With DOWNLOADED_FILENAME set, the download name is the parsed template for this
                // file, then a dot unless the parsed name already ends in one, then the extension.
                // So "clip" becomes "clip.mp4" and "clip." also becomes "clip.mp4". When the
                // property is unset, name stays null.
                if(PropertyLookup.isSetValue(PropertyLookup.PropertyKey.DOWNLOADED_FILENAME)){
                    String s = "DOWNLOADED_FILENAME IS SET";
                    // The intervalled logger is given a 60000 ms interval for this per-file
                    // message.
                    VidiLogger.logIntervalled(this, s, 60000 , s, false);
                    String filename = jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyLookup.PropertyKey.DOWNLOADED_FILENAME), file.getId());
                    name = jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyLookup.PropertyKey.DOWNLOADED_FILENAME), file.getId()) + (filename.charAt(filename.length()-1)!='.'?".":"") + file.getExtension();
                }else{
                    String s = "DOWNLOADED_FILENAME IS NOT SET";
                    VidiLogger.logIntervalled(this, s, 60000 , s, false);                    
                }
                // Paths are requested for reading only (canRead true, canWrite false, no
                // operation). One file may add several URIs, one per usable storage method.
                List<String> paths = file.getAbsolutePaths(schemes, true, false, File.Operation.NONE, methodType, name);
                result.getUri().addAll(paths);
            }
        }
        
        return result;
    }
    
    /**
     * Check access for shape uris. Removes every shape from the given collection for which
     * the user lacks URI read permission on one of its tags. Does nothing if no user is given.
     * 
     * @param itemId
     * @param shapes
     * @param username
     * @throws RequestException
     */
    private void checkUriAccess(SiteId itemId, Collection<MediaShape> shapes, String username) throws RequestException {

        // A null username skips every check, so callers without a user get all the filtered
        // shapes.
        if (username == null) {
            return;
        }
        
        //remove all shapes that cannot be read because of security
        
        Iterator<MediaShape> iterator = shapes.iterator();
        while(iterator.hasNext()) {
            
            MediaShape shape = iterator.next();
            
            // A shape is kept only when every one of its tags passes, and a shape with no tags is
            // always kept. Exceptions other than ForbiddenException propagate.
            for (ShapeTag tag : shape.getTags()) {   
                try {    
                    accessBean.checkItemPermission(username, itemId, AccessControl.Permission.READ, AccessControl.Type.URI, tag.getTag());
                    
                } catch(ForbiddenException ex) {
                    iterator.remove();
                    // The break is needed because a shape can be removed only once; the remaining
                    // tags are not checked.
                    break;
                }   
            }
        }

    }
    
    @Override
    public Set<MediaShape> getMediaShapes(Item item, String formatString, String tagString) throws RequestException{
        Set<MediaShape> shapes = item.getMediaShapes();
        Set<MediaShape> result = new HashSet<MediaShape>();
        for(MediaShape shape : shapes){
            boolean formatMatch = true;
            boolean tagMatch = true;
            // The format test applies only to shapes that have a container component; a shape
            // without one passes the format filter.
            if(formatString != null && shape.getContainerComponent() != null){
                formatMatch = shape.getContainerComponent().hasFormat(formatString);
            }
            // The tag lookup is skipped once the format has already failed.
            if(formatMatch && tagString != null){
                tagMatch = shapeTagBean.hasTag(shape, tagString);
            }
            if(formatMatch && tagMatch){
                result.add(shape);
            }
        }
        return result;
    }

    @Override
    public MediaShape getMediaShape(Item item, String tagName) throws RequestException{
        // Returns the first queried shape that carries the tag, in query order, or null when no
        // shape has it.
        Collection<MediaShape> shapes = Shape.findMediaShapes(em, item);
        MediaShape shape = null;
        for(MediaShape s : shapes){
            if(s.hasTag(tagName)){
                shape = s;
                break;
            }
        }
        return shape;
    }

    @Override
    public URIListType getShapeIds(SiteId itemId) throws RequestException {
        URIListType result = objectfactory.createURIListType();
        // Lists the id of every media shape, including placeholders, which getShapeURIList leaves
        // out.
        Collection<MediaShape> shapes = itemBean.getItem(itemId).getMediaShapes();
        for(MediaShape shape : shapes){
            result.getUri().add(shape.getId().toString());
        }
        return result;
    }

    @Override
    public void removeShape(Shape shape) {
            // The shape is flagged as deleting before anything else runs on it.
            shape.deleting = true;
            
            // Only media shapes are notified. The notification is sent before removal begins,
            // while the shape is still attached to its item with its tags.
            if(shape instanceof MediaShape) {
                //triggers with shape in params can notify that shape exactly
                try {
                    notificationBean.notifyShape(shape.getItem(),
                                        ShapeNotification.ShapeTrigger.DELETE,
                                        (MediaShape)shape);
                    
                } catch(NotificationException ex) {
                    //only log problems with notifications
                    Logger.getLogger(ShapeBean.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            
            // Called with externalChange false, so the item metadata is refreshed during this
            // removal.
            prepareShapeForRemoval(shape, false);
        
            // The entity is removed only after its links to tags, files, storage name rules and
            // the item have been cut.
            em.remove(shape);
    }

    /**
     * @param shape the shape that will be removed in the DB
     * @param externalChange true if the removal is an external change; the item metadata is then not updated
     */
    @Override
    public void prepareShapeForRemoval(Shape shape, boolean externalChange) {
        
        // The shape's bulky metadata is deleted first, keyed by the shape id.
        bulkyMetadataBean.deleteShapeMetadata(shape.getId());
        
        // Tags are cleared before updateMetadata runs, so that update sees this shape with no
        // tags.
        if(shape.getTags() != null)
            shape.getTags().clear();
        
        try {
            // The item metadata is skipped for external changes, and a failure while updating it
            // is only logged.
            if(!externalChange) shapeTagBean.updateMetadata(shape.getItem());
        } catch(RequestException ex) {
                VidiLogger.log(this, "Couldn't update metadata: " + ex.getMessage());
        }
        

        
        // Each component records whether this change is external and is then detached from its
        // files.
        if(shape.getComponents() != null)
            for(Component component : shape.getComponents()){
                component.setLastChangeExternal(externalChange);
                component.clearFiles();
            }
        
        // Each storage name rule has its back-reference nulled before the collection is emptied,
        // so no rule still points at the removed shape.
        if(shape.getStorageNameRules() != null){
            for(StorageNameRule rule : shape.getStorageNameRules()){
                rule.setShape(null);
            }
            shape.getStorageNameRules().clear();            
        }
        
        // After this, item.getShapes no longer contains the shape.
        shape.getItem().removeShape(shape);
        
        //delete DirtyShape connected to shape
        DirtyShape.deleteByShapeId(em, shape.getId());
    }

    @Override
    public boolean createPlaceholderComponent(Identifier itemId, SiteId fileId, Component.Type type) throws RequestException {
        Item item = itemBean.getItem(itemId);
        File file = em.find(File.class, fileId);
        //first, locate the placeholder shape.
        Set<MediaShape> shapes = item.getMediaShapes();
        MediaShape shape = null;
        for(MediaShape s : shapes){
            if(s.isPlaceholder()){
                shape = s;
                break;
            }
        }
        // A null shape here means the item has no placeholder media shape.
        if(shape == null || !shape.isPlaceholder()){
            throw new InvalidInputException("item", itemId, "No placeholder shape could be found.", null);
        }
        //run the xml-identifier
        ShapeType shapeType=null;
        try{
	        // The file is analysed without a job id. Its path is taken over all storage methods
	        // for reading, with the TRANSCODE operation, and the XML result is parsed into a shape
	        // document.
	        String result = jobTaskBean.performSynchronousMediaTypeCheck(null, file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE));
		shapeType = (ShapeType) ClassToXML.xmlToClass(ShapeType.class, result);
	}catch(FileAvailabilityException ex){
	    // File availability problems are turned into a RequestException for the caller.
	    throw ex.toRequestException();
	}
        
        //update the component according to the determined type and attach this to the shape.
        Component component = null;
        // For audio or video, only the first stream in the analysis is used. If there is none, the
        // component is created without a document.
        if(type.equals(Component.Type.AUDIO_COMPONENT)){
            AudioComponent c = new AudioComponent(em, shape.getId().getSite());
            component = c;
            @SuppressWarnings("rawtypes") Iterator audioIterator = shapeType.getAudioComponent().iterator();
            if(audioIterator.hasNext()){
                AudioComponentType componentType = (AudioComponentType)audioIterator.next();
                c.setComponentDocument(componentType);
            }
        }else if(type.equals(Component.Type.VIDEO_COMPONENT)){
            VideoComponent c = new VideoComponent(em, shape.getId().getSite());
            component = c;
            @SuppressWarnings("rawtypes") Iterator videoIterator = shapeType.getVideoComponent().iterator();
            if(videoIterator.hasNext()){
                VideoComponentType componentType = (VideoComponentType)videoIterator.next();
                c.setComponentDocument(componentType);
            }            
        }else if(type.equals(Component.Type.CONTAINER_COMPONENT)){
            // A container gets the container document, plus one new audio or video component per
            // analysed stream. Each one is linked to the file in both directions, added to the
            // shape and persisted here.
            ContainerComponent c = new ContainerComponent(em, shape.getId().getSite());
            component = c;
            c.setComponentDocument(shapeType.getContainerComponent());
            //check for more components
            for(AudioComponentType componentType : shapeType.getAudioComponent()){
                AudioComponent ac = new AudioComponent(em, shape.getId().getSite());
                ac.setComponentDocument(componentType);
                file.addComponent(ac);
                ac.addFile(file);
                shape.addComponent(ac);
                em.persist(ac);
            }
            for(VideoComponentType componentType : shapeType.getVideoComponent()){
                VideoComponent vc = new VideoComponent(em, shape.getId().getSite());
                vc.setComponentDocument(componentType);
                file.addComponent(vc);
                vc.addFile(file);
                shape.addComponent(vc);
                em.persist(vc);
            }            
        }
        // Any other type, such as binary, leaves component null and is rejected before anything is
        // linked or persisted.
        if(component == null){
            throw new InvalidInputException("Placeholder component", "Unsupported component type: " + type);
        }
        // The link is set on both sides, file to component and component to file, before the new
        // component is persisted.
        file.addComponent(component);
        component.addFile(file);
        shape.addComponent(component);
        em.persist(component);
        return shape.isPlaceholder();
    }
    
    @Override
    public List<MediaShape> getMediaShapes(Identifier itemId, boolean fetchComponents) throws RequestException{
       Item item = itemBean.getItem(itemId);
       // Resolves the item first, so an unknown id fails before the query runs.
       return Shape.findMediaShapes(em, item, fetchComponents);
    }
    
    /**
     * 
     * @param item
     * @param fetchComponents
     * @param version of media shape, null for the item's current essence version, negative for all
     * @return 
     */
    private List<MediaShape> getMediaShapes(Item item, boolean fetchComponents, Integer version) {
       
       // The finder returns a list that this method then trims in place.
       List<MediaShape> shapes = Shape.findMediaShapes(em, item, fetchComponents);
       
       //Remove shapes that doesn't match the essence version
       Iterator<MediaShape> iterator = shapes.iterator();
       while(iterator.hasNext()) {
           MediaShape shape = iterator.next();
           
           // Version rules: a negative version keeps every shape; null keeps shapes whose essence
           // version equals the item's current one; any other value keeps only that version. For
           // an item at version 3, null keeps the v3 shapes, 2 keeps v2 and -1 keeps all.
           if(version != null && version < 0) //Negative version indicates "all"
               continue;
           
           if(version == null && shape.getItem().getEssenceVersion() != shape.getEssenceVersion()) {         
               iterator.remove();
               continue;
           }
           
           if (version != null && !version.equals(shape.getEssenceVersion())) { 
                iterator.remove();
           }
       }
    
       return shapes;    
    }

    @Override
    public URIListType getShapeVersions(Identifier itemId) throws RequestException {
       // Every media shape is read regardless of version, and each distinct essence version is
       // listed once, in order of first appearance; for example, shapes at versions 2, 3, 2 give
       // "2", "3".
       List<MediaShape> shapes = getMediaShapes(itemId, false);
       URIListType listDocument = objectfactory.createURIListType();
       List<Integer> addedShapes = new ArrayList<>();
       
       for (MediaShape shape : shapes) {
            VidiLogger.log(this, "Found shape " + shape.getEntityId() + ". Has version " + shape.getEssenceVersion());
            if(!addedShapes.contains(shape.getEssenceVersion())) {
                addedShapes.add(shape.getEssenceVersion());
                listDocument.getUri().add(shape.getEssenceVersion()+"");
            }
       }
       return listDocument;
    }        
    
    @Override
    public URIListType getShapeURIList(Identifier itemId, Set<String> tags, Integer version) throws RequestException{
        Item item = itemBean.getItem(itemId);
        // Shapes are first filtered by version, using the same null, negative and exact rules as
        // the private getMediaShapes.
        List<MediaShape> shapes = getMediaShapes(item, false, version);
        URIListType listDocument = objectfactory.createURIListType();
        shapeLoop:for(MediaShape shape : shapes){
            // An empty tag set applies no tag filter; otherwise a shape needs at least one of the
            // tags. The set itself must not be null.
            if (tags.size()>0){
                boolean found = false;
                for(String tag : tags){
                    if(shape.hasTag(tag)){
                        found = true;
                        break;
                    }
                }
                if(!found){
                    continue shapeLoop;
                }
            }
            // Placeholder shapes are never listed, even when they match.
            if (!shape.isPlaceholder()){
                listDocument.getUri().add(shape.getId().toString());
            }
        }
        return listDocument;
    }

    @Override
    public Shape getShape(Identifier itemId, SiteId shapeId) throws RequestException{
        Item item = itemBean.getItem(itemId);
        Shape shape = em.find(Shape.class, shapeId);
        if(shape == null){
            throw new NotFoundException("shape", shapeId);
        }else if(!item.getShapes().contains(shape)){
            throw new NotFoundException("shape", shapeId, "No such shape associated with the item.");
        }
        return shape;
    }
    
    @Override
    public ShapeType getShapeDocument(Identifier itemId, SiteId shapeId, String methodType) throws RequestException{
        Shape shape = getShape(itemId, shapeId);
        
        // Only media shapes have a document; any other shape type gives InvalidInputException.
        if(shape instanceof MediaShape){
            String filename = null;
            
            try{
                // Only the shape's first file names the export. With no files, iterator().next()
                // throws NoSuchElementException, which is caught below, and filename stays null.
                File file = shape.getFiles().iterator().next();
                if(PropertyLookup.isSetValue(PropertyLookup.PropertyKey.EXPORTED_FILENAME)){
                    VidiLogger.log(this, "FILENAME: " + jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyLookup.PropertyKey.EXPORTED_FILENAME), file.getId()));
                    filename = jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyLookup.PropertyKey.EXPORTED_FILENAME), file.getId());                
                    // Same naming rule as for downloads: the parsed template, then a dot unless
                    // one ends it, then the file extension.
                    filename = jobTaskBean.parseFilename(PropertyLookup.getValue(PropertyLookup.PropertyKey.EXPORTED_FILENAME), file.getId()) + (filename.charAt(filename.length()-1)!='.'?".":"") + file.getExtension();
                }else{
                    VidiLogger.log(this, "NOT SET");
                }
            }catch(NoSuchElementException ex){

                //no file found, ignore and generate shape document without name
            }
            ShapeType shapeDocument = ((MediaShape)shape).getShapeDocument(false, methodType, filename);
            
            return shapeDocument;
        }else{
            throw new InvalidInputException("shape", shapeId, "The given file is not a media shape", null);
        }
    }
    
    public ShapeType getShapeDocument(MediaShape shape){
        // Builds the document with no method type and no filename, and skips the item and
        // membership checks of the public overload.
        return shape.getShapeDocument(false, null, null);
    }
        
    @Override
    public ShapeType getTransientShapeDocument(String site, String username, Identifier itemId, SiteId shapeId, String methodType) throws RequestException {
        
        // check if data is cached
        final String key = itemId + "-" + shapeId;
        ShapeType shapeType;
        if (transientShapeCache.containsKey(key) && transientShapeCache.get(key).getSecond() > System.currentTimeMillis() - TRANSIENT_CACHE_VALIDITY) {
            if (VidiLogger.isLoggable(this, Level.FINE)) VidiLogger.log(this, Level.FINE, "the transientShapeCache already contained " + key);
            // already set up...
            shapeType = transientShapeCache.get(key).getFirst();
            return shapeType; 
        }
        
        shapeType = getShapeDocument(itemId, shapeId, methodType);
        
        // Asks for the running jobs filtered to this item; only the first job returned is used
        // below.
        JobListType result = jobBean.getJobDocument(site, username, "running", "all", Arrays.asList("itemId=" + itemId), false, 0, 0, "asc", true, false, null, null);
        
        if (result.getJob().size() > 0) {

            JobType jobType =  result.getJob().get(0);
            // The job id is passed with the URI to the synchronous media-type check.
            SiteId jobId = JobHelper.getIdFromString(jobType.getJobId());
            
            String uri = null;
            
            // file elements
            FileType containerFile = null;
            // The URI to analyse is the first URI of the first file, searched in the order
            // container, binary, audio, video. The emptiness checks avoid index errors on
            // components that have no file or no URI.
            if (shapeType.isSetContainerComponent() && !shapeType.getContainerComponent().getFile().isEmpty() && !shapeType.getContainerComponent().getFile().get(0).getUri().isEmpty()) {
                uri = shapeType.getContainerComponent().getFile().get(0).getUri().get(0);
                containerFile = shapeType.getContainerComponent().getFile().get(0);
            }
            FileType binaryFile = null;
            // Only the first binary component whose first file has a URI is kept. Its URI is used
            // only when the container gave none.
            for (BinaryComponentType binaryComponentType : shapeType.getBinaryComponent()) {
                if (!binaryComponentType.getFile().isEmpty() && !binaryComponentType.getFile().get(0).getUri().isEmpty()) {
                    if (uri == null) {
                        uri = binaryComponentType.getFile().get(0).getUri().get(0);
                    }
                    binaryFile = binaryComponentType.getFile().get(0);
                    break;
                }
            }
            FileType audioFile = null;
            // Same rule as for binary: the first audio component with a usable file wins, and its
            // URI counts only if no earlier one was found.
            for (AudioComponentType audioComponentType : shapeType.getAudioComponent()) {
                if (!audioComponentType.getFile().isEmpty() && !audioComponentType.getFile().get(0).getUri().isEmpty()) {
                    if (uri == null) {
                        uri = audioComponentType.getFile().get(0).getUri().get(0);    
                    }
                        audioFile = audioComponentType.getFile().get(0);
                    break;
                }
            }
            FileType videoFile = null;
            // Same rule for video, the last type searched for a URI.
            for (VideoComponentType videoComponentType : shapeType.getVideoComponent()) {
                if (!videoComponentType.getFile().isEmpty() && !videoComponentType.getFile().get(0).getUri().isEmpty()) {
                    if (uri == null) {
                        uri = videoComponentType.getFile().get(0).getUri().get(0);
                    }
                    videoFile = videoComponentType.getFile().get(0);
                    break;
                }
            }
            
            if (uri != null) {
                
                if (VidiLogger.isLoggable(this, Level.FINE)) VidiLogger.log(this, Level.FINE, "requesting transient shape for uri " + uri);    
                
                String shape = jobTaskBean.performSynchronousMediaTypeCheck(jobId, uri);
                
                if (shape != null) {
                    
                    // The id, essence version, tags and mime types are read from the stored
                    // document before it is replaced by the fresh analysis.
                    String id = shapeType.getId();
                    Integer essenceVersion = shapeType.getEssenceVersion();
                    List<String> tags = shapeType.getTag();
                    List<String> mimeTypes = shapeType.getMimeType();
                    
                    shapeType = (ShapeType)ClassToXML.xmlToClass(ShapeType.class, shape);

                    // The identity fields are restored onto the new document. Tags replace
                    // whatever the analysis produced, while mime types are appended to it.
                    shapeType.setId(id);
                    shapeType.setEssenceVersion(essenceVersion);
                    shapeType.getTag().clear();
                    shapeType.getTag().addAll(tags);
                    shapeType.getMimeType().addAll(mimeTypes);
                    
                    // set file elements
                    if (binaryFile != null) {
                        // When the stored document had a binary file, that file stands in for any
                        // missing container, audio or video file element.
                        if (audioFile == null) {
                            audioFile = binaryFile;
                        }
                        if (videoFile == null) {
                            videoFile = binaryFile;
                        }
                        if (containerFile == null) {
                            containerFile = binaryFile;
                        }
                    }
                    // Only the first component of each type in the new document gets its file list
                    // replaced, and only when both that component and a saved file exist.
                    if (containerFile != null && shapeType.getContainerComponent() != null) {
                        shapeType.getContainerComponent().getFile().clear();
                        shapeType.getContainerComponent().getFile().add(containerFile);
                    }
                    if (binaryFile != null && !shapeType.getBinaryComponent().isEmpty()) {
                        shapeType.getBinaryComponent().get(0).getFile().clear();
                        shapeType.getBinaryComponent().get(0).getFile().add(binaryFile);
                    }
                    if (audioFile != null && !shapeType.getAudioComponent().isEmpty()) {
                        shapeType.getAudioComponent().get(0).getFile().clear();
                        shapeType.getAudioComponent().get(0).getFile().add(audioFile);
                    }
                    if (videoFile != null && !shapeType.getVideoComponent().isEmpty()) {
                        shapeType.getVideoComponent().get(0).getFile().clear();
                        shapeType.getVideoComponent().get(0).getFile().add(videoFile);
                    }
                    
                    // cache shape type
                    transientShapeCache.put(key, new Pair<ShapeType, Long>(shapeType, System.currentTimeMillis()));
                }
                
            } else {
                // With no URI nothing is analysed, and the stored document is returned uncached.
                VidiLogger.log(this, Level.WARNING, "can't find any uri for shape " + shapeId);
            }
            
        } else {
            VidiLogger.log(this, Level.WARNING, "didn't find any job running for item " + itemId);
        }
        
        // Either the re-analysed document or, in the failure cases above, the stored one.
        return shapeType;
    }

    @Override
    public ComponentListDocument getComponentListDocument(Identifier itemId, SiteId shapeId) throws RequestException {
        throw new NotYetImplemented();
    }

    /**
     * The ids are checked as a chain: item, then shape within the item, then component within the
     * shape. Each missing level raises NotFoundException.
     */
    private Component getComponent(Identifier itemId, SiteId shapeId, SiteId componentId) throws RequestException{
        Shape shape = getShape(itemId, shapeId);
        Component component = em.find(Component.class, componentId);
        if(component == null){
            throw new NotFoundException("component", componentId);
        }else if(!shape.getComponents().contains(component)){
            throw new NotFoundException("component", componentId, "No such component associated with the shape.");            
        }
        return component;
    }
    @Override
    public String getComponentPlain(Identifier itemId, SiteId shapeId, SiteId componentId) throws RequestException {
        FileListType listDocument = getComponentXml(itemId, shapeId, componentId);
        StringBuilder builder = new StringBuilder();
        for(FileType fileType : listDocument.getFile()){
            builder.append(fileType.getUri());
        }
        return builder.toString();
    }

    @Override
    public FileListType getComponentXml(Identifier itemId, SiteId shapeId, SiteId componentId) throws RequestException {
        Component component = getComponent(itemId, shapeId, componentId);
        FileListType listDocument = objectfactory.createFileListType();
        for(File file : component.getFiles()){
            listDocument.getFile().add(file.generateDocument(false, false, null, null));
        }
        return listDocument; 
    }
    @Override
    public void transferComponentXml(Identifier itemId, SiteId shapeId, SiteId componentId, SiteId storageId, String fromString, String untilString) throws RequestException {
        getComponent(itemId, shapeId, componentId);
        Storage storage = em.find(Storage.class, storageId);
        if(storage == null){
            throw new NotFoundException("storage", storageId);
        }
    }
    
    @Override
    public boolean isPlaceholder(Identifier itemId) throws RequestException {
        Item item = itemBean.getItem(itemId);
        boolean placeholder = false;
        Set<MediaShape> shapes = item.getMediaShapes();
        for(MediaShape shape : shapes){
            if(shape.isPlaceholder()){
                placeholder = true;
                break;
            }
        }
        return placeholder;
    }
    @Override
    public void addMimeType(Identifier itemId, SiteId shapeId, String mimeString) throws RequestException {
        Shape shape = getShape(itemId, shapeId);
        MimeType mimeType = null;
        try{
            // Parsing rejects malformed input. The stored form is the parsed type's string, which
            // the activation library writes with lower-case primary and sub types, so "Video/MP4"
            // is stored as "video/mp4".
            mimeType = new MimeType(mimeString);
        }catch(MimeTypeParseException ex){
            throw new InvalidInputException("mime-type", (String)null, "The given mime type is malformed", mimeString);
        }
        shape.getMimeTypes().add(mimeType.toString());
    }

    @Override
    public void removeMimeType(Identifier itemId, SiteId shapeId, String mimeString) throws RequestException {
        Shape shape = getShape(itemId, shapeId);
        MimeType mimeType = null;
        try{
            mimeType = new MimeType(mimeString);
        }catch(MimeTypeParseException ex){
            throw new InvalidInputException("mime-type", (String)null, "The given mime type is malformed", mimeString);
        }
        if(!shape.getMimeTypes().contains(mimeString)){
            throw new NotFoundException("mime-type", mimeString);
        }
        shape.getMimeTypes().remove(mimeType.toString());
    }

    @Override
    public URIListType getMimeTypes(Identifier itemId, SiteId shapeId) throws RequestException {
        // Copies the shape's mime type strings into a URI list in collection order.
        Shape shape = getShape(itemId, shapeId);
        URIListType result = objectfactory.createURIListType();
        for(String mimeType : shape.getMimeTypes()){
            result.getUri().add(mimeType);
        }
        return result;
    }

    @Override
    public void deleteShape(Identifier itemId, SiteId shapeId, boolean externalChange) throws RequestException {
        Shape shape = getShape(itemId, shapeId);
        
        shape.setLastChangeExternal(externalChange);
        shape.getItem().setLastChangeExternal(externalChange);
        
        removeShape(shape);
    }    

    @Override
    public void deleteShapes(Identifier itemId, Integer version) throws RequestException {
        Item item = itemBean.getItem(itemId);
        List<MediaShape> shapes = getMediaShapes(item, false, version);
        for (MediaShape shape : shapes ) {
            deleteShape(item.getId(), shape.getId(), false);
        }
    }

    @Override
    public List<File> getShapeFiles(SiteId shapeId, Identifier itemId, boolean closedOnly) {
        Shape shape = null;
        try {
            // Goes through the bean's own proxy rather than this. A lookup failure is rethrown
            // unchecked, since this method declares no checked exceptions.
            shape = shapeBean.getShape(itemId, shapeId);
        }
        catch(RequestException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
            
        }

         // The files are copied into a new list, so the filtering below never modifies the shape's
         // own file collection.
         List<File> files = new ArrayList<>(shape.getFiles());
         // As in getFiles, the index steps back after each removal. With closedOnly false, every
         // file is returned.
         for(int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if(closedOnly && !file.getState().equals(FileStateType.CLOSED)) {
                files.remove(file);
                i--;
            }
        }
        
         return files;
    }
    
    /**
     * A null URI is rejected. Otherwise the URI is analysed without a job id, and a null parse
     * result is reported as an internal server error.
     */
    public ShapeType shapeDeduce(URI uri) throws RequestException {
        if(uri == null)
            throw new InvalidInputException("Shape deduction", "A URI must be specified");

        String shapeString = jobTaskBean.performSynchronousMediaTypeCheck(null, uri.toString());
        ShapeType shape = (ShapeType) ClassToXML.xmlToClass(ShapeType.class, shapeString);
        if(shape == null)
            throw new InternalServerErrorException("Shape deduction failed for unknown reasons");
        
        return shape;
    }
    
    /**
     * Creates and persists a media shape with no source shape and no components, only the given
     * subtype.
     */
    public MediaShape createShape(Item item, MediaShape.SubType subType) {
        MediaShape shape = new MediaShape(em, item, null);
        shape.setSubType(subType);
        em.persist(shape);
        return shape;
    }
    
    /**
     * Builds an in-memory shape with no entity manager, item or site, and persists nothing. It
     * creates one component per stream in the document, all pointing at the same file. Only the
     * component-to-file side of each link is set.
     */
    public MediaShape createTemporaryMediaShapeWithoutPersist(ShapeType document, File file, MediaShape sourceShape) throws RequestException{
        MediaShape shape = new MediaShape(null, null, sourceShape);
        if(document.getContainerComponent() != null){
           ContainerComponent component = new ContainerComponent(null, null);
            component.setComponentDocument(document.getContainerComponent());
            component.addFile(file);
            shape.addComponent(component);
        }
        for(AudioComponentType componentType : document.getAudioComponent()){
            AudioComponent component = new AudioComponent(null, null);
            component.setComponentDocument(componentType);
            component.addFile(file);
            shape.addComponent(component);
        }
        for(VideoComponentType componentType : document.getVideoComponent()){
            VideoComponent component = new VideoComponent(null, null);
            component.setComponentDocument(componentType);
            component.addFile(file);
            shape.addComponent(component);
        }   
        for(BinaryComponentType componentType : document.getBinaryComponent()){
            BinaryComponent component = new BinaryComponent(null, null);
            component.setComponentDocument(componentType);
            component.addFile(file);
            shape.addComponent(component);
        }         
        return shape;
    }    
    
    /**
     * Same layout as the temporary variant, but every component takes its site from the new
     * shape's id, so the shape has its id right after construction. Only the shape itself is
     * handed to persist.
     */
    public MediaShape createShape(Item item, ShapeType document, File file, MediaShape sourceShape) throws RequestException{
        MediaShape shape = new MediaShape(em, item, sourceShape);
        if(document.getContainerComponent() != null){
           ContainerComponent component = new ContainerComponent(em, shape.getId().getSite());
            component.setComponentDocument(document.getContainerComponent());
            component.addFile(file);
            shape.addComponent(component);
        }
        for(AudioComponentType componentType : document.getAudioComponent()){
            AudioComponent component = new AudioComponent(em, shape.getId().getSite());
            component.setComponentDocument(componentType);
            component.addFile(file);
            shape.addComponent(component);
        }
        for(VideoComponentType componentType : document.getVideoComponent()){
            VideoComponent component = new VideoComponent(em, shape.getId().getSite());
            component.setComponentDocument(componentType);
            component.addFile(file);
            shape.addComponent(component);
        }   
        for(BinaryComponentType componentType : document.getBinaryComponent()){
            BinaryComponent component = new BinaryComponent(em, shape.getId().getSite());
            component.setComponentDocument(componentType);
            component.addFile(file);
            shape.addComponent(component);
        }        
        em.persist(shape);
        return shape;
    }
    
    @Override
    public List<Component> updateShape(MediaShape shape, Component component, ShapeType shapeDocument, boolean finalUpdate) throws RequestException{
            List<Component> createdComponents = new ArrayList<Component>();
            if(component instanceof AudioComponent){
                AudioComponent c = (AudioComponent) component;
                @SuppressWarnings("rawtypes") Iterator audioIterator = shapeDocument.getAudioComponent().iterator();
                if(audioIterator.hasNext()){
                    AudioComponentType componentType = (AudioComponentType)audioIterator.next();
                    c.setComponentDocument(componentType);
                 }
            }else if(component instanceof VideoComponent){
                VideoComponent c = (VideoComponent) component;
                @SuppressWarnings("rawtypes") Iterator videoIterator = shapeDocument.getVideoComponent().iterator();
                if(videoIterator.hasNext()){
                    VideoComponentType componentType = (VideoComponentType)videoIterator.next();
                    c.setComponentDocument(componentType);
                 } 
            }else if(component instanceof ContainerComponent){
                // The file is read before the container can be cleared, since clearFiles detaches
                // it and the reconcile below still needs it.
                File file = component.getSingleFile();
                ContainerComponent c = (ContainerComponent)component;
                // The container is removed only on the final update when the new analysis has no
                // container; an earlier update without one leaves it in place.
                if(!shapeDocument.isSetContainerComponent() && finalUpdate){
                    VidiLogger.log(this, "No container component in shape, removing " + c.getId());
                    shape.removeComponent(component);
                    component.clearFiles();
                    em.remove(c);                    
                }else if(shapeDocument.isSetContainerComponent()){
                    c.setComponentDocument(shapeDocument.getContainerComponent());
                }
                // The reconcile excludes the container, which was handled just above, so it is
                // neither recreated nor removed there.
                List<Component> created = updateShape(shape, file, shapeDocument, true);
                createdComponents.addAll(created);
            }
            return createdComponents;
    }
    
    @Override
    public List<Component> updateShape(MediaShape shape, File file, ShapeType document, boolean excludeContainer){
        List<Component>  updatedComponents = new ArrayList<Component>();
        List<Component> existingComponents = new ArrayList<Component>();
        // The snapshot is taken before any change, so components added during this call are never
        // mistaken for existing ones.
        existingComponents.addAll(file.getComponents());
        if(document.getContainerComponent() != null && !excludeContainer){
            ContainerComponent containerComponent = shape.getContainerComponent();
            if(containerComponent == null){
                containerComponent = new ContainerComponent(em, shape.getId().getSite());
                containerComponent.addFile(file);
                containerComponent.setComponentDocument(document.getContainerComponent());
                em.persist(containerComponent);
                shape.addComponent(containerComponent);
            }else{
                containerComponent.setComponentDocument(document.getContainerComponent());
            }
            updatedComponents.add(containerComponent);
        }
        for(AudioComponentType audioComponentType : document.getAudioComponent()){
            AudioComponent audioComponent = null;
            for(AudioComponent existingComponent : shape.getAudioComponents()){
                // An existing audio component is reused when it holds the file and its essence
                // channel id equals the document's essence stream id; for example, stream 2 reuses
                // the component with channel 2. A document stream with no stream id always creates
                // a new component.
                if(existingComponent.hasFile(file) && 
                        (audioComponentType.isSetEssenceStreamId() && existingComponent.getEssenceChannelId() == audioComponentType.getEssenceStreamId().intValue())){
                    audioComponent = existingComponent;
                    break;
                }
            }
            if(audioComponent == null){
                audioComponent = new AudioComponent(em, shape.getId().getSite());
                audioComponent.addFile(file);
                audioComponent.setComponentDocument(audioComponentType);
                em.persist(audioComponent);
                shape.addComponent(audioComponent);
            }else{
                audioComponent.setComponentDocument(audioComponentType);
            }
            updatedComponents.add(audioComponent);
        }
        for(VideoComponentType videoComponentType : document.getVideoComponent()){
            VideoComponent videoComponent = null;
            for(VideoComponent existingComponent : shape.getVideoComponents()){
                // Video uses the same rule, but compares the component's own essence stream id.
                if(existingComponent.hasFile(file) &&
                        (videoComponentType.isSetEssenceStreamId()  && existingComponent.getEssenceStreamId() == videoComponentType.getEssenceStreamId().intValue())){
                    videoComponent = existingComponent;
                    break;
                }
            }
            if(videoComponent == null){
                videoComponent = new VideoComponent(em, shape.getId().getSite());
                videoComponent.addFile(file);
                videoComponent.setComponentDocument(videoComponentType);
                em.persist(videoComponent);
                shape.addComponent(videoComponent);
            }else{
                videoComponent.setComponentDocument(videoComponentType);
            }
            updatedComponents.add(videoComponent);
        }
        // Binary entries are matched by position: the i-th binary in the document reuses the i-th
        // existing binary component on this file. For example, three document entries and two
        // existing components reuse both and create one.
        int i = 0;
        for(BinaryComponentType binaryComponentType : document.getBinaryComponent()){
            BinaryComponent binaryComponent = null;
            List<BinaryComponent> existingBinaryComponents = new ArrayList<BinaryComponent>();
            for(BinaryComponent existingComponent : shape.getBinaryComponents()){
                if(existingComponent.hasFile(file)){
                    existingBinaryComponents.add(existingComponent);
                }
            }
            if(i < existingBinaryComponents.size()){
                binaryComponent = existingBinaryComponents.get(i);
            }            
            if(binaryComponent == null){
                binaryComponent = new BinaryComponent(em, shape.getId().getSite());
                binaryComponent.addFile(file);
                binaryComponent.setComponentDocument(binaryComponentType);                
                em.persist(binaryComponent);
                shape.addComponent(binaryComponent);
            }else{
                binaryComponent.setComponentDocument(binaryComponentType);
            }
            updatedComponents.add(binaryComponent);
            i++;
        }        
        // Every component attached to the file before this call that was not matched above is
        // unlinked, removed from the shape and deleted. The container is spared when it was
        // excluded.
        for(Component component : existingComponents){
            if(component instanceof ContainerComponent && excludeContainer){
                continue;
            }else if(!updatedComponents.contains(component)){
                VidiLogger.log(this, "Removing previously created component " + component.getId());
                shape.removeComponent(component);
                component.clearFiles();
                em.remove(component);
            }
        }
        List<Component> createdComponents = new ArrayList<Component>();
        createdComponents.addAll(updatedComponents);
        // Created means updated but not existing before: existing {C, A1} and updated {C, A1, A2}
        // return [A2].
        createdComponents.removeAll(existingComponents);
        return createdComponents;
    }
}
