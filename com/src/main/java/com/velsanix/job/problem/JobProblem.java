/*
 * Abstract persisted base for problems that hold jobs. All subclasses are stored in one table,
 * with c_type telling them apart, and they are linked to jobs through JobProblemToJob rows. A
 * problem counts as active while at least one of its links is unresolved, and the named queries
 * return such problems ordered by id, paged either by position or by starting after a given id.
 * Subclasses decide through checkProblem whether the problem still holds, and they build their
 * document on top of generateDocumentBase.
 */
package com.velsanix.job.problem;

import com.google.common.base.Objects;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.db.SiteIdLongIndex;
import com.velsanix.externalid.Identifiable;
import com.velsanix.generated.JobProblemListType;
import com.velsanix.generated.JobProblemType;
import com.velsanix.generated.ObjectFactory;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * JobProblems are caused by failing jobs, and makes them enter a paused state
 * (WAITING). They can be removed only by resolving the underlying problem.
 */
@Entity
@Table(name="t_jobproblem")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="c_type")
@NamedQueries({
    // The correlated subquery counts a problem's unresolved job links, so a problem whose links
    // are all resolved or all removed drops out of both queries.
    @NamedQuery(name="JobProblem.findProblems", query="SELECT p FROM JobProblem p WHERE 0<(SELECT COUNT(*) FROM JobProblemToJob j WHERE j.id.longId = p.id AND j.resolved=false) ORDER BY p.id"),
    @NamedQuery(name="JobProblem.findProblemsWithOffset", query="SELECT p FROM JobProblem p WHERE p.id > :problemOffset AND 0<(SELECT COUNT(*) FROM JobProblemToJob j WHERE j.id.longId = p.id AND j.resolved=false) ORDER BY p.id")
})
public abstract class JobProblem implements Serializable, Identifiable<Long> {
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Column(name="c_id")
    private long id;
    @Version
    private long v;
    
    // A null start or null rows leaves that bound unset, so calling with (null, null) returns
    // every active problem.
    public static List<JobProblem> getActiveProblems(EntityManager em, Integer start, Integer rows) {
        Query query = em.createNamedQuery("JobProblem.findProblems");
        
        if (start != null) {
            query.setFirstResult(start);
        }
        
        if (rows != null) {
            query.setMaxResults(rows);
        }
        
        return query.getResultList();
    }

    // Keyset paging: returns at most rows active problems whose id is strictly greater than
    // problemOffset. For example, offset 40 with rows 10 gives the next ten active ids above 40.
    public static List<JobProblem> getActiveProblemsOffsetById(EntityManager em, Long problemOffset, int rows) {
        Query query = em.createNamedQuery("JobProblem.findProblemsWithOffset");
        query.setParameter("problemOffset", problemOffset);
        query.setMaxResults(rows);
        
        return query.getResultList();
    }
    
    public static JobProblemListType generateListDocument(EntityManager em) {
        ObjectFactory objectFactory = new ObjectFactory();
        
        JobProblemListType document = objectFactory.createJobProblemListType();
        
        List<JobProblem> problems = getActiveProblems(em, null, null);
        
        for (JobProblem problem : problems) {
            document.getProblem().add(problem.generateDocument(em));
        }
        
        return document;
    }
    
    // Uses this problem's id as half of the link key, so it must be called once that id has been
    // generated. An existing link is reopened by setting resolved back to false, so a job is never
    // linked twice to the same problem.
    protected void addJob(EntityManager em, SiteId jobId) {
        SiteIdLongIndex relationId = new SiteIdLongIndex(jobId, id);
        JobProblemToJob relation = em.find(JobProblemToJob.class, relationId);
        
        if (relation == null) {
            relation = new JobProblemToJob(id, jobId);
            em.persist(relation);
        } else {
            relation.setResolved(false);
        }
    }
    
    // Deletes the link row outright, unlike resolution, which only flags it; if the link is
    // absent, nothing happens.
    protected void removeJob(EntityManager em, SiteId jobId) {
        SiteIdLongIndex relationId = new SiteIdLongIndex(jobId, id);
        JobProblemToJob relation = em.find(JobProblemToJob.class, relationId);
        
        if (relation != null) {
            em.remove(relation);
        }
    }

    @Override
    public Long getId() {
        return id;
    }
    
    public abstract boolean checkProblem();
    
    public abstract JobProblemType generateDocument(EntityManager em);
    
    // Lists only jobs whose links are still unresolved, because getJobsByProblem filters on
    // resolved = false.
    protected JobProblemType generateDocumentBase(EntityManager em) {
        ObjectFactory objectFactory = new ObjectFactory();
        
        JobProblemType document = objectFactory.createJobProblemType();
        
        List<Job> jobs = JobProblemToJob.getJobsByProblem(em, this);
        
        document.setId(id);
        
        for (Job job : jobs) {
            document.getJob().add(job.getId().toString());
        }
        
        return document;
    }
    
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
            .add("id", id)
            .toString();
    }
}
