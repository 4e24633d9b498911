/*
 * Manages thumbnail databases stored under a base path. Each name is rewritten by fixName before
 * it is turned into a location. eraseDB deletes the name's directory tree with an explicit stack
 * instead of recursion. createDB can erase first, then tries openDB and falls back to building a
 * new ThumbnailSetImpl with create=true. Failures in open and create are logged or swallowed and
 * reported as null rather than thrown.
 */
package com.velsanix.thumbnail;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.tools.SplitID;
import com.velsanix.tools.VidiLogger;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.util.Deque;
import java.util.LinkedList;

class ThumbnailManagerImpl implements ThumbnailManager {




    /**
     * eraseDB parses this as a URI string, while openDB and createDB hand path + "/" + name to the
     * database layer as plain text.
     */
    String path;

    ThumbnailManagerImpl(String path) {
            this.path = path;
    }

    /**
     * Work item for eraseDB's stack: depth counts nesting from the root, and remove marks a
     * directory whose children are already queued, so the directory is deleted the next time it is
     * popped.
     */
    static class QueueEntry {
        int depth;
        boolean remove;
        File file;
    }

    /**
     * createDB passes the raw name on to eraseDB and openDB and applies this rewrite only for its
     * own create step, so every location gets one rewrite.
     */
    String fixName(String n) {
        return SplitID.fixName(PropertyLookup.PropertyKey.THUMBNAIL_HIERARCHY, n);
    }


    public void eraseDB(String name) throws IOException {
        name = fixName(name);
        java.io.File f = null;
        try {
            // A separator is added only when path lacks a trailing slash; for example,
            // "file:/data" and "x" give "file:/data/x". A URI syntax error is only logged, and the
            // erase is skipped.
            f = new java.io.File(new URI(path + (path.endsWith("/") ? "" : "/") + name));
        } catch (URISyntaxException ex) {
            VidiLogger.log(this, "Thumbnail path wrong! " + path + name);
            return;
        }
        // A missing directory counts as already erased and returns quietly, but a plain file in
        // its place is an error.
        if (!f.exists()) {
            VidiLogger.log(this, "[ThumbnailManagerImpl] Path " + path + (path.endsWith("/") ? "" : "/") + name + " does not exist. Skipping!");
            return;
        }
        if (!f.isDirectory()) {
            VidiLogger.log(this, "[ThumbnailManagerImpl] Path " + path + (path.endsWith("/") ? "" : "/") + name + " is not a directory. Skipping!");
            throw new IOException("Is not directory: " + name);
        }
        // Iterative depth-first delete: a directory is re-queued with remove=true
        // so it is deleted only after its contents.
        Deque<QueueEntry> s = new LinkedList<QueueEntry>();
        QueueEntry qe = new QueueEntry();
        qe.depth = 0;
        qe.file = f;
        qe.remove = false;
        s.addFirst(qe);
        // Trace for directory A holding file f and subdirectory B: A is popped and pushed back
        // with remove=true, f is deleted and B is pushed on top. B is then handled the same way
        // and deleted. Finally A is popped again with remove=true and deleted.
        while ((qe = s.pollFirst()) != null) {
            // More than 100 levels aborts with an exception, and whatever was deleted before that
            // point stays deleted.
            if (qe.depth > 100) {
                throw new IOException("Recursion depth reached: " + qe.file.getPath());
            }
            if (qe.remove) {
                if (!qe.file.delete()) {
                    throw new IOException("Cannot be deleted: " + qe.file.getPath());
                }
            } else {
                qe.remove = true;
                s.addFirst(qe);
                File[] filelist = qe.file.listFiles();
                for (File fe : filelist) {
                    if (fe.isDirectory()) {
                        QueueEntry nqe = new QueueEntry();
                        nqe.depth = qe.depth + 1;
                        nqe.remove = false;
                        nqe.file = fe;
                        s.addFirst(nqe);
                    } else if (!fe.delete()) {
                        throw new IOException("Cannot be deleted: " + fe.getPath());
                    }
                }
                continue;
            }
        }
    }

    /**
     * An existing database is returned as-is whenever openDB succeeds, and a new one is created
     * only when opening yields null. An IOException from eraseDB is logged and yields null, and
     * nothing is created.
     */
    public ThumbnailSet createDB(String name, boolean erase) {
        try {
            if (erase) {
                eraseDB(name);
            }
            ThumbnailSet rc = openDB(name);
            if (rc != null) {
                return rc;
            }
            name = fixName(name);
            return new ThumbnailSetImpl(path + "/" + name, true);
        } catch (SQLException ex) {
            VidiLogger.log(ThumbnailSet.class, ex);
        } catch (ClassNotFoundException ex) {
            VidiLogger.log(ThumbnailSet.class, ex);
        } catch (IOException ex) {
            VidiLogger.log(ThumbnailSet.class, ex);
        }
        return null;
    }

    /**
     * Opens with create=false. An SQLException is swallowed without logging and yields null, which
     * createDB takes as the signal to create the database.
     */
    public ThumbnailSet openDB(String name) {
        name = fixName(name);
        try {
            return new ThumbnailSetImpl(path + "/" + name, false);
        } catch (SQLException ex) {
        } catch (ClassNotFoundException ex) {
            VidiLogger.log(ThumbnailSet.class, ex);
        }
        return null;
    }

}
