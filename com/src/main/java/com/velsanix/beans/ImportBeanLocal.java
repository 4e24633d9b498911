/*
 * Local view of the import settings bean: loads one settings entity by id and applies its access
 * entries to an item.
 */
package com.velsanix.beans;

import com.velsanix.db.ImportSettings;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;

import javax.ejb.Local;

@Local
public interface ImportBeanLocal 
{
	ImportSettings getSettings(SiteId settingsId) throws RequestException;
	void applySettings(ImportSettings settings, Item item) throws RequestException;
}
