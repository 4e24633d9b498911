/*
 * Manages file transfers as persisted Transfer entities, each linked to a File created through the
 * storage bean, with optional chunks for transfers split into byte ranges. A caller creates a
 * plain or chunked transfer, then reports progress repeatedly through the status update methods,
 * which return a byte allowance, and finally ends the transfer. Ending a transfer moves its file
 * into a closed, pending or to-be-deleted state. Chunked callers can end each chunk separately or
 * poll completeness, and the transfer ends once its chunks cover the expected size. Most methods
 * taking an id resolve it through getTransfer, so unknown ids surface as NotFoundException.
 */
package com.velsanix.beans;

import com.velsanix.db.File;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.Storage;
import com.velsanix.db.Transfer;
import com.velsanix.db.Transfer.TransferPackage;
import com.velsanix.db.TransferChunk;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.TransferListType;
import com.velsanix.generated.TransferType;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * EJB used to transfer files to or from Velsanix
 *
 */
@Stateless
public class TransferBean implements TransferBeanRemote{

	@PersistenceContext
	private EntityManager em;

	@EJB
	private StorageBeanLocal storageBean;

	/**
	 * Gets the bandwidth in bytes that can be transferred within an interval of 1s
	 * @return the maximum amount of bandwidth that can be transferred within a 1s interval
	 */
	private long getBandwidth(){
		// Fixed global budget of 100 * 1024 = 102400 bytes per second, which updateTransferStatus
		// shares among transfers by priority.
		return 100 * 1024;		//100 kb/s
	}

	/**
	 * Gets a single transfer from id
	 * @param id an id of the transfer
	 * @return the Transfer object
	 * @throws NotFoundException if the transfer doesn't exit
	 */
	public Transfer getTransfer(String id) throws NotFoundException {
		// A null id is reported as a missing transfer with an empty id instead of being passed to
		// em.find.
		if (id == null){
			throw new NotFoundException("transfer", "");
		}
		Transfer rc = em.find(Transfer.class, id);
		if (rc == null){
			throw new NotFoundException("transfer", id);
		}
		return rc;
	}

	@Override
	public boolean isTransferComplete(String id) throws RequestException {
		// Completeness needs both conditions: each chunk starts exactly where the previous chunk
		// in the returned list ended, and the written bytes sum to the expected size. Example:
		// chunks at 0 and at 500, each with 500 written and an expected size of 1000, are
		// complete; a second chunk at 600 would fail the contiguity check.
		Transfer t = getTransfer(id);
		List<TransferChunk> chunks = TransferChunk.getChunks(em, t);
		long total = 0;
		boolean complete = true;
		TransferChunk prev = null;
		for (TransferChunk tc : chunks){
			total += tc.getWritten();
			if (prev != null){
				if (prev.getIndex() + prev.getWritten() != tc.getIndex()){
					complete = false;
					break;
				}
			}
			prev = tc;
		}
		complete = complete && t.getExpectedSize().longValue() == total;
		if (complete){
			// A successful check also ends the transfer as FINISHED and closes its file, so this
			// query has a side effect.
			endTransfer(id, Transfer.State.FINISHED);
		}
		return complete;
	}

	@Override
	public TransferPackage createChunkedTransfer(String id, int priority, FileGenerationInput fgi, long start, long expectedSize) throws RequestException {
		TransferPackage rc = createTransfer(id, priority, fgi);
		Transfer t = getTransfer(rc.transferId);
		t.setExpectedSize(expectedSize);
		// The chunk is looked up by its start offset, so a retried range maps onto the existing
		// chunk.
		TransferChunk tc = TransferChunk.getChunk(em, t, start);
		if (tc == null){
			tc = new TransferChunk(t, start);
			tc.setActive(true);
			t.getChunks().add(tc);
			em.persist(tc);
		} else {
			tc.setWritten(0L);				//This is needed to add in case of chunk retry
		}
		return rc;
	}

	@Override
	public TransferPackage createTransfer(String id, int priority, FileGenerationInput fgi) throws RequestException {
		// Without a caller id, a name is generated from the "transfer" sequence.
		if (id == null) {
			id = "Transfer_" + SequenceTable.getValueSiteId(em, (Class) null, "transfer").toString();
		}
		if (priority < 1 || priority > 1000) {
			throw new InvalidInputException("transfer", id, "The priority must be an integer between 1 and 1000.", priority + "");
		}
		boolean isNew = false;
		// An existing transfer with this name is reused as is: no new file is created, its stored
		// priority is kept, and isNew stays false.
		Transfer t = em.find(Transfer.class, id);
		if (t == null) {
			File f = storageBean.createFile(fgi);
			isNew = true;
			t = new Transfer(id, priority, f);
			f.setTransfer(t);
			em.persist(t);
		}
		TransferPackage rc = new TransferPackage();
		try {
			rc.absolutePath = t.getFile().getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.DESTINATION);
		} catch (FileAvailabilityException ex){
			throw ex.toRequestException();
		}
		rc.fileId = t.getFile().getId();
		rc.subPath = t.getFile().getPath();
		rc.transferId = t.getName();
		rc.isNew = isNew;
		return rc;
	}

	@Override
	public long updateTransferStatus(String id, long transferred, long bandwidth) throws RequestException {
		Transfer t = getTransfer(id);
		// The allowance is this transfer's priority divided by the total from
		// getTotalAssignedBandwidth, times the global budget. Example: priority 100 against a
		// total of 400 gives 0.25 × 102400 = 25600 bytes. The bandwidth argument is only stored
		// and takes no part in this calculation.
		long total = Transfer.getTotalAssignedBandwidth(em);
		double quota = ((double) t.getPriority())/total;
		long rc = (long) (getBandwidth() * quota);
		t.setBytesTransferred(t.getBytesTransferred() + transferred);
		// An allowance that truncates to zero marks the transfer WAITING instead of TRANSFERRING.
		t.setState(rc > 0 ? Transfer.State.TRANSFERRING : Transfer.State.WAITING);
		t.setBandwidth(bandwidth);
		t.updateTime();
		return rc;
	}

	@Override
	public long updateChunkedTransferStatus(String id, long transferred, long bandwidth, long start) throws RequestException {
		long rc = updateTransferStatus(id, transferred, bandwidth);
		Transfer t = getTransfer(id);
		int total = 0;
		for (TransferChunk tc : t.getChunks()){
			if (tc.getIndex() == start){
				tc.setWritten(tc.getWritten() + transferred);
			}
			if (tc.isActive()){
				total++;
			}
		}
		// The allowance is split evenly among active chunks by integer division, so 25600 shared
		// by 3 active chunks gives 8533. With no active chunks the allowance is returned
		// undivided.
		rc = rc / (total > 0 ? total : 1);
		return rc;
	}

	public TransferListType getTransferList(Transfer.State state) {
		List<Transfer> list = Transfer.getTransfers(em, state);
		TransferListType rc = new ObjectFactory().createTransferListType();
		for (Transfer t : list){
			rc.getTransfer().add(t.generateDocument());
		}
		return rc;
	}

	@Override
	public TransferType getTransferDocument(String transferId) throws RequestException {
		Transfer t = getTransfer(transferId);
		return t.generateDocument();
	}

	public boolean endChunkedTransfer(String id, Transfer.State state, long start) throws RequestException {
		Transfer t = getTransfer(id);
		// The flag ends up true only when no chunk is still active after the one at start is
		// deactivated. Only then is the whole transfer ended with the given state.
		boolean active = true;
		for (TransferChunk tc : t.getChunks()){
			if (tc.getIndex() == start){
				tc.setActive(false);
			}
			if (tc.isActive()){
				active = false;
			}
		}
		if (active) endTransfer(id, state);
		return active;
	}
	
	@Override
	public void endTransfer(String id, Transfer.State state) throws RequestException {
		Transfer t = getTransfer(id);
		t.setState(state);
		// FINISHED closes the file, FINISHED_PART marks it TO_APPEAR, and any other state marks it
		// TO_BE_DELETED.
		if (state.equals(Transfer.State.FINISHED)){
			t.getFile().setState(FileStateType.CLOSED);
		} else if (state.equals(Transfer.State.FINISHED_PART)){
			t.getFile().setState(FileStateType.TO_APPEAR);
		} else {
			VidiLogger.log(this, "TRANSFERBEAN: DELETE FILE " + t.getFile().getId());
			t.getFile().setState(FileStateType.TO_BE_DELETED);
		}
	}

	@Override
	public void setTransferState(String id, Transfer.State state) throws RequestException {
		Transfer t = getTransfer(id);
		// Only the transfer state changes here, and the file state is left untouched.
		t.setState(state);
	}

	@Override
	public void updateTransferPriority(String id, int priority) throws RequestException{
		if (priority < 1 || priority > 1000) {
			throw new InvalidInputException("transfer", id, "The priority must be an integer between 1 and 1000.", priority + "");
		}
		Transfer t = getTransfer(id);
		t.setPriority(priority);
	}

	/**
	 * Removes finished transfers and handles inactive ones
	 */
	@Override
	public void removeExpiredTransfers() {
		// The banner is logged only when at least one transfer was removed or set inactive.
		int finished = Transfer.removeFinishedTransfers(em);
		int inactive = Transfer.setInactiveTransfers(em);
		if (finished > 0 || inactive > 0){
			VidiLogger.log(this, "=============================================");
			VidiLogger.log(this, "Removed " + finished + " finished transfers");
			VidiLogger.log(this, "Removed " + inactive + " inactive transfers");
			VidiLogger.log(this, "=============================================");
		}
	}


}
