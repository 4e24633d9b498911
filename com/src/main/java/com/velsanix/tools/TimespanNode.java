/*
 * Node identified by a timespan's start and end, collecting the GroupNode and FieldNode lists that
 * belong to that span.
 */
package com.velsanix.tools;

import com.velsanix.generated.MetadataType;

import java.util.ArrayList;
import java.util.List;

class TimespanNode {
    String start;
    String end;
    List<GroupNode> groups = new ArrayList<GroupNode>();
    List<FieldNode> fields = new ArrayList<FieldNode>();
    
    TimespanNode(MetadataType.Timespan timespan) {
      this.start = timespan.getStart();
      this.end = timespan.getEnd();
    }
    
    /**
     * equals and hashCode use only start and end, so the contents of the lists never affect set or
     * map lookups.
     */
    @Override
    public boolean equals(Object obj) {
      if(obj instanceof TimespanNode) {
        TimespanNode other = (TimespanNode)obj;
        return start.equals(other.start) && end.equals(other.end);
      }
      return false;
    }

    @Override
    public int hashCode() {
      int hash = 3;
      hash = 43 * hash + (this.start != null ? this.start.hashCode() : 0);
      hash = 43 * hash + (this.end != null ? this.end.hashCode() : 0);
      return hash;
    }
    
    /**
     * Applies the same test as equals, but against a raw Timespan instead of another node.
     */
    boolean matches(MetadataType.Timespan timespan) {
      return start.equals(timespan.getStart()) &&
             end.equals(timespan.getEnd());
    }
  }
