package com.velsanix.security;

import com.velsanix.db.SiteId;
import com.velsanix.generated.AccessControlMetadataType;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.Unproxier;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;

/**
 * Stores whether a user or group has read or read-write access to a
 * specific metadata field.
 */
@Entity
@DiscriminatorValue("MetadataAccessControl")
public class MetadataAccessControl extends AccessControl {

    /** Constructor, only for the framework */
    protected MetadataAccessControl() {
    }

    /** Construct with a group that has this access */
    protected MetadataAccessControl(EntityManager em,
            String site,
            User grantor,
            Permission permission,
            Group group,
            AccessControlMetadataType document) {
        super(em, site, grantor, Type.METADATA, permission, group);
        this.extradata = getFieldString(document);
    }

    /** Construct with a user who has this access */
    protected MetadataAccessControl(EntityManager em,
            String site,
            User grantor,
            Permission permission,
            User user,
            AccessControlMetadataType document) {
        super(em, site, grantor, Type.METADATA, permission, user);
        this.extradata = getFieldString(document);
    }

    /**
     * An unset field and an empty field are both stored as null, and a null field matches every
     * metadata field.
     */
    private String getFieldString(AccessControlMetadataType document) {
        if (document.isSetField() && document.getField().equals("")) {
            return null;
        } else if (document.isSetField()) {
            return document.getField();
        } else {
            return null;
        }
    }

    @Override
    public boolean matches(Permission permission, Type type, Object extradata) {
        return matches(this.permission, this.type, this.extradata, permission, type, extradata);
    }

    /** Matches to either a MetadataType object - in this the extradata
     * string is used as a field name to retrieve data.
     *
     * @param basePermission the base permission we are matching
     * @param permission the requested permission
     * @param type the type we are looking for
     * @param baseExtradata the base extradata - a field name
     * @param extradata either null or MetadataType.
     * @return true if this applies
     */
    protected static boolean matches(Permission basePermission,
            Type baseType,
            String baseExtradata,
            Permission permission,
            Type type,
            Object extradata) {

        // Only the type, the requested permission and the field decide the match. The granted
        // permission is never compared.
        if (!type.equals(baseType)) {
            return false;
        }

        // A READ request with no metadata object matches whatever field this control names.
        if (extradata == null && permission.equals(Permission.READ)) {
            return true;
        }

        // Any other request without a metadata object matches only a control with no field.
        if (extradata == null && baseExtradata == null) {
            return true;
        } else if (extradata == null) {
            return false;
        }

        // Extradata of any class other than MetadataType never matches.
        if (extradata instanceof MetadataType) {
            MetadataType metadata = (MetadataType) extradata;
            return matchesMetadata(baseExtradata, metadata);
        }

        return false;
    }

    /**
     * Returns true if any timespan holds a field with the stored name, or if no name is stored.
     */
    private static boolean matchesMetadata(
            String baseExtradata,
            MetadataType metadata) {

        if (baseExtradata == null) {
            return true;
        }

        for (MetadataType.Timespan timespan : metadata.getTimespan()) {
            for (MetadataFieldValueType field : timespan.getField()) {
                if (field.getName().equals(baseExtradata)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int compareTo(AccessControl accessControl) {
        // The other control's fields are read directly below, so it goes through Unproxier first.
        accessControl = Unproxier.initializeAndUnproxy(accessControl);
        return compareTo(this.permission,
                this.type,
                this.extradata,
                accessControl.permission,
                accessControl.type,
                accessControl.extradata,
                1);
    }

    /** compare to based on two access control instances
     *
     * If b is metadata then:
     *      if a and b have null extradata then compare the permission
     *      if a is null and b is not then -1
     *      if a is not null and b is null then 1
     *      if a and b are not null then compare the permission
     *
     * permissionReverse is -1 to reverse the permission order
     */
    protected static int compareTo(Permission permissionA, Type typeA, String extradataA,
            Permission permissionB, Type typeB, String extradataB,
            int permissionReverse) {

        // typeA is not consulted. For a metadata B, a control without a field sorts before one
        // with a field. For example, A null and B "title" gives -1 whatever the permissions are.
        // Otherwise only the permission order counts, and a factor of -1 flips a result of 1 into
        // -1.
        if (typeB.equals(Type.METADATA)) {
            if (extradataA == null && extradataB == null) {
                return permissionA.compareTo(permissionB)*permissionReverse;
            } else if (extradataA == null) {
                return -1;
            } else if (extradataB == null) {
                return 1;
            }
            return permissionA.compareTo(permissionB)*permissionReverse;
        } else {
            return permissionA.compareTo(permissionB)*permissionReverse;
        }
    }

    @Override
    protected AccessControlType.Operation generateOperationDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        AccessControlType.Operation document = objectFactory
                .createAccessControlTypeOperation();
        AccessControlMetadataType metadataDocument = objectFactory
                .createAccessControlMetadataType();
        // A null field is written as is. When read back, unset and empty both become null again.
        metadataDocument.setField(extradata);
        document.setMetadata(metadataDocument);
        return document;
    }

    @Override
    public String toString() {
        return "MetadataAccessControl{" + super.toString() + '}';
    }

    /**
     * Metadata controls have no parent or child id, so both getters return null.
     */
    @Override
    public SiteId getParentId() {
        return null;
    }

    @Override
    public SiteId getChildId() {
        return null;
    }
}
