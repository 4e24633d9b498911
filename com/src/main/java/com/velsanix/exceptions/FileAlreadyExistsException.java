/*
 * A 409 error raised when a storage path is already taken by another file. It keeps the path and
 * both ids as strings for the text and XML forms.
 */
package com.velsanix.exceptions;

import com.velsanix.db.SiteId;
import com.velsanix.generated.ExceptionType;
import com.velsanix.generated.FileAlreadyExistsExceptionType;
import com.velsanix.generated.ObjectFactory;

public class FileAlreadyExistsException extends RequestException {
    String storageId;
    String fileId;
    String path;
    /**
     * Concatenating with "" turns a null SiteId into the text "null" rather than leaving the field
     * null.
     */
    public FileAlreadyExistsException(SiteId storageId, SiteId fileId, String path) {
        super("The path " + path + " is already used by file " + fileId + " on storage " + storageId);
        this.storageId = storageId + "";
        this.fileId = fileId + "";
        this.path = path;
    }

    @Override
    public int getStatus() {
        return 409;
    }

    @Override
    public String getFormattedMessage(boolean html) {
        // Returns the message built in the constructor unchanged and ignores html.
        return getMessage();
    }

    @Override
    public ExceptionType getXML() {
        ObjectFactory of = new ObjectFactory();
        ExceptionType et = of.createExceptionType();
        FileAlreadyExistsExceptionType fet = of.createFileAlreadyExistsExceptionType();
        et.setFileAlreadyExists(fet);

        fet.setPath(path);
        fet.setFileId(fileId);
        fet.setStorageId(storageId);
        return et;
    }
}
