package com.velsanix.tools;

public class ApplicationServerHelper {

	public static enum ApplicationServer {Glassfish, JBoss, WAS};
	
	/**
	 * Reads the velsanix.applicationserver system property by case-sensitive substring; checks
	 * run jboss, was, glassfish, so a value containing several matches the first.
	 */
	public static ApplicationServer getServer() {
		String serverprop = System.getProperty("velsanix.applicationserver");
		if (serverprop !=null) {
			if (serverprop.contains("jboss")) return ApplicationServer.JBoss;
			if (serverprop.contains("was")) return ApplicationServer.WAS;
			if (serverprop.contains("glassfish")) return ApplicationServer.Glassfish;
		}
		// Unset or unrecognised values fall back to Glassfish.
		return ApplicationServer.Glassfish;
	}
}
