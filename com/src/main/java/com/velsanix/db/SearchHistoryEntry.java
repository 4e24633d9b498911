package com.velsanix.db;

import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SearchHistoryListType;
import com.velsanix.generated.SearchHistoryType;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.TypedQuery;

import org.hibernate.annotations.Index;

/**
 * One search that a user ran: who, when, and the search document.
 */
@Entity
@Table(name = "t_searchhistory")
public class SearchHistoryEntry implements Serializable {

    /**
     * No column name is given, so the id uses the default column name.
     */
    @Id @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;
    @Column(name = "c_username")
    @Index(name = "searchhistory_username_idx")
    private String username;
    @Column(name = "c_timestamp")
    @Temporal(TemporalType.TIMESTAMP)
    private Date timestamp;
    // The search document as XML (an ItemSearchDocument).
    @JoinColumn(name = "c_query")
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST })
    private BigText query;

    protected SearchHistoryEntry() {
    }

    /**
     * The timestamp is taken when the entry is built. A null query stores no search document at
     * all.
     */
    protected SearchHistoryEntry(String username, ItemSearchType query) {
        this.username = username;
        this.timestamp = new Date();
        if (query != null) {
            // The cascade on query persists this BigText together with the entry, so addHistory
            // needs only one persist.
            this.query = new BigText(this, "query", ClassToXML.classToXml(new ObjectFactory().createItemSearchDocument(query)));
        }
    }

    /**
     * Records a search run by the user (null for a search run for a group only).
     */
    public static void addHistory(EntityManager em, String username, ItemSearchType query) {
        // Only persists; the row is written when the caller's transaction flushes or commits.
        em.persist(new SearchHistoryEntry(username, query));
    }

    /**
     * The searches of a user, newest first.
     *
     * @param username whose searches; null for everyone's
     * @param start only searches from this time on; null for all
     * @param maxResults at most this many; zero or less for no limit
     */
    public static SearchHistoryListType getSearchHistory(EntityManager em, String username, Date start, int maxResults) {
        // "1 = 1" lets each optional condition below start with AND, whichever of them are
        // present.
        StringBuilder jpql = new StringBuilder("SELECT h FROM SearchHistoryEntry h WHERE 1 = 1");
        if (username != null) {
            jpql.append(" AND h.username = :username");
        }
        if (start != null) {
            jpql.append(" AND h.timestamp >= :start");
        }
        // h.id breaks ties between entries with the same timestamp, so the order and the cut made
        // by maxResults stay the same between calls.
        jpql.append(" ORDER BY h.timestamp DESC, h.id DESC");
        TypedQuery<SearchHistoryEntry> query = em.createQuery(jpql.toString(), SearchHistoryEntry.class);
        // A parameter is bound only when its condition was appended, since binding a name the
        // query does not contain fails.
        if (username != null) {
            query.setParameter("username", username);
        }
        if (start != null) {
            // Bound as TIMESTAMP so the time of day counts, not only the date.
            query.setParameter("start", start, TemporalType.TIMESTAMP);
        }
        if (maxResults > 0) {
            query.setMaxResults(maxResults);
        }
        List<SearchHistoryEntry> entries = query.getResultList();
        SearchHistoryListType result = new SearchHistoryListType();
        for (SearchHistoryEntry entry : entries) {
            result.getSearch().add(entry.generateDocument());
        }
        return result;
    }

    private SearchHistoryType generateDocument() {
        SearchHistoryType document = new SearchHistoryType();
        document.setTimestamp(ClassToXML.xmlDate(timestamp));
        document.setUser(username);
        // An entry stored without a query document gives a history item with user and time only.
        if (query != null && query.getText() != null) {
            document.setQuery(ClassToXML.xmlToClass(ItemSearchType.class, query.getText()));
        }
        return document;
    }
}
