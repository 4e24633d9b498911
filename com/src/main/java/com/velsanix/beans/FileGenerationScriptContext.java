/*
 * Declares what a file generation script can ask for: the shape, item, component and storage
 * documents, the job metadata map, and naming data such as extension, file id, tags, origin file
 * id, original filename and subfolder. Every getter declares RequestException, so any lookup may
 * fail.
 */
package com.velsanix.beans;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ComponentType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.StorageType;

import java.util.Collection;
import java.util.Map;

public interface FileGenerationScriptContext
{
	ShapeType getShape() throws RequestException;
	Map<String, String> getJobMetadata() throws RequestException;
	ItemType getItem() throws RequestException;
	ComponentType getComponent() throws RequestException;
	StorageType getStorage() throws RequestException;
	
	String getExtension() throws RequestException;
	String getFileId() throws RequestException;
	Collection<String> getTags() throws RequestException;
	String getOriginFileId() throws RequestException;
	String getOriginalFilename() throws RequestException;
	String getSubFolder() throws RequestException;
}
