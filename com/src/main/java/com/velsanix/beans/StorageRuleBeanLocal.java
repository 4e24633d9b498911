package com.velsanix.beans;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Collection;
import com.velsanix.db.CollectionRelationship;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.RequestException;
import com.velsanix.storage.CleanupResult;
import com.velsanix.storage.EvaluationResult;
import com.velsanix.storage.FileAction;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Local;

/**
 * A bean that handles storage rules and contains the logic behind the rules.
 * 
 */
@Local
public interface StorageRuleBeanLocal {

	/**
	 * Get a list of valid storages for the described shape and tags. In most cases
	 * there will only be one storage, but sometimes it may be desirable to have
	 * multiple. In such cases more are given, with the better/primary storage first.
	 * 
	 * @param item
	 * @param tags
	 * @return
	 * @throws RequestException 
	 */
	public List<Storage> getStorages( Item item, Set<ShapeTag> tags) throws RequestException;

	/**
	 * Run the storage tests on an item
	 * 
	 * @param siteId
	 * @param mode
	 * @param absolute 
	 * @return
	 */
	public EvaluationResult evaluateRules( SiteId siteId, int mode, boolean absolute);

	/**
	 * Check a storage for content that should not be there.
	 * 
	 * @param storage
	 * @param mode
	 * @return
	 * @throws RequestException 
	 */
	public CleanupResult cleanupStorage( SiteId storage, SiteId destinationStorage, int mode, boolean countOnly, long maximumTranscodeFileSize, List<FileAction> limitActions) throws RequestException;

	/**
	 * Get a list of actions that should be performed on a regular basis when
	 * applying storage rules.
	 * @param actions 
	 * @return
	 */
	public Set<FileAction> getFollowUpActions( Map<FileAction, Boolean> actions);

	/**
	 * Marks everything reachable through this collection's relationships as dirty, so that storage
	 * rules are evaluated again.
	 */
	void markAsDirty( Collection collection, CollectionRelationship<?> relationships);

	/**
	 * Marks the library's items as dirty.
	 */
	void markAsDirty( Library library, java.util.Collection<Item> items);

	/**
	 * Marks one shape as dirty.
	 */
	void markAsDirty( Shape shape);

	/**
	 * Marks the given files as dirty.
	 */
	void markAsDirty( java.util.Collection<File> values);
}
