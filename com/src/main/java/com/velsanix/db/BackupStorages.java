/*
 * Maps a tag to a storages string, one row per tag, with no further logic.
 */
package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "t_backupstorages")
public class BackupStorages implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The tag is the primary key, so each tag has at most one row.
     */
    @Id
    @Column(name="tag")
    private String tag;
    /**
     * Kept as a single string; nothing in this class splits or checks it.
     */
    @Column(name="c_storages")
    private String storages;

    public BackupStorages() {
    }

    public BackupStorages(String tag, String storages) {
        this.tag = tag;
        this.storages = storages;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String id) {
        this.tag = id;
    }

    public String getStorages() {
        return storages;
    }

    public void setStorages(String storages) {
        this.storages = storages;
    }

    @Override
    public String toString() {
        return "com.velsanix.generated.BackupStorages[id=" + tag + "]";
    }

}
