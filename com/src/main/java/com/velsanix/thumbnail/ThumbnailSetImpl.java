/*
 * Stores thumbnail images in an embedded SmallSQL database as table img, one row per (frame,
 * poster, version) holding the bytes and their checksum. The constructor loads the driver and
 * opens or creates the database. It then migrates an older table that lacks the version column and
 * prepares five statements that the other methods reuse. Every operation holds a lock object
 * shared by all instances on the same name, because the connection and statements are shared
 * mutable state. SQL errors are logged and turned into false or null returns. close releases the
 * statements and the connection.
 */
package com.velsanix.thumbnail;

import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.MD5CheckSum;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.HashMap;
import java.util.logging.Level;

class ThumbnailSetImpl implements ThumbnailSet {

    /**
     * One lock object per database name, shared by all instances opened on that name, so separate
     * instances never use one database at the same time; the weak values let unused lock objects
     * be collected, and getLock then drops their entries.
     */
    private static final Map<String, Reference<Object>> locks = new HashMap<String, Reference<Object>>();
    /**
     * One connection per instance; each write method calls commit itself after its statements.
     */
    Connection con;
    PreparedStatement deleteStatement;
    PreparedStatement insertStatement;
    PreparedStatement getStatement;
    PreparedStatement getHashStatement;
    PreparedStatement getFramesStatement;
    /**
     * Shared with every other live instance on the same database name through getLock, and guards
     * con and all the statements.
     */
    final Object lock;

    /**
     * name is the database location inserted into the SmallSQL URL, and create=true also creates
     * the img table.
     */
    ThumbnailSetImpl(String name, boolean create) throws ClassNotFoundException, SQLException {
        lock = getLock(name);
        synchronized (lock) {
            con = null;
            try {
                // Loading the driver class lets DriverManager resolve jdbc:smallsql URLs.
                Class.forName("smallsql.database.SSDriver");
                // For example, name "/data/x" with create true gives
                // "jdbc:smallsql:/data/x?create=true".
                con = DriverManager.getConnection("jdbc:smallsql:" + name + "?create=" + create);
                if (create) {
                    con.prepareCall("create table img (frame varchar(256), c1 longvarbinary, hash varchar(256), poster boolean, version integer, primary key (frame, poster, version), unique (frame, poster, version))").execute();
                    con.commit();
                }
            } catch (SQLException ex) {
                // An existing img table is tolerated by matching the driver's message text, so
                // creating over an existing location keeps its rows. Any other error closes the
                // connection and is rethrown.
                if (ex.getMessage().contains("[SmallSQL]Table or View 'img' already exists")) {
                    VidiLogger.log(this, "Caught: " + ex.getMessage());
                } else {
                    VidiLogger.log(this, "Did not catch: " + ex.getMessage());
                    if (con != null) {
                        con.close();
                    }
                    throw ex;
                }
            }
            // Migration runs on every open, after any creation, so an old table gains the version
            // column before statements that reference it are prepared.
            if (tableUpdateNeeded()) {
                updateTable();
            }
            deleteStatement = con.prepareStatement("DELETE FROM img WHERE frame=? AND poster=? AND version=?");
            insertStatement = con.prepareStatement("INSERT INTO img (frame, hash, c1, poster, version) VALUES (?,?,?,?,?)");
            // The hash is bound to both placeholders, so a null hash matches any stored row and a
            // non-null hash must match exactly.
            getStatement = con.prepareStatement("SELECT c1 FROM img WHERE frame=? AND poster=? AND version=? AND (hash=? OR ? IS NULL)");
            getFramesStatement = con.prepareStatement("SELECT frame, hash FROM img WHERE poster=? AND version=? ORDER BY frame");
            getHashStatement = con.prepareStatement("SELECT hash FROM img WHERE frame=? AND poster=? AND version=?");
        }
    }

    /**
     * Detects the old schema by selecting the version column and matching the driver's error text;
     * any other SQL error counts as no update needed.
     */
    private boolean tableUpdateNeeded() {
        synchronized (lock) {
            try {
                con.prepareCall("SELECT version FROM img").execute();
            } catch (SQLException ex) {
                if (ex.getMessage().contains("[SmallSQL]Invalid column name 'version'")) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Rebuilds img with the version column by copying its rows through img_backup. A failure is
     * only logged, and the constructor then goes on to prepare its statements.
     */
    private void updateTable() {
        synchronized (lock) {

            try {
                con.prepareCall("CREATE TABLE img_backup (frame varchar(256), c1 longvarbinary, hash varchar(256), poster boolean, primary key (frame, poster), unique (frame, poster))").execute();
                con.prepareCall("INSERT INTO img_backup SELECT frame,c1,hash,poster FROM img").execute();
                con.prepareCall("DROP TABLE img").execute();
                con.prepareCall("CREATE TABLE img (frame varchar(256), c1 longvarbinary, hash varchar(256), poster boolean, version integer, primary key (frame, poster, version), unique (frame, poster, version))").execute();
                // Each copied row gets version 0, so old images are found by callers asking for
                // version 0.
                con.prepareCall("INSERT INTO img SELECT frame,c1,hash,poster,0 FROM img_backup").execute();
                con.prepareCall("DROP TABLE img_backup").execute();
                con.commit();
            } catch (SQLException ex) {
                VidiLogger.log(this, Level.SEVERE, ex);
            }
        }
    }

    /**
     * Acts as a replace: the row with the same key is deleted first, so the primary key on (frame,
     * poster, version) never rejects a repeat insert. One commit follows both statements.
     */
    @Override
    public boolean insertImage(TimeCode frame, byte[] image, boolean poster, int version) {
        synchronized (lock) {
            try {
                VidiLogger.log(this, "deleteStatement: " + (deleteStatement == null) + "frame: " + (frame == null));
                deleteStatement.setString(1, frame.toTimeInstant());
                deleteStatement.setBoolean(2, poster);
                deleteStatement.setInt(3, version);
                deleteStatement.execute();
                insertStatement.setString(1, frame.toTimeInstant());
                // The stored checksum is what getHash returns and what getImage compares its hash
                // argument against.
                insertStatement.setString(2, MD5CheckSum.generateChecksum(image));
                insertStatement.setBytes(3, image);
                insertStatement.setBoolean(4, poster);
                insertStatement.setInt(5, version);
                VidiLogger.log(this, "insert:" + MD5CheckSum.generateChecksum(image) + " " + insertStatement + " / " + frame.toTimeInstant());
                insertStatement.execute();
                con.commit();
                return true;
            } catch (SQLException ex) {
                VidiLogger.log(this, ex);
                return false;
            }
        }

    }

    /**
     * Returns the bytes of the first matching row. It returns null when no row matches, when a
     * non-null hash differs, or on an SQL error. The finally block closes the result set even on
     * the early returns.
     */
    @Override
    public byte[] getImage(TimeCode frame, boolean poster, String hash, int version) {
        synchronized (lock) {
            ResultSet rs = null;
            try {
                getStatement.setString(1, frame.toTimeInstant());
                getStatement.setBoolean(2, poster);
                getStatement.setInt(3, version);
                getStatement.setString(4, hash);
                getStatement.setString(5, hash);
                rs = getStatement.executeQuery();
                if (!rs.next()) {
                    return null;
                }
                return rs.getBytes(1);
            } catch (SQLException ex) {
                VidiLogger.log(this, ex);
                return null;
            } finally {
                close(rs);
            }
        }
    }

    /**
     * con is set to null after closing, so a repeated call closes the statements again but skips
     * the connection.
     */
    @Override
    public void close() {
        synchronized (lock) {
            close(deleteStatement);
            close(insertStatement);
            close(getStatement);
            close(getFramesStatement);
            if (con == null) {
                return;
            }
            try {
                con.close();
            } catch (SQLException ex) {
                VidiLogger.log(this, ex);
            }
            con = null;
        }
    }

    /**
     * The query orders rows by frame text, but the TreeSet re-sorts them by Pair's natural
     * ordering and keeps one of any pairs it considers equal. The result is empty when there are
     * no rows and null on an SQL error.
     */
    @Override
    public Pair<TimeCode, String>[] getFrames(boolean poster, int version) {
        synchronized (lock) {
            ResultSet rs = null;
            try {
                getFramesStatement.setBoolean(1, poster);
                getFramesStatement.setInt(2, version);
                rs = getFramesStatement.executeQuery();
                SortedSet<Pair<TimeCode, String>> li = new TreeSet<Pair<TimeCode, String>>();
                while (rs.next()) {
                    li.add(new Pair<TimeCode, String>(TimeCode.generate(rs.getString(1)), rs.getString(2)));
                }
                // toArray with a raw Pair[0] gives the generic array type through an unchecked
                // conversion.
                return li.toArray(new Pair[0]);

            } catch (SQLException ex) {
                VidiLogger.log(this, ex);
                return null;
            } finally {
                close(rs);
            }
        }
    }

    /**
     * Deleting a key that has no row still commits and returns true; false means only an SQL
     * error.
     */
    @Override
    public boolean deleteImage(TimeCode frame, boolean poster, int version) {
        synchronized (lock) {
            try {
                deleteStatement.setString(1, frame.toTimeInstant());
                deleteStatement.setBoolean(2, poster);
                deleteStatement.setInt(3, version);
                deleteStatement.execute();
                con.commit();
                return true;
            } catch (SQLException ex) {
                VidiLogger.log(this, ex);
                return false;
            }
        }
    }

    /**
     * Overload with hash before poster and no version; it is not part of ThumbnailSet and always
     * throws.
     */
    public byte[] getImage(TimeCode timecode, String hash, boolean poster) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Null is ignored and a close failure is only logged, so the cleanup that follows still runs.
     */
    private void close(ResultSet resultSet) {
        if (resultSet != null) {
            try {
                resultSet.close();
            } catch (SQLException ex) {
                VidiLogger.log(this, ex);
            }
        }
    }

    /**
     * Null is ignored and a close failure is only logged, so close() can go on to the remaining
     * statements and the connection.
     */
    private void close(PreparedStatement statement) {
        if (statement != null) {
            try {
                statement.close();
            } catch (SQLException ex) {
                VidiLogger.log(this, ex);
            }
        }
    }

    /**
     * Reuses the live lock for the name or makes a new one if none exists or it was collected;
     * guarded by the map's monitor because HashMap is not thread-safe.
     */
    private static Object getLock(String name) {

        synchronized (locks) {
            Object lock = null;
            final Reference<Object> ref = locks.get(name);
            if (ref != null) {
                lock = ref.get();
            }
            if (lock == null) {
                // The purge runs only when a new lock is made. For example, once every instance on
                // "a" has been collected, the next new lock for any name removes the "a" entry.
                locks.values().removeIf(r -> r.get() == null);
                lock = new Object();
                // The map holds the lock only weakly, so it lives as long as some instance's lock
                // field refers to it. Instances alive at the same time on one name therefore
                // receive the same object.
                locks.put(name, new WeakReference<Object>(lock));
            }
            return lock;
        }
    }

    /**
     * Looks up the stored checksum for one key and returns null when no row matches or on an SQL
     * error.
     */
    @Override
    public String getHash(TimeCode frame, boolean poster, int version) {
        synchronized (lock) {
            ResultSet rs = null;
            try {
                getHashStatement.setString(1, frame.toTimeInstant());
                getHashStatement.setBoolean(2, poster);
                getHashStatement.setInt(3, version);
                rs = getHashStatement.executeQuery();
                if (!rs.next()) {
                    return null;
                }
                return rs.getString(1);
            } catch (SQLException ex) {
                VidiLogger.log(this, ex);
                return null;
            } finally {
                close(rs);
            }       
        }
    }
}
