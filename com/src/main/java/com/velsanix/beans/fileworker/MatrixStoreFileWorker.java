/*
 * Connects the FileWorker interfaces to a single MatrixStore vault, named by a URI whose host is
 * the server, whose user info is "user:key" and whose path starts with /clusterID/vaultID/. The
 * vault is opened lazily by makeVault on first use and kept in a field until close disposes of it.
 * Each file is a vault object whose MXFS_FILENAME attribute holds its path relative to the vault.
 * findFile turns such a path into an object ID, and reads and writes go through object channels
 * wrapped as java.io streams. IOExceptions from the client library are rethrown as
 * FileWorkerException, carrying the error code from Vault.getErrorCode.
 */
package com.velsanix.beans.fileworker;

import com.om.mxs.client.api.MxsErrors;
import com.om.mxs.client.japi.AccessOption;
import com.om.mxs.client.japi.Attribute;
import com.om.mxs.client.japi.MXFSFileAttributeView;
import com.om.mxs.client.japi.MatrixStore;
import com.om.mxs.client.japi.MxsObject;
import com.om.mxs.client.japi.ObjectTypedAttributeView;
import com.om.mxs.client.japi.SearchTerm;
import com.om.mxs.client.japi.SeekableByteChannel;
import com.om.mxs.client.japi.UserInfo;
import com.om.mxs.client.japi.Vault;
import com.om.mxs.client.japi.metadata.VaultAttributes;
import com.velsanix.common.io.SafeCloseableByteChannel;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.channels.ByteChannel;
import java.nio.channels.Channels;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MatrixStoreFileWorker implements FileWorker, ExclusiveWriteWorker, FileWorkerHasCapacity, FileWorkerPartialOutputable {

    URI uri;
    /**
     * Null until makeVault runs. close sets it back to null, so the next call through makeVault
     * opens a fresh vault.
     */
    com.om.mxs.client.japi.Vault vault;
    /**
     * Set once by the constructor from the URI and passed unchanged to UserInfo when the vault is
     * opened.
     */
    String server;
    String clusterID;
    String vaultID;
    String userID;
    String userKey;
    /**
     * These lists choose the MXFS_CATEGORY number for new objects: video 2, audio 3, image 5,
     * document 4, and 0 for anything else. They are matched against the lowercased text after the
     * last dot of the relative path.
     */
    List<String> videoExtensions = Arrays.asList("avi", "3gp", "3g2", "vob", "asx", "mp4", "wmv", "mpg", "mxf", "asf", "dv", "qt", "mov", "flv", "m2t");
    List<String> audioExtensions = Arrays.asList("aif", "iff", "m3u", "m4a", "mid", "mp3", "mpa", "aac", "ogg", "wav", "wma", "flac", "mp2");
    List<String> imageExtensions = Arrays.asList("jpg", "png", "tif", "tiff", "gif", "jpeg", "bmp", "tga", "yuv", "psd", "dds", "ai", "eps", "svg");
    List<String> documentExtensions = Arrays.asList("doc", "xlsx", "txt", "pdf", "zip", "rtf", "xls", "docx", "csv", "epub", "lit", "ppt", "pptx", "xml", "dwg", "dxf");
    
    /**
     * Uses reflection to log every field declared on MxsErrors with its int value, which gives a
     * table of the library's error code names. A field that is not int-typed makes Field.getInt
     * throw IllegalArgumentException.
     */
    public static void dumpErrorCodes() throws IllegalArgumentException, IllegalAccessException, ClassNotFoundException {
        Class clazz = MxsErrors.class;

        // Field.getInt needs a receiver object, so an anonymous instance is created only to pass
        // to it.
        MxsErrors errors = new MxsErrors() {};

        for (Field field : clazz.getDeclaredFields()) {

            VidiLogger.log(MatrixStoreFileWorker.class, field.getName() + ": " + field.getInt(errors));

        }

    }

    /**
     * Only parses the URI and does not connect. For a path such as "/c1/v1/", split gives ["",
     * "c1", "v1"] because trailing empty strings are dropped, so clusterID is "c1" and vaultID is
     * "v1". A path such as "/c1" gives only two parts and is rejected.
     */
    MatrixStoreFileWorker(URI uri) throws URISyntaxException {
        this.uri = uri;
        server = uri.getHost();
        String path = uri.getPath();
        String[] pathlist = path.split("/");
        if (pathlist.length < 3) {
            throw new URISyntaxException(uri.toString(), "Path must be /clusterID/vaultID/");
        }
        clusterID = pathlist[1];
        vaultID = pathlist[2];
        String user = uri.getUserInfo();
        // User info "u:k" gives userID "u" and userKey "k". With "u:a:b", only "a" is kept as the
        // key. User info that is missing or has no colon is rejected.
        if (user != null && user.contains(":")) {
            userID = user.split(":")[0];
            userKey = user.split(":")[1];
        } else {
            throw new URISyntaxException(uri.toString(), "User and password must be provided");
        }

    }

    /**
     * Does nothing once a vault is open, so every caller can call it first at no cost. The log
     * line shows the server, IDs and user, but not the key.
     */
    private void makeVault() throws FileWorkerException {
        if (vault != null) {
            return;
        }
        VidiLogger.log(MatrixStoreFileWorker.class, Level.FINE, "Connecting to MatrixStore with the following information: server=" + server + ", clusterID=" + clusterID + ", vaultID=" + vaultID + ", userID=" + userID);
        com.om.mxs.client.japi.UserInfo user = new com.om.mxs.client.japi.UserInfo(server, clusterID, vaultID, userID, userKey);
        vault = com.om.mxs.client.japi.MatrixStore.openVault(user);
    }

    /**
     * Resolves a vault-relative path to an object ID by an exact search on MXFS_FILENAME, capped
     * at 1000000 results. It does not look at MXFS_INTRASH.
     */
    private String findFile(String subpath) throws FileWorkerException {
        makeVault();
        try {
            
            SearchTerm term = SearchTerm.createSimpleTerm("MXFS_FILENAME", subpath);
            Iterator<String> iterator = vault.searchObjectsIterator(term, 1000000);
            int j=0;
            String objectId=null;
            // The loop keeps overwriting objectId, so when several objects share the name, the
            // last ID the iterator returns wins.
            while (iterator.hasNext()) {
                objectId = iterator.next();
            }
           
            // deleteFile and both getOutputStream methods recognise this case by looking for
            // "Couldn't find file" in the message, so the text must keep that phrase.
            if(objectId==null) throw new FileWorkerException("Couldn't find file: "+subpath, FileWorkerException.Reason.NOT_FOUND);
            else return objectId;
        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }

    }

    /**
     * subpath is not used here. The method lists every object in the vault whose MXFS_INTRASH is
     * false, each with its filename, its size and a map of all its attributes. It makes one
     * getObject call per search result.
     */
    public FileInformation[] getFileList(String subpath) throws FileWorkerException {
        List<FileInformation> rc = new LinkedList<>();
        makeVault();

        try {
            SearchTerm term = SearchTerm.createSimpleTerm("MXFS_INTRASH", false);
            Iterator<String> iterator = vault.searchObjectsIterator(term, 1000000);
            while (iterator.hasNext()) {
                String id = iterator.next();
                com.om.mxs.client.japi.MxsObject object = vault.getObject(id);
                MXFSFileAttributeView attr = object.getMXFSFileAttributeView();

                Map<String, String> attributes = new HashMap<>();
                // "uuid" is stored first, so an object attribute whose key is literally "uuid"
                // overwrites it in the loop below.
                attributes.put("uuid", id);

                Iterator<Attribute> ai = object.getAttributeView().iterator();

                while (ai.hasNext()) {
                    Attribute attribute = ai.next();
                    // Attributes whose key, or whose value as a string, contains a NUL character
                    // are left out of the map.
                    if (attribute.getKey().contains("\0") || attribute.getValue().toString().contains("\0")) {
                        continue;
                    }
                    attributes.put(attribute.getKey(), attribute.getValue().toString());
                }

                // The size is taken as readAttributes().size() from the MXFS attribute view, and
                // the name is the stored MXFS_FILENAME.
                FileInformation fi = new FileInformation(object.getAttributeView().readString("MXFS_FILENAME"), attr.readAttributes().size(), attributes);
                rc.add(fi);
            }
        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }
        return rc.toArray(new FileInformation[0]);
    }

    public FileInformation getFileInformation(String subpath) throws FileWorkerException {
        VidiLogger.log(this, "Getting fileInformation for subpath " + subpath);
        makeVault();
        FileInformation rc = null;

        // The subpath is first resolved against the base URI and then reduced by getPath back to a
        // vault-relative path, so the name searched for matches what getOutputStream stores.
        URI u = URIHelper.addSubpath(uri, subpath);
        subpath = getPath(u);

        // An empty or "." path stands for the vault root. It returns a size-0 entry without
        // searching the vault.
        if(".".equals(subpath) || "".equals(subpath)) return new FileInformation(".", 0L);

        try {
            String objectId = findFile(subpath);

            com.om.mxs.client.japi.MxsObject object = vault.getObject(objectId);
            MXFSFileAttributeView attr = object.getMXFSFileAttributeView();

            rc = new FileInformation(object.getAttributeView().readString("MXFS_FILENAME"), attr.readAttributes().size());
        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }
        return rc;
    }

    /**
     * Deleting a name that has no object is logged and treated as success. Any other
     * FileWorkerException or IOException is passed on.
     */
    public void deleteFile(String subpath) throws FileWorkerException {
        makeVault();
        URI u = URIHelper.addSubpath(uri, subpath);        
        subpath = getPath(u);

        try {
            String objectId = findFile(subpath);
            com.om.mxs.client.japi.MxsObject object = vault.getObject(objectId);
            object.delete();
        } catch (FileWorkerException ex) {
            if (ex.getMessage().contains("Couldn't find file")) {
                VidiLogger.log(this, "File "+subpath+" seems to already be deleted.");
            } else {
                throw ex;
            }
        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }
    }

    /**
     * Opens a READ channel from the start of the object. The returned stream owns that channel, so
     * the caller must close it.
     */
    public InputStream getInputStream(String subpath) throws FileWorkerException {        
        try {
            makeVault();
            URI u = URIHelper.addSubpath(uri, subpath);
            subpath = getPath(u);
            String objectId = findFile(subpath);
            com.om.mxs.client.japi.MxsObject object = vault.getObject(objectId);
            ByteChannel channel = object.newObjectChannel(AccessOption.READ);
            return Channels.newInputStream(new SafeCloseableByteChannel(channel));

        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }
    }

    /**
     * Only creates new objects. If the name already exists, the IOException "File already exists"
     * is thrown and then rewrapped by the outer catch as a FileWorkerException.
     */
    public OutputStream getOutputStream(String subpath) throws FileWorkerException {
        try {
            makeVault();

            String objectId = null;
            String path = ".";

            URI u = URIHelper.addSubpath(uri, subpath);
            subpath = getPath(u);
            try {
                objectId = findFile(subpath);
            } catch (FileWorkerException ex) {
                if (ex.getMessage().contains("Couldn't find file")) {
                    VidiLogger.log(this, "Couldn't find file, creating new.");
                } else {
                    throw ex;
                }
            }

            // Example: "clips/Intro.MOV" gives the extension "mov", so the type is 2.
            // "backup.tar.gz" gives "gz", which is in no list, so the type is 0. "dir.v2/readme"
            // gives "v2/readme", so the type is 0.
            int type = 0;
            if (subpath.contains(".")) {
                String extension = subpath.substring(subpath.lastIndexOf(".") + 1).toLowerCase();
                if (videoExtensions.contains(extension)) {
                    type = 2;
                } else if (audioExtensions.contains(extension)) {
                    type = 3;
                } else if (imageExtensions.contains(extension)) {
                    type = 5;
                } else if (documentExtensions.contains(extension)) {
                    type = 4;
                }
            }

            if (objectId != null) {
                throw new IOException("File already exists");
            } else {
                // A new object has an empty parent OID, is not in the trash, stores the full
                // relative path as its filename, gets the computed category, and always has "path"
                // set to ".".
                Attribute[] attrbs = {
                    new Attribute("MXFS_PARENTOID", ""),
                    new Attribute("MXFS_INTRASH", false),
                    new Attribute("MXFS_FILENAME", subpath),
                    new Attribute("MXFS_CATEGORY", type),
                    new Attribute("path", path)};

                com.om.mxs.client.japi.MxsObject object = vault.createObject(attrbs);
                ByteChannel channel = object.newObjectChannel(AccessOption.WRITE);

                return Channels.newOutputStream(new SafeCloseableByteChannel(channel));
            }
        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }

    }

    /**
     * Renames a file by rewriting only its MXFS_FILENAME attribute. The paths are reduced by a
     * direct text replacement of "/clusterID/vaultID/" rather than through URIHelper. Errors are
     * logged and reported as false, never thrown.
     */
    public boolean move(String oldPath, String newPath) {
        try {
            oldPath = oldPath.replace("/"+clusterID+"/"+vaultID+"/", "");
            newPath = newPath.replace("/"+clusterID+"/"+vaultID+"/", "");
            makeVault();
            String objectId = findFile(oldPath);
            MxsObject obj = vault.getObject(objectId);
            obj.getAttributeView().writeString("MXFS_FILENAME", newPath, true);
            
            return true;

        } catch (IOException ex) {
            VidiLogger.log(this, "MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
            return false;
        } catch (FileWorkerException ex) {
            VidiLogger.log(this, "Error moving file: " + ex.getMessage());
            return false;
        }
        
    }

    /**
     * This and the three methods below each write one typed attribute on an existing object ID.
     * None of them calls makeVault, so the vault must already have been opened by an earlier call.
     */
    protected void addStringData(String objectId, String key, String value) throws FileWorkerException {
        try {
            MxsObject object = vault.getObject(objectId);
            com.om.mxs.client.japi.ObjectTypedAttributeView metadata = object.getAttributeView();
            metadata.writeString(key, value, true);

        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }
    }

    protected void addLongData(String objectId, String key, long value) throws FileWorkerException {
        try {
            MxsObject object = vault.getObject(objectId);
            com.om.mxs.client.japi.ObjectTypedAttributeView metadata = object.getAttributeView();
            metadata.writeLong(key, value, true);

        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }
    }

    protected void addIntData(String objectId, String key, int value) throws FileWorkerException {
        try {
            MxsObject object = vault.getObject(objectId);
            com.om.mxs.client.japi.ObjectTypedAttributeView metadata = object.getAttributeView();
            metadata.writeInt(key, value, true);

        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }
    }

    protected void addBooleanData(String objectId, String key, boolean value) throws FileWorkerException {
        try {
            MxsObject object = vault.getObject(objectId);
            com.om.mxs.client.japi.ObjectTypedAttributeView metadata = object.getAttributeView();
            metadata.writeBoolean(key, value, true);

        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }
    }

 
    /**
     * subpath is not used. The figure comes from the vault-wide attributes, and a failure to
     * connect is only logged at SEVERE level.
     */
    @Override
    public long getTotalCapacity(String subpath) {
        try {
            makeVault();

        } catch (FileWorkerException ex) {
            Logger.getLogger(MatrixStoreFileWorker.class.getName()).log(Level.SEVERE, null, ex);
        }
        VaultAttributes attr = vault.getAttributes();
        return attr.totalSpace();
    }

    @Override
    public long getUsedCapacity(String subpath) {
        try {
            makeVault();

        } catch (FileWorkerException ex) {
            Logger.getLogger(MatrixStoreFileWorker.class.getName()).log(Level.SEVERE, null, ex);
        }
        VaultAttributes attr = vault.getAttributes();
        // Used space is total minus usable. For example, a total of 1000 and usable space of 250
        // give 750.
        return attr.totalSpace() - attr.usableSpace();
    }

    @Override
    public long getFreeCapacity(String subpath) {
        try {
            makeVault();

        } catch (FileWorkerException ex) {
            Logger.getLogger(MatrixStoreFileWorker.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Free capacity is reported as the vault's usable space.
        VaultAttributes attr = vault.getAttributes();
        return attr.usableSpace();
    }

    /**
     * Positions a seekable READ channel at offset, so the stream reads from there to the end of
     * the object. The bytes argument is not read by this method.
     */
    @Override
    public InputStream getInputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        try {
            makeVault();

            URI u = URIHelper.addSubpath(uri, subpath);
            subpath = getPath(u);

            String objectId = findFile(subpath);

            MxsObject mxsObj = vault.getObject(objectId);
            HashSet<AccessOption> options = new HashSet<>();
            options.add(AccessOption.READ);
            com.om.mxs.client.japi.SeekableByteChannel sbc = mxsObj.newSeekableObjectChannel(options);

            // The position is set before the channel is wrapped, so the first byte the caller
            // reads is the byte at offset.
            sbc.position(offset);

            return Channels.newInputStream(new SafeCloseableByteChannel(sbc));

        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }
    }

    /**
     * Unlike getOutputStream(String), this opens an existing object for writing at offset, and
     * creates the object with the same attributes when the name is not found. The bytes argument
     * is not read by this method.
     */
    @Override
    public OutputStream getOutputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        try {
            makeVault();

            String objectId = null;
            String path = ".";

            URI u = URIHelper.addSubpath(uri, subpath);
            subpath = getPath(u);

            VidiLogger.log(this, Level.FINE, "Looking for file with subpath: "+subpath);

            try {
                objectId = findFile(subpath);
            } catch (FileWorkerException ex) {
                if (ex.getMessage().contains("Couldn't find file")) {
                    VidiLogger.log(this, "Couldn't find file, creating new.");
                } else {
                    throw ex;
                }
            }

            int type = 0;
            if (subpath.contains(".")) {
                String extension = subpath.substring(subpath.lastIndexOf(".") + 1).toLowerCase();
                if (videoExtensions.contains(extension)) {
                    type = 2;
                } else if (audioExtensions.contains(extension)) {
                    type = 3;
                } else if (imageExtensions.contains(extension)) {
                    type = 5;
                } else if (documentExtensions.contains(extension)) {
                    type = 4;
                }
            }

            MxsObject mxsObj;
            if (objectId == null) {
                Attribute[] attrbs = {
                    new Attribute("MXFS_PARENTOID", ""),
                    new Attribute("MXFS_INTRASH", false),
                    new Attribute("MXFS_FILENAME", subpath),
                    new Attribute("MXFS_CATEGORY", type),
                    new Attribute("path", path)};
                // A newly created object is empty, and its channel is still positioned at the
                // requested offset.
                mxsObj = vault.createObject(attrbs);
            } else {
                mxsObj = vault.getObject(objectId);    
            }

            HashSet<AccessOption> options = new HashSet<>();
            options.add(AccessOption.WRITE);
            com.om.mxs.client.japi.SeekableByteChannel sbc = mxsObj.newSeekableObjectChannel(options);

            sbc.position(offset);

            return Channels.newOutputStream(new SafeCloseableByteChannel(sbc));

        } catch (IOException ex) {
            throw new FileWorkerException("MatrixStore Error: code=" + Vault.getErrorCode(ex) + " message=" + ex.getMessage());
        }
    }

    /**
     * The body is empty, so calling it has no effect on the vault.
     */
    @Override
    public void finishWrite(String subpath) throws FileWorkerException, IOException {
    }

    /**
     * Disposes of the vault and clears the field. A later call on this worker then reconnects
     * through makeVault.
     */
    @Override
    public void close() throws FileWorkerException {
        if (vault != null) {
            vault.dispose();
            vault = null;
        }
    }

    /**
     * Strips every occurrence of "/clusterID/vaultID/" from the URI path. For example,
     * "/c1/v1/dir/a.mov" becomes "dir/a.mov", and "/c1/v1/" becomes "", which getFileInformation
     * treats as the root.
     */
    private String getPath(URI u) {
        String path = u.getPath();
        return path.replace("/"+clusterID+"/"+vaultID+"/", "");
    }
}
