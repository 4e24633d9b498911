/*
 * Maps the top-level AAF XML element to a JAXB object whose fields are bound directly, not through
 * the accessors. It holds an optional Extensions block followed by a Preface, in the order
 * propOrder fixes, plus a version attribute. Extensions wraps a growable list of entries, each a
 * JAXBElement that keeps its own element name with its value.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "extensions",
    "preface"
})
@XmlRootElement(name = "AAF")
public class AAFElement implements Serializable {

  private static final long serialVersionUID = 123456789L;

  // A JAXBElement wrapper keeps the element name and a possible nil value. A null field means the
  // element is absent.
  @XmlElementRef(name = "Extensions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected JAXBElement<AAFElement.Extensions> extensions;
  @XmlElementRef(name = "Preface", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PrefaceElement.class)
  protected PrefaceElement preface;
  // The attribute is declared required, but nothing here fills it. It stays null until
  // unmarshalling or setVersion supplies a value.
  @XmlAttribute(name = "version", required = true)
  protected String version;

  public JAXBElement<AAFElement.Extensions> getExtensions() {
    return extensions;
  }

  public void setExtensions(JAXBElement<AAFElement.Extensions> value) {
    this.extensions = value;
  }

  public PrefaceElement getPreface() {
    return preface;
  }

  public void setPreface(PrefaceElement value) {
    this.preface = value;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String value) {
    this.version = value;
  }

  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "extensions"
  })
  public static class Extensions implements Serializable {

    private static final long serialVersionUID = 123456789L;

    @XmlElementRef(name = "Extension", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<MBaselineType>> extensions;

    // Creates the list on the first call and returns that same live list, so callers add entries
    // to it directly. There is no setter.
    public List<JAXBElement<MBaselineType>> getExtensions() {

      if (this.extensions == null) {
        this.extensions = new ArrayList<>();
      }

      return this.extensions;
    }
  }
}
