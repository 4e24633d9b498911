package uk.co.quarator.fabric.mi.cems.core.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TitleType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="TitleType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="WORKING_TITLE"/>
 *     &lt;enumeration value="SHORT_TITLE"/>
 *     &lt;enumeration value="BILLING_TITLE"/>
 *     &lt;enumeration value="TitleType_WORKING_TITLE"/>
 *     &lt;enumeration value="TitleType_SHORT_TITLE"/>
 *     &lt;enumeration value="TitleType_BILLING_TITLE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "TitleType")
@XmlEnum
public enum TitleType {

  WORKING_TITLE("WORKING_TITLE"),
  SHORT_TITLE("SHORT_TITLE"),
  BILLING_TITLE("BILLING_TITLE"),
  /**
   * Each prefixed form is a separate constant with its own XML value, so "TitleType_WORKING_TITLE"
   * and "WORKING_TITLE" do not map to one another.
   */
  @XmlEnumValue("TitleType_WORKING_TITLE")
  TITLE_TYPE_WORKING_TITLE("TitleType_WORKING_TITLE"),
  @XmlEnumValue("TitleType_SHORT_TITLE")
  TITLE_TYPE_SHORT_TITLE("TitleType_SHORT_TITLE"),
  @XmlEnumValue("TitleType_BILLING_TITLE")
  TITLE_TYPE_BILLING_TITLE("TitleType_BILLING_TITLE");
  private final String value;

  TitleType(String v) {
    value = v;
  }

  /**
   * Linear scan over all six values with an exact, case-sensitive match. A null argument matches
   * nothing, because equals is called on the constant's value, and so ends in the exception.
   */
  public static TitleType fromValue(String v) {
    for (TitleType c: TitleType.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    // Any unknown string fails here rather than returning null.
    throw new IllegalArgumentException(v);
  }

  public String value() {
    return value;
  }

}
