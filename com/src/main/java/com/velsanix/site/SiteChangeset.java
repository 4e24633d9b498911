/*
 * Persists changesets exchanged between sites as JPA entities in t_externalchange, each keyed by
 * its UUID and recording the entity id and type it affects, its origin and an optional stored
 * document. Two flags drive its lifecycle: fetched is set when the document is present, and
 * mergedToLocal records whether it has been applied locally; the unmerged queries return only rows
 * that are fetched but not merged, and markForResync clears mergedToLocal for a set of entity ids
 * of one type. Static helpers wrap the named queries, each taking the caller's EntityManager and
 * adding paging where asked.
 */
package com.velsanix.site;

import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;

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
import javax.persistence.NoResultException;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "t_externalchange")
@org.hibernate.annotations.Table(appliesTo = "t_externalchange",
        indexes = {@Index(name = "t_externalchange_index_merged", columnNames = "c_mergedtolocal"),
                @Index(name = "t_externalchange_index_fetched", columnNames = "c_fetched"),
                @Index(name = "t_externalchange_index_uuid", columnNames = "c_uuid")
        })
@NamedQueries({
        // Every list query that sorts orders by timestamp ascending, so results come oldest first;
        // markForResync is a bulk JPQL update, which changes rows directly and does not refresh
        // SiteChangeset instances already loaded in a persistence context.
        @NamedQuery(name = "SiteChangeset.getChangesByEntityId", query = "SELECT c FROM SiteChangeset c WHERE c.entityId = :id AND c.type = :type ORDER BY c.timestamp ASC"),
        @NamedQuery(name = "SiteChangeset.getNewerChangesOfEntity", query = "SELECT c FROM SiteChangeset c WHERE c.entityId = :id AND c.type = :type AND c.timestamp > :timestamp ORDER BY c.timestamp ASC"),
        @NamedQuery(name = "SiteChangeset.getChangesByTypeAndOrigin", query = "SELECT c FROM SiteChangeset c WHERE c.origin = :origin AND c.type = :type ORDER BY c.timestamp ASC"),
        @NamedQuery(name = "SiteChangeset.getChangesByUUID", query = "SELECT c FROM SiteChangeset c WHERE c.uuid = :uuid"),
        @NamedQuery(name = "SiteChangeset.getUnfetchedChangesets", query = "SELECT c.uuid FROM SiteChangeset c WHERE c.fetched = FALSE"),
        @NamedQuery(name = "SiteChangeset.getUnmergedChangesets", query = "SELECT c FROM SiteChangeset c WHERE c.mergedToLocal = FALSE AND c.fetched = TRUE ORDER BY c.timestamp ASC"),
        @NamedQuery(name = "SiteChangeset.getUnmergedChangesetUUIDs", query = "SELECT c.uuid FROM SiteChangeset c WHERE c.mergedToLocal = FALSE AND c.fetched = TRUE ORDER BY c.timestamp ASC"),
        @NamedQuery(name = "SiteChangeset.getChangesetsFromTimestamp", query = "SELECT c FROM SiteChangeset c WHERE c.timestamp > :start AND c.origin = :origin ORDER BY c.timestamp ASC"),
        @NamedQuery(name = "SiteChangeset.getAvailableChangesets", query = "SELECT c.uuid FROM SiteChangeset c WHERE c.uuid IN :uuids AND c.fetched = TRUE"),
        @NamedQuery(name = "SiteChangeset.markForResync", query = "UPDATE SiteChangeset c SET c.mergedToLocal = FALSE WHERE c.entityId IN (:ids) AND c.type = :type")
})
public class SiteChangeset implements Serializable {
    private static final long serialVersionUID = 1L;
    // The UUID is the primary key, so the UUID lookup below can match at most one row.
    @Id
    @Column(name = "c_uuid")
    private String uuid;
    // A null document means the changeset body has not been fetched yet; the constructor derives
    // the fetched flag from it.
    @Lob
    @Column(name = "c_document")
    private byte[] document;
    @Column(name ="c_entityid")
    private String entityId;
    @Column(name ="c_type")
    private String type;
    @Column(name = "c_site")
    private String site;
    // Left null by the constructor, like site, timestamp and mergedToLocal, until a setter fills
    // it.
    @Column(name = "c_external")
    private Boolean external;
    @Column(name = "c_origin")
    private String origin;
    @Column(name = "c_fetched")
    private Boolean fetched;
    @Column(name = "c_timestamp")
    @Temporal(TemporalType.TIMESTAMP)
    private Date timestamp;
    @Column(name = "c_mergedtolocal")
    private Boolean mergedToLocal;

    public SiteChangeset() {
    }

    // The fetched flag follows the document: new SiteChangeset(s, "u", "item", "e", null, "o")
    // gets fetched = false, so getUnfetchedChangesets lists "u", while a non-null document gives
    // fetched = true.
    public SiteChangeset(Site site, String uuid, String type, String id, byte[] doc, String origin) {
        this.uuid = uuid;
        if (doc == null) {
            this.fetched = false;
        }
        else {
            this.fetched = true;
        }
        this.origin = origin;
        this.document = doc;
        this.entityId = id;
        this.type = type;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String uuid) {
        this.entityId = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String uuid) {
        this.type = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOrigin() { return origin; }

    public void setOrigin(String origin) { this.origin = origin; }

    // Hashes only the UUID, matching equals, and a null UUID hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (uuid != null ? uuid.hashCode() : 0);
        return hash;
    }

    public byte[] getDocument() {
        return document;
    }

    public void setDocument(byte[] document) {
        this.document = document;
    }

    public Boolean getMergedToLocal() {
        return mergedToLocal;
    }

    public void setMergedToLocal(Boolean mergedToLocal) {
        this.mergedToLocal = mergedToLocal;
    }

    public Boolean getFetched() {
        return fetched;
    }

    public void setFetched(Boolean fetched) {
        this.fetched = fetched;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public Boolean getExternal() {
        return external;
    }

    public void setExternal(Boolean external) {
        this.external = external;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    // Equality rests on the UUID alone, and the instanceof check also rejects a null argument.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof SiteChangeset)) {
            return false;
        }
        SiteChangeset other = (SiteChangeset) object;
        if ((this.uuid == null && other.uuid != null) || (this.uuid != null && !this.uuid.equals(other.uuid))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.velsanix.site.ExternalChange[uuid=" + uuid + "]";
    }

    // Maps JPA's NoResultException to NotFoundException carrying "changeset" and the UUID, so
    // callers see one application exception for a missing row.
    public static SiteChangeset getChangeSetByUUID(String changesetUUID, EntityManager em) throws RequestException {
        SiteChangeset result;
        try {
            result = (SiteChangeset) em.createNamedQuery("SiteChangeset.getChangesByUUID").setParameter("uuid", changesetUUID).getSingleResult();
        }
        catch (NoResultException ex) {
            throw new NotFoundException("changeset", changesetUUID);
        }
        return result;
    }

    // Argument order differs between helpers: here it is number then first, while the timestamp,
    // type-and-id and type-and-origin helpers take the offset before the count; the query sets no
    // ORDER BY.
    public static List<String> getUnfetchedChangesets(EntityManager em, int number, int first) {
        return em.createNamedQuery("SiteChangeset.getUnfetchedChangesets").setMaxResults(number).setFirstResult(first).getResultList();
    }

    // Pages rows strictly newer than start from one origin, e.g. first 20, number 10 yields the
    // 21st to 30th matches by timestamp.
    public static List<SiteChangeset> getChangesetsFromTimestamp(EntityManager em, Date start, String origin, int first, int number) {
        return em.createNamedQuery("SiteChangeset.getChangesetsFromTimestamp").setParameter("start", start).setParameter("origin", origin).setMaxResults(number).setFirstResult(first).getResultList();
    }

    // Returns every fetched but unmerged changeset in one list, with no paging.
    public static List<SiteChangeset> getUnmergedChangesets(EntityManager em) {
        return em.createNamedQuery("SiteChangeset.getUnmergedChangesets").getResultList();
    }

    public static List<SiteChangeset> getChangesetByTypeAndId(EntityManager em, String type, String id, int start, int number) {
        return em.createNamedQuery("SiteChangeset.getChangesByEntityId").setParameter("type", type).setParameter("id", id).setFirstResult(start).setMaxResults(number).getResultList();
    }

    public static List<SiteChangeset> getChangesetByTypeAndOrigin(EntityManager em, String type, String origin, int start, int number) {
        return em.createNamedQuery("SiteChangeset.getChangesByTypeAndOrigin").setParameter("type", type).setParameter("origin", origin).setFirstResult(start).setMaxResults(number).getResultList();
    }

    // Returns at most number UUIDs, always from the oldest matching row, since no offset is set.
    public static List<String> getUnmergedChangesetUUIDs(EntityManager em, int number) {
        return em.createNamedQuery("SiteChangeset.getUnmergedChangesetUUIDs").setMaxResults(number).getResultList();
    }

    // Uses a strict comparison, so a changeset whose timestamp equals the given one is excluded;
    // no paging is applied.
    public static List<SiteChangeset> getNewerChangesetsOfEntity(EntityManager em, String type, String id, Date timestamp) {
        return em.createNamedQuery("SiteChangeset.getNewerChangesOfEntity").setParameter("type", type).setParameter("id", id).setParameter("timestamp", timestamp).getResultList();
    }

}
