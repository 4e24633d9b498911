/*
 * Runs as a background service: serviceInit must build the bean proxy before any pass, and each
 * doWork pass, 5000 ms apart as getWorkDelay sets, lets that bean send whatever requests are due.
 */
package com.velsanix.service;

import com.velsanix.beans.RequestScheduleBeanLocal;
import com.velsanix.tools.BeanProxy;

/**
 * Sends the scheduled HTTP requests that are due, with RequestScheduleBean.callRequests, every few
 * seconds.
 */
public class RequestScheduleService extends AbstractServiceCruncher
{

    private RequestScheduleBeanLocal requestScheduleBean;


    @Override
    public void serviceInit(String init)
    {
        requestScheduleBean = BeanProxy.generateProxy(RequestScheduleBeanLocal.class);
    }


    @Override
    public long getWorkDelay()
    {
        return 5 * 1000;
    }


    @Override
    public void doWork() throws Exception
    {
        requestScheduleBean.callRequests();
    }
}
