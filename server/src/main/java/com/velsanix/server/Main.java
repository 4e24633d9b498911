package com.velsanix.server;

import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.configuration.ConfigurationBeanRemote;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.RequestException;
import com.velsanix.db.Resource;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.TranscoderType;
import com.velsanix.notifications.NotificationBufferService;
import com.velsanix.security.AccessControlCacheService;
import com.velsanix.security.ExpiredEntryService;
import com.velsanix.security.UserImportService;
import com.velsanix.service.IndexService;
import com.velsanix.service.ItemMaintenanceService;
import com.velsanix.service.JobProblemService;
import com.velsanix.service.JobRunnerService;
import com.velsanix.service.RequestScheduleService;
import com.velsanix.service.SequenceCheckerService;
import com.velsanix.service.ServiceSupervisor;
import com.velsanix.service.StorageHousekeepingService;
import com.velsanix.service.StorageRuleService;
import com.velsanix.service.StorageScannerService;
import com.velsanix.service.TranscoderStatusService;
import com.velsanix.site.ChangesetConstructionService;
import com.velsanix.site.SiteFileSynchronizationService;
import com.velsanix.site.SiteSynchronizationService;
import com.velsanix.solr.SolrProcess;
import com.velsanix.stubs.apinoauth.ApiNoauthStandIn;
import com.velsanix.stubs.transcoder.TranscoderStandIn;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import org.apache.openejb.BeanContext;
import org.apache.openejb.core.ivm.naming.BusinessRemoteReference;
import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.ContainerSystem;

/**
 * The program's start: boots the embedded EJB container with the beans of every part, on
 * PostgreSQL, an embedded JMS broker and Solr, serves the @Remote interfaces to other JVMs, and runs
 * until stopped.
 */
public class Main {

    /** Every queue the code names, and the one for JMS notifications (whose names begin with "solrozo"). */
    static final String[] QUEUES = {"JobFeedbackQueue", "ItemListQueue", "IndexQueue", "ItemDeleteQueue",
        "NotificationQueue", "AccessControlCacheQueue", "TestTransferQueue", "solrozoNotificationQueue"};
    /** Every topic the code names. */
    static final String[] TOPICS = {"JobTopic", "AccessControlTopic"};
    /** The connection factories, by the names the code looks up or injects (and JMS notifications name), and their types. */
    static final String[][] FACTORIES = {{"QueueConnectionFactory", "javax.jms.QueueConnectionFactory"},
        {"solrozoQueueConnectionFactory", "javax.jms.QueueConnectionFactory"},
        {"TopicConnectionFactory", "javax.jms.TopicConnectionFactory"}, {"ConnectionFactory", "javax.jms.ConnectionFactory"}};
    /** The data source's resource id, which persistence.xml names. */
    static final String DATA_SOURCE = "velsanixDS";
    /** The JNDI name under which SequenceCheckerBean looks the data source up. */
    static final String DATA_SOURCE_ALIAS = "vidispinedb";

    /**
     * This is set only after every step of start succeeds. A start that throws leaves it null, and
     * a later call runs the whole start again.
     */
    private static Context context;
    private static TranscoderStandIn transcoder;

    /** server.properties, each value overridden by a system property of the same name. */
    public static Properties settings() throws IOException {
        Properties settings = new Properties();
        // server.properties must be on the classpath; only the names it lists can be overridden.
        try (InputStream in = Main.class.getResourceAsStream("/server.properties")) {
            settings.load(in);
        }
        // A system property with no entry in the file is not added.
        for (String name : settings.stringPropertyNames()) {
            settings.setProperty(name, System.getProperty(name, settings.getProperty(name)));
        }
        return settings;
    }

    /** Boots the container once per JVM and returns its context; later calls return the same one. */
    public static synchronized Context start(Properties settings) throws NamingException, IOException, InterruptedException, RequestException {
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
        // The ejbd server is started inside this JVM and bound to loopback only; the SSL and admin
        // listeners are off.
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

        // The code's object messages carry java.util collections (a job step's feedback is a map)
        // and its own types (a notification's action with its entities, so Hibernate's collections too), which
        // ActiveMQ refuses to read unless their packages are trusted.
        if (System.getProperty("org.apache.activemq.SERIALIZABLE_PACKAGES") == null) {
            System.setProperty("org.apache.activemq.SERIALIZABLE_PACKAGES",
                "java.lang,java.util,java.sql,org.apache.activemq,org.fusesource.hawtbuf,com.thoughtworks.xstream.mapper,com.velsanix,org.hibernate");
        }
        p.put("amq", "new://Resource?type=ActiveMQResourceAdapter");
        // Other programs read the queues (a JMS notification's) over TCP on localhost.
        p.put("amq.BrokerXmlConfig", "broker:(vm://localhost,tcp://localhost:" + settings.getProperty("velsanix.jms.port") + ")?useJmx=false&persistent=false");
        // With create=false the adapter connects to the broker started above instead of creating
        // another one.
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

        // Solr, in a JVM of its own; the code finds it through the solrPath setting.
        String solr = SolrProcess.start(new File(instanceRoot, "solr"), Integer.parseInt(settings.getProperty("velsanix.solr.port")));

        // Creating the context with LocalInitialContextFactory boots the embedded container and
        // deploys the beans.
        Context ctx = new InitialContext(p);

        ContainerSystem containerSystem = SystemInstance.get().getComponent(ContainerSystem.class);
        // An empty deployment list means deployment failed, and no bean lookup below could
        // succeed.
        if (containerSystem.deployments().length == 0) {
            throw new IllegalStateException("The beans could not be deployed; the log says why");
        }
        // The code also looks resources up by their bare names.
        Context root = containerSystem.getJNDIContext();
        // bind throws if the name is already bound, which is why start guards against a second
        // run.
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
        // A bean with a mappedName is bound under that name alone; the code also looks it up by its
        // remote interfaces' class names.
        for (BeanContext bean : containerSystem.deployments()) {
            for (Class<?> type : bean.getBusinessRemoteInterfaces()) {
                try {
                    // The lookup is tried first so that interfaces already bound under the
                    // {interfaceClass} format are not bound twice, which would throw.
                    root.lookup("openejb/local/" + type.getName());
                } catch (NameNotFoundException ex) {
                    root.bind("openejb/local/" + type.getName(), new BusinessRemoteReference(bean.getBusinessRemoteHome(type)));
                    root.bind("openejb/remote/" + type.getName(), new BusinessRemoteReference(bean.getBusinessRemoteHome(type)));
                }
            }
        }
        // The Solr path can be set only now, because it goes through a deployed bean.
        ConfigurationPropertyType solrPath = new ConfigurationPropertyType();
        solrPath.setKey(PropertyLookup.PropertyKey.SOLR_PATH.key);
        solrPath.setValue(solr);
        ((ConfigurationBeanRemote) ctx.lookup(ConfigurationBeanRemote.class.getName())).setProperty(solrPath);
        startTranscoder(ctx, settings);
        // Services start after the configuration properties are set, so they see the Solr and API
        // addresses.
        startServices(settings);
        context = ctx;
        return ctx;
    }

    /**
     * The transcoder is another program; its stand-in runs here, with a transcoder resource naming
     * it (created when no transcoder resource has its URL). The images it renders go to the
     * APInoauth address of this server, whose stand-in runs here too; the apiNoauthUri setting
     * names it, and the apiUri setting (which the jobs require) its API/ beside it.
     */
    private static void startTranscoder(Context ctx, Properties settings) throws NamingException, IOException, RequestException {
        ApiNoauthStandIn api = ApiNoauthStandIn.start(Integer.parseInt(settings.getProperty("velsanix.apinoauth.port")));
        ConfigurationPropertyType apiNoauth = new ConfigurationPropertyType();
        apiNoauth.setKey(PropertyLookup.PropertyKey.API_NOAUTH_URI.key);
        apiNoauth.setValue(api.getUrl());
        ConfigurationPropertyType apiUri = new ConfigurationPropertyType();
        apiUri.setKey(PropertyLookup.PropertyKey.API_URI.key);
        apiUri.setValue(api.getUrl() + "/API/");
        ConfigurationBeanRemote configuration = (ConfigurationBeanRemote) ctx.lookup(ConfigurationBeanRemote.class.getName());
        configuration.setProperty(apiNoauth);
        configuration.setProperty(apiUri);

        transcoder = TranscoderStandIn.start(Integer.parseInt(settings.getProperty("velsanix.transcoder.port")));
        ResourceBeanRemote resources = (ResourceBeanRemote) ctx.lookup(ResourceBeanRemote.class.getName());
        // A resource whose URL matches is reused. The URL depends on the port, so a changed port
        // adds a new resource on each start.
        for (Resource resource : resources.getResources("transcoder")) {
            ResourceType document = resource.getResourceType();
            if (document.isSetTranscoder() && transcoder.getUrl().equals(document.getTranscoder().getUrl())) {
                return;
            }
        }
        ResourceType document = new ResourceType();
        TranscoderType transcoderType = new TranscoderType();
        transcoderType.setUrl(transcoder.getUrl());
        document.setTranscoder(transcoderType);
        resources.createResource(document);
    }

    /** The transcoder stand-in the start runs. */
    public static synchronized TranscoderStandIn transcoder() {
        return transcoder;
    }

    /** Stops the transcoder stand-in, as when the transcoder goes away. */
    public static synchronized void stopTranscoder() {
        // start must have run first; before that transcoder is null.
        transcoder.stop();
    }

    /** Starts the transcoder stand-in again at its port. */
    public static synchronized void restartTranscoder() throws IOException {
        transcoder = TranscoderStandIn.start(transcoder.getPort());
    }

    /**
     * Starts the background services the code implies, under a supervisor that starts each one
     * enabled in VelsanixServiceBean and restarts one that has stopped: the job runner of this site,
     * the job-problem check, the transcoder status refresh, the scheduled HTTP requests, the
     * id-counter check, the access control cache, changeset construction, the synchronization of
     * sites and their files, the storage scans, the storage rules and the storage housekeeping
     * (expired locks, transfers and proxy URIs, stale quota rules), the LDAP user import, the
     * buffered (shape) notifications, the removal of expired log-in tokens and slave instances, the
     * search index updates (marked entities and reindex requests) and the upkeep of items and
     * libraries (removal of deleted items, expired libraries and unused big texts, refresh of
     * periodic libraries). The services look their beans up, so this runs on a (daemon) thread of
     * its own and the start goes on.
     */
    private static void startServices(Properties settings) {
        Thread starter = new Thread(() -> {
            ServiceSupervisor supervisor = new ServiceSupervisor();
            // Only the job runner is given the site id; the other services get null.
            supervisor.addService(new JobRunnerService(), settings.getProperty("com.velsanix.site"));
            supervisor.addService(new JobProblemService(), null);
            supervisor.addService(new TranscoderStatusService(), null);
            supervisor.addService(new RequestScheduleService(), null);
            supervisor.addService(new SequenceCheckerService(), null);
            supervisor.addService(new AccessControlCacheService(), null);
            supervisor.addService(new ChangesetConstructionService(), null);
            supervisor.addService(new SiteSynchronizationService(), null);
            supervisor.addService(new SiteFileSynchronizationService(), null);
            supervisor.addService(new StorageScannerService(), null);
            supervisor.addService(new StorageRuleService(), null);
            supervisor.addService(new StorageHousekeepingService(), null);
            supervisor.addService(new UserImportService(), null);
            supervisor.addService(new NotificationBufferService(), null);
            supervisor.addService(new ExpiredEntryService(), null);
            supervisor.addService(new IndexService(), null);
            supervisor.addService(new ItemMaintenanceService(), null);
            supervisor.begin();
        }, "services");
        // A daemon thread does not keep the JVM alive; the join in main does.
        starter.setDaemon(true);
        starter.start();
    }

    private static void alias(Context root, String name, String target) throws NamingException {
        // The object at the target is bound again under openejb/local/name.
        root.bind("openejb/local/" + name, root.lookup(target));
    }

    public static void main(String[] args) throws Exception {
        Properties settings = settings();
        start(settings);
        Logger.getLogger(Main.class.getName()).log(Level.INFO, "Started; remote EJB calls on ejbd://localhost:{0}",
            settings.getProperty("velsanix.ejbd.port"));
        // A thread joining itself never returns, so the JVM runs until it is stopped from outside.
        Thread.currentThread().join();
    }
}
