package com.velsanix.server.storage;

import com.velsanix.beans.fileworker.CountingFileWorker;
import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.configuration.ConfigurationBeanRemote;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.server.Deployment;

import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.naming.Context;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A file worker plugin named by the fileworkerPlugin setting serves its scheme.
 */
public class FileWorkerPluginTest {

    /**
     * One folder for the whole class, removed once the class has run.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theSettingNamesTheWorkerOfAScheme() throws Exception {
        Context context = Deployment.context();
        ConfigurationPropertyType plugins = new ConfigurationPropertyType();
        plugins.setKey(PropertyLookup.PropertyKey.FILE_WORKER_PLUGIN.key);
        // The value pairs a scheme, here counting, with the worker class it names after the equals
        // sign.
        plugins.setValue("counting=CountingFileWorker");
        ((ConfigurationBeanRemote) context.lookup(ConfigurationBeanRemote.class.getName())).setProperty(plugins);
        // The settings are cached for a minute; the new one is put into the cache as well.
        PropertyLookup.update(plugins.getKey(), plugins.getValue(), false);

        Path root = folder.newFolder("plugin").toPath();
        // MADE is static and counts across the JVM, so the check is made against its value just
        // before the request.
        int made = CountingFileWorker.MADE.get();
        // The URI path is the temporary folder's own path, so a.txt written below must appear in
        // root.
        FileWorker fw = FileWorkerFactory.getFileWorker(new URI("counting://" + root.toUri().getPath()));
        assertTrue(fw instanceof CountingFileWorker);
        // One worker asked for, one made.
        assertEquals(made + 1, CountingFileWorker.MADE.get());
        try (OutputStream os = fw.getOutputStream("a.txt")) {
            os.write("abc".getBytes(StandardCharsets.US_ASCII));
        }
        assertArrayEquals("abc".getBytes(StandardCharsets.US_ASCII), Files.readAllBytes(root.resolve("a.txt")));
        // A scheme that no worker or plugin serves has none.
        assertNull(FileWorkerFactory.getFileWorker(new URI("nothing://host/")));
    }
}
