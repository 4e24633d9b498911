package com.velsanix.authentication;

import com.velsanix.exceptions.RequestException;

import javax.ejb.Remote;

@Remote
public interface AuthenticationBeanRemote {

    /**
     * True when the local password matches and has not expired, or, for external or unknown users,
     * when LDAP login is enabled and succeeds.
     */
    boolean authenticate(String username, String password);

    /**
     * Looks up a token
     *
     * @param token The token id in question
     * @return The user associated with the token; or null if not found
     * @throws ForbiddenException If the token has expired
     */
    String getUserFromToken(String token) throws RequestException;

    /**
     * Create a new token belonging to a user
     *
     * @param user The user to grant this token to
     * @param seconds How many seconds the token is valid
     * @return The token
     */
    String putToken(String user, int seconds);

    /**
     * Clean the tokens table to remove any expired entries
     */
    void cleanTokens();
}
