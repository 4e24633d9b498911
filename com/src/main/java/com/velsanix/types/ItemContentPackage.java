/*
 * Carries the options for fetching an item's content: include flags set from a comma list, filter
 * and URI strings, a shape version and merged-access settings. The constructor parses the comma
 * list once, setVersion turns text into the version field, and the merged-access setters keep the
 * GENERIC type and NONE permission defaults when given null.
 */
package com.velsanix.types;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.security.AccessControl;

import java.io.Serializable;

public class ItemContentPackage implements Serializable {
    public boolean getMetadata;
    public boolean getThumbnails;
    public boolean getPosters;
    public boolean getFiles;
    public boolean getShapes;
    public boolean getStorageDefinitions;
    public boolean getAccess;
    public boolean getExternal;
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
    public String uriType;
    public String uriTag;
    public String uriScheme;
    public boolean closedFilesOnly;
    public String methodType;
    public String mergedAccessType = AccessControl.Type.GENERIC.name();
    public String mergedAccessPermission = AccessControl.Permission.NONE.name();
    /**
     * Null stands for the latest version and -1 for all versions, as set by setVersion.
     */
    public Integer version;
    public String username;
    
    public ItemContentPackage() {        
    }
    
    /**
     * Tokens match exactly and case-sensitively; "uri" sets getFiles and "storage-definition" sets
     * getStorageDefinitions, so "metadata,uri" sets getMetadata and getFiles. Unknown tokens and
     * tokens with spaces are ignored, and none of them set closedFilesOnly or the string options.
     */
    public ItemContentPackage(String contentString, String username) {
        this.username = username;
        if (contentString != null) {
            String[] content = contentString.split(",");
            for (String contentType: content) {
                if (contentType.equals("metadata")) {
                    getMetadata = true;
                } else if (contentType.equals("thumbnail")) {
                    getThumbnails = true;
                } else if (contentType.equals("uri")) {
                    getFiles = true;
                } else if (contentType.equals("shape")) {
                    getShapes = true;
                } else if (contentType.equals("poster")) {
                    getPosters = true;
                } else if (contentType.equals("access")) {
                    getAccess = true;
                } else if (contentType.equals("external")) {
                    getExternal = true;
                } else if (contentType.equals("merged-access")) {
                    getMergedAccess = true;
                } else if (contentType.equals("storage-definition")) {
                    getStorageDefinitions = true;
                }
            }
        }
    }

    /**
     * Null and "latest" both give a null version, "all" gives -1, and numbers are parsed, so "3"
     * gives 3 and "-1" also gives -1 like "all"; text such as "v3" throws InvalidInputException
     * about the shape essence version.
     */
    public void setVersion(String version) throws RequestException {
        if (version == null) {
            this.version = null;
        } else if (version.equals("latest")) {
            this.version = null;
        } else if (version.equals("all")) {
            this.version = -1;
        } else {
            try {
                this.version = Integer.parseInt(version);
            } catch (NumberFormatException ex) {
                throw new InvalidInputException("shape", (String)null, 
                        "The shape essence version was malformed.", version);
            }
        }
    }

    /**
     * Null leaves the current value unchanged, unlike
     * CollectionContentPackage.setMergedAccessParams, which resets it to the default.
     */
    public void setMergedAccessType(String mergedAccessType) {
        if (mergedAccessType == null) {
            return;
        }
        this.mergedAccessType = mergedAccessType;
    }
    
    public void setMergedAccessPermission(String mergedAccessPermission) {
        if (mergedAccessPermission == null) {
            return;
        }
        this.mergedAccessPermission = mergedAccessPermission;
    }
    
}
