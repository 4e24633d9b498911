package com.velsanix.beans;

import com.velsanix.db.Storage;

import javax.ejb.Remote;

@Remote
public interface AutoImportRuleBeanRemote {

    /**
     * The projection that the storage's auto-import rule applies to incoming metadata files, or
     * null when there is no rule or it names none.
     */
    public String getProjectionId(Storage storage);
}
