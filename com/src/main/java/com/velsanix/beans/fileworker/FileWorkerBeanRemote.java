/*
 * Remote EJB view of the bean: directory listing, content hashing, and MIME detection by file id.
 * FileWorkerBean.getBean looks up this interface.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.RequestException;
import com.velsanix.types.FileInformation;

import javax.ejb.Remote;

@Remote
public interface FileWorkerBeanRemote {

	public FileInformation[] getFileList(Storage st, String subpath);

	public String getFileHash(Storage st, String subpath, String algorithm);

	String getMimeType(SiteId storageId, SiteId fileId) throws RequestException;

}
