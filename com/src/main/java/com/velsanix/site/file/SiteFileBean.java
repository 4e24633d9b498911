package com.velsanix.site.file;

import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.beans.fileworker.FileWorkerBeanRemote;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.FileSynchronizationEntryListType;
import com.velsanix.generated.FileSynchronizationEntryType;
import com.velsanix.generated.FileSynchronizationInfoType;
import com.velsanix.generated.FileSynchronizationRuleListType;
import com.velsanix.generated.FileSynchronizationRuleType;
import com.velsanix.generated.FileSynchronizationScheduleEntryType;
import com.velsanix.generated.URIListType;
import com.velsanix.site.Site;
import com.velsanix.site.SiteAPIHelper;
import com.velsanix.site.SiteBeanLocal;
import com.velsanix.site.file.entity.FileSynchronizationEntry;
import com.velsanix.site.file.entity.FileSynchronizationEntry.FileSynchronizationState;
import com.velsanix.site.file.entity.SiteFileRule;
import com.velsanix.site.file.transfer.SiteFileCustomTransferManager;
import com.velsanix.site.file.transfer.SiteFileTransferManager;
import com.velsanix.site.file.transfer.SiteFileUriTransferManager;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;
import com.velsanix.tools.TimeParser;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.xml.datatype.XMLGregorianCalendar;

@Stateless
public class SiteFileBean implements SiteFileBeanLocal, SiteFileBeanRemote {
	@PersistenceContext
	private EntityManager em;
	
	@EJB
	private SiteBeanLocal siteBean;
	
	@EJB
	private StorageBeanRemote storageBeanRemote;
	
	@EJB
	private StorageBeanLocal storageBean;
	
	@EJB
	private FileWorkerBeanRemote fileWorkerBean;
		
	/**
	 * Returns up to count files in AWAITING_SYNC that have no sync entry yet, ordered by id so
	 * paging is stable.
	 */
	private List<File> getFilesWaitingSynchronization(int start, int count) {
		/** Find all files that are awaiting sync, but we aren't processing */
		Query query = em.createQuery("SELECT f FROM File f WHERE f.state = :state AND NOT EXISTS(SELECT 1 FROM FileSynchronizationEntry e WHERE f.id = e.fileId) ORDER BY f.id ASC");
		query.setParameter("state", FileStateType.AWAITING_SYNC);
		/** Since we aren't setting "WAITING"-state just yet, keep the same startIndex in the result set */
		query.setFirstResult(start);
		query.setMaxResults(count);
		
		return query.getResultList();
	}
	
	/**
	 * Remove any sync entries that does not have a file
	 */
	public void removeMissingFiles() {
		Query query = em.createQuery("DELETE FROM FileSynchronizationEntry e WHERE NOT EXISTS(SELECT 1 FROM File f WHERE f.id = e.fileId)");
		query.executeUpdate();
	}
	
	/**
	 * Creates one sync entry per file, taking the item and shape from the first component that has
	 * a shape; files without one are logged and skipped.
	 */
	private void createSynchronizationEntry(File file) {
		if (!file.getState().equals(FileStateType.AWAITING_SYNC)) {
			VidiLogger.log(this, "Tried to synchronize a file that is not awaiting synchronization: " + file.getId());
			return;
		}
		
		/** We need to find the item id first, to set the synchronization status as well */
		SiteId itemId = null;
		SiteId shapeId = null;
		
		for ( Component component : file.getComponents() ) {
			Shape shape = component.getShape();
			
			if (shape != null) {
				itemId = shape.getItem().getId();
				shapeId = shape.getId();
				break;
			}
		}
		
		if (itemId == null || shapeId == null) {
			VidiLogger.log(this, "Could not determine an item or a shape for file " + file.getId());
			return;
		}
		
		// The source site comes from the site part of the file id, which is where file information
		// is fetched from later.
		String sourceSite = file.getId().getSite();
		
		FileSynchronizationEntry entry = new FileSynchronizationEntry(file.getId(), itemId, shapeId, sourceSite);
		em.persist(entry);
	}
	
	/**
	 * Returns how many files were read, not how many entries were created, so a caller can stop
	 * once this is below count.
	 */
	public int processWaitingFiles(int start, int count) {
		List<File> files = getFilesWaitingSynchronization(start, count);
		
		for ( File file : files ) {
			createSynchronizationEntry(file);
		}
		
		return files.size();
	}
	
	/**
	 * The first tag with a specific rule wins; since tags come from a HashSet, which rule wins
	 * among several matching tags is not fixed.
	 */
	private FileSynchronizationRuleType findApplicableRule(Set<String> tags) {
		for (String tag : tags) {
			SiteFileRule rule = SiteFileRule.getRule(em, tag);
			
			if (rule != null)
				return rule.toXML();
		}
		
		return findApplicableRule((String) null);
	}
		
	/**
	 * Falls back to the rule stored under a null tag when the tag has no rule of its own, so any
	 * tag can yield the default rule.
	 */
	private FileSynchronizationRuleType findApplicableRule(String tag) {
		SiteFileRule rule = SiteFileRule.getRule(em, tag);
		
		if (rule == null) {
			rule = SiteFileRule.getRule(em, null);
		}
		
		if (rule == null)
			return null;
		
		return rule.toXML();
	}
	
	private boolean hasState(FileSynchronizationEntry entry, FileSynchronizationState... states) {
		for (FileSynchronizationState state : states) {
			if (entry.getState().equals(state))
				return true;
		}
		
		return false;
	}
	
	/**
	 * WAITING is set before the remote call, so a failure or an early return leaves the entry
	 * WAITING and it is retried on the next check.
	 */
	private void readFileInfo(FileSynchronizationEntry entry) {
		/** Set the state, so we don't keep checking */
		entry.setState(FileSynchronizationEntry.FileSynchronizationState.WAITING);
		
		try {
			Site site = siteBean.getSite(entry.getSourceSite());
			FileSynchronizationInfoType file = SiteAPIHelper.getFileInformation(site, entry.getFileId());
			
			if (file == null) {
				entry.log("Could not retrieve the file information");
				return;
			}
			
			/** If the file is not yet closed, we must wait for it */
			if (!file.getState().equals("CLOSED")) {
				entry.log("Waiting for the file to close");
				return;
			}
			
			/** If the file does not yet contain a hash, we must wait for it */
			if (file.getHash() == null) {
				entry.log("Waiting for the source file to be hashed");
				return;
			}
			
			entry.setSize(file.getSize());
			entry.setHash(file.getHash());
			// QUEUED is only reached once the remote file is CLOSED and hashed; size and hash are
			// kept for validation after transfer.
			entry.setState(FileSynchronizationEntry.FileSynchronizationState.QUEUED);
		} catch (NotFoundException ex) {
			VidiLogger.log(this, "Other site returned 404 for file: " + entry.getFileId());
			
			// A 404 from the source site means the file is gone there, so the local placeholder is
			// removed instead of waiting forever.
			deleteMissingFile(entry);
		} catch (RequestException ex) {
			VidiLogger.log(this, ex);
			entry.log("Could not retrieve the file information");
		}
	}
	
	/**
	 * Only files still in AWAITING_SYNC are marked for deletion, so a file that already synced or
	 * changed state is left alone.
	 */
	private void deleteMissingFile(FileSynchronizationEntry entry) {
		File file = em.find(File.class, entry.getFileId());
		
		/** In case it was already removed */
		if (file == null) {
			VidiLogger.log(this, "Couldn't find a file entity:" + entry.getFileId());
			return;
		}
		
		if (!file.getState().equals(FileStateType.AWAITING_SYNC)) {
			VidiLogger.log(this, "Tried to remove a file that was not awaiting sync: " + entry.getFileId());
			return;
		}
		
		/** Mark the file for removal and drop the synchronization entry */
		file.setState(FileStateType.TO_BE_DELETED);
		file.prepareForRemoval();
		
		em.remove(entry);
	}
		
	/**
	 * Finds all tags related to the Shape for this entry.
	 * 
	 * NOTE: The Shape may be missing from the database!
	 * 
	 * @param entry
	 * @return 
	 */
	private Set<String> findShapeTags(FileSynchronizationEntry entry) {
		Set<String> result = new HashSet<String>();
		Shape shape = em.find(Shape.class, entry.getShapeId());
		
		if (shape == null) {
			entry.log("Couldn't find the shape");
			return result;
		}
		
		for ( ShapeTag tag : shape.getTags() ) {
			result.add(tag.getTag());
		}
		
		return result;
	}
		
	/**
	 * The state is recomputed on every pass, so an entry left in QUEUED or another state is reset
	 * to WAITING or OUT_OF_SCHEDULE here.
	 */
	private void processEntry(FileSynchronizationEntry entry, FileSynchronizationRuleType rule) {
		entry.updateLastProcessed();
		
		if (rule == null) {
			entry.setState(FileSynchronizationEntry.FileSynchronizationState.NO_RULE);
			return;
		}
		
		/** If we're NOT within schedule, switch state */
		if ( !ScheduleChecker.isWithinSchedule(rule) ) {
			entry.setState(FileSynchronizationEntry.FileSynchronizationState.OUT_OF_SCHEDULE);
		} else {
			entry.setState(FileSynchronizationEntry.FileSynchronizationState.WAITING);
		}
		
		// After the step above the state is always WAITING or OUT_OF_SCHEDULE, so this runs
		// exactly when the rule is within schedule.
		if (hasState(entry, FileSynchronizationState.WAITING, FileSynchronizationState.NOT_PROCESSED)) {
			readFileInfo(entry);
		}
	}
	
	public URIListType getFileURI(SiteId fileId, String scheme, String methodType) throws RequestException {
		File file = em.find(File.class, fileId);
		
		if (file == null) {
			throw new NotFoundException("file", fileId);
		}
		
		String[] schemes = null;
		
		// A comma-separated list selects schemes, for example "file,http" gives two; a null scheme
		// means every storage method.
		if (scheme != null)
			schemes = scheme.split(",");
		else
			schemes = Storage.ALL_STORAGE_METHODS;
		
		List<String> paths = file.getAbsolutePaths(schemes, true, false, File.Operation.NONE, methodType, null);
		
		URIListType result = new URIListType();

		for ( String path : paths ) {
			result.getUri().add(path);
		}
		
		return result;
	}
	
	/**
	 * Returns a paged list of all the current items being synchronized
	 * @param start
	 * @return 
	 */
	public FileSynchronizationEntryListType getSynchronizationEntries(int start, int count) {
		FileSynchronizationEntryListType result = new FileSynchronizationEntryListType();
		
		List<FileSynchronizationEntry> entries = FileSynchronizationEntry.getEntries(em, start, count);
		
		for ( FileSynchronizationEntry entry : entries ) {
			result.getEntry().add(entry.toXML());
		}
		
		return result;
	}
	
	/**
	 * Start must be strictly before end; equal times are rejected, which matches the exclusive
	 * bounds used when checking schedules.
	 */
	private void validateTimes(String start, String end) throws RequestException {
		Date d1 = TimeParser.parse(start);
		Date d2 = TimeParser.parse(end);
		
		if (d1.before(d2))
			return;
		
		throw new InvalidInputException("SiteFileRule", "The start time must occur before the end time");
	}

	/**
	 * A rule needs either a URI method with a scheme or a custom method; schedule entries each
	 * need a day and a valid time range.
	 */
	private void validateRule(FileSynchronizationRuleType rule) throws RequestException {
		if (rule.isSetSchedule()) {
			for (FileSynchronizationScheduleEntryType entry : rule.getSchedule().getEntry()) {
				if (!entry.isSetDay()) {
					throw new InvalidInputException("SiteFileRule", "A day of the week must be set");
				}

				validateTimes(entry.getStart(), entry.getEnd());
			}
		}

		if (!rule.isSetMethod()) {
			throw new InvalidInputException("SiteFileRule", "A transfer method must be set");
		}
		
		if (rule.getMethod().isSetUri()) {
			if ( !rule.getMethod().getUri().isSetScheme() ) 
				throw new InvalidInputException("SiteFileRule", "A scheme must be set");
		} else if (!rule.getMethod().isSetCustom())
			throw new InvalidInputException("SiteFileRule", "A transfer method must be set");
	}
	
	public FileSynchronizationRuleType getRule(String tag) throws RequestException {
		SiteFileRule rule = SiteFileRule.getRule(em, tag);
		
		if (rule == null) {
			throw new NotFoundException("site-file-rule", tag);
		}
		
		return rule.toXML();
	}
	
	public FileSynchronizationRuleType setRule(FileSynchronizationRuleType rule) throws RequestException {
		validateRule(rule);
		
		SiteFileRule.setRule(em, rule.getTag(), rule);
		
		return getRule(rule.getTag());
	}
	
	public void removeRule(String tag) throws RequestException {
		SiteFileRule rule = SiteFileRule.getRule(em, tag);
		
		if (rule == null) {
			throw new NotFoundException("site-file-rule", tag);
		}
		
		em.remove(rule);
	}

	public List<SiteId> getFileIds(int start, int count) {
		return FileSynchronizationEntry.getFileIds(em, start, count);
	}
	
	public Long getRunningTransferCount() {
		return (Long)em.createNamedQuery("FileSynchronizationEntry.getRunningTransferCount")
				.setParameter("state", FileSynchronizationState.TRANSFERRING)
				.getSingleResult();
	}
	
	/**
	 * Returns null on any lookup failure, which the caller treats the same as nothing to transfer.
	 */
	private SiteFileTransferManager createTransferManager(FileSynchronizationEntry entry, FileSynchronizationRuleType rule) {
		Site site = null;
		
		try {
			site = siteBean.getSite(entry.getSourceSite());
		} catch (RequestException ex) {
			VidiLogger.log(this, ex);
			return null;
		}
		
		Pair<URI, String> pathPair = null;
		
		try {
			pathPair = storageBeanRemote.getAbsolutePath(entry.getFileId(), File.Operation.DESTINATION);
		} catch (RequestException ex) {
			VidiLogger.log(this, ex);
			return null;
		} catch (FileAvailabilityException ex) {
			VidiLogger.log(this, ex);
			return null;
		}
		
		if (rule.getMethod().isSetUri()) {
			URIListType uriList = SiteAPIHelper.getFileUris(site, entry.getFileId(), rule.getMethod().getUri().getScheme(), rule.getMethod().getUri().getMethodType());
			
			if (uriList.getUri().isEmpty()) {
				entry.log("Couldn't find any available URI");
				return null;
			}
			
			// Only the first URI offered by the source site is used.
			String uri = uriList.getUri().get(0);
			
			try {
				return new SiteFileUriTransferManager(site, entry.getFileId(), uri, pathPair);
			} catch (URISyntaxException ex) {
				VidiLogger.log(this, ex);
				return null;
			}
		} else if (rule.getMethod().isSetCustom()) {
			/**
			 * The local path
			 */
			URIListType uris = null;
			
			try {
				// Local URIs across all schemes, passed to the custom bean along with the source
				// site's file URI.
				uris = getFileURI(entry.getFileId(), null, null);
			} catch (RequestException ex) {
				entry.log("Couldn't find any file URIs");
				return null;
			}
			
			/**
			 * The remote path
			 */
			URIListType uriList = SiteAPIHelper.getFileUris(site, entry.getFileId(), "file", "NONE");
			
			if (uriList.getUri().isEmpty()) {
				entry.log("Couldn't find any available URI");
				return null;
			}
			
			String remoteUri = uriList.getUri().get(0);
			
			return new SiteFileCustomTransferManager(site, entry.getFileId(), pathPair, rule.getMethod().getCustom().getBean(), entry.getItemId(), entry.getShapeId(), uris.getUri(), remoteUri, rule.getMethod().getCustom().getAdditionalParameters());
		} else
			throw new UnsupportedOperationException("Not implemented");
	}
	
	/**
	 * Checks to see what state the entry is in, and creates a transfer to start synchronization if conditions are right.
	 * @param fileId
	 * @return 
	 */
	public SiteFileTransferManager check(SiteId fileId) {
		// The entry is keyed by the file id.
		FileSynchronizationEntry entry = em.find(FileSynchronizationEntry.class, fileId);
		
		if (entry == null) {
			VidiLogger.log(this, "Couldn't find file entry: " + fileId);
			return null;
		}
	
		/**
		 * Fetch the rule that applies to us
		 */
		Set<String> tags = findShapeTags(entry);
		FileSynchronizationRuleType rule = findApplicableRule(tags);
		
		/**
		 * Process entry
		 */
		processEntry(entry, rule);
		
		/**
		 * If we're currently QUEUED, then generate a transfer link, so that the caller
		 * can initiate the transfer.
		 */
		return ( entry.getState().equals(FileSynchronizationEntry.FileSynchronizationState.QUEUED) ? createTransferManager(entry, rule) : null );
	}

	public void updateTransfer(SiteId fileId, long bytesWritten) {
		FileSynchronizationEntry entry = em.find(FileSynchronizationEntry.class, fileId);
		
		/** The file must have disappeared, we can't update */
		if (entry == null) {
			return;
		}
		
		entry.setBytesWritten(bytesWritten);
	}
	
	/**
	 * A failure puts the entry back to WAITING and the file back to AWAITING_SYNC so it is picked
	 * up again; repeated reports for a WAITING entry are ignored.
	 */
	public void transferFailed(SiteId fileId, String message) {
		FileSynchronizationEntry entry = em.find(FileSynchronizationEntry.class, fileId);
		
		/**
		 * In case the entry went missing
		 */
		if (entry == null) {
			return;
		}
		
		/** If the entry is already waiting, just drop it */
		if (entry.getState().equals(FileSynchronizationState.WAITING))
			return;
		
		entry.log("Transfer failed:" + message);
		entry.setState(FileSynchronizationState.WAITING);
		
		setFileState(fileId, FileStateType.AWAITING_SYNC);
	}
	
	/**
	 * Repeated finish reports are ignored so the last-written time and file state are updated only
	 * once.
	 */
	public void transferFinished(SiteId fileId) {
		FileSynchronizationEntry entry = em.find(FileSynchronizationEntry.class, fileId);
		
		/**
		 * In case the entry went missing
		 */
		if (entry == null) {
			return;
		}
		
		/**
		 * If we already are finished, just drop it
		 */
		if (entry.getState().equals(FileSynchronizationEntry.FileSynchronizationState.FINISHED))
			return;
		
		entry.setState( FileSynchronizationEntry.FileSynchronizationState.FINISHED );
		entry.updateLastWritten();
		// The local size is set from the source size recorded in readFileInfo, before validation
		// compares them.
		setFileSize(fileId, entry.getSize());
		setFileState(fileId, FileStateType.CLOSED);
	}
	
	/**
	 * A file that can no longer be loaded is skipped without logging.
	 */
	private void setFileSize(SiteId fileId, long fileSize) {
		try {
			File file = storageBean.getFile(fileId);
			
			if (file != null) {
				file.setSize(fileSize);
			}
		} catch (RequestException ex) {
			/** If the file has been deleted, it's not important */
		}
	}

	public void transferStarted(SiteId fileId) {
		FileSynchronizationEntry entry = em.find(FileSynchronizationEntry.class, fileId);
		
		/**
		 * In case the entry went missing
		 */
		if (entry == null)
			return;
		
		/** We're already flagged as TRANSFERRING */
		if (entry.getState().equals(FileSynchronizationState.TRANSFERRING))
			return;
		
		entry.setState( FileSynchronizationEntry.FileSynchronizationState.TRANSFERRING );
	}
	
	private void setFileState(SiteId fileId, FileStateType state) {
		try {
			storageBean.setFileState(fileId, state);
		} catch (RequestException ex) {
			VidiLogger.log(this, ex);
		}
	}

	public FileSynchronizationInfoType generateFileInformation(SiteId fileId) throws RequestException {
		File file = em.find(File.class, fileId);
		
		if (file == null) {
			throw new NotFoundException("file", fileId);
		}
		
		FileSynchronizationInfoType result = new FileSynchronizationInfoType();
		
		result.setId(file.getId() + "");
		result.setHash(file.getHash());
		result.setState(file.getState() + "");
		result.setSize(file.getSize());
		
		XMLGregorianCalendar calendar = ClassToXML.xmlDate(file.getTimestamp());
		
		result.setLastUpdated(calendar);
		
		return result;
	}
	
	/**
	 * The outcome is VALIDATED on a matching hash, a wait when the local file changed after its
	 * last update, or a restart in WAITING otherwise.
	 */
	private void validateFinishedFile(FileSynchronizationEntry entry) {
		/**
		 * Check the file state
		 */
		FileSynchronizationInfoType fileInformation = null;
		
		try {
			fileInformation = generateFileInformation(entry.getFileId());
		} catch (RequestException ex) {
			VidiLogger.log(this, ex);
			return;
		}
		
		if (fileInformation.getHash() == null) {
			/**
			 * In order to solve this, we generate a new hash for the local file
			 */
			try {
				// The local file has no hash yet, so one is computed now instead of waiting for a
				// separate hashing pass.
				File f = storageBean.getFile(entry.getFileId());

				/**
				 * Generate a new hash for the file
				 */
				String path = f.getPath();
				String hash = fileWorkerBean.getFileHash(f.getStorage(), path, null);

				f.setHash(hash);

				/**
				 * Set the local file information
				 */
				fileInformation.setHash(hash);
			} catch (RequestException ex) {
				VidiLogger.log(this, Level.SEVERE, ex.getMessage());
				
				/**
				 * Restart the process, and hope that the other end will cooperate
				 */
				entry.setState(FileSynchronizationState.WAITING);
				setFileState(entry.getFileId(), FileStateType.AWAITING_SYNC);
				return;
			}
		}
		
		/**
		 * If the file size does not match, the file has not been written properly. We need to set it to
		 * AWAITING SYNC, because the file cannot be played before it's finished, and when it's finished,
		 * the length cannot be trusted.
		 */
		if (fileInformation.getSize() != entry.getSize()) {
			entry.log("File sizes does not match");
			entry.setState(FileSynchronizationEntry.FileSynchronizationState.WAITING);
			setFileState(entry.getFileId(), FileStateType.AWAITING_SYNC);
			
			return;
		}
		
		// The local file's timestamp, compared below with when the transfer was last written.
		Date lastUpdated = fileInformation.getLastUpdated().toGregorianCalendar().getTime();
		
		/**
		 * If we can validate the hash, then our job is done
		 */
		if (fileInformation.getHash() != null && fileInformation.getHash().equals(entry.getHash())) {
			entry.setState(FileSynchronizationState.VALIDATED);
			return;
		}
		
		/**
		 * When hashing a file, several operations may write to the same file. Therefore, it may not be hashed
		 * in time, even though we have a new version of a file written.
		 * 
		 * Therefore, if the local file was written after its last update, we ignore this
		 * check for now and wait for the local file to be hashed.
		 */
		if (entry.getLastWritten().after(lastUpdated)) {
			entry.log("Waiting for local file to be hashed");
			return;
		}
		
		/**
		 * We can't know for sure that the file is as it should be, so we restart the
		 * synchronization process.
		 */
		entry.log("File hashes does not match");
		entry.setState(FileSynchronizationEntry.FileSynchronizationState.WAITING);
		setFileState(entry.getFileId(), FileStateType.AWAITING_SYNC);
	}
	
	/**
	 * Validate all files that are finished
	 */
	public void validateFinishedFiles() {
		List<FileSynchronizationEntry> entries = FileSynchronizationEntry.getFinishedFiles(em);
		
		for ( FileSynchronizationEntry entry : entries ) {
			validateFinishedFile(entry);
		}
	}
	
	/** Check all files that has stuck transfers */
	public void checkStuckTransfers() {
		// Each stuck transfer is restarted by resetting both the entry and the file state, as a
		// failed transfer would be.
		List<FileSynchronizationEntry> entries = FileSynchronizationEntry.getStuckTransfers(em);
		
		for ( FileSynchronizationEntry entry : entries ) {
			entry.setState(FileSynchronizationState.WAITING);
			entry.log("Restarting transfer due to timeout");
			
			setFileState(entry.getFileId(), FileStateType.AWAITING_SYNC);
		}
	}
	
	/**
	 * Only custom-method rules are checked; looking up the configured bean surfaces a missing bean
	 * before any transfer uses it.
	 */
	public void testLookup(String tag) throws RequestException {
		FileSynchronizationRuleType rule = getRule(tag);
		
		if (!rule.getMethod().isSetCustom())
			return;
		
		SiteFileCustomTransferManager.lookupBean(rule.getMethod().getCustom().getBean());
	}
	
	public FileSynchronizationEntryType getSynchronizationEntry(SiteId fileId) throws RequestException {
		FileSynchronizationEntry entry = em.find(FileSynchronizationEntry.class, fileId);
		
		if (entry == null)
			throw new NotFoundException("FileSynchronizationEntry", fileId);
		
		return entry.toXML();
	}
	
	public FileSynchronizationRuleListType getRules() {
		FileSynchronizationRuleListType result = new FileSynchronizationRuleListType();
		
		List<SiteFileRule> rules = SiteFileRule.getAll(em);
		
		for ( SiteFileRule rule : rules ) {
			result.getRule().add(rule.toXML());
		}
		
		return result;
	}
}
