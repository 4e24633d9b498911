/*
 * Checks that a folder item survives FabricXML's write and read unchanged. One test builds a clip
 * with two renditions and a related clip, writes it to a string, reads it back and compares it
 * value by value through assertAsset and assertLiteral. The other checks that asset id swapping
 * still renames a sequence holding a segment whose media asset element carries null. Every fixture
 * comes from clip and the shared factory, so both tests see the same asset shape.
 */
package com.velsanix.common.xml.fabric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velsanix.project.format.ProjectBuilderBean;

import java.net.URI;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.junit.Test;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.mi.cems.jaxb.RelatedAssetsElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTrackElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTracksElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionsElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;
import uk.co.quarator.fabric.protocol.jaxb.ObjectFactory;
import uk.co.quarator.fabric.protocol.jaxb.SequenceTracksElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentElement;
import uk.co.quarator.fabric.protocol.jaxb.TrackSegmentsElement;
import uk.co.quarator.fabric.protocol.jaxb.W3CDTF;
import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;
import uk.co.quarator.fabric.protocol.types.URIIdentifier;

/**
 * The Fabric XML that project import and export store: a folder item written by FabricXML reads
 * back with every value of its asset, renditions, tracks, Dublin Core terms and related assets.
 */
public class FabricXMLTest {

    /**
     * Factory for the protocol JAXB types; the related-assets element in the round-trip test comes
     * from the cems package's own factory instead.
     */
    private final ObjectFactory of = new ObjectFactory();

    /**
     * Fills a Dublin Core literal in place and returns it with its own type kept, so a W3CDTF can
     * be passed where its element needs one; a null lang sets no language.
     */
    private static <T extends SimpleLiteral> T literal(T literal, String text, String lang) {
        literal.getContent().add(text);
        literal.setLang(lang);
        return literal;
    }

    /**
     * Builds a clip asset in which every field assertAsset compares is set, with an original
     * rendition carrying three tracks and a proxy rendition with only a size, so both the track
     * loop and the no-tracks branch of the comparison run.
     */
    private MediaAssetType clip(String id, String title) {
        MediaAssetType asset = of.createMediaAssetType();
        asset.setId(new URIIdentifier(URI.create(id)));
        asset.setClipType(of.createClipType(Elements.ref(1, "MASTER")));
        asset.setTitle(of.createTitle(literal(new SimpleLiteral(), title, "en")));
        asset.setItemTitle(of.createItemTitle(title + " (item)"));
        asset.setExtent(of.createExtent(Elements.literal("250")));
        // The created value is a full UTC timestamp and the modified value a bare day, so both
        // W3CDTF forms must come back as the same text.
        asset.setCreated(of.createCreated(literal(new W3CDTF(), "2011-04-05T10:20:30Z", null)));
        asset.setModified(of.createModified(literal(new W3CDTF(), "2012-01-02", null)));
        // The holder's text has a non-ASCII letter and the XML-reserved characters &, < and >,
        // which the written XML must escape and the reader restore exactly, together with the da
        // language tag.
        asset.setRightsHolder(of.createRightsHolder(literal(new SimpleLiteral(), "Ørsted & Co <Film>", "da")));
        asset.setFrameWidth(of.createFrameWidth(1920));
        asset.setFrameHeight(of.createFrameHeight(1080));
        asset.setSourceTimecodeIn(of.createSourceTimecodeIn(90000L));

        MediaAssetRenditionsElement renditions = of.createMediaAssetRenditionsElement();
        asset.setMediaAssetRenditions(renditions);

        MediaAssetRenditionType original = of.createMediaAssetRenditionType();
        original.setId(new URIIdentifier(URI.create(id + "-original")));
        original.setFormatQuality(of.createFormatQuality(Elements.ref(1, "Original")));
        original.setEssenceHref("file:///media/" + title + ".mxf");
        original.setExtent(of.createExtent(Elements.literal("250")));
        original.setAudioTrackCount(of.createAudioTrackCount(2));
        original.setAudioChannelCount(of.createAudioChannelCount(2));
        original.setOriginalSourceInTimecode(of.createOriginalSourceInTimecode(90000L));
        MediaAssetRenditionTracksElement tracks = of.createMediaAssetRenditionTracksElement();
        original.setMediaAssetRenditionTracks(tracks);
        // Index 0 is video with reference id 1 and track number 1; indexes 1 and 2 are audio with
        // reference id 2 and track numbers 1 and 2, so audio numbering restarts at 1 after the
        // video track, and essence ids run VX-100 to VX-102.
        String[] types = {"Video", "Audio", "Audio"};
        for (int i = 0; i < types.length; i++) {
            MediaAssetRenditionTrackElement track = of.createMediaAssetRenditionTrackElement();
            track.setTrackType(of.createTrackType(Elements.ref(i == 0 ? 1 : 2, types[i])));
            track.setTrackNumber(of.createTrackNumber(i == 0 ? 1 : i));
            track.setEssenceUuid(of.createEssenceUuid("VX-" + (100 + i)));
            tracks.getMediaAssetRenditionTracks().add(track);
        }
        renditions.getMediaAssetRenditions().add(of.createMediaAssetRendition(original));

        MediaAssetRenditionType proxy = of.createMediaAssetRenditionType();
        proxy.setId(new URIIdentifier(URI.create(id + "-proxy")));
        proxy.setFormatQuality(of.createFormatQuality(Elements.ref(3, "Proxy")));
        // 123456789012 is above Integer.MAX_VALUE, so the size must travel as a long to read back
        // equal.
        proxy.setSize(of.createSize(123456789012L));
        renditions.getMediaAssetRenditions().add(of.createMediaAssetRendition(proxy));
        return asset;
    }

    @Test
    public void folderItemWithAssetsRenditionsAndDublinCoreReadsBackWithEveryValue() throws Exception {
        // The main clip has a urn:uuid id and the related clip a VX-style id, so both id forms
        // pass through URIIdentifier and back.
        FolderItemElement folderItem = ProjectBuilderBean.newFolderItem(clip("urn:uuid:7e3c2a10-0000-4000-8000-000000000001", "interview"));
        RelatedAssetsElement related = new uk.co.quarator.fabric.mi.cems.jaxb.ObjectFactory().createRelatedAssetsElement();
        related.getFolderItems().add(ProjectBuilderBean.newFolderItem(clip("VX-42", "broll")));
        folderItem.setRelatedAssets(related);

        // The comparison below runs on what xmlToFolderItem builds from this text.
        String xml = FabricXML.folderItemToXml(folderItem);
        FolderItemElement back = FabricXML.xmlToFolderItem(xml);

        assertEquals(folderItem.getId(), back.getId());
        assertEquals(folderItem.getItemName(), back.getItemName());
        assertEquals(folderItem.getParent(), back.getParent());
        assertEquals(folderItem.getContentEntity(), back.getContentEntity());
        assertAsset((MediaAssetType) folderItem.getMediaAsset().getValue(), (MediaAssetType) back.getMediaAsset().getValue());

        assertNotNull(back.getRelatedAssets());
        List<FolderItemElement> relatedBack = back.getRelatedAssets().getFolderItems();
        assertEquals(1, relatedBack.size());
        assertEquals(related.getFolderItems().get(0).getId(), relatedBack.get(0).getId());
        // The related clip is compared as deeply as the main one.
        assertAsset((MediaAssetType) related.getFolderItems().get(0).getMediaAsset().getValue(),
                (MediaAssetType) relatedBack.get(0).getMediaAsset().getValue());
    }

    /**
     * Compares two Dublin Core elements by element name, by text as Elements.str gives it, by
     * language and by the value's runtime class, so a W3CDTF that reads back as a plain
     * SimpleLiteral fails even with equal text; the not-null check comes first so a dropped
     * element reports its name.
     */
    private static void assertLiteral(JAXBElement<? extends SimpleLiteral> expected, JAXBElement<? extends SimpleLiteral> actual) {
        assertNotNull("missing " + expected.getName(), actual);
        assertEquals(expected.getName(), actual.getName());
        assertEquals(Elements.str(expected), Elements.str(actual));
        assertEquals(expected.getValue().getLang(), actual.getValue().getLang());
        assertEquals(expected.getValue().getClass(), actual.getValue().getClass());
    }

    /**
     * Compares the asset's fields one at a time, then its renditions pairwise by position, so a
     * reader that reorders renditions or tracks fails here even if every value survives; coded
     * references are checked by both text and id.
     */
    private static void assertAsset(MediaAssetType expected, MediaAssetType actual) {
        assertEquals(expected.getId().toString(), actual.getId().toString());
        assertEquals(Elements.str(expected.getClipType()), Elements.str(actual.getClipType()));
        assertEquals(expected.getClipType().getValue().getId(), actual.getClipType().getValue().getId());
        assertLiteral(expected.getTitle(), actual.getTitle());
        assertEquals(Elements.str(expected.getItemTitle()), Elements.str(actual.getItemTitle()));
        assertLiteral(expected.getExtent(), actual.getExtent());
        assertLiteral(expected.getCreated(), actual.getCreated());
        assertLiteral(expected.getModified(), actual.getModified());
        assertLiteral(expected.getRightsHolder(), actual.getRightsHolder());
        assertEquals(expected.getFrameWidth().getValue(), actual.getFrameWidth().getValue());
        assertEquals(expected.getFrameHeight().getValue(), actual.getFrameHeight().getValue());
        assertEquals(expected.getSourceTimecodeIn().getValue(), actual.getSourceTimecodeIn().getValue());

        List<JAXBElement<MediaAssetRenditionType>> renditions = expected.getMediaAssetRenditions().getMediaAssetRenditions();
        List<JAXBElement<MediaAssetRenditionType>> renditionsBack = actual.getMediaAssetRenditions().getMediaAssetRenditions();
        assertEquals(renditions.size(), renditionsBack.size());
        for (int i = 0; i < renditions.size(); i++) {
            MediaAssetRenditionType r = renditions.get(i).getValue();
            MediaAssetRenditionType b = renditionsBack.get(i).getValue();
            assertEquals(r.getId().toString(), b.getId().toString());
            assertEquals(Elements.str(r.getFormatQuality()), Elements.str(b.getFormatQuality()));
            assertEquals(r.getFormatQuality().getValue().getId(), b.getFormatQuality().getValue().getId());
            assertEquals(r.getEssenceHref(), b.getEssenceHref());
            assertEquals(Elements.str(r.getExtent()), Elements.str(b.getExtent()));
            // The original sets no size and the proxy sets no track or channel counts, so these
            // lines also require that fields left unset on one rendition read back the same
            // through Elements.get.
            assertEquals(Elements.get(r.getSize()), Elements.get(b.getSize()));
            assertEquals(Elements.get(r.getAudioTrackCount()), Elements.get(b.getAudioTrackCount()));
            assertEquals(Elements.get(r.getAudioChannelCount()), Elements.get(b.getAudioChannelCount()));
            assertEquals(Elements.get(r.getOriginalSourceInTimecode()), Elements.get(b.getOriginalSourceInTimecode()));
            // The proxy has no tracks element; reading it back may give either none or an empty
            // one, and either passes.
            if (r.getMediaAssetRenditionTracks() == null) {
                assertTrue(b.getMediaAssetRenditionTracks() == null
                        || b.getMediaAssetRenditionTracks().getMediaAssetRenditionTracks().isEmpty());
                continue;
            }
            List<MediaAssetRenditionTrackElement> tracks = r.getMediaAssetRenditionTracks().getMediaAssetRenditionTracks();
            List<MediaAssetRenditionTrackElement> tracksBack = b.getMediaAssetRenditionTracks().getMediaAssetRenditionTracks();
            assertEquals(tracks.size(), tracksBack.size());
            for (int t = 0; t < tracks.size(); t++) {
                assertEquals(Elements.str(tracks.get(t).getEssenceUuid()), Elements.str(tracksBack.get(t).getEssenceUuid()));
                assertEquals(Elements.str(tracks.get(t).getTrackType()), Elements.str(tracksBack.get(t).getTrackType()));
                assertEquals(tracks.get(t).getTrackType().getValue().getId(), tracksBack.get(t).getTrackType().getValue().getId());
                assertEquals(Elements.get(tracks.get(t).getTrackNumber()), Elements.get(tracksBack.get(t).getTrackNumber()));
            }
        }
    }

    @Test
    public void assetIdsAreSwappedPastASegmentWithANilMediaAsset() throws Exception {
        // The sequence is built from a clip fixture with its clip type replaced, then given one
        // track holding one segment whose MediaAsset element wraps null.
        MediaAssetType sequence = clip("VX-7", "cut");
        sequence.setClipType(of.createClipType(Elements.ref(3, "SEQUENCE")));
        TrackSegmentElement segment = of.createTrackSegmentElement();
        segment.setMediaAsset(of.createMediaAsset(null));
        TrackSegmentsElement segments = of.createTrackSegmentsElement();
        segments.getTrackSegments().add(segment);
        TrackElement track = of.createTrackElement();
        track.setTrackSegments(segments);
        SequenceTracksElement tracks = of.createSequenceTracksElement();
        tracks.getTracks().add(track);
        sequence.setSequenceTracks(tracks);
        FolderItemElement folderItem = ProjectBuilderBean.newFolderItem(sequence);

        // Only the id map is given; the assertion checks just that the sequence's own id moved
        // from VX-7 to VX-8 with the nil segment inside it.
        Assets.swapAssetIdentifiers(folderItem, Collections.singletonMap("VX-7", "VX-8"), null, null);
        assertEquals("VX-8", ((MediaAssetType) folderItem.getMediaAsset().getValue()).getId().toString());
    }
}
