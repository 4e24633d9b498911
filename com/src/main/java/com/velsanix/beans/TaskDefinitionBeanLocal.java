/*
 * Local view of the task definition bean; it declares no methods.
 */
package com.velsanix.beans;

import javax.ejb.Local;

@Local
public interface TaskDefinitionBeanLocal {

}
