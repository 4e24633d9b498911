package com.velsanix.server.site;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.generated.FileSynchronizationMethodType;
import com.velsanix.generated.FileSynchronizationRuleType;
import com.velsanix.generated.FileSynchronizationUriMethodType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SiteRuleType;
import com.velsanix.generated.URIListType;
import com.velsanix.server.Deployment;
import com.velsanix.server.Main;
import com.velsanix.site.Site;
import com.velsanix.site.SiteAPIHelper;
import com.velsanix.site.SiteBeanRemote;
import com.velsanix.site.SiteChangeset;
import com.velsanix.site.file.SiteFileBeanRemote;
import com.velsanix.stubs.site.SiteApiStandIn;
import com.velsanix.tools.ClassToXML;
import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import javax.naming.Context;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Multi-site synchronization between this deployment (site VX) and a second one (SecondSite, site
 * VB), each answering the other's site/ calls through the stand-in for the site REST layer. The
 * sites' own background services do the work: rules are shared, changesets are built from the
 * change log and announced, fetched and merged, and files wait for their data and are transferred.
 */
public class SiteSyncTest {

    /**
     * Milliseconds that waitFor keeps polling: 180000 is three minutes.
     */
    private static final long WAIT = 180000;
    private static final ObjectFactory OF = new ObjectFactory();

    /**
     * This deployment's site name, taken from its settings. The second site registers this
     * deployment under this name.
     */
    private static String here;
    private static SecondSite second;
    private static SiteApiStandIn standInHere;
    private static SiteApiStandIn standInThere;
    private static SiteSyncTestBeanRemote fixtureHere;
    private static SiteSyncTestBeanRemote fixtureThere;
    private static SiteBeanRemote siteHere;
    private static SiteBeanRemote siteThere;
    private static SiteFileBeanRemote siteFileThere;
    private static MetadataBeanRemote metadataThere;
    private static StorageBeanRemote storageHere;
    private static StorageBeanRemote storageThere;
    private static SecurityBeanRemote security;
    /**
     * Taken before any site is added, so that stop() removes only the sites this class added.
     */
    private static List<String> sitesBefore;
    /**
     * Kept so that stop() can delete this storage. The file test also registers its closed file in
     * it.
     */
    private static String storageIdHere;
    private static File filesHere;
    /**
     * addAwaitingFile registers its file in this storage.
     */
    private static String storageIdThere;

    @BeforeClass
    public static void start() throws Exception {
        Context contextHere = Deployment.setUp();
        here = Main.settings().getProperty("com.velsanix.site");
        // SecondSite.start deletes this folder and makes it again, so each run begins with an
        // empty one.
        File dir = new File("target/site-" + SecondSite.NAME).getAbsoluteFile();
        second = SecondSite.start(dir);
        Context contextThere = second.context();
        fixtureHere = (SiteSyncTestBeanRemote) contextHere.lookup(SiteSyncTestBeanRemote.class.getName());
        fixtureThere = (SiteSyncTestBeanRemote) contextThere.lookup(SiteSyncTestBeanRemote.class.getName());
        siteHere = (SiteBeanRemote) contextHere.lookup(SiteBeanRemote.class.getName());
        siteThere = (SiteBeanRemote) contextThere.lookup(SiteBeanRemote.class.getName());
        siteFileThere = (SiteFileBeanRemote) contextThere.lookup(SiteFileBeanRemote.class.getName());
        metadataThere = (MetadataBeanRemote) contextThere.lookup(MetadataBeanRemote.class.getName());
        storageHere = (StorageBeanRemote) contextHere.lookup(StorageBeanRemote.class.getName());
        storageThere = (StorageBeanRemote) contextThere.lookup(StorageBeanRemote.class.getName());
        security = (SecurityBeanRemote) contextHere.lookup(SecurityBeanRemote.class.getName());
        // Must come before the addSite calls below, or the added site would count as already
        // present and stop() would keep it.
        sitesBefore = fixtureHere.getSiteNames();

        standInHere = SiteApiStandIn.start(contextHere, 0);
        standInThere = SiteApiStandIn.start(contextThere, 0);
        // The sites are registered both ways with the same credentials and the ALWAYS policy, so
        // each site can call the other.
        siteHere.addSite(SecondSite.NAME, standInThere.getUri(), "admin", "admin", Site.SyncPolicy.ALWAYS);
        siteThere.addSite(here, standInHere.getUri(), "admin", "admin", Site.SyncPolicy.ALWAYS);

        // A storage on each site; files of the original shapes that wait for their data from
        // here are transferred over the file: URIs this site gives for them.
        filesHere = new File(dir, "files-" + here + "-" + UUID.randomUUID());
        File filesThere = new File(dir, "files-" + SecondSite.NAME);
        filesHere.mkdirs();
        filesThere.mkdirs();
        // The storage ids come back as strings; stop() and the file tests turn them into SiteId
        // values.
        storageIdHere = fixtureHere.createStorage(filesHere.toURI().toString());
        storageIdThere = fixtureThere.createStorage(filesThere.toURI().toString());
        FileSynchronizationRuleType fileRule = OF.createFileSynchronizationRuleType();
        fileRule.setTag("original");
        FileSynchronizationMethodType method = OF.createFileSynchronizationMethodType();
        FileSynchronizationUriMethodType uri = OF.createFileSynchronizationUriMethodType();
        uri.setScheme("file");
        method.setUri(uri);
        fileRule.setMethod(method);
        // The file rule is set on the second site only, the site that pulls files.
        siteFileThere.setRule(fileRule);
    }

    @AfterClass
    public static void stop() throws Exception {
        // The database of this deployment is shared: the sites and the storage this test added go
        // again, so that no later run synchronizes with a site that is gone.
        if (fixtureHere != null) {
            // Each round reads the names again and removes whatever is still new, sleeping 2
            // seconds between rounds, for at most 30 seconds. For example, with [VX] before and
            // [VX, VB] now, it removes [VB] and stops once a round finds nothing new.
            for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(2000)) {
                List<String> added = new ArrayList<String>(fixtureHere.getSiteNames());
                added.removeAll(sitesBefore);
                if (added.isEmpty()) {
                    break;
                }
                fixtureHere.removeSites(added);
            }
        }
        if (storageIdHere != null) {
            // Only this deployment's storage is deleted here; the second site's database is
            // dropped and made again on its next start.
            storageHere.deleteStorage(SiteId.generateId(storageIdHere), false);
        }
        if (standInHere != null) {
            standInHere.stop();
        }
        if (standInThere != null) {
            standInThere.stop();
        }
        if (second != null) {
            second.stop();
        }
    }

    @Test
    public void itemWithMetadataReachesTheOtherSiteThroughAChangeset() throws Exception {
        // A random title keeps the match unique, since the database here is shared between runs.
        String title = "site sync " + UUID.randomUUID();
        String itemId = fixtureHere.createItem("admin", "title", title);
        siteHere.addSiteRule(itemRule(), "item", itemId, null, false);

        // waitFor keeps retrying while the lookup fails with a RequestException. It returns the
        // title once the item's metadata has been merged on the other side.
        assertEquals(title, waitFor(() -> metadataThere.getMetadataFieldValue("item", SiteId.generateId(itemId), "title")));
        List<String> changesets = siteThere.getChangesForEntity("item", itemId).getUri();
        assertFalse(changesets.isEmpty());
        // Every changeset the second site holds for the item must have come from here and be both
        // fetched and merged.
        for (String uuid : changesets) {
            SiteChangeset changeset = siteThere.getSiteChangeset(uuid);
            assertEquals(here, changeset.getOrigin());
            assertTrue(changeset.getFetched());
            assertTrue(changeset.getMergedToLocal());
        }
    }

    @Test
    public void siteRuleLimitsWhatIsSynchronized() throws Exception {
        String leftOut = fixtureHere.createItem("admin", "title", "left out " + UUID.randomUUID());
        String sent = fixtureHere.createItem("admin", "title", "sent " + UUID.randomUUID());
        siteHere.addSiteRule(itemRule(), "item", sent, null, false);

        // Once the item with a rule has arrived, synchronization has run at least once since both
        // items were created.
        waitFor(() -> metadataThere.getMetadataFieldValue("item", SiteId.generateId(sent), "title"));
        // The item without a rule has its changesets here, and this site has gone past them in
        // announcing its changesets to the other site.
        Date built = new Date(0);
        // Keeps the latest build time among the changesets of the item without a rule. For
        // example, with changesets at 10:00:01 and 10:00:03, last ends as 10:00:03.
        for (String uuid : waitFor(() -> nonEmpty(siteHere.getChangesForEntity("item", leftOut)))) {
            Date timestamp = siteHere.getSiteChangeset(uuid).getTimestamp();
            built = timestamp.after(built) ? timestamp : built;
        }
        Date last = built;
        // The call gives null, and so keeps polling, while the site's timestamp is still before
        // last. It gives true once announcing has reached or passed it.
        waitFor(() -> siteHere.getSite(SecondSite.NAME).getTimestamp().before(last) ? null : true);

        assertTrue(siteThere.getChangesForEntity("item", leftOut).getUri().isEmpty());
        assertNoItemThere(leftOut);
    }

    @Test
    public void changesetAnnouncedWithoutARuleIsFetchedButNotMerged() throws Exception {
        String leftOut = fixtureHere.createItem("admin", "title", "announced " + UUID.randomUUID());
        List<SiteChangeset> changesets = new ArrayList<SiteChangeset>();
        // nonEmpty turns an empty list into null, so the wait lasts until this site has built a
        // changeset for the item.
        for (String uuid : waitFor(() -> nonEmpty(siteHere.getChangesForEntity("item", leftOut)))) {
            changesets.add(siteHere.getSiteChangeset(uuid));
        }
        // The changesets are announced by hand, without a rule, so the second site learns their
        // uuids as it would from an announcement.
        assertTrue(SiteAPIHelper.pushChangesetUuidsToSite(siteHere.getUUIDList(changesets), siteHere.getSite(SecondSite.NAME)));
        // An item created after it, with a rule: once its changesets are merged there, the earlier
        // ones were fetched and tried in the same or an earlier pass.
        String sent = fixtureHere.createItem("admin", "title", "sent " + UUID.randomUUID());
        siteHere.addSiteRule(itemRule(), "item", sent, null, false);

        waitFor(() -> metadataThere.getMetadataFieldValue("item", SiteId.generateId(sent), "title"));
        // An announced changeset without a rule is fetched, but it is not merged.
        for (SiteChangeset changeset : changesets) {
            SiteChangeset there = siteThere.getSiteChangeset(changeset.getUuid());
            assertTrue(there.getFetched());
            assertFalse(there.getMergedToLocal());
        }
        assertNoItemThere(leftOut);
    }

    @Test
    public void changesetKnownOnlyByItsUuidIsNotPassedOn() throws Exception {
        String uuid = UUID.randomUUID().toString();
        // A changeset that exists only as this object, with an entity id of this site's form that
        // the test never creates. No data is ever built here for the uuid.
        SiteChangeset announced = new SiteChangeset(null, uuid, "item", here + "-999999999", null, here);
        announced.setTimestamp(new Date());
        List<SiteChangeset> list = new ArrayList<SiteChangeset>();
        list.add(announced);
        Site there = siteHere.getSite(SecondSite.NAME);
        assertTrue(SiteAPIHelper.pushChangesetUuidsToSite(siteHere.getUUIDList(list), there));

        // The second site knows the uuid from the announcement but could not fetch it.
        assertFalse(siteThere.getSiteChangeset(uuid).getFetched());
        assertNull(SiteAPIHelper.fetchChangesetFromSite(uuid, there));
        URIListType asked = OF.createURIListType();
        asked.getUri().add(uuid);
        // The second site reports no availability for the uuid, since it holds only the uuid and
        // no data.
        assertTrue(SiteAPIHelper.getChangesetAvailability(asked, there).getUri().isEmpty());
    }

    @Test
    public void groupMemberChangeIsAnnouncedToASiteOnlyUnderAGroupRule() throws Exception {
        // The first 8 characters of a random uuid make short group names that do not clash between
        // runs.
        String parent = "sitesync_" + UUID.randomUUID().toString().substring(0, 8);
        String child = "sitesync_" + UUID.randomUUID().toString().substring(0, 8);
        security.addGroup(null, parent);
        security.addGroup(null, child);
        security.addGroupToGroup(null, child, parent);

        // Before the rule, no change to the membership is kept for the second site. After a group
        // rule on the parent, exactly one is kept.
        assertEquals(0, fixtureHere.keptGroupChanges(SecondSite.NAME, parent, child));
        SiteRuleType rule = OF.createSiteRuleType();
        rule.setSite(SecondSite.NAME);
        siteHere.addSiteRule(rule, "group", parent, null, false);
        assertEquals(1, fixtureHere.keptGroupChanges(SecondSite.NAME, parent, child));
    }

    @Test
    public void changesetConstructionJobBuildsCompleteChangesetsOfTheSitesEntities() throws Exception {
        String itemId = fixtureThere.createItem("admin", "title", "constructed " + UUID.randomUUID());
        siteThere.createChangesetConstructionJob();
        try {
            // The second request comes while the first job still waits and must be refused.
            siteThere.createChangesetConstructionJob();
            fail("A second construction job was queued while one waits");
        } catch (InvalidInputException expected) {
            // one at a time
        }

        // The job is reported while it waits or runs, and no more once finished.
        waitFor(() -> siteThere.getJobStatus().getStarted() == null ? true : null);
        boolean complete = false;
        for (String uuid : siteThere.getChangesForEntity("item", itemId).getUri()) {
            // Each changeset is uncompressed and parsed. complete becomes true if any of them is a
            // complete creation of the item. Boolean.TRUE.equals also handles a null isComplete.
            EntitySynchronizeType document = ClassToXML.xmlToClass(EntitySynchronizeType.class,
                SiteAPIHelper.uncompress(siteThere.getChangesetWithUuid(uuid)));
            complete |= Boolean.TRUE.equals(document.getItem().isComplete()) && document.getItem().isCreate();
        }
        assertTrue("No complete changeset of item " + itemId, complete);
    }

    @Test
    public void fileSynchronizationRuleTransfersTheFileBetweenTheStorages() throws Exception {
        // Random content lets the copy be compared byte for byte with what was written.
        byte[] data = ("file data " + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8);
        String itemId = fixtureHere.createItem("admin", "title", "with file " + UUID.randomUUID());
        // The file is written into this site's storage folder before it is registered there as
        // closed.
        Files.write(new File(filesHere, itemId + ".bin").toPath(), data);
        String fileId = fixtureHere.addClosedFile(itemId, storageIdHere, itemId + ".bin");
        SiteRuleType rule = itemRule();
        // "*" adds every shape to the rule, so the item's files are sent along with its metadata.
        rule.getShape().add("*");
        siteHere.addSiteRule(rule, "item", itemId, null, false);

        waitFor(() -> "VALIDATED".equals(siteFileThere.getSynchronizationEntry(SiteId.generateId(fileId)).getState()) ? true : null);
        List<String> uris = siteFileThere.getFileURI(SiteId.generateId(fileId), "file", null).getUri();
        assertFalse(uris.isEmpty());
        // Reads the copy through the first file: URI the second site gives for it.
        assertArrayEquals(data, Files.readAllBytes(Paths.get(URI.create(uris.get(0)))));
        assertEquals("CLOSED", storageThere.getFileDocument(SiteId.generateId(fileId), false, null).getState());
    }

    @Test
    public void fileMissingOnItsSiteIsMarkedForDeletion() throws Exception {
        String itemId = fixtureThere.createItem("admin", "title", "awaiting " + UUID.randomUUID());
        // Math.random() lies in [0, 1), so the number lies between 900000000 and 989999999. For
        // example, 0.5 gives 945000000, and the id is this site's name, a hyphen and that number.
        String fileId = here + "-" + (900000000L + (long) (Math.random() * 90000000L));
        fixtureThere.addAwaitingFile(itemId, storageIdThere, fileId, fileId + ".bin");

        waitFor(() -> {
            try {
                // Either outcome passes: the file is marked TO_BE_DELETED, or it is already gone
                // and the lookup throws NotFoundException.
                String state = storageThere.getFileDocument(SiteId.generateId(fileId), false, null).getState();
                return "TO_BE_DELETED".equals(state) ? true : null;
            } catch (NotFoundException ex) {
                return true;
            }
        });
    }

    /** An item rule sending the item's metadata, without access, to the other site. */
    private static SiteRuleType itemRule() {
        // Each call makes a new rule, because callers change it, as the file test does when it
        // adds to its shape list.
        SiteRuleType rule = OF.createSiteRuleType();
        rule.setSite(SecondSite.NAME);
        rule.setMetadata(true);
        rule.setAccess(false);
        return rule;
    }

    private static List<String> nonEmpty(URIListType list) {
        return list.getUri().isEmpty() ? null : list.getUri();
    }

    private static void assertNoItemThere(String itemId) throws Exception {
        // Only NotFoundException counts as not there; any other exception fails the test.
        try {
            metadataThere.getMetadataFieldValue("item", SiteId.generateId(itemId), "title");
            fail("Item " + itemId + " reached the other site");
        } catch (NotFoundException expected) {
            // not there
        }
    }

    /** Polls until the call gives a value; a RequestException counts as not yet. */
    private static <T> T waitFor(Callable<T> call) throws Exception {
        // Holds the message of the latest failed try for the final error. A null result clears it,
        // so the error reports only the last round.
        Object last = null;
        // The deadline is checked before each try, with a one-second sleep after each miss, so
        // there are at most about 180 tries.
        for (long end = System.currentTimeMillis() + WAIT; System.currentTimeMillis() < end; Thread.sleep(1000)) {
            try {
                T value = call.call();
                if (value != null) {
                    return value;
                }
                last = null;
            } catch (RequestException ex) {
                last = ex.getMessage();
            }
        }
        throw new AssertionError("Not synchronized in time" + (last == null ? "" : ": " + last));
    }
}
