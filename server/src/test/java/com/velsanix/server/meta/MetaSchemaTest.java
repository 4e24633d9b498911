/*
 * Checks that a field-group schema is enforced on stored metadata, and that child groups can be
 * added to and removed from a schema. A group with one required field is made through the shared
 * helper, and a valid one-value document is stored first. A second document giving two values is
 * then refused with status 400. Reading the item back shows only the first document's single
 * value.
 */
package com.velsanix.server.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.server.Deployment;
import com.velsanix.tools.MetadataSchemaValidationException;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.Test;

/** A metadata document that breaks its field group's schema is refused, and nothing of it is kept. */
public class MetaSchemaTest {

    private static MetaItemFixtureBeanRemote items;
    private static MetadataBeanRemote metadata;
    private static MetadataFieldBeanRemote fields;

    @BeforeClass
    public static void setUp() throws Exception {
        Context context = Deployment.setUp();
        items = (MetaItemFixtureBeanRemote) context.lookup(MetaItemFixtureBeanRemote.class.getName());
        metadata = (MetadataBeanRemote) context.lookup(MetadataBeanRemote.class.getName());
        fields = (MetadataFieldBeanRemote) context.lookup(MetadataFieldBeanRemote.class.getName());
    }

    @Test
    public void documentBreakingTheGroupSchemaIsRefusedAndNotKept() throws Exception {
        String fieldName = MetaDocs.unique("ms_code_");
        String groupName = MetaDocs.groupWithOneRequiredField(fields, fieldName);
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(), "admin");

        // A valid first put, so the later read has a known value to compare against.
        metadata.putMetadata(MetaDocs.groupDocument(groupName, fieldName, "A1"), item, null, "admin");
        try {
            metadata.putMetadata(MetaDocs.groupDocument(groupName, fieldName, "B1", "B2"), item, null, "admin");
            fail("two values where the schema allows one were taken");
        } catch (MetadataSchemaValidationException expected) {
            // The schema refusal carries status 400.
            assertEquals(400, expected.getStatus());
        }
        MetadataType stored = metadata.getMetadata(item, "admin", null, null, null, null, null, null, null, false, false, null, false)
            .getItem().get(0).getMetadata();
        // The first group of the first timespan is the one stored by the valid put.
        MetadataGroupValueType group = stored.getTimespan().get(0).getGroup().get(0);
        assertEquals(groupName, group.getName());
        assertEquals(1, group.getField().size());
        // A1 as the only field shows that the refused B1/B2 document changed nothing.
        assertEquals("A1", group.getField().get(0).getValue().get(0).getValue());
    }

    @Test
    public void childGroupTakenFromItsParentLeavesTheParentsSchema() throws Exception {
        String parent = MetaDocs.groupWithOneRequiredField(fields, MetaDocs.unique("ms_code_"));
        String child = MetaDocs.unique("ms_child_");
        fields.createFieldGroup(child);
        fields.addGroupToGroup(parent, child);
        // After the add, the parent's schema lists exactly one child group, and the removal below
        // brings that count back to zero.
        assertEquals(1, fields.getSchema(parent).getGroup().size());

        fields.removeGroupFromGroup(parent, child);
        assertEquals(0, fields.getSchema(parent).getGroup().size());
    }
}
