/*
 * Persists a grant of one permission on one metadata field to exactly one user or one group. The
 * public constructor checks the user-or-group rule, takes a site-scoped id and adds the new grant
 * to the field's own access-control collection, so both sides of that association agree before
 * persisting. prepareForRemoval undoes that link, generateDocument turns a grant into its
 * generated XML type, and equality rests on the id alone.
 */
package com.velsanix.security;

import com.velsanix.db.MetadataField;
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
@Table(name = "t_fieldaccesscontrol")
public class FieldAccessControl implements Serializable, MetadataAccessControllable {

   /**
    * Stored by constant name, since the column uses EnumType.STRING, so renaming a constant breaks
    * rows already saved while reordering the constants does not.
    */
   public static enum Permission {
      NONE,
      READ,
      WRITE,
      DELETE
   }

   @EmbeddedId
   private SiteId id;

   @ManyToOne
   private MetadataField field;

   @ManyToOne
   private User user;

   @ManyToOne
   private Group group;

   @Column(name = "c_permission")
   @Enumerated(EnumType.STRING)
   private Permission permission;

   /**
    * No-argument constructor for JPA to build instances when loading rows.
    */
   protected FieldAccessControl() {
   }

   public FieldAccessControl(EntityManager em, MetadataField field, User user, Group group, Permission permission) throws RequestException {
      // Exactly one of user and group must be non-null; both null or both set is rejected before
      // any id is requested or the field is touched.
      if ((group == null && user==null) || (group != null && user != null)) {
         throw new InvalidInputException("field-access", (String) null, "Either the user or the group must be set, not both.", null);
      }

      this.id = SequenceTable.getValueSiteId(em, FieldAccessControl.class, SiteBean.getCurrentSite(), "FieldAccessControl");

      this.field = field;
      field.getFieldAccessControls().add(this);
      this.user = user;
      this.group = group;
      this.permission = permission;
   }

   public Permission getPermission() {
      return permission;
   }

   public SiteId getId() {
      return id;
   }

   public MetadataField getField() {
      return field;
   }

   public User getUser() {
      return user;
   }

   public Group getGroup() {
      return group;
   }

   /**
    * Only the field's collection is updated here; call this before removing the entity so the
    * field no longer holds it.
    */
   public void prepareForRemoval() {
      field.getFieldAccessControls().remove(this);
   }

   public MetadataFieldAccessControlType generateDocument() {
      ObjectFactory of = new ObjectFactory();
      MetadataFieldAccessControlType fac = of.createMetadataFieldAccessControlType();
      fac.setId(id.toString());
      fac.setField(field.getName());
      // The unset side of the user-or-group pair is written as null, so a document carries exactly
      // one of the two names.
      fac.setGroup(group == null ? null : group.getGroupname());
      fac.setUser(user==null ? null: user.getUsername());
      fac.setPermission(permission.name());
      return fac;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj instanceof FieldAccessControl) {
         FieldAccessControl fac2 = (FieldAccessControl) obj;
         return this.id.equals(fac2.getId());
      }
      return false;
   }

   @Override
   public int hashCode() {
      int hash = 3;
      // With a null id this gives 53 * 3 = 159.
      hash = 53 * hash + (this.id != null ? this.id.hashCode() : 0);
      return hash;
   }
}
