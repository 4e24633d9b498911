/*
 * Works out base URIs for the unauthenticated API endpoint, the API and Solr. Each public method
 * tries configured values first and, failing those, reads listener ports from an
 * application-server domain.xml through getListenerPort and evalXPath, ending with port 8080 when
 * no port is found. The file-based fallbacks are handed to CachedValue instances as getter
 * callbacks: one for Solr, one for the API, and one per reverse address for the unauthenticated
 * endpoint, kept in a static map.
 */
package com.velsanix.tools;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;

public class PortConfigurationHelper {

    static CachedValue<String> solrURIcache = new CachedValue<String>();
    /**
     * Keyed by the reverseAddress passed to getAPInoauthURI, since the resulting URI embeds that
     * host.
     */
    static Map<String,CachedValue<String>> apinoauthURIcache = new HashMap<String, CachedValue<String>>();

    /**
     * Evaluates an XPath expression on a file and parses the result as a port number.
     * @throws FileNotFoundException if the file is not found
     */
    private static Integer evalXPath(File f, String expression) throws FileNotFoundException, XPathExpressionException {
        XPath xpath = ClassToXML.getXPathFactory().newXPath();

        // evaluate returns the string value of the first matching node, or an empty string when
        // nothing matches, which is mapped to null below.
        String port = xpath.evaluate(expression, ClassToXML.getDOMDocument(new FileInputStream(f)));
        if (port != null && ! port.isEmpty()) {
            try {
                // A port attribute of "8181" yields 8181; a non-numeric value is logged and
                // treated as not found.
                return Integer.parseInt(port);
            } catch (NumberFormatException ex) {
                VidiLogger.log(PortConfigurationHelper.class, ex);
            }
        }
        return null;
    }

    /**
     * Looks up the port of a named listener in domain.xml.
     * @param listenerName
     * @return the port, or null if it cannot be found
     */
    private static Integer getListenerPort(String listenerName) {
        try {
            // First, locate GF 3.0 config file
            File f = new File("domain.xml");
            if (! f.exists())
                f = new File("config/domain.xml");
            if (! f.exists()) {
                VidiLogger.logIntervalled(PortConfigurationHelper.class, "find-domain.xml", 900000, "Could not find domain.xml, cwd is " + new File(".").getAbsolutePath(), false);
                return null;
            }

            // This layout names listeners under network-config inside the config called
            // server-config.
            Integer portGF3 = evalXPath(f, "/domain/configs/config[@name=\"server-config\"]/network-config/network-listeners/network-listener[@name=\""+listenerName+"\"]/@port");
            if (portGF3 != null)
                return portGF3;
            
            // When the first layout has no such listener, this older layout is tried, where
            // http-listener elements are keyed by id in any config.
            Integer portGF2 = evalXPath(f, "/domain/configs/config/http-service/http-listener[@id=\""+listenerName+"\"]/@port");
            if (portGF2 == null)
                return null;

            return portGF2;
        } catch (Exception ex) {
            // Any failure, such as an unparsable file, is logged and reported as no port.
            VidiLogger.log(PortConfigurationHelper.class, ex);
        }
        return null;
    }

    public static String getAPInoauthURI(String reverseAddress) {
        final String magicHead = "http://" + reverseAddress + ":";
        String apinoauthURI;
        try {
            if ((apinoauthURI = PropertyLookup.getValue(PropertyLookup.PropertyKey.API_NOAUTH_URI)) != null) {
                return apinoauthURI + "/";
            }
            if ((apinoauthURI = PropertyLookup.getValue(PropertyLookup.PropertyKey.API_NOAUTH_PORT)) != null) {
                return magicHead + apinoauthURI + "/";
            }
        } catch (RequestException ex) {}

        // The per-address holder is created on first use and reused for later calls with the same
        // address.
        CachedValue<String> cache = apinoauthURIcache.get(reverseAddress);
        if (cache == null) {
            apinoauthURIcache.put(reverseAddress, cache = new CachedValue<String>());
        }

        return cache.getValue(new CachedValue.CachedValueGetter<String>() {

            @Override
            public String getCachedValue() {
                Integer port;
                // A dedicated noauth-listener is preferred, then http-listener-1, then 8080.
                if ((port = getListenerPort("noauth-listener")) != null) {
                    return magicHead+port+"/";
                }
                if ((port = getListenerPort("http-listener-1")) != null) {
                    return magicHead+port+"/";
                }
                return magicHead+"8080"+"/"; // hardcoded default port as a guess
            }
        });
    }

    static CachedValue<String> apiURIcache = new CachedValue<String>();
    private static URI getAPIURIBase(final String baseUri) throws RequestException {
        try {
            // Unlike the unauthenticated lookup, a RequestException from this property lookup
            // propagates to the caller.
            final String configProperty = PropertyLookup.getValue(PropertyLookup.PropertyKey.API_URI);
            if (configProperty != null) {
                return new URI(configProperty);
            }

            if (baseUri != null) {
                VidiLogger.log(PortConfigurationHelper.class, "No URI set in system properties");
                return new URI(baseUri);
            }

            return new URI(apiURIcache.getValue(new CachedValue.CachedValueGetter<String>() {

                @Override
                public String getCachedValue() {
                    Integer port;
                    if ((port = getListenerPort("http-listener-1")) != null) {
                        return "http://localhost:"+port+"/API/";
                    }
                    return "http://localhost:8080/API/"; // hardcoded default port as a guess
                }
            }));
        } catch (URISyntaxException ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public static String getAPIURI(final String baseUri) throws RequestException {
        try {
            URI apiURI = getAPIURIBase(baseUri);

            String path = apiURI.getPath();
            if (path == null || path.isEmpty() || "/".equals(path)) {
                apiURI = new URI(apiURI.getScheme(), null, apiURI.getHost(), apiURI.getPort(), "/API", null, null);
            }

            String apiURIString = apiURI.toString();
            if (!apiURIString.endsWith("/")) {
                apiURIString += "/";
            }
            return apiURIString;
        } catch (URISyntaxException ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public static String getSolrURI() {

        String solrPathConfigValue;
        try {
            solrPathConfigValue = PropertyLookup.getValue(PropertyLookup.PropertyKey.SOLR_PATH);
            if (solrPathConfigValue != null)
                return solrPathConfigValue;
        } catch (RequestException ex) {
            // A failed property lookup is logged, and the system property and listener fallbacks
            // are still tried.
            Logger.getLogger(PortConfigurationHelper.class.getName()).log(Level.SEVERE, null, ex);
        }
        solrPathConfigValue = System.getProperty("solrPath");
        if (solrPathConfigValue != null)
            return solrPathConfigValue;

        return solrURIcache.getValue(new CachedValue.CachedValueGetter<String>() {

            @Override
            public String getCachedValue() {
                Integer port;
                if ((port = getListenerPort("solr-listener")) != null) {
                    return "http://localhost:"+port+"/solr";
                }
                if ((port = getListenerPort("http-listener-1")) != null) {
                    return "http://localhost:"+port+"/solr";
                }
                return "http://localhost:8080/solr";  // hardcoded default port as a guess
            }
        });
    }
}
