/*
 * Sets a property under a run-unique key through the remote configuration bean, then overwrites
 * it. It checks that the second value is returned both by lookup and in the full properties
 * document. It then deletes the property and expects the next read to throw NotFoundException.
 */
package com.velsanix.server.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velsanix.configuration.ConfigurationBeanRemote;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.server.Deployment;
import javax.naming.Context;
import org.junit.Test;

/** Configuration properties set, read back and deleted through the deployed bean. */
public class ConfigurationTest {

    @Test
    public void propertySetReadBackAndDeleted() throws Exception {
        Context context = Deployment.setUp();
        ConfigurationBeanRemote configuration = (ConfigurationBeanRemote) context.lookup(ConfigurationBeanRemote.class.getName());
        // The base-36 nanoTime suffix keeps this key apart from properties left by other runs in
        // the shared database.
        String key = "secTestProperty" + Long.toString(System.nanoTime(), 36);
        ConfigurationPropertyType property = new ConfigurationPropertyType();
        property.setKey(key);
        property.setValue("first");
        configuration.setProperty(property);
        // Setting the same key again must replace the stored value rather than add a second entry,
        // which the reads below check.
        property.setValue("second");
        configuration.setProperty(property);

        // Keys are kept in lower case, so any case finds them.
        assertEquals("second", configuration.getProperty(key).getValue());
        // An upper-cased key must still resolve to the same property.
        assertEquals("second", configuration.getProperty(key.toUpperCase()).getValue());
        boolean listed = false;
        for (ConfigurationPropertyType p : configuration.getPropertiesDocument().getProperty()) {
            // The document lists the stored, lower-cased key, so the match uses key.toLowerCase();
            // the |= keeps listed true once any entry has matched.
            listed |= p.getKey().equals(key.toLowerCase()) && "second".equals(p.getValue());
        }
        assertTrue(listed);

        configuration.deleteProperty(key);
        try {
            // After deleteProperty a read throws NotFoundException rather than returning null.
            configuration.getProperty(key);
            fail("A deleted property was read");
        } catch (NotFoundException ex) {
            // expected
        }
    }
}
