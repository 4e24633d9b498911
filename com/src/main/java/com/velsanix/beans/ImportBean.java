/*
 * Stateless bean that keeps import settings as entities and hands them out as generated document
 * types through its remote interface. Through its local interface, other beans load a settings
 * entity and apply it to an item. Reading, modifying and deleting by id all go through
 * getSettings, so an unknown id raises NotFoundException in each of them the same way. Applying
 * settings adds every access entry of the settings document to the item, with the item's owner as
 * grantor.
 */
package com.velsanix.beans;

import com.velsanix.db.ImportSettings;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.ImportSettingsType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.URIListType;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.User;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ImportBean implements ImportBeanRemote, ImportBeanLocal 
{
        @EJB
        private AccessControlBeanLocal accessControlBean;
        
	@PersistenceContext private EntityManager em;
	
	/**
	 * Builds a URI list with the string form of each stored settings id, in the order
	 * ImportSettings.getImportSettings returns them; with no settings stored, the list is empty.
	 */
	public URIListType getSettingsListDocument() 
	{
		List<ImportSettings> settings = ImportSettings.getImportSettings(em);
		ObjectFactory objectFactory = new ObjectFactory();
		URIListType result = objectFactory.createURIListType();
		for (ImportSettings s : settings)
			result.getUri().add(s.getId().toString());
		return result;
	}

	public ImportSettingsType getSettingsDocument(SiteId settingsId) throws RequestException 
	{
		ImportSettings settings = getSettings(settingsId);
		return settings.getSettings();
	}

	public void modifySettings(SiteId settingsId, ImportSettingsType settings) throws RequestException {
		ImportSettings s = getSettings(settingsId);
		s.setSettings(settings);
	}

	public void deleteSettings(SiteId settingsId) throws RequestException {
		ImportSettings s = getSettings(settingsId);
		em.remove(s);
	}

	public ImportSettingsType createSettings(ImportSettingsType settings) throws RequestException {
		ImportSettings s = new ImportSettings(em, settings);
		em.persist(s);
		return s.getSettings();
	}

	public ImportSettings getSettings(SiteId settingsId) throws RequestException {
		ImportSettings settings = em.find(ImportSettings.class, settingsId);
		if (settings == null)
			throw new NotFoundException("import-settings", settingsId);
		return settings;
	}

	/**
	 * When the item has no owner, each access entry is still added, with a null grantor.
	 */
	public void applySettings(ImportSettings settings, Item item) throws RequestException 
        {
            User owner = accessControlBean.getOwner(item);
            String grantor = owner != null ? owner.getUsername() : null;
            for (AccessControlType access : settings.getSettings().getAccess())
            {
                accessControlBean.addAccessControlNoCheck(null, grantor, Item.class, item.getId(), access);
            }
	}

}
