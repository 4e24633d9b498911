/*
 * Gives local-filesystem access rooted at a base file URI: listing files, reading file details,
 * opening whole or offset streams, moving, deleting and reporting volume capacity. Each public
 * method that opens, lists, moves, deletes or sizes a path first joins the caller's subpath to the
 * base URI with URIHelper.addSubpath. It then checks that the normalized result lies under the
 * normalized base path. A rejected path raises FileWorkerException with PERMISSION_DENIED in most
 * methods, but move returns false and getFile and its callers throw IllegalArgumentException. The
 * only instance state is the base URI, so close and finishWrite have nothing to do.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FileTimeJNIHelper;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;

public class LocalFSFileWorker
        implements FileWorker, FileWorkerPartialOutputable, FileWorkerHasCapacity {

    /**
     * Base of the storage that every subpath is resolved against and that every containment check
     * compares with; after construction it always carries a scheme.
     */
    URI uri;

    /**
     * Key for the access time in the data map that getFileList attaches to each file.
     */
    public static String ATIME_FIELD = "atime";
    /**
     * Key for the modification time in the same per-file data map.
     */
    public static String MTIME_FIELD = "mtime";
    /**
     * Key for the creation time, which is set only when the reported creation time is nonzero.
     */
    public static String CREATED_FIELD = "created";

    /**
     * A URI without a scheme, such as "/data/store", is rebuilt from its path alone as
     * "file:/data/store", so that File(URI) and URI.relativize can work on it later.
     */
    LocalFSFileWorker(URI uri_) throws URISyntaxException {
        this.uri = uri_;
        if (this.uri.getScheme() == null
                || this.uri.getScheme().isEmpty()) {
            this.uri = new URI("file", null, this.uri.getPath(), null);
            VidiLogger.log(this, "Changing " + uri_ + " to " + this.uri);
        }
    }

    /**
     * Turns an OS path into URI path form: "C:\a\b" becomes "/C:/a/b". getFileInformation relies
     * on this so the path can be relativized against the base URI.
     */
    private String backslashToSlash(String input) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\\') {
                chars[i] = '/';
            }
        }
        String output = new String(chars);

        if (!output.startsWith("/")) {
            output = "/" + output;
        }

        return output;
    }

    /**
     * Collapses "." and ".." segments of a path, treating both slash and
     * backslash as separators.
     */
    private static String normalizePath(String path) {
        // Worked example: "/a/./b/../c/" gives "/a/c". A ".." at the root is dropped, so "/../x"
        // gives "/x", and an empty path gives "/".
        LinkedList<String> parts = new LinkedList<>();
        for (String part : path.replace('\\', '/').split("/")) {
            if (part.isEmpty() || ".".equals(part)) {
                continue;
            }
            if ("..".equals(part)) {
                if (!parts.isEmpty()) {
                    parts.removeLast();
                }
            } else {
                parts.add(part);
            }
        }
        return "/" + String.join("/", parts);
    }

    /**
     * The check is purely textual and does not consult the filesystem. Adding the trailing slash
     * to the prefix stops base "/data/store" from accepting "/data/storeX". A base of "/"
     * normalizes to "/" and therefore accepts every path.
     */
    private boolean isInsideBase(String path) {
        String base = normalizePath(this.uri.getPath());
        String target = normalizePath(path);
        String prefix = base.endsWith("/") ? base : base + "/";
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * Throwing form of isInsideBase, used by the methods that report failure through
     * FileWorkerException.
     */
    private void checkInsideBase(String path) throws FileWorkerException {
        if (!isInsideBase(path)) {
            throw new FileWorkerException("Path is outside of storage: " + path,
                    FileWorkerException.Reason.PERMISSION_DENIED);
        }
    }

    @Override
    public FileInformation[] getFileList(String subpath) throws FileWorkerException {
        // Depth-first walk using an explicit stack of paths
        checkInsideBase(URIHelper.addSubpath(this.uri, subpath).getPath());
        List<FileInformation> rc = new LinkedList<FileInformation>();
        Stack<String> dirstack = new Stack<>();
        // The start path may be a file, in which case it is returned alone, or missing, in which
        // case the loop skips it and an empty array results.
        dirstack.push(new File(URIHelper.addSubpath(this.uri, subpath)).getPath());
        VidiLogger.log(this, Level.FINEST, "stack=" + dirstack.peek());
        // Time data is collected only when the property is exactly "true". If the property can't
        // be read, it stays off.
        boolean getData = false;
        try {
            getData = "true".equals(PropertyLookup.getValue(PropertyLookup.PropertyKey.LOCAL_FS_TIME_DATA));
        } catch (RequestException ex) {
            VidiLogger.log(this,
                    "Couldn't read configuration"
                    + " property '" + PropertyLookup.PropertyKey.LOCAL_FS_TIME_DATA.name() + "'.");
        }
        // If the helper can't be created, ft stays null and the listing goes on with empty data
        // maps instead of failing.
        FileTimeJNIHelper ft = null;
        try {
            if (getData) {
                ft = new FileTimeJNIHelper();
            }
        } catch (Exception ex) {
            VidiLogger.log(this, Level.FINE, "Couldn't create FileTimeJNIHelper: " + ex);
        }
        // Entries that are neither directories nor regular files add nothing. Only files are
        // returned; directories themselves never appear in the result.
        while (!dirstack.isEmpty()) {
            String pathname = dirstack.pop();
            File f = new File(pathname);
            if (f.isDirectory()) {
                VidiLogger.log(this, Level.FINEST, "file=" + pathname + " " + f.isDirectory() + " " + f.isFile());
                // list returns null when the directory can't be read, and then its contents are
                // silently left out.
                String[] children = f.list();
                if (children != null) {
                    // Reverse order so that entries are popped in ascending order
                    Arrays.sort(children, Collections.reverseOrder());
                    // Because the stack is last-in-first-out, children c, b, a are pushed in that
                    // order and a is popped first. Each subtree is finished before its next
                    // sibling starts.
                    for (String s : children) {
                        dirstack.add(pathname + "/" + s);
                    }
                }
            }
            if (f.isFile()) {
                Map<String, String> data = new HashMap<>();

                if (getData) {
                    if (ft != null) {
                        try {
                            FileTimeJNIHelper.FileTimeInformation fileTimeInfo = ft.getFileTimes(f.getCanonicalPath());
                            if (fileTimeInfo != null) {
                                // The helper reports seconds, and Date takes milliseconds, so 1
                                // second becomes 1000 ms.
                                data.put(ATIME_FIELD, ClassToXML.xmlDateToString(new Date(fileTimeInfo.getAtime() * 1000L)));
                                data.put(MTIME_FIELD, ClassToXML.xmlDateToString(new Date(fileTimeInfo.getMtime() * 1000L)));
                                if (fileTimeInfo.getCreated() != 0) {
                                    VidiLogger.log(this, "Created: " + fileTimeInfo.getCreated());
                                    data.put(CREATED_FIELD, ClassToXML.xmlDateToString(new Date(fileTimeInfo.getCreated() * 1000L)));
                                }
                            }
                        } catch (Exception ex) {
                            VidiLogger.log(this, Level.SEVERE,
                                    "Something went wrong when getting file attributes"
                                    + " for file " + f.getAbsolutePath() + ": " + ex);
                        }
                    }
                }

                // The name is the file's path relative to the base URI, for example "sub/x.bin",
                // and the size comes from File.length.
                FileInformation fi = new FileInformation(this.uri.relativize(f.toURI()).getPath(), f.length(), data);
                rc.add(fi);
            }
        }
        return rc.toArray(new FileInformation[0]);
    }

    /**
     * Returns only the relative name and size, with no time data, and throws NOT_FOUND for a
     * missing path.
     */
    public FileInformation getFileInformation(String subpath) throws FileWorkerException {
        try {
            // Logging is rate-limited per subpath key, so repeated polling of one file doesn't
            // flood the log.
            VidiLogger.logIntervalled(this, "FileInformation.getFileInformation." + subpath, 10000,
                    "Requesting file information for: " + URIHelper.getLogString(uri) + subpath);
            checkInsideBase(URIHelper.addSubpath(this.uri, subpath).getPath());
            File f = new File(URIHelper.addSubpath(this.uri, subpath).getPath());
            if (!f.exists()) {
                throw new FileWorkerException("Not found: " + f.getAbsolutePath(),
                        FileWorkerException.Reason.NOT_FOUND);
            }
            // The absolute path is converted to URI form and placed into the base URI before
            // relativizing, so the result matches the names that getFileList gives. Any
            // URISyntaxException from changePath is wrapped below.
            FileInformation fi = new FileInformation(
                    this.uri.relativize(
                            URIHelper.changePath(this.uri, backslashToSlash(f.getAbsolutePath()))).getPath(),
                    f.length());

            return fi;
        } catch (URISyntaxException ex) {
            VidiLogger.log(this, Level.SEVERE, "Caught URISyntaxException", ex);
            throw new FileWorkerException(ex);
        }
    }

    public InputStream getInputStream(String subpath) throws FileWorkerException {

        // File(URI) requires an absolute hierarchical file URI, which the constructor's scheme fix
        // provides. The containment check still runs before the file is opened.
        File f = new File(URIHelper.addSubpath(this.uri, subpath));
        checkInsideBase(URIHelper.addSubpath(this.uri, subpath).getPath());

        try {
            VidiLogger.logIntervalled(this, "getInputStream" + subpath, 5000,
                    "URI: "
                    + URIHelper.addSubpath(this.uri, subpath).getPath(),
                    false);
            return new FileInputStream(f);

        } catch (FileNotFoundException ex) {
            VidiLogger.log(this, Level.INFO, "Caught FileNotFoundException for " + f.getAbsolutePath());
            // A missing or unreadable file becomes a FileWorkerException that carries only the
            // message and no reason.
            throw new FileWorkerException(ex.getMessage());
        }

    }

    public OutputStream getOutputStream(String subpath) throws FileWorkerException {
        try {
            String path;
            // A null or empty subpath targets the base path itself as the output file.
            if (subpath == null || subpath.isEmpty()) {
                path = this.uri.getPath();
            } else {
                path = URIHelper.addSubpath(this.uri, subpath).getPath();
            }
            checkInsideBase(path);
            VidiLogger.logIntervalled(this, "getOutputStream" + subpath, 5000,
                    "URI: "
                    + (this.uri == null ? "null" : this.uri.toString()) + "Subpath: " + subpath);
            // The parent is the text before the last slash. The result of mkdirs is ignored; if
            // the folder can't be made, FileOutputStream throws FileNotFoundException, which is
            // reported as PERMISSION_DENIED.
            File f = new File(path.substring(0, path.lastIndexOf("/")));
            f.mkdirs();
            VidiLogger.logIntervalled(this, "getOutputStream2" + subpath, 5000,
                    "URI: " + (this.uri == null ? "null" : this.uri.toString()) + "Subpath: " + subpath + " // "
                    + URIHelper.addSubpath(this.uri, subpath).getPath());
            // FileOutputStream without an append flag truncates an existing file.
            return new FileOutputStream(path);
        } catch (FileNotFoundException ex) {
            VidiLogger.log(this, Level.SEVERE, "Caught FileNotFoundException", ex);
            throw new FileWorkerException(ex, FileWorkerException.Reason.PERMISSION_DENIED);
        }
    }

    /**
     * Reports failure by returning false, never by throwing. The checks run in order: both paths
     * contained, source is a regular file, destination folders exist, destination is absent.
     */
    public boolean move(final String oldPath, final String newPath) {
        final File oldFile = new File(URIHelper.addSubpath(this.uri, oldPath).getPath());
        final File newFile = new File(URIHelper.addSubpath(this.uri, newPath).getPath());
        if (!isInsideBase(URIHelper.addSubpath(this.uri, oldPath).getPath())
                || !isInsideBase(URIHelper.addSubpath(this.uri, newPath).getPath())) {
            VidiLogger.log(this, Level.SEVERE, "Failed to move since a path is outside of storage.");
            return false;
        }
        if (!oldFile.isFile()) {
            VidiLogger.log(this, Level.SEVERE, "Failed to move since old file is not a file.");
            return false;
        }
        // Folders are created before the existence check, so a move refused because the
        // destination exists can still leave new folders behind.
        if (!createFolders(URIHelper.addSubpath(this.uri, newPath).getPath())) {
            VidiLogger.log(this, Level.SEVERE, "Failed to create folders.");
            return false;
        }
        if (newFile.exists()) {
            VidiLogger.log(this, Level.SEVERE, "Failed to move since new file already exists.");
            return false;
        }
        // File.renameTo is platform-dependent and can return false, for example across volumes;
        // that result is passed straight to the caller.
        return oldFile.renameTo(newFile);
    }

    /**
     * Creates all parent folders if they don't exist.
     *
     * @param filePath path of the file whose parent folders should exist
     * @return true if the parent folder exists or was created
     */
    private boolean createFolders(String filePath) {
        // For "/a/b/c.txt" the folder is "/a/b". An existing directory returns true without
        // calling mkdirs.
        File f = new File(filePath.substring(0, filePath.lastIndexOf("/")));
        if (f.exists() && f.isDirectory()) {
            return true;
        }
        return f.mkdirs();
    }

    /**
     * Returns a File object. This call makes sure that the parent directory
     * exists.
     *
     * @param subpath path relative to the worker's URI
     */
    public File getFile(String subpath) {
        VidiLogger.log(this, "SCHEME: " + uri.getScheme());
        String path;
        // A null or empty subpath yields the base path itself.
        if (subpath == null || subpath.isEmpty()) {
            path = this.uri.getPath();
        } else {
            path = URIHelper.addSubpath(this.uri, subpath).getPath();
        }
        // Unlike checkInsideBase, this throws an unchecked exception, which deleteFile and the
        // capacity methods pass on to their callers.
        if (!isInsideBase(path)) {
            throw new IllegalArgumentException("Path is outside of storage: " + path);
        }
        File file = new File(path);
        File f = new File(path.substring(0, path.lastIndexOf('/')));
        // Parent folders are created even when the caller only wants capacity or a deletion.
        f.mkdirs();
        VidiLogger.log(this, "RETURNing " + this.uri + " " + subpath + " " + file + " " + file.getAbsolutePath());
        return file;
    }

    public void deleteFile(String subpath) throws FileWorkerException {

        // The explicit check runs only for a non-empty subpath; getFile checks every case anyway
        // and maps an empty subpath to the base.
        if (subpath != null && !subpath.isEmpty()) {
            checkInsideBase(URIHelper.addSubpath(this.uri, subpath).getPath());
        }
        File file = getFile(subpath);
        if (!file.exists()) {
            VidiLogger.log(this, "File \"" + subpath + "\" does not exist.");
            // Deleting a missing path is not an error.
            return;
        }
        if (file.isDirectory()) {
            String[] list = file.list();
            // A non-empty directory is left in place with no exception, so callers can't tell that
            // it was skipped.
            if (list != null && list.length != 0) {
                // Directory is not empty and we don't want to recursively delete here.
                return;
            }
        }
        // A file or an empty directory that can't be deleted is reported as PERMISSION_DENIED.
        if (!file.delete()) {
            throw new FileWorkerException("Could not delete file: "
                    + file.getAbsolutePath(), FileWorkerException.Reason.PERMISSION_DENIED);
        }
    }

    /**
     * Returns the total capacity of the storage.
     *
     * @param subpath path relative to the worker's URI
     * @return The total capacity (size), in bytes, of the storage volume
     */
    @Override
    public long getTotalCapacity(String subpath) {
        // Measures the volume that holds the path, not the size of the path itself.
        File file = getFile(subpath);
        VidiLogger.log(this, "SIZE OF " + file.getAbsolutePath() + " " + file.getTotalSpace());
        return file.getTotalSpace();
    }

    /**
     * Returns the used capacity of the storage.
     *
     * @param subpath path relative to the worker's URI
     * @return The total capacity minus the capacity available to the JVM, in
     * bytes, of the storage volume.
     */
    @Override
    public long getUsedCapacity(String subpath) {
        File file = getFile(subpath);
        // Example: total 100 GB and usable 30 GB give 70 GB used. Space that is free but not
        // usable by the JVM counts as used.
        return file.getTotalSpace() - file.getUsableSpace();
    }

    /**
     * Returns the free capacity of the storage.
     *
     * @param subpath path relative to the worker's URI
     * @return The available to the JVM capacity (size), in bytes, of the
     * storage volume. The total capacity minus the used capacity equals the
     * free capacity.
     */
    @Override
    public long getFreeCapacity(String subpath) {
        // Usable space can be smaller than the free space the OS reports, because it counts only
        // what this JVM may write.
        File file = getFile(subpath);
        return file.getUsableSpace();
    }

    /**
     * Nothing is done and the subpath is ignored.
     */
    public void finishWrite(String subpath) throws FileWorkerException, IOException {
        //NO-OP
    }

    public InputStream getInputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        try {
            checkInsideBase(URIHelper.addSubpath(this.uri, subpath).getPath());
            VidiLogger.logIntervalled(this, "getIntputStreamOffset" + subpath, 5000,
                    "URI: "
                    + URIHelper.addSubpath(this.uri, subpath).getPath()
                    + " offset: " + offset);

            // The offset is handed to FileWorkerInputStream; bytes is not used here.
            return new FileWorkerInputStream(new File(URIHelper.addSubpath(this.uri, subpath)), offset);
        } catch (FileNotFoundException ex) {
            VidiLogger.log(this, Level.SEVERE, "Caught FileNotFoundException", ex);
            throw new FileWorkerException(ex.getMessage());
        } catch (IOException ex) {
            VidiLogger.log(this, Level.SEVERE, "Caught IOException", ex);
            throw ex;
        }

    }

    public OutputStream getOutputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        try {

            // Uses the same path rules and parent-folder creation as the whole-file
            // getOutputStream.
            String path;
            if (subpath == null || subpath.isEmpty()) {
                path = this.uri.getPath();
            } else {
                path = URIHelper.addSubpath(this.uri, subpath).getPath();
            }
            checkInsideBase(path);
            VidiLogger.logIntervalled(this, "getOutputStreamOffset" + subpath, 5000,
                    "URI: "
                    + (this.uri == null ? " null " : this.uri.toString())
                    + " Subpath: " + subpath + " offset: " + offset);
            File f = new File(path.substring(0, path.lastIndexOf("/")));
            f.mkdirs();
            VidiLogger.logIntervalled(this, "getOutputStreamOffset2" + subpath, 5000,
                    "URI: "
                    + (this.uri == null ? " null " : this.uri.toString())
                    + " Subpath: " + subpath
                    + " // "
                    + URIHelper.addSubpath(this.uri, subpath).getPath()
                    + " offset: " + offset);
            // The path and offset go to FileWorkerOutputStream, so the write starts at that
            // position instead of going through a plain FileOutputStream.
            return new FileWorkerOutputStream(path, offset);
        } catch (FileNotFoundException ex) {
            VidiLogger.log(this, Level.SEVERE, "Caught FileNotFoundException", ex);
            // Unlike the whole-file variant, this wraps the exception without the
            // PERMISSION_DENIED reason.
            throw new FileWorkerException(ex);
        } catch (IOException ex) {
            VidiLogger.log(this, Level.SEVERE, "Caught IOException", ex);
            throw ex;
        }

    }

    /**
     * Holds no open resources, since each stream is owned and closed by its caller.
     */
    public void close() throws FileWorkerException {
        // NO-OP
    }
}
