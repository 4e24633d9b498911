/*
 * Defines a site rule that targets one collection, stored under discriminator value collection. It
 * collects the shapes of every item linked to that collection, narrowed by the inherited filter.
 * It also converts itself to a generated SiteRuleType document. The id, site, tags, metadata,
 * storage and allTags fields it reads are inherited.
 */
package com.velsanix.site;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Collection;
import com.velsanix.db.CollectionToItem;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SiteRuleType;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityManager;

@Entity
@DiscriminatorValue("collection")
public class CollectionSiteRule extends SiteRule {
    
    /**
     * The embedded SiteId's id and site properties are stored in c_collection_id and
     * c_collection_site, with the site at most 10 characters.
     */
    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_collection_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_collection_site", length = 10))
    })
    private SiteId collectionId;
    
    /**
     * Boxed, so a row with no value loads as null; isIncludeAccess reads that as false.
     */
    @Column(name = "c_includeaccess")
    private Boolean includeAccess;
    
    protected CollectionSiteRule() {
        super();
    }

    /**
     * New rules include access by default. Site, tags and id go to the SiteRule constructor, which
     * may throw RequestException.
     */
    public CollectionSiteRule(EntityManager em, Site site, Set<ShapeTag> tags, SiteId collectionId, SiteId id) 
            throws RequestException {
        super(Type.COLLECTION, site, tags, em, id);
        this.collectionId = collectionId;
        this.includeAccess = true;
    }
    
    /**
     * Looks up the collection and merges each linked item's shapes into one HashSet, so shapes
     * equal by equals appear once. It then narrows the set with filter. If no collection has this
     * id, find returns null and the loop throws NullPointerException.
     */
    @Override
    public Set<Shape> getShapes(EntityManager em) {
        Set<Shape> set = new HashSet<Shape>();
        Collection coll = em.find(Collection.class, collectionId);
        for (CollectionToItem ci : coll.getItemRelationships()) {
            set.addAll(ci.getItem().getShapes());
        }
        return filter(set);
    }

    public boolean isIncludeAccess() {
        if (includeAccess == null) return false;
        return includeAccess;
    }

    public void setIncludeAccess(boolean includeAccess) {
        this.includeAccess = includeAccess;
    }



    @Override
    public Type getType() {
        return SiteRule.Type.COLLECTION;
    }

    /**
     * String concatenation turns a null id into the text null rather than returning null.
     */
    @Override
    public String getEntityId() {
        return collectionId + "";
    }

    /**
     * Access is copied from the boxed field itself, so a null here reaches the document as null,
     * not false. Shapes become a single wildcard when allTags is true, otherwise one entry per tag
     * name.
     */
    @Override
    public SiteRuleType getDocument() {
        ObjectFactory of = new ObjectFactory();
        SiteRuleType document = of.createSiteRuleType();
        document.setId(id +"");
        document.setAccess(includeAccess);
        document.setMetadata(metadata);
        if (localTargetStorage != null)
            document.setLocalTargetStorage(localTargetStorage);
        if (targetStorage != null)
            document.setTargetStorage(targetStorage);
        if (this.allTags != null && allTags) {
            document.getShape().add("*");
        } else {
            for (ShapeTag tag : tags) {
                document.getShape().add(tag.getTag());
            }
        }
        document.setSite(site.getSite());
        return document;
    }
    
    
}
