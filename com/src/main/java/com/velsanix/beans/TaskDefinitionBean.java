/*
 * Stores, lists, checks and removes task definitions, each keyed by a job type and a step, and
 * converts between the TaskDefinition entity and the generated document types. postTaskDefinition
 * turns each incoming document into an entity and rejects the whole batch if any (type, step) pair
 * repeats. If none repeats, it persists the batch and returns the new ids. Lookups by id or by
 * (type, step) raise NotFoundException when nothing matches, and the (type, step) lookup also
 * raises ConflictException when several rows share the pair.
 */
package com.velsanix.beans;

import com.velsanix.db.TaskDefinition;
import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.TaskDefinitionListType;
import com.velsanix.generated.TaskDefinitionType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class TaskDefinitionBean implements TaskDefinitionBeanRemote, TaskDefinitionBeanLocal {
	/**
	 * Container-injected entity manager, used by every instance method here.
	 */
	@PersistenceContext private EntityManager em;

	/**
	 * Casts whatever ClassToXML.getBean returns for the remote interface, so a lookup of another
	 * type fails with ClassCastException.
	 */
	public static TaskDefinitionBeanRemote getBean() {
		return (TaskDefinitionBeanRemote) ClassToXML.getBean( TaskDefinitionBeanRemote.class);
	}

	@Override
	public int[] postTaskDefinition( TaskDefinitionListType taskDocument) throws RequestException {
		// Sized to the number of tasks in the document; because any repeat throws, every slot is
		// filled when the method returns, and an empty document returns an empty array without
		// querying.
		int[] ids = new int[taskDocument.getTask().size()];
		List<TaskDefinition> generatedDefinitions = new ArrayList<TaskDefinition>();

		// All definitions are checked before any is saved, so a document containing one duplicate
		// saves none of them. The check is made against the database and against the earlier
		// entries in the same document.
		for( TaskDefinitionType definition : taskDocument.getTask()) {
			TaskDefinition task = new TaskDefinition( definition);

			Query query = em.createNamedQuery( "TaskDefinition.findDuplicates");
			query.setParameter("type", task.getType());
			query.setParameter("step", task.getStep());
			// The single result is cast to Long and compared with zero, so any stored match
			// rejects the batch.
			Long count = (Long) query.getSingleResult();
			VidiLogger.log( this, "count = " + count);
			boolean repeated = false;
			// Objects.equals lets null types or steps compare as equal; for a document with (A,1),
			// (B,1), (A,1), the third entry finds the first and sets repeated.
			for( TaskDefinition previous : generatedDefinitions) {
				if( Objects.equals( previous.getType(), task.getType()) && Objects.equals( previous.getStep(), task.getStep())) {
					repeated = true;
				}
			}
			if( count != 0 || repeated) {
				// Detaches everything managed by this persistence context before the exception
				// reaches the caller.
				em.clear();
				throw new InvalidInputException( "taskdefinition", (String) null, "The tuple (type, step) must be unique", null);
			}

			generatedDefinitions.add( task);
		}

		for( int i = 0; i < generatedDefinitions.size(); i++) {
			// ids[i] matches the i-th task of the document, because generatedDefinitions keeps
			// document order.
			em.persist( generatedDefinitions.get(i));
			ids[i] = generatedDefinitions.get(i).getId();
		}

		return ids;
	}

	@Override
	public TaskDefinitionType getTaskDefinition( int id) throws NotFoundException {
		// A missing id is reported as NotFoundException with the id as text rather than as a null
		// result.
		TaskDefinition definition = em.find( TaskDefinition.class, id);
		if( definition == null) {
			throw new NotFoundException( "TaskDefinition", "" + id);
		}
		return definition.generateDocument();
	}

	@Override
	public TaskDefinitionListType getTaskDefinitions( String type) throws RequestException {
		ObjectFactory objectFactory = new ObjectFactory();
		Query query = null;
		// A null type selects the unfiltered query; otherwise the string goes through
		// JobType.getType and the resulting JobType filters the query.
		if( type == null) {
			query = em.createNamedQuery("TaskDefinition.getDefinitions");
		} else {
			JobType jobType = JobType.getType( type);
			query = em.createNamedQuery("TaskDefinition.getDefinitionsByType");
			query.setParameter("type", jobType);
		}
		List<TaskDefinition> definitions = query.getResultList();

		TaskDefinitionListType result = objectFactory.createTaskDefinitionListType();

		// The output list keeps the order of the query results.
		for( TaskDefinition definition : definitions) {
			TaskDefinitionType document = definition.generateDocument();
			result.getTask().add( document);
		}
		return result;
	}


	@Override
	public void deleteTaskDefinition( int id) throws NotFoundException {
		TaskDefinition definition = em.find( TaskDefinition.class, id);
		if( definition == null) {
			throw new NotFoundException( "TaskDefinition", "" + id);
		}
		// The entity is found first, so removing an unknown id raises NotFoundException instead of
		// doing nothing.
		em.remove( definition);
	}

	@Override
	public void validateTaskDefinition( int id) throws RequestException {
		TaskDefinition definition = em.find( TaskDefinition.class, id);
		if( definition == null) {
			throw new NotFoundException( "TaskDefinition", id + "");
		}

		// The entity checks itself; anything it throws goes on to the caller.
		definition.validate();
	}

	/**
	 * Exactly one definition must match the pair: none raises NotFoundException keyed "type/step",
	 * and more than one raises ConflictException.
	 */
	public TaskDefinitionType getTaskDefinition( JobType jobType, short step) throws RequestException {
		List<TaskDefinition> definitionList = em.createNamedQuery("TaskDefinition.getByTypeStep").setParameter("type", jobType).setParameter("step", step).getResultList();
		if( definitionList.isEmpty() == true) {
			throw new NotFoundException("TaskDefinition", jobType + "/" + step);
		}
		if( definitionList.size() > 1) {
			// Collects the ids of the clashing rows; for ids 3 and 7 it builds ",3,7", and
			// substring(1) drops the leading comma to give "3,7".
			StringBuilder sb = new StringBuilder();
			for( TaskDefinition td : definitionList) {
				sb.append(",").append(td.getId());
			}
			throw new ConflictException("TaskDefintion", jobType + "/" + step, "multiple definitions", sb.substring( 1));
		}
		return definitionList.get(0).generateDocument();
	}
}
