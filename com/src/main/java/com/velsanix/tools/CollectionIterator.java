/*
 * Iterates over Collection entities by running a named query page by page, fetching the next page
 * only when the current one is used up. hasNext drives the paging and next relies on it. Once a
 * fetch returns nothing, the iterator stays exhausted.
 */
package com.velsanix.tools;

import com.velsanix.db.Collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CollectionIterator implements Iterator<Collection> {
	private EntityManager em;
	private int fetchSize;
	/**
	 * Offset of the next page; each fetch advances it by fetchSize, whatever number of rows comes
	 * back.
	 */
	private int lastFetch;
	private boolean moreInDatabase;
	/**
	 * Paging by offset gives consistent pages only if the named query orders its results.
	 */
	private String queryString;
	private List<Collection> collections;
	private Iterator<Collection> collectionIterator;
	
	public CollectionIterator(EntityManager em, int fetchSize) {
		this.em = em;
		this.fetchSize = fetchSize;
		moreInDatabase = true;
		lastFetch = 0;
		queryString = "Collection.getOrderedCollections";
		collections = new ArrayList<Collection>();
		collectionIterator = collections.iterator();
	}
	public CollectionIterator(EntityManager em) {
		this(em, 100);
	}
	public void setQuery(String queryString) {
		this.queryString = queryString;
	}
	
	public void setFetchSize(int fetchSize) {
		this.fetchSize = fetchSize;
	}
	
	/**
	 * With fetchSize 100, successive calls fetch rows 0–99, then 100–199. A short last page still
	 * leads to one more query, which returns empty and ends iteration.
	 */
	private List<Collection> getCollections(int start) {
		Query query = em.createNamedQuery(queryString);
		query.setFirstResult(start);
		query.setMaxResults(fetchSize);
		lastFetch = start + fetchSize;
		List<Collection> collections = query.getResultList();
				
		VidiLogger.log(this, "Fetching: " + start + " " + fetchSize + ", got " + collections.size());
		return collections;
	}
	@Override
	public boolean hasNext() {
		// Once a fetch comes back empty, the iterator never queries again.
		if (!moreInDatabase) return false;
		if (!collectionIterator.hasNext()) {
			collections = getCollections(lastFetch);
			collectionIterator = collections.iterator();
			if (!collectionIterator.hasNext()) {
				moreInDatabase = false;
				return false;
			}
			return true;
		}
		return true;
	}
	@Override
	public Collection next() {
		if (hasNext()) {
			return collectionIterator.next();
		} else {
			throw new NoSuchElementException();
		}
	}
	@Override
	public void remove() {
		throw new UnsupportedOperationException("Not supported.");
	}
	
}
