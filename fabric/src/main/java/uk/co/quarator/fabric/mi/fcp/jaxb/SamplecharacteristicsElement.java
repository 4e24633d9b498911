/*
 * Binds a <samplecharacteristics> XML element through JAXB field access, with children in any
 * order. Eight children, such as width, height, depth and samplerate, are text fields kept as
 * unparsed strings, while codec and rate are nested elements. Any child absent from the XML leaves
 * its field null, and setting a nested element replaces it whole.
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
@XmlRootElement(name = "samplecharacteristics")

public class SamplecharacteristicsElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    // Width and height are strings, so arithmetic such as an aspect computation needs parsing and
    // a null check first.
    protected String width;
    protected String height;
    protected String anamorphic;
    protected String pixelaspectratio;
    protected String fielddominance;
    protected String colordepth;
    protected CodecElement codec;
    // Held separately from colordepth; each binds to its own child element.
    protected String depth;
    protected String samplerate;
    // Shares the RateElement type used by sequences and timecodes, so a change to RateElement
    // alters this element's XML too.
    protected RateElement rate;

    public String getWidth() {
        return width;
    }

    public void setWidth(String value) {
        this.width = value;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String value) {
        this.height = value;
    }

    public String getAnamorphic() {
        return anamorphic;
    }

    public void setAnamorphic(String value) {
        this.anamorphic = value;
    }

    public String getPixelaspectratio() {
        return pixelaspectratio;
    }

    public void setPixelaspectratio(String value) {
        this.pixelaspectratio = value;
    }

    public String getFielddominance() {
        return fielddominance;
    }

    public void setFielddominance(String value) {
        this.fielddominance = value;
    }

    public String getColordepth() {
        return colordepth;
    }

    public void setColordepth(String value) {
        this.colordepth = value;
    }

    public CodecElement getCodec() {
        return codec;
    }

    public void setCodec(CodecElement value) {
        this.codec = value;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String value) {
        this.depth = value;
    }

    public String getSamplerate() {
        return samplerate;
    }

    public void setSamplerate(String value) {
        this.samplerate = value;
    }

    public RateElement getRate() {
        return rate;
    }

    public void setRate(RateElement value) {
        this.rate = value;
    }

}
