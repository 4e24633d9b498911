/*
 * Static HTTP client calls from this server to a remote site's REST API. Each network method
 * appends a path to site.getUri(), sends the request through URIHelper with the site's username
 * and password, and turns the status code into a result. Every network method catches
 * malformed-URL and I/O errors, logs them, and returns null, false or an empty list, so a failed
 * call looks the same as a negative answer. XML bodies are built by wrapping generated types with
 * the shared ObjectFactory and serialising them with ClassToXML. Two gzip helpers convert strings
 * to and from compressed bytes.
 */
package com.velsanix.site;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ChangesetUUIDListType;
import com.velsanix.generated.FileSynchronizationInfoType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SiteRuleType;
import com.velsanix.generated.ThumbnailsSynchronizeType;
import com.velsanix.generated.URIListType;
import com.velsanix.site.file.ScheduleChecker;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.HttpMethod;
import com.velsanix.tools.Pair;
import com.velsanix.tools.RequestParameterMap;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class SiteAPIHelper {

    /**
     * Shared factory that wraps generated types into root elements before ClassToXML serialises
     * them.
     */
    static ObjectFactory of = new ObjectFactory();
    
    /**
     * Requests "<uri>site/file/uri/<fileId>" followed by the scheme and methodType parameters. On
     * a 200 it parses the body as a URI list. Any other status, or a caught exception, logs and
     * returns null.
     */
    public static URIListType getFileUris(Site site, SiteId fileId, String scheme, String methodType) {
        String uri = site.getUri() + "site/file/uri/" + fileId;
        RequestParameterMap parameters = new RequestParameterMap();
        parameters.add("scheme", scheme);
        parameters.add("methodType", methodType);
        uri += parameters.toString();

        try {
            Pair<String,Integer> result = URIHelper.doHttpRequest(uri, HttpMethod.GET, null, 20, true, null, site.getUsername(), site.getPassword());
            // getSecond() is an Integer compared with an int literal, so it is unboxed and
            // compared by value.
            if (result.getSecond() == 200) {
                return (URIListType) ClassToXML.xmlToClass(URIListType.class, result.getFirst());
            } else {
                VidiLogger.log(ScheduleChecker.class, "Request failed: " + uri);
            }
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when looking for the file URI on site "+ site.getSite() + ": " + ex.getMessage());
        }
        return null;
    }
    
    /**
     * Only checks that the file exists through "site/file/exists/<id>". On a 200 it returns a data
     * URL built locally, "<uri>site/file/data/<id>", without requesting it.
     */
    public static String getRemoteFileURI(Site site, String fileId) {
        String uri = site.getUri() + "site/file/exists/" + fileId;
        try {
            Pair<String,Integer> result = URIHelper.doHttpRequest(uri, HttpMethod.GET, null, 20, true, null, site.getUsername(), site.getPassword());
            if (result.getSecond() == 200) {
                return site.getUri() + "site/file/data/" + fileId;
            } else {
                VidiLogger.log(ScheduleChecker.class, "Request failed: " + uri);
            }
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when looking for the file URI on site "+ site.getSite() + ": " + ex.getMessage());
        }
        return null;
    }
    
    /**
     * Three outcomes: parsed file info on a 200, NotFoundException on a 404 so callers can tell a
     * missing file from other failures, and null after logging for any other status or a caught
     * exception.
     */
    public static FileSynchronizationInfoType getFileInformation(Site site, SiteId fileId) throws NotFoundException {
        String uri = site.getUri() + "site/file/info/" + fileId;
        try {
            Pair<String,Integer> result = URIHelper.doHttpRequest(uri, HttpMethod.GET, null, 10, true, null, site.getUsername(), site.getPassword());
            if (result.getSecond() == 200) {
                return (FileSynchronizationInfoType) ClassToXML.xmlToClass(FileSynchronizationInfoType.class, result.getFirst());
            } else if (result.getSecond() == 404) {
                throw new NotFoundException("file", fileId);
            } else {
                VidiLogger.log(ScheduleChecker.class, "Request failed: " + uri);
            }
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when looking for the file on site "+ site.getSite() + ": " + ex.getMessage());
        }
        return null;
    }
    
    /**
     * Returns true only for exactly 200 from "site/<type>/<id>". A 404, any other status, and a
     * network failure all give false.
     */
    static boolean getEntityInstanceFromSite(String type, String id, Site site) {
        try {
            Pair<String,Integer> result = URIHelper.doHttpRequest(site.getUri() + "site/" + type + "/" + id, HttpMethod.GET, null, 20, true, null, site.getUsername(), site.getPassword());
            return result.getSecond().equals(200);
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when looking for "+ type + " on site "+ site.getSite() + ": " + ex.getMessage());
        }
        return false;
    }

    static boolean putExternalRuleOnSite(SiteRuleType document, Site site) {
        try {
            // The document argument is sent as the XML body of the PUT.
            Pair<String,Integer> result = URIHelper.doHttpRequest(site.getUri() + "site/" + SiteBean.getCurrentSite() + "/rule", HttpMethod.PUT, ClassToXML.classToXml(of.createSiteRuleDocument(document)), 20, true, "application/xml", site.getUsername(), site.getPassword());
            return result.getSecond().equals(200);
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when adding external site rule on site "+ site.getSite() + ": " + ex.getMessage());
        }
        return false;
    }
    
    /**
     * Sends the changeset's stored document bytes unchanged to "site/<current
     * site>/<type>/<entityId>". Only a 200 counts as success; a 201 or 204 returns false.
     */
    public static boolean pushChangesetToSite(SiteChangeset changes, Site site) {
        String uuid = changes.getUuid();
        String type = changes.getType();
        String id = changes.getEntityId();
        byte[] document = changes.getDocument();
        
        try {
            Map<String,String> header = new HashMap<String, String>();
            // The changeset UUID goes in a "uuid" request header, not in the path or body.
            header.put("uuid", uuid);
            
            Pair<String,Integer> result = URIHelper.doHttpRequest(site.getUri() + "site/" + SiteBean.getCurrentSite() + "/" + type + "/" + id, HttpMethod.PUT, document, 20, true, "application/xml", header, site.getUsername(), site.getPassword());
            return result.getSecond().equals(200);
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when pushing " + type + " "+ id + " to site "+ site.getSite() + ": " + ex.getMessage());
        }
        return false;
    }
    
    
    /**
     * Push a site rule document to a remote site.
     * @param site The remote site to push to
     * @return success or failure
     */
    public static boolean shareRuleToSite(Site site, String origin, SiteRuleType document, String type, String id) {
        try {
            // A null origin defaults to this server's own site name.
            if (origin == null) {
                origin = SiteBean.getCurrentSite();
            }
            // When id is null the path ends at the type, e.g. ".../site-rule/<type>".
            Pair<String,Integer> result = URIHelper.doHttpRequest(site.getUri() + "site/" + origin + "/site-rule/" + type + (id != null ? "/" + id : ""), HttpMethod.PUT, ClassToXML.classToXml(of.createSiteRuleDocument(document)), 20, true, "application/xml", site.getUsername(), site.getPassword());
            // Integer division accepts any 2xx, e.g. 204 / 100 = 2, while 301 / 100 = 3 fails.
            return result.getSecond() / 100 == 2;
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when pushing UUIDs to site "+ site.getSite() + ": " + ex.getMessage());
        }
        return false;
    }
    
    
    /**
     * The UUID list is serialised twice, once for the log line and once for the request body.
     */
    public static boolean pushChangesetUuidsToSite(ChangesetUUIDListType uuids, Site site) {
        try {
            VidiLogger.log(SiteAPIHelper.class, "Pushing to uri "+site.getUri() + "site/changeset. Document: \n\n" + ClassToXML.classToXml(of.createChangesetUUIDListDocument(uuids)));
            
            Pair<String,Integer> result = URIHelper.doHttpRequest(site.getUri() + "site/changeset", HttpMethod.PUT, ClassToXML.classToXml(of.createChangesetUUIDListDocument(uuids)), 10, true, "application/xml", site.getUsername(), site.getPassword());
            // Any 2xx status counts as accepted.
            return result.getSecond() / 100 == 2;
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when pushing UUIDs to site "+ site.getSite() + ": " + ex.getMessage());
        }
        return false;
    }
    
    /**
     * PUTs the UUID list to "site/changeset/available" and parses the reply on a 200. Any other
     * status or a caught exception gives a new empty URIListType rather than null, so callers can
     * iterate over the result without a null check.
     */
    public static URIListType getChangesetAvailability(URIListType uuids, Site site) {
        try {
            Pair<String,Integer> result = URIHelper.doHttpRequest(site.getUri() + "site/changeset/available", HttpMethod.PUT, ClassToXML.classToXml(of.createURIListDocument(uuids)) ,20, true, "application/xml", site.getUsername(), site.getPassword());
            VidiLogger.log(SiteAPIHelper.class, "GOT REPLY: "+result.getSecond() + ", " + result.getFirst());
            if (result.getSecond().equals(200)) {
                return (URIListType) ClassToXML.xmlToClass(URIListType.class, result.getFirst());
            }
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
            ex.printStackTrace();
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when getting changeset availability from site "+ site.getSite() + ": " + ex.getMessage());
        }
        
        return of.createURIListType();
    }

    /**
     * Fetches the raw changeset bytes from "site/changeset/<uuid>". The status is not checked
     * here, and null is returned only after a caught exception.
     */
    public static byte[] fetchChangesetFromSite(String uuid, Site site) {
        try {
            VidiLogger.log(SiteAPIHelper.class, "Calling "+site.getUri() + "site/changeset/" + uuid);
            byte[] bytes = URIHelper.doHttpRequestByteResponse(site.getUri() + "site/changeset/" + uuid, HttpMethod.GET, null, 20, true, null, site.getUsername(), site.getPassword());
            VidiLogger.log(SiteAPIHelper.class, "Got bytes of size " + bytes.length);
            return bytes;
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
            ex.printStackTrace();
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when getting changeset availability from site "+ site.getSite() + ": " + ex.getMessage());
        }
        return null;
    }
    
    /**
     * The string is encoded with the platform default charset, and uncompress decodes with the
     * default too, so both ends must run with the same charset. Returns null after logging an
     * IOException.
     */
    public static byte[] compress(String input) {
        ByteArrayOutputStream out;
        try {
            out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(input.getBytes());
            // close() writes the gzip trailer. Calling toByteArray before it would give a
            // truncated stream that uncompress cannot read.
            gzip.close();
            return out.toByteArray();
        } catch (IOException ex) {
            Logger.getLogger(SiteAPIHelper.class.getName()).log(Level.SEVERE, null, ex);
        } 
        return null;
    }
    
    /**
     * Reads line by line, so line terminators are normalised and a "\n" is added after every line.
     * For example, compress("a\r\nb") comes back as "a\nb\n", and empty content comes back as "".
     * Input that is not gzip data raises an IOException, which is logged before null is returned.
     */
    public static String uncompress(byte[] input) {
        BufferedReader in = null;
        try {
            StringBuilder sb = new StringBuilder();
            in = new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(input))));
            String l;
            while ((l = in.readLine()) != null) {
                sb.append(l + "\n");
            }
            return sb.toString();
        } catch (IOException ex) {
            Logger.getLogger(SiteAPIHelper.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The reader is closed in finally, so it is closed on both the success and the failure
            // path.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(SiteAPIHelper.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        return null;
    }

    /**
     * poster selects the "poster" path segment instead of "thumbnail". The version is appended as
     * ";version=<n>", so a null version becomes the literal text ";version=null" in the URL.
     */
    public static byte[] getThumbnail(Site site, boolean poster, String timecode, SiteId itemId, Integer version) {
        try {
            String type = (poster ? "poster" : "thumbnail");
            // Logged at FINE, without the version part of the URL.
            VidiLogger.log(SiteAPIHelper.class, Level.FINE, "Calling "+site.getUri() + "site/"+type+"/" + itemId + "/"+timecode);
            byte[] bytes = URIHelper.doHttpRequestByteResponse(site.getUri() + "site/"+type+"/" + itemId + "/"+timecode+";version="+version, HttpMethod.GET, null, 20, true, null, site.getUsername(), site.getPassword());
            return bytes;
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when getting changeset availability from site "+ site.getSite() + ": " + ex.getMessage());
        }
        return null;
    }

    /**
     * Asks for XML through an Accept header. Any non-200 reply throws InternalServerErrorException
     * to the caller, while malformed-URL and I/O errors are logged and give null.
     */
    public static ThumbnailsSynchronizeType getThumbnailsSynchronizeType(Site site, SiteId itemId) throws RequestException {
        try {
            Map<String,String> headers = new HashMap<String,String>();
            headers.put("accept","application/xml");
            Pair<String,Integer> response = URIHelper.doHttpRequest(site.getUri() + "site/thumbnails/"+itemId, HttpMethod.GET, null, 10, false, null, headers, site.getUsername(), site.getPassword());
            if (response.getSecond().equals(200)) {
                return (ThumbnailsSynchronizeType) ClassToXML.xmlToClass(ThumbnailsSynchronizeType.class, response.getFirst());
            } else {
                throw new InternalServerErrorException("Couldn't fetch thumbnails");
            }            
        } catch (MalformedURLException ex) {
            VidiLogger.log(SiteAPIHelper.class, "The supplied URI for site "+ site.getSite() + " seems to be malformed.");
        } catch (IOException ex) {
            VidiLogger.log(SiteAPIHelper.class, "Something went wrong when getting thumbnails from site "+ site.getSite() + ": " + ex.getMessage());
        }
        return null;
    }
}
