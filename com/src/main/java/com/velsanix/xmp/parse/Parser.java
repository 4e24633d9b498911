package com.velsanix.xmp.parse;

import com.adobe.xmp.XMPConst;
import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPMetaFactory;
import com.adobe.xmp.options.PropertyOptions;
import com.adobe.xmp.properties.XMPPropertyInfo;
import com.velsanix.tools.VidiLogger;
import com.velsanix.xmp.exception.XMPParseException;
import com.velsanix.xmp.parse.dm.FrameCount;
import com.velsanix.xmp.parse.dm.FrameRate;
import com.velsanix.xmp.parse.dm.ParserResultTimelineBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Reads an XMP packet with XMPCore and hands its content to a builder:
 * <ul>
 * <li>every top-level property of every schema goes into the root group;</li>
 * <li>a simple property is a field with one value;</li>
 * <li>an array of simple items is one field with a value per item (language alternatives give
 * each value its language);</li>
 * <li>a struct is a group holding its own properties; each struct item of an array is a group
 * named after the array;</li>
 * <li>a marker of the Dynamic Media schema (an item of xmpDM:markers) is placed on the timeline
 * at its xmpDM:startTime for its xmpDM:duration, counted in the frame rate of its track
 * (xmpDM:frameRate) or, without one, in seconds, instead of going into its parent.</li>
 * </ul>
 */
public class Parser {

    private static final String MARKERS = "markers";
    private static final String FRAME_RATE = "frameRate";
    private static final String START_TIME = "startTime";
    private static final String DURATION = "duration";

    private final String xmp;

    public Parser(String xmp) {
        this.xmp = xmp;
    }

    /**
     * Parses the packet given to the constructor.
     *
     * @return what the builder builds
     * @throws XMPParseException if the packet is not valid XMP
     */
    public <G, F, V, R> R parse(ParserResultTimelineBuilder<G, F, V, R> builder) throws XMPParseException {
        // A null packet is rejected before XMPCore sees it.
        if (xmp == null) {
            throw new XMPParseException("No XMP packet given");
        }
        List<XMPNode> properties;
        try {
            XMPMeta meta = XMPMetaFactory.parseFromString(xmp);
            properties = readTree(meta);
        } catch (XMPException ex) {
            // Errors from both parsing and the tree walk are reported the same way, with the
            // XMPCore exception as cause.
            throw new XMPParseException("Invalid XMP packet: " + ex.getMessage(), ex);
        }
        // The root group is created only after the packet has parsed, so an invalid packet leaves
        // the builder untouched.
        G rootGroup = builder.createRootGroup();
        for (XMPNode property : properties) {
            // Top-level properties count marker times in FrameRate.DEFAULT. Only a track's own
            // frameRate changes this.
            addProperty(builder, rootGroup, property, FrameRate.DEFAULT);
        }
        return builder.buildResult();
    }

    /**
     * Rebuilds the property tree from XMPCore's depth-first walk: each node's path names its
     * parent ("dc:title[1]" is an item of "dc:title", "a:b/c:d" a field of "a:b"), which the walk
     * has always passed already.
     *
     * @return the top-level properties of all schemas, in document order
     */
    private static List<XMPNode> readTree(XMPMeta meta) throws XMPException {
        List<XMPNode> topLevel = new ArrayList<XMPNode>();
        Map<String, XMPNode> nodes = new HashMap<String, XMPNode>();
        for (Iterator iterator = meta.iterator(); iterator.hasNext();) {
            XMPPropertyInfo info = (XMPPropertyInfo) iterator.next();
            String path = info.getPath();
            // Schema nodes are not properties. The properties under them follow with their own
            // paths.
            if (path == null || path.isEmpty() || info.getOptions().isSchemaNode()) {
                continue;
            }
            XMPNode node = new XMPNode(path, info.getValue(), info.getOptions());
            String parentPath = node.getParentPath();
            XMPNode parent = parentPath != null ? nodes.get(parentPath) : null;
            if (parentPath == null) {
                topLevel.add(node);
            } else if (parent == null) {
                continue;
            } else if (info.getOptions().isQualifier()) {
                // Of the qualifiers, only xml:lang is kept, as the parent's language. The others
                // are dropped.
                if (XMPConst.XML_LANG.equals(node.getName())) {
                    parent.language = node.getValue();
                }
                continue;
            } else {
                parent.children.add(node);
            }
            // Qualifiers never reach this line, so nothing can attach below them.
            nodes.put(path, node);
        }
        return topLevel;
    }

    private <G, F, V, R> void addProperty(ParserResultTimelineBuilder<G, F, V, R> builder, G parent, XMPNode node, FrameRate rate) throws XMPParseException {
        Name name = new Name(node.getName());
        PropertyOptions options = node.getOptions();
        if (options.isStruct()) {
            G group = builder.createGroup(name.namespace, name.prefix, name.local, options);
            addStructContent(builder, group, node, rate);
            builder.addGroupToGroup(parent, group);
        } else if (options.isArray()) {
            addArray(builder, parent, node, name, rate);
        } else {
            F field = builder.createField(name.namespace, name.prefix, name.local, NodeType.SIMPLE, options);
            addValue(builder, field, node);
            builder.addFieldToGroup(parent, field);
        }
    }

    private <G, F, V, R> void addStructContent(ParserResultTimelineBuilder<G, F, V, R> builder, G group, XMPNode node, FrameRate rate) throws XMPParseException {
        // A track's frame rate is the default for the markers it holds.
        XMPNode frameRate = findDynamicMediaChild(node, FRAME_RATE);
        if (frameRate != null && frameRate.getValue() != null) {
            try {
                rate = FrameRate.parse(frameRate.getValue());
            } catch (XMPParseException ex) {
                VidiLogger.log(this, Level.WARNING, "Ignoring frame rate: " + ex.getMessage());
            }
        }
        for (XMPNode child : node.children) {
            addProperty(builder, group, child, rate);
        }
    }

    private <G, F, V, R> void addArray(ParserResultTimelineBuilder<G, F, V, R> builder, G parent, XMPNode array, Name name, FrameRate rate) throws XMPParseException {
        // Markers are matched by namespace URI and local name, so any prefix bound to the Dynamic
        // Media namespace works.
        boolean markers = XMPConst.NS_DM.equals(name.namespace) && MARKERS.equals(name.local);
        // The field is created on the first simple item. An array of only structs adds no field,
        // and an empty array adds nothing.
        F field = null;
        for (XMPNode item : array.children) {
            if (item.getOptions().isStruct()) {
                G group = builder.createGroup(name.namespace, name.prefix, name.local, item.getOptions());
                addStructContent(builder, group, item, rate);
                // Only a marker whose times parse is left out of its parent. Any other struct item
                // is added to the parent as a group.
                if (!markers || !setLocation(builder, group, item, rate)) {
                    builder.addGroupToGroup(parent, group);
                }
            } else {
                if (field == null) {
                    // The field takes the options of the array, not of the item.
                    field = builder.createField(name.namespace, name.prefix, name.local, NodeType.ARRAY, array.getOptions());
                    builder.addFieldToGroup(parent, field);
                }
                addItemValues(builder, field, item);
            }
        }
    }

    /** Adds a simple item, or the simple items of a nested array, as values of the field. */
    private <G, F, V, R> void addItemValues(ParserResultTimelineBuilder<G, F, V, R> builder, F field, XMPNode item) {
        // A nested array is flattened into the same field. Struct items inside it are dropped.
        if (item.getOptions().isArray()) {
            for (XMPNode child : item.children) {
                if (!child.getOptions().isStruct()) {
                    addItemValues(builder, field, child);
                }
            }
        } else {
            addValue(builder, field, item);
        }
    }

    private <G, F, V, R> void addValue(ParserResultTimelineBuilder<G, F, V, R> builder, F field, XMPNode node) {
        // A node without a value adds nothing, but its field is still added.
        if (node.getValue() == null) {
            return;
        }
        V value = builder.createValue(node.getValue());
        if (node.language != null) {
            builder.setValueLanguage(value, node.language);
        }
        builder.addValueToField(field, value);
    }

    /**
     * Places a marker on the timeline.
     *
     * @return false if the marker's times can't be read, so it stays an ordinary group
     */
    private <G, F, V, R> boolean setLocation(ParserResultTimelineBuilder<G, F, V, R> builder, G group, XMPNode marker, FrameRate rate) {
        XMPNode start = findDynamicMediaChild(marker, START_TIME);
        XMPNode duration = findDynamicMediaChild(marker, DURATION);
        try {
            // The start defaults to 0, the beginning of the file.
            FrameCount startTime = FrameCount.parse(start != null && start.getValue() != null ? start.getValue() : "0", rate);
            // A missing duration gives a null length. An unreadable one drops the whole location.
            FrameCount length = duration != null && duration.getValue() != null ? FrameCount.parse(duration.getValue(), rate) : null;
            builder.setLocation(group, startTime, length);
            return true;
        } catch (XMPParseException ex) {
            VidiLogger.log(this, Level.WARNING, "Marker kept without its time: " + ex.getMessage());
            return false;
        }
    }

    private static XMPNode findDynamicMediaChild(XMPNode node, String local) {
        for (XMPNode child : node.children) {
            Name name = new Name(child.getName());
            if (XMPConst.NS_DM.equals(name.namespace) && local.equals(name.local)) {
                return child;
            }
        }
        return null;
    }

    /** A qualified property name "prefix:local" with the namespace URI its prefix stands for. */
    private static class Name {
        final String prefix;
        final String local;
        final String namespace;

        Name(String qualifiedName) {
            // With no colon, the prefix is "" and the whole name is local. Array items, named "",
            // get an empty local name.
            int colon = qualifiedName.indexOf(':');
            prefix = colon >= 0 ? qualifiedName.substring(0, colon) : "";
            local = qualifiedName.substring(colon + 1);
            namespace = XMPMetaFactory.getSchemaRegistry().getNamespaceURI(prefix);
        }
    }

    /** One property, struct field or array item, with its children. */
    private static class XMPNode {
        private final String path;
        private final String value;
        private final PropertyOptions options;
        final List<XMPNode> children = new ArrayList<XMPNode>();
        /** The xml:lang qualifier, if the node has one. */
        String language;

        XMPNode(String path, String value, PropertyOptions options) {
            this.path = path;
            this.value = value;
            this.options = options;
        }

        /** The qualified name ("prefix:local"), empty for an array item. */
        String getName() {
            // An array item's path ends in its index, e.g. "dc:subject[2]".
            if (path.endsWith("]")) {
                return "";
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            // A qualifier step starts with "?", e.g. "dc:title[1]/?xml:lang" gives "xml:lang".
            return name.startsWith("?") ? name.substring(1) : name;
        }

        /** The path of the node this one belongs to, or null for a top-level property. */
        String getParentPath() {
            if (path.endsWith("]")) {
                // "dc:subject[2]" gives "dc:subject".
                return path.substring(0, path.lastIndexOf('['));
            }
            int slash = path.lastIndexOf('/');
            // "a:b/c:d" gives "a:b". A top-level "dc:title" has no slash and gives null.
            return slash >= 0 ? path.substring(0, slash) : null;
        }

        String getValue() {
            return value;
        }

        PropertyOptions getOptions() {
            return options;
        }
    }
}
