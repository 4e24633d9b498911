/*
 * Local view of the timeline bean, declaring no methods.
 */
package com.velsanix.beans;

import javax.ejb.Local;

@Local
public interface TimelineBeanLocal {
	
}
