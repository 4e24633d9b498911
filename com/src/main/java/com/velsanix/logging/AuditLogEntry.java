package com.velsanix.logging;

import com.velsanix.generated.AuditLogEntryType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

/** Logging entry for VSA API logging.
 * Contains all relevant data collected from a HTTP request and a small
 * static API for storing and retrieving entries.
 * 
 */
@Entity
@Table(name="t_auditlog")
@org.hibernate.annotations.Table(
    appliesTo="t_auditlog",
    indexes={
        @Index(
            name="t_auditlog_ts_idx", columnNames=
            "c_timestamp"
        )
    }
)
@NamedQueries({
    // Both queries use the same filters; username matches either the acting user or the runAs
    // user, and a null username or method turns that filter off.
    @NamedQuery(
        name = "AuditLogEntry.find",
        query = "SELECT e FROM AuditLogEntry e " +
            "WHERE e.timestamp >= :start AND e.timestamp <= :end " +
            "AND e.path LIKE :path " +
            "AND (e.runAs = :username OR e.username = :username OR :username IS NULL) " +
            "AND (e.method = :method OR :method IS NULL) " +
            "ORDER BY timestamp DESC"
    ),
    @NamedQuery(
        name="AuditLogEntry.count",
        query="SELECT COUNT(*) FROM AuditLogEntry e " +
            "WHERE e.timestamp >= :start AND e.timestamp <= :end " +
            "AND e.path LIKE :path " +
            "AND (e.runAs = :username OR e.username = :username OR :username IS NULL) " +
            "AND (e.method = :method OR :method IS NULL)"
    )
})
public class AuditLogEntry implements Serializable {
    // This array is not read anywhere in this class.
    private static final String[] MIME_TYPES = {
        "application/xml", "application/json", "text/plain", "text/xml", "text/json"
    };
    
    @Id
    @Column(name="c_id")
    @GeneratedValue(strategy=GenerationType.AUTO)    
    private long id;
    
    // Filled with the creation time, so an entry is stamped when the object is built, not when it
    // is persisted.
    @Column(name="c_timestamp")
    @Temporal(TemporalType.TIMESTAMP)
    private Date timestamp=new Date();

    @Column(name="c_username", updatable=false)
    private String username;

    @Column(name="c_method", length=10, nullable=false, updatable=false)
    private String method;

    @Column(name="c_path", nullable=false, updatable=false, length=4000)
    private String path;

    @Column(name="c_queryparameters", updatable=false, length=4000)
    private String queryParameters;

    @Column(name="c_matrixparameters", updatable=false, length=4000)
    private String matrixParameters;
    
    @Column(name="c_contentType", nullable=true, updatable=false)
    private String contentType;
    
    @Column(name="c_runas", nullable=true, updatable=false)
    private String runAs;

    @Column(name="c_contentLength", length=15, nullable=true, updatable=false)
    private String contentLength;
    
    // Both named queries take the same parameters, so they are all set in one place.
    private static void setQueryParameters(Query query, String path, String method, String username, Date start, Date end, boolean appendWildcard) {
        query.setParameter("start", start);
        query.setParameter("end", end);
        
        // A null path becomes "/", which, with the wildcard appended, matches every path starting
        // with "/".
        if (path == null) {
            path = "/";
        }
        
        // The wildcard makes LIKE a prefix match: "/item" becomes "/item%". Without it the path is
        // matched exactly, apart from any LIKE wildcards the caller put in.
        if (appendWildcard) {
            path += "%";
        }
        query.setParameter("path", path);
        
        query.setParameter("username", username);
        query.setParameter("method", method);
    }
    
    /** Get the number of entries.
     * @param em EntityManager to use running queries.
     * @param start Beginning of time range. 
     * @param end End of time range.
     * @param path Path of request, matched with SQL LIKE.
     * @param method HTTP method.
     * @param user Username
     * @param appendWildcard Should a wildcard be appended to the path parameter for starts with filtering.
     * @return Number of log entries.
     */
    public static long countEntries(EntityManager em, Date start, Date end, String path, String method, String user, boolean appendWildcard) {
        Query query = em.createNamedQuery("AuditLogEntry.count");
        setQueryParameters(query, path, method, user, start, end, appendWildcard);
        // COUNT returns a Long here, and it is unboxed into the long return value.
        Long count = (Long)query.getSingleResult();
        return count;
    }
    /** Get a list of matching entries.
     * @param em EntityManager to use running queries.
     * @param start Beginning of time range. 
     * @param end End of time range.
     * @param path Path of request, matched with SQL LIKE.
     * @param method HTTP method.
     * @param user Username
     * @param first How many entries to skip, or null.
     * @param count Upper limit to number of returned entries.
     * @param appendWildcard Should a wildcard be appended to the path parameter for starts with filtering.
     * @return List of log entries.
     */
    public static List<AuditLogEntry> getEntries(EntityManager em, Date start, Date end, String path, String method, String user, Integer first, int count, boolean appendWildcard) {
        Query query = em.createNamedQuery("AuditLogEntry.find");
        setQueryParameters(query, path, method, user, start, end, appendWildcard);

        // The count is not checked here; the bean checks that it is between 1 and 1000 before
        // calling.
        query.setMaxResults(count);
        // A null first means no offset; since rows are ordered by timestamp descending, the newest
        // entries come first.
        if (first != null) {
            query.setFirstResult(first);
        }
        return query.getResultList();
    }

    /** Create a JAXB object with the same data. 
     * @return Entry in JAXB.
     */
    public AuditLogEntryType generateDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        AuditLogEntryType result = objectFactory.createAuditLogEntryType();
        result.setTimestamp(ClassToXML.xmlDate(timestamp));
        result.setUsername(username);
        result.setPath(path);
        result.setMethod(method);
        result.setQueryParameters(queryParameters);
        result.setMatrixParameters(matrixParameters);
        result.setRunAs(runAs);
        result.setContentLength(contentLength);
        result.setContentType(contentType);
        return result;
    }

    /** Compare for equality.
     * Entries are equal when their timestamps are equal.
     * 
     * @param obj Object to compare with.
     * @return Are these entries the same.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the timestamp, so two different entries made in the same
        // instant are equal; this matches hashCode.
        if (obj instanceof AuditLogEntry) {
            AuditLogEntry l=(AuditLogEntry) obj;
            return timestamp.equals(l.getTimestamp());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Uses the same field as equals; 7 and 53 combine the one field in the common way and
        // treat a null timestamp as 0.
        hash = 53 * hash + (this.timestamp != null ? this.timestamp.hashCode() : 0);
        return hash;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        // A null username is stored as "", so it fails an "= :username" match while still passing
        // the null-username filter.
        if (username == null) {
            username = "";
        }
        this.username = username;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getQueryParameters() {
        return queryParameters;
    }

    public void setQueryParameters(String queryParameters) {
        this.queryParameters = queryParameters;
    }

    public String getMatrixParameters() {
        return matrixParameters;
    }

    public void setMatrixParameters(String matrixParameters) {
        this.matrixParameters = matrixParameters;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getRunAs() {
        return runAs;
    }

    public void setRunAs(String runAs) {
        this.runAs = runAs;
    }

    public String getContentLength() {
        return contentLength;
    }

    public void setContentLength(String contentLength) {
        this.contentLength = contentLength;
    }
}
