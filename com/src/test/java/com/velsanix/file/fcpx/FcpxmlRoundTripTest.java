/*
 * Checks FCPXML reading and writing. FcpxmlParser turns a sample project into an asset list and a
 * SequenceType, FcpxmlBuilder writes a sequence or a single clip back out, and Formatter's text is
 * read again for comparison. timeline renders a SequenceType as lines like those of the Final Cut
 * tests, so a read project, a rebuilt one and a lane-patched one can each be compared as a list of
 * strings.
 */
package com.velsanix.file.fcpx;

import com.velsanix.file.fcpx.generated.AssetElement;
import com.velsanix.file.fcpx.generated.FcpxmlElement;
import com.velsanix.file.fcpx.helpers.Formatter;
import com.velsanix.file.fcpx.model.Time;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.SequenceMediaType;
import com.velsanix.generated.SequenceTrackType;
import com.velsanix.generated.SequenceTransitionType;
import com.velsanix.generated.SequenceType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TimeCodeType;
import com.velsanix.generated.VideoComponentType;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FcpxmlRoundTripTest {

    /**
     * Asset uids in promo.fcpxml; the parsed ids in the first test are the same hex split into
     * 8-4-4-4-12 groups with a urn:uuid prefix.
     */
    private static final String INTERVIEW = "0A1B2C3D4E5F60718293A4B5C6D7E8F9";
    private static final String BROLL = "F0E1D2C3B4A5968778695A4B3C2D1E0F";

    /** Reads a document the way the FCPXML format does, through the context of the root class. */
    private static FcpxmlElement read(Object source) throws Exception {
        JAXBContext context = JAXBContext.newInstance(FcpxmlElement.class);
        // A String is parsed as XML text; anything else is cast to URL, so other source types fail
        // with ClassCastException.
        if (source instanceof String) {
            return (FcpxmlElement) context.createUnmarshaller().unmarshal(new StringReader((String) source));
        }
        return (FcpxmlElement) context.createUnmarshaller().unmarshal((java.net.URL) source);
    }

    /** The segments of each track as text, frames at the sequence rate. */
    private static List<String> timeline(SequenceType sequence) {
        List<String> lines = new ArrayList<String>();
        // Video and audio tracks are counted separately and numbered from 0 by post-increment, so
        // the first audio track is A0 even after several video tracks.
        int video = 0;
        int audio = 0;
        for (SequenceTrackType track : sequence.getTrack()) {
            String name = Boolean.TRUE.equals(track.isAudio()) ? "A" + audio++ : "V" + video++;
            // Within a track, all segments are listed before any transition, so a transition line
            // follows the media lines whatever their times.
            for (SequenceMediaType media : track.getSegment()) {
                lines.add(name + " " + media.getItem() + " [" + media.getIn().getSamples() + "," + media.getOut().getSamples()
                        + ") from [" + media.getSourceIn().getSamples() + "," + media.getSourceOut().getSamples() + ") @"
                        + media.getIn().getTimeBase().getNumerator() + "/" + media.getIn().getTimeBase().getDenominator());
            }
            for (SequenceTransitionType transition : track.getTransition()) {
                lines.add(name + " " + transition.getTransition() + " [" + transition.getIn().getSamples() + "," + transition.getOut().getSamples() + ")");
            }
        }
        return lines;
    }

    @Test
    public void projectIsReadWithAssetsAndPrimaryAndConnectedClips() throws Exception {
        FcpxmlParser parser = new FcpxmlParser(read(getClass().getResource("promo.fcpxml")));

        List<String> assets = new ArrayList<String>();
        for (ProjectFileType.Asset asset : parser.parseAssets().getAsset()) {
            // Only the first file path of an asset is printed; the sequence asset has none.
            assets.add(asset.getType() + " " + asset.getId() + (asset.getFile().isEmpty() ? "" : " " + asset.getFile().get(0).getPath()));
        }
        assertEquals(Arrays.asList(
                "clip urn:uuid:0A1B2C3D-4E5F-6071-8293-A4B5C6D7E8F9 file://localhost/media/interview.mov",
                "clip urn:uuid:F0E1D2C3-B4A5-9687-7869-5A4B3C2D1E0F file://localhost/media/broll.mov",
                "sequence urn:uuid:5B0D6C8E-1A2B-4C3D-8E9F-0123456789AB"), assets);

        // The cutaway is connected one second into the interview clip, whose sound stays under
        // it; the b-roll's media starts at one hour.
        assertEquals(Arrays.asList(
                "V0 " + INTERVIEW + " [0,100) from [50,150) @1/25",
                "V0 " + BROLL + " [125,250) from [125,250) @1/25",
                "V0 Cross Dissolve [90,110)",
                "V1 " + BROLL + " [25,50) from [250,275) @1/25",
                "A0 " + INTERVIEW + " [0,100) from [50,150) @1/25"), timeline(parser.parseSequenceProject()));
    }

    @Test
    public void builtSequenceReadsBackTheSame() throws Exception {
        SequenceType sequence = new FcpxmlParser(read(getClass().getResource("promo.fcpxml"))).parseSequenceProject();

        FcpxmlBuilder builder = new FcpxmlBuilder();
        builder.setProjectName("Promo");
        // Time.create(1, 25) and 1920 by 1080 match the 1/25 rate of the sample's segments in the
        // expected lines.
        builder.setSequence(sequence, Time.create(1, 25), 1920, 1080, true);
        // The built element is formatted to text and parsed again, so the check covers what a file
        // would hold.
        FcpxmlElement built = read(Formatter.format(builder.buildXml()));

        assertEquals(timeline(sequence), timeline(new FcpxmlParser(built).parseSequenceProject()));
        // The rebuilt resources list the interview asset before the b-roll, each under its
        // original uid.
        assertEquals(Arrays.asList(INTERVIEW, BROLL), uids(built));
    }

    @Test
    public void exportedItemIsFoundAgainByUidAndPath() throws Exception {
        ShapeType shape = new ShapeType();
        ContainerComponentType container = new ContainerComponentType();
        // 250 frames at 1/25 second each is 10 seconds, the asset duration expected below as 10s.
        container.setDuration(timeCode(250, 1, 25));
        shape.setContainerComponent(container);
        VideoComponentType video = new VideoComponentType();
        TimeBaseType rate = new TimeBaseType();
        // An average rate of 30000/1001 frames per second gives the frame duration 1001/30000s,
        // its inverse.
        rate.setNumerator(30000);
        rate.setDenominator(1001);
        video.setAverageFrameRate(rate);
        ResolutionType resolution = new ResolutionType();
        resolution.setWidth(1920);
        resolution.setHeight(1080);
        video.setResolution(resolution);
        shape.getVideoComponent().add(video);

        FcpxmlBuilder builder = new FcpxmlBuilder();
        builder.setProjectName("Items");
        // The UUID becomes the parsed asset id with a urn:uuid prefix, and the space in the path
        // is encoded as %20 in the file URL.
        builder.addClip("VX-12", "Interview", "6F9619FF-8B86-D011-B42D-00C04FC964FF", "/media/interview a.mov", shape);
        FcpxmlElement built = read(Formatter.format(builder.buildXml()));

        ProjectFileType document = new FcpxmlParser(built).parseAssets();
        assertEquals(1, document.getAsset().size());
        assertEquals("urn:uuid:6F9619FF-8B86-D011-B42D-00C04FC964FF", document.getAsset().get(0).getId());
        assertEquals("file://localhost/media/interview%20a.mov", document.getAsset().get(0).getFile().get(0).getPath());
        AssetElement asset = built.getProject().getResources().getAssets().get(0);
        assertEquals("10s", asset.getDuration());
        assertEquals("1001/30000s", built.getProject().getResources().getFormats().get(0).getFrameDuration());
    }

    /**
     * Builds a time code of samples counted at the given time base.
     */
    private static TimeCodeType timeCode(long samples, int numerator, int denominator) {
        TimeCodeType timeCode = new TimeCodeType();
        timeCode.setSamples(samples);
        TimeBaseType timeBase = new TimeBaseType();
        timeBase.setNumerator(numerator);
        timeBase.setDenominator(denominator);
        timeCode.setTimeBase(timeBase);
        return timeCode;
    }

    /**
     * Lists the uid of each asset resource in document order.
     */
    private static List<String> uids(FcpxmlElement fcpxml) {
        List<String> uids = new ArrayList<String>();
        for (AssetElement asset : fcpxml.getProject().getResources().getAssets()) {
            uids.add(asset.getUid());
        }
        return uids;
    }

    @Test
    public void audioLanesAboveComeBeforeTheLanesBelow() throws Exception {
        // Reads the whole resource as one string so it can be patched before parsing.
        String promo = new Scanner(getClass().getResourceAsStream("promo.fcpxml"), "UTF-8").useDelimiter("\\A").next();
        // Three audio clips are added after the connected video at lanes -1, 2 and 1, lasting 3, 2
        // and 1 seconds, each starting at 0s in r2, which the expected lines show to be the
        // interview.
        promo = promo.replace("<video offset=\"3605s\" ref=\"r3\" duration=\"5s\" start=\"3605s\"/>",
                "<video offset=\"3605s\" ref=\"r3\" duration=\"5s\" start=\"3605s\"/>"
                + "<audio lane=\"-1\" offset=\"3605s\" ref=\"r2\" duration=\"3s\" start=\"0s\"/>"
                + "<audio lane=\"2\" offset=\"3605s\" ref=\"r2\" duration=\"2s\" start=\"0s\"/>"
                + "<audio lane=\"1\" offset=\"3605s\" ref=\"r2\" duration=\"1s\" start=\"0s\"/>");

        List<String> audio = new ArrayList<String>();
        for (String line : timeline(new FcpxmlParser(read(promo)).parseSequenceProject())) {
            if (line.startsWith("A")) {
                audio.add(line);
            }
        }
        // At 25 frames a second the durations are 25, 50 and 75 frames, so A1 comes from lane 1,
        // A2 from lane 2 and A3 from lane -1: positive lanes in ascending order, then the negative
        // one.
        assertEquals(Arrays.asList(
                "A0 " + INTERVIEW + " [0,100) from [50,150) @1/25",
                "A1 " + INTERVIEW + " [125,150) from [0,25) @1/25",
                "A2 " + INTERVIEW + " [125,175) from [0,50) @1/25",
                "A3 " + INTERVIEW + " [125,200) from [0,75) @1/25"), audio);
    }
}
