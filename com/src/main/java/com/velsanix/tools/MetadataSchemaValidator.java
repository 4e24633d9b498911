/*
 * Checks metadata against a schema of named groups, each turned into a GroupRequirement. validate
 * walks every group with a MetadataIterator in GROUP mode and reports groups the schema lacks. For
 * groups it knows, it counts top-level occurrences and lets the requirement check the group. Each
 * requirement then checks its count. The collected errors are thrown together unless the
 * DISABLE_METADATA_SCHEMA property is true.
 */
package com.velsanix.tools;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataSchemaGroupType;
import com.velsanix.generated.MetadataSchemaType;
import com.velsanix.generated.MetadataType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Schema Validator. This can be used to validate metadata against the current
 * schema.
 *
 */
public class MetadataSchemaValidator {

  private Map<String, GroupRequirement> groups = new HashMap<String, GroupRequirement>();

  public MetadataSchemaValidator(MetadataSchemaType schema) {
    for (MetadataSchemaGroupType group : schema.getGroup()) {
      groups.put(group.getName(), new GroupRequirement(group));
    }
  }
  public void validate(MetadataType metadata) throws RequestException {
    // An empty schema accepts any metadata, including groups it does not define.
    if (groups.isEmpty()) {
      return;
    }
    MetadataIterator iterator = new MetadataIterator(metadata, MetadataIterator.Mode.GROUP);
    List<MetadataSchemaError> errors = new ArrayList<MetadataSchemaError>();
    while (iterator.hasNext()) {
      MetadataPackage mp = iterator.next();
      checkGroupMembers(errors, mp.parentGroup, mp.group);
    }
    checkCounts(errors);
    if (!errors.isEmpty() && !PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.DISABLE_METADATA_SCHEMA, false)) {
      throw new MetadataSchemaValidationException(errors);
    }
  }

  private void checkCounts(List<MetadataSchemaError> errors) {
    for (Map.Entry<String, GroupRequirement> entry : groups.entrySet()) {
      entry.getValue().checkCount(errors);
    }
  }

  private void checkGroupMembers(List<MetadataSchemaError> errors, MetadataGroupValueType parentGroup, MetadataGroupValueType group) {
    GroupRequirement required = groups.get(group.getName());
    if (required == null) {
      errors.add(new MetadataSchemaError("The group " + group.getName() + " is not defined in the schema"));
      return;
    }
    // Only top-level groups (those with no parent) add to the count that checkCount verifies;
    // nested occurrences have their contents checked but are not counted.
    if (parentGroup == null) {
      required.increment();
    }
    required.check(errors, group);
  }
}
