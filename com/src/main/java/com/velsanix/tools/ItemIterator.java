package com.velsanix.tools;

import com.velsanix.db.Item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * An iterator designed to iterate through all items in a Velsanix database, 
 * using as little memory resources as possible.
 *
 */
public class ItemIterator implements Iterator<Item>
{
    private EntityManager em;
    private int fetchSize;
    /**
     * Offset of the next page; moves forward by fetchSize even if fewer rows came back.
     */
    private int lastFetch;
    private boolean moreInDatabase;
    private String queryString;
    private List<Item> items;
    private Iterator<Item> itemIterator;
    
    /**
     * Constructs the iterator with a specific fetch size that is the number of
     * items that will be held in memory
     * @param em The entitymanager for the database factory to use
     * @param fetchSize The fetch size (number of items held in memory). Smaller
     *                  fetch size: less memory usage, but more database requests
     */
    public ItemIterator( EntityManager em, int fetchSize )
    {
        this.em = em;
        // Must be positive; zero makes every page empty and ends iteration at once.
        this.fetchSize = fetchSize;
        this.moreInDatabase = true;
        this.lastFetch = 0;
        this.queryString = "Item.getItemsAscendingOrder";
        this.items = new ArrayList<Item>();
        this.itemIterator = items.iterator();
    }
    
    /**
     * Constructs the iterator with 100 as fetch size
     * @param em
     */
    public ItemIterator( EntityManager em )
    {
        this(em, 100);
    }
    
    /**
     * Sets which query that should be used to iterate through the items
     * @param queryString The name of an Item database query with zero parameters
     */
    public void setQuery( String queryString )
    {
        this.queryString = queryString;
    }
    
    /**
     * Sets the fetch size of the iterator
     * @param fetchSize The number of items held in memory retrieved from the
     *                  database.
     */
    public void setFetchSize( int fetchSize )
    {
        this.fetchSize = fetchSize;
    }
    
    private List<Item> getItems(int start)
    {
        Query query = this.em.createNamedQuery(queryString);
        query.setFirstResult(start);
        query.setMaxResults(fetchSize);
        lastFetch = start + fetchSize;
        List<Item> items = query.getResultList();
        VidiLogger.log(this, "Fetching: " + start + " " + fetchSize + ", got "+ items.size());
        return items;
    }

    /**
     * Fetches the next page only once the current one is used up; an empty page ends iteration for
     * good, even if rows are added later.
     */
    public boolean hasNext()
    {
        if(moreInDatabase == false)
        {
            return false;
        }
        if(itemIterator.hasNext() == false)
        {
            items = getItems(lastFetch);
            itemIterator = items.iterator();
            if(itemIterator.hasNext() == false)
            {
                moreInDatabase = false;
                return false;
            }
            return true;
        }
        return true;
    }

    public Item next()
    {
        if(hasNext())
        {
            return itemIterator.next();
        }
        throw new NoSuchElementException();
    }

    /**
     * Removal is not supported.
     */
    public void remove()
    {
        throw new UnsupportedOperationException("Not supported.");
    }

}
