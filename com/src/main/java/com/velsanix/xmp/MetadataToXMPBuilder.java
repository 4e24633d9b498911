package com.velsanix.xmp;

import com.adobe.xmp.XMPConst;
import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPMetaFactory;
import com.adobe.xmp.XMPPathFactory;
import com.adobe.xmp.options.PropertyOptions;
import com.adobe.xmp.options.SerializeOptions;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/**
 * Takes metadata document and from it pulls XMP metadata for the given root node
 * following that metadata the following XMP document is built:
 * <pre>
 * &lt;?xpacket begin="" id="W5M0MpCehiHzreSzNTczkc9d"?>
 * &lt;x:xmpmeta xmlns:x="adobe:ns:meta/">
 * &lt;rdf:RDF xmlns:rdf="http://www.w3.org/1999/02/22-rdf-syntax-ns#">
 * &lt;rdf:Description rdf:about=""
 *     xmlns:dc="http://purl.org/dc/elements/1.1/">
 * &lt;dc:title>&lt;rdf:Alt>&lt;rdf:li xml:lang="x-default">my.jpg&lt;/rdf:li>&lt;/rdf:Alt>&lt;/dc:title>
 * &lt;/rdf:Description>
 * &lt;/rdf:RDF>
 * &lt;/x:xmpmeta>
 * &lt;?xpacket end="w"?>
 * </pre>
 */
public class MetadataToXMPBuilder {

	/**
	 * Gets the metadata value from field value
	 * @param mft Metadata field type
	 * @param key Metadata key
	 * @return Key matching metadata value or null
	 */
	static String getData(MetadataFieldType mft, String key) {
		if (mft == null) {
			return null;
		}
		// A null field type yields null here, so every xmp_* lookup on a field without a type
		// falls back to its default.
		return getData(mft.getData(), key);
	}

	/**
	 * Gets specific value from key/value list
	 * @param data Key/Value list
	 * @param key Key to look for
	 * @return Null if key not found otherwise value matching the key 
	 */
	static String getData(List<KeyValuePairType> data, String key) {
		if (data == null) {
			return null;
		}
		for (KeyValuePairType keyValue : data) {
			// Key is compared first so a pair with a null key is skipped; a null key argument
			// itself would throw. The first matching pair wins when keys repeat.
			if (key.equals(keyValue.getKey())) {
				return keyValue.getValue();
			}
		}
		return null;
	}

	/**
	 * Get suggested namespace prefix from namespace URI
	 * The algorithm:
	 * <ul>
	 * <li>If URI does not have host part returns 'ns'</li>
	 * <li>If URI has host part but length of host part segments is over 1 then second last is returne</li>
	 * <li>Otherwise host part</li>
	 * </ul>
	 * @param namespace Namespace URI
	 * @return Suggested namespace prefix
	 */
	static String getSuggestedPrefix(String namespace) {
		URI uri = null;
		try {
            // An unparsable namespace is ignored and ends up with the "ns" prefix rather than
            // failing the build.
            URI uri1 = new URI(namespace);
            uri = uri1;
        } catch (URISyntaxException ex) {
            //IGNORE
        }
		if (uri != null && uri.getHost() != null) {
			String name[] = uri.getHost().split("\\.");
			if (name.length > 1) {
				return name[name.length - 2];
			} else if (name.length > 0) {
				return name[0];
			}
		}
		return "ns";
	}

	/**
	 * Gets a namespace prefix for the namespace in global space (WARNING global uniqueness is needed!)
	 * <pre>
	 * &lt;rdf:RDF xmlns:rdf="http://www.w3.org/1999/02/22-rdf-syntax-ns#">
	 * 				&lt;-- Something like this ----^
	 * &lt;rdf:Description rdf:about=""
	 * 		xmlns:dc="http://purl.org/dc/elements/1.1/">
	 * 				&lt;-- Something like this ----^
	 * </pre>
	 * The prefix is recorded to the global XMPMetaFactory schema registry
	 * @param namespace Namespace URI
	 * @param givenPrefix Given prefix. If null then a prefix is suggested from the namespace
	 * @return Namespace prefix
	 * @throws XMPException If unable to create prefix for the namespace
	 */
	static String namespacePrefix(String namespace, String givenPrefix) throws XMPException {
		// The registry is process-wide, so the returned prefix may differ from the requested one
		// if the namespace or prefix is already registered; the returned value is the one that
		// must be used in paths.
		return XMPMetaFactory.getSchemaRegistry().registerNamespace(namespace, givenPrefix == null?
				getSuggestedPrefix(namespace) : givenPrefix);
	}

	/**
	 * Builds XMP content recursively to XMP metadata
	 * @param meta XMP metadata
	 * @param rootNode Metadata rootNode
	 * @param prefix Namespace prefix
	 * @param firstNS Public namespace
	 * @throws XMPException If fails
	 */
	void buildXMP(XMPMeta meta, MetadataGroupValueType rootNode, String prefix, String firstNS) throws XMPException {
		for(MetadataFieldValueType mfvt : rootNode.getField()) {
			MetadataFieldType mft = mfvt.getType();
			if (mft == null) {
				continue;
			}
			String namespace = getData(mft, "xmp_namespace");
			String nodeType = getData(mft, "xmp_nametype");
			String propertyOptionsString = getData(mft, "xmp_propertyoptions");
			PropertyOptions propertyOptions;
			if (propertyOptionsString != null) {
				// A stored option bitmask overrides xmp_nametype; a non-numeric value throws
				// NumberFormatException and aborts the whole build.
				propertyOptions = new PropertyOptions(Integer.parseInt(propertyOptionsString));
			} else if ("ARRAY".equals(nodeType)) {
				propertyOptions = new PropertyOptions(PropertyOptions.ARRAY);
			} else if ("STRUCT".equals(nodeType)) {
				propertyOptions = new PropertyOptions(PropertyOptions.STRUCT);
			} else {
				propertyOptions = new PropertyOptions(0);
			}

			String name = getData(mft, "xmp_name");
			if (name == null) {
				// Without xmp_name the text after the last underscore is used, e.g. "xmp_dc_title"
				// gives "title"; a name with no underscore is used whole.
				name = mft.getName().substring(mft.getName().lastIndexOf("_") + 1);
			}

			// Once set, the first namespace seen is passed down unchanged, so every nested
			// property is addressed under the top-level schema.
			String thisFirstNS = firstNS;
			if (thisFirstNS == null) {
				thisFirstNS = namespace;
			}
			// The path is parent path plus "prefix:name"; the colon is expected to come from the
			// registered prefix.
			final String fullName = prefix + namespacePrefix(namespace, getData(mft, "xmp_namespaceprefix")) + name;

			for(MetadataValueType mvt : mfvt.getValue()) {
				String value = mvt.getValue();
				String lang = mvt.getLang();

				if (lang != null) {
					// Each language gets its own alternative entry, carrying its xml:lang.
					// (setLocalizedText keeps x-default equal to the first other language, which
					// loses one of the values.) x-default goes first, where a reader looks for it.
					int index = XMPConst.ARRAY_LAST_ITEM;
					if (XMPConst.X_DEFAULT.equals(lang) && meta.countArrayItems(thisFirstNS, fullName) > 0) {
						meta.insertArrayItem(thisFirstNS, fullName, 1, value);
						index = 1;
					} else {
						meta.appendArrayItem(thisFirstNS, fullName, new PropertyOptions(PropertyOptions.ARRAY_ALT_TEXT), value, null);
					}
					meta.setQualifier(thisFirstNS, XMPPathFactory.composeArrayItemPath(fullName, index), XMPConst.NS_XML, "lang", lang);
				} else if ("ARRAY".equals(nodeType)) {
					// Each value is appended, so repeated values become separate array items
					// instead of overwriting one property.
					meta.appendArrayItem(thisFirstNS, fullName, propertyOptions, value, null);
				} else {
					meta.setProperty(thisFirstNS, fullName, value, propertyOptions);
				}
			}
		}
		for(MetadataGroupValueType mgvt : rootNode.getGroup()) {
			List<KeyValuePairType> data = mgvt.getData();
			String namespace = getData(data, "xmp_namespace");
			String nodeType = getData(data, "xmp_nametype");
			String propertyOptionsString = getData(data, "xmp_propertyoptions");
			PropertyOptions propertyOptions;
			if (propertyOptionsString != null) {
				propertyOptions = new PropertyOptions(Integer.parseInt(propertyOptionsString));
			} else {
				// Groups without stored options default to a struct so their fields can be nested
				// under them.
				propertyOptions = new PropertyOptions(PropertyOptions.STRUCT);
			}

			String name = getData(data, "xmp_name");
			if (name == null) {
				name = mgvt.getName().substring(mgvt.getName().lastIndexOf("_") + 1);
			}

			String thisFirstNS = firstNS;
			if (thisFirstNS == null) {
				thisFirstNS = namespace;
			}
			final String fullName = prefix + namespacePrefix(namespace, getData(data, "xmp_namespaceprefix")) + name;

			// The container is created empty before recursion so child paths like "dc:creator/..."
			// have a parent to attach to.
			meta.setProperty(thisFirstNS, fullName, null, propertyOptions);
			buildXMP(meta, mgvt, fullName + "/", thisFirstNS);
		}
	}

    public String buildXMP(MetadataType metadata, String root) throws XMPException, RequestException {
        MetadataGroupValueType rootNode = null;
        for(MetadataType.Timespan ts : metadata.getTimespan()) {
            for(MetadataGroupValueType mgvt : ts.getGroup()) {
                // No break: if several groups match, the last one found across all timespans is
                // used.
                if (root.equals(mgvt.getName())) {
                    rootNode = mgvt;
                }
            }
        }
        if (rootNode == null) {
            // Null, not an empty packet, signals that no group with the root name exists.
            return null;
        }

        XMPMeta meta = XMPMetaFactory.create();

        buildXMP(meta, rootNode, "", null);

        // The option bits are passed through raw to SerializeOptions.
        return XMPMetaFactory.serializeToString(meta, new SerializeOptions(64));
    }
}
