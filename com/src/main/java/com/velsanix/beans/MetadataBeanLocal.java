/*
 * Declares the in-container contract for metadata on items and collections. It covers reading
 * filtered metadata documents, storing and inserting them, setting and updating field values by
 * SiteId, validating fields, turning a metadata document into a Solr string, and plain search.
 * getMetadataDocumentFromItem, both metadataToSolr overloads and getNonConflictMetadata declare no
 * checked exception; every other method declares RequestException.
 */
package com.velsanix.beans;

import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.Metadata;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.security.AccessGraph;
import com.velsanix.tools.SetMap;

import java.util.List;

import javax.ejb.Local;

@Local
public interface MetadataBeanLocal {
	/**
	 * Overloaded by target: this form names the entity by SiteId, while the next takes an already
	 * loaded Collection with the same SetMap of values.
	 */
	public void setFieldValue(SiteId id, SetMap<String, String> values) throws RequestException;
	public void setFieldValue(Collection collection, SetMap<String, String> values) throws RequestException;
	/**
	 * Returns a MetadataType DTO that matches the request.
	 * 
	 * @param item
	 * @param groupName
	 * @param fieldName 
	 * @param start
	 * @param end
	 * @param sort 
	 * @param order 
	 * @param filter 
	 * @param language 
	 * @param includeDefinition 
	 * @param includeEffective 
	 * @param site 
	 * @param include_source 
	 * @return
	 */
	public MetadataType getMetadataDocumentFromItem(Item item, String groupName, String fieldName, String start, String end, String sort, String order, String filter, String language, boolean includeDefinition, boolean includeEffective, SiteId site, boolean include_source);
	public String metadataToSolr(Item item, MetadataType document, AccessGraph ak);
	public MetadataListType putMetadataToItem(MetadataType document, Item item, String ownerName, String ownerType) throws RequestException;
	public MetadataType insertCollectionMetadata(MetadataType document, Collection collection, String ownerName, String ownerType) throws RequestException;
	/**
	 * Takes the same filter arguments in the same order as getMetadataDocumentFromItem, but for a
	 * Collection, and unlike it declares RequestException.
	 */
	public MetadataType getCollectionMetadata(Collection collection, String groupName, String fieldName, String start,
			String end, String sort, String order, String filter, String language, boolean includeDefinition,
			boolean includeEffective, SiteId site, boolean includeSource) throws RequestException;
	public String metadataToSolr(Collection collection, MetadataType document, AccessGraph ak);
	public MetadataType getNonConflictMetadata(Metadata metadata);
	/**
	 * Paging is by first and max; allVersions and indexSet are boxed types, so null can be passed
	 * for them.
	 */
	public List<String> searchPlain(ItemSearchType input, int first, int max, String sort, String order, String filter, SiteId siteId, Library.UpdateMode updateMode, Boolean allVersions, Integer indexSet) throws RequestException;
	public void validateFieldsNoFail(Item item, MetadataType metadata, String groupName) throws RequestException;
	public void updateFieldValue(SiteId id, SetMap<String, String> values) throws RequestException;
}
