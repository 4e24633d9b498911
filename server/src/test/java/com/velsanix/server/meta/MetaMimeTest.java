/*
 * Checks that the file-worker bean reports a MIME type for files registered in a storage: one file
 * whose name gives no type and one whose bytes give none. A storage is made over a fresh temporary
 * folder, and both files are written there before they are registered as CLOSED files. Their types
 * are then read back by storage and file id.
 */
package com.velsanix.server.meta;

import static org.junit.Assert.assertEquals;

import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.beans.fileworker.FileWorkerBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.server.Deployment;

import java.io.File;
import java.nio.file.Files;

import javax.naming.Context;

import org.junit.Test;

/** The MIME type of a file in a storage, told from its content, else from its name. */
public class MetaMimeTest {

    @Test
    public void fileInAStorageGetsTheTypeOfItsContentOrElseOfItsName() throws Exception {
        Context context = Deployment.setUp();
        MetaItemFixtureBeanRemote items = (MetaItemFixtureBeanRemote) context.lookup(MetaItemFixtureBeanRemote.class.getName());
        StorageBeanRemote storages = (StorageBeanRemote) context.lookup(StorageBeanRemote.class.getName());
        FileWorkerBeanRemote fileWorkers = (FileWorkerBeanRemote) context.lookup(FileWorkerBeanRemote.class.getName());
        File folder = Files.createTempDirectory("meta-mime").toFile();
        // The name still.bin gives no type, so the image/png asserted below has to come from these
        // bytes.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a, 0, 0, 0, 0x0d, 'I', 'H', 'D', 'R'};
        Files.write(new File(folder, "still.bin").toPath(), png);
        // Four arbitrary bytes, so the expected application/mxf can only come from the .mxf name.
        Files.write(new File(folder, "clip.mxf").toPath(), new byte[] {1, 2, 3, 4});
        // The storage points at the folder by its file URI, so both files must already be on disk
        // when they are registered below.
        SiteId storage = items.createStorage(folder.toURI().toString());

        SiteId still = storages.createFileManually(storage, "still.bin", null, "CLOSED", false);
        SiteId clip = storages.createFileManually(storage, "clip.mxf", null, "CLOSED", false);
        assertEquals("image/png", fileWorkers.getMimeType(storage, still));
        assertEquals("application/mxf", fileWorkers.getMimeType(storage, clip));
    }
}
