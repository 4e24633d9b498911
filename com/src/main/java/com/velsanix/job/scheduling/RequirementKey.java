/*
 * Requirement kinds, stored by name in ResourceId's c_requirementkey column.
 */
package com.velsanix.job.scheduling;

public enum RequirementKey
{
	STORAGE_BANDWIDTH,
	HD_STREAMS,
	SD_STREAMS,
	HD_REALTIME_STREAMS,
	PRORES_CONVERSION
}
