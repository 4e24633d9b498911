package uk.co.quarator.fabric.mi.cems.core.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * <p>Java class for TitleElementType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TitleElementType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11>TextType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11}Type" minOccurs="0"/>
 *         &lt;any/>
 *       &lt;/sequence>
 *       &lt;anyAttribute processContents='lax' namespace='##other'/>
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TitleElementType", propOrder = {
  "type",
  "anies"
})
@XmlRootElement(name = "Title")
public class TitleElement
  extends TextType
  implements Serializable {

  private final static long serialVersionUID = 123456789L;
  // Optional Type element, wrapped in JAXBElement so the element name and presence are kept; null
  // means the element was absent.
  @XmlElementRef(name = "Type", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
  protected JAXBElement<TitleType> type;
  // Catches any child element that no typed property binds, so unknown content survives an
  // unmarshal and marshal round trip.
  @XmlAnyElement
  protected List<Element> anies;
  // Initialised eagerly, so the getter never returns null; it holds foreign-namespace attributes
  // that the lax anyAttribute wildcard admits.
  @XmlAnyAttribute
  private Map<QName, String> otherAttributes = new HashMap<QName, String>();

  /**
   * Gets the value of the type property.
   *
   * @return possible object is
   *         {@link JAXBElement }{@code <}{@link TitleType }{@code >}
   */
  public JAXBElement<TitleType> getType() {
    return type;
  }

  /**
   * Sets the value of the type property.
   *
   * @param value allowed object is
   *              {@link JAXBElement }{@code <}{@link TitleType }{@code >}
   */
  public void setType(JAXBElement<TitleType> value) {
    this.type = value;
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
    // Created lazily on first access, so a document with no extra elements leaves the field null
    // until a caller asks; callers always get a non-null live list.
    if (anies == null) {
      anies = new ArrayList<Element>();
    }
    return this.anies;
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
