/*
 * Local EJB view that exposes only MIME-type detection by storage and path.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.db.Storage;
import com.velsanix.exceptions.RequestException;

import javax.ejb.Local;

@Local
public interface FileWorkerBeanLocal {
	String getMimeType(Storage st, String subpath) throws RequestException;
}
