package com.velsanix.site;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.ChangesetConstructionJob;
import com.velsanix.service.AbstractServiceCruncher;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.VidiLogger;

/**
 * Runs the changeset construction jobs that SiteBean.createChangesetConstructionJob queues: each
 * pass takes the job that waits, or the one an interrupted run left running, and builds the
 * changesets of every local entity to the end, resuming from the job's counts. The configuration
 * property disablesitecrunching=true pauses it.
 */
public class ChangesetConstructionService extends AbstractServiceCruncher {

    private SiteBeanRemote siteBean;

    @Override
    public void serviceInit(String init) {
        siteBean = BeanProxy.generateProxy(SiteBeanRemote.class);
    }

    @Override
    public void doWork() throws Exception {
        // Read on every pass, so the property pauses or resumes work without a restart. A job
        // already running inside the call below is not stopped by it.
        if (PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.DISABLE_SITE_CRUNCHING, false)) {
            return;
        }
        ChangesetConstructionJob job = siteBean.getWaitingChangesetConstructionJob();
        // With no job waiting, the pass ends and the next check comes ten seconds later.
        if (job == null) {
            return;
        }
        VidiLogger.log(this, "Constructing changesets for job " + job.getId());
        // One call builds everything, so the pass lasts as long as the job does.
        siteBean.constructChangesetsFromScratch(job.getId());
    }

    @Override
    public long getWorkDelay() {
        return 10 * 1000;
    }
}
