/*
 * Wraps the Hibernate Session behind a JPA EntityManager so entities can be loaded with
 * LockMode.UPGRADE_NOWAIT, which requests a row lock and fails at once instead of waiting when the
 * row is already locked.
 */
package com.velsanix.tools;

import java.io.Serializable;
import java.util.logging.Level;

import javax.persistence.EntityManager;

import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.ejb.HibernateEntityManager;

/**
 * Loads entities with a pessimistic row lock through the underlying Hibernate session.
 */
public class PessimisticLocker {
    private Session session;
    
    public PessimisticLocker(EntityManager em) {
        // The delegate is either a HibernateEntityManager, whose session is unwrapped, or already
        // a Session; for any other type session stays null and the case is only logged.
        Object delegate = em.getDelegate(); 
        if (delegate instanceof HibernateEntityManager) {
            session = ((HibernateEntityManager) delegate).getSession();
        } else if (delegate instanceof Session) {
            session = (Session) delegate;
        } else {
            VidiLogger.log(this,Level.SEVERE,"!! Unknown application server !!");
        }
    }
    
    public <T> T find(Class<T> classType, Serializable id) {
        return (T) session.get(classType, id, LockMode.UPGRADE_NOWAIT);
    }
    
    public Session getSession() {
        return session;
    }
}
