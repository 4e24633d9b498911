/*
 * Remote contract for the JobPoolBean operations: listing pools, updating them from a list
 * document, and deleting one pool or all of them.
 */
package com.velsanix.beans;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.JobPoolListType;

import javax.ejb.Remote;

@Remote
public interface JobPoolBeanRemote {

    JobPoolListType getPoolList();
    
    void updatePools(JobPoolListType document) throws RequestException;
    
    void deleteAllPools() throws RequestException;
    
    /**
     * priorityString selects the pool to delete by its priority.
     */
    void deletePool(String priorityString) throws RequestException;

}
