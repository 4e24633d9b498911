package com.velsanix.types;

/**
 * A job that task data belongs to.
 */
public interface RunnableJob {
    
    public Identifiable getId();
    
}
