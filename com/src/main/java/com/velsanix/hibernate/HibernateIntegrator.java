/*
 * Hooks identifier-aware loading into Hibernate: integrate installs one
 * IdentifierAwareEventListener as the only LOAD listener and at the front of the PRE_LOAD
 * listeners. A system property, read once and cached, decides whether SiteIds carry an entity
 * name, both when loaded and when built by createId.
 */
package com.velsanix.hibernate;

import com.velsanix.db.SiteId;

import org.hibernate.cfg.Configuration;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.event.service.spi.EventListenerRegistry;
import org.hibernate.event.spi.EventType;
import org.hibernate.event.spi.LoadEventListener;
import org.hibernate.event.spi.PreLoadEventListener;
import org.hibernate.integrator.spi.Integrator;
import org.hibernate.metamodel.source.MetadataImplementor;
import org.hibernate.service.spi.SessionFactoryServiceRegistry;

public class HibernateIntegrator implements Integrator {

    public static final String IDENTIFIER_FORMAT_PROPERTY = "velsanix.identifier.format";

    public void integrate(Configuration configuration, SessionFactoryImplementor sessionFactory, SessionFactoryServiceRegistry serviceRegistry) {
        // The same listener instance handles both event types.
        IdentifierAwareEventListener listener = new IdentifierAwareEventListener(useFullIdentifiers());

        EventListenerRegistry eventListenerRegistry = serviceRegistry.getService(EventListenerRegistry.class);
        // setListeners replaces any LOAD listeners already registered; the listener's wrapped
        // default listener does the actual loading.
        eventListenerRegistry.setListeners(EventType.LOAD, new LoadEventListener[]{listener});
        // Prepending makes the entity-name write-back run ahead of the other pre-load listeners.
        eventListenerRegistry.prependListeners(EventType.PRE_LOAD, new PreLoadEventListener[]{listener});
    }

    /**
     * The metamodel-based callback and the disintegration callback do nothing.
     */
    public void integrate(MetadataImplementor metadata, SessionFactoryImplementor sessionFactory, SessionFactoryServiceRegistry serviceRegistry) {
    }

    public void disintegrate(SessionFactoryImplementor sessionFactory, SessionFactoryServiceRegistry serviceRegistry) {
    }

    /**
     * The entity name stays null unless a class is given and the format property is "full"; then
     * it is the first name from EntityNames.
     */
    public static SiteId createId(String site, long id, Class<?> entityClass) {
        String entityName = null;
        if (entityClass != null && useFullIdentifiers()) {
            entityName = EntityNames.getEntityNames(entityClass)[0];
        }
        return new SiteId(site, id, entityName);
    }

    /**
     * Null until the first useFullIdentifiers call; later changes to the property are not seen.
     */
    private static Boolean fullIdentifiers = null;

    private static boolean useFullIdentifiers() {
        if (fullIdentifiers == null) {
            String identifierFormat = System.getProperty(IDENTIFIER_FORMAT_PROPERTY);
            // "full" in any letter case enables names; an absent or other value disables them.
            fullIdentifiers = "full".equalsIgnoreCase(identifierFormat);
        }
        return fullIdentifiers;
    }
}
