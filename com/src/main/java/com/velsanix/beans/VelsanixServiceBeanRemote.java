package com.velsanix.beans;

import com.velsanix.db.StringStringIndex;
import com.velsanix.generated.VelsanixServiceListType;

import javax.ejb.Remote;

/**
 * A bean used to manage the status information of all the services running in the system
 * 
 */
@Remote
public interface VelsanixServiceBeanRemote {

    /**
     * Finds out the current status of the service
     * @param id an id of the service
     * @return the status, true - enabled
     */
    boolean isEnabled(StringStringIndex id);

    /**
     * Sets whether the service is currently running or not
     * @param id an id of the service
     * @param name the name of the service
     * @param running true if running, false otherwise
     * @param thread the name of the thread running the service
     */
    void setRunning(StringStringIndex id, String name, boolean running, String thread);

    /**
     * Sets an exception that occurred in the service
     * @param id an id of the service
     * @param ex a throwable
     */
    void setException(StringStringIndex id, Throwable ex);

    /**
     * Sets the duty cycle of a service
     * @param id an id of the service
     * @param duty5 the duty cycle over the last 5 minutes
     * @param duty60 the duty cycle over the last 60 minutes
     */
    void setDuty(StringStringIndex id, Double duty5, Double duty60);

    /**
     * Gets information about all services running in the system
     * 
     * @param includeStackTrace whether to include the current stack trace for active services
     * @return a VelsanixServiceListType document containing information about all the services
     */
    VelsanixServiceListType getServices(boolean includeStackTrace);

    /**
     * Returns all currently running stack traces
     * 
     * @return a string containing all the stack traces
     */
    String getStackTraces();
}
