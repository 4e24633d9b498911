/*
 * Builds a SimpleMetadataType document from an entity's metadata map through the generated
 * ObjectFactory, adding one Field with key and value per entry. Field order follows the map's
 * iteration order.
 */
package com.velsanix.simplemetadata;

import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SimpleMetadataType;

import java.util.Map;

/**
 *
 * Simple Metadata helper class
 */
public class SimpleMetadataTool
{

    public static SimpleMetadataType generateDocument(SimpleMetadata simpleMetadataObject)
    {
        ObjectFactory o = new ObjectFactory();
        SimpleMetadataType result = o.createSimpleMetadataType();
        for (Map.Entry<String, String> e : simpleMetadataObject.getSimpleMetadataData().entrySet())
        {
            SimpleMetadataType.Field f = o.createSimpleMetadataTypeField();
            f.setKey(e.getKey());
            f.setValue(e.getValue());
            result.getField().add(f);
        }
        return result;
    }
}
