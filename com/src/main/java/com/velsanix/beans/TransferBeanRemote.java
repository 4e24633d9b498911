package com.velsanix.beans;

import com.velsanix.db.Transfer.State;
import com.velsanix.db.Transfer.TransferPackage;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.TransferListType;
import com.velsanix.generated.TransferType;

import javax.ejb.Remote;

/**
 * EJB used to transfer files to or from Velsanix
 *
 */
@Remote
public interface TransferBeanRemote {

	/**
	 * Method that checks all the chunks for a complete resource transfer
	 * @param id
	 * @return true if transfer is complete (all chunks are accounted for)
	 * @throws RequestException
	 */
	boolean isTransferComplete(String id) throws RequestException;

	/**
	 * Creates a chunked transfer. In addition to creating a file transfer 
	 * prepares a transfer chunk based on the provided id
	 * @param transferId an id of a transfer, can be null
	 * @param priority the bandwidth allocation priority of the transfer
	 * @param fgi the file generation setup
	 * @param start the start of the chunk
	 * @param expectedSize the expected size of the chunk
	 * @return a TransferPackage object
	 * @throws InvalidInputException if the priority is less than 1 or greater than 1000
	 * @throws RequestException 
	 */
	TransferPackage createChunkedTransfer(String transferId, int priority, FileGenerationInput fgi, long start, long expectedSize) throws RequestException;

	/**
	 * Credits transferred bytes to the chunk at start and returns the bandwidth in bytes per
	 * second allowed for each active chunk.
	 */
	long updateChunkedTransferStatus(String id, long transferred, long bandwidth, long start) throws RequestException;

	/**
	 * Creates or re-opens (re-activates) and old transfer
	 * @param name an id of a transfer, can be null
	 * @param priority the bandwidth allocation priority of the transfer
	 * @param fgi the file generation setup
	 * @return a TransferPackage object
	 * @throws InvalidInputException if the priority is less than 1 or greater than 1000
	 * @throws RequestException 
	 */
	TransferPackage createTransfer(String name, int priority, FileGenerationInput fgi) throws RequestException;

	/**
	 * Adds transferred bytes, records the reported bandwidth and returns the allowed bytes per
	 * second; 0 means the transfer waits.
	 */
	long updateTransferStatus(String transferId, long transferred, long bandwidth) throws RequestException;

	/**
	 * Throws InvalidInputException if the priority is outside 1 to 1000.
	 */
	void updateTransferPriority(String transferId, int priority) throws RequestException;

	/**
	 * Changes only the transfer state; the file state is not touched.
	 */
	void setTransferState(String transferId, State state) throws RequestException;

	/**
	 * Gets a list of all transfers
	 * @return a Velsanix XML TransferList object
	 */
	public TransferListType getTransferList(State state);

	/**
	 * Throws NotFoundException if no transfer has this id.
	 */
	public TransferType getTransferDocument(String transferId) throws RequestException;

	/**
	 * FINISHED closes the file, FINISHED_PART marks it to appear, and any other state marks it for
	 * deletion.
	 */
	public void endTransfer(String id, State state) throws RequestException;

	/**
	 * Deactivates the chunk at start and returns whether the transfer was ended by this call.
	 */
	public boolean endChunkedTransfer(String id, State state, long start) throws RequestException;

	/**
	 * Removes finished transfers and handles inactive ones
	 */
	void removeExpiredTransfers();
}
