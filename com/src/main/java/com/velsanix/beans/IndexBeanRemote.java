/*
 * Remote view of the indexing bean: buffer updates for a field, a user's search history from a
 * date, indexing by identifier, reindexing a metadata instance by id, reading or putting reindex
 * requests with a delay, and the doIndex flag and document commit interval.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ReindexRequestType;
import com.velsanix.generated.SearchHistoryListType;

import java.util.Date;

import javax.ejb.Remote;

@Remote
public interface IndexBeanRemote {

	void updateBuffer(SiteId field, boolean commitWithin);
	SearchHistoryListType getSearchHistory(String user, Date from, int maxResults);
	void index(Identifier identifier) throws RequestException;
	void reindexMetadataInstance(SiteId metadataId) throws RequestException;
	ReindexRequestType getReindex(String id) throws RequestException;
	ReindexRequestType putReindex(String id, int delay) throws RequestException;

	boolean doIndex();
	int getDocumentCommitInterval();
}
