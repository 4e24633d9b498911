/*
 * Starts an in-memory directory on a free port, holding two people and one group whose only member
 * is alice. It registers the directory as the server's single ldap resource, then tests the import
 * and log-in against it. The user and group names carry a per-run suffix so repeated runs in the
 * shared database don't collide. startDirectory fills the static context and directory that every
 * test uses. stopDirectory removes the resource and the ldapAuthentication property, then shuts
 * the directory down. Each log-in test turns ldapAuthentication on itself, since JUnit does not
 * fix the order of tests.
 */
package com.velsanix.server.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.velsanix.authentication.AuthenticationBeanRemote;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.configuration.ConfigurationBeanRemote;
import com.velsanix.db.Resource;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.generated.LDAPImportType;
import com.velsanix.generated.LDAPResourceType;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.UserType;
import com.velsanix.security.ldap.UserImportBeanRemote;
import com.velsanix.server.Deployment;
import java.util.HashSet;
import java.util.Set;
import javax.naming.Context;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LDAP import and log-in against UnboundID's in-memory directory server. The settings come from
 * the resource of type ldap, as UserImportBean reads them.
 */
public class LdapTest {

    /**
     * The root entry; the people and groups units sit directly under it.
     */
    private static final String BASE = "dc=sec,dc=test";
    /**
     * Every person added gets this userPassword, and the log-in tests use it.
     */
    private static final String PASSWORD = "dir-pw-1";

    private static InMemoryDirectoryServer directory;
    private static Context context;
    private static String alice;
    private static String bob;
    private static String group;

    @BeforeClass
    public static void startDirectory() throws Exception {
        context = Deployment.setUp();
        String run = Long.toString(System.nanoTime(), 36);
        alice = "ldap_alice_" + run;
        bob = "ldap_bob_" + run;
        group = "ldap_editors_" + run;

        // The extra bind credentials let the server bind as cn=Directory Manager with manager-pw,
        // the same pair the resource is given below.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
        config.addAdditionalBindCredentials("cn=Directory Manager", "manager-pw");
        // Port 0 lets the system choose a free port, which is read back with getListenPort when
        // the resource URL is built.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
        directory = new InMemoryDirectoryServer(config);
        // Entries go in parent first (root, then the two units, then people, then the group),
        // because an LDAP entry's parent must already exist.
        directory.add("dn: " + BASE, "objectClass: top", "objectClass: domain", "dc: sec");
        directory.add("dn: ou=people," + BASE, "objectClass: top", "objectClass: organizationalUnit", "ou: people");
        directory.add("dn: ou=groups," + BASE, "objectClass: top", "objectClass: organizationalUnit", "ou: groups");
        addPerson(alice, "Alice Liddell");
        addPerson(bob, "Bob Dobbs");
        // The group's only member value is alice's DN, so the import should place alice alone in
        // the group and leave bob out.
        directory.add("dn: cn=" + group + ",ou=groups," + BASE, "objectClass: top", "objectClass: groupOfNames",
                "cn: " + group, "member: uid=" + alice + ",ou=people," + BASE);
        // The listener starts only after the whole tree is loaded.
        directory.startListening();

        // One LDAP resource is allowed: drop one a failed run left behind.
        ResourceBeanRemote resources = (ResourceBeanRemote) context.lookup(ResourceBeanRemote.class.getName());
        for (Resource r : resources.getResources("ldap")) {
            resources.deleteResource(r.getId());
        }
        LDAPResourceType ldap = new LDAPResourceType();
        // The URL points at the port the listener actually got.
        ldap.getUrl().add("ldap://localhost:" + directory.getListenPort());
        ldap.setBindDN("cn=Directory Manager");
        ldap.setBindPassword("manager-pw");
        // Users are searched under ou=people; uid becomes the user name and cn the real name.
        ldap.setUserDN("ou=people," + BASE);
        ldap.setUsernameAttribute("uid");
        ldap.setRealNameAttribute("cn");
        // Groups are found under ou=groups with the groupOfNames filter and named by their cn.
        ldap.setGroupDN("ou=groups," + BASE);
        ldap.setGroupSearchFilter("(objectClass=groupOfNames)");
        ldap.setGroupnameAttribute("cn");
        // The password a log-in checks against the directory is not kept for later log-ins.
        ldap.setCacheLifetime(0L);
        LDAPImportType importSettings = new LDAPImportType();
        // This is the same number the import test expects back from getImportInterval.
        importSettings.setInterval(3600000);
        ldap.setImport(importSettings);
        ResourceType doc = new ResourceType();
        doc.setLdap(ldap);
        resources.createResource(doc);
    }

    private static void addPerson(String uid, String name) throws Exception {
        // The surname is the text after the first space, so "Alice Liddell" gives "Liddell". With
        // no space, indexOf returns -1 and substring(0) gives the whole name.
        directory.add("dn: uid=" + uid + ",ou=people," + BASE, "objectClass: top", "objectClass: inetOrgPerson",
                "uid: " + uid, "cn: " + name, "sn: " + name.substring(name.indexOf(' ') + 1), "userPassword: " + PASSWORD);
    }

    @AfterClass
    public static void stopDirectory() throws Exception {
        // context is null if Deployment.setUp failed, and then nothing was created on the server.
        if (context != null) {
            ResourceBeanRemote resources = (ResourceBeanRemote) context.lookup(ResourceBeanRemote.class.getName());
            for (Resource r : resources.getResources("ldap")) {
                resources.deleteResource(r.getId());
            }
            // Removing the property keeps directory log-in from staying switched on after this
            // class.
            setLdapAuthentication(null);
        }
        if (directory != null) {
            // The true argument also closes connections that are still open.
            directory.shutDown(true);
        }
    }

    /**
     * A null value deletes the property and treats NotFoundException as "already absent"; any
     * other value sets the property.
     */
    private static void setLdapAuthentication(String value) throws Exception {
        ConfigurationBeanRemote configuration = (ConfigurationBeanRemote) context.lookup(ConfigurationBeanRemote.class.getName());
        if (value == null) {
            try {
                configuration.deleteProperty("ldapAuthentication");
            } catch (NotFoundException ex) {
                // not set
            }
            return;
        }
        ConfigurationPropertyType property = new ConfigurationPropertyType();
        property.setKey("ldapAuthentication");
        property.setValue(value);
        configuration.setProperty(property);
    }

    @Test
    public void importBringsGroupsMembersAndNames() throws Exception {
        UserImportBeanRemote userImport = (UserImportBeanRemote) context.lookup(UserImportBeanRemote.class.getName());
        // The enabled state and the interval come from the ldap resource created in
        // startDirectory.
        assertTrue(userImport.isImportEnabled());
        assertEquals(3600000, userImport.getImportInterval());
        // The import creates users through SecurityBean.addUser, which checks the licence.
        try {
            userImport.importUsersAndGroups();
            fail("Users were imported without a licence");
        } catch (InternalServerErrorException ex) {
            // The licence refusal arrives wrapped, so the test checks the cause rather than the
            // exception's own type.
            assertTrue(ex.getCause() instanceof LicenseException);
        }
        // The same import with the users created behind that check.
        SecurityFixtureBeanRemote fixture = (SecurityFixtureBeanRemote) context.lookup(SecurityFixtureBeanRemote.class.getName());
        // This runs the same import with user creation done behind the licence check; the group
        // and names are checked below.
        fixture.importUsersAndGroupsBehindLicence();

        SecurityBeanRemote security = (SecurityBeanRemote) context.lookup(SecurityBeanRemote.class.getName());
        Set<String> members = new HashSet<String>();
        for (UserType user : security.getGroupUserList(group, false).getUser()) {
            members.add(user.getUserName());
        }
        // Only alice is a member, and the real names come from each person's cn.
        assertEquals(java.util.Collections.singleton(alice), members);
        assertEquals("Alice Liddell", security.getUser(alice).getRealName());
        assertEquals("Bob Dobbs", security.getUser(bob).getRealName());
    }

    @Test
    public void logInAgainstTheDirectory() throws Exception {
        AuthenticationBeanRemote authentication = (AuthenticationBeanRemote) context.lookup(AuthenticationBeanRemote.class.getName());
        // The property is set here rather than in setup, since the deletion test below removes it.
        setLdapAuthentication("true");
        assertTrue(authentication.authenticate(bob, PASSWORD));
        assertFalse(authentication.authenticate(bob, PASSWORD + "x"));
        // The directory's name must match the requested name exactly, case included.
        assertFalse(authentication.authenticate(bob.toUpperCase(), PASSWORD));
    }

    @Test
    public void noDirectoryLogInOnceLdapAuthenticationIsDeleted() throws Exception {
        AuthenticationBeanRemote authentication = (AuthenticationBeanRemote) context.lookup(AuthenticationBeanRemote.class.getName());
        setLdapAuthentication("true");
        assertTrue(authentication.authenticate(alice, PASSWORD));
        setLdapAuthentication(null);
        // Deleting the property turns directory log-in off. With the cache lifetime of zero set at
        // setup, the earlier success does not let this log-in through.
        assertFalse(authentication.authenticate(alice, PASSWORD));
    }
}
