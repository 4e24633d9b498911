/*
 * Null-tolerant close for a FileWorker: a null worker is ignored, and a FileWorkerException from
 * close is logged instead of thrown.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.tools.VidiLogger;

public class FileWorkers {
	
	public static void closeQuietly(FileWorker worker) {
		
		if (worker != null) {
			try {
				worker.close();
			}
			catch (FileWorkerException ex) {
                VidiLogger.log(FileWorkers.class, ex);
            }
		}
		
	}
	
}
