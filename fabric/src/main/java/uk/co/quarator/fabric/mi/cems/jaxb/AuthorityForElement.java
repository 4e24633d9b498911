package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}project" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "projects"
})
@XmlRootElement(name = "authorityFor")
public class AuthorityForElement
  implements Serializable {

  private final static long serialVersionUID = 123456789L;
  // Project children are bound through ProjectElement's root declaration; zero or more are
  // allowed, in document order.
  @XmlElementRef(name = "project", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = ProjectElement.class)
  protected List<ProjectElement> projects;

  /**
   * Gets the value of the projects property.
   * <p/>
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a {@code set} method for the projects property.
   * <p/>
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getProjects().add(newItem);
   * </pre>
   * <p/>
   * <p/>
   * <p>Objects of the following type(s) are allowed in the list
   * {@link ProjectElement }
   */
  public List<ProjectElement> getProjects() {
    // Lazily created, so callers never see null; the list is live and has no setter.
    if (projects == null) {
      projects = new ArrayList<ProjectElement>();
    }
    return this.projects;
  }

}
