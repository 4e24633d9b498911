/*
 * Adds offset-based reads and writes to any FileWorker by staging writes in a local temp file. A
 * static map keyed by the full URI (base plus subpath) holds one TempEntry for each path being
 * written. While an entry exists, reads and size queries come from the temp file instead of the
 * wrapped worker. finishWrite copies the whole temp file to the wrapped worker's whole-file output
 * stream. The reader and writer counts on the entry decide when finish removes it and deletes the
 * file, and all access to the map and the counts happens under the tempFiles lock.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.logging.Level;

import org.apache.commons.io.IOUtils;

public class FileWorkerPartialOutputWrapper implements FileWorker, FileWorkerPartialOutputable {

	URI uri;
	FileWorker fw;

	/**
	 * readers counts open TempInputStreams, and isWritten stays true from creation until the last
	 * whole-file writer finishes. The entry is dropped only when neither shows use.
	 */
	static class TempEntry {

		File file;
		int readers;
		boolean isWritten;
		/**
		 * Counts open whole-file output streams. Each uploads the file when closed, and the write
		 * stays pending until the last of them is closed.
		 */
		int writers;

		@Override
		public String toString() {
			return "TempEntry{" + "file=" + file + ", readers=" + readers + ", isWritten=" + isWritten + '}';
		}

	}
	/**
	 * Shared by every wrapper instance, so two wrappers built for the same base URI share staging
	 * for the same paths.
	 */
	private final static HashMap<URI, TempEntry> tempFiles = new HashMap<>();

	/**
	 * Delegates every read to the temp-file stream. Closing it releases one reader count on the
	 * entry.
	 */
	static class TempInputStream extends InputStream {

		FileWorkerPartialOutputWrapper fw;
		String subpath;
		File file;
		InputStream is;
		boolean closed;

		TempInputStream(FileWorkerPartialOutputWrapper fw, String subpath, File file, InputStream is) {
			this.fw = fw;
			this.subpath = subpath;
			this.file = file;
			this.is = is;
		}

		@Override
		public int read(byte b[]) throws IOException {
			return is.read(b);
		}

		@Override
		public int read(byte b[], int off, int len) throws IOException {
			return is.read(b, off, len);
		}

		@Override
		public long skip(long n) throws IOException {
			return is.skip(n);
		}

		@Override
		public int available() throws IOException {
			return is.available();
		}

		@Override
		public void close() throws IOException {
			// closed is set only after closeStream succeeds, so after a failed close a repeated
			// close runs both steps again.
			if (closed) {
				return;
			}
			VidiLogger.log(this, "Autoclosing inputstream " + subpath + " " + fw);
			is.close();
			try {
				fw.closeStream(subpath);
			}
			catch (FileWorkerException ex) {
				if (ex.getCause() != null && ex.getCause() instanceof IOException) {
					throw (IOException) ex.getCause();
				}
				throw new IOException(ex);
			}
			closed = true;

		}

		@Override
		public synchronized void mark(int readlimit) {
			is.mark(readlimit);
		}

		@Override
		public synchronized void reset() throws IOException {
			is.reset();
		}

		@Override
		public boolean markSupported() {
			return is.markSupported();
		}

		@Override
		public int read() throws IOException {
			return is.read();
		}
	}

	/**
	 * Returned by the whole-file getOutputStream. Closing it uploads the temp file through
	 * finishWrite.
	 */
	static class AutoCloseOutputStream extends OutputStream {

		FileWorkerPartialOutputWrapper fw;
		String subpath;
		OutputStream os;
		boolean closed;

		AutoCloseOutputStream(FileWorkerPartialOutputWrapper fw, String subpath, OutputStream os) {
			this.fw = fw;
			this.subpath = subpath;
			this.os = os;
		}

		@Override
		public void write(byte b[]) throws IOException {
			os.write(b);
		}

		@Override
		public void write(byte b[], int off, int len) throws IOException {
			os.write(b, off, len);
		}

		@Override
		public void flush() throws IOException {
			os.flush();
		}

		@Override
		public void close() throws IOException {
			if (closed) {
				return;
			}
			VidiLogger.log(this, "Autoclosing outputstream " + subpath + " " + fw);
			VidiLogger.log(FileWorkerPartialOutputWrapper.class, "Autoclosing " + subpath + " " + fw);
			os.close();
			try {
				fw.finishWrite(subpath);
			}
			catch (FileWorkerException ex) {
				if (ex.getCause() != null && ex.getCause() instanceof IOException) {
					throw (IOException) ex.getCause();
				}
				throw new IOException(ex);
			}
			closed = true;
		}

		@Override
		public void write(int b) throws IOException {
			os.write(b);
		}

	}

	FileWorkerPartialOutputWrapper(URI uri, FileWorker fw) {
		this.uri = uri;
		this.fw = fw;
	}

	/**
	 * True while a staged entry exists for the path, that is, from the first staged write until
	 * finish removes it.
	 */
	public static boolean isManaged(URI uri, String subpath) {
		URI u = URIHelper.addSubpath(uri, subpath);
		synchronized (tempFiles) {
			return tempFiles.containsKey(u);
		}
	}

	/**
	 * Listings go straight to the wrapped worker; staged temp files are not consulted.
	 */
	@Override
	public FileInformation[] getFileList(String subpath) throws FileWorkerException {
		return fw.getFileList(subpath);
	}

	@Override
	public FileInformation getFileInformation(String subpath) throws FileWorkerException {
		URI u = URIHelper.addSubpath(uri, subpath);
		synchronized (tempFiles) {
			final TempEntry tempEntry = tempFiles.get(u);
			if (tempEntry == null) {
				return fw.getFileInformation(subpath);
			}
			// A staged file's size is the temp file's length. For example, after 100 bytes are
			// written at offset 0 this reports 100 before any upload.
			return new FileInformation(subpath, tempEntry.file.length());
		}
	}

	/**
	 * Delete, move and list pass straight to the wrapped worker and leave any staging entry in
	 * place.
	 */
	public void deleteFile(String subpath) throws FileWorkerException {
		fw.deleteFile(subpath);
	}

	/**
	 * Called from TempInputStream.close. A missing entry is logged and ignored.
	 */
	private void closeStream(String subpath) throws FileWorkerException {
		URI u = URIHelper.addSubpath(uri, subpath);

		synchronized (tempFiles) {
			TempEntry tempEntry = tempFiles.get(u);
			if (tempEntry == null) {
				VidiLogger.log(FileWorkerPartialOutputWrapper.class, "Missing reader for " + URIHelper.getLogString(uri) + " " + subpath);
				return;
			}

			VidiLogger.log(this, "Closing " + tempEntry);
			// When the last reader leaves, finish deletes the entry only if no write is still
			// pending.
			if (--tempEntry.readers <= 0) {
				finish(subpath, tempEntry);
			}
		}
	}

	@Override
	public InputStream getInputStream(String subpath) throws FileWorkerException {
		if (VidiLogger.isLoggable(this, Level.FINE)) {
			VidiLogger.log(this, Level.FINE, "Asking for a input stream of " + subpath + " " + fw);
		}

		try {
			URI u = URIHelper.addSubpath(uri, subpath);

			synchronized (tempFiles) {
				TempEntry tempEntry = tempFiles.get(u);

				if (tempEntry != null) {
					tempEntry.readers++;
					// The reader is counted before the temp file is opened.
					return new TempInputStream(this, subpath, tempEntry.file, new FileInputStream(tempEntry.file));
				}

				// The wrapped worker's stream is opened while the global lock is held, so a slow
				// open blocks staging operations on every path.
				return fw.getInputStream(subpath);
			}
		}
		catch (FileNotFoundException ex) {
			throw new FileWorkerException(ex);
		}

	}

	@Override
	public OutputStream getOutputStream(String subpath) throws FileWorkerException {
		VidiLogger.log(this, "Asking for a output stream of " + subpath + " " + fw);

		try {
			synchronized (tempFiles) {
				// Reuses the offset variant at offset 0, which creates the entry if it is absent,
				// so the lookup on the next line finds it. The nested synchronized block re-enters
				// the same monitor.
				OutputStream os = getOutputStream(subpath, 0, null);
				tempFiles.get(URIHelper.addSubpath(uri, subpath)).writers++;
				return new AutoCloseOutputStream(this, subpath, os);
			}
		}
		catch (IOException ex) {
			throw new FileWorkerException(ex);
		}
	}

	public boolean move(String oldPath, String newPath) {
		return fw.move(oldPath, newPath);
	}

	@Override
	public InputStream getInputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {

		if (VidiLogger.isLoggable(this, Level.FINE)) {
			VidiLogger.log(this, Level.FINE, "Asking for a input stream of " + subpath + " " + fw + " from " + offset);
		}

		try {
			URI u = URIHelper.addSubpath(uri, subpath);

			synchronized (tempFiles) {
				TempEntry tempEntry = tempFiles.get(u);

				if (tempEntry != null) {
					tempEntry.readers++;
					// The staged read starts at offset, but the bytes limit is applied only on the
					// unstaged path.
					return new TempInputStream(this, subpath, tempEntry.file, new FileWorkerInputStream(tempEntry.file, offset));
				}

				return fw.getInputStream(subpath, offset, bytes);
			}
		}
		catch (FileNotFoundException ex) {
			throw new FileWorkerException(ex);
		}
	}

	/**
	 * Offset writes create the entry with isWritten true and writers 0. They neither count as
	 * writers nor upload anything; the data reaches the wrapped worker only when finishWrite runs.
	 */
	@Override
	public OutputStream getOutputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
		VidiLogger.log(this, "Asking for a output stream of " + subpath + " " + fw + " from " + offset);

		try {
			URI u = URIHelper.addSubpath(uri, subpath);

			synchronized (tempFiles) {
				TempEntry tempEntry = tempFiles.get(u);
				if (tempEntry == null) {
					tempEntry = new TempEntry();
					tempEntry.file = File.createTempFile("ftp-", ".tmp");
					tempEntry.readers = 0;
					tempEntry.isWritten = true;
					// deleteOnExit removes the temp file at JVM exit if finish never deletes it.
					tempEntry.file.deleteOnExit();
					tempFiles.put(u, tempEntry);
				}
				return new FileWorkerOutputStream(tempEntry.file, offset);
			}
		}
		catch (FileNotFoundException ex) {
			throw new FileWorkerException(ex);
		}

	}

	/**
	 * The entry must already exist. The copy runs outside the lock so an upload does not block
	 * other paths.
	 */
	@Override
	public void finishWrite(String subpath) throws FileWorkerException, IOException {
		URI u = URIHelper.addSubpath(uri, subpath);
		TempEntry tempEntry;
		FileInputStream is;
		OutputStream os;
		synchronized (tempFiles) {
			tempEntry = tempFiles.get(u);
			VidiLogger.log(this, "FINISH WRITE OF " + URIHelper.getLogString(u) + " " + tempEntry);
			is = null;
			os = null;
		}

		try {
			VidiLogger.log(this, "ABOUT TO CLOSE!! " + tempEntry);
			is = new FileInputStream(tempEntry.file);
			os = fw.getOutputStream(subpath);
			IOUtils.copy(is, os);

			VidiLogger.log(this, "CLOSING!! " + tempEntry);
			// The streams are closed explicitly so close errors propagate. The quiet closes in
			// finally cover the failure paths.
			is.close();
			os.close();

		}
		finally {
			IOUtils.closeQuietly(is);
			IOUtils.closeQuietly(os);

			// Runs even if the upload fails, so once no other whole-file stream on the path is
			// open the pending-write mark is cleared and the temp file may be deleted without the
			// data having been stored.
			synchronized (tempFiles) {
				// The entry is fetched again under the lock before the count is changed.
				tempEntry = tempFiles.get(u);
				// With two whole-file streams open, writers is 2. The first close uploads and
				// leaves 1 with the entry kept; the second uploads and reaches 0, clears isWritten
				// and lets finish delete. After offset-only writes, writers goes from 0 to -1,
				// which also counts.
				if (--tempEntry.writers <= 0) {
					tempEntry.isWritten = false;
					finish(subpath, tempEntry);
				}
			}
		}

	}

	/**
	 * Callers hold the tempFiles lock. The entry is removed and its file deleted only when no
	 * write is pending and no reader is open; otherwise the last remaining reader or writer calls
	 * this again.
	 */
	private void finish(String subpath, TempEntry tempEntry) throws FileWorkerException {
		if (!tempEntry.isWritten && tempEntry.readers <= 0) {
			URI u = URIHelper.addSubpath(uri, subpath);
			tempFiles.remove(u);
			tempEntry.file.delete();
		}
	}

	/**
	 * Only the wrapped worker is closed; staged entries stay in the static map.
	 */
	@Override
	public void close() throws FileWorkerException {
		fw.close();
	}

}
