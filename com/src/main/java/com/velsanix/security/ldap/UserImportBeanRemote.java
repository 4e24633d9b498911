package com.velsanix.security.ldap;

import com.velsanix.exceptions.RequestException;

import javax.ejb.Remote;

@Remote
public interface UserImportBeanRemote {
	/**
	 * Resynchronizes users and groups from the directory service.
	 */
	void importUsersAndGroups() throws RequestException;
	
	/**
	 * True when an LDAP resource exists and has an import section.
	 */
	boolean isImportEnabled();
	
	long getImportInterval();
}
