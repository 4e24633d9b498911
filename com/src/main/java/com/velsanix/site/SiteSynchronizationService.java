package com.velsanix.site;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.service.AbstractServiceCruncher;
import com.velsanix.tools.BeanProxy;

import java.util.Date;
import java.util.List;

/**
 * Synchronizes this site with the other sites, once a site is set up. Each pass shares this
 * site's rules, announces the changesets a new rule makes relevant, builds changesets from the
 * change log not yet processed and announces them, fetches the changesets other sites announced
 * here, and merges those the site rules let in. The configuration property
 * disablesitecrunching=true pauses it.
 */
public class SiteSynchronizationService extends AbstractServiceCruncher {

    private SiteBeanRemote siteBean;

    @Override
    public void serviceInit(String init) {
        siteBean = BeanProxy.generateProxy(SiteBeanRemote.class);
    }

    @Override
    public void doWork() throws Exception {
        // The property is checked first, so the bean is not asked about multi-site while crunching
        // is disabled.
        if (PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.DISABLE_SITE_CRUNCHING, false)
                || !siteBean.isMultiSiteEnabled()) {
            return;
        }
        siteBean.synchronizeRules();
        // Runs after synchronizeRules in the same pass.
        for (SiteRule rule : siteBean.getNewRules()) {
            siteBean.pushChangesetsUUIDsForNewRule(rule);
        }

        // The change log marks what it has processed, so every unprocessed change is taken.
        siteBean.constructSiteChangesets(new Date(0));

        // A fetched changeset leaves the unfetched ones, so the next page starts after the ones
        // that could not be fetched.
        int first = 0;
        List<String> unfetched;
        while (!(unfetched = siteBean.getUnfetchedChangesetUUIDs(first)).isEmpty()) {
            int fetched = siteBean.fetchChangesets(unfetched);
            // For example, 10 returned with 7 fetched leaves 3 in the list, so first grows by 3
            // and they are passed over. When every changeset is fetched, first stays put and the
            // loop ends on an empty list.
            first += unfetched.size() - fetched;
        }

        // Merging comes after fetching, so changesets fetched in this pass can be merged in the
        // same pass.
        for (String uuid : siteBean.getUnmergedChangesetUUIDs()) {
            siteBean.mergeExternalChangeset(uuid);
        }
    }

    @Override
    public long getWorkDelay() {
        // Ten seconds between passes.
        return 10 * 1000;
    }
}
