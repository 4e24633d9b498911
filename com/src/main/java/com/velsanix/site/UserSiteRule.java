/*
 * Site rule of the USER type that holds a username and a groups flag, stored under the user
 * discriminator. getDocument turns the rule into a generated SiteRuleType that carries the rule
 * ID, the groups flag and the site name.
 */
package com.velsanix.site;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SiteRuleType;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;

@Entity
@DiscriminatorValue("user")
public class UserSiteRule extends SiteRule {

    @Column (name="c_groups")
    private boolean groups;

    @Column (name="c_username")
    private String username;

    protected UserSiteRule() {
    }
    
    public UserSiteRule(EntityManager em, Site site, String username, boolean groups, SiteId id) throws RequestException {
        super( Type.USER, site, null, em, id);
        this.username = username;
        this.groups = groups;
    }

    @Override
    public Type getType() {
        return Type.USER;
    }

    public boolean isGroups() {
        return groups;
    }

    public void setGroups(boolean groups) {
        this.groups = groups;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String getEntityId() {
        return username;
    }
    
    

    @Override
    public SiteRuleType getDocument() {
        ObjectFactory of = new ObjectFactory();
        SiteRuleType document = of.createSiteRuleType();
        // String concatenation turns the ID into text, since the document holds it as a string.
        document.setId(id + "");
        document.setGroups( groups );
        document.setSite( site.getSite() );
        return document;
    }
}
