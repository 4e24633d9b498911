/*
 * Resource categories, stored by name in ResourceId's c_resourcetype column.
 */
package com.velsanix.job.scheduling;

public enum ResourceType
{
	TRANSCODER,
	STORAGE,
	PRORES
}
