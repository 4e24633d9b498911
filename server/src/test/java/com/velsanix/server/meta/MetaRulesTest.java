/*
 * Exercises the validation and failure paths of several metadata beans on a deployed server. It
 * covers typed field values, change-set rewriting and deletion, group schemas, relations, field
 * locks, time-coded bulky metadata and keyed simple metadata. Bean handles come from one
 * naming-context lookup per class and are shared by all tests, which stay apart by giving each
 * field and group a unique name. Refusals are checked by the exception type thrown, and several
 * tests read the stored state afterwards to show that a refused call changed nothing.
 */
package com.velsanix.server.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velsanix.beans.BulkyMetadataBeanRemote;
import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.beans.MetadataLockBeanRemote;
import com.velsanix.beans.MetadataLockingException;
import com.velsanix.beans.RelationBeanRemote;
import com.velsanix.db.MetadataFieldGroup;
import com.velsanix.db.MetadataLock;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.BulkyMetadataPairType;
import com.velsanix.generated.BulkyMetadataType;
import com.velsanix.generated.MetadataFieldIntegerType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataChangeSetType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.server.Deployment;
import com.velsanix.simplemetadata.SimpleMetadataBeanRemote;
import com.velsanix.tools.MetadataSchemaValidationException;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules and error paths of field values, relations, locks, bulky and simple metadata. */
public class MetaRulesTest {

    private static MetaItemFixtureBeanRemote items;
    private static MetadataBeanRemote metadata;
    private static MetadataFieldBeanRemote fields;
    private static RelationBeanRemote relations;
    private static MetadataLockBeanRemote locks;
    private static BulkyMetadataBeanRemote bulky;
    private static SimpleMetadataBeanRemote simple;

    @BeforeClass
    public static void setUp() throws Exception {
        Context context = Deployment.setUp();
        items = (MetaItemFixtureBeanRemote) context.lookup(MetaItemFixtureBeanRemote.class.getName());
        metadata = (MetadataBeanRemote) context.lookup(MetadataBeanRemote.class.getName());
        fields = (MetadataFieldBeanRemote) context.lookup(MetadataFieldBeanRemote.class.getName());
        relations = (RelationBeanRemote) context.lookup(RelationBeanRemote.class.getName());
        locks = (MetadataLockBeanRemote) context.lookup(MetadataLockBeanRemote.class.getName());
        bulky = (BulkyMetadataBeanRemote) context.lookup(BulkyMetadataBeanRemote.class.getName());
        simple = (SimpleMetadataBeanRemote) context.lookup(SimpleMetadataBeanRemote.class.getName());
    }

    /**
     * Asserts that validating a one-field document as admin throws InvalidInputException. fail is
     * reached only if validation returns normally, and any other exception type escapes and fails
     * the test. The what text only names the case in the failure message.
     */
    private static void refused(String what, String field, String value) throws Exception {
        try {
            metadata.validateFields(MetaDocs.metadata(MetaDocs.field(field, value)), "admin", false);
            fail(what + " was taken");
        } catch (InvalidInputException expected) {
        }
    }

    @Test
    public void valuesAreCheckedAgainstTheFieldsTypeAndRange() throws Exception {
        String field = MetaDocs.unique("mu_count_");
        // An integer field limited to the range 1 to 10, with both ends inclusive.
        MetadataFieldType definition = MetaDocs.fieldDefinition(MetadataFieldTypeType.INTEGER);
        MetadataFieldIntegerType range = new MetadataFieldIntegerType();
        range.setMinInclusive(BigInteger.ONE);
        range.setMaxInclusive(BigInteger.TEN);
        definition.setIntegerRestriction(range);
        fields.putMetadataField(definition, field);

        // 10 is the inclusive top of the range, so it passes, while 11 below lies one past it and
        // is refused.
        metadata.validateFields(MetaDocs.metadata(MetaDocs.field(field, "10")), "admin", false);
        refused("a value above the range", field, "11");
        refused("a value that is no number", field, "ten");
        // itemId gets no definition here and is expected to be refused as a system field.
        refused("a value for a system field", "itemId", "VX-1");
    }

    /**
     * Returns one field's values as a list, taken from the first item's metadata in an admin read
     * whose optional arguments are all null or false.
     */
    private static List<String> stored(SiteId item, String field) throws Exception {
        return MetaDocs.values(metadata.getMetadata(item, "admin", null, null, null, null, null, null, null, false, false, null, false)
            .getItem().get(0).getMetadata(), field);
    }

    @Test
    public void changeSetIsRewrittenOrTakenOutOverTheValuesBeforeIt() throws Exception {
        String field = MetaDocs.unique("mu_state_");
        fields.putMetadataField(MetaDocs.fieldDefinition(MetadataFieldTypeType.STRING), field);
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(MetaDocs.field(field, "one")), "admin");
        metadata.putMetadata(MetaDocs.metadata(MetaDocs.field(field, "two")), item, null, "admin");
        List<MetadataChangeSetType.ChangeSet> sets = metadata.getMetadataChangeSets(item, null, "admin").getChangeSet();
        // The test treats the last listed change set as the one made by the put of two. Rewriting
        // it changes the value, and deleting it brings back one.
        SiteId last = new SiteId(sets.get(sets.size() - 1).getId());

        // modifyChangeSet returns the resulting metadata, and the stored read after it confirms
        // that the item itself changed, not only the returned document.
        MetadataType rewritten = metadata.modifyChangeSet(item, last, MetaDocs.metadata(MetaDocs.field(field, "deux")), "admin");
        assertEquals("[deux]", MetaDocs.values(rewritten, field).toString());
        assertEquals("[deux]", stored(item, field).toString());
        // A document that can't be taken leaves the change set as it was
        MetadataFieldValueType unknown = MetaDocs.field(null, "x");
        unknown.getId().add(MetaDocs.unique("no-such-id-"));
        try {
            metadata.modifyChangeSet(item, last, MetaDocs.metadata(unknown), "admin");
            fail("a document with a field of no known id was taken");
        } catch (NotFoundException expected) {
        }
        // Still deux, so the failed rewrite kept nothing of its document.
        assertEquals("[deux]", stored(item, field).toString());

        // Deleting the rewritten change set drops deux and leaves the value from the creation
        // change set, one.
        metadata.deleteChangeSet(item, last, "admin");
        assertEquals("[one]", stored(item, field).toString());
    }

    @Test
    public void memberTheGroupSchemaDoesNotDefineIsRefused() throws Exception {
        String known = MetaDocs.unique("mu_known_");
        String stranger = MetaDocs.unique("mu_other_");
        fields.putMetadataField(MetaDocs.fieldDefinition(MetadataFieldTypeType.STRING), stranger);
        // The group's schema defines only the known field. The stranger is a valid field on its
        // own, so the refusal comes from group membership alone.
        String group = MetaDocs.groupWithOneRequiredField(fields, known);
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(), "admin");
        try {
            metadata.putMetadata(MetaDocs.groupDocument(group, stranger, "x"), item, null, "admin");
            fail("a field outside the group was taken into it");
        } catch (MetadataSchemaValidationException expected) {
        }
    }

    @Test
    public void relationToItselfOrWithoutAKnownDirectionIsRefused() throws Exception {
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(), "admin");
        SiteId other = items.createPlaceholderItem(MetaDocs.metadata(), "admin");
        try {
            // Direction U with the same item at both ends.
            relations.postRelation(item, item, "U", Collections.<String, String>emptyMap(), null);
            fail("a relation to itself was made");
        } catch (InvalidInputException expected) {
        }
        try {
            // The ends differ here, but D is the type that listings report, and posting with it is
            // refused.
            relations.postRelation(item, other, "D", Collections.<String, String>emptyMap(), null);
            fail("a relation with a reading-only direction was made");
        } catch (InvalidInputException expected) {
        }
        // A listing with A is expected to be empty, showing that neither refused post stored a
        // relation.
        assertEquals(0, relations.getRelations(item, "A").getRelation().size());
    }

    @Test
    public void lockedFieldCannotBeLockedByAnotherUntilReleased() throws Exception {
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(), "admin");
        // No lock id is given, so a new lock is made over two fields with a duration of 600.
        MetadataLock lock = locks.addLocks(item, null, Arrays.asList("title", "mu_note_a"), 600);
        try {
            // Only title overlaps the held lock. The later count of exactly one lock shows that
            // mu_note_b was not locked by this refused request either.
            locks.addLocks(item, null, Arrays.asList("mu_note_b", "title"), 600);
            fail("a locked field was locked twice");
        } catch (MetadataLockingException expected) {
        }
        // The holder renews its own lock
        locks.addLocks(item, lock.getId(), Arrays.asList("title"), 600);
        locks.deleteLock(lock.getId());
        MetadataLock second = locks.addLocks(item, null, Arrays.asList("title"), 600);
        // Only the second lock remains, because the first was deleted and the refused request
        // above made none.
        assertEquals(1, locks.getLocks(item).size());
        assertEquals(second.getId(), locks.getLocks(item).iterator().next().getId());
    }

    @Test
    public void bulkyMetadataIsReadBackClippedToTheAskedTime() throws Exception {
        SiteId item = items.createPlaceholderItem(MetaDocs.metadata(), "admin");
        // Three scenes over the PAL timecode spans 0-100, 200-300 and 500-600.
        bulky.putMetadataRaw(item, null, "scene", "0@PAL", "100@PAL", null, null, "harbour");
        bulky.putMetadataRaw(item, null, "scene", "200@PAL", "300@PAL", null, null, "open sea");
        bulky.putMetadataRaw(item, null, "scene", "500@PAL", "600@PAL", null, null, "storm");
        try {
            bulky.putMetadataRaw(item, null, "scene name", "0@PAL", "1@PAL", null, null, "x");
            fail("a key with a space was taken");
        } catch (InvalidInputException expected) {
        }

        // Reading from 50 to 250 overlaps the first two scenes only, since storm at 500-600 lies
        // outside. Each pair is clipped to the window: harbour 0-100 becomes 50-100, and open sea
        // 200-300 becomes 200-250.
        BulkyMetadataType read = bulky.getMetadata(item, null, "scene", "50@PAL", "250@PAL");
        assertEquals(2, read.getField().size());
        // The order of the returned pairs is not assumed, so each pair is matched by its value.
        for (BulkyMetadataPairType pair : read.getField()) {
            if ("harbour".equals(pair.getValue())) {
                assertEquals("50@PAL", pair.getStart());
                assertEquals("100@PAL", pair.getEnd());
            } else {
                assertEquals("open sea", pair.getValue());
                assertEquals("200@PAL", pair.getStart());
                assertEquals("250@PAL", pair.getEnd());
            }
        }
    }

    @Test
    public void simpleMetadataOfAFieldGroupIsKeptByKey() throws Exception {
        String group = MetaDocs.unique("mu_simple_");
        fields.createFieldGroup(group);
        // Simple metadata is addressed by entity class, group name and key.
        simple.setData(MetadataFieldGroup.class, group, "colour", "teal");
        assertEquals("teal", simple.getData(MetadataFieldGroup.class, group, "colour"));
        simple.deleteData(MetadataFieldGroup.class, group, "colour");
        try {
            // After deletion, a read of that single key throws NotFoundException, while the read
            // of all keys below returns an empty field list.
            simple.getData(MetadataFieldGroup.class, group, "colour");
            fail("a deleted key was read");
        } catch (NotFoundException expected) {
        }
        assertTrue(simple.getData(MetadataFieldGroup.class, group).getField().isEmpty());
    }

    @Test
    public void aFloatWithoutARangeMustBeANumber() throws Exception {
        String field = MetaDocs.unique("mu_ratio_");
        fields.putMetadataField(MetaDocs.fieldDefinition(MetadataFieldTypeType.FLOAT), field);

        // A negative decimal is taken when the float field carries no restriction.
        metadata.validateFields(MetaDocs.metadata(MetaDocs.field(field, "-2.5")), "admin", false);
        refused("a value that is no number", field, "half");
    }

    @Test
    public void aDateFollowedByMonthArithmeticIsTaken() throws Exception {
        String field = MetaDocs.unique("mu_due_");
        fields.putMetadataField(MetaDocs.fieldDefinition(MetadataFieldTypeType.DATE), field);

        // Validation must accept a date followed by MONTH arithmetic. The call returning without
        // an exception is the whole check.
        metadata.validateFields(MetaDocs.metadata(MetaDocs.field(field, "2010-01-01+1MONTH")), "admin", false);
    }
}
