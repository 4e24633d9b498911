/*
 * Tracks one schema member inside one group. Each check call records one occurrence and tests its
 * reference flag, and reset then tests the collected count against min and max before starting a
 * new count. Callers call check for every occurrence in a group instance and then reset once;
 * errors are appended to the caller's list, not thrown.
 */
package com.velsanix.tools;

import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataSchemaElementType;

import java.util.List;

/**
 * Counts the occurrences of a schema member within a group and checks
 * them against the member's limits and reference requirement.
 *
 */

class MemberRequirement {

    private String groupName;
    private String memberName;
    private int min;
    private int max;
    /**
     * Null when the schema sets no reference flag, in which case both uses are accepted.
     */
    private Boolean reference;

    private int count = 0;

    MemberRequirement(MetadataSchemaElementType element, String groupName) {
        this.groupName = groupName;
        this.memberName = element.getName();
        this.min = element.getMin();
        this.max = element.getMax();
        this.reference = element.isSetReference() ? element.isReference() : null;
    }

    void check(List<MetadataSchemaError> errors, MetadataFieldValueType field) {
        checkReference(errors, field.isSetReferenced());
        increment();
    }

    void check(List<MetadataSchemaError> errors, MetadataGroupValueType group) {
        checkReference(errors, group.isSetReferenced());
        increment();
    }

    /**
     * Called once per group instance. A member that was never checked has count 0, which is an
     * error when min is above zero.
     */
    void reset(List<MetadataSchemaError> errors) {
        checkCount(errors);
        count = 0;
    }

    private void increment() {
        count++;
    }

    private void checkReference(List<MetadataSchemaError> errors, boolean reference) {
        if (this.reference == null) {
            return;
        }
        if (reference != this.reference) {
            errors.add(new MetadataSchemaError("Illegal use of reference for member " + memberName + " in group " + groupName));
        }
    }

    private void checkCount(List<MetadataSchemaError> errors) {
        if (count < min) {
            errors.add(new MetadataSchemaError("Too few of member " + memberName + " in group " + groupName + ": " + count + " vs " + min));
        }
        // A negative max means no upper limit. With min 1 and max 2, three occurrences add "Too
        // many ... 3 vs 2".
        if (count > max && max >= 0) {
            errors.add(new MetadataSchemaError("Too many of member " + memberName + " in group " + groupName + ": " + count + " vs " + max));
        }
    }
}
