package com.velsanix.beans;

import com.velsanix.db.StringStringIndex;
import com.velsanix.db.VelsanixService;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.VelsanixServiceListType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.ThreadTools;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * A bean used to manage the status information of all the services running in the system
 * 
 */
@Stateless
public class VelsanixServiceBean implements VelsanixServiceBeanRemote {

    @PersistenceContext
    private EntityManager em;

    /**
     * Returns a VelsanixService based on an id
     * 
     * @param id an id of the service
     * @param name the name of the service; "-" creates the service if it doesn't exist
     * @return the service, or null if it doesn't exist
     */
    VelsanixService getService(StringStringIndex id, String name) {

        // A missing second index is normalized to "none" so lookups and creation use the same key.
        if (id.getIndex2() == null) {
            id = new StringStringIndex(id.getIndex1(), "none");
        }
        VelsanixService rc = em.find(VelsanixService.class, id);
        // Only the name "-" creates a missing service; any other name, including null, returns
        // null for an unknown id.
        if (rc == null && "-".equals(name)) {
            rc = new VelsanixService(id.getIndex1(), id.getIndex2());
            rc.setName(name);
            // New services start enabled but not running and with no thread.
            rc.setEnabled(true);
            rc.setRunning(false);
            rc.setThread(null);
            em.persist(rc);
        }
        return rc;
    }

    /**
     * Finds out the current status of the service
     * @param id an id of the service
     * @return the status, true - enabled
     */
    @Override
    public boolean isEnabled(StringStringIndex id) {
        // isEnabled always passes "-", so asking about an unknown service also registers it as
        // enabled.
        VelsanixService service = getService(id, "-");
        if (service == null) {
            return false;
        }
        return service.isEnabled();
    }

    /**
     * Sets whether the service is currently running or not
     * @param id an id of the service
     * @param name the name of the service
     * @param running true if running, false otherwise
     * @param thread the name of the thread running the service
     */
    @Override
    public void setRunning(StringStringIndex id, String name, boolean running, String thread) {
        // Unless name is "-", the service must already exist, or the calls below fail on null.
        VelsanixService service = getService(id, name);
        // A null name keeps the stored name.
        if (name != null) {
            service.setName(name);
        }
        service.setRunning(running);
        service.setThread(thread);
    }

    /**
     * Sets an exception that occurred in the service
     * @param id an id of the service
     * @param ex a throwable
     */
    @Override
    public void setException(StringStringIndex id, Throwable ex) {
        // The name is null here, so the service must already be registered.
        VelsanixService service = getService(id, null);
        // Only the message of the throwable is stored, with the current time as a timestamp.
        service.setException(ex.getMessage());
        service.setExceptionTime(ClassToXML.dateToTimestamp(new Date()));
    }

    /**
     * Sets the duty cycle of a service
     * @param id an id of the service
     * @param duty5 the duty cycle over the last 5 minutes
     * @param duty60 the duty cycle over the last 60 minutes
     */
    @Override
    public void setDuty(StringStringIndex id, Double duty5, Double duty60) {
        VelsanixService service = getService(id, null);
        service.setLoad5(duty5);
        service.setLoad60(duty60);
    }

    /**
     * Gets information about all services running in the system
     * 
     * @param includeStackTrace whether to include the current stack trace for active services
     * @return a VelsanixServiceListType document containing information about all the services
     */
    @Override
    public VelsanixServiceListType getServices(boolean includeStackTrace) {
        VelsanixServiceListType rc = new ObjectFactory().createVelsanixServiceListType();
        List<VelsanixService> services = em.createNamedQuery("VelsanixService.getAll").getResultList();
        // All threads are captured once and shared across services so every document reflects the
        // same snapshot.
        Thread threads[] = ThreadTools.getAllThreads();
        for (VelsanixService service : services) {
            rc.getService().add(service.generateDocument(includeStackTrace, threads));
        }
        return rc;
    }

    /**
     * Returns all currently running stack traces
     * 
     * @return a string containing all the stack traces
     */
    @Override
    public String getStackTraces() {
        StringBuilder sb = new StringBuilder();

        for (Thread t : ThreadTools.getAllThreads()) {
            // CRLF separates lines, and a blank line separates threads.
            sb.append("Name: ").append(t.getName()).append("\r\n");
            sb.append("Id: ").append(t.getId()).append("\r\n");
            sb.append(ThreadTools.getStackTrace(t)).append("\r\n\r\n");
        }
        return sb.toString();

    }
}
