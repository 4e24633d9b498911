/*
 * Checks local log-in by password and by token through the deployed authentication bean. Each test
 * creates its own user with a known password through newUser. Password tests cover wrong, null and
 * unknown credentials and the password expiry date. Token tests cover lookups of unknown and
 * expired tokens and cleanTokens, which forgets only tokens that expired long enough ago.
 */
package com.velsanix.server.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velsanix.authentication.AuthenticationBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.server.Deployment;
import java.util.Date;
import javax.naming.Context;
import org.junit.BeforeClass;
import org.junit.Test;

/** Local log-in with a password and log-in tokens, through the deployed beans. */
public class AuthenticationTest {

    private static AuthenticationBeanRemote authentication;
    private static SecurityBeanRemote security;
    private static SecurityFixtureBeanRemote fixture;

    @BeforeClass
    public static void deploy() throws Exception {
        Context context = Deployment.setUp();
        authentication = (AuthenticationBeanRemote) context.lookup(AuthenticationBeanRemote.class.getName());
        security = (SecurityBeanRemote) context.lookup(SecurityBeanRemote.class.getName());
        fixture = (SecurityFixtureBeanRemote) context.lookup(SecurityFixtureBeanRemote.class.getName());
    }

    /** A local user with a password, unique to this run. */
    static String newUser(SecurityFixtureBeanRemote fixture, SecurityBeanRemote security, String password) throws Exception {
        // nanoTime in base 36 gives a new user name for each call.
        String username = "sec_" + Long.toString(System.nanoTime(), 36);
        fixture.addUserBehindLicence(username, false);
        // The password is set with the "raw" argument, so the plain text passed here is the one
        // authenticate later accepts.
        security.setPassword(username, password, "raw");
        return username;
    }

    @Test
    public void logInWithTheRightPasswordOnly() throws Exception {
        String user = newUser(fixture, security, "s3cret!");
        assertTrue(authentication.authenticate(user, "s3cret!"));
        // Failures are reported as false, not thrown: a password off by one character, a null
        // password, and an unknown user.
        assertFalse(authentication.authenticate(user, "s3cret"));
        assertFalse(authentication.authenticate(user, null));
        assertFalse(authentication.authenticate("sec_nobody_" + System.nanoTime(), "s3cret!"));
    }

    @Test
    public void expiredPasswordIsRefused() throws Exception {
        String user = newUser(fixture, security, "s3cret!");
        // An expiry date one minute in the past refuses even the right password.
        security.setPasswordExpiryDate(user, new Date(System.currentTimeMillis() - 60000));
        assertFalse(authentication.authenticate(user, "s3cret!"));
    }

    @Test
    public void passwordWorksUntilItsExpiry() throws Exception {
        String user = newUser(fixture, security, "s3cret!");
        // An expiry date one hour ahead still lets the password work.
        security.setPasswordExpiryDate(user, new Date(System.currentTimeMillis() + 3600000));
        assertTrue(authentication.authenticate(user, "s3cret!"));
    }

    @Test
    public void tokenNamesItsUser() throws Exception {
        String user = newUser(fixture, security, "s3cret!");
        // The second argument is the token's lifetime in seconds, as the -60 case below, described
        // as a minute ago, confirms.
        String token = authentication.putToken(user, 60);
        assertEquals(user, authentication.getUserFromToken(token));
        // An unknown token gives null rather than an exception.
        assertNull(authentication.getUserFromToken("no-such-token-" + System.nanoTime()));
    }

    @Test
    public void expiredTokenIsForbidden() throws Exception {
        String user = newUser(fixture, security, "s3cret!");
        // A negative lifetime gives a token that has already expired; looking it up throws
        // ForbiddenException, unlike an unknown token.
        String token = authentication.putToken(user, -1);
        try {
            authentication.getUserFromToken(token);
            fail("An expired token named its user");
        } catch (ForbiddenException ex) {
            // expected
        }
    }

    @Test
    public void cleaningDropsTokensExpiredAnHourAgo() throws Exception {
        String user = newUser(fixture, security, "s3cret!");
        // The old token expired two hours ago and the recent one a minute ago. cleanTokens drops
        // only tokens expired for over an hour, so the old one becomes unknown and returns null,
        // while the recent one is kept and still throws ForbiddenException.
        String old = authentication.putToken(user, -7200);
        String recent = authentication.putToken(user, -60);
        authentication.cleanTokens();
        assertNull(authentication.getUserFromToken(old));
        try {
            authentication.getUserFromToken(recent);
            fail("A token expired a minute ago named its user");
        } catch (ForbiddenException ex) {
            // kept, and still expired
        }
    }
}
