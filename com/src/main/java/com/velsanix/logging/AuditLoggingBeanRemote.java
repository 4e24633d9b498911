package com.velsanix.logging;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AuditLogType;

import java.util.Date;

import javax.ejb.Remote;

/** Remote interface for accessing the bean storing request logs.
 * 
 */

@Remote
public interface AuditLoggingBeanRemote {
    /** Get a list of matching entries.
     * This method will do an inclusive match for the interval of start and end dates.
     * 
     * Path filtering use the SQL LIKE keyword. If wildcard is given, it is put after the path.
     * 
     * Valid methods include &quot;PUT&quot;, &quot;POST&quot;, &quot;DELETE&quot;, and &quot;GET&quot; in upper case.
     * 
     * @param start Beginning of time range. 
     * @param end End of time range.
     * @param count Upper limit to number of returned entries. 1 to 1000.
     * @param first How many entries to skip.
     * @param pathString Path of request, matched with SQL LIKE.
     * @param method HTTP method.
     * @param username Username
     * @param wildcard Should a wildcard be appended to the path parameter for starts with filtering.
     * @return List of log entries.
     */
    public AuditLogType getLog(Date start, Date end, int count, Integer first, String pathString, String method, String username, boolean wildcard) throws RequestException;

    /** Get number of entries matching a range.
     * For path and method more, see {@link #getLog(java.util.Date, java.util.Date, int, java.lang.Integer, java.lang.String, java.lang.String, java.lang.String, boolean) }.
     * @param start Beginning of time range. 
     * @param end End of time range.
     * @param pathString Path of request, matched with SQL LIKE.
     * @param method HTTP method.
     * @param username Username
     * @param wildcard Should a wildcard be appended to the path parameter for starts with filtering.
     * @return Number of log entries
     */
    public long countLog(Date start, Date end, String pathString, String method, String username, boolean wildcard) throws RequestException;
}
