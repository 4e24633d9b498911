package com.velsanix.server.storage;

import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.ShapeTagBeanRemote;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.beans.StorageRuleBeanRemote;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.generated.StorageRuleType;
import com.velsanix.generated.TranscodePresetType;
import com.velsanix.server.Deployment;
import com.velsanix.storage.StorageRule;
import com.velsanix.tools.ClassToXML;
import com.velsanix.types.FileStateType;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A storage rule through the deployed beans: the rule asks for the item's tagged shape on a second
 * storage, the storage rule service starts a copy job, and the job runner copies the file there.
 */
public class StorageRuleTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    static StorageBeanRemote storageBean;
    static StorageRuleBeanRemote ruleBean;
    static ShapeTagBeanRemote tagBean;
    static StorageTestBeanRemote fixture;

    @BeforeClass
    public static void deploy() throws Exception {
        Context context = Deployment.setUp();
        storageBean = (StorageBeanRemote) context.lookup(StorageBeanRemote.class.getName());
        ruleBean = (StorageRuleBeanRemote) context.lookup(StorageRuleBeanRemote.class.getName());
        tagBean = (ShapeTagBeanRemote) context.lookup(ShapeTagBeanRemote.class.getName());
        fixture = (StorageTestBeanRemote) context.lookup(StorageTestBeanRemote.class.getName());
        // localStorage and scan need StorageScanTest's beans.
        StorageScanTest.deploy();
    }

    @Test
    public void aRuleCopiesTheFileToASecondStorage() throws Exception {
        Path source = folder.newFolder("source").toPath();
        Path target = folder.newFolder("target").toPath();
        Files.write(source.resolve("clip.mov"), "0123456789".getBytes(StandardCharsets.US_ASCII));
        Storage first = StorageScanTest.localStorage(source);
        // The target folder starts empty, so any file found in it is the copy.
        Storage second = StorageScanTest.localStorage(target);
        StorageScanTest.scan(first);
        File file = storageBean.getFiles(first.getId(), Arrays.asList("clip.mov")).get("clip.mov");
        // Only a closed file is copied; a scan closes files once they have stopped changing.
        storageBean.closeFile(file.getId());

        String tag = "StorageRuleTest" + System.nanoTime();
        // A shape tag is created with a transcode preset; the rule and the item are keyed by this
        // tag.
        TranscodePresetType preset = new TranscodePresetType();
        preset.setFormat("mp4");
        tagBean.createTag(tag, preset);
        // The file becomes the item's shape for the tag, which is the shape the rule asks to have
        // on the second storage.
        SiteId item = fixture.createItemWithFile(file.getId(), tag);
        StorageRuleType rule = new StorageRuleType();
        // The rule lists the target storages by their ids as strings.
        rule.getStorage().add(second.getId().toString());
        ruleBean.setStorageRule(item, StorageRule.Type.ITEM, tag, rule);

        // The storage rule service, as the program's start runs it, schedules the copy.
        long deadline = System.currentTimeMillis() + 90000;
        // The service runs on its own schedule, so the target is polled every 500 ms for up to 90
        // seconds.
        List<String> copies;
        FileStateType state = null;
        do {
            Thread.sleep(500);
            // Files.walk holds directory handles until the stream is closed; paths are taken
            // relative to target because the copy's name is not fixed here.
            try (Stream<Path> files = Files.walk(target)) {
                copies = files.filter(Files::isRegularFile).map(p -> target.relativize(p).toString()).collect(Collectors.toList());
            }
            // A copy can be on disk before its file is closed, so the loop goes on until the state
            // is CLOSED.
            if (copies.size() == 1) {
                state = storageBean.getFiles(second.getId(), copies).get(copies.get(0)).getState();
            }
        } while (!FileStateType.CLOSED.equals(state) && System.currentTimeMillis() < deadline);
        // After a timeout these checks report what was found.
        assertEquals(1, copies.size());
        assertArrayEquals("0123456789".getBytes(StandardCharsets.US_ASCII), Files.readAllBytes(target.resolve(copies.get(0))));
        assertEquals(FileStateType.CLOSED, state);
    }

    static SiteId collection() throws Exception {
        // The nanoTime suffix gives each collection a name of its own.
        return new SiteId(ClassToXML.getBean(CollectionBeanRemote.class).postCollection("admin", "StorageRuleTest" + System.nanoTime(), null, null, null, null, null).getId());
    }

    @Test
    public void aTaggedRuleIsStoredBesideTheDefaultRule() throws Exception {
        SiteId collection = collection();
        String tag = "StorageRuleTest" + System.nanoTime();
        TranscodePresetType preset = new TranscodePresetType();
        preset.setFormat("mp4");
        tagBean.createTag(tag, preset);
        // A null tag sets the default rule; the tagged rule below is kept beside it and does not
        // replace it.
        ruleBean.setStorageRule(collection, StorageRule.Type.COLLECTION, null, new StorageRuleType());
        ruleBean.setStorageRule(collection, StorageRule.Type.COLLECTION, tag, new StorageRuleType());
        assertEquals(2, ruleBean.getStorageRulesDocument(collection, StorageRule.Type.COLLECTION).getTag().size());
    }

    @Test
    public void aCollectionIsAddedToACollectionWithARule() throws Exception {
        SiteId parent = collection();
        ruleBean.setStorageRule(parent, StorageRule.Type.COLLECTION, null, new StorageRuleType());
        // putCollectionContent returns true once the child collection is added.
        assertTrue(ClassToXML.getBean(CollectionBeanRemote.class).putCollectionContent(parent, collection(), "collection", false, false));
    }
}
