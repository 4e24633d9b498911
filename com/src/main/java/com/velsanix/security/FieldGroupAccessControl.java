/*
 * Persists a grant of one permission on a metadata field group to exactly one user or one group,
 * reusing the permission constants of FieldAccessControl. The constructor registers the new entity
 * in the field group's access-control collection and in the field-group collection of whichever of
 * user or group is set, so every in-memory side agrees. prepareForRemoval takes it out of each of
 * those and clears the references; generateDocument reads fieldGroup, so it has to be called
 * before that. Equality and hashing rest on the id alone.
 */
package com.velsanix.security;

import com.velsanix.db.MetadataFieldGroup;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataFieldAccessControlType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.site.SiteBean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "t_fieldgroupaccesscontrol")
public class FieldGroupAccessControl implements Serializable, MetadataAccessControllable {

    @EmbeddedId
    private SiteId id;

    @Column(name = "c_permission")
    @Enumerated(EnumType.STRING)
    private FieldAccessControl.Permission permission;

    @ManyToOne
    private MetadataFieldGroup fieldGroup;

    @ManyToOne
    private User user;

    @ManyToOne
    private Group group;

    /**
     * No-argument constructor for JPA to build instances when loading rows.
     */
    protected FieldGroupAccessControl() {
    }

    public FieldGroupAccessControl(EntityManager em, MetadataFieldGroup fieldGroup, User user, Group group, 
            FieldAccessControl.Permission permission) throws RequestException {
        // The check runs first, so a rejected call leaves no collection holding a half-built
        // entity.
        if ((group == null && user == null) || (group != null && user != null)) {
            throw new InvalidInputException("field-access", (String) null, "Either the user or the group must be set, not both.", null);
        }

        // Shares the sequence name "FieldAccessControl" with single-field grants, though requested
        // under this class.
        this.id = SequenceTable.getValueSiteId(em, FieldGroupAccessControl.class, SiteBean.getCurrentSite(), "FieldAccessControl");
        if (user != null) {
            this.user = user;
            user.getFieldGroupAccessControls().add(this);
        }
        if (group != null) {
            this.group = group;
            group.getFieldGroupAccessControls().add(this);
        }

        this.fieldGroup = fieldGroup;
        fieldGroup.getAccessControls().add(this);
        this.permission = permission;
    }

    /**
     * After this call fieldGroup, user and group are all null, so the entity can no longer name
     * its grantee or produce a document.
     */
    public void prepareForRemoval() {
        fieldGroup.getAccessControls().remove(this);
        fieldGroup = null;

        if (user != null) {
            user.getFieldGroupAccessControls().remove(this);
            user = null;
        }

        if (group != null) {
            group.getFieldGroupAccessControls().remove(this);
            group = null;
        }
    }

    public FieldAccessControl.Permission getPermission() {
        return permission;
    }

    public MetadataFieldAccessControlType generateDocument() {
        ObjectFactory of = new ObjectFactory();
        MetadataFieldAccessControlType fac = of.createMetadataFieldAccessControlType();
        fac.setId(id.toString());
        fac.setFieldGroup(fieldGroup.getName());
        // The unset side of the user-or-group pair is written as null, so a document carries
        // exactly one of the two names.
        fac.setGroup(group == null ? null : group.getGroupname());
        fac.setUser(user == null ? null : user.getUsername());
        fac.setPermission(permission.name());
        return fac;
    }

    public SiteId getId() {
        return id;
    }

    public Group getGroup() {
        return group;
    }

    public User getUser() {
        return user;
    }

    public boolean equals(Object o) {
        if (o instanceof FieldGroupAccessControl) {
            FieldGroupAccessControl f = (FieldGroupAccessControl) o;
            return id.equals(f.getId());
        }
        return false;
    }

    public int hashCode() {
        int hash = 7;
        // With a null id this gives 29 * 7 = 203.
        hash = 29 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }
}
