package com.velsanix.server.jobtask;

import com.velsanix.exceptions.RequestException;
import java.util.List;
import javax.ejb.Remote;

/**
 * Ids pass as strings and results as strings, lists or ints, so a test outside the container can
 * call the bean.
 */
@Remote
public interface JobTaskTestBeanRemote {

    /**
     * The result is the item id followed by the shape id.
     */
    String[] createPlaceholderItem(String username, int containers, int audios, int videos) throws RequestException;

    String newImportJob(String username, String baseUri, String itemId, String shapeId, String[] componentTypes, String[] sourceUris, String storageId) throws RequestException;

    List<String> describeAudioComponents(String shapeId) throws RequestException;

    List<String> describeShapes(String itemId) throws RequestException;

    int countThumbnails(String itemId, String resourceId, boolean poster) throws RequestException;

    String getFilePath(String fileId) throws RequestException;

    void parseXmp(String itemId, String xmp) throws Exception;

    String getFieldValue(String itemId, String field) throws RequestException;
}
