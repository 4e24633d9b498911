package uk.co.quarator.fabric.mi.sjc.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for jobBatchType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="jobBatchType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="job" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobBatchType", propOrder = {"jobs"})
@XmlRootElement(name = "jobBatch")
public class JobBatchElement implements Serializable {

    // Shared serialVersionUID, as in the sibling classes.
    private static final long serialVersionUID = 123456789L;
    // The schema requires at least one job, but nothing here enforces that, so an empty batch can
    // be built and marshalled.
    @XmlElementRef(name = "job", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", type = JobElement.class)
    protected List<JobElement> jobs;

    /**
     * Gets the value of the jobs property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the jobs property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJobs().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link JobElement }
     */
    public List<JobElement> getJobs() {
        // The list is created lazily; an unmarshalled batch with no job children reads back as an
        // empty list.
        if (jobs == null) {
            jobs = new ArrayList<JobElement>();
        }
        return this.jobs;
    }

}
