/*
 * Maps file URIs to opaque proxy ids stored as ProxyURI rows and builds the URIs a transcoder uses
 * to read or write files, thumbnails and bulky metadata. generateTranscoderProxyURI first tries
 * the transcoder's direct-access rules, which let a matching URI, after optional rewrites, go to
 * the transcoder as is; otherwise it creates a proxy entry and returns an APInoauth URL on an
 * address the transcoder can reach. getUUID and isProxy recognise such URLs, getProxy and
 * deproxify map them back to the stored URI, close finishes a write and drops the entry, and
 * purgeEntries removes old entries in bulk.
 */
package com.velsanix.beans;

import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkerPartialOutputable;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.beans.fileworker.LocalFSFileWorker;
import com.velsanix.db.ProxyURI;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.TranscoderDirectAccess;
import com.velsanix.generated.TranscoderType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;
import com.velsanix.tools.PortConfigurationHelper;
import com.velsanix.tools.VidiLogger;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class ProxyBean implements ProxyBeanRemote {

    /**
     * Sets the filter of the shared default direct-access rule to "file:.*", so a transcoder
     * without rules of its own receives file URIs directly; the rule sits in a static list, so
     * every instance sets the same object.
     */
    public ProxyBean() {
        TranscoderDirectAccess tda = DEFAULT_DIRECT_ACCESS.iterator().next();
        tda.setFilter("file:.*");
    }
    
    /**
     * Matches URIs such as thumbnail:/poster/ab/cd;version=2: group 1 is poster or thumbnail,
     * groups 2 and 3 are the next two path segments, group 5 is the optional version.
     */
    static public Pattern THUMB_PATTERN = Pattern.compile("thumbnail:/(poster|thumbnail)/([^/]+)/([^/;]+)(;version=([^/]+))?");
    
    

    @PersistenceContext
    private EntityManager em;

    /**
     * Builds a ProxyURI against the entity manager with write set to false and returns its id, the
     * key that getProxy and close look up.
     */
    public String generateGETUri(URI uri) {
        return new ProxyURI(em, uri, false).getId();
    }

    /**
     * Same as generateGETUri with the write flag set, which lets close finish a write and
     * deleteFile remove the file.
     */
    public String generatePUTUri(URI uri) {
        return new ProxyURI(em, uri, true).getId();
    }

    /**
     * Returns null both for an unknown id and for a stored URI that no longer parses; the Boolean
     * is the write flag.
     */
    public Pair<URI, Boolean> getProxy(String uuid) {
        ProxyURI pUri = em.find(ProxyURI.class, uuid);
        if (pUri == null) {
            return null;
        }
        try {
            return Pair.of(new URI(pUri.getUri()), pUri.isWrite());
        } catch (URISyntaxException ex) {
            VidiLogger.log(this, ex);
            return null;
        }
    }

    URI uriFromTemplate(String reverseAddress, String type, String path) throws RequestException {

        try {
            String apiNoauth = PortConfigurationHelper.getAPInoauthURI(reverseAddress);

            // A value starting with ":" is only a port, so a scheme and the reverse address are
            // put in front.
            if (apiNoauth.startsWith(":")) {
                apiNoauth = "http://" + reverseAddress + apiNoauth;
            }

            // Ensures exactly one slash joins the base and the APInoauth segment.
            if (!apiNoauth.endsWith("/")) {
                apiNoauth = apiNoauth + "/";
            }

            
            return new URI(apiNoauth+"APInoauth/"+type+"/"+path);
        } catch (URISyntaxException ex) {
            throw InvalidInputException.from("proxyuri",(String)null,ex);
        }
    }


    String reverseAddress(TranscoderType transcoder) {
        String reverseAddress = "127.0.0.1";
        if (transcoder.isSetReverseAddressDetected()) {
            reverseAddress = transcoder.getReverseAddressDetected();
        }

        if (transcoder.isSetReverseAddress()) {
            reverseAddress = transcoder.getReverseAddress();
        }
        return reverseAddress;
    }
    
    /**
     * Used whenever the transcoder defines no direct-access rules of its own.
     */
    final static Collection<TranscoderDirectAccess> DEFAULT_DIRECT_ACCESS = Arrays.asList(new TranscoderDirectAccess[] { new ObjectFactory().createTranscoderDirectAccess() });
    
    
    /**
     * Runs in its own transaction, so a proxy entry it creates is committed apart from the
     * caller's transaction. A URI that is already a proxy is returned unchanged.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public URI generateTranscoderProxyURI(TranscoderType transcoder, URI uri, boolean write, boolean growing) throws RequestException {
        
        if (isProxy(uri)) {
            return uri;
        }
        
        if ("file".equals(uri.getScheme())) {
            // Stop if file is not found, so that user gets error code.
            FileWorker fw = FileWorkerFactory.getFileWorker(uri);
            ((LocalFSFileWorker)fw).getFile("");
        }
        
        String uriString = uri.toString();
        
        Collection<TranscoderDirectAccess> tdaList;

        if (transcoder.isSetDirectAccess()) {
            tdaList = transcoder.getDirectAccess();
        } else {
            tdaList = DEFAULT_DIRECT_ACCESS;
        }
        VidiLogger.log(this, Level.FINE, "TDALIST="+tdaList.size());
        boolean match = false;
        // The first rule whose filter regex matches the whole URI string wins; its rewrites apply
        // in order, each replaceAll working on the previous result. Example: filter "file:.*"
        // matches file:/media/a.mov.
        for (TranscoderDirectAccess tda : tdaList) {
            VidiLogger.log(this, Level.FINE, "tda="+tda.getFilter()+" -- "+uriString);
            
            // A rule without a filter cannot match, so it is logged and skipped.
            if (tda.getFilter() == null) {
                VidiLogger.log(this, "Invalid TranscoderDirectAccess, filter is null");
                continue;
            }            
            
            if (!Pattern.matches(tda.getFilter(), uriString)) {
                continue;
            }

            VidiLogger.log(this, Level.FINE, "tda="+tda.getFilter()+" -- "+uriString + " matched");

            for (TranscoderDirectAccess.Rewrite rewrite : tda.getRewrite()) {
                uriString = uriString.replaceAll(rewrite.getPattern(), rewrite.getReplacement());
            }
            match = true;
            break;
        }
        
        if (match) {
            try {
                VidiLogger.log(this, Level.FINE, "Proxy of " + uri + " became " + uriString + " after applying TDA rules");
                // The rewritten string must still parse as a URI, or the rule set is reported as
                // invalid input.
                return new URI(uriString);
            } catch (URISyntaxException ex) {
                throw new InvalidInputException("TranscoderDirectAccess", "invalid URI", ex.getMessage(), ex.getInput());
            }
        }

        VidiLogger.log(this, Level.FINE, "No TDA rules matched " + uri);

        // Writes, and reads of a non-growing file, get a write-enabled entry; only a growing read
        // gets a read-only entry. Example: write=false, growing=true gives "<id>?growing=true";
        // write=false, growing=false gives "<id>?".
        String proxyUuid = write || !growing ? generatePUTUri(uri)+"?" : generateGETUri(uri)+"?growing=true";

        String ext = "";
        // Appends the URL-encoded second part of ClassToXML.getExtensionNotNull for the path,
        // after a dot.
        ext = "&ext=." + URLEncoder.encode(ClassToXML.getExtensionNotNull(uri.getPath()).getSecond());
        
        proxyUuid += ext;
        return uriFromTemplate(reverseAddress(transcoder), "proxy", proxyUuid);
    }
    
    /**
     * Replaces each "/API/" in the path with "/", stores the result as a read-only thumbnail:
     * entry, and returns a thumbnail-put URL carrying its id; the URI scheme is dropped.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public URI generateTranscoderThumbnailProxyURI(TranscoderType transcoder, URI uri) throws RequestException {
        if (isProxy(uri)) {
            return uri;
        }
        
        try {
            uri = new URI("thumbnail", null, uri.getPath().replace("/API/", "/"), null);
        } catch (URISyntaxException ex) {
            throw new InternalServerErrorException(ex);
        }

        
        return uriFromTemplate(reverseAddress(transcoder), "thumbnail-put", generateGETUri(uri));
    }

    /**
     * Same as the thumbnail variant, with a bulky-metadata: URI and the bulky-put endpoint.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public URI generateTranscoderBulkyMetadataURI(TranscoderType transcoder, URI uri) throws RequestException {
        if (isProxy(uri)) {
            return uri;
        }
        
        try {
            uri = new URI("bulky-metadata", null, uri.getPath().replace("/API/", "/"), null);
        } catch (URISyntaxException ex) {
            throw new InternalServerErrorException(ex);
        }

        
        return uriFromTemplate(reverseAddress(transcoder), "bulky-put", generateGETUri(uri));
    }
    
    public boolean isProxy(URI uri) {
        return getUUID(uri) != null;
    }

    /**
     * Leading slashes collapse to one, so //APInoauth/proxy/abc still yields abc; any path outside
     * /APInoauth/proxy/ gives null.
     */
    public String getUUID(URI uri) {
        if (uri == null || uri.getPath() == null) {
            return null;
        }
        
        String path = uri.getPath().replaceFirst("^/+", "/");
        
        if (!(path.startsWith("/APInoauth/proxy/"))) {
            return null;
        }
        return path.replace("/APInoauth/proxy/", "");
    }

    /**
     * An unknown id is only logged. For a write entry the partial-output worker finishes the write
     * before the entry is removed; an I/O or URI error is rethrown as FileWorkerException and this
     * call does not remove the entry.
     */
    public void close(String uuid) throws FileWorkerException {
        ProxyURI pUri = em.find(ProxyURI.class, uuid);
        if (pUri == null) {
            VidiLogger.log(this, Level.WARNING, "Could not find UUID " + uuid);
            return;
        }

        if (pUri.isWrite()) {
            FileWorkerPartialOutputable fw = null;

            try {
                URI uri = new URI(pUri.getUri());
                fw = FileWorkerFactory.createFileWorkerPartialOutputable(uri, FileWorkerFactory.getFileWorker(uri));
                fw.finishWrite("");
                fw.close();
            } catch (IOException ex) {
                VidiLogger.log(this, ex);
                throw new FileWorkerException(ex);
            } catch (URISyntaxException ex) {
                VidiLogger.log(this, ex);
                throw new FileWorkerException(ex);
            } finally {
                // Closes the worker on the error paths as well.
                FileWorkers.closeQuietly(fw);
            }

        }
        em.remove(pUri);
    }

    /**
     * Only write entries may delete their file: an unknown id throws with NOT_FOUND and a read
     * entry is refused. The entry itself is left in place.
     */
    public void deleteFile(String uuid) throws FileWorkerException {

        ProxyURI pUri = em.find(ProxyURI.class, uuid);
        if (pUri == null) {
            throw new FileWorkerException("Could not find UUID " + uuid, FileWorkerException.Reason.NOT_FOUND);
        }
        if (!pUri.isWrite()) {
            throw new FileWorkerException("UUID " + uuid + " is not a write UUID");
        }
        FileWorker fw = null;
        try {
            fw = FileWorkerFactory.getFileWorker(new URI(pUri.getUri()));
            fw.deleteFile("");
            fw.close();
        } catch (URISyntaxException ex) {
            VidiLogger.log(this, ex);
            throw new FileWorkerException(ex);
        } finally {
            FileWorkers.closeQuietly(fw);
        }

    }

    public void purgeEntries() {
        Query query = em.createNamedQuery("ProxyURI.purgeEntries");
        // The cutoff is now minus 24 hours (86,400,000 ms); the named query decides which rows
        // fall before it.
        query.setParameter("expiration", ClassToXML.dateToTimestamp(new Date(new Date().getTime() - 24 * 3600 * 1000)));
        int deleted = query.executeUpdate();
        if (deleted > 0) {
            VidiLogger.log(this, "Deleted " + deleted + " ProxyURIs");
        }

    }

    /**
     * Returns the stored URI for a proxy URL, or the input unchanged when it is not a proxy or its
     * entry is gone, which is logged as a warning.
     */
    public URI deproxify(URI uri) {
        if (isProxy(uri)) {
            String uuid = getUUID(uri);
            Pair<URI,Boolean> proxy = getProxy(uuid);
            if (proxy != null) {
                uri = proxy.getFirst();
            } else {
                VidiLogger.log(this, Level.WARNING, "the proxy "+uri+" doesn't seem to be valid anymore...");
            }
        }
            
        return uri;
    }
    
}
