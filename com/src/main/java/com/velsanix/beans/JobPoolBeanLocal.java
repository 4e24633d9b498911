/*
 * Empty local business interface that declares no methods.
 */
package com.velsanix.beans;

import javax.ejb.Local;

@Local
public interface JobPoolBeanLocal {
}
