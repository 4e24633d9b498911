package com.velsanix.avidadaptercore;

import com.velsanix.aaf.exception.AAFException;
import com.velsanix.canonicalutils.CanonicalAssets;
import com.velsanix.canonicalutils.Timelines;
import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.common.xml.fabric.Elements;
import com.velsanix.file.fcp.FCPFormatConverterTest;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTrackElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Runs the AAF generator stand-in of stubs/aafgenerator, which the build compiles before this
 * module.
 */
public class AdapterCoreTest {

    /**
     * Resolved against the working directory when the class loads, so the path given to
     * AdapterCore is absolute.
     */
    private static final File GENERATOR = new File("../stubs/aafgenerator/bin/aafgenerator").getAbsoluteFile();

    private static AdapterCore adapter() {
        assertTrue("The stand-in generator is not built: " + GENERATOR, new File(GENERATOR.getParentFile().getParentFile(), "target/classes").isDirectory());
        return new AdapterCore(GENERATOR.getPath(), System.getProperty("java.io.tmpdir"));
    }

    @Test
    public void sequenceExportedToAafImportsWithItsClipsAndTimings() throws Exception {
        FolderItemElement sequence = FCPFormatConverterTest.importCut();
        String interview = FCPFormatConverterTest.id("/media/interview a.mov");
        String broll = FCPFormatConverterTest.id("/media/broll.mov");
        // The interview is an atom clip: a file per track.
        MediaAssetType interviewAsset = null;
        // The interview's id may also appear on entries without renditions; only one that carries
        // them is taken.
        for (MediaAssetType asset : Assets.allAssets(sequence)) {
            if (asset.getId().toString().equals(interview) && asset.getMediaAssetRenditions() != null) {
                interviewAsset = asset;
            }
        }
        MediaAssetRenditionType rendition = Assets.getOriginalRendition(interviewAsset);
        // One video and two audio tracks, each with its own essence id, mapped below to a file per
        // track. The b-roll is mapped by its asset id to a single file.
        CanonicalAssets.renditionTrack(rendition, false, 1, "urn:uuid:00000000-0000-4000-8000-000000000001");
        CanonicalAssets.renditionTrack(rendition, true, 1, "urn:uuid:00000000-0000-4000-8000-000000000002");
        CanonicalAssets.renditionTrack(rendition, true, 2, "urn:uuid:00000000-0000-4000-8000-000000000003");
        Map<String, String> essence = new HashMap<String, String>();
        essence.put("urn:uuid:00000000-0000-4000-8000-000000000001", "/media/interview_v1.mxf");
        essence.put("urn:uuid:00000000-0000-4000-8000-000000000002", "/media/interview_a1.mxf");
        essence.put("urn:uuid:00000000-0000-4000-8000-000000000003", "/media/interview_a2.mxf");
        essence.put(broll, "/media/broll.mov");

        File aaf = File.createTempFile("cut-", ".aaf");
        // Only the unique name is wanted; the file is removed so the export starts with nothing at
        // that path.
        aaf.delete();
        try {
            adapter().convertToAvid(Arrays.asList(sequence), essence, aaf);
            List<FolderItemElement> items = adapter().convertToFabric(aaf);

            // The sequence comes back first, followed by its two clips.
            assertEquals(3, items.size());
            FolderItemElement reread = items.get(0);
            assertTrue(Assets.isSequence(CanonicalAssets.asset(reread)));
            assertEquals(CanonicalAssets.asset(sequence).getId().toString(), CanonicalAssets.asset(reread).getId().toString());
            assertEquals(Timelines.of(sequence), Timelines.of(reread));

            Map<String, MediaAssetType> clips = new HashMap<String, MediaAssetType>();
            // The clips are keyed by id, so their order after the sequence is not relied on.
            for (FolderItemElement item : items.subList(1, 3)) {
                clips.put(CanonicalAssets.asset(item).getId().toString(), CanonicalAssets.asset(item));
            }
            List<String> tracks = new ArrayList<String>();
            for (MediaAssetRenditionTrackElement track : Assets.getOriginalRendition(clips.get(interview)).getMediaAssetRenditionTracks().getMediaAssetRenditionTracks()) {
                tracks.add(Elements.str(track.getTrackType()) + Elements.get(track.getTrackNumber()) + " " + Elements.get(track.getEssenceUuid()));
            }
            // Track types, numbers, order and essence ids all survive the round trip.
            assertEquals(Arrays.asList(
                    "Video1 urn:uuid:00000000-0000-4000-8000-000000000001",
                    "Audio1 urn:uuid:00000000-0000-4000-8000-000000000002",
                    "Audio2 urn:uuid:00000000-0000-4000-8000-000000000003"), tracks);
            assertEquals("file:///media/broll.mov", Assets.getOriginalRendition(clips.get(broll)).getEssenceHref());
            // A single-file clip comes back as one href with no track list.
            assertEquals(null, Assets.getOriginalRendition(clips.get(broll)).getMediaAssetRenditionTracks());
        } finally {
            aaf.delete();
        }
    }

    @Test
    public void fileTheGeneratorCannotReadFailsWithItsMessage() throws Exception {
        File notAaf = File.createTempFile("not-", ".aaf");
        try {
            Files.write(notAaf.toPath(), "plain text".getBytes("UTF-8"));
            adapter().convertToFabric(notAaf);
            fail("The generator refuses the file");
        } catch (AAFException ex) {
            // The generator's exit code and its own message must reach the exception.
            assertTrue(ex.getMessage(), ex.getMessage().startsWith("The AAF generator failed (exit code 2)"));
            assertTrue(ex.getMessage(), ex.getMessage().contains("not an AAF file"));
        } finally {
            notAaf.delete();
        }
    }
}
