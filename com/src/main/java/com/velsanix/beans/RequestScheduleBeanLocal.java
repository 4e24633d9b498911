/*
 * Local view exposing only callRequests, which runs scheduled requests.
 */
package com.velsanix.beans;

import javax.ejb.Local;

@Local
public interface RequestScheduleBeanLocal {

    public void callRequests();

}
