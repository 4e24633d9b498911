package com.velsanix.xmp.parse;

/**
 * The kind of XMP property a parsed field came from. Its name is stored with the field definition
 * (xmp_nametype) and read back when XMP is written, so the names are part of the stored data.
 */
public enum NodeType {
    /** A property with a single text value. */
    SIMPLE,
    /** A struct: named child properties. */
    STRUCT,
    /** An array (bag, seq or alternative); each item is one value of the field. */
    ARRAY
}
