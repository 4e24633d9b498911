/*
 * Loads a stored metadata schema by template name and unmarshals its XML definition into the
 * generated MetadataSchemaType.
 */
package com.velsanix.beans;

import com.velsanix.db.MetadataSchema;
import com.velsanix.generated.MetadataSchemaType;
import com.velsanix.tools.ClassToXML;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class MetadataSchemaBean implements MetadataSchemaBeanLocal {

    @PersistenceContext
    EntityManager em;
    
    /**
     * Returns null when no schema row has that template key, rather than throwing.
     */
    public MetadataSchemaType getMetadataSchema(String template) {
        MetadataSchema ms = em.find(MetadataSchema.class, template);
        if (ms == null) {
            return null;
        }
        return ClassToXML.xmlToClass(MetadataSchemaType.class, ms.getDefinition());
    }

}
