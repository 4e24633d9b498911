/*
 * Persists one transfer record as a row of t_transferlog through JPA. Each row holds the transfer
 * method and the source and destination URIs. It also holds paired SiteId references for storage,
 * file, item and shape on each side, a job reference and an embedded TransferStatus. The public
 * constructor stamps the current time and an optional referred id, and the other values are filled
 * in through setters. The persistence provider assigns the id. Method, sourceUri and
 * destinationUri are declared non-updatable, so changes to them after the row is first inserted
 * are not written back.
 */
package com.velsanix.logging;

import com.velsanix.db.SiteId;
import com.velsanix.tools.URIHelper;
import com.velsanix.types.TransferStatus;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

/**
 * The Hibernate-specific table annotation adds an index on c_timestamp, the column filled from the
 * creation time set in the public constructor.
 */
@Entity
@Table(name = "t_transferlog")
@org.hibernate.annotations.Table(appliesTo = "t_transferlog", indexes = {@Index(name = "t_transferlog_ts_idx", columnNames = {"c_timestamp"})})
@NamedQueries({})
public class TransferLogEntry implements Serializable {

    // Generated by the persistence provider; until the entry is saved it holds the primitive
    // default 0, which equals and hashCode still use.
    @Id
    @Column(name = "c_id")
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;

    // Stays null unless the public constructor receives a non-null, non-zero value; there is no
    // setter, so the value is fixed when the entry is built or loaded.
    @Column(name = "c_referredid", nullable = true)
    private Long referredId;

    // Stored with date and time precision; in Java code it is set only by the public constructor,
    // never by a setter.
    @Column(name = "c_timestamp")
    @Temporal(TemporalType.TIMESTAMP)
    private Date timestamp;

    // Declared not null and insert-only, so it must be set before the entry is first saved, and
    // later changes are not written.
    @Column(name = "c_method", nullable = false, updatable = false)
    private String method;

    // Holds up to 4000 characters; like method, it must be set before the first save and is not
    // updated afterwards.
    @Column(name = "c_sourceuri", length = 4000, nullable = false, updatable = false)
    private String sourceUri;

    @Column(name = "c_destinationuri", length = 4000, nullable = true, updatable = false)
    private String destinationUri;

    // Each SiteId field is stored as two columns by overriding its id and site attributes, with
    // the site column limited to 10 characters; the same pattern repeats for every
    // source/destination pair and for job.
    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_sourcestorage_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_sourcestorage_site", length = 10))
    })
    private SiteId sourceStorage;

    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_destinationstorage_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_destinationstorage_site", length = 10))
    })
    private SiteId destinationStorage;

    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_sourcefile_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_sourcefile_site", length = 10))
    })
    private SiteId sourceFile;

    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_destinationfile_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_destinationfile_site", length = 10))
    })
    private SiteId destinationFile;

    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_sourceitem_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_sourceitem_site", length = 10))
    })
    private SiteId sourceItem;

    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_destinationitem_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_destinationitem_site", length = 10))
    })
    private SiteId destinationItem;

    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_sourceshape_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_sourceshape_site", length = 10))
    })
    private SiteId sourceShape;

    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_destinationshape_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_destinationshape_site", length = 10))
    })
    private SiteId destinationShape;
    
    // Job reference; toString prints it, but equals and hashCode leave it out, as they do both
    // storage references.
    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_job_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_job_site", length = 10))
    })
    private SiteId job;

    // Embedded, so its mapped attributes become columns of t_transferlog rather than a separate
    // table.
    @Embedded
    private TransferStatus transferStatus;
    
    // No-argument constructor for the persistence provider when it loads rows; it sets no
    // timestamp, so the loaded value is kept.
    protected TransferLogEntry() {
    }

    // Records the moment of construction as the timestamp. A referredId of null or 0 is treated as
    // absent, so new TransferLogEntry(0L) and new TransferLogEntry(null) both store no reference.
    public TransferLogEntry(Long referredId) {
        timestamp = new Date();
        if (referredId != null && referredId != 0) {
            this.referredId = referredId;
        }
    }

    public SiteId getDestinationFile() {
        return destinationFile;
    }

    public void setDestinationFile(SiteId destinationFile) {
        this.destinationFile = destinationFile;
    }

    public SiteId getDestinationItem() {
        return destinationItem;
    }

    public void setDestinationItem(SiteId destinationItem) {
        this.destinationItem = destinationItem;
    }

    public SiteId getDestinationShape() {
        return destinationShape;
    }

    public void setDestinationShape(SiteId destinationShape) {
        this.destinationShape = destinationShape;
    }

    public String getDestinationUri() {
        return destinationUri;
    }

    public void setDestinationUri(String destinationUri) {
        this.destinationUri = destinationUri;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public SiteId getSourceStorage() {
        return sourceStorage;
    }

    public void setSourceStorage(SiteId sourceStorage) {
        this.sourceStorage = sourceStorage;
    }

    public SiteId getDestinationStorage() {
        return destinationStorage;
    }

    public void setDestinationStorage(SiteId destinationStorage) {
        this.destinationStorage = destinationStorage;
    }

    public SiteId getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(SiteId sourceFile) {
        this.sourceFile = sourceFile;
    }

    public SiteId getSourceItem() {
        return sourceItem;
    }

    public void setSourceItem(SiteId sourceItem) {
        this.sourceItem = sourceItem;
    }

    public SiteId getSourceShape() {
        return sourceShape;
    }

    public void setSourceShape(SiteId sourceShape) {
        this.sourceShape = sourceShape;
    }

    public String getSourceUri() {
        return sourceUri;
    }

    public void setSourceUri(String sourceUri) {
        this.sourceUri = sourceUri;
    }

    
    public TransferStatus getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(TransferStatus transferStatus) {
        this.transferStatus = transferStatus;
    }

    public SiteId getJob() {
        return job;
    }

    public void setJob(SiteId job) {
        this.job = job;
    }

    public long getId() {
        return id;
    }

    public Long getReferredId() {
        return referredId;
    }

    public Date getTimestamp() {
        return timestamp;
    }    
    
    // Null-safe equality: true when both are the same reference or both null, false when only the
    // first is null, and otherwise the first object's equals decides.
    private static boolean equalsHelper(Object o1, Object o2) {
        if (o1 == o2) return true;
        if (o1 == null) return false;
        return o1.equals(o2);
    }

    // Two entries are equal only if they have the same runtime class and the same id. They must
    // also have equal referredId, timestamp, method, both URIs, the file, item and shape
    // references, and the transfer status.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // TransferLogEntry.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TransferLogEntry other = (TransferLogEntry) obj;
        // Two unsaved entries both have id 0, so they pass this check and are compared field by
        // field.
        if (this.id != other.getId()) {
            return false;
        }
        return
            equalsHelper(getReferredId(), other.getReferredId()) &&
            equalsHelper(getTimestamp(), other.getTimestamp()) &&
            equalsHelper(getMethod(),other.getMethod()) &&
            equalsHelper(getSourceUri(),other.getSourceUri()) &&
            equalsHelper(getDestinationUri(),other.getDestinationUri()) &&
            equalsHelper(getSourceFile(),other.getSourceFile()) &&
            equalsHelper(getDestinationFile(),other.getDestinationFile()) &&
            equalsHelper(getSourceItem(),other.getSourceItem()) &&
            equalsHelper(getDestinationItem(),other.getDestinationItem()) &&
            equalsHelper(getSourceShape(),other.getSourceShape()) &&
            equalsHelper(getDestinationShape(),other.getDestinationShape()) &&
            equalsHelper(getTransferStatus(),other.getTransferStatus());
    }

    // Uses exactly the fields that equals compares, so equal entries hash alike; any field added
    // to or removed from equals must be mirrored here.
    @Override
    public int hashCode() {
        int hash = 7;
        // Folds the 64-bit id into an int by XORing its high and low halves; with id 1 this step
        // gives 79 * 7 + 1 = 554.
        hash = 79 * hash + (int) (this.id ^ (this.id >>> 32));
        hash = 79 * hash + (this.referredId != null ? this.referredId.hashCode() : 0);
        hash = 79 * hash + (this.timestamp != null ? this.timestamp.hashCode() : 0);
        hash = 79 * hash + (this.method != null ? this.method.hashCode() : 0);
        hash = 79 * hash + (this.sourceUri != null ? this.sourceUri.hashCode() : 0);
        hash = 79 * hash + (this.destinationUri != null ? this.destinationUri.hashCode() : 0);
        hash = 79 * hash + (this.sourceFile != null ? this.sourceFile.hashCode() : 0);
        hash = 79 * hash + (this.destinationFile != null ? this.destinationFile.hashCode() : 0);
        hash = 79 * hash + (this.sourceItem != null ? this.sourceItem.hashCode() : 0);
        hash = 79 * hash + (this.destinationItem != null ? this.destinationItem.hashCode() : 0);
        hash = 79 * hash + (this.sourceShape != null ? this.sourceShape.hashCode() : 0);
        hash = 79 * hash + (this.destinationShape != null ? this.destinationShape.hashCode() : 0);
        hash = 79 * hash + (this.transferStatus != null ? this.transferStatus.hashCode() : 0);
        return hash;
    }

    // Lists every field, including storage and job, and passes both URIs through
    // URIHelper.getLogString instead of printing them directly.
    @Override
    public String toString() {
        return "TransferLogEntry{" + "id=" + id + "referredId=" + referredId + "timestamp=" + timestamp + "method=" + method + "sourceUri=" + URIHelper.getLogString(sourceUri) + "destinationUri=" + URIHelper.getLogString(destinationUri) + "sourceStorage=" + sourceStorage + "destinationStorage=" + destinationStorage + "sourceFile=" + sourceFile + "destinationFile=" + destinationFile + "sourceItem=" + sourceItem + "destinationItem=" + destinationItem + "sourceShape=" + sourceShape + "destinationShape=" + destinationShape + "job=" + job + "transferStatus=" + transferStatus + '}';
    }

}
