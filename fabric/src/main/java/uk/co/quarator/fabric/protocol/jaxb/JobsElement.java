package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for sjcJobsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sjcJobsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}job" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sjcJobsType", propOrder = {
		"jobs"
})
@XmlRootElement(name = "jobs")
public class JobsElement implements Serializable {

	private static final long serialVersionUID = 123456789L;

	// The job elements repeat with no upper bound, and zero jobs is valid, giving an empty list.
	@XmlElementRef(name = "job", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JobElement.class)
	protected List<JobElement> jobs;

	// Creates the list lazily and returns the live list, so callers add or remove jobs through it;
	// there is no setter.
	public List<JobElement> getJobs() {
		if (jobs == null) {
			jobs = new ArrayList<JobElement>();
		}
		return jobs;
	}

}
