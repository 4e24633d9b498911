/*
 * Carries the inputs for generating a file (storage, file, origin file, item, shape, component,
 * job, user, path and naming hints) as serializable ids, alongside transient cached entities.
 * Fluent setters record ids and sometimes the entity; entity getters load lazily through an
 * EntityManager, which must first be set with setEntityManager or setEM, or getEM logs and throws.
 * Missing links are derived: the component from the file or origin file, the shape from the
 * component, the item from the shape or a file, the tags from the shape, and the original filename
 * from job data or item metadata. After deserialization the caches and manager are null, so the
 * manager must be set again.
 */
package com.velsanix.beans;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.Metadata;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ItemType;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.ItemContentPackage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;

import javax.persistence.EntityManager;

public class FileGenerationInput implements Serializable{
    private SiteId storageId;
    private SiteId fileId;
    private SiteId itemId;
    private SiteId shapeId;
    private SiteId componentId;
    private String username;
    private SiteId jobId;
    private Collection<ShapeTag> shapeTags;
    private SiteId originFileId;
    private String extension;
    private String path;
    private String subFolder;
    private boolean useFilenameNotification;
    private boolean batch;
    private String originalFilename;
    private File.Operation operation;
    private Integer timeDependency;
    private Map<String,String> metadata;
    
    /**
     * Not serialized: the manager is needed for every lazy load, and the entity fields below only
     * cache what the id fields point at.
     */
    private transient EntityManager em;
    transient Component component;
    transient private Shape shape;
    transient private Item item;
    transient private Job job;
    transient private Storage storage;

    
    public FileGenerationInput(){}
    
    /**
     * Copies ids, flags and cached entities by reference, including the manager. Only the shape
     * tag collection is duplicated, so adding or removing tags on the copy leaves the source
     * alone.
     */
    public FileGenerationInput(FileGenerationInput fgi)
    {
        storageId = fgi.storageId;
        fileId = fgi.fileId;
        itemId = fgi.itemId;
        shapeId = fgi.shapeId;
        componentId = fgi.componentId;
        username = fgi.username;
        jobId = fgi.jobId;
        originFileId = fgi.originFileId;
        extension = fgi.extension;
        path = fgi.path;
        useFilenameNotification = fgi.useFilenameNotification;
        batch = fgi.batch;
        originalFilename = fgi.originalFilename;
        operation = fgi.operation;
        
        em = fgi.em;
        shape = fgi.shape;
        component = fgi.component;
        job = fgi.job;
        storage = fgi.storage;        
        if ( fgi.shapeTags != null) {
            shapeTags = new ArrayList<>(fgi.shapeTags);
        }        
    }

    /**
     * Stores the entity and its id together; the argument must not be null because its id is read.
     */
    public FileGenerationInput setComponent(Component component) {
        this.component = component;
        this.componentId = component.getId();
        return this;
    }
    
    public FileGenerationInput setExtension(String extension) {
        this.extension = extension;
        return this;
    }

    public FileGenerationInput setFileId(SiteId fileId) {
        this.fileId = fileId;
        return this;
    }

    /**
     * Also adopts the origin file's extension, replacing any set earlier; a null file clears only
     * the id and leaves the extension as it was.
     */
    public FileGenerationInput setOriginFile(File originFile) {
        if(originFile==null)
            originFileId=null;
        else {
            originFileId = originFile.getId();
            setExtension(originFile.getExtension());            
        }
        return this;
    }
    
    public FileGenerationInput setOriginFile(SiteId originFile) {
        originFileId = originFile;       
        return this;
    }
    
    public FileGenerationInput setItemId(SiteId itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * Keeps only the job id and drops any cached job, so the next getJob loads it through the
     * manager; the argument must not be null.
     */
    public FileGenerationInput setJob(Job job)
    {
        this.jobId = job.getId();
        this.job = null;
        return this;
    }

    /**
     * A null shape clears both the cache and the id, so getShape falls back to deriving from the
     * component.
     */
    public FileGenerationInput setShape(Shape shape) {
        this.shape = shape;
        shapeId = shape==null?null: (SiteId)shape.getId();
        return this;
    }

    public FileGenerationInput setShapeTags(Collection<ShapeTag> shapeTags) {
        this.shapeTags=shapeTags;
        return this;
    }

    public FileGenerationInput setStorage(SiteId storage) {
        storageId = storage;        
        return this;
    }

    /**
     * Caches the entity, then delegates to the id setter so storageId always matches it, null
     * included.
     */
    public FileGenerationInput setStorage(Storage storage) {
        this.storage = storage;        
        return setStorage(storage==null?null:storage.getId());
    }

    public FileGenerationInput setUsername(String username) {
        this.username = username;
        return this;
    }

    public FileGenerationInput setPath(String path) {
        this.path = path;
        return this;
    }

    public FileGenerationInput setBatch(boolean batch) {
        this.batch = batch;
        return this;
    }


    public FileGenerationInput setUseFilenameNotification(boolean useNotification) {
        this.useFilenameNotification = useNotification;
        return this;
    }
    
    public FileGenerationInput setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
        return this;
    }
    
    public FileGenerationInput setTimeDependency(Integer timeDependency) {
        this.timeDependency = timeDependency;
        return this;
    }
    
    public void setEntityManager(EntityManager em) {
        this.em = em;
    }

    
    /**
     * Resolution order: the cached component, then the first of fileId and originFileId whose File
     * exists and has components, then componentId. A file with no components falls through to the
     * next id. When component is null, as after deserialization, a file's component wins over
     * componentId.
     */
    public Component getComponent() throws InternalServerErrorException {
        if(component!=null)
            return component;
        // get by fileId or originFileId
                
        for(SiteId fId : new SiteId[]{fileId,originFileId}){
            if(fId==null)
                continue; 
            
            File file = getEM().find(File.class, fId);
            if(file==null)
                continue;      
            
            // priority: container, video, audio, anything else
            Component[] prioList = new Component[4];
            for(Component c: file.getComponents()) {
                switch(c.getType()){
                    case CONTAINER_COMPONENT:
                        prioList[0]=c;
                        break;
                    case VIDEO_COMPONENT:
                        prioList[1]=c;
                        break;
                    case AUDIO_COMPONENT:
                        prioList[2]=c;
                        break;
                    default:
                        prioList[3]=c;
                }
            }
            for(Component c:prioList)
                if(c!=null)
                    return c;
        }
        if(componentId==null)
            return null;
        return component = getEM().find(Component.class, componentId);
    } 
    /**
     * An explicit shapeId is loaded and cached; without one, the shape of the derived component is
     * used, and null is returned if there is no component.
     */
    public Shape getShape() throws InternalServerErrorException {
        if(shape!=null)
            return shape;
        if(shapeId==null){
            Component c = getComponent();
            if(c!=null){
                shape = c.getShape();
                return shape;
            }
            return null;
        }
        return shape = getEM().find(Shape.class, shapeId);
    } 
    /**
     * Resolution order: the cached item, then itemId, then the derived shape's item, then the item
     * of the first of fileId and originFileId whose File exists and names one. An id found through
     * a file is stored in itemId, so later calls skip that search.
     */
    public Item getItem() throws InternalServerErrorException {
        if(item!=null)
            return item;
        if(itemId==null){
            Shape s = getShape();
            if(s!=null){
                item = s.getItem();
                return item;
            }
            
            for(SiteId fId : new SiteId[]{fileId,originFileId}){
                if(fId==null)
                    continue; 
                
                File f = getEM().find(File.class, fId);
                if(f!=null) {
                    itemId = (SiteId)f.getItem();
                    if(itemId!=null)
                        break;
                }
            }            
        }
        if(itemId==null)
            return null;
        return item = getEM().find(Item.class,itemId);
    } 
    /**
     * Loads by jobId on first use and caches it; returns null when no id was set.
     */
    public Job getJob() throws InternalServerErrorException
    {
        if(job != null)
            return job;
        if(jobId == null)
            return null;        
        return job = getEM().find(Job.class, jobId);
    }
    public Storage getStorage() throws InternalServerErrorException {
        if(storage!=null)
            return storage;
        if(storageId==null)
            return null;        
        return storage = getEM().find(Storage.class, storageId);
    } 
    /**
     * Builds, logs and rethrows the exception, so every lazy getter fails with
     * InternalServerErrorException while no manager is set.
     */
    private EntityManager getEM() throws InternalServerErrorException
    {
        if(em==null) {
            try {
                throw new InternalServerErrorException("EntityMangager must be set");
            }
            catch(InternalServerErrorException ex) {
                VidiLogger.log(this, ex);
                throw ex;
            }
        }
        return em;
    }
    
    /**
     * Package-private twin of setEntityManager.
     */
    void setEM(EntityManager em) {
        this.em = em;
    }
    
    /**
     * Formats an entity for logging by reflectively calling its getId. Null gives "null", and a
     * missing getId or a failed call gives "n/a".
     */
    private static String NA(Object o){
        if(o==null)
            return "null";
        try {
            return o.getClass().getMethod("getId").invoke(o)+"";
        }
        catch(Exception ex){
            return "n/a";
        }
    }
    
    /**
     * Returns a lazy view over a LinkedList copy, so each tag's name is read only when the
     * collection is iterated, for example while toString appends it.
     */
    private static Collection<String> shapeTagString(Collection<ShapeTag> shapeTags)
    {
        if(shapeTags==null)
            return null;
        return Lists.transform(new LinkedList<>(shapeTags), new Function<ShapeTag,String>(){
            public String apply(ShapeTag f){
                return f.getTag();
            }
        });        
    }
    
    /**
     * Appends the raw fields, then the values the getters deduce, which may query the database
     * and, for the original filename, call the item bean. If a getter throws, the error is logged
     * and the text ends after the raw section without a closing brace.
     */
    @Override
    public String toString()
    {
        StringBuilder rc =new StringBuilder("FileGenerationInput{");
        rc.append("storageId=").append(storageId).
                append(", fileId=").append(fileId).
                append(", itemId=").append(itemId).
                append(", shapeId=").append(shapeId).
                append(", componentId=").append(componentId).
                append(", username=").append(username).
                append(", jobId=").append(jobId).
                append(", shapeTags=").append(shapeTagString(shapeTags)).
                append(", originFileId=").append(originFileId).
                append(", extension=").append(extension).
                append(", path=").append(path).
                append(", useFilenameNotification=").append(useFilenameNotification).
                append(", batch=").append(batch).
                append(", originalFilename=").append(originalFilename).
                append("; ");
        
        try {
        rc.append("deduced values: component=").append(NA(getComponent())).
                append(", file=").append(getFileId()).append("/").append(getOriginFileId()).
                append(", item=").append(NA(getItem())).
                append(", job=").append(NA(getJob())).
                append(", op=").append(getOperation()).
                append(", shape=").append(NA(getShape())).
                append(", shapetags=").append(shapeTagString(getShapeTags())).
                append(", storage=").append(NA(getStorage())).                
                append(", user=").append(getUsername()).
                append(", path=").append(getPath()).
                append(", originalFilename=").append(getOriginalFilename()).
                append(", extension=").append(getExtension()).
                append("}");
        } catch (InternalServerErrorException ex) {
            VidiLogger.log(this, ex);
        }
        return rc.toString();
    }
    
    public boolean isBatch()
    {
        return batch;
    }

    public String getExtension()
    {
        return extension;
    }
    
    public String getPath() 
    {
        return path;
    }

    public String getSubFolder() 
    {
        return subFolder;
    }
    
    public FileGenerationInput setSubFolder(String subFolder) 
    {
        this.subFolder = subFolder;
        return this;
    }
    

    public boolean isUseFilenameNotification() {
        return useFilenameNotification;
    }        

    public String getUsername()
    {
        return username;
    }

    public SiteId getItemId()
    {
        return itemId;
    }

    /**
     * Explicit tags take precedence; otherwise the derived shape's tags are returned. The result
     * is not cached, so each call may resolve the shape again.
     */
    public Collection<ShapeTag> getShapeTags() throws InternalServerErrorException {
        if(shapeTags!=null)
            return shapeTags;
        Shape shape = getShape();
        if(shape!=null)
            return shape.getTags();
        return null;
    }

    public SiteId getFileId() {
        return fileId;
    }

    public SiteId getOriginFileId()
    {
        return originFileId;
    }

    public FileGenerationInput setOriginFileId(SiteId originFileId)
    {
        this.originFileId = originFileId;
        return this;
    }
    
    /**
     * Tries, in order, the explicit field, the job's "originalFilename" data and the item's
     * non-timed "originalFilename" metadata, returning null if none is found. Nothing is cached,
     * so each call repeats the lookups.
     */
    public String getOriginalFilename() throws InternalServerErrorException {
        if(originalFilename!=null)
            return originalFilename;
        Job job = getJob();
        if(job!=null){
            String rc = (String)job.getAllData().get("originalFilename");
            if(rc!=null)
                return rc;
        }
        
        Item item = getItem();
        if(item!=null){            
            
            // Builds the item document through the remote item bean as this input's user. A
            // RequestException is logged and treated as having no metadata.
            ItemContentPackage icp = new ItemContentPackage("metadata,shape,external",getUsername());
            ItemType itemType = null;
            try {
                itemType = BeanProxy.generateProxy(ItemBeanRemote.class).generateItemDocument(item.getId(), icp);
            }
            catch(RequestException ex) {
                VidiLogger.log(this, ex);
            }            
            if(itemType!=null){
                String rc = Metadata.getNontimedMetadata(itemType.getMetadata(),"originalFilename");
                if(rc!=null)
                    return rc;
            }                        
        }
        return null;
    }
    
    public File.Operation getOperation()
    {
        return operation;
    }

    public void setOperation(File.Operation operation)
    {
        this.operation = operation;
    }

    public Integer getTimeDependency()
    {
        return timeDependency;
    }

    public Map<String,String> getMetadata()
    {
        return metadata;
    }    
    public FileGenerationInput setMetadata(Map<String,String> metadata)
    {
        this.metadata = metadata;
        return this;
    }

}
