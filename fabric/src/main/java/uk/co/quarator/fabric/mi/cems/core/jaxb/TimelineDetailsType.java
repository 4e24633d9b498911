package uk.co.quarator.fabric.mi.cems.core.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TimelineDetailsType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TimelineDetailsType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11}FabricCoreFrameworkType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11}SoundTypes" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimelineDetailsType", propOrder = {
  "soundTypes"
})
@XmlSeeAlso({AudioDetailsElement.class, AudioVideoDetailsElement.class})
public class TimelineDetailsType
  extends FabricCoreFrameworkType
  implements Serializable {

  private final static long serialVersionUID = 123456789L;
  // Held as a JAXBElement rather than a bare SoundTypeSet so that an absent SoundTypes element
  // (null field) can be told apart from one that is present, and so the element name travels with
  // the value. It is optional in the schema, so callers must expect null.
  @XmlElementRef(name = "SoundTypes", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
  protected JAXBElement<SoundTypeSet> soundTypes;

  /**
   * Gets the value of the soundTypes property.
   *
   * @return possible object is
   *         {@link JAXBElement }{@code <}{@link SoundTypeSet }{@code >}
   */
  public JAXBElement<SoundTypeSet> getSoundTypes() {
    // Returns null when the document had no SoundTypes element; no default is filled in.
    return soundTypes;
  }

  /**
   * Sets the value of the soundTypes property.
   *
   * @param value allowed object is
   *              {@link JAXBElement }{@code <}{@link SoundTypeSet }{@code >}
   */
  public void setSoundTypes(JAXBElement<SoundTypeSet> value) {
    // Passing null removes the SoundTypes element from the marshalled output.
    this.soundTypes = value;
  }

}
