/*
 * Stores a passkey string as the primary key, linked one-to-one to a Job and tagged with a
 * transfer name. The named bulk delete removes every passkey that carries a given transfer name.
 */
package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "t_passkey")
@NamedQueries({
    // A JPQL bulk delete does not update entities already loaded in the persistence context, so
    // Passkey objects loaded for that transfer stay in memory after it runs.
    @NamedQuery(
        name = "Passkey.deletePasskeyByTransfer",
        query = "DELETE Passkey p WHERE p.transferName=:transfer"
    )
})
public class Passkey implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @Id
    private String passkey;
    
    @OneToOne
    private Job job;
    
    @Column(name="c_transfername")
    private String transferName;
    
    public String getPasskey() {
        return passkey;
    }
    
    public void setPasskey(String passkey) {
        this.passkey = passkey;
    }
    
    public Job getJob() {
        return job;
    }
    
    public void setJob(Job job) {
        this.job = job;
    }
    
    public String getTransferName() {
        return transferName;
    }
    
    public void setTransferName(String transferName) {
        this.transferName = transferName;
    }
}
