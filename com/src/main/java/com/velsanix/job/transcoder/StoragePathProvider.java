package com.velsanix.job.transcoder;

import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.FileExtensionGuesser;

import java.util.ArrayList;
import java.util.List;

/** Use the storage system creating files to create the new file as needed.
 * This class keeps track of files created during the process too.
 */
public class StoragePathProvider implements PathProvider {
    private StorageBeanLocal storageBean;
    private FileGenerationInput fgiTemplate;
    /**
     * Every file created through this provider, in creation order; it is also used to refuse a
     * second unsuffixed file when a fixed filename is set.
     */
    private List<com.velsanix.db.File> createdFiles;
    private SiteId jobId;
    
    /** Create a new path provider with a bean and filegeneration input to use.
     * 
     * @param storageBean Bean to use to create the files.
     * @param fgi File generation input to use, copied internally for modification.
     * @param jobId Id of dependent job
     */
    public StoragePathProvider(StorageBeanLocal storageBean, FileGenerationInput fgi, SiteId jobId) {
        this.storageBean = storageBean;
        this.fgiTemplate = fgi;
        this.jobId = jobId;

        createdFiles = new ArrayList<com.velsanix.db.File>();
    }
    
    /** Get all files produced by this provider.
     * 
     * @return List of all files created during transcoding.
     */
    public List<com.velsanix.db.File> getCreatedFiles() {
        // Returns the live list rather than a copy, so callers see files added later and can
        // change the list.
        return createdFiles;
    }

    @Override
    public String getOutputPath(String containerFormat, String suffix) throws RequestException {
        // A non-null path in the template means the caller fixed the filename; a null path lets
        // the storage choose names, and then any number of files may be made.
        String filename = fgiTemplate.getPath();
        String extension = fgiTemplate.getExtension();
        // An explicit template extension wins; the container format is consulted only when none is
        // set.
        if (extension == null) {
            extension = FileExtensionGuesser.guess(containerFormat, null);
        }

        // With a fixed filename, the suffix goes before the extension, so suffix "part1" and
        // extension "mp4" give extension "part1.mp4" and distinct files share the base name.
        if (filename != null && suffix != null) {
            // If external wants a filename and we create multiple files, use the suffix as prefix to the extension.
            extension = suffix + "." + extension;
        } else if (filename != null && suffix == null && createdFiles.size() > 0) {
            // Multiple files cannot be created with the same filename without suffix.
            throw new IllegalStateException("Only a single file can be created if a filename is specified.");
        }
        
        // Create file, throwing exception that can be converted nicely to request output.
        FileGenerationInput fgi = new FileGenerationInput(fgiTemplate);
        // The template is copied first, so changing the extension here never alters the template
        // used by later calls.
        fgi.setExtension(extension);
        com.velsanix.db.File file = storageBean.createFile(fgi);
        // The file is recorded before the dependency is added and the path resolved, so it stays
        // listed even if either later step throws.
        createdFiles.add(file);
        if (jobId != null) {
            file.addJobDependency(jobId);
        }
        try {
            // A FileAvailabilityException is turned into a RequestException so it fits the
            // interface's declared exception.
            return file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.TRANSCODE);
        } catch (FileAvailabilityException ex) {
            throw ex.toRequestException();
        }        
    }
}
