/*
 * Checks quota rules on one storage through the deployed QuotaBean. A test writes files into a
 * local storage, scans them in and gives each file an item. It then adds two STORAGE rules whose
 * limits sit on either side of the files' total size, adds one more file, re-evaluates the rule
 * that was within its limit, and checks that it is now exceeded.
 */
package com.velsanix.server.storage;

import com.velsanix.beans.QuotaBeanRemote;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.db.File;
import com.velsanix.db.Storage;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.QuotaResourceType;
import com.velsanix.generated.QuotaRuleType;
import com.velsanix.server.Deployment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Quota rules on a storage through the deployed beans: a rule whose limit the storage's files
 * exceed is reported as exceeded, one within its limit is not.
 */
public class QuotaTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    static QuotaBeanRemote quotaBean;
    static StorageBeanRemote storageBean;
    static StorageTestBeanRemote fixture;

    @BeforeClass
    public static void deploy() throws Exception {
        Context context = Deployment.setUp();
        quotaBean = (QuotaBeanRemote) context.lookup(QuotaBeanRemote.class.getName());
        storageBean = (StorageBeanRemote) context.lookup(StorageBeanRemote.class.getName());
        fixture = (StorageTestBeanRemote) context.lookup(StorageTestBeanRemote.class.getName());
        StorageScanTest.deploy();
    }

    /**
     * Builds a rule on the storage's id with a single resource and its limit.
     */
    static QuotaRuleType rule(Storage storage, QuotaResourceType resource, long limit) {
        QuotaRuleType rule = new QuotaRuleType();
        rule.setStorage(storage.getId().toString());
        QuotaRuleType.Resource r = new QuotaRuleType.Resource();
        r.setName(resource);
        r.setLimit(limit);
        rule.getResource().add(r);
        return rule;
    }

    /**
     * Gathers the ids of the rules that getRuleDocuments returns for these flags; the test reads
     * this set as the rules that are over their limit.
     */
    static Set<String> exceeded() {
        Set<String> ids = new HashSet<>();
        for (QuotaRuleType rule : quotaBean.getRuleDocuments(false, true).getRule()) {
            ids.add(rule.getId());
        }
        return ids;
    }

    @Test
    public void aRuleIsExceededByTheFilesOfItsStorage() throws Exception {
        Path root = folder.newFolder("quota").toPath();
        Files.write(root.resolve("a.mov"), "0123456789".getBytes(StandardCharsets.US_ASCII));
        Files.write(root.resolve("b.mov"), "01234".getBytes(StandardCharsets.US_ASCII));
        Storage storage = StorageScanTest.localStorage(root);
        StorageScanTest.scan(storage);
        Map<String, File> files = storageBean.getFiles(storage.getId(), Arrays.asList("a.mov", "b.mov"));
        // Each scanned file is given an item before any rule is added.
        for (File f : files.values()) {
            fixture.createItemWithFile(f.getId(), null);
        }

        // The files total 10 + 5 = 15 bytes, so a limit of 12 is exceeded and a limit of 15 is met
        // exactly.
        QuotaRuleType over = quotaBean.addRule(rule(storage, QuotaResourceType.STORAGE, 12));
        QuotaRuleType within = quotaBean.addRule(rule(storage, QuotaResourceType.STORAGE, 15));
        // The usage reported with the added rule is that 15-byte total.
        assertEquals(Long.valueOf(15), over.getResource().get(0).getUsage());
        assertTrue(exceeded().contains(over.getId()));
        // A usage equal to the limit is within it.
        assertFalse(exceeded().contains(within.getId()));

        // One more file on the storage, and the other rule is exceeded too once it is evaluated.
        Files.write(root.resolve("c.mov"), "x".getBytes(StandardCharsets.US_ASCII));
        StorageScanTest.scan(storage);
        // c.mov adds 1 byte and is given an item like the others, bringing the usage to 16.
        fixture.createItemWithFile(storageBean.getFiles(storage.getId(), Arrays.asList("c.mov")).get("c.mov").getId(), null);
        // Without this evaluation the test expects no change in the within rule's state; the call
        // brings 16 above its limit of 15.
        quotaBean.evaluateRule(Identifier.valueOf(within.getId()));
        assertTrue(exceeded().contains(within.getId()));
    }
}
