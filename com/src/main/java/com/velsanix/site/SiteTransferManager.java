package com.velsanix.site;

import java.io.IOException;

import javax.ejb.Remote;

/**
 * A bean, named in a site file rule, that sends files to another site its own way; it is found by
 * its JNDI name (SiteFileCustomTransferManager).
 */
@Remote
public interface SiteTransferManager {

    /**
     * Starts sending the file the package describes; reporting the transfer's end to the site is
     * left to the bean.
     */
    public void startTransfer(SiteTransferPackage transferPackage) throws IOException;
}
