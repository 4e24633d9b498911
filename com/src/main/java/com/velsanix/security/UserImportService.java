package com.velsanix.security;

import com.velsanix.security.ldap.UserImportBeanRemote;
import com.velsanix.service.AbstractServiceCruncher;
import com.velsanix.tools.BeanProxy;

/**
 * Imports the users and groups of the LDAP resource with UserImportBean.importUsersAndGroups while
 * the resource has an import section (isImportEnabled), once every import interval of the resource
 * (getImportInterval, in milliseconds). Both are read again on each pass, a few seconds apart, so
 * an LDAP resource that is added or changed takes effect without a restart. A failed import waits
 * for the next interval too.
 */
public class UserImportService extends AbstractServiceCruncher {

    private UserImportBeanRemote userImportBean;
    private long lastImport;

    @Override
    public void serviceInit(String init) {
        userImportBean = BeanProxy.generateProxy(UserImportBeanRemote.class);
        lastImport = 0;
    }

    @Override
    public void doWork() throws Exception {
        if (!userImportBean.isImportEnabled()) {
            return;
        }
        // lastImport is 0 after serviceInit, so the first pass with import enabled always imports.
        // For example, with an interval of 1,800,000 ms and lastImport at t, the next import runs
        // on the first five-second pass at or after t + 1,800,000.
        if (System.currentTimeMillis() < lastImport + userImportBean.getImportInterval()) {
            return;
        }
        lastImport = System.currentTimeMillis();
        userImportBean.importUsersAndGroups();
    }

    @Override
    public long getWorkDelay() {
        return 5 * 1000;
    }
}
