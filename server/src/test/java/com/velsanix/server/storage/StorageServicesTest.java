package com.velsanix.server.storage;

import com.velsanix.beans.LockBeanRemote;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.server.Deployment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;

/**
 * The storage services as the program's start runs them: the scanner brings a storage's files into
 * the file table, and the housekeeping removes expired locks. (The storage rule service is
 * StorageRuleTest's.)
 */
public class StorageServicesTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    static StorageBeanRemote storageBean;
    static LockBeanRemote lockBean;
    static StorageTestBeanRemote fixture;

    @BeforeClass
    public static void deploy() throws Exception {
        Context context = Deployment.setUp();
        storageBean = (StorageBeanRemote) context.lookup(StorageBeanRemote.class.getName());
        lockBean = (LockBeanRemote) context.lookup(LockBeanRemote.class.getName());
        fixture = (StorageTestBeanRemote) context.lookup(StorageTestBeanRemote.class.getName());
        StorageScanTest.deploy();
    }

    static Map<String, File> waitForFiles(Storage storage, String... paths) throws Exception {
        long deadline = System.currentTimeMillis() + 60000;
        Map<String, File> files;
        do {
            Thread.sleep(500);
            files = storageBean.getFiles(storage.getId(), Arrays.asList(paths));
        } while (files.size() < paths.length && System.currentTimeMillis() < deadline);
        return files;
    }

    @Test
    public void aFileInAStoragesFolderAppearsInTheFileTable() throws Exception {
        Path root = folder.newFolder("scanned").toPath();
        Files.createDirectories(root.resolve("sub"));
        Files.write(root.resolve("sub/clip.mov"), "0123456789".getBytes(StandardCharsets.US_ASCII));
        Storage storage = StorageScanTest.localStorage(root);

        Map<String, File> files = waitForFiles(storage, "sub/clip.mov");
        assertEquals(1, files.size());
        assertEquals(Long.valueOf(10), files.get("sub/clip.mov").getSize());
    }

    @Test
    public void anExpiredLockIsRemoved() throws Exception {
        Path root = folder.newFolder("locked").toPath();
        Files.write(root.resolve("a.mov"), "x".getBytes(StandardCharsets.US_ASCII));
        Storage storage = StorageScanTest.localStorage(root);
        File file = waitForFiles(storage, "a.mov").get("a.mov");
        SiteId item = fixture.createItemWithFile(file.getId(), null);

        lockBean.createLock(Item.class, item, "admin", null, "PT2S");
        assertEquals(1, fixture.countLocks(item));
        // The housekeeping runs once a minute.
        long deadline = System.currentTimeMillis() + 150000;
        while (fixture.countLocks(item) > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(1000);
        }
        assertEquals(0, fixture.countLocks(item));
    }
}
