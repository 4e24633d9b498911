/*
 * Remote EJB view for scheduling requests on behalf of a user and later reading or deleting them
 * and their responses, each lookup keyed by username plus the id returned from scheduleRequest.
 */
package com.velsanix.beans;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ScheduledRequestListType;
import com.velsanix.generated.ScheduledRequestType;
import com.velsanix.tools.Triple;

import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface RequestScheduleBeanRemote {

    public long scheduleRequest(Date time, URI target, String method, Map<String, List<String>> headers, String body, String username);
    /**
     * The state argument is the name of a ScheduledRequest.State constant.
     */
    public ScheduledRequestListType getRequestList(String username, String state);
    public void deleteAllRequests(String username);
    /**
     * This, deleteRequest and getResponse fail when the id does not exist or belongs to another
     * username.
     */
    public ScheduledRequestType getRequestDocument(String username, long id) throws RequestException;
    public void deleteRequest(String username, long id) throws RequestException;
    // first item = response code, second = content-type, third = response body
    public Triple<Integer, String, String> getResponse(String username, long id) throws RequestException;
}
