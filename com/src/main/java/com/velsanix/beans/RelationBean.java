/*
 * Stores and queries relations between two items, each relation carrying key-value pairs. The read
 * methods choose one of five named queries from a one-letter direction code (U, S, T, D or A).
 * They return the results either as CRLF-separated text filtered by key-value matches or as XML
 * built by getRelation. Creation accepts only U, S and T, which map to unidirectional,
 * first-to-second and second-to-first; the XML reports the type as D or U and always uses the
 * first item as the source.
 */
package com.velsanix.beans;

import com.velsanix.db.Item;
import com.velsanix.db.ItemRelation;
import com.velsanix.db.ItemRelationKeyValuePair;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ItemRelationListType;
import com.velsanix.generated.ItemRelationType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;

import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class RelationBean implements RelationBeanRemote, RelationBeanLocal
{
	@PersistenceContext private EntityManager em;
	@EJB private ItemBeanLocal itemBean;

	private ObjectFactory objectFactory = new ObjectFactory();

	/**
	 * This static helper obtains the remote view through ClassToXML.getBean for callers that are
	 * not injected.
	 */
	public static RelationBeanRemote getBean()
	{
		return (RelationBeanRemote)ClassToXML.getBean(RelationBeanRemote.class);
	}

	/**
	 * Every relation the item takes part in is removed, one entity at a time.
	 */
	@Override
	public void deleteRelationsInvolvingItem(Item item)
	{
		Query query;
		query = em.createNamedQuery("ItemRelation.getRelationsWithItem");
		query.setParameter("item", item);
		List<ItemRelation> relations = query.getResultList();
		for (ItemRelation relation : relations)
		{
			em.remove(relation);
		}
	}

	/**
	 * Returns list of relations as a list of strings with the ID, direction and first part of the pointed out item and second part of the pointed out item
	 * @param itemId The ID or the name of the item the relations involve
	 * @param values Key-value pairs to retrieve. Only the entities that have the key-value pairs will be returned.
	 * @return A string of relations split by CR/LF in the following form:
	 *         id=urn:velsanix:relation-1,direction=D,first_item_id=urn:velsanix:item-1,second_item_id=urn:velsanix:item-2,type=mtm
	 */
	@Override
	public String getRelationsCRLF(Identifier itemId, Map<String,String> values, String direction, URI baseUri) throws RequestException
	{
		Item item = itemBean.getItem(itemId);
		if (direction == null)
		{
			throw new InvalidInputException("relation", itemId, "Direction is missing", null);
		}

		List<ItemRelation> relations = null;
		Query query = null;
		// Each accepted code selects one named query bound to the item, and A uses the same query
		// as deleteRelationsInvolvingItem; any other code raises InvalidInputException.
		if (direction.equals("U"))
		{
			query = em.createNamedQuery("ItemRelation.getRelationsWithoutDirection");
		}
		else if (direction.equals("S"))
		{
			query = em.createNamedQuery("ItemRelation.getRelationsWithSource");
		}
		else if (direction.equals("T"))
		{
			query = em.createNamedQuery("ItemRelation.getReleationsWithTarget");
		}
		else if (direction.equals("D"))
		{
			query = em.createNamedQuery("ItemRelation.getRelationsWithDirection");
		}
		else if (direction.equals("A"))
		{
			query = em.createNamedQuery("ItemRelation.getRelationsWithItem");
		}
		else
		{
			throw new InvalidInputException("relation", itemId, "Invalid direction", direction);
		}
		query.setParameter("item", item);
		relations = query.getResultList();

		StringBuilder result = new StringBuilder();
		// A relation is kept only when every requested key has exactly the requested value, and an
		// empty map keeps all relations. Example: with {type=mtm}, a relation whose type is mtm is
		// written, and one with no type is skipped.
		for (ItemRelation relation : relations)
		{
			Iterator<String> iterator = values.keySet().iterator();
			boolean match = true;
			while (iterator.hasNext())
			{
				String key = iterator.next();
				String value = values.get(key);
				if (!value.equals(relation.getValue(key)))
				{
					match = false;
					break;
				}
			}
			if (match)
			{
				// Each kept relation becomes one line ending in CR LF; the result is an empty
				// string when nothing matches.
				result.append(relation.toString(baseUri));
				result.append("\r\n");
			}
		}

		return result.toString();
	}

	@Override
	public ItemRelationListType getRelations(Identifier itemId, String direction) throws RequestException
	{
		Item item = itemBean.getItem(itemId);
		if (direction == null)
		{
			throw new InvalidInputException("relation", itemId, "Direction is missing", null);
		}

		List<ItemRelation> relations = null;
		Query query = null;
		// The direction codes and queries are the same as in getRelationsCRLF, but there is no
		// key-value filtering.
		if (direction.equals("U"))
		{
			query = em.createNamedQuery("ItemRelation.getRelationsWithoutDirection");
		}
		else if (direction.equals("S"))
		{
			query = em.createNamedQuery("ItemRelation.getRelationsWithSource");
		}
		else if (direction.equals("T"))
		{
			query = em.createNamedQuery("ItemRelation.getReleationsWithTarget");
		}
		else if (direction.equals("D"))
		{
			query = em.createNamedQuery("ItemRelation.getRelationsWithDirection");
		}
		else if (direction.equals("A"))
		{
			query = em.createNamedQuery("ItemRelation.getRelationsWithItem");
		}
		else
		{
			throw new InvalidInputException("relation", itemId, "Invalid direction", direction);
		}
		query.setParameter("item", item);
		relations = query.getResultList();

		ObjectFactory of = new ObjectFactory();
		ItemRelationListType relationList = of.createItemRelationListType();
		for (ItemRelation relation : relations)
		{
			// Each relation is looked up again by id and converted by getRelation, so list entries
			// have the same form as single-relation documents.
			relationList.getRelation().add(getRelation(relation.getId()));
		}

		return relationList;
	}

	/**
	 * This takes entities and the direction enum directly, copies every map entry into the
	 * relation, and persists it.
	 */
	@Override
	public void createRelation(Item first, Item second, ItemRelation.Direction direction, Map<String, String> values)
	{
		ItemRelation relation = ItemRelation.generate(em, first, second, direction);
		for (Map.Entry<String,String> entry : values.entrySet())
		{
			relation.putValue(entry.getKey(), entry.getValue());
		}
		em.persist(relation);
	}

	@Override
	public SiteId postRelation(Identifier itemId1, Identifier itemId2, String direction, Map<String,String> values, URI baseUri) throws RequestException
	{
		Item item1 = itemBean.getItem(itemId1);
		Item item2 = itemBean.getItem(itemId2);

		if (item1 == null)
		{
			throw new InvalidInputException("relation", (String)null, "Item cannot be found", String.valueOf(itemId1));
		}
		if (item2 == null)
		{
			throw new InvalidInputException("relation", (String)null, "Item cannot be found", String.valueOf(itemId2));
		}
		if (direction == null)
		{
			throw new InvalidInputException("relation", (String)null, "Direction is missing", null);
		}
		// A relation from an item to itself is rejected.
		if (item1.equals(item2))
		{
			throw new InvalidInputException("relation", (String)null, "Cannot create a relation to self", item1.toString());
		}

		ItemRelation relation = null;
		// Only U, S and T can create a relation; D and A, which are accepted for reading, are
		// rejected here.
		if (direction.equals("U"))
		{
			relation = ItemRelation.generate(em, item1, item2, ItemRelation.Direction.UNIDIRECTIONAL);
		}
		else if (direction.equals("S"))
		{
			relation = ItemRelation.generate(em, item1, item2, ItemRelation.Direction.FIRSTTOSECOND);
		}
		else if (direction.equals("T"))
		{
			relation = ItemRelation.generate(em, item1, item2, ItemRelation.Direction.SECONDTOFIRST);
		}
		else
		{
			throw new InvalidInputException("relation", (String)null, "Invalid direction", direction);
		}

		Iterator<String> iterator = values.keySet().iterator();
		while (iterator.hasNext())
		{
			String key = iterator.next();
			String value = values.get(key);
			relation.putValue(key, value);
		}

		// merge returns the managed instance, whose identifier goes back to the caller.
		relation = em.merge(relation);
		return relation.getId();
	}

	@Override
	public void updateRelation(SiteId relationId, Map<String, String> values, String direction, URI baseUri)
			throws NotFoundException
	{
		ItemRelation relation = em.find(ItemRelation.class, relationId);
		if (relation == null)
		{
			throw new NotFoundException("relation", relationId);
		}
		// A null direction keeps the current one, and a code other than U, S or T also leaves it
		// unchanged without error.
		if (direction != null)
		{
			if (direction.equals("U"))
			{
				relation.setDirection(ItemRelation.Direction.UNIDIRECTIONAL);
			}
			else if (direction.equals("S"))
			{
				relation.setDirection(ItemRelation.Direction.FIRSTTOSECOND);
			}
			else if (direction.equals("T"))
			{
				relation.setDirection(ItemRelation.Direction.SECONDTOFIRST);
			}
		}

		// Given keys are written through putValue, and keys not in the map are untouched; the
		// entity is managed, so the changes are saved when the transaction commits.
		Iterator<String> iterator = values.keySet().iterator();
		while (iterator.hasNext())
		{
			String key = iterator.next();
			String value = values.get(key);
			relation.putValue(key, value);
		}
	}

	@Override
	public void deleteRelation(SiteId relationId) throws NotFoundException
	{
		ItemRelation relation = em.find(ItemRelation.class, relationId);
		if (relation == null)
		{
			throw new NotFoundException("relation", relationId);
		}
		em.remove(relation);
	}


    @Override
	public ItemRelationType getRelation(SiteId relationId) throws NotFoundException
	{
    	ItemRelation relation = em.find(ItemRelation.class, relationId);
    	if (relation == null)
    	{
    		throw new NotFoundException("relation", relationId);
    	}

    	ItemRelationType relationDocument = objectFactory.createItemRelationType();
    	ItemRelationType.Direction direction = objectFactory.createItemRelationTypeDirection();
    	// Only D or U is reported, so S and T are not told apart in the type; the source is always
    	// the first item and the target the second.
    	direction.setType(relation.isDirectional() ? "D" : "U");

    	Pair<Item,Item> items = relation.getItems();
    	direction.setSource(items.getFirst().getId().toString());
    	direction.setTarget(items.getSecond().getId().toString());
    	relationDocument.setDirection(direction);
    	relationDocument.setId(relation.getId().toString());

    	// Each stored key-value pair becomes one value element, in the order getKeys returns them.
    	List<ItemRelationKeyValuePair> keyValues = relation.getKeys();
    	for (ItemRelationKeyValuePair keyValue : keyValues)
    	{
    		ItemRelationType.Value value = objectFactory.createItemRelationTypeValue();
    		value.setKey(keyValue.getKey());
    		value.setValue(keyValue.getValue());
    		relationDocument.getValue().add(value);
    	}

		return relationDocument;
	}
}
