/*
 * Imports new essence for an existing item as a sequence of task steps. Setup creates a storage
 * file for a source URI, transfer copies the source into it, and mediaCheck1 inspects the file.
 * finalizeImport turns the result into a shape tagged "original" and increments its essence
 * version. The transcode, second media check and cleanup steps do their transcode work only when
 * shape tags are given. Steps share state only through TaskData keys such as FILE_ID,
 * ORIGINAL_SHAPE_ID and TRANSCODE_DONE, so each step relies on keys written by earlier ones. Every
 * public step delegates to an Impl method inside the same exception-wrapping pattern.
 */
package com.velsanix.job;

import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.IndexBeanLocal;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ShapeType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.FileExtensionGuesser;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.net.URI;
import java.util.List;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class EssenceVersionTaskBean implements EssenceVersionTaskBeanRemote, EssenceVersionTaskBeanLocal {
	@EJB
	private JobBeanLocal jobBean;
	@EJB
	private JobTaskBeanLocal jobTaskBean;
	@EJB
	private StorageBeanLocal storageBean;
	/**
	 * Handles the tag-driven transcode work: entity creation, transcode, media check and cleanup
	 * all go through this bean.
	 */
	@EJB
	private TranscodeTaskBeanRemote transcodeBean; 
	@EJB
	private ShapeTagBeanLocal shapeTagBean;
	@EJB
	private IndexBeanLocal indexBean;
	@PersistenceContext
	private EntityManager em;

	/**
	 * All eight public steps use this wrapper: a RequestException is rethrown as is, and any other
	 * Throwable is wrapped in an InternalServerErrorException.
	 */
	@Override
	public TaskReturnValue setup(TaskData td) throws RequestException {
		try {
			return setupImpl(td);
		} catch (RequestException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new InternalServerErrorException(ex);
		}
	}

	@Override
	public TaskReturnValue transfer(TaskData td) throws RequestException {
		try {
			return transferImpl(td);
		} catch (RequestException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new InternalServerErrorException(ex);
		}
	}

	@Override
	public TaskReturnValue mediaCheck1(TaskData td) throws RequestException {
		try {
			return mediaCheck1Impl(td);
		} catch (RequestException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new InternalServerErrorException(ex);
		}
	}
	
	@Override
	public TaskReturnValue finalizeImport(TaskData td) throws RequestException {
		try {
			return finalizeImportImpl(td);
		} catch (RequestException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new InternalServerErrorException(ex);
		}
	}
	
	@Override
	public TaskReturnValue createEntities(TaskData td) throws RequestException {
		try {
			return createEntitiesImpl(td);
		} catch (RequestException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new InternalServerErrorException(ex);
		}
	}
	
	@Override
	public TaskReturnValue transcode(TaskData td) throws RequestException {
		try {	
			return transcodeImpl(td);
		} catch (RequestException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new InternalServerErrorException(ex);
		}
	}
	
	@Override
	public TaskReturnValue mediaCheck2(TaskData td) throws RequestException {
		try {
			return mediaCheck2Impl(td);
		} catch (RequestException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new InternalServerErrorException(ex);
		}
	}
	
	@Override
	public TaskReturnValue cleanup(TaskData td) throws RequestException {
		try {
			return cleanupImpl(td);
		} catch (RequestException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new InternalServerErrorException(ex);
		}
	}
	
	
	/**
	 * A file is created only when SOURCE_URI is set, with its extension derived from the URI. The
	 * new id is stored as FILE_ID for the later steps. Without a source URI the step returns OK
	 * and sets no FILE_ID.
	 */
	public TaskReturnValue setupImpl(TaskData td)
			throws RequestException, Throwable {
		URI sourceUri = td.getData(TaskData.SOURCE_URI);
		File file = null;
		if (sourceUri != null) {
			String extension = JobHelper.generateExtension(sourceUri.toString(), true);

			final FileGenerationInput fgi = new FileGenerationInput()
					.setUsername(td.getData(TaskData.USERNAME))
					.setExtension(extension)
					.setJob((Job) td.getJob());
			file = storageBean.createFile(fgi);
			td.setData(TaskData.FILE_ID, file.getId().toString());
		}
		return TaskReturnValue.OK(td);
	}
	
	/**
	 * Returns OK without doing anything when there is no source URI, which matches setupImpl
	 * creating no file in that case. Otherwise the file named by FILE_ID must exist, or the step
	 * fails fatally.
	 */
	public TaskReturnValue transferImpl(TaskData td) throws RequestException, Throwable {
		if (!td.isSetData(TaskData.SOURCE_URI)) {
			jobBean.logJob(td, "Skipping transfer");
			return TaskReturnValue.OK(td);
		}

		SiteId fileId = JobHelper.getIdFromString(td.getData(TaskData.FILE_ID));
		final File file = em.find(File.class, fileId);
		jobBean.logJob(td, "Transferring from URI " + (URI) td.getData(TaskData.SOURCE_URI)
				+ " to file with id " + fileId);
		if (file == null) {
			jobBean.logJob(td, "Couldn't find file: " + fileId);
			return TaskReturnValue.FATAL_FAILURE(td);
		}

		// The transfer is started and the step reports ASYNCHRONOUS with the task data that
		// performTransfer returns.
		td = jobTaskBean.performTransfer(td, ((URI) td.getData(TaskData.SOURCE_URI)).toString(), file, false);
		return TaskReturnValue.ASYNCHRONOUS(td);
	}
	
	public TaskReturnValue mediaCheck1Impl(TaskData td) throws RequestException, Throwable {
		SiteId fileId = JobHelper.getIdFromString(td.getData(TaskData.FILE_ID));
		// The growing flag is true only when GROWING is both set and true.
		boolean growing = td.isSetData(TaskData.GROWING) && td.<Boolean> getData(TaskData.GROWING);
		final File file = em.find(File.class, fileId);
		if (file == null) {
			jobBean.logJob(td, "Couldn't find file: " + fileId);
			return TaskReturnValue.FATAL_FAILURE(td);
		}

		// Passes the SHAPE_DOCUMENT key name, and finalizeImportImpl later reads the shape
		// document from that key. The analyze-duration flag defaults to false when it is unset.
		jobTaskBean.performMediaTypeCheck(td, 
				file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, true, File.Operation.TRANSCODE),
				file.getId(), TaskData.SHAPE_DOCUMENT.getName(), false, td.isSetData(AnalyzeTaskBean.ANALYZE_DURATION_KEY) ? 
						td.<Boolean>getData(AnalyzeTaskBean.ANALYZE_DURATION_KEY): false, growing);
		return TaskReturnValue.ASYNCHRONOUS(td);
	}
	
	/**
	 * Needs ITEM_ID, FILE_ID and the SHAPE_DOCUMENT XML, and a missing item or file is a fatal
	 * failure. It parses a new shape from the document and file, tags it "original", increments
	 * its essence version and stores its id as ORIGINAL_SHAPE_ID. Both renameFile and
	 * mediaCheck2Impl look the shape up by that id.
	 */
	private TaskReturnValue finalizeImportImpl(TaskData td) throws RequestException, Throwable {
		ShapeType shapeDocument = ClassToXML.xmlToClass(ShapeType.class, td.getData(TaskData.SHAPE_DOCUMENT));
		String originalFilename = td.getData(TaskData.ORIGINAL_FILENAME);

		SiteId itemId = JobHelper.getIdFromString(td.getData(TaskData.ITEM_ID));
		Item item = em.find(Item.class, itemId);
		if (item == null) {
			jobBean.logJob(td, "Couldn't find item: " + itemId);
			return TaskReturnValue.FATAL_FAILURE(td);
		}

		SiteId fileId = JobHelper.getIdFromString(td.getData(TaskData.FILE_ID));
		final File file = em.find(File.class, fileId);
		if (file == null) {
			jobBean.logJob(td, "Couldn't find file: " + fileId);
			return TaskReturnValue.FATAL_FAILURE(td);
		}
		MediaShape shape = jobTaskBean.parseShape(item, shapeDocument, file, null, td, originalFilename);		
		shapeTagBean.addTagToShape(shape, "original");
		shape.incrementEssenceVersion();
		td.setData(TaskData.ORIGINAL_SHAPE_ID, shape.getId() + "");
		return TaskReturnValue.OK(td);
		
	}

	/**
	 * When SHAPE_TAGS parses to an empty list, no transcode was requested and the step returns OK.
	 * Otherwise entity creation is left to the transcode bean.
	 */
	private TaskReturnValue createEntitiesImpl(TaskData td) throws RequestException, Throwable {
		List<ShapeTag> tags = jobTaskBean.parseShapeTags(td.getData(TaskData.SHAPE_TAGS));
		if (tags.isEmpty()) {
			jobBean.logJob(td, "Skipping step");
			return TaskReturnValue.OK(td);
		}
		return transcodeBean.createEntities(td);
	}
	
	private TaskReturnValue transcodeImpl(TaskData td) throws RequestException, Throwable {
		List<ShapeTag> tags = jobTaskBean.parseShapeTags(td.getData(TaskData.SHAPE_TAGS));
		if (tags.isEmpty()) {
			jobBean.logJob(td, "Skipping step");
			return TaskReturnValue.OK(td);
		}
		// A missing job document is not treated as a failure here. The step records TRANSCODE_DONE
		// as false, so mediaCheck2Impl later takes its cleanup path instead of running the final
		// media check.
		if (!td.isSetData(TaskData.JOB_DOCUMENT)) {
			jobBean.logJob(td, "Transcode preparations failed, skipping step.");
			td.setData(TaskData.TRANSCODE_DONE, false);
			return TaskReturnValue.OK(td);
		}
		return transcodeBean.transcode(td);
	}

	private TaskReturnValue mediaCheck2Impl(TaskData td) throws RequestException, Throwable {
		// TRANSCODE_DONE defaults to false, so a run where it was never written counts as failed.
		// This only matters once the tag check below has passed.
		boolean transcodeFailed = !td.getData(TaskData.TRANSCODE_DONE, false);
		// The rename and the metadata initialization happen before the tag check, so they run even
		// when no transcode was requested.
		renameFile(td);
		final MediaShape shape = em.find(MediaShape.class, 
				JobHelper.getIdFromString(td.getData(TaskData.ORIGINAL_SHAPE_ID)));
		jobTaskBean.initializeMetadata(shape.getItem(), shape.getShapeDocument(), td, true);
		

		List<ShapeTag> tags = jobTaskBean.parseShapeTags(td.getData(TaskData.SHAPE_TAGS));
		if (tags.isEmpty()) {
			jobBean.logJob(td, "Skipping step");
			return TaskReturnValue.OK(td);
		}
		
		// After a failed transcode, the transcode bean's cleanup runs and the step still returns
		// OK.
		if (transcodeFailed) {
			jobBean.logJob(td, "Transcode failed, cleaning up after transcode.");
			transcodeBean.cleanup(td);
			return TaskReturnValue.OK(td);
		}
		
		// On the successful path it refreshes tag metadata, sets the representative thumbnail
		// using BASE_URI and reindexes the item. The final media check is then left to the
		// transcode bean.
		shapeTagBean.updateMetadata(shape.getItem());
		jobTaskBean.setRepresentativeThumbnail(shape.getItem(), ((URI) td.getData(TaskData.BASE_URI)).toString());
		jobBean.logJob(td, "Indexing item.");
		indexBean.index(SiteId.generateId((String) td.getData(TaskData.ITEM_ID)));
		return transcodeBean.mediaCheck(td);
	}
	
	/**
	 * Transcode cleanup runs whenever SHAPE_TAGS is set, even if it names no tags. The file is
	 * marked TO_BE_DELETED only when DELETE_FILE_ON_FAILURE is true, FILE_ID is present and the
	 * file exists. The step always returns OK.
	 */
	private TaskReturnValue cleanupImpl(TaskData td) throws RequestException, Throwable {
		if (td.isSetData(TaskData.SHAPE_TAGS)) {
			transcodeBean.cleanup(td);
		}
		if (td.isSetData(TaskData.DELETE_FILE_ON_FAILURE) && (boolean) td.getData(TaskData.DELETE_FILE_ON_FAILURE)) { 
			if (td.getData(TaskData.FILE_ID) != null) {
				File file = em.find(File.class, new SiteId((String) td.getData(TaskData.FILE_ID)));
				if (file != null) {
					file.setState(FileStateType.TO_BE_DELETED);
					VidiLogger.log(this, "ESSENCEVERSIONTASKBEAN: DELETE FILE " + file.getId());
				}
			}
		}
		return TaskReturnValue.OK(td);
	}
	
	/**
	 * The extension is guessed from the container format (null when there is no container
	 * component) and MIME_TYPE. A missing file is only logged and the method returns without
	 * failing.
	 */
	private void renameFile(TaskData td) throws RequestException {
		MediaShape shape = em.find(MediaShape.class, 
				JobHelper.getIdFromString(td.getData(TaskData.ORIGINAL_SHAPE_ID)));
		ShapeType shapeDocument = shape.getShapeDocument();
		String extension = FileExtensionGuesser.guess(shapeDocument.getContainerComponent() == null ? null : shapeDocument.getContainerComponent().getFormat(),
				td.getData(TaskData.MIME_TYPE));
		SiteId fileId = JobHelper.getIdFromString(td.getData(TaskData.FILE_ID));
		File file = em.find(File.class, fileId);
		if (file == null) {
			jobBean.logJob(td, "Couldn't find file: " + fileId);
			return;
		}
		// Renames only files that have no extension, by appending "." plus the guessed extension.
		// For example, path "abc" with "mp4" becomes "abc.mp4".
		if (file.getExtension() == null) {
			VidiLogger.log(this, "<" + file.getPath() + "," + extension + ">");
			String newName = file.getPath() + "." + extension;
			jobBean.logJob(td, "Renaming file " + file.getId().toString() + " to " + newName);
			try {
				// moveFile returns a file whose id replaces both FILE_ID and SOURCE_FILE_ID, so
				// later steps see the moved file.
				file = storageBean.moveFile(file, newName);
				td.setData(TaskData.FILE_ID, file.getId().toString());
				td.setData(TaskData.SOURCE_FILE_ID, file.getId().toString());
			} catch (InternalServerErrorException ex) {
				jobBean.logJob(td, "Couldn't rename the file.");
				VidiLogger.log(this, Level.SEVERE, "Couldn't rename the file.");
			} catch (FileAvailabilityException ex) {
				throw ex.toRequestException();
			}
		}
		
	}
}
