/*
 * Declares local operations that get a reader for a project file at a URI in a given format. They
 * also inspect that reader's content against known essence mappings and a named sequence.
 */
package com.velsanix.project.format;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.project.Project;

import java.net.URI;

import javax.ejb.Local;

@Local
public interface ProjectFormatBeanLocal {

    public ProjectFileReader getProjectFileReader(URI fileUri, Project.Format format, boolean complain) throws RequestException;

    public ProjectFileType inspect(ProjectFileReader reader,
            EssenceMappingsType knownEssence, String useSequence)
            throws RequestException;
}
