/*
 * Caches search paging state per user and query text for five minutes. A query string is hashed
 * with MD5CheckSum, and the row keeps that hash, the user, the creation time in milliseconds and
 * the solr and native offsets, with the full query text in a BigText. updateCache writes a new row
 * each time it is called, getCached finds a live row for the same user and hash, and deleteExpired
 * or deleteCachedSearches clear rows. Removing a row flags its BigText for later deletion instead
 * of deleting it.
 */
package com.velsanix.db;

import com.velsanix.tools.MD5CheckSum;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "t_cachedsearch")
@NamedQueries({
	@NamedQuery(name = "CachedSearch.deleteExpired",
		query = "DELETE FROM CachedSearch cs WHERE cs.age < :age"),
	@NamedQuery(name = "CachedSearch.getResult",
		query = "SELECT cs FROM CachedSearch cs WHERE cs.username = :username AND cs.hash = :hash AND cs.age > :age ORDER BY cs.nativeStart DESC"),
	@NamedQuery(name = "CachedSearch.deleteAll",
		query = "DELETE FROM CachedSearch cs"),
})
public class CachedSearch implements Serializable {
    // 5 * 60 * 1000 = 300000 ms, which is five minutes.
    @Transient
    private static final long EXPIRATION_TIME = 5*60*1000;

    public static void deleteCachedSearches(EntityManager em) {
    	Query query = em.createNamedQuery("CachedSearch.deleteAll");
        VidiLogger.log(CachedSearch.class, Level.FINE, "About to delete all cached");
        int removed = query.executeUpdate();
        if (removed > 0) {
            VidiLogger.log(CachedSearch.class, "Deleted " + removed + " cached searches.");
        }
	}

    @Id @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;
    @Column(name = "c_username")
    private String username;
    @Column(name = "c_age")
    private Long age;
    @Column(name = "c_solrstart")
    private int solrStart;
    @Column(name = "c_nativeStart")
    private int nativeStart;
    @Column(name = "c_requested")
    private int requested;
    @Column(name = "c_received")
    private int received;
    @Column(name = "c_hash")
    @Index(name = "cachedsearch_hash_idx")
    private String hash;
    @JoinColumn(name = "c_query")
	@OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST })
	private BigText query;

    protected CachedSearch() {
    }

    // With a null query the hash stays null. getCached hashes the text it is given, so such a row
    // is never returned by it.
    protected CachedSearch(String query, String username, int solrStart, int nativeStart, int requested, int received) {
        if (query != null) {
        	this.query = new BigText(this, "query", query);
            this.hash = MD5CheckSum.generateChecksum(query.getBytes());
        }
        this.username = username;
        this.solrStart = solrStart;
        this.nativeStart = nativeStart;
        this.requested = requested;
        this.received = received;
        // The age column holds the creation time in epoch milliseconds, not an elapsed time; the
        // queries compare it with now minus EXPIRATION_TIME.
        this.age = System.currentTimeMillis();
    }

    public static void deleteExpired(EntityManager em) {
        // Rows created more than five minutes ago are removed. For example, at now = 1000000 the
        // cutoff is 700000, so a row with age 650000 goes.
        long age = System.currentTimeMillis() - EXPIRATION_TIME;
        if (VidiLogger.isLoggable(CachedSearch.class, Level.FINE))
        	VidiLogger.log(CachedSearch.class, Level.FINE, "About to delete cached searches");
    	Query query = em.createNamedQuery("CachedSearch.deleteExpired");
    	query.setParameter("age", age);
        int deleted = query.executeUpdate();
        if (deleted > 0) {
            VidiLogger.log(CachedSearch.class, "Deleted " + deleted + " cached searches");
        }
    }

	public static CachedSearch getCached(EntityManager em, String queryString, String username, int nativeStart) {
        long age = System.currentTimeMillis() - EXPIRATION_TIME;
        String hash = MD5CheckSum.generateChecksum(queryString.getBytes());
    	Query query = em.createNamedQuery("CachedSearch.getResult");
        query.setParameter("hash", hash);
        query.setParameter("age", age);
        query.setParameter("username", username);
        List<CachedSearch> results = query.getResultList();
        CachedSearch value = null;
        for (CachedSearch cached : results) {
            // The query orders rows by nativeStart descending, so the first one at or below the
            // requested start is the closest earlier page. For example, with cached starts 40, 20
            // and 0 and a request for 30, the row at 20 is chosen. If none qualifies, null is
            // returned.
            if (cached.getNativeStart() <= nativeStart) {
                /**
                 * one of the previously fetched results has overlap
                 */
                value = cached;
                break;
            }
        }
        return value;
	}

	// Always inserts a new row and never updates an older one, so several live rows for the same
	// query can exist at once; getCached picks among them.
	public static void updateCache(EntityManager em, String queryString, String username,
			int solrStart, int nativeStart, int requested, int received)
	{
    	CachedSearch cached = new CachedSearch(queryString, username, solrStart, nativeStart, requested, received);
        em.persist(cached);
	}

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CachedSearch) {
            CachedSearch other = (CachedSearch)obj;
            // Equality is by generated id, so two rows that were never persisted, both with id 0,
            // count as equal.
            return this.id == other.getId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 17 * hash + (int) (this.id ^ (this.id >>> 32));
        return hash;
    }

    public int getSolrStart() {
        return solrStart;
    }

    public int getNativeStart() {
        return nativeStart;
    }

    public int getReceived() {
        return received;
    }

    public int getRequested() {
        return requested;
    }

    public long getId() {
        return id;
    }

    @PreRemove
    private void preRemove() {
	      if (query != null) {
	    	  query.markForDeletion();
        }
    }
}
