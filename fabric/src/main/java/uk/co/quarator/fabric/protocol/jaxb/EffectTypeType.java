/*
 * Maps the two effect kinds, motion and unknown, to their XML strings, and fromValue does the
 * reverse lookup.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "effectTypeType")
@XmlEnum
public enum EffectTypeType {

    @XmlEnumValue("motion")
    MOTION("motion"),
    @XmlEnumValue("unknown")
    UNKNOWN("unknown");
    private final String value;

    EffectTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Accepts only an exact string match. Any other text, including a different case, throws
     * IllegalArgumentException rather than falling back to UNKNOWN.
     */
    public static EffectTypeType fromValue(String v) {
        for (EffectTypeType c: EffectTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
