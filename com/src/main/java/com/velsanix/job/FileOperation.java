/*
 * Serializable value object describing one move, delete or info operation on a file path under a
 * storage URL; the destination path is only required for moves.
 */
package com.velsanix.job;

import java.io.Serializable;
import java.net.URI;

public class FileOperation implements Serializable {
	
	public enum Operation {MOVE, DELETE, INFO};
	private Operation operation;
	private URI storageUrl;
	private String filePath;
	private String destinationPath;
	
	public FileOperation(Operation operation, URI storageUrl, String filePath, String destinationPath) {
		this.operation = operation;
		this.storageUrl = storageUrl;
		this.filePath = filePath;
		this.destinationPath = destinationPath;		
	}
	
	public Operation getOperation() {
		return operation;
	}

	public URI getStorageUrl() {
		return storageUrl;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getDestinationPath() {
		return destinationPath;
	}
	
	/**
	 * MOVE needs a destinationPath; all operations need an operation, storageUrl and filePath, so
	 * (DELETE, uri, "a", null) is valid.
	 */
	public boolean isValid() {
		if(Operation.MOVE.equals(operation) && destinationPath==null) return false;
		return operation!=null && storageUrl!=null && filePath!=null;
	}
	
	/**
	 * The destination is printed only when it is set, so operations without one end with filePath.
	 */
	public String toString() {
		if(destinationPath!=null) return operation + " " + storageUrl + " " + filePath + " " + destinationPath;
		else return operation + " " + storageUrl + " " + filePath;
	}
	
}
