/*
 * Maps the AIFCDescriptor XML element to a JAXB object whose fields are bound directly, with an
 * empty propOrder that puts no order on the children. Nine fields match the leading properties of
 * AES3PCMDescriptorElement, and a tenth holds AIFCSummary. Each accessor only reads or replaces
 * its field, with no copying or checking, so callers work on the same wrapper instances the object
 * holds.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "AIFCDescriptor")
public class AIFCDescriptorElement implements Serializable {

  private static final long serialVersionUID = 123456789L;

  // Every property except SubDescriptors is a JAXBElement wrapper. A null field means the element
  // is absent, while a present wrapper can still carry a nil value.
  @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> objectClass;
  @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> linkedGenerationID;
  @XmlElementRef(name = "Locators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<LocatorStrongReferenceVector> locators;
  // SubDescriptors is held directly as SubDescriptorsElement, so its element name comes from that
  // class's own mapping and not from a wrapper.
  @XmlElementRef(name = "SubDescriptors", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SubDescriptorsElement.class)
  protected SubDescriptorsElement subDescriptors;
  // SampleRate, EssenceLength and the other values are kept as strings, so no parsing or range
  // check happens in this class.
  @XmlElementRef(name = "SampleRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> sampleRate;
  @XmlElementRef(name = "EssenceLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> essenceLength;
  @XmlElementRef(name = "ContainerFormat", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> containerFormat;
  @XmlElementRef(name = "Codec", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> codec;
  @XmlElementRef(name = "LinkedTrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> linkedTrackID;
  // The field is named aifcSummary while its accessors use AIFCSummary. JAXB reads the field, so
  // the accessor names do not affect the XML.
  @XmlElementRef(name = "AIFCSummary", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<String> aifcSummary;

  public JAXBElement<String> getObjectClass() {
    return objectClass;
  }

  public void setObjectClass(JAXBElement<String> value) {
    this.objectClass = value;
  }

  public JAXBElement<String> getLinkedGenerationID() {
    return linkedGenerationID;
  }

  public void setLinkedGenerationID(JAXBElement<String> value) {
    this.linkedGenerationID = value;
  }

  public JAXBElement<LocatorStrongReferenceVector> getLocators() {
    return locators;
  }

  public void setLocators(JAXBElement<LocatorStrongReferenceVector> value) {
    this.locators = value;
  }

  public SubDescriptorsElement getSubDescriptors() {
    return subDescriptors;
  }

  public void setSubDescriptors(SubDescriptorsElement value) {
    this.subDescriptors = value;
  }

  public JAXBElement<String> getSampleRate() {
    return sampleRate;
  }

  public void setSampleRate(JAXBElement<String> value) {
    this.sampleRate = value;
  }

  public JAXBElement<String> getEssenceLength() {
    return essenceLength;
  }

  public void setEssenceLength(JAXBElement<String> value) {
    this.essenceLength = value;
  }

  public JAXBElement<String> getContainerFormat() {
    return containerFormat;
  }

  public void setContainerFormat(JAXBElement<String> value) {
    this.containerFormat = value;
  }

  public JAXBElement<String> getCodec() {
    return codec;
  }

  public void setCodec(JAXBElement<String> value) {
    this.codec = value;
  }

  public JAXBElement<String> getLinkedTrackID() {
    return linkedTrackID;
  }

  public void setLinkedTrackID(JAXBElement<String> value) {
    this.linkedTrackID = value;
  }

  public JAXBElement<String> getAIFCSummary() {
    return aifcSummary;
  }

  // Passing null drops the AIFCSummary element from the next marshalled output. A new wrapper
  // replaces the old one entirely.
  public void setAIFCSummary(JAXBElement<String> value) {
    this.aifcSummary = value;
  }
}
