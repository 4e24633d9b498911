package com.velsanix.beans;

import com.velsanix.generated.VersionType;
import com.velsanix.tools.Pair;

import java.util.List;

import javax.ejb.Remote;

/**
 * EJB used to find out the current version of various software components
 * 
 *
 */
@Remote
public interface VersionBeanRemote {

    /**
     * Reads all the versions of all relevant components and libraries
     * 
     * @return a List of pairs consisting of component names and revision strings. The component name is paired with null if the version could not be read
     */
    List<Pair<String, String>> getVersions();

    /**
     * Gets the list of all versions of all relevant components and libraries in an XML format
     * 
     * @param apiVersion the version of the API
     * @return a VersionType document containing all versions
     */
    VersionType getVersionType(String apiVersion);
}
