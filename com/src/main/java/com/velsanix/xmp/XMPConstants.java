package com.velsanix.xmp;

/**
 * Keys of the data that XMP parsing stores with each generated field and group definition, and
 * that MetadataToXMPBuilder reads back to write XMP.
 */
public final class XMPConstants {

    /** The property's local name in XMP, e.g. "title". */
    public static final String XMP_NAME = "xmp_name";
    /** The namespace URI of the property. */
    public static final String XMP_NAMESPACE = "xmp_namespace";
    /** The namespace prefix the property had, e.g. "dc". */
    public static final String XMP_NAMESPACE_PREFIX = "xmp_namespaceprefix";
    /** The kind of property, a {@link com.velsanix.xmp.parse.NodeType} name. */
    public static final String XMP_NAME_TYPE = "xmp_nametype";
    /** The XMPCore property option bits, as a decimal number. */
    public static final String XMP_PROPERTY_OPTIONS = "xmp_propertyoptions";

    /**
     * The order here is the order of the list that getFieldList produces.
     */
    private static final String[] FIELDS = { XMP_NAME, XMP_NAMESPACE, XMP_NAMESPACE_PREFIX, XMP_NAME_TYPE, XMP_PROPERTY_OPTIONS };

    private XMPConstants() {
    }

    /**
     * The data keys above, comma separated, in the form a metadata request takes them as its list
     * of data to include.
     */
    public static String getFieldList() {
        // Gives "xmp_name,xmp_namespace,xmp_namespaceprefix,xmp_nametype,xmp_propertyoptions",
        // with commas only between entries.
        StringBuilder sb = new StringBuilder();
        for (String field : FIELDS) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(field);
        }
        return sb.toString();
    }
}
