/*
 * Embeddable composite key naming one measurable resource: its site id, its ResourceType and the
 * RequirementKey it measures. ResourceSpecification uses it as its embedded id. It is compared by
 * value, with equals and hashCode both covering all three fields, so instances can serve as map
 * keys.
 */
package com.velsanix.job.scheduling;

import com.velsanix.db.SiteId;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Embeddable
public class ResourceId implements Serializable
{
	@Embedded
	@AttributeOverrides(value =
	{
			@AttributeOverride(name = "id", column = @Column(name = "c_resource_id")),
			@AttributeOverride(name = "site", column = @Column(name = "c_resource_site", length = 10)) })
	private SiteId resourceId;

	/**
	 * Both enum columns store the constant name, limited to 30 characters.
	 */
	@Column(name = "c_resourcetype", length = 30)
	@Enumerated(EnumType.STRING)
	private ResourceType resourceType;

	@Column(name = "c_requirementkey", length = 30)
	@Enumerated(EnumType.STRING)
	private RequirementKey requirementKey;

	/**
	 * JPA uses this.
	 */
	protected ResourceId()
	{

	}

	public ResourceId(SiteId resourceId, ResourceType resourceType,
			RequirementKey requirementKey)
	{
		this.resourceId = resourceId;
		this.resourceType = resourceType;
		this.requirementKey = requirementKey;
	}

	public SiteId getResourceId()
	{
		return this.resourceId;
	}

	public ResourceType getResourceType()
	{
		return this.resourceType;
	}

	public RequirementKey getRequirementKey()
	{
		return this.requirementKey;
	}

	@Override
	public String toString()
	{
		// Tab-separated type, site id and requirement key.
		return resourceType + "\t" + resourceId + "\t" + requirementKey;
	}

	@Override
	public boolean equals(Object o)
	{
		// All three fields of this instance are dereferenced, so they must be non-null; a null
		// argument fails the instanceof test and yields false.
		if(o instanceof ResourceId)
		{
			ResourceId other = (ResourceId) o;
			return resourceId.equals(other.getResourceId())
					&& resourceType.equals(other.getResourceType())
					&& requirementKey.equals(other.getRequirementKey());
		} else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		// Folds the three fields with multiplier 89 from a seed of 7, and a null field adds 0:
		// with all three null the result is 89*(89*(89*7)) = 4934783.
		int hash = 7;
		hash = 89 * hash + (this.resourceId != null ? this.resourceId.hashCode() : 0);
		hash = 89 * hash
				+ (this.resourceType != null ? this.resourceType.hashCode() : 0);
		hash = 89 * hash
				+ (this.requirementKey != null ? this.requirementKey.hashCode() : 0);
		return hash;
	}
}
