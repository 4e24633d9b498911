/*
 * Remote EJB contract for reporting a file added to a storage by id.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.types.FileInformation;

import javax.ejb.Remote;

@Remote
public interface FileNotificationBeanRemote {

    public void addFile(long storage, FileInformation fileInformation);
}
