/*
 * Puts a one-file clip on a fresh storage and checks its shape document, which has container,
 * video and audio components that point at the same file. The test then adds a new tag to the
 * shape, finds the shape by that tag, removes the tag, and deletes the shape. Every step runs
 * against the deployed beans in one ordered test, because each step relies on the state the step
 * before it left.
 */
package com.velsanix.server.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velsanix.beans.ShapeBeanRemote;
import com.velsanix.beans.ShapeTagBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.ShapeType;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

import org.junit.Test;

/** An item's shape: its document with components and files, its tags, and its removal. */
public class ShapeTest {

    /**
     * User that every fixture call acts as.
     */
    private static final String USER = "admin";

    @Test
    public void shapeIsDescribedTaggedAndRemoved() throws Exception {
        ProjectTestBeanRemote fixture = FinalCutProjectTest.fixture();
        // Media writes a small file into a folder for this test, and a storage is then created
        // over that folder's path.
        File media = Media.folder("shape");
        Media.write(new File(media, "clip.mov"), "clip");
        String storage = fixture.createStorage(media.getPath());
        // The shape comes from Media.movie(250); the path is relative to the storage. clip[0] is
        // the item id and clip[1] is the shape id.
        String[] clip = fixture.createClip(storage, "Clip", Media.movie(250), Arrays.asList("clip.mov"), USER);
        SiteId item = SiteId.generateId(clip[0]);
        SiteId shape = SiteId.generateId(clip[1]);
        ShapeBeanRemote shapes = FinalCutProjectTest.bean(ShapeBeanRemote.class);

        ShapeType document = shapes.getShapeDocument(item, shape, null);
        assertEquals(clip[1], document.getId());
        assertEquals("mov", document.getContainerComponent().getFormat());
        // Width and channel count are those of the shape built by Media.movie.
        assertEquals(1920, document.getVideoComponent().get(0).getResolution().getWidth());
        assertEquals(2, document.getAudioComponent().get(0).getChannelCount());
        assertEquals("clip.mov", document.getContainerComponent().getFile().get(0).getPath());
        // The container and the video component name the same file id, because one file holds
        // both.
        assertEquals(document.getContainerComponent().getFile().get(0).getId(), document.getVideoComponent().get(0).getFile().get(0).getId());
        // An item whose shape has a file is not a placeholder.
        assertFalse(shapes.isPlaceholder(item));

        ShapeTagBeanRemote tags = FinalCutProjectTest.bean(ShapeTagBeanRemote.class);
        String tag = "proxy" + UUID.randomUUID().toString().replace("-", "");
        tags.createTag(tag, RenderJobTest.preset("mp4", "h264", 1000000, "aac", 64000));
        tags.addTagToShape(item, shape, tag);
        // The shape already carries the "original" tag, so after the add the set must hold exactly
        // that tag and the new one.
        assertEquals(new HashSet<String>(Arrays.asList("original", tag)), new HashSet<String>(tags.getTags(item, shape).getUri()));
        // A lookup by the new tag finds only this item's one shape.
        assertEquals(Collections.singletonList(clip[1]), shapes.getShapeURIList(item, Collections.singleton(tag), null).getUri());
        tags.removeTagFromShape(item, shape, tag);
        assertTrue(shapes.getShapeURIList(item, Collections.singleton(tag), null).getUri().isEmpty());

        // After deleteShape, looking up the document must throw NotFoundException.
        shapes.deleteShape(item, shape, false);
        try {
            shapes.getShapeDocument(item, shape, null);
            fail("a removed shape was found");
        } catch (NotFoundException expected) {
            // removed
        }
    }
}
