package com.velsanix.xmp.parse.dm;

import com.adobe.xmp.options.PropertyOptions;
import com.velsanix.xmp.parse.NodeType;

/**
 * Receives the content of a parsed XMP packet, node by node, and builds the parser's result from
 * it.
 *
 * @param <G> group: a struct, or the root holding all top-level properties
 * @param <F> field: a property holding one or more text values
 * @param <V> value: one text value
 * @param <R> the result
 */
public interface ParserResultTimelineBuilder<G, F, V, R> {

    /** Creates the group that holds every top-level property of the packet. */
    G createRootGroup();

    /**
     * Creates a group for a struct property.
     *
     * @param namespace namespace URI of the property
     * @param localNamespace the namespace prefix, without the colon
     * @param name local name of the property
     * @param options the XMP options of the struct node
     */
    G createGroup(String namespace, String localNamespace, String name, PropertyOptions options);

    /**
     * Creates a field for a simple or array property.
     *
     * @param namespace namespace URI of the property
     * @param localNamespace the namespace prefix, without the colon
     * @param name local name of the property
     * @param nodeType kind of property
     * @param options the XMP options of the property node
     */
    F createField(String namespace, String localNamespace, String name, NodeType nodeType, PropertyOptions options);

    /**
     * Makes one text value, not yet attached to any field.
     */
    V createValue(String value);

    /**
     * Nests a struct's group inside the group that holds it.
     */
    void addGroupToGroup(G parentGroup, G childGroup);

    /**
     * Attaches a field to the group it belongs to: a struct, or the root.
     */
    void addFieldToGroup(G parentGroup, F field);

    /**
     * Adds a value to a field; an array field takes one call per item.
     */
    void addValueToField(F field, V value);

    /** Sets the xml:lang of a value of a language alternative. */
    void setValueLanguage(V value, String language);

    /**
     * Places a group on the timeline instead of in its parent.
     *
     * @param startTime start of the group
     * @param duration length of the group, or null if it has none
     */
    void setLocation(G group, FrameCount startTime, FrameCount duration);

    /**
     * Returns the result made from everything passed to this builder.
     */
    R buildResult();
}
