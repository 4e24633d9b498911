/*
 * Remote business interface exposing the crash test bean's single operation.
 */
package com.velsanix.testing;

import javax.ejb.Remote;

@Remote
public interface CrashBeanRemote {
    String doStuff();
}
