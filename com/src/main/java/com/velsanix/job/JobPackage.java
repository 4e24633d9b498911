/*
 * Serializable holder for the settings a job is submitted with: user, base URI, priority,
 * notification identifier and extra data, settings id and job metadata strings.
 */
package com.velsanix.job;

import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.externalid.Identifier;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public class JobPackage implements Serializable {
    
    public String username;
    public URI baseUri;
    public Job.Priority priority;
    public Identifier notificationId;
    public String notificationExtradata;
    public SiteId settingsId;
    public List<String> jobMetadata;
    
    /**
     * Fields are public and assigned as given; the metadata list is stored by reference, not
     * copied.
     */
    public JobPackage(String username, URI baseUri, Job.Priority priority, Identifier notificationId, String notificationExtradata, SiteId settingsId, List<String> jobMetadata) {
        this.username = username;
        this.baseUri = baseUri;
        this.priority = priority;
        this.notificationId = notificationId;
        this.notificationExtradata = notificationExtradata;
        this.settingsId = settingsId;
        this.jobMetadata = jobMetadata;
    }
    
}
