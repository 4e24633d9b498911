package com.velsanix.service;

import com.velsanix.beans.IndexBeanRemote;
import com.velsanix.tools.BeanProxy;

/**
 * Brings the search index up to date with IndexBean.doIndex: the items, collections and access
 * controls marked for reindexing, then the queued reindex requests, 100 at a time. The batches
 * follow one another while doIndex reports work done; then it waits the document commit interval
 * (IndexBean.getDocumentCommitInterval, the solrCommitInterval setting, 10 seconds by default).
 */
public class IndexService extends AbstractServiceCruncher
{

    private IndexBeanRemote indexBean;
    /**
     * One minute until the first doWork completes; afterwards whatever getDocumentCommitInterval
     * last returned, kept if doIndex throws.
     */
    private long delay = DEFAULT_WAIT_TIME;


    @Override
    public void serviceInit(String init)
    {
        indexBean = BeanProxy.generateProxy(IndexBeanRemote.class);
    }


    @Override
    public long getWorkDelay()
    {
        return delay;
    }


    @Override
    public void doWork() throws Exception
    {
        // Batches run back to back until doIndex reports no work; the ping is refreshed between
        // them.
        while (indexBean.doIndex())
        {
            iAmAlive();
        }
        delay = indexBean.getDocumentCommitInterval();
    }
}
