/*
 * Defines a site rule for one library, stored under discriminator value library with the id in
 * c_library_id and c_library_site. It gathers shapes from the library's items and narrows them
 * with the inherited filter. It also builds a SiteRuleType document like the item and collection
 * rules.
 */
package com.velsanix.site;

import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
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
@DiscriminatorValue("library")
public class LibrarySiteRule extends SiteRule {
    
    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "id", column = @Column(name = "c_library_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_library_site", length = 10))
    })
    private SiteId libraryId;
    
    /**
     * Stored in c_access, a different column from the c_includeaccess used by the item and
     * collection rules; primitive, so never null.
     */
    @Column(name = "c_access")
    private boolean access;
    
    protected LibrarySiteRule() {
        super();
    }

    /**
     * Access starts enabled; site, tags and id go to SiteRule, which may throw RequestException.
     */
    public LibrarySiteRule(EntityManager em, Site site, Set<ShapeTag> tags, SiteId libraryId, SiteId id) 
            throws RequestException {
        super(Type.LIBRARY, site, tags, em, id);
        this.libraryId = libraryId;
        this.access = true;
    }
    
    /**
     * Merges the shapes of every item returned by getItems(false) into one set, then filters it.
     * If no library has this id, find returns null and the loop throws NullPointerException.
     */
    @Override
    public Set<Shape> getShapes(EntityManager em) {
        Set<Shape> set = new HashSet<Shape>();
        Library library = (Library) em.find(Library.class, libraryId);
        for (Item item : library.getItems(false))
            set.addAll(item.getShapes());
        return filter(set);
    }

    public boolean isAccess() {
        return access;
    }

    /**
     * Named like the other rules' setter, but it writes the access field that isAccess reads.
     */
    public void setIncludeAccess(boolean access) {
        this.access = access;
    }

    @Override
    public Type getType() {
        return SiteRule.Type.LIBRARY;
    }

    /**
     * A null id yields the text null rather than null.
     */
    @Override
    public String getEntityId() {
        return libraryId + "";
    }

    /**
     * Access comes from the primitive field. Shapes become a wildcard when allTags is true, else
     * one entry per tag name.
     */
    @Override
    public SiteRuleType getDocument() {
        ObjectFactory of = new ObjectFactory();
        SiteRuleType document = of.createSiteRuleType();
        document.setId(id +"");
        document.setAccess(access);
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
