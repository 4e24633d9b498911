/*
 * Stateless EJB that receives notice of a file added to a storage and only logs the storage id and
 * file path at FINEST level.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;

import java.util.logging.Level;

import javax.ejb.Stateless;

@Stateless
public class FileNotificationBean implements FileNotificationBeanRemote {

    public void addFile(long storage, FileInformation fileInformation) {
        VidiLogger.log(this, Level.FINEST, "FileNotification bean: addFile " + storage + "/" + fileInformation.getPath());

    }
}
