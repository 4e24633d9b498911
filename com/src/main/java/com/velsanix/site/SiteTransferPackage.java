/*
 * Carries the details of one site transfer to a SiteTransferManager bean. The constructor sets
 * every field, and there are no setters, so the package keeps those references for its whole life.
 * It is Serializable so it can be passed to the remote startTransfer call.
 */
package com.velsanix.site;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * What a SiteTransferManager gets to know about one transfer: the destination site and how to
 * reach it, the file with its item and shape, where the file may be read, and the rule's own
 * parameters.
 */
public class SiteTransferPackage implements Serializable {

    private String site;
    private String uri;
    private String username;
    /**
     * Kept for reaching the destination site, but toString leaves it out, so logging a package
     * never prints it.
     */
    private String password;
    private String itemId;
    private String shapeId;
    private String fileId;
    private List<String> destinationUris;
    private String remoteUri;
    private Map<String, String> parameters;

    /**
     * The list and the map are stored as the references given, not copied, so the caller's later
     * changes to them show through the getters.
     */
    public SiteTransferPackage(String site, String uri, String username, String password, String itemId, String shapeId, String fileId, List<String> destinationUris, String remoteUri, Map<String, String> parameters) {
        this.site = site;
        this.uri = uri;
        this.username = username;
        this.password = password;
        this.itemId = itemId;
        this.shapeId = shapeId;
        this.fileId = fileId;
        this.destinationUris = destinationUris;
        this.remoteUri = remoteUri;
        this.parameters = parameters;
    }

    public String getSite() {
        return site;
    }

    public String getUri() {
        return uri;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getItemId() {
        return itemId;
    }

    public String getShapeId() {
        return shapeId;
    }

    public String getFileId() {
        return fileId;
    }

    /**
     * Returns the stored list itself, so a change made through it also changes this package.
     */
    public List<String> getDestinationUris() {
        return destinationUris;
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        // The password is left out.
        return "SiteTransferPackage{" + "site=" + site + ", uri=" + uri + ", username=" + username + ", itemId=" + itemId + ", shapeId=" + shapeId + ", fileId=" + fileId + ", destinationUris=" + destinationUris + ", remoteUri=" + remoteUri + ", parameters=" + parameters + '}';
    }
}
