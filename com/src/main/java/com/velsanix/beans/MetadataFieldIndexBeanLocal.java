/*
 * Local contract for adding metadata groups to the Solr index and removing them, either per
 * Metadata or by an optional query.
 */
package com.velsanix.beans;

import com.velsanix.db.Metadata;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataType;

import javax.ejb.Local;

@Local
public interface MetadataFieldIndexBeanLocal {
    public boolean indexGroup(Metadata m, MetadataType metadatadoc, boolean commit) throws RequestException;

    public void unIndex(Metadata m);
    public void unIndexAll(String limit_query_string);
}
