package com.velsanix.beans;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.Shape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.RequestException;
import com.velsanix.job.JobPackage;
import com.velsanix.storage.CleanupResult;
import com.velsanix.storage.EvaluationResult;
import com.velsanix.storage.FileAction;
import com.velsanix.storage.StorageActionEntry;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import com.velsanix.types.JobStateType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Responsible for scheduling storage actions according to the storage rules.
 * @see StorageRuleBeanLocal This is where storage rules are evaluated and processed, creating all actions that are needed
 * @see StorageActionEntry This defines the actions that are used by the scheduling
 * @see FileAction This represents a file specific task that is created as a result of storage rules
 */
@Stateless
public class StorageActionBean implements StorageActionBeanLocal, StorageActionBeanRemote {

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000. Pending entries older than this are
     * expired instead of run.
     */
    private static final long ENTRY_EXPIRE_TIME = 60 * 60 * 1000; // Time from entry creation date until we ignore the task.
    /**
     * Job states that count as still using a file. A file with a job in any of these states gets
     * no new copy job.
     */
    private static final List<JobStateType> RUNNING_STATES = Arrays.asList(
            JobStateType.DONE_LIMIT, // Job has been paused due to limits.
            JobStateType.NONE, // Job created, not yet scheduled.
            JobStateType.READY, // Job ready to be run, scheduled.
            JobStateType.STARTED, // Job is running.
            JobStateType.STARTED_ASYNCHRONOUS); // Job is running.
    /**
     * Files in these states are also treated as in use by the File.getFilesInUse query.
     */
    private static final List<FileStateType> FILE_OPEN_STATES = Arrays.asList(FileStateType.OPEN);
    @PersistenceContext
    private EntityManager em;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private StorageBeanLocal storageBean;
    @EJB
    private StorageRuleBeanLocal storageRuleBean;
    @EJB
    private CollectionBeanLocal collectionBean;

    /**
     * Find finished actions and perform post-action behavior: File status changes and scheduling new jobs if there are further actions.
     */
    @Override
    public void processFinishedActions() {
        // Each entry is mapped to its job's final state, which decides between FINISHED and FAILED
        // below.
        Map<StorageActionEntry, JobStateType> finished = StorageActionEntry.getEntriesWithFinishedJobs(em);
        processFinishedActions(finished);
    }

    /**
     * Perform pending actions.
     * Finds actions and checks if they are already being performed, if not a new job is scheduled.
     * @throws RequestException An unexpected error occurred.
     */
    @Override
    public void processPendingActions() throws RequestException {
        Map<FileAction, StorageActionEntry> entries = new HashMap<>();
        // Pending actions are always resumed at MEDIUM priority, whatever priority they first had.
        Job.Priority jobPriority = getDefaultJobPriority(); // @TODO Implement priority setting
        List<Job> jobs = new ArrayList<>();
        // Can be zero or negative when running entries exceed the limit. The loop then does not
        // run and no job starts.
        int maxJobsToStart = getMaxJobsToStart();
        int start = 0;
        // The offset cap of 100 stops the paging even if entries keep coming back.
        while (jobs.size() < maxJobsToStart && start < 100) {
            // Hard limit on the paging offset to avoid situations where this runs endlessly.
            List<StorageActionEntry> pending = StorageActionEntry.getPending(em, start, maxJobsToStart);
            if (pending.isEmpty()) {
                break;
            } else {
                Iterator<StorageActionEntry> i = pending.iterator();
                while (i.hasNext()) {
                    StorageActionEntry entry = i.next();
                    // The entry is dropped from the page, so it gets no job and the page-empty
                    // check below sees it gone.
                    if (entry.hasExpired(ENTRY_EXPIRE_TIME)) {
                        // Expired entries are dropped, and a destination file that never appeared is removed.
                        entry.setState(StorageActionEntry.State.EXPIRED);
                        i.remove();
                        SiteId destinationFileId = entry.getAction().getDestinationFileId();
                        if (destinationFileId != null) {
                            File destination = em.find(File.class, destinationFileId);
                            // Only a destination still in TO_APPEAR is removed. A file that
                            // already holds data is kept.
                            if (destination != null && destination.hasState(FileStateType.TO_APPEAR)) {
                                destination.prepareForRemoval();
                                em.remove(destination);
                            }
                        }
                    } else {
                        entries.put(entry.getAction(), entry);
                    }
                }
                // The entries map keeps its contents from earlier pages, so earlier actions are
                // offered again on each pass.
                if (!pending.isEmpty()) {
                    List<Job> result = performActions(entries.keySet(), jobPriority, maxJobsToStart, entries);
                    jobs.addAll(result);
                    // Lowers the budget for the next page by the jobs just started. The result
                    // list can hold nulls for actions that got no job.
                    maxJobsToStart -= result.size();
                }
            }
            // Uses the lowered budget as the paging step. Example: a limit of 10 with 4 started
            // moves the offset by 6.
            start = start + maxJobsToStart;
        }
    }

    @Override
    public int getRemainingActionCount() {
        // Running entries are counted as remaining work along with pending ones.
        return StorageActionEntry.getEntryCount(em, StorageActionEntry.State.PENDING) + StorageActionEntry.getEntryCount(em, StorageActionEntry.State.RUNNING);
    }

    /**
     * Verify if we have too many pending actions before adding more.
     * @return True if database contains too many pending actions
     */
    @Override
    public boolean isScheduleFull() {
        int pendingCount = StorageActionEntry.getEntryCount(em, StorageActionEntry.State.PENDING);
        // The schedule counts as full at twice the job limit. Example: the default 10 gives 20
        // pending entries.
        if (pendingCount >= getMaxRunningJobs() * 2) {
            return true;
        }
        return false;
    }

    /**
     * Scheduling of the process of moving files according to the storage rules.
     * @param shapeOffset SiteId to start processing from, null = start from first shape in database
     * @param count Number of shapes to process
     * @param dirtyOnly If we should process all marked shapes or all shapes
     * @return Next shape id to process, or null
     * @throws RequestException Thrown if an error occurred while scheduling actions.
     */
    @Override
    public SiteId scheduleRuleTransfers(SiteId shapeOffset, int count, boolean dirtyOnly) throws RequestException {
        // Returns null, the same as the end of the shapes, when rule evaluation is turned off or
        // the schedule is full.
        if (!shouldScheduleActions()) {
            return null;
        }
        Job.Priority jobPriority = getDefaultJobPriority();
        int maxJobsToStart = getMaxJobsToStart();
        EvaluationResult result = storageRuleBean.evaluateRules(shapeOffset, count, dirtyOnly);
        // Clears the persistence context after evaluation, so entities loaded there are detached
        // before new entries are written.
        em.clear();
        // When all shapes are checked, actions found in this last batch are not scheduled.
        if (result.allShapesChecked()) { // All shapes have been checked, nothing more to schedule
            return null;
        }
        if (VidiLogger.isLoggable(this, Level.FINE)) {
            VidiLogger.log(this, Level.FINE, "Found " + result.getActions().size() + " actions for shapes " + shapeOffset + " to " + result.getNextShapeOffset() + " (" + count + " shapes)");
        }
        processActions(result.getActions(), jobPriority, maxJobsToStart);
        return result.getNextShapeOffset();
    }

    /**
     * Scheduling of the process of moving files according to the folder-collections.
     * @param start First collection to process, usually done by paging through collections.
     * @param count Number of files.
     * @param dirtyOnly If we should process only files with pending folder actions or all folder collections.
     * @return True if actions were found and processed.
     * @throws RequestException Thrown if an error occurred while scheduling actions.
     */
    @Override
    public boolean scheduleFolderMappingTransfers(int start, int count, boolean dirtyOnly) throws RequestException {
        if (!shouldScheduleActions()) {
            return false;
        }
        Job.Priority jobPriority = getDefaultJobPriority();
        int maxJobsToStart = getMaxJobsToStart();
        SetMap<Shape, FileAction> actionMap;
        // A full pass first takes pending folder actions, then walks folder-mapped collections.
        if (!dirtyOnly) {
            VidiLogger.log(this, Level.FINE, "Going through all folder collections");
            actionMap = processAllFolderCollections(start, count);
        } else {
            VidiLogger.log(this, Level.FINE, "Going through pending folder actions");
            actionMap = getPendingFolderActions(count);
        }
        // Null means no file with pending folder actions was found.
        if (actionMap == null || actionMap.isEmpty()) {
            return false;
        }
        processActions(actionMap, jobPriority, maxJobsToStart);
        return true;
    }

    /**
     * Internal function to process a map of file actions.
     * @param actionMap The actions to process.
     * @param jobPriority Priority of new jobs.
     * @param maxJobsToStart Maximum number of jobs to start.
     * @throws RequestException Thrown if an error occurred while scheduling actions.
     */
    private void processActions(SetMap<Shape, FileAction> actionMap, Job.Priority jobPriority, int maxJobsToStart) throws RequestException {
        Map<FileAction, StorageActionEntry> entries = new HashMap<>();
        List<FileAction> actions = new ArrayList<>();
        // Existing entries are looked up by shape id, so a repeat of an action reuses its entry
        // instead of making a duplicate.
        SetMap<SiteId, StorageActionEntry> existingEntries = StorageActionEntry.getCurrentEntriesForShapes(em, actionMap.keySet());
        for (Iterator i = actionMap.iterator(); i.hasNext();) {
            Map.Entry<Shape, FileAction> e = (Map.Entry<Shape, FileAction>) i.next();
            Shape shape = e.getKey();
            FileAction action = e.getValue();
            StorageActionEntry entry = null;
            for (StorageActionEntry existing : existingEntries.get(shape.getId())) {
                // Matches on FileAction.equals, so an equal action from a new evaluation maps to
                // the stored entry.
                if (existing.getAction().equals(action)) {
                    entry = existing;
                    break;
                }
            }
            if (entry == null) {
                // New entries are bound to the shape. The other overload passes null for the
                // shape.
                entry = new StorageActionEntry(em, action, shape);
                em.persist(entry);
            }
            entries.put(action, entry);
            actions.add(action);
        }
        performActions(actions, jobPriority, maxJobsToStart, entries);
    }

    /**
     * Process a list of FileActions which does not have any shape connected to them.
     * @see StorageActionEntry Is created to keep track off file actions we have already processed.
     * @param actions The actions to process.
     * @param jobPriority Priority of new jobs.
     * @param maxJobsToStart Maximum number of jobs to start.
     * @throws RequestException Thrown if an error occurred while scheduling actions.
     */
    private void processActions(Collection<FileAction> actions, Job.Priority jobPriority, int maxJobsToStart) throws RequestException {
        Map<FileAction, StorageActionEntry> entries = new HashMap<>();
        // Existing entries are looked up by source file id, because these actions may have no
        // shape.
        SetMap<SiteId, StorageActionEntry> existingEntries = StorageActionEntry.getCurrentEntriesByFileId(em, actions);
        for (FileAction action : actions) {
            StorageActionEntry entry = null;
            for (StorageActionEntry existing : existingEntries.get(action.getFileId())) {
                if (existing.getAction().equals(action)) {
                    entry = existing;
                    break;
                }
            }
            if (entry == null) {
                entry = new StorageActionEntry(em, action, null);
                em.persist(entry);
            }
            entries.put(action, entry);
        }
        performActions(actions, jobPriority, maxJobsToStart, entries);
    }

    private SetMap<Shape, FileAction> getPendingFolderActions(int count) throws RequestException {
        // Clears the pending flag on each handled file, so the next call moves on to other files.
        List<File> files = em.createNamedQuery("File.findFilesWithPendingFolderActions").setMaxResults(count).getResultList();
        if (files.isEmpty()) {
            return null;
        }
        SetMap<Shape, FileAction> actions = new SetMap<Shape, FileAction>();
        for (File file : files) {
            Shape shape = file.getShape();
            FileAction action = getActionForFolderMapping(file, shape);
            if (action == null) {
                continue;
            }
            actions.put(shape, action);
            // Cleared only when an action was made. getActionForFolderMapping clears it itself on
            // its null paths.
            file.setPendingFolderActions(Boolean.FALSE);
        }
        return actions;
    }

    /**
     * Scheduling of the process of moving files according to folder-collections.
     * @param start First collection to process, usually done by paging through collections.
     * @param count Number of files to process.
     * @return Actions per shape, or null if there was nothing to process.
     * @throws RequestException Thrown if an error occurred while scheduling.
     */
    public SetMap<Shape, FileAction> processAllFolderCollections(int start, int count) throws RequestException {
        SetMap<Shape, FileAction> actions = new SetMap<Shape, FileAction>();
        // getPendingFolderActions returns null when nothing is pending, and putAll is given that
        // null.
        actions.putAll(getPendingFolderActions(count));
        Set<SiteId> files = new HashSet<>();

        for (Iterator<Map.Entry<Shape, FileAction>> ai = actions.iterator(); ai.hasNext();) {
            Map.Entry<Shape, FileAction> action =ai.next();
            files.add(action.getValue().getFileId());
        }
        // The collection page size is reduced by the actions already found and can reach zero or
        // less.
        count = count - actions.size();
        List<com.velsanix.db.Collection> collections = collectionBean.getFolderMappedCollections(count, start);
        if (collections.isEmpty() && actions.isEmpty()) {
            return null;
        }
        for (com.velsanix.db.Collection collection : collections) {
            for (Item item : collection.getItems()) {
                for (File file : item.getFiles()) {
                    // Files already covered by a pending folder action are skipped, so no file
                    // gets two move actions.
                    if (files.contains(file.getId())) {
                        continue;
                    }
                    Shape shape = file.getShape();
                    FileAction action = getActionForFolderMapping(file, shape);
                    if (action == null) {
                        continue;
                    }
                    actions.put(shape, action);
                }
            }
        }
        return actions;
    }

    /**
     * Verify if a file should be moved according to folder-collections, and return a FileAction if needed.
     * @param file File to check for a possible move.
     * @param shape Shape which the file belongs to.
     * @return FileAction including information needed to perform moving the file, or null if not needed.
     * @throws RequestException Thrown if an unexpected exception occurred.
     */
    private FileAction getActionForFolderMapping(File file, Shape shape) throws RequestException {
        if (shape == null) {
            // A file with no shape has no folder mapping. Its flag is cleared so it is not picked
            // again.
            file.setPendingFolderActions(Boolean.FALSE);
            return null;
        }
        String expectedPath = collectionBean.getSubFolderPath(shape.getItem(), null, null);
        // Keeps the path up to and including the last slash. Example: "a/b/c.mp4" gives "a/b/",
        // and a path with no slash gives "".
        String currentPath = file.getPath().substring(0, file.getPath().lastIndexOf("/") + 1);
        VidiLogger.log(this, Level.FINE, "Paths: [existing: " + currentPath + ", wanted: " + expectedPath + "]");
        if (currentPath.equals(expectedPath)) {
            file.setPendingFolderActions(Boolean.FALSE);
            return null;
        }
        FileGenerationInput fgi = new FileGenerationInput()
                .setOriginFileId(file.getId())
                .setSubFolder(expectedPath)
                .setStorage(file.getStorage())
                .setExtension(file.getExtension())
                .setComponent(file.getComponents().isEmpty() ? null : (Component) file.getComponents().iterator().next());
        // The target file is created and registered as a duplicate before any job exists. The MOVE
        // action then points at it as destination.
        File newFile = storageBean.createFile(fgi);
        storageBean.registerDuplicateFile(file, newFile);
        return new FileAction(FileAction.Type.MOVE, file.getId(), newFile.getId(), file.getStorage().getId(), null);
    }

    /**
     * Process all files in a storage to remove files according to storage rules, and return information needed to continue cleanup at next offset.
     * @param storageId Storage to process.
     * @param fileOffset File id offset to start at if previous file offset did not complete.
     * @param count Number of files to process.
     * @param move Move flag passed on to the storage cleanup.
     * @param maxToDelete Maximum number of files to delete.
     * @return Next offsets to use to process remaining data.
     * @throws RequestException Thrown if an error occurred while scheduling.
     */
    @Override
    public CleanupResult scheduleCleanup(SiteId storageId, SiteId fileOffset, int count, boolean move, long maxToDelete) throws RequestException {
        List<FileAction> actions = new ArrayList<>();
        // The rule bean fills the actions list, and its result carries the next file offset.
        CleanupResult result = storageRuleBean.cleanupStorage(storageId, fileOffset, count, move, maxToDelete, actions);
        if (VidiLogger.isLoggable(this, Level.FINE)) {
            VidiLogger.log(this, Level.FINE, "Found " + actions.size() + " actions for storage " + storageId + " files " + fileOffset + " to " + result.getNextFileOffset() + " (" + count + " files)");
        }
        if (!actions.isEmpty()) {
            Job.Priority jobPriority = getDefaultJobPriority();
            int maxJobsToStart = getMaxJobsToStart();
            processActions(actions, jobPriority, maxJobsToStart);
        }
        return result;
    }

    /**
     * Process entries in state finished.
     * Get results from jobs, update entry states and process further actions.
     * @param finished StorageActionEntries with its job's final state.
     */
    private void processFinishedActions(Map<StorageActionEntry, JobStateType> finished) {
        Map<FileAction, Boolean> result = new HashMap<>();
        for (StorageActionEntry entry : finished.keySet()) {
            JobStateType state = finished.get(entry);
            // Any final state that is neither failed nor aborted counts as success, including
            // states that are not DONE.
            boolean success = !state.isFailed() && !state.isAborted();
            if (success) {
                entry.setState(StorageActionEntry.State.FINISHED);
            } else {
                entry.setState(StorageActionEntry.State.FAILED);
            }
            result.put(entry.getAction(), success);
        }
        // Follow-up actions come from rule evaluation of these outcomes and run at HIGHEST
        // priority.
        Set<FileAction> actions = storageRuleBean.getFollowUpActions(result);
        int maxJobsToStart = getMaxJobsToStart(); // @TODO Should remaining actions get finish priority?
        try {
            processActions(actions, Job.Priority.HIGHEST, maxJobsToStart); //@TODO Find some way to limit this?
        } catch (RequestException ex) {
            // The error is only logged, so the finished entries keep their new states.
            VidiLogger.log(this, ex);
        }
    }

    /**
     * Start jobs for the given actions, updating states in the entries.
     * Jobs will only be started when there are no other running actions on the same file.
     * Actions will be kept in entry states depending on if jobs are created
     * @param actions FileActions that we should perform.
     * @param jobPriority Priority of new jobs.
     * @param maxJobsToStart Maximum jobs that we want to start.
     * @param entries Entries corresponding to our actions.
     * @return Jobs that we have scheduled.
     * @throws RequestException Thrown if an unexpected exception occurred.
     */
    private List<Job> performActions(Collection<FileAction> actions, Job.Priority jobPriority, int maxJobsToStart, Map<FileAction, StorageActionEntry> entries) throws RequestException {
        List<FileAction> jobActions = new ArrayList<>();
        List<Job> jobs = new ArrayList<>();
        if (entries == null) {
            entries = new HashMap<>();
        }
        // Create entry if not found in database, indicating that we should process it.
        for (FileAction action : actions) {
            StorageActionEntry entry = entries.get(action);
            if (entry == null) {
                // Actions with no entry from the caller get one here with no shape.
                entry = new StorageActionEntry(em, action, null);
                em.persist(entry);
                entries.put(action, entry);
            }
            File file = em.find(File.class, action.getFileId());
            if (file == null) {
                // No file, should not be able to remove too new files?
                VidiLogger.log(this, Level.WARNING, "Ignoring action on file that does not exist (file " + action.getFileId() + ")");
                // Actions on a missing file are expired for good and never retried.
                entry.setState(StorageActionEntry.State.EXPIRED);
                continue;
            }
            // Running entries are skipped so the same action does not get a second job.
            if (!entry.getState().equals(StorageActionEntry.State.RUNNING)) {
                jobActions.add(action);
            }
        }
        if (maxJobsToStart > 0 && !jobActions.isEmpty()) {
            List<FileAction> invalidActions = new ArrayList<>();
            Map<FileAction, Job> result = createJobs(jobActions, jobPriority, maxJobsToStart, invalidActions);
            for (FileAction action : jobActions) {
                StorageActionEntry entry = entries.get(action);
                Job job = result.get(action);
                // An action with no job stays PENDING for a later pass. This includes files in use
                // and actions over the limit.
                if (job == null) {
                    entry.setState(StorageActionEntry.State.PENDING);
                } else {
                    entry.setJobId(job.getId());
                    entry.setState(StorageActionEntry.State.RUNNING);
                }
                // Adds null for actions with no job. Callers count these in the list size.
                jobs.add(job);
            }
            // Runs after the loop above, so EXPIRED overrides the PENDING set there.
            for (FileAction action : invalidActions) {
                StorageActionEntry entry = entries.get(action);
                entry.setState(StorageActionEntry.State.EXPIRED);
            }
            return jobs;
        } else {
            return jobs;
        }
    }

    /**
     * Create a list of jobs to perform the given file actions.
     * FileActions that are already being performed at the moment will get no job.
     * FileActions with initial error will be appended to invalidActions, these will not get jobs.
     * @param actions Actions we want to get jobs for.
     * @param priority Priority of new jobs.
     * @param maxJobsToStart Max jobs to create.
     * @param invalidActions Result to append invalid actions to if encountered.
     * @return Actions and their jobs.
     * @throws RequestException Thrown if a job could not be created.
     */
    private Map<FileAction, Job> createJobs(List<FileAction> actions, Job.Priority priority, int maxJobsToStart, List<FileAction> invalidActions) throws RequestException {
        Set<SiteId> filesInUse = new HashSet<>(); // Files that jobs are running on, fileId or destinationFileId
        Set<SiteId> destinationFileIds = new HashSet<>();
        Set<SiteId> sourceFileIds = new HashSet<>();
        for (Iterator<FileAction> i = actions.iterator(); i.hasNext();) {
            FileAction action = i.next();
            SiteId destinationFileId = action.getDestinationFileId();
            sourceFileIds.add(action.getFileId());
            if (destinationFileId == null) {
                // An action with no destination file is either a DELETE or has a destination
                // storage.
                assert action.getDestinationStorageId() != null || FileAction.Type.DELETE.equals(action.getType());
                continue;
            }
            if (destinationFileIds.contains(destinationFileId)) {
                VidiLogger.log(this, Level.WARNING, "Found multiple transfers to the same destination file, only the first will be performed");
                // Removes later duplicates from the caller's list, so they get no entry update in
                // performActions.
                i.remove();
            } else {
                destinationFileIds.add(destinationFileId);
            }
        }
        Map<SiteId, File> destinationFiles = File.getFiles(em, destinationFileIds);
        // Destinations with active jobs or open files count as in use.
        List<SiteId> active = getFilesInUse(destinationFileIds);
        filesInUse.addAll(active);
        // Sources with a running MOVE or DELETE entry are locked for any new job.
        List<SiteId> locked = getLockedFiles(sourceFileIds);
        filesInUse.addAll(locked);
        VidiLogger.log(this, "Found " + active.size() + " active transfers out of " + actions.size());
        Map<FileAction, Job> jobs = new HashMap<>();
        for (FileAction action : actions) {
            // Stops once maxJobsToStart jobs are made. The remaining actions stay pending.
            if (jobs.size() >= maxJobsToStart) {
                break;
            }
            SiteId sourceFileId = action.getFileId();
            SiteId destinationFileId = action.getDestinationFileId();
            boolean move = action.hasType(FileAction.Type.MOVE);
            File sourceFile = storageBean.getFile(sourceFileId);
            JobPackage jobPackage = new JobPackage(null, null, priority, null, null, null, null);
            Job job;
            if (filesInUse.contains(sourceFileId)) {
                continue;
            }
            if (action.hasType(FileAction.Type.DELETE)) {
                // Replicas are checked before the delete goes ahead.
                boolean verifyReplicatedFiles = true; // Verify replicated files before deleting
                job = jobBean.newDeleteFileJob(sourceFile, verifyReplicatedFiles, jobPackage);
            } else if (destinationFileId != null) {
                // Do not try to add jobs to files that have active jobs
                if (filesInUse.contains(destinationFileId)) {
                    continue;
                }
                File destinationFile = destinationFiles.get(destinationFileId);
                if (destinationFile == null) { //File has been deleted
                    VidiLogger.log(this, Level.WARNING, "Could not find destination file " + destinationFileId + "");
                    invalidActions.add(action);
                    continue;
                }
                job = jobBean.newCopyFileJob(sourceFile, destinationFile, move, jobPackage);
                // The destination depends on the new job.
                destinationFile.addJobDependency(job);
            } else {
                SiteId destinationStorageId = action.getDestinationStorageId();
                String filename = action.getFilename();
                Storage destinationStorage = em.find(Storage.class, destinationStorageId);
                if (destinationStorage == null) {
                    VidiLogger.log(this, Level.WARNING, "Could not find destination storage " + destinationStorageId + "");
                    invalidActions.add(action);
                    continue;
                }
                job = jobBean.newCopyFileJob(sourceFile, destinationStorage, filename, move, null, jobPackage);
            }
            // A copy leaves the source readable, so only MOVE and DELETE block more jobs on the
            // same source in this batch.
            if (action.hasType(FileAction.Type.MOVE) || action.hasType(FileAction.Type.DELETE)) {
                filesInUse.add(sourceFileId); // Do not perform another job while this is running
            }
            jobs.put(action, job);
            VidiLogger.log(this, Level.INFO, "Started job " + job + " for action " + action);
        }
        return jobs;
    }

    private boolean shouldScheduleActions() {
        try {
            // Only an explicit false stops scheduling. A missing value or a lookup error lets it
            // continue.
            Boolean evaluateRules = PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.EVALUATE_STORAGE_RULES);
            if (evaluateRules != null && !evaluateRules) {
                return false;
            }
        } catch (RequestException ex) {
            // Ignore exception and continue scheduling
        }
        return !isScheduleFull();
    }

    /**
     * Get maximum limit of jobs that can be created.
     * @return Maximum number of running storage rule jobs.
     */
    public int getMaxRunningJobs() {
        int maxJobs = 10; // Default limit
        try {
            // Falls back to 10 when the property is not set, and keeps 10 if the lookup throws.
            maxJobs = PropertyLookup.getValue(Integer.class, PropertyLookup.PropertyKey.MAX_STORAGE_RULE_JOBS, 10);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
        return maxJobs;
    }

    /**
     * Get number of jobs we can schedule.
     * @return integer of jobs that should be possible to schedule at once.
     */
    private int getMaxJobsToStart() {
        int max = getMaxRunningJobs();
        int current = StorageActionEntry.getEntryCount(em, StorageActionEntry.State.RUNNING);
        // The rest of the limit after running entries. It is negative when more are running than
        // allowed.
        return max - current;
    }

    /**
     * Get default priority of new jobs.
     */
    private Job.Priority getDefaultJobPriority() {
        return Job.Priority.MEDIUM;
    }

    /**
     * Get a list of all files that a list of jobs are running on.
     * @param fileIds Files to find jobs for
     * @return Files on which there are currently active jobs
     */
    private List<SiteId> getFilesInUse(Set<SiteId> fileIds) {
        // Returns early on empty input, so the IN clause is never given an empty list.
        if (fileIds.isEmpty()) {
            return new ArrayList<>();
        }
        Query query = em.createNamedQuery("File.getFilesInUse");
        query.setParameter("jobstate", RUNNING_STATES);
        query.setParameter("fileIds", fileIds);
        query.setParameter("fileOpenStates", FILE_OPEN_STATES);
        List<SiteId> inUse = query.getResultList();
        return inUse;
    }

    private List<SiteId> getLockedFiles(Set<SiteId> fileIds) {
        if (fileIds.isEmpty()) {
            return new ArrayList<>();
        }
        // A source counts as locked while a MOVE or DELETE entry on it is RUNNING.
        String queryString = "SELECT e.fileAction.fileId FROM StorageActionEntry e WHERE e.state = :state AND e.fileAction.type IN (:types) AND e.fileAction.fileId IN (:fileIds)";
        Query query = em.createQuery(queryString);
        query.setParameter("state", StorageActionEntry.State.RUNNING);
        query.setParameter("types", Arrays.asList(FileAction.Type.MOVE, FileAction.Type.DELETE));
        query.setParameter("fileIds", fileIds);
        List<SiteId> locked = query.getResultList();
        return locked;
    }
}
