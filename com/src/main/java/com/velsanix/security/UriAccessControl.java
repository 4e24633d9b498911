package com.velsanix.security;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.AccessControlUriType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.Unproxier;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;

/**
 * Specifies that the user or group has access to a specific
 * URI
 *
 */
@Entity
@DiscriminatorValue("UriAccessControl")
public class UriAccessControl extends AccessControl {

    protected UriAccessControl() {
    }

    /** Create an URI based access control object for a user */
    public UriAccessControl(EntityManager em,
            String site,
            User grantor,
            Permission permission,
            User user,
            AccessControlUriType uriDocument)
            throws InvalidInputException {

        super(em, site, grantor, Type.URI, permission, user);
        setUriType(parseUriType(uriDocument));
    }

    /** Create an URI based access control object for a group */
    public UriAccessControl(EntityManager em,
            String site,
            User grantor,
            Permission permission,
            Group group,
            AccessControlUriType uriDocument)
            throws InvalidInputException {
        super(em, site, grantor, Type.URI, permission, group);
        setUriType(parseUriType(uriDocument));
    }

    /**
     * An unset type and an empty type both become null, and null later matches every URI type.
     */
    private String parseUriType(AccessControlUriType uriDocument)
            throws InvalidInputException {

        if (uriDocument.isSetType() && uriDocument.getType().equals("")) {
            return null;
        }
        if (uriDocument.isSetType()) {
            return uriDocument.getType();
        }
        return null;
    }

    private String getUriType() {
        return extradata;
    }

    private void setUriType(String uriType) {
        this.extradata = uriType;
    }

    @Override
    public boolean matches(Permission permission, Type type, Object extradata) {
        return matches(this.permission,
                this.type,
                this.extradata,
                permission,
                type,
                extradata);
    }

    /**
     * Matches if the types are equal and either the base has no URI type
     * or the given URI type equals it.
     *
     * @param baseExtradata the base URI type, null matches any
     * @param extradata the URI type to test
     * @return true if this applies
     */
    protected static boolean matches(Permission basePermission,
            Type baseType,
            String baseExtradata,
            Permission permission,
            Type type,
            Object extradata) {

        // Only the type and the URI type decide the match. The granted permission is never
        // compared.
        if (type.equals(baseType)) {
            // Extradata that is not a String is treated as a missing URI type.
            String uri = (extradata instanceof String ? (String) extradata : null);
            if (baseExtradata == null) {
                // null matches everything!
                return true;
            } else if (uri == null && baseExtradata != null) {
                return false;
            } else if (uri.equals(baseExtradata)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The other control's fields are read directly below, so it goes through Unproxier first.
     */
    @Override
    public int compareTo(AccessControl accessControl) {
        accessControl = Unproxier.initializeAndUnproxy(accessControl);
        return compareTo(this.permission,
                this.type,
                this.extradata,
                accessControl.permission,
                accessControl.type,
                accessControl.extradata,
                1);
    }

    /** If b is a URI control, one without URI type sorts before one with a
     * URI type; a URI control sorts after a generic one; otherwise the
     * permission is compared.
     *
     * reversePermission is -1 to reverse the permission order
     */
    protected static int compareTo(Permission permissionA, Type typeA, String extradataA,
            Permission permissionB, Type typeB, String extradataB,
            int reversePermission) {

        // typeA is not consulted. For a URI B, a control without a URI type sorts before one with
        // a type. When both have one or neither does, the permission order times the factor
        // decides. For example, -1 turns a permission result of 1 into -1.
        if (typeB.equals(Type.URI)) {
            if (extradataA == null && extradataB == null) {
                return permissionA.compareTo(permissionB)*reversePermission;
            } else if (extradataA == null && extradataB != null) {
                return -1;
            } else if (extradataA != null && extradataB == null) {
                return 1;
            }
            return permissionA.compareTo(permissionB)*reversePermission;
        } else if (typeB.equals(Type.GENERIC)) {
            return 1;
        } else {
            return permissionA.compareTo(permissionB)*reversePermission;
        }
    }

    @Override
    protected AccessControlType.Operation generateOperationDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        AccessControlType.Operation document = objectFactory
                .createAccessControlTypeOperation();
        AccessControlUriType uriDocument = objectFactory
                .createAccessControlUriType();
        // A null type is written as is and reads back as null, which matches any URI.
        uriDocument.setType(getUriType());
        document.setUri(uriDocument);
        return document;
    }

    @Override
    public String toString() {
        return "UriAccessControl{" + super.toString() + '}';
    }

    /**
     * URI controls have no parent or child id, so both getters return null.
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
