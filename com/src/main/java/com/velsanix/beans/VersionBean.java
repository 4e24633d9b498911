package com.velsanix.beans;

import com.sun.jersey.spi.service.ServiceFinder;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.CompType;
import com.velsanix.generated.LicenseType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SystemInfoType;
import com.velsanix.generated.TaskDefinitionListType;
import com.velsanix.generated.TaskDefinitionType;
import com.velsanix.generated.VersionType;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobPluginRemote;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import net.padlocksoftware.padlock.MacAddresses;

import org.codehaus.jackson.JsonGenerator;
import org.globus.common.Version;

/**
 * EJB used to find out the current version of various software components
 * 
 *
 */
@Stateless
public class VersionBean implements VersionBeanRemote {

    /**
     * EJB used to retrieve all tasks that have been previously registered
     */
    @EJB
    private TaskDefinitionBeanRemote taskDefinitionBean;
    /**
     * EJB used to fetch license information
     */
    @EJB
    private LicenseBeanRemote licenseBean;
    /**
     * EJB used to fetch resource revisions
     */
    @EJB
    private ResourceBeanRemote resourceBean;
    /**
     * The private path to a documents containing the revision of VidiCore
     */
    private final String REVISION_PATH = "/com/velsanix/api/revision";

    /**
     * Reads all the versions of all relevant components and libraries
     * 
     * @return a List of pairs consisting of component names and revision strings. The component name is paired with null if the version could not be read
     */
    @Override
    public List<Pair<String, String>> getVersions() {
        List<Pair<String, String>> rc = new LinkedList<Pair<String, String>>();

        //COG
        rc.add(new Pair<String, String>("COG", Version.getVersion()));


        //Hibernate

        try {
            // Hibernate's version class moved packages between releases, so the older location is
            // tried first and the newer one second.
            rc.add(new Pair<String, String>("Hibernate", Class.forName("org.hibernate.util.Version").getMethod("getVersionString").invoke(null).toString()));
        } catch (Exception ex) {
            try {
                rc.add(new Pair<String, String>("Hibernate", Class.forName("org.hibernate.Version").getMethod("getVersionString").invoke(null).toString()));
            } catch (Exception ex2) {
                // A null version is replaced with "unknown" at the end of this method.
                rc.add(new Pair<String, String>("Hibernate", null));
            }


        }

        //Jersey
        rc.add(Pair.of("Jersey", new VersionFinder("META-INF/jersey-module-version", ServiceFinder.class).getVersion()));

        //Jackson
        Class clz = JsonGenerator.class;

        try {
            // The version() method is reached by reflection; if that fails, the jar manifest is
            // read instead.
            rc.add(new Pair<String, String>("Jackson", clz.getMethod("version").invoke(clz.newInstance()).toString()));
        } catch (Exception ex) {
            rc.add(Pair.of("Jackson", new VersionFinder(null, clz).getVersion()));
        }

        //Other plugins

        SortedSet<String> beans = new TreeSet<String>();

        try {
            // A sorted set both removes duplicate bean names and gives a stable order for the
            // output.
            TaskDefinitionListType list = taskDefinitionBean.getTaskDefinitions(null);
            for (TaskDefinitionType tdt : list.getTask()) {
                if (tdt.isPlugin() && tdt.isSetBean()) {
                    beans.add(tdt.getBean());
                }
            }
        } catch (RequestException ex) {
            // A failed task lookup is only logged; the library versions gathered so far are still
            // returned.
            VidiLogger.log(this, ex);
        }


        for (String bean : beans) {
            String version = "unknown error";
            // The finally block adds exactly one entry per bean, even when a continue skips the
            // rest of the body, with version holding the last message set.
            try {
                Object beanObject = null;
                try {
                    // Each plugin bean is looked up by its JNDI name as stored in the task
                    // definition.
                    beanObject = new InitialContext().lookup(bean);
                } catch (NamingException ex) {
                    version = "Couldn't find a suitable EJB with that JNDI name";
                    continue;
                }
                if (!(beanObject instanceof JobPluginRemote)) {
                    version = "The EJB implements an unsupported interface";
                    continue;
                }
                JobPluginRemote pluginBean = (JobPluginRemote) beanObject;
                boolean found = false;
                try {
                    version = pluginBean.getVersion();

                    if (version == null) {
                        version = null;
                        continue;
                    }

                } catch (Throwable ex) {
                    // Any failure from the remote plugin, errors included, is recorded as a
                    // message so one bad plugin cannot abort the whole list.
                    version = "An unknown error occured while retrieving the version of the plugin";
                    VidiLogger.log(this, ex);
                }
            } finally {
                rc.add(Pair.of(bean, version));
            }
        }
        // Normalizing nulls here means callers never see a null version.
        for (Pair<String, String> ss : rc) {
            if (ss.getSecond() == null) {
                ss.setSecond("unknown");
            }
        }

        return rc;
    }

    /**
     * Gets the list of all versions of all relevant components and libraries in an XML format
     * 
     * @param apiVersion the version of the API
     * @return a VersionType document containing all versions
     */
    @Override
    public VersionType getVersionType(String apiVersion) {
        ObjectFactory of = new ObjectFactory();
        VersionType rc = of.createVersionType();
        List<CompType> components = rc.getComponent();

        //ADD API actual revision
        CompType api = new CompType();
        api.setName("API");
        api.setVersion(apiVersion);
        components.add(api);

        // One component per site, so the transcoder name includes the site id to keep the entries
        // apart.
        for (Map.Entry<SiteId, String> t : resourceBean.getTranscoderRevision().entrySet()) {
            CompType transcoder = new CompType();
            transcoder.setName("Transcoder " + t.getKey().toString());
            transcoder.setSiteId(t.getKey().toString());

            transcoder.setVersion(t.getValue());
            components.add(transcoder);
        }

        for (Pair<String, String> component : getVersions()) {
            CompType c = new CompType();
            c.setName(component.getFirst());
            c.setVersion(component.getSecond() == null ? null : component.getSecond());
            components.add(c);
        }

        //Host machine
        SystemInfoType sys = of.createSystemInfoType();
        List<String> mac = sys.getMacaddress();
        Set<String> addresses = MacAddresses.getSystemMacAddresses();

        String formated;
        // Inserts a colon before every even position after the first character; for example
        // "001122aabbcc" becomes "00:11:22:aa:bb:cc".
        for (String adr : addresses) {
            formated = "";
            for (int i = 0; i < adr.length(); i++) {
                if (i % 2 == 0 && i != 0) {
                    formated += ":" + adr.charAt(i);
                } else {
                    formated += adr.charAt(i);
                }
            }
            mac.add(formated);
        }

        //License
        LicenseType lc = licenseBean.getLicenseType();

        rc.setSystemInfo(sys);
        // License info is optional; without it the document carries only versions and system info.
        if (lc != null) {
            rc.setLicenseInfo(lc);
        }
        return rc;
    }

    /**
     * A convenience class used to find out library versions
     * 
     */
    private static class VersionFinder {

        /**
         * The url of the manifest to be read in order to get the version
         */
        private final String MANIFEST = "META-INF/MANIFEST.MF";
        /**
         * A url to the properties file containing the actual version number
         */
        private final String MODULE_VERSION;
        /**
         * The class to be read in order to get the version
         */
        private final Class clazz;

        /**
         * Sets the parameters from which the version will be read
         * 
         * @param MODULE_VERSION a url to the properties file containing the actual version number
         * @param clazz the class to be read in order to get the version
         */
        VersionFinder(String MODULE_VERSION, Class clazz) {
            this.MODULE_VERSION = MODULE_VERSION;
            this.clazz = clazz;
        }

        /**
         * Gets the version based on supplied parameters
         * 
         * @return the version
         */
        String getVersion() {
            try {
                // The class file's own URL locates the jar; replacing the class path with the
                // manifest path points to the manifest in the same jar.
                String resource = clazz.getName().replace(".", "/") + ".class";
                URL url = getResource(clazz.getClassLoader(), resource);
                // A class that cannot be found as a resource yields null, which getVersions
                // reports as "unknown".
                if (url == null) {
                    VidiLogger.log(VersionBean.class, "Error getting " + clazz.getName() + " class as a resource");
                    return null;
                }
                return getModuleVersion(getManifestURL(resource, url));
            } catch (IOException ioe) {
                VidiLogger.log(VersionBean.class, Level.SEVERE, "Error loading " + MODULE_VERSION + " associated with " + clazz, ioe);
                return null;
            }
        }

        /**
         * Attempts to read the version from the previosuly supplied url to the manifest file
         * 
         * @param manifestURL the url to the manifest
         * @return the version or null if the version cannot be read
         */
        private String getModuleVersion(URL manifestURL) {
            Exception ioe = null;
            // The module version file, when configured, takes precedence; if it cannot be read,
            // the manifest is used instead.
            if (MODULE_VERSION != null) {
                try {
                    URL moduleVersionURL = new URL(manifestURL.toString().replace(MANIFEST, MODULE_VERSION));

                    // Only the first line of the module version file is returned.
                    return new BufferedReader(new InputStreamReader(moduleVersionURL.openStream())).readLine();
                } catch (IOException ioe2) {
                    ioe = ioe2;
                }
            }
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(manifestURL.openStream()));
                String s;
                while ((s = br.readLine()) != null) {
                    // Lines are upper-cased before matching, so the header match ignores case, but
                    // the returned version is upper-case too.
                    Matcher m = Pattern.compile("IMPLEMENTATION-VERSION: *(.*)").matcher(s.toUpperCase());
                    if (m.matches()) {
                        return m.group(1);
                    }
                }
            } catch (IOException ex) {
                VidiLogger.log(VersionBean.class, Level.SEVERE, "Error loading " + MODULE_VERSION + " associated with " + clazz.getName(), ex);
                return null;
            }

            // A manifest without an Implementation-Version line yields null.
            return null;
        }

        /**
         * Will attempt to find the manifest file based on a resource url
         * 
         * @param name the name of the manifest file, this can be MANIFEST.MF or the file
         * @param serviceURL the url of the resource
         * @return the associated manifest file
         * @throws IOException if the file cannot be read
         */
        private Manifest getManifest(String name, URL serviceURL) throws IOException {
            return getManifest(getManifestURL(name, serviceURL));
        }

        /**
         * Gets a manifest url from a serviceURL
         * 
         * @param name the name of the manifest file, this can be MANIFEST.MF or the file
         * @param serviceURL the url of the resource
         * @return the manifest url
         * @throws IOException if the file cannot be read
         */
        private URL getManifestURL(String name, URL serviceURL) throws IOException {
            // Only works when the URL contains name; otherwise the URL is returned unchanged.
            return new URL(serviceURL.toString().replace(name, MANIFEST));
        }

        /**
         * Reads the Manifest file from the supplied URL location
         * @param url the URL location
         * @return the manifest
         * @throws IOException if the file cannot be read
         */
        private Manifest getManifest(URL url) throws IOException {
            // The stream is closed even when parsing the manifest fails.
            InputStream in = url.openStream();
            try {
                return new Manifest(in);
            } finally {
                in.close();
            }
        }

        /**
         * Gets the resource URL based on a classloader
         * 
         * @param loader the class loader to get the resource from
         * @param name the resource
         * @return the resource as a URL
         * @throws IOException in case there was a problem parsing the resource
         */
        private URL getResource(ClassLoader loader, String name) throws IOException {
            // A null loader means the class came from the bootstrap loader, so the lookup falls
            // back to the system resources.
            if (loader == null) {
                return getResource(name);

            }
            URL resource = loader.getResource(name);
            if (resource != null) {
                return resource;
            }
            return getResource(name);
        }

        /**
         * Gets a URL name of a resource
         * @param name the resource to be read
         * @return the URL to the resource
         * @throws IOException if there is a problem reading the resource
         */
        private URL getResource(String name) throws IOException {
            if (clazz.getClassLoader() != null) {
                return clazz.getClassLoader().getResource(name);
            }
            return ClassLoader.getSystemResource(name);
        }

        private Enumeration<URL> getResources(ClassLoader loader, String name) throws IOException {
            if (loader == null) {
                return getResources(name);

            }
            Enumeration<URL> resources = loader.getResources(name);
            if (resources.hasMoreElements()) {
                return resources;
            }
            return getResources(name);
        }

        private Enumeration<URL> getResources(String name) throws IOException {
            if (clazz.getClassLoader() != null) {
                return clazz.getClassLoader().getResources(name);
            }
            return ClassLoader.getSystemResources(name);
        }
    }
}
