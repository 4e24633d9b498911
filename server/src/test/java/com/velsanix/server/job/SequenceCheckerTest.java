package com.velsanix.server.job;

import static org.junit.Assert.assertEquals;

import com.velsanix.beans.JobBeanRemote;
import com.velsanix.beans.SequenceCheckerBeanRemote;
import com.velsanix.beans.TimelineBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.job.JobPackage;
import com.velsanix.server.Deployment;
import com.velsanix.server.Main;
import com.velsanix.tools.ClassToXML;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import org.junit.BeforeClass;
import org.junit.Test;

/** The id-counter check raises a counter that has fallen below the ids in use. */
public class SequenceCheckerTest {

    private static Properties settings;

    @BeforeClass
    public static void start() throws Exception {
        Deployment.setUp();
        settings = Main.settings();
    }

    private static Connection connect() throws SQLException {
        return DriverManager.getConnection(settings.getProperty("velsanix.db.url"),
            settings.getProperty("velsanix.db.user"), settings.getProperty("velsanix.db.password"));
    }

    /**
     * Reads column one of the first row. An empty result throws, since next() is unchecked. MAX
     * over no matching rows gives one NULL row, which getLong reads as 0.
     */
    private static long query(Connection connection, String sql, String parameter) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            statement.setString(1, parameter);
            try (ResultSet result = statement.executeQuery()) {
                result.next();
                return result.getLong(1);
            }
        }
    }

    private static void setCounter(Connection connection, String key, long value) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement("UPDATE sequencetable SET nv = ? WHERE t = ?")) {
            statement.setLong(1, value);
            statement.setString(2, key);
            // The counter row must already exist. An update that matches no row fails here rather
            // than doing nothing.
            assertEquals(1, statement.executeUpdate());
        }
    }

    @Test
    public void aCounterBelowTheIdsInUseIsRaisedAndOneAboveIsLeft() throws Exception {
        // Counter keys are the table name, a hyphen and this site. The id queries filter on the
        // same site.
        String site = settings.getProperty("com.velsanix.site");
        // An item, a job and a timeline, so their tables hold ids of this site.
        SiteId item = ClassToXML.getBean(JobFixtureBeanRemote.class).createItem("admin", null);
        ClassToXML.getBean(JobBeanRemote.class).newTranscodeRangeJob(item, new JobPackage("admin", null, null, null, null, null, null), "0", "10");
        ClassToXML.getBean(TimelineBeanRemote.class).putTimeline(item, "edl", "TITLE: counter");
        try (Connection connection = connect()) {
            String jobKey = "Job-" + site;
            String itemKey = "Item-" + site;
            long jobCounter = query(connection, "SELECT nv FROM sequencetable WHERE t = ?", jobKey);
            long highestJob = query(connection, "SELECT MAX(c_id) FROM t_job WHERE c_site = ?", site);
            long itemCounter = query(connection, "SELECT nv FROM sequencetable WHERE t = ?", itemKey);
            String timelineKey = "timeline-" + site;
            long timelineCounter = query(connection, "SELECT nv FROM sequencetable WHERE t = ?", timelineKey);
            long highestTimeline = query(connection, "SELECT MAX(c_id) FROM t_timeline WHERE c_site = ?", site);
            // Lowering the job and timeline counters to 1 puts them under every id in use, so the
            // check has to raise them.
            setCounter(connection, jobKey, 1);
            setCounter(connection, timelineKey, 1);
            // Raising the item counter 100 past its value makes it one the check has to leave
            // alone.
            setCounter(connection, itemKey, itemCounter + 100);
            try {
                ClassToXML.getBean(SequenceCheckerBeanRemote.class).checkIndices();
                // A raised counter sits one past the highest id, so a highest job id of 42 gives
                // 43.
                assertEquals(highestJob + 1, query(connection, "SELECT nv FROM sequencetable WHERE t = ?", jobKey));
                assertEquals(itemCounter + 100, query(connection, "SELECT nv FROM sequencetable WHERE t = ?", itemKey));
                assertEquals(highestTimeline + 1, query(connection, "SELECT nv FROM sequencetable WHERE t = ?", timelineKey));
            } finally {
                // Only the lowered counters are put back, each to the larger of its saved and
                // current value, so neither ends below where it began.
                setCounter(connection, jobKey, Math.max(jobCounter, query(connection, "SELECT nv FROM sequencetable WHERE t = ?", jobKey)));
                setCounter(connection, timelineKey, Math.max(timelineCounter, query(connection, "SELECT nv FROM sequencetable WHERE t = ?", timelineKey)));
            }
        }
    }
}
