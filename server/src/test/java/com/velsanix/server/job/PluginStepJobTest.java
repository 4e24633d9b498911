/*
 * Runs jobs on a deployed server, each made of one or two task definitions of the shared test job
 * type, and checks what each step leaves in the job's data, the item's metadata, its field groups,
 * its shapes and its shape tags. Each test posts its steps, creates a job on a new fixture item as
 * admin and polls until the job finishes, fails totally or aborts. The @After hook then aborts
 * leftover jobs and deletes every definition, so no test sees another's steps. Some tests also
 * create site configuration (a portal group, a storage, field groups) that stays in the database
 * after the test.
 */
package com.velsanix.server.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.beans.ShapeBeanRemote;
import com.velsanix.beans.ShapeTagBeanRemote;
import com.velsanix.beans.TaskDefinitionBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.beans.StorageBeanRemote;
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
import com.velsanix.generated.StorageMethodType;
import com.velsanix.generated.StorageType;
import com.velsanix.generated.TaskDefinitionType;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TranscodePresetType;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.GroupType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.generated.TaskDefinitionListType;
import com.velsanix.generated.UserListType;
import com.velsanix.generated.UserType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.job.FileModificationDateBeanRemote;
import com.velsanix.server.Deployment;
import com.velsanix.server.security.SecurityFixtureBeanRemote;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataIterator;
import com.velsanix.tools.MetadataPackage;
import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import javax.naming.Context;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs with a plugin step of each plug-in bean of job, found by its mapped name, and with the
 * replace-original steps, each doing what its step says to the job's item; and a local step of a
 * bean with a mapped name, found by its interface's class name.
 */
public class PluginStepJobTest {

    /**
     * Remote bean handles, looked up once per class and shared by all tests; they can only be used
     * after start has run Deployment.setUp.
     */
    private static JobFixtureBeanRemote fixture;
    private static MetadataBeanRemote metadataBean;
    private static MetadataFieldBeanRemote fieldBean;

    @BeforeClass
    public static void start() throws Exception {
        // Must come before the lookups below, which go through the deployment it prepares.
        Deployment.setUp();
        fixture = ClassToXML.getBean(JobFixtureBeanRemote.class);
        metadataBean = ClassToXML.getBean(MetadataBeanRemote.class);
        fieldBean = ClassToXML.getBean(MetadataFieldBeanRemote.class);
    }

    @After
    public void removeSteps() throws Exception {
        // Runs after every test, even a failing one: it aborts the test's unfinished jobs and
        // deletes all definitions of the test type, so the next define starts from an empty list.
        JobSteps.clear();
    }

    private static String unique(String prefix) {
        // The nanosecond clock in base 36 gives a short suffix that differs between calls and
        // between runs, so names made on a shared database don't collide; for example, a clock
        // value of 36 gives the suffix "10".
        return prefix + Long.toString(System.nanoTime(), 36);
    }

    /** Runs a job of the one plugin step on the item, with the data, to its end. */
    private JobType run(SiteId item, String bean, String method, String... data) throws Exception {
        // Step number 100 has no meaning of its own; define first deletes any earlier steps of the
        // type, so this is the job's only step.
        JobSteps.define(JobSteps.plugin(100, bean, method));
        SiteId jobId = JobSteps.newJob(item, data);
        // The failure states are listed so that a failed or aborted job is returned and the
        // caller's status assertion shows the real state; only a job still running after 60
        // seconds makes waitFor fail.
        return JobSteps.waitFor(jobId, 60000, "FINISHED", "FAILED_TOTAL", "ABORTED");
    }

    /** The values of the item's field, wherever it is in the item's metadata. */
    private static List<String> values(SiteId item, String field) throws Exception {
        // The query asks for this one item, so the first entry of the returned list is its
        // metadata.
        MetadataType metadata = metadataBean.getMetadata(item, null, null, null, null, null, null, null, null, false, false, null, false)
            .getItem().get(0).getMetadata();
        List<String> values = new ArrayList<String>();
        // FIELD mode visits fields however deeply they are nested in groups or timespans, so the
        // values of every field with this name are gathered in visiting order; the list is empty
        // when the item has no such field.
        MetadataIterator it = new MetadataIterator(metadata, MetadataIterator.Mode.FIELD);
        while (it.hasNext()) {
            MetadataPackage mp = it.next();
            if (field.equals(mp.field.getName())) {
                for (MetadataValueType value : mp.field.getValue()) {
                    values.add(value.getValue());
                }
            }
        }
        return values;
    }

    private static void ensureFieldGroup(String name) throws Exception {
        try {
            // Listing a group that doesn't exist throws NotFoundException, which is caught to
            // create it; an existing group is left as it is, so the test can run again on the same
            // database.
            fieldBean.listGroupContents(name, null, false);
        } catch (NotFoundException ex) {
            fieldBean.createFieldGroup(name);
        }
    }

    /** A shape of one 1920x1080 video component. */
    private static ShapeType videoShape() {
        ShapeType shape = new ShapeType();
        VideoComponentType video = new VideoComponentType();
        ResolutionType resolution = new ResolutionType();
        // 1920x1080 reduces to 16:9 (both sides divided by 120), the aspect ratio the metadata
        // tests expect.
        resolution.setWidth(1920);
        resolution.setHeight(1080);
        video.setResolution(resolution);
        shape.getVideoComponent().add(video);
        return shape;
    }

    @Test
    public void mimeIdentifierTagsTheShapesToMakeAndStampsTheItem() throws Exception {
        // A portal group whose import map sends video to two shape tags and images to another.
        String group = unique("jobs_portal_");
        GroupType document = new GroupType();
        SimpleMetadataType metadata = new SimpleMetadataType();
        SimpleMetadataType.Field importMap = new SimpleMetadataType.Field();
        importMap.setKey("portal_importmap");
        importMap.setValue("{\"video/*\": [\"lowres\", \"mp4\"], \"image/*\": \"still\"}");
        metadata.getField().add(importMap);
        document.setMetadata(metadata);
        UserListType users = new UserListType();
        UserType admin = new UserType();
        // admin is also the user that JobSteps.newJob creates the job as.
        admin.setUserName("admin");
        users.getUser().add(admin);
        document.setUserList(users);
        ClassToXML.getBean(SecurityBeanRemote.class).addGroup(null, group, document, false);
        SiteId item = fixture.createItem("admin", null);
        // The shape goes into the job data as an XML shape document.
        String shape = ClassToXML.classToXml(new ObjectFactory().createShapeDocument(videoShape()));

        JobType job = run(item, "MimeIdentifierTaskBean", "checkMimeType",
            "portal_groups=" + group, "mimeType=video/quicktime", "shapeDocument=" + shape);
        assertEquals("FINISHED", job.getStatus());
        // Compared as sets, so the order in which the step joins the tags doesn't matter.
        assertEquals(new HashSet<String>(Arrays.asList("lowres", "mp4")),
            new HashSet<String>(Arrays.asList(JobSteps.data(job, "tags").split(","))));
        assertEquals(Arrays.asList("video/quicktime"), values(item, "original_mimetype"));
        // Only one value is required; its content isn't checked.
        assertEquals(1, values(item, "portal_ingested").size());
    }

    @Test
    public void proxyFilenameNamesAProxyPerTagAndPutsTheItemInProduction() throws Exception {
        // The step adds the item to the production field group, which has to exist first.
        ensureFieldGroup("production");
        SiteId item = fixture.createItem("admin", null);

        JobType job = run(item, "ProxyFilenameBean", "setFilenames", "tags=lowres,mp4", "originalFilename=My%20Clip.mov");
        assertEquals("FINISHED", job.getStatus());
        // Worked case: the URL-encoded name decodes to "My Clip.mov", its dot becomes "_mov", and
        // each tag gives "tag:My Clip_mov_tag"; the pairs are joined by commas in the order the
        // tags were given.
        assertEquals("lowres:My Clip_mov_lowres,mp4:My Clip_mov_mp4", JobSteps.data(job, "proxyFilenames"));
        assertTrue(fieldBean.getItemFieldGroups("admin", item, true).getUri().contains("production"));
    }

    // The SMPTE labels by which the metadata plug-ins name the groups and fields they write.
    private static final String AUDIO_GROUP = "06.0E.2B.34.01.01.01.01.0D.0B.0B.0A.01.0B.00.00";
    private static final String VIDEO_GROUP = "06.0E.2B.34.01.01.01.01.0D.0B.0B.0A.01.0A.00.00";
    private static final String AUDIO_BITRATE = "06.0E.2B.34.01.01.01.02.04.02.03.01.02.00.00.00";
    private static final String SAMPLING_RATE = "06.0E.2B.34.01.01.01.05.04.02.03.01.01.01.00.00";
    private static final String ASPECT_RATIO = "06.0E.2B.34.01.01.01.01.04.01.01.01.01.00.00.00";
    /**
     * The field that should receive the item's own id.
     */
    private static final String SOURCE_ID = "06.0E.2B.34.01.01.01.02.01.01.10.03.03.00.00.00";

    /**
     * What a site that uses these plug-ins has: a namespace for the labels, and the field group
     * Productie with the source id and the audio and video parameter groups, known by their labels.
     * Made again on every run, in the same form as the metadata area's tests make it, as both
     * share one database.
     */
    private static void configureProductionGroups() throws Exception {
        ExternalIdentifierNamespaceType namespace = new ExternalIdentifierNamespaceType();
        namespace.setName("smpteUl");
        namespace.setPattern("06\\.0E\\.2B\\.34(\\.[0-9A-F]{2}){12}");
        ClassToXML.getBean(ExternalIdentifierBeanRemote.class).createNamespace("smpteUl", namespace);
        MetadataFieldGroupType production = new MetadataFieldGroupType();
        production.setName("Productie");
        // Fields without a constant are part of the group's layout, but no test checks a value for
        // them.
        production.getGroup().add(group("Audio parameters", AUDIO_GROUP,
            field("mxfAudio_averageBitrate", AUDIO_BITRATE), field("mxfAudio_samplingRate", SAMPLING_RATE),
            field("mxfAudio_locked", "06.0E.2B.34.01.01.01.04.04.02.03.01.04.00.00.00"),
            field("mxfAudio_codec", "06.0E.2B.34.01.01.01.03.04.02.04.02.02.00.00.00")));
        production.getGroup().add(group("Video parameters", VIDEO_GROUP,
            field("mxfVideo_aspectRatio", ASPECT_RATIO),
            field("mxfVideo_pictureCoding", "06.0E.2B.34.01.01.01.02.04.01.06.01.00.00.00.00"),
            field("mxfVideo_deviceModel", "06.0E.2B.34.01.01.01.01.01.01.20.03.00.00.00.00")));
        // The source id sits directly in Productie, outside both parameter groups.
        production.getField().add(field("mxf_sourceId", SOURCE_ID));
        fieldBean.createFieldGroup("Productie", production);
    }

    private static MetadataFieldType field(String name, String label) {
        MetadataFieldType field = new MetadataFieldType();
        field.setName(name);
        field.setType(MetadataFieldTypeType.STRING_EXACT);
        // The label is the external id by which the plug-ins find the field or group they write.
        field.getExternalId().add(label);
        return field;
    }

    private static MetadataFieldGroupType group(String name, String label, MetadataFieldType... fields) {
        MetadataFieldGroupType group = new MetadataFieldGroupType();
        group.setName(name);
        group.getExternalId().add(label);
        group.getField().addAll(Arrays.asList(fields));
        return group;
    }

    /** The video shape with an audio component at 48 kHz and 1536 kbit/s. */
    private static ShapeType audioVideoShape() {
        // Built on the video shape, so the 16:9 aspect ratio comes from its 1920x1080 resolution.
        ShapeType shape = videoShape();
        AudioComponentType audio = new AudioComponentType();
        TimeBaseType timeBase = new TimeBaseType();
        timeBase.setNumerator(1);
        // A time base of 1/48000 is what the tests expect to read back as the sampling rate
        // "48000/1", its inverse.
        timeBase.setDenominator(48000);
        audio.setTimeBase(timeBase);
        KeyValuePairType bitrate = new KeyValuePairType();
        bitrate.setKey("AudioAverageBitrate");
        bitrate.setValue("1536000");
        audio.getMetadata().add(bitrate);
        shape.getAudioComponent().add(audio);
        return shape;
    }

    @Test
    public void metadataInitializerWritesTheShapesParametersAndTitleToTheItem() throws Exception {
        configureProductionGroups();
        SiteId item = fixture.createItem("admin", null);
        String shape = ClassToXML.classToXml(new ObjectFactory().createShapeDocument(audioVideoShape()));

        JobType job = run(item, "MetadataInitializerBean", "initializeMetadata",
            "shapeDocument=" + shape, "originalFilename=/ingest/Evening News.mxf");
        assertEquals("FINISHED", job.getStatus());
        assertEquals(Arrays.asList("Evening News"), values(item, "title"));
        // The source id field should hold the item's own id as a string.
        assertEquals(Arrays.asList(item.toString()), values(item, "mxf_sourceId"));
        assertEquals(Arrays.asList("48000/1"), values(item, "mxfAudio_samplingRate"));
        assertEquals(Arrays.asList("1536000"), values(item, "mxfAudio_averageBitrate"));
        assertEquals(Arrays.asList("16:9"), values(item, "mxfVideo_aspectRatio"));
        assertTrue(fieldBean.getItemFieldGroups("admin", item, true).getUri().contains("Productie"));
    }

    @Test
    public void exportedMetadataAddsTheTaggedShapesParametersToTheItemsDocument() throws Exception {
        configureProductionGroups();
        StorageType storageDocument = new StorageType();
        StorageMethodType method = new StorageMethodType();
        // A fresh temporary folder gives each run a storage of its own; the method is made
        // readable and writable.
        method.setUri(Files.createTempDirectory("jobs-export").toUri().toString());
        method.setRead(true);
        method.setWrite(true);
        storageDocument.getMethod().add(method);
        storageDocument.setAutoDetect(true);
        SiteId storage = ClassToXML.getBean(StorageBeanRemote.class).createStorageWithId(storageDocument).getId();
        // The fixture returns the item id at index 0 and the file id at index 1; the file carries
        // the lowres tag and the audio-video shape.
        SiteId[] itemAndFile = fixture.createItemWithFile("admin", storage, "clip.mxf", "lowres", audioVideoShape());
        String file = itemAndFile[1].toString();

        JobType job = run(itemAndFile[0], "ExportedMetadataBean", "modifyMetadata", "fileId=" + file, "tags=lowres");
        assertEquals("FINISHED", job.getStatus());
        String documents = JobSteps.data(job, "metadata");
        assertTrue(documents, documents.startsWith(file + ":"));
        // Cutting off the id's length plus one drops the id and its colon, leaving only the XML.
        MetadataListType exported = ClassToXML.xmlToClass(MetadataListType.class, documents.substring(file.length() + 1));
        Map<String, String> parameters = new HashMap<String, String>();
        // Only groups inside timespans are read; each pair is keyed by the group's first id and
        // the field's first id, and a repeated pair overwrites the earlier value.
        for (MetadataType.Timespan timespan : exported.getItem().get(0).getMetadata().getTimespan()) {
            for (MetadataGroupValueType group : timespan.getGroup()) {
                for (MetadataFieldValueType field : group.getField()) {
                    parameters.put(group.getId().get(0) + " " + field.getId().get(0), field.getValue().get(0).getValue());
                }
            }
        }
        Map<String, String> expected = new HashMap<String, String>();
        expected.put(AUDIO_GROUP + " " + SAMPLING_RATE, "48000/1");
        expected.put(AUDIO_GROUP + " " + AUDIO_BITRATE, "1536000");
        expected.put(VIDEO_GROUP + " " + ASPECT_RATIO, "16:9");
        // Exact equality, so the timespans may hold no group and field pair other than these
        // three.
        assertEquals(expected, parameters);
        // Only the document is made; the item itself keeps its metadata.
        assertEquals(new ArrayList<String>(), values(itemAndFile[0], "mxfAudio_samplingRate"));
    }

    @Test
    public void exportedMetadataOfAnUnknownFileFailsTheJobWithTheLookupsMessage() throws Exception {
        SiteId item = fixture.createItem("admin", null);
        // An id built from the largest int, which the test relies on matching no file.
        String file = "VX-" + Integer.MAX_VALUE;
        JobSteps.define(JobSteps.plugin(100, "ExportedMetadataBean", "modifyMetadata"));

        // A failed step is tried five times more, with growing pauses, before the job fails.
        JobType job = JobSteps.waitFor(JobSteps.newJob(item, "fileId=" + file, "tags=lowres"), 240000, "FINISHED", "FAILED_TOTAL", "ABORTED");
        // The long wait above covers the retries; the job has to end in total failure, not abort
        // or finish.
        assertEquals("FAILED_TOTAL", job.getStatus());
        String message = JobSteps.data(job, "errorMessage");
        assertNotNull(message);
        // The error kept in the job data has to name the file that could not be found.
        assertTrue(message, message.contains(file));
    }

    @Test
    public void replaceOriginalTagsTheNewShapeAndRemovesTheOldOne() throws Exception {
        SiteId item = fixture.createItem("admin", null);
        SecurityFixtureBeanRemote shapes = ClassToXML.getBean(SecurityFixtureBeanRemote.class);
        // addShape's result is turned into a SiteId; the item gets two shapes, the old one and its
        // replacement.
        SiteId oldShape = SiteId.generateId(shapes.addShape(item));
        SiteId newShape = SiteId.generateId(shapes.addShape(item));
        ShapeTagBeanRemote tags = ClassToXML.getBean(ShapeTagBeanRemote.class);
        String tag = unique("replacement_");
        TranscodePresetType preset = new TranscodePresetType();
        preset.setFormat("mp4");
        // The replacement tag is created with an mp4 preset before it can be put on a shape.
        tags.createTag(tag, preset);
        // The old shape carries "original"; the new one carries the tag that the job data names as
        // newOriginalTag.
        tags.addTagToShape(item, oldShape, "original");
        tags.addTagToShape(item, newShape, tag);
        TaskDefinitionType replace = JobSteps.plugin(100, "ReplaceOriginalTaskBean", "replaceOriginal");
        TaskDefinitionType remove = JobSteps.plugin(200, "ReplaceOriginalTaskBean", "removeOriginal");
        // plugin() marks its definitions as plug-in steps; clearing the flag makes these local
        // bean steps.
        replace.setPlugin(false);
        remove.setPlugin(false);
        // removeOriginal depends on the step before it, so it runs only after replaceOriginal has
        // ended.
        remove.setDependency(JobSteps.previous());
        JobSteps.define(replace, remove);

        JobType job = JobSteps.waitFor(JobSteps.newJob(item, "newOriginalTag=" + tag), 60000, "FINISHED", "FAILED_TOTAL", "ABORTED");
        assertEquals("FINISHED", job.getStatus());
        ShapeBeanRemote shapeBean = ClassToXML.getBean(ShapeBeanRemote.class);
        // Afterwards the new shape is the item's only shape and carries the "original" tag.
        assertEquals(Collections.singletonList(newShape.toString()), shapeBean.getShapeIds(item).getUri());
        assertTrue(tags.getTags(item, newShape).getUri().contains("original"));
    }

    @Test
    public void aLocalStepOfABeanWithAMappedNameStoresTheFilesDateAndAnUnknownMethodIsRefused() throws Exception {
        // Defined by a client in another JVM, as the program's users define steps.
        Context remote = Deployment.remoteContext();
        // The definition bean is found by its interface's class name in the remote context.
        TaskDefinitionBeanRemote definitions = (TaskDefinitionBeanRemote) remote.lookup(TaskDefinitionBeanRemote.class.getName());
        TaskDefinitionType step = JobSteps.plugin(100, "FileModificationDateBean", "addFileLastModifiedDate");
        step.setPlugin(false);
        TaskDefinitionListType list = new TaskDefinitionListType();
        list.getTask().add(step);
        // Posted without JobSteps.define, so no clear runs first; the @After hook still deletes
        // this step, because it has the test job type.
        definitions.postTaskDefinition(list);
        File file = Files.createTempFile("jobs-dated", ".mov").toFile();
        // Gives the file a fixed modification time that the step should copy to the item.
        file.setLastModified(new GregorianCalendar(2001, Calendar.FEBRUARY, 3).getTimeInMillis());
        SiteId item = fixture.createItem("admin", null);

        JobType job = JobSteps.waitFor(JobSteps.newJob(item, "uri=" + file.toPath().toUri()), 60000, "FINISHED", "FAILED_TOTAL", "ABORTED");
        assertEquals("FINISHED", job.getStatus());
        // The expected value is the file's modification time as read back, formatted with the
        // default date format of the JVM that runs the test.
        assertEquals(Arrays.asList(DateFormat.getDateInstance().format(new Date(file.lastModified()))), values(item, "mediaCreationDate"));
        // The bean with a mapped name can also be found by its interface's class name.
        assertTrue(remote.lookup(FileModificationDateBeanRemote.class.getName()) instanceof FileModificationDateBeanRemote);

        // Changes the step already in the posted list, so the same list is sent again naming a
        // method the bean doesn't have.
        step.setMethod("noSuchMethod");
        try {
            definitions.postTaskDefinition(list);
            fail("A step of an unknown method was accepted");
        } catch (InvalidInputException ex) {
            // The refusal's message has to name the unknown method.
            assertTrue(ex.getMessage(), ex.getMessage().contains("noSuchMethod"));
        }
    }

    @Test
    public void aLocalStepForAnUnknownItemFailsTheJobWithTheLookupsMessage() throws Exception {
        // The script points the job's itemId at an id taken to match no item, so the dated step
        // looks up an item that isn't there.
        TaskDefinitionType unknownItem = JobSteps.script(100, "job.setData('itemId', 'VX-" + Integer.MAX_VALUE + "');");
        TaskDefinitionType dated = JobSteps.plugin(200, "FileModificationDateBean", "addFileLastModifiedDate");
        dated.setPlugin(false);
        // The dated step waits for the script step, so it only runs after itemId has been
        // replaced.
        dated.setDependency(JobSteps.previous());
        JobSteps.define(unknownItem, dated);
        // The file's date is never set; only its URI is given to the job.
        File file = Files.createTempFile("jobs-dated", ".mov").toFile();
        SiteId item = fixture.createItem("admin", null);

        // A failed step is tried five times more, with growing pauses, before the job fails.
        JobType job = JobSteps.waitFor(JobSteps.newJob(item, "uri=" + file.toPath().toUri()), 240000, "FINISHED", "FAILED_TOTAL", "ABORTED");
        assertEquals("FAILED_TOTAL", job.getStatus());
        String message = JobSteps.data(job, "errorMessage");
        assertNotNull(message);
        // The error kept in the job data has to name the missing item id.
        assertTrue(message, message.contains("VX-" + Integer.MAX_VALUE));
    }

    @Test
    public void aDocumentWithAStepTwiceIsRefused() throws Exception {
        try {
            // Both definitions use step 100 in one document; define deletes earlier steps first,
            // so the refusal can only come from this duplicate. Any exception other than
            // InvalidInputException fails the test.
            JobSteps.define(JobSteps.plugin(100, "JobTestPluginBean", "useFile"), JobSteps.plugin(100, "JobTestPluginBean", "runElsewhere"));
            fail("Two definitions of one step were accepted");
        } catch (InvalidInputException ex) {
            // expected
        }
    }
}
