/*
 * Empty local EJB view that declares no methods.
 */
package com.velsanix.job;

import javax.ejb.Local;

@Local
public interface FileModificationDateBeanLocal {
}
