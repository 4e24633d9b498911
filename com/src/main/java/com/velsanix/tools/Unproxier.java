package com.velsanix.tools;

import org.hibernate.Hibernate;
import org.hibernate.proxy.HibernateProxy;

/**
 * Turns a lazy Hibernate proxy into the entity behind it, so that class checks and field access
 * see the real subclass.
 */
public class Unproxier {

    /**
     * Loads the entity if needed; anything that is not a proxy, null included, is returned as is.
     */
    @SuppressWarnings("unchecked")
    public static <T> T initializeAndUnproxy(T entity) {
        // Loads a lazy proxy's target first, so getImplementation below hands back a loaded
        // entity.
        Hibernate.initialize(entity);
        if (entity instanceof HibernateProxy) {
            entity = (T) ((HibernateProxy) entity).getHibernateLazyInitializer().getImplementation();
        }
        return entity;
    }
}
