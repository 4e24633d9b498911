/*
 * Copies selected LDAP attributes of imported users and groups into simple metadata records, which
 * it saves through a remote metadata bean. init parses two comma-separated property values into
 * maps from metadata key to LDAP attribute name. The attribute names are exposed so the import
 * searches fetch them. After each user or group is imported, its matching values are collected
 * into a SimpleMetadataType and saved under the user or group name. init must run before the other
 * methods, because both maps stay null until then.
 */
package com.velsanix.security.ldap;

import com.unboundid.ldap.sdk.SearchResultEntry;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.simplemetadata.SimpleMetadataBeanRemote;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJB;
import javax.ejb.Stateful;

@Stateful(mappedName = "MetadataUserImportPlugin")
public class MetadataUserImportPlugin implements UserImportPlugin {

    /**
     * The property format is comma-separated entries, each either key=attribute or a bare name
     * used as both key and attribute.
     */
    public static final String PARAM_USER_METADATA = "ldap.user.metadata";
    public static final String PARAM_GRP_METADATA = "ldap.group.metadata";
    @EJB
    private SimpleMetadataBeanRemote simpleMetadataBean;

    private Map<String, String> userFields;
    private Map<String, String> groupFields;

    @Override
    public void init(Properties props) {
        this.userFields = getFields(props.getProperty(PARAM_USER_METADATA));
        this.groupFields = getFields(props.getProperty(PARAM_GRP_METADATA));
    }

    /**
     * Returns the LDAP attribute names, not the metadata keys, so the search requests exactly the
     * attributes that addMetadata later reads.
     */
    @Override
    public Collection<String> getUserSearchAttributes() {
        return this.userFields.values();
    }

    @Override
    public Collection<String> getGroupSearchAttributes() {
        return this.groupFields.values();
    }

    @Override
    public void userImported(SearchResultEntry entry, String username) throws RequestException {
        ObjectFactory of = new ObjectFactory();
        SimpleMetadataType metadata = of.createSimpleMetadataType();
        addMetadata(metadata, entry, this.userFields);
        // Nothing is written when none of the configured attributes had a value for this entry.
        if (!metadata.getField().isEmpty()) {
            this.simpleMetadataBean.setData(User.class, username, metadata);
        }
    }

    @Override
    public boolean importingGroup(SearchResultEntry entry, String groupName) {
        return true;
    }

    @Override
    public void groupImported(SearchResultEntry entry, String groupName) throws RequestException {
        ObjectFactory of = new ObjectFactory();
        SimpleMetadataType metadata = of.createSimpleMetadataType();
        addMetadata(metadata, entry, this.groupFields);
        if (!metadata.getField().isEmpty()) {
            this.simpleMetadataBean.setData(Group.class, groupName, metadata);
        }
    }

    @Override
    public void importCompleted() throws RequestException {
    }

    /**
     * For example, "dept=department,mail" yields dept -> department and mail -> mail. The split
     * limit of 2 keeps any further '=' inside the attribute part. Entries with an empty key or
     * attribute are dropped. A null property yields an empty map, and a repeated key replaces the
     * earlier mapping.
     */
    private static Map<String, String> getFields(String fieldNameString) {
        Map<String, String> fieldNames = new HashMap<String, String>();
        if (fieldNameString != null) {
            for (String fieldName : fieldNameString.split(",")) {
                if (fieldName.contains("=")) {
                    String[] parts = fieldName.split("=", 2);
                    if (!parts[0].isEmpty() && !parts[1].isEmpty()) {
                        fieldNames.put(parts[0], parts[1]);
                    }
                } else {
                    fieldNames.put(fieldName, fieldName);
                }
            }
        }
        return fieldNames;
    }

    private void addMetadata(SimpleMetadataType metadata, SearchResultEntry entry, Map<String, String> userFields) {
        ObjectFactory of = new ObjectFactory();
        for (Map.Entry<String, String> fieldEntry : userFields.entrySet()) {
            String key = fieldEntry.getKey();
            String attribute = fieldEntry.getValue();
            String value = entry.getAttributeValue(attribute);
            // An attribute that is missing from the entry or holds an empty string produces no
            // field.
            if (value == null || value.isEmpty()) {
                continue;
            }
            SimpleMetadataType.Field field = of.createSimpleMetadataTypeField();
            field.setKey(key);
            field.setValue(value);
            metadata.getField().add(field);
        }
    }
}
