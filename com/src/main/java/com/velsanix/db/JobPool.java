package com.velsanix.db;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.JobPoolType;
import com.velsanix.generated.ObjectFactory;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * Representation of a priority threshold setting and its pool size.
 */
@Entity
@Table(name = "t_jobpool")
@NamedQueries(
{
    // The threshold column is unique, so findByPriority expects at most one row.
    @NamedQuery(
            name = "JobPool.findByPriority",
            query = "SELECT p FROM JobPool p WHERE p.priorityThreshold=:priority"),
    @NamedQuery(
            name = "JobPool.findAll",
            query = "SELECT p FROM JobPool p ORDER BY p.priorityThreshold ASC"),
    @NamedQuery(
            name = "JobPool.deleteAll",
            query = "DELETE FROM JobPool p")
})
public class JobPool implements Serializable
{
    @Id
    @Column(name = "c_id")
    @GeneratedValue (strategy=GenerationType.AUTO)
    private Long id;

    // Stored by ordinal, so reordering or inserting constants in Job.Priority changes the meaning
    // of existing rows.
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "c_priority_threshold", unique = true, nullable = false)
    private Job.Priority priorityThreshold;

    @Column(name = "c_size")
    private int size;
    
    // Optimistic-lock version; concurrent updates to the same pool make one commit fail instead of
    // silently overwriting.
    @Version
    private int v;

    /**
     * A static query to delete all JobPool objects.
     *
     * @param em the EntityManager to use.
     */
    static public void deleteAll(EntityManager em)
    {
        // A bulk JPQL delete bypasses the persistence context, so JobPool instances already loaded
        // in em are not removed from it.
        Query query = em.createNamedQuery("JobPool.deleteAll");
        query.executeUpdate();
    }

    /**
     * A static query to find all JobPool objects in the database.
     *
     * @param em the EntityManager to use.
     * @return the found list of JobPool objects.
     */
    static public List<JobPool> findAll(EntityManager em)
    {
        Query query = em.createNamedQuery("JobPool.findAll");
        return (List<JobPool>)query.getResultList();
    }
    
    /**
     * A static query to find the job pool object which controls jobs of a specified priority.
     * 
     * @param em the EntityManager to use.
     * @param priorityString the name of the priority to find the pool for.
     * @return the matching job pool object, or null if none was found.
     * @throws RequestException if the priority name is invalid.
     */
    static public JobPool findByPriority(EntityManager em, String priorityString) throws RequestException
    {
        Job.Priority priority = null;
        try
        {
            // valueOf is case-sensitive and needs the exact constant name; a null name also fails
            // here.
            priority = Job.Priority.valueOf(priorityString);
        }
        catch (IllegalArgumentException ex)
        {
            throw new InvalidInputException("job priority", "Invalid job priority value: " + priorityString);
        }
        return findByPriority(em, priority);
    }
    
    /**
     * A static query to find the job pool object which controls jobs of a specified priority.
     * 
     * @param em the EntityManager to use.
     * @param priority the priority to find the pool for.
     * @return the matching job pool object, or null if none was found.
     */
    static public JobPool findByPriority(EntityManager em, Job.Priority priority)
    {
        Query query = em.createNamedQuery("JobPool.findByPriority");
        query.setParameter("priority", priority);
        try
        {
            // Only a missing row is mapped to null; more than one match would still throw, which
            // the unique column prevents.
            return (JobPool)query.getSingleResult();
        }
        catch (NoResultException ex)
        {
            return null;
        }
    }
    
    /**
     * Static function which uses a document to either create or update the 
     * JobPool object associated with the priority threshold specified in the document.
     * 
     * @param em the EntityManager to use.
     * @param document the document to read the content from.
     * @throws RequestException if the document contains invalid data.
     */
    static public void updatePriority(EntityManager em, JobPoolType document) throws RequestException
    {
        // Looks up by the document's threshold name, so an invalid name fails here before any
        // entity is created.
        JobPool pool = findByPriority(em, document.getPriorityThreshold());
        if (pool == null)
        {
            pool = new JobPool();
            // Parsed before persist so an invalid document never leaves a new, half-filled pool in
            // the persistence context.
            pool.parseDocument(document);
            em.persist(pool);
        }
        else
        {
            // A managed entity; the changed fields are written when the surrounding transaction
            // flushes, without an explicit merge.
            pool.parseDocument(document);
        }
    }
    
    /**
     * Get the priority threshold for the object.
     * 
     * @return job priority.
     */
    public Job.Priority getPriorityThreshold()
    {
        return priorityThreshold;
    }

    /**
     * Set the job priority threshold for the object.
     * 
     * @param priorityThreshold the priority threshold
     */
    public void setPriorityThreshold(Job.Priority priorityThreshold)
    {
        this.priorityThreshold = priorityThreshold;
    }

    /**
     * Return the pool size for the object.
     * 
     * @return the pool size.
     */
    public int getSize()
    {
        return size;
    }

    /**
     * Set the pool size for the object.
     * 
     * @param size the pool size.
     */
    public void setSize(int size)
    {
        this.size = size;
    }
    
    /**
     * Update the object content using a document.
     * 
     * @param document the document to read the content from.
     * @throws RequestException if the document contains invalid data.
     */
    public void parseDocument(JobPoolType document) throws RequestException
    {
        Job.Priority priority = null;
        try
        {
            priority = Job.Priority.valueOf(document.getPriorityThreshold());
        }
        catch (IllegalArgumentException ex)
        {
            throw new InvalidInputException("job priority", "Invalid job priority value: " + document.getPriorityThreshold());
        }
        
        // Zero and negative sizes are rejected, so a valid pool always has size of at least 1.
        if (document.getSize() <= 0)
        {
            throw new InvalidInputException("pool size", "The pool size must be a positive number");
        }
        
        // Fields are assigned only after both checks pass, so a rejected document leaves the
        // object unchanged.
        this.priorityThreshold = priority;
        this.size = document.getSize();
    }
    
    /**
     * Create a JobPoolType document from the object content.
     * 
     * @return the created document.
     */
    public JobPoolType generateDocument()
    {
        ObjectFactory of = new ObjectFactory();
        JobPoolType document = of.createJobPoolType();
        // Sends the constant name, the same form findByPriority(String) and parseDocument accept
        // back.
        document.setPriorityThreshold(priorityThreshold.name());
        document.setSize(size);
        return document;
    }
}
