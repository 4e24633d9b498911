/*
 * Persistent job problem for transcoders being offline that reuses a single row. generate() takes
 * the first existing TranscoderOfflineProblem or persists a new one, and both branches pass the
 * job id to addJob. checkProblem() decides whether the problem still holds from the transcoder
 * revisions reported by the remote resource bean. generateDocument() tags the base document as
 * TranscoderOffline.
 */
package com.velsanix.job.problem;

import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.generated.JobProblemType;
import com.velsanix.tools.BeanProxy;

import java.util.List;
import java.util.Map;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;

@Entity
@DiscriminatorValue("transcoder-offline")
@NamedQueries(value =
{ @NamedQuery(name = "TranscoderOfflineProblem.find", query = "SELECT p FROM TranscoderOfflineProblem p") })
public class TranscoderOfflineProblem extends JobProblem
{
	protected static void generate(EntityManager em, Job job)
	{
		TranscoderOfflineProblem problem = findProblem(em);
		if(null == problem)
		{
			problem = new TranscoderOfflineProblem();
			em.persist(problem);
			problem.addJob(em, job.getId());
		} else
		{
			problem.addJob(em, job.getId());
		}
	}

	protected static TranscoderOfflineProblem findProblem(EntityManager em)
	{
		// Unfiltered query: the loop returns the first row found, or null when the table holds
		// none.
		Query query = em.createNamedQuery("TranscoderOfflineProblem.find");
		List<TranscoderOfflineProblem> problems = query.getResultList();
		for(TranscoderOfflineProblem problem : problems)
			return problem;
		return null;
	}

	@Override
	public boolean checkProblem()
	{
		// The problem persists while no transcoder reports a non-error revision
		ResourceBeanRemote resourceBean = BeanProxy.generateProxy(ResourceBeanRemote.class);
		Map<SiteId, String> transcoderMap = resourceBean.getTranscoderRevision();
		// Returns false at the first entry whose revision is non-null and does not start with
		// ERROR; null and ERROR-prefixed values are skipped. Example: {a="ERROR x", b=null} gives
		// true, and adding c="1.4" gives false. An empty map also gives true.
		for(Map.Entry<SiteId, String> entry : transcoderMap.entrySet())
		{
			if(entry.getValue() != null)
			{
				if(!entry.getValue().startsWith("ERROR"))
					return false;
			}
		}

		return true;
	}

	@Override
	public JobProblemType generateDocument(EntityManager em)
	{
		JobProblemType document = generateDocumentBase(em);
		document.setType("TranscoderOffline");

		return document;
	}
}
