/*
 * Represents one metadata field, identified by uuid, name and track, with a list of value nodes
 * that starts empty. matches tests whether an incoming field refers to this node.
 */
package com.velsanix.tools;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataFieldValueType;

import java.util.ArrayList;
import java.util.List;

class FieldNode {
        String uuid;
        String name;
        String track;
        List<ValueNode> values;

        FieldNode(MetadataFieldValueType field) {
            values = new ArrayList<ValueNode>();

            uuid = field.getUuid();
            name = field.getName();
            track = field.getTrack();
        }

        /**
         * A field with a uuid matches by uuid, and a uuid match with a different name is rejected
         * as invalid input; a field without a uuid matches by name. In both cases the tracks must
         * be equal: two null tracks count as equal, and a single null does not match.
         */
        boolean matches(MetadataFieldValueType field) throws RequestException {
            if (field.isSetUuid()) {
                if (!field.getUuid().equals(uuid)) {
                    return false;
                }
                if (!name.equals(field.getName())) {
                    throw new InvalidInputException("metadata", (String) null,
                            "The UUID and the name of the field does not match.",
                            name + " " + uuid);
                }
            } else {
                if (!name.equals(field.getName())) {
                    return false;
                }
            }

            if ((track == null && field.getTrack() == null)
            || (track != null && field.getTrack() != null && track.equals(field.getTrack()))) {
                return true;
            }

            return false;
        }
    }
