package com.velsanix.beans.fileworker;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.types.FileInformation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.commons.io.IOUtils;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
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
 * The ftp worker against Apache FtpServer on this machine.
 */
public class FTPFileWorkerTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    static FtpServer server;
    static File home;
    static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        PropertyLookup.useStandAloneModeForTestingPurposes();
        FileWorkerFactory.useStandAloneModeForTestingPurposes();
        home = folder.newFolder("home");
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        factory.addListener("default", listener.createListener());
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setFile(folder.newFile("users.properties"));
        UserManager userManager = users.createUserManager();
        BaseUser user = new BaseUser();
        user.setName("velsanix");
        user.setPassword("secret");
        user.setHomeDirectory(home.getAbsolutePath());
        user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
        userManager.save(user);
        factory.setUserManager(userManager);
        server = factory.createServer();
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    FileWorker worker(String credentials) throws Exception {
        return FileWorkerFactory.getFileWorker(new URI("ftp://" + credentials + "@127.0.0.1:" + port + "/"));
    }

    @Test
    public void writesListsReadsMovesAndDeletes() throws Exception {
        FileWorker fw = worker("velsanix:secret");
        new File(home, "in").mkdirs();
        try (OutputStream os = fw.getOutputStream("in/clip.mov")) {
            os.write(bytes("0123456789"));
        }
        assertArrayEquals(bytes("0123456789"), Files.readAllBytes(new File(home, "in/clip.mov").toPath()));

        FileInformation[] list = fw.getFileList("");
        assertEquals(1, list.length);
        assertEquals("in/clip.mov", list[0].getPath());
        assertEquals(10, list[0].getSize());
        assertEquals(10, fw.getFileInformation("in/clip.mov").getSize());

        try (InputStream is = fw.getInputStream("in/clip.mov")) {
            assertArrayEquals(bytes("0123456789"), IOUtils.toByteArray(is));
        }
        try (InputStream is = fw.getInputStream("in/clip.mov", 4, null)) {
            assertArrayEquals(bytes("456789"), IOUtils.toByteArray(is));
        }

        assertTrue(fw.move("in/clip.mov", "clip2.mov"));
        assertArrayEquals(new String[]{"clip2.mov"}, list(fw));
        fw.deleteFile("clip2.mov");
        assertFalse(new File(home, "clip2.mov").exists());
        fw.close();
    }

    static String[] list(FileWorker fw) throws FileWorkerException {
        FileInformation[] list = fw.getFileList("");
        String[] paths = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            paths[i] = list[i].getPath();
        }
        return paths;
    }

    @Test
    public void writesInPartsThroughTheWrapper() throws Exception {
        // FTP writes whole files only, so the factory wraps it: the parts are put together and
        // stored on finishWrite.
        FileWorkerPartialOutputable fw = (FileWorkerPartialOutputable) worker("velsanix:secret");
        try (OutputStream os = fw.getOutputStream("parts.bin", 5, 5L)) {
            os.write(bytes("56789"));
        }
        try (OutputStream os = fw.getOutputStream("parts.bin", 0, 5L)) {
            os.write(bytes("01234"));
        }
        fw.finishWrite("parts.bin");
        assertArrayEquals(bytes("0123456789"), Files.readAllBytes(new File(home, "parts.bin").toPath()));
        fw.deleteFile("parts.bin");
    }

    @Test
    public void fxpCopiesToADestinationThatIsNotYetConnected() throws Exception {
        Files.write(new File(home, "fxp-source.bin").toPath(), bytes("0123456789"));
        FileWorker source = FileWorkerFactory.getDirectFileWorker(new URI("ftp://velsanix:secret@127.0.0.1:" + port + "/"));
        FileWorker destination = FileWorkerFactory.getDirectFileWorker(new URI("ftp://velsanix:secret@127.0.0.1:" + port + "/"));
        try {
            assertTrue(FTPFileWorker.fxpTransfer(source, "fxp-source.bin", destination, "fxp-copy.bin"));
            assertArrayEquals(bytes("0123456789"), Files.readAllBytes(new File(home, "fxp-copy.bin").toPath()));
        } finally {
            new File(home, "fxp-source.bin").delete();
            new File(home, "fxp-copy.bin").delete();
        }
    }

    @Test
    public void aSecondWholeFileStreamOnAPathKeepsWhatItWrites() throws Exception {
        // Both streams buffer into the same local file; the first close must not drop it while
        // the second is still open.
        FileWorker fw = worker("velsanix:secret");
        try {
            OutputStream first = fw.getOutputStream("twice.bin");
            OutputStream second = fw.getOutputStream("twice.bin");
            first.write(bytes("01234"));
            first.close();
            second.write(bytes("0123456789"));
            second.close();
            assertArrayEquals(bytes("0123456789"), Files.readAllBytes(new File(home, "twice.bin").toPath()));
        } finally {
            new File(home, "twice.bin").delete();
        }
    }

    @Test
    public void refusesWhatItCannotDo() throws Exception {
        FileWorker fw = worker("velsanix:secret");
        // A rename the server refuses is a failed move.
        assertFalse(fw.move("missing.bin", "other.bin"));
        try {
            fw.getInputStream("missing.bin");
            fail();
        } catch (FileWorkerException ex) {
            // expected
        }

        // A wrong password: the wrapper buffers the write, and the server's refusal comes when
        // the stream is closed.
        FileWorker wrong = worker("velsanix:wrong");
        OutputStream os = wrong.getOutputStream("x.bin");
        os.write(bytes("x"));
        try {
            os.close();
            fail();
        } catch (IOException ex) {
            // expected
        }
        assertFalse(new File(home, "x.bin").exists());
    }
}
