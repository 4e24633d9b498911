/*
 * Maps one file's synchronization record to table t_filesynchronizationentry and renders it as a
 * FileSynchronizationEntryType. A record starts as NOT_PROCESSED; callers move it through
 * FileSynchronizationState with setState and report progress through setBytesWritten, which also
 * stamps lastWritten. The static named-query helpers select stuck, finished or pending records
 * from that state and timestamp. A message log capped at 20 entries is kept as XML in a separate
 * BigText row, which is parsed on each read and rewritten on each append.
 */
package com.velsanix.site.file.entity;

import com.velsanix.db.BigText;
import com.velsanix.db.SiteId;
import com.velsanix.generated.FileSynchronizationEntryStatusType;
import com.velsanix.generated.FileSynchronizationEntryType;
import com.velsanix.generated.FileSynchronizationLogEntryType;
import com.velsanix.generated.FileSynchronizationLogType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

/**
 * In getEntries the DESC binds only to fileId.id, so rows sort by site ascending and then by id
 * from high to low within each site.
 */
@Entity
@Table(name="t_filesynchronizationentry")
@NamedQueries(value = {@NamedQuery(name="FileSynchronizationEntry.getTransfersByLastWritten", query="SELECT e FROM FileSynchronizationEntry e WHERE e.state = :transferringState AND e.lastWritten < :threshold"),
@NamedQuery(name="FileSynchronizationEntry.getFinishedEntries", query="SELECT e FROM FileSynchronizationEntry e WHERE e.state = :finishedState"),
@NamedQuery(name="FileSynchronizationEntry.getEntries", query="SELECT e FROM FileSynchronizationEntry e ORDER BY e.fileId.site, e.fileId.id DESC"),
@NamedQuery(name="FileSynchronizationEntry.getFileIds", query="SELECT e.fileId FROM FileSynchronizationEntry e WHERE (e.state NOT IN (:states)) ORDER BY e.fileId ASC"),
@NamedQuery(name="FileSynchronizationEntry.getRunningTransferCount", query="SELECT COUNT(*) FROM FileSynchronizationEntry e WHERE e.state = :state")})
public class FileSynchronizationEntry implements Serializable{
    
    // Composite primary key stored in c_file_site and c_file_id; it is set only by the public
    // constructor and has no setter.
    @EmbeddedId
    @AttributeOverrides(value = {
        @AttributeOverride(name = "site", column = @Column(name = "c_file_site", nullable = false)),
        @AttributeOverride(name = "id", column = @Column(name = "c_file_id", nullable = false)) })
    private SiteId fileId;
    
    // Stored by constant name, so renaming a FileSynchronizationState constant stops existing rows
    // from matching it, while reordering the constants is harmless.
    @Column(name="c_state", nullable = false)
    @Enumerated(EnumType.STRING)
    private FileSynchronizationState state;
    
    // The item and shape ids reuse SiteId with their own column pairs, so each entry carries three
    // independent site/id keys.
    @AttributeOverrides(value = {
        @AttributeOverride(name = "site", column = @Column(name = "c_item_site", nullable = false)),
        @AttributeOverride(name = "id", column = @Column(name = "c_item_id", nullable = false)) })
    private SiteId itemId;
    
    @AttributeOverrides(value = {
        @AttributeOverride(name = "site", column = @Column(name = "c_shape_site", nullable = false)),
        @AttributeOverride(name = "id", column = @Column(name = "c_shape_id", nullable = false)) })
    private SiteId shapeId;
    
    @Column(name="c_source_site", nullable = false)
    private String sourceSite;
    
    @Column(name="c_hash")
    private String hash;
    
    @Column(name="c_size")
    private long size;
    
    // Set only by updateLastProcessed and rendered as lastChecked in toXML; it stays null until
    // that method is first called.
    @Temporal(value=TemporalType.TIMESTAMP)
    @Column(name="c_lastprocessed")
    private Date lastProcessed;
    
    // Stamped whenever setBytesWritten runs; getStuckTransfers compares it against a ten-minute
    // threshold.
    @Temporal(value=TemporalType.TIMESTAMP)
    @Column(name="c_lastwritten")
    private Date lastWritten;
    
    @Column(name="c_byteswritten")
    private long bytesWritten;
    
    // JPA optimistic-lock counter: each committed update increments it, and committing changes
    // made to a stale copy of the row fails instead of overwriting newer data.
    @Version
    @Column(name="c_version")
    private int version;
    
    // Cascade covers only PERSIST, so a BigText created by setLog is inserted along with the
    // entry, while deletion is handled in preRemove.
    @JoinColumn(name="c_log")
    @OneToOne(fetch=FetchType.EAGER,cascade=CascadeType.PERSIST)
    private BigText logXml;
    
    
    public enum FileSynchronizationState {

        NOT_PROCESSED,
        NO_RULE,
        WAITING,
        OUT_OF_SCHEDULE,
        TRANSFERRING,
        QUEUED,
        FINISHED,
        VALIDATED
    }
    
    // Returns TRANSFERRING entries whose lastWritten lies more than 600000 ms (1000*60*10, ten
    // minutes) before now; if now is 1,000,000 ms the threshold is 400,000 and a row written at
    // 399,999 qualifies. A row whose lastWritten is still null fails the SQL comparison and is not
    // returned.
    public static List<FileSynchronizationEntry> getStuckTransfers(EntityManager em){
        Query query = em.createNamedQuery("FileSynchronizationEntry.getTransfersByLastWritten");
        Date threshold = new Date(System.currentTimeMillis()-1000*60*10);
        query.setParameter("transferringState", FileSynchronizationState.TRANSFERRING);
        query.setParameter("threshold", threshold);
        return query.getResultList();
    }
    
    public static List<FileSynchronizationEntry> getFinishedFiles(EntityManager em){
        Query query = em.createNamedQuery("FileSynchronizationEntry.getFinishedEntries");
        query.setParameter("finishedState", FileSynchronizationState.FINISHED);
        return query.getResultList();
    }
    
    // Pages over the ids of entries not in FINISHED, VALIDATED or TRANSFERRING, so NOT_PROCESSED,
    // NO_RULE, WAITING, OUT_OF_SCHEDULE and QUEUED rows come back in ascending fileId order. start
    // is a zero-based offset and count a maximum, so start=40 with count=20 yields at most rows 41
    // to 60.
    public static List<SiteId> getFileIds(EntityManager em, int start, int count){
        Query query = em.createNamedQuery("FileSynchronizationEntry.getFileIds");
        List<FileSynchronizationState> states = new ArrayList<FileSynchronizationState>();
        states.add(FileSynchronizationState.FINISHED);
        states.add(FileSynchronizationState.VALIDATED);
        states.add(FileSynchronizationState.TRANSFERRING);
        query.setParameter("states", states);
        query.setFirstResult(start);
        query.setMaxResults(count);
        return query.getResultList();
    }
    
    // Uses the same offset and limit paging as getFileIds but covers all states and returns whole
    // entities in the getEntries query order.
    public static List<FileSynchronizationEntry> getEntries(EntityManager em, int start, int count){
        Query query = em.createNamedQuery("FileSynchronizationEntry.getEntries");
        query.setFirstResult(start);
        query.setMaxResults(count);
        return query.getResultList();
    }
    
    // No-argument constructor that JPA needs to instantiate loaded rows; it sets no fields.
    protected FileSynchronizationEntry(){
        
    }
    
    // size and bytesWritten start at 0, while hash, both timestamps and the log stay null until
    // later calls fill them.
    public FileSynchronizationEntry(SiteId fileId, SiteId itemId, SiteId shapeId, String sourceSite){
        
        this.fileId = fileId;
        this.itemId = itemId;
        this.shapeId = shapeId;
        this.sourceSite = sourceSite;
        this.state = FileSynchronizationState.NOT_PROCESSED;
    }
    
    // fileId, itemId and shapeId must be non-null because toString is called on them. A status
    // block is attached only after the state has left NOT_PROCESSED; lastWritten is added only
    // when set, while lastProcessed is passed on as it is.
    public FileSynchronizationEntryType toXML(){
        
        FileSynchronizationEntryType ret = new FileSynchronizationEntryType();
        ret.setFileId(fileId.toString());
        ret.setSize(size);
        ret.setItemId(itemId.toString());
        ret.setShapeId(shapeId.toString());
        ret.setSourceSite(sourceSite);
        ret.setState(state.name());
        ret.setHash(hash);
        // getLog parses the stored XML, so every toXML call costs one full unmarshal of the log.
        ret.setLog(getLog());
        if (!state.equals(FileSynchronizationState.NOT_PROCESSED)){
            FileSynchronizationEntryStatusType status = new FileSynchronizationEntryStatusType();
            status.setBytesWritten(bytesWritten);
            status.setLastChecked(ClassToXML.xmlDate(lastProcessed));
            if (lastWritten != null)
                status.setLastWritten(ClassToXML.xmlDate(lastWritten));
            ret.setStatus(status);
        }
        return ret;
    }

    public void setState(FileSynchronizationState state) {
        this.state = state;
    }

    public FileSynchronizationState getState() {
        return state;
    }
    
    public void updateLastProcessed(){
        
        this.lastProcessed = new Date();
    }
    
    public void updateLastWritten() {
        
        this.lastWritten = new Date();
    }

    public String getSourceSite() {
        return sourceSite;
    }

    public SiteId getFileId() {
        return fileId;
    }
    
    public void setSize(long size){
        this.size = size;
    }

    public SiteId getShapeId() {
        return shapeId;
    }

    // Stamping lastWritten here keeps an active transfer out of getStuckTransfers: each progress
    // report restarts its ten-minute window.
    public void setBytesWritten(long bytesWritten) {
        updateLastWritten();
        this.bytesWritten = bytesWritten;
    }
    
    public void setHash(String hash){
        this.hash = hash;
    }
    
    public Date getLastWritten(){
        return lastWritten;
    }
    
    public long getSize(){
        return size;
    }
    
    public String getHash(){
        return hash;
    }

    // Returns an empty log object when nothing is stored yet, so callers never receive null.
    // Because the result is built from the stored text, changes to it persist only after they are
    // passed back through setLog.
    private FileSynchronizationLogType getLog() {
        
        if(logXml == null){
            return new FileSynchronizationLogType();
        }else{
            return (FileSynchronizationLogType)ClassToXML.xmlToClass(FileSynchronizationLogType.class,logXml.getText());
        }
        
    }
    
    // Reuses the existing BigText row by replacing its text and creates one only when none exists,
    // so repeated logging keeps a single row. The log is wrapped as a document element before
    // marshalling, and passing null drops the reference.
    private void setLog(final FileSynchronizationLogType log){
        
        if(log != null){
            if(logXml != null){
                logXml.setText(ClassToXML.classToXml(new ObjectFactory().createFileSynchronizationLogDocument(log)));
            }else{
                logXml = new BigText(this,"logXml",ClassToXML.classToXml(new ObjectFactory().createFileSynchronizationLogDocument(log)));
            }
        }else{
            logXml = null;
        }
    }
    
    // Keeps only the 20 most recent log entries
    private void log(FileSynchronizationLogEntryType entry){
        
        FileSynchronizationLogType log = getLog();
        log.getEntry().add(entry);
        // remove is the overflow beyond 20: with 20 entries stored, the append makes 21, remove is
        // 1 and index 0, the oldest, is dropped. Below the cap remove is zero or negative and the
        // loop does nothing.
        int remove = log.getEntry().size()-20;
        for(int i = 0 ; i < remove ; i++){
            log.getEntry().remove(0);
        }
        
        setLog(log);
    }
    
    // Wraps the message in an entry stamped with the current time and passes it to the capped
    // append, so the stored log is rewritten on every call.
    public void log(String message){
        
        FileSynchronizationLogEntryType entry = new FileSynchronizationLogEntryType();
        entry.setTimestamp(ClassToXML.xmlNow());
        entry.setValue(message);
        log(entry);
    }

    public SiteId getItemId() {
        return itemId;
    }
    
    // Because cascade covers only PERSIST, the BigText row is not removed with the entry; marking
    // it here hands its deletion to BigText.
    @PreRemove
    private void preRemove(){
        
        if(logXml != null)
            logXml.markForDeletion();
    }
}
