/*
 * JPA entity for one configuration key/value row, plus static helpers that read, create, update
 * and delete rows through an EntityManager the caller supplies. Keys are lowercased both when a
 * row is created and when one is looked up, so lookups ignore case. Every value change and every
 * removal is also pushed to PropertyLookup's in-memory map, which keeps that cache in step without
 * waiting for its reload. Rows convert to generated ConfigurationPropertyType documents for the
 * bean's remote interface.
 */
package com.velsanix.configuration;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ConfigurationPropertyListType;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

@Entity
@Table(name="t_configurationentry")
@NamedQueries({
    @NamedQuery(name = "ConfigurationProperty.findAll", query = "SELECT p FROM ConfigurationProperty p")
})
public class ConfigurationProperty implements Serializable {
    
    @Id
    @Column(name="c_key")
    private String key;
        
    // Stored as a character large object, so values are not limited to an ordinary column length.
    @Lob
    @Type(type="org.hibernate.type.StringClobType")
    @Column(name="c_value")
    private String value;
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="c_lastChange")
    private Date lastChange;

    // No-argument constructor that JPA uses to instantiate rows read from the table.
    protected ConfigurationProperty() {
    }
    
    private ConfigurationProperty(String key, String value) {
        // The key is lowercased before updateValue runs, so the cache update also receives the
        // lowercase key.
        this.key = key.toLowerCase();
        updateValue(value);
    }
    
    protected static List<ConfigurationProperty> getProperties(EntityManager em) {
        Query query = em.createNamedQuery("ConfigurationProperty.findAll");
        List<ConfigurationProperty> properties = query.getResultList();
        return properties;
    }
    
    public static ConfigurationPropertyListType getPropertiesList(EntityManager em) {
        ObjectFactory objectFactory = new ObjectFactory();
        ConfigurationPropertyListType result = objectFactory.createConfigurationPropertyListType();
        List<ConfigurationProperty> properties = getProperties(em);
        for (ConfigurationProperty property : properties) {
            result.getProperty().add(property.generateDocument());
        }
        return result;
    }

    // Upsert: an existing row is changed in place as a managed entity found by getEntry; when
    // getEntry throws NotFoundException, a new row is created and persisted. A null key makes
    // getEntry throw InvalidInputException, which is not caught here.
    public static void setValue(EntityManager em, String key, String value) throws RequestException {
        ConfigurationProperty entry = null;
        try {
            entry = getEntry(em, key);
            entry.updateValue(value);
        } catch (NotFoundException ex) {
            entry = new ConfigurationProperty(key, value);
            em.persist(entry);
        }
    }
    
    public static String getValue(EntityManager em, String key) throws RequestException {
        ConfigurationProperty entry = getEntry(em, key);
        return entry.getValue();
    }
    
    public static void removeKey(EntityManager em, String key) throws RequestException {
        ConfigurationProperty entry = getEntry(em, key);
        em.remove(entry);
        // Also drops the key from the cached map, so PropertyLookup stops returning it before its
        // next reload.
        PropertyLookup.update(entry.getKey(), null, true);
        
    }
    
    protected static ConfigurationProperty getEntry(EntityManager em, String key) throws RequestException {
        if (key == null) throw new InvalidInputException("property", "No key specified");
        // For example, "SolrPath" becomes "solrpath", which matches both the stored id and
        // PropertyKey.SOLR_PATH.key.
        key = key.toLowerCase();
        ConfigurationProperty entry = em.find(ConfigurationProperty.class, key);
        if (entry == null) {
            throw new NotFoundException("property", key);
        }
        return entry;
    }
    
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    
    private void updateValue(String value) {
        // Records the change time that generateDocument later reports as lastChange.
        this.lastChange = new Date();
        this.value = value;
        PropertyLookup.update(key, value, false);
    }
    
    public ConfigurationPropertyType generateDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        ConfigurationPropertyType result = objectFactory.createConfigurationPropertyType();
        result.setKey(key);
        result.setValue(value);
        result.setLastChange(ClassToXML.xmlDate(lastChange));
        return result;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o instanceof ConfigurationProperty) {
            ConfigurationProperty other = (ConfigurationProperty) o;
            // Equality and hashCode depend only on the key.
            return  this.key.equals(other.getKey());
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.key != null ? this.key.hashCode() : 0);
        return hash;
    }
}
