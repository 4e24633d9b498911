/*
 * Raises the per-site id counters in sequencetable so each sits above the highest id already
 * stored in its data table. checkIndices reads every counter key, keeps the text before the first
 * '-' as a prefix, and maps that prefix to a table through populateLookupTable. For each distinct
 * site in that table it compares MAX of the id column with the counter and raises the counter if
 * it is lower. It works over a JDBC connection looked up by the JNDI name vidispinedb, closes it
 * in the finally block, and logs naming and SQL errors instead of throwing them.
 */
package com.velsanix.beans;

import com.velsanix.tools.VidiLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.Stateless;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;

@Stateless
public class SequenceCheckerBean implements SequenceCheckerBeanRemote {

    @PersistenceContext
    private EntityManager em;

    public void checkIndices() {
        Map<String, String> tableLookup = new HashMap<String, String>();
        populateLookupTable(tableLookup);
        Connection connection = null;
        try {
            Context initialContext = new InitialContext();
            DataSource dataSource = (DataSource) initialContext.lookup("vidispinedb");
            connection = dataSource.getConnection();
            String tableQuery = "SELECT t FROM sequencetable";
            ResultSet rsTable = makeQuery(connection, tableQuery);
            while (rsTable.next()) {
                String tableKey = rsTable.getString(1);
                // Counter keys have the form prefix-site; for example 'Item-VX' becomes 'Item',
                // which selects t_item, and the site is later read back from the data table
                // itself.
                tableKey = tableKey.split("-")[0];
                String table = tableLookup.get(tableKey);
                // A prefix with no entry in populateLookupTable is logged and skipped, so a new
                // counter type is only checked once it has an entry there.
                if (table == null) {
                    VidiLogger.log(this, tableKey + " is not yet implemented in SequenceCheckerBean.");
                    continue;
                }
                String siteQuery = null;
                // ChangeSetId counters belong to t_metadataentry but are keyed by the changeset
                // site and id columns rather than c_site and c_id.
                if (tableKey.compareTo("ChangeSetId") == 0) {
                    siteQuery = "SELECT DISTINCT (c_Changeset_site) FROM " + table;
                } else {
                    siteQuery = "SELECT DISTINCT (c_site) FROM " + table;
                }
                ResultSet rsSite = makeQuery(connection, siteQuery);
                while (rsSite.next()) {
                    String site = rsSite.getString(1);
                    String idQuery = null;
                    Long seqId = null;
                    long tableId = 0;
                    // Library ids use a single maximum over the whole table with no site filter,
                    // and the matching counters are all rows whose key starts with Library.
                    if (table.compareTo("t_library") == 0) {
                        idQuery = "SELECT MAX(c_id) FROM " + table;
                    } else if (tableKey.compareTo("ChangeSetId") == 0) {
                        idQuery = "SELECT MAX(c_Changeset_id) FROM " + table + " WHERE c_Changeset_site = '" + site + "'";
                    } else {
                        idQuery = "SELECT MAX(c_id) FROM " + table + " WHERE c_site = '" + site + "'";
                    }
                    ResultSet rsId = makeQuery(connection, idQuery);
                    // MAX over no rows gives SQL NULL, which getLong reads as 0, so an empty table
                    // leaves tableId at 0 and the update target at 1.
                    if (rsId.next()) {
                        tableId = rsId.getLong(1);
                    }
                    String sequencetableQuery;
                    if (table.compareTo("t_library") == 0) {
                        sequencetableQuery = "SELECT MAX(nv) FROM sequencetable WHERE  t LIKE 'Library%'";
                    } else {
                        sequencetableQuery = "SELECT nv FROM sequencetable WHERE  t = '" + tableKey + "-" + site + "'";
                    }
                    ResultSet sequenceId = makeQuery(connection, sequencetableQuery);
                    // seqId is only logged; it stays null when no counter row exists, and for
                    // Library it is the largest of the Library counters.
                    if (sequenceId.next()) {
                        seqId = sequenceId.getLong(1);
                    }
                    String whereClause = "t = '" + tableKey + "-" + site + "'";
                    if (table.compareTo("t_library") == 0) {
                        whereClause = "t LIKE 'Library%'";
                    }
                    // The nv < target guard means counters only ever move up: with MAX(c_id) = 41
                    // and nv = 30 the row is set to 42, while nv = 50 matches no row and n is 0.
                    String updateTableQuery = "UPDATE sequencetable SET nv = " + (tableId + 1) + " WHERE nv < " + (tableId + 1) + " AND " + whereClause;
                    VidiLogger.log(this, updateTableQuery + "  (old value was " + seqId + ")");
                    // A failed update is logged inside makeUpdate and counts as 0, so the loop
                    // goes on to the next site; a failed query instead throws to the SQLException
                    // catch and ends the whole run.
                    int n = makeUpdate(connection, updateTableQuery);
                    if (n > 0) {
                        VidiLogger.log(this, "Update: " + n);
                    }
                }
            }
        } catch (NamingException ex) {
            VidiLogger.log(this, ex);
        } catch (SQLException ex) {
            VidiLogger.log(this, ex);
        } finally {
            if (connection != null) {
                try {
                    connection.close();
                } catch (SQLException ex) {
                    VidiLogger.log(this, ex);
                }
            }
        }
    }

    /**
     * Opens a new Statement on the shared connection for each call and returns its open ResultSet,
     * which the caller reads while further queries run.
     */
    private ResultSet makeQuery(Connection connection, String query) throws SQLException {
        Statement st = connection.createStatement();
        return st.executeQuery(query);
    }

    /**
     * Gives the number of rows changed, or 0 after logging when the statement fails.
     */
    private int makeUpdate(Connection connection, String query) {
        ResultSet rs = null;
        try {
            Statement st = connection.createStatement();
            return st.executeUpdate(query);
        } catch (SQLException ex) {
            VidiLogger.log(this, ex);
        }
        return 0;
    }

    /**
     * Maps the counter key prefix to its table name. Keys must match sequencetable exactly,
     * including "timeline" and "StMethod".
     */
    private void populateLookupTable(Map<String, String> tableLookup) {
        tableLookup.put("File", "t_file");
        tableLookup.put("Item", "t_item");
        tableLookup.put("AccessControl", "t_accesscontrol");
        // ChangeSetId and MetadataEntry both point at t_metadataentry; checkIndices tells them
        // apart by key and uses the changeset columns for ChangeSetId.
        tableLookup.put("ChangeSetId", "t_metadataentry");
        tableLookup.put("Component", "t_component");
        tableLookup.put("Job", "t_job");
        tableLookup.put("Library", "t_library");
        tableLookup.put("Metadata", "t_metadata");
        tableLookup.put("MetadataEntry", "t_metadataentry");
        tableLookup.put("Resource", "t_resource");
        tableLookup.put("Shape", "t_shape");
        tableLookup.put("StMethod", "t_storagemethod");
        tableLookup.put("Storage", "t_storage");
        tableLookup.put("StorageRule", "t_storagerule");
        tableLookup.put("Collection", "t_collection");
        tableLookup.put("Transfer", "t_transfer");
        tableLookup.put("ItemRelation", "t_item_relation");
        tableLookup.put("sequence", "t_sequence");
        tableLookup.put("Project", "t_project");
        tableLookup.put("FieldAccessControl", "t_fieldaccesscontrol");
        tableLookup.put("ImportSettings", "t_importsettings");
        tableLookup.put("timeline", "t_timeline");
        tableLookup.put("Notification", "t_notification");
        tableLookup.put("AutoImportRule", "t_autoimportrule");
        tableLookup.put("ProjectVersion", "t_projectversion");
        tableLookup.put("MetadataLock", "t_metadatalock");
    }
}
