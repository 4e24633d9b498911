package com.velsanix.security;

import com.velsanix.db.CachedSearch;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Listens on AccessControlTopic, where AccessControlBean publishes the ids of the access controls
 * whose cache rows it rebuilt, and SecurityBean publishes an empty message when the user and group
 * memberships were rebuilt. Either changes which items a user may see, so the cached searches,
 * which page through what a user may see, are dropped, as item deletion drops them.
 */
// No mappedName: the embedded container takes an MDB's mappedName for a queue, and would replace
// the topic with a queue of that name.
@MessageDriven(activationConfig = {
        @ActivationConfigProperty(propertyName = "acknowledgeMode", propertyValue = "Auto-acknowledge"),
        @ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Topic"),
        @ActivationConfigProperty(propertyName = "destination", propertyValue = "AccessControlTopic")
    })
public class AccessControlChangeBean implements MessageListener {

    // The container injects this, and deleteCachedSearches runs in the listener's transaction.
    @PersistenceContext
    private EntityManager em;

    @Override
    public void onMessage(Message message) {
        // The message content is ignored. An id list and an empty message both drop every cached
        // search.
        CachedSearch.deleteCachedSearches(em);
    }
}
