/*
 * Remote view of the configuration bean: it reads the whole property list or one property as a
 * generated document, writes one property from a document, and deletes by key, with failures
 * raised as RequestException.
 */
package com.velsanix.configuration;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ConfigurationPropertyListType;
import com.velsanix.generated.ConfigurationPropertyType;

import javax.ejb.Remote;

@Remote
public interface ConfigurationBeanRemote {
    
    public ConfigurationPropertyListType getPropertiesDocument();
    
    public void setProperty(ConfigurationPropertyType document) throws RequestException;
    
    public ConfigurationPropertyType getProperty(String key) throws RequestException;

    public void deleteProperty(String key) throws RequestException;
}
