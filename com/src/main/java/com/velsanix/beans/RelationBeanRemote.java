/*
 * Remote EJB view for listing, creating, updating and deleting relations between two items, which
 * are addressed by Identifier while each relation has its own SiteId.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ItemRelationListType;
import com.velsanix.generated.ItemRelationType;

import java.net.URI;
import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface RelationBeanRemote {

    String getRelationsCRLF(Identifier itemoid, Map<String, String> range, String query, URI baseuri) throws RequestException;

    ItemRelationListType getRelations(Identifier itemoid, String direction) throws RequestException;
    /**
     * The returned SiteId is the same key type that updateRelation, deleteRelation and getRelation
     * take.
     */
    SiteId postRelation(Identifier fromId, Identifier toId, String direction, Map<String, String> query, URI baseuri) throws RequestException;
    void updateRelation(SiteId relationOid, Map<String, String> query, String expr, URI baseuri) throws RequestException;
    void deleteRelation(SiteId relationOid) throws RequestException;

    /**
     * Unlike the other methods, this one declares only NotFoundException.
     */
    ItemRelationType getRelation(SiteId relationOid) throws NotFoundException;
    
}
