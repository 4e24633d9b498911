/*
 * Remote view for creating, looking up and deleting passkeys and resolving a passkey to its job
 * id.
 */
package com.velsanix.beans;

import com.velsanix.db.Passkey;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;

import javax.ejb.Remote;

@Remote
public interface PasskeyBeanRemote {

    Passkey makePasskey(SiteId jobId, String transferName);

    Passkey getPasskey(String passkey);

    void deletePasskey(String passkey);

    public SiteId getJobId(String passkey) throws RequestException;
    
}
