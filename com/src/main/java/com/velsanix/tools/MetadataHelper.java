package com.velsanix.tools;

import com.velsanix.generated.CollectionType;
import com.velsanix.generated.GenericType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.TerseMetadataListType;
import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Helper class with utilities for manipulation of Metadata-documents
 *
 */
public class MetadataHelper {
    /**
     * Flatten the given metadata group and return all nested metadata fields
     * 
     * @param group the metadata group to flatten
     * @return a new list which contains the flattened metadata fields
     */
    public static List<MetadataFieldValueType> flattenGroup(MetadataGroupValueType group) {
        List<MetadataFieldValueType> result = new ArrayList<MetadataFieldValueType>();
        
        flattenGroup(result, group);
        
        return result;
    }
    
    /**
     * Flatten the given metadata group and return all nested metadata fields
     * 
     * @param result the list that will be extended with all metadata fields from all metadata-groups
     * @param group the group to flatten
     */
    private static void flattenGroup(List<MetadataFieldValueType> result, MetadataGroupValueType group) {
        // Fields of this group come before those of nested groups, which are added depth first in
        // their list order.
        result.addAll(group.getField());
        for(MetadataGroupValueType g : group.getGroup()) {
            flattenGroup(result, g);
        }
    }
    
    /**
     * Generate a terse metadata list.
     *
     * @param metadataList is the metadataType which will be converted
     * @return a list of elements with uuid, start, end, value within the XML element.
     */
    public static TerseMetadataListType generateTerseMetadataList(MetadataListType metadataList) {
        ObjectFactory objectFactory = new ObjectFactory();
        TerseMetadataListType terseList = objectFactory.createTerseMetadataListType();
         
        for(MetadataListType.Item item : metadataList.getItem()) {
            TerseMetadataListType.Item terseItem = objectFactory.createTerseMetadataListTypeItem();
            terseItem.setId(item.getId());
            terseItem.getAny().addAll(MetadataHelper.metadataToTerse(item.getMetadata()));
            
            terseList.getItem().add(terseItem);
        }
        
        return terseList;
    }
    
    /**
     * Set terse metadata in an itemtype, the metadata will be moved
     * from metadata to the terse field
     */
    public static void setTerseMetadata(ItemType itemDocument) {
        ObjectFactory objectFactory = new ObjectFactory();
        List<Element> terseElements = metadataToTerse(itemDocument.getMetadata());
        // Metadata is cleared after conversion, so the item carries its data only in the terse
        // form. Calling this twice converts null metadata.
        itemDocument.setMetadata(null);
        GenericType terseContent = objectFactory.createGenericType();
        terseContent.getAny().addAll(terseElements);
        itemDocument.setTerse(terseContent);
    }
    
    /**
     * Set terse metadata in an itemlisttype, the metadata will be moved
     * from the metadata fields to the terse field
     */
    public static void setTerseMetadata(ItemListType itemListDocument) {
        for (ItemType item : itemListDocument.getItem()) {
            setTerseMetadata(item);
        }
    }
    
    /**
     * Set terse metadata in a collectiontype, the metadata will be moved
     * from the metadata fields to the terse field
     */
    public static void setTerseMetadata(CollectionType itemDocument) {
        ObjectFactory objectFactory = new ObjectFactory();
        List<Element> terseElements = metadataToTerse(itemDocument.getMetadata());
        itemDocument.setMetadata(null);
        GenericType terseContent = objectFactory.createGenericType();
        terseContent.getAny().addAll(terseElements);
        itemDocument.setTerse(terseContent);
    }
    
    /**
     * Helper method to generate an Xml element name from another string, e.g. the metadata field name.
     * Handles some non-alpha numeric characters.
     * 
     * @param source the string to generate an element name for
     * @return generated element name, or same as source if nothing had to be done
     */
    private static String elementName(String source) {
        // Replace white space with _
        source = source.replaceAll("\\s", "_");
        //  Element cannot start with:
        //    1.) A number
        //    2.) "XML"
        if (source.matches("\\d.*") || source.toUpperCase().matches("XML.*")) {
            source = "_" + source;
        }
        
        return source;
    }
    
    /**
     * Use this function as a helper function to generate an element list with terse metadata info.
     *
     * @param metadataType is the instances metadataType that documents the metadata for an an object (e.g. item).
     * @return a list of terse elements with uuid, start, end, value.
     */
    private static List<Element> metadataToTerse(MetadataType metadataType) {
        // Setup the document and builder to be able to use it to generate elements
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = null;
        Document document = null;
        try {
            builder = factory.newDocumentBuilder();
            document = builder.newDocument();
        } catch (ParserConfigurationException ex) {
            // Only logged; the document stays null, and the first createElement call then fails.
            VidiLogger.log(MetadataHelper.class, "Parser config error: " + ex.getMessage());
        }
        
        // Maps to keep track of the metadata
        SetMap<String, Element> elementMap = new SetMap< String, Element>();
        // A sorted key set makes the terse output ordered by field name. All elements for one name
        // are emitted together, in whatever order the SetMap yields them.
        TreeSet<String> keys = new TreeSet<String>();
        
        MetadataIterator iterator = new MetadataIterator(metadataType, MetadataIterator.Mode.VALUE);
        while (iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            // Create element based on field / group name
            Element element = document.createElement(elementName(mp.field.getName()));

            // Set all attributes
            element.setAttribute("start", mp.timespan.getStart());
            element.setAttribute("end", mp.timespan.getEnd());
            element.setAttribute("uuid", mp.value.getUuid());
            element.setTextContent(mp.value.getValue());

            if (mp.field.isSetTrack()) {
                element.setAttribute("track", mp.field.getTrack());
            }
            
            if (mp.value.isSetLang()) {
                element.setAttribute("lang", mp.value.getLang());
            }

            // Keep track of element
            elementMap.put(mp.field.getName(), element);
            keys.add(mp.field.getName());
        }

        // Get all elements from map and put in list
        List<Element> elements = new ArrayList<Element>();
        for (String key : keys) {
            Set<Element> elementSet = elementMap.get(key);
            for (Element element : elementSet) {
                elements.add(element);
            }
        }
        
        return elements;
    }
    
    /**
     * Check if the given string is a valid track.
     * @param track the track as a string to be checked, e.g. "Audio1"
     * @return true if valid, false otherwise
     */
    public static boolean isValidTrack(String track) {
        if( track == null ) {
            return true;
        }
        
        // A track is letters followed by a positive number with no leading zero: "Audio1" and
        // "Video12" pass, "Audio0" and "Audio01" fail. A null track counts as valid because a
        // field may have no track.
        Pattern trackPattern = Pattern.compile("[A-Za-z]+[1-9][0-9]*");
        Matcher trackMatcher = trackPattern.matcher(track);
        if( trackMatcher.matches() ) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Return <code>true</code> if the <code>track</code> falls within the
     * range or is equal to <code>trackString</code>, and <code>false</code>
     * otherwise. <code>trackString</code> can contain "Audio1", "Audio1-2" etc.
     * Track type (in this case "Audio") matters also.
     * @param track Track to check for, e.g. "Audio1"
     * @param trackString Track string, e.g. "Audio1", "Audio1-2" etc.
     * @return true if the tracks are equal, false otherwise
     */
    public static boolean equalTracks(String track, String trackString) {
        // A missing track never matches a track specifier
        if( track == null ) { 
            return false;
        }
        
        // Split track into "Audio" and "1"
        Pattern trackPattern = Pattern.compile("([A-Za-z]+)([0-9]+)");
        Matcher trackMatcher = trackPattern.matcher(track);
        // The pattern always has two groups, so only the matches() result decides this branch.
        if( trackMatcher.matches() && trackMatcher.groupCount() == 2 ) {
            String trackName = null;
            int trackNumber = -1;
            try {
                trackName = trackMatcher.group(1);
                trackNumber = Integer.parseInt(trackMatcher.group(2));
            } catch (IllegalStateException ise) { return false; }
            
            Pair<String, Pair<Integer, Integer>> rangePair = getTrackRange(trackString);
            if( rangePair == null ) {
                return false;
            }
            
            if( !trackName.equals(rangePair.getFirst()) ) {
                return false;
            }
            
            // -1 indicates nothing entered
            if( rangePair.getSecond().getSecond() == -1 ) {
                if( trackNumber == rangePair.getSecond().getFirst() ) {
                    return true;
                }
            } else {
                if( trackNumber >= rangePair.getSecond().getFirst() && trackNumber <= rangePair.getSecond().getSecond() ) {
                    return true;
                }
            }
            
            return false;
        } else {
            return false;
        }
    }
    
    /**
     * Helper method to parse track strings and return the type of track and the range.
     * 
     * If <code>trackString</code> is in the wrong format, then <code>null</code> is returned.
     * 
     * Valid formats are: "Audio1" and "Video3-4"
     * @param trackString the track string
     * @return Pair of track type and Pair with range, or <code>null</code> in case of error
     */
    public static Pair<String, Pair<Integer, Integer>> getTrackRange(String trackString) {
        Pattern singleValuePattern = Pattern.compile("([A-Za-z]+)([1-9][0-9]*)");
        Pattern rangeValuePattern = Pattern.compile("([A-Za-z]+)([1-9][0-9]*)-([1-9][0-9]*)");
        Matcher singeValueMatcher = null;
        Matcher rangeValueMatcher = null;
        int start = -1;
        int end = -1;
        String type = null;
        Pair<Integer, Integer> range = null;
        Pair<String, Pair<Integer, Integer>> result = null;
        
        try {
            // Try to match to a single value pattern first, e,g, "Audio1"
            if( (singeValueMatcher = singleValuePattern.matcher(trackString)).matches() ) {
                if( singeValueMatcher.groupCount() != 2 ) {
                    return null;
                }
                
                type = singeValueMatcher.group(1);
                start = Integer.parseInt(singeValueMatcher.group(2));
            } 
            // Try to match to a range formated value pattern, e.g. "Audio1-8"
            else if( (rangeValueMatcher = rangeValuePattern.matcher(trackString)).matches() ) {
                if( rangeValueMatcher.groupCount() != 3 ) {
                    return null;
                }
                
                type = rangeValueMatcher.group(1);
                start = Integer.parseInt(rangeValueMatcher.group(2));
                end = Integer.parseInt(rangeValueMatcher.group(3));
            }
            else {
                return null;
            }
        } catch (IllegalStateException ise) { return null; }
        
        // Reject a range whose start exceeds its end. A single track such as "Audio3" leaves end
        // at -1, so start > end holds there too; the second clause lets that case through.
        // "Audio4-2" gives start 4 and end 2 and returns null.
        if( start > end && ( !(start >= 0 && end == -1) ) ) {
            return null;
        }

        range = new Pair<Integer, Integer>(start, end);
        result = new Pair<String, Pair<Integer, Integer>>(type, range);
        return result;
    }
    
    /**
     * Select tracks from the given metadata-document. All fields that does not have any of
     * the given tracks will be removed. Fields that does not have the attribute will be removed
     * unless one of the track-specifiers are <code>generic</code>. See <code>trackString</code> for
     * info on the format and ranges.
     * 
     * @param document the metadata document to be cleaned up
     * @param trackString track-specifiers, each item is either 'all' or a comma separated list
     * consisting of track ranges and/or 'generic'. If the string is null or 'all', then no
     * fields are removed. Otherwise, the fields that are removed are determined as follows:
     * for each field, it's <code>track</code>-field is interpreted. If the track is specified,
     * and it's track type and index are within any of the specified ranges for that specific track
     * type (see examples), then the field is kept, otherwise it's removed. If a track is not
     * specified for a field, and the string specifies this to be ok, then the field will be kept.
     * In any other case the field is removed.
     */
    public static void selectTrack(MetadataType document, String trackString) {
        if (trackString == null) {
            return;
        }
        
        if (trackString.equals("all")) {
            return;
        }
        
        // Specifiers are split on commas with no trimming, so "Audio1, Video2" makes " Video2"
        // fail to match any track.
        String[] trackSplits = trackString.split(",");
        VidiLogger.log(MetadataHelper.class, "tracks: " + trackString);
        
        MetadataIterator iterator = new MetadataIterator(document, MetadataIterator.Mode.FIELD);
        while (iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            
            boolean keep = false;
            for (String trackSplit : trackSplits) {
                // All specifiers are checked; any single match keeps the field. A field with no
                // track is kept only when "generic" is listed.
                if( trackSplit.equals("generic") && mp.field.getTrack() == null ) {
                    keep = true;
                } else if( equalTracks(mp.field.getTrack(), trackSplit) ) {
                    keep = true;
                }
            }
            
            if (!keep) {
                iterator.remove();
            }
        }
    }
    
    /**
     * Select intervals from the given metadata-document. All timespans that does not overlap
     * with the given interval will be removed.
     * 
     * @param document the metadata document to be cleaned up
     * @param intervalString the intervals to limit the document with, format is
     * timecode-timecode (e.g. 10:00:00:00-12:00:00:00)
     */
    public static void selectInterval(MetadataType document, String intervalString) {
        if (intervalString == null) {
            return;
        }
        
        String[] intervals = intervalString.split(",");
        if (intervalString.equals("all")) {
            return;
        }
        
        for (int i = 0; i < document.getTimespan().size(); ++i) {
            MetadataType.Timespan timespan = document.getTimespan().get(i);
            TimeCode start = TimeCode.generate(timespan.getStart());
            TimeCode end = TimeCode.generate(timespan.getEnd());
            if (start == null || end == null) {
                continue;
            }
            
            Pair<TimeCode, TimeCode> range = new Pair<TimeCode, TimeCode>(start, end);

            boolean found = false;
            for (String intervalSplit : intervals) {
                // A timespan covering the whole timeline (-INF to +INF) survives only if "generic"
                // is listed. It is never clipped against a concrete interval.
                if (start.compareTo(TimeCode.generate("-INF")) == 0 &&
                    end.compareTo(TimeCode.generate("+INF")) == 0) {
                    if (intervalSplit.equals("generic")) {
                        found = true;
                        break;
                    }
                } else {
                    // Unparsable interval specifiers are skipped rather than causing the timespan
                    // to be dropped.
                    Pair<TimeCode, TimeCode> timespanRange = generateTimespan(intervalSplit);
                    if (timespanRange == null) {
                        continue;
                    }
                    Pair<TimeCode, TimeCode> overlap = intersection(range, timespanRange);
                    if (overlap != null) {
                        found = true;
                        
                        // The timespan is clipped to the first interval it overlaps; later
                        // intervals are not considered for it.
                        timespan.setStart(overlap.getFirst().toTimeInstant());
                        timespan.setEnd(overlap.getSecond().toTimeInstant());
                        break;
                    }
                }
            }

            // The index steps back after removal so the element shifted into slot i is still
            // visited.
            if (!found) {
                document.getTimespan().remove(i);
                --i;
            }
        }
        
        // Clipping can leave several timespans with identical bounds; merge them so each range
        // appears once.
        mergeTimespans(document);
    }
    
    /**
     * Remove all metadatafields without name matching <code>fieldString</code>.
     * @param document the metadata document to select fields of
     * @param fieldString a comma-separated list of field names to be included in the generated document.
     * If null, no fields are removed
     */
    public static void selectField(MetadataType document, String fieldString) {
    	selectMetadata(document, fieldString, MetadataIterator.Mode.FIELD);
    }
    
    /**
     * Select one or several (comma-separated) groups from the metadata-document. All groups
     * that does not match any of the provided names will be removed.
     * @param document the metadata document to select groups of
     * @param groupString the groups specification. Same format as selectField
     */
    public static void selectGroup(MetadataType document, String groupString) {
    	selectMetadata(document, groupString, MetadataIterator.Mode.GROUP);    	
    }
    
	private static void selectMetadata(MetadataType document, String fieldString,
			MetadataIterator.Mode mode) {
		// VALUE mode would give packages with no name to compare against, so only field and group
		// filtering are allowed.
		if (mode == MetadataIterator.Mode.VALUE)    	
    		throw new IllegalArgumentException("Can only filter fields or groups");
    	
        if (fieldString == null) {
            return;
        }
        
        String[] fields = fieldString.split(",");
        
        boolean exclusive = false;
        // A leading "-" on the first entry switches to exclusion mode: every listed name is
        // removed and all others are kept. A lone "-" is treated as a name. Only the first entry
        // is stripped, but all entries are excluded.
        if (fields.length != 0 && fields[0].length() > 1 && fields[0].startsWith("-")) {
        	exclusive = true;
        	fields[0] = fields[0].substring(1);
        }

        MetadataIterator iterator = new MetadataIterator(document, mode);
        while (iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            boolean keep = false;
            
            for (String field : fields) {
            	String newName = null;
            	
            	if (!exclusive) {
            		// In inclusive mode, "old:new" keeps the field or group named old and renames
            		// it to new. An entry with more than one colon is compared whole.
            		String[] split = field.split(":");
            		if (split.length == 2) {
            			field = split[0];
            			newName = split[1];
            		}
            	}

            	// In GROUP mode the package carries a group and no field; in FIELD mode it carries
            	// a field.
            	String name = (mp.field != null) ? mp.field.getName() : mp.group.getName();
                
                if (name.equals(field)) {
                	if (exclusive)
                		iterator.remove();
                	else if (newName != null) {
                		if (mp.field != null)
                			mp.field.setName(newName);
                		else
                			mp.group.setName(newName);
                	}
                    
                    keep = true;
                    break;
                }
            }
            
            if (!exclusive && !keep) {
                iterator.remove(); 
            }
        }
	}
    
    /**
     * Select languages from the given metadata-document. All fields with a language-attribute
     * that does not match any of the given languages will be removed. If a field does not
     * have a language-attribute, and the string specifies this to be ok, then the field will
     * be kept. In any other case the field is removed.
     * 
     * @param document the metadata document to be cleaned up
     * @param languageString the languages specifier, either 'all' or a comma separated list consisting
     * of languages and/or 'none'. If the string is null or 'all', then no fields are removed
     */
    public static void selectLanguage(MetadataType document, String languageString) {
        if (languageString == null) {
            return;
        }
        
        if (languageString.equals("all")) {
            return;
        }
        
        String[] languages = languageString.split(",");
        
        MetadataIterator iterator = new MetadataIterator(document);
        while (iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            
            boolean keep = false;
            for (String language : languages) {
                // "none" keeps only values without a language. The other entries are compared
                // through StringHelper.isEqual with "*" as a wildcard.
                if (language.equals("none") && mp.value.getLang() == null) {
                    keep = true;
                    break;
                } else if (mp.value.getLang() != null && StringHelper.isEqual(language, mp.value.getLang(), "*")) {
                    keep = true;
                    break;
                }
            }
            
            if (!keep) {
                iterator.remove();
            }
        }
    }
    
    /**
     * Selects the sample rate. Used when a metadata document contains metadata with higher
     * resolution than requested by the client.
     * 
     * @param document the metadata document to be cleaned up
     * @param sampleRate the wanted sample rate
     */
    public static void selectSampleRate(MetadataType document, String sampleRate) {
        TimeBase timeBase = TimeBase.generate(sampleRate);
        if (timeBase == null) {
            VidiLogger.log(MetadataHelper.class, "Invalid format specified for the time base");
            return;
        }
        
        for (MetadataType.Timespan timespan : document.getTimespan()) {
            TimeCode start = TimeCode.generate(timespan.getStart());
            TimeCode end = TimeCode.generate(timespan.getEnd());
            
            // Each bound is converted to the requested time base. A timespan whose bound fails to
            // parse is not guarded here, unlike in selectInterval.
            start = start.changeTimeBase(timeBase);
            end = end.changeTimeBase(timeBase);
            
            timespan.setStart(start.toTimeInstant());
            timespan.setEnd(end.toTimeInstant());
        }
    }
    
    /**
     * Merge timespans with identical ranges. Two timespan are merged if they have the exact same start and
     * end, and their contents is appended together into one timespan.
     * 
     * @param document the metadatatype document to modify
     */
    public static void mergeTimespans(MetadataType document) {
        // Each timespan is compared only with later ones. Its fields move into the later match and
        // it is removed, so a chain of equal ranges ends up collected in the last one. The outer
        // bound stops one early since the last element has nothing after it.
        for (int i = 0; i < document.getTimespan().size() - 1; ++i) {
            MetadataType.Timespan timespan1 = document.getTimespan().get(i);
            TimeCode aStart = TimeCode.generate(timespan1.getStart());
            TimeCode aEnd = TimeCode.generate(timespan1.getEnd());

            if (aStart == null || aEnd == null) {
              continue;
            }
            
            boolean found = false;
            for (int j = i + 1; j < document.getTimespan().size(); ++j) {
                MetadataType.Timespan timespan2 = document.getTimespan().get(j);
                TimeCode bStart = TimeCode.generate(timespan2.getStart());
                TimeCode bEnd = TimeCode.generate(timespan2.getEnd());

                if (bStart == null || bEnd == null) {
                    continue;
                }
                
                if (aStart.compareTo(bStart) == 0 && aEnd.compareTo(bEnd) == 0) {
                    // Fields are appended without deduplication, so the same field name can appear
                    // twice in the merged timespan.
                    timespan2.getField().addAll(timespan1.getField());
                    found = true;
                    break;
                }
            }
            
            if (found) {
                // After removal, index i holds the next timespan, so i steps back before the loop
                // increments.
                document.getTimespan().remove(i);
                --i;
            }
        }
    }
    
    /**
     * Get the intersection of two time ranges. The time ranges are given as (start, end) tuples.
     * If the ranges do not overlap, null is returned.
     * 
     * @param a time range
     * @param b time range
     * @return the intersection, as a time range, or null if they are disjunct
     */
    private static Pair<TimeCode, TimeCode> intersection(Pair<TimeCode, TimeCode> a, Pair<TimeCode, TimeCode> b) {
        Pair<TimeCode, TimeCode> result = null;
        
        TimeCode start = TimeCode.max(a.getFirst(), b.getFirst());
        TimeCode end = TimeCode.min(a.getSecond(), b.getSecond());

        // Ranges are half-open: touching ranges such as (10, 20) and (20, 30) have start == end
        // and count as no overlap.
        if (start.compareTo(end) >= 0) {
            return null;
        } else {
            result = new Pair<TimeCode, TimeCode>(start, end);
            return result;
        }
    }
    
    /**
     * Generate a timespan range from a given string. The string may be on the form
     * start-end or start+duration, where start, end and duration are timecodes.
     * Also, start or the end can be infinity on the forms "-INF" and "+INF".
     * Start and end cannot both be infinity. Therefore, only the following forms
     * are valid:
     * 
     * <ol>
     *     <li>start-end, where none is infinity</li>
     *     <li>start-"+INF", where only start is defined</li>
     *     <li>"-INF"-end, where only end is defined</li>
     * </ol>
     * 
     * If the timespan cannot be generated, null is returned.
     * 
     * @param timespan the string to process
     * @return the generated timespan as a pair (start, end), or null if the start or end cannot
     * be generated properly or missing
     */
    private static Pair<TimeCode, TimeCode> generateTimespan(String timespan) {
        // "start-end" splits into two parts. "-INF-end" splits into "", "INF" and end, so the
        // leading minus is rebuilt before parsing. A timecode that itself contains '-' falls
        // through to the '+' form.
        String[] splits = timespan.split("-");
        
        TimeCode start = null;
        TimeCode end = null;
        if (splits.length == 2) {
            start = TimeCode.generate(splits[0]);
            end = TimeCode.generate(splits[1]);
        } else if (splits.length == 3 && splits[1].equals("INF")) {
            start = TimeCode.generate("-" + splits[1]);
            end = TimeCode.generate(splits[2]);
        }
        
        if (start != null && end != null) {
            return new Pair<TimeCode, TimeCode>(start, end);
        }
        
        // Wasn't the first definition, try the second one
        splits = timespan.split("\\+");
        
        if (splits.length == 2) {
            start = TimeCode.generate(splits[0]);
            end = TimeCode.generate(splits[1]);
        } else if (splits.length == 3 && splits[2].equals("INF")) {
            start = TimeCode.generate(splits[0]);
            end = TimeCode.generate("+" + splits[2]);
        } else {
            return null;
        }
        
        if (start != null && end != null) {
            end = end.add(start);
        } else {
            return null;
        }
        
        if (start != null && end != null) {
            return new Pair<TimeCode, TimeCode>(start, end);
        } else {
            return null;
        }
    }
    
    /**
     * Generate a timespan from the Velsanix representation.
     * 
     * @see #generateTimespan(java.lang.String) for format of valid strings
     * @param timespan the timespan to convert
     * @return a pair with the start and end, or null if they don't contain valid timestamps
     */
    private static Pair<TimeCode, TimeCode> generateTimespan(MetadataType.Timespan timespan) {
        TimeCode start = TimeCode.generate(timespan.getStart());
        TimeCode end = TimeCode.generate(timespan.getEnd());
        if (start == null || end == null) {
            return null;
        }
        
        return new Pair<TimeCode, TimeCode>(start, end);
    }
    
    /**
     * Offset all timecodes of the given metadata by the given timecode-delta.
     * @param metadata the metadata to adjust
     * @param offset the timecode offset
     */
    public static void adjustTimeCodes(MetadataType metadata, TimeCode offset) {
        for (MetadataType.Timespan timespan : metadata.getTimespan()) {
            TimeCode start = TimeCode.generate(timespan.getStart());
            TimeCode end = TimeCode.generate(timespan.getEnd());
            
            // Both bounds shift by the same offset, so a timespan's length is preserved.
            start = start.add(offset);
            end = end.add(offset);
            
            timespan.setStart(start.toTimeInstant());
            timespan.setEnd(end.toTimeInstant());
        }
    }
    
    /**
     * Fetch all timespans that intersect the given interval.
     * @param metadata the metadata document to check
     * @param in the first timecode to include
     * @param out the first timecode not to include, or to exclude
     */
    public static void fetchInterval(MetadataType metadata, TimeCode in, TimeCode out) {
        for (int i = 0; i < metadata.getTimespan().size(); ++i) {
            MetadataType.Timespan timespan = metadata.getTimespan().get(i);
            TimeCode start = TimeCode.generate(timespan.getStart());
            TimeCode end = TimeCode.generate(timespan.getEnd());
            
            // Keep a timespan only if it overlaps [in, out), then truncate it to that window. For
            // example, 5-15 with in 10 and out 20 becomes 10-15.
            if (start.compareTo(out) < 0 && end.compareTo(in) > 0) {
                // Intersects, truncate
                timespan.setStart(TimeCode.max(start, in).toTimeInstant());
                timespan.setEnd(TimeCode.min(end, out).toTimeInstant());
            } else {
                // The index steps back so the element shifted into slot i is not skipped.
                metadata.getTimespan().remove(i);
                --i;
            }
        }
    }
    
    /**
     * Remove duplicate metadata values. Two values are considered equal if their field-name,
     * field-track, value and language are all equal to each-other. Only one of the duplicates
     * is kept, regardless of timestamp.
     * @param metadata the metadata document to filter
     */
    public static void removeDuplicates(MetadataType metadata) {
        for (MetadataType.Timespan timespan : metadata.getTimespan()) {
            // Duplicates are detected only within one timespan; the set is rebuilt per timespan.
            // The same value in two timespans is kept in both.
            HashSet<Quadruple<String, String, String, String>> valueSet = new HashSet<Quadruple<String, String, String, String>>();
            Quadruple<String, String, String, String> t = null;
            for (int j = 0; j < timespan.getField().size(); ++j) {
                MetadataFieldValueType field = timespan.getField().get(j);
                t = null;
                for (int i = 0; i < field.getValue().size(); ++i) {
                    MetadataValueType value = field.getValue().get(i);
                    
                    t = new Quadruple<String, String, String, String>(field.getName(),
                                                                      field.getTrack(),
                                                                      value.getLang(),
                                                                      value.getValue());
                    if (valueSet.contains(t)) {
                        // The first occurrence in list order wins; later equal values are removed
                        // in place, and i steps back to stay aligned.
                        field.getValue().remove(i);
                        --i;
                    } else {
                        valueSet.add(t);
                    }
                }
                
                // A field left with no values is removed from the timespan.
                if (field.getValue().size() == 0) {
                    timespan.getField().remove(j);
                    --j;
                }
            }
        }
    }
    
    /**
     * Resolve conflicting values. If any field is specified as having conflict=true, then that
     * field is processed by this method. For each field, it's value is scanned, checking the
     * language and timestamp. The value with the largest timestamp of each tuple language-field is
     * kept.
     * 
     * @param metadata the metadata document to process
     */
    public static void resolveConflicts(MetadataType metadata) {
        TreeMap<GregorianCalendar, MetadataValueType> map = new TreeMap<GregorianCalendar, MetadataValueType>();
        HashMap<String, List<MetadataValueType>> conflicting = new HashMap<String, List<MetadataValueType>>();
        
        for (MetadataType.Timespan timespan : metadata.getTimespan()) {
            for (MetadataFieldValueType field : timespan.getField()) {
                // Only fields with conflict explicitly set and true are processed.
                if (!field.isSetConflict() || !field.isConflict()) {
                    continue;
                }
                
                conflicting.clear();
                
                for (MetadataValueType value : field.getValue()) {
                    List<MetadataValueType> values;
                    // Values are grouped by language; a null language forms its own group, which
                    // the HashMap allows.
                    if (conflicting.containsKey(value.getLang())) {
                        conflicting.get(value.getLang()).add(value);
                    } else {
                        values = new ArrayList<MetadataValueType>();
                        values.add(value);
                        conflicting.put(value.getLang(), values);
                    }
                }
                
                // The field's values are cleared and rebuilt with one value per language group.
                field.getValue().clear();
                
                for (Map.Entry<String, List<MetadataValueType>> entry : conflicting.entrySet()) {
                    map.clear();
                    for (MetadataValueType value : entry.getValue()) {
                        // Keyed by timestamp, so among equal timestamps the later value in the
                        // list replaces the earlier one. The newest is taken via lastEntry, and a
                        // value without a timestamp fails here.
                        map.put(value.getTimestamp().toGregorianCalendar(), value);
                    }
                    // The order of languages in the result follows HashMap iteration, not the
                    // original value order.
                    field.getValue().add(map.lastEntry().getValue());
                }
            }
        }
    }
    
    private static boolean mergeInheritedMetadataFieldContains(List<MetadataFieldValueType> mfvts,
                                                               MetadataFieldValueType fieldValue)
    {
        for (MetadataFieldValueType mfvt : mfvts) {
            if (mfvt.getName().equals(fieldValue.getName())) {
                return true;
            }
        }
        return false;
    }
    
    private static void mergeInheritedMetadataField(MetadataType metadata,
                                                    List<MetadataType.Timespan> timespans,
                                                    MetadataFieldValueType fieldValue)
    {
        for (MetadataType.Timespan t : timespans) {
            // The parent span is compared with each timespan of metadata. Only the first timespan
            // with the same range receives the field, due to the break.
            Pair<TimeCode, TimeCode> t1 = generateTimespan(t);
            
            for (MetadataType.Timespan mt : metadata.getTimespan()) {
                Pair<TimeCode, TimeCode> t2 = generateTimespan(mt);
                if (!t1.equals(t2)) {
                    // FIXME, handle where timespan is a subset
                    continue;
                }
                
                // A field already present by name in the child is left as is, so the child value
                // wins over the inherited one.
                if (!MetadataHelper.mergeInheritedMetadataFieldContains(mt.getField(), fieldValue)) {
                    mt.getField().add(fieldValue);
                }
                break;
            }
        }
    }
    
    public static void mergeInheritedMetadata(MetadataType metadata, MetadataType parentMetadata) {
        for (MetadataType.Timespan t : parentMetadata.getTimespan()) {
            for (MetadataFieldValueType mfvt : t.getField()) {
                // Only parent fields with the inheritance attribute set are copied down.
                if (!mfvt.isSetInheritance()) {
                    continue;
                }
                MetadataHelper.mergeInheritedMetadataField(
                                metadata,
                                new LinkedList<MetadataType.Timespan>(Arrays.asList(t)),
                                mfvt);
            }  
        }
    }
    
    /**
     * Whether the metadata contains the field and its set value.
     * @param metadata
     * @param createdName field name to be validated
     * @return whether metadata has filed and value
     */
    public static boolean hasFieldWithValue(MetadataType metadata, String createdName) {
    	boolean exists = false;
    	// Initially only consider complete (-INF...+INF) timespan
        MetadataType.Timespan timespan = getTimespan(metadata, "-INF", "+INF");
        if (timespan != null) {
        	for (MetadataFieldValueType field : timespan.getField()) {
        		if (field.getName().equals(createdName) && field.getValue().size() > 0) {
        			exists = true;
        			break;
        		}
        	}
        }
        
        return exists;
    }

    /**
     * Get the timespan corresponding to the specified range (<code>start</code>, <code>end</code>).
     * Returns <code>null</code> if the timespan does not exist.
     * @param metadata metadata document
     * @param start Start
     * @param end End
     * @return metadata timespan, or <code>null</code>
     */
    public static MetadataType.Timespan getTimespan(MetadataType metadata, String start, String end) {
        for (MetadataType.Timespan timespan : metadata.getTimespan()) {
            // Bounds are compared as raw strings, not as timecodes, so equal times written
            // differently do not match.
            if (start.equals(timespan.getStart()) && end.equals(timespan.getEnd())) {
                return timespan;
            }
        }
        return null;
    }

    /**
     * Get the field with the given name from the timespan.
     * @return Field, or <code>null</code> if it doesn't exist
     */
    public static MetadataFieldValueType getField(MetadataType.Timespan timespan, String name) {
        if (timespan == null) {
            return null;
        }

        for (MetadataFieldValueType field : timespan.getField()) {
            if (name.equals(field.getName())) {
                return field;
            }
        }
        return null;
    }

}
