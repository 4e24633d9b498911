/*
 * Defines a site rule for a named group, stored under discriminator value group with the name in
 * c_groupname. It passes no tags to SiteRule. Its document holds only the rule id and the site.
 */
package com.velsanix.site;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SiteRuleType;
import com.velsanix.tools.VidiLogger;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;

@Entity
@DiscriminatorValue("group")
public class GroupSiteRule extends SiteRule {
    
    @Column(name = "c_groupname")
    private String groupname;
    
    protected GroupSiteRule() {
        super();
    }
    
    /**
     * Passes null as the tag set to the SiteRule constructor, which may throw RequestException.
     */
    public GroupSiteRule(EntityManager em, Site site, String groupname, boolean friendlyErrors, SiteId id) 
            throws RequestException {
        super(Type.GROUP, site, null, em, id);
        VidiLogger.log(GroupSiteRule.class, "Called super constructor");
        this.groupname = groupname;
    }

    @Override
    public Type getType() {
        return SiteRule.Type.GROUP;
    }
    
    /**
     * Returns the group name through the username getter; getEntityId returns the same value.
     */
    public String getUsername() {
        return groupname;
    }

    @Override
    public String getEntityId() {
        return groupname;
    }

    /**
     * Unlike the item, collection and library rules, it sets no access, metadata, storage or shape
     * fields.
     */
    @Override
    public SiteRuleType getDocument() {
        ObjectFactory of = new ObjectFactory();
        SiteRuleType document = of.createSiteRuleType();
        document.setId(id + "");
        document.setSite(site.getSite());
        return document;
    }
    
}
