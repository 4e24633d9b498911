package com.velsanix.beans.fileworker;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.types.FileInformation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.io.IOUtils;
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
 * The smb worker (jcifs, which speaks SMB1 only) against Debian's samba on this machine, run with
 * a configuration of its own that allows SMB1, on a port of its own, with one user and one share.
 */
public class CIFSFileWorkerTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    static Process smbd;
    static File share;
    static int port;
    /**
     * The Samba account takes the name of the user running the test.
     */
    static String user = System.getProperty("user.name");

    @BeforeClass
    public static void startServer() throws Exception {
        PropertyLookup.useStandAloneModeForTestingPurposes();
        FileWorkerFactory.useStandAloneModeForTestingPurposes();
        assertTrue("Debian's samba is needed (.ci/run installs it)", new File("/usr/sbin/smbd").canExecute());
        File dir = folder.getRoot();
        share = folder.newFolder("share");
        // The system picks a free port; the socket is closed again so smbd can bind it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        StringBuilder conf = new StringBuilder("[global]\n");
        conf.append("server role = standalone server\n");
        conf.append("smb ports = ").append(port).append('\n');
        // smbd listens on loopback only.
        conf.append("bind interfaces only = yes\ninterfaces = 127.0.0.1\n");
        // NT1 is SMB1, the only dialect jcifs speaks; NTLM authentication is allowed as well.
        conf.append("server min protocol = NT1\nntlm auth = yes\n");
        // Every state folder lives in the test's temporary folder, so smbd touches no system
        // folders. Spaces become dashes in the folder names.
        for (String d : new String[]{"private dir", "lock directory", "state directory", "cache directory", "pid directory", "ncalrpc dir"}) {
            File f = new File(dir, d.replace(' ', '-'));
            f.mkdirs();
            conf.append(d).append(" = ").append(f.getAbsolutePath()).append('\n');
        }
        conf.append("passdb backend = tdbsam:").append(new File(dir, "passdb.tdb").getAbsolutePath()).append('\n');
        conf.append("log file = ").append(new File(dir, "smbd.log").getAbsolutePath()).append('\n');
        // Printing is turned off; only the file share is needed.
        conf.append("load printers = no\nprintcap name = /dev/null\ndisable spoolss = yes\n");
        conf.append("[share]\npath = ").append(share.getAbsolutePath()).append("\nread only = no\n");
        File confFile = new File(dir, "smb.conf");
        Files.write(confFile.toPath(), conf.toString().getBytes(StandardCharsets.US_ASCII));

        // pdbedit -t reads the password twice from stdin and adds the user to this configuration's
        // passdb.
        Process pdbedit = new ProcessBuilder("pdbedit", "-s", confFile.getAbsolutePath(), "-a", "-u", user, "-t")
                .redirectErrorStream(true).start();
        try (OutputStream os = pdbedit.getOutputStream()) {
            os.write("secret\nsecret\n".getBytes(StandardCharsets.US_ASCII));
        }
        // Output is read before waitFor, so the process cannot block on a full pipe; it is shown
        // if pdbedit fails.
        String out = new String(IOUtils.toByteArray(pdbedit.getInputStream()), StandardCharsets.UTF_8);
        assertEquals(out, 0, pdbedit.waitFor());

        // In the foreground, the process is smbd itself, so destroy stops it; its output goes to a
        // file shown if it fails to start.
        smbd = new ProcessBuilder("/usr/sbin/smbd", "-s", confFile.getAbsolutePath(), "--foreground", "--debug-stdout")
                .redirectErrorStream(true).redirectOutput(new File(dir, "smbd.out")).start();
        // Polls the port for up to 30 s; stops early if smbd has exited.
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException ex) {
                if (!smbd.isAlive() || System.currentTimeMillis() > deadline) {
                    fail("smbd did not start: " + new String(Files.readAllBytes(new File(dir, "smbd.out").toPath()), StandardCharsets.UTF_8));
                }
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (smbd != null) {
            // Waiting for smbd to exit ensures it is stopped before the class rule removes the
            // folder.
            smbd.destroy();
            smbd.waitFor();
        }
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    FileWorker worker(String password) throws Exception {
        // User and password go in the URI's user info; the path names the share.
        return FileWorkerFactory.getFileWorker(new URI("smb://" + user + ":" + password + "@127.0.0.1:" + port + "/share/"));
    }

    @Test
    public void writesListsReadsAndDeletes() throws Exception {
        FileWorker fw = worker("secret");
        new File(share, "in").mkdirs();
        try (OutputStream os = fw.getOutputStream("in/clip.mov")) {
            os.write(bytes("0123456789"));
        }
        assertArrayEquals(bytes("0123456789"), Files.readAllBytes(new File(share, "in/clip.mov").toPath()));
        // The listing gives paths relative to the worker's root, not to the folder listed.
        FileInformation[] list = fw.getFileList("in/");
        assertEquals(1, list.length);
        assertEquals("in/clip.mov", list[0].getPath());
        assertEquals(10, list[0].getSize());
        assertEquals(10, fw.getFileInformation("in/clip.mov").getSize());
        try (InputStream is = fw.getInputStream("in/clip.mov")) {
            assertArrayEquals(bytes("0123456789"), IOUtils.toByteArray(is));
        }
        // Offset 6 with a null length reads to the end: "6789".
        try (InputStream is = fw.getInputStream("in/clip.mov", 6, null)) {
            assertArrayEquals(bytes("6789"), IOUtils.toByteArray(is));
        }
        // SMB has no move here.
        assertFalse(fw.move("in/clip.mov", "clip2.mov"));
        fw.deleteFile("in/clip.mov");
        assertFalse(new File(share, "in/clip.mov").exists());
    }

    @Test
    public void writesInPartsThroughTheWrapper() throws Exception {
        // SMB writes whole files only, so the factory wraps it.
        FileWorkerPartialOutputable fw = (FileWorkerPartialOutputable) worker("secret");
        // The second part is written first; each part's offset places it.
        try (OutputStream os = fw.getOutputStream("parts.bin", 5, 5L)) {
            os.write(bytes("56789"));
        }
        try (OutputStream os = fw.getOutputStream("parts.bin", 0, 5L)) {
            os.write(bytes("01234"));
        }
        // The file is checked only after finishWrite, which completes the write.
        fw.finishWrite("parts.bin");
        assertArrayEquals(bytes("0123456789"), Files.readAllBytes(new File(share, "parts.bin").toPath()));
        fw.deleteFile("parts.bin");
    }

    @Test
    public void refusesAWrongPassword() throws Exception {
        try {
            // The login fails on the first request that needs the share.
            worker("wrong").getFileList("");
            fail();
        } catch (FileWorkerException ex) {
            // expected
        }
    }
}
