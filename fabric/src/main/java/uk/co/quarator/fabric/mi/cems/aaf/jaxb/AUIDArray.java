/*
 * Binds the named AUIDArray XML type as a list of AUID elements, each held as a JAXBElement
 * wrapping its text.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AUIDArray", propOrder = {
    "auids"
})
public class AUIDArray implements Serializable {

  private static final long serialVersionUID = 123456789L;

  @XmlElementRef(name = "AUID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
  protected List<JAXBElement<String>> auids;

  // Creates the list lazily and hands back the live instance, so additions by callers or by JAXB
  // land in this object.
  public List<JAXBElement<String>> getAUIDS() {

    if (this.auids == null) {
      this.auids = new ArrayList<>();
    }

    return this.auids;
  }
}
