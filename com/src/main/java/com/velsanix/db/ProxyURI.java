/*
 * Stores a URI of up to 4000 characters under a generated string id, with a write flag and an
 * expiry timestamp. The constructor persists and flushes immediately. The named purge query
 * deletes rows whose expiry falls before a given time.
 */
package com.velsanix.db;

import java.io.Serializable;
import java.net.URI;
import java.util.GregorianCalendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "t_proxyuri")
@NamedQueries({
    // Rows whose expires equals the cut-off exactly are kept.
    @NamedQuery(name = "ProxyURI.purgeEntries", query = "DELETE FROM ProxyURI e WHERE e.expires < :expiration")
})
public class ProxyURI implements Serializable {
    @Id
    @Column(name="c_id")
    private String id;    

    @Column(name="c_uri", length=4000, nullable=false)
    private String uri;
    @Column(name="c_write")
    private boolean write;
    
    @Column(name="c_expires")
    private java.sql.Timestamp expires;
    
    public ProxyURI() {}
    
    // Version field that JPA uses for optimistic locking; it changes on each update.
    @Version
    private int v;
    
    public ProxyURI(EntityManager em, URI uri, boolean write) {
        this.uri = uri.toString();
        this.write = write;
        this.id = com.velsanix.tools.UUIDHelper.generate();
        
        // refresh runs before persist, so the row is inserted with expires already set.
        refresh();
        
        em.persist(this);
        // Flushing writes the row at once, so a failure such as a duplicate id surfaces here
        // rather than at commit.
        em.flush();
    }
    
    public String getId() {
        return id;
    }
    
    public String getUri() {
        return uri;
    }
    
    public boolean isWrite() {
        return write;
    }
    
    public void refresh() {
        // Sets expires to the current time. A later purgeEntries call with any later cut-off
        // removes the row.
        expires = com.velsanix.tools.ClassToXML.dateToTimestamp((new GregorianCalendar()).getTime());
    }
}
