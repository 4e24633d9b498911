/*
 * Remote view of the import settings bean: lists settings ids and reads, creates, modifies or
 * deletes one settings document. Settings travel as generated ImportSettingsType documents, not as
 * entities.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ImportSettingsType;
import com.velsanix.generated.URIListType;

import javax.ejb.Remote;

@Remote
public interface ImportBeanRemote 
{
	URIListType getSettingsListDocument();
	ImportSettingsType getSettingsDocument(SiteId settingsId) throws RequestException;
	void modifySettings(SiteId settingsId, ImportSettingsType settings) throws RequestException;
	void deleteSettings(SiteId settingsId) throws RequestException;
	ImportSettingsType createSettings(ImportSettingsType settings) throws RequestException;
}
