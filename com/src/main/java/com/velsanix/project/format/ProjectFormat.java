/*
 * Declares a local bean for one kind of project file handling. It reports the formats it supports
 * and whether it can rewrite a file in a format. It also provides factories for a reader on a URI
 * and for builders by name, sequence or project definition.
 */
package com.velsanix.project.format;

import com.velsanix.exceptions.RequestException;
import com.velsanix.project.Project;
import com.velsanix.project.ProjectDefinition;
import com.velsanix.project.Sequence;

import java.net.URI;
import java.util.List;

import javax.ejb.Local;

@Local
public interface ProjectFormat {
    List<Project.Format> getSupportedFormats();

    public boolean canRewriteFileInFormat(Project.Format format);

    ProjectFileReader getReader(URI uri, boolean inspect) throws RequestException;

    ProjectFileBuilder getBuilder(String name) throws RequestException;

    ProjectFileBuilder getSequenceBuilder(Sequence sequence) throws RequestException;

    ProjectFileBuilder getProjectBuilder(ProjectDefinition project) throws RequestException;
}
