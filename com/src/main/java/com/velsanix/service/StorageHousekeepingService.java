package com.velsanix.service;

import com.velsanix.beans.LockBeanRemote;
import com.velsanix.beans.ProxyBeanRemote;
import com.velsanix.beans.QuotaBeanRemote;
import com.velsanix.beans.TransferBeanRemote;
import com.velsanix.tools.BeanProxy;

/**
 * Clears out what has run out, once a minute: expired locks (LockBean.deleteExpiredLocks), finished
 * transfers and those inactive for five minutes (TransferBean.removeExpiredTransfers), proxy URIs
 * older than a day (ProxyBean.purgeEntries); and evaluates the quota rules past their update
 * frequency (QuotaBean.evaluateStaleRule, one rule a call, repeated while it finds one).
 */
public class StorageHousekeepingService extends AbstractServiceCruncher
{

    private LockBeanRemote lockBean;
    private TransferBeanRemote transferBean;
    private ProxyBeanRemote proxyBean;
    private QuotaBeanRemote quotaBean;


    @Override
    public void serviceInit(String init)
    {
        lockBean = BeanProxy.generateProxy(LockBeanRemote.class);
        transferBean = BeanProxy.generateProxy(TransferBeanRemote.class);
        proxyBean = BeanProxy.generateProxy(ProxyBeanRemote.class);
        quotaBean = BeanProxy.generateProxy(QuotaBeanRemote.class);
    }


    @Override
    public void doWork() throws Exception
    {
        // The steps run in this order, and an exception from one skips the rest until the next
        // pass.
        lockBean.deleteExpiredLocks();
        transferBean.removeExpiredTransfers();
        proxyBean.purgeEntries();
        // The call handles one rule and returns false once none is stale. The iAmAlive between
        // calls keeps a long run from looking like a hang to the supervisor.
        while (quotaBean.evaluateStaleRule())
        {
            iAmAlive();
        }
    }
}
