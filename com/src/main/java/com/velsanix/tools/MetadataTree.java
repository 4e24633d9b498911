/*
 * Indexes a metadata object for lookup. It holds maps from UUID to each group and field, plus a
 * tree of timespan, group, field and value nodes that acts as a cursor. The constructor merges
 * timespans that TimespanNode considers equal into one node and builds group nodes breadth-first
 * with parent links. Callers move down with selectTimespan, selectGroup, selectField and
 * selectValue, each searching only the children of the current selection, and move up with
 * selectParentGroup. A select returns the matched node's UUID, or null when nothing matches and
 * the given UUID is not a UUID.
 */
package com.velsanix.tools;

import com.velsanix.db.MetadataEntry;
import com.velsanix.exceptions.AmbiguousPathException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Metadata Tree. This is used to resolve UUIDs and find groups and fields.
 *
 */
public class MetadataTree {
  /**
   * A set, so that timespans equal under TimespanNode's equality collapse to one node.
   */
  private Set<TimespanNode> timespans = new HashSet<TimespanNode>();
  private HashMap<String, MetadataGroupValueType> groupMap = new HashMap<String, MetadataGroupValueType>();
  private HashMap<String, MetadataFieldValueType> fieldMap = new HashMap<String, MetadataFieldValueType>();

  /**
   * Cursor state: selectTimespan clears the group and field below it, and selectGroup clears the
   * field.
   */
  private TimespanNode currentTimespan;
  private GroupNode currentGroup;
  private FieldNode currentField;

  public MetadataTree(MetadataType metadata) {
    for (MetadataType.Timespan timespan : metadata.getTimespan()) {
      TimespanNode timespanNode = new TimespanNode(timespan);
      // This check relies on the equality defined by TimespanNode. When a duplicate is found,
      // its fields and groups go into the node already kept in the set.
      if (!timespans.contains(timespanNode)) {
        timespans.add(timespanNode);
      } else {
        for (TimespanNode existing : timespans) {
          if (existing.equals(timespanNode)) {
            timespanNode = existing;
            break;
          }
        }
      }
      for (MetadataFieldValueType field : timespan.getField()) {
        FieldNode fieldNode = new FieldNode(field);
        // The maps are keyed by UUID, so a later element with the same UUID replaces an earlier
        // one.
        fieldMap.put(field.getUuid(), field);
        timespanNode.fields.add(fieldNode);
        for (MetadataValueType value : field.getValue()) {
          ValueNode valueNode = new ValueNode(value);
          fieldNode.values.add(valueNode);
        }
      }

      // Work queue of groups paired with their parent node (null for top-level groups); offer adds
      // at the end and pop takes from the front, giving breadth-first order.
      LinkedList<Pair<GroupNode, MetadataGroupValueType>> groups =
              new LinkedList<Pair<GroupNode, MetadataGroupValueType>>();
      for (MetadataGroupValueType group : timespan.getGroup()) {
        groups.offer(new Pair<GroupNode, MetadataGroupValueType>(null, group));
      }
      while (groups.peek() != null) {
        Pair<GroupNode, MetadataGroupValueType> pair = groups.pop();
        GroupNode parent = pair.getFirst();
        MetadataGroupValueType group = pair.getSecond();
        GroupNode groupNode = new GroupNode(group);
        groupMap.put(group.getUuid(), group);
        if (parent != null) {
          groupNode.parent = parent;
          parent.childGroups.add(groupNode);
        } else {
          timespanNode.groups.add(groupNode);
        }
        for (MetadataFieldValueType field : group.getField()) {
          FieldNode fieldNode = new FieldNode(field);
          groupNode.fields.add(fieldNode);
          fieldMap.put(field.getUuid(), field);
          for (MetadataValueType value : field.getValue()) {
            ValueNode valueNode = new ValueNode(value);
            fieldNode.values.add(valueNode);
          }
        }
        for (MetadataGroupValueType child : group.getGroup()) {
          groups.offer(new Pair<GroupNode, MetadataGroupValueType>(groupNode, child));
        }
      }
    }
  }

  /**
   * Both the UUID and the name must agree; a known UUID with a different name fails the same way
   * as an unknown one.
   */
  public MetadataGroupValueType findGroup(String name, String uuid) throws RequestException {
    MetadataGroupValueType result = groupMap.get(uuid);
    if (result != null && result.getName().equals(name)) {
      return result;
    }
    throw new InvalidInputException("metadata", (String) null, "Could not find a group with the specified UUID.", uuid + " " + name);
  }

  public MetadataFieldValueType findField(String name, String uuid) throws RequestException {
    MetadataFieldValueType result = fieldMap.get(uuid);
    if (result != null && result.getName().equals(name)) {
      return result;
    }
    throw new InvalidInputException("metadata", (String) null,"Could not find a field with the specified UUID and name.", uuid + " " + name);
  }

  /**
   * Selects the first node whose matches accepts the timespan and resets the cursor below it. If
   * none matches, it returns false and leaves the cursor unchanged.
   */
  public boolean selectTimespan(MetadataType.Timespan timespan) {
    for (TimespanNode timespanNode : timespans) {
      if (timespanNode.matches(timespan)) {
        currentTimespan = timespanNode;
        currentGroup = null;
        currentField = null;
        return true;
      }
    }
    return false;
  }

  /**
   * Searches the children of the current group, or the timespan's top-level groups when no group
   * is selected, so repeated calls go down one level at a time. Several matches are allowed only
   * if they share one UUID; otherwise the path is ambiguous. Returns null when no timespan is
   * selected.
   */
  public String selectGroup(MetadataGroupValueType group) throws RequestException {
    if (currentTimespan == null) {
      return null;
    }
    Collection<GroupNode> groupNodes = null;
    if (currentGroup != null) {
      groupNodes = currentGroup.childGroups;
    } else {
      groupNodes = currentTimespan.groups;
    }
    GroupNode found = null;
    for (GroupNode groupNode : groupNodes) {
      if (groupNode.matches(group)) {
        if (found != null && !found.uuid.equals(groupNode.uuid)) {
          throw new AmbiguousPathException(null, MetadataEntry.EntryType.GROUP, groupNode.name);
        }
        found = groupNode;
      }
    }
    if (found != null) {
      currentGroup = found;
    } else {
      // Having no match is an error only when the request carries a real UUID; otherwise null
      // signals that no existing group fits.
      if (UUIDHelper.isUUID(group.getUuid())) {
        throw new InvalidInputException("metadata", (String) null, "The UUID does not match any group", group.getUuid());
      }
      return null;
    }
    currentField = null;
    return found.uuid;
  }

  /**
   * From a top-level group the parent is null, so the cursor goes back to the timespan level.
   */
  public void selectParentGroup() {
    if (currentGroup != null) {
      currentGroup = currentGroup.parent;
    }
  }

  /**
   * Works like selectGroup, but over the fields of the current group or timespan; currentField is
   * left unchanged when nothing matches.
   */
  public String selectField(MetadataFieldValueType field) throws RequestException {
    Collection<FieldNode> fieldNodes = null;
    if (currentGroup != null) {
      fieldNodes = currentGroup.fields;
    } else {
      fieldNodes = currentTimespan.fields;
    }
    FieldNode found = null;
    for (FieldNode fieldNode : fieldNodes) {
      if (fieldNode.matches(field)) {
        if (found != null && !found.uuid.equals(fieldNode.uuid)) {
          throw new AmbiguousPathException(null, MetadataEntry.EntryType.FIELD, fieldNode.name);
        }
        found = fieldNode;
      }
    }
    if (found != null) {
      currentField = found;
    } else {
      if (UUIDHelper.isUUID(field.getUuid())) {
        throw new InvalidInputException("metadata", (String) null, "The UUID does not match any field", field.getUuid());
      }
      return null;
    }
    return found.uuid;
  }

  /**
   * Searches the values of the field chosen by the last successful selectField.
   */
  public String selectValue(MetadataValueType value) throws RequestException {
    Collection<ValueNode> valueNodes = currentField.values;
    ValueNode found = null;
    for (ValueNode valueNode : valueNodes) {
      if (valueNode.matches(value)) {
        if (found != null && !found.uuid.equals(valueNode.uuid)) {
          throw new AmbiguousPathException(null, MetadataEntry.EntryType.VALUE, null);
        }
        found = valueNode;
      }
    }
    if (found == null) {
      if (UUIDHelper.isUUID(value.getUuid())) {
        throw new InvalidInputException("metadata", (String) null, "The UUID does not match any value", value.getUuid());
      }
      return null;
    }
    return found.uuid;
  }

  public void printCurrentGroup() {
    VidiLogger.log(this, "Current group: " + this.currentGroup);
  }
}
