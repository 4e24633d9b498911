/*
 * Groups metadata values that share a timespan, a field name and a group path, gathering their
 * distinct value strings. It converts back into a Timespan element and a MetadataFieldValueType
 * field, and sorts by timespan.
 */
package com.velsanix.tools;

import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

class FieldKey implements Comparable<FieldKey> {
    /**
     * Group names in the order they were added; they are part of equality, so order matters.
     */
    private List<String> groups = new ArrayList<String>();
    /**
     * A set, so a repeated value is kept once, and toField emits values in no fixed order.
     */
    private Set<String> values = new HashSet<String>();

    private String start;
    private String end;
    private String name;

    FieldKey(String start, String end, String name) {
        this.start = start;
        this.end = end;
        this.name = name;
    }

    void addGroup(String name) {
        this.groups.add(name);
    }

    void addAllValues(List<MetadataValueType> values) {
        for (MetadataValueType value : values) {
            this.values.add(value.getValue());
        }
    }

    /**
     * Compares the start and end strings exactly, with no parsing.
     */
    boolean matchesTimespan(MetadataType.Timespan timespan) {
        return timespan.getStart().equals(start) && timespan.getEnd().equals(end);
    }

    /**
     * Returns a fresh copy, so callers can remove items from it without changing this key.
     */
    LinkedList<String> getGroups() {
        LinkedList<String> result = new LinkedList<String>();
        result.addAll(groups);
        return result;
    }

    MetadataType.Timespan generateTimespan() {
        MetadataType.Timespan timespan = new MetadataType.Timespan();
        timespan.setStart(start);
        timespan.setEnd(end);

        return timespan;
    }

    MetadataFieldValueType toField() {
        MetadataFieldValueType field = new MetadataFieldValueType();
        field.setName(name);
        for (String value : values) {
            MetadataValueType v = new MetadataValueType();
            v.setValue(value);
            field.getValue().add(v);
        }
        return field;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Start "a", end "b", group g and value v give "[a, b]: {g } - v ".
        builder.append("[").append(start).append(", ").append(end).append("]: {");
        for (String group : groups) {
            builder.append(group).append(" ");
        }
        builder.append("} - ");
        for (String value : values) {
            builder.append(value).append(" ");
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality covers start, end, name and groups; the collected values are ignored.
        if (obj instanceof FieldKey) {
            FieldKey fieldKey = (FieldKey) obj;

            if (start.equals(fieldKey.start) && end.equals(fieldKey.end)) {
                if (name.equals(fieldKey.name)) {
                    return groups.equals(fieldKey.groups);
                }
            }

            return false;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes groups, start and end, a subset of the fields equals compares, so equal keys hash
        // alike.
        int hash = 3;
        hash = 97 * hash + (this.groups != null ? this.groups.hashCode() : 0);
        hash = 97 * hash + (this.start != null ? this.start.hashCode() : 0);
        hash = 97 * hash + (this.end != null ? this.end.hashCode() : 0);
        return hash;
    }

    /**
     * Orders by start, then by end, as plain string comparison, so "10" sorts before "9".
     */
    public int compareTo(FieldKey key) {
        if (start.equals(key.start) && end.equals(key.end)) {
            return 1;
        }
        if (start.equals(key.start)) {
            return end.compareTo(key.end);
        }
        return start.compareTo(key.start);
    }
}
