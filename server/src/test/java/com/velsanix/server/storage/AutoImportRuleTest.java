/*
 * Drives the storage auto-import rules from a test client through the remote AutoImportRuleBean
 * and checks what a storage scan does with a rule in place. Each test makes a local storage on its
 * own subfolder, and rule() builds the document that setRule takes. The first test sets, replaces
 * and removes a rule and checks that unknown storages and tags are refused. The second relies on
 * the licence refusal to show which files the scan tries to import. The third scans before setting
 * the rule, then starts the import through StorageTestBean and reads back the job's data and the
 * new item's metadata.
 */
package com.velsanix.server.storage;

import com.velsanix.beans.AutoImportRuleBeanRemote;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.ShapeTagBeanRemote;
import com.velsanix.db.ImportableFile;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.AutoImportRuleType;
import com.velsanix.generated.FilenameFilterType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.generated.TranscodePresetType;
import com.velsanix.server.Deployment;
import com.velsanix.server.job.JobSteps;
import com.velsanix.tools.ClassToXML;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Auto-import rules of storages, set by a client in another JVM, and the auto-import of the files a
 * scan finds. Auto-import jobs check the licence first (and none exists): the scan's call is
 * refused there, and the import itself begins behind the check (StorageTestBean).
 */
public class AutoImportRuleTest {

    /**
     * One folder serves the whole class, so each test asks for a subfolder under its own name
     * (rule, scan, import); newFolder fails on a name already made.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set once in deploy and shared by every test; it comes from the remote context, which makes
     * it the client in another JVM.
     */
    static AutoImportRuleBeanRemote rules;

    @BeforeClass
    public static void deploy() throws Exception {
        // Called first, because the tests also use StorageScanTest's localStorage, scan and
        // storageBean.
        StorageScanTest.deploy();
        rules = (AutoImportRuleBeanRemote) Deployment.remoteContext().lookup(AutoImportRuleBeanRemote.class.getName());
    }

    /** A rule with the title as default metadata, ruleTitle=title as job metadata, the filter and tags. */
    static AutoImportRuleType rule(String title, String exclude, String... tags) {
        AutoImportRuleType rule = new AutoImportRuleType();
        // The title is put into the XML text as it is; the timespan from -INF to +INF makes the
        // title field hold for the whole item.
        rule.setMetadata(ClassToXML.xmlToClass(MetadataType.class, "<MetadataDocument xmlns=\"http://xml.velsanix.com/schema/velsanix\">"
            + "<timespan start=\"-INF\" end=\"+INF\"><field><name>title</name><value>" + title + "</value></field></timespan></MetadataDocument>"));
        SimpleMetadataType jobMetadata = new SimpleMetadataType();
        SimpleMetadataType.Field field = new SimpleMetadataType.Field();
        // The job metadata has this single field, which is why the tests read it back at index 0.
        field.setKey("ruleTitle");
        field.setValue(title);
        jobMetadata.getField().add(field);
        rule.setJobmetadata(jobMetadata);
        // A null exclude gives a rule with no exclude filter, as in the first and the third calls.
        if (exclude != null) {
            FilenameFilterType filter = new FilenameFilterType();
            filter.setPattern(exclude);
            rule.getExcludeFilter().add(filter);
        }
        // With no tags passed, the tag list stays empty; the replacement check relies on this.
        rule.getTag().addAll(Arrays.asList(tags));
        return rule;
    }

    @Test
    public void aClientInAnotherJvmSetsReadsAndRemovesAStoragesRule() throws Exception {
        Context remote = Deployment.remoteContext();
        // The nanoTime suffix gives a tag name not used in earlier runs on the same deployment.
        String tag = "air" + System.nanoTime();
        TranscodePresetType preset = new TranscodePresetType();
        preset.setFormat("mp4");
        ((ShapeTagBeanRemote) remote.lookup(ShapeTagBeanRemote.class.getName())).createTag(tag, preset);
        Storage storage = StorageScanTest.localStorage(folder.newFolder("rule").toPath());

        // The rule names the tag made just above, so setRule finds it.
        rules.setRule(storage.getId(), rule("first", null, tag));
        AutoImportRuleType stored = rules.getRuleDocument(storage.getId());
        assertEquals(storage.getId().toString(), stored.getStorage());
        assertEquals(Arrays.asList(tag), stored.getTag());
        assertEquals("first", stored.getJobmetadata().getField().get(0).getValue());

        // Setting it again replaces it.
        rules.setRule(storage.getId(), rule("second", ".*\\.tmp"));
        stored = rules.getRuleDocument(storage.getId());
        // The second rule was built with no tags, so an empty list shows the old rule was replaced
        // and not merged.
        assertTrue(stored.getTag().isEmpty());
        assertEquals(".*\\.tmp", stored.getExcludeFilter().get(0).getPattern());

        // After removal, getRuleDocument has to throw NotFoundException; a document returned
        // reaches fail.
        rules.removeRule(storage.getId());
        try {
            rules.getRuleDocument(storage.getId());
            fail("The rule was not removed");
        } catch (NotFoundException ex) {
            // expected
        }
        // An unknown storage or tag is refused.
        try {
            // No storage with this id exists, so setRule throws NotFoundException before it stores
            // anything.
            rules.setRule(SiteId.generateId("VX-999999999"), rule("third", null));
            fail("An unknown storage got a rule");
        } catch (NotFoundException ex) {
            // expected
        }
        try {
            // Prefixing "unknown" yields a tag name that was never created.
            rules.setRule(storage.getId(), rule("third", null, "unknown" + tag));
            fail("A rule with an unknown tag was set");
        } catch (NotFoundException ex) {
            // expected
        }
    }

    @Test
    public void theScansAutoImportIsRefusedByTheLicenceWhileExcludedFilesStayOut() throws Exception {
        Path root = folder.newFolder("scan").toPath();
        // draft.tmp matches the exclude pattern .*\.tmp and is written before the storage is
        // registered, so the first scan finds it.
        Files.write(root.resolve("draft.tmp"), "abc".getBytes(StandardCharsets.US_ASCII));
        Storage storage = StorageScanTest.localStorage(root);
        // The rule is in place before any scan, so the filter applies to the file already there.
        rules.setRule(storage.getId(), rule("scanned", ".*\\.tmp"));

        // The excluded file is found but started no import (which the licence would have refused).
        StorageScanTest.scan(storage);
        Collection<ImportableFile> importables = StorageScanTest.storageBean.notImportedFiles(storage.getId());
        // The excluded file is still listed among the files not yet imported, but it is marked as
        // not auto-importable.
        assertEquals(1, importables.size());
        assertFalse(importables.iterator().next().isAutoImportable());

        // clip.mov matches no exclude filter, so the next scan tries to auto-import it.
        Files.write(root.resolve("clip.mov"), "0123456789".getBytes(StandardCharsets.US_ASCII));
        try {
            StorageScanTest.scan(storage);
            fail("The auto-import ran without a licence");
        } catch (LicenseException ex) {
            // expected
        }
        // The refused import does not undo the scan: clip.mov is still recorded as a file of the
        // storage.
        assertEquals(1, StorageScanTest.storageBean.getFiles(storage.getId(), Arrays.asList("clip.mov")).size());
    }

    @Test
    public void behindTheLicenceTheAutoImportJobImportsTheFileWithTheRulesMetadata() throws Exception {
        Path root = folder.newFolder("import").toPath();
        Files.write(root.resolve("clip.mov"), "0123456789".getBytes(StandardCharsets.US_ASCII));
        Storage storage = StorageScanTest.localStorage(root);
        // Scanned before the rule is set, so that the scan's own auto-import is not refused.
        StorageScanTest.scan(storage);
        // Setting the rule after the scan means it is in force for the job started below.
        rules.setRule(storage.getId(), rule("From the rule", null));

        SiteId fileId = StorageScanTest.storageBean.getFiles(storage.getId(), Arrays.asList("clip.mov")).get("clip.mov").getId();
        // The fixture starts the job behind the licence check and returns the job id at index 0
        // and the new item's id at index 1.
        SiteId[] jobAndItem = ClassToXML.getBean(StorageTestBeanRemote.class).startAutoImportJob(fileId);
        // Waits up to 60000 ms for one of the three end states; any of them ends the wait, and the
        // next line checks which.
        JobType job = JobSteps.waitFor(jobAndItem[0], 60000, "FINISHED", "FAILED_TOTAL", "ABORTED");
        // The failure message is the whole job document as XML, so a failed run shows the job's
        // own record.
        assertEquals(ClassToXML.classToXml(new ObjectFactory().createJobDocument(job)), "FINISHED", job.getStatus());
        // The rule's job metadata is copied into the job's data.
        assertTrue(job.getData().stream().anyMatch(d -> "ruleTitle".equals(d.getKey()) && "From the rule".equals(d.getValue())));
        MetadataBeanRemote metadata = ClassToXML.getBean(MetadataBeanRemote.class);
        // The title comes from the rule's default metadata; originalFilename comes from the name
        // of the scanned file.
        assertEquals("From the rule", metadata.getMetadataFieldValue("item", jobAndItem[1], "title"));
        assertEquals("clip.mov", metadata.getMetadataFieldValue("item", jobAndItem[1], "originalFilename"));
    }
}
