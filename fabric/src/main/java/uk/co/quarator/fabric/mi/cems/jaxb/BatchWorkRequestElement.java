package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Batch of put and delete work items that keeps their relative order, with a required
 * transactional flag.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "batchWorkRequestType", propOrder = {
  "putsAndDeletes",
  "anies"
})
@XmlRootElement(name = "batchWorkRequest")
public class BatchWorkRequestElement
  implements Serializable {
  private final static long serialVersionUID = 123456789L;
  // Put and delete share one list so that their interleaving in the document is kept; the element
  // name chooses PutElement or DeleteElement when unmarshalling.
  @XmlElementRefs({
    @XmlElementRef(name = "put", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = PutElement.class),
    @XmlElementRef(name = "delete", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = DeleteElement.class)
  })
  protected List<WorkItemType> putsAndDeletes;
  @XmlAnyElement
  protected List<Element> anies;
  // A primitive cannot record absence: an instance whose attribute was never set marshals as
  // false.
  @XmlAttribute(name = "transactional", required = true)
  protected boolean transactional;
  @XmlAnyAttribute
  private Map<QName, String> otherAttributes = new HashMap<QName, String>();

  /**
   * Gets the value of the putsAndDeletes property.
   * <p/>
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a {@code set} method for the putsAndDeletes property.
   * <p/>
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getPutsAndDeletes().add(newItem);
   * </pre>
   * <p/>
   * <p/>
   * <p>Objects of the following type(s) are allowed in the list
   * {@link PutElement }
   * {@link DeleteElement }
   */
  public List<WorkItemType> getPutsAndDeletes() {
    // Lazily created, live list; adding items of either subtype changes the marshalled order.
    if (putsAndDeletes == null) {
      putsAndDeletes = new ArrayList<WorkItemType>();
    }
    return this.putsAndDeletes;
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
    // Unbound child elements after the work items are kept here, also lazily created.
    if (anies == null) {
      anies = new ArrayList<Element>();
    }
    return this.anies;
  }

  /**
   * Gets the value of the transactional property.
   */
  public boolean isTransactional() {
    return transactional;
  }

  /**
   * Sets the value of the transactional property.
   */
  public void setTransactional(boolean value) {
    this.transactional = value;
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
