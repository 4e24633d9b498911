/*
 * Maps a link row in t_notification_job_t_job that ties a job notification to a job through two
 * SiteId values, each embedded with its own id and site columns. JobNotification's named queries
 * check for these rows to decide which notifications apply to a job. getNotificationIds() lists
 * the notification ids linked to one job.
 */
package com.velsanix.notifications;

import com.velsanix.db.SiteId;

import java.io.Serializable;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;

@Entity
@Table(name="t_notification_job_t_job")
@NamedQueries(
    @NamedQuery(
        name="JobNotificationToJob.findByJob",
        query="SELECT j.notificationId "+
              "FROM JobNotificationToJob j "+
              "WHERE j.jobId = :jobId"
    )
)
public class JobNotificationToJob implements Serializable {

    /**
     * This is a surrogate key chosen by the persistence provider. Nothing here prevents duplicate
     * notification and job pairs.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    private long id;
    /**
     * The embedded SiteId's id and site properties map to c_job_id and c_job_site, with the site
     * column limited to 10 characters.
     */
    @AttributeOverrides({
        @AttributeOverride(name="id", column=@Column(name="c_job_id")),
        @AttributeOverride(name="site", column=@Column(name="c_job_site", length=10))
    })
    private SiteId jobId;
    @AttributeOverrides({
        @AttributeOverride(name="id", column=@Column(name="c_notification_id")),
        @AttributeOverride(name="site", column=@Column(name="c_notification_site", length=10))
    })
    private SiteId notificationId;
    
    /**
     * Returns notification ids rather than entities, and an empty list when the job has no links.
     */
    static public List<SiteId> getNotificationIds(EntityManager em, SiteId jobId) {
        Query query = em.createNamedQuery("JobNotificationToJob.findByJob");
        query.setParameter("jobId", jobId);
        return query.getResultList();
    }
 
    protected JobNotificationToJob() {
    }
    
    public JobNotificationToJob(SiteId notificationId, SiteId jobId) {
        this.notificationId = notificationId;
        this.jobId = jobId;
    }

}
