package com.velsanix.project.format;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.ProjectFileType;

import javax.ejb.Local;

/**
 * Local EJB view of the asset inspection that fills in item matches and permissions.
 */
@Local
public interface ProjectInspectBeanLocal {
    
    /**
     * Identifies assets in the given project document.
     * 
     * @param document
     * @param essence An EssenceMapping document which describes available files, assets, items etc.
     * @param username The user whose permissions are checked.
     */
    void inspect(ProjectFileType document, EssenceMappingsType essence, String username) throws RequestException;
    
}
