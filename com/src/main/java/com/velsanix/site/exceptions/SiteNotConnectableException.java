/*
 * Checked exception for a failed site connection, optionally naming the site.
 */
package com.velsanix.site.exceptions;

public class SiteNotConnectableException extends Exception {
	public SiteNotConnectableException() {
	}
	
	public SiteNotConnectableException(String sitename) {
		super("Couldn't connect to site " + sitename);
	}
}
