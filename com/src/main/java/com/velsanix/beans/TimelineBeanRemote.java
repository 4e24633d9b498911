/*
 * Remote contract for reading, writing and deleting timeline text attached to an item, addressed
 * by the item's identifier and a timeline format string.
 */
package com.velsanix.beans;

import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;

import javax.ejb.Remote;

@Remote
public interface TimelineBeanRemote {

	/**
	 * Returns format names, one per CRLF-terminated line.
	 */
	public String getTimelinesCRLF( Identifier itemId) throws RequestException;

	public void deleteTimelines( Identifier itemId) throws RequestException;
	
	public String getTimeline( Identifier itemId, String timelineFormat) throws RequestException;
	
	public void putTimeline( Identifier itemId, String timelineFormat, String timelineContent) throws RequestException;

	public void deleteTimeline( Identifier itemId, String timelineFormat) throws RequestException;
	
}
