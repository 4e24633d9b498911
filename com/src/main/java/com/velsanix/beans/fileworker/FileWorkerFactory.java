/*
 * Builds FileWorker instances from the scheme of a URI. getDirectFileWorker first handles omms and
 * file (or no scheme), then, outside stand-alone mode, resolves http proxy URIs to their target
 * and recurses. After that it tries the built-in http, sftp, smb, ftp, s3 and https workers, and
 * last the classes named in the FILE_WORKER_PLUGIN property. getFileWorker wraps any result that
 * is not already FileWorkerPartialOutputable in FileWorkerPartialOutputWrapper. Construction
 * failures are logged and return null.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.beans.ProxyBeanRemote;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.Pair;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FileWorkerFactory implements Serializable {

	/**
	 * Returns null unchanged when no worker matches the scheme. Otherwise the caller always gets a
	 * worker that supports offset reads and writes.
	 */
	public static FileWorker getFileWorker(URI uri) {

		FileWorker fw = getDirectFileWorker(uri);

		if (fw == null) {
			return null;
		}

		if (fw instanceof FileWorkerPartialOutputable) {
			return fw;
		} else {

			return new FileWorkerPartialOutputWrapper(uri, fw);
		}
	}

	/**
	 * Returns a file worker that is not wrapped in a FileWorkerPartialOutputWrapper.
	 */
	public static FileWorker getDirectFileWorker(URI uri) {

		//Override to use MatrixStoreFileWorker directly
		String scheme = uri.getScheme();

		//Manual override. Does not need to be generic.
		if ("omms".equals(scheme)) {
			try {
				return new MatrixStoreFileWorker(uri);
			}
			catch (URISyntaxException ex) {
				VidiLogger.log(FileWorker.class, ex);
				return null;
			}
		}


		//use local file system even if url does not contain any scheme
		if ("file".equals(scheme) || scheme == null) {
			try {
				return new LocalFSFileWorker(uri);
			}
			catch (URISyntaxException ex) {
				VidiLogger.log(FileWorker.class, ex);
				return null;
			}
		}


		//simplify for unit tests
		if (!standAloneMode) {
			// This branch runs only when standAloneMode is false, because it needs the remote
			// proxy bean.
			ProxyBeanRemote proxyBean = BeanProxy.generateProxy(ProxyBeanRemote.class);

			VidiLogger.log(FileWorkerFactory.class, Level.FINE, "host=<" + uri.getHost() + "> path=<" + uri.getPath() + ">");

			// Only http URIs are checked against the proxy bean. The growing flag is a substring
			// test on the query, so "a=1&growing=true" sets it.
			if ("http".equals(scheme) && proxyBean.isProxy(uri)) {
				String uuid = proxyBean.getUUID(uri);

				boolean growing = false;
				if (uri.getQuery() != null) {
					growing = uri.getQuery().contains("growing=true");
				}

				VidiLogger.log(FileWorkerFactory.class, "uuid=" + uuid + " growing=" + growing);

				// A second proxy stub is generated for the lookup. An unknown uuid yields null
				// rather than a direct http worker.
				Pair<URI, Boolean> proxy = BeanProxy.generateProxy(ProxyBeanRemote.class).getProxy(uuid);
				if (proxy == null) {
					VidiLogger.log(FileWorkerFactory.class, "Invalid proxy UUID: " + uuid);
					return null;
				}

				VidiLogger.log(FileWorkerFactory.class, "pair=" + URIHelper.getLogString(proxy.getFirst()) + "," + proxy.getSecond());

				// Recursing through getFileWorker means the proxy target may itself come back
				// wrapped. The growing wrapper then goes around that result.
				FileWorker fw = getFileWorker(proxy.getFirst());
				if (fw != null && growing) {
					fw = new GrowingFileWorker(fw, proxy.getFirst(), true);
				}
				return fw;
			}
		}


		//internal protocol
		//should probably just be the default worker if we cannot find a more suiting worker
		if ("http".equals(scheme)) {
			// This is reached for http when the URI is not a proxy, or in stand-alone mode.
			return new HTTPFileWorker(uri);
		} else if ("sftp".equals(scheme)) {
			return new SFTPFileWorker(uri);
		} else if ("smb".equals(scheme)) {
			return new CIFSFileWorker(uri);
		} else if ("ftp".equals(scheme)) {
			return new FTPFileWorker(uri);

			//Amazon AWS S3 plugin
		} else if ("s3".equals(scheme)) {
			try {
				return new S3FileWorker(uri);
			}
			catch (FileWorkerException ex) {
				VidiLogger.log(FileWorkerFactory.class, ex);
			}
			// An S3 construction failure is logged and gives null; it does not fall through to the
			// plugin lookup.
			return null;
		}

		try {
			// https sits inside the try because its constructor can throw the NoSuchAlgorithm and
			// KeyManagement exceptions caught below.
			if ("https".equals(scheme)) {
				return new HTTPSFileWorker(uri);
			}

			final Map<String, String> plugins = getFileWorkerPlugins();
			if (!plugins.containsKey(scheme)) {
				return null;
			}

			// With the property "xyz=FooWorker" and scheme "xyz", the class
			// com.velsanix.beans.fileworker.FooWorker is loaded. It must be in this package and
			// declare a constructor that takes a single URI.
			final String className = plugins.get(scheme);

			final Class clazz = Class.forName("com.velsanix.beans.fileworker." + className);
			Constructor<FileWorker> ctor = clazz.getDeclaredConstructor(URI.class);
			return ctor.newInstance(uri);
		}
		catch (java.lang.IllegalArgumentException ex) {
			// Every reflection or SSL failure below is logged at SEVERE and falls through to
			// return null.
			Logger.getLogger(FileWorkerFactory.class.getName()).log(Level.SEVERE, null, ex);
		}
		catch (InvocationTargetException ex) {
			Logger.getLogger(FileWorkerFactory.class.getName()).log(Level.SEVERE, null, ex);
		}
		catch (NoSuchMethodException ex) {
			Logger.getLogger(FileWorkerFactory.class.getName()).log(Level.SEVERE, null, ex);
		}
		catch (SecurityException ex) {
			Logger.getLogger(FileWorkerFactory.class.getName()).log(Level.SEVERE, null, ex);
		}
		catch (ClassNotFoundException ex) {
			Logger.getLogger(FileWorkerFactory.class.getName()).log(Level.SEVERE, null, ex);
		}
		catch (InstantiationException ex) {
			Logger.getLogger(FileWorkerFactory.class.getName()).log(Level.SEVERE, null, ex);
		}
		catch (IllegalAccessException ex) {
			Logger.getLogger(FileWorkerFactory.class.getName()).log(Level.SEVERE, null, ex);
		}
		catch (NoSuchAlgorithmException ex) {
			Logger.getLogger(FileWorkerFactory.class.getName()).log(Level.SEVERE, null, ex);
		}
		catch (KeyManagementException ex) {
			Logger.getLogger(FileWorkerFactory.class.getName()).log(Level.SEVERE, null, ex);
		}

		return null;
	}

	/**
	 * Parses "scheme=Class,scheme2=Class2" into a new map on each call, so the property is read
	 * afresh every time. An entry without exactly one "=" is skipped, a repeated scheme keeps its
	 * last class, and a failed lookup gives an empty map.
	 */
	public static Map<String, String> getFileWorkerPlugins() {
		final Map<String, String> plugins = new HashMap<>();

		try {

			String pluginString = null;
			pluginString = PropertyLookup.getValue(String.class, PropertyLookup.PropertyKey.FILE_WORKER_PLUGIN, null);

			if (pluginString != null) {

				for (String methodPlugin : pluginString.split(",")) {

					String[] parts = methodPlugin.split("=");

					if (parts.length == 2) {
						plugins.put(parts[0], parts[1]);
					}
				}
			}
		}
		catch (RequestException ex) {
			VidiLogger.log(FileWorkerFactory.class, ex);
		}

		return plugins;
	}

	/**
	 * Like the wrapping step in getFileWorker, but the caller supplies the worker.
	 */
	public static FileWorkerPartialOutputable createFileWorkerPartialOutputable(URI uri, FileWorker fileWorker) {
		if (fileWorker instanceof FileWorkerPartialOutputable) {
			return (FileWorkerPartialOutputable) fileWorker;
		}
		return new FileWorkerPartialOutputWrapper(uri, fileWorker);
	}
	/**
	 * A static flag for the whole JVM; the shown code only ever sets it to true and never resets
	 * it.
	 */
	static boolean standAloneMode = false;

	public static void useStandAloneModeForTestingPurposes() {
		standAloneMode = true;
	}

}
