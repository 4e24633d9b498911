package com.velsanix.job.scheduling;

import com.velsanix.db.SiteId;
import com.velsanix.db.SiteIdShortShortIndex;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.types.JobStateType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;

/**
 * Each row holds one job step's claim on a resource. The findUsedResources query sums the claims
 * per ResourceId.
 */
@Entity
@Table(name = "t_usedresource")
@NamedQueries(value =
{
		@NamedQuery(name = "UsedResource.findUsedResources", query = "SELECT r.resource, SUM(r.requirementValue) FROM UsedResource r GROUP BY r.resource"),
		// references JobStepResult, not JobState
		@NamedQuery(name = "UsedResource.updateUsedResources", query = "DELETE FROM UsedResource r WHERE NOT EXISTS (SELECT 1 FROM JobStepResult jsr WHERE jsr.id = r.jobId AND jsr.state IN (:states))"),
		// references JobStepResult, not JobState
		@NamedQuery(name = "UsedResource.findExpiredResources", query = "SELECT r FROM UsedResource r WHERE NOT EXISTS (SELECT 1 FROM JobStepResult jsr WHERE jsr.id = r.jobId AND jsr.state IN (:states))") })
public class UsedResource implements Serializable
{
	// Generated surrogate identifier for the entity, separate from the job id.
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	@Embedded
	private ResourceId resource;

	@Embedded
	private SiteIdShortShortIndex jobId;

	@Column(name = "c_requirementvalue", nullable = false)
	private long requirementValue;

	/**
	 * Returns the specified resources minus the used ones; only positive
	 * amounts are included.
	 * 
	 * @param em
	 * @return Resources which are specified minus used
	 * @throws InternalServerErrorException
	 */
	public static Map<ResourceId, Long> getAvailableResources(EntityManager em)
			throws RequestException
	{
		Map<ResourceId, Long> usedResources = getUsedResources(em);
		List<ResourceSpecification> specification = ResourceSpecification
				.getSpecification(em);

		Map<ResourceId, Long> result = new HashMap<>();

		for(ResourceSpecification specificationEntry : specification)
		{
			long value = 0;
			// A resource with no claims counts as fully free.
			if(usedResources.containsKey(specificationEntry.getResourceId()))
			{
				value = usedResources.get(specificationEntry.getResourceId());
			}

			// Example: a capacity of 10 with 7 in use leaves 3. A capacity of 10 with 12 in use
			// leaves -2, which is left out.
			value = specificationEntry.getRequirementValue() - value;

			if(value > 0)
				result.put(specificationEntry.getResourceId(), value);
		}

		return result;
	}

	/**
	 * Finds used resources whose job step is no longer ready or started
	 * (references JobStepResult, not JobState).
	 * 
	 * @param em
	 */
	public static List<UsedResource> findExpiredResources(EntityManager em)
	{
		Query query = em.createNamedQuery("UsedResource.findExpiredResources");
		// Same live-state set as updateUsedResource; keep the two in step so expired rows match
		// what gets deleted.
		Set<JobStateType> states = new HashSet<>();
		states.add(JobStateType.READY);
		states.add(JobStateType.STARTED);
		states.add(JobStateType.STARTED_ASYNCHRONOUS);
		query.setParameter("states", states);
		return query.getResultList();
	}

	/**
	 * Deletes used resources whose job step is no longer ready or started
	 * (references JobStepResult, not JobState).
	 * 
	 * @param em
	 */
	public static void updateUsedResource(EntityManager em)
	{
		Query query = em.createNamedQuery("UsedResource.updateUsedResources");
		Set<JobStateType> states = new HashSet<>();
		states.add(JobStateType.READY);
		states.add(JobStateType.STARTED);
		states.add(JobStateType.STARTED_ASYNCHRONOUS);
		query.setParameter("states", states);
		query.executeUpdate();
	}

	/**
	 * Get used resources as map with current used amount of resource.
	 * 
	 * @param em
	 * @throws InternalServerErrorException
	 */
	public static Map<ResourceId, Long> getUsedResources(EntityManager em)
			throws RequestException
	{
		Map<ResourceId, Long> result = new HashMap<>();
		Query query = em.createNamedQuery("UsedResource.findUsedResources");
		try
		{
			List<Object[]> entries = query.getResultList();
			for(Object[] o : entries)
			{
				ResourceId id = (ResourceId) o[0];
				// SUM over a long column is expected to come back as Long; any other type lands in
				// the ClassCastException handler below.
				Long value = (Long) o[1];
				result.put(id, value);
			}

			return result;
		} catch(ClassCastException ex)
		{
			// Unexpected result row shapes are reported as internal server errors.
			throw new InternalServerErrorException(ex);
		} catch(ArrayIndexOutOfBoundsException ex)
		{
			throw new InternalServerErrorException(ex);
		}
	}

	public SiteId getJobId()
	{
		return this.jobId.getId();
	}

	public Short getStep()
	{
		return this.jobId.getIndex();
	}

	public Short getRetryCount()
	{
		// The second short index of the job key holds the retry count and the first holds the
		// step.
		return this.jobId.getIndex2();
	}

	public UsedResource(SiteIdShortShortIndex jobId, ResourceId resourceId,
			long requirementValue)
	{
		this.jobId = jobId;
		this.resource = resourceId;
		this.requirementValue = requirementValue;
	}

	/**
	 * Default constructor for JPA.
	 */
	protected UsedResource()
	{

	}

	@Override
	public String toString()
	{
		return getJobId() + " " + jobId.toString() + " " + resource.toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj instanceof UsedResource)
		{
			UsedResource other = (UsedResource) obj;

			// This compares the embedded key with the other entity's embedded key of the same
			// SiteIdShortShortIndex type.
			return this.jobId.equals(other.jobId);
		} else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		int hash = 3;
		// The hash comes from the job key alone; the resource and value are not part of it.
		hash = 59 * hash + (this.jobId != null ? this.jobId.hashCode() : 0);

		return hash;
	}

	public long getId()
	{
		// Unboxing throws a NullPointerException before the entity is persisted and its id
		// generated.
		return id;
	}
}
