/*
 * Builds, for each requested file, a copy of its item's metadata in which the audio and video
 * parameter groups are regenerated from the item's shapes whose first tag is among the requested
 * shape tags. execute hands the task data to modifyMetadata. modifyMetadata calls init to fill the
 * codec lookup map, then reads the item metadata and shapes through the storage, metadata and
 * shape beans and removes the old parameter groups. It builds new groups with addFieldToGroup and
 * attaches them through addGroupToDocument. Each document is serialized to XML, and all of them
 * are joined into one string stored back in the task data.
 */
package com.velsanix.job;

import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.ShapeBeanRemote;
import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.URIListType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VersionHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobPluginRemote;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * This function gets the metadata document of a file, and then adds metadata
 * about the video and audio shapes that it contains
 *
 */
@Stateless(mappedName = "ExportedMetadataBean")
public class ExportedMetadataBean implements JobPluginRemote {

    /**
     * Container-injected remote beans: storageBean turns a file id into its item id, and the other
     * three read that item's metadata and shapes.
     */
    @EJB
    StorageBeanRemote storageBean;
    @EJB
    ItemBeanRemote itemBean;
    @EJB
    ShapeBeanRemote shapeBean;
    @EJB
    MetadataBeanRemote metadataBean;
    /**
     * Creates every group, field, value and list-document object that this class writes into the
     * metadata tree.
     */
    ObjectFactory of = new ObjectFactory();
    /**
     * Maps a dotted, upper-case 16-byte identifier to a readable codec name; init rebuilds it at
     * the start of every modifyMetadata call.
     */
    private Map<String, String> acMap;
    /**
     * Holds codec-name-to-identifier entries, and is filled only by populateMap.
     */
    private Map<String, String> uuids = new HashMap<String, String>();
    private final static String REVISION_PATH = "/com/velsanix/job/revision-JobPlugin";

    /**
     * Returns steps for this service
     *
     * @return the steps
     */
    @Override
    public String[] getSteps() {
        // execute ignores the step name, so this single step is the only work the plugin does.
        return new String[]{"modifyMetadata"};
    }

    /**
     * Must run before the audio loop in modifyMetadata, because codec lookups there read acMap;
     * keys use the same dotted, upper-case form that the loop builds from a 32-character value.
     */
    private void init() {
        // Init audio codec map
        acMap = new HashMap<String, String>();
        // Uncompressed Audio
        // Uncompressed Sound
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.01.00.00.00.00", "Uncompressed Sound Coding");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.01.7F.00.00.00", "Uncompressed sound with no defined source coding standard");
        // Compressed Audio
        // Compressed Sound
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.00.00.00.00", "Compressed Sound Coding");
        // Compression of all audio types
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.00.00.00", "Compression of all audio types");
        // Sample-based companding
        acMap.put("06.0E.2B.34.04.01.01.03.04.02.02.02.03.01.00.00", "Sample-based companding schemes");
        // G.711 A-Law
        acMap.put("06.0E.2B.34.04.01.01.03.04.02.02.02.03.01.01.00", "A-law 8-bit compressed audio");
        // SMPTE 12-bit Audio Sample Compression
        acMap.put("06.0E.2B.34.04.01.01.03.04.02.02.02.03.01.10.00", "DV 12-bit compressed audio");
        // AC3
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.00.00", "Compressed audio types identified by SMPTE 338M");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.01.00", "ATSC A/52 compressed audio");
        //MPEG-1
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.04.00", "Compressed audio compliant to MPEG-1 layer 1");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.05.00", "Compressed audio compliant to MPEG-1 layer 2 or 3 or MPEG-2 data without extension acMap.put(audio)");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.06.00", "Compressed audio compliant to MPEG-2 data with extension acMap.put(audio)");
        // Dolby E
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.1C.00", "Dolby E compressed audio");
        // MPEG-2 Audio
        acMap.put("06.0E.2B.34.04.01.01.03.04.02.02.02.03.03.00.00", "MPEG-2 Audio compression schemes not defined by SMPTE 338M-2000");
        // Advanced Audio Coding
        acMap.put("06.0E.2B.34.04.01.01.03.04.02.02.02.03.03.01.00", "MPEG-2 Advanced Audio Coding");

    }

    /**
     * Returns OK with METADATA_DOCUMENT set, or OK unchanged when no file id is given, or FAILURE
     * with the error cause set when a bean call throws RequestException; other exceptions
     * propagate to the caller.
     */
    private TaskReturnValue modifyMetadata(TaskData td) {
        init();
        try {
            // Loop through source items
            String[] fileIds = null;
            // Several file ids may be passed in one comma-separated string, and each one produces
            // its own entry in the output.
            if (td.isSetData(TaskData.FILE_ID)) {
                // Several file ids may be passed in one comma-separated string, and each one
                // produces its own entry in the output.
                fileIds = td.getData(TaskData.FILE_ID).split(",");
            }


            // Without a file id there is nothing to export, and the task still succeeds without
            // touching METADATA_DOCUMENT.
            if (fileIds == null) {
                VidiLogger.log(this, "No file ids specified, skipping");
                return TaskReturnValue.OK(td);
            }
            // Grows with one "fileId:xml" entry per file id, in the order given.
            String metadataDocuments = "";

            // Counts processed ids so that the separator can be left off after the last entry.
            int i = 0;
            for (String fileId : fileIds) {
                SiteId.generateId(fileId);
                // The "all" arguments request the complete metadata; only the first item in the
                // returned list is read and changed below.
                MetadataListType metadata = metadataBean.getMetadata(storageBean.getItemId(SiteId.generateId(fileId)), td.getData(TaskData.USERNAME),
                        "all", null, null, "all", null, "all", "", true, true, null, true);
                // Get shape tags as input
                String[] tags = td.getData(TaskData.SHAPE_TAGS);
                // Set lookup keeps the per-shape tag test cheap and ignores duplicate tags.
                Set<String> shapeTags = new HashSet<String>();
                shapeTags.addAll(Arrays.asList(tags));

                // Remove all existing audio and video parameter groups
                for (MetadataType.Timespan timespan : metadata.getItem().get(0).getMetadata().getTimespan()) {
                    // An iterator is used so that groups can be removed while the list is
                    // traversed; without this step, rerunning the job would leave stale parameter
                    // groups beside the new ones.
                    Iterator<MetadataGroupValueType> iterator = timespan.getGroup().iterator();
                    while (iterator.hasNext()) {
                        MetadataGroupValueType group = iterator.next();
                        // Names are matched ignoring case, so "AUDIO PARAMETERS" is removed as
                        // well.
                        if (group.getName().equalsIgnoreCase("Video parameters")
                                || group.getName().equalsIgnoreCase("Audio parameters")) {
                            iterator.remove();
                        }
                    }
                }
                // Get shapes of item
                URIListType shapes = shapeBean.getShapeIds(storageBean.getItemId(SiteId.generateId(fileId)));
                // We loop through the shapes and create metadata elements for audio & video if the shape
                // has a corresponding tag to one of the shape tags
                for (String shapeUri : shapes.getUri()) {
                    // Each shape is read in full so that its tags and its audio and video
                    // components are available.
                    ShapeType shapeDocument = shapeBean.getShapeDocument(storageBean.getItemId(SiteId.generateId(fileId)),
                            SiteId.generateId(shapeUri), null);
                    // Only the first tag of a shape is checked, and a shape with no tags is
                    // skipped before get(0) could fail.
                    if (!shapeDocument.getTag().isEmpty() && shapeTags.contains(shapeDocument.getTag().get(0))) {
                        // Each audio component of a matching shape yields its own group, so a
                        // shape with two audio tracks adds two groups.
                        for (AudioComponentType ac : shapeDocument.getAudioComponent()) {
                            // Create empty audio group
                            MetadataGroupValueType group = of.createMetadataGroupValueType();
                            // Set audio group id
                            group.getId().add("06.0E.2B.34.01.01.01.01.0D.0B.0B.0A.01.0B.00.00");
                            // Read data from audio component
                            // avg.bitrate=bit/s, srate= samples/s
                            String codecName = null, avgBitrate = null, samplingRate = null;
                            String locked = null;
                            // When a key occurs more than once, the last value wins, because each
                            // match overwrites the variable.
                            for (KeyValuePairType kvp : ac.getMetadata()) {
                                if (kvp.getKey().equals("AudioAverageBitrate")) {
                                    avgBitrate = kvp.getValue();
                                } else if (kvp.getKey().equals("SoundEssenceCompression")) {
                                    // Read coded id
                                    String ul = kvp.getValue();
                                    String procUl = "";

                                    // A 32-character hex string is split into 16 two-character
                                    // pairs joined by dots, e.g.
                                    // "060E2B34040101010402020100000000" becomes
                                    // "06.0E.2B.34.04.01.01.01.04.02.02.01.00.00.00.00". Any other
                                    // length, or lower-case hex, finds no key in acMap.
                                    if (ul.length() == 32) {
                                        procUl = ul.substring(0, 2);
                                        for (int p = 2; p < 32; p += 2) {
                                            procUl = procUl + "." + ul.substring(p, p + 2);
                                        }
                                    }
                                    // Lookup codec name
                                    if (acMap.containsKey(procUl)) {
                                        // An unknown identifier leaves codecName null, so no codec
                                        // field is written.
                                        codecName = acMap.get(procUl);
                                    }
                                } else if (kvp.getKey().equals("AudioSamplingRate")) {
                                    // Override sampling rate with metadata recorded in component
                                    samplingRate = kvp.getValue();
                                } else if (kvp.getKey().equals("Locked")) {
                                    // Only the exact value "1" maps to "true"; every other value
                                    // becomes "false".
                                    locked = kvp.getValue().equals("1") ? "true" : "false";
                                }
                            }
                            // If there is no sampling rate data in the component then use the timebase
                            if (samplingRate == null && ac.getTimeBase() != null) {
                                // The time base is read as denominator over numerator: a time base
                                // of 1/48000 gives srate 48000 and the value "48000/1". Rates
                                // other than 44100, 48000 and 32000 leave samplingRate null, so no
                                // sampling-rate field is added.
                                int denominator = ac.getTimeBase().getDenominator();
                                int numerator = ac.getTimeBase().getNumerator();
                                long srate = (long) Math.floor(denominator / numerator);
                                if (srate == 44100) {
                                    samplingRate = "44100/1";
                                } else if (srate == 48000) {
                                    samplingRate = "48000/1";
                                } else if (srate == 32000) {
                                    samplingRate = "32000/1";
                                }
                            }
                            // Only add stuff to the group which has been found on the shape
                            if (avgBitrate != null) {
                                // Fields are added only for values actually found, so the group
                                // can end up with no fields and is still attached to the document.
                                addFieldToGroup(group, "06.0E.2B.34.01.01.01.02.04.02.03.01.02.00.00.00", avgBitrate);
                            }
                            if (samplingRate != null) {
                                addFieldToGroup(group, "06.0E.2B.34.01.01.01.05.04.02.03.01.01.01.00.00", samplingRate);
                            }
                            if (locked != null) {
                                addFieldToGroup(group, "06.0E.2B.34.01.01.01.04.04.02.03.01.04.00.00.00", locked);
                            }

                            if (codecName != null) {
                                addFieldToGroup(group, "06.0E.2B.34.01.01.01.03.04.02.04.02.02.00.00.00", codecName);
                            }
                            // Add the group to the document
                            addGroupToDocument(metadata, group);
                        }
                        // Video components are handled like audio ones, with each component
                        // producing one group under the video group id.
                        for (VideoComponentType vc : shapeDocument.getVideoComponent()) {
                            // Create empty video group
                            MetadataGroupValueType group = of.createMetadataGroupValueType();
                            // This group id is what marks the group as a video group in the
                            // document.
                            group.getId().add("06.0E.2B.34.01.01.01.01.0D.0B.0B.0A.01.0A.00.00");
                            // Read data
                            ResolutionType rt = vc.getResolution();
                            // Read codec, aspect ratio and device from component metadata
                            String codec = null, ar = null, device = null;
                            // As with audio, the last occurrence of a repeated key wins.
                            for (KeyValuePairType kvp : vc.getMetadata()) {
                                if (kvp.getKey().equals("PictureEssenceCoding")) {
                                    codec = kvp.getValue();
                                } else if (kvp.getKey().equals("AspectRatio")) {
                                    // Convert slash to colon
                                    ar = kvp.getValue().replaceAll("/", ":");
                                } else if (kvp.getKey().equals("DeviceModel")) {
                                    device = kvp.getValue();
                                }
                            }
                            // The resolution is used only when no AspectRatio entry was found and
                            // both height and width are set.
                            if (ar == null && rt != null) {
                                if (rt.isSetHeight() && rt.isSetWidth()) {
                                    // Compares height/9 with width/16 to within 1. For 1920x1080
                                    // both give 120, so the result is "16:9". For 640x480 they
                                    // give 53 and 40, so the 4:3 test runs, and 480/3 = 640/4 =
                                    // 160 gives "4:3". Other shapes leave ar null.
                                    if (Math.abs((rt.getHeight() / 9) - (rt.getWidth() / 16)) < 1) {
                                        ar = "16:9";
                                    } else if (Math.abs((rt.getHeight() / 3) - (rt.getWidth() / 4)) < 1) {
                                        ar = "4:3";
                                    }
                                }
                            }
                            // A stored value such as "16/9" has already become "16:9" through the
                            // slash-to-colon replacement.
                            if (ar != null) {
                                addFieldToGroup(group, "06.0E.2B.34.01.01.01.01.04.01.01.01.01.00.00.00", ar);
                            }
                            // Add coding id
                            if (codec != null && codec.length() == 32) {
                                // The coding identifier is dotted in the same way as the audio
                                // compression value; a codec string of any other length is
                                // dropped.
                                String cod = codec.substring(0, 2);
                                for (int p = 2; p < 32; p += 2) {
                                    cod = cod + "." + codec.substring(p, p + 2);
                                }

                                addFieldToGroup(group, "06.0E.2B.34.01.01.01.02.04.01.06.01.00.00.00.00", cod);
                            }
                            // Source format
                            if (device != null) {
                                addFieldToGroup(group, "06.0E.2B.34.01.01.01.01.01.01.20.03.00.00.00.00", device);
                            }
                            // Add the group to the document
                            addGroupToDocument(metadata, group);
                        }
                    }
                }
                // Create xml document and store in variable
                String xml = ClassToXML.classToXml(of.createMetadataListDocument(metadata));
                // Each entry is "fileId:xml" with "##=##" between entries and none after the last,
                // e.g. ids "a,b" give "a:<xml>##=##b:<xml>".
                String sep = "##=##";
                // The raw fileId is used here, including any spaces that came from the comma
                // split.
                metadataDocuments += fileId + ":" + xml + (i == fileIds.length - 1 ? "" : sep);
                i++;
            }
            // Store the metadata documents in the task data
            td.setData(TaskData.METADATA_DOCUMENT, metadataDocuments);
            // Reached only after every file id has been processed; a RequestException on any id
            // discards the entries already built.
            return TaskReturnValue.OK(td);
        } catch (RequestException ex) {
            // The exception is logged at SEVERE, and its message becomes the task's error cause
            // before the FAILURE return below.
            Logger.getLogger(ExportedMetadataBean.class.getName()).log(Level.SEVERE, null, ex);
            td.setErrorCause(ex.getMessage());
        }
        return TaskReturnValue.FAILURE(td);
    }

    /**
     * Works on the floating-point width/height ratio, with a tolerance of 0.1: 1920x1080 gives
     * 1.778 and "16:9", 720x576 gives 1.25, which is within 0.1 of 1.333 and so gives "4:3", and
     * anything else gives an empty string. Both arguments are unboxed, so neither may be null.
     */
    private String getAspectRatio(Long width, Long height) {
        VidiLogger.log(this, "Aspect ratio: " + width + " " + height + " " + (double) width / height);
        // 16:9 is tested first, so a ratio that is close to both values would be reported as 16:9.
        if (Math.abs((double) width / height - 16. / 9) < 0.1) {
            return "16:9";
        } else if (Math.abs((double) width / height - 4. / 3) < 0.1) {
            return "4:3";
        } else {
            return "";
        }

    }

    /**
     * Every group goes only into timespans that start at "-INF" and end at "+INF" in the first
     * item. If no timespan covers that whole range, the group is dropped, and if several do, the
     * same group object is added to each one.
     */
    private void addGroupToDocument(MetadataListType document, MetadataGroupValueType group) {
        // Add metadata group to document
        for (MetadataType.Timespan timespan : document.getItem().get(0).getMetadata().getTimespan()) {
            if (timespan.getStart().equals("-INF") && timespan.getEnd().equals("+INF")) {
                timespan.getGroup().add(group);
            }
        }
    }

    /**
     * Each field carries exactly one value under one id; the field is appended, so calling this
     * twice with the same id gives two fields.
     */
    private void addFieldToGroup(MetadataGroupValueType group, String id, String value) {
        // Create a field with a single value and add it to the group
        MetadataFieldValueType field = of.createMetadataFieldValueType();
        field.getId().add(id);
        MetadataValueType val = of.createMetadataValueType();
        val.setValue(value);
        field.getValue().add(val);
        group.getField().add(field);
    }

    /**
     * The string is right-justified to width n with spaces, and then every space in the result,
     * including spaces inside s, is replaced by "0".
     */
    private String padZeroesLeft(String s, int n) {
        String res = String.format("%1$#" + n + "s", s);
        res = res.replaceAll(" ", "0");
        return res;

    }

    /**
     * Fills uuids with lower-case codec names as keys and dotted identifiers as values, in the
     * same dotted form as the acMap keys.
     */
    private void populateMap() {
        // MPEG2video id
        uuids.put("mpeg2video", "06.0E.2B.34.04.01.01.03.04.01.02.02.01.01.11.00");
        uuids.put("mpeg4", "06.0E.2B.34.04.01.01.03.04.01.02.02.01.20.02.03");
        uuids.put("dvvideo", "06.0E.2B.34.04.01.01.01.0D.01.03.01.02.02.01.01");
        uuids.put("jpeg2000", "06.0E.2B.34.04.01.01.07.04.01.02.02.03.01.01.00");
        uuids.put("rawvideo", "06.0E.2B.34.04.01.01.01.04.01.02.01.7F.00.00.00");
        uuids.put("dnxhd", "06.0E.2B.34.04.01.01.01.04.01.02.02.03.02.00.00");
    }

    /**
     * The step name is not checked, so any name runs modifyMetadata.
     */
    @Override
    public TaskReturnValue execute(String name, TaskData data) throws IllegalArgumentException {
        return modifyMetadata(data);
    }

    /**
     * Appending "" turns the helper's result into a String, so a null result comes out as "null".
     */
    protected static String getVersionPlugin() {
        return VersionHelper.getVersion(REVISION_PATH, ExportedMetadataBean.class) + "";
    }

    @Override
    public String getVersion() {
        return getVersionPlugin();
    }
}
