package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * Batch import request: a required project URI attribute plus arbitrary child elements and foreign
 * attributes, all preserved for a round trip.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "batchImportRequestType", propOrder = {
  "anies"
})
@XmlRootElement(name = "batchImportRequest")
public class BatchImportRequestElement
  implements Serializable {
  private final static long serialVersionUID = 123456789L;
  // All child content is untyped, so the payload is kept as DOM elements.
  @XmlAnyElement
  protected List<Element> anies;
  // Required by the schema, but nothing here enforces it; the field stays null until it is set or
  // unmarshalled. UriAdapter does the string-to-URI conversion.
  @XmlAttribute(name = "project", required = true)
  @XmlJavaTypeAdapter(UriAdapter.class)
  protected URI project;
  @XmlAnyAttribute
  private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
    // Lazy creation gives a non-null, live list without allocating for requests that carry no
    // payload.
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
    // May be null on an instance built in code and not yet populated.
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
