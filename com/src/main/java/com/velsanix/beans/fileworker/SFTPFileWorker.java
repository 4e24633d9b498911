package com.velsanix.beans.fileworker;

import ch.ethz.ssh2.Connection;
import ch.ethz.ssh2.SFTPException;
import ch.ethz.ssh2.SFTPv3Client;
import ch.ethz.ssh2.SFTPv3DirectoryEntry;
import ch.ethz.ssh2.SFTPv3FileAttributes;
import ch.ethz.ssh2.SFTPv3FileHandle;

import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.Vector;
import java.util.logging.Level;

public class SFTPFileWorker implements FileWorker, FileWorkerPartialOutputable {

    URI uri;

    SFTPFileWorker(URI workerUri) {
        this.uri = workerUri;
    }

    /**
     * Opens and authenticates a new SSH connection for one operation. The caller owns it and must
     * close it. Port -1 means the URI has no port, so the library's default port is used.
     */
    static Connection getConnection(URI target) throws IOException {
        Connection connection;
        if (target.getPort() == -1) {
            connection = new Connection(target.getHost());
        } else {
            connection = new Connection(target.getHost(), target.getPort());
        }
        connection.connect();
        // Password login is tried only when the URI carries a user name. With an empty name the
        // connection is returned without being authenticated.
        if (!URIHelper.getUserName(target).isEmpty()
                && !connection.authenticateWithPassword(URIHelper.getUserName(target), URIHelper.getPassword(target))) {
            connection.close();
            throw new IOException("Login refused for " + URIHelper.getUserName(target));
        }
        return connection;
    }

    @Override
    public FileInformation[] getFileList(String subpath) throws FileWorkerException {
        Connection connection = null;
        SFTPv3Client sftpClient = null;
        List<FileInformation> result = new LinkedList<FileInformation>();

        URI target = URIHelper.addSubpath(uri, subpath);
        try {
            connection = getConnection(target);
            sftpClient = new SFTPv3Client(connection);
            // An explicit stack avoids recursion, so deep trees do not grow the call stack.
            // Directories are popped in last-in order, so the result order follows the listing
            // order in reverse per level.
            Stack<String> dirstack = new Stack<String>();
            dirstack.push(target.getPath());

            VidiLogger.log(this, Level.FINEST, "stack=" + dirstack.peek() + " fc=" + sftpClient);
            while (!dirstack.isEmpty()) {
                VidiLogger.log(this, Level.FINEST, "stack=" + dirstack.peek() + " " + dirstack.size());
                String pathname = dirstack.pop();
                List entries;
                try {
                    // A server error on one directory triggers one full reconnect and one retry.
                    // If both fail, the directory is treated as empty, so its files are silently
                    // left out of the result.
                    entries = sftpClient.ls(pathname);
                } catch (SFTPException ex) {
                    VidiLogger.log(this, ex);
                    // Reconnect and retry the listing once.
                    sftpClient.close();
                    connection.close();

                    // Reconnecting to target rather than pathname is intentional. Pathname is a
                    // server path and is listed through the new client, not through the URI.
                    connection = getConnection(target);
                    sftpClient = new SFTPv3Client(connection);
                    try {
                        entries = sftpClient.ls(pathname);
                    } catch (SFTPException ex2) {
                        VidiLogger.log(this, ex2);
                        // If the listing fails again, skip this directory
                        entries = new Vector();
                    }
                }

                VidiLogger.log(this, Level.FINEST, "file=" + pathname + " " + entries.size());
                for (Object obj : entries) {
                    SFTPv3DirectoryEntry entry = (SFTPv3DirectoryEntry) obj;
                    if (entry.attributes.isRegularFile()) {
                        try {
                            // The path is rebuilt against the worker URI and relativized. For
                            // example, worker path /data with file /data/a/b.mxf yields a/b.mxf.
                            FileInformation fi = new FileInformation(uri.relativize(URIHelper.changePath(uri, pathname + "/" + entry.filename)).getPath(), entry.attributes.size);
                            result.add(fi);
                        } catch (URISyntaxException ex) {
                            throw new FileWorkerException(ex);
                        }
                    }
                    if (entry.attributes.isDirectory()) {
                        // "." and ".." are returned by ls. Pushing them would loop forever or
                        // climb above the start directory.
                        if (!".".equals(entry.filename) && !"..".equals(entry.filename)) {
                            dirstack.add(pathname + "/" + entry.filename);
                        }
                    }
                }
            }
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            result = null;
            throw new FileWorkerException(ex);
        } finally {
            if (sftpClient != null) {
                sftpClient.close();
            }
            if (connection != null) {
                connection.close();
            }
        }
        if (result == null) {
            return null;
        } else {
            return result.toArray(new FileInformation[0]);
        }
    }

    @Override
    public FileInformation getFileInformation(String subpath) throws FileWorkerException {
        Connection connection = null;
        SFTPv3Client sftpClient = null;
        URI target = URIHelper.addSubpath(uri, subpath);
        FileInformation result = null;
        try {
            connection = getConnection(target);
            sftpClient = new SFTPv3Client(connection);
            SFTPv3FileAttributes stat = sftpClient.stat(target.getPath());

            FileInformation fi = new FileInformation(uri.relativize(URIHelper.changePath(uri, target.getPath())).getPath(), stat.size);
            result = fi;
        } catch (Exception ex) {
            VidiLogger.log(this, ex);
            throw toException(ex);
        } finally {
            if (sftpClient != null) {
                sftpClient.close();
            }
            if (connection != null) {
                connection.close();
            }
        }
        return result;
    }

    @Override
    public boolean move(String oldPath, String newPath) {
        Connection connection = null;
        SFTPv3Client sftpClient = null;
        URI uriOld = URIHelper.addSubpath(uri, oldPath);
        URI uriNew = URIHelper.addSubpath(uri, newPath);
        FileInformation result = null;

        try {
            connection = getConnection(uriOld);
            sftpClient = new SFTPv3Client(connection);

            sftpClient.mv(uriOld.getPath(), uriNew.getPath());
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            return false;
        } finally {
            if (sftpClient != null) {
                sftpClient.close();
            }
            if (connection != null) {
                connection.close();
            }
        }
        return true;
    }

    @Override
    public InputStream getInputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        Connection connection = null;
        SFTPv3Client sftpClient = null;
        SFTPv3FileHandle fileHandle = null;
        List<FileInformation> result = new LinkedList<FileInformation>();

        URI target = URIHelper.addSubpath(uri, subpath);

        try {
            connection = getConnection(target);

            sftpClient = new SFTPv3Client(connection);
            fileHandle = sftpClient.openFileRO(target.getPath());
            return new SFTPInputStream(connection, sftpClient, fileHandle, offset);
        } catch (IOException ex) {
            if (sftpClient != null) {
                sftpClient.close();
            }
            if (connection != null) {
                connection.close();
            }

            throw new FileWorkerException(ex);
        }
    }

    @Override
    public OutputStream getOutputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        Connection connection = null;
        SFTPv3Client sftpClient = null;
        SFTPv3FileHandle fileHandle = null;
        List<FileInformation> result = new LinkedList<FileInformation>();

        URI target = URIHelper.addSubpath(uri, subpath);

        try {
            connection = getConnection(target);
            sftpClient = new SFTPv3Client(connection);

            if (offset == -1) {
                fileHandle = sftpClient.createFileTruncate(target.getPath());
                offset = 0;
            } else if (offset == 0) {
                fileHandle = sftpClient.createFile(target.getPath());
            } else {
                fileHandle = sftpClient.openFileRW(target.getPath());
            }
            return new SFTPOutputStream(connection, sftpClient, fileHandle, offset);
        } catch (IOException ex) {
            if (sftpClient != null) {
                sftpClient.close();
            }
            if (connection != null) {
                connection.close();
            }
            throw toException(ex);
        }
    }

    @Override
    public void finishWrite(String subpath) throws FileWorkerException, IOException {
        // Nothing to do
    }

    @Override
    public void close() throws FileWorkerException {
        // Nothing to do
    }

    /**
     * Stateless-position reader. Each read passes an explicit file offset to the server, so mark,
     * reset and skip only move currentPos and need no server call.
     */
    class SFTPInputStream extends InputStream {

        long currentPos;
        long markPos;

        SFTPv3Client ftpClient;
        Connection connection;
        SFTPv3FileHandle fileHandle;

        /**
         * Returns an estimate of the number of bytes that can be read (or
         * skipped over) from this input stream without blocking by the next
         * invocation of a method for this input stream.
         *
         * @return an estimate of the number of bytes that can be read (or
         * skipped over) from this input stream without blocking or
         * <code>0</code> when it reaches the end of the input stream.
         * @exception IOException if an I/O error occurs.
         */
        @Override
        public int available() throws IOException {
            return super.available();
        }

        /**
         * Closes this input stream and releases any system resources associated
         * with the stream.
         *
         * @exception IOException if an I/O error occurs.
         */
        @Override
        public void close() throws IOException {
            // The file handle is closed before its client, and the client before the connection.
            // The handle is only valid while the client and connection are open.
            if (ftpClient != null) {
                if (fileHandle != null) {
                    ftpClient.closeFile(fileHandle);
                }
                ftpClient.close();
            }
            if (connection != null) {
                connection.close();
            }
            super.close();
        }

        /**
         * Marks the current position in this input stream.
         *
         * The <code>readlimit</code> argument tells this input stream to allow
         * that many bytes to be read before the mark position gets invalidated.
         *
         * @param readlimit the maximum limit of bytes that can be read before
         * the mark position becomes invalid.
         * @see java.io.InputStream#reset()
         */
        @Override
        public synchronized void mark(int readlimit) {
            // Readlimit is ignored. The mark stays valid indefinitely because resetting just
            // restores an offset.
            markPos = currentPos;
        }

        /**
         * Tests if this input stream supports the <code>mark</code> and
         * <code>reset</code> methods.<p>
         *
         * @return <code>true</code> if this stream type supports the
         * <code>mark</code> and <code>reset</code> methods; <code>false</code>
         * otherwise.
         */
        @Override
        public boolean markSupported() {
            return true;
        }

        /**
         * Reads up to <code>len</code> bytes of data from this inputstream into
         * an array of bytes
         *
         * @param buffer the buffer into which the data is read.
         * @param offset the start offset of the data.
         * @param length the maximum number of bytes read.
         * @return the total number of bytes read into the buffer, or -1 if
         * there is no more data because the end of the stream has been reached.
         *
         * @exception IOException if an I/O error occurs.
         */
        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            // Each read asks the server for at most 32768 bytes. The caller may get fewer bytes
            // than requested and must loop.
            if (length >= 32768) {
                length = 32768;
            }
            int bytesRead = ftpClient.read(fileHandle, currentPos, buffer, offset, length);

            // A negative return signals end of file, so the position is advanced only by real
            // bytes.
            if (bytesRead >= 0) {
                currentPos += bytesRead;
            }
            return bytesRead;
        }

        /**
         * Repositions the input stream to the position at which the
         * <code>mark</code> method was last called on this input stream.
         *
         * @see java.io.InputStream#mark(int)
         * @see java.io.InputStream#reset()
         */
        @Override
        public synchronized void reset() throws IOException {
            currentPos = markPos;
        }

        /**
         * Skips a number of bytes in this input stream.
         *
         * @param n the number of bytes that are skipped.
         * @return the number of bytes skipped.
         * @exception IOException if an I/O error occurs.
         */
        @Override
        public long skip(long n) throws IOException {
            // Skipping past the end is allowed. The next read at that offset then reports end of
            // file.
            currentPos += n;
            return n;
        }

        @Override
        public int read() throws IOException {
            byte[] buffer = new byte[1];
            int read = read(buffer);
            if (read < 1) {
                return -1;
            }
            // Masking keeps byte values in 0..255, so a 0xFF byte is not mistaken for -1 (end of
            // stream).
            return buffer[0] & 0xff;
        }

        SFTPInputStream(Connection connection, SFTPv3Client ftpClient, SFTPv3FileHandle fileHandle, long offset) {
            this.connection = connection;
            this.ftpClient = ftpClient;
            this.fileHandle = fileHandle;
            this.currentPos = offset;
        }
    }

    /**
     * Positional writer. Each write sends its explicit offset, so writes land at currentPos
     * regardless of the file's server-side position.
     */
    class SFTPOutputStream extends OutputStream {

        long currentPos;

        SFTPv3Client ftpClient;
        Connection connection;
        SFTPv3FileHandle fileHandle;

        SFTPOutputStream(Connection connection, SFTPv3Client ftpClient, SFTPv3FileHandle fileHandle, long offset) {
            this.connection = connection;
            this.ftpClient = ftpClient;
            this.fileHandle = fileHandle;
            this.currentPos = offset;
        }

        /**
         * Closes this output stream and releases any system resources associated
         * with the stream.
         *
         * @exception IOException if an I/O error occurs.
         */
        @Override
        public void close() throws IOException {
            if (ftpClient != null) {
                if (fileHandle != null) {
                    ftpClient.closeFile(fileHandle);
                }
                ftpClient.close();
            }
            if (connection != null) {
                connection.close();
            }
            super.close();
        }

        /**
         * Writes len bytes from the specified byte array starting at offset off
         * to this output stream.
         *
         * @param buffer the buffer to be written.
         * @param offset the offset in the buffer.
         * @param length the number of bytes to be written.
         */
        @Override
        public void write(byte[] buffer, int offset, int length) throws IOException {
            ftpClient.write(fileHandle, currentPos, buffer, offset, length);
            // The position advances by the full length, assuming the library writes all of the
            // bytes or throws.
            currentPos += length;
        }

        /**
         * Writes the specified byte to this output stream.
         *
         * @param b the byte to write.
         */
        @Override
        public void write(int b) throws IOException {
            byte[] barray = new byte[]{(byte) b};
            write(barray, 0, 1);
        }
    }

    @Override
    public InputStream getInputStream(String subpath) throws FileWorkerException {
        try {
            // Offset 0 reads the whole file from the start.
            return getInputStream(subpath, 0, null);
        } catch (IOException ex) {
            throw FileWorkerException.getFileWorkerException(ex);
        }
    }

    @Override
    public OutputStream getOutputStream(String subpath) throws FileWorkerException {
        try {
            // Offset -1 truncates, so a plain output stream always replaces the existing file
            // content.
            return getOutputStream(subpath, -1, null);
        } catch (IOException ex) {
            throw toException(ex);
        }
    }

    @Override
    public void deleteFile(String subpath) throws FileWorkerException {
        URI fileUri = URIHelper.addSubpath(uri, subpath);
        Connection connection = null;
        SFTPv3Client client = null;
        try {
            connection = getConnection(fileUri);
            client = new SFTPv3Client(connection);
            client.rm(fileUri.getPath());
        } catch (IOException ex) {
            throw toException(ex);
        } finally {
            if (client != null) {
                client.close();
            }
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * Maps server status codes to a reason. 2 and 10 become NOT_FOUND and 3 becomes
     * PERMISSION_DENIED. Non-SFTP exceptions and other codes give a null reason.
     */
    private static FileWorkerException toException(Exception ex) throws FileWorkerException {
        int code = -1;
        if (ex instanceof SFTPException) {
            code = ((SFTPException) ex).getServerErrorCode();
        }
        FileWorkerException.Reason reason = null;
        switch (code) {
            case 2:
            case 10:
                reason = FileWorkerException.Reason.NOT_FOUND;
                break;
            case 3:
                reason = FileWorkerException.Reason.PERMISSION_DENIED;
                break;
        }
        return FileWorkerException.getFileWorkerException(ex, reason);
    }
}
