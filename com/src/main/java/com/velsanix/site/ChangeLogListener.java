/*
 * Acts as a JPA entity listener that turns persist, update and remove events on ChangeLoggable
 * entities into change-log records sent to a remote site bean. Each callback picks a scope from
 * the first non-null of item, collection and library id, then username, then group name. Failing
 * those, a parent and child id pair is logged as a relationship change. The general record is then
 * written unless the entity's last change was marked external. The site and security bean proxies
 * are built on first use and shared through static fields.
 */
package com.velsanix.site;

import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.VidiLogger;

import java.util.logging.Level;

import javax.persistence.PrePersist;
import javax.persistence.PreRemove;
import javax.persistence.PreUpdate;

public class ChangeLogListener {
    
    /**
     * Built by getSiteBean the first time a change is logged and reused by every listener instance
     * afterwards, because the field is static.
     */
    private static SiteBeanRemote siteBean;
    /**
     * Built by getSecurityBean only when a group entity is updated, then kept for later calls.
     */
    private static SecurityBeanRemote securityBean;
    
    /**
     * Only item, collection and library supply an id; user and group changes reach logChange with
     * a null id. A relationship change is sent through logRelationshipChange instead.
     */
    @PreUpdate
    public void preUpdate(Object obj) {
        String type = null;
        SiteId id = null;
        if (obj instanceof ChangeLoggable) {
            // Exceptions from the lookups or remote calls are caught below, logged and printed, so
            // none of them is thrown out of this update callback.
            try {
                ChangeLoggable loggable = (ChangeLoggable) obj;
                if (loggable.getItemId() != null) {
                    type = "item";
                    id = loggable.getItemId();
                } else if (loggable.getCollectionId() != null) {
                    type = "collection";
                    id = loggable.getCollectionId();
                } else if (loggable.getLibraryId() != null) {
                    type = "library";
                    id = loggable.getLibraryId();
                } else if (loggable.getUsername() != null) {
                    type = "user";
                } else if (loggable.getGroupname() != null) {
                    // check for groups role create/update. If so, don't log
                    SecurityBeanRemote sBean = getSecurityBean();
                    // The security bean is asked, by entity id, whether this group entity is a
                    // group role. If it is, the method returns before both the FINE log line and
                    // the change record.
                    if (sBean.isGroupRole(loggable.getEntityId())) {
                        return;
                    } else {
                        type = "group";
                    }
                } else if (loggable.getParentId() != null && loggable.getChildId() != null &&
                        (loggable.isLastChangeExternal() == null || loggable.isLastChangeExternal() == false)) {
                    // Reached only when no item, collection, library, user or group value is set.
                    // Type stays null here, which keeps the general record below from being
                    // written for this entity.
                    SiteBeanRemote sBean = getSiteBean();
                    sBean.logRelationshipChange(loggable.getEntityId(), loggable.getParentId() + "", 
                            loggable.getChildId() + "", loggable.getEntityType(), ChangeLoggable.Action.MODIFY);
                }
                VidiLogger.log(this, Level.FINE, "Got change for entity " + loggable.getEntityId() + "(" + type + ")." 
                        + " Is change external? " + loggable.isLastChangeExternal());
                // Because && binds before ||, this reads as: flag is null, or flag is false and a
                // type was chosen. With the base getter the flag is never null, so an internal
                // change with a scope is recorded and an external one is not.
                if (loggable.isLastChangeExternal() == null || 
                        loggable.isLastChangeExternal() == false && type != null) {
                    SiteBeanRemote sBean = getSiteBean();
                    sBean.logChange(type, id, loggable.getEntityId(), loggable.getEntityType(),
                            ChangeLoggable.Action.MODIFY);
                }
            } catch (Exception ex) {
                VidiLogger.log(this, ex.getMessage());
                ex.printStackTrace();
            }
        } else {
            // Entities that are not ChangeLoggable are only noted in the log.
            VidiLogger.log(this, "Unknown is being updated");
        }
    }


    /**
     * Uses the same selection as preUpdate, recorded as DELETE. Unlike preUpdate it has no
     * group-role check and no catch, so an exception from the remote calls leaves this callback.
     */
    @PreRemove
    public void preRemove(Object obj) {
        String type = null;
        SiteId id = null;
        if (obj instanceof ChangeLoggable) {
            ChangeLoggable loggable = (ChangeLoggable) obj;
            if (loggable.getItemId() != null) {
                type = "item";
                id = loggable.getItemId();
            } else if (loggable.getCollectionId() != null) {
                type = "collection";
                id = loggable.getCollectionId();
            } else if (loggable.getLibraryId() != null) {
                type = "library";
                id = loggable.getLibraryId();
            } else if (loggable.getUsername() != null) {
                type = "user";
            } else if (loggable.getGroupname() != null) {
                type = "group";
            } else if (loggable.getParentId() != null && loggable.getChildId() != null &&
                        (loggable.isLastChangeExternal() == null || loggable.isLastChangeExternal() == false)) {
                SiteBeanRemote sBean = getSiteBean();
                sBean.logRelationshipChange(loggable.getEntityId(), loggable.getParentId() + "", 
                        loggable.getChildId() + "", loggable.getEntityType(), ChangeLoggable.Action.DELETE);
            }
            VidiLogger.log(this, "Entity of type " + loggable.getEntityType() + ", id " + loggable.getEntityId() + 
                    " was deleted, last change external? " + loggable.isLastChangeExternal());
            if (loggable.isLastChangeExternal() == null || 
                        loggable.isLastChangeExternal() == false && type != null) {
                SiteBeanRemote sBean = getSiteBean();
                sBean.logChange(type, id, loggable.getEntityId(), loggable.getEntityType(),
                        ChangeLoggable.Action.DELETE);
            }
        } else {
            VidiLogger.log(this, "Unknown is being removed");
        }
    }

    /**
     * Uses the same selection again, recorded as CREATE, with no debug line before the record.
     * Exceptions from the remote calls are not caught.
     */
    @PrePersist
    public void prePersist(Object obj) {
        String type = null;
        SiteId id = null;
        if (obj instanceof ChangeLoggable) {
            ChangeLoggable loggable = (ChangeLoggable) obj;
            if (loggable.getItemId() != null) {
                type = "item";
                id = loggable.getItemId();
            } else if (loggable.getCollectionId() != null) {
                type = "collection";
                id = loggable.getCollectionId();
            } else if (loggable.getLibraryId() != null) {
                type = "library";
                id = loggable.getLibraryId();
            } else if (loggable.getUsername() != null) {
                type = "user";
            } else if (loggable.getGroupname() != null) {
                type = "group";
            } else if (loggable.getParentId() != null && loggable.getChildId() != null &&
                        (loggable.isLastChangeExternal() == null || loggable.isLastChangeExternal() == false)) {
                SiteBeanRemote sBean = getSiteBean();
                sBean.logRelationshipChange(loggable.getEntityId(), loggable.getParentId() + "", 
                        loggable.getChildId() + "", loggable.getEntityType(), ChangeLoggable.Action.CREATE);
            }
            if (loggable.isLastChangeExternal() == null || 
                        loggable.isLastChangeExternal() == false && type != null) {
                SiteBeanRemote sBean = getSiteBean();
                sBean.logChange(type, id, loggable.getEntityId(), loggable.getEntityType(),
                        ChangeLoggable.Action.CREATE);
            }
        } else {
            VidiLogger.log(this, "Unknown is being updated");
        }
    }
    
    /**
     * Checks the static field so the proxy is generated once and every later callback reuses it.
     */
    private SiteBeanRemote getSiteBean() {
        if (siteBean == null) {
            siteBean = BeanProxy.generateProxy(SiteBeanRemote.class);
        }
        return siteBean;
    }
    
    private SecurityBeanRemote getSecurityBean() {
        if (securityBean == null) {
            securityBean = BeanProxy.generateProxy(SecurityBeanRemote.class);
        }
        return securityBean;
    }
}
