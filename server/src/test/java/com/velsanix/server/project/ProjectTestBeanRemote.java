/*
 * Remote EJB interface through which tests build their fixtures on the server. It can create a
 * storage over a directory, clips with a shape and files on that storage, and placeholder items,
 * and it can import a sequence file into a new or an existing project. Each call acts as the given
 * user and reports a failure as RequestException.
 */
package com.velsanix.server.project;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ShapeType;
import com.velsanix.project.Project;

import java.net.URI;
import java.util.List;

import javax.ejb.Remote;

@Remote
public interface ProjectTestBeanRemote {

    String createStorage(String directory) throws RequestException;

    /**
     * Returns two ids: the new item's id at index 0 and its shape's id at index 1, as ShapeTest
     * reads them.
     */
    String[] createClip(String storageId, String title, ShapeType shape, List<String> paths, String username) throws RequestException;

    String[] createClip(String storageId, MetadataType metadata, ShapeType shape, List<String> paths, String username) throws RequestException;

    String createPlaceholder(String title, String username) throws RequestException;

    SiteId importToProject(SiteId projectId, URI uri, Project.Format format, EssenceMappingsType mappings, boolean storeExternalIds, String username) throws RequestException;

    SiteId importSequence(URI uri, Project.Format format, EssenceMappingsType mappings, boolean storeExternalIds, String username) throws RequestException;
}
