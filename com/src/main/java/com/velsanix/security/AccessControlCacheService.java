package com.velsanix.security;

import com.velsanix.service.AbstractServiceCruncher;
import com.velsanix.tools.BeanProxy;

/**
 * Drains the access control cache buffer: the entity listeners buffer each change of an access
 * control or a collection link (AccessControlCacheListener), and each pass puts the buffered
 * changes on AccessControlCacheQueue, where AccessControlCacheMessageBean applies them. Changes
 * that can't be applied yet are buffered again, and a buffered change expires after a minute, so
 * the passes come a few seconds apart.
 */
public class AccessControlCacheService extends AbstractServiceCruncher {

    private AccessControlBeanRemote accessControlBean;

    @Override
    public void serviceInit(String init) {
        // The proxy is built once here and reused by every pass of doWork.
        accessControlBean = BeanProxy.generateProxy(AccessControlBeanRemote.class);
    }

    @Override
    public void doWork() throws Exception {
        accessControlBean.updateCache();
    }

    @Override
    public long getWorkDelay() {
        // Five seconds between passes keeps each buffered change well inside its one-minute
        // expiry.
        return 5 * 1000;
    }
}
