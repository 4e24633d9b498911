/*
 * Implements the remote storage plugin contract for tests by copying files between a landing
 * directory and an archive directory named in the data string. Both archive and restore parse data
 * into key/value pairs with getParams, read archivePath and landingPath, and throw an IOException
 * when their failure key is present. Archive copies landingPath/localPath to
 * archivePath/localPath, while restore copies archivePath/id back to landingPath/localPath.
 * Partial restore and restore clean-up are not supported.
 */
package com.velsanix;

import com.google.common.io.Files;
import com.velsanix.types.StoragePluginRemote;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.Stateless;

/**
 * Test storage plugin that copies files between a landing directory and an
 * archive directory, both given as tab separated parameters in the data string.
 */
@Stateless(mappedName="StoragePluginTestBean")
public class StoragePluginTestBean implements StoragePluginRemote {

  @Override
  public String archive(String localPath, String data) throws IOException {
    Map<String, String> params = getParams(data);
    String archivePath = params.get("archivePath");
    String landingPath = params.get("landingPath");

    // The failure key is checked before any directory is created, so a forced failure leaves the
    // file system untouched.
    if (params.containsKey("alwaysFailArchival"))
      throw new IOException("Failing archival for test: " + params.get("alwaysFailArchival"));

    File archive = new File(archivePath);
    // The result of mkdirs is ignored, so an archive directory that already exists is fine and
    // missing parents are created.
    archive.mkdirs();
    File file = new File(landingPath, localPath);
    File fileInArchive = new File(archive, localPath);

    Files.copy(file, fileInArchive);

    return "";
  }

  @Override
  public void restore(String id, String localPath, String data) throws IOException {
    Map<String, String> params = getParams(data);
    String archivePath = params.get("archivePath");
    String landingPath = params.get("landingPath");

    if (params.containsKey("alwaysFailRestore"))
      throw new IOException("Failing restore for test: " + params.get("alwaysFailRestore"));

    File archive = new File(archivePath);
    File file = new File(landingPath, localPath);
    File fileInArchive = new File(archive, id);

    // An existing landing file is left as it is and the copy is skipped.
    if (!file.exists())
      Files.copy(fileInArchive, file);
  }

  @Override
  public void restorePartial(String id, String localPath, String data, Long offset, Long length) throws IOException {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  @Override
  public void restoreCleanUp(String id, String localPath, String data) throws IOException {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  private static Map<String, String> getParams(String dataString) throws IOException
  {
    Map<String, String> params = new HashMap<>();
    BufferedReader reader = new BufferedReader(new StringReader(dataString));
    String line;
    while ((line = reader.readLine()) != null) {
      // Each line must hold a key, a tab and a value; a line with no tab gives a one-element
      // array, and index 1 then throws ArrayIndexOutOfBoundsException. A repeated key keeps its
      // last value.
      String[] keyValue = line.split("\t");
      params.put(keyValue[0], keyValue[1]);
    }

    return params;
  }
}
