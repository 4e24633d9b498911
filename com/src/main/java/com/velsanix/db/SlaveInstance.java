/*
 * Records one slave installation, with its slave id, IP address, MAC address and timestamp, plus a
 * generated id. Three named queries read it back: every instance ordered by slave id and then MAC,
 * instances with a given MAC, and a count of the instances of one slave id.
 */
package com.velsanix.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A slave installation seen by this licence master, one per MAC address; the timestamp is the
 * last time it authenticated, and instances not seen for a while are removed.
 */
@Entity
@Table(name = "t_slaveinstance")
@NamedQueries({
    // Ordering by slave id, then MAC, groups each slave's installations together. countInstance
    // yields a Long from COUNT.
    @NamedQuery(name = "SlaveInstance.getAllInstance", query = "SELECT e FROM SlaveInstance e ORDER BY e.slaveId, e.mac"),
    @NamedQuery(name = "SlaveInstance.getInstanceByMac", query = "SELECT e FROM SlaveInstance e WHERE e.mac = :mac"),
    @NamedQuery(name = "SlaveInstance.countInstance", query = "SELECT COUNT(e) FROM SlaveInstance e WHERE e.slaveId = :slaveId")
})
public class SlaveInstance implements Serializable {

    // A Long rather than a long, so getId returns null until the entity has been persisted.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "c_id")
    private Long id;

    @Column(name = "c_slaveid")
    private String slaveId;

    @Column(name = "c_ip")
    private String ip;

    @Column(name = "c_mac")
    private String mac;

    // Stored as a java.sql.Timestamp, keeping both date and time of day.
    @Column(name = "c_timestamp")
    private Timestamp timestamp;

    // Public no-argument constructor: callers fill every field through the setters.
    public SlaveInstance() {
    }

    public Long getId() {
        return id;
    }

    public String getSlaveId() {
        return slaveId;
    }

    public void setSlaveId(String slaveId) {
        this.slaveId = slaveId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
