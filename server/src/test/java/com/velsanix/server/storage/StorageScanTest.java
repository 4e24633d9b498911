/*
 * Runs storages of a deployed server against local temporary folders: localStorage builds a
 * storage document on a folder, and scan replays a scanner's list, start, update and end calls.
 * The tests then check the file table after scans, the files offered for import, a chunked
 * transfer, a filename script and a notification for a new file. The class-wide TemporaryFolder
 * holds every root, and each test takes its own subfolder. The beans are looked up once and shared
 * by all tests.
 */
package com.velsanix.server.storage;

import com.sun.net.httpserver.HttpServer;
import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.beans.TransferBeanRemote;
import com.velsanix.beans.fileworker.FileWorkerBeanRemote;
import com.velsanix.db.File;
import com.velsanix.db.ImportableFile;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.db.Transfer;
import com.velsanix.db.Transfer.TransferPackage;
import com.velsanix.generated.NotificationFileTriggerType;
import com.velsanix.generated.NotificationHttpActionType;
import com.velsanix.generated.NotificationType;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.generated.StorageMethodType;
import com.velsanix.generated.StorageType;
import com.velsanix.notifications.Notification;
import com.velsanix.notifications.NotificationBeanRemote;
import com.velsanix.server.Deployment;
import com.velsanix.types.FileInformation;
import com.velsanix.types.FileStateType;
import com.velsanix.types.FileNotificationType;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Storages through the deployed beans: a storage is created, scanned into the file table, and
 * files are created on it by transfers. StorageBean.createStorage checks the licence first (and
 * none exists), so storages are made by createStorageWithId, the step that follows the check.
 */
public class StorageScanTest {

    /**
     * One temporary folder for the whole class; every test makes a subfolder with its own name,
     * since newFolder fails on a name already used.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    static StorageBeanRemote storageBean;
    static FileWorkerBeanRemote fileWorkerBean;
    static TransferBeanRemote transferBean;

    @BeforeClass
    public static void deploy() throws Exception {
        Context context = Deployment.setUp();
        storageBean = (StorageBeanRemote) context.lookup(StorageBeanRemote.class.getName());
        fileWorkerBean = (FileWorkerBeanRemote) context.lookup(FileWorkerBeanRemote.class.getName());
        transferBean = (TransferBeanRemote) context.lookup(TransferBeanRemote.class.getName());
    }

    /** A storage on a local folder, made as createStorage does once the licence has passed. */
    static Storage localStorage(Path root, String... metadata) throws Exception {
        StorageType doc = new StorageType();
        StorageMethodType method = new StorageMethodType();
        // The root as a file URI, readable, writable and browsable, so that scans can list it and
        // transfers can write to it.
        method.setUri(root.toUri().toString());
        method.setRead(true);
        method.setWrite(true);
        method.setBrowse(true);
        doc.getMethod().add(method);
        doc.setAutoDetect(true);
        // Metadata comes as key, value pairs: ("filenameScript", script) gives one field. An odd
        // count runs past the end at metadata[i + 1].
        if (metadata.length > 0) {
            SimpleMetadataType md = new SimpleMetadataType();
            for (int i = 0; i < metadata.length; i += 2) {
                SimpleMetadataType.Field field = new SimpleMetadataType.Field();
                field.setKey(metadata[i]);
                field.setValue(metadata[i + 1]);
                md.getField().add(field);
            }
            doc.setMetadata(md);
        }
        return storageBean.createStorageWithId(doc);
    }

    /** One scan, with the calls a storage scanner makes: list, start, report, end. */
    static void scan(Storage storage) throws Exception {
        // Taken before the listing and passed to the end call as the scan's start time.
        long started = System.currentTimeMillis();
        // The storage is read again by id and its listing starts at the root, given as the empty
        // path.
        FileInformation[] list = fileWorkerBean.getFileList(storageBean.getStorage(storage.getId()), "");
        // The number returned by the start call is passed to the update and end calls, tying them
        // into one refresh.
        int refresh = storageBean.fileUpdateStartRefresh(storage.getId());
        storageBean.fileUpdate(storage.getId(), refresh, FileNotificationType.REFRESH, list);
        storageBean.fileUpdateEndRefresh(storage.getId(), refresh, started);
    }

    @Test
    public void scannedFilesAppearInTheFileTable() throws Exception {
        Path root = folder.newFolder("scan").toPath();
        // Ten bytes here and three in the subfolder, the sizes the assertions check after the
        // scan.
        Files.write(root.resolve("a.mov"), "0123456789".getBytes(StandardCharsets.US_ASCII));
        Files.createDirectories(root.resolve("sub"));
        Files.write(root.resolve("sub/b.wav"), "abc".getBytes(StandardCharsets.US_ASCII));
        Storage storage = localStorage(root);

        scan(storage);
        // Paths are relative to the root, with a slash for the subfolder.
        Map<String, File> files = storageBean.getFiles(storage.getId(), Arrays.asList("a.mov", "sub/b.wav"));
        assertEquals(2, files.size());
        assertEquals(Long.valueOf(10), files.get("a.mov").getSize());
        assertEquals(Long.valueOf(3), files.get("sub/b.wav").getSize());
        assertEquals(FileStateType.OPEN, files.get("a.mov").getState());

        // A file gone at the next scan is marked missing; one that changed gets its new size.
        Files.delete(root.resolve("sub/b.wav"));
        // The file shrinks from ten bytes to five, so the second scan must record the new size.
        Files.write(root.resolve("a.mov"), "01234".getBytes(StandardCharsets.US_ASCII));
        // The pause makes the second scan start at a later millisecond than the first.
        Thread.sleep(10);
        scan(storage);
        files = storageBean.getFiles(storage.getId(), Arrays.asList("a.mov", "sub/b.wav"));
        assertEquals(Long.valueOf(5), files.get("a.mov").getSize());
        assertEquals(FileStateType.MISSING, files.get("sub/b.wav").getState());
    }

    @Test
    public void scannedFilesAreOfferedForImportWithTheirMetadata() throws Exception {
        Path root = folder.newFolder("importable").toPath();
        // clip.mov and clip.xml share the prefix clip, and other.wav stands alone, so two entries
        // are expected.
        Files.write(root.resolve("clip.mov"), "0123456789".getBytes(StandardCharsets.US_ASCII));
        Files.write(root.resolve("clip.xml"), "<MetadataDocument/>".getBytes(StandardCharsets.US_ASCII));
        Files.write(root.resolve("other.wav"), "abc".getBytes(StandardCharsets.US_ASCII));
        Storage storage = localStorage(root);
        scan(storage);

        Map<String, ImportableFile> importables = new HashMap<>();
        for (ImportableFile importable : storageBean.notImportedFiles(storage.getId())) {
            // Keyed by prefix: an entry repeated for the same prefix would replace the earlier one
            // here.
            importables.put(importable.getPrefix(), importable);
        }
        // One entry per name: the media file, with the metadata file beside it read in.
        assertEquals(new HashSet<>(Arrays.asList("clip", "other")), importables.keySet());
        assertEquals("<MetadataDocument/>", importables.get("clip").getMetadata());
        assertEquals("clip.mov", importables.get("clip").getFile().getPath());
        assertEquals("other.wav", importables.get("other").getFile().getPath());
    }

    @Test
    public void aChunkedTransferCompletesOnceEveryByteIsIn() throws Exception {
        Path root = folder.newFolder("transfer").toPath();
        Storage storage = localStorage(root);
        FileGenerationInput target = new FileGenerationInput().setStorage(storage).setPath("upload.bin");
        // The nanoTime suffix gives the transfer a name that no earlier run has used.
        String name = "StorageScanTest" + System.nanoTime();

        // The first call makes the transfer and its file; the second differs only by its fourth
        // argument, 0 then 5, matching the five of ten bytes in by then.
        TransferPackage first = transferBean.createChunkedTransfer(name, 100, target, 0, 10);
        assertTrue(first.isNew);
        assertEquals("upload.bin", first.subPath);
        // Only the first five bytes are written to disk; the second chunk is only reported, so
        // completion here follows the reported counts.
        Files.write(root.resolve("upload.bin"), "01234".getBytes(StandardCharsets.US_ASCII));
        transferBean.updateChunkedTransferStatus(name, 5, 1000, 0);
        assertFalse(transferBean.isTransferComplete(name));

        TransferPackage second = transferBean.createChunkedTransfer(name, 100, target, 5, 10);
        assertFalse(second.isNew);
        assertEquals(first.fileId, second.fileId);
        transferBean.updateChunkedTransferStatus(name, 5, 1000, 5);
        // Five and five make the ten bytes the transfer was created with, so it is now complete.
        assertTrue(transferBean.isTransferComplete(name));
        assertEquals(Transfer.State.FINISHED.name(), transferBean.getTransferDocument(name).getState());
        // Finishing the transfer also closes its file.
        assertEquals(FileStateType.CLOSED, storageBean.getFile(first.fileId).getState());
    }

    @Test
    public void aFilenameScriptNamesNewFiles() throws Exception {
        Path root = folder.newFolder("script").toPath();
        // The script builds the path from the new file's id and extension: for id 42 and mxf it
        // gives in/42.mxf.
        Storage storage = localStorage(root, "filenameScript", "'in/' + context.getFileId() + '.' + context.getExtension()");
        String name = "StorageScanTest" + System.nanoTime();
        TransferPackage created = transferBean.createTransfer(name, 10, new FileGenerationInput().setStorage(storage).setExtension("mxf"));
        assertEquals("in/" + created.fileId + ".mxf", created.subPath);
        // The file row exists before any bytes are on disk, in the state TO_APPEAR.
        assertEquals(FileStateType.TO_APPEAR, storageBean.getFile(created.fileId).getState());
        // Only the path the script produced is in the table.
        assertTrue(storageBean.getFiles(storage.getId(), Arrays.asList("in/other.mxf")).isEmpty());
    }

    @Test
    public void aScannedNewFileIsAnnouncedOnce() throws Exception {
        Path root = folder.newFolder("announced").toPath();
        Files.write(root.resolve("new.mov"), "0123456789".getBytes(StandardCharsets.US_ASCII));
        Storage storage = localStorage(root);
        // Counted from the server's thread and read by the test thread, hence the atomic counter.
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/hook", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        NotificationHttpActionType http = new NotificationHttpActionType();
        http.setUrl("http://localhost:" + server.getAddress().getPort() + "/hook");
        http.setMethod("PUT");
        http.setTimeout("5");
        http.setRetry(BigInteger.ZERO);
        http.setSynchronous(true);
        NotificationType.Action action = new NotificationType.Action();
        action.setHttp(http);
        NotificationFileTriggerType onNew = new NotificationFileTriggerType();
        // The trigger is limited to this storage, by its id as a string.
        onNew.setStorage(storage.getId().toString());
        onNew.setNew("");
        NotificationType.Trigger trigger = new NotificationType.Trigger();
        trigger.setFile(onNew);
        NotificationType doc = new NotificationType();
        doc.setAction(action);
        doc.setTrigger(trigger);
        NotificationBeanRemote notifications = (NotificationBeanRemote) Deployment.setUp().lookup(NotificationBeanRemote.class.getName());
        // Posted with no item; the first returned id is what the cleanup deletes.
        SiteId[] ids = notifications.postNotification(null, doc);
        try {
            scan(storage);
            // One scan that finds one new file must lead to exactly one request.
            assertEquals(1, requests.get());
        } finally {
            notifications.deleteNotification(null, ids[0], Notification.NotificationType.FILE);
            server.stop(0);
        }
    }
}
