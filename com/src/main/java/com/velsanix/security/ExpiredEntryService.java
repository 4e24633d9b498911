package com.velsanix.security;

import com.velsanix.authentication.AuthenticationBeanRemote;
import com.velsanix.beans.LicenseBeanRemote;
import com.velsanix.service.AbstractServiceCruncher;
import com.velsanix.tools.BeanProxy;

/**
 * Removes what has expired: log-in tokens that expired more than an hour ago
 * (AuthenticationBean.cleanTokens) and slave instances not seen within the slave timeout
 * (LicenseBean.removeOldSlaves). Both keep a margin of an hour or more, so a pass a minute is
 * enough.
 */
public class ExpiredEntryService extends AbstractServiceCruncher {

    private AuthenticationBeanRemote authenticationBean;
    private LicenseBeanRemote licenseBean;

    @Override
    public void serviceInit(String init) {
        authenticationBean = BeanProxy.generateProxy(AuthenticationBeanRemote.class);
        licenseBean = BeanProxy.generateProxy(LicenseBeanRemote.class);
    }

    @Override
    public void doWork() throws Exception {
        // Tokens are cleaned before slaves. If cleanTokens throws, removeOldSlaves is skipped on
        // this pass and runs again on the next one.
        authenticationBean.cleanTokens();
        licenseBean.removeOldSlaves();
    }
}
