package com.velsanix.site;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.LibraryBeanLocal;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.VidiLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Collects and pushes changeset UUIDs to remote sites, for changes to related entities and for
 * newly created site rules.
 */
@Stateless
public class SiteBean implements SiteBeanRemote, SiteBeanLocal {

	@PersistenceContext
	EntityManager em;        
	@EJB
	CollectionBeanLocal collectionBean;
	@EJB
	LibraryBeanLocal libraryBean;
	@EJB
	SecurityBeanLocal securityBeanLocal;
	
	/**
	 * Runs in its own transaction, independent of any transaction the caller holds.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	public List<SiteChangeset> getChangesetsForSubEntities(List<ChangeLog> changes){
		List<SiteChangeset> result = new ArrayList<SiteChangeset>();
		
		for(ChangeLog change : changes){
			// Item links count only on CREATE, but collection-to-collection entries are handled
			// for every action.
			if((change.getEntityType().equals(ChangeLoggable.Type.LIB_TO_ITEM) || 
					change.getEntityType().equals(ChangeLoggable.Type.COLL_TO_ITEM)) &&
				change.getEntityAction().equals(ChangeLoggable.Action.CREATE)){
				int i=0;
				while(true){
					// Changesets are read in pages of 100 at offsets 0, 100, 200 and so on,
					// stopping at the first empty page. For example, 250 changesets take four
					// queries.
					List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "item", change.getChildId(), i*100, 100);
					if(c.isEmpty()){
						break;
					}
					result.addAll(c);
					i++;
				}
			}else if(change.getEntityType().equals(ChangeLoggable.Type.COLL_TO_LIB) &&
					change.getEntityAction().equals(ChangeLoggable.Action.CREATE)){
				int i=0;
				while(true){
					List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "library", change.getChildId(), i*100, 100);
					if(c.isEmpty()){
						break;
					}
					result.addAll(c);
					i++;
				}
				
				Library library;
				// A RequestException from id parsing or lookup, or a missing library, skips only
				// this change entry.
				try{
					library = em.find(Library.class, SiteId.generateId(change.getChildId()));
				}catch (RequestException ex){
					continue;
				}
				if(library == null){
					continue;
				}
				
				List<SiteId> itemIds = library.getItemIdList();
				
				String currentSite = getCurrentSite();
				
				for(SiteId itemId : itemIds){
					// Only items whose site equals the current site contribute changesets.
					if(!currentSite.equals(itemId.getSite())){
						continue;
					}
					
					i=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "item", "" + itemId, i*100, 100);
						if(c.isEmpty()){
							break;
						}
						result.addAll(c);
						i++;
					}
				}
			}else if(change.getEntityType().equals(ChangeLoggable.Type.COLL_TO_COLL)){
				int i=0;
				while(true){
					List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "collection", change.getChildId(), i*100, 100);
					if(c.isEmpty()){
						break;
					}
					result.addAll(c);
					i++;
				}
				
				Collection collection;
				try{
					collection = em.find(Collection.class, SiteId.generateId(change.getChildId()));
				}catch (RequestException ex){
					continue;
				}
				if(collection == null){
					continue;
				}
				
				List<SiteId> itemIds = collection.getAllItemChildrenIds(true);
				
				String currentSite = getCurrentSite();								
				
				for(SiteId itemId : itemIds){
					if(!currentSite.equals(itemId.getSite())){
						continue;
					}
					
					i=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "item", "" + itemId, i*100, 100);
						if(c.isEmpty()){
							break;
						}
						result.addAll(c);
						i++;
					}
				}
				
				Set<Collection> collections = collection.getAllChildCollections();
				
				for(Collection child : collections){
					if(!currentSite.equals(collection.getId().getSite())){
						continue;
					}
					
					i=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "collection", child.getId() + "", i*100, 100);
						if(c.isEmpty()){
							break;
						}
						result.addAll(c);
						i++;
					}
				}
				
				Set<Library> libraries = collection.getAllChildLibraries();
				for(Library library : libraries){
					// Asterisks are stripped from the library's site before comparing. A library
					// on "VX*" therefore matches the current site "VX".
					if(!library.getId().getSite().replaceAll("\\*", "").equals(currentSite)){
						continue;
					}
					
					i=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "library", library.getId() + "", i*100, 100);
						if(c.isEmpty()){
							break;
						}
						result.addAll(c);
						i++;
					}
				}
				
				
			}
		}
		
		return result;
	}
	
	public List<SiteRule> getNewRules(){
		return em.createNamedQuery("SiteRule.getNewRules").
				getResultList();
	}	
	
	/**
	 * Dispatches on the rule subtype. An IOException from any push leaves the rule unchanged.
	 */
	public void pushChangesetsUUIDsForNewRule(SiteRule rule){		
		try{
			// An unknown subtype pushes nothing, but execution still reaches the flag update
			// below, so such a rule is marked not new.
			if(rule instanceof ItemSiteRule){
				pushChangesetUUIDsForNewItemRule(rule.getEntityId(), rule.getSite());
			}else if (rule instanceof CollectionSiteRule){
				pushChangesetUUIDsForNewCollectionRule(rule.getEntityId(), rule.getSite());
			}else if(rule instanceof LibrarySiteRule){
				pushChangesetUUIDsForNewLibraryRule(rule.getEntityId(), rule.getSite());
			}else if(rule instanceof UserSiteRule){
				pushChangesetUUIDsForNewUserRule(rule.getEntityId(), rule.getSite(), ((UserSiteRule) rule).isGroups());
			}else if(rule instanceof GroupSiteRule){
				pushChangesetUUIDsForNewGroupRule(rule.getEntityId(), rule.getSite());
			}
		}catch(IOException ex){
			return;
		}

		// The rule is looked up again so that the new flag is changed on a managed instance, which
		// the container writes when the transaction commits. This is reached only when no
		// IOException was thrown, so a failed push leaves the rule marked new.
		rule = em.find(SiteRule.class, rule.getId());		
		rule.setIsnew(false);
	}
	
	/**
	 * This method can be specified with an id parameter. In this case, only changes 
	 * for a specific id will be transmitted. 
	 */
	private void pushChangesetUUIDsForNewItemRule(String id, Site site) throws IOException{
		
		if(id != null){
			int i = 0;
			while(true){
				List<SiteChangeset> changes = SiteChangeset.getChangesetByTypeAndId(em, "item", id, i*100, 100);				
				if(changes.isEmpty()){
					break;
				}				
				if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
					throw new IOException("");
				}
				
				i++;
				
				try {
					// Sleeping zero milliseconds only checks the interrupt flag. An interrupt
					// becomes an IOException, which stops the whole push and keeps the rule new.
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}
			}
			
			return;			
		}
		
		int j=0;
		List<SiteChangeset> changes = new ArrayList<SiteChangeset>();
		while(true){
			
			// Item ids are scanned in pages of 500. The outer loop ends at the first empty page.
			List<SiteId> itemIds = Item.getItemIds(em, j*500, 500);
			if(itemIds.isEmpty()){
				break;
			}
			
			String currentSite = getCurrentSite();
			
			for(SiteId itemId : itemIds){
				int i=0;
				
				while(true){
					// This site check is inside the page loop, so items from other sites are left
					// with no query at all.
					if(!currentSite.equals(itemId.getSite())){
						break;
					}
					
					List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "item", itemId + "", i*100, 100);
					if(c.isEmpty()){
						break;
					}
					changes.addAll(c);
					
					// The list is flushed only after it passes 100. Since a whole page of up to
					// 100 is added first, one push may carry up to 200 changesets, for example 90
					// plus 100 gives 190.
					if(changes.size() > 100){				
						if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
							throw new IOException("");
						}
						changes.clear();
					}
					
					i++;
					try {
						Thread.sleep(0);
					} catch (InterruptedException ex) {
						VidiLogger.log(this, "Thread was interrupted. Exiting.");
						throw new IOException();
					}
				}
			}			
			
			j++;
			continue;
		}
		
		// Final flush for whatever remains below the threshold. An empty remainder counts as
		// success without a remote call.
		if(changes.isEmpty() || SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
			
			return;
		}
		
		throw new IOException("");
	}
	
	private void pushChangesetUUIDsForNewCollectionRule(String id, Site site) throws IOException{
		
		// With an id, the collection's own changesets are pushed first, then those of its items,
		// child collections and child libraries.
		if(id != null){
			int i=0;
			while(true){
				List<SiteChangeset> changes = SiteChangeset.getChangesetByTypeAndId(em, "collection", id, i*100, 100);
				if(changes.isEmpty()){
					break;
				}
				
				if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
					throw new IOException("");
				}
				
				i++;
				
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}								
			}			
			
			Collection collection;
			try{
				collection = collectionBean.getCollection(SiteId.generateId(id));
				
				List<SiteChangeset> changes = new ArrayList<SiteChangeset>();
				
				Set<Item> items = collection.getAllItemChildren();
				
				String currentSite = getCurrentSite();
				
				for(Item item : items){
					
					if(!currentSite.equals(item.getId().getSite())){
						continue;
					}
					
					int j=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "item", item.getId() + "", j*100, 100);
						if(c.isEmpty()){
							break;
						}
						changes.addAll(c);
						if(changes.size() > 100){				
							if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
								throw new IOException("");
							}
							changes.clear();
						}
											
						j++;
						try {
							Thread.sleep(0);
						} catch (InterruptedException ex) {
							VidiLogger.log(this, "Thread was interrupted. Exiting.");
							throw new IOException();
						}					
					}
				}
				
				Set<Collection> collections = collection.getAllChildCollections();
				
				for(Collection child : collections){
					if(!currentSite.equals(collection.getId().getSite())){
						continue;
					}
					
					int j=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "collection", child.getId() + "", j*100, 100);
						if(c.isEmpty()){
							break;
						}
						
						changes.addAll(c);
						if(changes.size() > 100){				
							if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
								throw new IOException("");
							}
							changes.clear();
						}
						
						j++;
						try {
							Thread.sleep(0);
						} catch (InterruptedException ex) {
							VidiLogger.log(this, "Thread was interrupted. Exiting.");
							throw new IOException();
						}									
					}
				}
				
				Set<Library> libraries = collection.getAllChildLibraries();
				
				for(Library library : libraries){
					// Asterisks are stripped from the library site before comparing with the
					// current site.
					if(!library.getId().getSite().replaceAll("\\*", "").equals(currentSite)){
						continue;
					}
					
					int j=0;
					while(true){
						List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "library", library.getId() + "", j*100, 100);
						if(c.isEmpty()){
							break;
						}
						
						changes.addAll(c);
						if(changes.size() > 100){				
							if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
								throw new IOException("");
							}
							changes.clear();
						}
						
						j++;
						try {
							Thread.sleep(0);
						} catch (InterruptedException ex) {
							VidiLogger.log(this, "Thread was interrupted. Exiting.");
							throw new IOException();
						}					
					}
				}
				
				if(!changes.isEmpty() && !SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
					throw new IOException("");
				}
			}catch(RequestException ex){
				Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
				return;				
			}			
			
			return;
		}
		
		// Without an id, all collections on the current site are pushed first, then every item
		// returned by the named query.
		List<SiteChangeset> changes = new ArrayList<SiteChangeset>();
		
		List<Collection> collections = (List<Collection>)Collection.getCollections(em, false, false);
		for(Collection collection : collections){
			if(!collection.getId().getSite().equals(getCurrentSite())){
				continue;
			}
			
			int i=0;
			while(true){
				List<SiteChangeset> newChanges = SiteChangeset.getChangesetByTypeAndId(em, "collection", collection.getId() + "", i*100, 100);
				if(newChanges.isEmpty()){
					break;
				}
				changes.addAll(newChanges);
				if(changes.size() > 100){				
					if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
						throw new IOException("");
					}
					changes.clear();
				}
				
				i++;
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}				
			}
		}
		
		List<SiteId> itemIds = em.createNamedQuery("CollectionToItem.getAllItems").getResultList();
		for(SiteId itemId : itemIds){
			if(!itemId.getSite().equals(getCurrentSite())){
				continue;
			}
			
			int i=0;
			while(true){
				List<SiteChangeset> newChanges = SiteChangeset.getChangesetByTypeAndId(em, "item", itemId + "", i*100, 100);
				if(newChanges.isEmpty()){
					break;
				}
				changes.addAll(newChanges);
				if(changes.size() > 100 && !SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
					throw new IOException("");
				}
				i++;
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}
			}
		}
		
		
		if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
			throw new IOException("");
		}						
	}
	
	private void pushChangesetUUIDsForNewLibraryRule(String id, Site site) throws IOException{
	
		
		// Only a specific library is handled. With a null id, nothing is pushed and the rule is
		// still marked not new.
		if(id != null){
			
			try{
				int i=0;
				while(true){
					List<SiteChangeset> changes = SiteChangeset.getChangesetByTypeAndId(em, "library", id, i*100, 100);
					
					if(changes.isEmpty()){
						break;
					}
					
					if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
						throw new IOException("");
					}
					
					i++;
					try {
						Thread.sleep(0);
					} catch (InterruptedException ex) {
						VidiLogger.log(this, "Thread was interrupted. Exiting.");
						throw new IOException();
					}
				}			
			
				Library library;
			
				library = libraryBean.getLibrary(SiteId.generateId(id));
				List<SiteChangeset> changes = new ArrayList<SiteChangeset>();

				String currentSite = getCurrentSite();

				List<SiteId> itemIds = library.getItemIdList();
				for(SiteId itemId : itemIds){
					if(!itemId.getSite().equals(currentSite)){
						continue;
					}
					
					VidiLogger.log(this, Level.FINE, "Looking for changesets for item " + itemId);

					int j=0;
					while(true){

						List<SiteChangeset> found = SiteChangeset.getChangesetByTypeAndId(em, "item", "" + itemId, j*100, 100);
						if(found.isEmpty()){
							break;
						}						
						changes.addAll(found);
						
						// Here the batch threshold is 200, not 100. Because whole pages are added
						// before the check, a push can carry up to 300 changesets.
						if(changes.size() > 200){						
							if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
								throw new IOException("");
							}
							changes.clear();
							// Clearing the persistence context detaches everything loaded so far,
							// including pushed changesets. This keeps memory bounded over large
							// libraries.
							em.clear();
						}												

						j++;
					}			
				}

				if(!changes.isEmpty() && !SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
					throw new IOException("");
				}								
			}catch(RequestException ex){
				// As with collections, a RequestException only logs, and the rule is still marked
				// not new.
				Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
			}
			
			return;
		}
		
	}
	
	private void pushChangesetUUIDsForNewUserRule(String id, Site site, boolean syncGroups) throws IOException{
		
		if(id != null){
			
			User user = em.find(User.class, id);
			// A user is not pushed to the site it originated from. A missing user is skipped
			// silently.
			if(user == null || user.getOrigin().equals(site.getSite())){
				return;
			}
			
			int i = 0;
			while(true){
				// User changesets are keyed by current site, a hyphen, then the user id. Site "VX"
				// and user "admin" give "VX-admin".
				List<SiteChangeset> changes = SiteChangeset.getChangesetByTypeAndId(em, "user", getCurrentSite() + "-" + id, i*100, 100);
				if(changes.isEmpty()){
					break;
				}
				if(!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site)){
					throw new IOException("");
				}
				
				i++;
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}
			}
			
			String currentSite = getCurrentSite();
			
			// Only groups originating on the current site are pushed along with the user.
			if(syncGroups){
				
				Set<Group> groups = user.getGroups();
				for(Group group : groups){
					if(currentSite.equals(group.getOrigin())){
						pushChangesetUUIDsForGroup(group, site, false, null, null);
					}
					
					try {
						Thread.sleep(0);
					} catch (InterruptedException ex) {
						VidiLogger.log(this, "Thread was interrupted. Exiting.");
						throw new IOException();
					}
				}
			}
			
			return;
		}
		
		String currentSite = getCurrentSite();
		
		if(syncGroups){
			
			List<Group> groups = BeanProxy.generateProxy(SecurityBeanLocal.class).
					getAllGroups(false);
			
			// The same two lists are passed for every group, so whatever is recorded in them lasts
			// for the whole loop.
			List<String> syncedUsers = new ArrayList<String>();
			List<String> syncedGroups = new ArrayList<String>();
			
			for(Group group : groups){
				// Groups with no users, or from another origin, are skipped.
				if(!group.getUsers().isEmpty() && group.getOrigin().equals(currentSite)){
					pushChangesetUUIDsForGroup(group, site, true, syncedUsers, syncedGroups);
				}
				
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}
			}
		}else{
			List<User> users = BeanProxy.generateProxy(SecurityBeanLocal.class).getAllUsers();
			for(User user : users){
				if(user.getOrigin().equals(currentSite)){
					// Each local user is pushed through the single-id path. Its group sync is off,
					// so groups are not walked here.
					pushChangesetUUIDsForNewUserRule(user.getUsername(), site, false);
				}
				
				try {
					Thread.sleep(0);
				} catch (InterruptedException ex) {
					VidiLogger.log(this, "Thread was interrupted. Exiting.");
					throw new IOException();
				}
			}
		}		
		
	}
	
	private void pushChangesetUUIDsForNewGroupRule(String id, Site site) throws IOException{
		
		if(id != null){			
			Group group = em.find(Group.class, id);		
			List<String> syncedUsers = new ArrayList<String>();
			List<String> syncedGroups = new ArrayList<String>();
			// A group is not pushed back to its own origin site. A missing group is skipped.
			if(group == null || group.getOrigin().equals(site.getSite())){
				return;
			}
			pushChangesetUUIDsForGroup(group, site, true, syncedUsers, syncedGroups);
			
			return;
		}
		
		List<Group> groups = securityBeanLocal.getAllGroups(false);
		List<String> syncedUsers = new ArrayList<String>();
		List<String> syncedGroups = new ArrayList<String>();
		for(Group group : groups){
			if(group.getOrigin().equals(getCurrentSite())){
				pushChangesetUUIDsForGroup(group, site, true, syncedUsers, syncedGroups);
			}
			
			try {
				Thread.sleep(0);
			} catch (InterruptedException ex) {
				VidiLogger.log(this, "Thread was interrupted. Exiting.");
				throw new IOException();
			}
		}		
		
	}
	
	
	
}
