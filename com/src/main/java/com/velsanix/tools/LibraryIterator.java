/*
 * Walks Library rows from a named JPA query one page at a time, so at most fetchSize rows are held
 * at once. hasNext loads the next page, starting at lastFetch, whenever the current page is used
 * up. It stops for good once a page comes back empty, and next relies on hasNext to do this
 * loading. setQuery and setFetchSize only affect pages fetched after they are called.
 */
package com.velsanix.tools;

import com.velsanix.db.Library;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * A class that iterates over all Velsanix library objects
 * without getting them all at once.
 **/

public class LibraryIterator implements Iterator<Library> {

    private EntityManager em;
    private int fetchSize;
    /**
     * Offset of the next page; it advances by fetchSize per query, not by the number of rows
     * returned.
     */
    private int lastFetch;
    /**
     * Once it becomes false it stays false, so hasNext never queries again after an empty page.
     */
    private boolean moreInDatabase;
    private String queryString;
    private List<Library> libraries;
    private Iterator<Library> libraryIterator;

    public LibraryIterator(EntityManager em, int fetchSize) {
        this.em = em;
        this.fetchSize = fetchSize;
        this.moreInDatabase = true;
        this.lastFetch = 0;
        this.queryString = "Library.getOrderedLibraries";
        this.libraries = new ArrayList<Library>();
        this.libraryIterator = libraries.iterator();
    }

    public LibraryIterator(EntityManager em) {
        this(em, 100);
    }

    public void setQuery(String queryString) {
        this.queryString = queryString;
    }

    public void setFetchSize(int fetchSize) {
        this.fetchSize = fetchSize;
    }

    /**
     * Offset paging: with fetchSize 100, start 0 reads rows 0 to 99 and sets lastFetch to 100 for
     * the next call. A stable order from the named query keeps pages from overlapping or skipping
     * rows.
     */
    private List<Library> getLibraries(int start) {
        Query query = em.createNamedQuery(queryString);
        query.setFirstResult(start);
        query.setMaxResults(fetchSize);
        lastFetch = start + fetchSize;
        List<Library> libraries = query.getResultList();

        VidiLogger.log(this, "Fetching: " + start + " " + fetchSize + ", got " + libraries.size());
        return libraries;
    }

    @Override
    public boolean hasNext() {
        if (!moreInDatabase) {
          return false;
        }
        // A short final page still costs one more query, which returns empty and ends the
        // iteration.
        if (!libraryIterator.hasNext()) {
            libraries = getLibraries(lastFetch);
            libraryIterator = libraries.iterator();
            if (!libraryIterator.hasNext()) {
                moreInDatabase = false;
                return false;
            }
            else {
              return true;
            }
        }
        else {
          return true;
        }
    }

    @Override
    public Library next() {
      // Calling hasNext here may run a database query.
      if (hasNext()) {
        return libraryIterator.next();
      }
      else {
        throw new NoSuchElementException();
      }
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException("Not supported.");
    }
}
