/*
 * Declares a sink for export problems, given directly or as a RequestException.
 */
package com.velsanix.project.format;

import com.velsanix.exceptions.RequestException;

public interface ErrorReporter {
    void reportError(ExportProblem problem) throws RequestException;
    void reportError(RequestException ex) throws RequestException;
}
