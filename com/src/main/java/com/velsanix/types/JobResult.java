/*
 * Lists three job results: finished, failed or asynchronous.
 */
package com.velsanix.types;

public enum JobResult {FINISHED,FAILED,ASYNCHRONOUS};
