/*
 * Local view exposing metadata schema lookup by template name.
 */
package com.velsanix.beans;

import com.velsanix.generated.MetadataSchemaType;

import javax.ejb.Local;

@Local
public interface MetadataSchemaBeanLocal {

    MetadataSchemaType getMetadataSchema(String template);
    
}
