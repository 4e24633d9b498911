package com.velsanix.beans.fileworker;

import com.velsanix.configuration.PropertyLookup;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

/**
 * A growing file read through GrowingFileWorker over a local folder, while another thread writes
 * it.
 */
public class GrowingFileWorkerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void standAlone() {
        // Workers run in stand-alone mode, without their container.
        PropertyLookup.useStandAloneModeForTestingPurposes();
        FileWorkerFactory.useStandAloneModeForTestingPurposes();
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /** Appends to the file after a pause, in a thread of its own. */
    static Thread appendLater(Path file, String data, long delay) {
        // An exception ends only the writer thread; the test then sees a short read.
        Thread writer = new Thread(() -> {
            try {
                Thread.sleep(delay);
                // CREATE lets the same helper make a file that isn't there yet.
                Files.write(file, bytes(data), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        });
        writer.start();
        return writer;
    }

    GrowingFileWorker worker() throws Exception {
        URI root = folder.getRoot().toURI();
        GrowingFileWorker fw = new GrowingFileWorker(FileWorkerFactory.getFileWorker(root), root, true);
        // Kept above the writers' pauses below (1000 and 1500), so the reader is still waiting
        // when data arrives.
        fw.setGrowingWaitTime(3000);
        return fw;
    }

    @Test
    public void readsWhatIsWrittenWhileItReads() throws Exception {
        Path file = folder.getRoot().toPath().resolve("live.mxf");
        Files.write(file, bytes("01234"));
        // The reader reaches the end of the first five bytes while the rest is still to come.
        Thread writer = appendLater(file, "56789", 1500);
        try (InputStream is = worker().getInputStream("live.mxf")) {
            assertArrayEquals(bytes("0123456789"), IOUtils.toByteArray(is));
        }
        // The writer is finished before the temporary folder is removed.
        writer.join();
    }

    @Test
    public void waitsForAFileThatIsNotThereYet() throws Exception {
        Path file = folder.getRoot().toPath().resolve("later.mxf");
        Thread writer = appendLater(file, "abc", 1000);
        // Offset 1 into a file written only after the read starts: "bc".
        try (InputStream is = worker().getInputStream("later.mxf", 1, null)) {
            assertArrayEquals(bytes("bc"), IOUtils.toByteArray(is));
        }
        writer.join();
    }

    @Test
    public void theLengthOfOneFileDoesNotEndTheReadOfAnother() throws Exception {
        // One worker for both files: the length it saw for the first must not cut off the read of
        // the second.
        GrowingFileWorker fw = worker();
        Files.write(folder.getRoot().toPath().resolve("first.mxf"), bytes("01234"));
        try (InputStream is = fw.getInputStream("first.mxf")) {
            assertArrayEquals(bytes("01234"), IOUtils.toByteArray(is));
        }
        Path second = folder.getRoot().toPath().resolve("second.mxf");
        Files.write(second, bytes("abcde"));
        Thread writer = appendLater(second, "fghij", 1500);
        try (InputStream is = fw.getInputStream("second.mxf")) {
            assertArrayEquals(bytes("abcdefghij"), IOUtils.toByteArray(is));
        }
        writer.join();
    }

    @Test
    public void aFileThatNeverAppearsIsAnError() throws Exception {
        // The missing file is reported on read, not when the stream is opened.
        try (InputStream is = worker().getInputStream("never.mxf")) {
            is.read();
            fail();
        } catch (java.io.IOException ex) {
            // expected
        }
    }
}
