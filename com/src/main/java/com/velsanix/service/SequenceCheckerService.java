package com.velsanix.service;

import com.velsanix.beans.SequenceCheckerBeanRemote;
import com.velsanix.tools.BeanProxy;

/**
 * Raises the id counters above the ids already used, with SequenceCheckerBean.checkIndices, when
 * it starts and then once an hour.
 */
public class SequenceCheckerService extends AbstractServiceCruncher
{

    private SequenceCheckerBeanRemote sequenceCheckerBean;


    @Override
    public void serviceInit(String init)
    {
        sequenceCheckerBean = BeanProxy.generateProxy(SequenceCheckerBeanRemote.class);
    }


    @Override
    public long getWorkDelay()
    {
        // One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
        return 60 * 60 * 1000;
    }


    @Override
    public void doWork() throws Exception
    {
        // A pass that throws is retried only on the next hourly pass.
        sequenceCheckerBean.checkIndices();
    }
}
