/*
 * Stateless EJB that serves configuration properties to remote and local callers. Each method
 * passes the container-injected EntityManager to the static ConfigurationProperty helpers, which
 * do the reads, writes and cache updates.
 */
package com.velsanix.configuration;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ConfigurationPropertyListType;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.tools.VidiLogger;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ConfigurationBean implements ConfigurationBeanRemote, ConfigurationBeanLocal {
    
    /**
     * Injected by the container; every method hands it to ConfigurationProperty, so all reads and
     * writes run in this persistence context.
     */
    @PersistenceContext
    private EntityManager em;

    @Override
    public ConfigurationPropertyListType getPropertiesDocument() {
        return ConfigurationProperty.getPropertiesList(em);
    }

    @Override
    public void setProperty(ConfigurationPropertyType document) throws RequestException {
        ConfigurationProperty.setValue(em, document.getKey(), document.getValue());
    }

    @Override
    public ConfigurationPropertyType getProperty(String key) throws RequestException {
        return ConfigurationProperty.getEntry(em, key).generateDocument();
    }

    @Override
    public void deleteProperty(String key) throws RequestException {
        ConfigurationProperty.removeKey(em, key);
    }

    /**
     * Local variant: a RequestException from setValue is logged and dropped, so the caller is not
     * told whether the write happened.
     */
    @Override
    public void setProperty(String key, String value) {
        try {
            ConfigurationProperty.setValue(em, key, value);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
    }
    
}
