/*
 * Local view of the indexing bean: indexes an item or collection by identifier or together with a
 * metadata document, removes single items, item lists and collection indexes, and reindexes one
 * metadata instance. Batches of IndexBean.MessageTriple are queued either plainly or through
 * queueMessagesLimit, which returns an int. The mark methods take items, collections, a parent or
 * parent ids, or both id sets, and flag them for reindexing rather than indexing them in the call.
 */
package com.velsanix.beans;

import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Metadata;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.MetadataType;

import java.util.List;

import javax.ejb.Local;

@Local
public interface IndexBeanLocal {
	void removeCollectionIndex(Collection collection) throws RequestException;
	void index(Identifier identifier) throws RequestException;
	void index(Item item, MetadataType metadata) throws RequestException;
	void index(Collection collection, MetadataType metadata) throws RequestException;
	void queueMessages(List<IndexBean.MessageTriple> messages) throws RequestException;
	int queueMessagesLimit(List<IndexBean.MessageTriple> messages) throws RequestException;
	void indexSynchronous(Item item) throws RequestException;
	void remove(Item item) throws RequestException;
	void reindexMetadataInstance(Metadata metadata) throws RequestException;
	void remove(List<Item> items) throws RequestException;
	void markItemsForReindex(java.util.Collection<Item> items);
	void markCollectionsForReindex(java.util.Collection<Collection> collections);
	void markChildrenForReindex(Collection parent);
	void markChildrenForReindex(java.util.Collection<SiteId> parentIds);
	void markForReindex(java.util.Collection<SiteId> collectionIds,
			java.util.Collection<SiteId> itemIds);
}
