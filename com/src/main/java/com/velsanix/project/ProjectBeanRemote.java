package com.velsanix.project;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.ProjectType;
import com.velsanix.generated.ProjectVersionType;
import com.velsanix.generated.SequenceType;

import java.net.URI;

import javax.ejb.Remote;

/**
 * Remote view of projects, their versions and the per-format definitions of each version. A
 * version holds at most one definition per Project.Format, because the definition key includes the
 * format name, so set calls replace rather than add. As with any remote EJB interface, arguments
 * and results are passed by value. Byte arrays and documents a caller changes after a call are
 * therefore not written back; the matching set method has to be called again.
 */
@Remote
public interface ProjectBeanRemote {
	
	/**
	 * Builds a sequence document from the given content string. It takes text rather than bytes,
	 * unlike the other definition methods.
	 */
	public SequenceType fcpTest(String content) throws RequestException;

	/**
	 * Creates a top-level project folder, optionally with the given user name
	 * for user specific management.
	 * 
	 * @param project	Envelope with the new project collection.
	 * @param user		User name for user specific management.
	 * @return	Id of the created project.
	 */
	public SiteId createProject(ProjectType project,String user) throws RequestException;

	/**
	 * Creates a new version of the given project.
	 * 
	 * @param projectId	Id of the existing top-level project.
	 * @param version	Envelope with the new sub project collection.
	 * @param user		User name for user specific management.
	 * @return	Id of the created project version.
	 */
	public SiteId createProjectVersion(SiteId projectId,ProjectVersionType version,String user) throws RequestException;

	/**
	 * Returns, as a comma separated list, the currently available format
	 * definitions for the given project version.
	 * 
	 * @param id	The identifier of the project version to check.
	 * @return	A comma separated list of format names.
	 * @throws RequestException	On errors.
	 */
	public String getVersionDefinitions(SiteId id) throws RequestException;

	/**
	 * Returns the definition for the given format and given project version.
	 * 
	 * @param id		The identifier of the project version.
	 * @param format	The requested format.
	 * @return	The definition for the given format.
	 * @throws RequestException	On errors.
	 */
	public byte[] getVersionDefinition(SiteId id,Project.Format format) throws RequestException;

	/**
	 * Sets the content for the given format and given sub project.
	 * 
	 * @param id		The identifier of the sub project version.
	 * @param format	The format of the definition.
	 * @param content	The file containing the project definition.
	 * @throws RequestException	On errors.
	 */
	public void setVersionDefinition(SiteId id,Project.Format format,byte[] content) throws RequestException;

	/**
	 * Removes the given format definition if the format exists and this is not
	 * the last format definition for the given item.
	 * 
	 * @param id		The identifier of the sub project version.
	 * @param format	The format to remove.
	 * @throws RequestException	On errors.
	 */
	public void removeVersionDefinition(SiteId id,Project.Format format) throws RequestException;

	/**
	 * Returns, if existing, the extra data for the given format and given
	 * project version.
	 * 
	 * @param id		The identifier of the project version.
	 * @param format	The requested format.
	 * @return	The extra data for the given format.
	 * @throws RequestException	On errors.
	 */
	public byte[] getDefinitionExtraData(SiteId id,Project.Format format) throws RequestException;

	/**
	 * Sets the extra data for the given format of the sequence. This extra data
	 * is not used by the system but can be used by the external editor.
	 * 
	 * @param id		The identifier of the project version.
	 * @param format	The format of the definition.
	 * @param extraData	The file containing the project extra data.
	 * @throws RequestException	On errors.
	 */
	public void setDefinitionExtraData(SiteId id,Project.Format format,byte[] extraData) throws RequestException;

	/**
	 * Returns the asset document for the given format and given sub project.
	 * 
	 * @param id		The identifier of the sub project version.
	 * @param format	The format of the definition.
	 * @return Returns the asset document as EssenceMappingsDocument if
	 *			available, otherwise empty.
	 * @throws RequestException	On errors.
	 */
	public EssenceMappingsType getDefinitionAssetDocument(SiteId id,Project.Format format) throws RequestException;

	/**
	 * Sets the asset document for the given format and given sub project.
	 * 
	 * @param id		The identifier of the sub project version.
	 * @param format	The format of the definition.
	 * @param assets	The asset document.
	 * @throws RequestException	On errors.
	 */
	public void setDefinitionAssetDocument(SiteId id,Project.Format format,EssenceMappingsType assets) throws RequestException;

	/**
	 * Imports a new main project (with sequences).
	 * 
	 * @param id		The project version id to import into.
	 * @param uri		The location of the file to import or null for creation.
	 * @param format	The format of the provided file.
	 * @param assets	The asset document if available.
	 * @param metadata	True to add metadata, false to ignore it.
	 * @param user		User name for user specific management or null.
	 * @return Returns the id of the project collection.
	 * @throws RequestException	On errors.
	 */
	public SiteId importToProject(SiteId id,URI uri,Project.Format format,EssenceMappingsType assets,boolean metadata,String user) throws RequestException;

	/**
	 * Imports a new sequence file and adds its representation to the existing item.
	 * If there is already a sequence of the same format, the existing sequence is replaced.
	 * 
	 * @param uri		The location of the file to import.
	 * @param format	The format of the provided file.
	 * @param assets	The asset document if available.
	 * @param metadata	True to add metadata, false to ignore it.
	 * @param user		User name for user specific management or null.
	 * @return Returns the id of the sequence.
	 * @throws RequestException	On errors.
	 */
	public SiteId importSequence(URI uri,Project.Format format,EssenceMappingsType assets,boolean metadata,String user) throws RequestException;

}
