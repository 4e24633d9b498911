package com.velsanix.project;

import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.ExternalIdentifier;

import java.net.URI;

import javax.ejb.Local;

/**
 * Local view of project creation, for callers inside the same application.
 */
@Local
public interface ProjectBeanLocal {
	
	/**
	 * Creates an external identifier with the provided method URI.
	 * 
	 * @param method    URI to the method implementation.
	 */
	public ExternalIdentifier createExternalIdentifier(URI method) throws RequestException;

}
