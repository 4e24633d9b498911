/*
 * Defines the generic kind of access control, stored under the discriminator value
 * "GenericAccessControl" and always built with Type.GENERIC. Its matches check returns true for
 * any permission, type and extra data, and it carries no operation document, parent id or child
 * id. Ordering against another control goes through the static compareTo: a non-generic other
 * control always ranks this one lower, then the higher priority wins, and only with equal
 * priorities do the permissions decide.
 */
package com.velsanix.security;

import com.velsanix.db.SiteId;
import com.velsanix.generated.AccessControlType;
import com.velsanix.tools.Unproxier;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;

@Entity
@DiscriminatorValue("GenericAccessControl")
public class GenericAccessControl extends AccessControl {

    /**
     * No-argument constructor for JPA to build instances when loading rows.
     */
    protected GenericAccessControl() {
        super();
    }

    /**
     * The four constructors differ only in whether the grantee is a user or a group and whether an
     * explicit SiteId is passed on; each fixes the type to Type.GENERIC.
     */
    protected GenericAccessControl(EntityManager em, String site, User grantor, AccessControl.Permission right, User user) {
        super(em, site, grantor, Type.GENERIC, right, user);
    }

    protected GenericAccessControl(EntityManager em, String site, User grantor, AccessControl.Permission right, Group group) {
        super(em, site, grantor, Type.GENERIC, right, group);
    }

    protected GenericAccessControl(EntityManager em, String site, User grantor, AccessControl.Permission right, User user, SiteId id) {
        super(em, site, grantor, Type.GENERIC, right, user, id);
    }

    protected GenericAccessControl(EntityManager em, String site, User grantor, AccessControl.Permission right, Group group, SiteId id) {
        super(em, site, grantor, Type.GENERIC, right, group, id);
    }

    @Override
    public int compareTo(AccessControl acl2) {
        // Fields of acl2 are read directly below, so it is first passed through
        // Unproxier.initializeAndUnproxy.
        acl2 = Unproxier.initializeAndUnproxy(acl2);
        
        // The multiplier +1 keeps the permission order as it is; a multiplier of -1 would reverse
        // it while leaving the type and priority results unchanged.
        return compareTo(permission, type, extradata, acl2.permission, acl2.type, acl2.extradata, priority, acl2.priority, +1);
    }

    protected static int compareTo(AccessControl.Permission right, AccessControl.Type type, String extradata, AccessControl.Permission right2, AccessControl.Type type2, String extradata2, Integer priority, Integer priority2, int right2multiplier) {
        // A non-generic acl2 gives -1 before priorities are looked at.
        if (!type2.equals(Type.GENERIC)) {
            return -1;  // The second acl is of a different type.
        }

        // If the priorities do not match, then the operation with the higher priority wins.
        int prio = priority != null ? priority.intValue() : 0;
        // A null priority counts as 0; for example null against 2 compares 0 with 2 and returns
        // -1.
        int prio2 = priority2 != null ? priority2.intValue() : 0;
        if (prio > prio2) {
            return 1;
        }
        // With equal priorities the result is the enum comparison of the two permissions, which is
        // their ordinal difference, so its magnitude can exceed 1.
        if (prio < prio2) {
            return -1;
        }

        // Compare rights
        return right.compareTo(right2) * right2multiplier;
    }

    @Override
    public boolean matches(AccessControl.Permission permission, Type type, Object extradata) {
        return matches(this.permission, this.type, this.extradata, permission, type, extradata);
    }

    protected static boolean matches(AccessControl.Permission permission1, AccessControl.Type type1, Object extradata1, AccessControl.Permission permission2, Type type2, Object extradata2) {
        // Returns true whatever arguments are given, so a generic control matches every
        // permission, type and extra data.
        return true;    // The generic type always matches.
    }

    @Override
    protected AccessControlType.Operation generateOperationDocument() {
        // A generic control has no operation element, so null is returned.
        return null;
    }

    @Override
    public String toString() {
        return "GenericAccessControl{" + super.toString() + '}';
    }

    @Override
    public SiteId getParentId() {
        // A generic control is tied to no parent or child object, so both id getters return null.
        return null;
    }

    @Override
    public SiteId getChildId() {
        return null;
    }
}
