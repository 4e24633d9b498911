/*
 * Persistent capacity table in which each row pairs a ResourceId with a long requirement value.
 * getSpecification() loads every row with no filter or ordering. Instances compare equal by
 * ResourceId alone.
 */
package com.velsanix.job.scheduling;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "t_resourcespecification")
@NamedQueries(value =
{ @NamedQuery(name = "ResourceSpecification.getSpecification", query = "SELECT s FROM ResourceSpecification s") })
public class ResourceSpecification implements Serializable
{
	@EmbeddedId
	private ResourceId id;

	@Column(name = "c_requirementvalue")
	private long requirementValue;

	// JPA version field for optimistic locking; nothing in this class reads or sets it.
	@Version
	private int v;

	public static List<ResourceSpecification> getSpecification(EntityManager em)
	{
		Query query = em.createNamedQuery("ResourceSpecification.getSpecification");
		return query.getResultList();
	}

	/**
	 * JPA uses this.
	 */
	protected ResourceSpecification()
	{
	}

	// The Long value is unboxed into the primitive field, so passing null throws
	// NullPointerException.
	public ResourceSpecification(ResourceId id, Long value)
	{
		this.id = id;
		this.requirementValue = value;
	}

	public ResourceId getResourceId()
	{
		return id;
	}

	public long getRequirementValue()
	{
		return requirementValue;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj instanceof ResourceSpecification)
		{
			ResourceSpecification other = (ResourceSpecification) obj;
			// The requirement value is ignored, so two rows with the same key but different values
			// are equal; id must be non-null here.
			return id.equals(other.getResourceId());
		} else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		// With a null id the result is 5*29 = 145.
		int hash = 5;
		hash = 29 * hash + (this.id != null ? this.id.hashCode() : 0);
		return hash;
	}

}
