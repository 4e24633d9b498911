package com.velsanix.security;

import com.velsanix.db.SiteId;
import com.velsanix.generated.MetadataFieldAccessControlType;

/**
 * Common view of a metadata field access control held by a user or a group.
 */
public interface MetadataAccessControllable {

    /** Get the id of this access control.
     *
     * @return the id
     */
    public SiteId getId();

    public User getUser();

    public Group getGroup();

    public void prepareForRemoval();

    public MetadataFieldAccessControlType generateDocument();

    public FieldAccessControl.Permission getPermission();
}
