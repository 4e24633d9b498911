/*
 * Turns the XMP parser's callbacks into two parallel trees. One is the value tree of groups,
 * fields and language-tagged values. The other is a definition tree of field groups and fields,
 * keyed by generated names "xmp_<prefix>_<name>", whose data pairs keep name, namespace, prefix,
 * node type and option bits so MetadataToXMPBuilder can rebuild XMP later. createRootGroup must
 * run before getGroupDefinition returns anything, and createGroup or createField must come before
 * that node is added to a parent, since the relationship methods look definitions up by name.
 * buildResult puts the root groups in an unbounded timespan and located groups in timespans keyed
 * by their interval.
 */
package com.velsanix.xmp;

import com.adobe.xmp.options.PropertyOptions;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;
import com.velsanix.xmp.parse.NodeType;
import com.velsanix.xmp.parse.dm.FrameCount;
import com.velsanix.xmp.parse.dm.FrameRate;
import com.velsanix.xmp.parse.dm.ParserResultTimelineBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XMPMetadataBuilder
		implements
		ParserResultTimelineBuilder<MetadataGroupValueType, MetadataFieldValueType, MetadataValueType, MetadataType> {

	/**
	 * Definition of the "xmp_root" group; stays null until createRootGroup runs, and the parsed
	 * definitions hang under it.
	 */
	private MetadataFieldGroupType rootGroupDefinition;
	/**
	 * Keyed by the (start, end) pair, so groups at the same interval share one Timespan; the
	 * HashMap gives its values no set order.
	 */
	private Map<Pair<TimeCode, TimeCode>, MetadataType.Timespan> timespans = new HashMap<Pair<TimeCode, TimeCode>, MetadataType.Timespan>();
	/**
	 * Every root group created so far; buildResult puts them all in the unbounded timespan.
	 */
	private List<MetadataGroupValueType> rootGroups = new ArrayList<MetadataGroupValueType>();
	/**
	 * Definitions keyed by generated name: one definition per name, shared by every value node of
	 * that name.
	 */
	private Map<String, MetadataFieldGroupType> groupMap = new HashMap<String, MetadataFieldGroupType>();
	private Map<String, MetadataFieldType> fieldMap = new HashMap<String, MetadataFieldType>();

	private void setRootGroupDefinition(MetadataGroupValueType group) {
		addGroupDefinition(group, null, null, null, null);
		rootGroupDefinition = groupMap.get(group.getName());
	}

	private void addGroupDefinition(MetadataGroupValueType group, String name,
                                    String namespace, String namespacePrefix, PropertyOptions options) {
		// The first call for a name wins, so a later group with the same generated name but
		// another namespace or options keeps the earlier pairs.
		if (groupMap.containsKey(group.getName())) {
			return;
		}

		MetadataFieldGroupType groupDefinition = new MetadataFieldGroupType();
		groupDefinition.setName(group.getName());
		if (name != null) {
			KeyValuePairType pair = new KeyValuePairType();
			pair.setKey("xmp_name");
			pair.setValue(name);
			groupDefinition.getData().add(pair);
		}
		if (namespace != null) {
			KeyValuePairType pair = new KeyValuePairType();
			pair.setKey("xmp_namespace");
			pair.setValue(namespace);
			groupDefinition.getData().add(pair);
		}
		if (namespacePrefix != null) {
			KeyValuePairType pair = new KeyValuePairType();
			pair.setKey("xmp_namespaceprefix");
			pair.setValue(namespacePrefix);
			groupDefinition.getData().add(pair);
		}
		if (options != null) {
			KeyValuePairType pair = new KeyValuePairType();
			pair.setKey("xmp_propertyoptions");
			// Options are stored as the decimal integer bitmask, which MetadataToXMPBuilder turns
			// back into PropertyOptions with Integer.parseInt.
			pair.setValue(options.getOptions() + "");
			groupDefinition.getData().add(pair);
		}
		groupMap.put(group.getName(), groupDefinition);
	}

	private void addFieldDefinition(MetadataFieldValueType field, String name,
                                    String namespace, String namespacePrefix, NodeType nodeType,
                                    PropertyOptions options) {
		if (fieldMap.containsKey(field.getName())) {
			return;
		}

		MetadataFieldType fieldDefinition = new MetadataFieldType();
		fieldDefinition.setName(field.getName());
		// Every field definition is typed STRING_EXACT, whatever its XMP node type.
		fieldDefinition.setType(MetadataFieldTypeType.STRING_EXACT);
		if (name != null) {
			KeyValuePairType pair = new KeyValuePairType();
			pair.setKey("xmp_name");
			pair.setValue(name);
			fieldDefinition.getData().add(pair);
		}
		if (namespace != null) {
			KeyValuePairType pair = new KeyValuePairType();
			pair.setKey("xmp_namespace");
			pair.setValue(namespace);
			fieldDefinition.getData().add(pair);
		}
		if (namespacePrefix != null) {
			KeyValuePairType pair = new KeyValuePairType();
			pair.setKey("xmp_namespaceprefix");
			pair.setValue(namespacePrefix);
			fieldDefinition.getData().add(pair);
		}
		if (nodeType != null) {
			KeyValuePairType pair = new KeyValuePairType();
			pair.setKey("xmp_nametype");
			// Stored as the node type's string form; MetadataToXMPBuilder compares this value
			// against "ARRAY" and "STRUCT".
			pair.setValue(nodeType + "");
			fieldDefinition.getData().add(pair);
		}
		if (options != null) {
			KeyValuePairType pair = new KeyValuePairType();
			pair.setKey("xmp_propertyoptions");
			pair.setValue(options.getOptions() + "");
			fieldDefinition.getData().add(pair);
		}
		fieldMap.put(field.getName(), fieldDefinition);
	}

	private void addGroupRelationship(MetadataGroupValueType parent,
			MetadataGroupValueType child) {
		MetadataFieldGroupType parentDefinition = groupMap.get(parent
				.getName());
		MetadataFieldGroupType childDefinition = groupMap.get(child.getName());

		// Only the definition tree is deduplicated: a child group repeated under the same parent
		// is listed once here, while addGroupToGroup still adds each value node.
		for (MetadataFieldGroupType group : parentDefinition.getGroup()) {
			if (group.getName().equals(childDefinition.getName())) {
				return;
			}
		}

		parentDefinition.getGroup().add(childDefinition);
	}

	private void addGroupRelationship(MetadataGroupValueType parent,
			MetadataFieldValueType field) {
		MetadataFieldGroupType groupDefinition = groupMap.get(parent.getName());
		MetadataFieldType fieldDefinition = fieldMap.get(field.getName());

		for(MetadataFieldType f : groupDefinition.getField()) {
			if (f.getName().equals(fieldDefinition.getName())) {
				return;
			}
		}

		groupDefinition.getField().add(fieldDefinition);
	}

	public MetadataFieldGroupType getGroupDefinition() {
		return rootGroupDefinition;
	}

	@Override
	public MetadataGroupValueType createRootGroup() {
		MetadataGroupValueType group = new MetadataGroupValueType();
		group.setName("xmp_root");

		setRootGroupDefinition(group);

		rootGroups.add(group);

		return group;
	}

	@Override
	public MetadataGroupValueType createGroup(String namespace,
			String localNamespace, String name, PropertyOptions options) {
		MetadataGroupValueType group = new MetadataGroupValueType();
		// Names join the local prefix and the property name, e.g. prefix "dc" and name "title"
		// give "xmp_dc_title". The namespace URI is not part of the name, so two URIs sharing a
		// prefix share one definition.
		group.setName("xmp_" + localNamespace + "_" + name);
		addGroupDefinition(group, name, namespace, localNamespace, options);
		return group;
	}

	@Override
	public MetadataFieldValueType createField(String namespace,
			String localNamespace, String name, NodeType nodeType,
			PropertyOptions options) {
		MetadataFieldValueType field = new MetadataFieldValueType();
		field.setName("xmp_" + localNamespace + "_" + name);
		VidiLogger.log(this,
				"CREATING " + namespace + " " + localNamespace + " " + name
						+ " " + nodeType + " " + options);
		addFieldDefinition(field, name, namespace, localNamespace, nodeType,
				options);
		return field;
	}

	@Override
	public MetadataValueType createValue(String value) {
		MetadataValueType v = new MetadataValueType();
		v.setValue(value);
		return v;
	}

	@Override
	public void addGroupToGroup(MetadataGroupValueType parentGroup,
			MetadataGroupValueType childGroup) {
		parentGroup.getGroup().add(childGroup);
		addGroupRelationship(parentGroup, childGroup);
	}

	@Override
	public void addFieldToGroup(MetadataGroupValueType parentGroup,
			MetadataFieldValueType field) {
		parentGroup.getField().add(field);
		// Needs createField to have registered the field already and the parent group to have a
		// definition.
		addGroupRelationship(parentGroup, field);
	}

	@Override
	public void addValueToField(MetadataFieldValueType field,
			MetadataValueType value) {
		field.getValue().add(value);
	}

	@Override
	public void setValueLanguage(MetadataValueType value, String language) {
		value.setLang(language);
	}

	@Override
	public void setLocation(MetadataGroupValueType group,
			FrameCount startTime, FrameCount duration) {

		// With no duration the interval runs from start to start.add(1L); with one, its end is
		// start plus the converted duration.
		TimeCode start = getTimeCode(startTime);
		TimeCode end = start.add(1L);
		if (duration != null) {
			end = start.add(getTimeCode(duration));
		}

		Pair<TimeCode, TimeCode> interval = Pair.of(start, end);
		MetadataType.Timespan timespan = timespans.get(interval);
		if (timespan == null) {
			timespan = new MetadataType.Timespan();
			timespan.setStart(start.toTimeInstant());
			timespan.setEnd(end.toTimeInstant());

			timespans.put(interval, timespan);
		}

		// The group is filed under this timespan only here; calling again with another interval
		// adds the same group to that timespan too.
		timespan.getGroup().add(group);
	}

	@Override
	public MetadataType buildResult() {
		MetadataType metadata = new MetadataType();

		// The unbounded timespan always comes first, even when there are no root groups; located
		// timespans follow in HashMap order.
		MetadataType.Timespan timespan = new MetadataType.Timespan();
		metadata.getTimespan().add(timespan);
		timespan.setStart("-INF");
		timespan.setEnd("+INF");
		timespan.getGroup().addAll(rootGroups);

		// Each call builds a new MetadataType but reuses the same group objects, so an edit to one
		// result shows in the other.
		metadata.getTimespan().addAll(timespans.values());

		return metadata;
	}

	private TimeCode getTimeCode(FrameCount frameCount) {
		FrameRate rate = frameCount.getFrameRate();
		// The frame count's samples are measured in a TimeBase built from the frame rate, with its
		// denominator passed first.
		TimeBase timeBase = new TimeBase(rate.getDenominator(),
				rate.getNumerator());
		TimeCode timeCode = new TimeCode(frameCount.getSamples(), timeBase);
		return timeCode;
	}
}
