/*
 * Exercises the project server's rules and failure paths through its remote beans. The cases cover
 * AAF export of non-OP-Atom clips, an import whose clips match no item, sequence storage per
 * format, timed clip metadata carried into a sequence, refused render jobs, and version
 * definitions and timelines kept one per format. Most tests start from FinalCutProjectTest's
 * sample cut or from placeholder items made by its fixture bean. Some build a sequence document in
 * code with Media's track and segment helpers. Tag and project names carry random parts, and
 * field() tolerates a field left by an earlier run.
 */
package com.velsanix.server.project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.beans.ShapeTagBeanRemote;
import com.velsanix.beans.TimelineBeanRemote;
import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ExportProblemType;
import com.velsanix.generated.ExportRequestType;
import com.velsanix.generated.ExportResponseType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ProjectType;
import com.velsanix.generated.SequenceTrackType;
import com.velsanix.generated.SequenceType;
import com.velsanix.project.Project;
import com.velsanix.project.ProjectBeanRemote;
import com.velsanix.project.SequenceBeanRemote;
import com.velsanix.project.format.ProjectFormatBeanRemote;
import com.velsanix.tools.ClassToXML;
import com.velsanix.types.CollectionContentPackage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;

import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

/**
 * The rules and error paths the project jobs rest on.
 */
public class ProjectRulesTest {

    private static final String USER = "admin";

    /**
     * Wraps the sequence as an XML sequence document, the byte form that setSequence is given for
     * the VELSANIX format.
     */
    private static byte[] document(SequenceType sequence) {
        return ClassToXML.classToXml(new ObjectFactory().createSequenceDocument(sequence)).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The sample cut's second returned id is used as its sequence.
     */
    @Test
    public void aafExportOfClipsThatAreNotOpAtomReportsEachClipAndIsRefused() throws Exception {
        SiteId sequence = SiteId.generateId(FinalCutProjectTest.importCut(FinalCutProjectTest.cut())[1]);
        ProjectFormatBeanRemote formats = FinalCutProjectTest.bean(ProjectFormatBeanRemote.class);

        // Called with true, the export returns a report whose problems must be one invalid-shape
        // per clip, two for this cut. Called with false, it must throw a RequestException naming
        // OP-Atom.
        ExportResponseType report = formats.getSequenceInFormat(sequence, Project.Format.AAF, true, false, new ExportRequestType()).getSecond();
        List<String> problems = new ArrayList<String>();
        for (ExportProblemType problem : report.getProblem()) {
            problems.add(problem.getType());
        }
        assertEquals(Arrays.asList("invalid-shape", "invalid-shape"), problems);

        try {
            formats.getSequenceInFormat(sequence, Project.Format.AAF, false, false, new ExportRequestType());
            fail("exported clips Avid cannot use");
        } catch (RequestException expected) {
            // String.valueOf turns a null message into "null", so the check fails with an
            // assertion rather than a NullPointerException.
            assertTrue(expected.getMessage(), String.valueOf(expected.getMessage()).contains("OP-Atom"));
        }
    }

    @Test
    public void importOfAFileWithAnUnknownClipFailsAndLeavesTheProjectAsItWas() throws Exception {
        // The media path is a random folder under /nowhere, so no clip in the filled cut can match
        // an item. The import must fail with an "is unknown" message.
        FinalCutProjectTest.media();
        Map<String, String> values = new HashMap<String, String>();
        values.put("media", "/nowhere/" + UUID.randomUUID());
        values.put("uuid", UUID.randomUUID().toString());
        File cut = FinalCutProjectTest.file(Media.folder("unknown"), "cut.xml", values);
        ProjectType document = new ProjectType();
        document.setName("ProjectRulesTest " + UUID.randomUUID());
        SiteId project = FinalCutProjectTest.bean(ProjectBeanRemote.class).createProject(document, USER);
        try {
            FinalCutProjectTest.fixture().importToProject(project, cut.toURI(), Project.Format.FINALCUT,
                    FinalCutProjectTest.storageMapping("VX-1", new File("/nowhere")), false, USER);
            fail("imported clips that are no items");
        } catch (InvalidInputException expected) {
            assertTrue(expected.getMessage(), String.valueOf(expected.getMessage()).contains("is unknown"));
        }
        // The project must still be empty after the failed import, showing that nothing was added
        // before the import was refused.
        assertTrue(FinalCutProjectTest.bean(CollectionBeanRemote.class)
                .getCollectionContents(project, null, new CollectionContentPackage()).getContent().isEmpty());
    }

    /**
     * Covers two rules. A sequence may not use its own item as a clip. A VELSANIX document is
     * refused once one is stored, even an identical one, while each FINALCUT set replaces the
     * last.
     */
    @Test
    public void velsanixSequenceIsStoredOnceAndMayNotUseItsOwnItem() throws Exception {
        ProjectTestBeanRemote fixture = FinalCutProjectTest.fixture();
        SequenceBeanRemote sequences = FinalCutProjectTest.bean(SequenceBeanRemote.class);
        String item = fixture.createPlaceholder("self", USER);
        SequenceType self = new SequenceType();
        // One video track showing source track 1 from frame 0 to 25 at sequence frame 0, so its
        // out point is 0 + 25 - 0 = 25.
        Media.segment(Media.track(self, false), item, 1, 0, 0, 25);
        try {
            sequences.setSequence(SiteId.generateId(item), Project.Format.VELSANIX, document(self));
            fail("a sequence used its own item");
        } catch (InvalidInputException expected) {
            // refused
        }

        String other = fixture.createPlaceholder("other", USER);
        String sequence = fixture.createPlaceholder("once", USER);
        SequenceType cut = new SequenceType();
        Media.segment(Media.track(cut, false), other, 1, 0, 0, 25);
        sequences.setSequence(SiteId.generateId(sequence), Project.Format.VELSANIX, document(cut));
        try {
            sequences.setSequence(SiteId.generateId(sequence), Project.Format.VELSANIX, document(cut));
            fail("a sequence document was changed");
        } catch (InvalidInputException expected) {
            // refused
        }
        // Other formats are replaced.
        sequences.setSequence(SiteId.generateId(sequence), Project.Format.FINALCUT, new byte[] {1});
        sequences.setSequence(SiteId.generateId(sequence), Project.Format.FINALCUT, new byte[] {2});
        assertArrayEquals(new byte[] {2}, sequences.getSequenceRepresentation(SiteId.generateId(sequence), Project.Format.FINALCUT));
        // Two representations remain, one VELSANIX and one FINALCUT: the refused write added
        // nothing, and the second FINALCUT write replaced the first.
        assertEquals(2, sequences.getSequenceTypes(SiteId.generateId(sequence)).getSequence().size());
    }

    /**
     * Creates a string field of that name; a RequestException is taken as the field already
     * existing and is ignored.
     */
    private static void field(String name) throws Exception {
        MetadataFieldType field = new MetadataFieldType();
        field.setType(MetadataFieldTypeType.STRING);
        try {
            FinalCutProjectTest.bean(MetadataFieldBeanRemote.class).putMetadataField(field, name);
        } catch (RequestException ex) {
            // made by an earlier run
        }
    }

    /**
     * The clip carries a note from 120 to 150; the sequence shows the clip from frame 100 at frame
     * 0, so each clip frame f lands at f - 100.
     */
    @Test
    public void sequenceTakesTheTimedMetadataOfItsClipsWhereItUsesThem() throws Exception {
        field("projtest_note");
        ProjectTestBeanRemote fixture = FinalCutProjectTest.fixture();
        File media = Media.folder("notes");
        Media.write(new File(media, "noted.mov"), "noted");
        String storage = fixture.createStorage(media.getPath());
        // The note field is copied from the first timespan that FinalCutServerTest.metadata
        // builds, and is placed in a timespan of its own in PAL time.
        MetadataType metadata = FinalCutServerTest.metadata("title", "Noted");
        MetadataType.Timespan noted = new MetadataType.Timespan();
        noted.setStart("120@PAL");
        noted.setEnd("150@PAL");
        noted.getField().addAll(FinalCutServerTest.metadata("projtest_note", "cutaway").getTimespan().get(0).getField());
        metadata.getTimespan().add(noted);
        String clip = fixture.createClip(storage, metadata, Media.movie(1000), Arrays.asList("noted.mov"), USER)[0];

        // The clip's frames 100 to 200 at the start of the sequence: the note at 20 to 50.
        String sequence = fixture.createPlaceholder("noted cut", USER);
        SequenceType cut = new SequenceType();
        // Clip frames 100 to 200 on source track 1 at sequence frame 0, which turns the note's 120
        // to 150 into 20 to 50.
        Media.segment(Media.track(cut, false), clip, 1, 0, 100, 200);
        FinalCutProjectTest.bean(SequenceBeanRemote.class).setSequence(SiteId.generateId(sequence), Project.Format.VELSANIX, document(cut));

        // Only projtest_note is asked for on the sequence item, with times in PAL; each note found
        // is collected as start-end value.
        MetadataListType list = FinalCutProjectTest.bean(MetadataBeanRemote.class).getMetadata(SiteId.generateId(sequence),
                USER, null, "projtest_note", null, null, "PAL", null, null, false, false, null, false);
        List<String> notes = new ArrayList<String>();
        for (MetadataListType.Item item : list.getItem()) {
            for (MetadataType.Timespan timespan : item.getMetadata().getTimespan()) {
                for (MetadataFieldValueType field : timespan.getField()) {
                    if (field.getName().equals("projtest_note")) {
                        notes.add(timespan.getStart() + "-" + timespan.getEnd() + " " + field.getValue().get(0).getValue());
                    }
                }
            }
        }
        // Exactly one note must be found, shifted by the segment's offset and carrying the clip's
        // value.
        assertEquals(Collections.singletonList("20@PAL-50@PAL cutaway"), notes);
    }

    @Test
    public void renderJobIsRefusedForAPresetThatCannotRenderAndAnItemWithoutFabricSequence() throws Exception {
        // Random tag names keep each run's presets apart. This preset has no video or audio
        // bitrate, and the refusal, with its formatted form, must mention both the video bitrate
        // and non-PCM audio.
        String tag = "norender" + UUID.randomUUID().toString().replace("-", "");
        FinalCutProjectTest.bean(ShapeTagBeanRemote.class).createTag(tag, RenderJobTest.preset("mp4", "h264", null, "aac", null));
        SequenceBeanRemote sequences = FinalCutProjectTest.bean(SequenceBeanRemote.class);
        SiteId sequence = SiteId.generateId(FinalCutProjectTest.importCut(FinalCutProjectTest.cut())[1]);
        try {
            sequences.createRenderJob(sequence, tag);
            fail("rendered with a preset lacking bitrates");
        } catch (InvalidInputException expected) {
            String message = String.valueOf(expected.getMessage()) + expected.getFormattedMessage(true);
            assertTrue(message, message.contains("video bitrate"));
            assertTrue(message, message.contains("non-PCM"));
        }

        String tagOk = "render" + UUID.randomUUID().toString().replace("-", "");
        // This preset has both bitrates, so the second call is expected to fail only because the
        // placeholder has no FABRIC sequence.
        FinalCutProjectTest.bean(ShapeTagBeanRemote.class).createTag(tagOk, RenderJobTest.preset("mp4", "h264", 5000000, "aac", 128000));
        String plain = FinalCutProjectTest.fixture().createPlaceholder("no fabric", USER);
        try {
            sequences.createRenderJob(SiteId.generateId(plain), tagOk);
            fail("rendered an item without a Fabric sequence");
        } catch (NotFoundException expected) {
            // no FABRIC sequence
        }
    }

    @Test
    public void versionDefinitionsAreKeptOnePerFormat() throws Exception {
        // The cut's first returned id is used as a version already holding FINALCUT and FABRIC
        // definitions. Two AAF writes must leave one AAF entry with the second bytes, and the
        // CRLF-separated listing must name each format once. Once removed, AAF must not be found.
        SiteId version = SiteId.generateId(FinalCutProjectTest.importCut(FinalCutProjectTest.cut())[0]);
        ProjectBeanRemote projects = FinalCutProjectTest.bean(ProjectBeanRemote.class);
        projects.setVersionDefinition(version, Project.Format.AAF, new byte[] {1, 2});
        projects.setVersionDefinition(version, Project.Format.AAF, new byte[] {3});
        assertArrayEquals(new byte[] {3}, projects.getVersionDefinition(version, Project.Format.AAF));
        assertEquals(new HashSet<String>(Arrays.asList("FINALCUT", "FABRIC", "AAF")),
                new HashSet<String>(Arrays.asList(projects.getVersionDefinitions(version).split("\r\n"))));
        projects.removeVersionDefinition(version, Project.Format.AAF);
        try {
            projects.getVersionDefinition(version, Project.Format.AAF);
            fail("a removed definition was found");
        } catch (NotFoundException expected) {
            // removed
        }
    }

    /**
     * Each format holds one timeline: a second put replaces the first, the CRLF listing names each
     * format once, and a delete works only once. deleteTimelines leaves an empty listing.
     */
    @Test
    public void timelinesArePutReplacedListedAndDeletedPerFormat() throws Exception {
        SiteId item = SiteId.generateId(FinalCutProjectTest.fixture().createPlaceholder("timelines", USER));
        TimelineBeanRemote timelines = FinalCutProjectTest.bean(TimelineBeanRemote.class);
        timelines.putTimeline(item, "edl", "TITLE: first");
        timelines.putTimeline(item, "xmeml", "<xmeml/>");
        timelines.putTimeline(item, "edl", "TITLE: second");
        assertEquals("TITLE: second", timelines.getTimeline(item, "edl"));
        assertEquals(new HashSet<String>(Arrays.asList("edl", "xmeml")),
                new HashSet<String>(Arrays.asList(timelines.getTimelinesCRLF(item).split("\r\n"))));
        timelines.deleteTimeline(item, "edl");
        try {
            timelines.getTimeline(item, "edl");
            fail("a deleted timeline was found");
        } catch (NotFoundException expected) {
            // deleted
        }
        try {
            timelines.deleteTimeline(item, "edl");
            fail("a timeline was deleted twice");
        } catch (NotFoundException expected) {
            // already gone
        }
        timelines.deleteTimelines(item);
        assertEquals("", timelines.getTimelinesCRLF(item));
    }
    @Test
    public void exportPointsClipsAtTheRequestedStoragesBasePath() throws Exception {
        SiteId sequence = SiteId.generateId(FinalCutProjectTest.importCut(FinalCutProjectTest.cut())[1]);
        ExportRequestType request = new ExportRequestType();
        ExportRequestType.Storage storage = new ExportRequestType.Storage();
        storage.setId(FinalCutProjectTest.storageId());
        storage.setPath("file:///Volumes/Media%20Drive");
        request.getStorage().add(storage);
        byte[] exported = FinalCutProjectTest.bean(ProjectFormatBeanRemote.class)
                .getSequenceInFormat(sequence, Project.Format.FINALCUT, false, false, request).getFirst();
        Set<String> paths = new HashSet<String>();
        for (MediaAssetType asset : Assets.allAssets(Media.readFinalCut(exported))) {
            if (!Assets.isSequence(asset)) {
                paths.add(Assets.getOriginalRendition(asset).getEssenceHref());
            }
        }
        assertEquals(new HashSet<String>(Arrays.asList("file://localhost/Volumes/Media%20Drive/interview%20a.mov",
                "file://localhost/Volumes/Media%20Drive/broll.mov")), paths);
    }
}
