/*
 * Walks a metadata tree lazily and hands out one MetadataPackage per value, field or group,
 * depending on the mode, and can delete the element last returned. hasNext fills a result queue on
 * demand. It first expands queued groups breadth-first through pollGroups, and only when none are
 * left does it move to the next timespan through pollTimespans. That call queues the timespan's
 * direct fields or values and its top-level groups. Because queued groups are drained before the
 * next timespan is polled, currentTimespan is the timespan of every group being expanded. next
 * takes from the queue, and remove must follow a next call.
 */
package com.velsanix.tools;

import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Queue;

/**
 * Iterator for all metadata elements. By default this will iterate over values.
 * You can also iterate over fields or groups with the advantage of parent
 * object access. For example you can iterate over fields, giving you access to
 * the parent timespan/group and each of the values. This can be used for mass
 * operations on elements and partial matching in e.g. search operations.
 *
 */
public class MetadataIterator implements Iterator<MetadataPackage> {
  /**
   * Sets what a result is: GROUP gives one package per group with no field or value, FIELD gives
   * one per field, and VALUE gives one per value.
   */
  public enum Mode {
    GROUP,
    FIELD,
    VALUE
  }
  
  private MetadataType metadata;
  private MetadataType.Timespan currentTimespan;
  /**
   * The element last returned by next; remove sets it to null, so a second remove without a next
   * in between throws IllegalStateException.
   */
  private MetadataPackage currentResult;
  /**
   * These flags stop one part from being deleted twice for the same element, and next clears all
   * of them. removeValue can cascade into removeField, removeGroup or removeTimespan, and each of
   * those sets its own flag.
   */
  private boolean removeGroupCalled = false;
  private boolean removeFieldCalled = false;
  private boolean removeValueCalled = false;
  private boolean removeTimespanCalled = false;
  /**
   * Packages ready to hand out; hasNext refills it only when it is empty.
   */
  private Queue<MetadataPackage> resultQueue = new LinkedList<MetadataPackage>();
  /**
   * Groups waiting to be expanded, each paired with its parent group (null for a timespan's
   * top-level group); first-in-first-out order gives a breadth-first walk.
   */
  private Queue<Pair<MetadataGroupValueType, MetadataGroupValueType>> groupQueue =
          new LinkedList<Pair<MetadataGroupValueType, MetadataGroupValueType>>();
  private Iterator<MetadataType.Timespan> timespanIterator;
  private Mode mode;

  public MetadataIterator(MetadataType metadata, Mode mode) {
    this.metadata = metadata;
    // Keeps the iterator itself, not just the list, so that removeTimespan can delete through it.
    this.timespanIterator = metadata.getTimespan().iterator();
    this.mode = mode;
  }

  public MetadataIterator(MetadataType metadata) {
    this(metadata, Mode.VALUE);
  }

  /**
   * Direct fields get a null group. In GROUP mode nothing is emitted here, because a timespan is
   * not a group; only its groups are queued.
   */
  private void pollTimespans() {
    if (!timespanIterator.hasNext()) {
      return;
    }
    currentTimespan = timespanIterator.next();
    if (!mode.equals(Mode.GROUP)) {
      for (MetadataFieldValueType field : currentTimespan.getField()) {
        if (mode.equals(Mode.FIELD)) {
          resultQueue.offer(new MetadataPackage(metadata, currentTimespan, null, field, null));
        } else {
          for (MetadataValueType value : field.getValue()) {
            resultQueue.offer(new MetadataPackage(metadata, currentTimespan, null, field, value));
          }
        }
      }
    }
    // Top-level groups are queued rather than expanded at once, so a timespan's own fields come
    // out before any group content.
    for (MetadataGroupValueType group : currentTimespan.getGroup()) {
      groupQueue.offer(new Pair<MetadataGroupValueType, MetadataGroupValueType>(null, group));
    }
  }

  /**
   * Emits the group's fields or values, or the group itself in GROUP mode, each with parentGroup
   * set, and then queues the child groups so the next level follows later. It is only called when
   * groupQueue is non-empty, since poll would otherwise give null.
   */
  private void pollGroups() {
    Pair<MetadataGroupValueType, MetadataGroupValueType> pair = groupQueue.poll();
    MetadataGroupValueType parent = pair.getFirst();
    MetadataGroupValueType group = pair.getSecond();
    if (!mode.equals(Mode.GROUP)) {
      for (MetadataFieldValueType field : group.getField()) {
        if (mode.equals(Mode.FIELD)) {
          MetadataPackage mp = new MetadataPackage(metadata, currentTimespan, group, field, null);
          mp.parentGroup = parent;
          resultQueue.offer(mp);
        } else {
          for (MetadataValueType value : field.getValue()) {
            MetadataPackage mp = new MetadataPackage(metadata, currentTimespan, group, field, value);
            mp.parentGroup = parent;
            resultQueue.offer(mp);
          }
        }
      }
    } else {
      MetadataPackage mp = new MetadataPackage(metadata, currentTimespan, group, null, null);
      mp.parentGroup = parent;
      resultQueue.offer(mp);
    }
    for (MetadataGroupValueType child : group.getGroup()) {
      groupQueue.offer(new Pair<MetadataGroupValueType, MetadataGroupValueType>(group, child));
    }
  }

  /**
   * Refills by recursion because a group or timespan can add nothing, for example a field with no
   * values in VALUE mode. The check therefore repeats until a result appears or both sources are
   * exhausted.
   */
  @Override
  public boolean hasNext() {
    if (!resultQueue.isEmpty()) {
      return true;
    }
    if (!groupQueue.isEmpty()) {
      pollGroups();
      return hasNext();
    }
    if (timespanIterator.hasNext()) {
      pollTimespans();
      return hasNext();
    }
    return false;
  }

  /**
   * Calls hasNext so the queue is filled before polling. Resetting the flags lets the new element
   * be removed.
   */
  @Override
  public MetadataPackage next() {
    if (hasNext()) {
      currentResult = resultQueue.poll();
      this.removeGroupCalled = false;
      this.removeFieldCalled = false;
      this.removeValueCalled = false;
      this.removeTimespanCalled = false;
      return currentResult;
    }
    throw new NoSuchElementException("No more elements");
  }

  /**
   * Removes through timespanIterator, so it deletes the timespan that iterator returned last.
   */
  private void removeTimespan() {
    if (currentResult == null || removeTimespanCalled) {
      throw new IllegalStateException(currentResult == null ? "No element has been retrieved" : "Method already called during this iteration");
    }
    this.timespanIterator.remove();
    removeTimespanCalled = true;
  }

  /**
   * Searches for target under a timespan when one is given, or otherwise under group, and deletes
   * it from the list that holds it. If that leaves the container with no groups and no fields, the
   * container goes too: an empty timespan through removeTimespan, an empty group through a fresh
   * search from currentResult's timespan. If target is not found at this level, the search goes
   * down into each child group.
   */
  private void removeGroup(MetadataType.Timespan timespan, MetadataGroupValueType group, MetadataGroupValueType target) {
    if (timespan != null) {
      boolean removed = timespan.getGroup().remove(target);
      if (removed) {
        if (!(timespan.getGroup().size() < 1 && timespan.getField().size() < 1)) {
          return;
        }
        assert timespan == currentResult.timespan;
        removeTimespan();
        return;
      }
      // Children are copied into a set before recursing, because a cascading removal can delete
      // from this same timespan's group list while it is being walked.
      HashSet<MetadataGroupValueType> temp = new HashSet<MetadataGroupValueType>();
      temp.addAll(timespan.getGroup());
      for (MetadataGroupValueType child : temp) {
        removeGroup(null, child, target);
      }
    } else {
      boolean removed = group.getGroup().remove(target);
      if (removed) {
        if (!(group.getGroup().size() < 1 && group.getField().size() < 1)) {
          return;
        }
        removeGroup(currentResult.timespan, null, group);
        return;
      }
      HashSet<MetadataGroupValueType> temp = new HashSet<MetadataGroupValueType>();
      temp.addAll(group.getGroup());
      for (MetadataGroupValueType child : temp) {
        removeGroup(null, child, target);
      }
    }
  }

  /**
   * Starts the search for the current package's group at its timespan.
   */
  private void removeGroup() {
    if (currentResult == null || removeGroupCalled) {
      throw new IllegalStateException(currentResult == null ? "No element has been retrieved" : "Method already called during this iteration");
    }
    removeGroup(currentResult.timespan, null, currentResult.group);
    removeGroupCalled = true;
  }

  /**
   * Deletes the field from its group, or from the timespan for a direct field. The container is
   * then removed if it is left with no fields and no groups.
   */
  private void removeField() {
    if (currentResult == null || removeFieldCalled) {
      throw new IllegalStateException(currentResult == null ? "No element has been retrieved" : "Method already called during this iteration");
    }
    if (currentResult.group != null) {
      currentResult.group.getField().remove(currentResult.field);
      if (currentResult.group.getField().size() < 1 && currentResult.group.getGroup().size() < 1) {
        removeGroup();
      }
    } else {
      currentResult.timespan.getField().remove(currentResult.field);
      if (currentResult.timespan.getField().size() < 1 && currentResult.timespan.getGroup().size() < 1) {
        removeTimespan();
      }
    }
    removeFieldCalled = true;
  }

  /**
   * When the value was the field's last one, the field is deleted too, which can cascade up to the
   * group or timespan.
   */
  private void removeValue() {
    if (currentResult == null || removeValueCalled) {
      throw new IllegalStateException(currentResult == null ? "No element has been retrieved" : "Method already called during this iteration");
    }
    currentResult.field.getValue().remove(currentResult.value);
    if (currentResult.field.getValue().size() < 1) {
      removeField();
    }
    removeValueCalled = true;
  }

  /**
   * Removes the kind of element the mode hands out; for example, in FIELD mode the whole field
   * goes, with all its values. Clearing currentResult makes a further remove before next throw.
   */
  @Override
  public void remove() {
    if (mode.equals(Mode.VALUE)) {
      removeValue();
    } else if (mode.equals(Mode.FIELD)) {
      removeField();
    } else if (mode.equals(Mode.GROUP)) {
      removeGroup();
    } else {
      throw new UnsupportedOperationException("Unsupported for mode: " + mode.name());
    }
    currentResult = null;
  }
}
