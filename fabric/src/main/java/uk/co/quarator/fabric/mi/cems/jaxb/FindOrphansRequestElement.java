package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * Find-orphans request: a required project URI, an optional scope that defaults to PROJECT, and an
 * optional OrphansFound result element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findOrphansRequestType", propOrder = {
  "orphansFound",
  "anies"
})
@XmlRootElement(name = "findOrphansRequest")
public class FindOrphansRequestElement
  implements Serializable {
  private final static long serialVersionUID = 123456789L;
  // Optional element; null means no results were included. JAXBElement keeps the element name for
  // marshalling.
  @XmlElementRef(name = "OrphansFound", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = JAXBElement.class)
  protected JAXBElement<Results> orphansFound;
  @XmlAnyElement
  protected List<Element> anies;
  // Required by the schema but not checked here; converted by UriAdapter.
  @XmlAttribute(name = "project", required = true)
  @XmlJavaTypeAdapter(UriAdapter.class)
  protected URI project;
  // Optional attribute: the field stays null when it is absent, and the getter substitutes the
  // default.
  @XmlAttribute(name = "scope")
  protected RequestScope scope;
  @XmlAnyAttribute
  private Map<QName, String> otherAttributes = new HashMap<QName, String>();

  /**
   * Gets the value of the orphansFound property.
   *
   * @return possible object is
   *         {@link JAXBElement }{@code <}{@link Results }{@code >}
   */
  public JAXBElement<Results> getOrphansFound() {
    return orphansFound;
  }

  /**
   * Sets the value of the orphansFound property.
   *
   * @param value allowed object is
   *              {@link JAXBElement }{@code <}{@link Results }{@code >}
   */
  public void setOrphansFound(JAXBElement<Results> value) {
    this.orphansFound = value;
  }

  /**
   * Gets the value of the anies property.
   * <p/>
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a {@code set} method for the any property.
   * <p/>
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getAnies().add(newItem);
   * </pre>
   * <p/>
   * <p/>
   * <p>Objects of the following type(s) are allowed in the list
   * {@link org.w3c.dom.Element }
   */
  public List<Element> getAnies() {
    if (anies == null) {
      anies = new ArrayList<Element>();
    }
    return this.anies;
  }

  /**
   * Gets the value of the project property.
   *
   * @return possible object is
   *         {@link URI }
   */
  public URI getProject() {
    return project;
  }

  /**
   * Sets the value of the project property.
   *
   * @param value allowed object is
   *              {@link URI }
   */
  public void setProject(URI value) {
    this.project = value;
  }

  /**
   * Gets the value of the scope property.
   *
   * @return possible object is
   *         {@link RequestScope }
   */
  public RequestScope getScope() {
    // A missing scope reads as PROJECT, but the field stays null, so marshalling omits the
    // attribute rather than writing PROJECT.
    if (scope == null) {
      return RequestScope.PROJECT;
    }
    return scope;
  }

  /**
   * Sets the value of the scope property.
   *
   * @param value allowed object is
   *              {@link RequestScope }
   */
  public void setScope(RequestScope value) {
    // Setting null restores the PROJECT default on read and drops the attribute on write.
    this.scope = value;
  }

  /**
   * Gets a map that contains attributes that aren't bound to any typed property on this class.
   * <p/>
   * <p>the map is keyed by the name of the attribute and
   * the value is the string value of the attribute.
   * <p/>
   * the map returned by this method is live, and you can add new attribute
   * by updating the map directly. Because of this design, there's no setter.
   *
   * @return always non-null
   */
  public Map<QName, String> getOtherAttributes() {
    return otherAttributes;
  }

}
