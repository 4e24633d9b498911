package com.velsanix.service;

import com.velsanix.db.StringStringIndex;
import com.velsanix.tools.VidiLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the background services running as VelsanixServiceBean records them: a service that is
 * enabled and not OK (never started, ended, or no longer pinging) is killed if still alive and
 * started again; a service that has been disabled is stopped. The supervisor itself always runs,
 * and the services go on when it stops.
 */
public class ServiceSupervisor extends AbstractServiceCruncher
{

    /**
     * Each service with its key in VelsanixServiceBean, built as setArguments builds it.
     */
    private final Map<AbstractServiceCruncher, StringStringIndex> services = new ConcurrentHashMap<AbstractServiceCruncher, StringStringIndex>();


    /**
     * Adds a service, which the next pass starts if it is enabled.
     */
    public void addService(AbstractServiceCruncher service, String arguments)
    {
        service.setArguments(arguments);
        // The record key is the class name plus the arguments, with null stored as an empty
        // string. Two services of one class therefore share a record unless their arguments
        // differ.
        services.put(service, new StringStringIndex(service.getClass().getName(), arguments == null ? "" : arguments));
    }


    /**
     * Registers the supervisor with VelsanixServiceBean, which start needs, and starts it; its
     * first pass starts the enabled services.
     */
    public void begin()
    {
        setArguments(null);
        velsanixServiceBean.isEnabled(new StringStringIndex(getClass().getName(), ""));
        // Started after the registration above, since start needs the supervisor to be recorded.
        start();
    }


    @Override
    public void doWork() throws Exception
    {
        for (Map.Entry<AbstractServiceCruncher, StringStringIndex> entry : services.entrySet())
        {
            AbstractServiceCruncher service = entry.getKey();
            // isEnabled also registers a service not yet recorded, as enabled.
            boolean enabled = velsanixServiceBean.isEnabled(entry.getValue());
            if (enabled && !service.isOK())
            {
                VidiLogger.log(this, "Starting " + service.getServiceName());
                // Killed first so that a runner which stopped pinging does not keep working beside
                // the new one.
                service.kill();
                service.start();
            }
            else if (!enabled && service.runner != null)
            {
                VidiLogger.log(this, "Stopping " + service.getServiceName() + ", which is disabled");
                service.stop();
            }
        }
    }
}
