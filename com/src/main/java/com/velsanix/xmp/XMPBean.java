/*
 * Imports XMP metadata into an item, but only when the PARSE_XMP property is on, which defaults to
 * off. The shape variant pulls the XMP string from the shape's component metadata and hands it to
 * the string variant. That variant parses it with a fresh XMPMetadataBuilder, marks every root
 * group as ADD, registers the field group definition the builder collected, and stores the values
 * on the item as "system".
 */
package com.velsanix.xmp;

import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.Item;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.BinaryComponentType;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataModeType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import com.velsanix.xmp.exception.XMPParseException;
import com.velsanix.xmp.parse.Parser;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Bean for handling XMP metadata
 *
 */
@Stateless
public class XMPBean implements XMPBeanLocal {
    /**
     * Metadata key under which a shape component carries its raw XMP packet; findXMPData looks for
     * it.
     */
    public static final String XMP_KEY = "XMP_METADATA";
	@EJB
    private MetadataBeanLocal metadataBean;
	@EJB
    private MetadataFieldBeanRemote fieldBean;

    @Override
    public void parseXMP(Item item, MediaShape shape) {
        try {
            // The flag is checked here and again in the string variant, so each entry point
            // honours it on its own.
            if (!PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.PARSE_XMP, false)) {
                return;
            }
            final String xmp = findXMPData(shape);
            if (xmp == null || xmp.isEmpty()) {
                return;
            }
            parseXMP(item, xmp);
        } catch (XMPParseException ex) {
            VidiLogger.log(this, ex);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        } catch (Throwable t) {
            VidiLogger.log(this, t);
        }
    }

	/**
	 * Parse XMP using given string and updates the XMP to item 
	 * @param item Item where to update
	 * @param xmp Xmp document
	 * @throws XMPParseException If fails
	 * @throws RequestException If fails
	 */
    @Override
    public void parseXMP(Item item, String xmp) throws XMPParseException, RequestException {
        if (!PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.PARSE_XMP, false)) {
            return;
        }
        if (xmp == null) {
            return;
        }
        // One builder instance must serve both the parse and getGroupDefinition, because the
        // definition is gathered during the parse callbacks.
        final XMPMetadataBuilder builder = new XMPMetadataBuilder();
        final MetadataType metadata = parseXMP(xmp, builder);
        for(MetadataType.Timespan ts : metadata.getTimespan()) {
            for(MetadataGroupValueType rootGroup : ts.getGroup()) {
                // ADD mode is set on the root groups of every timespan, the unbounded one and any
                // located ones alike.
                rootGroup.setMode(MetadataModeType.ADD);
            }
        }
		final MetadataFieldGroupType groupDefinition = builder.getGroupDefinition();
		VidiLogger.log(this, Level.FINE, "CREATE GROUP = "
                +
				ClassToXML.classToXml(new ObjectFactory().createMetadataFieldGroupDocument(groupDefinition)));
		// The builder's root definition, named "xmp_root", is registered under that name before
		// the values are written to the item.
		fieldBean.createFieldGroup(groupDefinition.getName(), groupDefinition);
		metadataBean.putMetadataToItem(metadata, item, null, "system");
    }

	/**
	 * Parses with no PARSE_XMP check and touches no item or field registry.
	 */
	MetadataType parseXMP(String xmpString) throws XMPParseException {
        final XMPMetadataBuilder builder = new XMPMetadataBuilder();
		return parseXMP(xmpString, builder);
	}

	private MetadataType parseXMP(String xmpString, XMPMetadataBuilder builder) throws XMPParseException {
		Parser parser = new Parser(xmpString);
		MetadataType metadata = (MetadataType) parser.parse(builder);
		return metadata;
	}

    private String findXMPData(MediaShape shape) {
        ShapeType shapeDocument = shape.getShapeDocument();
        List<KeyValuePairType> keyValuePairs = new ArrayList<KeyValuePairType>();
        // Container metadata is gathered before the binary components, in list order, so the first
        // XMP_METADATA pair met there wins.
        if (shapeDocument.isSetContainerComponent()) {
            keyValuePairs.addAll(shapeDocument.getContainerComponent().getMetadata());
        }
        for (BinaryComponentType binaryComponent : shapeDocument.getBinaryComponent()) {
            keyValuePairs.addAll(binaryComponent.getMetadata());
        }
        for (KeyValuePairType pair : keyValuePairs) {
            if (pair.getKey().equals(XMP_KEY)) {
                return pair.getValue();
            }
        }
        return null;
    }
}
