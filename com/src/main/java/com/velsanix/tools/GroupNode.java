package com.velsanix.tools;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataGroupValueType;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a node in the metadata tree
 */
class GroupNode
{
    /**
     * The UUID
     */
    String uuid;

    /**
     * The name
     */
    String name;

    /**
     * The parent node
     */
    GroupNode parent;

    /**
     * All the child groups to this group
     */
    List<GroupNode> childGroups;

    /**
     * All the fields in this group
     */
    List<FieldNode> fields;

    /**
     * Constructs the GroupNode from a MetadataGroupValueType
     * @param group
     */
    GroupNode(MetadataGroupValueType group)
    {
        this.childGroups = new ArrayList<GroupNode>();
        this.fields = new ArrayList<FieldNode>();

        this.uuid = group.getUuid();
        this.name = group.getName();
    }

    /**
     * Checks if the groups match in terms of UUID and name.
     * @param group
     * @return true if they match
     * @throws RequestException If the UUID or name does not match, but one of them do
     */
    boolean matches(MetadataGroupValueType group) throws RequestException
    {
        // With a UUID, UUID decides the match and the name must then agree; without one, the name
        // alone decides.
        if(group.isSetUuid())
        {
            if(!group.getUuid().equals(uuid))
            {
                return false;
            }
            if(!name.equals(group.getName()))
            {
                // Same UUID with a different name is a conflict and is reported as invalid input,
                // not as a mismatch.
                throw new InvalidInputException("metadata", (String) null, "The UUID and the name of the group does not match.", name + " " + uuid);
            }
        }else if(!name.equals(group.getName()))
        {
            return false;
        }

        return true;
    }

    @Override
    public String toString()
    {
        return "(" + name + "," + uuid + ")";
    }
}
