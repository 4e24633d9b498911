/*
 * Runs an analyze step for one shape of an item. It checks that the task data holds an item id, a
 * shape id and an analyze job document, deletes the shape's earlier analyze keys from bulky
 * metadata, and builds a complex job. That job has a single input, the shape's first file, plus
 * analyze settings and a metadata URI that points back into the API; it is handed to the job task
 * bean. The public analyze method wraps analyzeImpl: a RequestException is rethrown unchanged and
 * any other Throwable becomes an InternalServerErrorException.
 */
package com.velsanix.job;

import com.velsanix.beans.BulkyMetadataBeanRemote;
import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.datamodel.Shape;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AnalyzeJobType;
import com.velsanix.generated.ComplexJobAnalyzeType;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.job.valuetypes.BooleanKey;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.Key;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AnalyzeTaskBean implements AnalyzeTaskBeanRemote {
	/**
	 * Bulky metadata keys that clearAnalyzeKeys deletes from the item's shape before each new
	 * analyze job is built.
	 */
	private static final String[] ANALYZE_KEYS = {"bars", "black", "crop", "freeze", "frequency", "global_crop", "global_cropped_dar", "silence"};
	/**
	 * Public task-data flag that EssenceVersionTaskBean.mediaCheck1Impl reads; when it is unset
	 * there, it counts as false.
	 */
	public static final Key<Boolean> ANALYZE_DURATION_KEY = new BooleanKey("analyzeDuration");

	@PersistenceContext
	private EntityManager em;
	
	@EJB
	private JobBeanLocal jobBean;
	@EJB
	private JobTaskBeanLocal jobTaskBean;
	@EJB
	private BulkyMetadataBeanRemote bulkyMetadataBean;
	@EJB
	private StorageBeanLocal storageBean;
	
	/**
	 * Only the first file in the shape's file collection is analyzed. A shape with no files makes
	 * next() throw, and analyze wraps that as an InternalServerErrorException.
	 */
	private String getUri(Shape shape) throws FileAvailabilityException {
		File file = shape.getFiles().iterator().next();
		return getUri(file);
	}
	
	private String getUri(File file) throws FileAvailabilityException {
		// Resolves the file's path for a TRANSCODE operation across all storage methods. When no
		// usable path exists it throws FileAvailabilityException, which reaches analyze's
		// handlers.
		return file.getAbsolutePath(Storage.ALL_STORAGE_METHODS, true, false, File.Operation.TRANSCODE);
	}
	
	/**
	 * Copies only the sections that are set on the analyze job: bars and black each give a
	 * threshold and a percentage, freeze gives a threshold and a time. Sections that are not set
	 * leave the target fields untouched, while channels are always copied, even when the list is
	 * empty.
	 */
	private ComplexJobAnalyzeType convert(AnalyzeJobType analyzeJob) {
		ComplexJobAnalyzeType analyze = new ComplexJobAnalyzeType();
		if (analyzeJob.isSetBars()) {
			analyze.setBarsThresh(analyzeJob.getBars().getThreshold());
			analyze.setBarsPercentage(analyzeJob.getBars().getPercentage());
		}
		if (analyzeJob.isSetBlack()) {
			analyze.setBlackThresh(analyzeJob.getBlack().getThreshold());
			analyze.setBlackPercentage(analyzeJob.getBlack().getPercentage());
		}
		if (analyzeJob.isSetFreeze()) {
			analyze.setFreezeThresh(analyzeJob.getFreeze().getThreshold());
			analyze.setFreezeTime(analyzeJob.getFreeze().getTime());
		}
		analyze.getChannel().addAll(analyzeJob.getChannel());
		return analyze;
	}
	
	/**
	 * Builds a job with exactly one input whose analyze block carries both the converted settings
	 * and the URI where results are posted.
	 */
	private ComplexJobType createAnalyzeJob(TaskData td, SiteId itemId, Shape shape, AnalyzeJobType analyzeJob) throws FileAvailabilityException, RequestException {
		ComplexJobType job = new ComplexJobType();
		ComplexJobType.Input input = new ComplexJobType.Input();
		job.getInput().add(input);
		input.getUri().add(getUri(shape));
		ComplexJobAnalyzeType analyze = convert(analyzeJob);
		input.setAnalyze(analyze);
		String metadataUri = PropertyLookup.getValue(PropertyLookup.PropertyKey.API_URI);
		// Ensures a single separator before the path is appended. For an API_URI of "api" the
		// result is "api/" + "item/" + itemId + "/shape/" + shapeId + "/metadata/bulky"; a value
		// already ending in "/" is left as is.
		if (!metadataUri.endsWith("/")) {
			metadataUri += "/";
		}
		metadataUri += "item/" + itemId + "/shape/" + shape.getId() + "/metadata/bulky";
		jobBean.logJob(td, "Analyze metadata will be logged to: " + metadataUri);
		analyze.setMetadataUri(metadataUri);
		return job;
	}
	
	/**
	 * Logs to the job before throwing NotFoundException, so the job log records which shape id was
	 * missing.
	 */
	private Shape retrieveShape(TaskData td, SiteId shapeId) throws RequestException {
		Shape shape = em.find(Shape.class, shapeId);
		if (shape == null) {
			jobBean.logJob(td, "Couldn't find the shape: " + shapeId);
			throw new NotFoundException("shape", shapeId);
		}
		return shape;
	}
	
	/**
	 * Each key is deleted on its own. A RequestException on one key is logged and skipped, so the
	 * remaining keys are still cleared and the analysis still starts.
	 */
	private void clearAnalyzeKeys(SiteId itemId, SiteId shapeId) {
		for (String key: ANALYZE_KEYS) {
			try {
				bulkyMetadataBean.deleteMetadata(itemId, shapeId, key, null, null);
			} catch (RequestException ex) {
				VidiLogger.log(this, ex);
			}
		}
	}
	
	/**
	 * Missing inputs return FATAL_FAILURE instead of throwing. The order is validate, parse the
	 * XML job, clear old keys, load the shape, build the job and submit it. Because clearing comes
	 * before the shape lookup, keys are deleted even when the shape is then not found.
	 */
	private TaskReturnValue analyzeImpl(TaskData td) throws RequestException, FileAvailabilityException {
		if (!td.isSetData(TaskData.ITEM_ID)) {
			jobBean.logJob(td, "An item id must be set");
			return TaskReturnValue.FATAL_FAILURE(td);
		}
		if (!td.isSetData(TaskData.ORIGINAL_SHAPE_ID)) {
			jobBean.logJob(td, "A shape id must be set");
			return TaskReturnValue.FATAL_FAILURE(td);
		}
		if (!td.isSetData(TaskData.JOB_DOCUMENT)) {
			jobBean.logJob(td, "An analyze job must be set");
			return TaskReturnValue.FATAL_FAILURE(td);
		}
		SiteId itemId = SiteId.generateId(td.getData(TaskData.ITEM_ID));
		SiteId shapeId = SiteId.generateId(td.getData(TaskData.ORIGINAL_SHAPE_ID));
		
		AnalyzeJobType analyzeJob = ClassToXML.xmlToClass(AnalyzeJobType.class, td.getData(TaskData.JOB_DOCUMENT));
		clearAnalyzeKeys(itemId, shapeId);
		ComplexJobType job = createAnalyzeJob(td, itemId, retrieveShape(td, shapeId), analyzeJob);
		// performTranscode returns updated task data, and that data is what gets reported back as
		// the ASYNCHRONOUS result.
		td = jobTaskBean.performTranscode(td, job, false);
		return TaskReturnValue.ASYNCHRONOUS(td);
	}
	
	/**
	 * RequestExceptions pass through untouched; every other Throwable, including a
	 * FileAvailabilityException, is wrapped in an InternalServerErrorException.
	 */
	@Override
	public TaskReturnValue analyze(TaskData td) throws RequestException {
		try {
			return analyzeImpl(td);
		} catch (RequestException e) {
			throw e;
		} catch (Throwable e) {
			throw new InternalServerErrorException(e);
		}
		
	}

}
