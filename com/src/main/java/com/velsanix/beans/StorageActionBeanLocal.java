/*
 * Empty local EJB view of StorageActionBean; it declares no methods.
 */
package com.velsanix.beans;

import javax.ejb.Local;

@Local
interface StorageActionBeanLocal {
}
