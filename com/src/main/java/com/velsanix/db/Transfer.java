/*
 * Persistent record of one named transfer of a File, tracking its state, its start, update and
 * stop times, bytes moved, priority and bandwidth, plus its TransferChunk rows. Static helpers do
 * the upkeep. setInactiveTransfers aborts active transfers whose updateTime is more than five
 * minutes old. removeFinishedTransfers deletes non-active transfers whose stopTime is over a day
 * old. getTotalAssignedBandwidth sums the priorities of transferring rows. Callers keep a transfer
 * live by calling updateTime, and stopTime, set by setState or by the bulk abort, is what later
 * makes a row eligible for removal.
 */
package com.velsanix.db;

import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.TransferType;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Query;
import javax.persistence.Table;

@Entity
@Table(name = "t_transfer")
@NamedQueries({
    @NamedQuery(name = "Transfer.getTotalPriorities", query = "SELECT SUM(t.priority) FROM Transfer t WHERE t.state=:transferState"),
    @NamedQuery(name = "Transfer.findTransfersByState", query = "SELECT t FROM Transfer t WHERE t.state = :state"),
    @NamedQuery(name = "Transfer.getFinishedTransfers", query = "SELECT t FROM Transfer t WHERE t.state <> :transferring AND t.state <> :waiting"),
    @NamedQuery(name = "Transfer.setInactiveTransfers", query = "UPDATE Transfer t SET t.state = :aborted, t.stopTime = :stopTime WHERE (t.state = :transferring OR t.state = :waiting) AND t.updateTime < :time")
})
public class Transfer implements Serializable {
    
    // Persisted by ordinal, so reordering or inserting constants changes the meaning of values
    // already stored in c_state.
    public enum State {TRANSFERRING, WAITING, FINISHED, ABORTED, FAILED, FINISHED_PART}
    
    @Id
    @Column(name = "c_name")
    private String name;
    
    @Column(name = "c_start")
    private Long startTime;
    
    @Column(name = "c_end")
    private Long stopTime;
    
    @Column(name = "c_update")
    private Long updateTime;
    
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "c_state")
    private State state;
    
    @Column(name = "c_priority")
    private int priority;
    
    @Column(name = "c_bytesTransferred")
    private Long bytesTransferred;
    
    @Column(name = "c_bandwidth")
    private Long bandwidth;
    
    @Column(name = "c_size")
    private Long expectedSize;
    
    // TransferChunk.transfer owns this link. CascadeType.ALL makes em.remove on a Transfer also
    // remove its chunks.
    @OneToMany(cascade = { CascadeType.ALL }, mappedBy = "transfer")
    private Set<TransferChunk> chunks = new HashSet<TransferChunk>();
    
    // The File side owns the relation through mappedBy, so unlinking must be done on the File, as
    // shouldBeRemoved does.
    @OneToOne(cascade = { CascadeType.PERSIST }, mappedBy = "transfer")
    private File file;
    
    // Loads every transfer that is neither TRANSFERRING nor WAITING and removes those whose
    // stopTime is older than 24 hours. It returns how many were removed. It works inside the
    // caller's transaction, and rows with a null stopTime are kept.
    public static int removeFinishedTransfers(EntityManager em) {
        long time = System.currentTimeMillis();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
        time -= 24 * 60 * 60 * 1000;
        Query query = em.createNamedQuery("Transfer.getFinishedTransfers");
        query.setParameter("transferring", State.TRANSFERRING);
        query.setParameter("waiting", State.WAITING);
        List<Transfer> transfers = query.getResultList();
        int removed = 0;
        for (Transfer transfer : transfers) {
            if (transfer.shouldBeRemoved(time)) {
                em.remove(transfer);
                removed++;
            }
        }
        return removed;
    }
    
    // Has a side effect: when a row is due for removal, it clears the link on both the File and
    // this transfer, so the File no longer refers to the row about to be deleted.
    protected boolean shouldBeRemoved(long time) {
        if (stopTime != null && stopTime < time) {
            if (file != null) {
                file.setTransfer(null);
                file = null;
            }
            
            return true;
        }
        return false;
    }
    
    // A bulk JPQL update. Every TRANSFERRING or WAITING row with updateTime before now minus
    // 300,000 ms becomes ABORTED, with stopTime set to now, and the affected row count is
    // returned. It bypasses setState and does not refresh entities already loaded in the
    // persistence context.
    public static int setInactiveTransfers(EntityManager em) {
        long time = System.currentTimeMillis();
        // 5 minutes old
        time -= 5 * 60 * 1000;
        Query query = em.createNamedQuery("Transfer.setInactiveTransfers");
        query.setParameter("transferring", State.TRANSFERRING);
        query.setParameter("waiting", State.WAITING);
        query.setParameter("aborted", State.ABORTED);
        query.setParameter("stopTime", System.currentTimeMillis());
        query.setParameter("time", time);
        return query.executeUpdate();
    }

    public static List<Transfer> getTransfers(EntityManager em, State state) {
        Query query = em.createNamedQuery("Transfer.findTransfersByState");
        query.setParameter("state", state);
        return query.getResultList();
    }
    
    public static class TransferPackage implements Serializable {
        public int bandwidth;
        public SiteId fileId;
        public String absolutePath;
        public String subPath;
        public String transferId;
        public boolean isNew;
    }
    
    protected Transfer() {
    }

    // A new transfer starts WAITING with zero bytes, and its start and update times are both set
    // to now. stopTime stays null until a terminal state is set.
    public Transfer(String name, int priority, File file) {
        this.name = name;
        this.priority = priority;
        state = State.WAITING;
        bytesTransferred = (long) 0;
        this.file = file;
        startTime = System.currentTimeMillis();
        updateTime = System.currentTimeMillis();
    }
    
    // Sums priority, not bandwidth, over TRANSFERRING rows. A null or zero sum, for example when
    // no transfer is active, comes back as 1. A sum of 5 from priorities 2 and 3 is returned as 5.
    public static long getTotalAssignedBandwidth(EntityManager em) {
        Query query = em.createNamedQuery("Transfer.getTotalPriorities");
        query.setParameter("transferState", State.TRANSFERRING);
        try {
            Long ret = (Long) query.getSingleResult();
            if (ret == null) {
                ret = (long) 1;
            } else if (ret == (long)0) {
                ret = (long)1;
            }
            return ret;
        } catch (NoResultException ex) {
            return (long) 1;
        }
    }

    public Long getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(Long bandwidth) {
        this.bandwidth = bandwidth;
    }

    public String getName() {
        return name;
    }
    
    public Long getStartTime() {
        return startTime;
    }
    
    public Long getStopTime() {
        return stopTime;
    }
    
    public State getState() {
        return state;
    }

    // Only ABORTED, FAILED and FINISHED stamp stopTime. FINISHED_PART keeps whatever stopTime the
    // row had, and removeFinishedTransfers skips the row while it is null. state must be non-null.
    public void setState(State state) {
        if (state.equals(State.ABORTED) || state.equals(State.FAILED) || state.equals(State.FINISHED)) {
            stopTime = System.currentTimeMillis();
        }
        this.state = state;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Long getBytesTransferred() {
        return bytesTransferred;
    }

    public void setBytesTransferred(Long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    public File getFile() {
        return file;
    }

    // Active means TRANSFERRING or WAITING, the same two states the maintenance queries treat as
    // live.
    public boolean isActive() {
        return state.equals(State.TRANSFERRING) || state.equals(State.WAITING);
    }
    
    // Needs a linked File, since its id fills fileId. Priority is sent as a decimal string and
    // state as the enum constant's name.
    public TransferType generateDocument() {
        ObjectFactory of = new ObjectFactory();
        TransferType document = of.createTransferType();
        document.setFileId(file.getId().toString());
        document.setName(name);
        document.setPriority(priority + "");
        document.setState(state.name());
        document.setTransferred(bytesTransferred);

        return document;
    }

    public Long getExpectedSize() {
        return expectedSize;
    }

    public void setExpectedSize(Long expectedSize) {
        this.expectedSize = expectedSize;
    }

    public Set<TransferChunk> getChunks() {
        return chunks;
    }
    
    // Acts as a heartbeat: once this time falls five minutes behind, setInactiveTransfers aborts
    // the transfer.
    public void updateTime() {
        updateTime = System.currentTimeMillis();
    }
    
    public void setFile(File file) {
        this.file = file;
    }

    // Identity is the name, which is also the primary key. name must be non-null on this side, and
    // hashCode maps a null name to 0.
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Transfer) {
            Transfer other = (Transfer) obj;
            return name.equals(other.getName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 71 * hash + (this.name != null ? this.name.hashCode() : 0);
        return hash;
    }
    
    
}
