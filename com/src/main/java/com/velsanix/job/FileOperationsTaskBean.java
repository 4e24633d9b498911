package com.velsanix.job;

import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.beans.StorageRuleBeanLocal;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.File;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import com.velsanix.types.Key;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;

/**
 * Stateless bean holding one step per public method; every value a later step needs is passed
 * through the TaskData, never kept in fields.
 */
@Stateless
public class FileOperationsTaskBean implements
        FileOperationsTaskBeanRemote {

    @EJB
    private StorageBeanLocal storageBean;
    @EJB
    private JobTaskBeanLocal jobTaskBean;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private StorageRuleBeanLocal storageRuleBean;
    @PersistenceContext
    private EntityManager em;

    /**
     * This step checks preconditions for a job
     */
    public TaskReturnValue checkPreconditionsImpl(TaskData td) throws RequestException {
        // Defaults to false when the flag is absent, so only jobs that ask for it verify replicas.
        boolean checkReplicatedFiles = (Boolean) td.getData(TaskData.CHECK_REPLICATED_FILES, false);

        File file = getFile(td, TaskData.FILE_ID);

        if (checkReplicatedFiles) {
            // Copied into a list so the ids written below and the files handed to the check share
            // one order; replicatedFilesExist pairs them by index.
            List<File> replicas = new ArrayList<File>(file.getReplicatedFiles());
            List<SiteId> replicaIds = getFileIds(replicas);
            td.setData(TaskData.REPLICATED_FILE_IDS, JobHelper.toStringArray(replicaIds));
            jobBean.logJob(td, "Checking if replicated files for file " + file.getId() + " exists");
            // The check results land under REPLICATED_FILE_INFO, one entry per id in
            // REPLICATED_FILE_IDS, for deleteFile to read later.
            jobTaskBean.performFileCheck(td, replicas, TaskData.REPLICATED_FILE_INFO.getName());
            return TaskReturnValue.ASYNCHRONOUS(td);
        } else {
            return TaskReturnValue.OK(td);
        }
    }

    /**
     * Restores a file if necessary.
     * First it performs the check if the restore is necessary.
     * Then it creates a temporary file, starts the restore and ends the step.
     */
    private TaskReturnValue restoreImpl(TaskData td) throws RequestException, FileAvailabilityException {
        // Both an unset and an empty FILE_ID mean there is nothing to restore, so the step
        // succeeds without touching storage.
        if (!td.isSetData(TaskData.FILE_ID) || ((String) td.getData(TaskData.FILE_ID)).isEmpty()) {
            jobBean.logJob(td, "No files specified, skipping step.");
            return TaskReturnValue.OK(td);
        } else {
            File file = getFile(td, TaskData.FILE_ID);

            // If file is archived, let's restore it before we do anything otherwise
            // Generate a temporary file
            if (file.getState().equals(FileStateType.ARCHIVED)) {
                // The temporary file sits on the archived file's own storage and is tied to this
                // job.
                File tempCopy = File.generateTemporaryFile(em, file.getStorage(), (SiteId) td.getJob().getId(), 0);
                Map<File, File> toRestore = new HashMap<File, File>();
                toRestore.put(file, tempCopy);

                jobBean.logJob(td, "Restoring file " + file.getId() + " to temporary file " + tempCopy.getId());

                jobTaskBean.performRestore(td, toRestore);
                // copyFile reads RESTORED_FILE_ID and copies from this temporary file in place of
                // the archived original.
                td.setData(TaskData.RESTORED_FILE_ID, tempCopy.getId().toString());
                return TaskReturnValue.ASYNCHRONOUS(td);
            } else {
                jobBean.logJob(td, "No files needed to be restored");
                return TaskReturnValue.OK(td);
            }
        }
    }

    /**
     * Makes a transfer between two generic URIs.
     * Does the same as copyFile, only allowing generic URIs
     */
    public TaskReturnValue genericCopyFileImpl(TaskData td) throws RequestException, FileAvailabilityException {
        URI sourceUri = (URI) td.getData(TaskData.SOURCE_URI);
        URI destinationUri = (URI) td.getData(TaskData.DESTINATION_URI);
        boolean move = (Boolean) td.getData(TaskData.MOVE_FILE, false);

        // A move between bare URIs is refused outright, as there is no file record to rename or
        // delete.
        if (move) {
            jobBean.logJob(td, "Move not supported for URI to URI");
            return TaskReturnValue.FATAL_FAILURE(td);
        }

        td = jobTaskBean.performTransfer(td, sourceUri.toString(), destinationUri.toString(), null, false);
        return TaskReturnValue.ASYNCHRONOUS(td);
    }

    /**
     * Copies a file from one storage to another.
     * This step executes without any kind of difficulties; all checks are supposed to
     * have been made already.
     *
     * This step allows for delivery to a temporary file to support restore.
     *
     * Variables describing input to this file:
     *  - The mode to operate in (move|copy)
     *
     * Memory variables used in this step:
     *  - FILE_RENAMED           [type:boolean]  (Set true if I rename a file, because then the destination file shouldn't be removed)
     *  - DELETE_DESTINATION_FILE_ON_FAILURE [type:boolean] (Set true if I create the destination file, because then it should be removed on failure)
     */
    public TaskReturnValue copyFileImpl(TaskData td) throws RequestException, FileAvailabilityException {
        boolean move = (Boolean) td.getData(TaskData.MOVE_FILE, false);

        // Without FILE_ID the step falls back to a URI to URI transfer, so a copy that asks for a
        // move then fails fatally.
        if (td.getData(TaskData.FILE_ID) == null) {
            return genericCopyFileImpl(td);
        }

        File file = getFile(td, TaskData.FILE_ID);
        // Not required: absent unless the restore step produced a temporary copy.
        File restoredFile = getFile(td, TaskData.RESTORED_FILE_ID, false);

        File destinationFile;

        // Sets the destination file
        if (td.isSetData(TaskData.DESTINATION_FILE_ID)) {
            destinationFile = getFile(td, TaskData.DESTINATION_FILE_ID);
        } else {
            /*
             * Generate a new file if we didn't get any predecided path
             */
            SiteId destinationStorage;
            try {
                destinationStorage = new SiteId((String) td.getData(TaskData.DESTINATION_STORAGE_ID));
            } catch (SiteId.SiteIdParseException ex) {
                VidiLogger.log(this, ex);
                return TaskReturnValue.FATAL_FAILURE(td);
            }
            FileGenerationInput fgi = new FileGenerationInput()
                    .setOriginFile(file)
                    .setStorage(destinationStorage)
                    .setPath((String) td.getData(TaskData.DESTINATION_FILE_NAME))
                    .setTimeDependency((Integer) td.getData(TaskData.FILE_TIME_DEPENDENCY))
                    .setJob((Job) td.getJob());
            // A file created here is flagged for deletion on failure, and its id is stored so
            // finalize and cleanup can find it.
            destinationFile = storageBean.createFile(fgi);
            storageBean.registerDuplicateFile(file.getId(), destinationFile.getId());
            td.setData(TaskData.DESTINATION_FILE_ID, destinationFile.getId().toString());
            td.setData(TaskData.DELETE_DESTINATION_FILE_ON_FAILURE, true);
        }

        // Decides if to move the file
        // Only do this if the destinationFile's storage is the same as the file's storage
        boolean renameFile = move && destinationFile.getStorage().equals(file.getStorage());

        if (renameFile) {
            jobBean.logJob(td, "Moving file " + file.getId());
            jobTaskBean.performFileMove(td, file, destinationFile.getPath(), TaskData.FILE_RENAMED.getName());
            // The source is marked as being read during the rename; finalize or cleanup later
            // removes or closes it.
            file.setState(FileStateType.BEING_READ);
            return TaskReturnValue.ASYNCHRONOUS(td);
        } else {
            File sourceFile = file;

            if (restoredFile != null) {
                sourceFile = restoredFile;
            }

            jobBean.logJob(td, "Copying file "+sourceFile.getId()+" to file " + destinationFile.getId() );
            try {
                td = jobTaskBean.performTransfer(td, sourceFile, destinationFile, true);
            } catch (FileAvailabilityException ex) {
                // The key name passed here is the plain string fileId, not a TaskData key.
                return JobHelper.handleFileAvailabilityException(em, jobBean, jobTaskBean, storageBean, td, "fileId", ex);
            }
            return TaskReturnValue.ASYNCHRONOUS(td);
        }
    }

    /**
     * This step deletes the file. If requested, the replicated files are verified first
     * and the step aborts if none of them could be verified.
     */
    private TaskReturnValue deleteFileImpl(TaskData td) throws RequestException {
        boolean renamed = (Boolean) td.getData(TaskData.FILE_RENAMED, false);
        boolean checkReplicatedFiles = (Boolean) td.getData(TaskData.CHECK_REPLICATED_FILES, false);

        File file = getFile(td, TaskData.FILE_ID);

        // After a rename the source path is already gone, so deleting it again is skipped.
        if (renamed) {
            jobBean.logJob(td, "Skipping step.");
            return TaskReturnValue.OK(td);
        }

        if (checkReplicatedFiles) {
            // Deletion stops fatally unless at least one replica checks out, so the last verified
            // copy is never removed.
            if (!replicatedFilesExist(td, file)) {
                jobBean.logJob(td, "Aborting as the replicated files on other storages could not be verified");
                return TaskReturnValue.FATAL_FAILURE(td);
            }
        }

        try {
            jobTaskBean.performFileDelete(td, file, TaskData.FILE_DELETED.getName());
        } catch (FileAvailabilityException ex) {
            return JobHelper.handleFileAvailabilityException(em, jobBean, jobTaskBean, storageBean, td, "fileId", ex);
        }
        return TaskReturnValue.ASYNCHRONOUS(td);
    }

    /**
     * This method closes the file if necessary, or removes it if it was deleted or renamed
     */
    private TaskReturnValue finalizeImpl(TaskData td) throws RequestException {
        if (td.getData(TaskData.FILE_ID) == null) {
            return TaskReturnValue.OK(td);
        }

        boolean renamed = (Boolean) td.getData(TaskData.FILE_RENAMED, false);
        boolean deleted = (Boolean) td.getData(TaskData.FILE_DELETED, false);
        File file = getFile(td, TaskData.FILE_ID);

        jobBean.logJob(td, "Closing files.");

        // A deleted or renamed source has no data left under its record, so the record itself is
        // removed.
        if (deleted || renamed) {
            file.prepareForRemoval();
            em.remove(file);
        } else if (file.hasState(FileStateType.BEING_READ)) {
            storageBean.closeFile(file);
        }

        // The destination is closed whether it was created here or given in advance.
        if (td.isSetData(TaskData.DESTINATION_FILE_ID)) {
            File destinationFile = getFile(td, TaskData.DESTINATION_FILE_ID);
            storageBean.closeFile(destinationFile);
        }

        return TaskReturnValue.OK(td);
    }

    /**
     * Cleans up after the step.
     * Closes the file.
     * Also deletes the destination file if the variable is set to do this
     */
    private TaskReturnValue cleanupImpl(TaskData td) throws RequestException {
        boolean renamed = (Boolean) td.getData(TaskData.FILE_RENAMED, false);
        boolean deleteDestinationFile = (Boolean) td.getData(TaskData.DELETE_DESTINATION_FILE_ON_FAILURE, false);

        if (td.isSetData(TaskData.FILE_ID)) {
            // Not required, because cleanup can run after a failure before or after the file
            // exists.
            File file = getFile(td, TaskData.FILE_ID, false);
            if (file != null) {
                if (file.hasState(FileStateType.BEING_READ)) {
                    storageBean.closeFile(file);
                }
            }
        }

        if (td.isSetData(TaskData.DESTINATION_FILE_ID)) {
            File destinationFile = getFile(td, TaskData.DESTINATION_FILE_ID, false);
            if (destinationFile != null) {
                // After a rename the destination holds the only data, so it must be kept even if
                // this step created it.
                if (renamed) {
                    jobBean.logJob(td, "Not deleting destination file as file was renamed.");
                } else if (deleteDestinationFile) {
                    jobBean.logJob(td, "Deleting destination file.");
                    // Only marked for deletion; the actual removal happens elsewhere.
                    destinationFile.setState(FileStateType.TO_BE_DELETED);
                }
            }
        }
        return TaskReturnValue.OK(td);
    }

    /**
     * Each public step passes RequestException through and wraps any other Throwable, unchecked
     * ones included, as an internal server error.
     */
    public TaskReturnValue checkPreconditions(TaskData td) throws RequestException {
        try {
            return checkPreconditionsImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue restore(TaskData td) throws RequestException {
        try {
            return restoreImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue copyFile(TaskData td) throws RequestException {
        try {
            return copyFileImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue deleteFile(TaskData td) throws RequestException {
        try {
            return deleteFileImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue finalize(TaskData td) throws RequestException {
        try {
            return finalizeImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue cleanup(TaskData td) throws RequestException {
        try {
            return cleanupImpl(td);
        } catch (RequestException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    /**
     * Checks that the replicated files exists and have a file-size consistent
     * with the file we want to delete.
     * @param td        the task-data for computing the return value
     * @param file      the shared file taken as pivot in the replication set
     * @return          true if there is at least one replication with size equal to the pivot file,
     *                  false otherwise
     */
    private boolean replicatedFilesExist(TaskData td, File file) throws RequestException {
        List<SiteId> fileIds = JobHelper.getIdsFromStrings((String[]) td.getData(TaskData.REPLICATED_FILE_IDS));
        String[] fileInformation = (String[]) td.getData(TaskData.REPLICATED_FILE_INFO);
        Set<File> replicas = file.getReplicatedFiles();

        // Ids and info are matched by position, so lists of unequal length cannot be paired.
        if (fileIds.size() != fileInformation.length) {
            throw new InternalServerErrorException("The number of replicated files does not match the file information available");
        }

        boolean trustArchivedFiles = PropertyLookup.getValue(Boolean.class,
                PropertyLookup.PropertyKey.TRUST_ARCHIVED_FILES, false);

        int found = 0;

        for (int i = 0; i < fileIds.size(); i++) {
            SiteId fileId = fileIds.get(i);
            String info = fileInformation[i];

            File replica = null;
            // The id list may name files that are no longer replicas; those leave replica null and
            // never count.
            for (File f : replicas) {
                if (f.getId().equals(fileId)) {
                    replica = f;
                }
            }
            // if archived files are trusted, an archived replica counts as found
            if (trustArchivedFiles && replica != null && FileStateType.ARCHIVED.equals(replica.getState())) {
                // A trusted archived replica counts without any size check.
                found++;
            } else {
                // otherwise check the catalogued size against the returned file-size
                try {
                    // Info is expected to be the size as a decimal string, for example "1048576",
                    // which must equal the source size exactly.
                    long size = Long.parseLong(info);
                    if (replica != null && replica.isAvailable() && size == file.getSize()) {
                        // The read lock keeps the matched replica from being changed while this
                        // transaction deletes the source.
                        em.lock(replica, LockModeType.READ);
                        found++;
                    }

                } catch (NumberFormatException ex) {
                    //error parsing attempt the next replications
                }
            }
        }
        return found >= 1;
    }

    private File getFile(TaskData td, Key<String> fileIdKey) throws RequestException {
        return getFile(td, fileIdKey, true);
    }

    /**
     * With required false, a missing id or a missing row returns null; with true both throw
     * NotFoundException after setting the error cause.
     */
    private File getFile(TaskData td, Key<String> fileIdKey, boolean required) throws RequestException {
        File file = null;
        String fileIdString = (String) td.getData(fileIdKey);

        if (fileIdString != null) {
            SiteId fileId = JobHelper.getIdFromString((String) td.getData(fileIdKey));
            // Files are loaded through a pessimistic locker, so concurrent steps on the same file
            // wait for each other.
            PessimisticLocker locker = new PessimisticLocker(em);
            file = locker.find(File.class, fileId);
        }

        if (file == null && required) {
            td.setErrorCause("Couldn't find file " + fileIdString + ".");
            throw new NotFoundException("file", fileIdString);
        }
        return file;
    }

    private static List<SiteId> getFileIds(List<File> files) {
        List<SiteId> ids = new ArrayList<SiteId>();

        for (File file : files) {
            ids.add(file.getId());
        }
        return ids;
    }
}
