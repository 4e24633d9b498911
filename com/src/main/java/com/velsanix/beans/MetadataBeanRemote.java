/*
 * Declares the remote contract for metadata addressed by an external Identifier or a SiteId rather
 * than by loaded entities. It covers reading and storing metadata lists, change sets, collection
 * and global metadata, validation, moving or copying values between fields, and single metadata
 * entries by uuid. Its search forms return plain strings, item lists or collection lists. Every
 * method declares RequestException, so remote callers must handle a refusal from each.
 */
package com.velsanix.beans;

import com.velsanix.db.Library;
import com.velsanix.db.MetadataFieldGroup;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.CollectionListType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.MetadataChangeSetType;
import com.velsanix.generated.MetadataEntryType;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.tools.SetMap;

import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

@Remote
public interface MetadataBeanRemote {

	public MetadataChangeSetType modifyChangeSets(Identifier entity, MetadataChangeSetType document, String limitToGroupName) throws RequestException;

	public MetadataType validateFields(MetadataType document,
			String group, boolean nofix) throws RequestException;

	/**
	 * Returns a MetadataListType DTO that matches the request.
	 * 
	 * @param entityId
	 * @param groupName
	 * @param start
	 * @param end
	 * @return
	 */
	public MetadataListType getMetadata(Identifier entityId, String groupName, String fieldName,
			String start, String end, String sort, String order, String filter, String language, boolean includeDefinition,
			boolean includeEffective, SiteId site, boolean include_source) throws RequestException;

	public MetadataListType putMetadata(MetadataType document,	Identifier entityId, String username, String ownerType) throws RequestException;

	public MetadataChangeSetType getMetadataChangeSets(Identifier itemId,
			String group, String user) throws RequestException;

	/**
	 * Has the same parameter types and order as MetadataBeanLocal.searchPlain.
	 */
	public List<String> searchPlain(ItemSearchType input, int first, int max,
			String sort, String order, String filter, SiteId site,
			Library.UpdateMode updateMode, Boolean allversions, Integer indexSet) throws RequestException;

	/**
	 * Unlike searchPlain, takes no order argument; the slot after sort is the boolean allmeta.
	 * searchXmlByGroup below has exactly this parameter list.
	 */
	public ItemListType searchXml(ItemSearchType input, int first, int max,
			String sort, boolean allmeta, String filter, SiteId site,
			Library.UpdateMode updateMode, Boolean allversions, Integer indexSet) throws RequestException;

	public ItemListType searchXmlByGroup(ItemSearchType input, int first,
			int max, String sort, boolean allmeta, String filter, SiteId site,
			Library.UpdateMode updateMode, Boolean allversions, Integer indexSet) throws RequestException;

	String debugDot(Identifier itemId) throws RequestException;

	/**
	 * Unlike the local insertCollectionMetadata, the collection is named by SiteId instead of a
	 * loaded Collection.
	 */
	MetadataType insertCollectionMetadata(MetadataType document, SiteId siteId, String ownerName, String ownerType) throws RequestException;

	/**
	 * Here sort, order and filter come before start and end, unlike getMetadata and
	 * MetadataBeanLocal.getCollectionMetadata, so positional callers must follow this order. It
	 * also takes two SiteId arguments, siteId and site.
	 */
	MetadataType getCollectionMetadata(SiteId siteId, String groupName, String fieldName,
			String sort, String order, String filter,
			String start, String end, String language, boolean includeDefinition, boolean includeEffective, SiteId site,
			boolean include_source) throws RequestException;

	CollectionListType searchCollection(ItemSearchType input, String sort, int first, int max) throws RequestException;

	/**
	 * The singular change-set operations take a SiteId beside the Identifier and work on
	 * MetadataType, whereas modifyChangeSets above works on MetadataChangeSetType.
	 */
	MetadataType modifyChangeSet(Identifier entity, SiteId siteId, MetadataType document, String limitToGroupName) throws RequestException;

	MetadataType deleteChangeSet(Identifier entity, SiteId siteId, String limitToGroupName) throws RequestException;

	MetadataType moveMetadata(Identifier entity, boolean copy, String fromFieldGroup, String fromField, String toField, String sourceGroup) throws RequestException;

	void checkLibraryMatch(Identifier entity) throws RequestException;

	void schemaValidate(Identifier entity) throws RequestException;

	/**
	 * Unlike the other getters, takes a Set of MetadataFieldGroup entities and has no
	 * include_source flag.
	 */
	MetadataType getGlobalMetadata(String groupName, String fieldName,
			String start, String end, String sort, String order, String filter,
			String language, boolean includeDefinition,
			Set<MetadataFieldGroup> set, boolean includeEffective, SiteId site) throws RequestException;

	MetadataType putGlobalMetadata(MetadataType document, String ownerName,
			String ownerType) throws RequestException;

	/**
	 * Entries are addressed by a uuid string alone, with no owning entity.
	 */
	MetadataEntryType getMetadataEntry(String uuid) throws RequestException;

	void deleteMetadataEntry(String uuid) throws RequestException;

	/**
	 * setFieldValue and setCollectionFieldValue share one signature, so only the method name
	 * selects the collection variant at this boundary.
	 */
	public void setFieldValue(SiteId id, SetMap<String, String> values) throws RequestException;

	public void setCollectionFieldValue(SiteId id, SetMap<String, String> values) throws RequestException;
	public String getMetadataFieldValue(String field, SiteId itemId, String timespan) throws RequestException;
}
