/*
 * Remote view of the metadata bean: callers name the entity class and its primary key, then set,
 * read or delete one key or the whole map. Missing entities, missing keys and null keys all
 * surface as RequestException.
 */
package com.velsanix.simplemetadata;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.SimpleMetadataType;

import javax.ejb.Remote;

@Remote
public interface SimpleMetadataBeanRemote
{

    public <T extends SimpleMetadata> void setData(Class<T> clazz, Object id, SimpleMetadataType data) throws RequestException;


    public <T extends SimpleMetadata> void setData(Class<T> clazz, Object id, String key, String value) throws RequestException;


    public <T extends SimpleMetadata> String getData(Class<T> clazz, Object id, String key) throws RequestException;


    public <T extends SimpleMetadata> SimpleMetadataType getData(Class<T> clazz, Object id) throws RequestException;


    public <T extends SimpleMetadata> void deleteData(Class<T> clazz, Object id, String key) throws RequestException;


    public <T extends SimpleMetadata> void deleteData(Class<T> clazz, Object id) throws RequestException;
}
