/*
 * Tests the s3 file worker against S3Proxy, which start launches in a process of its own on a free
 * local port with a fresh bucket directory. Start creates the bucket "media" through an AWS client
 * and sets the s3endpoint setting both in the configuration and in PropertyLookup's cache. Each
 * test writes its keys and then deletes them, so listings and capacity over the whole bucket stay
 * exact whatever order the tests run in. worker() gives the worker from getFileWorker, as other
 * code gets it; unwrapped() gives the direct worker for the interfaces the tests cast to.
 */
package com.velsanix.server.storage;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkerHasCapacity;
import com.velsanix.beans.fileworker.FileWorkerPartialOutputable;
import com.velsanix.configuration.ConfigurationBeanRemote;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.s3proxy.S3ProxyProcess;
import com.velsanix.server.Deployment;
import com.velsanix.types.FileInformation;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.naming.Context;

import org.apache.commons.io.IOUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The s3 worker against S3Proxy, an S3-compatible server run in a JVM of its own on this machine;
 * the worker reaches it through the s3endpoint setting.
 */
public class S3FileWorkerTest {

    /**
     * Kept so that stop can end the process after the last test.
     */
    static S3ProxyProcess s3;
    static File buckets;

    @BeforeClass
    public static void start() throws Exception {
        Context context = Deployment.context();
        // The bucket directory sits under the server instance's root, and its nanoTime suffix
        // gives each run a new one.
        buckets = new File(System.getProperty("com.sun.aas.instanceRoot"), "s3-" + System.nanoTime());
        int port;
        // Port 0 lets the system pick a free port; the socket is closed again so that S3Proxy can
        // bind that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        s3 = S3ProxyProcess.start(buckets, port);
        AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials(S3ProxyProcess.IDENTITY, S3ProxyProcess.CREDENTIAL));
        client.setEndpoint(s3.getEndpoint());
        // Path-style access puts the bucket in the path instead of the host name, which this local
        // endpoint requires.
        client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        // Every worker URI in the tests names this bucket.
        client.createBucket("media");
        ConfigurationPropertyType endpoint = new ConfigurationPropertyType();
        endpoint.setKey(PropertyLookup.PropertyKey.S3_ENDPOINT.key);
        endpoint.setValue(s3.getEndpoint());
        ((ConfigurationBeanRemote) context.lookup(ConfigurationBeanRemote.class.getName())).setProperty(endpoint);
        // The settings are cached for a minute; the new one is put into the cache as well.
        PropertyLookup.update(endpoint.getKey(), endpoint.getValue(), false);
    }

    @AfterClass
    public static void stop() throws Exception {
        // s3 is null if start failed before the process came up.
        if (s3 != null) {
            s3.stop();
        }
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    static FileWorker worker(String credential) throws Exception {
        // The identity and the credential go in the URI's user info and the bucket goes in its
        // host; the credential is a parameter so that a wrong one can be tried.
        return FileWorkerFactory.getFileWorker(new URI("s3://" + S3ProxyProcess.IDENTITY + ":" + credential + "@media/"));
    }

    /**
     * Each entry becomes "path=size", and the entries are sorted so that the assertions do not
     * depend on the order of the listing.
     */
    static String[] paths(FileInformation[] list) {
        String[] paths = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            paths[i] = list[i].getPath() + "=" + list[i].getSize();
        }
        Arrays.sort(paths);
        return paths;
    }

    @Test
    public void writesListsReadsMovesAndDeletes() throws Exception {
        FileWorker fw = worker(S3ProxyProcess.CREDENTIAL);
        try (OutputStream os = fw.getOutputStream("in/clip.mov")) {
            os.write(bytes("0123456789"));
        }
        assertArrayEquals(new String[]{"in/clip.mov=10"}, paths(fw.getFileList("")));
        assertEquals(10, fw.getFileInformation("in/clip.mov").getSize());
        try (InputStream is = fw.getInputStream("in/clip.mov")) {
            assertArrayEquals(bytes("0123456789"), IOUtils.toByteArray(is));
        }
        // Offset 3 and length 4 select bytes 3 to 6, which is "3456".
        try (InputStream is = fw.getInputStream("in/clip.mov", 3, 4L)) {
            assertArrayEquals(bytes("3456"), IOUtils.toByteArray(is));
        }
        // The capacity comes from the direct worker; 10 is the size of the single key in the
        // bucket at this point.
        assertEquals(10, ((FileWorkerHasCapacity) unwrapped()).getUsedCapacity(""));

        // move returns true on success, and the listing then shows only the new key.
        assertTrue(fw.move("in/clip.mov", "clip2.mov"));
        assertArrayEquals(new String[]{"clip2.mov=10"}, paths(fw.getFileList("")));
        fw.deleteFile("clip2.mov");
        assertEquals(0, fw.getFileList("").length);
    }

    static FileWorker unwrapped() throws Exception {
        return FileWorkerFactory.getDirectFileWorker(new URI("s3://" + S3ProxyProcess.IDENTITY + ":" + S3ProxyProcess.CREDENTIAL + "@media/"));
    }

    @Test
    public void listsOnlyWhatIsBelowItsFolderAndSubpath() throws Exception {
        FileWorker bucket = unwrapped();
        // These keys are written through the bucket-level worker; only elsewhere.txt lies outside
        // sub/.
        for (String key : new String[]{"elsewhere.txt", "sub/a.txt", "sub/deeper/b.txt", "sub/other/c.txt"}) {
            try (OutputStream os = bucket.getOutputStream(key)) {
                os.write(bytes("x"));
            }
        }
        FileWorker folder = FileWorkerFactory.getFileWorker(
                new URI("s3://" + S3ProxyProcess.IDENTITY + ":" + S3ProxyProcess.CREDENTIAL + "@media/sub/"));
        // Paths are relative to sub/ and include the nested ones, while elsewhere.txt is left out.
        assertArrayEquals(new String[]{"a.txt=1", "deeper/b.txt=1", "other/c.txt=1"}, paths(folder.getFileList("")));
        // The subpath narrows the listing, but the paths stay relative to the worker's sub/ root.
        assertArrayEquals(new String[]{"deeper/b.txt=1"}, paths(folder.getFileList("deeper/")));
        for (String key : new String[]{"elsewhere.txt", "sub/a.txt", "sub/deeper/b.txt", "sub/other/c.txt"}) {
            bucket.deleteFile(key);
        }
    }

    @Test
    public void writesInPartsThroughTheWrapper() throws Exception {
        // The worker from getFileWorker can be cast to FileWorkerPartialOutputable.
        FileWorkerPartialOutputable fw = (FileWorkerPartialOutputable) worker(S3ProxyProcess.CREDENTIAL);
        // The second half, at offset 5, is written before the first half at offset 0.
        try (OutputStream os = fw.getOutputStream("parts.bin", 5, 5L)) {
            os.write(bytes("56789"));
        }
        try (OutputStream os = fw.getOutputStream("parts.bin", 0, 5L)) {
            os.write(bytes("01234"));
        }
        // finishWrite comes after the last part, and the read then returns all ten bytes in offset
        // order.
        fw.finishWrite("parts.bin");
        try (InputStream is = fw.getInputStream("parts.bin")) {
            assertArrayEquals(bytes("0123456789"), IOUtils.toByteArray(is));
        }
        fw.deleteFile("parts.bin");
    }

    @Test
    public void storesAnEmptyFile() throws Exception {
        FileWorker fw = unwrapped();
        // A stream closed with nothing written still stores a key of size 0.
        fw.getOutputStream("empty.txt").close();
        assertEquals(0, fw.getFileInformation("empty.txt").getSize());
        fw.deleteFile("empty.txt");
    }

    @Test
    public void reportsMissingKeysAndRefusedCredentials() throws Exception {
        FileWorker fw = worker(S3ProxyProcess.CREDENTIAL);
        try {
            fw.getFileInformation("missing.bin");
            fail();
        } catch (FileWorkerException ex) {
            // A missing key is told apart by the NOT_FOUND reason.
            assertEquals(FileWorkerException.Reason.NOT_FOUND, ex.getReason());
        }
        try {
            // A wrong credential fails with any FileWorkerException; its reason is not checked.
            worker("wrong").getFileList("");
            fail();
        } catch (FileWorkerException ex) {
            // expected
        }
    }
}
