/*
 * Local view of the configuration bean, exposing only the setter that logs failures instead of
 * throwing them.
 */
package com.velsanix.configuration;

import javax.ejb.Local;

@Local
public interface ConfigurationBeanLocal {
    
    public void setProperty(String key, String value);
}
