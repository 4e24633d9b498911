package com.om.mxs.client.japi;

import com.om.mxs.client.api.MxsErrors;
import com.om.mxs.client.japi.metadata.VaultAttributes;

import java.io.File;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the MatrixStore SDK: a vault kept in a folder (see MatrixStore). An object with id
 * X is the content file X and the attribute file X.attributes.
 */
public class Vault {

    private static final String ATTRIBUTES = ".attributes";

    private final File folder;
    private boolean disposed;

    Vault(File folder) {
        this.folder = folder;
        folder.mkdirs();
    }

    /**
     * The ids of the objects that match, at most maxResults of them.
     */
    public Iterator<String> searchObjectsIterator(SearchTerm term, int maxResults) throws IOException {
        checkOpen();
        List<String> ids = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(folder.toPath(), "*" + ATTRIBUTES)) {
            for (Path file : files) {
                if (ids.size() >= maxResults) {
                    break;
                }
                if (term.matches(new ObjectTypedAttributeView(file))) {
                    String name = file.getFileName().toString();
                    ids.add(name.substring(0, name.length() - ATTRIBUTES.length()));
                }
            }
        }
        return ids.iterator();
    }

    public MxsObject getObject(String id) throws IOException {
        checkOpen();
        MxsObject object = object(id);
        if (!Files.exists(folder.toPath().resolve(id + ATTRIBUTES))) {
            throw new NoSuchFileException(id, null, "No such object");
        }
        return object;
    }

    public MxsObject createObject(Attribute[] attributes) throws IOException {
        checkOpen();
        String id = UUID.randomUUID().toString();
        Files.createFile(folder.toPath().resolve(id));
        ObjectTypedAttributeView.create(folder.toPath().resolve(id + ATTRIBUTES), attributes);
        return object(id);
    }

    private MxsObject object(String id) throws IOException {
        // An id is a single name in the folder, never a path.
        if (id.isEmpty() || id.contains("/") || id.contains(File.separator) || id.startsWith(".")) {
            throw new NoSuchFileException(id, null, "No such object");
        }
        return new MxsObject(id, folder.toPath().resolve(id), folder.toPath().resolve(id + ATTRIBUTES));
    }

    public VaultAttributes getAttributes() {
        if (disposed) {
            throw new IllegalStateException("The vault has been disposed");
        }
        return new VaultAttributes(folder.getTotalSpace(), folder.getUsableSpace());
    }

    public void dispose() {
        disposed = true;
    }

    private void checkOpen() throws IOException {
        if (disposed) {
            throw new IOException("The vault has been disposed");
        }
    }

    public static int getErrorCode(IOException ex) {
        if (ex instanceof NoSuchFileException) {
            return MxsErrors.OBJECT_NOT_FOUND;
        } else if (ex instanceof AccessDeniedException) {
            return MxsErrors.ACCESS_DENIED;
        } else if (ex instanceof FileAlreadyExistsException) {
            return MxsErrors.OBJECT_EXISTS;
        }
        return MxsErrors.IO_ERROR;
    }
}
