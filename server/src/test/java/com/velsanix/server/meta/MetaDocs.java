/*
 * Builds the metadata, search and field-group documents the area's tests send to the server, and
 * gives them unique names and a polling wait. metadata wraps fields in one open-ended timespan,
 * and groupDocument builds on that single-timespan shape. values reads a field back out of any
 * document. searchField and searchText give the two query forms the tests use, by field value and
 * by free text. await absorbs the lag between a write and its appearance in search results.
 */
package com.velsanix.server.meta;

import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.ItemSearchValueType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataSchemaElementType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.SearchFieldType;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/** Documents and waits shared by this area's tests. */
class MetaDocs {

    /**
     * Shared by every call in this JVM, so two names made in the same millisecond still differ.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger();

    /** A name no other run or test uses (the database and the index outlive a run). */
    static String unique(String prefix) {
        // Time and counter are both written in base 36 to keep names short; the 37th call, for
        // example, ends in "x11", since 37 is 1×36+1.
        return prefix + Long.toString(System.currentTimeMillis(), 36) + "x" + Integer.toString(COUNTER.incrementAndGet(), 36);
    }

    /**
     * Only the type is set; callers give the name separately when putting the field, and
     * groupWithOneRequiredField sets it itself.
     */
    static MetadataFieldType fieldDefinition(MetadataFieldTypeType type) {
        MetadataFieldType field = new MetadataFieldType();
        field.setType(type);
        return field;
    }

    /**
     * Values are kept in the order given; called with no values it gives a field with an empty
     * value list.
     */
    static MetadataFieldValueType field(String name, String... values) {
        MetadataFieldValueType field = new MetadataFieldValueType();
        field.setName(name);
        for (String v : values) {
            MetadataValueType value = new MetadataValueType();
            value.setValue(v);
            field.getValue().add(value);
        }
        return field;
    }

    /** A document with the fields in the timespan -INF to +INF. */
    static MetadataType metadata(MetadataFieldValueType... fields) {
        MetadataType metadata = new MetadataType();
        MetadataType.Timespan timespan = new MetadataType.Timespan();
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        // Fields are added in order; with none, the document still has its one timespan, which
        // groupDocument relies on to add a group at index 0.
        for (MetadataFieldValueType field : fields) {
            timespan.getField().add(field);
        }
        metadata.getTimespan().add(timespan);
        return metadata;
    }

    /** The values of a field anywhere in the document's timespans. */
    static List<String> values(MetadataType metadata, String name) {
        // Only fields lying directly in a timespan are read, not those inside groups; values from
        // several timespans are kept in order, and an absent field gives an empty list that prints
        // as "[]".
        List<String> values = new java.util.ArrayList<String>();
        for (MetadataType.Timespan timespan : metadata.getTimespan()) {
            for (MetadataFieldValueType field : timespan.getField()) {
                if (name.equals(field.getName())) {
                    for (MetadataValueType value : field.getValue()) {
                        values.add(value.getValue());
                    }
                }
            }
        }
        return values;
    }

    /**
     * A query holding a single field with a single value for it.
     */
    static ItemSearchType searchField(String name, String value) {
        ItemSearchType search = new ItemSearchType();
        SearchFieldType field = new SearchFieldType();
        field.setName(name);
        ItemSearchValueType v = new ItemSearchValueType();
        v.setValue(value);
        field.getValue().add(v);
        search.getField().add(field);
        return search;
    }

    /**
     * A free-text query with one term, not tied to any field.
     */
    static ItemSearchType searchText(String text) {
        ItemSearchType search = new ItemSearchType();
        search.getText().add(text);
        return search;
    }

    /** A group whose one field must occur exactly once. */
    static String groupWithOneRequiredField(MetadataFieldBeanRemote fields, String fieldName) throws RequestException {
        // A new group name per call, so each test gets a group no earlier run has touched.
        String groupName = unique("ms_group_");
        MetadataFieldType field = fieldDefinition(MetadataFieldTypeType.STRING);
        field.setName(fieldName);
        MetadataSchemaElementType once = new MetadataSchemaElementType();
        once.setMin(1);
        once.setMax(1);
        field.setSchema(once);
        MetadataFieldGroupType group = new MetadataFieldGroupType();
        group.setName(groupName);
        group.getField().add(field);
        // The group is stored on the server before its name is returned, so callers can use the
        // name at once.
        fields.createFieldGroup(groupName, group);
        return groupName;
    }

    /**
     * A document naming the group in its group list and holding one occurrence of it in its single
     * timespan.
     */
    static MetadataType groupDocument(String groupName, String fieldName, String... values) {
        MetadataGroupValueType group = new MetadataGroupValueType();
        group.setName(groupName);
        // Each value becomes its own occurrence of the field, so two values make two occurrences,
        // which breaks a one-occurrence schema, and no values leaves the required field absent.
        for (String value : values) {
            group.getField().add(field(fieldName, value));
        }
        MetadataType document = metadata();
        // Index 0 exists because metadata() always creates exactly one timespan.
        document.getTimespan().get(0).getGroup().add(group);
        // The group's name is also listed on the document itself, besides the group value inside
        // the timespan.
        document.getGroup().add(groupName);
        return document;
    }

    /** Polls until the condition holds (the index is updated through a queue), for up to 30 s. */
    static void await(String what, Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        // The condition is checked before any sleep, so one already true returns at once; an
        // exception thrown by the condition is not caught and ends the wait.
        while (!condition.call()) {
            // The deadline is tested only after a failed check, so the last check can run a little
            // past 30 s.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            // 250 ms between checks gives about 120 checks before the deadline.
            Thread.sleep(250);
        }
    }
}
