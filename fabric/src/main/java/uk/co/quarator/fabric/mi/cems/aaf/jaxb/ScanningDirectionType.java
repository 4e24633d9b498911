/*
 * Binds the XML ScanningDirectionType enumeration to eight constants, each holding the exact
 * schema string it reads and writes; value() gives that string back and fromValue turns a string
 * into its constant.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ScanningDirectionType")
@XmlEnum
public enum ScanningDirectionType
{

    @XmlEnumValue("ScanningDirection_LeftToRightTopToBottom")
    SCANNING_DIRECTION_LEFT_TO_RIGHT_TOP_TO_BOTTOM("ScanningDirection_LeftToRightTopToBottom"),
    @XmlEnumValue("ScanningDirection_RightToLeftTopToBottom")
    SCANNING_DIRECTION_RIGHT_TO_LEFT_TOP_TO_BOTTOM("ScanningDirection_RightToLeftTopToBottom"),
    @XmlEnumValue("ScanningDirection_LeftToRightBottomToTop")
    SCANNING_DIRECTION_LEFT_TO_RIGHT_BOTTOM_TO_TOP("ScanningDirection_LeftToRightBottomToTop"),
    @XmlEnumValue("ScanningDirection_RightToLeftBottomToTop")
    SCANNING_DIRECTION_RIGHT_TO_LEFT_BOTTOM_TO_TOP("ScanningDirection_RightToLeftBottomToTop"),
    @XmlEnumValue("ScanningDirection_TopToBottomLeftToRight")
    SCANNING_DIRECTION_TOP_TO_BOTTOM_LEFT_TO_RIGHT("ScanningDirection_TopToBottomLeftToRight"),
    @XmlEnumValue("ScanningDirection_TopToBottomRightToLeft")
    SCANNING_DIRECTION_TOP_TO_BOTTOM_RIGHT_TO_LEFT("ScanningDirection_TopToBottomRightToLeft"),
    @XmlEnumValue("ScanningDirection_BottomToTopLeftToRight")
    SCANNING_DIRECTION_BOTTOM_TO_TOP_LEFT_TO_RIGHT("ScanningDirection_BottomToTopLeftToRight"),
    @XmlEnumValue("ScanningDirection_BottomToTopRightToLeft")
    SCANNING_DIRECTION_BOTTOM_TO_TOP_RIGHT_TO_LEFT("ScanningDirection_BottomToTopRightToLeft");
    /**
     * Kept equal to each constant's XmlEnumValue so that fromValue and value() agree with what
     * JAXB reads and writes.
     */
    private final String value;

    ScanningDirectionType(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Scans the constants in declaration order and compares exactly, case included; for example
     * "ScanningDirection_RightToLeftTopToBottom" returns
     * SCANNING_DIRECTION_RIGHT_TO_LEFT_TOP_TO_BOTTOM, while the same text in lower case matches
     * none.
     */
    public static ScanningDirectionType fromValue(String v)
    {
        for (ScanningDirectionType c: ScanningDirectionType.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        // Reached for any unknown string and for null, since no stored value equals null; the
        // exception message is the input itself.
        throw new IllegalArgumentException(v);
    }
}
