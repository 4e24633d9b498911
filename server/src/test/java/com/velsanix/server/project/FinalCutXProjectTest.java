/*
 * Checks a Final Cut Pro X project round trip against a running server. A class-wide setup writes
 * two small media files into a temporary folder, registers that folder as a storage and creates
 * one clip item per file. Each test then fills the promo.fcpxml template with that folder and
 * fresh ids. The first test inspects the file, imports it into a new project version, finds the
 * sequence item it made, and exports it as Final Cut Pro X and as normalized Fabric, comparing
 * each timeline with the file's own. The second test imports the sequence alone and checks the
 * clip uids in the export.
 */
package com.velsanix.server.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.generated.ExportRequestType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.generated.ProjectType;
import com.velsanix.project.Project;
import com.velsanix.project.ProjectBeanRemote;
import com.velsanix.project.format.ProjectFormatBeanRemote;
import com.velsanix.server.Deployment;
import com.velsanix.types.ItemContentPackage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

/**
 * A Final Cut Pro X project file imported into a project, inspected against the items whose files
 * it uses, and exported again as Final Cut Pro X and as Fabric, keeps its clips and timings.
 */
public class FinalCutXProjectTest {

    private static final String USER = "admin";

    private static ProjectTestBeanRemote fixture;
    private static File media;
    private static String storage;
    private static String interview;
    private static String broll;

    /**
     * The media files hold only short text, so the server knows them through the shapes given
     * here. Interview is a 1000-frame clip. Broll is a 500-frame clip whose timecode starts at
     * frame 3600 * 25 = 90000, one hour at 25 frames per second.
     */
    @BeforeClass
    public static void media() throws Exception {
        fixture = FinalCutProjectTest.fixture();
        media = Media.folder("fcpx");
        Media.write(new File(media, "interview.mov"), "interview");
        Media.write(new File(media, "broll.mov"), "broll");
        storage = fixture.createStorage(media.getPath());
        // createClip returns an array, and its first entry is taken as the new clip's item id.
        interview = fixture.createClip(storage, "Interview", Media.movie(1000), Arrays.asList("interview.mov"), USER)[0];
        broll = fixture.createClip(storage, "Broll", Media.movie(500, 3600 * 25), Arrays.asList("broll.mov"), USER)[0];
    }

    /**
     * A fresh 32-digit upper-case hex id with no dashes, used for a clip uid in the template;
     * uuid() below restores the dashes to find it in an export.
     */
    private static String uid() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    @Test
    public void importedInspectedAndExportedKeepsClipsAndTimings() throws Exception {
        // Fresh project and clip uids on every call keep each filled file apart from files written
        // by earlier runs.
        Map<String, String> values = new HashMap<String, String>();
        values.put("media", media.getPath());
        values.put("uuid", UUID.randomUUID().toString().toUpperCase());
        values.put("interviewUid", uid());
        values.put("brollUid", uid());
        File promo = FinalCutProjectTest.file(media, "promo.fcpxml", values);
        // The timeline read straight from the file is the reference that every later export is
        // compared with.
        List<String> original = Media.timeline(Files.readAllBytes(promo.toPath()));
        // Frames of 1/25 s; broll's timecode starts at 1:00:00:00, the file's asset start.
        assertEquals(Arrays.asList(
                "V0 interview.mov#1 [0,100) from [50,150)",
                "V0 broll.mov#1 [125,250) from [125,250)",
                "V0 transition [90,110)",
                "V1 broll.mov#1 [25,50) from [250,275)",
                "A0 interview.mov#1 [0,100) from [50,150)"), original);

        // Inspect reads the file without importing it and reports, for each asset, the items it
        // matched under the storage mapping from the media folder to the storage.
        ProjectFormatBeanRemote formats = FinalCutProjectTest.bean(ProjectFormatBeanRemote.class);
        ProjectFileType inspected = formats.inspect(promo.toURI(), Project.Format.FINALCUT_X, FinalCutProjectTest.storageMapping(storage, media), USER);
        Map<String, String> matched = new HashMap<String, String>();
        int sequences = 0;
        // Sequence assets are only counted. Every other asset must have matched exactly one item
        // by file and is recorded as file path to item id.
        for (ProjectFileType.Asset asset : inspected.getAsset()) {
            if ("sequence".equals(asset.getType())) {
                sequences++;
                continue;
            }
            // The asset id is the assertion message, so a failure names the asset that matched
            // wrongly.
            assertEquals(asset.getId(), 1, asset.getItem().size());
            assertEquals("file", asset.getItem().get(0).getMatch());
            matched.put(asset.getFile().get(0).getPath(), asset.getItem().get(0).getId());
        }
        assertEquals(1, sequences);
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("file://localhost" + media.getPath() + "/interview.mov", interview);
        expected.put("file://localhost" + media.getPath() + "/broll.mov", broll);
        assertEquals(expected, matched);

        // A uniquely named project keeps runs apart; the import gives a version whose definitions
        // must list FINALCUT_X, the format the file came in.
        ProjectType projectDocument = new ProjectType();
        projectDocument.setName("FinalCutXProjectTest " + UUID.randomUUID());
        ProjectBeanRemote projects = FinalCutProjectTest.bean(ProjectBeanRemote.class);
        SiteId project = projects.createProject(projectDocument, USER);
        SiteId version = fixture.importToProject(project, promo.toURI(), Project.Format.FINALCUT_X,
                FinalCutProjectTest.storageMapping(storage, media), false, USER);
        assertTrue(projects.getVersionDefinitions(version), projects.getVersionDefinitions(version).contains("FINALCUT_X"));

        // Of the version's first 100 items, any that is neither clip is taken as the sequence; if
        // there were several, the last one would be kept.
        String sequence = null;
        for (ItemType item : FinalCutProjectTest.bean(CollectionBeanRemote.class).getItems(version, 0, 100, new ItemContentPackage()).getItem()) {
            if (!item.getId().equals(interview) && !item.getId().equals(broll)) {
                sequence = item.getId();
            }
        }
        assertNotNull(sequence);

        // The sequence exported alone must give back the file's timeline line for line; getFirst
        // takes the exported bytes.
        byte[] exported = formats.getSequenceInFormat(SiteId.generateId(sequence), Project.Format.FINALCUT_X, false, false,
                new ExportRequestType()).getFirst();
        assertEquals(original, Media.timeline(exported));

        // Exporting the whole version must give the same timeline, since it holds only this one
        // sequence.
        byte[] rewritten = formats.getCollectionInFormat(version, Project.Format.FINALCUT_X, false, false, new ExportRequestType()).getFirst();
        assertEquals(original, Media.timeline(rewritten));

        // The normalized Fabric names clips by item id, so the labels turn each id back into its
        // file name to keep the lines comparable.
        Map<String, String> labels = new HashMap<String, String>();
        labels.put(interview, "interview.mov");
        labels.put(broll, "broll.mov");
        FolderItemElement fabric = formats.getSequenceAsNormalizedFabric(SiteId.generateId(sequence), null, null);
        // The Fabric lines list the transition before broll's segment, but every position and
        // source range matches the file's.
        assertEquals(Arrays.asList(
                "V0 interview.mov#1 [0,100) from [50,150)",
                "V0 transition [90,110)",
                "V0 broll.mov#1 [125,250) from [125,250)",
                "V1 broll.mov#1 [25,50) from [250,275)",
                "A0 interview.mov#1 [0,100) from [50,150)"), Media.timeline(fabric, labels));
    }
    /**
     * This import needs no project. The export must match the file's timeline and still carry each
     * uid that the template gave a clip.
     */
    @Test
    public void sequenceImportedWithExternalIdsIsRewrittenWithTheClipsOwnUids() throws Exception {
        Map<String, String> values = new HashMap<String, String>();
        values.put("media", media.getPath());
        values.put("uuid", UUID.randomUUID().toString().toUpperCase());
        values.put("interviewUid", uid());
        values.put("brollUid", uid());
        File promo = FinalCutProjectTest.file(media, "promo.fcpxml", values);
        List<String> original = Media.timeline(Files.readAllBytes(promo.toPath()));

        SiteId sequence = fixture.importSequence(promo.toURI(), Project.Format.FINALCUT_X,
                FinalCutProjectTest.storageMapping(storage, media), true, USER);
        byte[] exported = FinalCutProjectTest.bean(ProjectFormatBeanRemote.class).getSequenceInFormat(sequence,
                Project.Format.FINALCUT_X, false, false, new ExportRequestType()).getFirst();
        assertEquals(original, Media.timeline(exported));
        // The clips keep the uids the file gave them, now their items' external ids.
        String text = new String(exported, StandardCharsets.UTF_8);
        // uid() gave the template bare hex digits, so the export is searched for the dashed form
        // of each.
        assertTrue(text, text.contains("uid=\"" + uuid(values.get("interviewUid")) + "\""));
        assertTrue(text, text.contains("uid=\"" + uuid(values.get("brollUid")) + "\""));
    }

    /** The 32 hex digits as a uuid with dashes. */
    private static String uuid(String hex) {
        // Splits the input as 8-4-4-4-12 digits; for a 32-digit input the last part is digits 20
        // to 31, and a shorter input throws StringIndexOutOfBoundsException.
        return hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-" + hex.substring(16, 20) + "-" + hex.substring(20);
    }
}
