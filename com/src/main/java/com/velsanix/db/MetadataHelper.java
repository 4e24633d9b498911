/*
 * Builds a generated metadata field object with the given name and one value entry per string
 * argument, kept in argument order, using a fresh ObjectFactory on each call.
 */
package com.velsanix.db;

import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;

public class MetadataHelper {
    public static MetadataFieldValueType getField(String name, String ... values) {
        ObjectFactory of = new ObjectFactory();
        MetadataFieldValueType f = of.createMetadataFieldValueType();
        f.setName(name);
        // With no values passed the loop does nothing, and the field comes back with an empty
        // value list.
        for(String value : values) {
            MetadataValueType v = of.createMetadataValueType();
            v.setValue(value);
            f.getValue().add(v);
        }
        return f;
    }
}
