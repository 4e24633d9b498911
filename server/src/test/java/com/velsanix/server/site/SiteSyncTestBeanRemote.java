/*
 * Remote view of SiteSyncTestBean, so tests in another JVM can create items and storages behind
 * the licence checks, attach closed or awaiting files to an item's original shape, count kept
 * group changes, and list or remove sites.
 */
package com.velsanix.server.site;

import com.velsanix.exceptions.RequestException;
import com.velsanix.site.exceptions.SiteNotConnectableException;
import java.util.List;
import javax.ejb.Remote;

@Remote
public interface SiteSyncTestBeanRemote {

    String createItem(String username, String field, String value) throws RequestException;

    String createStorage(String uri) throws RequestException;

    String addClosedFile(String itemId, String storageId, String path) throws RequestException;

    String addAwaitingFile(String itemId, String storageId, String fileId, String path) throws RequestException;

    int keptGroupChanges(String site, String parentGroup, String childGroup) throws SiteNotConnectableException;

    List<String> getSiteNames();

    void removeSites(List<String> names);
}
