/*
 * Remote interface through which tests run the setup steps that follow the licence check.
 */
package com.velsanix.server;

import com.velsanix.exceptions.RequestException;
import javax.ejb.Remote;

@Remote
public interface SetupTestBeanRemote {

    String setupBehindLicence() throws RequestException;
}
