/*
 * Package-private local view exposing only validateItems.
 */
package com.velsanix.beans;

import javax.ejb.Local;

@Local
interface LicenseBeanLocal {

    boolean validateItems();

}
