/*
 * Walks the synchronization statuses of one site without loading them all at once. Whenever
 * hasNext finds the current batch used up, it runs the named query again at the next offset, with
 * a page size of fetchSize. Each fetch moves the offset on by fetchSize, and iteration ends only
 * when a fetch comes back empty. With 250 rows and a size of 100, the fetches start at 0, 100, 200
 * and 300, and the last one returns nothing. Any query set through setQuery must take a site
 * parameter.
 */
package com.velsanix.site;

import com.velsanix.tools.VidiLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/** Iterator for synchronized entities, fetched from the database in batches.
 */
public class SynchronizedEntityIterator implements Iterator<SynchronizedEntity>{
    private EntityManager em;
    private int fetchSize;
    /**
     * Offset for the next fetch, set to start plus fetchSize before the query runs, so a fetch
     * size changed between batches still gives contiguous pages.
     */
    private int lastFetch;
    private Site site;
    private Boolean deactivated;
    /**
     * Cleared once a fetch returns no rows and never set again, so later hasNext calls return
     * false without querying.
     */
    private boolean moreInDatabase;
    private String queryString;
    
    /** Currently fetched batch. */
    private List<SynchronizedEntity> entities;
    private Iterator<SynchronizedEntity> entityIterator;

    /** Constructor.
     * 
     * @param em
     * @param fetchSize 
     */
    public SynchronizedEntityIterator( EntityManager em, int fetchSize, Site site, Boolean deactivated ) {
        this.em = em;
        this.fetchSize = fetchSize;
        this.moreInDatabase = true;
        this.lastFetch = 0;
        this.site = site;
        this.deactivated = deactivated;
        queryString="SynchronizedEntity.getSynchronizedEntities";
        this.entities = new ArrayList<SynchronizedEntity>();
        // Starting with an empty iterator makes the first hasNext call fetch the first batch at
        // offset 0.
        this.entityIterator = entities.iterator();
    }

    /** Constructor. The default fetch size is 100 entities.
     * 
     * @param em
     */
    public SynchronizedEntityIterator( EntityManager em, Site site, Boolean deactivated ) {
        this( em, 100, site, deactivated );
    }

    public void setQuery( String queryString ) {
        this.queryString = queryString;
    }
    
    /** Sets the fetch size to the specified number.
     * 
     * @param fetchSize 
     */
    public void setFetchSize( int fetchSize ) {
        this.fetchSize = fetchSize;
    }
    
    /** Gets the entities according to the specified parameters.
     * 
     * @param start
     * @return 
     */
    private List<SynchronizedEntity> getEntities( int start ) {
        Query query = em.createNamedQuery( queryString );
        query.setParameter("site", site );
        query.setFirstResult(start);
        query.setMaxResults(fetchSize);
        lastFetch = start + fetchSize;
        List<SynchronizedEntity> entities = query.getResultList();
        VidiLogger.log( this, "Fetching: " + start + " " + fetchSize + ", got " + entities.size() );
        return entities;
    }
    
    @Override
    public boolean hasNext() {
        if ( !moreInDatabase ) {
            return false;
        }
        if ( !entityIterator.hasNext() ) {
            entities = getEntities( lastFetch );
            entityIterator = entities.iterator();
            if ( !entityIterator.hasNext() ) {
                moreInDatabase = false;
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public SynchronizedEntity next() {
        // Going through hasNext loads the next batch when needed, so next works without a prior
        // hasNext call and throws NoSuchElementException once the rows run out.
        if ( hasNext() ) {
            return entityIterator.next();
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Not supported.");
    }
    
}
