/*
 * Validates metadata group values against a schema group. The constructor builds one
 * MemberRequirement per field name and per subgroup name. check then sends each member of a group
 * value to the requirement for its name, and adds an error for any name the schema lacks. After
 * all members of one group value are checked, every requirement's reset is called with the same
 * error list. increment and checkCount separately tally how often this group occurs at top level
 * against min and max.
 */
package com.velsanix.tools;

import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataSchemaElementType;
import com.velsanix.generated.MetadataSchemaGroupType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupRequirement
{
    /**
     * Keyed by member name, so a repeated name in the schema keeps only the last element's
     * requirement. Fields and subgroups use separate maps, so one name may serve as both.
     */
    private Map<String, MemberRequirement> fieldRequirements = new HashMap<String, MemberRequirement>();
    private Map<String, MemberRequirement> groupRequirements = new HashMap<String, MemberRequirement>();
    private String name;
    private int min;
    private int max;
    private int count = 0;
    
    GroupRequirement(MetadataSchemaGroupType schema)
    {
        name = schema.getName();
        min = schema.getMin();
        max = schema.getMax();
        
        for(MetadataSchemaElementType e : schema.getField())
        {
            fieldRequirements.put(e.getName(), new MemberRequirement(e, name));
        }
        
        for(MetadataSchemaElementType e : schema.getGroup())
        {
            groupRequirements.put(e.getName(), new MemberRequirement(e, name));
        }
    }

    void check(List<MetadataSchemaError> errors, MetadataGroupValueType group)
    {
        // A group value that is a reference is not checked at all, and reset is not called for its
        // members' requirements.
        if(group.isSetReference())
        {
            return;
        }

        for(MetadataGroupValueType subGroup : group.getGroup())
        {
            checkMember(errors, subGroup);
        }

        for(MetadataFieldValueType field : group.getField())
        {
            checkMember(errors, field);
        }

        checkMemberCount(errors);
    }
    
    void increment()
    {
        count++;
    }
    
    void checkCount(List<MetadataSchemaError> errors)
    {
        if(count < min)
        {
            errors.add(new MetadataSchemaError("Too few of " + name + " at top-level: " + count + " vs " + min));
        }
        // A negative max disables the upper bound. With min 1 and max -1, a count of 5 adds no
        // error, while a count of 0 still fails the min check.
        if(count > max && max >= 0)
        {
            errors.add(new MetadataSchemaError("Too many of " + name + " at top-level: " + count + " vs " + max));
        }
    }

    private void checkMemberCount(List<MetadataSchemaError> errors)
    {
        for(Map.Entry<String, MemberRequirement> member : fieldRequirements.entrySet())
        {
            member.getValue().reset(errors);
        }
        
        for(Map.Entry<String, MemberRequirement> member : groupRequirements.entrySet())
        {
            member.getValue().reset(errors);
        }
    }

    private void checkMember(List<MetadataSchemaError> errors, MetadataGroupValueType group)
    {
        MemberRequirement requirement = groupRequirements.get(group.getName());
        if(requirement == null)
        {
            errors.add(new MetadataSchemaError("Member " + group.getName() + " is not definied in group " + name));
        }else
        {
            requirement.check(errors, group);
        }
    }

    private void checkMember(List<MetadataSchemaError> errors, MetadataFieldValueType field)
    {
        MemberRequirement requirement = fieldRequirements.get(field.getName());
        if(requirement == null)
        {
            errors.add(new MetadataSchemaError("Member " + field.getName() + " is not definied in group" + name));
        }else
        {
            requirement.check(errors, field);
        }
    }
}
