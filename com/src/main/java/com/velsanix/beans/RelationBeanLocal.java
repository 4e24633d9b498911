/*
 * Gives in-container callers two operations: removing every relation involving an item, and
 * creating one relation from entities.
 */
package com.velsanix.beans;

import com.velsanix.db.Item;
import com.velsanix.db.ItemRelation;

import java.util.Map;

import javax.ejb.Local;

@Local
public interface RelationBeanLocal
{
	public void deleteRelationsInvolvingItem(Item item);
	
	public void createRelation(Item item, Item item2, ItemRelation.Direction direction, Map<String, String> values);
}
