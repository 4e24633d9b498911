package com.velsanix.tools;

import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;

/**
 * This objects contains references to all objects required in each metadata element. This
 * can be used to perform partial matches on elements and provide information
 * to the superior elements.
 *
 */
public class MetadataPackage {
  /**
   * Public fields give the iterator direct write access. group is null for fields stored straight
   * in the timespan. parentGroup is null for top-level groups.
   */
  public MetadataType metadata;
  public MetadataType.Timespan timespan;
  public MetadataGroupValueType group;
  public MetadataGroupValueType parentGroup;
  public MetadataFieldValueType field;
  public MetadataValueType value;
  
  public MetadataPackage(MetadataType metadata, MetadataType.Timespan timespan,
          MetadataGroupValueType group, MetadataFieldValueType field,
          MetadataValueType value) {
    this.metadata = metadata;
    this.timespan = timespan;
    this.group = group;
    this.field = field;
    this.value = value;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Assumes timespan is non-null, which holds for every package the iterator builds.
    builder.append("[" + this.timespan.getStart() + ", " + this.timespan.getEnd() + "]: ");
    builder.append(this.group != null ? "group=" + this.group.getName() + " " : "");
    builder.append(this.field != null ? "field=" + this.field.getName() + " " : "");
    builder.append(this.value != null ? "value=" + this.value.getValue() + " " : "");
    return builder.toString();
  }
}
