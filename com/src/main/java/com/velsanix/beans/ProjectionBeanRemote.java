/*
 * Remote view for managing projections: reading and replacing the incoming and outgoing
 * stylesheets, listing or deleting projections, and applying them to metadata.
 */
package com.velsanix.beans;

import com.velsanix.db.Projection;
import com.velsanix.db.ProjectionId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface ProjectionBeanRemote {
    /**
     * Returns null when the outgoing transform fails.
     */
    String transformOutgoing(MetadataListType metadataList, ProjectionId name) throws RequestException;
    MetadataType transformIncoming(String metadata, ProjectionId name) throws RequestException;
    List<Projection> getProjections();
    /**
     * Returns null if the stylesheet does not compile; otherwise echoes it back.
     */
    String putProjectionIncoming(ProjectionId id, String projectionIncoming);
    String putProjectionOutgoing(ProjectionId id, String projectionOutgoing);
    String getProjectionIncoming(ProjectionId id) throws RequestException;
    String getProjectionOutgoing(ProjectionId id) throws RequestException;
    void deleteProjection(ProjectionId id) throws RequestException;
}
