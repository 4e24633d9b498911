/*
 * Holds one file event: action, site, storage and file details; toString shows action, storage and
 * file but leaves out the site.
 */
package com.velsanix.types;

public class FileNotification {
    public FileNotificationType actionType;
    public String site;
    public long storage;
    public FileInformation fileInformation;

    public String toString() {
        return "[Action:" + this.actionType + "/s:" + this.storage + "/" + this.fileInformation + "]"; 
    }
}
