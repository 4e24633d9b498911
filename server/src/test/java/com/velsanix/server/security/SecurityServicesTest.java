/*
 * Checks that the deployed server's background services act on state the test makes: an expired
 * token is removed, an LDAP resource with an import setting brings in groups from an in-memory
 * directory, and a shape-creation notification is sent over HTTP. One deployment is set up once
 * for the class, and its beans sit in static fields that every test uses. Each test makes its
 * state, then waits against a deadline until the service's effect shows, or fails. Finally blocks
 * remove the LDAP resources and the item's notifications, so that the next run does not meet them.
 */
package com.velsanix.server.security;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.velsanix.authentication.AuthenticationBeanRemote;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.db.Resource;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.LDAPImportType;
import com.velsanix.generated.LDAPResourceType;
import com.velsanix.generated.NotificationHttpActionType;
import com.velsanix.generated.NotificationShapeTriggerType;
import com.velsanix.generated.NotificationType;
import com.velsanix.generated.ResourceType;
import com.velsanix.notifications.Notification;
import com.velsanix.notifications.NotificationBeanRemote;
import com.velsanix.server.Deployment;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.ejb.EJBException;
import javax.naming.Context;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The background services of users, tokens and notifications, as the program's start runs them:
 * the state each one acts on is made here, and the test waits for its effect.
 */
public class SecurityServicesTest {

    /**
     * Set once by deploy before any test runs; the bean lookups below and in the tests go through
     * it.
     */
    private static Context context;
    private static SecurityFixtureBeanRemote fixture;
    private static SecurityBeanRemote security;

    @BeforeClass
    public static void deploy() throws Exception {
        // Deployment.setUp gives the context; the lookups that follow depend on it.
        context = Deployment.setUp();
        fixture = (SecurityFixtureBeanRemote) context.lookup(SecurityFixtureBeanRemote.class.getName());
        security = (SecurityBeanRemote) context.lookup(SecurityBeanRemote.class.getName());
    }

    @Test
    public void tokenExpiredOverAnHourAgoIsCleanedAway() throws Exception {
        AuthenticationBeanRemote authentication = (AuthenticationBeanRemote) context.lookup(AuthenticationBeanRemote.class.getName());
        String user = AuthenticationTest.newUser(fixture, security, "s3cret!");
        // A negative lifetime makes the token expired from the moment it is stored, so the cleanup
        // service has it to remove.
        String token = authentication.putToken(user, -7200);
        // The service passes once a minute.
        for (long end = System.currentTimeMillis() + 150000; System.currentTimeMillis() < end; Thread.sleep(1000)) {
            // Tries once a second for up to 150 seconds, long enough for more than two passes of
            // the service.
            try {
                // While the expired token still exists the lookup throws ForbiddenException; a
                // null result means the token is gone.
                assertNull(authentication.getUserFromToken(token));
                return;
            } catch (ForbiddenException ex) {
                // still there, and expired
            }
        }
        fail("The expired token was not cleaned away");
    }

    @Test
    public void ldapImportRunsOnTheResourcesInterval() throws Exception {
        String base = "dc=svc,dc=test";
        // A base-36 suffix from nanoTime gives group names that differ from run to run, so groups
        // imported by earlier runs cannot satisfy the waits.
        String run = Long.toString(System.nanoTime(), 36);
        String first = "ldapsvc_first_" + run;
        String second = "ldapsvc_second_" + run;
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(base);
        config.addAdditionalBindCredentials("cn=Directory Manager", "manager-pw");
        // Port 0 lets the listener take a free port, which getListenPort reads back for the
        // resource's URL.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
        InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
        directory.add("dn: " + base, "objectClass: top", "objectClass: domain", "dc: svc");
        // No people: the users an import creates need a licence, the groups don't.
        directory.add("dn: ou=people," + base, "objectClass: top", "objectClass: organizationalUnit", "ou: people");
        directory.add("dn: ou=groups," + base, "objectClass: top", "objectClass: organizationalUnit", "ou: groups");
        // A groupOfNames entry must have a member, so one is given; the entry it names is never
        // added to the directory.
        directory.add("dn: cn=" + first + ",ou=groups," + base, "objectClass: top", "objectClass: groupOfNames",
                "cn: " + first, "member: cn=nobody," + base);
        // The directory must be listening before the resource exists, or the import would have
        // nothing to connect to.
        directory.startListening();

        ResourceBeanRemote resources = (ResourceBeanRemote) context.lookup(ResourceBeanRemote.class.getName());
        try {
            // One LDAP resource is allowed: drop one a failed run left behind.
            for (Resource r : resources.getResources("ldap")) {
                resources.deleteResource(r.getId());
            }
            LDAPResourceType ldap = new LDAPResourceType();
            ldap.getUrl().add("ldap://localhost:" + directory.getListenPort());
            ldap.setBindDN("cn=Directory Manager");
            ldap.setBindPassword("manager-pw");
            ldap.setUserDN("ou=people," + base);
            ldap.setUsernameAttribute("uid");
            ldap.setRealNameAttribute("cn");
            ldap.setGroupDN("ou=groups," + base);
            ldap.setGroupSearchFilter("(objectClass=groupOfNames)");
            ldap.setGroupnameAttribute("cn");
            LDAPImportType importSettings = new LDAPImportType();
            // The import interval is what makes imports repeat; the waits below rely on more than
            // one import happening while they run.
            importSettings.setInterval(2000);
            ldap.setImport(importSettings);
            ResourceType doc = new ResourceType();
            doc.setLdap(ldap);
            resources.createResource(doc);

            // The first import should bring in the group that is already in the directory.
            waitForGroup(first);
            // A group added to the directory later comes with a later import, nested as it is there.
            directory.add("dn: cn=" + second + ",ou=groups," + base, "objectClass: top", "objectClass: groupOfNames",
                    "cn: " + second, "member: cn=" + first + ",ou=groups," + base);
            waitForGroup(second);
            // Polls every 500 ms for up to 30 seconds until the first group shows up as a child of
            // the second, as it is a member of it in the directory.
            for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(500)) {
                if (security.getChildGroupList(second, false, null).getGroup().stream().anyMatch(g -> first.equals(g.getGroupName()))) {
                    return;
                }
            }
            fail(first + " was not made a child of " + second);
        } finally {
            // Deleting every LDAP resource stops further imports against the directory that is
            // shut down next and leaves room for the single allowed resource in the next run.
            for (Resource r : resources.getResources("ldap")) {
                resources.deleteResource(r.getId());
            }
            // true also closes connections that are still open, such as one left by an import.
            directory.shutDown(true);
        }
    }

    /**
     * Polls every 500 ms for up to 30 seconds; getGroup throws NotFoundException until an import
     * has created the group.
     */
    private static void waitForGroup(String group) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(500)) {
            try {
                security.getGroup(group, null);
                return;
            } catch (NotFoundException ex) {
                // not imported yet
            }
        }
        fail("The group " + group + " was not imported");
    }

    @Test
    public void shapeCreationNotificationIsSentFromTheBuffer() throws Exception {
        // Hands each request body from the HTTP server's thread to the test thread, which takes it
        // with a timed poll.
        BlockingQueue<String> requests = new LinkedBlockingQueue<String>();
        // Port 0 takes a free port; the notification's URL is built from the port the server
        // reports.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/shape", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                // Reads until read returns -1 at the end of the body.
                for (int n; (n = in.read(buffer)) > 0;) {
                    body.write(buffer, 0, n);
                }
            }
            requests.add(new String(body.toByteArray(), StandardCharsets.UTF_8));
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        NotificationBeanRemote notifications = (NotificationBeanRemote) context.lookup(NotificationBeanRemote.class.getName());
        // The item the notification is attached to and that the shape is added to.
        SiteId item = new SiteId(fixture.createItemBehindLicence(null, "admin"));
        try {
            NotificationHttpActionType http = new NotificationHttpActionType();
            http.setUrl("http://localhost:" + server.getAddress().getPort() + "/shape");
            http.setMethod("PUT");
            http.setTimeout("5");
            http.setRetry(BigInteger.ZERO);
            // Synchronous with zero retries, so one failed send is not repeated.
            http.setSynchronous(true);
            NotificationType doc = new NotificationType();
            doc.setAction(new NotificationType.Action());
            doc.getAction().setHttp(http);
            NotificationShapeTriggerType create = new NotificationShapeTriggerType();
            create.setCreate("");
            doc.setTrigger(new NotificationType.Trigger());
            doc.getTrigger().setShape(create);
            // The notification is posted on the item, so only shapes created on this item set it
            // off.
            notifications.postNotification(item.toString(), doc);

            // Adding the shape fires the trigger; the poll then waits up to 60 seconds for the
            // server to receive the request.
            String shape = fixture.addShape(item);
            String request = requests.poll(60, TimeUnit.SECONDS);
            assertNotNull("No notification arrived", request);
            // The body is expected to carry each value after its key and a tab: the item id and
            // the new shape's id.
            assertTrue(request, request.contains("itemId\t" + item));
            assertTrue(request, request.contains("shapeId\t" + shape));
        } finally {
            // Stops at once, without waiting for exchanges still running.
            server.stop(0);
            // The buffer commits the notification's next sequence number after the send, so a
            // delete that read the notification before that is rolled back: it is tried again.
            for (int attempt = 1;; attempt++) {
                // Up to ten attempts, 500 ms apart; the tenth failure is thrown on.
                try {
                    notifications.deleteAllNotifications(item.toString(), Notification.NotificationType.ITEM);
                    break;
                } catch (EJBException ex) {
                    if (attempt == 10) {
                        throw ex;
                    }
                    Thread.sleep(500);
                }
            }
        }
    }
}
