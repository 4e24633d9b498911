/*
 * Declares the remote view of the resource bean, which ResourceBean implements. It offers listing,
 * creating, updating and deleting resources, linking items to thumbnail resources, transcoder
 * revision reports and status refresh, backup storage strings per tag, and resource
 * synchronisation.
 */
package com.velsanix.beans;

import com.velsanix.db.Resource;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.TranscoderType;
import com.velsanix.types.StorageStateType;

import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface ResourceBeanRemote {

    String[] getResourceTypes();

    Resource[] getResources(String type);

    Resource getResource(SiteId id) throws NotFoundException;

    /**
     * In ResourceBean, creation is refused when an LDAP resource already exists, and a
     * finalcutserver resource also creates a matching storage group.
     */
    Resource createResource(ResourceType doc) throws RequestException;

    /**
     * In ResourceBean an update that changes the resource type is rejected.
     */
    Resource updateResource(SiteId id, ResourceType doc) throws RequestException;

    /**
     * In ResourceBean this throws UnsupportedOperationException.
     */
    Resource putStatus(SiteId id, StorageStateType stt);

    void deleteResource(SiteId id) throws RequestException;

    String getThumbnailResourceURI(String baseUri, String itemId, boolean poster, Integer version, SiteId preferredServiceId) throws RequestException;

    SiteId[] getThumbnailResourceIds(Identifier itemId) throws RequestException;

    SiteId[] getItemIds(SiteId resourceId) throws NotFoundException, InvalidInputException;

    String getTranscoderRevisionString();
    
    Map<SiteId, String> getTranscoderRevision();

    /**
     * In ResourceBean the polled state and job lists are written into each transcoder's stored
     * document.
     */
    void updateTranscoderJobStatus() throws RequestException;
    
    void setBackupStorages(String tag, String storages);

    String getBackupStorages(String tag);

    String getTranscoderResourceURL() throws RequestException;

    void addThumbnailItemId(SiteId id, Identifier itemId) throws RequestException;
    
    ResourceType getThumbnailResourceDocumentForItem(SiteId itemId) throws RequestException;
    
    void synchronizeResource(SiteId id) throws RequestException;
    
    TranscoderType getTranscoderResource(SiteId jobId) throws RequestException;
}
