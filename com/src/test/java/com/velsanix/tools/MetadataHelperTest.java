/*
 * Checks two metadata helpers on hand-built timespans: merging inherited fields from a parent into
 * the child's timespan with the parent's range, and splitting metadata by range so that timespans
 * sharing a range end up in one group.
 */
package com.velsanix.tools;

import static org.junit.Assert.assertEquals;

import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

public class MetadataHelperTest {

    @Test
    public void inheritedFieldGoesToTheTimespanWithTheParentsRange() {
        MetadataType child = new MetadataType();
        child.getTimespan().add(timespan("0@PAL", "25@PAL", "comment"));
        child.getTimespan().add(timespan("-INF", "+INF", "title"));
        MetadataType parent = new MetadataType();
        parent.getTimespan().add(timespan("-INF", "+INF", "owner"));
        // The inheritance mark makes owner a field the child inherits.
        parent.getTimespan().get(0).getField().get(0).setInheritance("Collection/VX-1");

        // Changes the child in place.
        MetadataHelper.mergeInheritedMetadata(child, parent);

        // The 0@PAL to 25@PAL timespan is left untouched.
        assertEquals(Arrays.asList("comment"), names(child.getTimespan().get(0)));
        // owner is appended after title in the timespan whose -INF to +INF range matches the
        // parent's.
        assertEquals(Arrays.asList("title", "owner"), names(child.getTimespan().get(1)));
    }

    @Test
    public void splitKeepsTheFieldsOfTwoTimespansWithTheSameRange() {
        MetadataType metadata = new MetadataType();
        metadata.getTimespan().add(timespan("0@PAL", "25@PAL", "comment"));
        metadata.getTimespan().add(timespan("0@PAL", "25@PAL", "title"));

        // Each result pairs a metadata part with its start and end time codes.
        Collection<Pair<MetadataType, Pair<com.velsanix.timecode.TimeCode, com.velsanix.timecode.TimeCode>>> split = IndexHelper.splitMetadata(metadata);

        assertEquals(1, split.size());
        // Both timespans stay in that single group, so no field is lost.
        assertEquals(2, split.iterator().next().getFirst().getTimespan().size());
    }

    /**
     * Builds a timespan with one field whose single value is the field name followed by " value".
     */
    private static MetadataType.Timespan timespan(String start, String end, String field) {
        MetadataType.Timespan timespan = new MetadataType.Timespan();
        timespan.setStart(start);
        timespan.setEnd(end);
        MetadataFieldValueType f = new MetadataFieldValueType();
        f.setName(field);
        MetadataValueType value = new MetadataValueType();
        value.setValue(field + " value");
        f.getValue().add(value);
        timespan.getField().add(f);
        return timespan;
    }

    /**
     * Field names in their stored order, so assertions also check the order.
     */
    private static List<String> names(MetadataType.Timespan timespan) {
        List<String> result = new ArrayList<String>();
        for (MetadataFieldValueType f : timespan.getField()) {
            result.add(f.getName());
        }
        return result;
    }
}
