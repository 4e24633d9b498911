/*
 * Tests FCS restore against a local FinalCutServer instance, which is started with port 0 once for
 * the class and stopped after all tests have run. The main test writes an original file into a
 * storage and makes a clip item with fcsvs_ metadata. It puts that item into a collection with
 * fcs_ metadata, registers a resource pointing at the server's url under a new tag, and runs the
 * restore task with the item and the tag. It then inspects only the productions and assets the
 * server recorded after that call, checking their metadata, project path, name and transferred
 * bytes.
 */
package com.velsanix.server.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.JobBeanRemote;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.FinalCutServerType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ResourceType;
import com.velsanix.job.FCSRestoreBeanRemote;
import com.velsanix.stubs.finalcutserver.FinalCutServer;
import com.velsanix.tools.SetMap;
import com.velsanix.types.TaskReturnValue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * FCSRestoreBean hands an item to Final Cut Server (the stand-in): a production for each of the
 * item's collections, with the collection's fcs_ metadata, and an asset of the item's original
 * file in it, with the item's fcsvs_ metadata.
 */
public class FinalCutServerTest {

    private static final String USER = "admin";

    private static FinalCutServer server;
    private static String url;

    @BeforeClass
    public static void server() throws Exception {
        server = new FinalCutServer(Media.folder("fcs"));
        // This url is what resource() registers, so each restore in this class goes to this
        // server.
        url = server.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Arguments are read in name, value pairs; an odd count throws ArrayIndexOutOfBoundsException
     * on the last name. Every field goes into a single timespan from -INF to +INF.
     */
    static MetadataType metadata(String... nameValues) {
        MetadataType metadata = new MetadataType();
        MetadataType.Timespan timespan = new MetadataType.Timespan();
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        for (int i = 0; i < nameValues.length; i += 2) {
            MetadataFieldValueType field = new MetadataFieldValueType();
            field.setName(nameValues[i]);
            MetadataValueType value = new MetadataValueType();
            value.setValue(nameValues[i + 1]);
            field.getValue().add(value);
            timespan.getField().add(field);
        }
        metadata.getTimespan().add(timespan);
        return metadata;
    }

    /**
     * Creates a STRING field. A RequestException is caught so that a field left by an earlier run
     * does not stop the test.
     */
    private static void field(String name) throws Exception {
        MetadataFieldType field = new MetadataFieldType();
        field.setType(MetadataFieldTypeType.STRING);
        try {
            FinalCutProjectTest.bean(MetadataFieldBeanRemote.class).putMetadataField(field, name);
        } catch (RequestException ex) {
            // made by an earlier run
        }
    }

    private static String resource() throws Exception {
        // The tag is "fcs" followed by a UUID without dashes. Each call therefore registers a new
        // resource, and the restore cannot pick up a resource from an earlier run.
        String tag = "fcs" + UUID.randomUUID().toString().replace("-", "");
        ResourceType resource = new ResourceType();
        FinalCutServerType fcs = new FinalCutServerType();
        fcs.setTag(tag);
        fcs.setUrl(url);
        resource.setFinalcutserver(fcs);
        FinalCutProjectTest.bean(ResourceBeanRemote.class).createResource(resource);
        return tag;
    }

    @Test
    public void itemIsRestoredAsAnAssetOfItsCollectionsProduction() throws Exception {
        field("fcs_title");
        field("fcsvs_title");
        ProjectTestBeanRemote fixture = FinalCutProjectTest.fixture();
        File media = Media.folder("restore");
        Media.write(new File(media, "restore.mov"), "the original's bytes");
        String storage = fixture.createStorage(media.getPath());
        // The item carries both a plain title and fcsvs_title. Only the fcsvs_title value is
        // expected on the asset.
        String item = fixture.createClip(storage, metadata("title", "Restore", "fcsvs_title", "Long Interview"),
                Media.movie(250), Arrays.asList("restore.mov"), USER)[0];

        CollectionBeanRemote collections = FinalCutProjectTest.bean(CollectionBeanRemote.class);
        // A UUID in the name, together with an empty metadata map, gives a new collection on each
        // run.
        SiteId collection = SiteId.generateId(collections.postCollection(USER, "FinalCutServerTest " + UUID.randomUUID(),
                null, null, null, null, new HashMap<String, List<String>>()).getId());
        SetMap<String, String> values = new SetMap<String, String>();
        values.put("fcs_title", "Promo Spring");
        FinalCutProjectTest.bean(MetadataBeanRemote.class).setCollectionFieldValue(collection, values);
        collections.putCollectionContent(collection, SiteId.generateId(item), "item", false, false);

        // These counts mark where this call's entries begin in the server's shared lists. The
        // subList calls below then ignore productions and assets recorded by other tests or
        // earlier calls.
        int productions = server.getProductions().size();
        int assets = server.getAssets().size();
        TaskReturnValue result = FinalCutProjectTest.bean(FCSRestoreBeanRemote.class)
                .restore(new MapTaskData().with("items", item).with("tag", resource()));
        assertEquals(TaskReturnValue.ReturnCode.OK, result.getRC());

        List<FinalCutServer.Production> made = server.getProductions().subList(productions, server.getProductions().size());
        assertEquals(1, made.size());
        // The test expects the fcs_ prefix to be dropped, so fcs_title arrives as title on the
        // production.
        assertEquals(Collections.singletonMap("title", "Promo Spring"), made.get(0).metadata);
        List<FinalCutServer.Asset> transferred = server.getAssets().subList(assets, server.getAssets().size());
        assertEquals(1, transferred.size());
        FinalCutServer.Asset asset = transferred.get(0);
        assertTrue(asset.created);
        // The asset must be filed under the production this restore created.
        assertEquals(made.get(0).path, asset.projectPath);
        assertEquals("restore.mov", asset.name);
        // The test expects fcsvs_title to arrive as TITLE and the item's plain title not to be
        // sent at all.
        assertEquals(Collections.singletonMap("TITLE", "Long Interview"), asset.metadata);
        // Reads the file the server received and compares its UTF-8 text with what was written to
        // storage.
        assertEquals("the original's bytes", new String(Files.readAllBytes(asset.file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void restoreOfAGroupWithNoItemsMakesAJob() throws Exception {
        field("fcsvs_server");
        JobBeanRemote jobs = FinalCutProjectTest.bean(JobBeanRemote.class);
        // A random group name with no items is passed. The test only checks that a job is still
        // created and that its type is FCS_RESTORE.
        JobType job = jobs.newFCSRestoreJob("empty" + UUID.randomUUID(), USER, null, null, null);
        assertEquals("FCS_RESTORE", job.getType());
        // The job is aborted once checked, so it does not keep running after the test.
        jobs.abortJob(new SiteId(job.getJobId()));
    }
}
