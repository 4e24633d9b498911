/*
 * Defines a site rule for a single item, stored under discriminator value item with the id in
 * c_item_id and c_item_site. It yields the filtered shapes of that item. It also builds a
 * SiteRuleType document with access, metadata, storages, shape tags and site.
 */
package com.velsanix.site;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Item;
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
@DiscriminatorValue("item")
public class ItemSiteRule extends SiteRule {

    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_item_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_item_site", length = 10))
    })
    private SiteId itemId;
    
    /**
     * Primitive, so unlike the collection rule's field it cannot load as null.
     */
    @Column(name = "c_includeaccess")
    private boolean includeAccess;
    
    protected ItemSiteRule() {
        super();
    }

    /**
     * Access starts included; site, tags and id go to SiteRule.
     */
    public ItemSiteRule(EntityManager em, Site site, Set<ShapeTag> tags, SiteId itemId, SiteId id) 
            throws RequestException {
        super(Type.ITEM, site, tags, em, id);
        this.itemId = itemId;
        this.includeAccess = true;
    }
    
    /**
     * A null item id gives an empty set, still passed through filter. Otherwise the item's shapes
     * are loaded; if no item has the id, find returns null and the next line throws
     * NullPointerException.
     */
    @Override
    public Set<Shape> getShapes(EntityManager em) {
        Set<Shape> set = new HashSet<Shape>();
        if (itemId != null) {
            Item item = em.find(Item.class, itemId);
            set.addAll(item.getShapes());
        }
        return filter(set);
    }

    public boolean isIncludeAccess() {
        return includeAccess;
    }

    public void setIncludeAccess(boolean includeAccess) {
        this.includeAccess = includeAccess;
    }

    
    @Override
    public SiteRule.Type getType() {
        return SiteRule.Type.ITEM;
    }

    /**
     * Returns a real null for a missing id, while the collection and library rules produce the
     * text null.
     */
    @Override
    public String getEntityId() {
        return itemId == null ? null : itemId + "";
    }

    /**
     * Access comes from the primitive field. Shapes become a wildcard when allTags is true,
     * otherwise one entry per tag name.
     */
    @Override
    public SiteRuleType getDocument() {
        ObjectFactory of = new ObjectFactory();
        SiteRuleType document = of.createSiteRuleType();
        document.setId(id + "");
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
