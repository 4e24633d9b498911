/*
 * Package-private local contract for the collection creation step that takes a parent URI, path,
 * storage id and metadata map and returns the resulting Collection entity.
 */
package com.velsanix.beans;

import com.velsanix.db.Collection;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;

import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

@Local
interface CollectionBeanPrivate {
    Collection postCollectionImpl(String name, String description, URI parent, String path, SiteId storageId, Map<String, List<String>> metadata)
            throws RequestException;
}
