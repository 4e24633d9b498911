/*
 * Checks the natural order of Site: a sort of three sites puts the larger measured upstream time
 * first and a site with no measurement last.
 */
package com.velsanix.site;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SiteTest {

    /**
     * Only the name and the upstream time vary; the other constructor arguments are the same for
     * every site.
     */
    private static Site site(String name, Long upstreamTime) {
        Site site = new Site(name, "http://" + name.toLowerCase() + ".example:8080/API/", "admin", "admin",
                true, true, true, Site.State.ONLINE, Boolean.FALSE);
        site.setUpstreamTime(upstreamTime);
        return site;
    }

    @Test
    public void sitesWithoutUpstreamTimeSortAfterTheMeasuredOnes() {
        // The input order differs from the expected one, so the sort must move each site.
        List<Site> sites = new ArrayList<Site>(Arrays.asList(site("NEW", null), site("FAST", 120L), site("SLOW", 500L)));
        Collections.sort(sites);
        List<String> names = new ArrayList<String>();
        for (Site site : sites) {
            names.add(site.getSite());
        }
        // 500 comes before 120, and null comes last.
        assertEquals(Arrays.asList("SLOW", "FAST", "NEW"), names);
    }
}
