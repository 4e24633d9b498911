package com.velsanix.server.jobtask;

import com.velsanix.exceptions.RequestException;
import java.util.List;
import javax.ejb.Remote;

@Remote
public interface JobTaskTestBeanRemote {

    String[] createPlaceholderItem(String username) throws RequestException;

    String newImportJob(String username, String baseUri, String itemId, String shapeId, String sourceUri, String storageId) throws RequestException;

    List<String> describeShapes(String itemId) throws RequestException;

    int countThumbnails(String itemId, String resourceId, boolean poster) throws RequestException;

    String getFilePath(String fileId) throws RequestException;

    void parseXmp(String itemId, String xmp) throws Exception;

    String getFieldValue(String itemId, String field) throws RequestException;
}
