/*
 * Declares the in-container local view of the resource bean, which ResourceBean implements. It
 * covers thumbnail URI building, transcoder selection and revision lookup, Signiant URL and
 * credential lookup, and mapping a transcoder URL to its resource id.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.TranscoderType;
import com.velsanix.tools.Pair;

import javax.ejb.Local;

@Local
public interface ResourceBeanLocal {

    String getThumbnailResourceURI(String baseUri, String itemId, boolean poster, Integer version, SiteId preferredServiceId) throws RequestException;

    String getTranscoderResourceURL() throws RequestException;
    
    Pair<String,String> getTranscoderResourceURLAndRevision() throws RequestException;
    
    SiteId getTranscoderResourceId(String transcoderURL) throws RequestException;

    /**
     * In ResourceBean this never throws; an unreachable transcoder yields a string starting with
     * "ERROR".
     */
    String getTranscoderRevision(String url) throws NotFoundException;
    
    String getSigniantManagerUrl(String tag) throws NotFoundException;

    String[] getSigniantCredentials(String tag) throws NotFoundException;

    String getTranscoderResourceURL(SiteId jobId) throws RequestException;

    /**
     * In ResourceBean a non-null jobId turns "no transcoder available" into a recorded job problem
     * plus an exception, while a null jobId can get null back.
     */
    TranscoderType getTranscoderResource(SiteId jobId) throws RequestException;
}
