/*
 * Records, one row per status in t_filestatus, whether a site has received a file. New records
 * start as MISSING and are moved to RECEIVED through setState. getStatus finds the record for a
 * site and file id through a named query. Equality and hashing use the generated id alone.
 */
package com.velsanix.site;

import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.logging.Level;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.OneToOne;
import javax.persistence.Query;
import javax.persistence.Table;

@Entity
@Table(name = "t_filestatus")
@NamedQueries(
    @NamedQuery(name = "FileStatus.getStatus",
        query = "SELECT s FROM FileStatus s WHERE site = :site AND file.id = :fileId")
)
public class FileStatus implements Serializable {
    
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;
    
    /**
     * Many statuses may point at one site; site plus file id is the pair getStatus searches by.
     */
    @ManyToOne
    private Site site;
    
    /**
     * Inverse side of File.fileStatus: the link is stored by File, so setting only this field does
     * not persist it.
     */
    @OneToOne(mappedBy = "fileStatus")
    private File file;
    
    public enum State {MISSING, RECEIVED}
    
    @Column(name = "c_state")
    @Enumerated(EnumType.STRING)
    private State state;
    
    
    /**
     * Returns the single match, or null both when nothing matches and when several rows match.
     * Only the second case is logged, at SEVERE.
     */
    public static FileStatus getStatus(EntityManager em, Site site, SiteId fileId) {
        Query query = em.createNamedQuery("FileStatus.getStatus");
        query.setParameter("site", site);
        query.setParameter("fileId", fileId);
        try {
            return (FileStatus) query.getSingleResult();
        } catch (NoResultException ex) {
                
        } catch (NonUniqueResultException ex) {
            VidiLogger.log(SynchronizedItem.class, Level.SEVERE, "Multiple synchronization statuses found.");
        }
        return null;
    }
    
    /**
     * No-argument constructor for JPA.
     */
    protected FileStatus() {
        
    }
    
    /**
     * Starts as MISSING. The caller persists it and sets the File side for the link to be stored.
     */
    public FileStatus(Site site, File file) {
        this.site = site;
        this.file = file;
        this.state = State.MISSING;
    }
    
    public long getId() {
        return id;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }
    
    /**
     * Compares generated ids only. Before persisting, both sides have id 0, so any two unsaved
     * statuses are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FileStatus) {
            FileStatus status = (FileStatus) obj;
            return this.id == status.getId();
        }
        return false;
    }

    /**
     * Folds the 64-bit id into an int; for id 5 this gives 79 * 3 + 5 = 242.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 79 * hash + (int) (this.id ^ (this.id >>> 32));
        return hash;
    }
}
