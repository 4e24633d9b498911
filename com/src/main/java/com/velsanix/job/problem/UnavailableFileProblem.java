/*
 * Persistent job problem for a file that cannot be used for transcoding. It is keyed by the pair
 * of failure reason and file id, so each pair maps to one reused row. generate() finds that row
 * through the named query or persists a new one with both fields set, then passes the job id to
 * addJob. checkProblem() asks the remote storage bean about the file again, and generateDocument()
 * exports the reason and file id as key/value data.
 */
package com.velsanix.job.problem;

import com.google.common.base.Objects;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.JobProblemType;
import com.velsanix.generated.KeyValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.BeanProxy;

import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;

@Entity
@DiscriminatorValue("unavailable-file")
@NamedQueries(value =
{ @NamedQuery(name = "UnavailableFileProblem.find", query = "SELECT p FROM UnavailableFileProblem p WHERE p.reason = :reason AND fileId = :fileId") })
public class UnavailableFileProblem extends JobProblem
{
	// Stored by enum name in c_reason, so renaming a Reason constant means existing rows no longer
	// match it.
	@Column(name = "c_reason")
	@Enumerated(EnumType.STRING)
	private FileAvailabilityException.Reason reason;

	// SiteId's id and site properties are remapped to file-specific columns, c_file_id and
	// c_file_site.
	@Embedded
	@AttributeOverrides(value =
	{
			@AttributeOverride(name = "id", column = @Column(name = "c_file_id")),
			@AttributeOverride(name = "site", column = @Column(name = "c_file_site", length = 10)) })
	private SiteId fileId;

	/**
	 * JPA uses this.
	 */
	protected UnavailableFileProblem()
	{
	}

	public static void generate(EntityManager em, FileAvailabilityException.Reason reason,
			SiteId fileId, SiteId jobId)
	{
		UnavailableFileProblem problem = findProblem(em, reason, fileId);
		if(null == problem)
		{
			problem = new UnavailableFileProblem();
			// Both fields are set before persist so that later calls with the same reason and file
			// id find this row through findProblem.
			problem.reason = reason;
			problem.fileId = fileId;
			em.persist(problem);
		}

		problem.addJob(em, jobId);
	}

	private static UnavailableFileProblem findProblem(EntityManager em,
			FileAvailabilityException.Reason reason, SiteId fileId)
	{
		Query query = em.createNamedQuery("UnavailableFileProblem.find");
		query.setParameter("reason", reason);
		query.setParameter("fileId", fileId);
		List<UnavailableFileProblem> problems = query.getResultList();
		for(UnavailableFileProblem problem : problems)
			return problem;
		return null;
	}

	@Override
	public boolean checkProblem()
	{
		// Check if the file is still unavailable for transcoding
		StorageBeanRemote storageBean = BeanProxy.generateProxy(StorageBeanRemote.class);
		try
		{
			return !storageBean.checkFileAvailability(fileId,
					File.Operation.TRANSCODE);
		} catch(NotFoundException ex)
		{
			return false;
		}
	}

	@Override
	public JobProblemType generateDocument(EntityManager em)
	{
		JobProblemType document = generateDocumentBase(em);

		document.setType("UnavailableFile");

		ObjectFactory objectFactory = new ObjectFactory();
		KeyValueType fileId = objectFactory.createKeyValueType();
		fileId.setKey("fileId");
		fileId.setValue(this.fileId.toString());

		KeyValueType reason = objectFactory.createKeyValueType();
		reason.setKey("reason");
		// name() is called on reason, so it must be non-null here; reason is added to the data
		// list before fileId.
		reason.setValue(this.reason.name());

		document.getData().add(reason);
		document.getData().add(fileId);
		return document;
	}

	@Override
	public String toString()
	{
		// Reason is left out; only the problem id and the file id appear.
		return Objects.toStringHelper(this).add("id", getId()).add("file", fileId)
				.toString();
	}
}
