package com.velsanix.beans.fileworker;

import com.om.mxs.client.japi.MatrixStore;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.types.FileInformation;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MatrixStoreFileWorkerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MatrixStoreFileWorker fw;

    @Before
    public void openVault() throws Exception {
        System.setProperty(MatrixStore.ROOT_PROPERTY, folder.getRoot().getPath());
        fw = new MatrixStoreFileWorker(new URI("omms://user:key@mxs.local/cluster1/vault1/"));
    }

    @After
    public void closeVault() throws Exception {
        fw.close();
        System.clearProperty(MatrixStore.ROOT_PROPERTY);
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private byte[] read(String path) throws Exception {
        try (InputStream is = fw.getInputStream(path)) {
            return IOUtils.toByteArray(is);
        }
    }

    @Test
    public void writesListsReadsMovesAndDeletes() throws Exception {
        try (OutputStream os = fw.getOutputStream("dir/clip.mov")) {
            os.write(bytes("0123456789"));
        }
        FileInformation[] list = fw.getFileList("");
        assertEquals(1, list.length);
        assertEquals("dir/clip.mov", list[0].getPath());
        assertEquals(10, list[0].getSize());
        // Video extensions get category 2.
        assertEquals("2", list[0].getMetadata().get("MXFS_CATEGORY"));
        assertEquals(10, fw.getFileInformation("dir/clip.mov").getSize());
        assertArrayEquals(bytes("0123456789"), read("dir/clip.mov"));

        assertTrue(fw.move("dir/clip.mov", "dir/renamed.mov"));
        assertArrayEquals(bytes("0123456789"), read("dir/renamed.mov"));
        try {
            fw.getInputStream("dir/clip.mov");
            fail();
        } catch (FileWorkerException ex) {
            assertEquals(FileWorkerException.Reason.NOT_FOUND, ex.getReason());
        }

        fw.deleteFile("dir/renamed.mov");
        assertEquals(0, fw.getFileList("").length);
        // Deleting again counts as done.
        fw.deleteFile("dir/renamed.mov");
        assertFalse(fw.move("dir/renamed.mov", "dir/other.mov"));
    }

    @Test
    public void writesAndReadsInParts() throws Exception {
        try (OutputStream os = fw.getOutputStream("a.bin", 0, 5L)) {
            os.write(bytes("01234"));
        }
        try (OutputStream os = fw.getOutputStream("a.bin", 5, 5L)) {
            os.write(bytes("56789"));
        }
        assertArrayEquals(bytes("0123456789"), read("a.bin"));
        try (InputStream is = fw.getInputStream("a.bin", 7, null)) {
            assertArrayEquals(bytes("789"), IOUtils.toByteArray(is));
        }
        // The whole-file stream refuses a name that exists.
        try {
            fw.getOutputStream("a.bin");
            fail();
        } catch (FileWorkerException ex) {
            assertTrue(ex.getMessage().contains("File already exists"));
        }
        assertEquals(1, fw.getFileList("").length);
        assertTrue(fw.getTotalCapacity("") >= fw.getFreeCapacity(""));
        assertEquals(fw.getTotalCapacity("") - fw.getFreeCapacity(""), fw.getUsedCapacity(""));
    }
}
