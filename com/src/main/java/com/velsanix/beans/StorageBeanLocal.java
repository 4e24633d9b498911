package com.velsanix.beans;

import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.db.StorageGroup;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.exceptions.StorageException;
import com.velsanix.externalid.Identifier;
import com.velsanix.types.FileInformation;
import com.velsanix.types.FileStateType;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Local;

/**
 * Interface definition for a bean which manages the creation
 * and deletion of actual files on storage.
 */
@Local
public interface StorageBeanLocal {

	/**
	 * Moves the given file entity to a new path and returns the file entity that results. Files
	 * that cannot be reached raise FileAvailabilityException rather than RequestException.
	 */
	File moveFile (File file, String path) throws RequestException, FileAvailabilityException;

	/**
	 * Records that the file at newSiteId duplicates the file at originalSiteId. Unknown ids raise
	 * RequestException.
	 */
	void registerDuplicateFile (SiteId originalSiteId, SiteId newSiteId) throws RequestException;
	
	/**
	 * Same as the SiteId form, but works on entities that are already loaded, so it declares no
	 * checked exceptions.
	 */
	void registerDuplicateFile( File original, File duplicate);
	
	/**
	 * Computes a path on the given storage for a new file belonging to the item.
	 */
	public String getNewPath( Storage storage, Item item);

	/**
	 * Closes every file on this storage whose location matches the given uri.
	 */
	public void closeFiles (Storage storage, String uri);

	/**
	 * Same as the Storage form, but looks the storage up by site first. An unknown site raises
	 * RequestException.
	 */
	public void closeFiles (SiteId site, String uri) throws RequestException;

	/**
	 * Get the files at the given URI.
	 *
	 * @param uri
	 * @return
	 */
	public List<File> getFile (String uri);

	/**
	 * Create a file on storage and return the database entry for it.
	 * 
	 * @param input the description of what to create
	 * @return
	 * @throws RequestException if the creation didn't work
	 */
	public File createFile( FileGenerationInput input) throws RequestException;

	/**
	 * Load a storage group by name.
	 * 
	 * @param name
	 * @return
	 * @throws RequestException if no such storage group exists
	 */
	public StorageGroup getStorageGroup (String name) throws RequestException;

	/**
	 * Given an item and a set of tags, return the storage that should
	 * be used for this file.
	 * 
	 * @param item
	 * @param tags
	 * @return
	 * @throws RequestException 
	 * @throws StorageException 
	 */
	public Storage getStorage(Item item, ShapeTag shape) throws RequestException, StorageException;
	/**
	 * Same as the single-tag form, but chooses one storage for a whole set of shape tags.
	 */
	public Storage getStorage( Item item, Set<ShapeTag> tags) throws RequestException, StorageException;

	/**
	 * Retrieve the given storage no matter what its method
	 * 
	 */
	public Storage getStorage(Identifier uri) throws RequestException;

	/**
	 * Set the state of the file
	 * 
	 * @param uri
	 * @param state
	 */
	public void setFileState (SiteId uri, FileStateType state) throws RequestException;

	/**
	 * Notify the storage that the file has now finished being used
	 * and update reference count, close time, and all relevant properties
	 * 
	 * @param uri
	 */
	public void closeFile (SiteId uri) throws RequestException;

	/**
	 * Close and persist the file
	 * 
	 * @param resource
	 */
	public void closeFile( File resource);


	/**
	 * Close multiple files and persist them back to database
	 * @param resources
	 */
	public void closeFiles( Collection<File> resources);

	/**
	 * Load a file from database and return the managed version
	 * 
	 * @param id
	 * @return
	 * @throws RequestException 
	 */
	public File getFile (SiteId id) throws RequestException;

	/**
	 * Looks up a file by site and file name. It declares no checked exception, unlike
	 * getFile(SiteId).
	 */
	public File getFile( SiteId siteId, String fileName);

	/**
	 * Get the storage URL for the given file and operation
	 * 
	 * @param uri
	 * @param operation
	 * @return
	 * @throws RequestException 
	 * @throws FileAvailabilityException 
	 */
	public URI getStorageURL (File uri, File.Operation operation) throws FileAvailabilityException, RequestException;

	/**
	 * Check whether the set of storages supports shared read/write
	 * @param storageNames
	 * @return
	 */
	public boolean supportsSharedReadWrite (Collection<String> storageNames);

	/**
	 * Retrieves references to file entities by id
	 * @param fileIds
	 * @return
	 */
	public Map<String, File> getFiles (SiteId site, List<String> fileIds) throws RequestException;
	
	/**
	 * Set the internal refresh flag on the given file
	 * @param file
	 * @param refreshed
	 */
	public void setRefreshFlag( SiteId file, int refreshed) throws RequestException;

	/**
	 * Add a new file directly into the database. This would normally only
	 * be used for ad-hoc files that are not in a regular set of storageGroups
	 * but rather named locations.
	 * 
	 * @param group 
	 * @param file
	 * @return
	 * @throws RequestException 
	 */
	public File registerNewFile( Storage group, FileInformation file) throws RequestException;
	
	/**
	 * Writes each key/value pair in fields onto the identified file.
	 */
	public void setFileData( SiteId file, Map<String, String> fields) throws RequestException;
	
}
