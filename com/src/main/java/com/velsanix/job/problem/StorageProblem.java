/*
 * Persistent job problem for a storage outage that reuses a single row. generate() looks up any
 * existing StorageProblem, persists a new one only when none is found, and then passes the job id
 * to addJob. checkProblem() asks the remote storage bean whether storage works, and
 * generateDocument() tags the base document with the type StorageProblem.
 */
package com.velsanix.job.problem;

import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.db.Job;
import com.velsanix.generated.JobProblemType;
import com.velsanix.tools.BeanProxy;

import java.util.List;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;

@Entity
@DiscriminatorValue("storage")
@NamedQueries(value =
{ @NamedQuery(name = "StorageProblem.find", query = "SELECT p FROM StorageProblem p") })
public class StorageProblem extends JobProblem
{
	protected static void generate(EntityManager em, Job job)
	{
		StorageProblem problem = findProblem(em);
		if(null == problem)
		{
			problem = new StorageProblem();
			em.persist(problem);
		}

		problem.addJob(em, job.getId());
	}

	protected static StorageProblem findProblem(EntityManager em)
	{
		// The query has no filter, so the loop returns the first of all StorageProblem rows, or
		// null when there are none.
		Query query = em.createNamedQuery("StorageProblem.find");
		List<StorageProblem> problems = query.getResultList();
		for(StorageProblem problem : problems)
			return problem;
		return null;
	}

	/**
	 * JPA uses this.
	 */
	protected StorageProblem()
	{
	}

	@Override
	public boolean checkProblem()
	{
		// Check if cluster has storage which is working
		StorageBeanRemote storageBean = BeanProxy.generateProxy(StorageBeanRemote.class);
		// True means the problem still holds, because it is the negation of the availability
		// check.
		return !storageBean.checkStorageAvailability();
	}

	@Override
	public JobProblemType generateDocument(EntityManager em)
	{
		JobProblemType document = generateDocumentBase(em);
		document.setType("StorageProblem");
		return document;
	}
}
