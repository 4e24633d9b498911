/*
 * Carries the options for fetching a collection's content: include flags set from a comma list,
 * filter strings, and the merged-access type and permission, which start as the names of GENERIC
 * and NONE.
 */
package com.velsanix.types;

import com.velsanix.security.AccessControl;

import java.io.Serializable;

public class CollectionContentPackage implements Serializable {
    public boolean getMetadata;
    public boolean getMergedAccess;
    public String interval;
    public String field;
    public String group;
    public String language;
    public String sampleRate;
    public String track;
    public String include;
    public boolean conflict;
    public boolean terse;
    public boolean useDefaultValues;
    public boolean includeTransientMetadata;
    public String mergedAccessType = AccessControl.Type.GENERIC.name();
    public String mergedAccessPermission = AccessControl.Permission.NONE.name();
    public String username;
    
    public CollectionContentPackage() {        
    }
    
    /**
     * Tokens match exactly and case-sensitively, so "metadata,merged-access" sets both flags while
     * " metadata" or unknown tokens are ignored; a null string leaves both flags false.
     */
    public CollectionContentPackage(String contentString, String username) {
        this.username = username;
        if (contentString != null) {
            String[] content = contentString.split(",");
            for (String contentType: content) {
                if (contentType.equals("metadata")) {
                    getMetadata = true;
                } else if (contentType.equals("merged-access")) {
                    getMergedAccess = true;
                }
            }
        }
    }
    
    /**
     * A null argument resets that value to its default (GENERIC or NONE) instead of keeping the
     * current one, unlike the separate null-ignoring setters in ItemContentPackage.
     */
    public void setMergedAccessParams(String mergedAccessType, String mergedAccessPermission) {
        if (mergedAccessType != null)
            this.mergedAccessType = mergedAccessType;
        else
            this.mergedAccessType = AccessControl.Type.GENERIC.name();
        
        if (mergedAccessPermission != null)
            this.mergedAccessPermission = mergedAccessPermission;
        else
            this.mergedAccessPermission = AccessControl.Permission.NONE.name();
    }
    
}
