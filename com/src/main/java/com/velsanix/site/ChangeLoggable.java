/*
 * Serves as the base for entities whose changes ChangeLogListener records. Subclasses report the
 * item, collection, library, user or group they belong to, or a parent and child pair, plus their
 * entity type and version. A transient flag marks the last change as external, and the listener
 * then skips the general record.
 */
package com.velsanix.site;

import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;

import javax.persistence.MappedSuperclass;
import javax.persistence.PostPersist;
import javax.persistence.PostUpdate;
import javax.persistence.Transient;

/**
 * Abstract class for all entities that should trigger a record in the change log
 * table.
 */
@MappedSuperclass
public abstract class ChangeLoggable {
    
    /**
     * Kind of entity reported by getEntityType and passed on with each change record.
     */
    public enum Type {
        ITEM, SHAPE, COMPONENT, METADATA, COLLECTION, COLL_TO_COLL, COLL_TO_ITEM, COLL_TO_LIB, LIB_TO_ITEM,
        LIBRARY, USER, GROUP, GROUP_TO_USER, GROUP_TO_GROUP, ROLE_TO_GROUP, ACCESS_CONTROL, THUMBNAIL, POSTER
    }
    
    /**
     * Operation attached to a record: the listener sends CREATE on persist, MODIFY on update and
     * DELETE on remove.
     */
    public enum Action {
        CREATE, MODIFY, DELETE
    }
    
    /**
     * Transient, so it is never stored; it must be set on the in-memory instance before the
     * persist, update or remove it describes.
     */
    @Transient
    protected Boolean lastChangeExternal;
    
    public abstract String getEntityId();
    
    public abstract SiteId getItemId();
    
    public abstract Item getItem();
    
    public abstract SiteId getCollectionId();
    
    public abstract Collection getCollection();
    
    public abstract SiteId getLibraryId();
    
    public abstract Library getLibrary();
    
    public abstract Type getEntityType();
    
    public abstract SiteId getParentId();
    
    public abstract SiteId getChildId();
    
    /**
     * Defaults to null; a subclass returning a value here is logged with type user.
     */
    public String getUsername() {
        return null;
    }
    
    /**
     * Defaults to null; a subclass returning a value here is logged with type group, after the
     * update-time group-role check.
     */
    public String getGroupname() {
        return null;
    }
    
    public abstract int getVersion();
    
    /**
     * Reads an unset flag as false, so callers see null only if a subclass overrides this.
     */
    public Boolean isLastChangeExternal() {
        if (lastChangeExternal == null) return false;
        return lastChangeExternal;
    }
    
    public void setLastChangeExternal(Boolean ext) {
        lastChangeExternal = ext;
    }
    
    @PostUpdate
    private void postUpdate() {
        
    }
    
    @PostPersist
    private void postPersist() {
        
    }
    
    
}
