/*
 * Persists a slave's identifier together with its licence text under a generated Long id. Named
 * queries list every licence ordered by id, or find the licences of one slave id.
 */
package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A slave licence installed on this licence master: the slave's identifier and the licence file's
 * text, which is validated again each time the slave authenticates.
 */
@Entity
@Table(name = "t_slavelicense")
@NamedQueries({
    @NamedQuery(name = "SlaveLicense.getAllLicenses", query = "SELECT e FROM SlaveLicense e ORDER BY e.id"),
    @NamedQuery(name = "SlaveLicense.getLicenseBySlaveId", query = "SELECT e FROM SlaveLicense e WHERE e.slaveId = :slaveId")
})
public class SlaveLicense implements Serializable {

    // Null until the entity is persisted, because the id is a Long and the provider assigns it.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "c_id")
    private Long id;

    @Column(name = "c_slaveid")
    private String slaveId;

    // Mapped as a CLOB through StringClobType, so the whole licence file fits without a column
    // length.
    @Lob
    @Type(type = "org.hibernate.type.StringClobType")
    @Column(name = "c_license")
    private String license;

    // Public no-argument constructor: the slave id and licence are filled in through the setters.
    public SlaveLicense() {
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

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
