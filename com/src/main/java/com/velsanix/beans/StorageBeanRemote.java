package com.velsanix.beans;

import com.velsanix.db.File;
import com.velsanix.db.ImportableFile;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.db.StorageGroup;
import com.velsanix.db.StorageMethod;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.FileListType;
import com.velsanix.generated.FileType;
import com.velsanix.generated.StorageGroupListType;
import com.velsanix.generated.StorageGroupType;
import com.velsanix.generated.StorageImportType;
import com.velsanix.generated.StorageListType;
import com.velsanix.generated.StorageType;
import com.velsanix.tools.Pair;
import com.velsanix.tools.Range;
import com.velsanix.tools.Triple;
import com.velsanix.types.FileInformation;
import com.velsanix.types.FileNotificationType;
import com.velsanix.types.FileStateType;
import com.velsanix.types.StorageStateType;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Remote;

/**
 * Remote view of the storage bean. Some signatures repeat those in StorageBeanLocal, so a change
 * to one should be mirrored in the other.
 */
@Remote
public interface StorageBeanRemote {
	
	/**
	 * Do a quick check for storage availability.
	 * 
	 * @return true if storage is available
	 */
	public boolean checkStorageAvailability();
	
	/**
	 * Builds the document for one file. fileStatus and filename are passed on to the document
	 * builder.
	 */
	public FileType getFileDocument (SiteId fileId, boolean fileStatus, String filename) throws RequestException;
	/**
	 * Same as getFileDocument, but builds a list document for several files in a single call.
	 */
	public FileListType getFileListDocument (Collection<SiteId> fileIds, boolean fileStatus, String filename) throws RequestException;

	/**
	 * Remote form of moveFile that takes the file's SiteId instead of the entity.
	 */
	public File moveFile (SiteId fileId, String path) throws RequestException, FileAvailabilityException;
		
	/**
	 * Returns the ids of storages as an array.
	 */
	public SiteId[] getStorages();
	
	public Storage getStorage( Identifier id) throws RequestException;
	
	
	/**
	 * Pages through a storage's files using start and number. The sort column, direction, state
	 * filter and rule flags are passed straight to the query.
	 */
	public Collection<File> getFiles (Identifier storageId, int start,int number,String sortby,boolean descending,String state, boolean includeDeletable, boolean ignoreStorageRules) throws RequestException;
	
	/**
	 * Start by creating a refresh row to join
	 * 
	 * @param storageId
	 * @return
	 */
	public int fileUpdateStartRefresh (SiteId storageId) throws RequestException;
	
	/**
	 * Ends the refresh started by fileUpdateStartRefresh. It takes the refresh id that method
	 * returned, along with the time of the refresh.
	 */
	public void fileUpdateEndRefresh (SiteId storageId, int refreshId, long refreshTime) throws RequestException;
	
	/**
	 * Reports file changes for one refresh. The refreshId must come from fileUpdateStartRefresh on
	 * the same storage.
	 */
	public void fileUpdate (SiteId storageId, int refreshId, FileNotificationType notificationType,
		FileInformation[] notificationInformation
	) throws RequestException;
		
	/**
	 * Lists storages filtered by the given ranges and lists, sorted by sortBy.
	 */
	public StorageListType getStorages( Range idRange, Range name, Range state, Range metadata, Range freeSpace, List<String> priority, List<String> type, List<String> status, String sortBy);
			
	/**
	 * @param entity
	 * @return
	 * @throws RequestException
	 */
	public Storage createStorageWithId( StorageType entity) throws RequestException;
	
	/**
	 * @param entity
	 * @return
	 * @throws RequestException
	 */
	public Storage createStorage( StorageType entity) throws RequestException;
	

	/**
	 * Applies the document to an existing storage and returns the updated document.
	 */
	public StorageType updateStorage( Identifier storageId, StorageType entity) throws RequestException;

	/**
	 * Sets the state of a storage and returns the storage entity.
	 */
	public Storage putStatus( final Identifier storageId, final StorageStateType state) throws RequestException;

	/**
	 * Deletes a storage. removeItems controls whether the items on it are removed too.
	 */
	public void deleteStorage( Identifier storageId, boolean removeItems) throws RequestException;

	/**
	 * Updates one method of a storage. Each Boolean argument is a boxed type, so it can also be
	 * null.
	 */
	public StorageMethod updateMethod (Identifier id, SiteId method, String state, Boolean available, Boolean write, Boolean canReadLocal, String insertedAt) throws RequestException;

	public void deleteMethod (Identifier id, SiteId method) throws RequestException;

	public StorageType getStorageDocument( Identifier storageId) throws RequestException;

	/**
	 * Resolves a file's data location relative to the offset URI.
	 */
	public URI getFileData (SiteId fileId, URI offset) throws RequestException, FileAvailabilityException;

	/**
	 * @param fileId
	 * @return
	 * @throws RequestException 
	 */
	public String getFileName( SiteId fileId) throws RequestException;

	/**
	 * Returns the files on the storage that still need a hash.
	 */
	public String[] getFilesRequiringHash( Identifier storageId);

	/**
	 * Same as getFilesRequiringHash, but for the named additional hash type.
	 */
	public String[] getFilesRequiringAdditionalHash( Identifier storageId, String hashType);

	public void setStorageGroupData( final String storageId, final String key, final String value) throws RequestException;

	public void removeStorageGroupData( final String storageId, String metadataKey) throws RequestException;

	public StorageGroupListType getStorageGroups();

	public StorageGroupType getStorageGroupMembers( String storageId) throws RequestException;

	/**
	 * @param storageid
	 * @param memberId
	 * @throws RequestException 
	 */
	public void addStorageGroupMember( String storageid, Identifier memberId) throws RequestException;

	/**
	 * @param storageId
	 * @param memberId
	 * @throws RequestException 
	 */
	public void removeStorageGroupMember( String storageId, Identifier memberId) throws RequestException;

	/**
	 * @param storageId
	 * @throws RequestException 
	 */
	public void deleteStorageGroup( String storageId) throws RequestException;

	/**
	 * Creates a storage group. Unlike the other group calls, it declares no checked exception.
	 */
	public void createStorageGroup( String storageId);

	/**
	 * Create a file on storage by the described parameters.
	 * @param input
	 * @return
	 * @throws RequestException
	 */
	public File createFile( FileGenerationInput input) throws RequestException;


	/**
	 * Closes one file by id. The same call also exists on the local interface.
	 */
	public void closeFile( SiteId uri) throws RequestException;

	/**
	 * Sets capacity figures on a target. Any of total, used or free may be null.
	 */
	public void setCapacity( Identifier target, Long total, Long used, Long free) throws RequestException;
	
	public void setStorageMetadata (Identifier method, String key, String value) throws RequestException;

	/**
	 * Set many storage metadata values
	 * 
	 * @param method
	 * @param data
	 * @throws RequestException
	 */
	public void setStorageMetadata (Identifier method, Map<String, String> data) throws RequestException;

	/**
	 * Sets one metadata key on a file.
	 */
	public void setFileMetadata( SiteId key, String data, String value) throws RequestException;

	/**
	 * Sets many metadata keys on a file in a single call.
	 */
	public void setFileMetadata( SiteId storageId, Map<String, String> values) throws RequestException;

	
	/**
	 * Update the reported capacity on the selected storage, if appropriate.
	 * @param storageId
	 */
	public void updateStorageCapacity( SiteId storageId);

	/**
	 * Returns an absolute URI for the file and operation, paired with a string.
	 */
	public Pair<URI,String> getAbsolutePath( SiteId site, File.Operation operation) throws RequestException, FileAvailabilityException;
	
	/**
	 * Check if a URI exists in the database. If so, return the siteId
	 * of the file.
	 * 
	 * @param uri
	 * @throws RequestException 
	 */
	public SiteId getFileByUri (Identifier input, String uri, boolean includeDeleted) throws RequestException;
	
	/**
	 * As above but use a dummy SiteId
	 * @param uri
	 * @throws RequestException 
	 */
	public SiteId getFileByUri (String uri) throws RequestException;
	
	/**
	 * Tells whether the file can be used for the given operation. An unknown file raises
	 * NotFoundException.
	 */
	public boolean checkFileAvailability (SiteId fileId, File.Operation operation) throws NotFoundException;

	/**
	 * Change the type of a storage
	 * @param storageId
	 * @param type
	 * @throws RequestException
	 */
	public void setStorageType (Identifier storageId, Storage.Type type) throws RequestException;
	
	/**
	 * Resolves a file id to the file and the storage that holds it.
	 */
	public Pair<Storage,File> getStorageAndFile( Identifier fileId) throws RequestException;

	/**
	 * @param storage
	 * @param state
	 */
	public void updateStorageMethodStatus( SiteId storage, String state);

	/**
	 * Lists the files on a storage that are eligible for deletion.
	 */
	public List<File> getDeletableFiles( SiteId storage) throws RequestException;
	
	/**
	 * Removes the file's database entity.
	 */
	public void deleteFileEntity( SiteId fileId) throws RequestException;

	/**
	 * Reads one metadata value from a storage method.
	 */
	public String getStorageMethodMetadata( SiteId siteId, String data) throws RequestException;

	/**
	 * Sets one metadata value on a storage method.
	 */
	public void setStorageMethodMetadata( SiteId siteId, String data, String value) throws RequestException;

	/**
	 * Removes one metadata value from a storage method.
	 */
	public void unsetStorageMethodMetadata( SiteId siteId, String data) throws RequestException;

	/**
	 * Flags the storage's unused files so that they become deletable.
	 */
	public void markUnusedFilesForDeletion( SiteId storage) throws RequestException;

	/**
	 * Same lookup as getStorageGroup on the local interface.
	 */
	public StorageGroup getStorageGroup( String storage) throws RequestException;

	/**
	 * Same as updateStorageCapacity(SiteId), but records the used and free values given by the
	 * caller.
	 */
	public void updateStorageCapacity( Identifier storageId, long used, long free) throws RequestException;
	
	/**
	 * Returns a URI, a string and a long for the file, as seen from the requesting storage.
	 */
	public Triple<URI, String, Long> getFileInfo( Identifier requestingStorage, SiteId fileId, String baseUrl) throws RequestException;

	/**
	 * Get absolute paths from a set of site ids
	 * @param sites
	 * @return
	 * @throws RequestException
	 */
	public Map<SiteId, Pair<String, String>> getAbsoluteLocalPaths( final Set<SiteId> sites) throws RequestException, FileAvailabilityException;

	/**
	 * 
	 * @param fileSiteId
	 * @return
	 * @throws RequestException if no appropriate storage method is found
	 */
	public Pair<SiteId, String> getLocalStoragePath( Identifier fileSiteId) throws RequestException;

	/**
	 * Returns the group's storage metadata as a single string.
	 */
	public String getStorageMetadataString( SiteId group) throws RequestException;

	/**
	 * Loads a file by id.
	 */
	public File getFile( SiteId fileId) throws RequestException;

	/**
	 * Same as getFile(SiteId), but deleted controls whether deleted files are also found.
	 */
	public File getFile( SiteId fileId, boolean deleted) throws RequestException;

	/**
	 * Returns the id of the item that owns the file.
	 */
	public SiteId getItemId( SiteId fileId) throws RequestException;

	/**
	 * Sets the file's state.
	 */
	public void setFileState( SiteId id, FileStateType state) throws RequestException;

	/**
	 * Creates a temporary file on the storage for one numbered piece of a job.
	 */
	public File createTemporaryFile( Storage storage, SiteId job, int piece) throws RequestException;

	/**
	 * @param subJobId
	 * @param jobId
	 * @throws RequestException
	 * @throws FileAvailabilityException 
	 */
	public void updatePartialFileDescriptors( SiteId subJobId, SiteId jobId) throws RequestException, FileAvailabilityException;

	/**
	 * Returns the next file queued for archival.
	 */
	public File getNextFileForArchival();

	/**
	 * Returns the size of the file.
	 */
	public long getFileSize( SiteId file) throws RequestException;

	/**
	 * Close all files for a jobId.
	 * @param jobId
	 */
	public void closeFilesForJobId( SiteId jobId);

	/**
	 * Get a URI for a file, by a preferred scheme
	 * @param fileId
	 * @param method
	 * @return
	 * @throws RequestException 
	 */
	public URI getUriByScheme( SiteId fileId, String method) throws RequestException;
	
	/**
	 * Set the hash value for an identified storage
	 * @param storageId
	 * @param values
	 * @param types
	 */
	public int setHash( Identifier storageId, String[] values, String[] types);

	/**
	 * Same as setHash, but stores an additional hash type. idMetadata is passed through. The
	 * values and types arrays are given side by side.
	 */
	public int setAdditionalHash( Identifier storageId, String[] values, String[] types, String idMetadata);

	/**
	 * Exports the storage as an import document.
	 */
	public StorageImportType exportStorage( Identifier storage) throws RequestException;

	/**
	 * Imports a storage from a document, resolving its locations against baseUrl.
	 */
	public void importStorage( URI baseUrl, StorageImportType entity) throws RequestException;

	/**
	 * Sets or clears the evacuation flag on a storage.
	 */
	public void setEvacuationFlag( Identifier storage, boolean flag) throws RequestException;

	/**
	 * Returns the storages whose evacuation flag is set.
	 */
	public List<SiteId> getStoragesToEvacuate();

	/**
	 * Get all files on the storage that have not been imported.
	 * @param storage
	 */
	public Collection<ImportableFile> notImportedFiles( SiteId storage);

	/**
	 * @param compId
	 * @throws RequestException 
	 */
	public void sequencdUpdate( SiteId compId) throws RequestException;
	
	/**
	 * Returns the refresh interval configured for the storage.
	 */
	public int getRefreshInterval( SiteId storage);

	/**
	 * @param storage
	 * @param name
	 * @param tags
	 * @param content
	 * @param isVideo
	 * @return
	 * @throws RequestException 
	 */
	public SiteId createFileManually( Identifier storage, String name, List<String> tags, String content, boolean isVideo) throws RequestException;

	/**
	 * In storageGroups where there is unity between folders and storages, the addition of a file
	 * also should mean the addition of the folder. If so, check against the folder.
	 * 
	 * @param folderId
	 * @param sourceFile
	 * @param uri
	 * @param storage
	 */
	public SiteId registerNewPath( SiteId folderId, SiteId sourceFile, String uri, String storage) throws RequestException;

	/**
	 * Resets the refresh count for files in a collection. This can be used to ensure that
	 * the collection gets re-scanned (in another way than removing a folder) when storage folders
	 * need to be created.
	 * @param folder
	 */
	public void markFilesForFolderActions( com.velsanix.db.Collection folder);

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
	 * @param file
	 * @throws RequestException 
	 */
	public void registerNewImportableFile( SiteId file) throws RequestException;

	/**
	 * @param siteId
	 * @throws RequestException 
	 */
	public boolean updateFileChange( SiteId siteId, final FileInformation information, boolean notImported) throws RequestException;

	/**
	 * Returns the ids of the files that are queued.
	 */
	public Collection<SiteId> getQueuedFiles();



	
}
