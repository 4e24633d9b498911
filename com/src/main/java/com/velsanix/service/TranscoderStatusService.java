package com.velsanix.service;

import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.tools.BeanProxy;

/**
 * Refreshes the state and job list of every transcoder resource with
 * ResourceBean.updateTranscoderJobStatus; a transcoder found OFFLINE is not given new jobs.
 */
public class TranscoderStatusService extends AbstractServiceCruncher
{

    private ResourceBeanRemote resourceBean;


    @Override
    public void serviceInit(String init)
    {
        resourceBean = BeanProxy.generateProxy(ResourceBeanRemote.class);
    }


    /**
     * There is no getWorkDelay override, so passes come at the base class's default delay.
     */
    @Override
    public void doWork() throws Exception
    {
        resourceBean.updateTranscoderJobStatus();
    }
}
