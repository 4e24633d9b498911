/*
 * No-argument hook that CallbackCollection invokes when its contents change.
 */
package com.velsanix.tools;

public interface Callbackable {
	public void callback();
}
