/*
 * Answers directory listings, MIME-type detection and content hashes for a storage by choosing one
 * FileWorker for it and delegating the call. getFileWorker tries a fixed protocol order, then any
 * other scheme configured on the storage, and builds a worker from the first StorageMethod that
 * allows the requested read, write and browse flags. Every public method closes its worker in a
 * finally block, and any stream it opened, so no worker outlives a call. Most failures are logged
 * and turn into a null result; getMimeType instead throws NotFoundException when the file or path
 * cannot be opened.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.db.StorageMethod;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FileHasher;
import com.velsanix.tools.VidiLogger;
import com.velsanix.tools.vidiMime.VidiMime;
import com.velsanix.types.FileInformation;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.io.IOUtils;
import org.apache.tika.mime.MimeTypeException;

@Stateless
public class FileWorkerBean implements FileWorkerBeanRemote, FileWorkerBeanLocal {

	@PersistenceContext
	EntityManager em;

	public static FileWorkerBeanRemote getBean() {
		return ClassToXML.getBean(FileWorkerBeanRemote.class);
	}

	static FileWorker getFileWorker(Storage st, boolean canRead, boolean canWrite, boolean canBrowse) {
		List<String> methodOrder = new ArrayList();
		//add default protocols in order
		methodOrder.addAll(Arrays.asList(new String[] { "file", "cifs", "sftp", "ftp", "http", "omms", }));
		//add anything that has been set but not explicitly in the methodOrder
		for (StorageMethod s : st.getMethod()) {
			String uri = s.getUrl().split(":")[0];
			if (!methodOrder.contains(uri)) {
				methodOrder.add(uri);
			}
		}

		for (String method : methodOrder) {
			// The trailing null is passed through to the storage's own filtering and is not
			// interpreted here.
			Collection<StorageMethod> methods = st.getMethod(method, canRead, canWrite, canBrowse, null);
			if (!methods.isEmpty()) {
				try {
					return FileWorkerFactory.getFileWorker(new URI(methods.iterator().next().getUrl()));
				}
				catch (URISyntaxException ex) {
					VidiLogger.log(FileWorker.class, ex);
				}
			}
		}
		return null;
	}

	public FileInformation[] getFileList(Storage st, String subpath) {
		VidiLogger.log(this, Level.FINE, "getFileList st=" + st);
		if (st == null) {
			return null;
		}
		// A listing needs read and browse capability but not write.
		FileWorker fw = getFileWorker(st, true, false, true);
		if (fw == null) {
			VidiLogger.log(this, Level.FINE, "No FileWorker for " + st.getId());
			return null;
		}
		// rc stays null when the worker throws, so the caller gets the same null as when no worker
		// exists.
		FileInformation[] rc = null;
		try {
			rc = fw.getFileList(subpath);
		}
		catch (FileWorkerException ex) {
			VidiLogger.log(this, ex.getMessage());
		}
		finally {
			FileWorkers.closeQuietly(fw);
		}
		VidiLogger.log(this, Level.FINE, "getFileList for " + st.getId() + " entries=" + (rc == null ? "null" : "" + rc.length));
		return rc;
	}

	public String getMimeType(SiteId storageId, SiteId fileId) throws RequestException {
		// The storageId argument is not used; the file's own storage is looked up instead. A
		// missing file is reported as not found.
		File f = em.find(File.class, fileId);
		if (f == null) {
			throw new NotFoundException("file", fileId);
		}
		return getMimeType(f.getStorage(), f.getPath());
	}

	public String getMimeType(Storage st, String subpath) throws RequestException {
		// st must not be null, because the no-worker branch dereferences it for logging.
		FileWorker fw = getFileWorker(st, true, false, false);
		if (fw == null) {
			VidiLogger.log(this, Level.FINE, "No FileWorker for " + st.getId());
			return null;
		}
		String mimeType = null;
		InputStream is = null;
		try {
			try {
				is = fw.getInputStream(subpath);
			}
			catch (FileWorkerException ex) {
				// Any failure to open the path is reported as not found. Read and detection errors
				// further down are only logged, and the method then returns null.
				throw new NotFoundException("file", subpath);
			}
			if (is == null) {
				return null;
			}
			// The stream is made mark-capable before detection. A buffered wrapper is added only
			// when the worker's own stream lacks mark support.
			if (!is.markSupported()) {
				is = new BufferedInputStream(is);
			}
			mimeType = VidiMime.getMimeType(is, subpath);
		}
		catch (MimeTypeException ex) {
			VidiLogger.log(this, ex);
		}
		catch (IOException ex) {
			VidiLogger.log(this, ex);
		}
		finally {
			// The finally block also runs on the early null return above, so the worker is closed
			// on every path.
			IOUtils.closeQuietly(is);
			FileWorkers.closeQuietly(fw);
		}
		return mimeType;
	}

	/**
	 * @return the hash, or null if it could not be computed
	 */
	public String getFileHash(Storage st, String subpath, String algorithm) {
		// There is no null check here. A storage with no readable method makes the next call throw
		// NullPointerException, which the generic catch logs, and the method returns null.
		FileWorker fileWorker = getFileWorker(st, true, false, false);
		InputStream input = null;
		try {
			input = fileWorker.getInputStream(subpath);
			// The size comes from a separate lookup on the same worker and is passed to FileHasher
			// with the stream. A null algorithm is logged as the default algorithm.
			long size = fileWorker.getFileInformation(subpath).getSize();
			String hash = FileHasher.hash(input, size, algorithm);
			VidiLogger.log(this, "Hash: " + subpath + " = " + hash + " " + (algorithm == null ? "default algorithm" : "algorithm: " + algorithm));
			return hash;
		}
		catch (FileWorkerException ex) {
			VidiLogger.log(this, ex);
		}
		catch (Exception ex) {
			VidiLogger.log(this, ex);
		}
		finally {
			IOUtils.closeQuietly(input);
			FileWorkers.closeQuietly(fileWorker);
		}
		return null;
	}

}
