/*
 * Before each test it starts a local HTTP server on a free port, whose /hook context records each
 * request's method and body and answers with queued statuses. It also creates a fresh item through
 * the fixture bean. Notifications are posted on the item, on a group or with no owner, with an
 * HTTP, JMS or bean action, and a title change made through the metadata bean triggers them.
 * Deliveries are awaited with timed polls. A final short poll that comes back empty shows no extra
 * attempt was made. When a synchronous action fails, putMetadata throws InvalidInputException
 * naming the failure.
 */
package com.velsanix.server.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.NotificationAccessTriggerType;
import com.velsanix.generated.NotificationCollectionTriggerType;
import com.velsanix.generated.NotificationEjbActionType;
import com.velsanix.generated.NotificationGroupTriggerType;
import com.velsanix.generated.NotificationHttpActionType;
import com.velsanix.generated.NotificationJmsActionType;
import com.velsanix.generated.NotificationMetadataTriggerType;
import com.velsanix.generated.NotificationType;
import com.velsanix.notifications.Notification;
import com.velsanix.notifications.NotificationBeanRemote;
import com.velsanix.security.AccessControlBeanRemote;
import com.velsanix.server.Deployment;
import com.velsanix.server.Main;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.naming.Context;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import solrozo.TestBeanRemote;

/**
 * Notifications on an item's metadata and access changes: by HTTP to a server on this machine, by
 * JMS to a queue and by a call of a bean, and how an HTTP notification treats the server's refusals
 * and errors.
 */
public class NotificationTest {

    /**
     * These static beans are looked up once in deploy and shared by every test.
     */
    private static Context context;
    private static SecurityFixtureBeanRemote fixture;
    private static NotificationBeanRemote notifications;
    private static MetadataBeanRemote metadata;

    /**
     * A new server, and so a new port, is made for each test, so hook() is valid only after
     * startServer.
     */
    private HttpServer server;
    /** Statuses the server answers with, in turn; 200 once they are used up. */
    private final Deque<Integer> statuses = new ConcurrentLinkedDeque<Integer>();
    /** Each request's method and body. */
    private final BlockingQueue<String[]> requests = new LinkedBlockingQueue<String[]>();
    /**
     * Each test gets its own item, so notifications posted on one item never reach another test.
     */
    private SiteId item;

    @BeforeClass
    public static void deploy() throws Exception {
        context = Deployment.setUp();
        fixture = (SecurityFixtureBeanRemote) context.lookup(SecurityFixtureBeanRemote.class.getName());
        notifications = (NotificationBeanRemote) context.lookup(NotificationBeanRemote.class.getName());
        metadata = (MetadataBeanRemote) context.lookup(MetadataBeanRemote.class.getName());
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port, and a backlog of 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/hook", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                // The loop reads the whole body; read returns -1 at the end of the stream, which
                // stops it.
                for (int n; (n = in.read(buffer)) > 0;) {
                    body.write(buffer, 0, n);
                }
            }
            // The request is recorded before the response is sent, so every attempt shows up in
            // requests even when its answer is an error.
            requests.add(new String[]{exchange.getRequestMethod(), new String(body.toByteArray(), StandardCharsets.UTF_8)});
            // Queued statuses are used first in, first out. For example, with 503 then 502 queued,
            // the first two attempts get those and every later one gets 200.
            Integer status = statuses.poll();
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status == null ? 200 : status, -1);
            exchange.close();
        });
        server.start();
        // The fixture bean creates the item behind the licence check.
        item = new SiteId(fixture.createItemBehindLicence(null, "admin"));
    }

    @After
    public void stopServer() throws Exception {
        server.stop(0);
        // This removes every notification on this test's item; notifications on groups or with no
        // owner are deleted by their own tests.
        notifications.deleteAllNotifications(item.toString(), Notification.NotificationType.ITEM);
    }

    private String hook() {
        // The URL uses the port of the current test's server.
        return "http://localhost:" + server.getAddress().getPort() + "/hook";
    }

    /** A notification on changes of the item's title. */
    private static NotificationType onTitle(NotificationType.Action action) {
        NotificationType doc = new NotificationType();
        doc.setAction(action);
        // The trigger fires when the item's "title" field is modified.
        NotificationMetadataTriggerType.Modify modify = new NotificationMetadataTriggerType.Modify();
        modify.setField("title");
        NotificationMetadataTriggerType trigger = new NotificationMetadataTriggerType();
        trigger.setModify(modify);
        NotificationType.Trigger triggers = new NotificationType.Trigger();
        triggers.setMetadata(trigger);
        doc.setTrigger(triggers);
        return doc;
    }

    private NotificationType.Action http(boolean synchronous, int retries) {
        NotificationHttpActionType http = new NotificationHttpActionType();
        http.setUrl(hook());
        http.setMethod("PUT");
        http.setTimeout("5");
        // The retry count is passed as a BigInteger; the tests below use 0 or 2.
        http.setRetry(BigInteger.valueOf(retries));
        http.setSynchronous(synchronous);
        NotificationType.Action action = new NotificationType.Action();
        action.setHttp(http);
        return action;
    }

    private void setTitle(String title) throws Exception {
        MetadataValueType value = new MetadataValueType();
        value.setValue(title);
        MetadataFieldValueType field = new MetadataFieldValueType();
        field.setName("title");
        field.getValue().add(value);
        MetadataType.Timespan timespan = new MetadataType.Timespan();
        // A timespan from -INF to +INF sets the title across the item's whole time range.
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        timespan.getField().add(field);
        MetadataType doc = new MetadataType();
        doc.getTimespan().add(timespan);
        // The change is made as admin. A failed synchronous notification surfaces here as an
        // exception.
        metadata.putMetadata(doc, item, null, "admin");
    }

    @Test
    public void httpNotificationReachesAServerWhenAnItemsMetadataChanges() throws Exception {
        notifications.postNotification(item.toString(), onTitle(http(false, 0)));
        setTitle("Sunrise over the bay");
        // The delivery is asynchronous, so the test waits up to 30 seconds for the first request.
        String[] request = requests.poll(30, TimeUnit.SECONDS);
        assertNotNull("No notification arrived", request);
        assertEquals("PUT", request[0]);
        // The body carries "name<TAB>value" pairs, for example "title\tSunrise over the bay".
        assertTrue(request[1], request[1].contains("itemId\t" + item));
        assertTrue(request[1], request[1].contains("title\tSunrise over the bay"));
    }

    @Test
    public void httpNotificationReachesAServerWhenAGroupIsGrantedAccess() throws Exception {
        NotificationType doc = new NotificationType();
        doc.setAction(http(false, 0));
        NotificationAccessTriggerType create = new NotificationAccessTriggerType();
        // The empty create value selects the access trigger that the new access entry below must
        // fire.
        create.setCreate("");
        NotificationType.Trigger trigger = new NotificationType.Trigger();
        trigger.setAccess(create);
        doc.setTrigger(trigger);
        notifications.postNotification(item.toString(), doc);

        String group = "ntf_g_" + Long.toString(System.nanoTime(), 36);
        ((SecurityBeanRemote) context.lookup(SecurityBeanRemote.class.getName())).addGroup("admin", group);
        AccessControlType read = new AccessControlType();
        read.setGroup(group);
        read.setPermission("READ");
        ((AccessControlBeanRemote) context.lookup(AccessControlBeanRemote.class.getName()))
                .addAccessControl(null, "admin", Item.class, item, read);
        String[] request = requests.poll(30, TimeUnit.SECONDS);
        assertNotNull("No notification arrived", request);
        assertTrue(request[1], request[1].contains("group\t" + group));
        assertTrue(request[1], request[1].contains("permission\tREAD"));
        assertTrue(request[1], request[1].contains("itemId\t" + item));
    }

    @Test
    public void jmsNotificationReachesAQueue() throws Exception {
        // The queue and factory the start binds for notifications; another program reads the queue
        // over the broker's TCP address, trusting the packages of the message's map.
        NotificationJmsActionType jms = new NotificationJmsActionType();
        jms.setQueueFactory("solrozoQueueConnectionFactory");
        jms.setQueue("solrozoNotificationQueue");
        jms.setSynchronous(true);
        NotificationType.Action action = new NotificationType.Action();
        action.setJms(jms);
        notifications.postNotification(item.toString(), onTitle(action));

        // The broker's TCP port is read from the server's velsanix.jms.port setting.
        ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("tcp://localhost:" + Main.settings().getProperty("velsanix.jms.port"));
        // ActiveMQ deserialises an ObjectMessage only from trusted packages, and the payload is a
        // map of lists of strings from java.util and java.lang.
        factory.setTrustedPackages(java.util.Arrays.asList("java.util", "java.lang"));
        Connection connection = factory.createConnection();
        try {
            connection.start();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageConsumer consumer = session.createConsumer(session.createQueue("solrozoNotificationQueue"));
            setTitle("Moonrise");
            // The receive waits up to 30000 ms, so an empty result means no message arrived in
            // that time.
            Message message = consumer.receive(30000);
            assertNotNull("No notification arrived", message);
            @SuppressWarnings("unchecked")
            Map<String, List<String>> values = (Map<String, List<String>>) ((ObjectMessage) message).getObject();
            assertEquals(java.util.Arrays.asList("Moonrise"), values.get("title"));
            assertEquals(java.util.Arrays.asList(item.toString()), values.get("itemId"));
        } finally {
            connection.close();
        }
    }

    @Test
    public void ejbNotificationCallsTheNamedBean() throws Exception {
        // solrozo.TestBean answers with the item's id; a synchronous notification that can't be
        // delivered stops the change.
        notifications.postNotification(item.toString(), onTitle(ejb("testMethod")));
        // The call to testMethod succeeds, so this change goes through.
        setTitle("Delivered to a bean");
        // A second notification on the same trigger names a method the bean lacks, so the next
        // change fails with NO_SUCH_METHOD.
        notifications.postNotification(item.toString(), onTitle(ejb("noSuchMethod")));
        try {
            setTitle("Not delivered");
            fail("The change went on after its notification failed");
        } catch (InvalidInputException ex) {
            assertTrue(ex.getMessage(), ex.getMessage().contains("NO_SUCH_METHOD"));
        }
    }

    /**
     * The bean is named by its remote interface. The action is synchronous, so a failed call stops
     * the change.
     */
    private static NotificationType.Action ejb(String method) {
        NotificationEjbActionType ejb = new NotificationEjbActionType();
        ejb.setBean(TestBeanRemote.class.getName());
        ejb.setMethod(method);
        ejb.setSynchronous(true);
        NotificationType.Action action = new NotificationType.Action();
        action.setEjb(ejb);
        return action;
    }

    @Test
    public void aRefusedSynchronousNotificationStopsTheChangeAndIsNotRetried() throws Exception {
        notifications.postNotification(item.toString(), onTitle(http(true, 2)));
        // The first attempt gets 403. Even with two retries allowed, exactly one request must
        // arrive: the 5-second poll finds it and the 2-second poll stays empty.
        statuses.add(403);
        try {
            setTitle("Refused");
            fail("The change went on after its notification was refused");
        } catch (InvalidInputException ex) {
            assertTrue(ex.getMessage(), ex.getMessage().contains("NOT_APPROVED"));
        }
        assertNotNull(requests.poll(5, TimeUnit.SECONDS));
        assertEquals(null, requests.poll(2, TimeUnit.SECONDS));
    }

    @Test
    public void anAsynchronousNotificationIsRetriedAfterServerErrors() throws Exception {
        notifications.postNotification(item.toString(), onTitle(http(false, 2)));
        // With 503 and 502 queued and two retries allowed, three attempts arrive (one plus two
        // retries), the third getting 200. A fourth poll stays empty.
        statuses.add(503);
        statuses.add(502);
        setTitle("Retried");
        for (int i = 0; i < 3; i++) {
            String[] request = requests.poll(30, TimeUnit.SECONDS);
            assertNotNull("Attempt " + (i + 1) + " did not arrive", request);
            assertTrue(request[1], request[1].contains("title\tRetried"));
        }
        assertEquals(null, requests.poll(2, TimeUnit.SECONDS));
    }

    @Test
    public void aSynchronousNotificationIsNotRetriedAfterAServerError() throws Exception {
        notifications.postNotification(item.toString(), onTitle(http(true, 2)));
        // A synchronous action answered with 503 fails the change with NETWORK_FAILURE and, as the
        // polls check, is not retried.
        statuses.add(503);
        try {
            setTitle("Failed");
            fail("The change went on after its notification failed");
        } catch (InvalidInputException ex) {
            assertTrue(ex.getMessage(), ex.getMessage().contains("NETWORK_FAILURE"));
        }
        assertNotNull(requests.poll(5, TimeUnit.SECONDS));
        assertEquals(null, requests.poll(2, TimeUnit.SECONDS));
    }

    @Test
    public void aCollectionNotificationWithNoCollectionCoversEveryItem() throws Exception {
        NotificationType doc = onTitle(http(false, 0));
        NotificationCollectionTriggerType collection = new NotificationCollectionTriggerType();
        // This reuses the title-modify trigger from onTitle inside a collection trigger.
        collection.setMetadata(doc.getTrigger().getMetadata());
        NotificationType.Trigger trigger = new NotificationType.Trigger();
        trigger.setCollection(collection);
        doc.setTrigger(trigger);
        // Posting with a null owner gives the collection-wide notification. The returned id is
        // kept because stopServer deletes only the item's notifications.
        SiteId id = notifications.postNotification(null, doc)[0];
        try {
            setTitle("In no collection");
            String[] request = requests.poll(30, TimeUnit.SECONDS);
            assertNotNull("No notification arrived", request);
            assertTrue(request[1], request[1].contains("collectionAction\tMETADATA"));
            assertTrue(request[1], request[1].contains("title\tIn no collection"));
        } finally {
            // This deletes the notification by its id, with a null owner and the COLLECTION type.
            notifications.deleteNotification(null, id, Notification.NotificationType.COLLECTION);
        }
    }

    @Test
    public void aNamedGroupsNotificationsAreOnlyItsOwn() throws Exception {
        SecurityBeanRemote security = (SecurityBeanRemote) context.lookup(SecurityBeanRemote.class.getName());
        String group = "ntf_g_" + Long.toString(System.nanoTime(), 36);
        String other = "ntf_g_" + Long.toString(System.nanoTime(), 36);
        NotificationType doc = new NotificationType();
        doc.setAction(http(false, 0));
        NotificationGroupTriggerType modify = new NotificationGroupTriggerType();
        modify.setModify("");
        NotificationType.Trigger trigger = new NotificationType.Trigger();
        trigger.setGroup(modify);
        doc.setTrigger(trigger);
        // The same notification document is posted once for each of the two groups.
        for (String name : new String[]{group, other}) {
            security.addGroup("admin", name);
            notifications.postNotification(name, doc);
        }
        assertEquals(Collections.singleton(group),
                new HashSet<String>(notifications.getNotificationIds(group, Notification.NotificationType.GROUP).values()));
        // Group notifications are deleted here because stopServer clears only the item's
        // notifications.
        notifications.deleteAllNotifications(group, Notification.NotificationType.GROUP);
        assertEquals(Collections.singleton(other),
                new HashSet<String>(notifications.getNotificationIds(other, Notification.NotificationType.GROUP).values()));
        notifications.deleteAllNotifications(other, Notification.NotificationType.GROUP);
    }
}
