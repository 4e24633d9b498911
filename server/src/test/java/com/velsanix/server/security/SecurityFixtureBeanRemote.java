package com.velsanix.server.security;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataType;
import javax.ejb.Remote;

/**
 * The tests look this bean up by this interface's name. Ids come back as strings so they cross the
 * remote call as plain values.
 */
@Remote
public interface SecurityFixtureBeanRemote {

    /** What SecurityBean.addUser does once its licence check has passed. */
    void addUserBehindLicence(String username, boolean external) throws RequestException;

    /** What ItemBean.createItem does once its licence check has passed; returns the item's id. */
    String createItemBehindLicence(MetadataType metadata, String username) throws RequestException;

    /**
     * UserImportBean.importUsersAndGroups, with the users it creates created as SecurityBean.addUser
     * does once its licence check has passed.
     */
    void importUsersAndGroupsBehindLicence() throws RequestException;

    /** A placeholder shape on the item, as an import makes one; returns the shape's id. */
    String addShape(SiteId itemId) throws RequestException;
}
