/*
 * Hibernate load and pre-load listener that checks an Identifier id against the requested entity
 * before loading, and writes the entity's name into loaded SiteIds. onLoad delegates to a wrapped
 * default listener only when the id is not an Identifier or identifies the entity by class name or
 * by one of its EntityNames; otherwise it reports the entity as not found. onPreLoad runs for each
 * loaded entity and, when entityNameInId is set, writes the first entity name into the SiteId
 * through reflection.
 */
package com.velsanix.hibernate;

import com.velsanix.db.SiteId;
import com.velsanix.externalid.Identifier;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.lang.reflect.Field;

import org.hibernate.HibernateException;
import org.hibernate.event.internal.DefaultLoadEventListener;
import org.hibernate.event.spi.LoadEvent;
import org.hibernate.event.spi.LoadEventListener;
import org.hibernate.event.spi.PreLoadEvent;
import org.hibernate.event.spi.PreLoadEventListener;

public class IdentifierAwareEventListener implements LoadEventListener, PreLoadEventListener, Serializable {

    private LoadEventListener defaultLoadListener;
    private boolean entityNameInId;

    public IdentifierAwareEventListener(boolean entityNameInId) {
        this(entityNameInId, new DefaultLoadEventListener());
    }

    public IdentifierAwareEventListener(boolean entityNameInId, LoadEventListener defaultLoadListener) {
        this.entityNameInId = entityNameInId;
        this.defaultLoadListener = defaultLoadListener;
    }

    public void onLoad(LoadEvent event, LoadType loadType) throws HibernateException {
        Serializable id = event.getEntityId();

        boolean isValid = true;

        // Ids of other types skip the check and load normally.
        if (id instanceof Identifier) {
            Identifier identifier = (Identifier) id;
            if (!identifies(identifier, event.getEntityClassName())) {
                isValid = false;
            }
        }
        if (isValid) {
            defaultLoadListener.onLoad(event, loadType);
        } else {
            // For a mismatched id the not-found delegate is called, unless the load type allows
            // nulls and no instance was supplied; then onLoad returns without loading anything or
            // setting a result.
            if (!loadType.isAllowNulls() || event.getInstanceToLoad() != null) {
                event.getSession().getFactory().getEntityNotFoundDelegate().handleEntityNotFound(event.getEntityClassName(), event.getEntityId());
            }
        }
    }

    public void onPreLoad(PreLoadEvent event) {
        updateEntityId(event.getEntity(), event.getId());
    }

    // Writes the entity's primary name into the loaded SiteId when full identifiers are enabled
    private void updateEntityId(Object entity, Serializable id) {
        if (id instanceof SiteId && entityNameInId) {
            try {
                String[] entityNames = EntityNames.getEntityNames(entity.getClass());
                String entityName = entityNames[0];
                // Sets the private entityName field of SiteId directly; if the field is missing or
                // inaccessible, the error is logged and the id keeps its previous name.
                Field field = SiteId.class.getDeclaredField("entityName");
                field.setAccessible(true);
                field.set(id, entityName);
            } catch (IllegalArgumentException ex) {
                VidiLogger.log(this, ex);
            } catch (IllegalAccessException ex) {
                VidiLogger.log(this, ex);
            } catch (NoSuchFieldException ex) {
                VidiLogger.log(this, ex);
            } catch (SecurityException ex) {
                VidiLogger.log(this, ex);
            }
        }
    }

    /**
     * Tries the raw class name first, then the entity's names; a class that cannot be loaded is
     * logged and counts as no match, which onLoad treats as not found.
     */
    private boolean identifies(Identifier id, String entityClassName) {
        if (id.identifies(entityClassName)) {
            return true;
        }
        try {
            String[] entityNames = EntityNames.getEntityNames(entityClassName);
            return id.identifies(entityNames);
        } catch (ClassNotFoundException ex) {
            VidiLogger.log(this, ex);
        }
        return false;
    }
}
