/*
 * Checks access control lists on items and collections through the deployed AccessControlBean.
 * Before each test a new owner and a new item are created, and every user, group and collection
 * gets a name from unique(), so grants cannot leak between tests or runs. Tests grant entries as
 * admin or as a test user, then ask may() whether a user holds a permission. Together they pin
 * down how entries merge: a user's own entry outranks that user's groups, a higher priority
 * outranks both, the strongest of equal entries applies, and parent groups and collections pass
 * access down. One test polls because a collection link reaches the cache with a delay.
 */
package com.velsanix.server.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.AccessControlListType;
import com.velsanix.generated.AccessControlMergedGroupType;
import com.velsanix.generated.AccessControlType;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanRemote;
import com.velsanix.server.Deployment;
import javax.naming.Context;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Access control lists on items and collections, and the rules by which a user's entries are
 * merged: checked through the deployed AccessControlBean.
 */
public class AccessControlTest {

    /**
     * Remote beans looked up once per class from the deployment context and shared by every test.
     */
    private static AccessControlBeanRemote access;
    private static SecurityBeanRemote security;
    private static SecurityFixtureBeanRemote fixture;
    private static CollectionBeanRemote collections;

    /** The item's owner, who is not a super user. */
    private String owner;
    /**
     * A new item per test, owned by owner, so each test starts from an ACL that holds only the
     * owner's entry.
     */
    private SiteId item;

    @BeforeClass
    public static void deploy() throws Exception {
        Context context = Deployment.setUp();
        access = (AccessControlBeanRemote) context.lookup(AccessControlBeanRemote.class.getName());
        security = (SecurityBeanRemote) context.lookup(SecurityBeanRemote.class.getName());
        fixture = (SecurityFixtureBeanRemote) context.lookup(SecurityFixtureBeanRemote.class.getName());
        collections = (CollectionBeanRemote) context.lookup(CollectionBeanRemote.class.getName());
    }

    @Before
    public void newItem() throws Exception {
        owner = user();
        item = new SiteId(fixture.createItemBehindLicence(null, owner));
    }

    private static String unique(String prefix) {
        // Suffixes the prefix with nanoTime in base 36; a nanoTime of 36 gives prefix + "10".
        // Later calls get later times, so names do not repeat within a run.
        return prefix + Long.toString(System.nanoTime(), 36);
    }

    private static String user(String... groups) throws Exception {
        String name = unique("acl_u_");
        // The user is not a super user, so only the ACL entries decide what it may do.
        fixture.addUserBehindLicence(name, false);
        for (String group : groups) {
            security.addUserToGroup("admin", group, name);
        }
        return name;
    }

    private static String group() throws Exception {
        String name = unique("acl_g_");
        security.addGroup("admin", name);
        return name;
    }

    /**
     * Builds one ACL entry for a group or, when group is null, for the user; a non-null group
     * always wins and user is then ignored. A null priority is stored as given and left unset.
     */
    private static AccessControlType entry(String group, String user, AccessControl.Permission permission, Integer priority) {
        AccessControlType doc = new AccessControlType();
        if (group != null) {
            doc.setGroup(group);
        } else {
            doc.setUser(user);
        }
        doc.setPermission(permission.name());
        doc.setPriority(priority);
        return doc;
    }

    private static SiteId grant(String grantor, Class<?> type, SiteId entity, AccessControlType doc) throws Exception {
        // Adds the entry as grantor and returns the new entry's id, which is needed to remove it
        // later.
        return new SiteId(access.addAccessControl(null, grantor, type, entity, doc).getId());
    }

    /**
     * Turns a ForbiddenException into false; any other exception still fails the test.
     */
    private static boolean may(String user, SiteId item, AccessControl.Permission permission) throws Exception {
        try {
            access.checkItemPermission(user, item, permission, AccessControl.Type.GENERIC, null);
            return true;
        } catch (ForbiddenException ex) {
            return false;
        }
    }

    @Test
    public void groupReadAccessGrantedCheckedAndRemoved() throws Exception {
        String readers = group();
        String reader = user(readers);
        String other = user();
        // Before any grant only the owner has access, so the reader is refused.
        assertEquals(false, may(reader, item, AccessControl.Permission.READ));

        SiteId id = grant("admin", Item.class, item, entry(readers, null, AccessControl.Permission.READ, null));
        assertEquals(true, may(reader, item, AccessControl.Permission.READ));
        // READ does not imply WRITE.
        assertEquals(false, may(reader, item, AccessControl.Permission.WRITE));
        assertEquals(false, may(other, item, AccessControl.Permission.READ));
        String merged = null;
        // The loop keeps the permission of the last merged entry for readers; if there is none,
        // merged stays null and the assertion fails.
        AccessControlMergedGroupType groups = access.getMergedGroupAccessList(item);
        for (AccessControlMergedGroupType.Access a : groups.getAccess()) {
            if (a.getGroup().equals(readers)) {
                merged = a.getPermission();
            }
        }
        assertEquals("READ", merged);

        access.removeAccessControl("admin", Item.class, item, id);
        AccessControlListType left = access.getAccessControlListDocument(Item.class, item, null);
        for (AccessControlType a : left.getAccess()) {
            // No entry for readers may remain after the removal.
            assertEquals(false, readers.equals(a.getGroup()));
        }
        assertEquals(false, may(reader, item, AccessControl.Permission.READ));
    }

    @Test
    public void ownerAccessCannotBeRemoved() throws Exception {
        // Only GENERIC entries are listed; the owner's entry is found by its permission text.
        for (AccessControlType a : access.getAccessControlListDocument(Item.class, item, AccessControl.Type.GENERIC).getAccess()) {
            if (a.getPermission().equals("OWNER")) {
                try {
                    // Removing the owner entry is refused with InvalidInputException, even when
                    // admin asks.
                    access.removeAccessControl("admin", Item.class, item, new SiteId(a.getId()));
                    fail("The owner's access was removed");
                } catch (InvalidInputException ex) {
                    // expected
                }
                assertEquals(true, may(owner, item, AccessControl.Permission.OWNER));
                return;
            }
        }
        // Reached only if no listed entry has the OWNER permission.
        fail("The item has no owner entry");
    }

    @Test
    public void aUsersOwnEntryOutranksItsGroups() throws Exception {
        String readers = group();
        String barred = user(readers);
        String reader = user(readers);
        grant("admin", Item.class, item, entry(readers, null, AccessControl.Permission.READ, null));
        // At equal priority, barred's own NONE beats the READ that comes through readers.
        grant("admin", Item.class, item, entry(null, barred, AccessControl.Permission.NONE, null));
        assertEquals(false, may(barred, item, AccessControl.Permission.READ));
        // The other member of readers keeps READ, so the NONE entry touches only barred.
        assertEquals(true, may(reader, item, AccessControl.Permission.READ));
    }

    @Test
    public void aHigherPriorityOutranksAUsersOwnEntry() throws Exception {
        String writers = group();
        String writer = user(writers);
        grant("admin", Item.class, item, entry(null, writer, AccessControl.Permission.NONE, null));
        // The group entry has priority 1 and the user's entry has none, so the group's WRITE wins
        // over the user's NONE.
        grant("admin", Item.class, item, entry(writers, null, AccessControl.Permission.WRITE, 1));
        assertEquals(true, may(writer, item, AccessControl.Permission.WRITE));
    }

    @Test
    public void theStrongestOfEqualEntriesApplies() throws Exception {
        String readers = group();
        String writers = group();
        String both = user(readers, writers);
        grant("admin", Item.class, item, entry(readers, null, AccessControl.Permission.READ, null));
        grant("admin", Item.class, item, entry(writers, null, AccessControl.Permission.WRITE, null));
        assertEquals(true, may(both, item, AccessControl.Permission.WRITE));
        // The merged permission is WRITE, the stronger of READ and WRITE, and no more; ALL is
        // still refused.
        assertEquals(false, may(both, item, AccessControl.Permission.ALL));
    }

    @Test
    public void aParentGroupsAccessReachesMembersOfItsChildGroups() throws Exception {
        String parent = group();
        String child = group();
        // child becomes a member of parent, so parent's entry reaches users who are only in child.
        security.addGroupToGroup("admin", child, parent);
        String member = user(child);
        grant("admin", Item.class, item, entry(parent, null, AccessControl.Permission.READ, null));
        assertEquals(true, may(member, item, AccessControl.Permission.READ));
    }

    @Test
    public void aCollectionsAccessIsInheritedAndTheItemsOwnEntryOutranksIt() throws Exception {
        String readers = group();
        String reader = user(readers);
        SiteId collection = new SiteId(collections.postCollection("admin", unique("acl_c_"), null, null, null, null, null).getId());
        // The item is put in the collection before the grant, so the collection's entry applies as
        // soon as it is added.
        collections.putCollectionContent(collection, item, "item", false, false);
        grant("admin", Collection.class, collection, entry(readers, null, AccessControl.Permission.READ, null));
        assertEquals(true, may(reader, item, AccessControl.Permission.READ));

        // An entry on the item itself outranks what it inherits from the collection, even NONE
        // against READ.
        grant("admin", Item.class, item, entry(readers, null, AccessControl.Permission.NONE, null));
        assertEquals(false, may(reader, item, AccessControl.Permission.READ));
    }

    @Test
    public void anItemPutInACollectionGainsItsAccess() throws Exception {
        String readers = group();
        String reader = user(readers);
        SiteId collection = new SiteId(collections.postCollection("admin", unique("acl_c_"), null, null, null, null, null).getId());
        // Here the grant comes before the link, so the link itself must pass the collection's
        // access on.
        grant("admin", Collection.class, collection, entry(readers, null, AccessControl.Permission.READ, null));
        collections.putCollectionContent(collection, item, "item", false, false);
        // The new link reaches the cache through the buffer, the cache service and
        // AccessControlCacheQueue, a few seconds apart.
        long end = System.currentTimeMillis() + 60000;
        // Polls every 500 ms and fails after 60 seconds without access.
        while (!may(reader, item, AccessControl.Permission.READ)) {
            if (System.currentTimeMillis() > end) {
                fail("The item did not gain its collection's access");
            }
            Thread.sleep(500);
        }
    }

    @Test
    public void noOneGrantsMoreThanTheyHold() throws Exception {
        String readers = group();
        String reader = user(readers);
        String other = user();
        grant("admin", Item.class, item, entry(readers, null, AccessControl.Permission.READ, null));
        try {
            // A user holding only READ cannot grant WRITE; the grantor's own permission caps what
            // it can grant.
            grant(reader, Item.class, item, entry(null, other, AccessControl.Permission.WRITE, null));
            fail("A reader granted write access");
        } catch (ForbiddenException ex) {
            // expected
        }
        // The same reader can grant READ, which it holds.
        grant(reader, Item.class, item, entry(null, other, AccessControl.Permission.READ, null));
        assertEquals(true, may(other, item, AccessControl.Permission.READ));
    }

    @Test
    public void anItemsAccessGraphReachesAnotherJvm() throws Exception {
        String readers = group();
        grant("admin", Item.class, item, entry(readers, null, AccessControl.Permission.READ, null));
        // The bean is looked up through a second context, and a non-null graph shows it crossed to
        // the other side.
        AccessControlBeanRemote remote = (AccessControlBeanRemote) Deployment.remoteContext().lookup(AccessControlBeanRemote.class.getName());
        assertNotNull(remote.getItemAccessGraph(item));
    }
}
