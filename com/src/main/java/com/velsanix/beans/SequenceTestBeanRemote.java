/*
 * Remote view of SequenceTestBean, with one call that maps a table name to a SiteId.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;

import javax.ejb.Remote;

@Remote
public interface SequenceTestBeanRemote {
    public SiteId getSequence(String table);
}
