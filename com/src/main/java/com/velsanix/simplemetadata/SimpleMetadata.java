package com.velsanix.simplemetadata;

import java.util.Map;

/**
 * An interface implemented by all entities that can contain simple metadata.
 */

public interface SimpleMetadata
{
    //direct fetch of simple metadata map
    //use SimpleMetadataTool to work at a higher level (see SimpleMetadataBean for an example)

    Map<String, String> getSimpleMetadataData();

    //single values of the same map; entities that keep the map elsewhere override these

    default Map<String, String> getMetadata()
    {
        return getSimpleMetadataData();
    }

    default String getMetadata(String key)
    {
        Map<String, String> data = getSimpleMetadataData();
        return data == null ? null : data.get(key);
    }

    default void setMetadata(String key, String value)
    {
        getSimpleMetadataData().put(key, value);
    }
}
