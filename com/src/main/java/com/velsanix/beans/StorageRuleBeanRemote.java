package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.StorageRuleType;
import com.velsanix.generated.StorageRulesType;
import com.velsanix.generated.URIListType;
import com.velsanix.storage.StorageRule;
import com.velsanix.tools.Pair;

import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

/**
 * Remote view of the storage rule bean.
 */
@Remote
public interface StorageRuleBeanRemote {

	/**
	 * Runs the storage rule tests on an item in the given mode and returns the result as text.
	 */
	public String testStorages( int mode, SiteId item);
	
	/**
	 * Returns the rules document of the given type for an entity.
	 */
	public StorageRulesType getStorageRulesDocument (SiteId siteId, StorageRule.Type type) throws RequestException;
	
	/**
	 * Return the ruleset referenced by name.
	 * @param name identification of the ruleset or null
	 * @return the document, null if not found
	 * @throws RequestException 
	 */
	public StorageRulesType getStorageRulesDocument( String type, String name) throws RequestException;
	/**
	 * Create or modify a rule
	 * @param siteId identification of the source ruleset, currently none of the fields used
	 * @param ruleName identification of the target ruleset
	 * @param input definition of the ruleset
	 * @throws RequestException 
	 */
	public void setStorageRule( SiteId siteId, StorageRule.Type type, String ruleName, StorageRuleType input) throws RequestException;

	/**
	 * Return the rule referenced by name.
	 * @param siteId identification of the source ruleset, currently none of the fields used
	 * @param name identification of the rule or null
	 * @return the document, null if not found
	 * @throws RequestException if the rule was not found
	 */
	public StorageRuleType getStorageRuleDocument( SiteId siteId, StorageRule.Type type, String name) throws RequestException;
	/**
	 * Delete a storage rule
	 * @param siteId identification of the site where the action is intended
	 * @param name identification of the rule
	 * @throws RequestException if the rule was not found
	 */
	public void deleteStorageRule( SiteId siteId, StorageRule.Type type, String name) throws RequestException;
	
	/**
	 * Get the storage rules document applied to an entity
	 * @param storage
	 * @param forceOverwrite 
	 */
	public StorageRulesType getAppliedRules( SiteId storage, boolean forceOverwrite) throws RequestException;

	/**
	 * @param storage
	 * @param rules
	 * @param rule
	 * @param storageName
	 * @throws RequestException 
	 */
	public void addStorageNameRule( Identifier storage, SiteId rules, Identifier rule, String storageName) throws RequestException;

	/**
	 * @param storageId
	 * @param rules
	 * @param rule
	 * @param storageName
	 * @throws RequestException 
	 */
	public void removeStorageNameRule( Identifier storageId, SiteId rules, Identifier rule, String storageName) throws RequestException;
	
	/**
	 * Same as the two-argument form, but narrows the result to one rule and returns URIs.
	 */
	public URIListType getStorageNameRules( Identifier rules, SiteId ruleType, Identifier rule) throws RequestException;

	/**
	 * 
	 * @param rules
	 * @param ruleType
	 * @return
	 * @throws RequestException 
	 */
	public List<Pair<String, SiteId>> getStorageNameRules( Identifier rules,
			SiteId ruleType) throws RequestException;

	/**
	 * Runs one pass of storage rule processing and returns a boolean outcome.
	 */
	public boolean processStorageRules();

	/**
	 * Get a list of all storages exceeding their high watermark. This means they are definitely
	 * not valid.
	 * @return 
	 */
	public Set<SiteId> getHighWatermarkStorages();
}
