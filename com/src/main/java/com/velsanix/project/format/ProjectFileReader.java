/*
 * Declares reading of a project file. It parses the file into a generated ProjectFileType and
 * names its primary sequence. It also produces per-format bytes for the whole project or for one
 * sequence, given items keyed by string.
 */
package com.velsanix.project.format;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.project.Project;

import java.util.Map;

public interface ProjectFileReader {

  public ProjectFileType parseProjectFile() throws RequestException;

  /**
   * Get the primary sequence id for this project.
   *
   * @return the primary sequence id
   */
  public String getPrimarySequence();

  public Map<Project.Format, byte[]> getProjectDefinition(Map<String, ProjectFileType.Asset.Item> items)
      throws RequestException;

  public Map<Project.Format, byte[]> getSequenceDefinitions(String sequenceId, Map<String, ProjectFileType.Asset.Item> items)
      throws RequestException;
}
