package com.velsanix.server;

import java.util.Properties;
import javax.naming.Context;
import javax.naming.InitialContext;

/** The container every test of this module shares, started as the program's start does. */
public class Deployment {

    private static boolean setUp;

    /**
     * Every caller goes through Main.start with the same settings. setUp and remoteContext rely on
     * this to have the container running.
     */
    public static Context context() throws Exception {
        return Main.start(Main.settings());
    }

    /**
     * The container, with what setup writes behind its licence check (datatypes, fields, roles, the
     * admin user admin/admin and the task definitions), once per JVM.
     */
    public static synchronized Context setUp() throws Exception {
        Context context = context();
        // The flag is static and the method synchronized, so setup runs once per JVM. If setup
        // throws, the flag stays false and the next call tries again.
        if (!setUp) {
            ((SetupTestBeanRemote) context.lookup(SetupTestBeanRemote.class.getName())).setupBehindLicence();
            setUp = true;
        }
        return context;
    }

    /** A client context in the way another JVM reaches the server. */
    public static Context remoteContext() throws Exception {
        // Started first so the ejbd port is listening before the client connects to it.
        context();
        Properties p = new Properties();
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
        p.put(Context.PROVIDER_URL, "ejbd://localhost:" + Main.settings().getProperty("velsanix.ejbd.port"));
        return new InitialContext(p);
    }
}
