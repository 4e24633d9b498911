/*
 * Local view that lets other beans look up a projection, including the implicit default one.
 */
package com.velsanix.beans;

import com.velsanix.db.Projection;
import com.velsanix.db.ProjectionId;
import com.velsanix.exceptions.NotFoundException;

import javax.ejb.Local;

@Local
public interface ProjectionBeanLocal {
    Projection getProjection(ProjectionId id) throws NotFoundException;
}
