package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PluginCategoryType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="PluginCategoryType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PluginCategory_Effect"/>
 *     &lt;enumeration value="PluginCategory_Codec"/>
 *     &lt;enumeration value="PluginCategory_Interpolation"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PluginCategoryType")
@XmlEnum
public enum PluginCategoryType {

    /**
     * The XmlEnumValue text and the constructor argument must stay identical, because JAXB uses
     * the former and fromValue compares against the latter.
     */
    @XmlEnumValue("PluginCategory_Effect") PLUGIN_CATEGORY_EFFECT("PluginCategory_Effect"), @XmlEnumValue("PluginCategory_Codec") PLUGIN_CATEGORY_CODEC("PluginCategory_Codec"), @XmlEnumValue("PluginCategory_Interpolation") PLUGIN_CATEGORY_INTERPOLATION("PluginCategory_Interpolation");
    private final String value;

    PluginCategoryType(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PluginCategoryType fromValue(final String v) {
        for (PluginCategoryType c: PluginCategoryType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Matching is exact and case-sensitive. An unknown string, or null, ends here with the
        // input as the exception message.
        throw new IllegalArgumentException(v);
    }

}
