package com.velsanix.security.ldap;

import javax.ejb.Local;

@Local
public interface UserImportBeanLocal {
	/**
	 * Checks credentials against the directory without creating or updating the local user.
	 */
	boolean tryAuthenticate(String username, String password);

	/**
	 * Authenticates the credentials against the directory and, if they are correct, adds the user to the Velsanix user table if it does not exist already.
	 * @param username
	 * @param password
	 * @return 	true if the user was authenticated successfully, false otherwise
	 */
	boolean authenticateAndAdd(String username, String password);
}
