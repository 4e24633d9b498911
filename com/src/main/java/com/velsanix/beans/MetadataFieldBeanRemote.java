package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataFieldAccessControlListType;
import com.velsanix.generated.MetadataFieldAccessControlType;
import com.velsanix.generated.MetadataFieldGroupListType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.MetadataFieldListType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataSchemaGroupType;
import com.velsanix.generated.MetadataSchemaType;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.generated.URIListType;
import com.velsanix.security.FieldAccessControl;
import com.velsanix.security.MetadataAccessControllable;
import com.velsanix.tools.MetadataFieldGroupLookup;
import com.velsanix.tools.MetadataFieldLookup;

import java.util.List;

import javax.ejb.Remote;
import javax.xml.bind.JAXBElement;

/**
 * Remote interface for defining metadata fields, groups, schemas and field access control.
 */
@Remote
public interface MetadataFieldBeanRemote {	
	/**
	 * Get the list of metadata fields in use by this item.
	 * 
	 * Enumerates all MetadataGroups that exist on the specified item.
	 * 
	 * @param id The id of the item.
	 * @param includeDeleted If true include the deleted MetadataGroups as well.
	 * @return
	 * @throws RequestException 
	 */
	URIListType getItemFieldGroups(String uri, SiteId id, boolean includeDeleted) throws RequestException;
	
	/**
	 * Adds a metadata group to an item. This can only be done if the metadata group is marked as sharable.
	 * Throws an Exception if the group has not been marked as sharable.
	 * @param id The item id.
	 * @param force Adds the group to the item regardless of if the group is of the sharable type or not.
	 * @param groupName Name of the group that was added.
	 * @throws RequestException 
	 */
	void addItemFieldGroup(SiteId id, String uri, boolean force, String groupName) throws RequestException;
	
	/**
	 * Adds a metadata group to an library. This can only be done if the metadata group is marked as sharable or used as default library group.
	 * Throws an Exception if the group has not been marked as sharable.
	 * @param id The item id.
	 * @param groupName Name of the group that was added.
	 * @throws RequestException 
	 */
	void addLibraryFieldGroup(SiteId id, String uri, String groupName) throws RequestException;	
	
	/**
	 * Removes a metadata group from an item.
	 * 
	 * If a group cannot be removed because there is data in it an 
	 * Exception is thrown with a list of blocking values.
	 * @param id The item id.
	 * @param force Remove the group from the item regardless of if the group is sharable or not. Any data within a group that is removed will be revoked to the default group.
	 * @throws RequestException 
	 */
	void removeItemFieldGroup(SiteId id, String uri, boolean force) throws RequestException;

	/**
	 * Add extra data to the key.
	 * 
	 * @param uri
	 * @param key
	 * @param value
	 * @throws RequestException
	 */
	void setExtradata(String uri, String key, String value) throws RequestException;

	/**
	 * Get extra data for the key.
	 * 
	 * @param uri
	 * @param key
	 * @return
	 * @throws RequestException
	 */
	String getExtradata(String uri, String key) throws RequestException;

	/**
	 * Delete extra data for the key.
	 * 
	 * @param uri
	 * @param key
	 * @throws RequestException
	 */
	void deleteExtradata(String uri, String key) throws RequestException;
	
	/**
	 * Delete a custom grouping of MetadataFields.
	 * 
	 * @param groupName
	 * @throws RequestException
	 */
	public void deleteFieldGroup(String groupName) throws RequestException;

	/**
	 * Create a custom (not system) grouping of MetadataFields.
	 * The group is disabled by default.
	 * 
	 * @param groupName
	 * @throws RequestException
	 */
	public void createFieldGroup(String groupName) throws RequestException;

	/**
	 * Attach a field to a group.
	 * @param groupName
	 * @param fieldName
	 * @throws RequestException
	 */
	public void addFieldToGroup(String groupName, String fieldName) throws RequestException;

	/**
	 * Remove a field from a group.
	 * @param groupName
	 * @param fieldName
	 * @throws RequestException
	 */
	public void removeFieldFromGroup(String groupName, String fieldName) throws RequestException;

	/**
	 * List the fields in a group.
	 * @param groupName
	 * @param fields 
	 * @param includeDeleted
	 * @return
	 * @throws RequestException
	 */
	public MetadataFieldGroupType listGroupContents(String groupName, String[] fields,
			boolean includeDeleted) throws RequestException;
	
	/**
	 * Create a custom (not system) MetadataField.
	 * @param field
	 * @param groupName 
	 * @throws RequestException
	 */
	public MetadataFieldType putMetadataField(MetadataFieldType field, String groupName) throws RequestException;

	/**
	 * Delete a custom (not system) MetadataField.
	 * Removes all associations to MetadataFieldGroup.
	 * @param name
	 * @throws RequestException
	 */
	public void deleteMetadataField(String name) throws RequestException;

	/**
	 * Check whether the named MetadataField is a system field.
	 * @param name
	 * @return
	 * @throws RequestException
	 */
	public boolean isSystemField(String name) throws RequestException;

	/**
	 * Generate a schema for MetadataField validation.
	 * @return
	 */
	public String generateSchema();

	/**
	 * Get a representation of all MetadataFields.
	 * 
	 * @return
	 */
	public MetadataFieldListType getMetadataFieldListDocument(String groupName, boolean includeDeleted);

	/**
	 * When deleted is true, a deleted field can also be returned.
	 */
	public MetadataFieldType getMetadataFieldDocument(String fieldName, String groupName, boolean deleted) throws RequestException;

	/**
	 * Returns lookup entries rather than persisted MetadataField objects.
	 */
	public List<MetadataFieldLookup.FieldEntry> getFieldEntries();

	/**
	 * The clazz argument selects which kind of entity (item or collection) the access list applies
	 * to.
	 */
	public <T extends MetadataAccessControllable> MetadataFieldAccessControlListType getFieldAccessControlList(Class<T> clazz, String fieldName) throws RequestException;
	/**
	 * @return new or modified MetadataFieldAccessControlType
	 */
	public <T extends MetadataAccessControllable> MetadataFieldAccessControlType addFieldAccessControl(Class<T> clazz, String fieldName, MetadataFieldAccessControlType input) throws RequestException;
	/**
	 * Removes the access entry that belongs to the authority with the given id.
	 */
	public <T extends MetadataAccessControllable> void removeFieldAccessControl(Class<T> clazz, String fieldName, SiteId authorityId) throws RequestException;
	/**
	 * Check reading/editing access to item/collection field - fieldName == null means check access to all fields.
	 */
	public <T extends MetadataAccessControllable> boolean hasFieldAccess(Class<T> clazz, String groupName, String fieldName, FieldAccessControl.Permission permission) throws RequestException;

	/**
	 * Overload that creates the group from a full group document rather than from a name alone.
	 */
	void createFieldGroup(String name, MetadataFieldGroupType body) throws RequestException;
	
	/**
	 * Schema operations without a group name act on the whole schema; the overloads below act on
	 * one group.
	 */
	public MetadataSchemaType getSchema() throws RequestException;
	public void deleteSchema() throws RequestException;
	public void updateSchema(MetadataSchemaType object) throws RequestException;
	public MetadataSchemaGroupType getSchema(String groupName) throws RequestException;
	public void deleteSchema(String groupName) throws RequestException;
	public void updateSchema(String groupName, MetadataSchemaGroupType object) throws RequestException;
	/**
	 * Nests the child group inside the parent group.
	 */
	public void addGroupToGroup(String childGroup, String parentGroup) throws RequestException;
	public void removeGroupFromGroup(String childGroup, String parentGroup) throws RequestException;
	/**
	 * The path argument addresses nested groups; fields limits which fields are returned.
	 */
	public MetadataFieldGroupListType listGroups(String path, boolean includeDeleted, boolean includeGroupData, String[] fields) throws RequestException;
	/**
	 * The n argument is passed through together with the uri and time.
	 */
	public SimpleMetadataType getValues(String metadataField, String uri, String time, int n) throws RequestException;
	/**
	 * The value is wrapped in a JAXBElement so it can be written as XML.
	 */
	public void setValues(String metadataField, JAXBElement<SimpleMetadataType> value) throws RequestException;
	public List<MetadataFieldGroupLookup.FieldEntry> getFieldGroupEntries();
	/**
	 * Remote overload that takes the item by SiteId, without a uri or force flag.
	 */
	public void addItemFieldGroup(SiteId id, String groupName) throws RequestException;
}
