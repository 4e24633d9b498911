/*
 * Sets up, once per class, the namespace and the Productie group that the two job plugins read,
 * then runs each plugin on an item the fixture made. The label tables in this class define the
 * fields and groups and also drive group and value, which find a group or field by name or by a
 * label inside its id. shapeDocument builds the shape XML both tests feed in. The first test
 * checks what metadata initialisation writes to the item; the second checks the metadata document
 * that export returns, prefixed with the file id.
 */
package com.velsanix.server.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.externalid.ExternalIdentifierBeanRemote;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.ExternalIdentifierNamespaceType;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.server.Deployment;
import com.velsanix.tools.ClassToXML;
import com.velsanix.types.JobPluginRemote;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The two job plugins of job change an item's metadata as their steps say, called as the job
 * engine calls a plugin step: the bean looked up by its mapped name, execute(step, task data).
 */
public class MetaJobPluginTest {

    // The SMPTE labels the plugins address fields and groups by (external ids of the site's fields)
    static final String AUDIO_GROUP = "06.0E.2B.34.01.01.01.01.0D.0B.0B.0A.01.0B.00.00";
    static final String VIDEO_GROUP = "06.0E.2B.34.01.01.01.01.0D.0B.0B.0A.01.0A.00.00";
    static final String[][] AUDIO_FIELDS = {
        {"mxfAudio_averageBitrate", "06.0E.2B.34.01.01.01.02.04.02.03.01.02.00.00.00"},
        {"mxfAudio_samplingRate", "06.0E.2B.34.01.01.01.05.04.02.03.01.01.01.00.00"},
        {"mxfAudio_locked", "06.0E.2B.34.01.01.01.04.04.02.03.01.04.00.00.00"},
        {"mxfAudio_codec", "06.0E.2B.34.01.01.01.03.04.02.04.02.02.00.00.00"}};
    static final String[][] VIDEO_FIELDS = {
        {"mxfVideo_aspectRatio", "06.0E.2B.34.01.01.01.01.04.01.01.01.01.00.00.00"},
        {"mxfVideo_pictureCoding", "06.0E.2B.34.01.01.01.02.04.01.06.01.00.00.00.00"},
        {"mxfVideo_deviceModel", "06.0E.2B.34.01.01.01.01.01.01.20.03.00.00.00.00"}};
    static final String[] SOURCE_ID_FIELD = {"mxf_sourceId", "06.0E.2B.34.01.01.01.02.01.01.10.03.03.00.00.00"};
    /**
     * Component values in undotted form; the initializer test expects the first back as a codec
     * name and the second in dotted form.
     */
    static final String ATSC_A52 = "060E2B34040101010402020203020100";
    static final String MPEG2_CODING = "060E2B34040101030401020201011100";

    /**
     * The context is kept so plugin can look up plugins by mapped name after setUp.
     */
    private static Context context;
    private static MetaItemFixtureBeanRemote items;
    private static MetadataBeanRemote metadata;
    private static MetadataFieldBeanRemote fields;

    @BeforeClass
    public static void setUp() throws Exception {
        context = Deployment.setUp();
        items = (MetaItemFixtureBeanRemote) context.lookup(MetaItemFixtureBeanRemote.class.getName());
        metadata = (MetadataBeanRemote) context.lookup(MetadataBeanRemote.class.getName());
        fields = (MetadataFieldBeanRemote) context.lookup(MetadataFieldBeanRemote.class.getName());
        // The configuration must exist before any plugin runs, and it is made after fields is set
        // because configureProductionGroups uses it.
        configureProductionGroups((ExternalIdentifierBeanRemote) context.lookup(ExternalIdentifierBeanRemote.class.getName()));
    }

    /**
     * The site's configuration the plugins rely on: the group "Productie" holding the audio and
     * video parameter groups, and fields known by their SMPTE labels. Made again on every run.
     */
    static void configureProductionGroups(ExternalIdentifierBeanRemote ids) throws Exception {
        // The pattern takes the four fixed leading pairs and twelve more dot-prefixed pairs of
        // uppercase hex digits, sixteen pairs in all, which each dotted label in the tables has.
        ExternalIdentifierNamespaceType namespace = new ExternalIdentifierNamespaceType();
        namespace.setName("smpteUl");
        namespace.setPattern("06\\.0E\\.2B\\.34(\\.[0-9A-F]{2}){12}");
        // Registered before the fields and groups that carry such labels are created.
        ids.createNamespace("smpteUl", namespace);
        // One top-level group holding the audio and video groups as subgroups, with the source-id
        // field directly in it.
        MetadataFieldGroupType production = new MetadataFieldGroupType();
        production.setName("Productie");
        production.getGroup().add(group("Audio parameters", AUDIO_GROUP, AUDIO_FIELDS));
        production.getGroup().add(group("Video parameters", VIDEO_GROUP, VIDEO_FIELDS));
        production.getField().add(field(SOURCE_ID_FIELD));
        // Stored under the name Productie; the initializer test later checks that the item has
        // been given this group.
        fields.createFieldGroup("Productie", production);
    }

    /**
     * The label goes on the group itself as an external id, and each member row becomes an
     * exact-string field.
     */
    static MetadataFieldGroupType group(String name, String label, String[][] members) {
        MetadataFieldGroupType group = new MetadataFieldGroupType();
        group.setName(name);
        group.getExternalId().add(label);
        for (String[] member : members) {
            group.getField().add(field(member));
        }
        return group;
    }

    /**
     * Rows have the form {name, label}: index 0 is the field name and index 1 its external id.
     */
    static MetadataFieldType field(String[] nameAndLabel) {
        MetadataFieldType field = MetaDocs.fieldDefinition(MetadataFieldTypeType.STRING_EXACT);
        field.setName(nameAndLabel[0]);
        field.getExternalId().add(nameAndLabel[1]);
        return field;
    }

    static KeyValuePairType pair(String key, String value) {
        KeyValuePairType pair = new KeyValuePairType();
        pair.setKey(key);
        pair.setValue(value);
        return pair;
    }

    /** A shape with one audio component (48 kHz time base) and one HD video component. */
    static String shapeDocument(String... audioMetadata) {
        ShapeType shape = new ShapeType();
        AudioComponentType audio = new AudioComponentType();
        TimeBaseType timeBase = new TimeBaseType();
        timeBase.setNumerator(1);
        timeBase.setDenominator(48000);
        audio.setTimeBase(timeBase);
        // Arguments are read as key and value pairs, so an odd count throws on the last key, and
        // none gives an audio component with no metadata.
        for (int i = 0; i < audioMetadata.length; i += 2) {
            audio.getMetadata().add(pair(audioMetadata[i], audioMetadata[i + 1]));
        }
        shape.getAudioComponent().add(audio);
        VideoComponentType video = new VideoComponentType();
        ResolutionType resolution = new ResolutionType();
        resolution.setWidth(1920);
        resolution.setHeight(1080);
        video.setResolution(resolution);
        // The video metadata is fixed whatever the audio arguments are: one coding label and a
        // device model.
        video.getMetadata().add(pair("PictureEssenceCoding", MPEG2_CODING));
        video.getMetadata().add(pair("DeviceModel", "Cam 7"));
        shape.getVideoComponent().add(video);
        // Returned as XML text, the form that the task data and the fixture's addShapeWithFile
        // take.
        return ClassToXML.classToXml(new ObjectFactory().createShapeDocument(shape));
    }

    /**
     * A new lookup per call; the name must be the plugin's mapped name in the context.
     */
    static JobPluginRemote plugin(String mappedName) throws Exception {
        return (JobPluginRemote) context.lookup(mappedName);
    }

    static MetadataGroupValueType group(MetadataType document, String name) {
        for (MetadataType.Timespan timespan : document.getTimespan()) {
            for (MetadataGroupValueType group : timespan.getGroup()) {
                // The first match wins, over timespans in order; a group matches by name or when
                // its id contains the text, so a label such as VIDEO_GROUP also finds it.
                if (name.equals(group.getName()) || group.getId().contains(name)) {
                    return group;
                }
            }
        }
        // No match fails the test instead of returning null.
        throw new AssertionError("No group " + name);
    }

    static String value(MetadataGroupValueType group, String[] field) {
        for (MetadataFieldValueType f : group.getField()) {
            // Matches by name or by label within the field's id, and the first value of the first
            // match is returned.
            if (field[0].equals(f.getName()) || f.getId().contains(field[1])) {
                return f.getValue().get(0).getValue();
            }
        }
        // Null when no field matches, which assertEquals then reports as a mismatch.
        return null;
    }

    @Test
    public void metadataInitializerWritesTheShapesParametersTitleAndSource() throws Exception {
        // The item starts with no metadata, so everything checked below was written by the plugin.
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(), "admin");
        MetaTaskData task = new MetaTaskData();
        task.setData(TaskData.ITEM_ID, item.toString());
        task.setData(TaskData.USERNAME, "admin");
        // The title is expected from this path: "/in/harbour.v2.mxf" gives "harbour.v2", dropping
        // the folder and only the last extension.
        task.setData(TaskData.ORIGINAL_FILENAME, "/in/harbour.v2.mxf");
        // Audio metadata pairs: the codec label and a Locked flag of "1".
        task.setData(TaskData.SHAPE_DOCUMENT, shapeDocument("SoundEssenceCompression", ATSC_A52, "Locked", "1"));

        TaskReturnValue result = plugin("MetadataInitializerBean").execute("initializeMetadata", task);
        assertEquals(TaskReturnValue.ReturnCode.OK, result.getRC());

        // Read back as admin; the first item entry holds the document.
        MetadataType document = metadata.getMetadata(item, "admin", null, null, null, null, null, null, null, false, false, null, false)
            .getItem().get(0).getMetadata();
        assertEquals("[harbour.v2]", MetaDocs.values(document, "title").toString());
        // The source-id field must hold the item's own id.
        assertEquals("[" + item + "]", MetaDocs.values(document, SOURCE_ID_FIELD[0]).toString());
        MetadataGroupValueType audio = group(document, "Audio parameters");
        // The sampling rate is the audio time base inverted, so 1/48000 becomes "48000/1".
        assertEquals("48000/1", value(audio, AUDIO_FIELDS[1]));
        // Locked "1" is expected back as "true".
        assertEquals("true", value(audio, AUDIO_FIELDS[2]));
        // The codec label given as ATSC_A52 must come out as readable text.
        assertEquals("ATSC A/52 compressed audio", value(audio, AUDIO_FIELDS[3]));
        MetadataGroupValueType video = group(document, "Video parameters");
        // The aspect ratio follows from the 1920×1080 resolution: dividing both by 120 gives 16:9.
        assertEquals("16:9", value(video, VIDEO_FIELDS[0]));
        // MPEG2_CODING from the shape must come back in dotted form, with a dot between each pair
        // of hex digits.
        assertEquals("06.0E.2B.34.04.01.01.03.04.01.02.02.01.01.11.00", value(video, VIDEO_FIELDS[1]));
        assertEquals("Cam 7", value(video, VIDEO_FIELDS[2]));
        // The item must now be assigned the Productie group.
        assertTrue(fields.getItemFieldGroups(null, item, true).getUri().contains("Productie"));
    }

    @Test
    public void exportedMetadataReplacesTheParameterGroupsWithThoseOfTheTaggedShapes() throws Exception {
        // An item whose stored audio parameters are out of date
        MetadataGroupValueType stale = new MetadataGroupValueType();
        // Named like the parameter group but holding only a bitrate of "1", which the shape's
        // 192000 must replace.
        stale.setName("Audio parameters");
        stale.getField().add(MetaDocs.field(AUDIO_FIELDS[0][0], "1"));
        // A title field outside the groups shows that export keeps fields it does not rebuild.
        MetadataType initial = MetaDocs.metadata(MetaDocs.field("title", "Harbour"));
        initial.getTimespan().get(0).getGroup().add(stale);
        SiteId item = items.createPlaceholderItem(initial, "admin");
        // A new temp folder per run serves as the storage that the shape's file lives in.
        File folder = Files.createTempDirectory("meta-export").toFile();
        SiteId storage = items.createStorage(folder.toURI().toString());
        // The shape is tagged lowres with bitrate 192000 and sampling rate 44100/1, and its file
        // id is what the plugin is given.
        SiteId file = items.addShapeWithFile(item, storage, "harbour.mxf",
            shapeDocument("AudioAverageBitrate", "192000", "AudioSamplingRate", "44100/1"), "lowres");

        MetaTaskData task = new MetaTaskData();
        task.setData(TaskData.FILE_ID, file.toString());
        task.setData(TaskData.USERNAME, "admin");
        // Only shapes with these tags are expected to feed the exported groups.
        task.setData(TaskData.SHAPE_TAGS, new String[] {"lowres"});
        TaskReturnValue result = plugin("ExportedMetadataBean").execute("modifyMetadata", task);
        assertEquals(TaskReturnValue.ReturnCode.OK, result.getRC());

        // Expected form: the file id, a colon, then a metadata list as XML.
        String exported = result.getTD().getData(TaskData.METADATA_DOCUMENT);
        String prefix = file + ":";
        // The whole text is the failure message, so a wrong prefix shows what came back.
        assertTrue(exported, exported.startsWith(prefix));
        // The prefix is cut off before the rest is parsed as a metadata list, and the list's first
        // item holds the document.
        MetadataType document = ClassToXML.xmlToClass(MetadataListType.class, exported.substring(prefix.length()))
            .getItem().get(0).getMetadata();
        assertEquals("[Harbour]", MetaDocs.values(document, "title").toString());
        List<MetadataGroupValueType> audioGroups = new ArrayList<MetadataGroupValueType>();
        // Both name and id are checked so a group counts however it is identified; a stale group
        // left beside the new one would make the count 2.
        for (MetadataGroupValueType g : document.getTimespan().get(0).getGroup()) {
            if ("Audio parameters".equals(g.getName()) || g.getId().contains(AUDIO_GROUP)) {
                audioGroups.add(g);
            }
        }
        assertEquals(1, audioGroups.size());
        // The values come from the lowres shape, not from the stale group's "1".
        assertEquals("192000", value(audioGroups.get(0), AUDIO_FIELDS[0]));
        assertEquals("44100/1", value(audioGroups.get(0), AUDIO_FIELDS[1]));
        // Found by the label in its id rather than by name.
        MetadataGroupValueType video = group(document, VIDEO_GROUP);
        assertEquals("16:9", value(video, VIDEO_FIELDS[0]));
        assertEquals("Cam 7", value(video, VIDEO_FIELDS[2]));
    }
}
