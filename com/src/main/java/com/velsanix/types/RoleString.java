/*
 * Keeps a fixed set of role names as constants. Each constant wraps its text and appends itself to
 * a shared static list that getRoles exposes in declaration order. Equality and hashing depend
 * only on the wrapped text, so two instances with the same text are equal and hash alike. toString
 * hands back that text unchanged.
 */
package com.velsanix.types;

import java.util.LinkedList;
import java.util.List;

/**
  * Role Strings. A wrapper for the predefined role strings.
  *
  * Since semantics change between roles we need to know what each action should do. Hence
  * a wrapper so that we can differentiate between the actual text of the role and infer
  * some meaning to those roles by using the appropriate code into the relevant place
  *
  */
public class RoleString {

    /**
     * Static fields initialise in textual order, so this list exists before the first constant's
     * constructor calls roles.add; if it were declared after the constants it would still be null
     * then, and class initialisation would fail with a NullPointerException.
     */
    static List<RoleString> roles =  new LinkedList<RoleString>();

    /**
     * Creating each constant appends it to roles, so ACCESSCONTROL_READ is element 0 of
     * getRoles(), and the order of these lines is the order callers see.
     */
    public final static RoleString ACCESSCONTROL_READ           = new RoleString("_accesscontrol_read");
    public final static RoleString ACCESSCONTROL_WRITE          = new RoleString("_accesscontrol_write");
    public final static RoleString ADMINISTRATOR                = new RoleString("_administrator");
    public final static RoleString COLLECTION_READ              = new RoleString("_collection_read");
    public final static RoleString COLLECTION_WRITE             = new RoleString("_collection_write");
    public final static RoleString COLLECTION_NOTIFICATION_READ = new RoleString("_collection_notification_read");
    public final static RoleString COLLECTION_NOTIFICATION_WRITE= new RoleString("_collection_notification_write");
    /**
     * EXPORT, like ADMINISTRATOR above and IMPORT below, is a single role with no _read/_write
     * pair.
     */
    public final static RoleString EXPORT                       = new RoleString("_export");
    public final static RoleString EXTERNAL_ID_READ             = new RoleString("_external_id_read");
    public final static RoleString EXTERNAL_ID_WRITE            = new RoleString("_external_id_write");
    public final static RoleString FILE_READ                    = new RoleString("_file_read");
    public final static RoleString FILE_WRITE                   = new RoleString("_file_write");
    public final static RoleString FILE_NOTIFICATION_READ       = new RoleString("_file_notification_read");
    public final static RoleString FILE_NOTIFICATION_WRITE      = new RoleString("_file_notification_write");
    public final static RoleString GROUP_READ                   = new RoleString("_group_read");
    public final static RoleString GROUP_WRITE                  = new RoleString("_group_write");
    public final static RoleString IMPORT                       = new RoleString("_import");
    public final static RoleString ITEM_URI                     = new RoleString("_item_uri");
    public final static RoleString ITEM_ID_READ                 = new RoleString("_item_id_read");
    public final static RoleString ITEM_ID_WRITE                = new RoleString("_item_id_write");
    public final static RoleString ITEM_NOTIFICATION_READ       = new RoleString("_item_notification_read");
    public final static RoleString ITEM_NOTIFICATION_WRITE      = new RoleString("_item_notification_write");
    /**
     * ITEM_SEARCH and SEARCH below carry different text, so they are separate roles and never
     * equal.
     */
    public final static RoleString ITEM_SEARCH                  = new RoleString("_item_search");
    public final static RoleString ITEM_SHAPE_READ              = new RoleString("_item_shape_read");
    public final static RoleString ITEM_SHAPE_WRITE             = new RoleString("_item_shape_write");
    public final static RoleString ITEM_TIMELINE_READ           = new RoleString("_item_timeline_read");
    public final static RoleString ITEM_TIMELINE_WRITE          = new RoleString("_item_timeline_write");
    public final static RoleString JOB_READ                     = new RoleString("_job_read");
    public final static RoleString JOB_WRITE                    = new RoleString("_job_write");
    public final static RoleString JOB_NOTIFICATION_READ        = new RoleString("_job_notification_read");
    public final static RoleString JOB_NOTIFICATION_WRITE       = new RoleString("_job_notification_write");
    /**
     * LOCK_READ and LOCK_WRITE come before LIBRARY_READ, so the list follows declaration order
     * rather than alphabetical order.
     */
    public final static RoleString LOCK_READ                    = new RoleString("_lock_read");
    public final static RoleString LOCK_WRITE                   = new RoleString("_lock_write");
    public final static RoleString LIBRARY_READ                 = new RoleString("_library_read");
    public final static RoleString LIBRARY_WRITE                = new RoleString("_library_write");
    /**
     * LOG_READ has no matching write role among these constants.
     */
    public final static RoleString LOG_READ                     = new RoleString("_log_read");
    public final static RoleString METADATA_FIELD_READ          = new RoleString("_metadata_field_read");
    public final static RoleString METADATA_FIELD_WRITE         = new RoleString("_metadata_field_write");
    public final static RoleString METADATA_FIELD_GROUP_READ    = new RoleString("_metadata_field_group_read");
    public final static RoleString METADATA_FIELD_GROUP_WRITE   = new RoleString("_metadata_field_group_write");
    public final static RoleString METADATA_LOCK_READ           = new RoleString("_metadata_lock_read");
    public final static RoleString METADATA_LOCK_WRITE          = new RoleString("_metadata_lock_write");
    public final static RoleString METADATA_SCHEMA_READ         = new RoleString("_metadata_schema_read");
    public final static RoleString METADATA_SCHEMA_WRITE        = new RoleString("_metadata_schema_write");
    public final static RoleString METADATA_GLOBAL_READ         = new RoleString("_metadata_global_read");
    public final static RoleString METADATA_GLOBAL_WRITE        = new RoleString("_metadata_global_write");
    public final static RoleString METADATA_READ                = new RoleString("_metadata_read");
    public final static RoleString METADATA_WRITE               = new RoleString("_metadata_write");
    public final static RoleString PROJECTION_READ              = new RoleString("_projection_read");
    public final static RoleString PROJECTION_WRITE             = new RoleString("_projection_write");
    public final static RoleString QUOTA_NOTIFICATION_READ      = new RoleString("_quota_notification_read");
    public final static RoleString QUOTA_NOTIFICATION_WRITE     = new RoleString("_quota_notification_write");
    public final static RoleString QUOTA_READ                   = new RoleString("_quota_read");
    public final static RoleString QUOTA_WRITE                  = new RoleString("_quota_write");
    public final static RoleString RELATION_READ                = new RoleString("_relation_read");
    public final static RoleString RELATION_WRITE               = new RoleString("_relation_write");
    public final static RoleString RESOURCE_READ                = new RoleString("_resource_read");
    public final static RoleString RESOURCE_WRITE               = new RoleString("_resource_write");
    public final static RoleString RUN_AS                       = new RoleString("_run_as");
    public final static RoleString SEARCH                       = new RoleString("_search");
    public final static RoleString SEQUENCE_READ                = new RoleString("_sequence_read");
    public final static RoleString SEQUENCE_WRITE               = new RoleString("_sequence_write");
    public final static RoleString SHAPE_TAG_READ               = new RoleString("_shape_tag_read");
    public final static RoleString SHAPE_TAG_WRITE              = new RoleString("_shape_tag_write");
    public final static RoleString SITE_MANAGER                 = new RoleString("_site_manager");
    public final static RoleString SITE_RULE_READ               = new RoleString("_site_rule_read");
    public final static RoleString SITE_RULE_WRITE              = new RoleString("_site_rule_write");
    public final static RoleString STORAGE_GROUP_READ           = new RoleString("_storage_group_read");
    public final static RoleString STORAGE_GROUP_WRITE          = new RoleString("_storage_group_write");
    public final static RoleString STORAGE_NOTIFICATION_READ    = new RoleString("_storage_notification_read");
    public final static RoleString STORAGE_NOTIFICATION_WRITE   = new RoleString("_storage_notification_write");
    public final static RoleString STORAGE_READ                 = new RoleString("_storage_read");
    public final static RoleString STORAGE_WRITE                = new RoleString("_storage_write");
    public final static RoleString STORAGE_RULE_READ            = new RoleString("_storage_rule_read");
    public final static RoleString STORAGE_RULE_WRITE           = new RoleString("_storage_rule_write");
    public final static RoleString SUPER_ACCESS_USER            = new RoleString("_super_access_user");
    public final static RoleString TASKDEFINITION_READ          = new RoleString("_taskdefinition_read");
    public final static RoleString TASKDEFINITION_WRITE         = new RoleString("_taskdefinition_write");
    public final static RoleString THUMBNAIL_READ               = new RoleString("_thumbnail_read");
    public final static RoleString THUMBNAIL_WRITE              = new RoleString("_thumbnail_write");
    public final static RoleString TRANSFER_READ                = new RoleString("_transfer_read");
    public final static RoleString TRANSFER_WRITE               = new RoleString("_transfer_write");
    public final static RoleString TRANSCODER                   = new RoleString("_transcoder");
    /**
     * USER is the last of the 84 constants, so it sits at index 83 of getRoles().
     */
    public final static RoleString USER                         = new RoleString("_user");

    /**
     * The role text itself; it is what toString returns and the only state that equals and
     * hashCode read.
     */
    private String s;

    /**
     * Package-private, so new roles can only be made inside this package; every instance built
     * here, not just the constants, is appended to roles, so a second instance with an existing
     * text adds an equal but separate entry.
     */
    RoleString(String s) {
        this.s = s;
        roles.add(this);
    }

    /**
     * Returns the shared list itself rather than a copy, so anything added or removed through it
     * changes what every later caller sees.
     */
    public static List<RoleString> getRoles() {
        return roles;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // getClass, unlike instanceof, makes a subclass instance unequal to a RoleString even when
        // the text matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RoleString other = (RoleString) obj;
        // Compares the wrapped text with the other's toString, which is its text: two null texts
        // are equal, while a null on one side only is unequal.
        if ((this.s == null) ? (other.toString() != null) : !this.s.equals(other.toString())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null text hashes to 7 * 37 = 259; otherwise the result is 259 plus the string's hash,
        // so equal texts give equal hashes, as equals requires.
        hash = 37 * hash + (this.s != null ? this.s.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Returns the raw text with its leading underscore, for example "_job_read" for JOB_READ.
        return s;
    }
}
