/*
 * Holds every child of the resources element in one mixed list and offers typed views filtered
 * from it. getAssets and getFormats walk getResources on each call and copy matching entries into
 * a fresh list. So they never return null, they keep document order, and edits to the returned
 * list do not reach the document, though the elements in it are the same objects.
 */
package com.velsanix.file.fcpx.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * The resources of a project, each with a local id that other elements refer to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "resources" })
public class ResourcesElement implements Serializable {

    private static final long serialVersionUID = 1L;

    // One shared list keeps the children in their original order, so marshalling writes them back
    // in that sequence.
    @XmlElementRefs({
        @XmlElementRef(type = AssetElement.class),
        @XmlElementRef(type = FormatElement.class),
        @XmlElementRef(type = ProjectRefElement.class)
    })
    @XmlAnyElement(lax = true)
    protected List<Object> resources;

    /**
     * Assets, formats, project references and, as DOM elements, effects and media, in document
     * order.
     */
    public List<Object> getResources() {
        if (resources == null) {
            resources = new ArrayList<Object>();
        }
        return resources;
    }

    // Example: resources [asset a1, format r1, DOM effect, asset a2] give [a1, a2]; DOM elements
    // never match.
    public List<AssetElement> getAssets() {
        List<AssetElement> assets = new ArrayList<AssetElement>();
        for (Object resource : getResources()) {
            if (resource instanceof AssetElement) {
                assets.add((AssetElement) resource);
            }
        }
        return assets;
    }

    public List<FormatElement> getFormats() {
        List<FormatElement> formats = new ArrayList<FormatElement>();
        for (Object resource : getResources()) {
            if (resource instanceof FormatElement) {
                formats.add((FormatElement) resource);
            }
        }
        return formats;
    }
}
