/*
 * Remote interface through which clients run the access control cache probe and the cache
 * consistency report.
 */
package com.velsanix.security;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;

import javax.ejb.Remote;

@Remote
public interface AccessControlTestBeanRemote {

    public String testAccessControl(String itemIdString) throws RequestException;

    public String checkCache(SiteId collectionId) throws RequestException;
}
