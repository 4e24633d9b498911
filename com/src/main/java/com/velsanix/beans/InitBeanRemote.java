package com.velsanix.beans;

import com.velsanix.exceptions.LicenseException;

import javax.ejb.Remote;

/**
 * Remote setup operations for initial data types, metadata fields and access control.
 */
@Remote
public interface InitBeanRemote {
	String setup() throws LicenseException;
	void setupDatatypes();
	void setupMetadataFields();
	String addInitialAccessControl();
	String getSolrPath();

	/**
	 * Insert metadata field groups that are missing from items and collections, but are in the default metadata
	 * specification.
	 */
	void repairMetadata();
}
