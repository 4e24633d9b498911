package com.velsanix.server;

import com.velsanix.service.AbstractServiceCruncher;
import com.velsanix.service.ServiceSupervisor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.ContainerSystem;

import com.velsanix.beans.VelsanixServiceBeanRemote;
import com.velsanix.db.StringStringIndex;
import com.velsanix.service.AbstractServiceCruncher;
import com.velsanix.tools.BeanProxy;

/**
 * The program's start: boots the embedded EJB container with the beans of every part, on
 * PostgreSQL and an embedded JMS broker, serves the @Remote interfaces to other JVMs, and runs
 * until stopped.
 */
public class Main {

    /** Every queue the code names. */
    static final String[] QUEUES = {"JobFeedbackQueue", "ItemListQueue", "IndexQueue", "ItemDeleteQueue",
        "NotificationQueue", "AccessControlCacheQueue", "TestTransferQueue"};
    /** Every topic the code names. */
    static final String[] TOPICS = {"JobTopic", "AccessControlTopic"};
    /** The connection factories, by the names the code looks up or injects, and their types. */
    static final String[][] FACTORIES = {{"QueueConnectionFactory", "javax.jms.QueueConnectionFactory"},
        {"TopicConnectionFactory", "javax.jms.TopicConnectionFactory"}, {"ConnectionFactory", "javax.jms.ConnectionFactory"}};
    /** The data source's resource id, which persistence.xml names. */
    static final String DATA_SOURCE = "velsanixDS";
    /** The JNDI name under which SequenceCheckerBean looks the data source up. */
    static final String DATA_SOURCE_ALIAS = "vidispinedb";

    private static Context context;

    /** server.properties, each value overridden by a system property of the same name. */
    public static Properties settings() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = Main.class.getResourceAsStream("/server.properties")) {
            settings.load(in);
        }
        for (String name : settings.stringPropertyNames()) {
            settings.setProperty(name, System.getProperty(name, settings.getProperty(name)));
        }
        return settings;
    }

    /** Boots the container once per JVM and returns its context; later calls return the same one. */
    public static synchronized Context start(Properties settings) throws NamingException {
        if (context != null) {
            return context;
        }
        // The code reads these as system properties.
        File instanceRoot = new File(settings.getProperty("com.sun.aas.instanceRoot"));
        instanceRoot.mkdirs();
        System.setProperty("com.sun.aas.instanceRoot", instanceRoot.getAbsolutePath());
        System.setProperty("com.velsanix.site", settings.getProperty("com.velsanix.site"));

        Properties p = new Properties();
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        // ClassToXML.getBean looks beans up by their interface's class name.
        p.put("openejb.jndiname.format", "{interfaceClass}");
        p.put("openejb.embedded.remotable", "true");
        p.put("ejbd.bind", "127.0.0.1");
        p.put("ejbd.port", settings.getProperty("velsanix.ejbd.port"));
        p.put("ejbds.disabled", "true");
        p.put("admin.disabled", "true");

        p.put(DATA_SOURCE, "new://Resource?type=DataSource");
        p.put(DATA_SOURCE + ".JdbcDriver", "org.postgresql.Driver");
        p.put(DATA_SOURCE + ".JdbcUrl", settings.getProperty("velsanix.db.url"));
        p.put(DATA_SOURCE + ".UserName", settings.getProperty("velsanix.db.user"));
        p.put(DATA_SOURCE + ".Password", settings.getProperty("velsanix.db.password"));
        p.put(DATA_SOURCE + ".JtaManaged", "true");

        p.put("amq", "new://Resource?type=ActiveMQResourceAdapter");
        p.put("amq.BrokerXmlConfig", "broker:(vm://localhost)?useJmx=false&persistent=false");
        p.put("amq.ServerUrl", "vm://localhost?create=false");
        for (String[] factory : FACTORIES) {
            p.put(factory[0], "new://Resource?type=" + factory[1]);
            p.put(factory[0] + ".ResourceAdapter", "amq");
        }
        for (String queue : QUEUES) {
            p.put(queue, "new://Resource?type=javax.jms.Queue");
            p.put(queue + ".destination", queue);
        }
        for (String topic : TOPICS) {
            p.put(topic, "new://Resource?type=javax.jms.Topic");
            p.put(topic + ".destination", topic);
        }
        p.put("mdbs", "new://Container?type=MESSAGE");
        p.put("mdbs.ResourceAdapter", "amq");

        Context ctx = new InitialContext(p);

        ContainerSystem containerSystem = SystemInstance.get().getComponent(ContainerSystem.class);
        if (containerSystem.deployments().length == 0) {
            throw new IllegalStateException("The beans could not be deployed; the log says why");
        }
        // The code also looks resources up by their bare names.
        Context root = containerSystem.getJNDIContext();
        alias(root, DATA_SOURCE_ALIAS, "openejb/Resource/" + DATA_SOURCE);
        for (String[] factory : FACTORIES) {
            alias(root, factory[0], "openejb/Resource/" + factory[0]);
        }
        for (String queue : QUEUES) {
            alias(root, queue, "openejb/Resource/" + queue);
        }
        for (String topic : TOPICS) {
            alias(root, topic, "openejb/Resource/" + topic);
        }
        startJobServices(settings);
        context = ctx;
        return ctx;
    }

    // ---- The job engine's background services (com.velsanix.service) ----

    /**
     * Each service's class and its argument: the job runner runs the jobs of this site. By name, so
     * that a service whose part is not built yet is left out instead of stopping the start.
     */
    static String[][] jobServices(Properties settings) {
        return new String[][] {{"com.velsanix.service.JobRunnerService", settings.getProperty("com.velsanix.site")},
            {"com.velsanix.service.JobProblemService", null}, {"com.velsanix.service.TranscoderStatusService", null},
            {"com.velsanix.service.RequestScheduleService", null}, {"com.velsanix.service.SequenceCheckerService", null}};
    }

    /**
     * Starts a supervisor that starts each enabled service and restarts one that has stopped. The
     * services look their beans up, which waits while a bean is missing, so this runs on a (daemon)
     * thread of its own and the start goes on.
     */
    private static void startJobServices(Properties settings) {
        Thread starter = new Thread(() -> {
            ServiceSupervisor supervisor = new ServiceSupervisor();
            for (String[] service : jobServices(settings)) {
                try {
                    supervisor.addService((AbstractServiceCruncher) Class.forName(service[0]).getDeclaredConstructor().newInstance(), service[1]);
                } catch (ReflectiveOperationException ex) {
                    Logger.getLogger(Main.class.getName()).log(Level.SEVERE, "Service " + service[0] + " is not built", ex);
                }
            }
            supervisor.begin();
        }, "job-services");
        starter.setDaemon(true);
        starter.start();
    }

    // ---- end of the job engine's services ----

    private static void alias(Context root, String name, String target) throws NamingException {
        root.bind("openejb/local/" + name, root.lookup(target));
    }

    // ---- The background services of access control and multi-site synchronization ----

    /**
     * The services that drain the access control cache buffer, run changeset construction jobs,
     * synchronize with the other sites and transfer their files; by name, as a part still left out
     * of the build leaves its service out.
     */
    static final String[] SECURITY_SITE_SERVICES = {"com.velsanix.security.AccessControlCacheService",
        "com.velsanix.site.ChangesetConstructionService", "com.velsanix.site.SiteSynchronizationService",
        "com.velsanix.site.SiteFileSynchronizationService"};

    /**
     * Starts each of those services unless its service record (VelsanixServiceBean) is disabled;
     * asking registers the record. This runs on a thread of its own, as a bean lookup waits until
     * the bean is deployed.
     */
    static void startSecuritySiteServices() {
        new Thread(() -> {
            Logger log = Logger.getLogger(Main.class.getName());
            VelsanixServiceBeanRemote records = BeanProxy.generateProxy(VelsanixServiceBeanRemote.class);
            for (String name : SECURITY_SITE_SERVICES) {
                AbstractServiceCruncher service;
                try {
                    service = (AbstractServiceCruncher) Class.forName(name).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | LinkageError ex) {
                    log.log(Level.WARNING, "Service {0} is not in this build: {1}", new Object[] {name, ex});
                    continue;
                }
                service.setArguments(null);
                if (records.isEnabled(new StringStringIndex(name, ""))) {
                    service.start();
                    log.log(Level.INFO, "Started service {0}", name);
                }
            }
        }, "security-site-services").start();
    }

    // ---- End of the services of access control and multi-site synchronization ----

    public static void main(String[] args) throws Exception {
        Properties settings = settings();
        start(settings);
        startSecuritySiteServices();
        Logger.getLogger(Main.class.getName()).log(Level.INFO, "Started; remote EJB calls on ejbd://localhost:{0}",
            settings.getProperty("velsanix.ejbd.port"));
        Thread.currentThread().join();
    }
}
