/*
 * Remote EJB contract for copying one stored file's content from one storage to another.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.db.File;
import com.velsanix.db.Storage;

import java.io.IOException;

import javax.ejb.Remote;

@Remote
public interface CopyTransferAgent {

    public void copyFile(Storage sourceStorage, File sourceFile, Storage destinationStorage, File destinationFile) throws IOException;
}
