/*
 * Round-trips an edited sequence through AAF. The class setup writes picture and sound files for
 * two clips into a media folder, registers each clip in a storage, and records each item id under
 * its clip name. The test builds a sequence with video segments, a transition and an audio
 * segment, stores it on a placeholder item, exports it as AAF and writes the file. It then imports
 * the file with mappings that let the import find the clips again. Media.timeline renders the
 * sequence before export and the imported one in the same form, and the two are compared.
 */
package com.velsanix.server.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velsanix.db.SiteId;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.ExportRequestType;
import com.velsanix.generated.ExportResponseType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SequenceTrackType;
import com.velsanix.generated.SequenceType;
import com.velsanix.project.Project;
import com.velsanix.project.SequenceBeanRemote;
import com.velsanix.project.format.ProjectFormatBeanRemote;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;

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

/**
 * A sequence of OP-Atom clips exported as AAF through the aafgenerator stand-in, and the AAF file
 * imported again, keeps its clips, which are found again among the items, and its timings.
 */
public class AvidProjectTest {

    private static final String USER = "admin";

    private static ProjectTestBeanRemote fixture;
    private static File media;
    private static String storage;
    /**
     * Maps item id to clip name. item() searches it by value, so clip names must be unique.
     */
    private static final Map<String, String> labels = new HashMap<String, String>();

    @BeforeClass
    public static void media() throws Exception {
        fixture = FinalCutProjectTest.fixture();
        media = Media.folder("aaf");
        storage = fixture.createStorage(media.getPath());
        for (String name : new String[] {"interview", "broll"}) {
            Media.write(new File(media, name + "_v.mxf"), name + " picture");
            Media.write(new File(media, name + "_a.mxf"), name + " sound");
            // Each clip lists its picture file twice and its sound file once. Fresh random UMIDs
            // are passed for every clip on each run, and only the first id that createClip returns
            // is kept.
            String item = fixture.createClip(storage, name, Media.atom(1000, Media.umid(UUID.randomUUID()),
                    Media.umid(UUID.randomUUID()), Media.umid(UUID.randomUUID())),
                    Arrays.asList(name + "_v.mxf", name + "_v.mxf", name + "_a.mxf"), USER)[0];
            labels.put(item, name);
        }
    }

    /**
     * A linear search by value. An unknown name fails the test, with the name as the message.
     */
    private static String item(String name) {
        for (Map.Entry<String, String> entry : labels.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void exportedAsAafAndImportedAgainKeepsClipsAndTimings() throws Exception {
        SequenceType cut = new SequenceType();
        SequenceTrackType video = Media.track(cut, false);
        Media.segment(video, item("interview"), 1, 0, 100, 200);
        Media.segment(video, item("broll"), 1, 100, 40, 190);
        Media.transition(video, "Cross Dissolve", 90, 110);
        SequenceTrackType audio = Media.track(cut, true);
        Media.segment(audio, item("interview"), 1, 0, 100, 200);
        // The expected timeline is taken from the sequence as built, before export, so the test
        // compares against its own input rather than against hard-coded values.
        List<String> timeline = Media.timeline(cut, labels);

        String sequence = fixture.createPlaceholder("Avid cut", USER);
        SequenceBeanRemote sequences = FinalCutProjectTest.bean(SequenceBeanRemote.class);
        // The sequence is stored in the server's own format as UTF-8 XML before it is requested
        // back as AAF.
        sequences.setSequence(SiteId.generateId(sequence), Project.Format.VELSANIX,
                ClassToXML.classToXml(new ObjectFactory().createSequenceDocument(cut)).getBytes(StandardCharsets.UTF_8));

        ProjectFormatBeanRemote formats = FinalCutProjectTest.bean(ProjectFormatBeanRemote.class);
        Pair<byte[], ExportResponseType> exported = formats.getSequenceInFormat(SiteId.generateId(sequence),
                Project.Format.AAF, false, false, new ExportRequestType());
        // An empty problem list means the export reported no issues.
        assertTrue(exported.getSecond().getProblem().isEmpty());
        // A random file name keeps repeated runs from overwriting one another's AAF files in the
        // shared media folder.
        File aaf = new File(media, UUID.randomUUID() + ".aaf");
        Files.write(aaf.toPath(), exported.getFirst());

        // The export's file mappings give each essence file's hash, by which the files, and so the
        // clips, are found again; the storage mapping finds the file each clip points at.
        EssenceMappingsType mappings = FinalCutProjectTest.storageMapping(storage, media);
        mappings.getFile().addAll(exported.getSecond().getMappings().getFile());
        SiteId imported = fixture.importSequence(aaf.toURI(), Project.Format.AAF, mappings, false, USER);

        // This passes only when the imported sequence renders to the same list, including the clip
        // names resolved through labels.
        assertEquals(timeline, Media.timeline(sequences.getSequenceDocument(imported), labels));
    }
}
