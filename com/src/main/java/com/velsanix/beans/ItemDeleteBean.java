/*
 * Consumes messages from the ItemDeleteQueue, each carrying the item id as a string property. For
 * an item that still exists, it removes the index entry, drops all cached searches, clears shapes,
 * relations, thumbnails, metadata groups, bulky metadata, library memberships, storage rules and
 * external ids, and then removes the item row. JMS and id parse errors are logged, not rethrown.
 */
package com.velsanix.beans;

import com.google.common.collect.Lists;
import com.velsanix.datamodel.Shape;
import com.velsanix.db.CachedSearch;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.storage.ItemStorageRule;
import com.velsanix.tools.VidiLogger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.EJB;
import javax.ejb.MessageDriven;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Removes item from indexes, related database rows and
 * solr document
 */
@MessageDriven(mappedName="ItemDeleteQueue", activationConfig = {
	@ActivationConfigProperty(propertyName="acknowledgeMode", propertyValue="Auto-acknowledge"),
	@ActivationConfigProperty(propertyName="destinationType", propertyValue="javax.jms.Queue"),
	@ActivationConfigProperty(propertyName="destination", propertyValue="ItemDeleteQueue")
})
public class ItemDeleteBean implements MessageListener 
{
    @PersistenceContext private EntityManager em;
    
    @EJB private IndexBeanLocal indexBean;
    @EJB private ShapeBeanLocal shapeBean;
    @EJB private RelationBeanLocal relationBean;
    @EJB private LibraryBeanLocal libraryBean;
    @EJB private BulkyMetadataBeanLocal bulkyMetadataBean;
    
    public void onMessage(Message msg) 
    {
        try 
        {
            /* Start with checking if item exists */
            SiteId itemId = new SiteId(msg.getStringProperty("itemId"));
            // A missing row ends the message with no work, so a second message for an already
            // deleted id does nothing.
            Item item = em.find(Item.class, itemId);
            if (item == null)
                return;
            
            /* Clean up Solr */
            try {
                // An index failure is only logged, so the search cache and database cleanup still
                // run.
                clearSolrIndex(item);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
            }
            
            /* Clear search cache */
            clearSearchCache();
            
            /* Remove related entities */
            removeSubEntities(item);
            
            /* Remove item itself */
            em.remove(item);
        } catch (JMSException ex) {
            VidiLogger.log(this, ex);
        } catch (SiteId.SiteIdParseException ex) {
            // A malformed id is only logged; onMessage then returns normally, so under
            // auto-acknowledge the message counts as consumed.
            VidiLogger.log(this, ex);
        }
        
        
    }
    private void clearSearchCache() 
    {
        /* Just delete all cached searches */
        CachedSearch.deleteCachedSearches(em);
    }
    
    private void clearSolrIndex(Item item) throws RequestException 
    {
        indexBean.remove(item);
    }
    
    private void cancelTranscodeJobs(Item item) throws RequestException
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }
    
    /**
     * All relation objects, shapes, files, metadata objects, and
     * cached item timestamps must be removed when an item is deleted.
     */
    private void removeSubEntities(Item item) 
    {
        /* Remove related database entities */
    	List<Shape> shapes = Lists.newArrayList(item.getShapes());
        // The loop walks a copy of the item's shapes, so removeShape can change the item's own
        // shape collection without disturbing iteration; an exception from one shape is ignored
        // and the next shape is tried.
        for (Shape shape : shapes)
        {
            try
            {
                shapeBean.removeShape(shape);
            }
            catch (Exception ex)
            {
            }
        }
        relationBean.deleteRelationsInvolvingItem(item);
        item.getThumbnailResources().clear();
        item.getMetadataFieldGroups().clear();
        bulkyMetadataBean.deleteItemMetadata(item.getId());
        
        /* Remove item from libraries and remove library 
         * collection(s) for this item */
        Set<Library> libraries = new HashSet<Library>();
        libraries.addAll(item.getLibraries());
        // Libraries were first copied into a set, so libraryBean.removeItem can change
        // item.getLibraries during the loop; a failure for one library is logged and the others
        // are still processed.
        for (Library library : libraries) {
            try {
                libraryBean.removeItem(library, item);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
            }
        }

        for (ItemStorageRule rule : item.getItemStorageRules())
        {
            rule.prepareForRemoval(em);
            em.remove(rule);
        }
        
        item.clearExternalIds(em);
    }
}
