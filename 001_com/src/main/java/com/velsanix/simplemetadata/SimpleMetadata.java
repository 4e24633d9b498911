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
}
