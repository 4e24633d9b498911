/*
 * Checks that one relation made between two placeholder items is returned when listing the
 * relations of either item. Each listing must give the same id, direction, ends and single
 * key-value pair. The bean handles are looked up once per class from the deployment's naming
 * context. Listing takes a direction letter: the source is listed with S, the target with T, and
 * the target's S list is expected to be empty.
 */
package com.velsanix.server.meta;

import static org.junit.Assert.assertEquals;

import com.velsanix.beans.RelationBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.generated.ItemRelationListType;
import com.velsanix.generated.ItemRelationType;
import com.velsanix.server.Deployment;

import java.util.Collections;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.Test;

/** A relation between two items is listed from both. */
public class MetaRelationTest {

    private static MetaItemFixtureBeanRemote items;
    private static RelationBeanRemote relations;

    @BeforeClass
    public static void setUp() throws Exception {
        Context context = Deployment.setUp();
        items = (MetaItemFixtureBeanRemote) context.lookup(MetaItemFixtureBeanRemote.class.getName());
        relations = (RelationBeanRemote) context.lookup(RelationBeanRemote.class.getName());
    }

    @Test
    public void relationIsListedFromBothItems() throws Exception {
        SiteId source = items.createPlaceholderItem(MetaDocs.metadata(), "admin");
        SiteId target = items.createPlaceholderItem(MetaDocs.metadata(), "admin");
        // Made with direction S and one value pair, type proxy-of; the last argument is left null.
        SiteId relation = relations.postRelation(source, target, "S", Collections.singletonMap("type", "proxy-of"), null);

        ItemRelationListType fromSource = relations.getRelations(source, "S");
        ItemRelationListType fromTarget = relations.getRelations(target, "T");
        assertEquals(1, fromSource.getRelation().size());
        assertEquals(1, fromTarget.getRelation().size());
        // Both listings must describe the same relation, so the same checks run over the single
        // entry from each.
        for (ItemRelationType listed : new ItemRelationType[] {fromSource.getRelation().get(0), fromTarget.getRelation().get(0)}) {
            assertEquals(relation.toString(), listed.getId());
            // Though posted with S, the relation is read back with direction type D, which names
            // source and target explicitly.
            assertEquals("D", listed.getDirection().getType());
            assertEquals(source.toString(), listed.getDirection().getSource());
            assertEquals(target.toString(), listed.getDirection().getTarget());
            assertEquals(1, listed.getValue().size());
            assertEquals("type", listed.getValue().get(0).getKey());
            assertEquals("proxy-of", listed.getValue().get(0).getValue());
        }
        // Seen from the target, the relation does not start there.
        assertEquals(0, relations.getRelations(target, "S").getRelation().size());
    }
}
