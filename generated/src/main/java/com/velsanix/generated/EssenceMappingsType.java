package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EssenceMappingsType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EssenceMappingsType", propOrder = {
    "asset",
    "file",
    "storage"
})
public class EssenceMappingsType implements Serializable {

    // Changing this value breaks deserializing instances written with the old value.
    private static final long serialVersionUID = 10000L;
    protected List<AssetMappingType> asset;
    protected List<FileMappingType> file;
    protected List<StorageMappingType> storage;

    /**
     * Gets the value of the asset property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the asset property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getAsset().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AssetMappingType }
     *
     *
     */
    public List<AssetMappingType> getAsset() {
        // Lazily creates the list so callers never see null; the caller then owns changes made
        // through the returned reference.
        if (asset == null) {
            asset = new ArrayList<>();
        }
        return this.asset;
    }

    /**
     * Returns "true" if property asset is set.
     */
    public boolean isSetAsset() {
        // An empty list counts as unset, so calling getAsset alone never makes this true.
        return ((this.asset != null) && (!this.asset.isEmpty()));
    }

    // Drops the list; any reference earlier returned by getAsset is no longer attached to this
    // object.
    public void unsetAsset() {
        this.asset = null;
    }

    /**
     * Gets the value of the file property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the file property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getFile().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link FileMappingType }
     *
     *
     */
    public List<FileMappingType> getFile() {
        // Same lazy creation as for asset; repeated calls return the same list until unsetFile.
        if (file == null) {
            file = new ArrayList<>();
        }
        return this.file;
    }

    /**
     * Returns "true" if property file is set.
     */
    public boolean isSetFile() {
        // Non-null but empty still reports false.
        return ((this.file != null) && (!this.file.isEmpty()));
    }

    public void unsetFile() {
        this.file = null;
    }

    /**
     * Gets the value of the storage property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the storage property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getStorage().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link StorageMappingType }
     *
     *
     */
    public List<StorageMappingType> getStorage() {
        // The returned list is live; adding to it changes what gets marshalled.
        if (storage == null) {
            storage = new ArrayList<>();
        }
        return this.storage;
    }

    /**
     * Returns "true" if property storage is set.
     */
    public boolean isSetStorage() {
        // Set only when the list holds at least one entry.
        return ((this.storage != null) && (!this.storage.isEmpty()));
    }

    public void unsetStorage() {
        this.storage = null;
    }
}
