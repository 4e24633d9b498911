package com.velsanix.beans.fileworker;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.types.FileInformation;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class LocalFSFileWorkerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void standAlone() {
        PropertyLookup.useStandAloneModeForTestingPurposes();
    }

    private LocalFSFileWorker worker() throws Exception {
        return new LocalFSFileWorker(folder.getRoot().toURI());
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    @Test
    public void writesListsReadsMovesAndDeletes() throws Exception {
        LocalFSFileWorker fw = worker();
        try (OutputStream os = fw.getOutputStream("in/clip.mov")) {
            os.write(bytes("0123456789"));
        }
        FileInformation[] list = fw.getFileList("");
        assertEquals(1, list.length);
        assertEquals("in/clip.mov", list[0].getPath());
        assertEquals(10, list[0].getSize());

        assertTrue(fw.move("in/clip.mov", "out/clip.mov"));
        try (InputStream is = fw.getInputStream("out/clip.mov")) {
            assertArrayEquals(bytes("0123456789"), IOUtils.toByteArray(is));
        }
        fw.deleteFile("out/clip.mov");
        assertEquals(0, fw.getFileList("").length);
    }

    @Test
    public void writesAPartInPlaceAndReadsFromAnOffset() throws Exception {
        LocalFSFileWorker fw = worker();
        Files.write(folder.getRoot().toPath().resolve("a.bin"), bytes("0123456789"));

        // A part written at an offset keeps what the file holds before and after it.
        try (OutputStream os = fw.getOutputStream("a.bin", 3, 2L)) {
            os.write(bytes("xy"));
        }
        assertArrayEquals(bytes("012xy56789"), Files.readAllBytes(folder.getRoot().toPath().resolve("a.bin")));

        // A part past the end extends the file.
        try (OutputStream os = fw.getOutputStream("a.bin", 10, null)) {
            os.write(bytes("AB"));
        }
        try (InputStream is = fw.getInputStream("a.bin", 8, null)) {
            assertEquals(4, is.available());
            assertEquals(1, is.skip(1));
            assertArrayEquals(bytes("9AB"), IOUtils.toByteArray(is));
        }
        assertEquals(12, fw.getFileInformation("a.bin").getSize());
    }

    @Test
    public void refusesPathsOutsideTheStorage() throws Exception {
        LocalFSFileWorker fw = worker();
        try {
            fw.getOutputStream("../escape.bin", 0, null);
            fail();
        } catch (FileWorkerException ex) {
            assertEquals(FileWorkerException.Reason.PERMISSION_DENIED, ex.getReason());
        }
        try {
            fw.getFileInformation("missing.bin");
            fail();
        } catch (FileWorkerException ex) {
            assertEquals(FileWorkerException.Reason.NOT_FOUND, ex.getReason());
        }
        assertFalse(fw.move("missing.bin", "other.bin"));
    }

    @Test
    public void wrapperBuffersPartsAndStoresThemOnFinish() throws Exception {
        LocalFSFileWorker inner = worker();
        FileWorkerPartialOutputWrapper fw = new FileWorkerPartialOutputWrapper(folder.getRoot().toURI(), new WholeFileWorker(inner));
        try (OutputStream os = fw.getOutputStream("p.bin", 5, null)) {
            os.write(bytes("56789"));
        }
        try (OutputStream os = fw.getOutputStream("p.bin", 0, 5L)) {
            os.write(bytes("01234"));
        }
        // Until finishWrite the parts are only in the wrapper's buffer.
        assertFalse(Files.exists(folder.getRoot().toPath().resolve("p.bin")));
        assertEquals(10, fw.getFileInformation("p.bin").getSize());
        fw.finishWrite("p.bin");
        assertArrayEquals(bytes("0123456789"), Files.readAllBytes(folder.getRoot().toPath().resolve("p.bin")));
        assertFalse(FileWorkerPartialOutputWrapper.isManaged(folder.getRoot().toURI(), "p.bin"));
    }

    /**
     * A worker that can only write whole files, as FTP, S3 and SMB are.
     */
    static class WholeFileWorker implements FileWorker {

        final FileWorker fw;

        WholeFileWorker(FileWorker fw) {
            this.fw = fw;
        }

        public FileInformation[] getFileList(String subpath) throws FileWorkerException {
            return fw.getFileList(subpath);
        }

        public FileInformation getFileInformation(String subpath) throws FileWorkerException {
            return fw.getFileInformation(subpath);
        }

        public InputStream getInputStream(String subpath) throws FileWorkerException {
            return fw.getInputStream(subpath);
        }

        public InputStream getInputStream(String subpath, long offset, Long bytes) throws FileWorkerException, java.io.IOException {
            return fw.getInputStream(subpath, offset, bytes);
        }

        public OutputStream getOutputStream(String subpath) throws FileWorkerException {
            return fw.getOutputStream(subpath);
        }

        public boolean move(String oldPath, String newPath) {
            return fw.move(oldPath, newPath);
        }

        public void deleteFile(String subpath) throws FileWorkerException {
            fw.deleteFile(subpath);
        }

        public void close() throws FileWorkerException {
            fw.close();
        }
    }
}
