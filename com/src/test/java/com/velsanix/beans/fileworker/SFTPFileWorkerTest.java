package com.velsanix.beans.fileworker;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.types.FileInformation;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.commons.io.IOUtils;
import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The sftp worker (ganymed) against Apache MINA SSHD on this machine, which is given the older key
 * exchanges ganymed speaks.
 */
public class SFTPFileWorkerTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    static SshServer server;
    static File home;

    @BeforeClass
    public static void startServer() throws Exception {
        PropertyLookup.useStandAloneModeForTestingPurposes();
        FileWorkerFactory.useStandAloneModeForTestingPurposes();
        home = folder.newFolder("home");
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        server.setPort(0);
        SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider(folder.getRoot().toPath().resolve("host.key"));
        keys.setAlgorithm("RSA");
        server.setKeyPairProvider(keys);
        server.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false, BuiltinDHFactories.VALUES, ServerBuilder.DH2KEX));
        server.setPasswordAuthenticator((user, password, session) -> "velsanix".equals(user) && "secret".equals(password));
        server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        server.setFileSystemFactory(new VirtualFileSystemFactory(home.toPath()));
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    FileWorker worker(String credentials) throws Exception {
        return FileWorkerFactory.getFileWorker(new URI("sftp://" + credentials + "@127.0.0.1:" + server.getPort() + "/"));
    }

    @Test
    public void writesListsReadsMovesAndDeletes() throws Exception {
        FileWorker fw = worker("velsanix:secret");
        assertTrue(fw instanceof SFTPFileWorker);
        new File(home, "in").mkdirs();
        try (OutputStream os = fw.getOutputStream("in/clip.mov")) {
            os.write(bytes("0123456789"));
        }
        FileInformation[] list = fw.getFileList("");
        assertEquals(1, list.length);
        assertEquals("in/clip.mov", list[0].getPath());
        assertEquals(10, list[0].getSize());
        assertEquals(10, fw.getFileInformation("in/clip.mov").getSize());
        try (InputStream is = fw.getInputStream("in/clip.mov")) {
            assertArrayEquals(bytes("0123456789"), IOUtils.toByteArray(is));
        }

        assertTrue(fw.move("in/clip.mov", "clip2.mov"));
        assertTrue(new File(home, "clip2.mov").isFile());
        fw.deleteFile("clip2.mov");
        assertFalse(new File(home, "clip2.mov").exists());
    }

    @Test
    public void writesAPartInPlaceAndReadsFromAnOffset() throws Exception {
        FileWorkerPartialOutputable fw = (FileWorkerPartialOutputable) worker("velsanix:secret");
        Files.write(home.toPath().resolve("a.bin"), bytes("0123456789"));
        try (OutputStream os = fw.getOutputStream("a.bin", 3, 2L)) {
            os.write(bytes("xy"));
        }
        fw.finishWrite("a.bin");
        assertArrayEquals(bytes("012xy56789"), Files.readAllBytes(home.toPath().resolve("a.bin")));
        try (InputStream is = fw.getInputStream("a.bin", 6, null)) {
            assertArrayEquals(bytes("6789"), IOUtils.toByteArray(is));
        }
        // A whole-file write replaces what was there.
        try (OutputStream os = fw.getOutputStream("a.bin")) {
            os.write(bytes("ab"));
        }
        assertArrayEquals(bytes("ab"), Files.readAllBytes(home.toPath().resolve("a.bin")));
    }

    @Test
    public void reportsMissingFilesAndRefusedLogins() throws Exception {
        FileWorker fw = worker("velsanix:secret");
        try {
            fw.getFileInformation("missing.bin");
            fail();
        } catch (FileWorkerException ex) {
            assertEquals(FileWorkerException.Reason.NOT_FOUND, ex.getReason());
        }
        assertFalse(fw.move("missing.bin", "other.bin"));

        FileWorker wrong = worker("velsanix:wrong");
        try {
            wrong.getOutputStream("x.bin");
            fail();
        } catch (FileWorkerException ex) {
            // expected
        }
        assertFalse(new File(home, "x.bin").exists());
    }
}
