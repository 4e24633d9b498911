/*
 * Stateless bean that reads, writes and deletes key/value metadata on any persisted entity
 * implementing SimpleMetadata, located by class and primary key through the EntityManager. Each
 * operation looks the entity up with findEntity and then changes its metadata map in place. No
 * explicit merge is done, because the found entity is managed. Null keys are rejected with
 * InvalidInputException.
 */
package com.velsanix.simplemetadata;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.SimpleMetadataType;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 *
 * Simple Metadata service bean
 */
@Stateless
public class SimpleMetadataBean implements SimpleMetadataBeanRemote
{

    @PersistenceContext
    private EntityManager em;
    @Resource
    private SessionContext sessionContext;

    private <T extends SimpleMetadata> T findEntity(Class<T> clazz, Object id) throws NotFoundException
    {
        // em.find returns null for a missing row, which becomes NotFoundException naming the class
        // and id.
        T entity = em.find(clazz, id);
        if (entity == null)
        {
            throw new NotFoundException(clazz.getSimpleName(), id.toString());
        }
        return entity;
    }


    @Override
    public <T extends SimpleMetadata> void setData(Class<T> clazz, Object id, SimpleMetadataType simpleMetadata) throws RequestException
    {
        T entity = findEntity(clazz, id);

        for (SimpleMetadataType.Field field : simpleMetadata.getField())
        {
            if (!field.isSetKey())
            {
                // A field without a key marks the transaction for rollback, so fields already put
                // earlier in this call are not kept; the single-key methods throw before any
                // lookup and do not mark rollback.
                sessionContext.setRollbackOnly();
                throw new InvalidInputException(clazz.getSimpleName(), "simple-metadata", "No key specified!", null);
            }
            entity.getSimpleMetadataData().put(field.getKey(), field.getValue());
        }
    }


    @Override
    public <T extends SimpleMetadata> void setData(Class<T> clazz, Object id, String key, String value) throws RequestException
    {
        if (key == null)
        {
            throw new InvalidInputException(clazz.getSimpleName(), "simple-metadata", "No key specified!", null);
        }
        T entity = findEntity(clazz, id);
        entity.getSimpleMetadataData().put(key, value);
    }


    @Override
    public <T extends SimpleMetadata> String getData(Class<T> clazz, Object id, String key) throws RequestException
    {
        if (key == null)
        {
            throw new InvalidInputException(clazz.getSimpleName(), "simple-metadata", "No key specified!", null);
        }
        T entity = findEntity(clazz, id);
        // containsKey tells an absent key (NotFoundException) from a key stored with a null value
        // (returned as null).
        if (!entity.getSimpleMetadataData().containsKey(key))
        {
            throw new NotFoundException("simple metadata key", key);
        }
        return entity.getSimpleMetadataData().get(key);
    }


    @Override
    public <T extends SimpleMetadata> SimpleMetadataType getData(Class<T> clazz, Object id) throws RequestException
    {
        T entity = findEntity(clazz, id);
        // The whole map is returned as one document.
        return SimpleMetadataTool.generateDocument(entity);
    }


    @Override
    public <T extends SimpleMetadata> void deleteData(Class<T> clazz, Object id, String key) throws RequestException
    {
        if (key == null)
        {
            throw new InvalidInputException(clazz.getSimpleName(), "simple-metadata", "No key specified!", null);
        }
        T entity = findEntity(clazz, id);
        if (!entity.getSimpleMetadataData().containsKey(key))
        {
            throw new NotFoundException("simple metadata key", key);
        }
        entity.getSimpleMetadataData().remove(key);
    }


    @Override
    public <T extends SimpleMetadata> void deleteData(Class<T> clazz, Object id) throws RequestException
    {
        T entity = findEntity(clazz, id);
        // Removes every key; an already empty map is no error.
        entity.getSimpleMetadataData().clear();
    }
}
