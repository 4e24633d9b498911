/*
 * Embeddable value describing one file operation (copy, move or delete) by ids rather than entity
 * references. It holds the source file, an optional destination file, the destination storage and
 * a file name. The factories fill only the fields each kind uses. equals and hashCode compare all
 * five fields, so identical actions collapse in sets and maps.
 */
package com.velsanix.storage;

import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Embeddable
public class FileAction implements Serializable {

    public static enum Type {
        COPY, DELETE, MOVE
    };
    /**
     * Stored as the constant's name, so renaming a constant changes how stored rows are read.
     */
    @Column(name = "c_type", nullable = false)
    @Enumerated(EnumType.STRING)
    private Type type;
    /**
     * SiteId embeds an id and a site. The overrides give each of the three SiteId fields its own
     * column pair, so all three fit in one row, with the site column 10 characters long.
     */
    @AttributeOverrides(value = {
        @AttributeOverride(name = "id", column = @Column(name = "c_file_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_file_site", length = 10)),
        })
    protected SiteId fileId;
    @AttributeOverrides(value = {
        @AttributeOverride(name = "id", column = @Column(name = "c_destination_file_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_destination_file_site", length = 10)),
        })
    protected SiteId destinationFileId;
    @AttributeOverrides(value = {
        @AttributeOverride(name = "id", column = @Column(name = "c_storage_id")),
        @AttributeOverride(name = "site", column = @Column(name = "c_storage_site", length = 10)),
        })
    protected SiteId storageId;
    @Column(name = "c_filename")
    private String filename;

    /**
     * No-argument constructor for JPA.
     */
    protected FileAction() {
    }

    public FileAction(Type type, SiteId fileId, SiteId destinationFileId, SiteId storageId, String filename) {
        this.type = type;
        this.fileId = fileId;
        this.destinationFileId = destinationFileId;
        this.storageId = storageId;
        this.filename = filename;
    }

    public Type getType() {
        return type;
    }

    public SiteId getFileId() {
        return fileId;
    }

    public SiteId getDestinationFileId() {
        return destinationFileId;
    }

    public SiteId getDestinationStorageId() {
        return storageId;
    }

    public String getFilename() {
        return filename;
    }

    /**
     * Compares from the argument's side, so a null argument throws NullPointerException, while a
     * null own type simply gives false.
     */
    public boolean hasType(Type type) {
        return type.equals(this.type);
    }

    /**
     * Copy onto an existing file, where the destination storage is taken from that file.
     */
    public static FileAction copy(File source, File destination, String filename) {
        return new FileAction(Type.COPY, source.getId(), destination.getId(), destination.getStorage().getId(), filename);
    }

    /**
     * Copy into a storage with no file yet, so destinationFileId stays null and the name is
     * supplied by the caller.
     */
    public static FileAction copy(File source, Storage destination, String filename) {
        return new FileAction(Type.COPY, source.getId(), null, destination.getId(), filename);
    }

    /**
     * The name comes from destination.getPath() rather than from a parameter.
     */
    public static FileAction move(File source, File destination) {
        return new FileAction(Type.MOVE, source.getId(), destination.getId(), destination.getStorage().getId(), destination.getPath());
    }

    public static FileAction move(File source, Storage destination, String filename) {
        return new FileAction(Type.MOVE, source.getId(), null, destination.getId(), filename);
    }

    /**
     * A delete carries only the file id, and the other four fields are null.
     */
    public static FileAction delete(File file) {
        return new FileAction(Type.DELETE, file.getId(), null, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FileAction other = (FileAction) obj;
        if (this.type != other.getType()) {
            return false;
        }
        // Two ids match when they are the same reference (including both null) or equals holds.
        // The next two checks use the same pattern.
        if (this.fileId != other.getFileId() && (this.fileId == null || !this.fileId.equals(other.getFileId()))) {
            return false;
        }
        if (this.destinationFileId != other.getDestinationFileId() && (this.destinationFileId == null || !this.destinationFileId.equals(other.getDestinationFileId()))) {
            return false;
        }
        if (this.storageId != other.getDestinationStorageId() && (this.storageId == null || !this.storageId.equals(other.getDestinationStorageId()))) {
            return false;
        }
        // Null-safe comparison: both null counts as equal, and one null does not.
        if ((this.filename == null) ? (other.getFilename() != null) : !this.filename.equals(other.getFilename())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals, keeping equal actions on equal hashes.
        int hash = 7;
        hash = 89 * hash + (this.type != null ? this.type.hashCode() : 0);
        hash = 89 * hash + (this.fileId != null ? this.fileId.hashCode() : 0);
        hash = 89 * hash + (this.destinationFileId != null ? this.destinationFileId.hashCode() : 0);
        hash = 89 * hash + (this.storageId != null ? this.storageId.hashCode() : 0);
        hash = 89 * hash + (this.filename != null ? this.filename.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FileAction{");
        b.append("type=").append(type);
        // COPY and MOVE print the same fields, DELETE prints only the file, and a null type prints
        // just type=null.
        if (Type.COPY.equals(type)) {
            b.append(", source=").append(fileId);
            b.append(", destinationFile=").append(destinationFileId);
            b.append(", destinationStorage=").append(storageId);
            b.append(", name=").append(filename);
        } else if (Type.DELETE.equals(type)) {
            b.append(", file=").append(fileId);
        } else if (Type.MOVE.equals(type)) {
            b.append(", file=").append(fileId);
            b.append(", destinationFile=").append(destinationFileId);
            b.append(", destinationStorage=").append(storageId);
            b.append(", name=").append(filename);
        }
        b.append("}");
        return b.toString();
    }
}
