package com.velsanix.server.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velsanix.beans.CollectionBeanRemote;
import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.common.xml.fabric.Elements;
import com.velsanix.db.SiteId;
import com.velsanix.generated.AssetMappingType;
import com.velsanix.generated.EffectParameterType;
import com.velsanix.generated.EffectType;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.ExportRequestType;
import com.velsanix.generated.FileMappingType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.generated.ProjectType;
import com.velsanix.generated.SequenceTrackType;
import com.velsanix.generated.SequenceType;
import com.velsanix.generated.StorageMappingType;
import com.velsanix.project.Project;
import com.velsanix.project.ProjectBeanRemote;
import com.velsanix.project.SequenceBeanRemote;
import com.velsanix.project.format.ProjectFormatBeanRemote;
import com.velsanix.server.Deployment;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;
import com.velsanix.types.ItemContentPackage;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.protocol.jaxb.EffectElement;
import uk.co.quarator.fabric.protocol.jaxb.EffectParameterElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.TrackElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentElement;

/**
 * A Final Cut Pro 7 project file imported into a project, inspected against the items whose
 * files it uses, and exported again as Final Cut Pro 7 and as Fabric, keeps its clips and timings.
 */
public class FinalCutProjectTest {

    private static final String USER = "admin";

    private static ProjectTestBeanRemote fixture;
    private static File media;
    private static String storage;
    private static String interview;
    private static String broll;

    /** The media folder with the clips' files, on a storage, and their items (once per JVM). */
    @BeforeClass
    public static synchronized void media() throws Exception {
        if (media != null) {
            return;
        }
        fixture = fixture();
        File folder = Media.folder("fcp");
        Media.write(new File(folder, "interview a.mov"), "interview");
        Media.write(new File(folder, "broll.mov"), "broll");
        storage = fixture.createStorage(folder.getPath());
        interview = fixture.createClip(storage, "Interview", Media.movie(1000), Arrays.asList("interview a.mov"), USER)[0];
        broll = fixture.createClip(storage, "Broll", Media.movie(500), Arrays.asList("broll.mov"), USER)[0];
        media = folder;
    }

    /** The cut, under a sequence uuid of its own, as a file of the media folder. */
    static File cut() throws Exception {
        media();
        Map<String, String> values = new HashMap<String, String>();
        values.put("media", media.getPath());
        values.put("uuid", UUID.randomUUID().toString().toUpperCase());
        return file(media, "cut.xml", values);
    }

    /** The cut imported into a new project: {version collection, sequence item}. */
    static String[] importCut(File cut) throws Exception {
        ProjectType projectDocument = new ProjectType();
        projectDocument.setName("FinalCutProjectTest " + UUID.randomUUID());
        SiteId project = bean(ProjectBeanRemote.class).createProject(projectDocument, USER);
        SiteId version = fixture.importToProject(project, cut.toURI(), Project.Format.FINALCUT, storageMapping(storage, media), false, USER);
        String sequence = null;
        ItemListType items = bean(CollectionBeanRemote.class).getItems(version, 0, 100, new ItemContentPackage());
        for (ItemType item : items.getItem()) {
            if (!item.getId().equals(interview) && !item.getId().equals(broll)) {
                sequence = item.getId();
            }
        }
        assertNotNull(sequence);
        return new String[] {version.toString(), sequence};
    }

    static String storageId() throws Exception {
        media();
        return storage;
    }

    /** The file name of each clip, by its item id. */
    static Map<String, String> labels() {
        Map<String, String> labels = new HashMap<String, String>();
        labels.put(interview, "interview a.mov");
        labels.put(broll, "broll.mov");
        return labels;
    }

    static ProjectTestBeanRemote fixture() throws Exception {
        return bean(ProjectTestBeanRemote.class);
    }

    static <T> T bean(Class<T> type) throws Exception {
        return type.cast(Deployment.setUp().lookup(type.getName()));
    }

    /** A copy of the resource in the media folder, its ${name} placeholders filled in. */
    static File file(File media, String resource, Map<String, String> values) throws Exception {
        String text;
        try (InputStream in = FinalCutProjectTest.class.getResourceAsStream(resource)) {
            text = IOUtils.toString(in, StandardCharsets.UTF_8);
        }
        for (Map.Entry<String, String> value : values.entrySet()) {
            text = text.replace("${" + value.getKey() + "}", value.getValue());
        }
        File file = new File(media, UUID.randomUUID() + "-" + resource);
        Media.write(file, text);
        return file;
    }

    static EssenceMappingsType storageMapping(String storageId, File folder) {
        EssenceMappingsType mappings = new EssenceMappingsType();
        StorageMappingType mapping = new StorageMappingType();
        mapping.setId(storageId);
        mapping.setPath(folder.getPath());
        mappings.getStorage().add(mapping);
        return mappings;
    }

    @Test
    public void importedInspectedAndExportedKeepsClipsAndTimings() throws Exception {
        File cut = cut();
        List<String> original = Media.timeline(Media.readFinalCut(java.nio.file.Files.readAllBytes(cut.toPath())), labels());
        assertEquals(Arrays.asList(
                "V0 interview a.mov#1 [0,100) from [100,200)",
                "V0 transition [90,110)",
                "V0 broll.mov#1 [100,250) from [40,190)",
                "A0 interview a.mov#2 [0,100) from [100,200)"), original);

        ProjectFormatBeanRemote formats = bean(ProjectFormatBeanRemote.class);
        ProjectFileType inspected = formats.inspect(cut.toURI(), Project.Format.FINALCUT, storageMapping(storage, media), USER);
        Map<String, String> matched = new HashMap<String, String>();
        int sequences = 0;
        for (ProjectFileType.Asset asset : inspected.getAsset()) {
            if ("sequence".equals(asset.getType())) {
                sequences++;
                continue;
            }
            assertEquals(asset.getId(), 1, asset.getItem().size());
            assertEquals("file", asset.getItem().get(0).getMatch());
            matched.put(asset.getFile().get(0).getPath(), asset.getItem().get(0).getId());
        }
        assertEquals(1, sequences);
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("file://localhost" + media.getPath() + "/interview%20a.mov", interview);
        expected.put("file://localhost" + media.getPath() + "/broll.mov", broll);
        assertEquals(expected, matched);

        String[] imported = importCut(cut);
        SiteId version = SiteId.generateId(imported[0]);
        String sequence = imported[1];
        String definitions = bean(ProjectBeanRemote.class).getVersionDefinitions(version);
        assertTrue(definitions, definitions.contains("FINALCUT"));

        ExportRequestType request = new ExportRequestType();
        Pair<byte[], com.velsanix.generated.ExportResponseType> exported = formats.getSequenceInFormat(
                SiteId.generateId(sequence), Project.Format.FINALCUT, false, false, request);
        FolderItemElement reread = Media.readFinalCut(exported.getFirst());
        assertEquals(original, Media.timeline(reread, labels()));
        // Each file is given with its sound, so the audio clip's second channel is there.
        Map<String, Integer> channels = new HashMap<String, Integer>();
        for (MediaAssetType asset : Assets.allAssets(reread)) {
            if (!Assets.isSequence(asset)) {
                String href = Assets.getOriginalRendition(asset).getEssenceHref();
                channels.put(href.substring(href.lastIndexOf('/') + 1), Elements.get(asset.getAudioTrackCount()));
            }
        }
        Map<String, Integer> stereo = new HashMap<String, Integer>();
        stereo.put("interview%20a.mov", 2);
        stereo.put("broll.mov", 2);
        assertEquals(stereo, channels);

        FolderItemElement fabric = formats.getSequenceAsNormalizedFabric(SiteId.generateId(sequence), null, null);
        assertEquals(original, Media.timeline(fabric, labels()));
    }

    /** A new placeholder item holding the sequence document given. */
    private static String sequence(SequenceType cut) throws Exception {
        String sequence = fixture.createPlaceholder("FinalCutProjectTest " + UUID.randomUUID(), USER);
        bean(SequenceBeanRemote.class).setSequence(SiteId.generateId(sequence), Project.Format.VELSANIX,
                ClassToXML.classToXml(new ObjectFactory().createSequenceDocument(cut)).getBytes(StandardCharsets.UTF_8));
        return sequence;
    }

    @Test
    public void exportedFileMappingsNameTheAssetsOfTheirItems() throws Exception {
        media();
        SequenceType cut = new SequenceType();
        SequenceTrackType video = Media.track(cut, false);
        Media.segment(video, interview, 1, 0, 100, 200);
        Media.segment(video, broll, 1, 100, 40, 190);
        String sequence = sequence(cut);

        EssenceMappingsType mappings = bean(ProjectFormatBeanRemote.class).getSequenceInFormat(SiteId.generateId(sequence),
                Project.Format.FINALCUT, false, false, new ExportRequestType()).getSecond().getMappings();
        Map<String, String> items = new HashMap<String, String>();
        for (AssetMappingType asset : mappings.getAsset()) {
            items.put(asset.getId(), asset.getItem());
        }
        Set<String> files = new HashSet<String>();
        for (FileMappingType file : mappings.getFile()) {
            files.add(items.get(file.getId()));
        }
        assertEquals(new HashSet<String>(Arrays.asList(interview, broll)), files);
    }

    @Test
    public void effectParameterKeepsItsFractionInFabric() throws Exception {
        media();
        SequenceType cut = new SequenceType();
        Media.segment(Media.track(cut, false), interview, 1, 0, 100, 200);
        EffectType effect = new EffectType();
        effect.setName("scale");
        EffectParameterType parameter = new EffectParameterType();
        parameter.setName("scale");
        parameter.setValue(0.75f);
        effect.getParameter().add(parameter);
        cut.getTrack().get(0).getSegment().get(0).getEffect().add(effect);
        String sequence = sequence(cut);

        FolderItemElement fabric = bean(ProjectFormatBeanRemote.class).getSequenceAsNormalizedFabric(SiteId.generateId(sequence), null, null);
        List<String> values = new ArrayList<String>();
        MediaAssetType asset = (MediaAssetType) fabric.getMediaAsset().getValue();
        for (TrackElement track : asset.getSequenceTracks().getTracks()) {
            for (TrackSegmentElement segment : track.getTrackSegments().getTrackSegments()) {
                for (EffectElement element : segment.getEffects()) {
                    for (EffectParameterElement value : element.getEffectParameters().getEffectParameters()) {
                        values.add(Elements.get(value.getEffectParameterName()) + "=" + Elements.get(value.getEffectParameterValue()));
                    }
                }
            }
        }
        assertEquals(Arrays.asList("scale=0.75"), values);
    }
}
