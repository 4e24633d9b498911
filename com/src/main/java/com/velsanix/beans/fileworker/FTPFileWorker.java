/*
 * Implements the file worker operations over FTP with Apache Commons Net, holding one FTPClient at
 * a time that each operation replaces through newConnection. Listing, stat, delete and rename each
 * open a fresh connection, run their commands and disconnect in finally. Read streams keep the
 * connection in the worker until close. A write hands its client to FtpOutputStreamWrapper, which
 * finishes the store and disconnects. transfer and fxpTransfer move a file straight between two
 * FTP servers, with the source sending to the destination's passive port.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

public class FTPFileWorker implements FileWorker {

    /**
     * Host, port, user name and password for each connection come from this URI; its path is the
     * root that subpaths are added to.
     */
    URI uri;
    /**
     * Current control connection; newConnection replaces it, close and getOutputStream set it to
     * null, and it stays non-null but disconnected after listing, stat, delete and rename.
     */
    private FTPClient ftp;

    FTPFileWorker(URI uri_) {
        uri = uri_;
    }

    /**
     * Used by transfer to reach the destination worker's client right after calling newConnection
     * on it.
     */
    FTPClient getFTPClient() {
        return ftp;
    }

    /**
     * Disconnects any connected client, logging a failure rather than throwing. It then connects
     * to the URI's host on its port, or 21 when the URI has none (getPort returns -1). Login is
     * attempted only when the URI carries a non-empty user name, and a refused login throws
     * IOException with the reply code. Binary type keeps the server from translating line endings.
     */
    public void newConnection() throws SocketException, IOException {
        if (ftp != null) {
            if (ftp.isConnected()) {
                try {
                    ftp.disconnect();
                } catch (IOException ex) {
                    VidiLogger.log(this, Level.WARNING, "Exception occurred while closing ftp connecton");
                }
            }
        }
        ftp = new FTPClient();
        ftp.setAutodetectUTF8(true);
        ftp.connect(uri.getHost(), uri.getPort() == -1 ? 21 : uri.getPort());
        if (!URIHelper.getUserName(uri).isEmpty()) {
            if (!ftp.login(
                    URIHelper.getUserName(uri),
                    URIHelper.getPassword(uri))) {
                throw new IOException("Login failed, reply code " + ftp.getReplyCode());
            }
        }
        ftp.setFileType(FTP.BINARY_FILE_TYPE);
    }

    /**
     * Returns every regular file below subpath, walking directories depth-first by path string.
     * Paths are made relative to ub, the listed subpath's own URI, not to the base URI.
     */
    public FileInformation[] getFileList(String subpath) throws FileWorkerException {
        VidiLogger.log(this, Level.FINE, "__uri=" + URIHelper.getLogString(uri));
        URI u = URIHelper.addSubpath(uri, subpath);

        URI ub = u;
        try {
            ub = URIHelper.changePath(u, u.getPath());
        } catch (URISyntaxException ex) {
            Logger.getLogger(FTPFileWorker.class.getName()).log(Level.SEVERE, null, ex);
            throw new FileWorkerException(ex);
        }

        VidiLogger.log(this, Level.FINE, "__u=" + URIHelper.getLogString(u) + " " + subpath);
        List<FileInformation> rc = new LinkedList<FileInformation>();
        try {
            newConnection();
            String path = u.getPath();
            VidiLogger.log(this, "PATH1=" + path);
            // Without the leading slash the path is resolved from the login directory; the rebuilt
            // file URI adds the slash back.
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            VidiLogger.log(this, "PATH2=" + path);

            Stack<String> dirstack = new Stack<String>();
            dirstack.push(path);

            VidiLogger.log(this, Level.FINE, "stack=" + dirstack.peek() + " fc=" + ftp);
            while (!dirstack.isEmpty()) {
                VidiLogger.log(this, Level.FINEST, "stack=" + dirstack.peek() + " " + dirstack.size());

                String pathname = dirstack.pop();
                ftp.enterRemotePassiveMode();
                ftp.enterLocalPassiveMode();
                FTPFile[] files = ftp.listFiles(pathname);
                for (FTPFile file : files) {
                    // Entries of other types, such as symbolic links, are skipped and not
                    // followed.
                    if (file.getType() == FTPFile.FILE_TYPE) {
                        try {
                            URI newURI = URIHelper.changePath(uri, "/" + pathname + "/" + file.getName());
                            URI fiu = ub.relativize(newURI);
                            FileInformation fin = new FileInformation(fiu.getPath(), file.getSize());
                            rc.add(fin);
                        } catch (URISyntaxException ex) {
                            throw new FileWorkerException(ex);
                        }
                    }
                    if (file.getType() == FTPFile.DIRECTORY_TYPE) {
                        // Stack.add appends to the top just as push does, so subdirectories are
                        // listed last-in first-out.
                        dirstack.add(pathname + "/" + file.getName());
                    }
                }
            }
        } catch (SocketException ex) {
            VidiLogger.log(this, ex);
            rc = null;
            throw new FileWorkerException(ex);
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            rc = null;
            throw new FileWorkerException(ex);
        } finally {
            // Runs on every exit, so no listing leaves the connection open.
            if (ftp != null) {
                try {
                    ftp.disconnect();
                } catch (IOException ex) {
                    VidiLogger.log(this, ex);
                }
            }
        }
        if (rc == null) {
            return null;
        }
        return rc.toArray(new FileInformation[0]);
    }

    /**
     * Stats one path with a LIST of its full URI path and reads the first entry. The reply code is
     * checked by its hundreds digit, so any 2xx passes, while e.g. 550 gives 5 and fails. An empty
     * listing raises NOT_FOUND. The returned path is pathname as given, and a size of -1, meaning
     * the listing showed none, becomes 0.
     */
    public FileInformation getFileInformation(String pathname) throws FileWorkerException {
        URI u = URIHelper.addSubpath(uri, pathname);
        FileInformation rc = null;
        try {
            newConnection();
            ftp.enterRemotePassiveMode();
            ftp.enterLocalPassiveMode();

            FTPFile[] fileList = ftp.listFiles(u.getPath());
            if (ftp.getReplyCode() / 100 != 2) {
                VidiLogger.log(this, Level.WARNING, "Response code is " + ftp.getReplyCode());
                throw new FileWorkerException("Response code is " + ftp.getReplyCode());
            }
            if (fileList.length == 0) {
                throw new FileWorkerException("Not found: " + pathname, FileWorkerException.Reason.NOT_FOUND);
            }
            FTPFile file = fileList[0];
            FileInformation fi = new FileInformation(pathname, file.getSize() == -1 ? 0 : file.getSize());
            rc = fi;
        } catch (SocketException ex) {
            VidiLogger.log(this, ex);
            rc = null;
            throw new FileWorkerException(ex);

        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            rc = null;
            throw new FileWorkerException(ex);

        } finally {
            if (ftp != null) {
                try {
                    ftp.disconnect();
                } catch (IOException ex) {
                    VidiLogger.log(this, ex);
                }
            }
        }
        return rc;
    }

    public void deleteFile(String subpath) throws FileWorkerException {
        try {
            URI fileUri = URIHelper.addSubpath(uri, subpath);
            newConnection();
            // Names are listed before the delete so a failed DELETE can be told apart. An empty
            // array means nothing is there, while null means the listing itself failed and the
            // delete counts as failed.
            String listNames[] = ftp.listNames(fileUri.getPath());

            if (ftp.deleteFile(fileUri.getPath())) {
                return;
            }

            // A 550 reply for a path that lists no entries is treated as already deleted
            if (ftp.getReplyCode() != 550 || listNames == null || listNames.length != 0) {
                // Every failure other than the already-absent case is reported as
                // PERMISSION_DENIED, whatever the reply code.
                throw new FileWorkerException("Could not delete " + URIHelper.getLogString(fileUri) + ", reply code " + ftp.getReplyCode(), FileWorkerException.Reason.PERMISSION_DENIED);
            }
        } catch (SocketException ex) {
            VidiLogger.log(this, ex);
            throw new FileWorkerException(ex);
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            throw new FileWorkerException(ex);
        } finally {
            if (ftp != null) {
                try {
                    ftp.disconnect();
                } catch (IOException ex) {
                    VidiLogger.log(this, ex);
                }
            }
        }
    }

    /**
     * Changes into the target's parent directory and retrieves the file by its last name, as split
     * off by uriSplit. The connection stays in the ftp field after return, so the caller closes
     * the stream and then this worker. A null stream becomes an exception carrying the reply code
     * and text.
     */
    public InputStream getInputStream(String subpath) throws FileWorkerException {
        URI u = URIHelper.addSubpath(uri, subpath);
        try {
            newConnection();
            ftp.changeWorkingDirectory(URIHelper.uriSplit(u).getFirst().getPath());
            ftp.enterRemotePassiveMode();
            ftp.enterLocalPassiveMode();

            InputStream is = ftp.retrieveFileStream(URIHelper.uriSplit(u).getSecond());
            if (is == null) {
                String message = ("Could not get input stream to " + URIHelper.getLogString(u) + " = " + ftp.getReplyCode() + " " + ftp.getReplyString());
                VidiLogger.log(this, message);
                throw new FileWorkerException(message);
            }
            return is;
        } catch (SocketException ex) {
            VidiLogger.log(this, ex);
            throw new FileWorkerException(ex);
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            throw new FileWorkerException(ex);
        }
    }

    /**
     * Owns the client of one upload. closeaction reads the server's final reply for the store
     * through completePendingCommand and turns a refusal into an IOException wrapping a
     * PERMISSION_DENIED FileWorkerException. It disconnects in every case, and nulling the field
     * makes any later call return at once.
     */
    static class FtpOutputStreamWrapper extends OutputStreamWrapper {

        FTPClient ftp;

        public FtpOutputStreamWrapper(OutputStream base, FTPClient fc) {
            super(base);
            ftp = fc;
        }

        protected void closeaction() throws IOException {
            if (ftp == null) {
                return;
            }
            try {
                if (!ftp.completePendingCommand()) {
                    throw new IOException(new FileWorkerException("Cannot store, reply code " + ftp.getReplyCode(), FileWorkerException.Reason.PERMISSION_DENIED));
                }
            } finally {
                ftp.disconnect();
                ftp = null;
            }
        }
    }

    public OutputStream getOutputStream(String subpath) throws FileWorkerException {
        URI u = URIHelper.addSubpath(uri, subpath);
        try {
            newConnection();
            ftp.changeWorkingDirectory(URIHelper.uriSplit(u).getFirst().getPath());
            ftp.enterRemotePassiveMode();
            ftp.enterLocalPassiveMode();

            OutputStream os = ftp.storeFileStream(URIHelper.uriSplit(u).getSecond());
            // A null stream means the server refused the STOR, reported as PERMISSION_DENIED with
            // its reply code.
            if (os == null) {
                throw new FileWorkerException("Cannot store " + URIHelper.getLogString(u) + ", reply code " + ftp.getReplyCode(), FileWorkerException.Reason.PERMISSION_DENIED);
            }
            // Clearing the field also keeps a later newConnection or close on this worker from
            // disconnecting the upload in progress.
            FTPClient f = ftp;
            ftp = null; // Also gives ownership to the outputstreamwrapper, which
            // completes the transfer and disconnects when closed
            return new FtpOutputStreamWrapper(os, f);
        } catch (SocketException ex) {
            VidiLogger.log(this, ex);
            throw new FileWorkerException(ex);
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            throw new FileWorkerException(ex);
        }
    }

    /**
     * Returns false when the server refuses the rename.
     */
    public boolean move(String oldPath, String newPath) {
        // Both paths are resolved against the base URI; I/O errors are logged and return false
        // rather than throwing, and the connection is closed in finally on every exit.
        URI oldURI = URIHelper.addSubpath(uri, oldPath);
        URI newURI = URIHelper.addSubpath(uri, newPath);
        try {
            newConnection();
            VidiLogger.log(this, "renaming " + oldPath + " to " + newPath + ": " + oldURI.getPath() + " to " + newURI.getPath());
            if (!ftp.rename(oldURI.getPath(), newURI.getPath())) {
                return false;
            }
        } catch (SocketException ex) {
            VidiLogger.log(this, ex);
            return false;
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            return false;
        } finally {
            if (ftp != null) {
                try {
                    ftp.disconnect();
                } catch (IOException ex) {
                    VidiLogger.log(this, ex);
                }
            }
        }
        return true;
    }

    /**
     * Moves a file straight from this worker's server to the destination worker's server, without
     * passing the data through here. Both paths go to the servers as given, not added to either
     * base URI. Any refusal or I/O error returns false.
     */
    public boolean transfer(String sourcePath, FTPFileWorker destinationWorker, String destinationPath) {
        FTPClient sourceClient = null, destinationClient = null;
        VidiLogger.log(this, "FXP from " + URIHelper.getLogString(uri) + " to " + URIHelper.getLogString(destinationWorker.uri));
        try {
            newConnection();

            sourceClient = ftp;
            // The destination gets a fresh connection too; both clients are disconnected in
            // finally.
            destinationWorker.newConnection();
            destinationClient = destinationWorker.getFTPClient();

            // The destination listens: PASV makes it report the host and port that PORT then tells
            // the source to send to.
            destinationClient.enterRemotePassiveMode();
            sourceClient.enterRemoteActiveMode(InetAddress.getByName(destinationClient.getPassiveHost()), destinationClient.getPassivePort());

            // Store is only issued if retrieve was accepted; both completion replies must report
            // success.
            if (sourceClient.remoteRetrieve(sourcePath) && destinationClient.remoteStore(destinationPath)) {
                // Both completions are read before testing, so each server's final reply is
                // consumed even when the first reports failure.
                boolean sourceDone = sourceClient.completePendingCommand();
                boolean destinationDone = destinationClient.completePendingCommand();
                if (sourceDone && destinationDone) {
                    VidiLogger.log(this, "FXP successful");
                    return true;
                }
            }
            VidiLogger.log(this, "FXP failed!");
            return false;
        } catch (SocketException ex) {
            VidiLogger.log(this, ex);
            return false;
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            return false;
        } finally {
            // Both clients are disconnected, though the source client also stays referenced in
            // this worker's ftp field.
            if (sourceClient != null) {
                try {
                    sourceClient.disconnect();
                } catch (IOException ex) {
                    VidiLogger.log(this, ex);
                }
            }
            if (destinationClient != null) {
                try {
                    destinationClient.disconnect();
                } catch (IOException ex) {
                    VidiLogger.log(this, ex);
                }
            }
        }
    }

    /**
     * Transfers directly between the ftp-servers of two fileworker's, if both
     * are FTP workers, using FXP (remote FTP).
     *
     * @return true on success
     */
    public static boolean fxpTransfer(FileWorker source, String sourcePath, FileWorker destination, String destinationPath) {
        // false covers both a worker that is not FTP, in which case nothing is tried, and a failed
        // transfer.
        if (!(source instanceof FTPFileWorker) || !(destination instanceof FTPFileWorker)) {
            return false;
        }
        FTPFileWorker sourceFtp = (FTPFileWorker) source;
        FTPFileWorker destinationFtp = (FTPFileWorker) destination;
        return sourceFtp.transfer(sourcePath, destinationFtp, destinationPath);
    }

    /**
     * Opens a read stream that starts at byte offset: setRestartOffset has REST sent before the
     * retrieve, so an offset of 1048576 makes the server begin after the first MiB. As in
     * getInputStream, the connection stays in the ftp field until this worker is closed.
     */
    public InputStream getInputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        URI u = URIHelper.addSubpath(uri, subpath);
        InputStream is = null;
        try {
            newConnection();
            ftp.setFileType(10);
            ftp.changeWorkingDirectory(URIHelper.uriSplit(u).getFirst().getPath());
            ftp.enterRemotePassiveMode();
            ftp.enterLocalPassiveMode();
            ftp.setRestartOffset(offset);

            is = ftp.retrieveFileStream(URIHelper.uriSplit(u).getSecond());
        } catch (SocketException ex) {
            VidiLogger.log(this, ex);
            throw new FileWorkerException(ex);
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            throw new FileWorkerException(ex);
        }
        // TODO - Dette stream skal forsynes med et edgetrigget InputStream der sørger for at at completeCommand() bliver kaldt naar stream lukkes.
        return is;
    }

    /**
     * Disconnects the held client, if any, and rethrows a disconnect failure. The field is cleared
     * even when disconnect fails, so a second close does nothing. A client already handed to an
     * output wrapper is not touched.
     */
    public void close() throws FileWorkerException {
        if (ftp != null) {
            try {
                ftp.disconnect();
            } catch (IOException ex) {
                VidiLogger.log(this, ex);
                throw new FileWorkerException(ex);
            } finally {
                ftp = null;
            }
        }
    }
}
