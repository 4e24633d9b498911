/*
 * Authenticates users against locally stored salted password hashes, falls back to LDAP for
 * external or unknown users when the LDAP property is enabled, and manages persisted
 * authentication tokens. authenticate looks the user up through the security bean and hashes the
 * password with that user's salt. It calls ldapLogin only after local validation fails. The token
 * methods work through the entity manager: getUserFromToken maps a token to its user, putToken
 * issues a token, and cleanTokens purges old entries.
 */
package com.velsanix.authentication;

import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.AuthenticationToken;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.security.PasswordHasher;
import com.velsanix.security.User;
import com.velsanix.security.ldap.UserImportBeanLocal;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import java.util.Date;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AuthenticationBean implements AuthenticationBeanRemote {

    @EJB
    private SecurityBeanLocal securityBean;

    @EJB
    private UserImportBeanLocal userImportBean;

    @PersistenceContext
    private EntityManager em;

    @Override
    public boolean authenticate(String username, String password) {
        boolean valid = false;
        // This starts as true so that a user who is not found locally still reaches the LDAP
        // fallback.
        boolean external = true;
        try {
            User user = securityBean.findUser(username);

            if (password == null) {
                valid = false;
            } else {
                String hash = PasswordHasher.fromPlaintextPassword(user.getSalt(), password);
                // An expired password rejects the login even when the hash matches.
                valid = !user.hasExpiredPassword() && user.validate(hash);
            }

            external = user.isExternal();

        } catch (NotFoundException ex) {
            VidiLogger.log(this, ex);
            valid = false;
        }

        if (VidiLogger.isLoggable(this, Level.FINEST)) {
            VidiLogger.log(this, Level.FINEST, "Authenticating " + username + ", valid: " + valid + ", external: " + external);
        }

        // A known local user reaches LDAP only when marked external, and a null password never
        // reaches LDAP.
        if (!valid && external && password != null) {
            valid = ldapLogin(username, password);
        }

        return valid;
    }

    /**
     * If local authentication fails, try LDAP login when it is enabled.
     *
     * @param username user
     * @param password password
     * @return is authenticated
     */
    private boolean ldapLogin(String username, String password) {
        boolean ldapAuth = false;
        try {
            // If the lookup throws RequestException, the exception is logged and ldapAuth stays
            // false, so LDAP is skipped.
            ldapAuth = PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.LDAP_AUTHENTICATION, false);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }

        if (!ldapAuth) {
            VidiLogger.log(this, Level.FINEST, "LDAP authentication disabled");
        }

        return ldapAuth ? userImportBean.authenticateAndAdd(username, password) : false;
    }

    @Override
    public String getUserFromToken(String token) throws ForbiddenException {
        // An unknown token returns null, while a token that is found but not valid throws
        // ForbiddenException.
        AuthenticationToken at = em.find(AuthenticationToken.class, token);
        if (at == null) {
            return null;
        } else if (!at.isValid()) {
            throw new ForbiddenException("token has expired", token);
        }
        return at.getUser();
    }

    @Override
    public String putToken(String user, int seconds) {
        AuthenticationToken at = new AuthenticationToken(em, user, seconds);
        return at.getToken();
    }

    @Override
    public void cleanTokens() {
        // The cutoff is the current time minus 3600000 ms, one hour, converted to a timestamp for
        // the named query's expiration parameter.
        em.createNamedQuery("AuthenticationToken.purgeEntries")
                .setParameter("expiration", ClassToXML.dateToTimestamp(new Date(new Date().getTime() - 3600000)))
                .executeUpdate();
    }

}
