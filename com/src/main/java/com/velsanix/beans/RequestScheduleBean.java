/*
 * Stateless EJB that stores outgoing requests as ScheduledRequest entities through the injected
 * EntityManager, runs them when asked, and lets each user read or remove their own. Scheduling
 * persists a new entity and returns its id, and callRequests later runs whatever
 * ScheduledRequest.findCurrentRequests returns. Every per-id method goes through getRequest, so a
 * lookup by id always checks both that the entity exists and that it belongs to the given
 * username.
 */
package com.velsanix.beans;

import com.velsanix.db.ScheduledRequest;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ScheduledRequestListType;
import com.velsanix.generated.ScheduledRequestType;
import com.velsanix.tools.Triple;
import com.velsanix.tools.VidiLogger;

import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class RequestScheduleBean implements RequestScheduleBeanRemote, RequestScheduleBeanLocal {

    @PersistenceContext
    private EntityManager em;

    @Override
    public long scheduleRequest(Date time, URI target, String method, Map<String, List<String>> headers, String body, String username) {
        ScheduledRequest req = new ScheduledRequest(time, target, method, headers, body, username);
        em.persist(req);
        // The id is read after persist, so it is whatever the persistence provider has assigned by
        // then.
        return req.getId();
    }

    @Override
    public void callRequests() {
        List<ScheduledRequest> reqs = ScheduledRequest.findCurrentRequests(em);
        for (ScheduledRequest req : reqs) {
            VidiLogger.log(this, "Calling request "+req.toString());
            // Requests run one after another inside this call; an exception from doRequest ends
            // the loop and skips the requests that follow.
            req.doRequest();
        }
    }

    /**
     * Shared guard for the read, delete and response methods: an unknown id gives
     * NotFoundException, and an id owned by another user gives ForbiddenException rather than
     * being treated as missing.
     */
    private ScheduledRequest getRequest(String username, long id) throws RequestException {
        ScheduledRequest req = em.find(ScheduledRequest.class, id);
        if (req == null) throw new NotFoundException("scheduled-request", id+"");
        if (!req.getUsername().equals(username)) throw new ForbiddenException("scheduled-request", id+"");
        return req;
    }
    @Override
    public ScheduledRequestListType getRequestList(String username, String state) {
        // The state string must exactly match a ScheduledRequest.State constant name; otherwise
        // Enum.valueOf throws IllegalArgumentException, or NullPointerException for null.
        List<ScheduledRequest> reqs = ScheduledRequest.findRequests(em, username, ScheduledRequest.State.valueOf(state));
        ObjectFactory factory = new ObjectFactory();
        ScheduledRequestListType doc = factory.createScheduledRequestListType();
        for (ScheduledRequest req : reqs) {
            doc.getScheduledRequest().add(req.generateDocument());
        }
        return doc;
    }

    @Override
    public void deleteAllRequests(String username) {
        // Unlike getRequestList, this passes null as the state filter.
        List<ScheduledRequest> reqs = ScheduledRequest.findRequests(em, username, null);
        for (ScheduledRequest req : reqs) {
            em.remove(req);
        }
    }

    @Override
    public ScheduledRequestType getRequestDocument(String username, long id) throws RequestException {
        ScheduledRequest req = getRequest(username, id);
        return req.generateDocument();
    }

    @Override
    public void deleteRequest(String username, long id) throws RequestException {
        ScheduledRequest req = getRequest(username, id);
        em.remove(req);
    }

    @Override
    public Triple<Integer, String, String> getResponse(String username, long id) throws RequestException {
        ScheduledRequest req = getRequest(username, id);
        // In these two states no response is available, so the caller gets InvalidInputException;
        // any other state returns the stored code, content type and body.
        if (req.getState().equals(ScheduledRequest.State.CONNECTION_FAILURE)
              || req.getState().equals(ScheduledRequest.State.WAITING)) {
            throw new InvalidInputException("scheduled-request", ""+id, "No response retrieved.", null);
        }
        Triple<Integer, String, String> res = new Triple<Integer, String, String>(req.getResponseCode(), req.getContentType(), req.getResponseBody());
        return res;
    }

}
