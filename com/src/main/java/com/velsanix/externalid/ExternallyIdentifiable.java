/*
 * Contract for entities that expose a native Identifier and clear their external ids through an
 * EntityManager.
 */
package com.velsanix.externalid;

import javax.persistence.EntityManager;

public interface ExternallyIdentifiable<T> {
    public Identifier<T> getNativeIdentifier();
    public void clearExternalIds(EntityManager em);
}
