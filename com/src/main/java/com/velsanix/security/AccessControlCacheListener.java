/*
 * Listens to JPA lifecycle events and turns each create, update or delete of an access-control or
 * collection-relationship entity into a cache buffer record sent to
 * AccessControlBeanRemote.updateCacheBuffer. All three callbacks feed handleUpdate, which skips
 * non-ChangeLoggable objects, ignored type and action pairs and untracked types, then records the
 * change.
 */
package com.velsanix.security;

import com.velsanix.db.CollectionRelationship;
import com.velsanix.db.CollectionToItem;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;

import java.util.Date;
import java.util.HashSet;
import java.util.logging.Level;

import javax.persistence.PostPersist;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;

public class AccessControlCacheListener
{
    /**
     * Type and action pairs that never produce a buffer record; the constructor fills the set once
     * and the listener only reads it afterwards.
     */
    private HashSet<Pair<ChangeLoggable.Type, ChangeLoggable.Action>> ignore = new HashSet<Pair<ChangeLoggable.Type, ChangeLoggable.Action>>();

    public AccessControlCacheListener()
    {
        ignore.add(Pair.of(ChangeLoggable.Type.ITEM, ChangeLoggable.Action.MODIFY));
        ignore.add(Pair.of(ChangeLoggable.Type.ACCESS_CONTROL, ChangeLoggable.Action.CREATE));
        
        ignore.add(Pair.of(ChangeLoggable.Type.COLL_TO_COLL, ChangeLoggable.Action.MODIFY));
        ignore.add(Pair.of(ChangeLoggable.Type.COLL_TO_ITEM, ChangeLoggable.Action.MODIFY));
        ignore.add(Pair.of(ChangeLoggable.Type.COLL_TO_LIB, ChangeLoggable.Action.MODIFY));
    }

    @PostUpdate
    public void postUpdate(final Object object) 
    {
        handleUpdate(ChangeLoggable.Action.MODIFY, object);
    }
    
    @PreRemove
    public void preRemove(final Object object) 
    {
        handleUpdate(ChangeLoggable.Action.DELETE, object);
    }
    
    @PostPersist
    public void postPersist(final Object object) 
    {
        handleUpdate(ChangeLoggable.Action.CREATE, object);
    }

    private void handleUpdate(ChangeLoggable.Action action, Object object)
    {
        if (object instanceof ChangeLoggable == false)
            return;

        ChangeLoggable entity = (ChangeLoggable) object;
        VidiLogger.log(this, Level.FINE, "ACTION IS " + action + " object is " + object.getClass().getSimpleName()
                + " " + object);

        // This check uses the original action, so deleting a collection-to-item link is not
        // ignored even though modifying one is, and the deletion goes on to the rewrite below.
        if (ignore.contains(new Pair(entity.getEntityType(), action)))
            return;
        // Only the four types in checkType pass, so an ITEM entity is dropped here for every
        // action, not just the ignored MODIFY.
        if (checkType(entity.getEntityType()) == false)
            return;

        //collection content
        if (action.equals(ChangeLoggable.Action.DELETE) && entity instanceof CollectionRelationship)
        {
            CollectionRelationship rel = (CollectionRelationship) entity;
            if (entity instanceof CollectionToItem)
            {
                //removal affects the item itself
                action = ChangeLoggable.Action.MODIFY;
                // The record then carries the item's type, id and version instead of the link's;
                // preRemove runs before the delete, so the link can still return its item.
                entity = (ChangeLoggable) rel.getSortedObject();
            } else
            {
                //removal affects the parent collection
                action = ChangeLoggable.Action.MODIFY;
                entity = rel.getCollection();
            }
        }

        AccessControlBeanRemote accessBean = BeanProxy.generateProxy(AccessControlBeanRemote.class);

        //newly created entities are buffered with version -1
        int currentVersion = entity.getVersion();
        if (action.equals(ChangeLoggable.Action.CREATE))
            currentVersion = -1;

        // Uses the possibly substituted entity, so a removed collection-to-collection link is
        // logged as a MODIFY of its parent collection.
        accessBean.updateCacheBuffer(entity.getEntityType(), action, entity.getEntityId(), currentVersion, new Date());
    }

    private boolean checkType(ChangeLoggable.Type type)
    {
        return type.equals(ChangeLoggable.Type.ACCESS_CONTROL)
                || type.equals(ChangeLoggable.Type.COLL_TO_COLL)
                || type.equals(ChangeLoggable.Type.COLL_TO_ITEM)
                || type.equals(ChangeLoggable.Type.COLL_TO_LIB);
    }

}
