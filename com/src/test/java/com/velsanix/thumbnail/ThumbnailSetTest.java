/*
 * Exercises thumbnail sets through ThumbnailManager on a temporary folder: creating, filling,
 * reopening, querying and erasing a set, with regular and poster images kept apart and an optional
 * hash check on reads. A second test writes a set in an older table layout straight through JDBC
 * and checks that opening it and creating over it keep its row.
 */
package com.velsanix.thumbnail;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.Pair;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ThumbnailSetTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Standalone mode must be set before any manager reads its configuration.
     */
    @BeforeClass
    public static void standAlone() {
        PropertyLookup.useStandAloneModeForTestingPurposes();
    }

    private ThumbnailManager manager() {
        // The rule gives each test a new empty folder, so sets never carry over between tests.
        return ThumbnailManagerFactory.getThumbNailManager(folder.getRoot().toURI().toString());
    }

    @Test
    public void storesFramesAndReturnsThem() throws Exception {
        ThumbnailManager manager = manager();
        // A set that does not exist opens as null.
        assertNull(manager.openDB("VX-1"));

        ThumbnailSet set = manager.createDB("VX-1", false);
        assertNotNull(set);
        // At 25 frames per second these are the frames at one and two seconds.
        TimeCode first = TimeCode.generate("25@PAL");
        TimeCode second = TimeCode.generate("50@PAL");
        // Inserted out of time order; the later frame goes in first.
        assertTrue(set.insertImage(second, new byte[]{3, 4}, false, 0));
        assertTrue(set.insertImage(first, new byte[]{1, 2}, false, 0));
        // Inserting a frame again replaces it.
        assertTrue(set.insertImage(first, new byte[]{5}, false, 0));
        // The poster flag keeps a separate image for the same frame, as in the (frame, poster) key
        // of the old table.
        assertTrue(set.insertImage(first, new byte[]{9}, true, 0));
        set.close();

        set = manager.openDB("VX-1");
        Pair<TimeCode, String>[] frames = set.getFrames(false, 0);
        // Two frames: the poster image is not counted when posters are not asked for.
        assertEquals(2, frames.length);
        // The earlier frame comes back first although it was inserted second.
        assertEquals(first.toTimeInstant(), frames[0].getFirst().toTimeInstant());
        // A null hash skips the check, a matching hash returns the image and any other hash
        // returns null.
        assertArrayEquals(new byte[]{5}, set.getImage(first, false, null, 0));
        assertArrayEquals(new byte[]{5}, set.getImage(first, false, frames[0].getSecond(), 0));
        assertNull(set.getImage(first, false, "another hash", 0));
        assertArrayEquals(new byte[]{9}, set.getImage(first, true, null, 0));

        assertTrue(set.deleteImage(second, false, 0));
        assertEquals(1, set.getFrames(false, 0).length);
        set.close();

        // Erasing removes the set, so it can no longer be opened.
        manager.eraseDB("VX-1");
        assertNull(manager.openDB("VX-1"));
    }

    @Test
    public void givesOldSetsTheVersionColumn() throws Exception {
        // A set from before versions: its table lacks the version column.
        Class.forName("smallsql.database.SSDriver");
        // Put where the manager looks for id VX-2, so openDB below finds this set.
        String name = folder.getRoot().toURI() + "/VX-2";
        try (Connection con = DriverManager.getConnection("jdbc:smallsql:" + name + "?create=true")) {
            // The old layout has frame, image, hash and poster columns only.
            con.prepareCall("create table img (frame varchar(256), c1 longvarbinary, hash varchar(256), poster boolean, primary key (frame, poster), unique (frame, poster))").execute();
            // X'0102' is a binary literal holding the bytes 1 and 2.
            con.prepareCall("insert into img (frame, c1, hash, poster) values ('25@PAL', X'0102', 'h', false)").execute();
            con.commit();
        }

        // Opening the old set works and reads its row with hash "h".
        ThumbnailSet set = manager().openDB("VX-2");
        assertNotNull(set);
        Pair<TimeCode, String>[] frames = set.getFrames(false, 0);
        assertEquals(1, frames.length);
        assertArrayEquals(new byte[]{1, 2}, set.getImage(TimeCode.generate("25@PAL"), false, "h", 0));
        set.close();

        // Creating over an existing set keeps it.
        set = new ThumbnailSetImpl(name, true);
        // The one old row is still there.
        assertEquals(1, set.getFrames(false, 0).length);
        set.close();
    }
}
