package com.velsanix.project;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.SequenceListType;
import com.velsanix.generated.SequenceType;
import com.velsanix.generated.TimelineJobRequestType;

import javax.ejb.Remote;

/**
 * Remote view of sequence handling. Items are addressed by an identifier that may name an item or
 * a shape, and sequences are returned as ids, never as entities. An item holds at most one
 * sequence per format. setSequence therefore replaces any existing one, and removeSequence fails
 * with a RequestException when none exists. As with any remote EJB interface, byte arrays and
 * documents are passed by value. A changed result has no effect until it is sent back through the
 * matching set method. createRenderJob relies on the named preset's generation instance being
 * valid for the files' mimetypes.
 */
@Remote
public interface SequenceBeanRemote {
	
	/**
	 * Returns the list of sequences for the given item.
	 * 
	 * @param itemOrShape	The item to check.
	 * @throws RequestException	On errors.
	 */
	public SequenceListType getSequenceTypes(Identifier itemOrShape) throws RequestException;

	/**
	 * Creates or updates the sequence format representation of the given item.
	 * 
	 * @param itemOrShape	The item to set the sequence on.
	 * @param format	The sequence format.
	 * @param sequenceRaw	The provided sequence in native format.
	 * @return	The id of the updated or created sequence instance.
	 * @throws RequestException	On errors.
	 */
	public SiteId setSequence(Identifier itemOrShape,Project.Format format,byte[] sequenceRaw) throws RequestException;

	/**
	 * Removes the sequence format representation of the given item.
	 * 
	 * @param itemOrShape	The item to remove the sequence from.
	 * @param format	The sequence format.
	 * @throws RequestException	If not available.
	 */
	public void removeSequence(Identifier itemOrShape,Project.Format format) throws RequestException;

	/**
	 * Returns the sequence document of an item if available.
	 * 
	 * @param itemOrShape	The item to get the sequence on.
	 * @return	The sequence document.
	 * @throws RequestException	On errors.
	 */
	public SequenceType getSequenceDocument(Identifier itemOrShape) throws RequestException;

	/**
	 * Returns the sequence document of an item representation as byte array
	 * or throws an exception.
	 * 
	 * @param itemOrShape	The item to get the sequence on.
	 * @param format	The sequence format.
	 * @return	The sequence representation.
	 * @throws RequestException	On errors or if not available.
	 */
	public byte[] getSequenceRepresentation(Identifier itemOrShape,Project.Format format) throws RequestException;

	/**
	 * Returns the extra data of an item if available.
	 * 
	 * @param itemOrShape	The item to get the sequence on.
	 * @param format	The sequence format.
	 * @return	The extra data as byte array if available.
	 * @throws RequestException	On errors.
	 */
	public byte[] getSequenceExtraData(Identifier itemOrShape,Project.Format format) throws RequestException;

	/**
	 * Sets the extra data of an item sequence.
	 * 
	 * @param itemOrShape	The item to set the extra data on.
	 * @param format	The sequence format.
	 * @param extraData	Optional extra storage.
	 * @throws RequestException	On errors.
	 */
	public void setSequenceExtraData(Identifier itemOrShape,Project.Format format,byte[] extraData) throws RequestException;

	/**
	 * Parses the provided sequence and creates a new (timeline) job with the
	 * render preset from the configuration.
	 * 
	 * @param sequenceDocument	The provided sequence document.
	 * @return Returns the newly created job request object.
	 * @throws RequestException	On errors.
	 */
	public TimelineJobRequestType createJob(SequenceType sequenceDocument) throws RequestException;

	/**
	 * Parses the provided sequence representation and creates a new (timeline)
	 * job with the render preset from the configuration.
	 * 
	 * @param itemOrShape	The item with the related sequence.
	 * @param format	The sequence format.
	 * @return Returns the newly created job request object.
	 * @throws RequestException	On errors.
	 */
	public TimelineJobRequestType createJob(Identifier itemOrShape,Project.Format format) throws RequestException;

	/**
	 * Creates a render job for the given item using the related generation
	 * instance with the given preset. The requested shape will always be
	 * created. It is essential that the given generation instance is valid, ie.
	 * that it exists and can process provided files (as identified by their
	 * file mimetype).
	 * 
	 * @param itemOrShape	The item with the related MAIN sequence and assets.
	 * @param presetName	The name of the render preset instance.
	 * @return Returns the generation information for rendering.
	 * @throws RequestException	On errors.
	 */
	public NLEJobType createRenderJob(Identifier itemOrShape,String presetName) throws RequestException;

}
