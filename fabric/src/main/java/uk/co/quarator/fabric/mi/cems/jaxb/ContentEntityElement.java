package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;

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
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11}package"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "_package"
})
@XmlRootElement(name = "contentEntity")
public class ContentEntityElement
  implements Serializable {
  private final static long serialVersionUID = 123456789L;
  // The leading underscore avoids the Java keyword "package"; propOrder must name "_package" to
  // match. The schema requires exactly one package, but the field may still be null on an instance
  // built in code.
  @XmlElementRef(name = "package", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = PackageElement.class)
  protected PackageElement _package;

  /**
   * Gets the value of the package property.
   *
   * @return possible object is
   *         {@link PackageElement }
   */
  public PackageElement getPackage() {
    // Returns null until set or unmarshalled.
    return _package;
  }

  /**
   * Sets the value of the package property.
   *
   * @param value allowed object is
   *              {@link PackageElement }
   */
  public void setPackage(PackageElement value) {
    this._package = value;
  }

}
