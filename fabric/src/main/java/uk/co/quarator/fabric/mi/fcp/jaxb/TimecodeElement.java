/*
 * Binds a <timecode> XML element through JAXB field access, with children in any order. Text
 * children such as string, frame, source, displayformat and field are stored unparsed, while rate,
 * format and reel are nested elements. Absent children leave their fields null.
 */
package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "timecode")

public class TimecodeElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    // Same RateElement type as in sequences, so a change to it affects both bindings.
    protected RateElement rate;
    // The field named string binds to a <string> child element; its text is not parsed or checked
    // against frame, so the two may disagree.
    protected String string;
    protected String frame;
    protected String source;
    protected String displayformat;
    protected FormatElement format;
    protected ReelElement reel;
    protected String field;

    public RateElement getRate() {
        return rate;
    }

    public void setRate(RateElement value) {
        this.rate = value;
    }

    public String getString() {
        return string;
    }

    public void setString(String value) {
        this.string = value;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String value) {
        this.frame = value;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String value) {
        this.source = value;
    }

    public String getDisplayformat() {
        return displayformat;
    }

    public void setDisplayformat(String value) {
        this.displayformat = value;
    }

    public FormatElement getFormat() {
        return format;
    }

    public void setFormat(FormatElement value) {
        this.format = value;
    }

    public ReelElement getReel() {
        return reel;
    }

    public void setReel(ReelElement value) {
        this.reel = value;
    }

    public String getField() {
        return field;
    }

    public void setField(String value) {
        this.field = value;
    }

}
