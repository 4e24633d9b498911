/*
 * Remote view of proxy handling: creating read or write proxy ids, building transcoder-facing
 * file, thumbnail and bulky-metadata URIs, recognising and resolving proxy URLs, and closing,
 * deleting or purging entries.
 */
package com.velsanix.beans;

import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.TranscoderType;
import com.velsanix.tools.Pair;

import java.net.URI;

import javax.ejb.Remote;

@Remote
public interface ProxyBeanRemote {

    String generateGETUri(URI uri);

    String generatePUTUri(URI uri);

    /**
     * 
     * @param uuid
     * @return null if not found, or the uri with boolean indicating write access
     */
    Pair<URI,Boolean> getProxy(String uuid);

    /**
     * Writes, and reads of non-growing files, get write-enabled entries; only a growing read is
     * read-only and flagged growing.
     */
    URI generateTranscoderProxyURI(TranscoderType transcoder, URI uri, boolean write, boolean growing) throws RequestException;
    
    URI generateTranscoderThumbnailProxyURI(TranscoderType transcoder, URI uri) throws RequestException;
    
    public boolean isProxy(URI uri);

    URI deproxify(URI uri);
    
    void close(String uuid) throws FileWorkerException;

    void deleteFile(String uuid) throws FileWorkerException;

    URI generateTranscoderBulkyMetadataURI(TranscoderType transcoder, URI uri) throws RequestException;

    void purgeEntries();

    public String getUUID(URI uri);
    
}
