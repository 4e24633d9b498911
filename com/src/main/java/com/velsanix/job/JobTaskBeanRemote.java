/*
 * Remote interface for callers outside the application: it can initialize an item's original
 * metadata and run a media type check at once, returning the result as a string.
 */
package com.velsanix.job;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;

import javax.ejb.Remote;

@Remote
public interface JobTaskBeanRemote {

    public void initializeOriginalMetadata(SiteId itemId) throws RequestException;

    /**
     * The check can target an item's file by id pair or a URI under a job id; the overloads
     * without createMissingAttributes leave that choice to the bean.
     */
    public String performSynchronousMediaTypeCheck(SiteId itemId, SiteId fileId, boolean createMissingAttributes) throws RequestException;
    public String performSynchronousMediaTypeCheck(SiteId itemId, SiteId fileId) throws RequestException;
    public String performSynchronousMediaTypeCheck(SiteId jobId, String uri) throws RequestException;
    public String performSynchronousMediaTypeCheck(SiteId jobId, String uri, boolean createMissingAttributes) throws RequestException;
}
