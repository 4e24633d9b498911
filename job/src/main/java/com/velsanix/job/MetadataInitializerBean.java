/*
 * Derives starting metadata for an item from its shape document and original filename, and stores
 * it through the metadata bean as one job step. execute sends the single step to
 * initializeMetadata. That method first refills acMap, then reads the key/value metadata of the
 * first audio and first video component into per-group SetMaps keyed by field id. A filename title
 * and the item id go into a third map of top-level fields. The three maps are built into one
 * all-time timespan of a MetadataType, the item is added to a field group, and the document is
 * written; a RequestException or an item id parse failure becomes a fatal task result.
 */
package com.velsanix.job;

import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobPluginRemote;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The bean is stateless, so acMap sits on a pooled instance; initializeMetadata refills it on
 * every run instead of relying on what an earlier call left there.
 */
@Stateless(mappedName = "MetadataInitializerBean")
public class MetadataInitializerBean implements JobPluginRemote {

    /**
     * When injection leaves fieldBean or metadataBean null, initializeMetadata creates a proxy
     * through BeanProxy just before first use; itemBean has no such fallback.
     */
    @EJB
    MetadataBeanRemote metadataBean;

    @EJB
    MetadataFieldBeanRemote fieldBean;

    @EJB
    ItemBeanRemote itemBean;

    @PersistenceContext
    EntityManager em;

    /**
     * Maps dotted, upper-case sound compression identifiers to readable codec names; init() fills
     * it, and only the SoundEssenceCompression branch reads it.
     */
    private Map<String, String> acMap;

    @Override
    public String[] getSteps() {
        // execute compares the requested step against index 0 of this array, so this name is the
        // only step the plugin accepts.
        return new String[]{"initializeMetadata"};
    }

    @Override
    public TaskReturnValue execute(String step, TaskData data) throws IllegalArgumentException {
        // A null step throws NullPointerException here rather than the IllegalArgumentException
        // below.
        if (step.equals(getSteps()[0])) {
            return initializeMetadata(data);
        }
        throw new IllegalArgumentException("Invalid step");
    }

    /**
     * Replaces the map with a fresh HashMap on each call; keys must match exactly the dotted form
     * built in initializeMetadata, because the lookup is a case-sensitive string match.
     */
    private void init() {
        acMap = new HashMap<String, String>();
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.01.00.00.00.00", "Uncompressed Sound Coding");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.01.7F.00.00.00", "Uncompressed sound with no defined source coding standard");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.00.00.00.00", "Compressed Sound Coding");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.00.00.00", "Compression of all audio types");
        acMap.put("06.0E.2B.34.04.01.01.03.04.02.02.02.03.01.00.00", "Sample-based companding schemes");
        acMap.put("06.0E.2B.34.04.01.01.03.04.02.02.02.03.01.01.00", "A-law 8-bit compressed audio");
        acMap.put("06.0E.2B.34.04.01.01.03.04.02.02.02.03.01.10.00", "DV 12-bit compressed audio");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.00.00", "Compressed audio types identified by SMPTE 338M");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.01.00", "ATSC A/52 compressed audio");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.04.00", "Compressed audio compliant to MPEG-1 layer 1");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.05.00", "Compressed audio compliant to MPEG-1 layer 2 or 3 or MPEG-2 data without extension acMap.put(audio)");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.06.00", "Compressed audio compliant to MPEG-2 data with extension acMap.put(audio)");
        acMap.put("06.0E.2B.34.04.01.01.01.04.02.02.02.03.02.1C.00", "Dolby E compressed audio");
        acMap.put("06.0E.2B.34.04.01.01.03.04.02.02.02.03.03.00.00", "MPEG-2 Audio compression schemes not defined by SMPTE 338M-2000");
        acMap.put("06.0E.2B.34.04.01.01.03.04.02.02.02.03.03.01.00", "MPEG-2 Advanced Audio Coding");

    }

    private TaskReturnValue initializeMetadata(TaskData td) {
        try {
            // init must run before the audio loop so the codec lookup has entries.
            init();
            // An unparsable item id throws SiteIdParseException, which the catch below turns into
            // FATAL_FAILURE.
            SiteId itemId = new SiteId(td.getData(TaskData.ITEM_ID));
            SetMap<String, String> audioValues = new SetMap<String, String>();
            SetMap<String, String> videoValues = new SetMap<String, String>();
            SetMap<String, String> pfwValues = new SetMap<String, String>();

            ShapeType shapeDocument = ClassToXML.xmlToClass(ShapeType.class, td.getData(TaskData.SHAPE_DOCUMENT));
            // Only the first audio component is read; any others are ignored.
            if (shapeDocument.getAudioComponent() != null && shapeDocument.getAudioComponent().size() > 0) {
                AudioComponentType ac = shapeDocument.getAudioComponent().get(0);
                String codecName = null;
                String avgBitrate = null;
                String samplingRate = null;
                String locked = null;
                // If a key repeats, the later value overwrites the earlier one.
                for (KeyValuePairType kvp : ac.getMetadata()) {
                    if (kvp.getKey().equals("AudioAverageBitrate")) {
                        avgBitrate = kvp.getValue();
                    } else if (kvp.getKey().equals("SoundEssenceCompression")) {
                        VidiLogger.log(this, "Found SoundEssenceCompression: " + kvp.getValue());
                        String ul = kvp.getValue();
                        String procUl = "";
                        // A 32-character value is split into 16 two-character pairs joined by
                        // dots, e.g. "060E2B34…" becomes "06.0E.2B.34…"; any other length leaves
                        // procUl empty, so no codec name is found.
                        if (ul.length() == 32) {
                            procUl = ul.substring(0, 2);
                            for (int s = 2; s < 32; s += 2) {
                                procUl += "." + ul.substring(s, s + 2);
                            }
                        }
                        VidiLogger.log(this, "Formatted SoundEssenceCompression: " + procUl);

                        if (acMap.containsKey(procUl)) {
                            codecName = acMap.get(procUl);
                        }

                    } else if (kvp.getKey().equals("AudioSamplingRate")) {
                        samplingRate = kvp.getValue();
                    } else if (kvp.getKey().equals("Locked")) {
                        // Only the exact string "1" maps to "true"; any other value, including
                        // "true", maps to "false".
                        locked = kvp.getValue().equals("1") ? "true" : "false";
                    }
                }
                // Falls back to the time base only when no AudioSamplingRate key was seen. Both
                // parts are ints, so the division truncates before floor: a time base of 1/48000
                // gives 48000 and "48000/1". Any other rate leaves samplingRate null.
                if (samplingRate == null && ac.getTimeBase() != null) {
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
                // Each value found is stored under its fixed audio field id; a value that was not
                // found adds no field.
                if (avgBitrate != null) {
                    audioValues.put("06.0E.2B.34.01.01.01.02.04.02.03.01.02.00.00.00", avgBitrate);
                }
                if (samplingRate != null) {
                    audioValues.put("06.0E.2B.34.01.01.01.05.04.02.03.01.01.01.00.00", samplingRate);
                }
                if (locked != null) {
                    audioValues.put("06.0E.2B.34.01.01.01.04.04.02.03.01.04.00.00.00", locked);
                }
                if (codecName != null) {
                    audioValues.put("06.0E.2B.34.01.01.01.03.04.02.04.02.02.00.00.00", codecName);
                }
            }

            // Only the first video component is read.
            if (shapeDocument.getVideoComponent() != null && shapeDocument.getVideoComponent().size() > 0) {
                VideoComponentType vc = shapeDocument.getVideoComponent().get(0);
                ResolutionType rt = vc.getResolution();
                String codec = null;
                String ar = null;
                String device = null;

                for (KeyValuePairType kvp : vc.getMetadata()) {
                    if (kvp.getKey().equals("PictureEssenceCoding")) {
                        codec = kvp.getValue();
                    } else if (kvp.getKey().equals("AspectRatio")) {
                        // Slashes become colons, so "16/9" is stored as "16:9".
                        ar = kvp.getValue().replaceAll("/", ":");
                    } else if (kvp.getKey().equals("DeviceModel")) {
                        device = kvp.getValue();
                    }
                }
                // The aspect ratio is guessed from the resolution only when no AspectRatio key was
                // present. For 1920x1080, 1080/9 and 1920/16 are both 120, so it gives 16:9. For
                // 640x480 that test fails, but 480/3 and 640/4 are both 160, so it gives 4:3.
                // Other shapes leave ar null.
                if (ar == null && rt != null) {
                    if (rt.isSetHeight() && rt.isSetWidth()) {
                        if (Math.abs(rt.getHeight() / 9 - rt.getWidth() / 16) < 1) {
                            ar = "16:9";
                            videoValues.put("06.0E.2B.34.01.01.01.01.04.01.01.01.01.00.00.00", "16:9");
                        } else if (Math.abs(rt.getHeight() / 3 - rt.getWidth() / 4) < 1) {
                            ar = "4:3";
                        }
                    }
                }
                if (ar != null) {
                    videoValues.put("06.0E.2B.34.01.01.01.01.04.01.01.01.01.00.00.00", ar);
                }
                // The codec identifier is used only when it is 32 characters, and is reformatted
                // into dotted pairs as the audio one is; here the dotted string itself is stored,
                // not a looked-up name.
                if (codec != null && codec.length() == 32) {
                    String cod = codec.substring(0, 2);
                    for (int s = 2; s < 32; s += 2) {
                        cod += "." + codec.substring(s, s + 2);
                    }
                    videoValues.put("06.0E.2B.34.01.01.01.02.04.01.06.01.00.00.00.00", cod);
                }
                if (device != null) {
                    videoValues.put("06.0E.2B.34.01.01.01.01.01.01.20.03.00.00.00.00", device);
                }

            }
            String originalFilename = td.getData(TaskData.ORIGINAL_FILENAME);
            // The current title is read as the task's user; it decides below whether the filename
            // becomes the title.
            String title = itemBean.getItemTitle(itemId, td.getData(TaskData.USERNAME));

            // The extension is removed at the last dot first, then the directory at the last
            // slash: "media/clip01.mxf" becomes "media/clip01", then "clip01".
            if (originalFilename != null) {
                if (originalFilename.contains(".")) {
                    originalFilename = originalFilename.substring(0, originalFilename.lastIndexOf("."));
                }
                if (originalFilename.contains("/")) {
                    originalFilename = originalFilename.substring(originalFilename.lastIndexOf("/") + 1);
                }
            }

            // The filename is used only when the item has no title or an empty one, so an existing
            // title is not overwritten.
            if (originalFilename != null && (title == null || title.equals(""))) {
                pfwValues.put("title", originalFilename);
            }

            //sourceIdFieldUuid
            pfwValues.put("06.0E.2B.34.01.01.01.02.01.01.10.03.03.00.00.00", "" + itemId);

            if (fieldBean == null) {
                fieldBean = BeanProxy.generateProxy(MetadataFieldBeanRemote.class);
            }
            // The item is added to the "Productie" field group before any metadata is written.
            fieldBean.addItemFieldGroup(itemId, "Productie", true, "user");

            ObjectFactory of = new ObjectFactory();
            MetadataType md = of.createMetadataType();

            List<MetadataType.Timespan> timespans = md.getTimespan();
            if (timespans == null) {
                timespans = new ArrayList<MetadataType.Timespan>();
            }
            // A single timespan from -INF to +INF makes the values apply to the whole item rather
            // than to a time range.
            MetadataType.Timespan timespan = new MetadataType.Timespan();
            timespan.setStart("-INF");
            timespan.setEnd("+INF");
            timespans.add(timespan);
            List<MetadataGroupValueType> groups = timespan.getGroup();
            if (groups == null) {
                groups = new ArrayList<MetadataGroupValueType>();
            }
            List<MetadataFieldValueType> fields = timespan.getField();
            if (fields == null) {
                fields = new ArrayList<MetadataFieldValueType>();
            }

            // The audio group gets a fixed id, and each field id in audioValues becomes one field
            // whose values are all strings in that id's set.
            MetadataGroupValueType audioGroup = of.createMetadataGroupValueType();
            audioGroup.getId().add("06.0E.2B.34.01.01.01.01.0D.0B.0B.0A.01.0B.00.00");
            List<MetadataFieldValueType> audioFields = audioGroup.getField();
            if (audioFields == null) {
                audioFields = new ArrayList<MetadataFieldValueType>();
            }
            for (String fieldId : audioValues.keySet()) {
                Set<String> values = audioValues.get(fieldId);
                MetadataFieldValueType field = of.createMetadataFieldValueType();
                field.getId().add(fieldId);
                List<MetadataValueType> valueList = field.getValue();
                if (valueList == null) {
                    valueList = new ArrayList<MetadataValueType>();
                }
                for (String value : values) {
                    MetadataValueType val = of.createMetadataValueType();
                    val.setValue(value);
                    valueList.add(val);
                }
                audioFields.add(field);
            }
            groups.add(audioGroup);

            // Built the same way as the audio group, from videoValues and with its own fixed group
            // id.
            MetadataGroupValueType videoGroup = of.createMetadataGroupValueType();
            videoGroup.getId().add("06.0E.2B.34.01.01.01.01.0D.0B.0B.0A.01.0A.00.00");
            List<MetadataFieldValueType> videoFields = videoGroup.getField();
            if (videoFields == null) {
                videoFields = new ArrayList<MetadataFieldValueType>();
            }
            for (String fieldId : videoValues.keySet()) {
                Set<String> values = videoValues.get(fieldId);
                MetadataFieldValueType field = of.createMetadataFieldValueType();
                field.getId().add(fieldId);
                List<MetadataValueType> valueList = field.getValue();
                if (valueList == null) {
                    valueList = new ArrayList<MetadataValueType>();
                }
                for (String value : values) {
                    MetadataValueType val = of.createMetadataValueType();
                    val.setValue(value);
                    valueList.add(val);
                }
                videoFields.add(field);
            }
            groups.add(videoGroup);

            // These fields go directly on the timespan rather than into a group; the "title" key
            // is sent as a field name, and every other key as a field id.
            for (String fieldId : pfwValues.keySet()) {
                Set<String> values = pfwValues.get(fieldId);
                MetadataFieldValueType field = of.createMetadataFieldValueType();
                if (fieldId.equals("title")) {
                    field.setName("title");
                } else {
                    field.getId().add(fieldId);
                }
                List<MetadataValueType> valueList = field.getValue();
                if (valueList == null) {
                    valueList = new ArrayList<MetadataValueType>();
                }
                for (String value : values) {
                    MetadataValueType val = of.createMetadataValueType();
                    val.setValue(value);
                    valueList.add(val);
                }
                fields.add(field);
            }
            if (metadataBean == null) {
                metadataBean = (MetadataBeanRemote) BeanProxy.generateProxy(MetadataBeanRemote.class);
            }
            // Writes the assembled document for the item as the task's user; a RequestException
            // thrown here is handled below.
            metadataBean.putMetadata(md, itemId, null, td.getData(TaskData.USERNAME));

            // OK is returned only after the write succeeds.
            return TaskReturnValue.OK(td);
        } catch (RequestException ex) {
            // Both caught exceptions are logged at SEVERE and fall through to FATAL_FAILURE; other
            // runtime exceptions are not caught here.
            Logger.getLogger(MetadataInitializerBean.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SiteId.SiteIdParseException ex) {
            Logger.getLogger(MetadataInitializerBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        return TaskReturnValue.FATAL_FAILURE(td);

    }

    @Override
    public String getVersion() {
        // The version comes from ExportedMetadataBean's static getVersionPlugin.
        return ExportedMetadataBean.getVersionPlugin();
    }
}
