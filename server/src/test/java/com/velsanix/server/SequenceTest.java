/*
 * Draws two ids for a fresh key from the sequence bean. It checks that both carry the site set in
 * the settings and that the second id is greater.
 */
package com.velsanix.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velsanix.beans.SequenceTestBeanRemote;
import com.velsanix.db.SiteId;
import org.junit.Test;

public class SequenceTest {

    @Test
    public void idsDrawnForOneKeyDifferAndIncrease() throws Exception {
        SequenceTestBeanRemote bean = (SequenceTestBeanRemote) Deployment.context().lookup(SequenceTestBeanRemote.class.getName());
        // The nanoTime suffix gives a key that earlier runs have not drawn from.
        String key = "SequenceTest" + System.nanoTime();
        SiteId first = bean.getSequence(key);
        SiteId second = bean.getSequence(key);
        assertEquals(Main.settings().getProperty("com.velsanix.site"), first.getSite());
        assertEquals(first.getSite(), second.getSite());
        assertTrue(second.getId() > first.getId());
    }
}
