/*
 * Merges one or more metadata objects into a flat list of FieldKey entries, each built from a
 * timespan's start and end, the path of group names and the field name. If a key equals an
 * existing one under FieldKey.equals, its values are added to that entry instead of creating a new
 * one. add walks the direct fields of each timespan and, recursively, its groups. toMetadata sorts
 * the keys and rebuilds a tree from them, opening a timespan when the timespan changes and
 * recreating group nesting from each key's path.
 */
package com.velsanix.tools;

import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Metadata Merger. This merges different metadata objects into one unified sorted metadata
 * object without any redundant fields.
 *
 */
public class MetadataMerger {
  /**
   * Keys are kept in insertion order until toMetadata sorts this list in place.
   */
  private List<FieldKey> fields;
  private ObjectFactory objectFactory = new ObjectFactory();
  
  public MetadataMerger() {
    this.fields = new ArrayList<FieldKey>();
  }
  
  public void add(MetadataType metadata) {
    for (MetadataType.Timespan timespan : metadata.getTimespan()) {
      for (MetadataFieldValueType field : timespan.getField()) {
        FieldKey key = new FieldKey(timespan.getStart(), timespan.getEnd(), field.getName());
        add(key,field);
      }
      for (MetadataGroupValueType group : timespan.getGroup()) {
        parse(timespan.getStart(), timespan.getEnd(), group, new LinkedList<String>());
      }
    }
  }
  
  /**
   * groups works as a stack of names from the top-level group down to this one. Each level pushes
   * its name and removeLast pops it on exit, so sibling subtrees see the right path; for example,
   * fields of group B inside A get the path A, B.
   */
  private void parse(String start, String end, MetadataGroupValueType group, LinkedList<String> groups) {
    groups.add(group.getName());
    for (MetadataFieldValueType field : group.getField()) {
      FieldKey key = new FieldKey(start, end, field.getName());
      for (String g : groups) {
        key.addGroup(g);
      }
      add(key, field);
    }
    for (MetadataGroupValueType child : group.getGroup()) {
      parse(start, end, child, groups);
    }
    groups.removeLast();
  }
  
  private void add(FieldKey key, MetadataFieldValueType field) {
    for (FieldKey f : fields) {
      if (key.equals(f)) {
        f.addAllValues(field.getValue());
        return;
      }
    }
    key.addAllValues(field.getValue());
    fields.add(key);
  }
  
  public MetadataType toMetadata() {
    MetadataType result = objectFactory.createMetadataType();
    Collections.sort(fields);
    MetadataType.Timespan currentTimespan = null;
    for (FieldKey f : fields) {
      // A key whose timespan differs from the previous key's starts a new timespan, so keys with
      // equal timespans share one only if the sort places them next to each other.
      if (currentTimespan == null || !f.matchesTimespan(currentTimespan)) {
        currentTimespan = f.generateTimespan();
        result.getTimespan().add(currentTimespan);
      }
      if (f.getGroups().isEmpty()) {
        currentTimespan.getField().add(f.toField());
      } else {
        addGroupToTimespan(f, currentTimespan, null, currentTimespan.getGroup(), f.getGroups());
      }
    }
    return result;
  }
  
  /**
   * Uses groupNames from the front: it descends into an existing group whose name matches the next
   * name. Names still left are created as a nested chain under the group reached, or under the
   * timespan when nothing matched, and the field goes into the innermost group. groupNames is
   * cleared at the end.
   */
  private void addGroupToTimespan(FieldKey fieldKey,
          MetadataType.Timespan timespan, MetadataGroupValueType parentGroup,
          List<MetadataGroupValueType> groups, LinkedList<String> groupNames) {
    // This is reached only after a name has matched and been popped, so parentGroup is set here.
    if (groupNames.isEmpty()) {
      parentGroup.getField().add(fieldKey.toField());
      return;
    }
    String groupName = groupNames.peek();
    for (MetadataGroupValueType g : groups) {
      if (g.getName().equals(groupName)) {
        groupNames.pop();
        addGroupToTimespan(fieldKey, timespan, g, g.getGroup(), groupNames);
      }
    }
    MetadataGroupValueType currentGroup = null;
    for (String name : groupNames) {
      MetadataGroupValueType group = new MetadataGroupValueType();
      group.setName(name);
      if (currentGroup != null) {
        currentGroup.getGroup().add(group);
      } else if (parentGroup != null) {
        parentGroup.getGroup().add(group);
      } else {
        timespan.getGroup().add(group);
      }
      currentGroup = group;
    }
    if (currentGroup != null) {
      currentGroup.getField().add(fieldKey.toField());
    }
    groupNames.clear();
  }
}
