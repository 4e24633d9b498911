/*
 * Imports a Final Cut XML cut through FCPFormatConverter into a canonical sequence folder item and
 * compares its timeline as Timelines text. A second test exports that sequence back to Final Cut
 * XML, reads it again and expects the same timeline and id. BY_PATH maps each file path to a fixed
 * UUID, so both imports and the expected lines agree on clip ids without any store.
 */
package com.velsanix.file.fcp;

import com.velsanix.canonicalutils.CanonicalAssets;
import com.velsanix.canonicalutils.Timelines;
import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.file.fcp.mapping.FileMapping;

import java.io.File;
import java.io.StringReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.ClipElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.FileElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.XmemlElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FCPFormatConverterTest {

    /** Ids by path, so the same file gets the same id in every import. */
    static final FileMapping BY_PATH = new FileMapping() {
        // Paths are taken to be the URI text unchanged.
        @Override
        public String toPath(String uri) {
            return uri;
        }

        @Override
        public URI toURI(File file) {
            // nameUUIDFromBytes builds a name-based (version 3) UUID from the MD5 of the path's
            // UTF-8 bytes, so one path always gives one id.
            return URI.create("urn:uuid:" + UUID.nameUUIDFromBytes(file.getPath().getBytes(StandardCharsets.UTF_8)));
        }
    };

    /**
     * Gives the id BY_PATH assigns to a path, for building expected lines.
     */
    public static String id(String path) {
        return BY_PATH.toURI(new File(path)).toString();
    }

    public static FolderItemElement importCut() throws Exception {
        XmemlElement xmeml = (XmemlElement) FCPFormatConverter.getDefaultContext().createUnmarshaller()
                .unmarshal(FCPFormatConverterTest.class.getResource("cut.xml"));
        // The sequence is taken as the first result; the import test checks that there is exactly
        // one.
        return (FolderItemElement) new FCPFormatConverter().createXmemlConverter().toCanonical(xmeml, BY_PATH).get(0);
    }

    @Test
    public void sequenceIsReadWithItsClipsTimingsAndTransition() throws Exception {
        final List<String> heard = new ArrayList<String>();
        FCPFormatConverter converter = new FCPFormatConverter();
        // The listener records one line per call, so the list shows how many times and in what
        // order clips were converted.
        converter.setListener(new FCPFormatConverter.Listener() {
            @Override
            public void clipConverted(ClipElement clip, FileElement file, MediaAssetType result) {
                heard.add(file.getPathurl() + " " + result.getId());
            }
        });
        XmemlElement xmeml = (XmemlElement) FCPFormatConverter.getDefaultContext().createUnmarshaller()
                .unmarshal(getClass().getResource("cut.xml"));
        List<Object> result = converter.createXmemlConverter().toCanonical(xmeml, BY_PATH);

        assertEquals(1, result.size());
        FolderItemElement sequence = (FolderItemElement) result.get(0);
        String interview = id("/media/interview a.mov");
        String broll = id("/media/broll.mov");
        // Clip edges inside the centred transition lie at its middle, frame 100.
        assertEquals(Arrays.asList(
                "V0 " + interview + "#1 [0,100) from [100,200)",
                "V0 transition [90,110)",
                "V0 " + broll + "#1 [100,250) from [40,190)",
                "A0 " + interview + "#2 [0,100) from [100,200)"), Timelines.of(sequence));
        assertEquals("urn:uuid:1d4c3a2b-0000-4000-8000-0000000000aa", CanonicalAssets.asset(sequence).getId().toString());

        // Each file is one clip, heard of once, however often it is used.
        assertEquals(Arrays.asList(
                "file://localhost/media/interview%20a.mov " + interview,
                "file://localhost/media/broll.mov " + broll), heard);
        List<String> related = new ArrayList<String>();
        for (FolderItemElement clip : sequence.getRelatedAssets().getFolderItems()) {
            MediaAssetType asset = CanonicalAssets.asset(clip);
            // Each related clip's original rendition points at the file URL the clip came from.
            related.add(asset.getId() + " " + Assets.getOriginalRendition(asset).getEssenceHref());
        }
        assertEquals(Arrays.asList(
                interview + " file://localhost/media/interview%20a.mov",
                broll + " file://localhost/media/broll.mov"), related);
    }

    @Test
    public void exportedSequenceReadsBackTheSame() throws Exception {
        FolderItemElement sequence = importCut();
        FCPFormatConverter converter = new FCPFormatConverter();
        // Full output is switched on before export; the checks below expect the file element
        // written only once and a DOCTYPE line.
        converter.setFullOutput(true);
        String xml = converter.convertToFCP(sequence, BY_PATH);

        XmemlElement again = (XmemlElement) FCPFormatConverter.getDefaultContext().createUnmarshaller()
                .unmarshal(new StringReader(xml));
        FolderItemElement reread = (FolderItemElement) new FCPFormatConverter().createXmemlConverter().toCanonical(again, BY_PATH).get(0);

        assertEquals(Timelines.of(sequence), Timelines.of(reread));
        assertEquals(CanonicalAssets.asset(sequence).getId().toString(), CanonicalAssets.asset(reread).getId().toString());
        // The file is defined once and referred to by id afterwards.
        assertEquals(1, xml.split("<pathurl>file://localhost/media/interview%20a.mov</pathurl>", -1).length - 1);
        assertTrue(xml.contains("<!DOCTYPE xmeml>"));
    }
}
