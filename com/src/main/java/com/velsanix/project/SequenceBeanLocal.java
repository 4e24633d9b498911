package com.velsanix.project;

import com.velsanix.datamodel.ShapeTag;
import com.velsanix.datamodel.TranscodePresetInstance;
import com.velsanix.db.Item;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ConformType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.SequenceType;
import com.velsanix.generated.TimelineJobRequestType;

import javax.ejb.Local;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

/**
 * Local view of sequence handling, for callers inside the same application. It works on Item and
 * Sequence entities directly, while the remote view uses identifiers. Because an item holds at
 * most one sequence per format, getSequence returns either that one sequence or null. The two
 * setSequence variants update that sequence when it exists and create it otherwise.
 * conformItemMetadata expects the item to stand for the current file in metadata file job mode.
 */
@Local
public interface SequenceBeanLocal {
	
	/**
	 * Returns the first matching sequence for the given item or null if not
	 * available.
	 * 
	 * @param item	The item to check.
	 * @param format	The requested sequence format.
	 * 
	 * @return Returns the matching sequence or null if not available.
	 */
	public Sequence getSequence(Item item,Project.Format format) throws RequestException;

	/**
	 * Returns whether a matching sequence for given item exists.
	 * 
	 * @param item	The item to check.
	 * @param format	The requested sequence format.
	 * 
	 * @return Returns whether a matching sequence for given item exists.
	 */
	public boolean hasSequence(Item item,Project.Format format) throws RequestException;

	/**
	 * Creates or updates the sequence format representation of the given item.
	 * 
	 * @param item	The item to set the sequence on.
	 * @param sequenceDocument	The sequence to set on the item.
	 * @return	The updated or created sequence instance.
	 * @throws RequestException	On errors.
	 */
	public Sequence setSequence(Item item,SequenceType sequenceDocument) throws RequestException;

	/**
	 * Creates or updates the sequence format representation of the given item.
	 * 
	 * @param item	The item to set the sequence on.
	 * @param format	The sequence format.
	 * @param sequenceRaw	The provided sequence in native format.
	 * @return	The updated or created sequence instance.
	 * @throws RequestException	On errors.
	 */
	public Sequence setSequence(Item item,Project.Format format,byte[] sequenceRaw) throws RequestException;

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
	 * Validates that the given tag can be used for the rendering request.
	 * 
	 * @param tag	The tag to validate.
	 * @throws RequestException	On errors.
	 */
	public void validateTagForRendering(ShapeTag tag) throws RequestException;

	/**
	 * Creates an NLE job for the given file element and preset.
	 * 
	 * @param element	The file element to process.
	 * @param preset	The preset to create the job for.
	 * 
	 * @return Returns the NLE job.
	 * @throws RequestException	On errors.
	 */
	public NLEJobType createNLEJob(FolderItemElement element, TranscodePresetInstance preset) throws RequestException;

	/**
	 * Conforms the given metadata onto the current file in metadata file job mode.
	 * If a sequence format is given the sequence is parsed and conformed as well.
	 * 
	 * @param item	The item to add the metadata on (must represent the current file).
	 * @param conform	The conform request parameters.
	 * 
	 * @throws RequestException	On errors.
	 */
	public void conformItemMetadata(Item item,ConformType conform) throws RequestException;

}
