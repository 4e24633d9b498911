/*
 * Persistent record of one indexed piece of a Transfer, holding how many bytes were written to it
 * and whether it is currently active. getChunks lists a transfer's chunks in ascending index
 * order. getChunk fetches the chunk at one index, or null.
 */
package com.velsanix.db;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "t_transferchunk",
    uniqueConstraints = @UniqueConstraint(columnNames = {"c_index", "transfer_c_name"}))
@NamedQueries({
    @NamedQuery(name = "TransferChunk.findChunks", query = "SELECT tc FROM TransferChunk tc WHERE tc.transfer = :transfer ORDER BY tc.index ASC"),
    @NamedQuery(name = "TransferChunk.findChunk", query = "SELECT tc FROM TransferChunk tc WHERE tc.transfer = :transfer AND tc.index = :index")
})
public class TransferChunk implements Serializable {
    
    // Assigned by the provider on persist, so it reads 0 before that.
    @Id
    @GeneratedValue
    @Column(name = "c_id")
    private long id;
    @Column(name = "c_index")
    private long index;
    
    @ManyToOne
    private Transfer transfer;
    @Column(name = "c_written")
    private long written;

    @Column(name = "c_active")
    private boolean active;

    public static List<TransferChunk> getChunks(EntityManager em, Transfer transfer) {
        Query query = em.createNamedQuery("TransferChunk.findChunks");
        query.setParameter("transfer", transfer);
        return query.getResultList();
    }
    
    // Catches NoResultException and returns null when the transfer has no chunk at that index.
    public static TransferChunk getChunk(EntityManager em, Transfer transfer, long index) {
        Query query = em.createNamedQuery("TransferChunk.findChunk");
        query.setParameter("transfer", transfer);
        query.setParameter("index", index);
        try {
            TransferChunk chunk = (TransferChunk) query.getSingleResult();
            return chunk;
        } catch (NoResultException ex) {
            return null;
        }
    }

    protected TransferChunk() {
    }

    // A new chunk starts with zero bytes written and inactive, since the boolean defaults to
    // false.
    public TransferChunk(Transfer transfer, long index) {
        this.transfer = transfer;
        this.index = index;
        written = 0;
    }

    // Compares only the generated id, so all unpersisted chunks (id 0) equal one another and
    // collapse into a single entry of a hash set such as Transfer's chunks.
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TransferChunk) {
            TransferChunk other = (TransferChunk) obj;
            return id == other.getId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 83 * hash + (int) (this.id ^ (this.id >>> 32));
        return hash;
    }

    public long getIndex() {
        return index;
    }

    public Transfer getTransfer() {
        return transfer;
    }

    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
    }

    public long getWritten() {
        return written;
    }

    public void setWritten(long written) {
        this.written = written;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    protected long getId() {
        return id;
    }
}
