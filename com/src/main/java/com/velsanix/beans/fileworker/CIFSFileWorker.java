/*
 * Lists, stats, reads, writes and deletes files on an SMB share through jcifs. Every target is
 * built by adding the caller's subpath to the base URI and passing it to SmbFile as an ASCII URL
 * string. getFileList walks the tree depth-first with an explicit stack and reports each regular
 * file by its path relative to the base, along with its size; getFileInformation derives one
 * entry's path the same way. Checked jcifs and URI errors are rethrown as FileWorkerException. The
 * worker holds only the base URI, so finishWrite and close have nothing to release, and move is
 * refused by returning false.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.logging.Level;

import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

/**
 * File worker that reads, writes, lists and deletes files on a CIFS share through jcifs, with
 * every path resolved against the base URI held here. It writes whole files only, so
 * FileWorkerFactory wraps it for writes in parts.
 */
public class CIFSFileWorker implements FileWorker {

    /**
     * Base of every operation: subpaths are added to it, and listed paths are reported relative to
     * it.
     */
    URI uri;

    CIFSFileWorker(URI uri_) {
        uri = uri_;
    }

    /**
     * Returns every regular file at or below subpath. If subpath names a single file, the result
     * holds just that file, and an empty directory gives an empty array. The stack is last-in
     * first-out, so the most recently listed child is visited first and results follow no sorted
     * order.
     */
    public FileInformation[] getFileList(String subpath) throws FileWorkerException {
        List<FileInformation> rc = new LinkedList<FileInformation>();
        try {
            URI u = URIHelper.addSubpath(uri, subpath);
            VidiLogger.log(this, "original uri=" + URIHelper.getLogString(uri) + " new uri=" + URIHelper.getLogString(u));

            // toASCIIString percent-encodes non-ASCII characters, giving the URL form that SmbFile
            // parses.
            SmbFile sf = new SmbFile(u.toASCIIString());
            Stack<SmbFile> dirstack = new Stack<SmbFile>();
            dirstack.push(sf);

            VidiLogger.log(this, Level.FINEST, "stack=" + URIHelper.getLogString(dirstack.peek().toString()) + " fc=" + URIHelper.getLogString(sf.toString()));
            while (!dirstack.isEmpty()) {
                VidiLogger.log(this, Level.FINEST, "stack=" + URIHelper.getLogString(dirstack.peek().toString()) + " " + dirstack.size());
                sf = dirstack.pop();

                // An entry that is neither a file nor a directory adds nothing and is not
                // descended into.
                if (sf.isFile()) {
                    try {
                        // URI.relativize strips the base only when scheme and authority match, so
                        // the file's URL path is placed onto the base URI first; e.g. a base path
                        // of /share/dir/ and a file path of /share/dir/a/b.txt yield a/b.txt.
                        URI fiu = URIHelper.changePath(uri, sf.getURL().getPath());
                        VidiLogger.log(this, Level.FINEST, "file=" + URIHelper.getLogString(fiu) + " xfile=" + URIHelper.getLogString(sf.getURL().toString()) + " yfile=" + sf.getURL().getPath());
                        FileInformation fi = new FileInformation(uri.relativize(fiu).getPath(), sf.length());
                        VidiLogger.log(this, Level.FINEST, "file2=" + fi.getPath());
                        rc.add(fi);
                    } catch (URISyntaxException ex) {
                        throw new FileWorkerException(ex);
                    }
                }
                // Children are pushed for later visits rather than recursed into, so deep trees
                // cannot overflow the call stack.
                if (sf.isDirectory()) {
                    try {
                        SmbFile[] v = sf.listFiles();
                        dirstack.addAll(Arrays.asList(v));
                    } catch (SmbAuthException ex) {
                        // A permission failure on any subdirectory ends the whole listing,
                        // rethrown here without the logging the outer SmbException handler adds.
                        throw new FileWorkerException(ex);
                    }
                }
            }
        } catch (MalformedURLException ex) {
            // SmbFile rejects the built URL string here; the error is logged, then wrapped.
            VidiLogger.log(this, ex);
            rc = null;
            throw new FileWorkerException(ex);
        } catch (SmbException ex) {
            VidiLogger.log(this, ex);
            rc = null;
            throw new FileWorkerException(ex);
        }
        if (rc == null) {
            return null;
        }
        return rc.toArray(new FileInformation[0]);
    }

    /**
     * The returned path is computed from the SmbFile URL relative to the base, as in getFileList,
     * so it matches listing entries rather than echoing pathname.
     */
    public FileInformation getFileInformation(String pathname) throws FileWorkerException {
        try {
            URI u = URIHelper.addSubpath(uri, pathname);
            SmbFile sf = new SmbFile(u.toASCIIString());
            URI fiu = URIHelper.changePath(uri, sf.getURL().getPath());
            FileInformation fi = new FileInformation(uri.relativize(fiu).getPath(), sf.length());
            return fi;
        } catch (SmbException ex) {
            throw new FileWorkerException(ex);
        } catch (MalformedURLException ex) {
            throw new FileWorkerException(ex);
        } catch (URISyntaxException ex) {
            throw new FileWorkerException(ex);
        }

    }

    /**
     * Each call opens a new SmbFile stream, which the caller owns and closes.
     */
    public InputStream getInputStream(String subpath) throws FileWorkerException {
        try {
            return new SmbFile(URIHelper.addSubpath(uri, subpath).toASCIIString()).getInputStream();
        } catch (IOException ex) {
            throw new FileWorkerException(ex);
        }
    }

    /**
     * The stream replaces the file's content from its start; the caller ends the write by closing
     * it.
     */
    public OutputStream getOutputStream(String subpath) throws FileWorkerException {
        try {
            return new SmbFile(URIHelper.addSubpath(uri, subpath).toASCIIString()).getOutputStream();
        } catch (IOException ex) {
            throw new FileWorkerException(ex);
        }
    }

    /**
     * Always returns false after logging, so a caller gets no rename from this worker.
     */
    public boolean move(String oldPath, String newPath) {
        VidiLogger.log(this, "Attempted to call move on a storage that does not support the operation.");
        return false;
    }

    public void deleteFile(String subpath) throws FileWorkerException {
        try {
            URI u = URIHelper.addSubpath(uri, subpath);
            SmbFile sf = new SmbFile(u.toASCIIString());
            sf.delete();
        } catch (SmbException ex) {
            throw new FileWorkerException(ex);
        } catch (MalformedURLException ex) {
            throw new FileWorkerException(ex);
        }
    }

    /**
     * The bytes limit is not used here.
     */
    public InputStream getInputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        InputStream is = getInputStream(subpath);
        // jcifs skips by moving its file pointer, so the whole offset is skipped at once.
        is.skip(offset);
        // The stream is returned positioned past offset and reads on to the end of the file; the
        // caller closes it.
        return is;
    }

    public OutputStream getOutputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        // Every call throws the unchecked UnsupportedOperationException, not one of the declared
        // exceptions.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Empty: this worker keeps no per-write state.
     */
    public void finishWrite(String subpath) throws FileWorkerException, IOException {
    }

    /**
     * Empty: the worker itself keeps no connection or stream open.
     */
    public void close() throws FileWorkerException {
    }
}
