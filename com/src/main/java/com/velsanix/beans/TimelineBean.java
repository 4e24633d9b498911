/*
 * Keeps timeline text per item and per format string. Each operation first turns the identifier
 * into an Item through ItemBeanLocal, then runs named queries on Timeline rows bound to that item.
 * Reading all timelines joins their format names with CRLF. Storing either updates the matching
 * row or creates one and links it to the item, and deleting a single format must remove exactly
 * one row.
 */
package com.velsanix.beans;

import com.velsanix.db.Item;
import com.velsanix.db.Timeline;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.tools.ClassToXML;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class TimelineBean implements TimelineBeanRemote, TimelineBeanLocal {
	@PersistenceContext private EntityManager em;
	/**
	 * Turns item identifiers into the Item entities that every query here binds as its item
	 * parameter.
	 */
	@EJB private ItemBeanLocal itemBean;
	
	public static TimelineBeanRemote getBean() {
		return (TimelineBeanRemote) ClassToXML.getBean( TimelineBeanRemote.class);		
	}

	@Override
	public String getTimelinesCRLF( Identifier itemId) throws RequestException {
		// The result holds format names, not contents, each ending in CRLF; formats "a" and "b"
		// give "a\r\nb\r\n", and an item without timelines gives "".
		Item item = itemBean.getItem( itemId);
		Query getTimelines = em.createNamedQuery("Timeline.getTimelines");
		getTimelines.setParameter("item", item);
		List<Timeline> timelines = getTimelines.getResultList();
		StringBuilder result = new StringBuilder();
		for( Timeline timeline: timelines) {
			result.append( timeline.getTimelineFormat());
			result.append( "\r\n"); // really CRLF
		}
		return result.toString();
	}

	@Override
	public void deleteTimelines(Identifier itemId) throws RequestException {
		Item item = itemBean.getItem( itemId);
		Query deleteTimelines = em.createNamedQuery("Timeline.deleteTimelines");
		deleteTimelines.setParameter("item", item);
		// A bulk delete runs straight in the database, so timelines already loaded in this
		// persistence context are not updated by it, and removing zero rows is not an error.
		deleteTimelines.executeUpdate();
	}

	@Override
	public String getTimeline( Identifier itemId, String timelineFormat) throws RequestException {
		Item item = itemBean.getItem( itemId);

		Query getTimeline = em.createNamedQuery("Timeline.getTimeline");
		getTimeline.setParameter("format", timelineFormat);
		getTimeline.setParameter("item", item);

		String result = null;

		try {
			// Only the no-row case becomes NotFoundException; any other exception from
			// getSingleResult goes on unchanged.
			Timeline timeline = (Timeline) getTimeline.getSingleResult();
			result = timeline.getContent();
		} catch( NoResultException e) {
			throw new NotFoundException( "timeline", timelineFormat, "no such timeline for item " + itemId);
		}
		return result;
	}

	@Override
	public void putTimeline( Identifier itemId, String timelineFormat, String timelineContent) throws RequestException {
		Item item = itemBean.getItem( itemId);
		Query selectTimeline = em.createNamedQuery("Timeline.getTimeline");
		selectTimeline.setParameter("format", timelineFormat);
		selectTimeline.setParameter("item", item);

		boolean exists = true;

		try {
			// An existing row for this format keeps its identity and only has its content
			// replaced.
			Timeline timeline = (Timeline) selectTimeline.getSingleResult();
			timeline.setContent( timelineContent);
			em.merge( timeline);
		} catch( NoResultException e) {
			exists = false;
		}
		if( exists == false) {
			// The new timeline is added to the item's collection and also persisted, so the item
			// in memory and the stored row agree.
			Timeline timeline = Timeline.generate(em, timelineFormat, timelineContent, item);
			item.addTimeline( timeline);
			em.persist( timeline);
		}
	}

	@Override
	public void deleteTimeline( Identifier itemId, String timelineFormat) throws RequestException {
		Item item = itemBean.getItem( itemId);
		Query deleteTimeline = em.createNamedQuery("Timeline.deleteTimeline");
		deleteTimeline.setParameter("format", timelineFormat);
		deleteTimeline.setParameter("item", item);
		// Any count other than one, including two or more deleted rows, is reported as
		// NotFoundException.
		int count  = deleteTimeline.executeUpdate();
		if( count != 1) {
			throw new NotFoundException( "timeline", timelineFormat, "no such timeline for item " + itemId);
		}
	}
}
