/*
 * Tests proxy URIs, item locks and passkeys against the deployed beans, which deploy looks up from
 * the context of Deployment.setUp. The proxy test turns local file URIs into proxy UUIDs, then
 * reads, writes and deletes through the file workers that FileWorkerFactory returns for those
 * proxies. The lock test scans a file into a local storage and wraps it in an item through the
 * StorageTestBean fixture, then locks that item. The passkey test uses only ids that do not exist.
 */
package com.velsanix.server.storage;

import com.velsanix.beans.LockBeanRemote;
import com.velsanix.beans.PasskeyBeanRemote;
import com.velsanix.beans.ProxyBeanRemote;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.server.Deployment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.naming.Context;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Proxy URIs, locks and passkeys through the deployed beans.
 */
public class ProxyAndLockTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    static ProxyBeanRemote proxyBean;
    static LockBeanRemote lockBean;
    static PasskeyBeanRemote passkeyBean;
    static StorageBeanRemote storageBean;
    static StorageTestBeanRemote fixture;

    @BeforeClass
    public static void deploy() throws Exception {
        // StorageScanTest.deploy runs after the lookups; the lock test uses its localStorage and
        // scan.
        Context context = Deployment.setUp();
        proxyBean = (ProxyBeanRemote) context.lookup(ProxyBeanRemote.class.getName());
        lockBean = (LockBeanRemote) context.lookup(LockBeanRemote.class.getName());
        passkeyBean = (PasskeyBeanRemote) context.lookup(PasskeyBeanRemote.class.getName());
        storageBean = (StorageBeanRemote) context.lookup(StorageBeanRemote.class.getName());
        fixture = (StorageTestBeanRemote) context.lookup(StorageTestBeanRemote.class.getName());
        StorageScanTest.deploy();
    }

    /**
     * Builds the local URI form under which a proxy UUID is reached; isProxy, getUUID and the file
     * workers all take this form.
     */
    static URI proxy(String uuid) throws Exception {
        return new URI("http://127.0.0.1/APInoauth/proxy/" + uuid);
    }

    @Test
    public void aProxyUriReachesTheFileItStandsFor() throws Exception {
        Path root = folder.newFolder("proxy").toPath();
        Path clip = root.resolve("clip.mov");
        Files.write(clip, "0123456789".getBytes(StandardCharsets.US_ASCII));

        // generateGETUri returns only the UUID, so the tests wrap it with proxy() wherever a URI
        // is needed.
        String read = proxyBean.generateGETUri(clip.toUri());
        assertTrue(proxyBean.isProxy(proxy(read)));
        assertEquals(read, proxyBean.getUUID(proxy(read)));
        // getProxy gives a pair: the target URI, and a flag that is false for this GET proxy and
        // true for the PUT proxy below.
        assertEquals(clip.toUri(), proxyBean.getProxy(read).getFirst());
        assertFalse(proxyBean.getProxy(read).getSecond());
        // The file workers resolve the proxy URI to the file's own worker.
        FileWorker fw = FileWorkerFactory.getFileWorker(proxy(read));
        // The path is empty because the proxy URI already names the file.
        try (InputStream is = fw.getInputStream("")) {
            assertArrayEquals("0123456789".getBytes(StandardCharsets.US_ASCII), IOUtils.toByteArray(is));
        }

        // out.mov does not exist yet; writing through the PUT proxy creates it.
        String write = proxyBean.generatePUTUri(root.resolve("out.mov").toUri());
        assertTrue(proxyBean.getProxy(write).getSecond());
        try (OutputStream os = FileWorkerFactory.getFileWorker(proxy(write)).getOutputStream("")) {
            os.write("abc".getBytes(StandardCharsets.US_ASCII));
        }
        assertArrayEquals("abc".getBytes(StandardCharsets.US_ASCII), Files.readAllBytes(root.resolve("out.mov")));
        // Only a write proxy may delete its file.
        proxyBean.deleteFile(write);
        assertFalse(Files.exists(root.resolve("out.mov")));

        // An unknown UUID yields null from both calls, not an exception.
        assertNull(proxyBean.getProxy("no-such-uuid"));
        assertNull(FileWorkerFactory.getFileWorker(proxy("no-such-uuid")));
    }

    @Test
    public void aLockHoldsOffOtherUsersUntilItIsRemoved() throws Exception {
        Path root = folder.newFolder("lock").toPath();
        Files.write(root.resolve("a.mov"), "x".getBytes(StandardCharsets.US_ASCII));
        Storage storage = StorageScanTest.localStorage(root);
        StorageScanTest.scan(storage);
        File file = storageBean.getFiles(storage.getId(), Arrays.asList("a.mov")).get("a.mov");
        // The scanned file is given an item, so that there is an item to lock.
        SiteId item = fixture.createItemWithFile(file.getId(), null);

        try {
            // The last argument is an ISO-8601 duration; "-PT1H" is negative, while "PT1H" below
            // gives a lock of one hour.
            lockBean.createLock(Item.class, item, "admin", null, "-PT1H");
            fail();
        } catch (InvalidInputException ex) {
            // a lock that has already expired
        }
        lockBean.createLock(Item.class, item, "admin", null, "PT1H");
        // The lock's owner passes the check; any other user gets a ConflictException.
        lockBean.verifyItemLock(item, "admin");
        try {
            lockBean.verifyItemLock(item, "someone-else");
            fail();
        } catch (ConflictException ex) {
            // expected
        }
        assertEquals("admin", lockBean.getLockDocument(Item.class, item).getUser());
        lockBean.deleteLock(Item.class, item);
        // With the lock deleted, the check passes for another user as well.
        lockBean.verifyItemLock(item, "someone-else");
    }

    @Test
    public void noPasskeyForAJobThatDoesNotExist() throws Exception {
        // The nanoTime id names no job, and makePasskey answers with null.
        assertNull(passkeyBean.makePasskey(new SiteId("VX-" + System.nanoTime()), "upload"));
        try {
            // An unknown passkey, unlike an unknown job above, gives a NotFoundException.
            passkeyBean.getJobId("no-such-passkey");
            fail();
        } catch (NotFoundException ex) {
            // expected
        }
    }
}
