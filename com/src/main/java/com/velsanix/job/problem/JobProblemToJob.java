/*
 * Persisted link between a problem and a job, keyed by a SiteIdLongIndex made of the job id and
 * the problem id, with a resolved flag. Unresolved links decide which jobs a problem still holds
 * and which problems a job currently has. Resolution flips the flag through a bulk update, while
 * JobProblem.removeJob deletes the row. The static helpers run the named queries used by
 * JobProblem and JobProblemBean.
 */
package com.velsanix.job.problem;

import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.db.SiteIdLongIndex;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name="t_jobproblem_t_job")
@NamedQueries({
    // Despite its name, findByJob returns JobProblem entities, those with an unresolved link to
    // the given job.
    @NamedQuery(name="JobProblemToJob.findByJob", query="SELECT j FROM JobProblemToJob p, JobProblem j WHERE p.id.siteId = :jobId AND p.resolved = false AND p.id.longId = j.id"),
    @NamedQuery(name="JobProblemToJob.findByProblem", query="SELECT j FROM Job j, JobProblemToJob p WHERE p.id.siteId = j.id AND p.id.longId = :problemId AND p.resolved = false ORDER BY j.id"),
    @NamedQuery(name="JobProblemToJob.findByProblemOffsetByJob", query="SELECT j FROM Job j, JobProblemToJob p WHERE p.id.siteId = j.id AND p.id.longId = :problemId AND p.resolved = false AND j.id > :jobOffset ORDER BY j.id"),
    @NamedQuery(name="JobProblemToJob.updateSuccess", query="UPDATE JobProblemToJob SET resolved = true WHERE id.longId = :problemId AND id.siteId IN (:jobs)")
})
public class JobProblemToJob implements Serializable {
    @EmbeddedId
    private SiteIdLongIndex id;
    @Column(name="c_resolved")
    private boolean resolved;
    @Version
    private long v;
    
    // Marks only the given jobs' links to this problem as resolved. It returns early on an empty
    // list, so no update with an empty IN list is issued. As a bulk JPQL update, it does not
    // change link entities already loaded in the persistence context.
    public static void updateSuccess(EntityManager em, JobProblem problem, List<Job> jobs) {
        List<SiteId> jobIds = new ArrayList<>();

        for (Job job : jobs) {
            jobIds.add(job.getId());
        }

        if (jobIds.isEmpty()) {
            return;
        }
        
        Query query = em.createNamedQuery("JobProblemToJob.updateSuccess");
        query.setParameter("problemId", problem.getId());
        query.setParameter("jobs", jobIds);
        
        int updated = query.executeUpdate();
        
        VidiLogger.log(JobProblemToJob.class, "Updated problem success for # of jobs: " + updated);
    }
    
    public static List<Job> getJobsByProblem(EntityManager em, JobProblem problem) {
        return getJobsByProblem(em, problem, null, null);
    }

    // With a job offset, only jobs whose id is greater than the offset are returned; results are
    // ordered by job id, so the highest id of one page can serve as the offset for the next.
    public static List<Job> getJobsByProblem(EntityManager em, JobProblem problem, SiteId jobOffset, Integer rows) {
        Query query;
        
        if (jobOffset != null) {
            query = em.createNamedQuery("JobProblemToJob.findByProblemOffsetByJob");
            query.setParameter("problemId", problem.getId());
            query.setParameter("jobOffset", jobOffset);
        } else {
            query = em.createNamedQuery("JobProblemToJob.findByProblem");
            query.setParameter("problemId", problem.getId());
        }
        
        if (rows != null) {
            query.setMaxResults(rows);
        }
        
        return query.getResultList();
    }
    
    public static List<JobProblem> getProblemsByJob(EntityManager em, SiteId jobId) {
        Query query = em.createNamedQuery("JobProblemToJob.findByJob");
        query.setParameter("jobId", jobId);
        
        return query.getResultList();
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    // No-argument constructor required by JPA.
    protected JobProblemToJob() {
    }

    // SiteIdLongIndex takes the job id first and the problem id second, the reverse of this
    // constructor's parameters.
    public JobProblemToJob(long problemId, SiteId jobId) {
        this.id = new SiteIdLongIndex(jobId, problemId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof JobProblemToJob) {
            JobProblemToJob other = (JobProblemToJob) obj;
            
            return this.id.equals(other.getId());
        }

        return false;
    }

    // Hashes only the key, matching equals. A null id gives 41 * 3 = 123.
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 41 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    protected SiteIdLongIndex getId() {
        return id;
    }
}
